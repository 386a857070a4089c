// Stand-in for the app's backend (not part of the app): the in-memory tables of JSON records,
// seeded from the data files under stubs/server/data.
package server;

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
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Tables of JSON records. Each data file is an object {"table": {"ids": [...], "rows": [...]}}.
 * "ids" names the fields that all carry the record's id (the beans spell it differently:
 * id, id_N, productid, ...). New rows start from a blank copy of the table's first seed row, so
 * every key the beans read is present with the right JSON type.
 */
final class Store {

    static final class Table {
        final List<String> ids = new ArrayList<>();
        final List<JsonObject> rows = new ArrayList<>();
        JsonObject template = new JsonObject();
        long next = 1000;
    }

    private final File dir;
    private final Map<String, Table> tables = new LinkedHashMap<>();

    Store(File dir) throws IOException {
        this.dir = dir;
        reset();
    }

    /** Drops every change and reads the seed files again. */
    synchronized void reset() throws IOException {
        tables.clear();
        File[] files = dir.listFiles((d, n) -> n.endsWith(".json") && !n.equals("routes.json"));
        if (files == null) throw new IOException("no seed data in " + dir.getAbsolutePath());
        Arrays.sort(files);
        for (File f : files) {
            JsonObject all;
            try (Reader in = new InputStreamReader(Files.newInputStream(f.toPath()), StandardCharsets.UTF_8)) {
                all = JsonParser.parseReader(in).getAsJsonObject();   // lenient: the leading comment is allowed
            } catch (RuntimeException e) {
                throw new IOException("bad seed file " + f + ": " + e.getMessage(), e);
            }
            for (Map.Entry<String, JsonElement> e : all.entrySet()) {
                JsonObject spec = e.getValue().getAsJsonObject();
                Table t = table(e.getKey());
                if (spec.has("ids")) for (JsonElement id : spec.getAsJsonArray("ids")) t.ids.add(id.getAsString());
                for (JsonElement r : spec.getAsJsonArray("rows")) {
                    JsonObject row = r.getAsJsonObject();
                    if (t.rows.isEmpty()) t.template = blank(row);
                    t.rows.add(row);
                    for (String k : t.ids) t.next = Math.max(t.next, num(row.get(k)) + 1);
                }
            }
        }
    }

    synchronized Table table(String name) {
        Table t = tables.get(name);
        if (t == null) {
            t = new Table();
            t.ids.add("id");
            tables.put(name, t);
        }
        return t;
    }

    /** The live rows (callers hold the Store lock while they use them). */
    synchronized List<JsonObject> rows(String table) {
        return table(table).rows;
    }

    /** The row whose id (under any of the table's id names) equals the value, or null. */
    synchronized JsonObject find(String table, String id) {
        if (Req.empty(id)) return null;
        Table t = table(table);
        for (JsonObject r : t.rows)
            for (String k : t.ids) if (same(r.get(k), id)) return r;
        return null;
    }

    /** The first row whose field equals the value, or null. */
    synchronized JsonObject findBy(String table, String field, String value) {
        if (value == null) return null;
        for (JsonObject r : rows(table)) if (same(r.get(field), value)) return r;
        return null;
    }

    /** Inserts a row made from the blank template and the given values; newest rows come first. */
    synchronized JsonObject insert(String table, Map<String, String> values) {
        Table t = table(table);
        JsonObject row = t.template.deepCopy();
        long id = t.next++;
        for (String k : t.ids) {
            JsonElement ex = t.template.get(k);
            row.add(k, ex != null && ex.isJsonPrimitive() && ex.getAsJsonPrimitive().isString()
                    ? new JsonPrimitive(String.valueOf(id)) : new JsonPrimitive(id));
        }
        set(row, values);
        String now = now();
        for (String k : row.keySet().toArray(new String[0])) {   // creation time where none was given
            String lk = k.toLowerCase();
            if ((lk.startsWith("createdate") || lk.startsWith("addtime") || lk.startsWith("buytime"))
                    && row.get(k).isJsonPrimitive() && row.get(k).getAsString().isEmpty()) row.addProperty(k, now);
        }
        t.rows.add(0, row);
        return row;
    }

