/*
 * Rounds a double to two decimal places by formatting and reparsing it.
 */
package utils;

import java.util.Locale;

public class TwoDigitsUtils
{
    /**
     *设置double样式两位小数 0.00
     */
    public static double TwoDecimal(double data){
        // Locale.ROOT keeps a dot as separator so parseDouble accepts it; 3.14159 becomes "3.14",
        // then 3.14.
        String result = String.format(Locale.ROOT, "%.2f", data);
        return Double.parseDouble(result);
    }
}
