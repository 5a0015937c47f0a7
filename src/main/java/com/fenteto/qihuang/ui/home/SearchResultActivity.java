/*
 * Shows a combined search result page for one term: nine requests start at once and a tenth
 * (clinics) follows a location fix, covering experts, clinics, free consultations, articles,
 * books, videos, live streams, courses and goods of two shop types. Each response fills a preview
 * section with at most two items, or hides that section when the server returns an empty list. The
 * term comes from the launch Bundle and is kept in the static name field, which every request
 * builder reads, so the search box rewrites name before re-running search(). A horizontal tab
 * strip and the per-section more buttons swap between the preview page and one full-list fragment
 * per category through replaceFragment. Tapping a free-consultation item opens a tipping dialog
 * whose order is paid through Alipay or WeChat, and the outcome returns through the PayCallBack
 * and WeiXinPayCallBack methods.
 */
package com.fenteto.qihuang.ui.home;

import android.content.IntentFilter;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.api.HomeApi;
import com.fenteto.qihuang.api.MallApi;
import com.fenteto.qihuang.api.MineApi;
import com.fenteto.qihuang.api.ZhiboApi;
import com.fenteto.qihuang.api.ZhongYiApi;
import com.fenteto.qihuang.dialog.DashangDialog;
import com.fenteto.qihuang.ui.home.adapter.ChuanchengAdapter;
import com.fenteto.qihuang.ui.home.adapter.HomeBookAdapter;
import com.fenteto.qihuang.ui.home.adapter.HomeZhiboAdapter;
import com.fenteto.qihuang.ui.home.adapter.SearchArticleAdapter;
import com.fenteto.qihuang.ui.home.adapter.SearchResultAdapter;
import com.fenteto.qihuang.ui.home.adapter.SearchResultDoctorAdapter;
import com.fenteto.qihuang.ui.home.adapter.VieoAdapter;
import com.fenteto.qihuang.ui.home.adapter.YaopinAdapter;
import com.fenteto.qihuang.ui.home.adapter.YizhengAdapter;
import com.fenteto.qihuang.ui.home.adapter.ZhengsuoAdapter;
import com.fenteto.qihuang.utils.AMapLocationUtil;
import com.fenteto.qihuang.utils.ToastUtils;
import com.library.activity.BaseActivity;
import com.library.body.ClinicsListBody;
import com.library.body.CourseListBody;
import com.library.body.DashangBody;
import com.library.body.DoctorListBody;
import com.library.body.GoodsByNameBody;
import com.library.body.LiveListBody;
import com.library.body.SearchBody;
import com.library.body.SearchBookBody;
import com.library.body.SearchByTitleBpdy;
import com.library.constant.EventCenter;
import com.library.dto.ArticlePraiseDto;
import com.library.dto.CourseListDto;
import com.library.dto.CreateOrderDto;
import com.library.dto.DetailByAppUserDto;
import com.library.dto.DoctorListDto;
import com.library.dto.DoctorLiveHotLiveDto;
import com.library.dto.DoctorOrFreeConsultationDto;
import com.library.dto.LectureDataDto;
import com.library.dto.PraiseListDto;
import com.library.dto.RecommendClinicsDto;
import com.library.http.Http;
import com.library.http.RequestCallBack;
import com.library.utils2.AppManager;
import com.library.utils2.CheckUtil;
import com.library.utils2.KeyBoardUtil;
import com.library.utils2.LogUtil;
import com.library.widget.MySmartRefreshLayout;
import com.library.widget.NGridView;
import com.library.widget.NListView;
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
 * Implements PayCallBack so the PayUtils created in initActivity can report payment outcomes here,
 * and WeiXinPayCallBack so the broadcast receiver registered in initActivity can pass a WeChat
 * prepay id to onWXPay.
 */
public class SearchResultActivity extends BaseActivity implements PayCallBack, WeiXinPayCallBack {

