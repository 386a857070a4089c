/*
 * Holds one record with four String fields and a list of nested Module entries, each Module
 * holding six String fields. The list is reached through getArrayList and setArrayList, which read
 * and write the field named module, so accessor and field names differ. Every value passes through
 * unchanged and unset values stay null.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class PartGetBean implements Serializable {

	private String id_N;
	private String name;
	private String icon;
	private String state_B;
	private ArrayList<Module> module;

	public String getId_N() {
		return id_N;
	}

	public void setId_N(String id_N) {
		this.id_N = id_N;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public String getState_B() {
		return state_B;
	}

	public void setState_B(String state_B) {
		this.state_B = state_B;
	}

	public ArrayList<Module> getArrayList() {
		return module;
	}

	public void setArrayList(ArrayList<Module> arrayList) {
		this.module = arrayList;
	}

	/**
	 * Not static, so each Module is tied to an enclosing PartGetBean: it is created as outer.new
	 * Module(), and Java serialization of a Module also writes that enclosing object.
	 */
	public class Module implements Serializable {
		private String bid_N;
		private String tid_N;
		private String title;
		private String state_B;
		private String purview_N;
		private String icon;

		public String getBid_N() {
			return bid_N;
		}

		public void setBid_N(String bid_N) {
			this.bid_N = bid_N;
		}

		public String getTid_N() {
			return tid_N;
		}

		public void setTid_N(String tid_N) {
			this.tid_N = tid_N;
		}

		public String getTitle() {
			return title;
		}

		public void setTitle(String title) {
			this.title = title;
		}

		public String getState_B() {
			return state_B;
		}

		public void setState_B(String state_B) {
			this.state_B = state_B;
		}

		public String getPurview_N() {
			return purview_N;
		}

		public void setPurview_N(String purview_N) {
			this.purview_N = purview_N;
		}

		public String getIcon() {
			return icon;
		}

		public void setIcon(String icon) {
			this.icon = icon;
		}

	}

}
