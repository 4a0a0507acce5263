/* Part of the stand-in for the ChaoMeng channel's SDK; see EgSDK. A role, printed as its fields. */
package com.easygame.union.api;

import java.util.LinkedHashMap;
import java.util.Map;

public class RoleInfo {

	private final Map<String, Object> fields = new LinkedHashMap<>();

	public void setType(int type) {
		fields.put("type", type);
	}

	public void setRoleId(String roleId) {
		fields.put("roleId", roleId);
	}

	public void setRoleName(String roleName) {
		fields.put("roleName", roleName);
	}

	public void setRoleLevel(String roleLevel) {
		fields.put("roleLevel", roleLevel);
	}

	public void setServerId(String serverId) {
		fields.put("serverId", serverId);
	}

	public void setServerName(String serverName) {
		fields.put("serverName", serverName);
	}

	@Override
	public String toString() {
		return fields.toString();
	}
}
