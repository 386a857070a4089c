package com.amap.api.services.a;

import android.text.TextUtils;

import java.net.Proxy;
import java.util.Map;

/**
 * Base for a request whose URL and body are built from the subclass's g(), b() and f(). Both e and
 * f start at 20000 and are replaced only through a(int) and b(int).
 */
public abstract class db_2 {
    int e = 20000;
    int f = 20000;
    Proxy g = null;

    public db_2() {
    }

    // URL of the request; when a body is set, the params go into the query string
    String k() {
        byte[] body = this.f();
        String url;
        // With an explicit body, the params move into the query string, e.g. g() + "?" +
        // cy.a(params). With no params the URL is g() alone.
        if(body != null && body.length != 0) {
            Map params = this.b();
            if(params == null) {
                url = this.g();
            } else {
                url = this.g() + "?" + cy.a(params);
            }
        } else {
            url = this.g();
        }

        return url;
    }

    // Body of the request; without an explicit body the encoded params are sent
    byte[] l() {
        byte[] body = this.f();
        // Params are encoded into the body only when f() gives null or an empty array. If the
        // encoded text is empty, f()'s result is returned unchanged.
        if(body == null || body.length == 0) {
            Map params = this.b();
            String inputParam = cy.a(params);
            if(!TextUtils.isEmpty(inputParam)) {
                body = bh.a(inputParam);
            }
        }

        return body;
    }

    public final void a(int timeout) {
        this.e = timeout;
    }

    public final void b(int timeout) {
        this.f = timeout;
    }

    public abstract Map<String, String> b();

    public abstract Map<String, String> c();

    public abstract String g();

    /**
     * Without an override there is no explicit body, so k() and l() take the params-as-body path.
     */
    public byte[] f() {
        return null;
    }

    public final void a(Proxy proxy) {
        this.g = proxy;
    }
}
