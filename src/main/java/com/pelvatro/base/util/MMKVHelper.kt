/*
 * Starts MMKV with its files in the mmkv folder of the internal app data directory; call init
 * before using mmkv.
 */
package com.pelvatro.base.util

import com.blankj.utilcode.util.PathUtils
import com.tencent.mmkv.MMKV

object MMKVHelper {
    private val rootDirPath = "${PathUtils.getInternalAppDataPath()}/mmkv"
    fun init() {
        MMKV.initialize(rootDirPath)
    }
}
