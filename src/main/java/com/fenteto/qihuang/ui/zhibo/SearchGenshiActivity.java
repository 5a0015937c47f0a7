/*
 * Loads a paged list of CourseListDto items into a ListView and lets the user narrow it by search
 * text, a follow filter and a category, and order it by one of three sort fields. Every change of
 * criteria goes through initData. It reads the shared state fields (name, categoryId,
 * isFollowDoctor, sortField and the three direction flags) plus refreshLayout.pageNumber, builds a
 * request and merges the reply into mData. Callers set pageNumber to 1 before calling initData
 * when results must be replaced, and raise it by one to append the next page. The follow popup and
 * both sort dialogs are built in initActivity, while the category popup only exists after
 * doctorCourseCategory succeeds.
 */
package com.fenteto.qihuang.ui.zhibo;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.api.HomeApi;
import com.fenteto.qihuang.api.ZhiboApi;
import com.fenteto.qihuang.dialog.PopuDialog;
import com.fenteto.qihuang.ui.home.adapter.GridStatusAdapter;
import com.fenteto.qihuang.ui.zhibo.adapter.ChuanchengSearchAdapter;
import com.fenteto.qihuang.utils.ToastUtils;
import com.library.activity.BaseActivity;
import com.library.body.CourseListBody;
import com.library.body.CourseListBody2;
import com.library.body.PositionBody;
import com.library.dto.CourseListDto;
import com.library.dto.DoctorCourseCategoryDto;
import com.library.dto.GetGeneraFieldDto;
import com.library.http.Http;
import com.library.http.RequestCallBack;
import com.library.utils2.CheckUtil;
import com.library.utils2.KeyBoardUtil;
import com.library.widget.MySmartRefreshLayout;
import com.library.widget.TipLayout;
import com.orhanobut.hawk.Hawk;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class SearchGenshiActivity extends BaseActivity{

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_jilu)
    ImageView ivJilu;
    @BindView(R.id.iv_tuijuan)
    ImageView ivTuijuan;
    @BindView(R.id.ll_tuijuan)
    LinearLayout llTuijuan;
    @BindView(R.id.iv_baoming)
    ImageView ivBaoming;
    @BindView(R.id.ll_baoming)
    LinearLayout llBaoming;
    @BindView(R.id.iv_price)
    ImageView ivPrice;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    @BindView(R.id.iv_screen)
    ImageView ivScreen;
    @BindView(R.id.ll_screen)
    LinearLayout llScreen;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;
    @BindView(R.id.tipLayout)
    TipLayout tipLayout;

    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.iv_delete_content)
    ImageView ivDeleteContent;
    @BindView(R.id.tv_content)
    TextView tvContent;

    /**
     * The adapter and mData share one list instance, so initData changes mData in place and then
     * calls notifyDataSetChanged; assigning a new list to mData would leave the adapter showing
     * the old one.
     */
    private ChuanchengSearchAdapter mAdapter;
    private List<CourseListDto> mData = new ArrayList<>();

    private GridView grid_doctor;
    private PopupWindow screenWidow;

    private GridView grid_type;
    private PopupWindow tuijuanWidow;

    private int sortField = 1;//1推荐 2报名人数 3价格
    /**
     * Direction flags, one per sort field: initData sends true as sortType 2 and false as sortType
     * 1 for whichever field sortField selects. Picking a field through its dialog resets the other
     * two flags to true.
     */
    private boolean isTuijuanUp = true;
    private boolean isBaomingUp = true;
    private boolean isPriceUp = true;

    /**
     * This holds the follow popup's grid position as is, because the popup lists its three options
     * in this same order.
     */
    private int isFollowDoctor = 0;//0全部 1关注 2未关注

    private LinearLayout btn_confirm;
    private LinearLayout btn_reset;

    /**
     * Search text and category filters; initData adds each to the request only when
     * CheckUtil.isNull reports it as set, and the code clears them by assigning an empty string.
     */
    private String name;
    private String categoryId;

    /**
     * API proxies are created when the activity object is constructed, so Http.http must already
     * be set up by then.
     */
    private ZhiboApi zhiboApi = Http.http.createApi(ZhiboApi.class);
    private HomeApi homeApi = Http.http.createApi(HomeApi.class);

    @Override
    public int getLayoutId() {
        return R.layout.activity_searche_genshi;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    private PopuDialog baomingDialog;
    private List<String> baomingData = new ArrayList<String>();
    private PopuDialog priceDialog;
    private List<String> priceData = new ArrayList<String>();
    /**
     * initScreenWindow runs first so that doctorAdapter and the follow popup exist. The category
     * request and the first page request are then sent without waiting on each other, and the two
     * sort dialogs are built from fixed two-item lists.
     */
    @Override
    public void initActivity(Bundle savedInstanceState) {
        setTitleBar("跟师传承");
        initScreenWindow();
        mAdapter = new ChuanchengSearchAdapter(context, mData);
        listView.setAdapter(mAdapter);
        doctorCourseCategory();

        initData();

        baomingData.add("报名人数升序");
        baomingData.add("报名人数降序");
        baomingDialog = new PopuDialog(context,screenWidth,baomingData);
        priceData.add("价格升序");
        priceData.add("价格降序");
        priceDialog = new PopuDialog(context,screenWidth,priceData);

        // Shows the hint cached under genshiPage right away, or the given default when nothing is
        // stored, so the field has a hint before the network reply.
        etContent.setHint(Hawk.get("genshiPage","搜索"));

        // Asks for the general field with position 2; a non-null reply replaces the hint and the
        // cached value, and a failure silently keeps the cached hint.
        PositionBody body = new PositionBody();
        body.setPosition(2);
        homeApi.getGeneraField(body).compose(context.applySchedulers()).subscribe(new RequestCallBack<GetGeneraFieldDto>() {
            @Override
            public void success(GetGeneraFieldDto data) {
                if (data != null){
                    etContent.setHint(data.getContent());
                    Hawk.put("genshiPage",data.getContent());
                }
            }

            @Override
            public void fail(int errorCode, String error) {

            }
        });
    }

    /**
     * Fetches the categories into categoryData and builds the category popup from them. On failure
     * only a toast is shown, tuijuanWidow stays null, and clicks on ll_tuijuan are ignored.
     */
    private void doctorCourseCategory(){
        zhiboApi.doctorCourseCategory().compose(context.applySchedulers()).subscribe(new RequestCallBack<List<DoctorCourseCategoryDto>>() {
            @Override
            public void success(List<DoctorCourseCategoryDto> data) {
                if (data != null){
                    categoryData.clear();
                    categoryData.addAll(data);
                    initScreenWindow2();
                }
            }

            @Override
            public void fail(int errorCode, String error) {
                ToastUtils.showToast(context,errorCode,error);
            }
        });
    }

    /**
     * Sends one page request built from the current filter and sort state. isFollowDoctor 0 uses
     * CourseListBody2 with getCourseList2, which carries no follow field; 1 and 2 use
     * CourseListBody with getCourseList. Both branches handle the reply in the same way.
     */
    private void initData() {
        showLoadingDialog();

        if (isFollowDoctor == 0){
            CourseListBody2 body = new CourseListBody2();

            if (!CheckUtil.isNull(name)) body.setName(name);
            if (!CheckUtil.isNull(categoryId)) body.setCategoryId(categoryId);
            // refreshLayout owns the page number; every caller sets it before calling this method.
            body.setPage(refreshLayout.pageNumber);
            body.setSortField(sortField);
            // Example: sortField 3 with isPriceUp false sends sortType 1, and with isPriceUp true
            // it sends 2. A sortField outside 1 to 3 leaves sortType unset.
            if (sortField == 1){
                if (isTuijuanUp) body.setSortType(2);
                else body.setSortType(1);
            }else if (sortField == 2){
                if (isBaomingUp) body.setSortType(2);
                else body.setSortType(1);
            }else if (sortField == 3){
                if (isPriceUp) body.setSortType(2);
                else body.setSortType(1);
            }
            zhiboApi.getCourseList2(body).compose(context.applySchedulers()).subscribe(new RequestCallBack<List<CourseListDto>>() {
                @Override
                public void success(List<CourseListDto> data) {
                    dismissLoadingDialog();
                    if (data != null) {
                        // Page 1 replaces the list and later pages append to it. Example: three
                        // pages of 10 leave 30 items, and a refresh then clears them before the
                        // new first page is added.
                        if (refreshLayout.pageNumber == 1) mData.clear();

                        mData.addAll(data);
                        mAdapter.notifyDataSetChanged();
                        // The empty view appears only when nothing is loaded at all, so an empty
                        // later page keeps the earlier results visible.
                        if (mData.size() == 0) tipLayout.showEmpty();
                        else tipLayout.showContent();
                        // onLoad gets the page size on success, 0 for a null reply and -1 on
                        // failure; a null reply leaves tipLayout as it was.
                        refreshLayout.onLoad(data.size());
                    } else refreshLayout.onLoad(0);
                }

                @Override
                public void fail(int errorCode, String error) {
                    dismissLoadingDialog();
                    // Any failed page, including a later one, switches tipLayout to the network
                    // error view, and its reload starts again from page 1.
                    tipLayout.showNetError();
                    ToastUtils.showToast(context, errorCode, error);
                    refreshLayout.onLoad(-1);
                }
            });
        }else {
            CourseListBody body = new CourseListBody();
            // Follow is sent as a string: 1 gives "true" and any other nonzero value gives
            // "false".
            if (isFollowDoctor == 1){
                body.setFollow("true");
            }else body.setFollow("false");

            if (!CheckUtil.isNull(name)) body.setName(name);
            if (!CheckUtil.isNull(categoryId)) body.setCategoryId(categoryId);
            body.setPage(refreshLayout.pageNumber);
            body.setSortField(sortField);
            if (sortField == 1){
                if (isTuijuanUp) body.setSortType(2);
                else body.setSortType(1);
            }else if (sortField == 2){
                if (isBaomingUp) body.setSortType(2);
                else body.setSortType(1);
            }else if (sortField == 3){
                if (isPriceUp) body.setSortType(2);
                else body.setSortType(1);
            }
            zhiboApi.getCourseList(body).compose(context.applySchedulers()).subscribe(new RequestCallBack<List<CourseListDto>>() {
                @Override
                public void success(List<CourseListDto> data) {
                    dismissLoadingDialog();
                    if (data != null) {
                        if (refreshLayout.pageNumber == 1) mData.clear();

                        mData.addAll(data);
                        mAdapter.notifyDataSetChanged();
                        if (mData.size() == 0) tipLayout.showEmpty();
                        else tipLayout.showContent();
                        refreshLayout.onLoad(data.size());
                    } else refreshLayout.onLoad(0);
                }

                @Override
                public void fail(int errorCode, String error) {
                    dismissLoadingDialog();
                    tipLayout.showNetError();
                    ToastUtils.showToast(context, errorCode, error);
                    refreshLayout.onLoad(-1);
                }
            });
        }
    }

    @Override
    public void initListener() {
        // The keyboard is hidden for every editor action, but only IME_ACTION_SEARCH starts a
        // query; returning true consumes all actions.
        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                KeyBoardUtil.hideSoftKeyboard(activity);
                switch (actionId){
                    case EditorInfo.IME_ACTION_SEARCH:
                        // A new search restarts at page 1 and clears the category and follow
                        // filters, both in state and in the highlighted popup cells, so the
                        // results depend only on the typed text and the current sort.
                        if (!CheckUtil.isNull(etContent.getText().toString())){
                            name = etContent.getText().toString();
                            refreshLayout.pageNumber = 1;
                            // the category popup only exists once the categories have loaded
                            if (typeAdapter != null) {
                                typeAdapter.current_position = -1;
                                typeAdapter.notifyDataSetChanged();
                            }
                            categoryId = "";

                            // Position 0 is the unrestricted follow option, which matches
                            // isFollowDoctor 0 set below.
                            doctorAdapter.current_position = 0;
                            doctorAdapter.notifyDataSetChanged();
                            isFollowDoctor = 0;

                            categoryId = "";

                            initData();
                        }else {
                            showMessage("请输入搜索内容");
                        }
                        break;
                }
                return true;
            }
        });
        tipLayout.setOnReloadClick(new TipLayout.OnReloadClick() {
            @Override
            public void onReload() {
                // Reload starts over from page 1 and keeps the current filters.
                refreshLayout.pageNumber = 1;
                initData();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The outer-class reference is needed because the parameter hides the
                // refreshLayout field; the next page reuses all current filters and sort settings.
                SearchGenshiActivity.this.refreshLayout.pageNumber += 1;
                initData();
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                SearchGenshiActivity.this.refreshLayout.pageNumber = 1;
                initData();
            }
        });
    }

    GridStatusAdapter doctorAdapter;
    private List<String> doctorData = new ArrayList<>();
    /**
     * Builds the follow filter popup once. Grid clicks only move the highlight; nothing takes
     * effect until confirm copies current_position into isFollowDoctor and reloads page 1.
     */
    private void initScreenWindow(){
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_zhibo_screen, null);
        screenWidow = new PopupWindow(convertView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        screenWidow.setBackgroundDrawable(new BitmapDrawable());
        convertView.measure(0, 0);

        grid_doctor = (GridView) convertView.findViewById(R.id.grid_doctor);
        doctorData.clear();
        // The order matters: grid positions 0, 1 and 2 become isFollowDoctor values 0, 1 and 2
        // directly.
        doctorData.add("不限");
        doctorData.add("已关注");
        doctorData.add("未关注");
        doctorAdapter = new GridStatusAdapter(context, doctorData);
        grid_doctor.setAdapter(doctorAdapter);
        grid_doctor.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                doctorAdapter.current_position = position;
                doctorAdapter.notifyDataSetChanged();
            }
        });

        // initScreenWindow2 later reassigns the btn_reset and btn_confirm fields, but the
        // listeners attached here stay on this popup's own views.
        btn_reset = (LinearLayout) convertView.findViewById(R.id.btn_reset);
        btn_confirm = (LinearLayout) convertView.findViewById(R.id.btn_confirm);
        btn_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reset also clears categoryId, the other popup's filter. It only changes state,
                // and no request is sent until a confirm or another query runs.
                doctorAdapter.current_position = 0;
                doctorAdapter.notifyDataSetChanged();

                categoryId = "";
            }
        });
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                screenWidow.dismiss();
                isFollowDoctor = doctorAdapter.current_position;

                refreshLayout.pageNumber = 1;
                initData();
            }
        });
    }

    GridStatusAdapter typeAdapter;
    List<DoctorCourseCategoryDto> categoryData = new ArrayList<DoctorCourseCategoryDto>();
    /**
     * Built only after the categories arrive, and rebuilt from scratch each time
     * doctorCourseCategory succeeds, which drops any earlier highlight.
     */
    private void initScreenWindow2(){
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_zhibo_tuijuan, null);
        tuijuanWidow = new PopupWindow(convertView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        tuijuanWidow.setBackgroundDrawable(new BitmapDrawable());
        convertView.measure(0, 0);

        grid_type = (GridView) convertView.findViewById(R.id.grid_type);
        List<String> typeData = new ArrayList<>();
        // The leading entry shifts every category by one, so grid position p maps to categoryData
        // at index p - 1.
        typeData.add("不限");
        for (int i = 0;i < categoryData.size();i++){
            DoctorCourseCategoryDto dto= categoryData.get(i);
            typeData.add(dto.getName());
        }
        typeAdapter = new GridStatusAdapter(context, typeData);
        grid_type.setAdapter(typeAdapter);
        grid_type.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                typeAdapter.current_position = position;
                typeAdapter.notifyDataSetChanged();
            }
        });

        btn_reset = (LinearLayout) convertView.findViewById(R.id.btn_reset);
        btn_confirm = (LinearLayout) convertView.findViewById(R.id.btn_confirm);
        btn_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A position of -1 highlights no cell, and confirm treats it the same as position
                // 0.
                typeAdapter.current_position = -1;
                typeAdapter.notifyDataSetChanged();
                categoryId = "";
            }
        });
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tuijuanWidow.dismiss();
                // Example: position 2 picks categoryData.get(1).getId(), while positions 0 and -1
                // both clear the filter.
                if (typeAdapter.current_position == -1) categoryId = "";
                else if (typeAdapter.current_position > 0) categoryId = categoryData.get(typeAdapter.current_position-1).getId();
                else categoryId = "";

                refreshLayout.pageNumber = 1;
                initData();
            }
        });
    }

    /**
     * Handles clicks on the header controls. Each sort dialog gets a new callback every time it
     * opens, so the callback set last decides what a pick does.
     */
    @OnClick({R.id.iv_jilu, R.id.ll_tuijuan, R.id.ll_baoming, R.id.ll_price, R.id.ll_screen, R.id.tv_cancle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_jilu:
                startActivity(null,BofangRecorActivity.class);
                break;
            case R.id.ll_tuijuan:
                // The category popup does not exist until the category request succeeds, so this
                // click does nothing until then.
                if (tuijuanWidow == null) return;
                tuijuanWidow.showAsDropDown(llTop);
                break;
            case R.id.ll_baoming:
                baomingDialog.showDownNoDark(llTop);
                baomingDialog.setCallBack(new PopuDialog.CallBack() {
                    @Override
                    public void onItemClick(int position) {
                        // Position 0 of baomingData sets the flag true, which initData sends as
                        // sortType 2; position 1 sends sortType 1. The other two flags reset to
                        // true, so switching back to them later starts from that direction.
                        sortField = 2;
                        if (position == 0) isBaomingUp = true;
                        else isBaomingUp = false;
                        isTuijuanUp = true;
                        isPriceUp = true;
                        refreshLayout.pageNumber = 1;
                        initData();
                    }
                });
                break;
            case R.id.ll_price:
                priceDialog.showDownNoDark(llTop);
                priceDialog.setCallBack(new PopuDialog.CallBack() {
                    @Override
                    public void onItemClick(int position) {
                        // Same pattern as the baoming dialog: position 0 sends sortType 2 for
                        // price and position 1 sends sortType 1, and the other two flags reset to
                        // true.
                        sortField = 3;
                        if (position == 0) isPriceUp = true;
                        else isPriceUp = false;
                        isTuijuanUp = true;
                        isBaomingUp = true;
                        refreshLayout.pageNumber = 1;
                        initData();
                    }
                });
                break;
            case R.id.ll_screen:
                screenWidow.showAsDropDown(llTop);
                break;
            case R.id.tv_cancle:
                // Cancel clears only the search text; category, follow and sort state carry over
                // into the page 1 reload.
                etContent.setText("");
                name = "";
                refreshLayout.pageNumber = 1;
                initData();
                break;
        }
    }
}
