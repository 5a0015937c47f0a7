/*
 * Defines the Retrofit service for live-stream and doctor-course calls, covering course and live
 * lists, course details and items, open reminders, categories, and course order preview, creation
 * and payment. Each method is one POST relative to the base URL and returns an rx Observable of
 * JsonResult. The request is sent only when that Observable is subscribed.
 */
package com.fenteto.qihuang.api;

import com.library.body.CourseItemListForAppUserBody;
import com.library.body.CourseListBody;
import com.library.body.CourseListBody2;
import com.library.body.CreateCourseOrderBody;
import com.library.body.DoctorCourseOrderBody;
import com.library.body.IDBody;
import com.library.body.LiveListBody;
import com.library.body.PayOrderBody;
import com.library.body.SetOpenRemindBody;
import com.library.dto.CourseItemListForAppUserDto;
import com.library.dto.CourseListDto;
import com.library.dto.CreateOrderBodyDto;
import com.library.dto.DetailForAppUserDto;
import com.library.dto.DoctorCourseCategoryDto;
import com.library.dto.DoctorCourseOrderDto;
import com.library.dto.DoctorLiveHotLiveDto;
import com.library.dto.EmptyDto;
import com.library.dto.OneOfListDto;
import com.library.dto.PayOrderDto;
import com.library.http.JsonResult;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface ZhiboApi {
    @POST("doctorCourse/getCourseList")
    Observable<JsonResult<List<CourseListDto>>> getCourseList(@Body CourseListBody body);

    /**
     * Posts to the same path as getCourseList but with CourseListBody2. The two differ only in
     * request body shape, and both return CourseListDto elements.
     */
    @POST("doctorCourse/getCourseList")
    Observable<JsonResult<List<CourseListDto>>> getCourseList2(@Body CourseListBody2 body);

    /**
     * doctorCourse/getHotList and doctorLive/getHotList are separate paths that return different
     * element types.
     */
    @POST("doctorCourse/getHotList")
    Observable<JsonResult<List<CourseListDto>>> getHotList();

    @POST("doctorCourse/getDetailForAppUser")
    Observable<JsonResult<DetailForAppUserDto>> getDetailForAppUser(@Body IDBody body);

    @POST("doctorCourse/setOpenRemind")
    Observable<JsonResult<EmptyDto>> setOpenRemind(@Body SetOpenRemindBody body);

    @POST("doctorCourseItem/getCourseItemListForAppUser")
    Observable<JsonResult<List<CourseItemListForAppUserDto>>> getCourseItemListForAppUser(@Body CourseItemListForAppUserBody body);

    /**
     * Returns a single OneOfListDto, not a list.
     */
    @POST("doctorLive/getOneOfList")
    Observable<JsonResult<OneOfListDto>> getOneOfList(@Body IDBody body);

    @POST("doctorLive/getLiveList")
    Observable<JsonResult<List<DoctorLiveHotLiveDto>>> getLiveList(@Body LiveListBody body);

    @POST("doctorLive/getHotList")
    Observable<JsonResult<List<DoctorLiveHotLiveDto>>> doctorLiveHotLive();

    /**
     * Body-less, so every category is returned in one response.
     */
    @POST("doctorCourseCategory/getList")
    Observable<JsonResult<List<DoctorCourseCategoryDto>>> doctorCourseCategory();


    /**
     * 预计课程
     */
    @POST("doctorCourseOrder/preview")
    Observable<JsonResult<DoctorCourseOrderDto>> preview(@Body DoctorCourseOrderBody body);

    /**
     * Returns CreateOrderBodyDto, the same type the consult order creator returns.
     */
    @POST("doctorCourseOrder/createOrder")
    Observable<JsonResult<CreateOrderBodyDto>> createOrder(@Body CreateCourseOrderBody body);

    /**
     * Same path and types as MineApi.payOrder. Changing this path without changing that one would
     * split the two callers onto different endpoints.
     */
    @POST("doctorCourseOrder/payOrder")
    Observable<JsonResult<PayOrderDto>> payOrder(@Body PayOrderBody body);
    /**
     * 预计课程end
     */
}
