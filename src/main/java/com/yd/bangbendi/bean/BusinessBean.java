/*
 * Serializable pair of one CompanyBean and a list of ReviewBean entries, both nested static types
 * that are themselves Serializable; CompanyBean also holds a list of its own nested MapBean items.
 * Data moves only through getters and setters that store or return the given reference unchanged,
 * so the outer bean shares its company object and review list with whoever set them. Most values
 * are Strings, including those with _N or _D suffixes; only score, renum and item_id are ints.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;
import java.util.List;

public class BusinessBean implements Serializable{
    private CompanyBean company;
    /**
     * review stays null until setReview runs, so callers that iterate it must handle null.
     */
    private List<ReviewBean> review;

    public CompanyBean getCompany() {
        return company;
    }

    public void setCompany(CompanyBean company) {
        this.company = company;
    }

    public List<ReviewBean> getReview() {
        return review;
    }

    public void setReview(List<ReviewBean> review) {
        this.review = review;
    }

    /**
     * CompanyBean declares some of its fields in several places among or after the methods:
     * secret, fenxiaosum, catname, renum and map. Java makes every field a member of the whole
     * class, so a getter above a declaration still reaches it. Since none of these fields has an
     * initializer, moving the declarations changes nothing at run time.
     */
    public static class CompanyBean implements Serializable{
        private String account;
        private String cname;
        private String content;
        private String pinpai;
        private String address;
        private String telno;
        private String mode;
        private String worktime;
        private String bid_N;
        /**
         * added1 through added9 are nine separate Strings, declared out of numeric order with
         * added9 before added7 and added8; each has its own accessor, and nothing links them.
         */
        private String added1;
        private String pname;
        private String whereprov;
        private String added2;
        private String added3;
        private String added4;
        private String added5;
        private String added6;
        private String cbusstop;
        private String added9;
        private String added7;
        private String added8;
        private String cbus;
        private String sortid_N;
        private String classid_N;
        private String mylevel_N;
        /**
         * GD_Lng_Lat is a single String, so any parts it carries must be split and parsed by the
         * caller; its accessors keep the capitalised name, getGD_Lng_Lat and setGD_Lng_Lat.
         */
        private String GD_Lng_Lat;
        private String fromurl;
        private String fxurl;
        private String hits_N;
        private String logo;
        private String imgurl;
        /**
         * score is an int, unlike the String score_N in ReviewBean, so copying a review value here
         * needs Integer.parseInt or similar, which throws NumberFormatException on text such as
         * "4.5" or an empty string.
         */
        private int score;
        private String companyid_N;
        private String uuid;
        /**
         * discount is a String, so a value like 8.5 stays text, and the class does no rounding or
         * range check.
         */
        private String discount;

        public String getSecret() {
            return secret;
        }

        public void setSecret(String secret) {
            this.secret = secret;
        }

        private String secret;
        private String fenxiaosum;
        private String catname;
        /**
         * fenxiaosum is a String and holds whatever text was set; adding it to other sums needs a
         * parse first.
         */
        public String getFenxiaosum() {
            return fenxiaosum;
        }

        public void setFenxiaosum(String fenxiaosum) {
            this.fenxiaosum = fenxiaosum;
        }
        public String getHits_N() {
            return hits_N;
        }

        public void setHits_N(String hits_N) {
            this.hits_N = hits_N;
        }

        public String getCompanyid_N() {
            return companyid_N;
        }
        /**
         * getMap and setMap sit between the companyid_N getter and setter, but each method reads
         * or writes only its own field; map is null until setMap runs.
         */
        public List<MapBean> getMap() {
            return map;
        }

        public void setMap(List<MapBean> map) {
            this.map = map;
        }

        public void setCompanyid_N(String companyid_N) {
            this.companyid_N = companyid_N;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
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

        public String getMode() {
            return mode;
        }

        public void setMode(String mode) {
            this.mode = mode;
        }

        public String getWorktime() {
            return worktime;
        }

        public void setWorktime(String worktime) {
            this.worktime = worktime;
        }

        public String getAdded1() {
            return added1;
        }

        public void setAdded1(String added1) {
            this.added1 = added1;
        }

        public String getPname() {
            return pname;
        }

        public void setPname(String pname) {
            this.pname = pname;
        }

        public String getAdded2() {
            return added2;
        }

        public void setAdded2(String added2) {
            this.added2 = added2;
        }

        public String getPinpai() {
            return pinpai;
        }

        public void setPinpai(String pinpai) {
            this.pinpai = pinpai;
        }

        public String getAdded3() {
            return added3;
        }

        public void setAdded3(String added3) {
            this.added3 = added3;
        }

        public String getAdded4() {
            return added4;
        }

        public void setAdded4(String added4) {
            this.added4 = added4;
        }

        public String getAdded5() {
            return added5;
        }

        public void setAdded5(String added5) {
            this.added5 = added5;
        }

        public String getAdded6() {
            return added6;
        }

        public void setAdded6(String added6) {
            this.added6 = added6;
        }

        public String getCbusstop() {
            return cbusstop;
        }

        public void setCbusstop(String cbusstop) {
            this.cbusstop = cbusstop;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getCbus() {
            return cbus;
        }

        public void setCbus(String cbus) {
            this.cbus = cbus;
        }

        public String getAdded8() {
            return added8;
        }

        public void setAdded8(String added8) {
            this.added8 = added8;
        }

        public String getAdded7() {
            return added7;
        }

        public void setAdded7(String added7) {
            this.added7 = added7;
        }

        public String getAdded9() {
            return added9;
        }

        public void setAdded9(String added9) {
            this.added9 = added9;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getBid_N() {
            return bid_N;
        }

        public void setBid_N(String bid_N) {
            this.bid_N = bid_N;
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

        public String getMylevel_N() {
            return mylevel_N;
        }

        public void setMylevel_N(String mylevel_N) {
            this.mylevel_N = mylevel_N;
        }

        public String getFxurl() {
            return fxurl;
        }

        public void setFxurl(String fxurl) {
            this.fxurl = fxurl;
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

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        /**
         * renum is an int declared just below its accessors, so it reads 0 until setRenum runs.
         */
        public int getRenum() {
            return renum;
        }

        public void setRenum(int renum) {
            this.renum = renum;
        }

        private int renum;
        private List<MapBean> map;
        /**
         * Pairs an int item_id with a String item_name. item_id reads 0 until set, so a lookup by
         * id cannot tell an unset entry from one whose id is 0.
         */
        public static class MapBean implements Serializable {

            private int item_id;
            private String item_name;

            public int getItem_id() {
                return item_id;
            }

            public void setItem_id(int item_id) {
                this.item_id = item_id;
            }

            public String getItem_name() {
                return item_name;
            }

            public void setItem_name(String item_name) {
                this.item_name = item_name;
            }
        }
    }

    /**
     * Keeps score_N and four num fields as Strings, so summing or averaging them needs parsing.
     * Its id field is upper case, ID_N, with accessors getID_N and setID_N, unlike the id_N used
     * elsewhere. The fields from note to num4_N are declared after those accessors, which does not
     * affect access.
     */
    public static class ReviewBean implements Serializable{
        private String ID_N;
        private String username;
        /**
         * createdate_D is a String, so its value is neither parsed nor checked here.
         */
        private String createdate_D;

        public String getID_N() {
            return ID_N;
        }

        public void setID_N(String ID_N) {
            this.ID_N = ID_N;
        }
        private String note;
        /**
         * score_N and num1_N through num4_N are independent fields, and nothing here keeps a total
         * in step with the parts.
         */
        private String score_N;
        private String num1_N;
        private String num2_N;
        private String num3_N;
        private String num4_N;

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public String getScore_N() {
            return score_N;
        }

        public void setScore_N(String score_N) {
            this.score_N = score_N;
        }

        public String getNum1_N() {
            return num1_N;
        }

        public void setNum1_N(String num1_N) {
            this.num1_N = num1_N;
        }

        public String getNum2_N() {
            return num2_N;
        }

        public void setNum2_N(String num2_N) {
            this.num2_N = num2_N;
        }

        public String getNum3_N() {
            return num3_N;
        }

        public void setNum3_N(String num3_N) {
            this.num3_N = num3_N;
        }

        public String getNum4_N() {
            return num4_N;
        }

        public void setNum4_N(String num4_N) {
            this.num4_N = num4_N;
        }

        public String getCreatedate_D() {
            return createdate_D;
        }

        public void setCreatedate_D(String createdate_D) {
            this.createdate_D = createdate_D;
        }
    }
}
