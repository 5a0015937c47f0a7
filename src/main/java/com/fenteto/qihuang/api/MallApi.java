/*
 * Declares the Retrofit endpoints for the shop: ads, stores, goods search and categories, goods
 * detail and SKUs, the shopping cart, order previews, order creation and payment, prescription
 * review and goods comments. Each method sends an HTTP POST to a path relative to the base URL and
 * returns an RxJava 1 Observable of a JsonResult. The Observable makes the call only when it is
 * subscribed to. getRecommendGoodsList, getShoppingCartList and prescriptionDrugReviewPreview send
 * no body. goods/searchByName is declared twice with the same body type: searchGoodsByName parses
 * the reply as RecommendListDto items and searchGoodsByName2 parses it as
 * DetailByAppUserDto.GoodsBean items.
 */
package com.fenteto.qihuang.api;

import com.library.body.AdListBody;
import com.library.body.AddShoppingCartBody;
import com.library.body.ApplyReviewBody;
import com.library.body.ClinicsDetailBody;
import com.library.body.ClinicsGoodsListBody;
import com.library.body.ClinicsListBody;
import com.library.body.CommentGoodsListBody;
import com.library.body.CreateOrderBody;
import com.library.body.DirectBuyPreviewBody;
import com.library.body.GoodsByNameBody;
import com.library.body.GoodsDetailDto;
import com.library.body.GoodsListBody;
import com.library.body.GoosIdBody;
import com.library.body.IDBody;
import com.library.body.PartentIDBody;
import com.library.body.PayOrderBody;
import com.library.body.PreviewShopOrderBody;
import com.library.body.RecommendClinicsBody;
import com.library.body.RemoveGoodsBody;
import com.library.body.ReviewIDBody;
import com.library.body.SearchByTitleBpdy;
import com.library.body.TypeBody;
import com.library.body.UpdateShoppingCartBody;
import com.library.dto.AdListDto;
import com.library.dto.BuyPreviewDto;
import com.library.dto.CategoryListDto;
import com.library.dto.ChildrenListDto;
import com.library.dto.ClinicsDetailDto;
import com.library.dto.CreateOrderBodyDto;
import com.library.dto.DetailByAppUserDto;
import com.library.dto.DoctorOrFreeConsultationDto;
import com.library.dto.EmptyDto;
import com.library.dto.GoodsCommentListDto;
import com.library.dto.GoodsSkuDto;
import com.library.dto.PayOrderDto;
import com.library.dto.PrescriptionDrugReviewPreviewDto;
import com.library.dto.PreviewNormalPrescriptionOrderDto;
import com.library.dto.PreviewPrescriptionDrugOrderDto;
import com.library.dto.RecommendClinicsDto;
import com.library.dto.RecommendListDto;
import com.library.dto.ShoppingCartListDto;
import com.library.dto.tDoctorListOfClinicsDto;
import com.library.http.JsonResult;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * The interface has its own getCommentList, which posts to goodsComment/getCommentList. It does
 * not clash with HomeApi's getCommentList, because the two interfaces are separate.
 * updateShoppingCart returns a single ShoppingCartListDto.OnlineShopListBean, not the full cart
 * that getShoppingCartList returns. directBuyPreview and previewShopOrder both return
 * BuyPreviewDto but take different body types, while the other two preview calls return their own
 * DTOs.
 */
public interface MallApi {


    //商城首页获取轮播图
    @POST("advertisement/getAdList")
    Observable<JsonResult<List<AdListDto>>>
    getAdList(@Body AdListBody body);
    //根据商品类型获取推荐商城
    @POST("clinics/getRecommendClinics")
    Observable<JsonResult<List<RecommendClinicsDto>>>
    getRecommendClinics(@Body RecommendClinicsBody body);

    //根据分类获取推荐商品
    @POST("goods/recommendList")
    Observable<JsonResult<List<RecommendListDto>>>
    recommendList(@Body TypeBody body);
    //获取商城列表
    @POST("clinics/getClinicsList")
    Observable<JsonResult<List<RecommendClinicsDto>>>
    getClinicsList(@Body ClinicsListBody body);
    //推荐商品
    @POST("goods/getRecommendGoodsList")
    Observable<JsonResult<List<RecommendListDto>>>
    getRecommendGoodsList();
    //根据商城id获取商城详情
    @POST("clinics/getClinicsDetail")
    Observable<JsonResult<ClinicsDetailDto>>
    getClinicsDetail(@Body ClinicsDetailBody body);

    //根据商城id获取商品
    @POST("goods/getClinicsGoodsList")
    Observable<JsonResult<List<DetailByAppUserDto.GoodsBean>>>
    getClinicsGoodsList(@Body ClinicsGoodsListBody body);

