/*
 * Holds a user's forum activity as two lists: NEWLIST for the user's own posts and RELIST for the
 * user's replies. Each post carries its group, title, content, view and reply counts and time.
 * Each reply carries the id of the post it answers, that post's title, the reply text and a time.
 * The two nested classes implement Serializable so the ArrayList fields can be serialized with the
 * outer bean. Nothing here ties a reply to a post object; the only link between them is the id
 * strings.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 我的论坛：NEWLIST 我发的帖子，RELIST 我的回复 (groups_user_get.json)
 */
public class MyBBsBean implements Serializable {
    /**
     * Null until set, so check it before iterating.
     */
    private ArrayList<NEWLISTBean> NEWLIST;
    /**
     * RELIST is independent of NEWLIST, so a user with replies but no posts can have this list
     * filled while the other is null or empty.
     */
    private ArrayList<RELISTBean> RELIST;

    public ArrayList<NEWLISTBean> getNEWLIST() {
        return NEWLIST;
    }

    public void setNEWLIST(ArrayList<NEWLISTBean> NEWLIST) {
        this.NEWLIST = NEWLIST;
    }

    public ArrayList<RELISTBean> getRELIST() {
        return RELIST;
    }

    public void setRELIST(ArrayList<RELISTBean> RELIST) {
        this.RELIST = RELIST;
    }

    /**
     * 我发的帖子
     */
    public static class NEWLISTBean implements Serializable {
        private String id;
        // 小组id
        private String gid;
        // 小组名称
        private String groupsname;
        /**
         * Here eventid_N is a String, whereas MyCommentBean has an int field of the same name, so
         * compare this one as text.
         */
        private String eventid_N;
        private String title;
        private String content;
        // 浏览数
        private String hits;
        // 回复数
        private String number;
        /**
         * The counts hits and number are strings as well, so sorting by them needs a numeric
         * parse. Sorted as strings, "10" comes before "9".
         */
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

        public String getEventid_N() {
            return eventid_N;
        }

        public void setEventid_N(String eventid_N) {
            this.eventid_N = eventid_N;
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

        public String getHits() {
            return hits;
        }

        public void setHits(String hits) {
            this.hits = hits;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getCreatedate() {
            return createdate;
        }

        public void setCreatedate(String createdate) {
            this.createdate = createdate;
        }
    }

    /**
     * 我的回复
     */
    public static class RELISTBean implements Serializable {
        /**
         * A reply keeps its own id separate from infoid, which holds the id of the post being
         * replied to.
         */
        private String id;
        // 帖子id
        private String infoid;
        private String gid;
        private String eventid_N;
        // 帖子标题
        private String title;
        // 回复内容
        private String note;
        /**
         * The reply time is a raw string that is not parsed here.
         */
        private String createdate;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getInfoid() {
            return infoid;
        }

        public void setInfoid(String infoid) {
            this.infoid = infoid;
        }

        public String getGid() {
            return gid;
        }

        public void setGid(String gid) {
            this.gid = gid;
        }

        public String getEventid_N() {
            return eventid_N;
        }

        public void setEventid_N(String eventid_N) {
            this.eventid_N = eventid_N;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public String getCreatedate() {
            return createdate;
        }

        public void setCreatedate(String createdate) {
            this.createdate = createdate;
        }
    }
}
