// Stand-in for an internal helper of the Amap (高德) search SDK (com.amap.api.services.a.cy),
// written from its one caller, the first-commit request base class db_2: it turns request
// parameters into a query string.
package com.amap.api.services.a;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

public class cy {

    /**
     * Encodes the map as "k1=v1&k2=v2" (UTF-8 URL encoding); null or empty gives "".
     */
    public static String a(Map<String, String> params) {
        if (params == null || params.isEmpty()) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(encode(e.getKey())).append('=').append(encode(e.getValue()));
        }
        return sb.toString();
    }

    private static String encode(String s) {
        if (s == null) {
            return "";
        }
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return s;
        }
    }
}
