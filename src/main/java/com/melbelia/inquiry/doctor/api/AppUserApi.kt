/*
 * Builds RxHttp JSON POST requests for user lists, user lookup and consult-order data, each
 * returning an unsent IAwait decoded by its own ResponseParser subclass. The list and lookup calls
 * use relative paths, while the consult-order calls prefix Http.baseUrl and send the caller's
 * token as an Access-Token header.
 */
package com.melbelia.inquiry.doctor.api

import com.melbelia.inquiry.doctor.api.response.User
import com.library.dto.AppUserConsultDetailDto
import com.library.dto.RemainSecondsDto
import com.library.http.Http
import rxhttp.IAwait
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

object AppUserApi {
    /**
     * The page number goes into the JSON body as given; no range check is made on it here.
     */
    fun getPatientList(page: Int): IAwait<List<User>> = RxHttp.postJson("/api/appUser/getPatientList")
        .add("page", page)
        .toParser<List<User>>(PatientListParser())

    fun getStudentList(page: Int): IAwait<List<User>> = RxHttp.postJson("/api/appUser/getStudentList")
        .add("page", page)
        .toParser<List<User>>(StudentListParser())

    fun getFansList(page: Int): IAwait<List<User>> = RxHttp.postJson("/api/appUser/getFansList")
        .add("page", page)
        .toParser<List<User>>(FansListParser())

    fun getUserByTxId(txId: String): IAwait<User> = RxHttp.postJson("/api/appUser/getByTxId")
        .add("txId", txId)
        .toParser<User>(UserByTxIdParser())

    /**
     * The token comes from the caller and is sent as a header, not in the JSON body.
     */
    fun getAppUserConsultDetail(id: String, token: String): IAwait<AppUserConsultDetailDto> =
        RxHttp.postJson(Http.baseUrl + "consultOrder/getAppUserConsultDetail")
            .add("id", id)
            .addHeader("Access-Token", token)
            .toParser<AppUserConsultDetailDto>(AppUserConsultDetailParser())

    fun getRemainSeconds(id: String, token: String): IAwait<RemainSecondsDto> =
        RxHttp.postJson(Http.baseUrl + "consultOrder/getRemainSeconds")
            .add("id", id)
            .addHeader("Access-Token", token)
            .toParser<RemainSecondsDto>(RemainSecondsParser())

    /**
     * Posts to the same endpoint and yields the same DTO type as getAppUserConsultDetail; only the
     * parser class differs.
     */
    fun getShopOrderDetail(id: String, token: String): IAwait<AppUserConsultDetailDto> =
        RxHttp.postJson(Http.baseUrl + "consultOrder/getAppUserConsultDetail")
            .add("id", id)
            .addHeader("Access-Token", token)
            .toParser<AppUserConsultDetailDto>(ShopOrderDetailParser())
}
