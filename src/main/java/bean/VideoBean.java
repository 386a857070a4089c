/*
 * Plain serializable record for one video item: seven String fields with pass-through getters and
 * setters, no validation, and null for any field never set.
 */
package bean;

import java.io.Serializable;

/**
 * 本地缓存表 VideoBean 的一行（视频列表的缓存，DbUtil 按字段建表, UtilIOSer 读写）。
 */
public class VideoBean implements Serializable {

    private String id_N;
    private String title;
    private String summary;
    private String imgurl;
    /**
     * fromurl is stored unchecked, so an empty or malformed link passes straight through to
     * whatever opens it.
     */
    private String fromurl;
    /**
     * hits_N is text like the other fields. Parse it before treating it as a count, and expect
     * null when it was never set.
     */
    private String hits_N;
    private String createdate_D;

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

    public String getCreatedate_D() {
        return createdate_D;
    }

    public void setCreatedate_D(String createdate_D) {
        this.createdate_D = createdate_D;
    }
}
