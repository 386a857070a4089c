// Stand-in for the app's backend (not part of the app): handlers that join tables or keep state
// beyond one row: details with related rows, search, forum, favourites, coupons, orders, group
// buying, requirement tasks, payments and wallet. They run under the Store lock (Routes.handle).
package server;

import static server.Routes.arr;
import static server.Routes.m;
import static server.Routes.o;
import static server.Routes.ok;
import static server.Routes.page;
import static server.Routes.pub;
import static server.Routes.status;
import static server.Store.d;
import static server.Store.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Answers app requests that read or change several in-memory tables at once: shop, goods and forum
 * details with their related rows, search, favourites, coupons, orders and group buys, requirement
 * tasks with their bids, payments and wallet records. Each handler reads its parameters from a
 * Req, finds rows through the Store held by the Routes it was built with, and answers a JsonObject
 * or JsonArray, or a status object with a code and message when a check fails. Rows are
 * JsonObjects changed in place, so counters such as hits, stock or team size change at once
 * through the shared inc helper. Publishing a reward article, memberService and serviceOrder
 * create payment rows unpaid (state 0); settle, reached from memberService or payNotify, marks a
 * payment paid and applies its effect, and it is skipped once the state is 1.
 */
final class Shop {
    private final Routes rt;
    private final Store db;

    Shop(Routes rt) {
        this.rt = rt;
        this.db = rt.db;
    }

    // ---- helpers

    private static String money(double d) {
        return String.format("%.2f", d);
    }

