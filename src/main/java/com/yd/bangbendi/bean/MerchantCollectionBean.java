/*
 * Groups two lists, Company and Shop, each holding nested beans with the same ten fields. Both
 * lists start null and are stored and returned by reference, so a caller must null-check, and any
 * change to a returned list changes this object. The field names are capitalised while the
 * accessors are getCompany and getShop, so property-based mapping sees company and shop, and
 * field-based mapping sees Company and Shop.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class MerchantCollectionBean implements Serializable {

	private ArrayList<CompanyBean> Company;

	private ArrayList<ShopBean> Shop;

	public ArrayList<CompanyBean> getCompany() {
		return Company;
	}

	public void setCompany(ArrayList<CompanyBean> Company) {
		this.Company = Company;
	}

	public ArrayList<ShopBean> getShop() {
		return Shop;
	}

	public void setShop(ArrayList<ShopBean> Shop) {
		this.Shop = Shop;
	}

	/**
	 * Static and Serializable, because the outer object serializes only if every element in its
	 * lists can be serialized.
	 */
	public static class CompanyBean implements Serializable {
		/**
		 * uid, eventid_N, tid_N and infoid_N are ints and read 0 when never set; the other fields
		 * stay null.
		 */
		private int uid;
		private String username;
		private String userface;
		private String userlevel;
		private String usergpname;
		private int eventid_N;
		private String title;
		private int tid_N;
		private int infoid_N;
		/**
		 * The creation date is kept as an unparsed String.
		 */
		private String createdate_D;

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
	}

	/**
	 * Declares exactly the same fields and accessors as CompanyBean but is a separate type, so an
	 * edit to one does not reach the other, and a list of one cannot be assigned to the other's
	 * field.
	 */
	public static class ShopBean implements Serializable {
		/**
		 * Same defaults as in CompanyBean: the ints read 0 and the strings read null until set.
		 */
		private int uid;
		private String username;
		private String userface;
		private String userlevel;
		private String usergpname;
		private int eventid_N;
		private String title;
		private int tid_N;
		private int infoid_N;
		private String createdate_D;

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
	}
}
