/*
 * Holds one record of nine String fields with plain accessors; nothing is parsed or checked on
 * set. It implements Serializable and holds only Strings, so the whole object can go through Java
 * serialization.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;

public class IndexViewPageBean implements Serializable {

    private String      id_N;           //ID编号
    private String      title;          //标题
    private String      summary;        //简介
    private String      imgurl;         //活动图片
    /**
     * ispic is a String, so deciding whether an image exists means comparing its text, and a null
     * value has to be handled separately.
     */
    private String      ispic;          //可用 用以判断是否有图片
    private String      fromurl;        //来源地址
    private String      hits_N;         //点击量
    /**
     * Category codes are text, so compare with "2".equals(bid_N) rather than a number; for a bid_N
     * of "2", a numeric comparison needs Integer.parseInt first.
     */
    private String      bid_N;          //所属大类 即APP文件夹 1动态 2首页分享 3发现 4导航
    private String      createdate_D;   //发布时间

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

    public String getIspic() {
        return ispic;
    }

    public void setIspic(String ispic) {
        this.ispic = ispic;
    }

    public String getFromurl() {
        return fromurl;
    }

    public void setFromurl(String fromurl) {
        this.fromurl = fromurl;
    }

    public String getHits_N() {
        return hits_N;
    }

    public void setHits_N(String hits_N) {
        this.hits_N = hits_N;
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
}
