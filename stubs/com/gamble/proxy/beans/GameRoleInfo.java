/* Part of the stand-in for the HuoWu channel's SDK; see GambleSDK. A role, printed as its fields. */
package com.gamble.proxy.beans;

import java.util.LinkedHashMap;
import java.util.Map;

public class GameRoleInfo {

	private final Map<String, Object> fields = new LinkedHashMap<>();

	public void setSubmitType(int submitType) {
		fields.put("submitType", submitType);
	}

	public void setBalance(int balance) {
		fields.put("balance", balance);
	}

	public void setPartyId(int partyId) {
		fields.put("partyId", partyId);
	}

	public void setPartyName(String partyName) {
		fields.put("partyName", partyName);
	}

	public void setRoleCreateTime(int roleCreateTime) {
		fields.put("roleCreateTime", roleCreateTime);
	}

	public void setRoleId(String roleId) {
		fields.put("roleId", roleId);
	}

	public void setRoleName(String roleName) {
		fields.put("roleName", roleName);
	}

	public void setRoleLevel(int roleLevel) {
		fields.put("roleLevel", roleLevel);
	}

	public void setRoleLevelUpTime(int roleLevelUpTime) {
		fields.put("roleLevelUpTime", roleLevelUpTime);
	}

	public void setServerId(int serverId) {
		fields.put("serverId", serverId);
	}

	public void setServerName(String serverName) {
		fields.put("serverName", serverName);
	}

	public void setVip(int vip) {
		fields.put("vip", vip);
	}

	@Override
	public String toString() {
		return fields.toString();
	}
}
