/* Part of the stand-in for the ChaoMeng channel's SDK; see EgSDK. An order, printed as its fields. */
package com.easygame.union.api;

import java.util.LinkedHashMap;
import java.util.Map;

public class PayInfo {

	private final Map<String, Object> fields = new LinkedHashMap<>();

	public void setPrice(int price) {
		fields.put("price", price);
	}

	public void setPriceUnit(int priceUnit) {
		fields.put("priceUnit", priceUnit);
	}

	public void setOrderId(String orderId) {
		fields.put("orderId", orderId);
	}

	public void setServerId(String serverId) {
		fields.put("serverId", serverId);
	}

	public void setServerName(String serverName) {
		fields.put("serverName", serverName);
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

	public void setExt1(String ext1) {
		fields.put("ext1", ext1);
	}

	@Override
	public String toString() {
		return fields.toString();
	}
}
