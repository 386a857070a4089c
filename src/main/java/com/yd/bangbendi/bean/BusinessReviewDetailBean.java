/*
 * Holds one review entry as flat fields: ids, user display strings, a note, a double score, four
 * int counters and a text timestamp. Unlike most sibling beans it does not implement Serializable,
 * so Java object serialization rejects it as is.
 */
package com.yd.bangbendi.bean;

public class BusinessReviewDetailBean {

    /**
     * ID_N and uid are primitive ints, so an unset id reads as 0.
     */
    private int ID_N;
    private int uid;
    private String username;

    private String userface;
    private String userlevel;
    private String usergpname;
    private String note;
    /**
     * Kept as a double, so fractional scores survive; it reads 0.0 when never set, the same as a
     * real zero score.
     */
    private double score_N;
    /**
     * The four counters are ints defaulting to 0; nothing here relates them to score_N or to each
     * other.
     */
    private int num1_N;
    private int num2_N;

    private int num3_N;
    private int num4_N;
    /**
     * Raw text that is not parsed or checked here; callers must format or parse it themselves.
     */
    private String createdate_D;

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

    public int getNum2_N() {
        return num2_N;
    }

    public void setNum2_N(int num2_N) {
        this.num2_N = num2_N;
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
