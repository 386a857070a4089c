/*
 * Declares an empty showCode method, so calling it does nothing.
 */
package com.yd.bangbendi.alipayinfos;

public class YDAlipayCodeManager {

    public void showCode() {
    }
}
