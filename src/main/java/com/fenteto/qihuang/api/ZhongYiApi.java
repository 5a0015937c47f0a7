/*
 * Declares the POST endpoints for lecture content (videos, articles, books, labels, categories),
 * their searches and a lecture order's create, preview and pay steps. Each path is relative to the
 * Retrofit base URL, and each method wraps the server reply in JsonResult inside an rx Observable.
 * The request body types decide what is sent: the numbered variants reach the same paths as their
 * originals but serialize a different body class.
 */
package com.fenteto.qihuang.api;

import com.library.body.CreateVideoOrderBody;
import com.library.body.PayOrderBody;
import com.library.body.PreviewOrderBody;
import com.library.body.SearchBody;
import com.library.body.SearchBookBody;
import com.library.body.TypeBody;
import com.library.body.VideoListBody;
import com.library.body.VideoListBody2;
import com.library.dto.ArticlePraiseDto;
import com.library.dto.CreateOrderBodyDto;
import com.library.dto.FindByTypeDto;
import com.library.dto.LabelListDto;
import com.library.dto.LectureDataDto;
import com.library.dto.PayOrderDto;
import com.library.dto.PraiseListDto;
import com.library.dto.PreviewOrderDto;
import com.library.http.JsonResult;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface ZhongYiApi {

    @POST("recommendData/getLectureData")
    Observable<JsonResult<LectureDataDto>> getLectureData();

    /**
     * getVideoList and getVideoList2 post to the same path and return the same list type; only the
     * body class sent differs.
     */
    @POST("lectureVideo/getVideoList")
    Observable<JsonResult<List<PraiseListDto>>> getVideoList(@Body VideoListBody body);

    @POST("lectureVideo/getVideoList")
    Observable<JsonResult<List<PraiseListDto>>> getVideoList2(@Body VideoListBody2 body);

    @POST("lectureArticle/getArticleList")
    Observable<JsonResult<List<ArticlePraiseDto>>> getArticleList(@Body VideoListBody body);

    /**
     * Book results reuse the nested book bean from LectureDataDto rather than a separate list
     * type.
     */
    @POST("lectureBook/getBookList")
    Observable<JsonResult<List<LectureDataDto.LectureBookListBean>>> getBookList(@Body VideoListBody body);

    /**
     * Same path and result as getArticleList, but the request body is VideoListBody2.
     */
    @POST("lectureArticle/getArticleList")
    Observable<JsonResult<List<ArticlePraiseDto>>> getArticleList2(@Body VideoListBody2 body);

    @POST("lectureLabel/getLabelList")
    Observable<JsonResult<List<LabelListDto>>> getLabelList(@Body TypeBody body);

    @POST("lectureCategory/findByType")
    Observable<JsonResult<List<FindByTypeDto>>> findByType(@Body TypeBody body);

    /**
     * The three lectureOrder calls share no state here; any link between a created, previewed and
     * paid order rests on the body contents the caller supplies.
     */
    @POST("lectureOrder/createOrder")
    Observable<JsonResult<CreateOrderBodyDto>> createOrder(@Body CreateVideoOrderBody body);

    @POST("lectureOrder/previewOrder")
    Observable<JsonResult<PreviewOrderDto>> previewOrder(@Body PreviewOrderBody body);

    @POST("lectureOrder/payOrder")
    Observable<JsonResult<PayOrderDto>> payOrder(@Body PayOrderBody body);

    /**
     * Book search takes SearchBookBody, while article and video search take SearchBody.
     */
    @POST("lectureBook/appSearch")
    Observable<JsonResult<List<LectureDataDto.LectureBookListBean>>>appBookSearch(@Body SearchBookBody body);

    @POST("lectureArticle/appSearch")
    Observable<JsonResult<List<ArticlePraiseDto>>> appArticleSearch(@Body SearchBody body);

    @POST("lectureVideo/appSearch")
    Observable<JsonResult<List<PraiseListDto>>> appVideoSearch(@Body SearchBody body);
}
