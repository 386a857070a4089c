/*
 * Two no-argument callbacks reporting payment success or payment failure.
 */
package com.yd.bangbendi.intInterface;

public interface IWeChatResultLisetener {
    void payOk();
    void payError();
}
