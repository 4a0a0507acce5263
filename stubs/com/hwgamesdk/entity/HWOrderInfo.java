/* Part of the stand-in for the HuanYu channel's SDK; see HWManager. An order, printed as its fields. */
package com.hwgamesdk.entity;

import java.util.LinkedHashMap;
import java.util.Map;

public class HWOrderInfo {

	private final Map<String, Object> fields = new LinkedHashMap<>();

	public void setAmount(String amount) {
		fields.put("amount", amount);
	}

	public void setCount(int count) {
		fields.put("count", count);
	}

	public void setExtrasParams(String extrasParams) {
		fields.put("extrasParams", extrasParams);
	}

	public void setPayParam(String payParam) {
		fields.put("payParam", payParam);
	}

	public void setOrderSubject(String orderSubject) {
		fields.put("orderSubject", orderSubject);
	}

	public void setProductOrderId(String productOrderId) {
		fields.put("productOrderId", productOrderId);
	}

	@Override
	public String toString() {
		return fields.toString();
	}
}
