/*
 * Extension helpers for splitting strings into lists, joining string lists with fixed separators,
 * wrapping numbers or text in full-width brackets, and adding or reading width and height markers
 * at the end of a URL. The split helpers drop empty pieces and the join helpers skip empty items,
 * so neither produces blank entries or doubled separators.
 */
@file:JvmName("StringKt")

package com.pelvatro.base.text

import androidx.annotation.StringRes
import com.blankj.utilcode.util.StringUtils

/**
 * 在url的末尾获取宽度，例：_w100
 */
val String.splitWidth: Int
    get() = split("_w").getOrNull(1)?.toIntOrNull() ?: 0

/**
 * 在url的末尾获取高度，例：_h100
 */
val String.splitHeight: Int
    get() = split("_h").getOrNull(1)?.toIntOrNull() ?: 0

/**
 * Empty pieces are removed, so "a;;b;" split on ";" gives [a, b].
 */
fun String.splitString(separator: String): List<String> {
    return split(separator).filter { it.isNotEmpty() }
}

/**
 * 分号分割
 */
val String.splitSemicolon: List<String>
    get() = splitString(";")

/**
 * 竖线分割
 */
val String.splitVertical: List<String>
    get() = splitString("|")

/**
 * 斜杆分割
 */
val String.splitSlash: List<String>
    get() = splitString("/")

/**
 * Empty items are skipped before joining, so ["a", "", "b"] joined with "/" gives "a/b" rather
 * than "a//b".
 */
fun Iterable<String>.spliceToString(separator: String): String {
    return this.filter { it.isNotEmpty() }.joinToString(separator)
}

/**
 * 拼接分号
 */
val Iterable<String>.spliceSemicolon: String
    get() = spliceToString(";")

/**
 * 拼接点
 */
val Iterable<String>.splicePoint: String
    get() = spliceToString(" · ")

/**
 * 拼接顿号
 */
val Iterable<String>.spliceTon: String
    get() = spliceToString("、")

/**
 * 拼接竖线
 */
val Iterable<String>.spliceVertical: String
    get() = spliceToString(" | ")

/**
 * 拼接斜杠
 */
val Iterable<String>.spliceSlash: String
    get() = spliceToString("/")

/**
 * 在url的末尾拼接宽度和高度
 */
fun String.spliceWidthHeight(width: Int, height: Int): String {
    // For width 100 and height 200 this appends "_w100_w_h200_h". splitWidth splits that on "_w"
    // into [url, 100, _h200_h] and reads 100. splitHeight splits on "_h" and reads 200.
    return this.plus("_w$width").plus("_w_h$height").plus("_h")
}

/**
 * 数字拼接括号
 */
val Int.spliceBrackets: String
    get() = if (this != 0) "（$this）" else ""

/**
 * 字符串拼接括号
 */
val String.spliceBrackets: String
    get() = if (this.isNotEmpty()) "（$this）" else ""

/**
 * 字符串为空时替换为其他内容
 */
fun String.emptyTo(
    prefix: String = "",
    suffix: String = "",
    returnString: String = ""
): String {
    return if (isEmpty()) returnString else "$prefix${this}$suffix"
}

/**
 * 从string.xml中通过id获取string
 */
fun @receiver:StringRes Int.getString(): String =
    StringUtils.getString(this)
