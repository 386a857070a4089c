/*
 * Holds one merchant record together with an optional nested coupon and an optional nested
 * activity, each a static inner bean. All outer fields are strings except score, so coordinates,
 * ids and counts need parsing by the caller; renum here is a String, although LifeShopBean keeps
 * its renum as an int. coupon and active stay null until their setters run, so every reader must
 * null-check before going into them. The outer class and both nested classes are Serializable, so
 * the whole tree can be serialized as one object.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;

/**
 * 优惠券
 */
public class LifehotDataBean implements Serializable {
	// 商家cid
	private String companyid;
	// 商家uuid
	private String uuid;
	// 商家名字
	private String cname;
	// 商家电话
	private String telno;
	// 门点地址
	private String address;
	// 商家网点名称
	private String pname;
	private String content;
	// 种类标题
	private String catname;
	// 商家时间
	private String added1;
	// 纬度
	private String map_lat;
	// 经度
	private String map_lng;
	/**
	 * A third location field beside map_lat and map_lng; nothing here keeps the three in step, so
	 * setting one leaves the others unchanged.
	 */
	private String GD_Lng_Lat;
	private String imgurl;
	private String renum;
	private String logo;
	/**
	 * The only primitive in the outer class, so it reads 0 when the record never set it.
	 */
	private int score;
	private String sortid;
	private String classid;
	private String bid;
	private String fromurl;
	private String whereprov;

	/**
	 * Both nested beans are null until set, so a record may carry one, both or neither.
	 */
	private CouponBean coupon;
	private ActiveBean active;

	public String getCompanyid() {
		return companyid;
	}

	public void setCompanyid(String companyid) {
		this.companyid = companyid;
	}

