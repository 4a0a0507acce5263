/* Part of the stand-in for the MengXuan channel's SDK; see KLSDK. A role, printed as its fields. */
package com.mxsdk.model.data;

import java.util.LinkedHashMap;
import java.util.Map;

public class RoleData {

	private final Map<String, Object> fields = new LinkedHashMap<>();

	public void setScene_Id(String scene_Id) {
		fields.put("scene_Id", scene_Id);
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

	public void setZoneid(String zoneid) {
		fields.put("zoneid", zoneid);
	}

	public void setZonename(String zonename) {
		fields.put("zonename", zonename);
	}

	public void setBalance(String balance) {
		fields.put("balance", balance);
	}

	public void setVip(String vip) {
		fields.put("vip", vip);
	}

	public void setPartyname(String partyname) {
		fields.put("partyname", partyname);
	}

	public void setRolectime(String rolectime) {
		fields.put("rolectime", rolectime);
	}

	public void setRolelevelmtime(String rolelevelmtime) {
		fields.put("rolelevelmtime", rolelevelmtime);
	}

	@Override
	public String toString() {
		return fields.toString();
	}
}
