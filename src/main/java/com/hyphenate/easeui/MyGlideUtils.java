/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package com.hyphenate.easeui;

public class MyGlideUtils {

}
