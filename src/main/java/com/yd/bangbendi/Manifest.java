/*
 * Declares one permission name as a string constant inside a nested permission class.
 */
package com.yd.bangbendi;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.yd.ydjiuyedaohang.permission.JPUSH_MESSAGE";
  }
}