	public String getUuid() {
		return uuid;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	public String getCname() {
		return cname;
	}

	public void setCname(String cname) {
		this.cname = cname;
	}

	public String getTelno() {
		return telno;
	}

	public void setTelno(String telno) {
		this.telno = telno;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getPname() {
		return pname;
	}

	public void setPname(String pname) {
		this.pname = pname;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getAdded1() {
		return added1;
	}

	public void setAdded1(String added1) {
		this.added1 = added1;
	}

	public String getImgurl() {
		return imgurl;
	}

	public void setImgurl(String imgurl) {
		this.imgurl = imgurl;
	}

	public String getMap_lng() {
		return map_lng;
	}

	public void setMap_lng(String map_lng) {
		this.map_lng = map_lng;
	}

	public String getMap_lat() {
		return map_lat;
	}

	public void setMap_lat(String map_lat) {
		this.map_lat = map_lat;
	}

	public String getGD_Lng_Lat() {
		return GD_Lng_Lat;
	}

	public void setGD_Lng_Lat(String GD_Lng_Lat) {
		this.GD_Lng_Lat = GD_Lng_Lat;
	}

	public String getCatname() {
		return catname;
	}

	public void setCatname(String catname) {
		this.catname = catname;
	}

	public String getSortid() {
		return sortid;
	}

	public void setSortid(String sortid) {
		this.sortid = sortid;
	}

	public String getClassid() {
		return classid;
	}

	public void setClassid(String classid) {
		this.classid = classid;
	}

	public String getBid() {
		return bid;
	}

	public void setBid(String bid) {
		this.bid = bid;
	}

	public String getFromurl() {
		return fromurl;
	}

	public void setFromurl(String fromurl) {
		this.fromurl = fromurl;
	}

	public String getWhereprov() {
		return whereprov;
	}

	public void setWhereprov(String whereprov) {
		this.whereprov = whereprov;
	}

	public String getRenum() {
		return renum;
	}

	public void setRenum(String renum) {
		this.renum = renum;
	}

	public String getLogo() {
		return logo;
	}

	public void setLogo(String logo) {
		this.logo = logo;
	}

	public int getScore() {
		return score;
	}

	public void setScore(int score) {
		this.score = score;
	}

	/**
	 * Returns the stored instance, not a copy, so setting fields on it changes this record.
	 */
	public CouponBean getCoupon() {
		return coupon;
	}

	public void setCoupon(CouponBean coupon) {
		this.coupon = coupon;
	}

	public ActiveBean getActive() {
		return active;
	}

	public void setActive(ActiveBean active) {
		this.active = active;
	}

	/**
	 * Static, so it can be built on its own without an enclosing LifehotDataBean and serializes
	 * without carrying an outer instance along.
	 */
	public static class CouponBean implements Serializable {

		private String id_N;
		private String title;
		/**
		 * Start and end are plain strings; no format is enforced and nothing checks that start
		 * comes before end.
		 */
		private String starttime_D;
		private String endtime_D;
		private String num_N;
		// 详细
		private String content;
		private String imgurl;
		// 0表示没有优惠卷
		private String cid_N;
		// 店铺id
		private String bid_N;
		private String state_B;

		public String getId_N() {
			return id_N;
		}

		public void setId_N(String id_N) {
			this.id_N = id_N;
		}

		public String getTitle() {
			return title;
		}

		public void setTitle(String title) {
			this.title = title;
		}

		public String getStarttime_D() {
			return starttime_D;
		}

		public void setStarttime_D(String starttime_D) {
			this.starttime_D = starttime_D;
		}

		public String getEndtime_D() {
			return endtime_D;
		}

		public void setEndtime_D(String endtime_D) {
			this.endtime_D = endtime_D;
		}

		public String getNum_N() {
			return num_N;
		}

		public void setNum_N(String num_N) {
			this.num_N = num_N;
		}

		public String getImgurl() {
			return imgurl;
		}

		public void setImgurl(String imgurl) {
			this.imgurl = imgurl;
		}

		public String getContent() {
			return content;
		}

		public void setContent(String content) {
			this.content = content;
		}

		public String getCid_N() {
			return cid_N;
		}

		public void setCid_N(String cid_N) {
			this.cid_N = cid_N;
		}

		public String getBid_N() {
			return bid_N;
		}

		public void setBid_N(String bid_N) {
			this.bid_N = bid_N;
		}

		public String getState_B() {
			return state_B;
		}

		public void setState_B(String state_B) {
			this.state_B = state_B;
		}

	}

	/**
	 * Repeats id_N, title, endtime_D, content, cid_N, bid_N and state_B from CouponBean under the
	 * same names but shares no type with it, so code handling both has to treat them separately;
	 * its start field is begintime_D rather than starttime_D.
	 */
	public static class ActiveBean implements Serializable {

		private String id_N;
		private String title;
		private String begintime_D;
		private String endtime_D;
		private String picurl;
		// 详细
		private String content;
		// 1活动结束0活动进行中
		private String state_B;
		private String request3;
		/**
		 * Stored as a String, so parse it before any numeric comparison.
		 */
		private String max_num_N;
		// 0表示没有优惠卷
		private String cid_N;
		// 店铺id
		private String bid_N;

		public String getId_N() {
			return id_N;
		}

		public void setId_N(String id_N) {
			this.id_N = id_N;
		}

		public String getTitle() {
			return title;
		}

		public void setTitle(String title) {
			this.title = title;
		}

		public String getBegintime_D() {
			return begintime_D;
		}

		public void setBegintime_D(String begintime_D) {
			this.begintime_D = begintime_D;
		}

		public String getEndtime_D() {
			return endtime_D;
		}

		public void setEndtime_D(String endtime_D) {
			this.endtime_D = endtime_D;
		}

		public String getMax_num_N() {
			return max_num_N;
		}

		public void setMax_num_N(String max_num_N) {
			this.max_num_N = max_num_N;
		}

		public String getPicurl() {
			return picurl;
		}

		public void setPicurl(String picurl) {
			this.picurl = picurl;
		}

		public String getContent() {
			return content;
		}

		public void setContent(String content) {
			this.content = content;
		}

		public String getRequest3() {
			return request3;
		}

		public void setRequest3(String request3) {
			this.request3 = request3;
		}

		public String getCid_N() {
			return cid_N;
		}

		public void setCid_N(String cid_N) {
			this.cid_N = cid_N;
		}

		public String getBid_N() {
			return bid_N;
		}

		public void setBid_N(String bid_N) {
			this.bid_N = bid_N;
		}

		public String getState_B() {
			return state_B;
		}

		public void setState_B(String state_B) {
			this.state_B = state_B;
		}

	}
}
