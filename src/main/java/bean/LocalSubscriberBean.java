/*
 * Plain serializable record for one locally subscribed service. The no-argument constructor suits
 * field-by-field filling, and the full constructor sets all six fields at once.
 */
package bean;

import java.io.Serializable;

/**
 * 本地订阅的服务 (表 LocalSubscriberBean, 由 DbUtil 按字段建表)：id_N, title, link, imgurl, tag, position。
 * position 为在首页格子中的排列位置。
 */
public class LocalSubscriberBean implements Serializable {

    private String id_N;
    private String title;
    private String link;
    private String imgurl;
    private String tag;
    /**
     * position is a primitive int, so a bean built with the empty constructor sits at 0 until set.
     * Nothing here keeps positions unique or contiguous.
     */
    private int position;

    public LocalSubscriberBean() {
    }

    /**
     * Arguments are stored exactly as passed, with no null or range checks. DragActivity builds
     * beans this way from each table row.
     */
    public LocalSubscriberBean(String id_N, String title, String link, String imgurl, String tag, int position) {
        this.id_N = id_N;
        this.title = title;
        this.link = link;
        this.imgurl = imgurl;
        this.tag = tag;
        this.position = position;
    }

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

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
