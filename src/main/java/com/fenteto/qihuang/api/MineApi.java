/*
 * Defines the Retrofit service for the app's account-area calls, covering profile, phone and login
 * binding, follows, messages, cart, prescription review, collections, coupons, help articles,
 * addresses, comments, consult orders, shop and course orders, after-sales and doctor schedules.
 * Retrofit builds the implementation from the annotations, so each method becomes one POST to a
 * path relative to the base URL. The body object is serialized by the converter registered on that
 * Retrofit instance. Every method returns an RxJava 1 Observable of JsonResult wrapping the
 * endpoint's DTO, so the Retrofit instance needs a call adapter for rx.Observable. The interface
 * holds no state and imposes no call order.
 */
package com.fenteto.qihuang.api;

import com.library.body.AddAddressBody;
import com.library.body.AddCommentBody;
import com.library.body.AddonsultCommentBody;
import com.library.body.AfterSaleBody;
import com.library.body.ApplyAfterSaleBody;
import com.library.body.BindOtherAuthBody;
import com.library.body.BookItemListBody;
import com.library.body.CancleCollectBody;
import com.library.body.ChangePhoneBody;
import com.library.body.CollectBody;
import com.library.body.CommentBody;
import com.library.body.CommentDetailBody;
import com.library.body.CommentListBody;
import com.library.body.CommentOrderBody;
import com.library.body.ComplainBody;
import com.library.body.ConfirmChangePhoneVerifyCodeBody;
import com.library.body.ConfirmNewPhoneVerifyCodeBody;
import com.library.body.ConfirmOldPhoneVerifyCodBody;
import com.library.body.CourseOrderBody;
import com.library.body.CreateConsultOrderBody;
import com.library.body.DashangBody;
import com.library.body.DeleteBody;
import com.library.body.DoctorConsultListBody;
import com.library.body.DoctorIdBody;
import com.library.body.DoctorWorkClockTimeBody;
import com.library.body.FeedbackBody;
import com.library.body.FindLatestBody;
import com.library.body.FollowDoctorBody;
import com.library.body.GetCouponBody;
import com.library.body.GetOrderStatusDto;
import com.library.body.IDBody;
import com.library.body.InitConsultOrderBody;
import com.library.body.ListOfAppUserBody;
import com.library.body.MyCouponListBody;
import com.library.body.OrderIdBody;
import com.library.body.OrderListBody;
import com.library.body.PageBody;
import com.library.body.PageStatusBody;
import com.library.body.PayOrderBody;
import com.library.body.ReturnGoodsBody;
import com.library.body.SendCallBody;
import com.library.body.SetDefaultBody;
import com.library.body.ShopOrderListBody;
import com.library.body.StatusPageBody;
import com.library.body.TypeBody;
import com.library.body.UpdateInfoBody;
import com.library.body.VideoIdBody;
import com.library.body.WorkTimeBody;
import com.library.dto.AddressListDto;
import com.library.dto.AfterSaleDetailDto;
import com.library.dto.AfterSaleListDto;
import com.library.dto.AppUserConsultDetailDto;
import com.library.dto.ArticleInfoDto;
import com.library.dto.ArticlePraiseDto;
import com.library.dto.BookCollectListDto;
import com.library.dto.BookDetailDto;
import com.library.dto.CanAfterSaleListDto;
import com.library.dto.CommentDetailDto;
import com.library.dto.CommentListDto;
import com.library.dto.CompanyListDto;
import com.library.dto.ConsultAfterSaleDetailDto;
import com.library.dto.ConsultAfterSaleListDto;
import com.library.dto.ConsultCommentCenterListDto;
import com.library.dto.ConsultCommentDetailDto;
import com.library.dto.CouponListDto;
import com.library.dto.CourseOrderDto;
import com.library.dto.CreateOrderBodyDto;
import com.library.dto.CreateOrderDto;
import com.library.dto.DetailByAppUserDto;
import com.library.dto.DoctorConsultListDto;
import com.library.dto.DoctorWorkClockTimeDto;
import com.library.dto.DoctorWorkTimeListDto;
import com.library.dto.EmptyDto;
import com.library.dto.FindLatestDto;
import com.library.dto.FollowListDto;
import com.library.dto.FreeConsultationListDto;
import com.library.dto.GetDetailDto;
import com.library.dto.HelpCenterDto;
import com.library.dto.InitConsultOrderDto;
import com.library.dto.LectureDataDto;
import com.library.dto.ListOfAppUserDto;
import com.library.dto.LoginDto;
import com.library.dto.LogisticsInfoDto;
import com.library.dto.MessageListDto;
import com.library.dto.MyBaseInfoDto;
import com.library.dto.MyCouponListDto;
import com.library.dto.MyInfoDto;
import com.library.dto.OrderListBodyDto;
import com.library.dto.OtherAuthBindInfoDto;
import com.library.dto.PayOrderDto;
import com.library.dto.PlatformPhoneDto;
import com.library.dto.PraiseListDto;
import com.library.dto.RecentMessageDto;
import com.library.dto.RecommendListDto;
import com.library.dto.RemainSecondsDto;
import com.library.dto.ReviewDetailDto;
import com.library.dto.ReviewListDto;
import com.library.dto.ShopOrderDetailDto;
import com.library.dto.ShopOrderListDto;
import com.library.dto.VideoDetailDto;
import com.library.dto.VideoItemListDto;
import com.library.dto.WorkTimeDto;
import com.library.http.JsonResult;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Paths have no leading slash, so Retrofit resolves them against the full base URL, path included,
 * and that base URL has to end with '/'. With the RxJava adapter the Observable is cold: nothing
 * is sent until it is subscribed, and each new subscription sends the request again. Retrying or
 * resubscribing therefore repeats write actions such as orders or comments.
 */
