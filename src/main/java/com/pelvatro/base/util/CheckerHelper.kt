package com.pelvatro.base.util

/**
 * 选择帮助类
 */
object CheckerHelper