    /**
     * 搜索名字
     */
    public static String name;
    /**
     * ButterKnife fills these view fields from the activity's layout when onCreate calls
     * ButterKnife.bind, so none of them may be touched before that call.
     */
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.iv_delete_content)
    ImageView ivDeleteContent;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_zhengsuo)
    LinearLayout llZhengsuo;
    @BindView(R.id.list_zhengsuo)
    NListView listZhengsuo;
    @BindView(R.id.ll_zhengsuo_more)
    LinearLayout llZhengsuoMore;
    /**
     * Container that hosts the category fragments; replaceFragment adds into R.id.fragment, and
     * this view is visible only while a tab other than index 0 is selected, always the opposite of
     * llPage.
     */
    @BindView(R.id.fragment)
    FrameLayout fragment;
    @BindView(R.id.list_doctor)
    NListView listDoctor;
    @BindView(R.id.list_yizheng)
    NListView listYizheng;
    @BindView(R.id.ll_yizheng)
    LinearLayout llYizheng;
    @BindView(R.id.ll_yizheng_more)
    LinearLayout llYizhengMore;
    @BindView(R.id.list_article)
    NListView listArticle;
    @BindView(R.id.ll_article_more)
    LinearLayout llArticleMore;
    @BindView(R.id.ll_wenzhang)
    LinearLayout llWenzhang;
    @BindView(R.id.ll_book_more)
    LinearLayout llBookMore;
    @BindView(R.id.list_book)
    NListView listBook;
    @BindView(R.id.ll_book)
    LinearLayout llBook;
    @BindView(R.id.list_video)
    NListView listVideo;
    @BindView(R.id.ll_video_more)
    LinearLayout llVideoMore;
    @BindView(R.id.list_zhiyao)
    NListView listZhiyao;
    @BindView(R.id.ll_zhiyao)
    LinearLayout llZhiyao;
    @BindView(R.id.ll_zhiyao_more)
    LinearLayout llZhiyaoMore;
    @BindView(R.id.grid_zhibo)
    NGridView gridZhibo;
    @BindView(R.id.list_chuangcheng)
    NListView listChuangcheng;
    @BindView(R.id.ll_chuangcheng_more)
    LinearLayout llChuangchengMore;
    @BindView(R.id.list_yaoping)
    NListView listYaoping;
    @BindView(R.id.ll_yaopin_more)
    LinearLayout llYaopinMore;
    @BindView(R.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_video)
    LinearLayout llVideo;
    @BindView(R.id.ll_zhibo_more)
    LinearLayout llZhiboMore;
    @BindView(R.id.ll_zhibo)
    LinearLayout llZhibo;
    @BindView(R.id.ll_chuangcheng)
    LinearLayout llChuangcheng;
    @BindView(R.id.ll_doctor)
    LinearLayout llDoctor;
    @BindView(R.id.ll_doctor_more)
    LinearLayout llDoctorMore;
    @BindView(R.id.ll_yaopin)
    LinearLayout llYaopin;
    /**
     * Wrapper around all preview sections; it is visible only on tab 0 and is hidden whenever a
     * category fragment is shown.
     */
    @BindView(R.id.ll_page)
    LinearLayout llPage;
    /**
     * Tab strip adapter; its public current_position field is written directly by the tab callback
     * and by onViewClicked before notifyDataSetChanged, so the highlighted tab follows whichever
     * of the two paths ran last.
     */
    private SearchResultAdapter topAdapter;

    /**
     * Tab labels; a label's index is the value switched on in the tab callback and assigned in
     * onViewClicked, so inserting or moving a label here means renumbering both of those switches.
     */
    private List<String> topData = new ArrayList<>();

    /**
     * 专家
     */
    private SearchDoctorFragment searchDoctorFragment;
    /**
     * Each ...Data list in this class is handed to its adapter once in initActivity and afterwards
     * only cleared and refilled in place, so the adapter keeps seeing the same list; assigning a
     * new list to the field would leave the adapter showing the old one.
     */
    private List<DoctorListDto> doctorData = new ArrayList<>();
    private SearchResultDoctorAdapter doctorAdapter;

    /**
     * 机构
     */
    private SearchZhengsuoFragment searchZhengsuoFragment;
    private List<RecommendClinicsDto> zhengsuoData = new ArrayList<>();
    private ZhengsuoAdapter zhengsuoAdapter;

    /**
     * 义诊
     */
    private SearchYizhengFragment searchYizhengFragment;
    /**
     * Besides feeding the preview, this list is read by the tipping callback: the position the
     * adapter reports indexes this trimmed list of at most two items.
     */
    private List<DoctorOrFreeConsultationDto.FreeConsultationListBean> yizhengData = new ArrayList<>();
    private YizhengAdapter yizhengAdapter;

    /**
     * 文章
     */
    private SearchArticleFragment searchArticleFragment;
    private List<ArticlePraiseDto> articleData = new ArrayList<>();
    private SearchArticleAdapter articleAdapter;

    /**
     * 古籍
     */
    private SearchBookFragment searchBookFragment;
    private List<LectureDataDto.LectureBookListBean> bookData = new ArrayList<>();
    private HomeBookAdapter bookAdapter;

    /**
     * 视频
     */
    private SearchVideoFragment videoFragment;
    private List<PraiseListDto> videoData = new ArrayList<>();
    private VieoAdapter videoAdapter;

    /**
     * 直播
     */
    private SearchZhiboFragment searchZhiboFragment;
    private List<DoctorLiveHotLiveDto> zhiboData = new ArrayList<>();
    private HomeZhiboAdapter zhiboAdapter;

    /**
     * 传承
     */
    private SearchChuanchengFragment searchChuanchengFragment;
    private List<CourseListDto> chuanchengData = new ArrayList<>();
    private ChuanchengAdapter chuanchengAdapter;

    /**
     * 药品
     */
    private SearchYaopinFragment searchYaopinFragment;
    /**
     * yaopinData and zhiyaoData share the item type, the adapter class and the request endpoint;
     * they differ only in the shopType sent (4 here, 3 for zhiyaoData).
     */
    private List<DetailByAppUserDto.GoodsBean> yaopinData = new ArrayList<>();
    private YaopinAdapter yaopinAdapter;


    /**
     * 机构产品
     */
    private SearchZhijiFragment searchZhijiFragment;
    private List<DetailByAppUserDto.GoodsBean> zhiyaoData = new ArrayList<>();
    private YaopinAdapter zhiyaoAdapter;

    /**
     * One service proxy per API interface is created from the shared Http.http instance when the
     * activity object is constructed, and all requests on this screen reuse them.
     */
    private HomeApi homeApi = Http.http.createApi(HomeApi.class);
    private MallApi mallApi = Http.http.createApi(MallApi.class);
    private MineApi mineApi = Http.http.createApi(MineApi.class);
    private ZhongYiApi zhongYiApi = Http.http.createApi(ZhongYiApi.class);
    private ZhiboApi zhiboApi = Http.http.createApi(ZhiboApi.class);

    private IWXAPI api;
    /**
     * Relays broadcasts with the action WEI_XI_PAY_CALLBACK to this activity through
     * setWeiXinPayCallBack; it is registered in initActivity.
     */
    private WeiXinPayReceiver receiver;
    /**
     * Starts Alipay or WeChat payments in createOrder; it is constructed with this activity as its
     * PayCallBack, which is how onPaySuccess, onPayFail and onPayCancel get called.
     */
    private PayUtils payUtils;
    /**
     * Asks AppManager to finish any running result page first, then starts a fresh one with the
     * term stored under the key searKey, which onGetBundle reads back.
     */
    public static void open(@NonNull BaseActivity activity, String searKey) {
        Bundle bundle = new Bundle();
        bundle.putString("searKey", searKey);
        AppManager.getInstance().finishActivity(SearchResultActivity.class);
        activity.startActivity(bundle, SearchResultActivity.class);
    }
    /**
     * Copies the term from the launch Bundle into the static name field; the requests started from
     * initActivity read that field, and a Bundle without the key leaves name null.
     */
    @Override
    public void onGetBundle(Bundle bundle) {
        super.onGetBundle(bundle);
        name = bundle.getString("searKey");
    }
    /**
     * Builds the screen in a fixed order: prefills the search box, hides all ten preview sections,
     * sets up WeChat pay and PayUtils, fills the tab strip, binds every preview list to its
     * adapter, creates the location helper and only then calls search(), which needs that helper.
     */
    @Override
    public void initActivity(Bundle savedInstanceState) {
        setTitleBar("搜索结果页");
        etContent.setText(name);
        // Every preview request asks for page 1 only and trims to two items, so only
        // pull-to-refresh is used and loading further pages is switched off.
        refreshLayout.setEnableLoadMore(false);
        // These instances are used only as sources of class names for replaceFragment, which
        // creates its own instances by reflection; the objects built here are not added to the
        // fragment manager.
        searchDoctorFragment = new SearchDoctorFragment();
        searchZhengsuoFragment = new SearchZhengsuoFragment();
        searchYizhengFragment = new SearchYizhengFragment();
        searchArticleFragment = new SearchArticleFragment();
        searchBookFragment = new SearchBookFragment();
        videoFragment = new SearchVideoFragment();
        searchZhiboFragment = new SearchZhiboFragment();
        searchChuanchengFragment = new SearchChuanchengFragment();
        searchYaopinFragment = new SearchYaopinFragment();
        searchZhijiFragment = new SearchZhijiFragment();
        // All sections start hidden so a category appears only once its request returns a
        // non-empty list; a category whose request fails or returns null stays hidden.
        llDoctor.setVisibility(View.GONE);
        llZhengsuo.setVisibility(View.GONE);
        llYizheng.setVisibility(View.GONE);
        llWenzhang.setVisibility(View.GONE);
        llBook.setVisibility(View.GONE);
        llVideo.setVisibility(View.GONE);
        llZhibo.setVisibility(View.GONE);
        llChuangcheng.setVisibility(View.GONE);
        llYaopin.setVisibility(View.GONE);
        llZhiyao.setVisibility(View.GONE);

        api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        receiver = new WeiXinPayReceiver();
        receiver.setWeiXinPayCallBack(this);
        // The filter matches only the WEI_XI_PAY_CALLBACK action, so the receiver relays nothing
        // else to onWXPay.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("WEI_XI_PAY_CALLBACK");
        context.registerReceiver(receiver, intentFilter);

        payUtils = new PayUtils(context, this);
        // Index 0 stands for the preview page; indexes 1 to 10 map one by one to the ten category
        // fragments in the tab switch.
        topData.add("全部");
        topData.add("专家");
        topData.add("机构");
        topData.add("公益行");
        topData.add("资讯");
        topData.add("古籍");
        topData.add("视频");
        topData.add("直播");
        topData.add("跟师传承");
        topData.add("产品");
        topData.add("机构产品");
        topAdapter = new SearchResultAdapter(topData);
        // Horizontal orientation makes the tab strip scroll sideways in a single row.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(topAdapter);


        //专家
        doctorAdapter = new SearchResultDoctorAdapter(context, doctorData);
        listDoctor.setAdapter(doctorAdapter);

        // 机构
        zhengsuoAdapter = new ZhengsuoAdapter(context, zhengsuoData);
        listZhengsuo.setAdapter(zhengsuoAdapter);

        //义诊
        yizhengAdapter = new YizhengAdapter(context, yizhengData);
        listYizheng.setAdapter(yizhengAdapter);

        //文章
        articleAdapter = new SearchArticleAdapter(context, articleData);
        listArticle.setAdapter(articleAdapter);

        //书籍
        bookAdapter = new HomeBookAdapter(context, bookData);
        listBook.setAdapter(bookAdapter);


        // Video previews use the same adapter and list pattern as the sections above.
        videoAdapter = new VieoAdapter(context, videoData);
        listVideo.setAdapter(videoAdapter);


        // Live stream previews go into a grid rather than a list.
        zhiboAdapter = new HomeZhiboAdapter(context, zhiboData);
        gridZhibo.setAdapter(zhiboAdapter);

        chuanchengAdapter = new ChuanchengAdapter(context, chuanchengData);
        listChuangcheng.setAdapter(chuanchengAdapter);

        // Two separate YaopinAdapter instances over two separate lists keep the shopType 4 and
        // shopType 3 results apart even though their item type is the same.
        yaopinAdapter = new YaopinAdapter(context, yaopinData);
        listYaoping.setAdapter(yaopinAdapter);

        zhiyaoAdapter = new YaopinAdapter(context, zhiyaoData);
        listZhiyao.setAdapter(zhiyaoAdapter);

        // The helper must exist before search() runs, because search() calls start() on it and its
        // callback is what triggers the clinic request.
        aMapLocationUtil = new AMapLocationUtil(context, locationCallback);

        search();

    }

    /**
     * Fires every preview request at once; none waits for another except the clinic search, which
     * runs from the location callback once coordinates arrive. Responses can land in any order,
     * and each touches only its own list and section, so a repeated search overwrites each section
     * when its own answer comes back.
     */
    private void search() {
        getDoctorList();
        // Clinics need coordinates, so instead of a request this starts location; locationCallback
        // then calls getClinicsList.
        aMapLocationUtil.start();
        searchByTitle();
        appArticleSearch();
        appBookSearch();
        appVideoSearch();
        getLiveList();
        getCourseList();
        searchGoodsByName();
        searchZhijiByName();
    }


    /**
     * Shows the fragment registered under tag, creating it on first use, and hides every other
     * fragment in the manager. The tag must be a fully qualified class name so Class.forName can
     * build it with a no-argument constructor; if that fails the exception is printed and nothing
     * is added. Fragments are kept and hidden, not replaced, so returning to a tab shows the
     * earlier instance with its state.
     */
    protected void replaceFragment(String tag) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        if (fragment == null) {
            try {
                transaction.add(R.id.fragment, (Fragment) Class.forName(tag).newInstance(), tag);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // A fragment added above is not yet in getFragments() because the transaction is still
        // open; it needs no show() call, since an added fragment is visible by default, while
        // every fragment already present is shown or hidden by comparing its tag.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments != null) {
            for (int i = 0; i < fragments.size(); i++) {
                Fragment f = fragments.get(i);
                if (f.getTag().equals(tag))
                    transaction.show(f);
                else
                    transaction.hide(f);
            }
        }
        // commitAllowingStateLoss lets the switch go through even after the activity has saved its
        // state; that tab change is then lost if the activity is recreated.
        transaction.commitAllowingStateLoss();
    }


    /**
     * Fills the zhiyao section with goods of shopType 3, first page only, through the same
     * endpoint as searchGoodsByName.
     */
    private void searchZhijiByName() {
        GoodsByNameBody goodsByNameBody = new GoodsByNameBody();
        goodsByNameBody.setShopType(3);
        goodsByNameBody.setPage(1);
        goodsByNameBody.setName(name);

        showLoadingDialog();
        mallApi.searchGoodsByName2(goodsByNameBody)
                .compose(context.<List<DetailByAppUserDto.GoodsBean>>applySchedulers())
                .subscribe(new RequestCallBack<List<DetailByAppUserDto.GoodsBean>>() {
                    @Override
                    public void success(List<DetailByAppUserDto.GoodsBean> result) {
                        dismissLoadingDialog();
                        // A null result leaves both the section and its list as they were; an
                        // empty list hides the section and the clear below empties the preview.
                        if (result != null) {
                            if (result.size() == 0) {
                                llZhiyao.setVisibility(View.GONE);
                            } else {
                                llZhiyao.setVisibility(View.VISIBLE);
                            }
                            zhiyaoData.clear();
                            // The preview keeps at most the first two items: 5 results give items
                            // 0 and 1, 2 results give both, 1 result gives that one; the more
                            // button opens the category fragment instead.
                            if (result.size() > 2) {
                                zhiyaoData.add(result.get(0));
                                zhiyaoData.add(result.get(1));
                            } else {
                                zhiyaoData.addAll(result);
                            }

                            zhiyaoAdapter.notifyDataSetChanged();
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
     * Fills the yaopin section with goods of shopType 4, first page only; everything else matches
     * searchZhijiByName.
     */
    private void searchGoodsByName() {
        GoodsByNameBody goodsByNameBody = new GoodsByNameBody();
        goodsByNameBody.setShopType(4);
        goodsByNameBody.setPage(1);
        goodsByNameBody.setName(name);

        showLoadingDialog();
        mallApi.searchGoodsByName2(goodsByNameBody)
                .compose(context.<List<DetailByAppUserDto.GoodsBean>>applySchedulers())
                .subscribe(new RequestCallBack<List<DetailByAppUserDto.GoodsBean>>() {
                    @Override
                    public void success(List<DetailByAppUserDto.GoodsBean> result) {
                        dismissLoadingDialog();
                        if (result != null) {
                            if (result.size() == 0) {
                                llYaopin.setVisibility(View.GONE);
                            } else {
                                llYaopin.setVisibility(View.VISIBLE);
                            }
                            yaopinData.clear();
                            if (result.size() > 2) {
                                yaopinData.add(result.get(0));
                                yaopinData.add(result.get(1));
                            } else {
                                yaopinData.addAll(result);
                            }

                            yaopinAdapter.notifyDataSetChanged();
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
     * Course search sends sort field 1, sort type 1 and the term as name; unlike most sibling
     * requests it does not open the loading dialog itself, though its callbacks still dismiss it.
     */
    private void getCourseList() {
        CourseListBody courseListBody = new CourseListBody();
        courseListBody.setPage(1);
        courseListBody.setSortField(1);
        courseListBody.setSortType(1);
        courseListBody.setName(name);
        zhiboApi.getCourseList(courseListBody)
                .compose(context.<List<CourseListDto>>applySchedulers())
                .subscribe(new RequestCallBack<List<CourseListDto>>() {
                    @Override
                    public void success(List<CourseListDto> result) {
                        dismissLoadingDialog();
                        if (result != null) {
                            if (result.size() == 0) {
                                llChuangcheng.setVisibility(View.GONE);
                            } else {
                                llChuangcheng.setVisibility(View.VISIBLE);
                            }
                            chuanchengData.clear();
                            if (result.size() > 2) {
                                chuanchengData.add(result.get(0));
                                chuanchengData.add(result.get(1));
                            } else {
                                chuanchengData.addAll(result);
                            }

                            chuanchengAdapter.notifyDataSetChanged();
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
     * Live stream search sends the term as name with sort type 1 and fills the zhibo grid.
     */
    private void getLiveList() {

        LiveListBody body = new LiveListBody();
        body.setName(name);
        body.setSortType(1);
        body.setPage(1);
        showLoadingDialog();
        zhiboApi.getLiveList(body).compose(context.<List<DoctorLiveHotLiveDto>>applySchedulers())
                .subscribe(new RequestCallBack<List<DoctorLiveHotLiveDto>>() {
                    @Override
                    public void success(List<DoctorLiveHotLiveDto> result) {
                        dismissLoadingDialog();
                        if (result != null) {
                            if (result.size() == 0) {
                                llZhibo.setVisibility(View.GONE);
                            } else {
                                llZhibo.setVisibility(View.VISIBLE);
                            }
                            zhiboData.clear();
                            if (result.size() > 2) {
                                zhiboData.add(result.get(0));
                                zhiboData.add(result.get(1));
                            } else {
                                zhiboData.addAll(result);
                            }

                            // Notifying the grid adapter redraws the at most two live stream cells
                            // from zhiboData.
                            zhiboAdapter.notifyDataSetChanged();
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
     * Video search passes the term as the title field of a SearchBody.
     */
    private void appVideoSearch() {
        SearchBody searchBody = new SearchBody();
        searchBody.setTitle(name);
        searchBody.setPage(1);
        showLoadingDialog();
        zhongYiApi.appVideoSearch(searchBody)
                .compose(context.<List<PraiseListDto>>applySchedulers())
                .subscribe(new RequestCallBack<List<PraiseListDto>>() {
                    @Override
                    public void success(List<PraiseListDto> result) {
                        dismissLoadingDialog();
                        if (result != null) {
                            if (result.size() == 0) {
                                llVideo.setVisibility(View.GONE);
                            } else {
                                llVideo.setVisibility(View.VISIBLE);
                            }
                            videoData.clear();
                            if (result.size() > 2) {
                                videoData.add(result.get(0));
                                videoData.add(result.get(1));
                            } else {
                                videoData.addAll(result);
                            }

                            videoAdapter.notifyDataSetChanged();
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
     * Book search passes the term as content rather than title, using its own body type.
     */
    private void appBookSearch() {
        SearchBookBody searchBookBody = new SearchBookBody();
        searchBookBody.setPage(1);
        searchBookBody.setContent(name);
        showLoadingDialog();
        zhongYiApi.appBookSearch(searchBookBody)
                .compose(context.<List<LectureDataDto.LectureBookListBean>>applySchedulers())
                .subscribe(new RequestCallBack<List<LectureDataDto.LectureBookListBean>>() {
                    @Override
                    public void success(List<LectureDataDto.LectureBookListBean> result) {
                        dismissLoadingDialog();
                        if (result != null) {
                            if (result.size() == 0) {
                                llBook.setVisibility(View.GONE);
                            } else {
                                llBook.setVisibility(View.VISIBLE);
                            }
                            bookData.clear();
                            if (result.size() > 2) {
                                bookData.add(result.get(0));
                                bookData.add(result.get(1));
                            } else {
                                bookData.addAll(result);
                            }
                            bookAdapter.notifyDataSetChanged();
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
     * Article search uses the same SearchBody shape as the video search, with the term as title,
     * on a different endpoint.
     */
    private void appArticleSearch() {
        SearchBody searchBody = new SearchBody();
        searchBody.setPage(1);
        searchBody.setTitle(name);
        showLoadingDialog();
        zhongYiApi.appArticleSearch(searchBody)
                .compose(context.<List<ArticlePraiseDto>>applySchedulers())
                .subscribe(new RequestCallBack<List<ArticlePraiseDto>>() {
                    @Override
                    public void success(List<ArticlePraiseDto> result) {
                        dismissLoadingDialog();
                        if (result != null) {
                            if (result.size() == 0) {
                                llWenzhang.setVisibility(View.GONE);
                            } else {
                                llWenzhang.setVisibility(View.VISIBLE);
                            }
                            articleData.clear();
                            if (result.size() > 2) {
                                articleData.add(result.get(0));
                                articleData.add(result.get(1));
                            } else {
                                articleData.addAll(result);
                            }
                            articleAdapter.notifyDataSetChanged();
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
     * Free-consultation search goes through mallApi with the term as content; the result type of
     * applySchedulers is inferred here instead of given explicitly.
     */
    private void searchByTitle() {

        SearchByTitleBpdy searchByTitleBpdy = new SearchByTitleBpdy();
        searchByTitleBpdy.setContent(name);
        searchByTitleBpdy.setPage(1);
        showLoadingDialog();
        mallApi.searchByTitle(searchByTitleBpdy)
                .compose(context.applySchedulers())
                .subscribe(new RequestCallBack<List<DoctorOrFreeConsultationDto.FreeConsultationListBean>>() {
                    @Override
                    public void success(List<DoctorOrFreeConsultationDto.FreeConsultationListBean> result) {
                        dismissLoadingDialog();
                        if (result != null) {
                            if (result.size() == 0) {
                                llYizheng.setVisibility(View.GONE);
                            } else {
                                llYizheng.setVisibility(View.VISIBLE);
                            }
                            yizhengData.clear();
                            if (result.size() > 2) {
                                yizhengData.add(result.get(0));
                                yizhengData.add(result.get(1));
                            } else {
                                yizhengData.addAll(result);
                            }

                            yizhengAdapter.notifyDataSetChanged();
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
     * Runs only from locationCallback, after lat and lng have been set from a successful fix, so
     * the clinic request always carries the coordinates of the latest fix together with the term.
     */
    private void getClinicsList() {
        ClinicsListBody body = new ClinicsListBody();
        body.setLat(lat);
        body.setLng(lng);
        body.setName(name);
        body.setPage(1);
        showLoadingDialog();
        mallApi.getClinicsList(body)
                .compose(context.<List<RecommendClinicsDto>>applySchedulers())
                .subscribe(new RequestCallBack<List<RecommendClinicsDto>>() {
                    @Override
                    public void success(List<RecommendClinicsDto> result) {
                        dismissLoadingDialog();
                        if (result != null) {
                            if (result.size() == 0) {
                                llZhengsuo.setVisibility(View.GONE);
                            } else {
                                llZhengsuo.setVisibility(View.VISIBLE);
                            }
                            zhengsuoData.clear();
                            if (result.size() > 2) {
                                zhengsuoData.add(result.get(0));
                                zhengsuoData.add(result.get(1));
                            } else {
                                zhengsuoData.addAll(result);
                            }

                            zhengsuoAdapter.notifyDataSetChanged();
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
     * The name filter is set only when CheckUtil.isNull rejects the term; otherwise the body is
     * sent without a name, with sort type 1 and page 1.
     */
    private void getDoctorList() {
        DoctorListBody doctorListBody = new DoctorListBody();
        if (!CheckUtil.isNull(name))
            doctorListBody.setName(name);
        doctorListBody.setSortType(1);
        doctorListBody.setPage(1);

        homeApi.getDoctorList(doctorListBody).compose(context.<List<DoctorListDto>>applySchedulers())
                .subscribe(new RequestCallBack<List<DoctorListDto>>() {
                    @Override
                    public void success(List<DoctorListDto> result) {
                        dismissLoadingDialog();
                        if (result != null) {
                            if (result.size() == 0) {
                                llDoctor.setVisibility(View.GONE);
                            } else {
                                llDoctor.setVisibility(View.VISIBLE);
                            }
                            doctorData.clear();
                            if (result.size() > 2) {
                                doctorData.add(result.get(0));
                                doctorData.add(result.get(1));
                            } else {
                                doctorData.addAll(result);
                            }

                            doctorAdapter.notifyDataSetChanged();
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
     * Wires pull-to-refresh, the search box action, the tab strip and the tipping flow on
     * free-consultation items.
     */
    @Override
    public void initListener() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Ends the refresh animation at once instead of waiting for the requests; the
                // loading dialog opened by most requests shows progress instead.
                SearchResultActivity.this.refreshLayout.finishRefresh();

                search();
            }
        });
        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {

                // The keyboard is hidden for any editor action, and the method returns true in
                // every case, so the action is always consumed even when it is not a search.
                KeyBoardUtil.hideSoftKeyboard(activity);
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    if (CheckUtil.isNull(etContent.getText().toString())) {
                        showMessage("请输入搜索内容");
                        return true;
                    } else {
                        // name is updated before search() because search() and every request
                        // builder read the static field, not the edit box.
                        name = etContent.getText().toString();
                        search();
                        // The posted EventCenter carries only its code; the new term itself is
                        // available through the static name field set above.
                        EventBus.getDefault().post(new EventCenter(8369));
                    }
                }
                return true;
            }
        });

        // Positions follow topData: 0 returns to the preview page, 1 to 10 show the matching
        // category fragment; the index is stored on the adapter before notifying so the strip
        // redraws its highlight.
        topAdapter.setCallBack(new SearchResultAdapter.CallBack() {
            @Override
            public void onCallback(int current_position) {
                topAdapter.current_position = current_position;
                topAdapter.notifyDataSetChanged();
                switch (current_position) {
                    case 0:

                        // Fragments shown earlier stay attached but sit inside the container that
                        // is now gone, so picking their tab again shows the same instances.
                        fragment.setVisibility(View.GONE);
                        llPage.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        fragment.setVisibility(View.VISIBLE);
                        llPage.setVisibility(View.GONE);
                        replaceFragment(searchDoctorFragment.getClass().getName());
                        break;
                    case 2:
                        fragment.setVisibility(View.VISIBLE);
                        llPage.setVisibility(View.GONE);
                        replaceFragment(searchZhengsuoFragment.getClass().getName());
                        break;
                    case 3:
                        fragment.setVisibility(View.VISIBLE);
                        llPage.setVisibility(View.GONE);
                        replaceFragment(searchYizhengFragment.getClass().getName());
                        break;
                    case 4:
                        fragment.setVisibility(View.VISIBLE);
                        llPage.setVisibility(View.GONE);
                        replaceFragment(searchArticleFragment.getClass().getName());
                        break;
                    case 5:
                        fragment.setVisibility(View.VISIBLE);
                        llPage.setVisibility(View.GONE);
                        replaceFragment(searchBookFragment.getClass().getName());
                        break;
                    case 6:
                        fragment.setVisibility(View.VISIBLE);
                        llPage.setVisibility(View.GONE);
                        replaceFragment(videoFragment.getClass().getName());
                        break;
                    case 7:
                        fragment.setVisibility(View.VISIBLE);
                        llPage.setVisibility(View.GONE);
                        replaceFragment(searchZhiboFragment.getClass().getName());
                        break;
                    case 8:
                        fragment.setVisibility(View.VISIBLE);
                        llPage.setVisibility(View.GONE);
                        replaceFragment(searchChuanchengFragment.getClass().getName());
                        break;
                    case 9:
                        fragment.setVisibility(View.VISIBLE);
                        llPage.setVisibility(View.GONE);
                        replaceFragment(searchYaopinFragment.getClass().getName());
                        break;
                    case 10:

                        fragment.setVisibility(View.VISIBLE);
                        llPage.setVisibility(View.GONE);
                        replaceFragment(searchZhijiFragment.getClass().getName());
                        break;
                }

            }
        });

        // position indexes yizhengData, the trimmed preview of at most two entries, not the full
        // server list.
        yizhengAdapter.setCallBack(new YizhengAdapter.CallBack() {
            @Override
            public void callBack(int position) {

                final String doctorId = yizhengData.get(position).getDoctor().getId();
                // The dialog reports the chosen amount as text and a pay type code; both go into
                // createOrder unchanged.
                DashangDialog dashangDialog = new DashangDialog(context);
                dashangDialog.show();
                dashangDialog.setListener(new DashangDialog.CallBack() {
                    @Override
                    public void onCallBack(String money, int payType) {
                        // The doctor is taken from the item as it stood when it was tapped.
                        createOrder(doctorId, money, payType);
                    }
                });
            }
        });

    }


    /**
     * Creates a tipping order with type 3 for the given doctor and hands the returned payment data
     * to PayUtils; the loading dialog covers only the order request, not the payment itself.
     */
    private void createOrder(String doctorId, String amount, int payType) {
        DashangBody dashangBody = new DashangBody();
        dashangBody.setAmount(amount);
        dashangBody.setDoctorId(doctorId);
        dashangBody.setPayType(payType);
        dashangBody.setType(3);

        showLoadingDialog();
        mineApi.createOrder(dashangBody).compose(context.<CreateOrderDto>applySchedulers())
                .subscribe(new RequestCallBack<CreateOrderDto>() {

                    @Override
                    public void success(CreateOrderDto result) {
                        dismissLoadingDialog();
                        // payType is the code picked in DashangDialog; only 2 takes the Alipay
                        // path with the order string, so 1 or any other value takes the WeChat
                        // path.
                        if (payType == 2) {
                            PayDto payDto = new PayDto();
                            payDto.setTocodeurl(result.getAliPayInfo());
                            payUtils.payByAliPay(payDto);
                        } else {
                            PayWeixin payWeixin = new PayWeixin();
                            // Every WeChat field except packageX is copied from getWechatPayInfo,
                            // so this branch needs that object to be present in the response.
                            payWeixin.appid = result.getWechatPayInfo().getAppid();
                            payWeixin.prepay_id = result.getWechatPayInfo().getPrepayid();
                            payWeixin.mch_id = result.getWechatPayInfo().getPartnerid();
                            payWeixin.nonce_str = result.getWechatPayInfo().getNoncestr();
                            payWeixin.timeStamp = result.getWechatPayInfo().getTimestamp();
                            // Sign=WXPay is the fixed package value that WeChat app payment
                            // expects, so it is not taken from the server response.
                            payWeixin.packageX = "Sign=WXPay";
                            payWeixin.sign = result.getWechatPayInfo().getPaySign();

                            payUtils.payByWXPay(payWeixin);
                        }

                    }

                    @Override
                    public void fail(int code, String msg) {
                        dismissLoadingDialog();
                        ToastUtils.showToast(context, code, msg);
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_result;
    }

    /**
     * The three outcome handlers only show a message; they do not refresh the search results or
     * reopen any section.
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
     * The receiver delivers the prepay id here; it is wrapped in a PayCallBackEvent of type WXPAY
     * and passed to payAction together with this activity, which implements PayCallBack.
     */
    @Override
    public void onWXPay(String prepayid) {
        new PayCallBackEvent(PayType.WXPAY, prepayid).payAction(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // the pay receiver is registered in initActivity and must not outlive this screen
        if (receiver != null) {
            // Setting the field to null afterwards keeps a later pass from unregistering the same
            // receiver again, which Android rejects with an IllegalArgumentException.
            context.unregisterReceiver(receiver);
            receiver = null;
        }
        super.onDestroy();
    }

    /**
     * The clear button only empties the box; each more button selects the same index its tab has
     * in topData and shows the matching fragment, for example ll_book_more picks index 5 and the
     * book fragment.
     */
    @OnClick({R.id.iv_delete_content, R.id.ll_yizheng_more, R.id.ll_chuangcheng_more, R.id.ll_book_more, R.id.ll_zhengsuo_more, R.id.ll_doctor_more, R.id.ll_video_more, R.id.ll_yaopin_more, R.id.ll_zhiyao_more, R.id.ll_article_more, R.id.ll_zhibo_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_delete_content:
                // Clearing the text changes neither name nor the results on screen; they stay
                // until the next search action.
                etContent.setText("");
                break;
            case R.id.ll_zhengsuo_more:
                this.topAdapter.current_position = 2;
                this.topAdapter.notifyDataSetChanged();
                fragment.setVisibility(View.VISIBLE);
                llPage.setVisibility(View.GONE);
                replaceFragment(searchZhengsuoFragment.getClass().getName());
                break;
            case R.id.ll_yizheng_more:
                this.topAdapter.current_position = 3;
                this.topAdapter.notifyDataSetChanged();
                fragment.setVisibility(View.VISIBLE);
                llPage.setVisibility(View.GONE);
                replaceFragment(searchYizhengFragment.getClass().getName());
                break;
            case R.id.ll_article_more:
                this.topAdapter.current_position = 4;
                this.topAdapter.notifyDataSetChanged();
                fragment.setVisibility(View.VISIBLE);
                llPage.setVisibility(View.GONE);
                replaceFragment(searchArticleFragment.getClass().getName());
                break;
            case R.id.ll_book_more:
                this.topAdapter.current_position = 5;
                this.topAdapter.notifyDataSetChanged();
                fragment.setVisibility(View.VISIBLE);
                llPage.setVisibility(View.GONE);
                replaceFragment(searchBookFragment.getClass().getName());
                break;
            case R.id.ll_video_more:
                this.topAdapter.current_position = 6;
                this.topAdapter.notifyDataSetChanged();
                fragment.setVisibility(View.VISIBLE);
                llPage.setVisibility(View.GONE);
                replaceFragment(videoFragment.getClass().getName());
                break;
            case R.id.ll_zhibo_more:
                this.topAdapter.current_position = 7;
                this.topAdapter.notifyDataSetChanged();
                fragment.setVisibility(View.VISIBLE);
                llPage.setVisibility(View.GONE);
                replaceFragment(searchZhiboFragment.getClass().getName());
                break;

            case R.id.ll_chuangcheng_more:
                this.topAdapter.current_position = 8;
                this.topAdapter.notifyDataSetChanged();
                fragment.setVisibility(View.VISIBLE);
                llPage.setVisibility(View.GONE);
                replaceFragment(searchChuanchengFragment.getClass().getName());
                break;
            case R.id.ll_yaopin_more:
                this.topAdapter.current_position = 9;
                this.topAdapter.notifyDataSetChanged();
                fragment.setVisibility(View.VISIBLE);
                llPage.setVisibility(View.GONE);
                replaceFragment(searchYaopinFragment.getClass().getName());
                break;
            case R.id.ll_zhiyao_more:
                this.topAdapter.current_position = 10;
                this.topAdapter.notifyDataSetChanged();
                fragment.setVisibility(View.VISIBLE);
                llPage.setVisibility(View.GONE);
                replaceFragment(searchZhijiFragment.getClass().getName());
                break;
            case R.id.ll_doctor_more:
                this.topAdapter.current_position = 1;
                this.topAdapter.notifyDataSetChanged();
                fragment.setVisibility(View.VISIBLE);
                llPage.setVisibility(View.GONE);
                replaceFragment(searchDoctorFragment.getClass().getName());
                break;
        }
    }

    /**
     * 纬度
     */
    private String lat;
    /**
     * 经度
     */
    private String lng;
    /**
     * Created in initActivity and started again by each search(), so every search or refresh asks
     * for a new fix.
     */
    private AMapLocationUtil aMapLocationUtil;
    /**
     * Each successful fix starts one clinic request with the new coordinates; a failed fix shows a
     * message and leaves the clinic section as it was, which is hidden on the first search.
     */
    private AMapLocationUtil.LocationCallback locationCallback = new AMapLocationUtil.LocationCallback() {

        @Override
        public void onLocationCallback(AMapLocationUtil locationUtil, boolean isSuccess) {
            // The dialog is dismissed as soon as location answers, whether it succeeded or not.
            dismissLoadingDialog();
            if (isSuccess) {
                LogUtil.e("dsfafda", "成功");
                if (locationUtil != null) {
                    // Both coordinates are turned into text by string concatenation before
                    // getClinicsList puts them in the request body.
                    lng = locationUtil.getGeoLng() + "";
                    lat = locationUtil.getGeoLat() + "";

                    getClinicsList();
                }
            } else {
                showMessage("定位失败");
            }
        }
    };
}
