/*
 * Holds one detail record entirely as String fields, including those whose names end in _N, _B or
 * _D, so numbers, flags and dates arrive and leave as unparsed text. Each getter returns its field
 * unchanged and each setter replaces it without checks; fields never set stay null. Unlike several
 * beans beside it, this class does not implement Serializable, so an instance cannot be passed
 * where a Serializable value is required without first being converted.
 */
package com.yd.bangbendi.bean;

public class NewsDetailBean {

	
	/**
	 * Every field is a String, so a caller needing a number must parse it:
	 * Integer.parseInt(getId_N()) gives 42 for "42" but throws NumberFormatException for null or
	 * "".
	 */
	private String id_N;
	private String d;
	private String k;
	private String sortid_N;
	private String classid_N;
	private String title;
	private String subtitle;
	private String summary;
	private String imgurl;
	private String content;
	private String userid;
	private String authorname;
	private String fromurl;
	/**
	 * ispic and state_B are text, not booleans; nothing here limits them to particular values, so
	 * checks must compare the exact stored text with equals.
	 */
	private String ispic;
	/**
	 * Counters are strings too, so bumping one means parse, add and store the text back, e.g. "9"
	 * becomes "10" through Integer.toString(Integer.parseInt(getHits_N()) + 1).
	 */
	private String hits_N;
	private String fen1_N;
	private String fen2_N;
	private String state_B;
	private String hotline_N;
	private String num_N;
	private String editor;
	private String forvip_N;
	private String tag;
	private String whereprov;
	private String orderid_N;
	private String bid_N;
	/**
	 * Raw text with no format enforced; any date parsing or ordering is up to the caller.
	 */
	private String createdate_D;
	private String jiasta;
	private String auid;

	public String getId_N() {
		return id_N;
	}

	public void setId_N(String id_N) {
		this.id_N = id_N;
	}

	public String getD() {
		return d;
	}

	public void setD(String d) {
		this.d = d;
	}

	public String getK() {
		return k;
	}

	public void setK(String k) {
		this.k = k;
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

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

	public String getSummary() {
		return summary;
	}

	public void setSummary(String summary) {
		this.summary = summary;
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

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public String getAuthorname() {
		return authorname;
	}

	public void setAuthorname(String authorname) {
		this.authorname = authorname;
	}

	public String getFromurl() {
		return fromurl;
	}

	public void setFromurl(String fromurl) {
		this.fromurl = fromurl;
	}

	public String getIspic() {
		return ispic;
	}

	public void setIspic(String ispic) {
		this.ispic = ispic;
	}

	public String getHits_N() {
		return hits_N;
	}

	public void setHits_N(String hits_N) {
		this.hits_N = hits_N;
	}

	public String getFen1_N() {
		return fen1_N;
	}

	public void setFen1_N(String fen1_N) {
		this.fen1_N = fen1_N;
	}

	public String getFen2_N() {
		return fen2_N;
	}

	public void setFen2_N(String fen2_N) {
		this.fen2_N = fen2_N;
	}

	public String getState_B() {
		return state_B;
	}

	public void setState_B(String state_B) {
		this.state_B = state_B;
	}

	public String getHotline_N() {
		return hotline_N;
	}

	public void setHotline_N(String hotline_N) {
		this.hotline_N = hotline_N;
	}

	public String getNum_N() {
		return num_N;
	}

	public void setNum_N(String num_N) {
		this.num_N = num_N;
	}

	public String getEditor() {
		return editor;
	}

	public void setEditor(String editor) {
		this.editor = editor;
	}

	public String getForvip_N() {
		return forvip_N;
	}

	public void setForvip_N(String forvip_N) {
		this.forvip_N = forvip_N;
	}

	public String getTag() {
		return tag;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	public String getWhereprov() {
		return whereprov;
	}

	public void setWhereprov(String whereprov) {
		this.whereprov = whereprov;
	}

	public String getOrderid_N() {
		return orderid_N;
	}

	public void setOrderid_N(String orderid_N) {
		this.orderid_N = orderid_N;
	}

	public String getBid_N() {
		return bid_N;
	}

	public void setBid_N(String bid_N) {
		this.bid_N = bid_N;
	}

	public String getCreatedate_D() {
		return createdate_D;
	}

	public void setCreatedate_D(String createdate_D) {
		this.createdate_D = createdate_D;
	}

	public String getJiasta() {
		return jiasta;
	}

	public void setJiasta(String jiasta) {
		this.jiasta = jiasta;
	}

	public String getAuid() {
		return auid;
	}

	public void setAuid(String auid) {
		this.auid = auid;
	}
	
	

}