public interface MineApi {
    /**
     * Returns EmptyDto, so the caller learns only success or failure from the JsonResult wrapper.
     * To show the new values it must call getMyInfo or getMyBaseInfo again.
     */
    @POST("appUser/updateInfo")
    Observable<JsonResult<EmptyDto>> updateInfo(@Body UpdateInfoBody body);

    /**
     * Takes its own ChangePhoneBody and returns nothing but status. The verification-code calls
     * below are separate requests that this method does not call.
     */
    @POST("appUser/changePhone")
    Observable<JsonResult<EmptyDto>> changePhone(@Body ChangePhoneBody body);

    /**
     * Binding sends a full BindOtherAuthBody, while unBindOtherAuth sends only a TypeBody. An
     * unbind is therefore selected by that type value alone.
     */
    @POST("appUser/bindOtherAuth")
    Observable<JsonResult<EmptyDto>> bindOtherAuth(@Body BindOtherAuthBody body);

    @POST("appUser/getOtherAuthBindInfo")
    Observable<JsonResult<OtherAuthBindInfoDto>> getOtherAuthBindInfo();

    @POST("appUser/unBindOtherAuth")
    Observable<JsonResult<EmptyDto>> unBindOtherAuth(@Body TypeBody body);

    /**
     * Both feedback and complain return EmptyDto, so nothing the server stores comes back to the
     * client.
     */
    @POST("feedback/feedback")
    Observable<JsonResult<EmptyDto>> feedback(@Body FeedbackBody body);

    @POST("complaint/complain")
    Observable<JsonResult<EmptyDto>> complain(@Body ComplainBody body);

    /**
     * Returns EmptyDto, so no verification code reaches the client. A caller only learns whether
     * the request was accepted.
     */
    @POST("appUser/getConfirmNewPhoneVerifyCode")
    Observable<JsonResult<EmptyDto>> getConfirmNewPhoneVerifyCode(@Body ConfirmNewPhoneVerifyCodeBody body);

    /**
     * Uses a different body type from the new-phone request, so the two cannot be swapped by
     * passing the same object.
     */
    @POST("appUser/getConfirmOldPhoneVerifyCode")
    Observable<JsonResult<EmptyDto>> getConfirmOldPhoneVerifyCode(@Body ConfirmOldPhoneVerifyCodBody body);

    /**
     * The only phone-change call whose result is a LoginDto rather than EmptyDto. A successful
     * confirmation therefore hands the caller login data in the JsonResult payload.
     */
    @POST("appUser/confirmChangePhoneVerifyCode")
    Observable<JsonResult<LoginDto>> confirmChangePhoneVerifyCode(@Body ConfirmChangePhoneVerifyCodeBody body);

