/*
 * Shows one clinic's detail screen: a header with image, name, introduction, address, distance and
 * certificate images; a contact-doctor dialog; and a paged goods grid. The goods grid can be
 * narrowed by search keyword, category, price range and sort. initActivity wires the adapters,
 * starts location and builds the filter window, then fetches doctors and loads the first goods
 * page. Only a successful location fix triggers the header request, and a failed fix leaves a
 * retry that restarts location. Every filter or sort change resets refreshLayout.pageNumber to 1
 * before calling initData(), so the success handler clears the old list rather than appending to
 * it.
 */
package com.fenteto.qihuang.ui.mall;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.api.MallApi;
import com.fenteto.qihuang.dialog.ContactDoctorDialog;
import com.fenteto.qihuang.ui.mall.adapter.PinpaiAdapter;
import com.fenteto.qihuang.ui.mall.adapter.YaofangDetailAdapter;
import com.fenteto.qihuang.ui.mine.adapter.SquareImageAdapter;
import com.fenteto.qihuang.utils.AMapLocationUtil;
import com.fenteto.qihuang.utils.ToastUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.library.activity.BaseActivity;
import com.library.body.ClinicsDetailBody;
import com.library.body.ClinicsGoodsListBody;
import com.library.body.IDBody;
import com.library.dto.ClinicsDetailDto;
import com.library.dto.DetailByAppUserDto;
import com.library.dto.tDoctorListOfClinicsDto;
import com.library.http.Http;
import com.library.http.RequestCallBack;
import com.library.utils2.CheckUtil;
import com.library.utils2.GlideUtil;
import com.library.utils2.KeyBoardUtil;
import com.library.utils2.ListUtil;
import com.library.utils2.LogUtil;
import com.library.widget.MySmartRefreshLayout;
import com.library.widget.NGridView;
import com.library.widget.SelectableRoundedImageView;
import com.library.widget.TipLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 药房详情
 */
public class YaofangDetailActivity extends BaseActivity {

