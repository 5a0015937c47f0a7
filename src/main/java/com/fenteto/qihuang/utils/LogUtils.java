/*
 * Declares an empty class with no fields or methods.
 */
package com.fenteto.qihuang.utils;

public class LogUtils {
}
