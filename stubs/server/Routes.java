// Stand-in for the app's backend (not part of the app): path dispatch, the generic table
// handlers (list / detail / save / delete) and the route table of every path the app calls.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Replies follow the app's network contract: a JSON object, a top-level JSON array, or a status
 * {"State":N,"Message":"..."} (0 = done, 106 = no such data, others = refused). A status that must
 * reach the app's success path carries one more key. Handlers run one at a time under the Store lock.
 */
final class Routes {

    /** One handler: answers a JsonElement (object/array), or a Reply for files. */
    interface H {
        Object h(Req r) throws Exception;
    }

    record Reply(int status, String type, byte[] body) {
    }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    final Store db;
    final Accounts accounts;
    final Shop shop;
    private final Map<String, H> map = new HashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();

    Routes(Store db, File routeTable) throws IOException {
        this.db = db;
        this.accounts = new Accounts(this);
        this.shop = new Shop(this);
        load(routeTable);
    }

    void reset() {
        accounts.reset();
        files.clear();
    }

    // ---- JSON helpers

    static JsonElement j(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        return new JsonPrimitive(String.valueOf(v));
    }

    /** An object from key, value pairs. */
    static JsonObject o(Object... kv) {
        JsonObject ob = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) ob.add((String) kv[i], j(kv[i + 1]));
        return ob;
    }

    /** Field values for Store.insert/set from key, value pairs. */
    static Map<String, String> m(String... kv) {
        Map<String, String> v = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) v.put(kv[i], kv[i + 1]);
        return v;
    }

    static JsonObject status(int state, String msg) {
        return o("State", state, "Message", msg);
    }

    static JsonObject ok(String msg) {
        return status(0, msg);
    }

    /** A public copy of a row: no password, no shop secret. */
    static JsonObject pub(JsonObject row) {
        JsonObject c = row.deepCopy();
        c.remove("password");
        c.remove("secret");
        return c;
    }

    static JsonArray arr(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        for (JsonObject r : rows) a.add(pub(r));
        return a;
    }

    // ---- dispatch

    private void on(String path, H h) {
        map.put(path, h);
    }

    /** Registers for the given action/sendtype values ("A|B|C"). */
    private void on(String path, String actions, H h) {
        for (String a : actions.split("\\|")) map.put(path + "#" + a.toUpperCase(), h);
    }

    /** Dispatch on the last one or two path segments, then on action/Action/sendtype. */
    Reply handle(Req r) {
        String p = r.path.replaceAll("/+$", "");
        int up = p.indexOf("upload/");
        if (up >= 0 && r.method.equals("GET")) return fileReply(p.substring(up));
        if (p.contains("/images/") && r.method.equals("GET")) return new Reply(200, "image/png", SEED_IMAGE);
        String[] seg = p.split("/");
        String last = seg.length > 0 ? seg[seg.length - 1] : "";
        String two = seg.length > 1 ? seg[seg.length - 2] + "/" + last : last;
        H h = null;
        for (String k : new String[]{two + "#" + r.action(), last + "#" + r.action(), two, last}) if (h == null) h = map.get(k);
        if (h == null && r.method.equals("POST") && r.contentType.startsWith("multipart/")) h = this::upload;
        if (h == null) return json(404, status(404, "接口不存在: " + p));
        try {
            Object out;
            synchronized (db) {
                out = h.h(r);
            }
            return out instanceof Reply ? (Reply) out : json(200, (JsonElement) out);
        } catch (Exception | Error e) {
            e.printStackTrace();
            return json(200, status(500, "服务器内部错误"));
        }
    }

    private static Reply json(int code, JsonElement body) {
        return new Reply(code, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    // ---- generic table handlers

    /**
     * Rows of the table that pass every filter. A filter is "param" or "param:field1/field2"
     * (a field also matches with the _N suffix); it applies when the param has a value and the row
     * has the field. Prefixes: "=" also applies to "0" (otherwise 0/-1 mean "all"), "?" applies only
     * when some row matches (soft), "~" is a substring search, "@" a region match.
     */
    List<JsonObject> select(Req r, String table, String... filters) {
        List<JsonObject> rows = new ArrayList<>(db.rows(table));
        for (String f : filters) {
            char k = "=?~@".indexOf(f.charAt(0)) >= 0 ? f.charAt(0) : ' ';
            String[] spec = (k == ' ' ? f : f.substring(1)).split(":");
            String v = r.p(spec[0]);
            if (v.isEmpty() || k != '=' && (v.equals("0") || v.equals("-1"))) continue;
            List<JsonObject> kept = new ArrayList<>();
            for (JsonObject row : rows) if (pass(row, k, (spec.length > 1 ? spec[1] : spec[0]).split("/"), v)) kept.add(row);
            if (k != '?' || !kept.isEmpty()) rows = kept;
        }
        return rows;
    }

    private static boolean pass(JsonObject row, char kind, String[] fields, String v) {
        boolean has = false;
        for (String f : fields) {
            JsonElement e = row.has(f) ? row.get(f) : row.get(f + "_N");
            if (e == null || e.isJsonNull()) continue;
            has = true;
            String s = Store.str(e);
            if (kind == '~' ? s.contains(v) : kind == '@' ? regionMatch(s, v) : Store.same(e, v)) return true;
        }
        return !has && kind != '~';
    }

    /** Region texts match when either contains the other ("金华-东阳" ~ "东阳"); an empty row region matches all. */
    static boolean regionMatch(String rowRegion, String want) {
        String a = rowRegion.replaceAll("-+$", "");
        String b = want.replaceAll("-+$", "");
        if (a.isEmpty() || b.isEmpty() || a.contains(b) || b.contains(a)) return true;
        String[] pa = a.split("-");
        String[] pb = b.split("-");
        return pa[pa.length - 1].equals(pb[pb.length - 1]);
    }

    /** One page: pageindex or pagenum (from 1) with pagesize; no pagesize = everything. */
    static <T> List<T> page(Req r, List<T> rows) {
        int size = r.i("pagesize", 0);
        if (size <= 0) return rows;
        int from = (Math.max(1, r.has("pagenum") ? r.i("pagenum", 1) : r.i("pageindex", 1)) - 1) * size;
        return from >= rows.size() ? new ArrayList<>() : new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
    }

    H list(String table, String... filters) {
        return r -> arr(page(r, select(r, table, filters)));
    }

    /** The inner answer wrapped in an object under the key. */
    H wrap(String key, H inner) {
        return r -> o(key, inner.h(r));
    }

    /** The row by the first non-empty of the id params, or 106. */
    H detail(String table, String... idParams) {
        return r -> {
            JsonObject row = db.find(table, r.p(idParams));
            return row == null ? status(106, "数据不存在") : pub(row);
        };
    }

    /** detail when the id param has a value, else the list. */
    H idOr(String idParam, H detail, H list) {
        return r -> r.has(idParam) && !r.p(idParam).equals("0") ? detail.h(r) : list.h(r);
    }

    /** The first row that passes the filters, or 106. */
    H first(String table, String... filters) {
        return r -> {
            List<JsonObject> rows = select(r, table, filters);
            return rows.isEmpty() ? status(106, "暂无数据") : pub(rows.get(0));
        };
    }

    /** Like first, but falls back to the table's first row (configuration records). */
    H firstOr(String table, String... filters) {
        return r -> {
            List<JsonObject> rows = select(r, table, filters);
            if (rows.isEmpty()) rows = db.rows(table);
            return rows.isEmpty() ? status(106, "暂无数据") : pub(rows.get(0));
        };
    }

    /**
     * Values for a row from the query: "field=param" (or "f1,f2=param"; "field" alone = same name;
     * "field='text'" a literal). Only params present in the query are taken.
     */
    static Map<String, String> values(Req r, String mapping) {
        Map<String, String> v = new LinkedHashMap<>();
        for (String mp : mapping.trim().split("\\s+")) {
            String[] fs = mp.split("=", 2);
            String src = fs.length > 1 ? fs[1] : fs[0];
            String val = src.startsWith("'") ? src.substring(1, src.length() - 1) : r.q.get(src);
            if (val == null || val.equals("null")) continue;
            for (String f : fs[0].split(",")) v.put(f, val.trim());
        }
        return v;
    }

    /** Insert (no/unknown id) or update (known id) a row from the query. */
    JsonObject saveRow(Req r, String table, String idParam, String mapping) {
        JsonObject row = idParam == null ? null : db.find(table, r.p(idParam));
        Map<String, String> v = values(r, mapping);
        if (row == null) return db.insert(table, v);
        db.set(row, v);
        return row;
    }

    H save(String table, String idParam, String mapping) {
        return r -> {
            saveRow(r, table, idParam, mapping);
            return ok("保存成功");
        };
    }

    H del(String table, String idParam) {
        return r -> {
            JsonObject row = db.find(table, r.p(idParam));
            if (row == null) return status(106, "数据不存在");
            db.delete(table, row);
            return ok("删除成功");
        };
    }

    /** Runs the handler only for the shop named by uuid+secret. */
    H merchant(H h) {
        return r -> accounts.company(r) == null ? status(101, "商户验证失败，请重新登录") : h.h(r);
    }

    /** Runs the handler for an account named by uuid+secret: a shop, or a user (uuid = uid, secret = ukey). */
    H owner(H h) {
        return r -> {
            JsonObject u = db.findBy("users", "uid", r.p("uuid"));
            boolean ok = accounts.company(r) != null || u != null && Store.str(u.get("ukey")).equals(r.p("secret"));
            return ok ? h.h(r) : status(101, "账户验证失败，请重新登录");
        };
    }

    /** Runs the handler only for the user named by uid+ukey. */
    H user(H h) {
        return r -> accounts.user(r) == null ? status(101, "用户验证失败，请重新登录") : h.h(r);
    }

    // ---- uploads and files

    /** The seed data's pictures (".../images/..."): one small grey PNG for all of them. */
    private static final byte[] SEED_IMAGE = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAQAAAADCAIAAAA7ljmRAAAADklEQVR4nGM4gwQYcHIAL60csTNOmkgAAAAASUVORK5CYII=");

    /** A stored relative path ("upload/..") as the absolute URL the app shows; URLs stay as they are. */
    String imageUrl(String path) {
        if (Req.empty(path)) return "";
        if (path.startsWith("http://") || path.startsWith("https://")) return path;
        return "http://api.localhub.example/" + (path.startsWith("/") ? path.substring(1) : path);
    }

    byte[] file(String path) {
        return files.get(path.startsWith("/") ? path.substring(1) : path);
    }

    private Reply fileReply(String path) {
        byte[] b = file(path);
        if (b == null) return json(404, status(404, "文件不存在"));
        String l = path.toLowerCase();
        return new Reply(200, l.endsWith(".png") ? "image/png" : l.endsWith(".gif") ? "image/gif" : "image/jpeg", b);
    }

    /** Multipart POST with a part "file": stores it, answers {upload, imgUrl} on one line. */
    private Object upload(Req r) {
        int bi = r.contentType.indexOf("boundary=");
        if (bi < 0) return status(101, "上传格式错误");
        byte[] delim = ("--" + r.contentType.substring(bi + 9).replace("\"", "").split(";")[0].trim()).getBytes(StandardCharsets.ISO_8859_1);
        for (int pos = indexOf(r.body, delim, 0); pos >= 0; ) {
            int headEnd = indexOf(r.body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), pos + delim.length);
            int next = headEnd < 0 ? -1 : indexOf(r.body, delim, headEnd + 4);
            if (next < 0) break;
            String head = new String(r.body, pos + delim.length, headEnd - pos - delim.length, StandardCharsets.UTF_8);
            if (head.contains("name=\"file\"")) {
                byte[] data = Arrays.copyOfRange(r.body, headEnd + 4, Math.max(headEnd + 4, next - 2));   // without the CRLF
                String name = head.contains("filename=\"") ? head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1") : "file.jpg";
                String ext = name.contains(".") ? name.substring(name.lastIndexOf('.')).toLowerCase() : ".jpg";
                long id = db.nextId("uploads");
                String path = "upload/" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + "/" + id
                        + (ext.matches("\\.[a-z0-9]{1,5}") ? ext : ".jpg");
                String url = "http://" + (Req.empty(r.host) ? "api.localhub.example" : r.host) + "/" + path;
                files.put(path, data);
                db.add("uploads", o("id", id, "upload", path, "imgUrl", url, "filename", name, "size", data.length, "createdate", Store.now()));
                return o("upload", path, "imgUrl", url);   // compact JSON: one line, as the HttpURLConnection upload reads
            }
            pos = next;
        }
        return status(101, "没有收到文件");
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int k = 0; k < needle.length; k++) if (hay[i + k] != needle[k]) continue outer;
            return i;
        }
        return -1;
    }

    // ---- the route table (data/routes.json)

    /** Reads the route table: one spec per path (and action), see build. */
    private void load(File file) throws IOException {
        try (Reader in = new InputStreamReader(Files.newInputStream(file.toPath()), StandardCharsets.UTF_8)) {
            for (JsonElement e : JsonParser.parseReader(in).getAsJsonArray()) {
                JsonObject spec = e.getAsJsonObject();
                String path = spec.get("path").getAsString();
                if (spec.has("crud")) crud(path, spec.get("crud").getAsString(), spec.get("by").getAsString(), spec.get("map").getAsString());
                else if (spec.has("action")) on(path, spec.get("action").getAsString(), build(spec));
                else on(path, build(spec));
            }
        } catch (ReflectiveOperationException | RuntimeException e) {
            throw new IOException("bad route table " + file + ": " + e, e);
        }
    }

    private static String[] strs(JsonObject spec, String key) {
        List<String> out = new ArrayList<>();
        if (spec.has(key)) for (JsonElement e : spec.getAsJsonArray(key)) out.add(e.getAsString());
        return out.toArray(new String[0]);
    }

    /** A handler from a spec: call | list (+sort, limit) | detail | first (+soft) | save | delete | id (then / else); then wrap and auth. */
    private H build(JsonObject spec) throws ReflectiveOperationException {
        String table = null;
        for (String k : new String[]{"list", "detail", "first", "save", "delete"}) if (spec.has(k)) table = spec.get(k).getAsString();
        String[] filters = strs(spec, "filters");
        String by = spec.has("by") && spec.get("by").isJsonPrimitive() ? spec.get("by").getAsString() : null;
        H h;
        if (spec.has("call")) {
            String[] name = spec.get("call").getAsString().split("\\.");
            Object target = name[0].equals("accounts") ? accounts : shop;
            Method m = target.getClass().getDeclaredMethod(name[1], Req.class);
            h = r -> {
                try {
                    return m.invoke(target, r);
                } catch (InvocationTargetException e) {
                    throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
                }
            };
        } else if (spec.has("id")) {
            h = idOr(spec.get("id").getAsString(), build(spec.getAsJsonObject("then")), build(spec.getAsJsonObject("else")));
        } else if (spec.has("list")) {
            String t = table;
            boolean sort = spec.has("sort"), limit = spec.has("limit");
            h = r -> {
                List<JsonObject> rows = select(r, t, filters);
                if (sort) rows = shop.sorted(r, rows);
                return arr(page(r, limit ? shop.limit(r, rows) : rows));
            };
        } else if (spec.has("detail")) h = detail(table, strs(spec, "by"));
        else if (spec.has("first")) h = spec.has("soft") ? firstOr(table, filters) : first(table, filters);
        else if (spec.has("save")) h = save(table, by, spec.get("map").getAsString());
        else if (spec.has("delete")) h = del(table, by);
        else throw new IllegalArgumentException("no operation in " + spec);
        if (spec.has("wrap")) h = wrap(spec.get("wrap").getAsString(), h);
        String auth = spec.has("auth") ? spec.get("auth").getAsString() : "";
        return auth.equals("user") ? user(h) : auth.equals("merchant") ? merchant(h) : auth.equals("owner") ? owner(h) : h;
    }

    /** A shop back-office path: LIST and DELETE answer the shop's rows (array), ADD/EDIT store and answer State 0. */
    private void crud(String path, String table, String idParam, String mapping) {
        H listMine = r -> arr(select(r, table, "=uuid"));
        on(path, merchant(listMine));
        on(path, "LIST", merchant(listMine));
        on(path, "DELETE", merchant(r -> {
            JsonObject row = db.find(table, r.p(idParam, "id", "id_N"));
            if (row != null && Store.same(row.get("uuid"), r.p("uuid"))) db.delete(table, row);
            return listMine.h(r);
        }));
        on(path, "ADD|EDIT", merchant(r -> {
            JsonObject c = accounts.company(r);
            boolean edit = r.action().equals("EDIT");
            JsonObject row = edit ? db.find(table, r.p(idParam, "id", "id_N")) : null;
            if (edit && (row == null || !Store.same(row.get("uuid"), r.p("uuid")))) return status(106, "数据不存在");
            Map<String, String> v = values(r, mapping);
            for (String k : new String[]{"imgurl", "picurl"}) if (v.containsKey(k)) v.put(k, imageUrl(v.get(k)));
            if (row != null) {
                db.set(row, v);
                return ok("修改成功");
            }
            String cid = Store.str(c.get("companyid"));
            v.putAll(m("uuid", r.p("uuid"), "companyid", cid, "cid", cid, "bid_N", cid, "cname", Store.str(c.get("cname")),
                    "companyname", Store.str(c.get("cname"))));
            v.putIfAbsent("telno", Store.str(c.get("telno")));   // the shop's own unless the form gave one
            v.putIfAbsent("address", Store.str(c.get("address")));
            v.putIfAbsent("state", "1");
            db.insert(table, v);
            return ok("添加成功");
        }));
    }
}
