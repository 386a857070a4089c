/*
 * Carries one review record: author details, text, a score, four running counters and a timestamp
 * string. Each is exposed through a plain getter/setter pair with no validation or derived values.
 * The class is Serializable but declares no serialVersionUID, so its serialized form is tied to
 * the JVM-computed default; adding or renaming fields breaks reading objects that were stored
 * earlier.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;

public class ReviewBean implements Serializable{
    private int ID_N;//评论ID
    private int uid;//用户ID
    private String username;//用户名称
    private String userface;//用户头像
    private String userlevel;//用户头衔
    private String usergpname;//用户组名称
    private String note;//评论内容
    /**
     * The score is a double, so printing it directly gives forms such as 4.0 rather than 4; format
     * it before showing it.
     */
    private double score_N;//获得的评分
    /**
     * The four counters are ints that stay 0 until set, so 0 can mean either none or not yet
     * filled in.
     */
    private int num1_N;//累计点赞
    private int num2_N;//累计点评
    private int num3_N;//累计踩
    private int num4_N;//评论回复数
    /**
     * Kept as the raw string; no date parsing happens here.
     */
    private String createdate_D;//评论时间

    public int getNum2_N() {
        return num2_N;
    }

    public void setNum2_N(int num2_N) {
        this.num2_N = num2_N;
    }

    public int getID_N() {
        return ID_N;
    }

    public void setID_N(int ID_N) {
        this.ID_N = ID_N;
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

    public double getScore_N() {
        return score_N;
    }

    public void setScore_N(double score_N) {
        this.score_N = score_N;
    }

    public int getNum1_N() {
        return num1_N;
    }

    public void setNum1_N(int num1_N) {
        this.num1_N = num1_N;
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
