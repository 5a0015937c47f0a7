/*
 * Shows a paged grid of live broadcasts that can be searched by keyword, sorted by viewer count or
 * narrowed to followed broadcasts. Every trigger (search key, reload, pull-to-refresh, load-more,
 * sort menu) only changes the shared query state `name`, `sortType`, `isFollow` and
 * `refreshLayout.pageNumber`, then calls `initData`, which builds one request from that state.
 * Resetting `pageNumber` to 1 before `initData` makes the response replace the list; incrementing
 * it appends the next page. A separate request fetches the search-box hint and caches it in Hawk
 * under "livePage".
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
import com.fenteto.qihuang.ui.home.adapter.ZhiboAdapter;
import com.fenteto.qihuang.ui.home.adapter.ZongheAdapter;
import com.fenteto.qihuang.utils.ToastUtils;
import com.library.activity.BaseActivity;
import com.library.body.LiveListBody;
import com.library.body.PositionBody;
import com.library.dto.DoctorLiveHotLiveDto;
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

public class HudongZhiboActivity extends BaseActivity {


    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_sort)
    ImageView ivSort;
    @BindView(R.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;
    @BindView(R.id.tipLayout)
    TipLayout tipLayout;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.iv_delete_content)
    ImageView ivDeleteContent;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.gridView)
    GridView gridView;
    /**
     * Shared with `mAdapter`, which was given this same instance, so responses are cleared and
     * added in place and then announced with `notifyDataSetChanged`; assigning a new list would
     * leave the adapter showing the old one.
     */
    private List<DoctorLiveHotLiveDto> mData = new ArrayList<>();
    private ZhiboAdapter mAdapter;
    private ZhiboApi zhiboApi = Http.http.createApi(ZhiboApi.class);
    /**
     * Stays null until a non-blank search is submitted, and from then on is sent with every
     * request, including later pages and sort changes.
     */
    private String name;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        setTitleBar("互动直播");
        mAdapter = new ZhiboAdapter(context, mData);
        gridView.setAdapter(mAdapter);
        initZongheWindow();
        initData();
        // The hint cached by an earlier launch shows at once; a cached value containing "产品" is
        // swapped for a fixed keyword hint, and the server response below can overwrite both.
        etContent.setHint(Hawk.get("livePage", "搜索"));
        if (Hawk.get("livePage", "搜索").contains("产品")) {
            etContent.setHint("根据直播关键词搜索相关内容");
        }
        PositionBody positionBody = new PositionBody();
        positionBody.setPosition(4);
        // Position 4 selects which configured field the server returns; a non-null reply becomes
        // the hint and is cached for the next start, while failure keeps the current hint.
        homeApi.getGeneraField(positionBody)
                .compose(context.applySchedulers())
                .subscribe(new RequestCallBack<GetGeneraFieldDto>() {
                    @Override
                    public void success(GetGeneraFieldDto response) {
                        if (response != null) {
                            etContent.setHint(response.getContent());
                            Hawk.put("livePage",response.getContent());
                        }
                    }

                    @Override
                    public void fail(int code, String msg) {
                    }
                });
    }

    /**
     * Sends the current query state and, on success, reconciles `mData`, the tip layout and the
     * refresh layout's paging state.
     */
    private void initData() {
        LiveListBody body = new LiveListBody();
        // The follow filter is only set when true; otherwise the field is left unset rather than
        // sent as "false".
        if (isFollow) {
            body.setFollow("true");
        }
        if (!CheckUtil.isNull(name)) {
            body.setName(name);
        }
        body.setPage(refreshLayout.pageNumber);
        body.setSortType(sortType);
        showLoadingDialog();
        zhiboApi.getLiveList(body)
                .compose(context.applySchedulers())
                .subscribe(new RequestCallBack<List<DoctorLiveHotLiveDto>>() {
                    @Override
                    public void success(List<DoctorLiveHotLiveDto> response) {
                        dismissLoadingDialog();
                        if (response != null) {
                            // Page 1 replaces the list; any later page is appended, so page 3
                            // after pages 1 and 2 adds to both.
                            if (refreshLayout.pageNumber == 1) {
                                mData.clear();
                            }
                            mData.addAll(response);
                            mAdapter.notifyDataSetChanged();

                            // Checked on the whole list, not the response, so an empty later page
                            // still shows content.
                            if (mData.size() == 0) {
                                tipLayout.showEmpty();
                            } else {
                                tipLayout.showContent();
                            }

                            // The refresh layout gets the size of this page only; a null response
                            // reports 0 and leaves the list and tip untouched, and a failure
                            // reports -1.
                            refreshLayout.onLoad(response.size());
                        } else {
                            refreshLayout.onLoad(0);
                        }
                    }

                    @Override
                    public void fail(int code, String msg) {
                        dismissLoadingDialog();
                        tipLayout.showNetError();
                        ToastUtils.showToast(context, code, msg);
                        refreshLayout.onLoad(-1);
                    }
                });
    }

    @Override
    public void initListener() {
        // Returns true for every editor action, so the event is always consumed, and the keyboard
        // is hidden even for actions other than search.
        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                KeyBoardUtil.hideSoftKeyboard(activity);
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!CheckUtil.isNull(etContent.getText().toString())) {
                        name = etContent.getText().toString();
                        // A new keyword starts again from the first page so old results are
                        // cleared.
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
                // The page counter is advanced before the request, so a failed load-more still
                // leaves it one page ahead.
                refreshLayout.pageNumber++;
                initData();
            }
        });
    }

    private PopupWindow zongheWindow;

    /**
     * Builds the sort menu once; its row positions decide the query state set in the click
     * handler.
     */
    private void initZongheWindow() {
        View sortMenuView = LayoutInflater.from(context).inflate(R.layout.item_sort, null);
        zongheWindow = new PopupWindow(sortMenuView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        zongheWindow.setFocusable(true);
        // A non-null background lets the focusable popup close when the user touches outside it.
        zongheWindow.setBackgroundDrawable(new BitmapDrawable());
        sortMenuView.measure(0, 0);
        ListView zongheListView = sortMenuView.findViewById(R.id.list_zonghe);
        List<String> tiles = new ArrayList<>();
        tiles.add("观看人数降序");
        tiles.add("观看人数升序");
        tiles.add("已关注");
        ZongheAdapter zongheAdapter = new ZongheAdapter(context, tiles);
        zongheListView.setAdapter(zongheAdapter);
        zongheListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Row 2 turns on the follow filter but keeps the previous `sortType`; rows 0 and 1
                // clear it and set `sortType` to 1 or 2, so picking "观看人数升序" (row 1) sends
                // sortType 2.
                if (i == 2) {
                    zongheAdapter.current_position = i;
                    isFollow = true;
                } else {
                    sortType = i + 1;
                    zongheAdapter.current_position = i;
                    isFollow = false;
                }
                zongheAdapter.notifyDataSetChanged();
                zongheWindow.dismiss();
                // Any menu choice restarts paging so the new order or filter replaces the current
                // list.
                refreshLayout.pageNumber = 1;
                initData();
            }
        });
    }

    private boolean isFollow;
    /**
     * Starts at 1, matching row 0 of the sort menu, and is never reset by the follow entry.
     */
    private int sortType = 1;
    /**
     * Initialized with the instance, like `zhiboApi`, so both APIs exist before any lifecycle
     * method runs.
     */
    private HomeApi homeApi = Http.http.createApi(HomeApi.class);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_hudong_zhibo;
    }

    @OnClick({R.id.iv_sort, R.id.tv_cancle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_sort:
                // The popup is anchored under the sort icon and is created once in `initActivity`,
                // so this relies on that having run first.
                zongheWindow.showAsDropDown(ivSort);
                break;
            case R.id.tv_cancle:
                finish();
                break;
        }
    }
}
