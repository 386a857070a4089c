/*
 * Pairs an int contjiage_N, which reads 0 until set, with a String userid; both accessors pass
 * values through unchanged.
 */
package com.yd.bangbendi.bean;

public class PartnerNumBean {

	private int contjiage_N;

	private String userid; 

	public int getContjiage_N() {
		return contjiage_N;
	}

	public void setContjiage_N(int contjiage_N) {
		this.contjiage_N = contjiage_N;
	}

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}
 
	 

}
