// Stand-in for an internal helper of the Amap (高德) search SDK (com.amap.api.services.a.bh),
// written from its one caller, the first-commit request base class db_2: it turns the encoded
// parameters into the request body.
package com.amap.api.services.a;

import java.nio.charset.Charset;

public class bh {

    /** UTF-8 bytes of the text; null gives an empty array. */
    public static byte[] a(String text) {
        if (text == null) {
            return new byte[0];
        }
        return text.getBytes(Charset.forName("UTF-8"));
    }
}