    /**
     * Body-less, like getMyBaseInfo. The two hit different paths and return different DTOs,
     * MyInfoDto and MyBaseInfoDto.
     */
    @POST("appUser/getMyInfo")
    Observable<JsonResult<MyInfoDto>> getMyInfo();

    @POST("systemParam/getPlatformPhone")
    Observable<JsonResult<PlatformPhoneDto>> getPlatformPhone();

    @POST("appUser/getMyBaseInfo")
    Observable<JsonResult<MyBaseInfoDto>> getMyBaseInfo();

    /**
     * Posts a SendCallBody to the doctor path and returns only status.
     */
    @POST("doctor/sendCall")
    Observable<JsonResult<EmptyDto>> sendCall(@Body SendCallBody body);

    /**
     * PageBody is shared by most paged lists here, including follows, messages, collections,
     * coupons, help articles, comment centres and after-sales. A change to its fields alters every
     * one of those requests.
     */
    @POST("doctor/getFollowList")
    Observable<JsonResult<List<FollowListDto>>> getFollowList(@Body PageBody body);

    /**
     * Returns EmptyDto, so the new follow state is not echoed back. getFollowList shows the
     * result.
     */
    @POST("appUser/followDoctor")
    Observable<JsonResult<EmptyDto>> followDoctor(@Body FollowDoctorBody body);

    @POST("systemMessage/getRecentMessage")
    Observable<JsonResult<RecentMessageDto>> getRecentMessage();

    /**
     * Paged with PageBody and returns summaries, while getSystemDetail fetches one message by
     * IDBody.
     */
    @POST("systemMessage/getMessageList")
    Observable<JsonResult<List<MessageListDto>>>getMessageList(@Body PageBody body);

    /**
     * Named getSystemDetail because getDetail(IDBody) already exists for help-centre articles.
     * Java rejects two methods with the same name and parameter types, so these names must stay
     * distinct.
     */
    @POST("systemMessage/getDetail")
    Observable<JsonResult<GetDetailDto>> getSystemDetail(@Body IDBody body);

    /**
     * 购物车
     */
    @POST("normalPrescription/getListOfAppUser")
    Observable<JsonResult<List<ListOfAppUserDto>>> getListOfAppUser(@Body ListOfAppUserBody body);

    /**
     * Identifies the item with an IDBody, the same body type used by most single-item lookups in
     * this interface.
     */
    @POST("normalPrescription/addToShoppingCart")
    Observable<JsonResult<EmptyDto>> addToShoppingCart(@Body IDBody body);

    /**
     * 购物车end
     */

    /**
     * 处方审核
     */
    @POST("prescriptionDrugReview/getReviewList")
    Observable<JsonResult<List<ReviewListDto>>> getReviewList(@Body StatusPageBody body);

    /**
     * Fetches one review by IDBody. The review list above takes a StatusPageBody instead of a
     * plain PageBody.
     */
    @POST("prescriptionDrugReview/getReviewDetail")
    Observable<JsonResult<ReviewDetailDto>> getReviewDetail(@Body IDBody body);

    /**
     * 处方审核end
     */

    /**
     * 课程
     */
    @POST("lectureOrder/getOrderList")
    Observable<JsonResult<List<OrderListBodyDto>>> getOrderList(@Body OrderListBody body);

    /**
     * The video collect list and the praise list below share the element type PraiseListDto, so
     * one item model serves both.
     */
    @POST("lectureVideo/getCollectList")
    Observable<JsonResult<List<PraiseListDto>>> getCollectList(@Body PageBody body);

    /**
     * Named getPraiseList. The article and book praise lists take the same PageBody parameter, so
     * they need different Java names (getArticlePraiseList, getBookPraiseList).
     */
    @POST("lectureVideo/getPraiseList")
    Observable<JsonResult<List<PraiseListDto>>> getPraiseList(@Body PageBody body);

    /**
     * Comments on a lecture order through lectureOrder/commentOrder. This is separate from the
     * three addComment overloads.
     */
    @POST("lectureOrder/commentOrder")
    Observable<JsonResult<EmptyDto>> commentOrder(@Body CommentOrderBody body);

    /**
     * 课程end
     */

    /**
     * 历史
     */
    @POST("appUser/praise")
    Observable<JsonResult<EmptyDto>> praise(@Body CollectBody body);

