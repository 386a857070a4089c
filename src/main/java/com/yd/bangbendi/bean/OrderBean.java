/*
 * Holds one order as mutable state: many String fields for ids, status codes, amounts, contact and
 * invoice details, two int company fields, a boolean, and a list of nested ShopinfoBean entries.
 * Getters and setters pass values through unchanged, and amounts and status codes stay as unparsed
 * text, so any arithmetic or comparison belongs to the caller. The outer class and the static
 * nested ShopinfoBean both implement Serializable and the list field is typed as ArrayList, so a
 * whole order with its entries serializes as one object graph.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrderBean implements Serializable {

	private String id_N;// ID
	private String orderno;// 订单号

	/**
	 * Typed as ArrayList rather than List so the field type itself is Serializable; it stays null
	 * until setShopinfo is called.
	 */
	private ArrayList<ShopinfoBean> shopinfo;

	private String address;
	private String paystate_N; // 支付状态
	private String state_N;
	private String buytime_D; // 订单日期
	private String orderprice_N;// 实际金额
	/**
	 * Unlike the String id fields, companyid and company_bid are ints, so they read 0 until set
	 * and cannot be null.
	 */
	private int companyid;// 公司Id
	private int company_bid;
	private String company_logo;
	private String paytype; // 支付方式
	private String usertelno; // 订单人联系电话
	private String telno; // 公司电话
	private String phone; // 公司手机
	private String username; // 订单人姓名
	private String userphone; // 订单人手机号
	private String email; // 订单人邮箱
	private String message; // 订单留言
	private String cart;// 订单详情
	private String memo;
	private String invoice; // 是否要发票
	private String invoicetitle; // 发票抬头
	private String invoicememo;
	private String cname;// 公司的名称

	/**
	 * No amount field is derived from another inside this class: setting money_N and couponmoney_N
	 * leaves orderprice_N and orderamount_N untouched, so callers must keep them consistent
	 * themselves.
	 */
	private String money_N;// 订单总金额
	private String couponmoney_N;// 订单使用优惠劵金额

	private String pos;

	private String lx;

	/**
	 * Primitive boolean, so it reads false until set; its getter uses the JavaBean is-prefix,
	 * isOrderstate.
	 */
	private boolean orderstate;

	private String orderamount_N;



	public String getId_N() {
		return id_N;
	}

	public void setId_N(String id_N) {
		this.id_N = id_N;
	}

	public String getOrderno() {
		return orderno;
	}

	public void setOrderno(String orderno) {
		this.orderno = orderno;
	}

	
	public String getOrderamount_N() {
		return orderamount_N;
	}

	public void setOrderamount_N(String orderamount_N) {
		this.orderamount_N = orderamount_N;
	}


 

	public String getBuytime_D() {
		return buytime_D;
	}

	public void setBuytime_D(String buytime_D) {
		this.buytime_D = buytime_D;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getUsertelno() {
		return usertelno;
	}

	public void setUsertelno(String usertelno) {
		this.usertelno = usertelno;
	}

	public String getUserphone() {
		return userphone;
	}

	public void setUserphone(String userphone) {
		this.userphone = userphone;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	 

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getLx() {
		return lx;
	}

	public void setLx(String lx) {
		this.lx = lx;
	}

	public String getState_N() {
		return state_N;
	}

	public void setState_N(String state_N) {
		this.state_N = state_N;
	}

	public String getPaystate_N() {
		return paystate_N;
	}

	public void setPaystate_N(String paystate_N) {
		this.paystate_N = paystate_N;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}
	 

	public String getCart() {
		return cart;
	}

	public void setCart(String cart) {
		this.cart = cart;
	}

	public String getInvoice() {
		return invoice;
	}

	public void setInvoice(String invoice) {
		this.invoice = invoice;
	}

	public String getInvoicetitle() {
		return invoicetitle;
	}

	public void setInvoicetitle(String invoicetitle) {
		this.invoicetitle = invoicetitle;
	}

	public String getInvoicememo() {
		return invoicememo;
	}

	public void setInvoicememo(String invoicememo) {
		this.invoicememo = invoicememo;
	}

	public String getMoney_N() {
		return money_N;
	}

	public void setMoney_N(String money_N) {
		this.money_N = money_N;
	}

	public String getCouponmoney_N() {
		return couponmoney_N;
	}

	public void setCouponmoney_N(String couponmoney_N) {
		this.couponmoney_N = couponmoney_N;
	}

	public String getOrderprice_N() {
		return orderprice_N;
	}

	public void setOrderprice_N(String orderprice_N) {
		this.orderprice_N = orderprice_N;
	}

	public int getCompanyid() {
		return companyid;
	}

	public void setCompanyid(int companyid) {
		this.companyid = companyid;
	}

	public String getCompany_logo() {
		return company_logo;
	}

	public void setCompany_logo(String company_logo) {
		this.company_logo = company_logo;
	}

	public String getPaytype() {
		return paytype;
	}

	public void setPaytype(String paytype) {
		this.paytype = paytype;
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

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

 

	public int getCompany_bid() {
		return company_bid;
	}

	public void setCompany_bid(int company_bid) {
		this.company_bid = company_bid;
	}
 
 


	public boolean isOrderstate() {
		return orderstate;
	}

	public void setOrderstate(boolean orderstate) {
		this.orderstate = orderstate;
	}

 
	/**
	 * Static, so an entry holds no reference to an enclosing order and can be built alone as new
	 * OrderBean.ShopinfoBean(). All its fields are Strings, so a line total needs parsing first:
	 * price_N "12.5" and num_N "2" give 25.0 only after Double.parseDouble on each.
	 */
	public static class ShopinfoBean  implements Serializable {
		private String imgurl;
		private String pname;
		private String cid_N;
		private String fxurl;
		private String spec;// 规格
		private String price_N;// 价格
		private String id_N;//产品Id
		private String num_N;//产品数量

		public String getId_N() {
			return id_N;
		}

		public void setId_N(String id_N) {
			this.id_N = id_N;
		}

		public String getImgurl() {
			return imgurl;
		}

		public void setImgurl(String imgurl) {
			this.imgurl = imgurl;
		}

		public String getPname() {
			return pname;
		}

		public void setPname(String pname) {
			this.pname = pname;
		}

		public String getCid_N() {
			return cid_N;
		}

		public void setCid_N(String cid_N) {
			this.cid_N = cid_N;
		}

		public String getFxurl() {
			return fxurl;
		}

		public void setFxurl(String fxurl) {
			this.fxurl = fxurl;
		}

		public String getSpec() {
			return spec;
		}

		public void setSpec(String spec) {
			this.spec = spec;
		}

		public String getPrice_N() {
			return price_N;
		}

		public void setPrice_N(String price_N) {
			this.price_N = price_N;
		}

		public String getNum_N() {
			return num_N;
		}

		public void setNum_N(String num_N) {
			this.num_N = num_N;
		}

	}

	/**
	 * Returns the stored ArrayList itself, typed as List, so changes made through the result alter
	 * this order's entries; null if never set.
	 */
	public List<ShopinfoBean> getShopinfo() {
		return shopinfo;
	}

	/**
	 * Requires an ArrayList and keeps the reference without copying, so later changes to the
	 * caller's list show up in this order.
	 */
	public void setShopinfo(ArrayList<ShopinfoBean> shopinfo) {
		this.shopinfo = shopinfo;
	}

	 

	public String getPos() {
		return pos;
	}

	public void setPos(String pos) {
		this.pos = pos;
	}
}
