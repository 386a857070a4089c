package utils;

import java.math.BigDecimal;

/**
 * 精确计算: money products without binary floating point error (0.1 * 3 gives 0.3).
 */
public class BigDecimalUtils {

    /**
     * 乘法
     */
    public static double mul(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.multiply(b2).doubleValue();
    }
}
