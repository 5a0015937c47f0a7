package com.pelvatro.base.view.gloading

/**
 * 存放状态页所需的参数
 */
class GloadingData(var gravity: Int)
