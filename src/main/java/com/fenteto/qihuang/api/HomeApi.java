/*
 * Declares the Retrofit endpoints for doctors, departments, courses, free consultations and
 * comments. Each method sends an HTTP POST to a path relative to the Retrofit base URL, with its
 * body parameter serialized as the request body. Methods without a parameter post an empty
 * request. Every response is parsed into a JsonResult wrapper around the DTO or list of DTOs named
 * in the return type. Each method returns an RxJava 1 Observable, so the request is made only when
 * it is subscribed to.
 */
package com.fenteto.qihuang.api;

import com.library.body.AddFreeConsultationBody;
import com.library.body.DoctorCourseListBody;
import com.library.body.DoctorHomePageBody;
import com.library.body.DoctorIdBody;
import com.library.body.DoctorListBody;
import com.library.body.FreeConsultationBody;
import com.library.body.GetCommentListBody;
import com.library.body.PositionBody;
import com.library.body.RecommendBody;
import com.library.body.RecommendDoctorListBody;
import com.library.dto.AllClinicalDepartmentDto;
import com.library.dto.ClinicalDepartmentListDto;
import com.library.dto.DoctorCourseCategorDto;
import com.library.dto.DoctorCourseListDto;
import com.library.dto.DoctorHomePageDto;
import com.library.dto.DoctorListDto;
import com.library.dto.DoctorOrFreeConsultationDto;
import com.library.dto.DoctorpreviewDto;
import com.library.dto.EmptyDto;
import com.library.dto.FreeConsultationDto;
import com.library.dto.GetCommentListDto;
import com.library.dto.GetGeneraFieldDto;
import com.library.dto.RecommendDoctorListDto;
import com.library.http.JsonResult;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Retrofit builds the implementation from these annotations. Changing a path string or a return
 * type changes what is requested or how the reply is parsed, with no other check.
 */
public interface HomeApi {



    //根据科室获取专家或免费问诊列表
    @POST("recommendData/getDoctorOrFreeConsultation")
    Observable<JsonResult<DoctorOrFreeConsultationDto>>
    getDoctorOrFreeConsultation(@Body RecommendBody body);

    //根据科室id或获取专家
    @POST("doctor/getDoctorList")
    Observable<JsonResult<List<DoctorListDto>>>
    getDoctorList(@Body DoctorListBody body);

    //根据推荐科室id获取专家
    @POST("recommendedSubject/getRecommendDoctorList")
    Observable<JsonResult<RecommendDoctorListDto>>
    getRecommendDoctorList(@Body RecommendDoctorListBody body);
    //获取科室列表
    @POST("clinicalDepartment/getClinicalDepartmentList")
    Observable<JsonResult<List<ClinicalDepartmentListDto>>>
    getClinicalDepartmentList();
    //获取专家信息
    @POST("doctor/getDoctorHomePage")
    Observable<JsonResult<DoctorHomePageDto>>
    getDoctorHomePage(@Body DoctorHomePageBody body);
    //获取课程分类
    @POST("doctorCourseCategory/getList")
    Observable<JsonResult<List<DoctorCourseCategorDto>>>
    doctorCourseCategory();
    //根据课程id或获取课程
    @POST("doctorCourse/getDoctorCourseList")
    Observable<JsonResult<List<DoctorCourseListDto>>>
    getDoctorCourseList(@Body DoctorCourseListBody body);

    //根据专家id获取免费问诊
    @POST("freeConsultation/getFreeConsultationOfDoctor")
    Observable<JsonResult<List<FreeConsultationDto>>>
    getFreeConsultationOfDoctor(@Body FreeConsultationBody body);
    //获取更多问诊列表
    @POST("consultComment/getCommentList")
    Observable<JsonResult<List<GetCommentListDto>>>
    getCommentList(@Body GetCommentListBody body);
    /**
     * Posts a PositionBody to generalField/getGeneraField and parses the reply as a single
     * GetGeneraFieldDto, not as a list.
     */
    @POST("generalField/getGeneraField")
    Observable<JsonResult<GetGeneraFieldDto>>
    getGeneraField(@Body PositionBody body);


    //预览
    @POST("freeConsultation/preview")
    Observable<JsonResult<DoctorpreviewDto>>
    preview(@Body DoctorIdBody body);

    //添加免费问诊
    @POST("freeConsultation/addFreeConsultation")
    Observable<JsonResult<EmptyDto>>
    addFreeConsultation(@Body AddFreeConsultationBody body);


    //获取所有科室
    @POST("clinicalDepartment/getAllClinicalDepartment")
    Observable<JsonResult<AllClinicalDepartmentDto>>
    getAllClinicalDepartment();

}
