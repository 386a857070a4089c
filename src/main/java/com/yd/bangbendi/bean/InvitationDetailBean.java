/*
 * Holds one detail record: scalar fields of mixed int, String, boolean and Object types, plus
 * ListBean entries under list and UserBean entries under User. Every accessor reads or replaces
 * one field with no checks or copies, so the list getters hand out the stored lists themselves.
 * The class and both nested types implement Serializable, so the whole graph can go through Java
 * serialization provided fromurl holds a serializable value.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class InvitationDetailBean implements Serializable {

    /**
     * An int here, unlike the String id_N in IndexViewPageBean, so an unset value reads 0 instead
     * of null, and comparing it with string ids needs a conversion.
     */
    private int id_N;
    private String title;
    private String summary;
    private String imgurl;
    private String content;
    /**
     * ispic, hits, num, companyid, Consumer_ID, rensu, cid and isshow are ints that read 0 until
     * set, so 0 cannot be told apart from a missing value.
     */
    private int ispic;
    private int hits;
    /**
     * A primitive boolean, so it is false until set and never null.
     */
    private boolean state;
    private int num;
    private String createdate;
    private int companyid;
    private int Consumer_ID;
    private String Ad_Imgurl;
    private String Ad_Url;
    private String gtitles;
    private String gjianjie;
    /**
     * money and smoney are Strings while rensu is an int, so any arithmetic mixing them needs the
     * strings parsed first, with null and non-numeric text handled.
     */
    private String money;
    private int rensu;
    private String endtimes;
    private String smoney;
    /**
     * Declared as Object, so it accepts any value and callers must check its runtime type before
     * use. A non-serializable value here makes Java serialization of the whole object throw
     * NotSerializableException.
     */
    private Object fromurl;
    private int cid;
    /**
     * cid is an int and cid1 a String; this class keeps no link between the two.
     */
    private String cid1;
    private int isshow;
    /**
     * Both lists are null until set, so iterate only after a null check.
     */
    private ArrayList<ListBean> list;
    private ArrayList<UserBean> User;

    public int getId_N() {
        return id_N;
    }

    public void setId_N(int id_N) {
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getIspic() {
        return ispic;
    }

    public void setIspic(int ispic) {
        this.ispic = ispic;
    }

    public int getHits() {
        return hits;
    }

    public void setHits(int hits) {
        this.hits = hits;
    }

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getCreatedate() {
        return createdate;
    }

    public void setCreatedate(String createdate) {
        this.createdate = createdate;
    }

    public int getCompanyid() {
        return companyid;
    }

    public void setCompanyid(int companyid) {
        this.companyid = companyid;
    }

    public int getConsumer_ID() {
        return Consumer_ID;
    }

    /**
     * The parameter has the same name as the field, so the this. prefix is what makes the
     * assignment reach the field; without it the parameter would be assigned to itself.
     */
    public void setConsumer_ID(int Consumer_ID) {
        this.Consumer_ID = Consumer_ID;
    }

    public String getAd_Imgurl() {
        return Ad_Imgurl;
    }

    public void setAd_Imgurl(String Ad_Imgurl) {
        this.Ad_Imgurl = Ad_Imgurl;
    }

    public String getAd_Url() {
        return Ad_Url;
    }

    public void setAd_Url(String Ad_Url) {
        this.Ad_Url = Ad_Url;
    }

    public String getGtitles() {
        return gtitles;
    }

    public void setGtitles(String gtitles) {
        this.gtitles = gtitles;
    }

    public String getGjianjie() {
        return gjianjie;
    }

    public void setGjianjie(String gjianjie) {
        this.gjianjie = gjianjie;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public int getRensu() {
        return rensu;
    }

    public void setRensu(int rensu) {
        this.rensu = rensu;
    }

    public String getEndtimes() {
        return endtimes;
    }

    public void setEndtimes(String endtimes) {
        this.endtimes = endtimes;
    }

    public String getSmoney() {
        return smoney;
    }

    public void setSmoney(String smoney) {
        this.smoney = smoney;
    }

    public Object getFromurl() {
        return fromurl;
    }

    public void setFromurl(Object fromurl) {
        this.fromurl = fromurl;
    }

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public String getCid1() {
        return cid1;
    }

    public void setCid1(String cid1) {
        this.cid1 = cid1;
    }

    public int getIsshow() {
        return isshow;
    }

    public void setIsshow(int isshow) {
        this.isshow = isshow;
    }

    /**
     * Returns the stored list, not a copy, so adding or removing entries through it changes this
     * object.
     */
    public ArrayList<ListBean> getList() {
        return list;
    }

    public void setList(ArrayList<ListBean> list) {
        this.list = list;
    }

    public ArrayList<UserBean> getUser() {
        return User;
    }

    public void setUser(ArrayList<UserBean> User) {
        this.User = User;
    }

    /**
     * Static and Serializable, so entries can be created on their own and travel with the outer
     * object when it is serialized; all three fields are Strings read and written as is.
     */
    public static class UserBean implements Serializable {

        private String truename;
        private String face;
        private String createdate;

        public String getTruename() {
            return truename;
        }

        public void setTruename(String truename) {
            this.truename = truename;
        }

        public String getFace() {
            return face;
        }

        public void setFace(String face) {
            this.face = face;
        }

        public String getCreatedate() {
            return createdate;
        }

        public void setCreatedate(String createdate) {
            this.createdate = createdate;
        }
    }

    /**
     * Static and Serializable like UserBean, holding five String fields set and read without
     * checks.
     */
    public static class ListBean implements Serializable {

        private String createdate;
        private String openid;
        private String uermoney;
        private String pname;
        private String upic;

        public String getPname() {
            return pname;
        }

        public void setPname(String pname) {
            this.pname = pname;
        }

        public String getUpic() {
            return upic;
        }

        public void setUpic(String upic) {
            this.upic = upic;
        }

        public String getCreatedate() {
            return createdate;
        }

        public void setCreatedate(String createdate) {
            this.createdate = createdate;
        }

        public String getOpenid() {
            return openid;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }

        public String getUermoney() {
            return uermoney;
        }

        public void setUermoney(String uermoney) {
            this.uermoney = uermoney;
        }
    }
}