    private static String day(long offsetDays) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + offsetDays * 86400000L));
    }

    private JsonObject companyOf(String id) {
        JsonObject c = db.find("companies", id);
        return c != null ? c : db.findBy("companies", "bid", id);
    }

    private JsonObject byNo(String table, String orderno) {
        return Req.empty(orderno) ? null : db.findBy(table, "orderno", orderno);
    }

    private String newOrderNo() {
        return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + db.nextId("orderno");
    }

    private static List<JsonObject> filter(List<JsonObject> rows, Predicate<JsonObject> keep) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : rows) if (keep.test(r)) out.add(r);
        return out;
    }

    private List<JsonObject> where(String table, String field, String value) {
        return filter(db.rows(table), r -> !Req.empty(value) && Store.same(r.get(field), value));
    }

    List<JsonObject> kind(List<JsonObject> rows, String kind) {
        return filter(rows, r -> s(r, "kind").equals(kind));
    }

    private static void inc(JsonObject row, String k, long by) {
        row.add(k, Store.typed(row.get(k), k, String.valueOf(Store.num(row.get(k)) + by)));
    }

    /** px=HOTLIST (or action HOTLIST) sorts by hits, most first; otherwise newest first as stored. */
    List<JsonObject> sorted(Req r, List<JsonObject> rows) {
        if (r.p("px").equalsIgnoreCase("HOTLIST") || r.action().equals("HOTLIST"))
            rows.sort(Comparator.comparingLong((JsonObject x) -> Store.num(x.has("hits_N") ? x.get("hits_N") : x.get("hits"))).reversed());
        return rows;
    }

    /** At most "shownum", "num" or "offset" rows when one is given. */
    List<JsonObject> limit(Req r, List<JsonObject> rows) {
        int n = r.i("shownum", r.i("num", r.i("offset", 0)));
        return n > 0 && rows.size() > n ? new ArrayList<>(rows.subList(0, n)) : rows;
    }

    // ---- F5 details and joins

    /** life_get.json?id=: {company:{...}, review:[...]}. */
    Object companyDetail(Req r) {
        JsonObject c = companyOf(r.p("id"));
        if (c == null) return status(106, "商家不存在");
        inc(c, "hits_N", 1);
        return o("company", pub(c), "review", arr(filter(where("reviews", "infoid", s(c, "companyid")), x -> s(x, "tid").equals("16"))));
    }

    /** life_shop_get.json?id=: the good with its shop's fields, specs and reviews. */
    Object productDetail(Req r) {
        JsonObject p = db.find("products", r.p("id"));
        if (p == null) return status(106, "商品不存在");
        inc(p, "hits_N", 1);
        JsonObject out = pub(p);
        JsonObject c = companyOf(s(p, "companyid"));
        long cid = Store.num(p.get("companyid"));
        for (Object[] kv : new Object[][]{{"cname", s(c, "cname")}, {"company_bid", cid}, {"companyid", cid}, {"telno", s(c, "telno")},
                {"phone", s(c, "telno")}, {"score", Store.num(c == null ? null : c.get("score"))}, {"company_fromurl", s(c, "fromurl")},
                {"username", s(c, "truename")}, {"company_uuid", s(c, "uuid")}, {"company_imgurl", s(c, "imgurl")}, {"company_logo", s(c, "logo")}})
            out.add((String) kv[0], Routes.j(kv[1]));
        JsonArray reviews = arr(filter(where("reviews", "infoid", s(p, "id_N")), x -> !s(x, "tid").equals("16")));
        out.add("review", reviews);
        out.addProperty("renum", reviews.size());
        out.addProperty("discount", rating(reviews));
        return out;
    }

    /** news_get.json list: {newslist:[..page..], hotnews:[..3 most read..]}. */
    Object newsList(Req r) {
        List<JsonObject> rows = rt.select(r, "news", "sortid", "classid", "@region");
        List<JsonObject> hot = new ArrayList<>(rows);
        hot.sort(Comparator.comparingLong((JsonObject x) -> Store.num(x.get("hits_N"))).reversed());
        return o("newslist", arr(page(r, rows)), "hotnews", arr(hot.subList(0, Math.min(3, hot.size()))));
    }

    /** groups_get.json?id=: {detail:{post}, lists:[replies]}. */
    Object postDetail(Req r) {
        JsonObject p = db.find("posts", r.p("id"));
        if (p == null) return status(106, "帖子不存在");
        inc(p, "hits", 1);
        return o("detail", pub(p), "lists", arr(where("post_comments", "infoid", s(p, "id"))));
    }

    private boolean subscribed(String uid, String gid) {
        return !filter(kind(where("subscriptions", "uid", uid), "group"), x -> Store.same(x.get("gid_N"), gid)).isEmpty();
    }

    /** A board with the count of its posts in the asker's region and the user's subscribe flag. */
    private JsonObject board(JsonObject g, Req r) {
        JsonObject x = pub(g);
        x.addProperty("number", filter(rt.select(r, "posts", "@region"), p -> Store.same(p.get("gid"), s(g, "gid"))).size());
        x.addProperty("subscribe", subscribed(r.p("uid"), s(g, "gid")));
        return x;
    }

    /** groups_index_get.json: GROUPSLIST = the boards of a category (id_N = the category, or one of its boards:
     *  the board list picks its entry by position) with the user's flag; other actions = posts. */
    Object groupsIndex(Req r) {
        if (!r.action().equals("GROUPSLIST") && !r.action().isEmpty())
            return arr(page(r, sorted(r, rt.select(r, "posts", "?id_N:catid", "@region"))));
        JsonObject board = db.findBy("groups", "gid", r.p("id_N"));
        if (board != null) r.q.put("id_N", s(board, "catid"));
        JsonArray a = new JsonArray();
        for (JsonObject g : rt.select(r, "groups", "?id_N:catid")) a.add(board(g, r));
        return a;
    }

    /** groupslist_get.json?gid=: one board with post count and the user's subscribe flag. */
    Object groupInfo(Req r) {
        JsonObject g = db.findBy("groups", "gid", r.p("gid"));
        return g == null ? status(106, "版块不存在") : board(g, r);
    }

    /** find_get.json: keyword search by tid: 16 shops, 26 forum posts, 32 yellow pages, else goods (of shop cid). */
    Object find(Req r) {
        String tid = r.p("tid");
        return arr(page(r, tid.equals("16") ? withId(rt.select(r, "companies", "~keyword:cname/catname/address"), "companyid")
                : tid.equals("26") ? rt.select(r, "posts", "~keyword:title/content")
                : tid.equals("32") ? rt.select(r, "stores", "~keyword:title/cname/address")
                : rt.select(r, "products", "~keyword:pname/content", "cid:companyid")));
    }

    /** Copies of the rows with "id" = their key field (the search list reads a shop's id as "id"). */
    private static List<JsonObject> withId(List<JsonObject> rows, String key) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : rows) {
            JsonObject c = x.deepCopy();
            if (!c.has("id")) c.add("id", x.get(key));
            out.add(c);
        }
        return out;
    }

    /** life_extinfo_get.json?id=<shop>&action=: the shop's goods, coupons, activities, links or intro. */
    Object extInfo(Req r) {
        JsonObject c = companyOf(r.p("id"));
        String cid = c == null ? r.p("id") : s(c, "companyid");
        switch (r.action()) {
            case "DETAIL_INFO":
                return c == null ? status(106, "商家不存在") : o("companyid", c.get("companyid"), "bid", c.get("bid"),
                        "content", c.get("content"), "worktime", c.get("worktime"), "imgurl", c.get("imgurl"), "img", c.get("logo"));
            case "COUPON_INFO":
            case "LIFE_COUPON_INFO":
                return arr(where("coupons", "companyid", cid));
            case "ACTIVE_INFO":
            case "LIFE_ACTIVE_INFO":
                return arr(where("activities", "companyid", cid));
            case "LINK_INFO":
                return arr(where("links", "companyid", cid));
            default:   // SHOP_INFO (goods), SHOP_INFO_FEN (distribution goods), by shop category typeid
                return arr(page(r, filter(where("products", "companyid", cid), p -> (!r.action().equals("SHOP_INFO_FEN")
                        || p.get("fenxiao").getAsBoolean()) && (r.i("typeid", 0) == 0 || Store.same(p.get("typeid"), r.p("typeid"))))));
        }
    }

    /** reviews_get.json: {number, discount} over the reviews of one target (a shop's own login tid matches no review module: infoid alone then). */
    Object reviewSummary(Req r) {
        List<JsonObject> rows = rt.select(r, "reviews", "?tid", "infoid");
        return o("number", rows.size(), "discount", rating(rows));
    }

    /** The rating as a percentage of full marks (5), e.g. "90.0"; "100.0" with no reviews. */
    private static String rating(Iterable<? extends JsonElement> reviews) {
        double sum = 0;
        int n = 0;
        for (JsonElement x : reviews) {
            sum += Store.dbl(x.getAsJsonObject().get("score_N"));
            n++;
        }
        return n == 0 ? "100.0" : String.format(java.util.Locale.US, "%.1f", sum * 20 / n);
    }

    // ---- articles with a reward (wxnews)

    /** USER_SHOW: the readers who got a share of the reward. */
    Object redDetail(Req r) {
        JsonObject x = db.find("invitations", r.p("idd", "id"));
        return x == null ? status(106, "文章不存在") : o("face", x.get("face"), "names", x.get("truename"), "hongbao", x.get("smoney"),
                "hits", x.get("hits"), "list", x.get("User"));
    }

    /** wxnews_get.json: my articles (NEWSLISET) and income (LIST_YEJI), goods (SHOP_LIST) / shops (COMPANY) for an ad. */
    Object wxSearch(Req r) {
        JsonArray a = new JsonArray();
        if (r.action().equals("COMPANY"))
            for (JsonObject c : page(r, rt.select(r, "companies", "~titles:cname")))
                a.add(o("cid", Store.num(c.get("companyid")), "name", c.get("cname"), "url", c.get("fromurl"), "imgurl", c.get("imgurl")));
        else if (r.action().equals("SHOP_LIST"))
            for (JsonObject p : page(r, rt.select(r, "products", "~titles:pname")))
                a.add(o("cid", Store.num(p.get("id_N")), "name", p.get("pname"), "url", p.get("fxurl"), "imgurl", p.get("imgurl"), "price", p.get("price")));
        else if (r.p("ispic").equals("2")) a = arr(page(r, rt.select(r, "invitations", "=userid", "~titles:title")));   // 2: all my articles
        else a = arr(page(r, rt.select(r, "invitations", "=userid", "~titles:title", "=ispic")));
        return o("list", a);
    }

    /** wxnews201709/wxnews_post.json: JSON body = a new article; a reward article waits for its payment. */
    Object publishInvitation(Req r) {
        JsonObject b;
        try {
            b = JsonParser.parseString(new String(r.body, java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            return status(101, "数据格式错误");
        }
        // an ad placed into an article (newsid): the user's copy of that article carries the ad
        JsonObject src = Store.num(b.get("newsid")) > 0 ? db.find("invitations", s(b, "newsid")) : null;
        if (src != null) for (String k : new String[]{"title", "summary", "content", "imgurl"}) if (s(b, k).isEmpty()) b.addProperty(k, s(src, k));
        if (s(b, "title").isEmpty() || s(b, "content").isEmpty()) return status(101, "请填写标题和内容");
        JsonObject u = db.findBy("users", "uid", s(b, "userid"));
        Map<String, String> v = m();
        for (String k : new String[]{"userid", "title", "summary", "content", "Ad_Imgurl", "Ad_Url", "gtitles", "gjianjie", "money", "rensu",
                "endtimes", "whereprov", "cid", "companyid", "newsid"})
            v.put(k, s(b, k));
        boolean reward = d(s(b, "money")) > 0;
        String no = newOrderNo();
        v.putAll(m("imgurl", rt.imageUrl(s(b, "imgurl")), "imgurl_ext1", rt.imageUrl(s(b, "imgurl1")), "classid", s(b, "cid"),
                "smoney", s(b, "money"), "truename", s(u, "username"), "face", s(u, "face"), "istype", reward ? "1" : "0", "ispic", "1",
                "state", reward ? "0" : "1", "orderno", no));
        JsonObject x = db.insert("invitations", v);
        if (reward) db.insert("payments", m("OrderNo", no, "orderno", no, "uid", s(b, "userid"), "Money", s(b, "money"), "kind", "reward", "state", "0"));
        return o("State", 0, "Message", "发布成功", "orderno", no, "idd", x.get("id"));
    }

    // ---- F6 owner-scoped

    /** life_fav_get.json: the users who collected this shop (Company) and its goods (Shop). */
    Object merchantFavs(Req r) {
        JsonArray comp = new JsonArray();
        JsonArray goods = new JsonArray();
        for (JsonObject f : where("favs", "cid", s(rt.accounts.company(r), "companyid"))) {
            JsonObject u = db.findBy("users", "uid", s(f, "uid"));
            (s(f, "kind").equals("company") ? comp : goods).add(o("uid", Store.num(f.get("uid")), "username", s(u, "username"),
                    "userface", s(u, "face"), "userlevel", "普通会员", "usergpname", "会员", "eventid_N", f.get("eventid_N"), "title", f.get("title"),
                    "tid_N", f.get("tid_N"), "infoid_N", f.get("infoid_N"), "createdate_D", f.get("createdate_D")));
        }
        return o("Company", comp, "Shop", goods);
    }

    /** coupon_use_get.json: with cid, the user's unused coupons of that shop; else my list by action: COUPON_CHECK unused, COUPON_SUCCESS used, LIST expired. */
    Object myCoupons(Req r) {
        String a = r.has("cid") ? "" : r.action();
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        return arr(filter(rt.select(r, "coupon_claims", "=uid", "cid:companyid"), c -> {
            boolean used = c.get("used").getAsBoolean();
            boolean expired = s(c, "endtime").compareTo(today) < 0;
            return a.equals("COUPON_SUCCESS") ? used : a.equals("LIST") ? !used && expired : a.equals("COUPON_CHECK") ? !used && !expired : !used;
        }));
    }

    /** groups_user_get.json: my posts (NEWLIST) and my replies (RELIST). */
    Object myPosts(Req r) {
        return o("NEWLIST", arr(rt.select(r, "posts", "=uid")), "RELIST", arr(rt.select(r, "post_comments", "=uid")));
    }

    /** money_get.json: the account's income and expense records. */
    Object moneyLogs(Req r) {
        List<JsonObject> rows = rt.select(r, "money_logs", "=uuid:owner");
        return o("IncomeList", arr(kind(rows, "income")), "ExpendList", arr(kind(rows, "expend")));
    }

    Object userInfoCard(Req r) {
        JsonObject u = db.findBy("users", "uid", r.p("uid"));
        return u == null ? status(106, "用户不存在") : o("truename", s(u, "truename").isEmpty() ? s(u, "username") : s(u, "truename"),
                "gender", u.get("gender"), "address", u.get("address"), "createdate", u.get("createdate"), "content", u.get("content"));
    }

    /** Order lists by action: LIST unpaid, ORDER_SUCCESS paid, ORDER_FINISHED done, none = all. */
    private JsonArray orders(Req r, List<JsonObject> rows) {
        String a = r.action();
        return arr(page(r, filter(rows, o -> {
            String st = s(o, "state_N");
            boolean paid = s(o, "paystate_N").equals("1");
            return !st.equals("-1") && (a.equals("LIST") ? !paid : a.equals("ORDER_SUCCESS") ? paid && !st.equals("2")
                    : !a.equals("ORDER_FINISHED") || st.equals("2"));
        })));
    }

    /** shop_userorder_get.json (by uid) and life_order_get.json (by the shop's uuid+secret). */
    Object userOrders(Req r) {
        return orders(r, r.has("uuid") ? where("orders", "companyid", s(rt.accounts.company(r), "companyid")) : rt.select(r, "orders", "=uid", "id:orderno"));
    }

    /** life_customer_info.json: the users who ordered from this shop. */
    Object customers(Req r) {
        JsonArray a = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (JsonObject x : where("orders", "companyid", s(rt.accounts.company(r), "companyid"))) {
            if (seen.contains(s(x, "uid"))) continue;
            seen.add(s(x, "uid"));
            JsonObject u = db.findBy("users", "uid", s(x, "uid"));
            a.add(o("id_N", s(x, "uid"), "username", u == null ? s(x, "username") : s(u, "username"),
                    "phone", u == null ? s(x, "phone") : s(u, "phone"), "imgurl", s(u, "face")));
        }
        return a;
    }

    private JsonObject inviteCard(JsonObject u) {
        return o("Phone", s(u, "phone"), "Qr", "http://api.localhub.example/qr/" + s(u, "uid") + ".png",
                "Url", "http://www.share.example/H5WAP/portal/shop.php?fromuid=" + s(u, "uid"), "Point", Store.num(u.get("point")));
    }

    /** userinvite_get.json (friends I invited) / userrecommend_get.json (shops I recommended); action INVITE = my card. */
    Object invites(Req r) {
        JsonObject u = rt.accounts.user(r);
        if (r.action().equals("INVITE")) return inviteCard(u);
        boolean friends = r.path.endsWith("userinvite_get.json");
        List<JsonObject> rows = where(friends ? "invites" : "recommends", "uid", s(u, "uid"));
        long sum = 0;
        for (JsonObject x : rows) sum += Store.num(x.get("point_N"));
        return friends ? o("Count", rows.size(), "Point", sum, "Totalpoint", Store.num(u.get("point")), "LIST", arr(rows))
                : o("Totalmoney", sum, "Money", sum, "Count", rows.size(), "LIST", arr(rows));
    }

    /** fenxiao_get.json: shops and goods the user distributes. */
    Object fenxiaoGet(Req r) {
        JsonObject shop = db.findBy("companies", "uuid", r.p("uid"));   // the merchant centre asks with the shop's uuid
        List<JsonObject> rows = shop != null ? where("fenxiao", "companyid", s(shop, "companyid")) : rt.select(r, "fenxiao", "=uid");
        return o("COM_FX", arr(kind(rows, "company")), "PRO_FX", arr(kind(rows, "product")));
    }

    /** life_fenxiao.json: FEN_LIST my collected distribution goods, FEN_LIST_EIT drops one, FEN_USER who distributes a good. */
    Object lifeFenxiao(Req r) {
        if (r.action().equals("FEN_LIST_EIT")) {   // id: one fav id or several, comma separated
            for (String id : r.p("id").split(",")) {
                JsonObject f = db.find("favs", id.trim());
                if (f == null) return status(106, "收藏不存在");
                db.delete("favs", f);
            }
            return ok("删除成功");
        }
        JsonArray a = new JsonArray();
        if (r.action().equals("FEN_USER")) {
            for (JsonObject f : where("fenxiao", "shopid", r.p("shopid"))) {
                JsonObject u = db.findBy("users", "uid", s(f, "uid"));
                a.add(o("uid", s(f, "uid"), "username", s(u, "username"), "face", s(u, "face")));
            }
            return o("cont_List", a.size(), "list", a);
        }
        String uid = r.p("uuid", "uid");
        for (JsonObject f : page(r, kind(where("favs", "uid", uid), "product"))) {
            JsonObject p = db.find("products", s(f, "infoid_N"));
            a.add(o("fav_id", s(f, "id_N"), "shopid", s(f, "infoid_N"), "pname", p == null ? s(f, "title") : s(p, "pname"),
                    "imgurl", p == null ? s(f, "imgurl") : s(p, "imgurl"), "price", s(p, "price")));
        }
        return o("truename", s(db.findBy("users", "uid", uid), "username"), "list", a);
    }

    /** company_hehuo_ticheng.json: a partner's commissions: list, the shops behind them, one order, partners under me. */
    Object commissions(Req r) {
        String a = r.action();
        if (a.equals("TICHENG_SHOW")) {
            JsonObject x = db.find("commissions", r.p("id"));
            return x == null ? status(106, "数据不存在") : pub(x);
        }
        if (a.equals("TICHENG_USER") || a.equals("USER") || a.equals("SUBORDINATE")) {   // the partners under me
            List<JsonObject> subs = new ArrayList<>();
            for (JsonObject p : where("partners", "parentid", r.p("userid")))
                if (s(p, "cname").contains(r.p("title")))
                    subs.add(o("userid", Store.num(p.get("userid")), "cname", p.get("cname"), "phone", p.get("phone"), "createdate", p.get("createdate")));
            return o("list", arr(page(r, subs)));
        }
        // TICHENG_USER_LIST: what a partner under me (usidd) earned; otherwise mine, of one shop when companyid is given
        boolean sub = a.equals("TICHENG_USER_LIST");
        String shop = sub ? "" : r.p("companyid");
        List<JsonObject> rows = new ArrayList<>();
        double total = 0, ti = 0;
        for (JsonObject x : sub ? where("commissions", "userid", r.p("usidd")) : rt.select(r, "commissions", "=userid")) {
            String day = s(x, "createdate");
            if (day.compareTo(r.p("startime")) < 0 || r.has("endtime") && day.compareTo(r.p("endtime") + "~") > 0) continue;
            if (!shop.isEmpty() && !Store.same(x.get("companyid"), shop) || !s(x, "companycname").contains(r.p("title"))) continue;
            rows.add(x);
            total += Store.dbl(x.get("zongprice"));
            ti += Store.dbl(x.get("price"));
        }
        if (a.equals("TICHENG_SHANG")) {
            JsonArray shops = new JsonArray();
            List<String> seen = new ArrayList<>();
            for (JsonObject x : rows)
                if (!seen.contains(s(x, "companyid")) && seen.add(s(x, "companyid")))
                    shops.add(o("companyid", Store.num(x.get("companyid")), "cname", x.get("companycname")));
            return o("zongyeji", money(total), "zongti", money(ti), "list", shops);
        }
        JsonArray list = new JsonArray();
        for (JsonObject x : page(r, rows)) {
            JsonObject y = pub(x);
            y.remove("dinglist");
            list.add(y);
        }
        return o("contjiage_N", rows.size(), "list", list, "zongyeji", money(total), "zongti", money(ti));
    }

    /** home_fenxiao_list201708.json SHANG_LIST: the distribution goods market, by type chip or industry (classid). */
    Object distributionGoods(Req r) {
        List<JsonObject> rows = filter(rt.select(r, "products", "classid:pinid/sortid"), p -> p.get("fenxiao").getAsBoolean());
        JsonArray a = new JsonArray();
        for (JsonObject p : page(r, rows))
            a.add(o("id", Store.num(p.get("id_N")), "pname", p.get("pname"), "imgurl", p.get("imgurl"), "price", p.get("price")));
        return o("contsu", rows.size(), "list", a);
    }

    /** Invoicing.ashx APP_GetList: a shop's stock records of one type (0 in, 1 out) within the chosen period. */
    Object invoicingList(Req r) {
        int[] days = {0, 7, 30, 90, 365};
        int sel = Math.max(0, Math.min(4, r.i("selectdate", 0)));
        String from = sel == 0 ? "" : day(-days[sel]);
        return arr(filter(rt.select(r, "invoicing", "=cid", "=type"), x -> s(x, "createdate").compareTo(from) >= 0));
    }

    // ---- F7 merchant writes

    /** life_diy_photo.json: ADD a photo, DELETE by id_N, EDIT = the photo in slot "pics" (added when new). */
    Object photo(Req r) {
        String cid = s(rt.accounts.company(r), "companyid");
        String url = rt.imageUrl(r.p("upload"));
        if (r.action().equals("DELETE")) {
            JsonObject x = db.find("photos", r.p("id_N"));
            if (x == null || !Store.same(x.get("companyid"), cid)) return status(106, "图片不存在");
            db.delete("photos", x);
            return ok("删除成功");
        }
        if (url.isEmpty()) return status(101, "请先上传图片");
        if (r.action().equals("EDIT"))
            for (JsonObject x : where("photos", "companyid", cid))
                if (Store.same(x.get("pics"), r.p("pics"))) {
                    x.addProperty("imgurl", url);
                    return ok("修改成功");
                }
        db.insert("photos", m("companyid", cid, "imgurl", url, "title", s(rt.accounts.company(r), "cname"), "pics", r.p("pics")));
        return ok("上传成功");
    }

    /** ad_post.json ADPOST: an ad order of a shop for a region, waiting for review. */
    Object adPost(Req r) {
        if (!r.has("adtitle")) return status(101, "请填写广告标题");
        Map<String, String> v = Routes.values(r, "cid region ad adtitle adtype,sortname=adtype adurl admemo");
        v.putAll(m("state_N", "1", "starttime_D", day(0), "endtime_D", day(30)));
        db.insert("merchant_ads", v);
        return ok("广告已提交，等待审核");
    }

    /** life_extinfo_post.json: boards (BBSADD/BBSDELETE, id = gid) and services (ADD/DELETE by link); CLEAR*ADD clears. */
    Object extInfoPost(Req r) {
        String uid = r.p("uid");
        String a = r.action();
        boolean board = a.startsWith("BBS") || a.equals("CLEARBBSADD");
        String kind = board ? "group" : "link";
        if (a.startsWith("CLEAR")) {
            db.rows("subscriptions").removeIf(x -> Store.same(x.get("uid"), uid) && s(x, "kind").equals(kind));
            return ok("已清空");
        }
        String key = board ? r.p("id") : r.p("link", "id");
        List<JsonObject> hit = filter(kind(where("subscriptions", "uid", uid), kind),
                x -> board ? Store.same(x.get("gid_N"), key) : s(x, "link").equals(key) || Store.same(x.get("id"), key));
        JsonObject found = hit.isEmpty() ? null : hit.get(0);
        if (a.endsWith("DELETE")) {
            if (found == null) return status(106, "未订阅");
            db.delete("subscriptions", found);
            return ok("已取消订阅");
        }
        if (found != null) return status(1, "已订阅");
        JsonObject g = board ? db.findBy("groups", "gid", key) : null;
        if (board && g == null) return status(106, "版块不存在");
        db.insert("subscriptions", board ? m("uid", uid, "kind", kind, "gid_N", key, "title", s(g, "title"))
                : m("uid", uid, "kind", kind, "title", r.p("title"), "link", r.p("link"), "tag", r.p("tag"), "imgurl", rt.imageUrl(r.p("upload"))));
        return ok("订阅成功");
    }

    /** subscribe_post.json: LIST = {LIST: my services, GROUPS: my boards, MY}; ADD = subscribe a service (eventid = its id). */
    Object subscribe(Req r) {
        if (r.action().equals("ADD")) {
            JsonObject link = db.find("service_links", r.p("eventid"));
            if (link == null) return status(106, "服务不存在");
            r.q.putAll(m("link", s(link, "link"), "title", s(link, "title"), "upload", s(link, "imgurl")));
            return extInfoPost(r);
        }
        JsonArray list = new JsonArray(), my = new JsonArray(), groups = new JsonArray();
        for (JsonObject x : where("subscriptions", "uid", r.p("uid")))
            if (s(x, "kind").equals("group")) groups.add(o("gid_N", x.get("gid_N"), "title", x.get("title")));
            else {
                list.add(o("id_N", x.get("id"), "title", x.get("title"), "imgurl", x.get("imgurl"), "link", x.get("link")));
                my.add(o("title", x.get("title"), "imgurl", x.get("imgurl"), "link", x.get("link")));
            }
        return o("LIST", list, "GROUPS", groups, "MY", my);
    }

    /** mingpian_post1707.json ADD: makes or replaces the user's business card; imgg = extra photos (comma list). */
    Object cardPost(Req r) {
        if (!r.has("userid")) return status(101, "请先登录");
        if (!r.has("truename") || !r.has("phone")) return status(101, "请填写姓名和电话");
        JsonObject card = db.findBy("cards", "userid", r.p("userid"));
        Map<String, String> v = Routes.values(r, "userid cname address truename zhiwei phone telno=phone email contents,content=contents imgg");
        v.put("imgurl", rt.imageUrl(r.p("imgurl")));
        if (card == null) card = db.insert("cards", v);
        else db.set(card, v);
        for (String p : r.p("imgg").split(","))
            if (!p.trim().isEmpty()) card.getAsJsonArray("phone_list").add(o("phone_id", db.nextId("card_photos"), "url", rt.imageUrl(p.trim())));
        JsonObject u = db.findBy("users", "uid", r.p("userid"));
        if (u != null) u.addProperty("ismingpian", 1);
        JsonArray done = new JsonArray();   // the app reads this reply as a list (getArrayClass)
        done.add(ok("名片保存成功"));
        return done;
    }

    Object cardDelPhone(Req r) {
        for (JsonObject card : db.rows("cards"))
            for (Iterator<JsonElement> it = card.getAsJsonArray("phone_list").iterator(); it.hasNext(); )
                if (Store.same(it.next().getAsJsonObject().get("phone_id"), r.p("phone_id"))) {
                    it.remove();
                    return ok("删除成功");
                }
        return status(106, "图片不存在");
    }

    // ---- requirement tasks: user side task_order.json, shop side TaskOrder.ashx
    // task state 0 waiting, 1 company chosen, 2 company finished, 3 user confirmed;
    // bid state 1 waiting, 2 chosen, 3 finished, 0 not chosen

    private JsonObject item(JsonObject t) {
        JsonObject x = pub(t);
        JsonObject c = Req.empty(s(t, "cid")) ? null : companyOf(s(t, "cid"));
        for (String k : new String[]{"cname", "company_name"}) x.addProperty(k, s(c, "cname"));
        x.addProperty("company_id", Store.num(t.get("cid")));
        x.addProperty("company_telno", s(c, "telno"));
        x.addProperty("company_number", String.valueOf(where("bids", "task_id", s(t, "id")).size()));
        return x;
    }

    Object taskOrder(Req r) {
        String a = r.action();
        JsonObject t = byNo("tasks", r.p("orderno"));
        boolean mine = t != null && Store.same(t.get("uid"), r.p("uid"));
        switch (a) {
            case "TASKPOST": {
                if (!r.has("uid")) return status(101, "请先登录");
                if (!r.has("content")) return status(101, "请填写需求内容");
                Map<String, String> v = Routes.values(r, "uid tag,classname=tag content map price,orderamount,oldprice=price sortid,typeid=sortid "
                        + "classid username,uname=username phone address message");
                String sort = s(db.find("task_cats", r.p("sortid")), "title");
                String img = rt.imageUrl(r.p("upload"));
                v.putAll(m("imgurl", img, "attachment", img, "sortname", sort, "sortid_name", sort, "title", sort + "需求",
                        "orderno", newOrderNo(), "state", "0", "cid", "", "face", s(db.findBy("users", "uid", r.p("uid")), "face")));
                db.insert("tasks", v);
                return ok("需求发布成功");
            }
            case "TASKLIST": {   // waiting without bids / with bids (to choose from) / company chosen or finished / confirmed
                JsonArray wait = new JsonArray(), bidded = new JsonArray(), service = new JsonArray(), finish = new JsonArray();
                for (JsonObject x : where("tasks", "uid", r.p("uid"))) {
                    long st = Store.num(x.get("state"));
                    (st >= 3 ? finish : st >= 1 ? service : where("bids", "task_id", s(x, "id")).isEmpty() ? wait : bidded).add(item(x));
                }
                return o("Wait_Lists", wait, "Service_Lists", service, "Success_Lists", bidded, "Finish_Lists", finish);
            }
            case "TASKSELECT":
            case "TASKORDER": {
                if (a.equals("TASKORDER") && r.has("cid")) {   // choose this company
                    if (!mine) return status(106, "需求不存在");
                    if (Store.num(t.get("state")) != 0) return status(108, "该需求已选定商家");
                    List<JsonObject> pick = filter(where("bids", "task_id", s(t, "id")), b -> Store.same(b.get("cid"), r.p("cid")));
                    if (pick.isEmpty()) return status(106, "该商家未抢单");
                    JsonObject chosen = pick.get(0);
                    for (JsonObject b : where("bids", "task_id", s(t, "id"))) b.addProperty("state", b == chosen ? "2" : "0");
                    db.set(t, m("state", "1", "cid", r.p("cid"), "price", s(chosen, "price")));
                    return ok("已选定服务商家");
                }
                JsonArray list = new JsonArray();   // the companies that bid
                for (JsonObject b : mine ? where("bids", "task_id", s(t, "id")) : new ArrayList<JsonObject>()) {
                    JsonObject c = companyOf(s(b, "cid"));
                    list.add(o("companyid_N", Store.num(b.get("cid")), "cname", s(c, "cname"), "phone", s(c, "telno"),
                            "address", s(c, "address"), "price", b.get("price")));
                }
                return list;
            }
            case "TASKDELETE":
                if (!mine) return status(106, "需求不存在");
                if (Store.num(t.get("state")) == 1) return status(108, "服务进行中的需求不能删除");
                db.delete("tasks", t);
                db.rows("bids").removeIf(b -> Store.same(b.get("task_id"), s(t, "id")));
                return ok("删除成功");
            case "FINISH_SUCCESS":
            case "FINISHED_SYCCESS":
                if (!mine) return status(106, "需求不存在");
                if (Store.num(t.get("state")) == 0) return status(108, "尚未选定商家");
                t.addProperty("state", "3");
                return ok("已确认完成");
            default:   // TASKINFO and the other category lists
                return arr(db.rows("task_cats"));
        }
    }

    Object taskOrderAshx(Req r) {
        String a = r.action();
        String cid = r.p("cid");
        JsonObject t = db.find("tasks", r.p("task_id", "id"));
        List<JsonObject> mine = filter(where("bids", "cid", cid), b -> t != null && Store.same(b.get("task_id"), s(t, "id")));
        JsonObject bid = mine.isEmpty() ? null : mine.get(0);
        switch (a) {
            case "APP_GETTASKORDER":
            case "APP_GETTASKORDERLISTPAGE":
            {   // typeid: a category id or the shop's tags (category names, comma separated); empty, 0 or -1 = all
                String ty = r.p("typeid");
                List<String> want = Arrays.asList(ty.split("[,，]"));
                boolean all = ty.isEmpty() || ty.equals("0") || ty.equals("-1");
                return arr(page(r, filter(db.rows("tasks"), x -> Store.num(x.get("state")) == 0 && (all
                        || want.contains(s(x, "typeid")) || want.contains(s(x, "sortname")) || want.contains(s(x, "classname"))))));
            }
            case "APP_GETTASKORDERLIST":
            case "APP_GETTASKCOMPANYLIST": {   // the tasks this company bid on, with the bid's state and price
                JsonArray out = new JsonArray();
                for (JsonObject b : where("bids", "cid", cid)) {
                    JsonObject x = db.find("tasks", s(b, "task_id"));
                    if (x == null || a.equals("APP_GETTASKCOMPANYLIST") && r.q.containsKey("state") && !Store.same(b.get("state"), r.p("state")))
                        continue;
                    JsonObject y = pub(x);
                    y.addProperty("state", s(b, "state"));
                    y.addProperty("orderamount", s(b, "price"));
                    out.add(y);
                }
                return out;
            }
            case "APP_GETTASKORDERINFO":
                return t == null ? status(106, "需求不存在") : pub(t);
            case "APP_INSERTTASKCOMPANY":
                if (t == null) return status(106, "需求不存在");
                if (Store.num(t.get("state")) != 0) return status(108, "该需求已被选定");
                if (bid != null) return status(1, "您已抢过此单");
                Map<String, String> v = Routes.values(r, "task_id cid userid price memo");
                v.put("state", "1");
                db.insert("bids", v);
                return ok("抢单成功，等待客户选择");
            case "APP_DELETETASKCOMPANY":
                if (bid == null) return status(106, "没有该抢单");
                db.delete("bids", bid);
                return ok("已取消");
            case "APP_FINISHTASKCOMPANY":
                if (bid == null) return status(106, "没有该抢单");
                if (!s(bid, "state").equals("2")) return status(108, "尚未被客户选定");
                bid.addProperty("state", "3");
                t.addProperty("state", "2");
                return ok("已完成，等待客户确认");
            default:
                return status(404, "未知操作");
        }
    }

    // ---- group buying (ShopGroup.ashx, Product.ashx); member state 0 waiting, 1 team full

    /** Product.ashx APP_GetGroupProductList: the goods with a group-buy offer, by pagenum. */
    Object groupProductList(Req r) {
        return arr(page(r, groupProducts()));
    }

    List<JsonObject> groupProducts() {
        return filter(db.rows("products"), p -> !where("group_specs", "productid", s(p, "id_N")).isEmpty());
    }

    Object shopGroup(Req r) {
        switch (r.action()) {
            case "APP_GETRECOMMENDTEAM":
                return arr(limit(r, filter(where("teams", "productid", r.p("productid")), t -> s(t, "state").equals("0"))));
            case "APP_GETTEAMINFO":
                return arr(where("team_members", "teamid", r.p("teamid")));
            case "APP_GETRANDOMPRODUCT": {
                JsonArray a = new JsonArray();
                for (JsonObject p : limit(r, groupProducts()))
                    a.add(o("productid", p.get("id_N"), "pname", p.get("pname"), "imgurl", p.get("imgurl"), "price", p.get("price"), "sellquantity", p.get("sales_N")));
                return a;
            }
            case "APP_GETTEAMORDERLIST":
                return arr(filter(where("team_members", "uid", r.p("uid")), x -> !r.q.containsKey("state") || Store.same(x.get("state"), r.p("state"))));
            case "APP_CHECKJOINTEAM":   // State 0 may join, 1 already in this team (or waiting in one of the same group buy)
                for (JsonObject x : where("team_members", "uid", r.p("uid")))
                    if (r.has("teamid") ? Store.same(x.get("teamid"), r.p("teamid"))
                            : Store.same(x.get("shopgroupid"), r.p("shopgroupid")) && s(x, "state").equals("0")) return status(1, "您已参加该团");
                return ok("可以参团");
            case "APP_DELETETEAMMEMBER": {
                JsonObject x = byNo("team_members", r.p("orderno"));
                if (x == null) return status(106, "订单不存在");
                db.delete("team_members", x);
                JsonObject order = byNo("orders", r.p("orderno"));
                if (order != null) order.addProperty("state_N", "-1");
                JsonObject team = db.findBy("teams", "teamid", s(x, "teamid"));
                if (team != null) inc(team, "num", -1);
                return ok("已取消参团");
            }
            default:   // APP_GetGroupProductList (also reached with the ids GoodDetailPresenter passes as sendtype)
                return arr(rt.select(r, "group_specs", "=productid"));
        }
    }

    // ---- F9 user writes

    /** groups_post.json: a new post (cid = board), or with id a reply to that post. */
    Object groupsPost(Req r) {
        JsonObject u = db.findBy("users", "uid", r.p("uid"));
        if (u == null) return status(101, "请先登录");
        if (!r.has("content")) return status(101, "请输入内容");
        if (r.has("id")) {
            JsonObject p = db.find("posts", r.p("id"));
            if (p == null) return status(106, "帖子不存在");
            db.insert("post_comments", m("infoid", s(p, "id"), "gid", s(p, "gid"), "eventid_N", s(p, "eventid_N"), "title", s(p, "title"),
                    "uid", s(u, "uid"), "username", s(u, "username"), "userface", s(u, "face"), "note", r.p("content")));
            inc(p, "nums", 1);
            inc(p, "number", 1);
            return ok("回复成功");
        }
        if (!r.has("title")) return status(101, "请输入标题");
        JsonObject g = db.findBy("groups", "gid", r.p("cid", "gid"));
        Map<String, String> v = Routes.values(r, "uid title content region eventid_N=eventid");
        v.putAll(m("gid", r.p("cid", "gid"), "groupsname", s(g, "title"), "catid", s(g, "catid"), "username", s(u, "username"), "userface", s(u, "face")));
        for (int i = 1; i <= 4; i++) v.put("picture" + i, rt.imageUrl(r.p("upload" + i)));
        db.insert("posts", v);
        return ok("发布成功");
    }

    /** review_post.json: a review with four scores of a shop (tid 16), a good, or a comment on an article (no tid_N; bid_N its column's eventid). */
    Object reviewPost(Req r) {
        JsonObject u = db.findBy("users", "uid", r.p("uid"));
        if (u == null) return status(101, "请先登录");
        if (!r.has("content") && !r.has("score1")) return status(101, "请输入评论内容");
        Map<String, String> v = Routes.values(r, "infoid,infoid_N,bid=infoid_N tid,eventid_N=tid_N note=content "
                + "num1_N=score1 num2_N=score2 num3_N=score3 num4_N=score4 ext");
        double sum = 0;
        int n = 0;
        for (int i = 1; i <= 4; i++) if (r.has("score" + i)) {
            sum += d(r.p("score" + i));
            n++;
        }
        boolean shop = r.p("tid_N").equals("16"), news = !r.has("tid_N");
        if (news) v.putAll(m("tid", "1", "eventid_N", r.p("bid_N").isEmpty() ? "1" : r.p("bid_N")));   // 我的评论 files tid 1 as news
        JsonObject target = shop ? companyOf(r.p("infoid_N")) : db.find(news ? "news" : "products", r.p("infoid_N"));
        v.putAll(m("score_N", String.valueOf(n == 0 ? 5 : Math.round(sum / n)), "uid", s(u, "uid"), "userface", s(u, "face"),
                "username", r.p("username").isEmpty() ? s(u, "username") : r.p("username"), "title", s(target, shop ? "cname" : news ? "title" : "pname")));
        db.insert("reviews", v);
        if (target != null && !news) inc(target, "renum", 1);
        return ok("评论成功");
    }

    /** fav_post.json: url is "<module>|<id>" (16 shop, 26 post, 1 news, otherwise "<shop>|<good>", filed under module 3). */
    Object favPost(Req r) {
        String[] parts = r.p("url").split("\\|");
        if (parts.length < 2) return status(101, "收藏参数错误");
        for (JsonObject f : where("favs", "uid", r.p("uid"))) if (s(f, "url").equals(r.p("url"))) return status(1, "您已收藏过了");
        String kind = parts[0].equals("16") ? "company" : parts[0].equals("26") ? "post" : parts[0].equals("1") ? "news" : "product";
        JsonObject target = kind.equals("company") ? companyOf(parts[1]) : db.find(kind.equals("post") ? "posts" : kind.equals("news") ? "news" : "products", parts[1]);
        if (target == null) return status(106, "收藏的内容不存在");
        String title = r.p("title").isEmpty() ? s(target, target.has("cname") ? "cname" : target.has("pname") ? "pname" : "title") : r.p("title");
        Map<String, String> v = m("uid", r.p("uid"), "title", title, "url", r.p("url"), "eventid_N", parts[0], "tid_N", kind.equals("product") ? "3" : parts[0],
                "infoid_N", parts[1], "kind", kind, "imgurl", s(target, target.has("imgurl") ? "imgurl" : "picture1"));
        if (target.has("companyid")) v.put("cid", s(target, "companyid"));
        db.insert("favs", v);
        return ok("收藏成功");
    }

    /** join_post.json: sign up for an activity once, within its quota. */
    Object joinActivity(Req r) {
        JsonObject act = db.find("activities", r.p("active_id_N"));
        if (act == null) return status(106, "活动不存在");
        if (!r.has("uid")) return status(101, "请先登录");
        if (!r.has("phone")) return status(101, "请输入有效的手机号码");
        for (JsonObject j : where("active_joins", "uid", r.p("uid"))) if (Store.same(j.get("id_N"), s(act, "id_N"))) return status(1, "您已报名该活动");
        long max = Store.num(act.get("max_num_N"));
        if (max > 0 && Store.num(act.get("join_num")) >= max) return status(108, "报名人数已满");
        JsonObject j = pub(act);
        j.remove("id");
        db.set(j, m("uid", r.p("uid"), "username", r.p("username"), "phone", r.p("phone"), "status", "true", "createdate_D", Store.now()));
        db.add("active_joins", j);
        inc(act, "join_num", 1);
        inc(act, "num_N", 1);
        return ok("报名成功");
    }

    /** coupon_post.json: claim (no action), SMS = a code to the phone, USE = use a claimed coupon with that code. */
    Object couponPost(Req r) {
        String phone = r.p("phone");
        if (r.action().equals("SMS")) {
            if (!Accounts.phoneOk(phone)) return status(101, "请输入有效的手机号码");
            rt.accounts.sendCode(phone);
            return ok("验证码已发送");
        }
        if (r.action().equals("USE")) {
            if (!rt.accounts.codeOk(phone, r.p("code"))) return status(105, "验证码错误");
            JsonObject cl = byNo("coupon_claims", r.p("orderno"));
            if (cl == null || !Store.same(cl.get("uid"), r.p("uid"))) return status(106, "优惠券不存在");
            if (cl.get("used").getAsBoolean()) return status(108, "优惠券已使用");
            cl.addProperty("used", true);
            return ok("优惠券使用成功");
        }
        JsonObject c = db.find("coupons", r.p("coupon_id_N"));
        if (c == null) return status(106, "优惠券不存在");
        if (!r.has("uid")) return status(101, "请先登录");
        if (phone.isEmpty()) return status(101, "请输入有效的手机号码");
        for (JsonObject cl : where("coupon_claims", "uid", r.p("uid"))) if (Store.same(cl.get("coupinid"), s(c, "id_N"))) return status(1, "您已领取过该优惠券");
        if (Store.num(c.get("num_N")) <= 0) return status(108, "优惠券已领完");
        inc(c, "num_N", -1);
        inc(c, "num", -1);
        Map<String, String> v = m("coupinid", s(c, "id_N"), "eventid", "5", "uid", r.p("uid"), "username", r.p("username"), "phone", phone,
                "orderno", newOrderNo());
        for (String k : new String[]{"title", "companyname", "companyid", "money", "condition", "starttime", "endtime"}) v.put(k, s(c, k));
        db.insert("coupon_claims", v);
        return ok("领取成功");
    }

    /** sysfeed_post.json: stores the feedback; one more key than a status, so the app closes the page. */
    Object feedback(Req r) {
        return o("State", 0, "Message", "提交成功，感谢您的反馈", "id", rt.saveRow(r, "feedback", null, "truename role lx phone content addtime upload").get("id"));
    }

    /** userinfo_address.json ADD_ADRESS / EIT_ADRESS (isok 1 = the default address). */
    Object addressPost(Req r) {
        if (!r.has("userid")) return status(101, "请先登录");
        if (!r.has("truename") || !r.has("address") || r.p("phone").length() != 11) return status(101, "请填写完整的收货信息");
        boolean edit = r.action().startsWith("EIT");
        JsonObject row = edit ? db.find("addresses", r.p("user_address_id")) : null;
        if (edit && (row == null || !Store.same(row.get("userid"), r.p("userid")))) return status(106, "地址不存在");
        if (r.p("isok").equals("1")) for (JsonObject x : where("addresses", "userid", r.p("userid"))) x.addProperty("isok_N", "0");
        Map<String, String> v = Routes.values(r, "userid truename phone address isok_N=isok");
        if (row == null) db.insert("addresses", v);
        else db.set(row, v);
        return ok("保存成功");
    }

    /** user_address_cont.json DEL_ADDRESS / ISOK_ADDRESS. */
    Object addressCont(Req r) {
        JsonObject row = db.find("addresses", r.p("user_address_id"));
        if (row == null || !Store.same(row.get("userid"), r.p("userid"))) return status(106, "地址不存在");
        if (r.action().startsWith("DEL")) {
            db.delete("addresses", row);
            return ok("删除成功");
        }
        for (JsonObject x : where("addresses", "userid", r.p("userid"))) x.addProperty("isok_N", "0");
        row.addProperty("isok_N", "1");
        return ok("已设为默认地址");
    }

    /** weixin_get.json COM_FX: the user starts distributing the shop (eventid = shop id). */
    Object weixin(Req r) {
        JsonObject c = companyOf(r.p("eventid"));
        if (c == null) return status(106, "商家不存在");
        if (!r.has("uid")) return status(101, "请先登录");
        for (JsonObject f : kind(where("fenxiao", "uid", r.p("uid")), "company")) if (Store.same(f.get("companyid"), s(c, "companyid"))) return ok("已生成推广图");
        Map<String, String> v = m("uid", r.p("uid"), "kind", "company");
        for (String k : new String[]{"companyid", "bid", "cname", "imgurl", "address", "telno"}) v.put(k, s(c, k));
        db.insert("fenxiao", v);
        return ok("已生成推广图");
    }

    // ---- F10 orders, payment, wallet

    private JsonObject newOrder(Req r, JsonObject c, JsonArray lines, double total) {
        Map<String, String> v = Routes.values(r, "uid username telno phone userphone=phone usertelno=telno address lx pos message invoice invoicetitle invoicememo");
        double off = d(r.p("usemoney"));
        v.putAll(m("orderno", newOrderNo(), "companyid", s(c, "companyid"), "company_bid", s(c, "companyid"), "cname", s(c, "cname"),
                "company_logo", s(c, "logo"), "paystate_N", "0", "state_N", "0", "orderprice_N", money(total), "money_N", money(off),
                "orderamount_N", money(Math.max(0, total - off)), "couponmoney_N", "0.00", "paytype", "", "orderstate", "false"));
        JsonObject o = db.insert("orders", v);
        o.add("shopinfo", lines);
        return o;
    }

    private static JsonObject line(JsonObject p, String spec, String num, String price) {
        return o("imgurl", s(p, "imgurl"), "pname", s(p, "pname"), "cid_N", s(p, "companyid"), "fxurl", s(p, "fxurl"),
                "spec", spec, "price_N", price, "id_N", s(p, "id_N"), "num_N", num);
    }

    /** shop_buy.json: one good; with isjoin/shopgroupid/teamid a group-buy place (answers the OrderNo to pay). */
    Object buy(Req r) {
        JsonObject p = db.find("products", r.p("shopid"));
        if (p == null) return status(106, "商品不存在");
        if (!r.has("uid")) return status(101, "请先登录");
        if (!r.has("username") || !r.has("address") || !r.has("phone")) return status(101, "请填写收件人信息");
        long num = Math.max(1, r.i("num", 1));
        if (Store.num(p.get("stock")) < num) return status(108, "库存不足");
        JsonObject spec = r.q.containsKey("isjoin") ? db.find("group_specs", r.p("shopgroupid")) : null;
        if (r.q.containsKey("isjoin") && r.has("shopgroupid") && spec == null) return status(106, "拼团不存在");
        double price = spec != null ? Store.dbl(spec.get("groupprice")) : r.has("price") ? d(r.p("price")) : Store.dbl(p.get("price"));
        JsonArray lines = new JsonArray();
        lines.add(line(p, r.p("shop_spec"), String.valueOf(num), money(price)));
        JsonObject order = newOrder(r, companyOf(s(p, "companyid")), lines, price * num);
        inc(p, "stock", -num);
        inc(p, "sales_N", num);
        if (!r.q.containsKey("isjoin")) return ok("下单成功");
        if (spec != null) joinTeam(r, p, spec, order, num, price);
        return o("State", 0, "Message", "下单成功", "OrderNo", order.get("orderno"));
    }

    /** isjoin=1 joins team teamid, else opens a new team; a full team turns its members to state 1. */
    private void joinTeam(Req r, JsonObject p, JsonObject spec, JsonObject order, long num, double price) {
        JsonObject team = r.p("isjoin").equals("1") ? db.findBy("teams", "teamid", r.p("teamid")) : null;
        JsonObject u = db.findBy("users", "uid", r.p("uid"));
        if (team == null) {
            team = db.insert("teams", m("shopgroupid", s(spec, "id"), "productid", s(p, "id_N"), "username", s(u, "username"), "face", s(u, "face"),
                    "groupspec", s(spec, "groupspec"), "price", s(spec, "groupprice"), "stock", s(spec, "stock"), "num", "0",
                    "groupnum", s(spec, "groupnum"), "nowdate", Store.now(), "grouptime", s(spec, "grouptime"), "state", "0"));
            team.addProperty("teamid", s(team, "id"));
        }
        inc(team, "num", 1);
        long members = Store.num(team.get("num"));
        db.insert("team_members", m("teamid", s(team, "teamid"), "shopgroupid", s(spec, "id"), "uid", r.p("uid"), "orderno", s(order, "orderno"),
                "productid", s(p, "id_N"), "username", s(u, "username"), "face", s(u, "face"), "iscolonel", members == 1 ? "1" : "0",
                "num", String.valueOf(members), "groupnum", s(team, "groupnum"), "nowdate", Store.now(), "groupdate", s(spec, "grouptime"),
                "companyname", s(order, "cname"), "productname", s(p, "pname"), "productimg", s(p, "imgurl"), "price", money(price),
                "buyspec", s(spec, "groupspec"), "buynum", String.valueOf(num), "orderamount", s(order, "orderamount_N"), "state", "0"));
        order.addProperty("teamid", s(team, "teamid"));
        order.addProperty("shopgroupid", s(spec, "id"));
        if (members >= Store.num(team.get("groupnum"))) {
            team.addProperty("state", "1");
            for (JsonObject x : where("team_members", "teamid", s(team, "teamid"))) x.addProperty("state", "1");
        }
    }

    /** shop_order_post.json: the cart, "|" (or comma) lists of goods, specs, numbers and prices; one order per shop. */
    Object cartOrder(Req r) {
        if (!r.has("uid")) return status(101, "请先登录");
        if (!r.has("username") || !r.has("address") || !r.has("phone")) return status(101, "请输入修改的信息");
        String[] ids = r.p("products").split("[|,]"), specs = r.p("specs").split("[|,]", -1), nums = r.p("nums").split("[|,]", -1),
                prices = r.p("prices").split("[|,]", -1);
        Map<String, JsonArray> lines = new LinkedHashMap<>();
        Map<String, Double> totals = new LinkedHashMap<>();
        for (int i = 0; i < ids.length; i++) {
            JsonObject p = db.find("products", ids[i].trim());
            if (p == null) return status(106, "商品不存在: " + ids[i]);
            String num = i < nums.length && !nums[i].trim().isEmpty() ? nums[i].trim() : "1";
            String price = i < prices.length && !prices[i].trim().isEmpty() ? prices[i].trim() : s(p, "price");
            lines.computeIfAbsent(s(p, "companyid"), k -> new JsonArray()).add(line(p, i < specs.length ? specs[i] : "", num, price));
            totals.merge(s(p, "companyid"), d(price) * d(num), Double::sum);
        }
        for (String cid : lines.keySet()) newOrder(r, companyOf(cid), lines.get(cid), totals.get(cid));
        return ok("下单成功");
    }

    Object cancelOrder(Req r) {
        JsonObject o = byNo("orders", r.p("orderno"));
        if (o == null) return status(106, "订单不存在");
        if (s(o, "paystate_N").equals("1")) return status(108, "已付款订单不能取消");
        o.addProperty("state_N", "-1");
        o.addProperty("orderstate", false);
        return ok("订单已取消");
    }

    /** shoppoint_post.json: exchange gold coins (user points) for a good. */
    Object pointExchange(Req r) {
        JsonObject u = db.findBy("users", "uid", r.p("uid"));
        if (u == null) return status(101, "请先登录");
        JsonObject g = db.find("point_goods", r.p("shopid"));
        if (g == null) return status(106, "商品不存在");
        long num = Math.max(1, r.i("num", 1));
        long cost = Store.num(g.get("price")) * num;
        if (Store.num(g.get("stock")) < num) return status(108, "库存不足");
        if (Store.num(u.get("point")) < cost) return status(108, "金币不足");
        inc(u, "point", -cost);
        inc(g, "stock", -num);
        JsonArray info = new JsonArray();
        info.add(o("shopid_N", s(g, "shopid"), "pname", s(g, "pname"), "imgurl", s(g, "imgurl"), "price", s(g, "price")));
        db.add("point_orders", o("uid", r.p("uid"), "orderno", newOrderNo(), "buytime", Store.now(), "num", num, "message", r.p("message"), "shopinfo", info));
        db.add("point_logs", o("owner", r.p("uid"), "item", "兑换" + s(g, "pname"), "amount_N", String.valueOf(cost), "isok_B", "True",
                "identstate_B", "False", "createdate_D", Store.now()));
        return ok("兑换成功");
    }

    /** memberservice.json: Action=post/TRANSFER/collection makes an unpaid order {State,OrderNo,Money}; payok records the payment. */
    Object memberService(Req r) {
        boolean toShop = r.action().equals("TRANSFER") || r.action().equals("COLLECTION");
        if (r.action().equals("POST") || toShop) {
            // TRANSFER (买单 on a shop's page) / COLLECTION (the shop's own QR collection): uid is the shop's uuid, collection the note
            JsonObject shop = toShop ? db.findBy("companies", "uuid", r.p("uid")) : null;
            if (toShop && shop == null) return status(106, "商家不存在");
            double amount = d(r.p("Money"));
            if (amount <= 0) return status(101, "请输入正确的金额");
            String no = newOrderNo();
            db.insert("payments", m("OrderNo", no, "orderno", no, "uid", r.p("uid"), "Money", money(amount),
                    "collection", shop != null ? s(shop, "companyid") : r.p("collection"), "note", shop != null ? r.p("collection") : "",
                    "kind", shop != null || r.has("collection") ? "collection" : "recharge", "state", "0"));
            return o("State", 0, "OrderNo", no, "Money", money(amount));
        }
        JsonObject p = db.findBy("payments", "OrderNo", r.p("OrderNo"));
        if (p == null) return status(106, "订单不存在");
        if (!s(p, "state").equals("1")) settle(p);
        return ok("支付成功");
    }

    /**
     * A payment the client reports paid (after the payment SDK said so): a recharge credits the
     * user, a collection goes to the shop's receipts, a service fee extends the shop's term, a
     * reward publishes the article, a goods order turns paid.
     */
    private void settle(JsonObject p) {
        p.addProperty("state", "1");
        String kind = s(p, "kind");
        JsonObject u = db.findBy("users", "uid", s(p, "uid"));
        if (kind.equals("recharge") && u != null) {
            u.addProperty("money", money(Store.dbl(u.get("money")) + Store.dbl(p.get("Money"))));
            db.add("money_logs", o("owner", s(u, "uid"), "kind", "income", "item", "充值", "amount_N", s(p, "Money"), "isok_N", "1",
                    "createdate_D", Store.now()));
        }
        JsonObject c = kind.equals("collection") ? companyOf(s(p, "collection")) : kind.equals("service") ? db.findBy("companies", "uuid", s(p, "uuid")) : null;
        if (c != null && kind.equals("collection")) {
            c.addProperty("money", money(Store.dbl(c.get("money")) + Store.dbl(p.get("Money"))));
            db.add("receipts", o("cid", s(c, "companyid"), "orderno", s(p, "OrderNo"), "money", s(p, "Money"), "paytype", "在线支付",
                    "username", s(u, "username"), "remark", "买单", "state", "已到账", "createdate", Store.now()));
        }
        if (c != null && kind.equals("service")) c.addProperty("vipexpiredate", day(Store.num(p.get("service_day"))));
        JsonObject x = kind.equals("reward") ? db.findBy("invitations", "orderno", s(p, "OrderNo")) : null;
        if (x != null) x.addProperty("state", true);
        JsonObject order = byNo("orders", s(p, "OrderNo"));
        if (order != null) order.addProperty("paystate_N", "1");
    }

    /** memberservice_order.json: a service-fee order for the shop. */
    Object serviceOrder(Req r) {
        if (!r.has("service_price")) return status(101, "请选择服务");
        String no = newOrderNo();
        db.insert("payments", m("OrderNo", no, "orderno", no, "uuid", r.p("uuid"), "Money", r.p("service_price"),
                "service_day", r.p("service_day"), "kind", "service", "state", "0"));
        return o("State", 0, "OrderNo", no);
    }

    /** wxnews/pay_get.json: pay notice for goods orders and reward articles (the app sends state 0 once the payment SDK said paid; 1 = paid too). */
    Object payNotify(Req r) {
        JsonObject p = db.findBy("payments", "OrderNo", r.p("orderno"));
        JsonObject order = byNo("orders", r.p("orderno"));
        if (p == null && order == null) return status(106, "订单不存在");
        if (!r.p("state").equals("0") && !r.p("state").equals("1")) return status(108, "支付未完成");
        if (p != null && !s(p, "state").equals("1")) settle(p);
        if (order != null) db.set(order, m("paystate_N", "1", "paytype", "在线支付"));
        return ok("支付成功");
    }

    /** cashpay_get.json: "querying" answers 302 while a withdrawal is pending, else 0; "paying" withdraws (302); uuid/secret = user uid/ukey or a shop. */
    Object cashpay(Req r) {
        JsonObject acc = db.findBy("users", "uid", r.p("uuid"));
        if (acc == null || !s(acc, "ukey").equals(r.p("secret"))) acc = rt.accounts.company(r);
        if (acc == null) return status(101, "账户验证失败，请重新登录");
        if (r.action().equals("QUERYING")) {
            for (JsonObject w : db.rows("withdrawals")) {
                if (s(w, "owner").equals(r.p("uuid")) && s(w, "state").equals("0")) return status(302, "您有一笔提现正在处理中");
            }
            return ok("可以提现");
        }
        long price = r.i("price", 0);
        double balance = Store.dbl(acc.get("money"));
        if (price <= 0) return status(101, "请输入提现金额");
        if (price > balance) return status(108, "余额不足");
        acc.addProperty("money", money(balance - price));
        db.add("withdrawals", o("owner", r.p("uuid"), "money", price, "state", "0", "createdate", Store.now()));
        db.add("money_logs", o("owner", r.p("uuid"), "kind", "expend", "item", "提现", "amount_N", String.valueOf(price), "isok_N", "0",
                "createdate_D", Store.now()));
        return status(302, "提现申请已提交");
    }

    /** ruleinfo_get.json: the account's (shop, or user by uid/ukey) total and, as Price, the cash-back of the highest cash rule it reaches ("0": none). */
    Object ruleInfo(Req r) {
        JsonObject acc = rt.accounts.company(r);
        if (acc == null) acc = db.findBy("users", "uid", r.p("uuid"));
        long money = (long) Store.dbl(acc.get("money"));
        String price = "0";
        for (JsonElement e : db.rows("cash_rules").get(0).getAsJsonArray("Rules")) {
            if (money >= Store.dbl(e.getAsJsonObject().get("T_Price"))) price = s(e.getAsJsonObject(), "A_Money");
        }
        return o("State", 0, "Message", "获取成功", "Mymoney", money, "Price", price);
    }

    /** qr_get.json: a shop's QR (STORE, eventid = shop id or tid), else the app's by action (H5LINK, ALIPAYQR, ...). */
    Object qr(Req r) {
        JsonObject c = r.action().equals("STORE") ? companyOf(r.p("eventid")) : null;
        if (c != null) return o("Cname", c.get("cname"), "Qr", "http://api.localhub.example/images/qr_shop" + s(c, "companyid") + ".png", "Link", c.get("fromurl"));
        List<JsonObject> rows = rt.select(r, "qr_codes", "=action");
        if (rows.isEmpty()) rows = db.rows("qr_codes");
        return rows.isEmpty() ? status(106, "暂无数据") : pub(rows.get(0));
    }
}