    /**
     * praise, cancelPraise and collect all take CollectBody, but cancelCollect takes
     * CancleCollectBody. Undoing a collect cannot reuse the object built for collect.
     */
    @POST("appUser/cancelPraise")
    Observable<JsonResult<EmptyDto>> cancelPraise(@Body CollectBody body);

    @POST("appUser/collect")
    Observable<JsonResult<EmptyDto>> collect(@Body CollectBody body);

    @POST("appUser/cancelCollect")
    Observable<JsonResult<EmptyDto>> cancelCollect(@Body CancleCollectBody body);

    /**
     * Article collect and praise lists both return ArticlePraiseDto elements, unlike the video
     * lists, which use PraiseListDto.
     */
    @POST("lectureArticle/getCollectedList")
    Observable<JsonResult<List<ArticlePraiseDto>>> getCollectedList(@Body PageBody body);

    @POST("lectureArticle/getPraiseList")
    Observable<JsonResult<List<ArticlePraiseDto>>> getArticlePraiseList(@Body PageBody body);

    @POST("lectureArticle/getArticleInfo")
    Observable<JsonResult<ArticleInfoDto>> getArticleInfo(@Body IDBody body);

    /**
     * First of three addComment overloads, which post to lectureArticleComment, goodsComment and
     * consultComment. Java picks one by the static type of the argument, so passing a CommentBody,
     * AddCommentBody or AddonsultCommentBody decides which server path is hit. Retrofit parses
     * each reflected Method separately, so overloads work.
     */
    @POST("lectureArticleComment/addComment")
    Observable<JsonResult<EmptyDto>> addComment(@Body CommentBody body);

    /**
     * Takes CommentListBody rather than PageBody, so article comment paging is set through that
     * type.
     */
    @POST("lectureArticleComment/getCommentList")
    Observable<JsonResult<List<CommentListDto>>> getCommentList(@Body CommentListBody body);

    /**
     * The goods collection list returns RecommendListDto elements, while lectureVideo's
     * getCollectList returns PraiseListDto.
     */
    @POST("goods/getCollectList")
    Observable<JsonResult<List<RecommendListDto>>> getCollectGoodsList(@Body PageBody body);

    /**
     * Elements are the nested LectureDataDto.LectureBookListBean type, shared with
     * getBookPraiseList below.
     */
    @POST("lectureBook/getCollectList")
    Observable<JsonResult<List<LectureDataDto.LectureBookListBean>>> getBookCollectList(@Body PageBody body);

    @POST("lectureBook/getPraiseList")
    Observable<JsonResult<List<LectureDataDto.LectureBookListBean>>> getBookPraiseList(@Body PageBody body);

    @POST("lectureVideoItem/getVideoItemList")
    Observable<JsonResult<List<VideoItemListDto>>> getVideoItemList(@Body VideoIdBody body);

    /**
     * Book items come back as BookCollectListDto, the same type for each item of the list.
     */
    @POST("lectureBookItem/getBookItemList")
    Observable<JsonResult<List<BookCollectListDto>>> getBookItemList(@Body BookItemListBody body);

    /**
     * getVideoDetail and getBookDetail both take IDBody, so they carry distinct names to avoid
     * clashing with getDetail(IDBody).
     */
    @POST("lectureVideo/getDetail")
    Observable<JsonResult<VideoDetailDto>> getVideoDetail(@Body IDBody body);

    @POST("lectureBook/getDetail")
    Observable<JsonResult<BookDetailDto>> getBookDetail(@Body IDBody body);

    /**
     * 历史end
     */

    /**
     * 优惠券
     */
    @POST("coupon/getCouponList")
    Observable<JsonResult<List<CouponListDto>>> getCouponList(@Body PageBody body);

    /**
     * Claims a coupon with GetCouponBody and returns EmptyDto, so the claimed coupon itself is not
     * returned. getMyCouponList lists it.
     */
    @POST("coupon/getCoupon")
    Observable<JsonResult<EmptyDto>> getCoupon(@Body GetCouponBody body);

    @POST("coupon/getMyCouponList")
    Observable<JsonResult<List<MyCouponListDto>>> getMyCouponList(@Body MyCouponListBody body);

    /**
     * Body-less, yet returns the same List<MyCouponListDto> element type as getMyCouponList.
     */
    @POST("coupon/getShareCoupon")
    Observable<JsonResult<List<MyCouponListDto>>> getShareCoupon();

