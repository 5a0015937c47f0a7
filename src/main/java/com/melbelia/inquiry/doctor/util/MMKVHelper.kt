/*
 * Persists the signed-in user, a live record and a first-launch flag in the shared mmkv store,
 * with user and live kept as Gson JSON bytes. Each getter decodes a fresh copy, so editing a field
 * on the returned object saves nothing until it is assigned back, which is the read-modify-write
 * that accessToken and isCompleteInfo do on the whole user.
 */
package com.melbelia.inquiry.doctor.util

import com.blankj.utilcode.util.GsonUtils
import com.melbelia.inquiry.doctor.api.response.Live
import com.melbelia.inquiry.doctor.api.response.User
import com.pelvatro.base.util.mmkv

object MMKVHelper {

    const val USER = "user"

    const val IS_FIRST_INSTANCE = "isFirstInstance"

    const val LIVE = "live"

    /**
     * Wipes every key, after which user and live decode from the "{}" default and isFirstInstance
     * reads true.
     */
    fun clearAll() {
        mmkv.clearAll()
    }

    var accessToken: String
        get() = mmkv.getString("accessToken", null) ?: ""
        set(value) {
            user = user.apply {
                token = value
            }
        }

    var isCompleteInfo: Boolean
        get() = user.isCompleteInfo
        set(value) {
            user = user.apply {
                isCompleteInfo = value
            }
        }

    @JvmStatic
    var user: User
        get() = mmkv.getBytes(USER, "{}".toByteArray()).let {
            GsonUtils.fromJson<User>(String(it), User::class.java)
        }
        set(value) {
            GsonUtils.toJson(value).toByteArray().also { mmkv.putBytes(USER, it) }
            // Mirrors the token into its own string key, which the accessToken getter reads back
            // as an empty string when absent.
            mmkv.putString("accessToken", value.token)
        }

    var live: Live
        get() = mmkv.getBytes(LIVE, "{}".toByteArray()).let {
            GsonUtils.fromJson<Live>(String(it), Live::class.java)
        }
        set(value) {
            GsonUtils.toJson(value).toByteArray().also { mmkv.putBytes(LIVE, it) }
        }

    var isFirstInstance: Boolean
        get() = mmkv.getBoolean(IS_FIRST_INSTANCE, true)
        set(value) {
            mmkv.putBoolean(IS_FIRST_INSTANCE, value)
        }
}
