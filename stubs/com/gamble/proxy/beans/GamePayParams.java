/* Part of the stand-in for the HuoWu channel's SDK; see GambleSDK. An order, printed as its fields. */
package com.gamble.proxy.beans;

import java.util.LinkedHashMap;
import java.util.Map;

public class GamePayParams {

	private final Map<String, Object> fields = new LinkedHashMap<>();

	public void setBalance(int balance) {
		fields.put("balance", balance);
	}

	public void setBuyNum(int buyNum) {
		fields.put("buyNum", buyNum);
	}

	public void setCallBackUrl(String callBackUrl) {
		fields.put("callBackUrl", callBackUrl);
	}

	public void setExtension(String extension) {
		fields.put("extension", extension);
	}

	public void setGameOrderID(String gameOrderID) {
		fields.put("gameOrderID", gameOrderID);
	}

	public void setPartyName(String partyName) {
		fields.put("partyName", partyName);
	}

	public void setPer_price(int per_price) {
		fields.put("per_price", per_price);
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

	public void setRatio(int ratio) {
		fields.put("ratio", ratio);
	}

	public void setRoleId(String roleId) {
		fields.put("roleId", roleId);
	}

	public void setRoleLevel(int roleLevel) {
		fields.put("roleLevel", roleLevel);
	}

	public void setRoleName(String roleName) {
		fields.put("roleName", roleName);
	}

	public void setServerId(int serverId) {
		fields.put("serverId", serverId);
	}

	public void setServerName(String serverName) {
		fields.put("serverName", serverName);
	}

	public void setTimeStamp(long timeStamp) {
		fields.put("timeStamp", timeStamp);
	}

	public void setTotalPrice(int totalPrice) {
		fields.put("totalPrice", totalPrice);
	}

	public void setVip(String vip) {
		fields.put("vip", vip);
	}

	@Override
	public String toString() {
		return fields.toString();
	}
}
