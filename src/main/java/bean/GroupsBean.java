/*
 * Plain serializable record for one group post, with pass-through getters and setters and no
 * validation. Nine fields are Strings and read as null until set; the two counters are ints.
 */
package bean;

import java.io.Serializable;

/**
 * 本地缓存表 GroupsBean 的一行（圈子帖子列表的缓存，DbUtil 按字段建表, UtilIOSer 读写）。
 */
public class GroupsBean implements Serializable {

    /**
     * id and gid are separate strings; nothing here relates them or checks either one.
     */
    private String id;
    private String gid;
    private String groupsname;
    private String title;
    private String content;
    /**
     * This is the only picture field, so at most one picture reference is held per post.
     */
    private String picture1;
    private String username;
    private String userface;
    /**
     * hits and number are the only primitive fields. An unset counter reads as 0 rather than null,
     * so a real zero cannot be told apart from a missing value.
     */
    private int hits;
    private int number;
    private String createdate;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public String getGroupsname() {
        return groupsname;
    }

    public void setGroupsname(String groupsname) {
        this.groupsname = groupsname;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPicture1() {
        return picture1;
    }

    public void setPicture1(String picture1) {
        this.picture1 = picture1;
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

    public int getHits() {
        return hits;
    }

    public void setHits(int hits) {
        this.hits = hits;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getCreatedate() {
        return createdate;
    }

    public void setCreatedate(String createdate) {
        this.createdate = createdate;
    }
}
