/*
 * Produces a Base64 RSA signature over a string. It decodes a Base64 PKCS8 private key, signs the
 * UTF-8 bytes of the content with SHA1WithRSA and Base64-encodes the result. The single static
 * method keeps no state between calls.
 */
package com.yd.bangbendi.alipayinfos;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;

/**
 * 订单信息的 RSA 签名（sign_type="RSA"：SHA1withRSA，商户私钥为 Base64 的 PKCS8）。
 */
public class SignUtils {

    private static final String ALGORITHM = "RSA";
    private static final String SIGN_ALGORITHMS = "SHA1WithRSA";
    private static final String DEFAULT_CHARSET = "UTF-8";

    /**
     * @return Base64 编码的签名；私钥无效时返回 null
     */
    public static String sign(String content, String privateKey) {
        try {
            // The key string must be Base64 of PKCS8 bytes; any other encoding fails in
            // generatePrivate and falls through to the catch.
            PKCS8EncodedKeySpec spec = new PKCS8EncodedKeySpec(Base64.decode(privateKey, Base64.DEFAULT));
            PrivateKey key = KeyFactory.getInstance(ALGORITHM).generatePrivate(spec);
            java.security.Signature signature = java.security.Signature.getInstance(SIGN_ALGORITHMS);
            signature.initSign(key);
            signature.update(content.getBytes(DEFAULT_CHARSET));
            // NO_WRAP gives the signature as a single line with no inserted or trailing newlines.
            return Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
        } catch (Exception e) {
            // Any failure here, including a malformed key or a null content or key, is only
            // printed, so callers must check the result for null.
            e.printStackTrace();
        }
        return null;
    }
}
