/*
 * Holds a reply as an int State, String orderno, String Message and int idd; ints read 0 and
 * Strings null until set, and the capitalized fields are reached through getState and getMessage.
 */
package com.yd.bangbendi.bean;

public class PublishBean {
	

	private int State;
	private String orderno;
	private String Message;
	private int idd;
	
	public int getState() {
		return State;
	}
	public void setState(int state) {
		this.State = state;
	}
	public String getOrderno() {
		return orderno;
	}
	public void setOrderno(String orderno) {
		this.orderno = orderno;
	}
	public String getMessage() {
		return Message;
	}
	public void setMessage(String message) {
		Message = message;
	}
	public int getIdd() {
		return idd;
	}
	public void setIdd(int idd) {
		this.idd = idd;
	}
	
	

}
