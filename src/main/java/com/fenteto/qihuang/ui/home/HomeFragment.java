/*
 * Builds the app's home screen: it attaches list adapters over field-held lists, sets up a
 * three-page tab pager of child fragments, and starts several independent network loads whose
 * callbacks clear and refill those lists before notifying the matching adapter. Pull-to-refresh
 * reruns the same loaders, and the two "change" buttons page through recommended doctors and free
 * consultations using page cursors kept in fields. A tip flow runs from the consultation adapter's
 * callback through DashangDialog into createOrder, which hands the server's order data to
 * PayUtils. Payment results come back through the PayCallBack methods; WeChat results first arrive
 * at a broadcast receiver that is registered in initFragment and unregistered in onDestroyView.
 * View fields are bound in onCreateView and unbound in onDestroyView, so view work belongs between
 * those two calls.
 */
package com.fenteto.qihuang.ui.home;

import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.api.HomeApi;
import com.fenteto.qihuang.api.MallApi;
import com.fenteto.qihuang.api.MineApi;
import com.fenteto.qihuang.api.ZhiboApi;
import com.fenteto.qihuang.api.ZhongYiApi;
import com.fenteto.qihuang.dialog.DashangDialog;
import com.fenteto.qihuang.ui.auth.LoginActivity;
import com.fenteto.qihuang.ui.home.adapter.ChuanchengAdapter;
import com.fenteto.qihuang.ui.home.adapter.DoctorAdapter;
import com.fenteto.qihuang.ui.home.adapter.HomeArticleAdapter;
import com.fenteto.qihuang.ui.home.adapter.HomeBookAdapter;
import com.fenteto.qihuang.ui.home.adapter.HomeGridAdapter;
import com.fenteto.qihuang.ui.home.adapter.HomeZhiboAdapter;
import com.fenteto.qihuang.ui.home.adapter.VideoDetailActivity;
import com.fenteto.qihuang.ui.home.adapter.VieoAdapter;
import com.fenteto.qihuang.ui.home.adapter.YizhengAdapter;
import com.fenteto.qihuang.ui.mall.MallChildFragmentCopy;
import com.fenteto.qihuang.ui.mall.YaofangActivity;
import com.fenteto.qihuang.ui.mall.ZhijiFragment;
import com.fenteto.qihuang.ui.mine.KefuActivity;
import com.fenteto.qihuang.ui.mine.MessageCenterActivty;
import com.fenteto.qihuang.ui.zhibo.GenshiDetailActivity;
import com.fenteto.qihuang.ui.zhibo.HudongZhiboActivity;
import com.fenteto.qihuang.ui.zhibo.SearchGenshiActivity;
import com.fenteto.qihuang.ui.zhongyi.ArticleListActivity;
import com.fenteto.qihuang.ui.zhongyi.ArtitcleDetailActivity;
import com.fenteto.qihuang.ui.zhongyi.BookDetailActivity;
import com.fenteto.qihuang.ui.zhongyi.BookListActivity;
import com.fenteto.qihuang.ui.zhongyi.GoodsDetailActivity;
import com.fenteto.qihuang.ui.zhongyi.VideoListActivity;
import com.fenteto.qihuang.utils.ToastUtils;
import com.fenteto.qihuang.widget.BannerLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.library.activity.BaseFragment;
import com.library.activity.WebViewActivity;
import com.library.body.AdListBody;
import com.library.body.DashangBody;
import com.library.body.PositionBody;
import com.library.body.RecommendBody;
import com.library.constant.EventCenter;
import com.library.dto.AdListDto;
import com.library.dto.ClinicalDepartmentListDto;
import com.library.dto.CourseListDto;
import com.library.dto.CreateOrderDto;
import com.library.dto.DoctorLiveHotLiveDto;
import com.library.dto.DoctorOrFreeConsultationDto;
import com.library.dto.GetGeneraFieldDto;
import com.library.dto.LectureDataDto;
import com.library.dto.PraiseListDto;
import com.library.dto.RecentMessageDto;
import com.library.http.Http;
import com.library.http.JsonUtil;
import com.library.http.RequestCallBack;
import com.library.utils2.CheckUtil;
import com.library.utils2.LogUtil;
import com.library.utils2.StringUtil;
import com.library.utils2.XStatusBarHelper;
import com.library.widget.MySmartRefreshLayout;
import com.library.widget.NGridView;
import com.library.widget.NListView;
import com.orhanobut.hawk.Hawk;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.zijing.sharesdk.pay.PayCallBack;
import com.zijing.sharesdk.pay.PayCallBackEvent;
import com.zijing.sharesdk.pay.PayDto;
import com.zijing.sharesdk.pay.PayType;
import com.zijing.sharesdk.pay.PayUtils;
import com.zijing.sharesdk.pay.PayWeixin;
import com.zijing.sharesdk.pay.WeiXinPayCallBack;
import com.zijing.sharesdk.pay.WeiXinPayReceiver;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements PayCallBack so PayUtils can report payment outcomes here, and WeiXinPayCallBack so
 * the registered WeiXinPayReceiver can forward WeChat result codes to onWXPay.
 */
