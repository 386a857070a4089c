/*
 * Holds one record as plain mutable state: seven int fields and six String fields, with
 * createdate_D kept as a String, so no date parsing or checking happens here. Each getter returns
 * its field as stored and each setter overwrites it without checks, so unset ints read 0 and unset
 * Strings read null. The class is Serializable but declares no serialVersionUID, so Java computes
 * a default one from the class shape.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;

public class NewsCommentBean implements Serializable{

	private int ID_N;
	private int uid;
	private String username;
	private String userface;
	private String userlevel;
	private String usergpname;
	private String note;
	private int score_N;
	private int num1_N;
	private int num2_N;
	private int num3_N;
	private int num4_N;
	/**
	 * Stored as raw text with no format enforced; any parsing or date ordering is left to the
	 * caller.
	 */
	private String createdate_D;

	public int getID_N() {
		return ID_N;
	}

	/**
	 * The parameter iD_N differs from the field ID_N only by letter case, so the bare assignment
	 * writes the field without needing this.
	 */
	public void setID_N(int iD_N) {
		ID_N = iD_N;
	}

	public int getUid() {
		return uid;
	}

	public void setUid(int uid) {
		this.uid = uid;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getUserface() {
		return userface;
	}

	public void setUserface(String userface) {
		this.userface = userface;
	}

	public String getUserlevel() {
		return userlevel;
	}

	public void setUserlevel(String userlevel) {
		this.userlevel = userlevel;
	}

	public String getUsergpname() {
		return usergpname;
	}

	public void setUsergpname(String usergpname) {
		this.usergpname = usergpname;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public int getScore_N() {
		return score_N;
	}

	public void setScore_N(int score_N) {
		this.score_N = score_N;
	}

	public int getNum1_N() {
		return num1_N;
	}

	public void setNum1_N(int num1_N) {
		this.num1_N = num1_N;
	}

	public int getNum2_N() {
		return num2_N;
	}

	public void setNum2_N(int num2_N) {
		this.num2_N = num2_N;
	}

	public int getNum3_N() {
		return num3_N;
	}

	public void setNum3_N(int num3_N) {
		this.num3_N = num3_N;
	}

	public int getNum4_N() {
		return num4_N;
	}

	public void setNum4_N(int num4_N) {
		this.num4_N = num4_N;
	}

	public String getCreatedate_D() {
		return createdate_D;
	}

	public void setCreatedate_D(String createdate_D) {
		this.createdate_D = createdate_D;
	}

}
