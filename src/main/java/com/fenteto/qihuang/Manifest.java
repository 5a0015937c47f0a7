/*
 * Exposes the app's custom JPush message permission name as a compile-time string constant.
 */
package com.fenteto.qihuang;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE="com.fenteto.qihuang.permission.JPUSH_MESSAGE";
  }
}
