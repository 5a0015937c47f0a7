/*
 * Shows a paged list of doctors for one department and lets the user narrow it by name search,
 * sort order, city, online status and years of work. Each filter change writes into activity
 * fields (name, sortType, orderBy, cityId, onlineStatus, workYears), resets
 * refreshLayout.pageNumber to 1 and calls initData, which builds a DoctorListBody from those
 * fields and fetches one page through HomeApi. The three tabs of the top grid each open a
 * drop-down popup, and all three popups are built once in initActivity before the first load. A
 * page-1 result replaces mData and later pages append to it, while pull-to-refresh and load-more
 * drive the page number.
 */
package com.fenteto.qihuang.ui.home;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.api.HomeApi;
import com.fenteto.qihuang.model.ListParseAreaDto;
import com.fenteto.qihuang.model.ParseAreaDto;
import com.fenteto.qihuang.ui.home.adapter.GridStatusAdapter;
import com.fenteto.qihuang.ui.home.adapter.GridYearAdapter;
import com.fenteto.qihuang.ui.home.adapter.KeshiDoctorAdapter;
import com.fenteto.qihuang.ui.home.adapter.KeshiTopAdapter;
import com.fenteto.qihuang.ui.home.adapter.ZongheAdapter;
import com.fenteto.qihuang.ui.mall.adapter.CityRightAdapter;
import com.fenteto.qihuang.ui.mall.adapter.ProvinceLeftAdapter;
import com.fenteto.qihuang.utils.ToastUtils;
import com.library.activity.BaseActivity;
import com.library.body.DoctorListBody;
import com.library.dto.DoctorListDto;
import com.library.http.Http;
import com.library.http.RequestCallBack;
import com.library.utils2.CheckUtil;
import com.library.utils2.KeyBoardUtil;
import com.library.widget.MySmartRefreshLayout;
import com.library.widget.NGridView;
import com.library.widget.TipLayout;
import com.orhanobut.hawk.Hawk;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class KeshiActivity extends BaseActivity {
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.gridview)
    GridView gridview;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;
    @BindView(R.id.tipLayout)
    TipLayout tipLayout;
    /**
     * Built once by the init*Window methods and reused, so choices made inside a popup stay
     * highlighted the next time it opens.
     */
    private PopupWindow screenWidow;
    private PopupWindow zongheWindow;
    private PopupWindow allCityWidow;
    /**
     * Doctor name filter; it can come from the launching bundle and is replaced only by a
     * non-empty search.
     */
    private String name;
    private String title;
    private String departmentId;
    /**
     * Stays null until a city is picked, so the first loads send no city and cover the whole
     * country.
     */
    private String cityId;


    private KeshiTopAdapter topAdapter;
    private KeshiDoctorAdapter mAdapter;

    private List<String> provinceData = new ArrayList<>();
    private List<String> cityData = new ArrayList<>();
    private List<String> statusData = new ArrayList<>();
    private List<String> yearData = new ArrayList<>();
    /**
     * Labels of the three top tabs; index 0 and 1 are overwritten with the chosen sort label and
     * city name.
     */
    private List<String> topData = new ArrayList<>();
    /**
     * Backs mAdapter; initData clears it only on page 1, so loaded pages accumulate.
     */
    private List<DoctorListDto> mData = new ArrayList<>();

    private NGridView grid_status;
    private NGridView grid_year;
    private ListView list_left;
    private ListView list_right;
    private ListView list_zonghe;

    /**
     * Filter values: 0 for workYears and onlineStatus means "no limit" and is not sent; sortType 1
     * with orderBy 1 is the starting order.
     */
    private int workYears = 0;
    private int sortType = 1;
    private int onlineStatus = 0;
    private int orderBy =1;/*1升序*/

    private HomeApi homeApi = Http.http.createApi(HomeApi.class);


    @Override
    public void onGetBundle(Bundle bundle) {
        super.onGetBundle(bundle);
        // Any of these may be absent; initActivity and initData check name and departmentId with
        // CheckUtil.isNull before using them.
        name = bundle.getString("name");
        title = bundle.getString("title");
        departmentId = bundle.getString("departmentId");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_keshi;
    }

    @Override
    public void initActivity(Bundle bundle) {
        setTitleBar(title);
        tvRight.setText("科室");
        tvRight.setVisibility(View.VISIBLE);
        // A preset name both fills the search box and filters the first load, because initData
        // reads the same field.
        if (!CheckUtil.isNull(name)) {
            etContent.setText(name);
        }

        topData.add("综合排序");
        topData.add("全国");
        topData.add("筛选");
        topAdapter = new KeshiTopAdapter(context, topData);
        gridview.setAdapter(topAdapter);

        mAdapter = new KeshiDoctorAdapter(context, mData);
        listView.setAdapter(mAdapter);

        // The popups are built before initData so their adapters and listeners exist by the time
        // results arrive and tabs can be tapped.
        initZongheWindow();
        initAllCityWindow();
        initScreenWindow();
        initData();

    }

    /**
     * Only filters that are set go into the body: a zero workYears or onlineStatus, or a
     * null/empty departmentId, name or cityId, is left off, while sortType, orderBy and the page
     * are always sent.
     */
    private void initData() {
        DoctorListBody body = new DoctorListBody();
        if (workYears != 0) {
            body.setWorkYears("" + workYears);
        }
        body.setSortType(sortType);
        if (!CheckUtil.isNull(departmentId)) {
            body.setDepartmentId(departmentId);
        }
        if (onlineStatus != 0) {
            body.setOnlineStatus("" + onlineStatus);
        }
        if (!CheckUtil.isNull(name)) {
            body.setName(name);
        }
        if (!CheckUtil.isNull(cityId)) {
            body.setCityId(cityId);  /*城市ID*/
        }
        body.setOrderBy(orderBy);  /*1升序*/
        // The page comes from the refresh layout, so callers must set pageNumber (1 for a new
        // query, +1 for more) before calling.
        body.setPage(refreshLayout.pageNumber);

        // The result is delivered through context.applySchedulers, and both callbacks touch views
        // and mData.
        homeApi.getDoctorList(body).compose(context.<List<DoctorListDto>>applySchedulers()).subscribe(new RequestCallBack<List<DoctorListDto>>() {
            @Override
            public void success(List<DoctorListDto> dto) {
                dismissLoadingDialog();
                // A null body leaves the list untouched and ends the load as an empty page.
                if (dto != null) {
                    // A new query or refresh replaces the list; a later page is appended to what
                    // is shown.
                    if (refreshLayout.pageNumber == 1) {
                        mData.clear();
                    }
                    mData.addAll(dto);
                    mAdapter.notifyDataSetChanged();
                    // The empty tip depends on the whole list, so an empty later page still shows
                    // content when earlier pages exist.
                    if (mData.size() == 0) {
                        tipLayout.showEmpty();
                    } else {
                        tipLayout.showContent();
                    }
                    // onLoad gets the size of this page, 0 for a null body and -1 on failure, so
                    // the layout can end its refresh or load-more state.
                    refreshLayout.onLoad(dto.size());
                } else {
                    refreshLayout.onLoad(0);
                }
            }

            @Override
            public void fail(int errCode, String error) {
                dismissLoadingDialog();
                // A failed request swaps in the network-error tip regardless of which page was
                // being loaded.
                tipLayout.showNetError();
                ToastUtils.showToast(context, errCode, error);
                refreshLayout.onLoad(-1);
            }
        });

    }

    @Override
    public void initListener() {
        tipLayout.setOnReloadClick(new TipLayout.OnReloadClick() {
            @Override
            public void onReload() {
                // Reload, refresh and every filter change start again from page 1.
                refreshLayout.pageNumber = 1;
                initData();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                refreshLayout.pageNumber = 1;
                initData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                // The page number is raised before the request; initData reads it to ask for the
                // next page.
                refreshLayout.pageNumber++;
                initData();
            }
        });
        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int i, KeyEvent keyEvent) {
                // The keyboard is hidden on any editor action, but only the search action runs a
                // query.
                KeyBoardUtil.hideSoftKeyboard(activity);
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    // An empty box keeps the previous name filter and only shows a prompt.
                    if (!CheckUtil.isNull(etContent.getText().toString())) {
                        name = etContent.getText().toString();
                        refreshLayout.pageNumber = 1;
                        initData();
                    } else {
                        showMessage("请输入搜索内容");
                    }
                }
                // Returning true consumes every editor action, not just search.
                return true;
            }
        });
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Highlights the tapped tab; each popup's dismiss listener sets current_position
                // back to -1.
                topAdapter.current_position = position;
                topAdapter.notifyDataSetChanged();
                switch (position) {
                    case 0: /*综合排序*/
                        zongheWindow.showAsDropDown(gridview);
                        break;
                    case 1: /*所有城市*/
                        allCityWidow.showAsDropDown(gridview);
                        break;
                    case 2: /*筛选*/
                        screenWidow.showAsDropDown(gridview);
                        break;
                }
            }
        });


    }


    /**
     * Builds the sort popup: each row maps to a sortType/orderBy pair, and choosing one relabels
     * the first tab and reloads from page 1.
     */
    private void initZongheWindow() {
        View view = LayoutInflater.from(context).inflate(R.layout.item_zonghe, null);
        zongheWindow = new PopupWindow(view, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT, true);
        zongheWindow.setBackgroundDrawable(new BitmapDrawable());
        // Measuring the content with unspecified sizes lets the popup size itself before its first
        // show.
        view.measure(0, 0);
        list_zonghe = view.findViewById(R.id.list_zonghe);
        List<String> data = new ArrayList<>();
        data.add("综合排序");
        data.add("月处方从低到高");
        data.add("月处方从高到低");
        data.add("月咨询从低到高");
        data.add("月咨询从高到低");
        data.add("评价从低到高");
        data.add("评价从高到低");
        data.add("价格从低到高");
        data.add("价格从高到低");
        ZongheAdapter zongheAdapter = new ZongheAdapter(context, data);
        list_zonghe.setAdapter(zongheAdapter);
        list_zonghe.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                zongheAdapter.current_position = position;
                zongheAdapter.notifyDataSetChanged();
                zongheWindow.dismiss();
                // Rows 1 to 8 come in low-to-high/high-to-low pairs: sortType = (position + 1) / 2
                // + 1 and orderBy is 1 on odd rows, 2 on even. Row 6 gives 7 / 2 + 1 = 4 and
                // orderBy 2. Row 0 sets sortType 1 and leaves orderBy as it was.
                switch (position) {
                    case 0:
                        sortType = 1;
                        break;
                    case 1:
                        sortType = 2;
                        orderBy = 1;
                        break;
                    case 2:
                        sortType = 2;
                        orderBy = 2;
                        break;
                    case 3:
                        sortType = 3;
                        orderBy = 1;
                        break;
                    case 4:
                        sortType = 3;
                        orderBy = 2;
                        break;
                    case 5:
                        sortType = 4;
                        orderBy = 1;
                        break;
                    case 6:
                        sortType = 4;
                        orderBy = 2;
                        break;
                    case 7:
                        sortType = 5;
                        orderBy = 1;
                        break;
                    case 8:
                        sortType = 5;
                        orderBy = 2;
                        break;
                }
                // The chosen row's text replaces the first tab label.
                topData.set(0, data.get(position));
                topAdapter.notifyDataSetChanged();
                refreshLayout.pageNumber = 1;
                initData();
            }
        });
        zongheWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                topAdapter.current_position = -1;
                topAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Builds the city popup: the left list shows provinces from the cached "area_json" value in
     * Hawk, the right list shows the cities of the selected province, and tapping a city sets
     * cityId and reloads.
     */
    private void initAllCityWindow() {
        View view = LayoutInflater.from(context).inflate(R.layout.item_city_select, null);
        allCityWidow = new PopupWindow(view, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT, true);
        allCityWidow.setBackgroundDrawable(new BitmapDrawable());
        view.measure(0, 0);
        ListView list_left = view.findViewById(R.id.list_left);
        ListView list_right = view.findViewById(R.id.list_right);

        ListParseAreaDto dtoList = Hawk.get("area_json", null);
        List<ParseAreaDto> provinceData = new ArrayList<>();
        provinceData.addAll(dtoList.getData());
        ProvinceLeftAdapter leftAdapter = new ProvinceLeftAdapter(context, provinceData);
        list_left.setAdapter(leftAdapter);


        List<ParseAreaDto.CityListBean> cityData = new ArrayList<>();
        cityData.clear();
        // The right list starts with the first province's cities.
        cityData.addAll(provinceData.get(0).getCityList());
        CityRightAdapter rightAdapter = new CityRightAdapter(context, cityData);
        list_right.setAdapter(rightAdapter);

        list_left.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Tapping the already selected province does nothing, so the city list and its
                // highlight are kept.
                if (leftAdapter.current_position == position)
                    return;
                leftAdapter.current_position = position;
                leftAdapter.notifyDataSetChanged();
                // cityData is refilled in place with the new province's cities and the city
                // highlight moves to the first row.
                cityData.clear();
                cityData.addAll(provinceData.get(position).getCityList());
                rightAdapter.current_position = 0;
                rightAdapter.notifyDataSetChanged();

            }
        });


        list_right.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // The row position indexes cityData, which holds the currently shown province's
                // cities; the city's name becomes the second tab label.
                topData.set(1, cityData.get(position).getName());
                topAdapter.current_position = -1;
                topAdapter.notifyDataSetChanged();
                allCityWidow.dismiss();
                cityId = cityData.get(position).getId();
                refreshLayout.pageNumber = 1;
                initData();
            }
        });
        allCityWidow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                topAdapter.current_position = -1;
                topAdapter.notifyDataSetChanged();
            }
        });
    }

    private LinearLayout btn_reset;
    private LinearLayout btn_confirm;

    /**
     * Builds the filter popup with an online-status grid and a years-of-work grid. Taps only move
     * each grid's highlight; the query fields change only when confirm is pressed.
     */
    private void initScreenWindow() {
        View view = LayoutInflater.from(context).inflate(R.layout.item_screen, null);
        screenWidow = new PopupWindow(view, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT, true);
        screenWidow.setBackgroundDrawable(new BitmapDrawable());
        view.measure(0, 0);
        grid_status = view.findViewById(R.id.grid_status);
        statusData.add("不限");
        statusData.add("在线");
        statusData.add("离线");
        final GridStatusAdapter gridStatusAdapter = new GridStatusAdapter(context, statusData);
        // Index 0 ("不限") is the default pick and stands for no limit, matching onlineStatus 0.
        gridStatusAdapter.current_position = 0;
        grid_status.setAdapter(gridStatusAdapter);
        grid_status.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                gridStatusAdapter.current_position = position;
                gridStatusAdapter.notifyDataSetChanged();
            }
        });

        grid_year = view.findViewById(R.id.grid_year);
        yearData.add("不限");
        yearData.add("1-5年");
        yearData.add("6-10年");
        yearData.add("11-15年");
        yearData.add("16-20年");
        yearData.add("21-25年");
        yearData.add("26-30年");
        final GridYearAdapter gridYearAdapter = new GridYearAdapter(context, yearData);
        gridYearAdapter.current_position = 0;
        grid_year.setAdapter(gridYearAdapter);
        grid_year.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                gridYearAdapter.current_position = position;
                gridYearAdapter.notifyDataSetChanged();
            }
        });
        btn_reset = view.findViewById(R.id.btn_reset);
        btn_confirm = view.findViewById(R.id.btn_confirm);
        // Reset moves both highlights back to "不限" but changes no query field and does not reload;
        // confirm is still needed.
        btn_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gridStatusAdapter.current_position = 0;
                gridStatusAdapter.notifyDataSetChanged();
                gridYearAdapter.current_position = 0;
                gridYearAdapter.notifyDataSetChanged();

            }
        });
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                screenWidow.dismiss();
                // The grid index is sent as is: status 1 is online and 2 is offline, and a years
                // index of 2 ("6-10年") sends workYears "2". Index 0 leaves the filter off in
                // initData.
                onlineStatus = gridStatusAdapter.current_position;
                workYears = gridYearAdapter.current_position;
                refreshLayout.pageNumber = 1;
                initData();
            }
        });
        screenWidow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                topAdapter.current_position = -1;
                topAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * The search bar opens a separate search screen with this department and title instead of
     * searching here; that screen is not filtered by the current name.
     */
    @OnClick({R.id.tv_right, R.id.ll_search})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.ll_search:
                bundle.putString("departmentId", departmentId);
                bundle.putString("title", title);
                startActivity(bundle, SearchKeshiActivity.class);
                break;
            case R.id.tv_right:
                // The next screen opens with no extras.
                startActivity(null, WenzhengActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs KeshiActivity_ViewBinding against the window's decor view, so the layout
        // must already be in place when it is called, and a missing required view throws.
        ButterKnife.bind(this);
    }
}
