package utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.widget.TextView;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 编码、屏幕尺寸、价格格式、身份证号校验
 */
public class CodeUtil {

    /**
     * URL-encodes a query value as UTF-8 (a space becomes "+"). null gives "".
     */
    public static String encode(String str) {
        if (str == null) {
            return "";
        }
        try {
            return URLEncoder.encode(str, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return str;
        }
    }

    /**
     * 屏幕宽度 in pixels
     */
    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    /**
     * A price with exactly two decimals, rounded half up: "25" and "25.0" give "25.00", "12.499"
     * gives "12.50". Empty or non-numeric text gives "0.00", so the result always has a dot.
     */
    public static String priceDoubleNum(String price) {
        if (TextUtils.isEmpty(price)) {
            return "0.00";
        }
        try {
            BigDecimal decimal = new BigDecimal(price.trim());
            return decimal.setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return "0.00";
        }
    }

    /**
     * Sets the text in bold.
     */
    public static void setTextBOLD(TextView textView, String text) {
        setTextBOLD(textView, text, true);
    }

    /**
     * Sets the text; bold decides whether it is drawn bold or plain (a recycled view may have been
     * bold before).
     */
    public static void setTextBOLD(TextView textView, String text, boolean bold) {
        if (textView == null) {
            return;
        }
        textView.setText(text);
        textView.getPaint().setFakeBoldText(bold);
        textView.invalidate();
    }

    // 18 位身份证前 17 位的加权因子与校验码
    private static final int[] ID_WEIGHT = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] ID_CHECK = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    /**
     * 身份证号校验. 18 characters: 17 digits, a valid birth date (yyyyMMdd at index 6) and the
     * ISO 7064 check character (0-9 or X/x). 15 characters (old cards): all digits with a valid
     * birth date yyMMdd at index 6.
     */
    public static boolean JudgeIDNumber(String idNumber) {
        if (idNumber == null) {
            return false;
        }
        String id = idNumber.trim();
        if (id.length() == 15) {
            return id.matches("\\d{15}") && isDate("19" + id.substring(6, 12));
        }
        if (id.length() != 18 || !id.substring(0, 17).matches("\\d{17}")) {
            return false;
        }
        if (!isDate(id.substring(6, 14))) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * ID_WEIGHT[i];
        }
        char check = Character.toUpperCase(id.charAt(17));
        return ID_CHECK[sum % 11] == check;
    }

    private static boolean isDate(String yyyyMMdd) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        format.setLenient(false);
        try {
            Date date = format.parse(yyyyMMdd);
            return date != null && !date.after(new Date());
        } catch (ParseException e) {
            return false;
        }
    }
}
