/*
 * Holds one saved entry whose id fields are ints and whose title, image and date are strings, each
 * with a plain getter and setter.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;

/**
 * 我的收藏
 */
public class MyCollectionaBean implements Serializable {
	// 动态
	private int eventid_N;
	private int tid_N;
	// 邦动态
	private int infoid_N;
	// 内购优惠券
	private int cid;
	// 都有用
	private int id_N;
	private String title;
	// 内购优惠券
	private String imgurl;
	/**
	 * The date is kept as an unparsed String.
	 */
	private String createdate_D;

	public int getId_N() {
		return id_N;
	}

	public void setId_N(int id_N) {
		this.id_N = id_N;
	}

	public int getEventid_N() {
		return eventid_N;
	}

	public void setEventid_N(int eventid_N) {
		this.eventid_N = eventid_N;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public int getTid_N() {
		return tid_N;
	}

	public void setTid_N(int tid_N) {
		this.tid_N = tid_N;
	}

	public int getInfoid_N() {
		return infoid_N;
	}

	public void setInfoid_N(int infoid_N) {
		this.infoid_N = infoid_N;
	}

	public String getCreatedate_D() {
		return createdate_D;
	}

	public void setCreatedate_D(String createdate_D) {
		this.createdate_D = createdate_D;
	}

	public int getCid() {
		return cid;
	}

	public void setCid(int cid) {
		this.cid = cid;
	}

	public String getImgurl() {
		return imgurl;
	}

	public void setImgurl(String imgurl) {
		this.imgurl = imgurl;
	}
}