    @BindView(R.id.iv_image)
    SelectableRoundedImageView ivImage;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.view)
    View view;


    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.grid_zhengshu)
    NGridView gridZhengshu;
    @BindView(R.id.iv_fenlei)
    ImageView ivFenlei;
    @BindView(R.id.ll_zonghe)
    LinearLayout llZonghe;
    @BindView(R.id.ll_sale)
    LinearLayout llSale;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    @BindView(R.id.ll_screen)
    LinearLayout llScreen;
    @BindView(R.id.iv_price)
    ImageView ivPrice;
    @BindView(R.id.iv_sale)
    ImageView ivSale;
    @BindView(R.id.iv_screen)
    ImageView ivScreen;
    @BindView(R.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;
    @BindView(R.id.tipLayout)
    TipLayout tipLayout;
    @BindView(R.id.grid_goods)
    GridView gridGoods;
    @BindView(R.id.ll_window)
    LinearLayout llWindow;
    @BindView(R.id.et_minPrice)
    EditText etMinPrice;
    @BindView(R.id.et_maxPrice)
    EditText etMaxPrice;
    @BindView(R.id.grid_pinpai)
    NGridView gridPinpai;
    @BindView(R.id.btn_reset)
    LinearLayout btnReset;
    @BindView(R.id.btn_confirm)
    LinearLayout btnConfirm;
    @BindView(R.id.iv_concact)
    ImageView ivConcact;

    private SquareImageAdapter imageAdapter;
    private List<String> imageData = new ArrayList<>();
    private PinpaiAdapter pinpaiAdapter;
    private YaofangDetailAdapter mAdapter;
    private List<DetailByAppUserDto.GoodsBean> mData = new ArrayList<>();
    /**
     * Built once per activity instance and shared by the goods, doctor and clinic-detail requests.
     */
    private MallApi mallApi = Http.http.createApi(MallApi.class);
    /**
     * Read from the launching bundle and sent with all three requests; nothing here checks that it
     * is present.
     */
    private String clinicsId;
    /**
     * Set only from the category screen's result; initData() adds it to the body only when
     * CheckUtil.isNull reports it as non-null.
     */
    private String categoryId;//分类ID
    private String name;//药品名称
    private String minPrice;//最小金额
    private String maxPrice;//最大金额
    private AMapLocationUtil aMapLocationUtil;

    /**
     * On success this sends the fix to initData(lat, lng) to load the header; on failure it
     * switches tipLayout to its error state, whose reload handler restarts location.
     */
    private AMapLocationUtil.LocationCallback locationCallback = new AMapLocationUtil.LocationCallback() {
        @Override
        public void onLocationCallback(AMapLocationUtil aMapLocationUtil, boolean isSuccess) {
            if (isSuccess) {
                LogUtil.e("dsfafda", "成功");
                if (aMapLocationUtil != null) {
                    // Concatenating with "" turns the numeric coordinates into the strings
                    // ClinicsDetailBody expects.
                    initData(aMapLocationUtil.getGeoLat() + "", aMapLocationUtil.getGeoLng() + "");
                }
            } else {
                tipLayout.setNetWorkText("定位失败，请手动开启定位");
                showMessage("定位失败");
                tipLayout.showNetError();
            }
        }
    };
    /**
     * Refilled on each successful doctor request, although the dialog is built from the result
     * list itself.
     */
    private List<tDoctorListOfClinicsDto> doctorList = new ArrayList<>();
    /**
     * Stays null until the doctor request succeeds with a non-null list, and the contact click
     * does nothing while it is null.
     */
    private ContactDoctorDialog dialog;
    /**
     * Toggled between 1 and 2 by the sales and price headers; the 综合 header leaves it as last set.
     */
    private int orderType = 1;
    /**
     * 1, 2 or 3, set by the 综合, sales and price headers respectively.
     */
    private int sortType = 1;
    /**
     * Starts true, so the first tap on sales flips it to false and sends orderType 2 with the
     * ic_shangla arrow; a second tap returns to 1 and ic_xiala.
     */
    private boolean isSaleUp = true;
    /**
     * Separate from isSaleUp, so switching headers uses each header's own last direction.
     */
    private boolean isPriceUp = true;

    @Override
    public void onGetBundle(Bundle bundle) {
        super.onGetBundle(bundle);
        clinicsId = bundle.getString("clinicsId");
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // Loading state stays up until the location-driven detail request answers or location
        // fails.
        tipLayout.showLoading();
        //证书图片适配器
        imageAdapter = new SquareImageAdapter(context, imageData);
        gridZhengshu.setAdapter(imageAdapter);

        //商品适配器
        mAdapter = new YaofangDetailAdapter(context, mData);
        gridGoods.setAdapter(mAdapter);

        ///////////////////////////////定位///////////////////////
        aMapLocationUtil = new AMapLocationUtil(context, locationCallback);
        // Location starts before the goods load, but only the header depends on it; goods are
        // requested right away without coordinates.
        aMapLocationUtil.start();

        initScreenWindow();
        // Runs in parallel with the goods load; its only effect is to build the contact dialog.
        getDoctorListOfClinics();
        initData();
    }

    // 初始化 Window
    private void initScreenWindow() {

        //品牌适配器
        List<String> dataList = new ArrayList<>();
        // The brand grid holds two fixed labels; the selection lives in
        // pinpaiAdapter.current_position.
        dataList.add("品牌");
        dataList.add("品牌2");
        pinpaiAdapter = new PinpaiAdapter(context, dataList);
        gridPinpai.setAdapter(pinpaiAdapter);
        gridPinpai.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // A second tap on the selected brand sets it to -1, meaning nothing selected.
                if (pinpaiAdapter.current_position == position) {
                    pinpaiAdapter.current_position = -1;//再次点击取消选中
                } else {
                    pinpaiAdapter.current_position = position;
                }
                pinpaiAdapter.notifyDataSetChanged();
            }
        });

        //重置
        btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the inputs and brand selection are cleared; minPrice and maxPrice keep
                // their last confirmed values until Confirm is pressed again.
                etMinPrice.setText("");
                etMaxPrice.setText("");
                pinpaiAdapter.current_position = -1;
                pinpaiAdapter.notifyDataSetChanged();
            }
        });
        //确定
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Raw text is stored as typed; initData() skips each bound that CheckUtil.isNull
                // reports as null.
                minPrice = etMinPrice.getText().toString();
                maxPrice = etMaxPrice.getText().toString();
                LogUtil.e("dfadf", "minPrice=" + minPrice);
                LogUtil.e("dfadf", "maxPrice=" + maxPrice);
                llWindow.setVisibility(View.GONE);

                //刷新
                refreshLayout.pageNumber = 1;
                initData();
            }
        });
    }

    /**
     * Builds the goods query from the current filter fields and refreshLayout.pageNumber, so every
     * caller must set those first. The filter window is hidden on every call.
     */
    private void initData() {
        llWindow.setVisibility(View.GONE);
        ClinicsGoodsListBody body = new ClinicsGoodsListBody();
        body.setOrderType(orderType);
        body.setSortType(sortType);
        body.setClinicsId(clinicsId);
        if (!CheckUtil.isNull(name)) {
            body.setName(name);
        }
        if (!CheckUtil.isNull(minPrice)) {
            body.setMinPrice(minPrice);
        }
        if (!CheckUtil.isNull(maxPrice)) {
            body.setMaxPrice(maxPrice);
        }
        body.setPage(refreshLayout.pageNumber);
        if (!CheckUtil.isNull(categoryId)) {
            body.setCategoryId(categoryId);
        }
        // Dismissed in both callbacks, so each request closes its own dialog.
        showLoadingDialog();
        mallApi.getClinicsGoodsList(body)
                .compose(context.applySchedulers())
                .subscribe(new RequestCallBack<List<DetailByAppUserDto.GoodsBean>>() {
                    @Override
                    public void success(List<DetailByAppUserDto.GoodsBean> result) {
                        dismissLoadingDialog();
                        if (result != null) {
                            // Page 1 clears the list; later pages append. A null result leaves the
                            // list unchanged and ends the load as an empty page.
                            if (refreshLayout.pageNumber == 1) {
                                mData.clear();
                            }
                            mData.addAll(result);
                            mAdapter.notifyDataSetChanged();
                            // The page size goes to the refresh layout; for example, a page of 10
                            // items calls onLoad(10), while failure reports -1.
                            refreshLayout.onLoad(result.size());
                        } else {
                            refreshLayout.onLoad(0);
                        }
                    }

                    @Override
                    public void fail(int code, String msg) {
                        dismissLoadingDialog();
                        ToastUtils.showToast(context, code, msg);
                        // The failed page is asked for again by the next load-more.
                        if (refreshLayout.pageNumber > 1) {
                            // For example, load-more raises the page from 2 to 3; if that request
                            // fails, it drops back to 2.
                            refreshLayout.pageNumber--;
                        }
                        refreshLayout.onLoad(-1);
                    }
                });
    }

    /**
     * Runs once at startup; a failure only shows a toast and leaves the dialog null.
     */
    private void getDoctorListOfClinics() {
        IDBody body = new IDBody();
        body.setId(clinicsId);
        mallApi.getDoctorListOfClinics(body)
                .compose(context.applySchedulers())
                .subscribe(new RequestCallBack<List<tDoctorListOfClinicsDto>>() {
                    @Override
                    public void success(List<tDoctorListOfClinicsDto> result) {
                        if (result != null) {
                            doctorList.clear();
                            doctorList.addAll(result);
                            // A new dialog is built from the fresh list on each success.
                            dialog = new ContactDoctorDialog(context, result);
                        }
                    }

                    @Override
                    public void fail(int code, String msg) {
                        ToastUtils.showToast(context, code, msg);
                    }
                });
    }

    /**
     * @param lat 纬度
     * @param lng 经度
     */
    private void initData(String lat, String lng) {
        // Loads the header from the clinic id and the coordinates; it runs on every successful
        // fix, including fixes started by the reload button.
        ClinicsDetailBody body = new ClinicsDetailBody();
        body.setClinicsId(clinicsId);
        body.setLat(lat);
        body.setLng(lng);
        tipLayout.showLoading();
        mallApi.getClinicsDetail(body).compose(context.applySchedulers())
                .subscribe(new RequestCallBack<ClinicsDetailDto>() {
                    @Override
                    public void success(ClinicsDetailDto result) {
                        // Content is shown before the null check, so a null result leaves the
                        // header views unfilled but visible.
                        tipLayout.showContent();
                        if (result != null) {
                            GlideUtil.loadPicture(result.getImage(), ivImage);
                            tvTitle.setText(result.getName());
                            tvContent.setText(result.getIntroduction());
                            tvAddress.setText(result.getFullAddress());
                            // The distance is shown exactly as the server sends it, with "km"
                            // appended.
                            tvDistance.setText(result.getDistance() + "km");

                            imageData.clear();
                            // ListUtil.stringToList splits the single certificate field into image
                            // entries, which replace any previous ones.
                            imageData.addAll(ListUtil.stringToList(result.getCertificationImage()));
                            imageAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void fail(int code, String msg) {
                        // The error view's reload action restarts location, which in turn repeats
                        // this request.
                        tipLayout.showNetError();
                        ToastUtils.showToast(context, code, msg);
                    }
                });
    }

    @Override
    public void initListener() {

        // The keyboard is hidden for any editor action, but only IME_ACTION_SEARCH runs a query;
        // returning true consumes every action.
        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //隐藏软键盘
                KeyBoardUtil.hideSoftKeyboard(activity);
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // An empty box shows a prompt and keeps the previous keyword, so clearing the
                    // text does not drop an earlier search.
                    if (!CheckUtil.isNull(etContent.getText().toString())) {
                        name = etContent.getText().toString();//更新搜索关键字
                        // 刷新数据
                        refreshLayout.pageNumber = 1;
                        initData();
                    } else {
                        showMessage("请输入搜索内容");
                    }
                }
                return true;
            }
        });

        tipLayout.setOnReloadClick(new TipLayout.OnReloadClick() {
            @Override
            public void onReload() {
                // Retry goes through location again rather than calling the detail request
                // directly, so the coordinates are refreshed first.
                aMapLocationUtil.start();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                // Pull-to-refresh reloads only the goods list, not the header.
                refreshLayout.pageNumber = 1;
                initData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                // The page is raised before the request; the failure handler lowers it again.
                refreshLayout.pageNumber++;
                initData();
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    /**
     * R.id.viewBack has no bound field; it is used only here to close the filter window.
     */
    @OnClick({R.id.iv_fenlei, R.id.ll_zonghe, R.id.ll_sale, R.id.ll_price, R.id.ll_screen, R.id.tv_back, R.id.viewBack, R.id.iv_concact})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_concact:
                //联系医生
                if (dialog == null) {
                    return;
                }
                dialog.show();
                break;
            case R.id.iv_fenlei:
                //分类
                startForResult(null, 101, YaofangClassfyActivity.class);
                break;
            case R.id.ll_zonghe:
                //综合
                sortType = 1;
                refreshLayout.pageNumber = 1;
                initData();
                break;
            case R.id.ll_sale:
                //销量
                sortType = 2;
                isSaleUp = !isSaleUp;//箭头方向
                if (isSaleUp) {
                    ivSale.setImageResource(R.mipmap.ic_xiala);
                    orderType = 1;
                } else {
                    ivSale.setImageResource(R.mipmap.ic_shangla);
                    orderType = 2;
                }
                refreshLayout.pageNumber = 1;
                initData();
                break;
            case R.id.ll_price:
                //价格
                sortType = 3;
                isPriceUp = !isPriceUp;//箭头方向
                if (isPriceUp) {
                    ivPrice.setImageResource(R.mipmap.ic_xiala);
                    orderType = 1;
                } else {
                    ivPrice.setImageResource(R.mipmap.ic_shangla);
                    orderType = 2;
                }
                refreshLayout.pageNumber = 1;
                initData();
                break;
            case R.id.ll_screen:
                //筛选
                llWindow.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_back:
                finish();
                break;
            case R.id.viewBack:
                llWindow.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        //物理返回键
        if (llWindow.getVisibility() == View.VISIBLE) {
            llWindow.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so the current category stays in effect.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 101) {
            // If the extra is absent, categoryId becomes null and the category filter is dropped
            // from the next query.
            categoryId = data.getStringExtra("categoryId");

            refreshLayout.pageNumber = 1;
            initData();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_yaofang_detail;
    }
}
