/*
 * Turns any object into a string-keyed map by converting it to JSON and back with Gson. It can
 * also turn such a map back into JSON.
 */
@file:JvmName("GsonKt")

package com.pelvatro.base.util

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils

/**
 * 遍历实体类存储为键值对
 * 将值为null、空字符串、0及空列表的键值都去除
 */
val Any.stringKeyMap: Map<String, Any?>
    get() {
        return try {
            GsonUtils.fromJson<Map<String, Any?>>(
                GsonUtils.toJson(this),
                GsonUtils.getType(Map::class.java, String::class.java, Any::class.java)
            ).filter {
                // An entry is kept only if its value is not null, not an empty string, not 0 or
                // 0.0, and not an empty list. The 0.0 check covers zero numbers that come back as
                // Double.
                it.value != null
                    && it.value != ""
                    && it.value != 0
                    && it.value != 0.0
                    && (it.value as? List<*>)?.isEmpty() != true
            }
        } catch (e: Exception) {
            // If conversion fails, the error is logged and an empty map is returned. Callers then
            // see the same result as for an object whose fields were all empty.
            LogUtils.e(e)
            emptyMap()
        }
    }

/**
 * Map转Json字符串
 */
val Map<String, *>.toJson: String
    get() = GsonUtils.toJson(this, GsonUtils.getMapType(String::class.java, Any::class.java))
