/*
 * Enum with three notify service modes: RECHARGE, INVITATION and OTHER.
 */
package com.yd.bangbendi.Enum;

public enum NotifyServiceMode {
    RECHARGE,
    INVITATION,
    OTHER
}