    /** Inserts a ready-made row as it is (handlers with nested data); a missing id is assigned. */
    synchronized JsonObject add(String table, JsonObject row) {
        Table t = table(table);
        long id = row.has(t.ids.get(0)) ? num(row.get(t.ids.get(0))) : t.next;
        t.next = Math.max(t.next, id + 1);
        for (String k : t.ids) if (!row.has(k)) row.addProperty(k, id);
        t.rows.add(0, row);
        return row;
    }

    /** Sets the values on the row, each converted to the JSON type the field already has. */
    synchronized void set(JsonObject row, Map<String, String> values) {
        for (Map.Entry<String, String> e : values.entrySet()) {
            if (e.getValue() == null) continue;
            row.add(e.getKey(), typed(row.get(e.getKey()), e.getKey(), e.getValue()));
        }
    }

    synchronized boolean delete(String table, JsonObject row) {
        return rows(table).remove(row);
    }

    synchronized long nextId(String table) {
        return table(table).next++;
    }

    // ---- values

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String str(JsonElement e) {
        if (e == null || e.isJsonNull()) return "";
        if (e.isJsonPrimitive()) {
            JsonPrimitive p = e.getAsJsonPrimitive();
            if (p.isNumber()) {
                double d = p.getAsDouble();
                if (d == Math.rint(d) && !Double.isInfinite(d) && Math.abs(d) < 1e15) return String.valueOf((long) d);
            }
            return p.getAsString();
        }
        return e.toString();
    }

    /** A field of a row as text ("" for a missing row or field). */
    static String s(JsonObject row, String k) {
        return row == null ? "" : str(row.get(k));
    }

    static double d(String v) {
        try {
            return Double.parseDouble(v.trim());
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    static long num(JsonElement e) {
        try {
            return (long) Double.parseDouble(str(e).trim());
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    static double dbl(JsonElement e) {
        return d(str(e));
    }

    private static final java.util.regex.Pattern LONG_DIGITS = java.util.regex.Pattern.compile("\\d{16,}");

    /** Equal as text, or as numbers ("7" equals 7 and 7.0); long digit strings (order numbers) only as text. */
    static boolean same(JsonElement e, String v) {
        if (e == null || e.isJsonNull() || v == null) return false;
        String s = str(e);
        if (s.equals(v)) return true;
        if (LONG_DIGITS.matcher(s).matches() || LONG_DIGITS.matcher(v).matches()) return false;   // beyond a double's exact digits
        try {
            return Double.parseDouble(s) == Double.parseDouble(v);
        } catch (NumberFormatException ex) {
            return false;
        }
    }

    /** The text converted to the JSON type of the field's current value (numbers never get ""). */
    static JsonElement typed(JsonElement like, String key, String v) {
        boolean number = like != null && like.isJsonPrimitive() && like.getAsJsonPrimitive().isNumber()
                || like == null && key.endsWith("_N");
        if (number) {
            try {
                double d = Double.parseDouble(v.trim());
                return d == Math.rint(d) && Math.abs(d) < 1e15 ? new JsonPrimitive((long) d) : new JsonPrimitive(d);
            } catch (NumberFormatException ex) {
                return new JsonPrimitive(0);
            }
        }
        if (like != null && like.isJsonPrimitive() && like.getAsJsonPrimitive().isBoolean())
            return new JsonPrimitive(v.equals("1") || v.equalsIgnoreCase("true"));
        if (like != null && (like.isJsonArray() || like.isJsonObject())) {
            try {
                JsonElement j = JsonParser.parseString(v);
                if (j.isJsonArray() == like.isJsonArray() && j.isJsonObject() == like.isJsonObject()) return j;
            } catch (RuntimeException ignored) {
                // not JSON: keep the field as it was
            }
            return like;
        }
        return new JsonPrimitive(v);
    }

    /** A copy of the row with every value emptied but its type kept. */
    static JsonObject blank(JsonObject row) {
        JsonObject b = new JsonObject();
        for (Map.Entry<String, JsonElement> e : row.entrySet()) b.add(e.getKey(), blankOf(e.getValue()));
        return b;
    }

    private static JsonElement blankOf(JsonElement v) {
        if (v == null || v.isJsonNull()) return JsonNull.INSTANCE;
        if (v.isJsonArray()) return new JsonArray();
        if (v.isJsonObject()) return blank(v.getAsJsonObject());
        JsonPrimitive p = v.getAsJsonPrimitive();
        if (p.isNumber()) return new JsonPrimitive(0);
        if (p.isBoolean()) return new JsonPrimitive(false);
        return new JsonPrimitive("");
    }
}