    //根据商城id获取服务的医生
    @POST("clinics/getDoctorListOfClinics")
    Observable<JsonResult<List<tDoctorListOfClinicsDto>>>
    getDoctorListOfClinics(@Body IDBody body);

    //根据关键字搜索商品
    @POST("goods/searchByName")
    Observable<JsonResult<List<RecommendListDto>>>
    searchGoodsByName(@Body GoodsByNameBody body);
    //根据搜索获取商城
    @POST("clinics/searchByName")
    Observable<JsonResult<List<RecommendClinicsDto>>>
    searchByName(@Body ClinicsListBody body);
    //根据关键字搜索商品
    @POST("goods/searchByName")
    Observable<JsonResult<List<DetailByAppUserDto.GoodsBean>>>
    searchGoodsByName2(@Body GoodsByNameBody body);

    //根据关键字搜索问诊
    @POST("freeConsultation/searchByTitle")
    Observable<JsonResult<List<DoctorOrFreeConsultationDto.FreeConsultationListBean>>>
    searchByTitle(@Body SearchByTitleBpdy body);

    //商品分类
    @POST("goodsCategory/getCategoryList")
    Observable<JsonResult<List<CategoryListDto>>>
    getCategoryList(@Body TypeBody body);
    //根据父分类id获取子分类
    @POST("goodsCategory/getChildrenList")
    Observable<JsonResult<List<ChildrenListDto>>>
    getChildrenList(@Body PartentIDBody body);

    //根据目录获取商品列表
    @POST("goods/getGoodsList")
    Observable<JsonResult<List<DetailByAppUserDto.GoodsBean>>>
    getGoodsList(@Body  GoodsListBody body);

    //查询商品sku列表
    @POST("goods/getGoodsSku")
    Observable<JsonResult<GoodsSkuDto>>
    getGoodsSku(@Body GoosIdBody body);
    //获取商品详情
    @POST("goods/getGoodsDetail")
    Observable<JsonResult<GoodsDetailDto>>
    getGoodsDetail(@Body GoosIdBody body);


    //查询当前登录用户的购物车商品列表
    @POST("shoppingCart/getShoppingCartList")
    Observable<JsonResult<ShoppingCartListDto>>
    getShoppingCartList();


    //更新购物车
    @POST("shoppingCart/updateShoppingCart")
    Observable<JsonResult<ShoppingCartListDto.OnlineShopListBean>>
    updateShoppingCart( @Body UpdateShoppingCartBody body);


    //添加到购物车
    @POST("shoppingCart/addShoppingCart")
    Observable<JsonResult<EmptyDto>>
    addShoppingCart(@Body AddShoppingCartBody body);
    //移除购物车、购物车、商城未选中商品
    @POST("shoppingCart/removeGoods")
    Observable<JsonResult<EmptyDto>>
    removeGoods(@Body RemoveGoodsBody body);


    //购物车点击立即购买（然后跳转到购买商品的预览界面）
    @POST("shopOrder/directBuyPreview")
    Observable<JsonResult<BuyPreviewDto>>
    directBuyPreview(@Body DirectBuyPreviewBody body );


    //商品预览
    @POST("shopOrder/previewNormalPrescriptionOrder")
    Observable<JsonResult<PreviewNormalPrescriptionOrderDto>>
    previewNormalPrescriptionOrder(@Body  IDBody body);

    //商品预览
    @POST("shopOrder/previewShopOrder")
    Observable<JsonResult<BuyPreviewDto>>
    previewShopOrder(@Body PreviewShopOrderBody body);
    //处方商品预览
    @POST("shopOrder/previewPrescriptionDrugOrder")
    Observable<JsonResult<PreviewPrescriptionDrugOrderDto>>
    previewPrescriptionDrugOrder(@Body ReviewIDBody body);

    //创建订单
    @POST("shopOrder/createOrder")
    Observable<JsonResult<CreateOrderBodyDto>>
    createOrder(@Body CreateOrderBody body);


    //支付订单
    @POST("shopOrder/payOrder")
    Observable<JsonResult<PayOrderDto>>
    payOrder(@Body PayOrderBody body);



    //判断能不能处方
    @POST("prescriptionDrugReview/preview")
    Observable<JsonResult<PrescriptionDrugReviewPreviewDto>>
    prescriptionDrugReviewPreview();

    //申请上传处方
    @POST("prescriptionDrugReview/applyReview")
    Observable<JsonResult<EmptyDto>>
    applyReview(@Body ApplyReviewBody body);



    //评论
    @POST("goodsComment/getCommentList")
    Observable<JsonResult<List<GoodsCommentListDto>>>
    getCommentList(@Body CommentGoodsListBody body);


}
