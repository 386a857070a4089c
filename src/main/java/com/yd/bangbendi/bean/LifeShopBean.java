/*
 * Carries one item record as private fields, each read and written only through its own getter and
 * setter, with no checks or conversions. Ids, prices, counts and dates are kept as strings, so
 * callers must parse them before any arithmetic or ordering. companyid, company_bid, score, renum,
 * stock and discount are primitives and read 0 when never set. The class is Serializable without a
 * declared serialVersionUID, so the default one is computed from the class shape, and changing
 * fields stops earlier serialized copies from being read back.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 商品列表
 */
public class LifeShopBean implements Serializable {

	// 商品id
	private String id_N;
	// 价钱
	private String price;
	// 图片地址
	private String imgurl;
	// 分享得积分
	private String fxurl;
	// 省
	private String prov;
	// 市
	private String city;
	// 区
	private String pname;
	// 商品类型
	private String classid_N;
	/**
	 * Held as text like classid_N, so "02" and "2" compare as different values.
	 */
	private String sortid_N;
	// 销售量
	private String sales_N;
	// 点击量
	private String hits_N;
	// 可用欧集数
	private String kwd;
	// 创建时间
	private String createdate_D;
	// 是否为商品
	private String bid_N;
	// 标签
	private String propertys;
	// 详细
	private String content;
	// 商家标题
	private String cname;
	// 商家的id
	private int company_bid;
	// 商家id
	private int companyid;
	// 商家电话
	private String telno;
	// 商家电话
	private String phone;
	/**
	 * These three are primitives, so an unset value and a real 0 read the same; discount reads
	 * 0.0.
	 */
	private int score;
	private double discount;
	private int renum;
	// 被哪个商家收藏了的商家id
	private String company_fromurl;

	private String username;

	private String company_uuid;
	private String company_imgurl;
	private String company_logo;

	/**
	 * The accessors are named getShopTest and setShopTest, so mapping by JavaBean property gives
	 * the key shopTest, while mapping by field gives shop_test.
	 */
	private String shop_test;
	// 库存数量
	private int stock;
	// 颜色尺码
	private ArrayList<SpecBean> spec;

	/**
	 * This list and spec are stored and returned as the same instance, so edits a caller makes to
	 * a list it got or passed in show up in this object; each stays null until set. Serializing
	 * this object also needs every SpecBean and ReviewBean element to be serializable.
	 */
	private ArrayList<ReviewBean> review;
	// 0 商品 1 团购
	private String isgroup_N;

	/**
	 * Kept as a String, so compare it with equals, not ==; it is null when never set.
	 */
	public String getIsgroup_N() {
		return isgroup_N;
	}

	public void setIsgroup_N(String isgroup_N) {
		this.isgroup_N = isgroup_N;
	}

	/**
	 * An int, so an unset stock reads 0, the same as a real count of zero.
	 */
	public int getStock() {
		return stock;
	}

	public void setStock(int stock) {
		this.stock = stock;
	}

	public String getShopTest() {
		return shop_test;
	}

	public void setShopTest(String shop_test) {
		this.shop_test = shop_test;
	}

	public String getId_N() {
		return id_N;
	}

	public void setId_N(String id_N) {
		this.id_N = id_N;
	}

	public String getSortid_N() {
		return sortid_N;
	}

	public void setSortid_N(String sortid_N) {
		this.sortid_N = sortid_N;
	}

	public String getClassid_N() {
		return classid_N;
	}

	public void setClassid_N(String classid_N) {
		this.classid_N = classid_N;
	}

	public String getProv() {
		return prov;
	}

	public void setProv(String prov) {
		this.prov = prov;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getPname() {
		return pname;
	}

	public void setPname(String pname) {
		this.pname = pname;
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

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getKwd() {
		return kwd;
	}

	public void setKwd(String kwd) {
		this.kwd = kwd;
	}

	public String getCreatedate_D() {
		return createdate_D;
	}

	public void setCreatedate_D(String createdate_D) {
		this.createdate_D = createdate_D;
	}

	public String getPropertys() {
		return propertys;
	}

	public void setPropertys(String propertys) {
		this.propertys = propertys;
	}

	public String getBid_N() {
		return bid_N;
	}

	public void setBid_N(String bid_N) {
		this.bid_N = bid_N;
	}

	public String getHits_N() {
		return hits_N;
	}

	public void setHits_N(String hits_N) {
		this.hits_N = hits_N;
	}

	public String getSales_N() {
		return sales_N;
	}

	public void setSales_N(String sales_N) {
		this.sales_N = sales_N;
	}

	public String getFxurl() {
		return fxurl;
	}

	public void setFxurl(String fxurl) {
		this.fxurl = fxurl;
	}

	public int getCompanyid() {
		return companyid;
	}

	public void setCompanyid(int companyid) {
		this.companyid = companyid;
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

	public String getCompany_fromurl() {
		return company_fromurl;
	}

	public void setCompany_fromurl(String company_fromurl) {
		this.company_fromurl = company_fromurl;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getCompany_uuid() {
		return company_uuid;
	}

	public void setCompany_uuid(String company_uuid) {
		this.company_uuid = company_uuid;
	}

	public String getCompany_logo() {
		return company_logo;
	}

	public void setCompany_logo(String company_logo) {
		this.company_logo = company_logo;
	}

	public String getCompany_imgurl() {
		return company_imgurl;
	}

	public void setCompany_imgurl(String company_imgurl) {
		this.company_imgurl = company_imgurl;
	}

	public int getScore() {
		return score;
	}

	public void setScore(int score) {
		this.score = score;
	}

	/**
	 * Returns 0.0 when setDiscount was never called.
	 */
	public double getDiscount() {
		return discount;
	}

	public void setDiscount(double discount) {
		this.discount = discount;
	}

	public int getRenum() {
		return renum;
	}

	public void setRenum(int renum) {
		this.renum = renum;
	}

	/**
	 * Returns null until setSpec is called, so callers must check before iterating.
	 */
	public ArrayList<SpecBean> getSpec() {
		return spec;
	}

	public void setSpec(ArrayList<SpecBean> spec) {
		this.spec = spec;
	}

	public ArrayList<ReviewBean> getReview() {
		return review;
	}

	public void setReview(ArrayList<ReviewBean> review) {
		this.review = review;
	}

}
