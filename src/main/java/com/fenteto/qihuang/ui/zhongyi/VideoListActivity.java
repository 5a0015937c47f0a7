/*
 * Shows a paged list of videos filtered by category, an optional label, a free or paid choice and
 * sort fields. At startup two drop-down popups are built, then categories (type 3) and labels
 * (type 2) are fetched. The category result fills the top strip with up to five entries, makes the
 * first one the current category and triggers the first list load. Each filter change writes the
 * shared fields categoryId, labelId, isConfirmFreeAll, isFree, asc and desc, sets
 * refreshLayout.pageNumber back to 1 and calls initData, which builds the request from those
 * fields. Pull-to-refresh and load-more change only the page number; page 1 replaces the list and
 * later pages append to it.
 */
package com.fenteto.qihuang.ui.zhongyi;

import android.graphics.Color;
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
import com.fenteto.qihuang.ui.home.adapter.VieoAdapter;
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
import com.library.dto.LabelListDto;
import com.library.dto.PraiseListDto;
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

/**
 * BaseActivity hooks: getLayoutId supplies the layout, initActivity builds adapters, popups and
 * first requests, and initListener wires grid, reload and paging listeners.
 */
public class VideoListActivity extends BaseActivity {

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_screen)
    ImageView ivScreen;
    @BindView(R.id.rl_title_bar)
    RelativeLayout rlTitleBar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.gridView)
    GridView gridView;//顶部分类
    @BindView(R.id.iv_xiala)
    ImageView ivXiala;
    @BindView(R.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;
    @BindView(R.id.tipLayout)
    TipLayout tipLayout;
    @BindView(R.id.flexboxLayout)
    FlexboxLayout flexboxLayout;
    @BindView(R.id.tv_see_more)
    TextView tvSeeMore;
    @BindView(R.id.iv_xiala2)
    ImageView ivXiala2;
    @BindView(R.id.ll_more)
    LinearLayout llMore;
    @BindView(R.id.listView)
    ListView listView;
    private ArticleListTopAdapter topAdapter;
    /**
     * Top strip data; holds at most the first five categories, so its positions match typeDtoList
     * positions 0 to 4.
     */
    private List<FindByTypeDto> topData = new ArrayList<>();
    /**
     * Every label returned by the server, and the source of the label chips. A chip's position is
     * an index into this list.
     */
    private List<LabelListDto> flexData = new ArrayList<>();//标签
    private VieoAdapter mAdapter;
    private List<PraiseListDto> mData = new ArrayList<>();
    /**
     * True when the chip area is expanded to show all labels; false shows at most five. Toggled by
     * the ll_more click.
     */
    private boolean isDown = false;
    /**
     * Tracks whether the category popup is open. The dismiss listener resets it, so an outside tap
     * or item click leaves the arrow toggle in step.
     */
    private boolean isSwith = false;
    private GridFenleiAdapter fenleiAdapter;
    private BackgroundDarkPopupWindow popupWindow;
    /**
     * Full category list for the popup grid; filled by the same response as topData.
     */
    private List<FindByTypeDto> typeDtoList = new ArrayList<>();
    /**
     * Current category sent with every list request; stays null until the category response has at
     * least one entry.
     */
    private String categoryId;
    private GridView grid_fenlei;
    private ZhongYiApi zhongYiApi = Http.http.createApi(ZhongYiApi.class);
    private BackgroundDarkPopupWindow screenWidow;
    private NGridView grid_browse;//浏览最多
    private NGridView grid_dianzan;//点赞最多
    private NGridView grid_time;//最新
    private NGridView grid_price;//价格
    private NGridView grid_free;//是否免费
    private LinearLayout btn_confirm, btn_reset;
    /**
     * Current label filter; cleared to an empty string when the selected chip is tapped again.
     */
    private String labelId;//视频标签ID
    /**
     * When true no free filter is sent; isFree is read only when this is false.
     */
    private boolean isConfirmFreeAll = true;//默认是全选查询
    private boolean isFree;//是否是免费课程
    /**
     * Index into flexData of the highlighted chip, or -1 when no label is selected.
     */
    private int current_lable_position = -1;
    /**
     * Comma-separated sort field names built on screen-popup confirm; both are empty strings when
     * every sort grid is at "不限".
     */
    private String asc, desc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_list;
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        setTitleBar("视频");
        topAdapter = new ArticleListTopAdapter(context, topData);
        gridView.setAdapter(topAdapter);

        mAdapter = new VieoAdapter(context, mData);
        listView.setAdapter(mAdapter);
        // Must run before findByType: its success callback calls
        // fenleiAdapter.notifyDataSetChanged, and fenleiAdapter is created inside
        // initZongheWindow.
        initZongheWindow();
        initScreenWindow();
        findByType();
        getLabelList();


    }

    /**
     * 课程的所有分类（视频类型）
     */
    private void findByType() {
        TypeBody body = new TypeBody();
        // Type 3 requests the video categories; getLabelList uses type 2 for labels.
        body.setType(3);
        zhongYiApi.findByType(body)
                .compose(context.applySchedulers())
                .subscribe(new RequestCallBack<List<FindByTypeDto>>() {
                    @Override
                    public void success(List<FindByTypeDto> data) {
                        if (data != null) {
                            typeDtoList.clear();
                            typeDtoList.addAll(data);
                            fenleiAdapter.notifyDataSetChanged();

                            topData.clear();
                            // Example: 8 categories put all 8 in the popup grid and only indices 0
                            // to 4 in the top strip; 3 categories put all 3 in both.
                            if (data.size() <= 5) {
                                topData.addAll(data);
                            } else {
                                for (int i = 0; i < 5; i++) {
                                    topData.add(data.get(i));
                                }
                            }
                            topAdapter.notifyDataSetChanged();
                            // With an empty response categoryId keeps its old value, and the list
                            // is still requested below.
                            if (topData.size() > 0)
                                categoryId = topData.get(0).getId();
                            // The first list load waits for categories so the request carries a
                            // category; a null response loads nothing.
                            initData();
                        }
                    }

                    @Override
                    public void fail(int code, String msg) {
                        ToastUtils.showToast(context, code, msg);
                    }
                });
    }

    /**
     * Builds the video query from the shared filter fields and the page held by refreshLayout. The
     * label, free flag and sort fields are added only when they have values.
     */
    private void initData() {
        VideoListBody body = new VideoListBody();
        body.setPage(refreshLayout.pageNumber);
        body.setCategoryId(categoryId);
        if (!CheckUtil.isNull(labelId))
            body.setLabelId(labelId);
        //这里是查询
        if (!isConfirmFreeAll) {//不需要全选查询的时候
            // The free flag is sent as the string "true" or "false", and only after the user
            // confirmed "是" or "否".
            if (isFree)
                body.setFree("true");
            else
                body.setFree("false");
        }
        if (!CheckUtil.isNull(asc))
            body.setAsc(asc);
        if (!CheckUtil.isNull(desc))
            body.setDesc(desc);
        // The loading dialog is dismissed in both callbacks, so each request opens and closes it
        // once.
        showLoadingDialog();
        zhongYiApi.getVideoList(body)
                .compose(context.applySchedulers())
                .subscribe(new RequestCallBack<List<PraiseListDto>>() {
                    @Override
                    public void success(List<PraiseListDto> data) {
                        dismissLoadingDialog();
                        if (data != null) {
                            // Page 1 means a new filter or a refresh, so old rows are dropped;
                            // higher pages append.
                            if (refreshLayout.pageNumber == 1) {
                                mData.clear();
                            }
                            mData.addAll(data);
                            mAdapter.notifyDataSetChanged();
                            // The empty view depends on the whole list, so an empty later page
                            // keeps the rows already shown.
                            if (mData.size() == 0) {
                                tipLayout.showEmpty();
                            } else {
                                tipLayout.showContent();

                            }
                            // Passes the number of new rows to the refresh layout. A null response
                            // passes 0 and a failure passes -1.
                            refreshLayout.onLoad(data.size());
                        } else {
                            refreshLayout.onLoad(0);
                        }
                    }

                    @Override
                    public void fail(int code, String msg) {
                        dismissLoadingDialog();
                        // A failure switches to the network-error view on any page; its reload
                        // click restarts from page 1.
                        tipLayout.showNetError();
                        ToastUtils.showToast(context, code, msg);
                        refreshLayout.onLoad(-1);
                    }
                });
    }

    /**
     * 标签列表
     */
    private void getLabelList() {
        TypeBody body = new TypeBody();
        // Type 2 requests the video labels.
        body.setType(2);
        zhongYiApi.getLabelList(body)
                .compose(context.applySchedulers())
                .subscribe(new RequestCallBack<List<LabelListDto>>() {
                    @Override
                    public void success(List<LabelListDto> data) {
                        if (data != null) {
                            flexData.clear();
                            flexData.addAll(data);
                            // Rebuilds the chips from the new list, keeping the current collapsed
                            // or expanded state.
                            seeMoreLable();
                        }
                    }

                    // Label errors are ignored, so the chip area stays empty and the list loads
                    // without a label filter.
                    @Override
                    public void fail(int code, String msg) {
                    }
                });
    }

    /**
     * Inflates one label chip. The click handler keeps position, so tapping the selected chip
     * clears the label and tapping another chip selects its label.
     */
    private View adView(int position, String name) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_flex, null);
        TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
        tv_name.setTag(name);
        tv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (current_lable_position == position) {
                    current_lable_position = -1;
                    labelId = "";
                } else {
                    current_lable_position = position;
                    labelId = flexData.get(position).getId();
                }
                // Redraws every chip so the highlight moves, then reloads from page 1 with the new
                // labelId.
                seeMoreLable();
                refreshLayout.pageNumber = 1;
                initData();
            }
        });
        tv_name.setText(name);
        // Only the chip at current_lable_position is drawn in the highlight colour; the others are
        // grey.
        if (current_lable_position == position) {
            tv_name.setTextColor(Color.parseColor("#EDB36E"));
        } else {
            tv_name.setTextColor(Color.parseColor("#999999"));
        }
        return view;
    }

    /**
     * 视频综合筛选
     */
    private void initZongheWindow() {
        // Builds the popup that lists every category in a grid, opened from the iv_xiala arrow
        // below the title bar.
        View view = LayoutInflater.from(context).inflate(R.layout.item_fenlei, null);
        popupWindow = new BackgroundDarkPopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Gives the popup a background so setOutsideTouchable can dismiss it on a touch outside.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);//设置点击窗口外边窗口消失
        popupWindow.setTouchable(true);
        // Measures the content with unspecified size before it is shown.
        view.measure(0, 0);//主动测量

        grid_fenlei = (GridView) view.findViewById(R.id.grid_fenlei);
        fenleiAdapter = new GridFenleiAdapter(context, typeDtoList);
        grid_fenlei.setAdapter(fenleiAdapter);

        grid_fenlei.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Marks the clicked cell, closes the popup and reloads page 1 for that category.
                fenleiAdapter.current_position = position;
                fenleiAdapter.notifyDataSetChanged();
                popupWindow.dismiss();
                categoryId = typeDtoList.get(position).getId();
                refreshLayout.pageNumber = 1;
                // Example: position 3 also highlights the fourth top item, while position 7 clears
                // the top highlight because the strip shows only indices 0 to 4.
                if (position < 5)//点击的是前5个时同步选中顶部Item，否则取消顶部Item的选中
                    topAdapter.current_position = position;
                else
                    topAdapter.current_position = -1;
                topAdapter.notifyDataSetChanged();
                initData();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs on every dismissal path, resetting the arrow icon and isSwith together.
                ivXiala.setImageResource(R.mipmap.c1_ic_xiala);
                isSwith = false;
            }
        });
    }

    /**
     * 视频筛选
     */
    private void initScreenWindow() {
        // Builds the screen popup: four sort grids (views, likes, time, price) and one free grid.
        // Choices only change the query when confirm is pressed.
        View view = LayoutInflater.from(context).inflate(R.layout.item_video_screen, null);
        screenWidow = new BackgroundDarkPopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        screenWidow.setBackgroundDrawable(new BitmapDrawable());
        screenWidow.setOutsideTouchable(true);//设置点击窗口外边窗口消失
        screenWidow.setTouchable(true);
        view.measure(0, 0);//主动测量

        grid_browse = (NGridView) view.findViewById(R.id.grid_browse);
        grid_dianzan = (NGridView) view.findViewById(R.id.grid_dianzan);
        grid_time = (NGridView) view.findViewById(R.id.grid_time);
        grid_price = (NGridView) view.findViewById(R.id.grid_price);
        grid_free = (NGridView) view.findViewById(R.id.grid_free);

        // One list backs all four sort adapters: index 0 means no sort, 1 descending, 2 ascending;
        // the confirm handler relies on these indices.
        List<String> data = new ArrayList<>();
        data.add("不限");
        data.add("降序");
        data.add("升序");
        final ScreenArticleAdapter browseAdapter = new ScreenArticleAdapter(context, data);
        final ScreenArticleAdapter dianzanAdapter = new ScreenArticleAdapter(context, data);
        final ScreenArticleAdapter timeAdapter = new ScreenArticleAdapter(context, data);
        final ScreenArticleAdapter priceAdapter = new ScreenArticleAdapter(context, data);
        grid_browse.setAdapter(browseAdapter);
        grid_dianzan.setAdapter(dianzanAdapter);
        grid_time.setAdapter(timeAdapter);
        grid_price.setAdapter(priceAdapter);
        // Free grid indices: 0 any, 1 free only, 2 paid only.
        List<String> data2 = new ArrayList<>();
        data2.add("不限");
        data2.add("是");
        data2.add("否");
        final ScreenArticleAdapter freeAdapter = new ScreenArticleAdapter(context, data2);
        grid_free.setAdapter(freeAdapter);

        grid_browse.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A click in any sort grid selects it and resets the other three to 0, so after
                // such a click at most one sort field is active.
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
        grid_free.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The free grid is independent of the sort grids and only updates its own
                // selection.
                freeAdapter.current_position = position;
                freeAdapter.notifyDataSetChanged();
            }
        });
        btn_reset = (LinearLayout) view.findViewById(R.id.btn_reset);
        btn_confirm = (LinearLayout) view.findViewById(R.id.btn_confirm);
        // Reset only returns every grid to index 0; asc, desc and the free flag change, and the
        // list reloads, only on confirm.
        btn_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                // Maps the free grid to flags: 0 sends no filter, 1 sets isFree true, 2 sets it
                // false.
                if (freeAdapter.current_position == 0) {//表示全选
                    isConfirmFreeAll = true;
                } else {
                    isConfirmFreeAll = false;
                    if (freeAdapter.current_position == 1)//是
                        isFree = true;
                    else//否
                        isFree = false;
                }


                // Field names are collected into an ascending and a descending buffer, each
                // followed by a comma except price.
                StringBuffer a = new StringBuffer();//升序拼接的
                StringBuffer d = new StringBuffer();//降序拼接的

                // Example: browse at index 1 gives d = "visitor_count," and a = "", so after
                // trimming desc = "visitor_count" and asc = "".
                if (browseAdapter.current_position == 1) {//降序
                    d.append("visitor_count");
                    d.append(",");
                } else if (browseAdapter.current_position == 2) {//升序
                    a.append("visitor_count");
                    a.append(",");
                }
                if (dianzanAdapter.current_position == 1) {
                    d.append("praise_count");
                    d.append(",");
                } else if (dianzanAdapter.current_position == 2) {
                    a.append("praise_count");
                    a.append(",");
                }
                if (timeAdapter.current_position == 1) {
                    d.append("create_time");
                    d.append(",");
                } else if (timeAdapter.current_position == 2) {
                    a.append("create_time");
                    a.append(",");
                }
                if (priceAdapter.current_position == 1) {
                    d.append("price");
                } else if (priceAdapter.current_position == 2) {
                    a.append("price");
                }
                // With every sort grid at 0 both strings become empty, so initData sends no sort
                // parameters.
                if (browseAdapter.current_position == 0 && dianzanAdapter.current_position == 0
                        && timeAdapter.current_position == 0 && priceAdapter.current_position == 0) {
                    //表示全都不传参数
                    asc = "";
                    desc = "";
                } else {
                    // Drops the one trailing comma; for example time at index 2 makes a =
                    // "create_time," and asc = "create_time".
                    if (a.toString().endsWith(",")) {
                        asc = a.toString().substring(0, a.toString().length() - 1);
                    } else
                        asc = a.toString();
                    if (d.toString().endsWith(",")) {
                        desc = d.toString().substring(0, d.toString().length() - 1);
                    } else
                        desc = d.toString();
                }
                // A confirmed filter always restarts from the first page.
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
                // Selects the tapped top item, clears the popup grid highlight and closes the
                // popup if it is open.
                topAdapter.current_position = position;
                topAdapter.notifyDataSetChanged();
                fenleiAdapter.current_position = -1;
                fenleiAdapter.notifyDataSetChanged();
                popupWindow.dismiss();
                // Top positions index topData, which matches the first five entries of
                // typeDtoList.
                categoryId = topData.get(position).getId();
                refreshLayout.pageNumber = 1;
                initData();

            }
        });
        tipLayout.setOnReloadClick(new TipLayout.OnReloadClick() {
            @Override
            public void onReload() {
                // Retrying after an error or empty view reloads page 1 with the current filters.
                refreshLayout.pageNumber = 1;
                initData();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The listener's parameter shadows the field, so the activity's refresh layout is
                // reached through VideoListActivity.this.
                VideoListActivity.this.refreshLayout.pageNumber = 1;
                initData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Moves to the next page before the request; initData appends those rows because
                // the page is no longer 1.
                VideoListActivity.this.refreshLayout.pageNumber++;
                initData();
            }
        });
    }


    @OnClick({R.id.iv_search, R.id.iv_screen, R.id.iv_xiala,R.id.ll_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search:
                startActivity(null, VideoSearchActivity.class);
                break;
            case R.id.iv_screen:
                // Dims the screen, then shows the screen popup below the title bar.
                screenWidow.darkFillScreen();
                screenWidow.showAsDropDown(rlTitleBar);
                break;
            case R.id.iv_xiala:
                // Toggles the category popup and flips the arrow icon; a dismissal from elsewhere
                // resets isSwith through the dismiss listener.
                isSwith = !isSwith;
                if (isSwith) {
                    ivXiala.setImageResource(R.mipmap.c1_ic_shangla);
                    popupWindow.darkFillScreen();
                    popupWindow.showAsDropDown(rlTitleBar);
                } else {
                    ivXiala.setImageResource(R.mipmap.c1_ic_xiala);
                    popupWindow.dismiss();
                }
                break;
            case R.id.ll_more:
                // Switches between showing all labels and at most five, then rebuilds the chips.
                isDown = !isDown;
                seeMoreLable();
                break;
        }
    }

    /**
     * Clears the chip area and rebuilds it from flexData. Expanded mode shows every label;
     * collapsed mode shows at most five, for example 3 of 3 or 5 of 9.
     */
    private void seeMoreLable() {
        flexboxLayout.removeAllViews();
        if (isDown) {
            tvSeeMore.setText("收起更多标签");
            ivXiala2.setImageResource(R.mipmap.c1_ic_more_up);
            for (int i = 0; i < flexData.size(); i++) {
                View inflate = adView(i, flexData.get(i).getName());
                flexboxLayout.addView(inflate);
            }
        } else {
            tvSeeMore.setText("查看更多标签");
            ivXiala2.setImageResource(R.mipmap.c1_ic_more);
            // When collapsed, a selected chip with index 5 or higher is hidden, but labelId stays
            // in use until it is tapped again.
            if (flexData.size() < 5) {
                for (int i = 0; i < flexData.size(); i++) {
                    View inflate = adView(i, flexData.get(i).getName());
                    flexboxLayout.addView(inflate);
                }
            } else {
                for (int i = 0; i < 5; i++) {
                    View inflate = adView(i, flexData.get(i).getName());
                    flexboxLayout.addView(inflate);
                }
            }
        }
    }
}