    /**
     * Has neither body nor payload, so the JsonResult status is the only outcome the caller sees.
     */
    @POST("coupon/getAllCoupon")
    Observable<JsonResult<EmptyDto>> getAllCoupon();

    /**
     * Posts to the reward path despite sitting in the coupon block. It returns CreateOrderDto, not
     * the CreateOrderBodyDto used by the consult and course order creators.
     */
    @POST("reward/createOrder")
    Observable<JsonResult<CreateOrderDto>> createOrder(@Body DashangBody body);
    /**
     * 优惠券end
     */

    /**
     * 帮助中心
     */
    @POST("helpCenterArticle/helpCenterList")
    Observable<JsonResult<List<HelpCenterDto>>> helpCenterList(@Body PageBody body);

    /**
     * Overloaded with getDetail(OrderIdBody), which goes to consultComment/getDetail and returns a
     * different DTO. The argument type picks the endpoint.
     */
    @POST("helpCenterArticle/getDetail")
    Observable<JsonResult<GetDetailDto>> getDetail(@Body IDBody body);
    /**
     * 帮助中心end
     */

    /**
     * 地址管理
     */
    @POST("shippingAddress/getAddressList")
    Observable<JsonResult<List<AddressListDto>>> getAddressList();

    /**
     * addAddress and updateAddress share AddAddressBody. Only the path decides whether the server
     * inserts or updates.
     */
    @POST("shippingAddress/addAddress")
    Observable<JsonResult<EmptyDto>> addAddress(@Body AddAddressBody body);

    /**
     * Despite the generic name, this hits only shippingAddress/delete.
     */
    @POST("shippingAddress/delete")
    Observable<JsonResult<EmptyDto>> delete(@Body DeleteBody body);

    /**
     * Returns EmptyDto, so the caller needs getAddressList to see which address is now the
     * default.
     */
    @POST("shippingAddress/setDefault")
    Observable<JsonResult<EmptyDto>> setDefault(@Body SetDefaultBody body);

    @POST("shippingAddress/updateAddress")
    Observable<JsonResult<EmptyDto>> updateAddress(@Body AddAddressBody body);

    /**
     * 地址管理end
     */

    /**
     * 评价管理
     */
    @POST("shopOrder/getCommentCenterList")
    Observable<JsonResult<List<ShopOrderListDto>>> getCommentCenterList(@Body PageBody body);

    /**
     * Goods overload of addComment. Passing an AddCommentBody routes here.
     */
    @POST("goodsComment/addComment")
    Observable<JsonResult<EmptyDto>> addComment(@Body AddCommentBody body);

    /**
     * getCommentDetail and deleteComment share CommentDetailBody, so one object can drive both.
     */
    @POST("goodsComment/getDetail")
    Observable<JsonResult<CommentDetailDto>> getCommentDetail(@Body CommentDetailBody body);

    /**
     * Overloaded with deleteComment(OrderIdBody), which deletes a consult comment. The body type
     * chooses the path.
     */
    @POST("goodsComment/deleteComment")
    Observable<JsonResult<EmptyDto>> deleteComment(@Body CommentDetailBody body);

    /**
     * Posts to consultOrder rather than consultComment and returns ConsultCommentCenterListDto,
     * unlike the goods comment centre, which returns ShopOrderListDto.
     */
    @POST("consultOrder/getCommentCenterList")
    Observable<JsonResult<List<ConsultCommentCenterListDto>>> getConsultCommentList(@Body PageBody body);

    /**
     * Consult-comment overload of getDetail, chosen by passing an OrderIdBody.
     */
    @POST("consultComment/getDetail")
    Observable<JsonResult<ConsultCommentDetailDto>> getDetail(@Body OrderIdBody body);

    @POST("consultComment/addComment")
    Observable<JsonResult<EmptyDto>> addComment(@Body AddonsultCommentBody body);

    /**
     * Consult overload of deleteComment, keyed by OrderIdBody.
     */
    @POST("consultComment/deleteComment")
    Observable<JsonResult<EmptyDto>> deleteComment(@Body OrderIdBody body);
    /**
     * 评价管理end
     */