public class HomeFragment extends BaseFragment implements PayCallBack, WeiXinPayCallBack {


    @BindView(R.id.banner_layout)
    BannerLayout bannerLayout;
    @BindView(R.id.gridview)
    NGridView gridview;
    @BindView(R.id.list_doctor)
    NListView listDoctor;
    @BindView(R.id.list_yizheng)
    NListView listYizheng;
    @BindView(R.id.list_article)
    NListView listArticle;
    @BindView(R.id.list_video)
    NListView listVideo;
    @BindView(R.id.list_book)
    NListView listBook;
    @BindView(R.id.grid_zhibo)
    NGridView gridZhibo;
    @BindView(R.id.iv_doctor)
    ImageView ivDoctor;
    @BindView(R.id.iv_image2)
    ImageView ivImage2;
    @BindView(R.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.rl_message)
    RelativeLayout rlMessage;
    @BindView(R.id.view_dot)
    View viewDot;
    @BindView(R.id.iv_kefu)
    ImageView ivKefu;
    @BindView(R.id.tv_change_doctor)
    TextView tvChangeDoctor;
    @BindView(R.id.tv_change_yizheng)
    TextView tvChangeYizheng;
    @BindView(R.id.ll_changjian)
    ImageView llChangjian;
    @BindView(R.id.ll_mall_order)
    LinearLayout llMallOrder;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.ll_voice_wenzheng)
    LinearLayout llVoiceWenzheng;
    @BindView(R.id.ll_video_wenzheng)
    LinearLayout llVideoWenzheng;
    @BindView(R.id.ll_article_wenzheng)
    LinearLayout llArticleWenzheng;
    @BindView(R.id.ll_tuijuan_doctor)
    LinearLayout llTuijuanDoctor;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.iv_top)
    ImageView ivTop;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.ll_book)
    LinearLayout llBook;
    @BindView(R.id.ll_video)
    LinearLayout llVideo;
    @BindView(R.id.ll_article)
    LinearLayout llArticle;
    @BindView(R.id.ll_zhibo)
    LinearLayout llZhibo;
    @BindView(R.id.ll_yizheng)
    LinearLayout llYizheng;
    @BindView(R.id.ll_chuangcheng)
    LinearLayout llChuangcheng;
    @BindView(R.id.list_chuangcheng)
    NListView listChuangcheng;
    /**
     * Banner image URLs, rebuilt in the same order as the ad response. Banner position N therefore
     * indexes ad N in that response.
     */
    private List<String> urls = new ArrayList<>();
    /**
     * Each of these lists is handed to its adapter in initFragment and is never reassigned
     * afterwards. Loaders refill them in place with clear plus addAll, then call
     * notifyDataSetChanged.
     */
    private List<ClinicalDepartmentListDto> gridData = new ArrayList<>();
    private HomeGridAdapter homeGridAdapter;
    private DoctorAdapter doctorAdapter;
    private List<DoctorOrFreeConsultationDto.DoctorListBean> doctorData = new ArrayList<>();
    private List<DoctorOrFreeConsultationDto.FreeConsultationListBean> yizhengData = new ArrayList<>();
    private List<LectureDataDto.LectureArticleListBean> articleData = new ArrayList<>();
    private List<PraiseListDto> videoData = new ArrayList<>();
    private List<LectureDataDto.LectureBookListBean> bookData = new ArrayList<>();
    private List<DoctorLiveHotLiveDto> zhiboData = new ArrayList<>();
    private List<CourseListDto> chuanchengData = new ArrayList<>();
    private YizhengAdapter yizhengAdapter;
    private HomeArticleAdapter articleAdapter;
    private VieoAdapter videoAdapter;
    private HomeBookAdapter bookAdapter;
    private HomeZhiboAdapter zhiboAdapter;
    private ChuanchengAdapter chuanchengAdapter;
    /**
     * Retrofit-style API proxies are created once, when the field initialises. Their calls are run
     * through context.applySchedulers before subscribing.
     */
    private MallApi mallApi = Http.http.createApi(MallApi.class);
    private MineApi mineApi = Http.http.createApi(MineApi.class);
    private HomeApi homeApi = Http.http.createApi(HomeApi.class);
    Unbinder unbinder1;
    /**
     * Page cursor sent by changeDtocor. It starts at 1, is overwritten by the initial
     * getDoctorOrFreeConsultation response, and wraps back to 1 when the server returns the page
     * it was sent.
     */
    private int recommenDoctordPage = 1;
    /**
     * Page cursor sent by changeYizheng, with the same wrap rule as the doctor cursor. The two
     * cursors are updated independently once the initial load has seeded both.
     */
    private int recommenYizhengPage = 1;
    private PayUtils payUtils;
    private IWXAPI api;
    /**
     * Set in initFragment and nulled after unregistering in onDestroyView. The null check there
     * stops a second unregister.
     */
    private WeiXinPayReceiver receiver;
    /**
     * Tab titles, read by index alongside fragmentList. getCount uses mTitles.length, so both
     * arrays must hold the same number of entries (three here).
     */
    private String[] mTitles;
    private List<Fragment> fragmentList = new ArrayList<>();
    private FragmentPagerAdapter mVpAdapter;
    private ZhongYiApi zhongYiApi = Http.http.createApi(ZhongYiApi.class);
    private ZhiboApi zhiboApi = Http.http.createApi(ZhiboApi.class);

    @Override
    public void initFragment(Bundle savedInstanceState) {
        // Only pull-to-refresh is used on this screen; load-more is switched off.
        refreshLayout.setEnableLoadMore(false);
        // Turns on the immersive status bar, and passes rlSearch so the search bar is sized and
        // padded around the status bar area.
        XStatusBarHelper.forceFitsSystemWindows(context);
        XStatusBarHelper.immersiveStatusBar(context);
        XStatusBarHelper.setHeightAndPadding(context, rlSearch);
        mTitles = new String[]{"推荐在线产品", "推荐药膳房", "推荐产品"};

        // Page order must match mTitles. Pages 1 and 2 reuse MallChildFragmentCopy with arguments
        // 1 and 2, and page 3 is ZhijiFragment with argument 3.
        fragmentList.add(MallChildFragmentCopy.getInstance(1));
        fragmentList.add(MallChildFragmentCopy.getInstance(2));
        fragmentList.add(ZhijiFragment.getInstance(3));

        // Built on getChildFragmentManager so the pages are child fragments owned by this
        // fragment, not by the activity.
        mVpAdapter = new FragmentPagerAdapter(getChildFragmentManager()){
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return mTitles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mTitles[position];
            }
        };
        viewPager.setAdapter(mVpAdapter);
        // Keeps one page on each side of the current one alive. With three pages, sitting on the
        // middle tab keeps all three loaded.
        viewPager.setOffscreenPageLimit(1);
        /**viewPager加载adapter一定要在indicator绑定之前**/
        tabLayout.setViewPager(viewPager,mTitles);

        api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        receiver = new WeiXinPayReceiver();
        receiver.setWeiXinPayCallBack(this);
        // Only broadcasts with the "WEI_XI_PAY_CALLBACK" action reach the receiver.
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out. Each delivered result ends
        // up in onWXPay.
        IntentFilter wexinFilter = new IntentFilter();
        wexinFilter.addAction("WEI_XI_PAY_CALLBACK");
        ContextCompat.registerReceiver(context, receiver, wexinFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        // PayUtils gets this fragment as its PayCallBack, so onPaySuccess, onPayFail and
        // onPayCancel receive the outcome of each payment started in createOrder.
        payUtils = new PayUtils(context,this);

        // Adapters are attached before any request fires, so every success callback below has an
        // adapter to notify.
        homeGridAdapter = new HomeGridAdapter(context, gridData);
        gridview.setAdapter(homeGridAdapter);
        doctorAdapter = new DoctorAdapter(context, doctorData);
        listDoctor.setAdapter(doctorAdapter);
        yizhengAdapter = new YizhengAdapter(context, yizhengData);
        listYizheng.setAdapter(yizhengAdapter);
        articleAdapter = new HomeArticleAdapter(context, articleData);
        listArticle.setAdapter(articleAdapter);
        videoAdapter = new VieoAdapter(context, videoData);
        listVideo.setAdapter(videoAdapter);
        bookAdapter = new HomeBookAdapter(context, bookData);
        listBook.setAdapter(bookAdapter);
        zhiboAdapter = new HomeZhiboAdapter(context, zhiboData);
        gridZhibo.setAdapter(zhiboAdapter);
        chuanchengAdapter = new ChuanchengAdapter(context, chuanchengData);
        listChuangcheng.setAdapter(chuanchengAdapter);

        // Six loads are started back to back with no ordering between them, and each callback
        // touches only its own lists. Only getAdList and getClinicalDepartmentList call
        // finishRefresh.
        getAdList();
        getClinicalDepartmentList();
        getDoctorOrFreeConsultation();

        getLectureData();
        getHotList();
        doctorLiveHotLive();

        // Shows the cached search hint at once, falling back to the literal default on first
        // launch. The request below may then replace it.
        tvSearch.setHint(Hawk.get("homePage","搜索"));

        // Fetches the general text field for position 1 and uses it as the search hint. It is
        // cached under "homePage" so the next launch starts with it. A failure is ignored, which
        // leaves the cached hint in place.
        PositionBody body = new PositionBody();
        body.setPosition(1);
        homeApi.getGeneraField(body)
                .compose(context.<GetGeneraFieldDto>applySchedulers())
                .subscribe(new RequestCallBack<GetGeneraFieldDto>() {
                    @Override
                    public void success(GetGeneraFieldDto response) {
                        if (null != response){
                            tvSearch.setHint(response.getContent());
                            Hawk.put("homePage",response.getContent());
                        }
                    }

                    @Override
                    public void fail(int errorCode, String msg) {

                    }
                });
    }

    /**
     * Loads the hot live list into zhiboData for gridZhibo. A null response leaves the previous
     * items showing, and a failure shows a toast built from the error code and message.
     */
    private void doctorLiveHotLive(){
        showLoadingDialog();
        zhiboApi.doctorLiveHotLive()
                .compose(context.<List<DoctorLiveHotLiveDto>>applySchedulers())
                .subscribe(new RequestCallBack<List<DoctorLiveHotLiveDto>>() {
                    @Override
                    public void success(List<DoctorLiveHotLiveDto> response) {
                        dismissLoadingDialog();
                        if (null != response){
                            zhiboData.clear();
                            zhiboData.addAll(response);
                            zhiboAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void fail(int errorCode, String msg) {
                        dismissLoadingDialog();
                        ToastUtils.showToast(context,errorCode,msg);
                    }
                });
    }

    /**
     * Loads the hot course list into chuanchengData, which is shown in listChuangcheng. Null and
     * failure are handled the same way as in doctorLiveHotLive.
     */
    private void getHotList(){
        showLoadingDialog();
        zhiboApi.getHotList()
                .compose(context.<List<CourseListDto>>applySchedulers())
                .subscribe(new RequestCallBack<List<CourseListDto>>() {
                    @Override
                    public void success(List<CourseListDto> response) {
                        dismissLoadingDialog();
                        if (null != response){
                            chuanchengData.clear();
                            chuanchengData.addAll(response);
                            chuanchengAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void fail(int errorCode, String msg) {
                        dismissLoadingDialog();
                        ToastUtils.showToast(context,errorCode,msg);
                    }
                });
    }


    /**
     * One response feeds three sections: the article list, video list and book list are each
     * replaced and their adapters notified in turn. A null response leaves all three unchanged.
     */
    private void getLectureData() {
        showLoadingDialog();
        zhongYiApi.getLectureData()
                .compose(context.<LectureDataDto>applySchedulers())
                .subscribe(new RequestCallBack<LectureDataDto>() {
                    @Override
                    public void success(LectureDataDto response) {
                        dismissLoadingDialog();
                        if (null != response) {
                            articleData.clear();
                            articleData.addAll(response.getLectureArticleList());
                            articleAdapter.notifyDataSetChanged();

                            videoData.clear();
                            videoData.addAll(response.getLectureVideoList());
                            videoAdapter.notifyDataSetChanged();

                            bookData.clear();
                            bookData.addAll(response.getLectureBookList());
                            bookAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void fail(int errorCode, String msg) {
                        dismissLoadingDialog();
                        ToastUtils.showToast(context,errorCode,msg);
                    }
                });
    }


    /**
     * Fills the department grid. finishRefresh runs on success and on failure alike, so the
     * pull-to-refresh indicator is dismissed either way. The grid data is logged as JSON.
     */
    private void getClinicalDepartmentList() {
        homeApi.getClinicalDepartmentList()
                .compose(context.<List<ClinicalDepartmentListDto>>applySchedulers())
                .subscribe(new RequestCallBack<List<ClinicalDepartmentListDto>>() {
                    @Override
                    public void success(List<ClinicalDepartmentListDto> response) {
                        refreshLayout.finishRefresh();
                        if (null != response) {
                            gridData.clear();
                            gridData.addAll(response);
                            LogUtil.e("fdsadf", JsonUtil.toJson(gridData));
                            homeGridAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void fail(int errorCode, String msg) {
                        refreshLayout.finishRefresh();
                    }
                });
    }

    /**
     * The initial recommendation request uses page 1 and type 1. That single response carries both
     * the doctor list and the free-consultation list. Both page cursors are seeded from the same
     * response page.
     */
    private void getDoctorOrFreeConsultation() {
        RecommendBody recommendBody = new RecommendBody();
        recommendBody.setPage(1);
        recommendBody.setType(1);
        showLoadingDialog();
        homeApi.getDoctorOrFreeConsultation(recommendBody)
                .compose(context.<DoctorOrFreeConsultationDto>applySchedulers())
                .subscribe(new RequestCallBack<DoctorOrFreeConsultationDto>() {
                    @Override
                    public void success(DoctorOrFreeConsultationDto response) {
                        dismissLoadingDialog();
                        if (null != response) {
                            recommenDoctordPage = response.getPage();
                            recommenYizhengPage = response.getPage();
                            doctorData.clear();
                            doctorData.addAll(response.getDoctorList());
                            doctorAdapter.notifyDataSetChanged();

                            yizhengData.clear();
                            yizhengData.addAll(response.getFreeConsultationList());
                            yizhengAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void fail(int errorCode, String msg) {
                        dismissLoadingDialog();
                        ToastUtils.showToast(context, errorCode, msg);
                    }
                });
    }

    /**
     * Re-checks unread messages on every resume, but only when the Hawk "HAS_LOGIN" flag is true.
     * Logged-out users keep whatever dot state was last shown.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (Hawk.get("HAS_LOGIN", false)) {
            getRecentMessage();
        }
    }

    /**
     * Shows the message dot only when the unread count is non-null and parses to more than 0: "3"
     * shows it, while "0" or a null count hides it. A null response or a failure leaves the dot as
     * it was.
     */
    private void getRecentMessage() {
        mineApi.getRecentMessage()
                .compose(context.<RecentMessageDto>applySchedulers())
                .subscribe(new RequestCallBack<RecentMessageDto>() {
                    @Override
                    public void success(RecentMessageDto response) {
                        if (null != response) {
                            if (!CheckUtil.isNull(response.getUnReadCount()) && StringUtil.toInt(response.getUnReadCount()) > 0) {
                                viewDot.setVisibility(View.VISIBLE);
                            } else {
                                viewDot.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void fail(int errorCode, String msg) {

                    }
                });
    }

    /**
     * Loads the ads for position 1 into the banner. The click listener is set again on each
     * successful load and closes over that load's response, so clicks always resolve against the
     * ads currently shown.
     */
    private void getAdList() {
        AdListBody adListBody = new AdListBody();
        adListBody.setPosition(1);
        mallApi.getAdList(adListBody)
                .compose(context.<List<AdListDto>>applySchedulers())
                .subscribe(new RequestCallBack<List<AdListDto>>() {
                    @Override
                    public void success(final List<AdListDto> response) {
                        refreshLayout.finishRefresh();
                        // Cleared first so that a refresh replaces the banner images instead of
                        // appending to them.
                        urls.clear();
                        for (int i = 0; i < response.size(); i++) {
                            urls.add(response.get(i).getImage());
                        }
                        bannerLayout.setViewUrls(urls);
                        bannerLayout.setOnBannerItemClickListener(new BannerLayout.OnBannerItemClickListener() {
                            @Override
                            public void onItemClick(final int position, View img) {
                                Bundle bundle = new Bundle();
                                // A shopType of 3 takes precedence over the type switch below.
                                // Such an ad always opens YaofangActivity, whatever its type is.
                                if (response.get(position).getShopType() == 3) {
                                    startActivity(bundle, YaofangActivity.class);
                                    return;
                                }
                                // Dispatches on the ad type. Types 1 and 2 open WebViewActivity,
                                // type 2 passing the ad's image-text content in place of a URL.
                                // Types 3 to 8 pass getTargetId to a detail screen, under key
                                // "goodsId" for goods and "id" for the rest. A type outside 1–8
                                // does nothing.
                                switch (response.get(position).getType()) {
                                    case 1://外链
                                        WebViewActivity.open(context, response.get(position).getTitle(), response.get(position).getExternalLinksUrl());
                                        break;
                                    case 2://富文本
                                        WebViewActivity.open(context, response.get(position).getTitle(), response.get(position).getImageText());
                                        break;
                                    case 3://商品
                                        bundle.putString("goodsId", response.get(position).getTargetId());
                                        startActivity(bundle, GoodsDetailActivity.class);
                                        break;
                                    case 4:
                                        bundle.putString("id", response.get(position).getTargetId());
                                        context.startActivity(bundle, ArtitcleDetailActivity.class);
                                        break;
                                    case 5://视频模版
                                        bundle.putString("id", response.get(position).getTargetId());
                                        context.startActivity(bundle, VideoDetailActivity.class);
                                        break;
                                    case 6://书藉模版
                                        bundle.putString("id", response.get(position).getTargetId());
                                        context.startActivity(bundle, BookDetailActivity.class);
                                        break;
                                    case 7:
                                        bundle.putString("id", response.get(position).getTargetId());
                                        context.startActivity(bundle, GenshiDetailActivity.class);
                                        break;
                                    case 8:
                                        bundle.putString("id", response.get(position).getTargetId());
                                        context.startActivity(bundle, LivePageActivity.class);
                                        break;
                                }
                            }
                        });
                    }

                    @Override
                    public void fail(int errorCode, String msg) {
                        refreshLayout.finishRefresh();
                        ToastUtils.showToast(context, errorCode, msg);
                    }
                });
    }

    /**
     * Pull-to-refresh reruns the six list loaders from initFragment, but neither the search-hint
     * request nor the unread-message check. It also posts EventCenter code 21443 on the default
     * EventBus for any subscriber.
     */
    @Override
    public void initListener() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getAdList();
                getClinicalDepartmentList();
                getDoctorOrFreeConsultation();
                getLectureData();
                getHotList();
                doctorLiveHotLive();
                EventBus.getDefault().post(new EventCenter(21443));
            }
        });
        // A tap on a consultation entry's tip control opens DashangDialog. The amount and pay type
        // the user picks are turned into an order through createOrder.
        yizhengAdapter.setCallBack(new YizhengAdapter.CallBack() {
            @Override
            public void callBack(final int position) {
                // The doctor id is read from yizhengData at tap time. The dialog's later callback
                // uses this captured id rather than indexing the list again.
                final String doctorId = yizhengData.get(position).getDoctor().getId();
                DashangDialog dashangDialog = new DashangDialog(context);
                dashangDialog.show();
                dashangDialog.setListener(new DashangDialog.CallBack() {
                    @Override
                    public void onCallBack(String money, int payType) {
                        // The doctor is taken from the consultation entry as it stood when it was
                        // tapped.
                        createOrder(doctorId,money,payType);
                    }
                });
            }
        });
    }

    /**
     * Creates a tip order of type 3 for the doctor, then starts payment with the order data the
     * server returns. payType is final because the anonymous callback reads it.
     */
    private void createOrder(String id, String money, final int payType) {
        DashangBody body = new DashangBody();
        body.setAmount(money);
        body.setDoctorId(id);
        body.setPayType(payType);
        body.setType(3);

        showLoadingDialog();
        mineApi.createOrder(body)
                .compose(context.<CreateOrderDto>applySchedulers())
                .subscribe(new RequestCallBack<CreateOrderDto>() {
                    @Override
                    public void success(CreateOrderDto response) {
                        dismissLoadingDialog();
                        // A payType of 2 selects Alipay using the server's aliPayInfo string. Any
                        // other value falls through to WeChat Pay.
                        if (payType == 2) {
                            PayDto dto = new PayDto();
                            dto.setTocodeurl(response.getAliPayInfo());
                            payUtils.payByAliPay(dto);
                        } else {
                            // Copies the server's WeChat prepay fields into PayWeixin. The package
                            // value is the fixed "Sign=WXPay" that WeChat app payment expects. The
                            // result comes back later through the receiver and onWXPay.
                            PayWeixin weixin = new PayWeixin();
                            weixin.appid =response.getWechatPayInfo().getAppid();
                            weixin.prepay_id =response.getWechatPayInfo().getPrepayid();
                            weixin.mch_id =response.getWechatPayInfo().getPartnerid();
                            weixin.nonce_str =response.getWechatPayInfo().getNoncestr();
                            weixin.timeStamp =response.getWechatPayInfo().getTimestamp();
                            weixin.packageX = "Sign=WXPay";
                            weixin.sign = response.getWechatPayInfo().getPaySign();
                            payUtils.payByWXPay(weixin);
                        }
                    }

                    @Override
                    public void fail(int errorCode, String msg) {
                        dismissLoadingDialog();
                        ToastUtils.showToast(context, errorCode, msg);
                    }
                });
    }

    /**
     * One ButterKnife click handler serves every listed id. The bundle is filled only for the
     * NationDoctorActivity cases; the other screens are opened with a null bundle.
     */
    @OnClick({R.id.iv_doctor, R.id.iv_image2, R.id.rl_message, R.id.iv_kefu, R.id.tv_change_doctor,
              R.id.ll_voice_wenzheng, R.id.ll_article_wenzheng, R.id.ll_video_wenzheng, R.id.tv_change_yizheng,
              R.id.ll_book, R.id.ll_video, R.id.ll_article, R.id.iv_top, R.id.ll_search, R.id.ll_chuangcheng,
              R.id.ll_mall_order, R.id.ll_changjian, R.id.ll_zhibo})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.ll_zhibo:
                startActivity(null, HudongZhiboActivity.class);
                break;
            case R.id.ll_search:
                startActivity(null, SearchActivity.class);
                break;
            case R.id.ll_chuangcheng:
                startActivity(null, SearchGenshiActivity.class);
                break;
            case R.id.iv_image2:
                startActivity(null, SeasonActivity.class);//时令推荐
                break;
            case R.id.ll_article:
                startActivity(null, ArticleListActivity.class);
                break;
            case R.id.ll_video:
                startActivity(null, VideoListActivity.class);
                break;
            case R.id.ll_book:
                startActivity(null, BookListActivity.class);
                break;
            case R.id.ll_mall_order:
                startActivity(null,WenzhengActivity.class);
                break;
            case R.id.ll_changjian:
                startActivity(null, CommentBingzhengActivity.class);
                break;
            case R.id.rl_message:
                // The message centre requires login. When the Hawk flag is false, the user is sent
                // to LoginActivity instead.
                if (Hawk.get("HAS_LOGIN", false)) {
                    startActivity(null, MessageCenterActivty.class);
                } else {
                    startActivity(null, LoginActivity.class);
                }
                break;
            case R.id.iv_kefu://客服
                startActivity(null, KefuActivity.class);
                break;
            // NationDoctorActivity is shared by four entries that differ only in title and type: 1
            // here, and 3, 4 and 5 for the three consultation shortcuts below.
            case R.id.iv_doctor:
                bundle.putString("title", "民族医");
                bundle.putInt("type", 1);
                startActivity(bundle, NationDoctorActivity.class);
                break;
            // Scrolls back to the top by resetting the AppBarLayout behaviour's offset to 0, which
            // fully expands the app bar. Nothing happens if the behaviour is not an
            // AppBarLayout.Behavior or if the offset is already 0.
            case R.id.iv_top:
                CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
                CoordinatorLayout.Behavior behavior = params.getBehavior();
                if (behavior instanceof AppBarLayout.Behavior) {
                    AppBarLayout.Behavior appbarBehavior = (AppBarLayout.Behavior) behavior;
                    if (appbarBehavior.getTopAndBottomOffset() != 0) {
                        appbarBehavior.setTopAndBottomOffset(0);
                    }
                }
                break;
            case R.id.tv_change_doctor://换一换
                changeDtocor();
                break;
            case R.id.tv_change_yizheng://换一换
                changeYizheng();
                break;
            case R.id.ll_article_wenzheng://图文咨询
                bundle.putString("title","图文咨询推荐页");
                bundle.putInt("type",3);
                startActivity(bundle,NationDoctorActivity.class);
                break;
            case R.id.ll_voice_wenzheng://语音咨询
                bundle.putString("title","语音咨询推荐页");
                bundle.putInt("type",4);
                startActivity(bundle,NationDoctorActivity.class);
                break;
            case R.id.ll_video_wenzheng://视频咨询
                bundle.putString("title","视频咨询推荐页");
                bundle.putInt("type",5);
                startActivity(bundle,NationDoctorActivity.class);
                break;
        }
    }

    /**
     * Fetches the next page of free consultations (type 3) from recommenYizhengPage, and replaces
     * only the consultation list.
     */
    private void changeYizheng() {
        RecommendBody recommendBody = new RecommendBody();
        recommendBody.setPage(recommenYizhengPage);
        recommendBody.setType(3);
        showLoadingDialog();
        homeApi.getDoctorOrFreeConsultation(recommendBody)
                .compose(context.<DoctorOrFreeConsultationDto>applySchedulers())
                .subscribe(new RequestCallBack<DoctorOrFreeConsultationDto>() {
                    @Override
                    public void success(DoctorOrFreeConsultationDto response) {
                        dismissLoadingDialog();
                        if (null != response) {
                            // If the server returns the page that was sent, the cursor resets to 1
                            // so the next tap starts over; otherwise the cursor takes the returned
                            // page. For example, sending 1 and getting 2 makes the next tap send
                            // 2, and sending 2 and getting 2 makes it send 1.
                            if (recommenYizhengPage == response.getPage()){
                                recommenYizhengPage = 1;
                            }else {
                                recommenYizhengPage = response.getPage();
                            }
                            yizhengData.clear();
                            yizhengData.addAll(response.getFreeConsultationList());
                            yizhengAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void fail(int errorCode, String msg) {
                        dismissLoadingDialog();
                        ToastUtils.showToast(context, errorCode, msg);
                    }
                });
    }

    /**
     * Doctor counterpart of changeYizheng: type 2, using the recommenDoctordPage cursor, replacing
     * only doctorData. It follows the same wrap rule: an echoed page resets the cursor to 1, and
     * otherwise the returned page becomes the next request's page.
     */
    private void changeDtocor() {
        RecommendBody recommendBody = new RecommendBody();
        recommendBody.setPage(recommenDoctordPage);
        recommendBody.setType(2);
        showLoadingDialog();
        homeApi.getDoctorOrFreeConsultation(recommendBody)
                .compose(context.<DoctorOrFreeConsultationDto>applySchedulers())
                .subscribe(new RequestCallBack<DoctorOrFreeConsultationDto>() {
                    @Override
                    public void success(DoctorOrFreeConsultationDto response) {
                        dismissLoadingDialog();
                        if (null != response) {
                            if (recommenDoctordPage == response.getPage()){
                                recommenDoctordPage = 1;
                            }else {
                                recommenDoctordPage = response.getPage();
                            }

                            doctorData.clear();
                            doctorData.addAll(response.getDoctorList());
                            doctorAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void fail(int errorCode, String msg) {
                        dismissLoadingDialog();
                        ToastUtils.showToast(context, errorCode, msg);
                    }
                });
    }

    /**
     * The three outcome callbacks each show a message and do nothing else. No list is reloaded
     * after a payment.
     */
    @Override
    public void onPaySuccess(PayType payType) {
        showMessage("支付成功");
    }

    @Override
    public void onPayFail(PayType payType) {
        showMessage(getString(R.string.pay_fail));
    }

    @Override
    public void onPayCancel(PayType payType) {
        showMessage("支付取消");
    }

    /**
     * Called by WeiXinPayReceiver with the WeChat result code. It is wrapped in a PayCallBackEvent
     * for WXPAY and handed this fragment as the PayCallBack target.
     */
    @Override
    public void onWXPay(String result_code) {
        new PayCallBackEvent(PayType.WXPAY, result_code).payAction(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder1 = ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (receiver != null) {
            context.unregisterReceiver(receiver);
            receiver = null;
        }
        unbinder1.unbind();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_home;
    }
}
