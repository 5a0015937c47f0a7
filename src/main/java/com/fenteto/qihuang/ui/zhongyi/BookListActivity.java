/*
 * Shows a paged list of books for one category, with a top row of categories, a drop-down grid of
 * every category and a sort-and-free filter popup. Startup runs initActivity, which wires the
 * adapters and builds both popups, then findByType loads the categories, picks the first one and
 * calls initData for page 1. Every later change (category pick, filter confirm, pull-to-refresh,
 * reload, load-more) writes the shared fields categoryId, asc, desc, isFree, isConfirmFreeAll or
 * refreshLayout.pageNumber and then calls initData again. initData reads those fields to build the
 * request, so they must be set before it runs.
 */
package com.fenteto.qihuang.ui.zhongyi;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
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
import com.fenteto.qihuang.api.ZhongYiApi;
import com.fenteto.qihuang.ui.home.adapter.HomeBookAdapter;
import com.fenteto.qihuang.ui.zhongyi.adapter.ArticleListTopAdapter;
import com.fenteto.qihuang.ui.zhongyi.adapter.GridFenleiAdapter;
import com.fenteto.qihuang.ui.zhongyi.adapter.ScreenArticleAdapter;
import com.fenteto.qihuang.utils.ToastUtils;
import com.fenteto.qihuang.widget.BackgroundDarkPopupWindow;
import com.google.android.flexbox.FlexboxLayout;
import com.library.activity.BaseActivity;
import com.library.body.TypeBody;
import com.library.body.VideoListBody;
import com.library.dto.FindByTypeDto;
import com.library.dto.LectureDataDto;
import com.library.http.Http;
import com.library.http.RequestCallBack;
import com.library.utils2.CheckUtil;
import com.library.widget.MySmartRefreshLayout;
import com.library.widget.NGridView;
import com.library.widget.TipLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class BookListActivity extends BaseActivity {
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.rl_title_bar)
    RelativeLayout rlTitleBar;
    @BindView(R.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;
    @BindView(R.id.gridView)
    GridView gridView;
    @BindView(R.id.iv_xiala)
    ImageView ivXiala;
    @BindView(R.id.iv_screen)
    ImageView ivScreen;
    @BindView(R.id.flexboxLayout)
    FlexboxLayout flexboxLayout;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.tipLayout)
    TipLayout tipLayout;
    @BindView(R.id.iv_xiala2)
    ImageView ivXiala2;
    @BindView(R.id.ll_more)
    LinearLayout llMore;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_see_more)
    TextView tvSeeMore;
    /**
     * Created in the constructor rather than in a lifecycle callback, so it already exists when
     * findByType and initData first use it.
     */
    private ZhongYiApi zhongYiApi;

    /**
     * Full category list from findByType, shared by reference with fenleiAdapter, so refilling it
     * and notifying redraws the drop-down grid.
     */
    private List<FindByTypeDto> typeDtoList = new ArrayList<>();
    /**
     * First five entries of typeDtoList, in the same order, shown in the top grid. Positions 0 to
     * 4 here match positions 0 to 4 in typeDtoList, which the drop-down click handler relies on.
     */
    private List<FindByTypeDto> topData = new ArrayList<>();
    private ArticleListTopAdapter topAdapter;
    private GridFenleiAdapter fenleiAdapter;
    private BackgroundDarkPopupWindow popupWindow;
    private BackgroundDarkPopupWindow screenWidow;
    private NGridView grid_browse, grid_dianzan, grid_time, grid_price;
    private GridView grid_fenlei;
    private NGridView grid_free;
    private LinearLayout btn_reset, btn_confirm;
    /**
     * Accumulates books across pages: page 1 replaces the contents and later pages append.
     */
    private List<LectureDataDto.LectureBookListBean> mData = new ArrayList<>();
    private HomeBookAdapter mAdapter;
    /**
     * Sent as the category of every book request. It stays null if the category list comes back
     * empty.
     */
    private String categoryId;
    private boolean isDown = false;
    /**
     * Tracks whether the drop-down popup is open, so the arrow click can toggle it. The dismiss
     * listener clears it, so closing the popup by any route leaves the next click opening it.
     */
    private boolean isSwith = false;
    /**
     * Comma-joined field names sent as descending sort keys. It is null until the filter is first
     * confirmed and an empty string when every sort grid is at position 0.
     */
    private String desc;
    /**
     * Comma-joined field names sent as ascending sort keys, with the same null and empty rules as
     * desc.
     */
    private String asc;
    /**
     * Only read when isConfirmFreeAll is false: true sends free "true" and false sends free
     * "false".
     */
    private boolean isFree;
    private boolean isConfirmFreeAll = true;//是否免费：不限

    public BookListActivity() {
        zhongYiApi = Http.http.createApi(ZhongYiApi.class);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // Wires both list adapters to their backing lists before the popups are built and before
        // the first request, so the callbacks only need to refill the lists and notify.
        setTitleBar("古籍");
        topAdapter = new ArticleListTopAdapter(context, topData);
        gridView.setAdapter(topAdapter);

        mAdapter = new HomeBookAdapter(context, mData);
        listView.setAdapter(mAdapter);

        initZongheWindow();
        initScreenWindow();
        // Must run after initZongheWindow, because its success callback notifies fenleiAdapter,
        // which is created there.
        findByType();
    }

    private void findByType() {
        TypeBody body = new TypeBody();
        // Requests category type 2 from the API.
        body.setType(2);
        zhongYiApi.findByType(body).compose(context.applySchedulers()).subscribe(new RequestCallBack<List<FindByTypeDto>>() {
            @Override
            public void success(List<FindByTypeDto> data) {
                // A null result leaves every list unchanged and starts no book load. An empty list
                // clears both grids and still calls initData with categoryId unchanged.
                if (data != null) {
                    typeDtoList.clear();
                    typeDtoList.addAll(data);
                    fenleiAdapter.notifyDataSetChanged();

                    topData.clear();
                    // Caps the top row at five entries. For example, 8 categories give topData
                    // entries 0 to 4 and leave entries 5 to 7 reachable only through the
                    // drop-down.
                    if (data.size() <= 5) {
                        topData.addAll(data);
                    } else {
                        for (int i = 0; i < 5; i++) {
                            topData.add(data.get(i));
                        }
                    }
                    topAdapter.notifyDataSetChanged();

                    if (topData.size() > 0) {
                        // Defaults the book query to the first category, which matches the top
                        // row's first cell.
                        categoryId = topData.get(0).getId();
                    }
                    initData();
                }
            }

            @Override
            public void fail(int code, String msg) {
                ToastUtils.showToast(context, code, msg);
            }
        });
    }

    private void initData() {
        VideoListBody body = new VideoListBody();
        // The page number lives on the refresh layout. Every caller sets it to 1 for a fresh query
        // or increments it for load-more before calling here.
        body.setPage(refreshLayout.pageNumber);
        body.setCategoryId(categoryId);
        // When the free filter is at position 0, no free value is sent at all; otherwise it is
        // sent as the string "true" or "false".
        if (!isConfirmFreeAll) {//非不限
            if (isFree)
                body.setFree("true");
            else
                body.setFree("false");
        }
        if (!CheckUtil.isNull(asc)) {
            body.setAsc(asc);
        }
        if (!CheckUtil.isNull(desc)) {
            body.setDesc(desc);
        }

        showLoadingDialog();
        zhongYiApi.getBookList(body).compose(context.applySchedulers()).subscribe(new RequestCallBack<List<LectureDataDto.LectureBookListBean>>() {
            @Override
            public void success(List<LectureDataDto.LectureBookListBean> data) {
                dismissLoadingDialog();
                if (data != null) {
                    // Only the first page clears old results, so a new category or filter replaces
                    // the list while load-more appends to it.
                    if (refreshLayout.pageNumber == 1) {
                        mData.clear();
                    }
                    mData.addAll(data);
                    mAdapter.notifyDataSetChanged();
                    // The empty view depends on the total accumulated count, not on this page, so
                    // an empty later page keeps earlier results on screen.
                    if (mData.size() == 0) {
                        tipLayout.showEmpty();
                    } else {
                        tipLayout.showContent();
                    }
                    // Passes this page's item count to the refresh layout; a null body passes 0
                    // and a failure passes -1.
                    refreshLayout.onLoad(data.size());
                } else {
                    refreshLayout.onLoad(0);
                }
            }

            @Override
            public void fail(int code, String msg) {
                dismissLoadingDialog();
                // A failed request on any page switches the tip layout to its network-error state,
                // whose reload action restarts from page 1.
                tipLayout.showNetError();
                ToastUtils.showToast(context, code, msg);
                refreshLayout.onLoad(-1);
            }
        });
    }

    private void initZongheWindow() {
        // Builds the drop-down popup that holds the full category grid. It is created once and
        // reused on every open.
        View view = LayoutInflater.from(context).inflate(R.layout.item_fenlei, null);
        // 参数2,3：指明popupwindow的宽度和高度
        popupWindow = new BackgroundDarkPopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Gives the popup a background drawable together with outside touch, so a tap outside it
        // closes it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //点击空白处时，隐藏掉pop窗口
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        view.measure(0, 0);

        grid_fenlei = view.findViewById(R.id.grid_fenlei);
        fenleiAdapter = new GridFenleiAdapter(context, typeDtoList);
        grid_fenlei.setAdapter(fenleiAdapter);
        grid_fenlei.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A pick among the first five also highlights the matching top-row cell, because
                // topData mirrors those positions. A pick at position 5 or later clears the
                // top-row highlight with -1.
                if (position < 5) {
                    topAdapter.current_position = position;
                } else {
                    topAdapter.current_position = -1;
                }
                topAdapter.notifyDataSetChanged();
                fenleiAdapter.current_position = position;
                fenleiAdapter.notifyDataSetChanged();
                popupWindow.dismiss();
                // Reads from typeDtoList rather than topData, so positions beyond the fifth
                // resolve correctly.
                categoryId = typeDtoList.get(position).getId();
                // Resets to page 1 so initData replaces the list with the new category's books.
                refreshLayout.pageNumber = 1;
                initData();
            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs on every dismissal (item pick, outside tap or arrow click) and puts the
                // arrow icon and isSwith back to the closed state.
                ivXiala.setImageResource(R.mipmap.c1_ic_xiala);
                isSwith = false;
            }
        });
    }

    private void initScreenWindow() {
        // Builds the filter popup: four sort grids sharing one three-option list, a free grid with
        // its own three options, and reset and confirm buttons. Choices are only applied on
        // confirm.
        View view = LayoutInflater.from(context).inflate(R.layout.item_book_screen, null);
        // 参数2,3：指明popupwindow的宽度和高度
        screenWidow = new BackgroundDarkPopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        screenWidow.setBackgroundDrawable(new BitmapDrawable());
        view.measure(0, 0);
        //点击空白处时，隐藏掉pop窗口
        screenWidow.setOutsideTouchable(true);
        screenWidow.setTouchable(true);

        grid_browse = (NGridView) view.findViewById(R.id.grid_browse);
        grid_dianzan = (NGridView) view.findViewById(R.id.grid_dianzan);
        grid_time = (NGridView) view.findViewById(R.id.grid_time);
        grid_price = (NGridView) view.findViewById(R.id.grid_price);
        grid_free = (NGridView) view.findViewById(R.id.grid_free);

        // In the sort grids, position 0 means no sort, position 1 means descending and position 2
        // means ascending, as the confirm handler maps them.
        List<String> list = new ArrayList<>();
        list.add("不限");
        list.add("降序");
        list.add("升序");
        final ScreenArticleAdapter browseAdapter = new ScreenArticleAdapter(context, list);//浏览量
        final ScreenArticleAdapter dianzanAdapter = new ScreenArticleAdapter(context, list);//点赞量
        final ScreenArticleAdapter timeAdapter = new ScreenArticleAdapter(context, list);//上线时间
        final ScreenArticleAdapter priceAdapter = new ScreenArticleAdapter(context, list);//价格
        grid_browse.setAdapter(browseAdapter);
        grid_dianzan.setAdapter(dianzanAdapter);
        grid_time.setAdapter(timeAdapter);
        grid_price.setAdapter(priceAdapter);

        List<String> list1 = new ArrayList<>();
        list1.add("不限");
        list1.add("是");
        list1.add("否");
        final ScreenArticleAdapter freeAdapter = new ScreenArticleAdapter(context, list1);//是否免费
        grid_free.setAdapter(freeAdapter);
        // Each sort grid's click handler sets its own position and zeroes the other three, so
        // after any click at most one sort key is active.
        grid_browse.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                browseAdapter.current_position = position;
                dianzanAdapter.current_position = 0;
                timeAdapter.current_position = 0;
                priceAdapter.current_position = 0;
                browseAdapter.notifyDataSetChanged();
                dianzanAdapter.notifyDataSetChanged();
                timeAdapter.notifyDataSetChanged();
                priceAdapter.notifyDataSetChanged();
            }
        });
        grid_dianzan.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                browseAdapter.current_position = 0;
                dianzanAdapter.current_position = position;
                timeAdapter.current_position = 0;
                priceAdapter.current_position = 0;
                browseAdapter.notifyDataSetChanged();
                dianzanAdapter.notifyDataSetChanged();
                timeAdapter.notifyDataSetChanged();
                priceAdapter.notifyDataSetChanged();
            }
        });
        grid_time.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                browseAdapter.current_position = 0;
                dianzanAdapter.current_position = 0;
                timeAdapter.current_position = position;
                priceAdapter.current_position = 0;
                browseAdapter.notifyDataSetChanged();
                dianzanAdapter.notifyDataSetChanged();
                timeAdapter.notifyDataSetChanged();
                priceAdapter.notifyDataSetChanged();
            }
        });
        grid_price.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                browseAdapter.current_position = 0;
                dianzanAdapter.current_position = 0;
                timeAdapter.current_position = 0;
                priceAdapter.current_position = position;
                browseAdapter.notifyDataSetChanged();
                dianzanAdapter.notifyDataSetChanged();
                timeAdapter.notifyDataSetChanged();
                priceAdapter.notifyDataSetChanged();
            }
        });
        // The free choice is independent of the sort grids and is only recorded in its adapter
        // until confirm.
        grid_free.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                freeAdapter.current_position = position;
                freeAdapter.notifyDataSetChanged();
            }
        });

        btn_reset = view.findViewById(R.id.btn_reset);
        btn_confirm = view.findViewById(R.id.btn_confirm);
        // Reset only moves the selections back to position 0. asc, desc and the free flags keep
        // their old values until confirm is pressed.
        btn_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//重置
                browseAdapter.current_position = 0;
                dianzanAdapter.current_position = 0;
                timeAdapter.current_position = 0;
                priceAdapter.current_position = 0;
                freeAdapter.current_position = 0;
                browseAdapter.notifyDataSetChanged();
                dianzanAdapter.notifyDataSetChanged();
                timeAdapter.notifyDataSetChanged();
                priceAdapter.notifyDataSetChanged();
                freeAdapter.notifyDataSetChanged();
            }
        });
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                screenWidow.dismiss();

                // Position 0 turns the free filter off; position 1 sets isFree true and position 2
                // sets it false.
                if (freeAdapter.current_position == 0) {
                    isConfirmFreeAll = true;
                } else {
                    isConfirmFreeAll = false;
                    if (freeAdapter.current_position == 1) {
                        isFree = true;
                    } else {
                        isFree = false;
                    }
                }
                // Ascending and descending keys are gathered separately, each followed by a comma
                // except price, which comes last.
                StringBuffer buffer1 = new StringBuffer();//升序
                StringBuffer buffer2 = new StringBuffer();//降序
                //浏览量
                if (browseAdapter.current_position == 1) {//降序
                    buffer2.append("visitor_count");
                    buffer2.append(",");
                } else if (browseAdapter.current_position == 2) {//升序
                    buffer1.append("visitor_count");
                    buffer1.append(",");
                }
                //点赞量
                if (dianzanAdapter.current_position == 1) {//降序
                    buffer2.append("praise_count");
                    buffer2.append(",");
                } else if (dianzanAdapter.current_position == 2) {//升序
                    buffer1.append("praise_count");
                    buffer1.append(",");
                }
                //上线时间
                if (timeAdapter.current_position == 1) {//降序
                    buffer2.append("update_time");
                    buffer2.append(",");
                } else if (timeAdapter.current_position == 2) {//升序
                    buffer1.append("update_time");
                    buffer1.append(",");
                }
                //价格
                if (priceAdapter.current_position == 1) {//降序
                    buffer2.append("price");
                } else if (priceAdapter.current_position == 2) {//升序
                    buffer1.append("price");
                }
                //都是不限
                if (browseAdapter.current_position == 0 && priceAdapter.current_position == 0 &&
                        dianzanAdapter.current_position == 0 && timeAdapter.current_position == 0) {
                    asc = "";
                    desc = "";
                } else {
                    // Strips the trailing comma left by the non-price fields. For example, the
                    // time grid at position 2 gives buffer1 "update_time," so asc becomes
                    // "update_time", while buffer2 stays empty and desc becomes "".
                    if (buffer1.toString().endsWith(",")) {
                        asc = buffer1.toString().substring(0, buffer1.toString().length() - 1);
                    } else {
                        asc = buffer1.toString();
                    }
                    if (buffer2.toString().endsWith(",")) {
                        desc = buffer2.toString().substring(0, buffer2.toString().length() - 1);
                    } else {
                        desc = buffer2.toString();
                    }
                }

                // Confirm always restarts from page 1 with the new sort and free values.
                refreshLayout.pageNumber = 1;
                initData();
            }
        });
    }

    @Override
    public void initListener() {
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A top-row pick clears the drop-down grid's highlight with -1 and takes the
                // category from topData.
                fenleiAdapter.current_position = -1;
                fenleiAdapter.notifyDataSetChanged();
                topAdapter.current_position = position;
                topAdapter.notifyDataSetChanged();
                // Dismissing here also runs the dismiss listener, so the arrow and isSwith reset
                // even if the drop-down was not open.
                popupWindow.dismiss();
                categoryId = topData.get(position).getId();
                refreshLayout.pageNumber = 1;
                initData();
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
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The listener parameter shadows the field and is typed as the library interface,
                // so the outer field is named explicitly to reach pageNumber.
                BookListActivity.this.refreshLayout.pageNumber = 1;
                initData();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances to the next page before requesting it, so the success path appends
                // rather than replaces.
                BookListActivity.this.refreshLayout.pageNumber++;
                initData();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @BindView field from the inflated layout; the views are usable only after
        // this call.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_xiala, R.id.iv_search, R.id.iv_screen, R.id.tv_see_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search://搜索
                // Opens BookSearchActivity through the base class helper, with null as the first
                // argument.
                startActivity(null, BookSearchActivity.class);
                break;
            case R.id.iv_xiala://综合下拉
                // Flips the toggle first, then opens or closes to match its new value, swapping
                // the arrow icon each time.
                isSwith = !isSwith;
                if (isSwith == true) {
                    ivXiala.setImageResource(R.mipmap.c1_ic_shangla);
                    // Both popups darken the screen and then drop down under the title bar, so
                    // they appear at the same anchor.
                    popupWindow.darkFillScreen();
                    popupWindow.showAsDropDown(rlTitleBar);
                } else {
                    ivXiala.setImageResource(R.mipmap.c1_ic_xiala);
                    popupWindow.dismiss();
                }
                break;
            case R.id.iv_screen://筛选
                // The filter popup has no toggle; it closes on an outside tap or on confirm.
                screenWidow.darkFillScreen();
                screenWidow.showAsDropDown(rlTitleBar);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_book_list;
    }
}
