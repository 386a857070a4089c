/*
 * Holds an invitation summary in three string fields and one int, each behind a plain getter and
 * setter.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;

/*
 * "Qr": 邀请记录,
	"Phone": 手机号,
	"Point": 邀请数
 */
public class MyAskInviteBean implements Serializable {
	private String Phone;
	private String Qr;
	private String Url;
	/**
	 * An int, so it reads 0 when the data never set it.
	 */
	private int Point;

	public String getPhone() {
		return Phone;
	}

	public void setPhone(String Phone) {
		this.Phone = Phone;
	}

	public String getQr() {
		return Qr;
	}

	public void setQr(String Qr) {
		this.Qr = Qr;
	}

	public String getUrl() {
		return Url;
	}

	public void setUrl(String Url) {
		this.Url = Url;
	}

	public int getPoint() {
		return Point;
	}

	public void setPoint(int Point) {
		this.Point = Point;
	}
}
