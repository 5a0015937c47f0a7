/*
 * Shows one product's detail page and lets the user buy it, add it to the cart, apply for a
 * prescription, favourite it, share it or contact a clinic. initData fetches the goods detail,
 * fills the views, and then chains getSkustock, which builds the spec dialogs. When the product
 * belongs to a clinic, it also chains getDoctorListOfClinics. Click handlers only act once those
 * dialogs or the detail field have been filled by successful requests, so every action depends on
 * the loads finishing first. The detail response is kept in the field dto, and the collect toggles
 * read and update it.
 */
package com.fenteto.qihuang.ui.zhongyi;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.api.MallApi;
import com.fenteto.qihuang.api.MineApi;
import com.fenteto.qihuang.dialog.ContactDoctorDialog;
import com.fenteto.qihuang.dialog.ShareDialog;
import com.fenteto.qihuang.dialog.ShopCartSpecDialog;
import com.fenteto.qihuang.dialog.SpecDialog;
import com.fenteto.qihuang.ui.mall.ShopCartActivity;
import com.fenteto.qihuang.ui.mall.YaofangDetailActivity;
import com.fenteto.qihuang.ui.mine.KefuActivity;
import com.fenteto.qihuang.ui.mine.adapter.SquareImageAdapter;
import com.fenteto.qihuang.utils.ToastUtils;
import com.fenteto.qihuang.utils.WebViewUtil;
import com.fenteto.qihuang.widget.BannerLayout;
import com.fenteto.qihuang.widget.MyBannerLayout;
import com.library.activity.BaseActivity;
import com.library.activity.ImagePagerActivity;
import com.library.body.AddShoppingCartBody;
import com.library.body.CancleCollectBody;
import com.library.body.CollectBody;
import com.library.body.GoodsDetailDto;
import com.library.body.GoosIdBody;
import com.library.body.IDBody;
import com.library.dto.EmptyDto;
import com.library.dto.GoodsSkuDto;
import com.library.dto.tDoctorListOfClinicsDto;
import com.library.http.Http;
import com.library.http.RequestCallBack;
import com.library.utils2.CheckUtil;
import com.library.utils2.GlideUtil;
import com.library.utils2.LogUtil;
import com.library.widget.CircleImageView;
import com.library.widget.NGridView;
import com.library.widget.SelectableRoundedImageView;
import com.library.widget.TipLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情
 */
