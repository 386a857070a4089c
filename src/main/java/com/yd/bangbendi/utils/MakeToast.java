/*
 * Declares an empty class with no fields or methods.
 */
package com.yd.bangbendi.utils;

public class MakeToast {

}
