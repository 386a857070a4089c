/*
 * Plain serializable record for one FAQ entry: five String fields with pass-through getters and
 * setters, no validation, and null for anything never set.
 */
package bean;

import java.io.Serializable;

/**
 * 本地缓存表 FaqBean 的一行（常见问题列表的缓存，DbUtil 按字段建表, UtilIOSer 读写）。
 */
public class FaqBean implements Serializable {

    private String id_N;
    private String title;
    private String summary;
    /**
     * fromurl is stored as given and is neither checked nor resolved here, so an empty or
     * malformed link reaches whoever opens it.
     */
    private String fromurl;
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

    public String getFromurl() {
        return fromurl;
    }

    public void setFromurl(String fromurl) {
        this.fromurl = fromurl;
    }

    public String getCreatedate_D() {
        return createdate_D;
    }

    public void setCreatedate_D(String createdate_D) {
        this.createdate_D = createdate_D;
    }
}
