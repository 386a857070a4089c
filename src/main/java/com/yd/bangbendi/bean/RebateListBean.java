/*
 * Holds one row of five String fields, with the amount, two flag-like fields and the creation date
 * all kept as unparsed text; accessors pass values through unchanged and unset fields stay null.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;

/**
 * 返点查询列表
 *
 */

public class RebateListBean implements Serializable {

	private String item;
	/**
	 * Parse before doing arithmetic: new BigDecimal(getAmount_N()) throws on non-numeric text, and
	 * a null amount fails as well.
	 */
	private String amount_N;
	private String isok_B;
	private String identstate_B;
	private String createdate_D;

	public String getItem() {
		return item;
	}

	public void setItem(String item) {
		this.item = item;
	}

	public String getAmount_N() {
		return amount_N;
	}

	public void setAmount_N(String amount_N) {
		this.amount_N = amount_N;
	}

	public String getIsok_B() {
		return isok_B;
	}

	public void setIsok_B(String isok_B) {
		this.isok_B = isok_B;
	}

	public String getIdentstate_B() {
		return identstate_B;
	}

	public void setIdentstate_B(String identstate_B) {
		this.identstate_B = identstate_B;
	}

	public String getCreatedate_D() {
		return createdate_D;
	}

	public void setCreatedate_D(String createdate_D) {
		this.createdate_D = createdate_D;
	}

}
