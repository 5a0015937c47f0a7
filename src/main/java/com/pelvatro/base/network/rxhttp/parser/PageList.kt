package com.pelvatro.base.network.rxhttp.parser

import com.google.gson.annotations.SerializedName

/**
 * 分页数据：当前页的列表及总条数，作为 Response 的 data 解析
 */
class PageList<T> {
    @SerializedName("list")
    var list: MutableList<T> = mutableListOf()

    @SerializedName("total")
    var total: Int = 0//总条数
}
