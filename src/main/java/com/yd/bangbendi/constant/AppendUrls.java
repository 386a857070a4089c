package com.yd.bangbendi.constant;

import java.util.Map;

import utils.CodeUtil;

/**
 * 拼接请求地址
 */
public class AppendUrls {

    /**
     * base + "?k=v&k2=v2..." with each key and value URL-encoded (UTF-8), so "&", "=", "#" or "+"
     * inside a value cannot split it. A null value is sent as an empty one. When base already has
     * a query the pairs are appended with "&". Pair order follows the map's iteration order.
     */
    public static String getUrl(String base, Map<String, String> params) {
        StringBuilder url = new StringBuilder(base == null ? "" : base);
        if (params == null || params.isEmpty()) {
            return url.toString();
        }
        char separator = url.indexOf("?") == -1 ? '?' : '&';
        if (url.length() > 0 && (url.charAt(url.length() - 1) == '?' || url.charAt(url.length() - 1) == '&')) {
            separator = 0;
        }
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (entry.getKey() == null) {
                continue;
            }
            if (separator != 0) {
                url.append(separator);
            }
            url.append(CodeUtil.encode(entry.getKey())).append('=').append(CodeUtil.encode(entry.getValue()));
            separator = '&';
        }
        return url.toString();
    }
}
