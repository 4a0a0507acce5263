/* Part of the stand-in for the JiuJiuYou channel's merge SDK; see JJYXSDK. A role report, printed as its fields. */
package com.jjyou.mergesdk.bean;

import java.util.LinkedHashMap;
import java.util.Map;

public class UserExtraData {

	private final Map<String, Object> fields = new LinkedHashMap<>();

	public void setServerID(String serverID) {
		fields.put("serverID", serverID);
	}

	public void setServerName(String serverName) {
		fields.put("serverName", serverName);
	}

	public void setRoleName(String roleName) {
		fields.put("roleName", roleName);
	}

	public void setDataType(int dataType) {
		fields.put("dataType", dataType);
	}

	public void setMoneyNum(int moneyNum) {
		fields.put("moneyNum", moneyNum);
	}

	public void setRoleID(String roleID) {
		fields.put("roleID", roleID);
	}

	public void setUserId(String userId) {
		fields.put("userId", userId);
	}

	public void setRoleLevel(String roleLevel) {
		fields.put("roleLevel", roleLevel);
	}

	public void setRoleCreatetimer(long roleCreatetimer) {
		fields.put("roleCreatetimer", roleCreatetimer);
	}

	@Override
	public String toString() {
		return fields.toString();
	}
}
