package com.yd.bangbendi.alipayinfos;

import android.text.TextUtils;

/**
 * 支付宝支付结果: parses the string PayTask.pay returns,
 * e.g. resultStatus={9000};memo={};result={partner="..."&success="true"}.
 * Each part is key={value}; parts are joined by ";" (a ";" inside a value is kept).
 */
public class PayResult {

    private String resultStatus = "";
    private String result = "";
    private String memo = "";

    public PayResult(String rawResult) {
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }
        // split only where the next part starts, so a ";" inside a value stays in it
        String[] parts = rawResult.split(";(?=\\s*\\w+=\\{)");
        for (String part : parts) {
            int eq = part.indexOf('=');
            if (eq <= 0) {
                continue;
            }
            String key = part.substring(0, eq).trim();
            String value = unwrap(part.substring(eq + 1).trim());
            if ("resultStatus".equals(key)) {
                resultStatus = value;
            } else if ("result".equals(key)) {
                result = value;
            } else if ("memo".equals(key)) {
                memo = value;
            }
        }
    }

    /** Strips the braces around a value: {9000} gives 9000. */
    private static String unwrap(String content) {
        if (content.startsWith("{") && content.endsWith("}") && content.length() >= 2) {
            return content.substring(1, content.length() - 1);
        }
        return content;
    }

    /** 9000 paid, 8000 waiting for confirmation, anything else failed or cancelled. */
    public String getResultStatus() {
        return resultStatus;
    }

    public String getMemo() {
        return memo;
    }

    public String getResult() {
        return result;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