    /**
     * 在线咨询
     */
    @POST("consultOrder/getOrderStatus")
    Observable<JsonResult<GetOrderStatusDto>> getOrderStatus(@Body IDBody body);

    /**
     * Shares PayOrderBody and PayOrderDto with payOrder for course orders. Only the path differs.
     */
    @POST("consultOrder/payConsultOrder")
    Observable<JsonResult<PayOrderDto>> payConsultOrder(@Body PayOrderBody body);

    /**
     * createConsultOrder and afterConsult take the same CreateConsultOrderBody, but only
     * createConsultOrder returns order data (CreateOrderBodyDto).
     */
    @POST("consultOrder/createConsultOrder")
    Observable<JsonResult<CreateOrderBodyDto>> createConsultOrder(@Body CreateConsultOrderBody body);

    @POST("consultOrder/afterConsult")
    Observable<JsonResult<EmptyDto>> afterConsult(@Body CreateConsultOrderBody body);

    /**
     * Named cancelConsultOrder because cancelOrder(OrderIdBody) already exists for shop orders
     * with the same parameter type.
     */
    @POST("consultOrder/cancelOrder")
    Observable<JsonResult<EmptyDto>> cancelConsultOrder(@Body OrderIdBody body);

    /**
     * Returns InitConsultOrderDto, the same type as initConsultOrder, so both previews share one
     * result model.
     */
    @POST("consultOrder/previewAfterConsult")
    Observable<JsonResult<InitConsultOrderDto>> previewAfterConsult(@Body IDBody body);

    @POST("consultOrder/getMyConsultList")
    Observable<JsonResult<List<DoctorConsultListDto>>> getMyConsultList(@Body DoctorConsultListBody body);

    @POST("consultOrder/initConsultOrder")
    Observable<JsonResult<InitConsultOrderDto>> initConsultOrder(@Body InitConsultOrderBody body);

    /**
     * Returns GetOrderStatusDto like getOrderStatus. That type is imported from the
     * com.library.body package, not com.library.dto.
     */
    @POST("consultOrder/reduceAfterConsultRemain")
    Observable<JsonResult<GetOrderStatusDto>> reduceAfterConsultRemain(@Body IDBody body);

    /**
     * Returns a RemainSecondsDto for the order given by IDBody.
     */
    @POST("consultOrder/getRemainSeconds")
    Observable<JsonResult<RemainSecondsDto>> getRemainSeconds(@Body IDBody body);

    @POST("consultOrder/getAppUserConsultDetail")
    Observable<JsonResult<AppUserConsultDetailDto>> getAppUserConsultDetail(@Body IDBody body);
    /**
     * 在线咨询end
     */

    /**
     * 订单
     */
    @POST("shopOrder/getCanAfterSaleList")
    Observable<JsonResult<List<CanAfterSaleListDto>>> getCanAfterSaleList(@Body PageBody body);

    /**
     * Logistics, detail, confirmReceived and remindDeliver all address the shop order by IDBody.
     */
    @POST("shopOrder/getLogisticsInfo")
    Observable<JsonResult<LogisticsInfoDto>> getLogisticsInfo(@Body IDBody body);

    @POST("shopOrder/getShopOrderDetail")
    Observable<JsonResult<ShopOrderDetailDto>> getShopOrderDetail(@Body IDBody body);

    /**
     * Posts to lectureOrder, not shopOrder, although it sits among the shop order calls.
     */
    @POST("lectureOrder/cancelPay")
    Observable<JsonResult<EmptyDto>> cancelPay(@Body IDBody body);

    @POST("shopOrder/confirmReceived")
    Observable<JsonResult<EmptyDto>> confirmReceived(@Body IDBody body);

    @POST("shopOrder/remindDeliver")
    Observable<JsonResult<EmptyDto>> remindDeliver(@Body IDBody body);

    /**
     * Shop-order overload of cancelOrder, taking OrderIdBody. cancelOrder(IDBody) goes to
     * doctorCourseOrder/cancelOrder instead.
     */
    @POST("shopOrder/cancelOrder")
    Observable<JsonResult<EmptyDto>> cancelOrder(@Body OrderIdBody body);

    /**
     * Returns ShopOrderListDto elements, the same type as getCommentCenterList.
     */
    @POST("shopOrder/getShopOrderList")
    Observable<JsonResult<List<ShopOrderListDto>>> getShopOrderList(@Body ShopOrderListBody body);

