// Stand-in for the app's backend (not part of the app): one parsed request.
package server;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/** Method, host, path, query (decoded as UTF-8, '+' as space) and body of one request. */
final class Req {
    final String method;
    final String host;
    final String path;
    final Map<String, String> q = new LinkedHashMap<>();
    final String contentType;
    final byte[] body;

    Req(String method, String host, String path, String query, String contentType, byte[] body) {
        this.method = method;
        this.host = host;
        this.path = path;
        this.contentType = contentType == null ? "" : contentType;
        this.body = body == null ? new byte[0] : body;
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                q.put(decode(k), decode(v));
            }
        }
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {   // a stray '%': keep the text as sent
            return s.replace('+', ' ');
        }
    }

    /** A missing, empty, "null" or "undefined" value. */
    static boolean empty(String v) {
        return v == null || v.trim().isEmpty() || v.equals("null") || v.equals("undefined");
    }

    /** The value of the first of the keys that is present and not empty, else "". */
    String p(String... keys) {
        for (String k : keys) {
            String v = q.get(k);
            if (!empty(v)) return v.trim();
        }
        return "";
    }

    boolean has(String key) {
        return !empty(q.get(key));
    }

    int i(String key, int def) {
        try {
            return Integer.parseInt(p(key));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** The dispatch value: action, Action or sendtype, upper-cased. */
    String action() {
        return p("action", "Action", "sendtype").toUpperCase();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(method).append(' ').append(host).append(path);
        String sep = "?";
        for (Map.Entry<String, String> e : q.entrySet()) {
            sb.append(sep).append(e.getKey()).append('=').append(e.getValue());
            sep = "&";
        }
        return sb.toString();
    }
}
