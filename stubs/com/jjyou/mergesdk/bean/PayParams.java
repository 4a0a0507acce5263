/* Part of the stand-in for the JiuJiuYou channel's merge SDK; see JJYXSDK. An order, printed as its fields. */
package com.jjyou.mergesdk.bean;

import java.util.LinkedHashMap;
import java.util.Map;

public class PayParams {

	private final Map<String, Object> fields = new LinkedHashMap<>();

	public void setBuyNum(int buyNum) {
		fields.put("buyNum", buyNum);
	}

	public void setCoinNum(int coinNum) {
		fields.put("coinNum", coinNum);
	}

	public void setExtension(String extension) {
		fields.put("extension", extension);
	}

	public void setIcon(String icon) {
		fields.put("icon", icon);
	}

	public void setCporderID(String cporderID) {
		fields.put("cporderID", cporderID);
	}

	public void setPayNotifyUrl(String payNotifyUrl) {
		fields.put("payNotifyUrl", payNotifyUrl);
	}

	public void setPrice(int price) {
		fields.put("price", price);
	}

	public void setProductDesc(String productDesc) {
		fields.put("productDesc", productDesc);
	}

	public void setProductId(String productId) {
		fields.put("productId", productId);
	}

	public void setProductName(String productName) {
		fields.put("productName", productName);
	}

	public void setRoleId(String roleId) {
		fields.put("roleId", roleId);
	}

	public void setRoleLevel(String roleLevel) {
		fields.put("roleLevel", roleLevel);
	}

	public void setRoleName(String roleName) {
		fields.put("roleName", roleName);
	}

	public void setServerId(String serverId) {
		fields.put("serverId", serverId);
	}

	public void setServerName(String serverName) {
		fields.put("serverName", serverName);
	}

	public void setTime(long time) {
		fields.put("time", time);
	}

	public void setUserID(String userID) {
		fields.put("userID", userID);
	}

	public String getCporderID() {
		return (String) fields.get("cporderID");
	}

	@Override
	public String toString() {
		return fields.toString();
	}
}