    @POST("doctorCourseOrder/getOrderList")
    Observable<JsonResult<List<CourseOrderDto>>> getCourseOrderList(@Body CourseOrderBody body);

    /**
     * Same path and types as ZhiboApi.payOrder, so both interfaces reach one endpoint.
     */
    @POST("doctorCourseOrder/payOrder")
    Observable<JsonResult<PayOrderDto>> payOrder(@Body PayOrderBody body);
    /**
     * 订单end
     */

    /**
     * 售后
     */
    @POST("shopOrderAfterSale/getAfterSaleList")
    Observable<JsonResult<List<AfterSaleListDto>>> getAfterSaleList(@Body PageBody body);

    @POST("shopOrderAfterSale/getAfterSaleDetail")
    Observable<JsonResult<AfterSaleDetailDto>> getAfterSaleDetail(@Body IDBody body);

    /**
     * Applying takes ApplyAfterSaleBody and returning goods takes ReturnGoodsBody. Both return
     * only status.
     */
    @POST("shopOrderAfterSale/applyAfterSale")
    Observable<JsonResult<EmptyDto>> applyAfterSale(@Body ApplyAfterSaleBody body);

    @POST("shopOrderAfterSale/returnGoods")
    Observable<JsonResult<EmptyDto>> returnGoods(@Body ReturnGoodsBody body);

    /**
     * Course-order overload of cancelOrder. Passing an IDBody rather than an OrderIdBody sends the
     * request here.
     */
    @POST("doctorCourseOrder/cancelOrder")
    Observable<JsonResult<EmptyDto>> cancelOrder(@Body IDBody body);

    /**
     * Consult after-sales use their own list and detail DTOs, separate from the shop after-sale
     * types above.
     */
    @POST("consultAfterSale/getAfterSaleList")
    Observable<JsonResult<List<ConsultAfterSaleListDto>>> consultAfterSaleList(@Body PageBody body);

    @POST("consultAfterSale/getDetail")
    Observable<JsonResult<ConsultAfterSaleDetailDto>> consultAfterSaleDetail(@Body IDBody body);

    @POST("consultAfterSale/afterSale")
    Observable<JsonResult<EmptyDto>> afterSale(@Body AfterSaleBody body);

    /**
     * Takes PageStatusBody, a different type from StatusPageBody used by getReviewList.
     */
    @POST("freeConsultation/getFreeConsultationList")
    Observable<JsonResult<List<FreeConsultationListDto>>> getFreeConsultationList(@Body PageStatusBody body);

    @POST("freeConsultation/getDetailByAppUser")
    Observable<JsonResult<DetailByAppUserDto>> getDetailByAppUser(@Body IDBody body);

    /**
     * Returns EmptyDto, so getDetailByAppUser must be called again to see the finished state.
     */
    @POST("freeConsultation/finishFreeConsultation")
    Observable<JsonResult<EmptyDto>> finishFreeConsultation(@Body IDBody body);
    /**
     * 售后end
     */

    /**
     * 在线预约可选时间
     */
    @POST("doctorWorkTime/getDoctorWorkTimeList")
    Observable<JsonResult<List<DoctorWorkTimeListDto>>> getDoctorWorkTimeList(@Body DoctorIdBody body);

    /**
     * Takes DoctorWorkClockTimeBody, while the day list above needs only a DoctorIdBody.
     */
    @POST("doctorWorkTime/getDoctorWorkClockTime")
    Observable<JsonResult<List<DoctorWorkClockTimeDto>>> getDoctorWorkClockTime(@Body DoctorWorkClockTimeBody body);

    /**
     * Returns a single WorkTimeDto for the given WorkTimeBody.
     */
    @POST("doctorWorkTime/getWorkTime")
    Observable<JsonResult<WorkTimeDto>> getWorkTime(@Body WorkTimeBody body);

    /**
     * 在线预约可选时间end
     */

    @POST("application/findLatest")
    Observable<JsonResult<FindLatestDto>> findLatest(@Body FindLatestBody body);

    /**
     * Body-less and returns the full company list, with no paging.
     */
    @POST("logisticsCompany/getCompanyList")
    Observable<JsonResult<List<CompanyListDto>>> getCompanyList();
}
