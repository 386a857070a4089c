/*
 * Enum of image upload kinds, each keeping an integer code from 1 to 3 that getValue returns.
 */
package com.yd.bangbendi.Enum;

public enum UpLoadImg {
    ID_CARD_BACK(1),
    ID_CARD_UP(2),
    ID_CARD_SHOP_FACE(3);

    private int mIntValue;

    UpLoadImg(int intValue) {
        mIntValue = intValue;
    }

    int getValue() {
        return mIntValue;
    }
}
