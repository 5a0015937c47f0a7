package com.pelvatro.base.rxjava

/**
 * 发起登录的key
 */
const val EVENT_Offline_KEY = "2021"

/**
 * 手机号未注册
 */
const val EVENT_UNREGISTER_KEY = "914"
