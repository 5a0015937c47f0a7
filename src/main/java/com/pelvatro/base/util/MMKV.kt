package com.pelvatro.base.util

import com.tencent.mmkv.MMKV

/**
 * Default MMKV instance, created on first access, so MMKVHelper.init must run before it is used.
 */
val mmkv by lazy { MMKV.defaultMMKV() }
