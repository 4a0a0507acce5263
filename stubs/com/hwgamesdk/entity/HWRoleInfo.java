/* Part of the stand-in for the HuanYu channel's SDK; see HWManager. A role, printed as its fields. */
package com.hwgamesdk.entity;

import java.util.LinkedHashMap;
import java.util.Map;

public class HWRoleInfo {

	private final Map<String, Object> fields = new LinkedHashMap<>();

	public void setRoleId(String roleId) {
		fields.put("roleId", roleId);
	}

	public void setRoleLevel(String roleLevel) {
		fields.put("roleLevel", roleLevel);
	}

	public void setRoleName(String roleName) {
		fields.put("roleName", roleName);
	}

	public void setServerName(String serverName) {
		fields.put("serverName", serverName);
	}

	public void setVipLevel(String vipLevel) {
		fields.put("vipLevel", vipLevel);
	}

	public void setBalance(String balance) {
		fields.put("balance", balance);
	}

	public void setPartyName(String partyName) {
		fields.put("partyName", partyName);
	}

	public void setRolePower(String rolePower) {
		fields.put("rolePower", rolePower);
	}

	@Override
	public String toString() {
		return fields.toString();
	}
}