public class GoodsDetailActivity extends BaseActivity {
    /**
     * View fields are injected by the ButterKnife.bind(this) call in onCreate; they are null
     * before that call runs.
     */
    @BindView(R.id.banner_layout)
    MyBannerLayout bannerLayout;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_old_price)
    TextView tvOldPrice;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.ll_collect)
    LinearLayout llCollect;
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.tipLayout)
    TipLayout tipLayout;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.tv_evaluate_name)
    TextView tvEvaluateName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_evaluate_content)
    TextView tvEvaluateContent;
    @BindView(R.id.gridView)
    NGridView gridView;
    @BindView(R.id.tv_evaluate_count)
    TextView tvEvaluateCount;
    @BindView(R.id.ll_see_more)
    LinearLayout llSeeMore;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.tv_shopcart_count)
    TextView tvShopcartCount;
    @BindView(R.id.rl_shop_cart)
    RelativeLayout rlShopCart;
    @BindView(R.id.tv_label)
    TextView tvLabel;
    @BindView(R.id.tv_zixun)
    TextView tvZixun;
    @BindView(R.id.tv_kefu)
    TextView tvKefu;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.tv_canAfter)
    TextView tvCanAfter;
    @BindView(R.id.btn_apply_chufang)
    Button btnApplyChufang;
    @BindView(R.id.ll_no_chufang)
    LinearLayout llNoChufang;
    @BindView(R.id.btn_buynow)
    Button btnBuynow;
    @BindView(R.id.btn_addto_cart)
    Button btnAddtoCart;
    @BindView(R.id.iv_zhengsuo)
    SelectableRoundedImageView ivZhengsuo;
    @BindView(R.id.tv_zhengsuo_name)
    TextView tvZhengsuoName;
    @BindView(R.id.ll_zhengsuo)
    LinearLayout llZhengsuo;
    @BindView(R.id.btn_zhengsuo)
    Button btnZhengsuo;
    @BindView(R.id.ll_spec)
    LinearLayout llSpec;
    @BindView(R.id.tv_spec)
    TextView tvSpec;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    /**
     * Product id read from the launch bundle; it is sent with the detail, SKU, collect, share and
     * see-more-reviews actions.
     */
    private String goodsId;
    /**
     * Banner image list; the banner click listener reads this same list, so the image pager opens
     * at the tapped position of identical content.
     */
    private List<String> urls = new ArrayList<>();
    /**
     * Backing list of mAdapter; it is edited in place and followed by notifyDataSetChanged rather
     * than replaced, so the adapter keeps seeing it.
     */
    private List<String> mData = new ArrayList<>();
    private SquareImageAdapter mAdapter;
    /**
     * API proxies are created once, when the activity instance is built.
     */
    private MallApi mallApi = Http.http.createApi(MallApi.class);
    private MineApi mineApi = Http.http.createApi(MineApi.class);
    /**
     * Last successful detail response; it stays null until initData succeeds, which is why the
     * collect and share clicks return early on null.
     */
    private GoodsDetailDto dto;
    /**
     * Copy of the clinic's doctors from the last successful doctor-list request.
     */
    private List<tDoctorListOfClinicsDto> doctorList = new ArrayList<>();

    @Override
    public void onGetBundle(Bundle bundle) {
        super.onGetBundle(bundle);
        // Expects the caller to put the product id under the key "goodsId"; a missing key leaves
        // goodsId null.
        goodsId = bundle.getString("goodsId");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_detail;
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        setTitleBar("商品详情");

        // Paint.setFlags replaces the whole flag set with the strike-through flag, which renders
        // the original price crossed out.
        tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // WebView settings are applied here, before initData can load the product detail into it.
        defaultSetting();

        // The adapter is built over mData once; later comment images reach it only through mData.
        mAdapter = new SquareImageAdapter(context, mData);
        gridView.setAdapter(mAdapter);

        initData();
    }

    /**
     * Loads the product detail, shows a loading state, fills every section on success and then
     * requests SKU data; on failure it shows the network error page, whose reload button calls
     * this method again.
     */
    private void initData() {
        GoosIdBody body = new GoosIdBody();
        body.setGoodsId(goodsId);

        tipLayout.showLoading();
        mallApi.getGoodsDetail(body).compose(context.applySchedulers()).subscribe(new RequestCallBack<GoodsDetailDto>() {
            @Override
            public void success(GoodsDetailDto dto) {
                tipLayout.showContent();
                if (dto != null) {
                    GoodsDetailActivity.this.dto = dto;
                    // Image URLs arrive as one semicolon-separated string, e.g. "a.jpg;b.jpg"
                    // gives two banner entries; String.split drops trailing empty parts, so
                    // "a.jpg;b.jpg;" also gives two.
                    String[] urlArr = dto.getGoodsImages().split(";");
                    // Cleared first so a reload replaces the banner images instead of appending to
                    // them.
                    urls.clear();
                    for (int i = 0; i < urlArr.length; i++) {
                        urls.add(urlArr[i]);
                    }
                    bannerLayout.setViewUrls(urls);
                    bannerLayout.setOnBannerItemClickListener(new BannerLayout.OnBannerItemClickListener() {
                        @Override
                        public void onItemClick(int position, View view) {
                            // The tapped banner view's measured size is handed to the pager as the
                            // starting image size.
                            ImagePagerActivity.ImageSize imageSize = new ImagePagerActivity.ImageSize(view.getMeasuredWidth(), view.getMeasuredHeight());
                            ImagePagerActivity.startImagePagerActivity(context,
                                    urls, position, imageSize);
                        }
                    });

                    tvName.setText(dto.getName());
                    // Both branches hide tvType; prescription products show only the
                    // apply-for-prescription button, others show the buy-now and add-to-cart row.
                    if (dto.isPrescriptionDrug()) {
                        tvType.setVisibility(View.GONE);
                        btnApplyChufang.setVisibility(View.VISIBLE);
                        llNoChufang.setVisibility(View.GONE);
                    } else {
                        tvType.setVisibility(View.GONE);

                        btnApplyChufang.setVisibility(View.GONE);
                        llNoChufang.setVisibility(View.VISIBLE);
                    }
                    tvContent.setText(dto.getIntroduction());
                    tvPrice.setText("¥" + dto.getMinPrice());
                    tvOldPrice.setText("¥" + dto.getMinOldPrice());
                    tvCount.setText("已售：" + dto.getSaleCount());

                    // Reads the field, which was assigned the same response object just above, to
                    // pick the filled or empty favourite icon.
                    if (GoodsDetailActivity.this.dto.isCollect()) {
                        ivCollect.setImageResource(R.mipmap.ic_shoucang_s);
                    } else {
                        ivCollect.setImageResource(R.mipmap.nav_ic_collect_n);
                    }

                    // The review count is wrapped in full-width parentheses, e.g. 12 shows as
                    // （12）.
                    tvEvaluateCount.setText("（" + dto.getCommentCount() + "）");
                    // With no featured comment the whole review block is hidden; otherwise the
                    // author, time and text are filled from it.
                    if (dto.getGoodsComment() == null) {
                        llComment.setVisibility(View.GONE);
                    } else {
                        llComment.setVisibility(View.VISIBLE);
                        GlideUtil.loadPicture(dto.getGoodsComment().getAppUser().getAvatar(), ivHead);
                        tvEvaluateName.setText(dto.getGoodsComment().getAppUser().getName());
                        tvTime.setText(dto.getGoodsComment().getCommentTime());
                        tvEvaluateContent.setText(dto.getGoodsComment().getContent());
                        // Comment images also use a semicolon-separated string and are shown only
                        // when CheckUtil.isNull says the string is not empty.
                        if (!CheckUtil.isNull(dto.getGoodsComment().getImages())) {
                            mData.clear();
                            String[] split = dto.getGoodsComment().getImages().split(";");
                            for (int i = 0; i < split.length; i++) {
                                mData.add(split[i]);
                            }
                            mAdapter.notifyDataSetChanged();
                        }
                    }

                    String url = dto.getDetail();
                    // If the detail field passes either URL check it is loaded as a page;
                    // otherwise it is treated as HTML markup, rewritten by
                    // WebViewUtil.getNewContent and loaded with no base URL.
                    if (CheckUtil.checkURL(url) || CheckUtil.checkFileURL(url)) {
                        webView.loadUrl(url);
                    } else {
                        webView.loadDataWithBaseURL(null, WebViewUtil.getNewContent(url), "text/html", "UTF-8", null);
                    }
                    // A clinic product overrides the visibility set earlier: it hides the
                    // prescription button, the buy row, the cart icon and customer service, shows
                    // the clinic block and consult entry, and fetches the clinic's doctors.
                    if (dto.getClinics() != null) {
                        llZhengsuo.setVisibility(View.VISIBLE);
                        GlideUtil.loadPicture(dto.getClinics().getImage(), ivZhengsuo);
                        tvZhengsuoName.setText(dto.getClinics().getName());
                        tvZixun.setVisibility(View.VISIBLE);
                        tvLabel.setVisibility(View.VISIBLE);
                        tvKefu.setVisibility(View.GONE);
                        rlShopCart.setVisibility(View.GONE);
                        btnApplyChufang.setVisibility(View.GONE);
                        llNoChufang.setVisibility(View.GONE);
                        getDoctorListOfClinics(dto.getClinics().getId());
                    } else {
                        llZhengsuo.setVisibility(View.GONE);
                        tvLabel.setVisibility(View.GONE);
                        tvZixun.setVisibility(View.GONE);
                        tvKefu.setVisibility(View.VISIBLE);
                    }
                    // Called only after dto is stored, because getSkustock reads the stored detail
                    // to choose how the spec dialogs are built.
                    getSkustock();
                }
            }

            @Override
            public void fail(int code, String msg) {
                tipLayout.showNetError();
                ToastUtils.showToast(context, code, msg);
            }
        });
    }

    /**
     * The dialogs stay null until their requests succeed, and each click handler returns early
     * while its dialog is null.
     */
    private SpecDialog dialog;
    private ShopCartSpecDialog shopCartSpecDialog;
    private ContactDoctorDialog contactDoctorDialog;

    /**
     * Fetches the product's SKU data and builds both spec dialogs from it. The response parameter
     * shadows the field, so the detail is reached through GoodsDetailActivity.this.dto.
     */
    private void getSkustock() {
        GoosIdBody body = new GoosIdBody();
        body.setGoodsId(goodsId);

        // Shows the loading state again; a failure here shows the error page, and reloading
        // re-runs initData, which repeats both requests.
        tipLayout.showLoading();
        mallApi.getGoodsSku(body).compose(context.applySchedulers()).subscribe(new RequestCallBack<GoodsSkuDto>() {
            @Override
            public void success(GoodsSkuDto dto) {
                tipLayout.showContent();
                if (dto != null) {
                    // The same boolean goes to both dialogs: false for prescription or clinic
                    // products and true for the rest.
                    if (GoodsDetailActivity.this.dto.isPrescriptionDrug()||GoodsDetailActivity.this.dto.getClinics() != null) {
                        dialog = new SpecDialog(context, false, dto);
                        shopCartSpecDialog = new ShopCartSpecDialog(context, false, dto);
                    } else {
                        dialog = new SpecDialog(context, true, dto);
                        shopCartSpecDialog = new ShopCartSpecDialog(context, true, dto);
                    }
                }
            }

            @Override
            public void fail(int code, String msg) {
                tipLayout.showNetError();
                ToastUtils.showToast(context, code, msg);
            }
        });
    }

    @Override
    public void initListener() {
        // The reload button on the error page restarts the full load chain from initData.
        tipLayout.setOnReloadClick(new TipLayout.OnReloadClick() {
            @Override
            public void onReload() {
                initData();
            }
        });
    }

    /**
     * Removes the product from favourites using the detail's id in a one-element list, with target
     * type 4, the same type collect sends.
     */
    private void cancelCollect() {
        CancleCollectBody body = new CancleCollectBody();
        List<String> ids = new ArrayList<>();
        ids.add(dto.getId());
        body.setTargetIds(ids);
        body.setType(4);

        showLoadingDialog();
        mineApi.cancelCollect(body).compose(context.applySchedulers()).subscribe(new RequestCallBack<EmptyDto>() {
            @Override
            public void success(EmptyDto emptyDto) {
                dismissLoadingDialog();

                // The local flag changes only after the server confirms, and the icon is then
                // recomputed from that flag.
                dto.setCollect(false);
                if (dto.isCollect()) {
                    ivCollect.setImageResource(R.mipmap.ic_shoucang_s);
                } else {
                    ivCollect.setImageResource(R.mipmap.nav_ic_collect_n);
                }
            }

            @Override
            public void fail(int code, String msg) {
                dismissLoadingDialog();
                ToastUtils.showToast(context, code, msg);
            }
        });
    }

    /**
     * Adds the product to favourites by goodsId with type 4; on failure the flag and icon are left
     * unchanged and only a toast is shown.
     */
    private void collect() {
        CollectBody body = new CollectBody();
        body.setTargetId(goodsId);
        body.setType(4);

        showLoadingDialog();
        mineApi.collect(body).compose(context.applySchedulers()).subscribe(new RequestCallBack<EmptyDto>() {
            @Override
            public void success(EmptyDto emptyDto) {
                dismissLoadingDialog();

                dto.setCollect(true);
                if (dto.isCollect()) {
                    ivCollect.setImageResource(R.mipmap.ic_shoucang_s);
                } else {
                    ivCollect.setImageResource(R.mipmap.nav_ic_collect_n);
                }
            }

            @Override
            public void fail(int code, String msg) {
                dismissLoadingDialog();
                ToastUtils.showToast(context, code, msg);
            }
        });
    }

    /**
     * Fetches the doctors of the given clinic. On success it keeps a copy and builds the consult
     * dialog from the response list. On failure it only shows a toast, so contactDoctorDialog
     * stays null and consult taps do nothing.
     */
    private void getDoctorListOfClinics(String id) {
        IDBody body = new IDBody();
        body.setId(id);
        mallApi.getDoctorListOfClinics(body).compose(context.applySchedulers()).subscribe(new RequestCallBack<List<tDoctorListOfClinicsDto>>() {
            @Override
            public void success(List<tDoctorListOfClinicsDto> list) {
                if (list != null) {
                    doctorList.clear();
                    doctorList.addAll(list);
                    contactDoctorDialog=new ContactDoctorDialog(context, list);
                }
            }

            @Override
            public void fail(int code, String msg) {
                ToastUtils.showToast(context, code, msg);
            }
        });
    }

    /**
     * A single handler for every clickable view. Dialog-based cases show the dialog and then
     * register a fresh callback, which replaces the one set by an earlier tap, so the same
     * SpecDialog acts differently per button.
     */
    @OnClick({R.id.iv_share, R.id.ll_collect, R.id.ll_see_more, R.id.rl_shop_cart, R.id.tv_zixun, R.id.tv_kefu, R.id.btn_apply_chufang, R.id.btn_buynow, R.id.btn_addto_cart, R.id.btn_zhengsuo, R.id.ll_spec})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_spec:
                // Returns until getSkustock has built the dialog.
                if (dialog == null) {
                    return;
                }
                dialog.show();
                dialog.setCallBack(new SpecDialog.CallBack() {
                    @Override
                    public void onCallBack(String num, String skuId, String specIds, String createTime, String goodsId, String url) {
                        tvSpec.setText(specIds);
                    }

                    @Override
                    public void onAddtoCart(String num, String skuId, String specIds, String createTime, String goodsId, String url) {
                      addShoppingCart(num,skuId);
                    }
                });
                break;
            case R.id.btn_zhengsuo:
                Bundle bundle2 = new Bundle();
                // Requires dto and its clinic to be non-null; the clinic id is passed under
                // "clinicsId".
                bundle2.putString("clinicsId", dto.getClinics().getId());
                context.startActivity(bundle2, YaofangDetailActivity.class);
                break;
            // The prescription flow sends the chosen SKU under "id", while the buy-now and cart
            // flows use "goodsSkuId"; the quantity goes under "num" in all three.
            case R.id.btn_apply_chufang:
                if (dialog == null) {
                    return;
                }
                dialog.show();
                dialog.setCallBack(new SpecDialog.CallBack() {
                    @Override
                    public void onCallBack(String num, String skuId, String specIds, String createTime, String goodsId, String url) {
                        tvSpec.setText(specIds);

                        Bundle bundle = new Bundle();
                        bundle.putString("num", num);
                        LogUtil.e("fasdfd", "PRODUCT_SKU_CODE=" + skuId);
                        bundle.putString("id", skuId);
                        startActivity(bundle, ApplyChufangActivity.class);
                    }

                    // Add-to-cart from this dialog does nothing in the prescription flow.
                    @Override
                    public void onAddtoCart(String num, String skuId, String specIds, String createTime, String goodsId, String url) {

                    }
                });
                break;
            case R.id.btn_buynow:
                if (dialog == null) {
                    return;
                }
                dialog.show();
                dialog.setCallBack(new SpecDialog.CallBack() {
                    @Override
                    public void onCallBack(String num, String skuId, String specIds, String createTime, String goodsId, String url) {
                        tvSpec.setText(specIds);

                        Bundle bundle = new Bundle();
                        bundle.putString("num", num);
                        LogUtil.e("fasdfd", "PRODUCT_SKU_CODE=" + skuId);
                        bundle.putString("goodsSkuId", skuId);
                        startActivity(bundle, PayGoodsOrderActivity.class);
                    }

                    @Override
                    public void onAddtoCart(String num, String skuId, String specIds, String createTime, String goodsId, String url) {
                        addShoppingCart(num,skuId);
                    }
                });
                break;
            // Uses the separate cart dialog. Its confirm callback also opens the order payment
            // page, and its add-to-cart callback posts to the cart.
            case R.id.btn_addto_cart:
                if (shopCartSpecDialog == null) {
                    return;
                }
                shopCartSpecDialog.show();
                shopCartSpecDialog.setCallBack(new ShopCartSpecDialog.CallBack() {
                    @Override
                    public void onCallBack(String num, String skuId, String specIds, String createTime, String goodsId, String url) {
                        tvSpec.setText(specIds);

                        Bundle bundle = new Bundle();
                        bundle.putString("num", num);
                        LogUtil.e("fasdfd", "PRODUCT_SKU_CODE=" + skuId);
                        bundle.putString("goodsSkuId", skuId);
                        startActivity(bundle, PayGoodsOrderActivity.class);
                    }

                    @Override
                    public void onAddtoCart(String num, String skuId, String specIds, String createTime, String goodsId, String url) {
                        addShoppingCart(num,skuId);
                    }
                });
                break;
            case R.id.ll_see_more:
                // The see-more page receives the product id under "goodsId".
                Bundle bundle = new Bundle();
                bundle.putString("goodsId", goodsId);
                startActivity(bundle, SeeEvaluateActivity.class);
                break;
            case R.id.tv_kefu:
                startActivity(null, KefuActivity.class);
                break;
            case R.id.ll_collect:
                // Favourite toggling needs the loaded detail to know the current state; it calls
                // cancelCollect or collect based on dto.isCollect().
                if (dto == null) {
                    return;
                }
                if (dto.isCollect()) {
                    cancelCollect();
                } else {
                    collect();
                }
                break;
            case R.id.rl_shop_cart:
                startActivity(null, ShopCartActivity.class);
                break;
            case R.id.iv_share:
                if (dto == null) {
                    return;
                }
                // Picks one of two share pages depending on whether Http.baseUrl contains the
                // marker substring, then appends goodsId as the id query parameter.
                String url = !Http.baseUrl.contains("testconsole")?"http://testconsole.shop.example/share/GoodDetail.html?id="+goodsId:"http://testconsole.shop.example/testshare/GoodDetail.html?id="+goodsId;

                // The share dialog gets the product name as title, a fixed recommendation line,
                // the built link and the product thumbnail.
                ShareDialog shareDialog = new ShareDialog(context, dto.getName() , "推荐给你健康好物，有专属优惠，赶快来看看吧",url, dto.getThumbnail());
                shareDialog.show();
                break;
            case R.id.tv_zixun:
                // Stays null for non-clinic products and until the doctor list loads, so the tap
                // is ignored.
                if (contactDoctorDialog == null) {
                    return;
                }
                contactDoctorDialog.show();
                break;
        }
    }

    /**
     * Posts one cart line, nested as body, then shoppingCart with the quantity, then goodsSku
     * holding the SKU id. The quantity stays the string the dialog passed, and a confirmation
     * message appears only after the server succeeds.
     */
    private void addShoppingCart(String num, String skuId) {
        AddShoppingCartBody body = new AddShoppingCartBody();
        AddShoppingCartBody.ShoppingCartBean shoppingCart = new AddShoppingCartBody.ShoppingCartBean();
        AddShoppingCartBody.ShoppingCartBean.GoodsSkuBean skuBean = new AddShoppingCartBody.ShoppingCartBean.GoodsSkuBean();
        skuBean.setId(skuId);
        shoppingCart.setGoodsSku(skuBean);
        shoppingCart.setNum(num);
        body.setShoppingCart(shoppingCart);

        showLoadingDialog();
        mallApi.addShoppingCart(body).compose(context.applySchedulers()).subscribe(new RequestCallBack<EmptyDto>() {
            @Override
            public void success(EmptyDto emptyDto) {
                dismissLoadingDialog();
                showMessage("已加入购物车");
            }

            @Override
            public void fail(int code, String msg) {
                dismissLoadingDialog();
                ToastUtils.showToast(context, code, msg);
            }
        });
    }

    /**
     * Configures the detail WebView: JavaScript enabled and allowed to open windows, multiple
     * windows supported, file access off, and the cache bypassed so each load fetches fresh
     * content.
     */
    public void defaultSetting() {
        WebSettings webSetting = webView.getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setDefaultTextEncodingName("utf-8");
        webSetting.setAllowFileAccess(false);
        webSetting.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSetting.setSupportMultipleWindows(true);
        // 设置是否保存密码
        webSetting.setSavePassword(false);
        // 设置最小字号
        webSetting.setMinimumFontSize(webSetting.getMinimumFontSize() + 8);
        webSetting.setTextSize(WebSettings.TextSize.NORMAL);
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
    }

    /**
     * Binds the annotated views and click handlers to this activity right after the base onCreate
     * returns.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
