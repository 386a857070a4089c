/*
 * Enum with two constants naming a left or a right side.
 */
package com.yd.bangbendi.Enum;

public enum ELeftOrRight {

    LEFT, RIGHT
}
