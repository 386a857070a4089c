// Stand-in for the app's backend (not part of the app): regions and tokens, user and merchant
// accounts, SMS codes. Handlers run under the Store lock (see Routes.handle).
package server;

import static server.Routes.m;
import static server.Routes.o;
import static server.Routes.ok;
import static server.Routes.status;
import static server.Store.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class Accounts {
    private final Routes rt;
    private final Store db;
    private final SecureRandom random = new SecureRandom();
    /** phone -> last code sent (the "SMS"). */
    private final Map<String, String> codes = new ConcurrentHashMap<>();

    Accounts(Routes rt) {
        this.rt = rt;
        this.db = rt.db;
    }

    void reset() {
        codes.clear();
    }

    String code(String phone) {
        return codes.get(phone);
    }

    private String hex(int bytes) {
        return String.format("%0" + bytes * 2 + "x", new java.math.BigInteger(bytes * 8, random));
    }

    String sendCode(String phone) {
        String c = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, c);
        return c;
    }

    boolean codeOk(String phone, String code) {
        String c = codes.get(phone);
        return c != null && !Req.empty(code) && c.equals(code.trim());
    }

    static boolean phoneOk(String phone) {
        return phone.matches("1\\d{10}");
    }

    private JsonObject find(String table, String field, String value) {
        return Req.empty(value) ? null : db.findBy(table, field, value);
    }

    /** The user named by uid+ukey, or null. */
    JsonObject user(Req r) {
        JsonObject u = find("users", "uid", r.p("uid", "userid"));
        return u != null && s(u, "ukey").equals(r.p("ukey")) ? u : null;
    }

    /** The shop named by uuid+secret, or null. */
    JsonObject company(Req r) {
        JsonObject c = find("companies", "uuid", r.p("uuid"));
        return c != null && s(c, "secret").equals(r.p("secret")) ? c : null;
    }

    /** A login reply: the row without its password (a shop keeps uuid+secret, its credentials). */
    static JsonObject self(JsonObject row) {
        JsonObject c = row.deepCopy();
        c.remove("password");
        return c;
    }

    private JsonObject codeSent(String phone) {
        sendCode(phone);
        return o("State", 0, "Message", "验证码已发送", "phone", phone);
    }

    // ---- F1 tokens

    private JsonObject region(Req r) {
        String want = r.p("region").replaceAll("-+$", "");
        for (JsonObject reg : db.rows("regions")) {
            if (want.isEmpty() || !reg.get("open").getAsBoolean()) continue;
            if (s(reg, "region").equals(want)) return reg;
            for (JsonElement n : reg.getAsJsonArray("names")) if (n.getAsString().equals(want)) return reg;
        }
        return null;
    }

    /** api_token_get.json?region=: access id and key of an open region. */
    Object assid(Req r) {
        JsonObject reg = region(r);
        return reg == null ? status(102, "该地区暂未开通")
                : o("access_id", reg.get("access_id"), "access_key", reg.get("access_key"), "region", reg.get("region"));
    }

    /** api_find_get.json?appname=: access id and key of the app by its name. */
    Object findApp(Req r) {
        JsonObject reg = find("regions", "appname", r.p("appname"));
        return reg == null || !reg.get("open").getAsBoolean() ? status(102, "应用不存在或未开通")
                : o("access_id", reg.get("access_id"), "access_key", reg.get("access_key"));
    }

    /** token.json?access_id=&access_key=: a fresh token for the region's app id. */
    Object token(Req r) {
        JsonObject reg = find("regions", "access_id", r.p("access_id"));
        if (reg == null || !s(reg, "access_key").equals(r.p("access_key")) || !reg.get("open").getAsBoolean())
            return status(103, "access_id或access_key无效");
        String token = hex(16);
        db.insert("tokens", m("appid", s(reg, "appid"), "token", token, "region", s(reg, "region")));
        return o("appid", reg.get("appid"), "token", token, "region", reg.get("region"));
    }

    // ---- F2 users

    /** login_get.json: account+password, or phone+vcode (quick login; a new phone becomes a user). */
    Object login(Req r) {
        if (r.has("vcode") && !r.has("password")) {
            String phone = r.p("phone", "account");
            if (!codeOk(phone, r.p("vcode"))) return status(105, "验证码错误");
            codes.remove(phone);
            JsonObject u = find("users", "phone", phone);
            return self(u != null ? u : newUser(phone, ""));
        }
        String account = r.p("account", "phone");
        if (account.isEmpty() || !r.has("password")) return status(101, "请输入账号和密码");
        JsonObject u = find("users", "account", account);
        if (u == null) u = find("users", "phone", account);
        if (u == null) return status(106, "账号不存在");
        return s(u, "password").equals(r.p("password")) ? self(u) : status(104, "密码错误");
    }

    JsonObject newUser(String phone, String password) {
        return db.insert("users", m("account", phone, "phone", phone, "password", password, "ukey", hex(8), "money", "0",
                "point", "0", "username", "用户" + phone.substring(Math.max(0, phone.length() - 4))));
    }

    /** user_quick_phone.json (quick login) and reg_phone_hehuo.json (becoming a partner): a code to the phone. */
    Object phoneCode(Req r) {
        return phoneOk(r.p("phone")) ? codeSent(r.p("phone")) : status(101, "请输入正确的手机号");
    }

    /** reg_phone.json: registration code; 107 when the phone is already a user. */
    Object regPhone(Req r) {
        String phone = r.p("phone");
        if (!phoneOk(phone)) return status(101, "请输入正确的手机号");
        if (find("users", "phone", phone) != null && !r.has("uid")) return status(107, "该手机号已注册，请直接登录");
        return codeSent(phone);
    }

    /** reg_vcode.json and life_join.json: checks the code (State 0 = right). */
    Object checkCode(Req r) {
        return codeOk(r.p("phone"), r.p("vcode", "code")) ? ok("验证成功") : status(105, "验证码错误");
    }

    /** reg_post.json: password for a phone that got a code: creates the user, or resets its password. */
    Object regPost(Req r) {
        String phone = r.p("phone");
        String pw = r.p("password");
        if (!codes.containsKey(phone)) return status(105, "请先获取验证码");
        if (pw.length() < 6 || pw.length() > 16) return status(101, "密码须为6-16位");
        codes.remove(phone);
        JsonObject u = find("users", "phone", phone);
        if (u == null) u = newUser(phone, pw);
        else u.addProperty("password", pw);
        return o("State", 0, "Message", "注册成功", "uid", u.get("uid"));
    }

    /** userpassword.json: without code sends one (returned: the app compares it); with code sets the password. */
    Object userPassword(Req r) {
        String phone = r.p("phone", "account");
        JsonObject u = find("users", "phone", phone);
        if (u == null) u = find("users", "account", phone);
        if (u == null) return status(106, "手机号（账号）不存在");
        if (!r.has("code")) return o("State", 0, "Message", "验证码已发送", "VCode", sendCode(phone));
        if (!codeOk(phone, r.p("code"))) return status(105, "验证码错误");
        if (!r.has("password")) return status(101, "请输入新密码");
        u.addProperty("password", r.p("password"));
        codes.remove(phone);
        return ok("密码重置成功");
    }

    /** userinfo.json: password change (old one checked) or profile update, by uid+ukey. */
    Object userInfo(Req r) {
        JsonObject u = user(r);
        if (u == null) return status(101, "用户验证失败，请重新登录");
        if (r.has("newpassword")) {
            if (!s(u, "password").equals(r.p("password"))) return status(106, "原密码错误");
            u.addProperty("password", r.p("newpassword"));
            return ok("密码修改成功");
        }
        Map<String, String> v = m();
        for (String k : new String[]{"username", "address", "gender", "postcode", "alipay", "card", "truename"})
            if (r.has(k)) v.put(k, r.p(k));
        if (r.has("upload")) v.put("face", rt.imageUrl(r.p("upload")));
        db.set(u, v);
        return ok("修改成功");
    }

    /** user_get.json?ukey=. */
    Object userGet(Req r) {
        JsonObject u = find("users", "ukey", r.p("ukey"));
        return u == null ? status(106, "用户不存在") : self(u);
    }

    /** user_bind1707.json: sign-in with a third-party account (uid = its open id): finds or makes the user. */
    Object userBind(Req r) {
        String openid = r.p("uid");
        if (openid.isEmpty()) return status(101, "授权信息缺失");
        JsonObject u = find("users", "openid", openid);
        if (u == null) u = db.insert("users", m("openid", openid, "username", r.p("nickname").isEmpty() ? "新用户" : r.p("nickname"),
                "face", r.p("face"), "gender", r.p("gender"), "address", (r.p("province") + " " + r.p("city")).trim(),
                "ukey", hex(8), "money", "0", "point", "0"));
        return self(u);
    }

    /** reg_phone1707.json: code to bind a phone to the logged-in user. */
    Object bindCode(Req r) {
        if (user(r) == null) return status(101, "用户验证失败，请重新登录");
        String phone = r.p("phone");
        if (!phoneOk(phone)) return status(101, "请填写有效的手机号");
        JsonObject other = find("users", "phone", phone);
        if (other != null && !Store.same(other.get("uid"), r.p("uid"))) return status(107, "该手机号已被绑定");
        return codeSent(phone);
    }

    /** reg_vcode1707.json: binds the phone after the code check, answers the user. */
    Object bindPhone(Req r) {
        JsonObject u = user(r);
        if (u == null) return status(101, "用户验证失败，请重新登录");
        String phone = r.p("phone");
        if (!codeOk(phone, r.p("vcode"))) return status(105, "验证码错误");
        codes.remove(phone);
        u.addProperty("phone", phone);
        if (s(u, "account").isEmpty()) u.addProperty("account", phone);
        return self(u);
    }

    /** reg_vcode_hehuo.json: checks the code and records the partner (user state isokshen 3). */
    Object partnerJoin(Req r) {
        String phone = r.p("phone");
        if (!codeOk(phone, r.p("vcode"))) return status(105, "验证码错误");
        codes.remove(phone);
        JsonObject u = find("users", "phone", phone);
        if (u != null) u.addProperty("isokshen", 3);
        db.insert("partners", m("phone", phone, "companyid", r.p("compayid", "companyid"), "userid", s(u, "uid"),
                "parentid", "", "cname", u == null ? phone : s(u, "username")));
        return ok("申请成功");
    }

    // ---- F3 merchants

    /** life_login.json: merchant account (or phone) + password. */
    Object lifeLogin(Req r) {
        JsonObject c = find("companies", "account", r.p("account"));
        if (c == null) c = find("companies", "telno", r.p("account"));
        if (c == null) return status(106, "商户账号不存在");
        return s(c, "password").equals(r.p("password")) ? self(c) : status(104, "密码错误");
    }

    /** life_password.json: uuid+secret, old password checked; one password for all the owner's shops. */
    Object lifePassword(Req r) {
        JsonObject c = company(r);
        if (c == null) return status(101, "商户验证失败，请重新登录");
        if (!s(c, "password").equals(r.p("password"))) return status(104, "原密码错误");
        if (r.p("newpassword").length() < 6) return status(101, "新密码至少6位");
        for (JsonObject x : db.rows("companies"))
            if (Store.same(x.get("ownerid"), s(c, "ownerid"))) x.addProperty("password", r.p("newpassword"));
        return ok("密码修改成功");
    }

    /** life_resetpassword.json: without code sends one (returned); with code sets the merchant password. */
    Object lifeResetPassword(Req r) {
        String phone = r.p("phone");
        JsonObject c = find("companies", "telno", phone);
        if (c == null) c = find("companies", "account", phone);
        if (c == null) return status(106, "手机号（账号）不存在");
        if (!r.has("code")) return o("State", 0, "Message", "验证码已发送", "VCode", sendCode(phone));
        if (!codeOk(phone, r.p("code"))) return status(105, "验证码错误");
        codes.remove(phone);
        c.addProperty("password", r.p("password"));
        return ok("密码重置成功");
    }

    /** life_join_pay.json: merchant joining (V2): code checked, a shop made with the password. */
    Object lifeJoinPay(Req r) {
        String phone = r.p("phone");
        if (!codeOk(phone, r.p("vcode"))) return status(105, "验证码错误");
        if (find("companies", "account", phone) != null) return status(107, "该手机号已入驻");
        if (r.p("password").length() < 6) return status(101, "密码至少6位");
        codes.remove(phone);
        newShop(m("account", phone, "telno", phone, "phone", phone, "password", r.p("password"),
                "cname", "新店铺" + phone.substring(Math.max(0, phone.length() - 4))), null);
        return ok("入驻成功");
    }

    /** A new shop: fresh uuid/secret, uncertified, 30 days of trial; owner = itself unless given. */
    JsonObject newShop(Map<String, String> v, JsonObject owner) {
        v.putAll(m("uuid", hex(8), "secret", hex(8), "state", "0", "money", "0", "score", "5", "eventid", "16",
                "vipexpiredate", new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + 30L * 86400000L))));
        if (owner != null) v.putAll(m("account", "", "password", s(owner, "password")));
        JsonObject c = db.insert("companies", v);
        String id = s(c, "companyid");
        db.set(c, m("bid", id, "bid_N", id, "tid", id, "ownerid", owner == null ? id : s(owner, "ownerid"),
                "fromurl", "http://www.share.example/H5WAP/portal/shop.php?id=" + id));
        return c;
    }

    /** life_join_info.json, by action: V2 join code, LIST service packages, SHARE/H5WAP/PUBLISH by uuid, tags, referrals. */
    Object lifeJoinInfo(Req r) {
        String a = r.action();
        if (a.equals("V2")) {
            String phone = r.p("phone");
            if (!phoneOk(phone)) return status(101, "请输入正确的手机号");
            return find("companies", "account", phone) != null ? status(107, "该手机号已入驻") : codeSent(phone);
        }
        if (a.equals("LIST")) {
            JsonObject x = db.rows("join_services").isEmpty() ? new JsonObject() : db.rows("join_services").get(0).deepCopy();
            x.addProperty("State", 0);
            x.addProperty("Message", "获取成功");
            return x;
        }
        if (a.equals("SHARE") || a.equals("H5WAP") || a.equals("PUBLISH")) {   // code = the shop's uuid
            JsonObject c = find("companies", "uuid", r.p("code", "uuid"));
            if (c == null) return status(106, "店铺不存在");
            return a.equals("PUBLISH") ? o("status", Store.num(c.get("state")) == 0 ? "店铺尚未认证，暂不能发布" : "店铺信息已发布")
                    : o("Cname", c.get("cname"), "Link", c.get("fromurl"));
        }
        JsonObject c = company(r);
        if (c == null && r.q.containsKey("tag") && !r.p("uuid").isEmpty() && r.p("uuid").equals(r.p("code")))
            c = find("companies", "uuid", r.p("uuid"));   // TAG: the app sends the shop's uuid again as code, no secret
        if (c == null) return status(101, "商户验证失败，请重新登录");
        if (r.q.containsKey("tag")) {
            c.addProperty("tag", r.p("tag"));
            return ok("设置成功");
        }
        JsonArray list = new JsonArray();   // the shops this shop brought in, 20 yuan each
        for (JsonObject x : db.rows("companies"))
            if (Store.same(x.get("fromcompany"), s(c, "companyid")))
                list.add(o("cname", x.get("cname"), "phone", x.get("telno"), "money", "20",
                        "status", Store.num(x.get("state")) == 0 ? "未认证" : "已认证"));
        return o("Money", String.valueOf(20 * list.size()), "LIST", list);
    }

    /** life_info.json: merchant profile / certification (card or card image submitted: state 1). */
    Object lifeInfo(Req r) {
        JsonObject c = find("companies", "uuid", r.p("uuid"));
        if (c == null || r.has("secret") && !s(c, "secret").equals(r.p("secret"))) return status(101, "商户验证失败，请重新登录");
        Map<String, String> v = m();
        for (String k : new String[]{"cname", "truename", "telno", "email", "address", "postno", "cat", "region", "card", "bank", "bankid", "tag"})
            if (r.has(k)) v.put(k, r.p(k));
        String[] map = r.p("map").split("[|,]");
        if (map.length == 2) v.putAll(m("map_x", map[0], "map_y", map[1], "GD_Lng_Lat", map[0] + "|" + map[1]));
        for (String k : new String[]{"cardimg", "companyimg"}) if (r.has(k)) v.put(k, rt.imageUrl(r.p(k)));
        if (r.has("card") || r.has("cardimg")) v.put("state", "1");
        db.set(c, v);
        return ok("保存成功");
    }

    /** life_list.json: LIST = the owner's shops; LOGIN = switch to the shop named by uuid+secret. */
    Object lifeList(Req r) {
        JsonObject c = company(r);
        if (c == null) return status(101, "商户验证失败，请重新登录");
        if (r.action().equals("LOGIN")) return self(c);
        JsonArray a = new JsonArray();
        for (JsonObject x : db.rows("companies"))
            if (Store.same(x.get("ownerid"), s(c, "ownerid")))
                a.add(o("companyid_N", x.get("companyid"), "cname", x.get("cname"), "imgurl", x.get("imgurl"),
                        "uuid", x.get("uuid"), "secret", x.get("secret")));
        return a;
    }

    /** life_list_join.json: another shop for the same owner; answers its uuid+secret. */
    Object lifeListJoin(Req r) {
        JsonObject owner = company(r);
        if (owner == null) return status(101, "商户验证失败，请重新登录");
        if (!r.has("cname")) return status(101, "请填写店铺名称");
        Map<String, String> v = m();
        for (String k : new String[]{"cname", "truename", "telno", "email", "address", "postno", "cat", "region", "bank", "bankid", "card"})
            if (r.has(k)) v.put(k, r.p(k));
        if (r.has("companyimg")) v.put("imgurl", rt.imageUrl(r.p("companyimg")));
        JsonObject c = newShop(v, owner);
        return o("uuid", c.get("uuid"), "secret", c.get("secret"));
    }
}
