/* Part of the stand-in for the MengXuan channel's SDK; see KLSDK. An order, printed as its fields. */
package com.mxsdk.model.data;

import java.util.LinkedHashMap;
import java.util.Map;

public class PaymentInfo {

	private final Map<String, Object> fields = new LinkedHashMap<>();

	public void setAppid(int appid) {
		fields.put("appid", appid);
	}

	public void setAppKey(String appKey) {
		fields.put("appKey", appKey);
	}

	public void setAgent(String agent) {
		fields.put("agent", agent);
	}

	public void setAmount(String amount) {
		fields.put("amount", amount);
	}

	public void setBillno(String billno) {
		fields.put("billno", billno);
	}

	public void setExtrainfo(String extrainfo) {
		fields.put("extrainfo", extrainfo);
	}

	public void setSubject(String subject) {
		fields.put("subject", subject);
	}

	public void setIstest(String istest) {
		fields.put("istest", istest);
	}

	public void setRoleid(String roleid) {
		fields.put("roleid", roleid);
	}

	public void setRolename(String rolename) {
		fields.put("rolename", rolename);
	}

	public void setRolelevel(String rolelevel) {
		fields.put("rolelevel", rolelevel);
	}

	public void setServerid(String serverid) {
		fields.put("serverid", serverid);
	}

	public void setUid(String uid) {
		fields.put("uid", uid);
	}

	@Override
	public String toString() {
		return fields.toString();
	}
}
