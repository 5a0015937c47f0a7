/*
 * Shows a paged list of articles, filtered by category, an optional label and optional sort
 * orders, all loaded through ZhongYiApi. On start it fetches the categories. It fills a top strip
 * with at most the first five and a popup grid with all of them, takes the first as the current
 * category, and only then loads page one. Labels load in parallel into a flexbox that shows five
 * or all of them. Category taps, label taps, the sort popup's confirm button, pull-to-refresh and
 * the reload tip each set refreshLayout.pageNumber to 1 before calling initData, while load-more
 * increments it, so that field decides whether results replace or extend mData. The fields
 * categoryId, labelId, asc and desc are shared filter state read by every article request.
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
import com.fenteto.qihuang.ui.zhongyi.adapter.ArticleListTopAdapter;
import com.fenteto.qihuang.ui.zhongyi.adapter.GridFenleiAdapter;
import com.fenteto.qihuang.ui.zhongyi.adapter.ScreenArticleAdapter;
import com.fenteto.qihuang.ui.zhongyi.adapter.ZhongyiArticleAdapter;
import com.fenteto.qihuang.utils.ToastUtils;
import com.fenteto.qihuang.widget.BackgroundDarkPopupWindow;
import com.google.android.flexbox.FlexboxLayout;
import com.library.activity.BaseActivity;
import com.library.body.TypeBody;
import com.library.body.VideoListBody;
import com.library.dto.ArticlePraiseDto;
import com.library.dto.FindByTypeDto;
import com.library.dto.LabelListDto;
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

public class ArticleListActivity extends BaseActivity {

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.iv_screen)
    ImageView ivScreen;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_xiala)
    ImageView ivXiala;
    @BindView(R.id.ll_more)
    LinearLayout llMore;
    @BindView(R.id.gridView)
    GridView gridView;
    @BindView(R.id.rl_title_bar)
    RelativeLayout rlTitleBar;
    @BindView(R.id.tv_see_more)
    TextView tvSeeMore;
    @BindView(R.id.iv_xiala2)
    ImageView ivXiala2;
    @BindView(R.id.flexboxLayout)
    FlexboxLayout flexboxLayout;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;
    @BindView(R.id.tipLayout)
    TipLayout tipLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Created in initZongheWindow but notified from findByType's success callback, so the popup
     * must be built before categories are requested.
     */
    private GridFenleiAdapter fenleiAdapter;
    private ArticleListTopAdapter topAdapter;
    /**
     * Full category list behind the popup grid; a popup position is used directly as an index here
     * to find the tapped category's id.
     */
    private List<FindByTypeDto> typeDtoList = new ArrayList<>();
    /**
     * Holds at most the first five entries of typeDtoList, in the same order, so top-strip
     * position i and popup position i name the same category.
     */
    private List<FindByTypeDto> topData = new ArrayList<>();
    private BackgroundDarkPopupWindow popupWindow;

    /**
     * Labels shown as chips; a chip's position is its index in this list and in
     * current_lable_position.
     */
    private List<LabelListDto> flexData = new ArrayList<>();
    /**
     * Articles of every page loaded so far; page 1 replaces the contents and later pages append to
     * them.
     */
    private List<ArticlePraiseDto> mData = new ArrayList<>();
    private ZhongyiArticleAdapter mAdapter;

    /**
     * True while the label area is expanded to show every label; toggled by the ll_more click.
     */
    private boolean isDown = false;


    /**
     * Set from the first top category once categories arrive, then from category taps; passed to
     * every request unchecked, so it stays null until a non-empty category list has loaded.
     */
    private String categoryId;
    /**
     * Empty string or null when no label is selected; initData then leaves the label out of the
     * request.
     */
    private String labelId;
    /**
     * Comma-joined column names to sort ascending, built by the sort popup's confirm button, e.g.
     * "praise_count" or "visitor_count,create_time"; empty means none.
     */
    private String asc;
    private String desc;

    /**
     * Tracks whether the category popup is open; the popup's dismiss listener clears it so the
     * iv_xiala toggle stays in step when the popup closes by outside touch or selection.
     */
    private boolean isSwith = false;


    private GridView grid_fenlei;
    private NGridView grid_browse;
    private NGridView grid_dianzan;
    private NGridView grid_time;
    private LinearLayout btn_reset;
    private LinearLayout btn_confirm;


    /**
     * Sort popup with three option grids (visitors, praises, time) and reset/confirm buttons.
     */
    private BackgroundDarkPopupWindow screenWidow;

    /**
     * One API proxy per activity instance, created during field initialisation.
     */
    private ZhongYiApi zhongYiApi = Http.http.createApi(ZhongYiApi.class);

    /**
     * Adapters are attached before the popups are built and before any request, because the
     * request callbacks notify them.
     */
    @Override
    public void initActivity(Bundle savedInstanceState) {
        setTitleBar("资讯");
        topAdapter = new ArticleListTopAdapter(context, topData);
        gridView.setAdapter(topAdapter);

        mAdapter = new ZhongyiArticleAdapter(context, mData);
        listView.setAdapter(mAdapter);

        initZongheWindow();
        initScreenWindow();
        // Categories and labels load in parallel; the article list itself is only requested from
        // findByType's success, after categoryId is known.
        findByType();
        getLabelList();
    }

    private void findByType() {
        TypeBody body = new TypeBody();
        body.setType(1);
        zhongYiApi.findByType(body)
                .compose(context.applySchedulers())
                .subscribe(new RequestCallBack<List<FindByTypeDto>>() {
                    @Override
                    public void success(List<FindByTypeDto> result) {
                        // A null result keeps the previous lists and skips initData, so no
                        // articles are requested.
                        if (result != null) {
                            typeDtoList.clear();
                            typeDtoList.addAll(result);
                            fenleiAdapter.notifyDataSetChanged();

                            topData.clear();
                            // With eight categories, for example, the top strip gets indices 0 to
                            // 4 while the popup grid still holds all eight.
                            if (result.size() <= 5) {
                                topData.addAll(result);
                            } else {
                                for (int i = 0; i < 5; i++) {
                                    topData.add(result.get(i));
                                }
                            }
                            topAdapter.notifyDataSetChanged();
                            if (topData.size() > 0) {
                                categoryId = topData.get(0).getId();
                            }


                            initData();
                        }
                    }

                    @Override
                    public void fail(int errcode, String message) {
                        // On failure only a toast is shown; the article list is never requested
                        // and the tip layout keeps its current state.
                        ToastUtils.showToast(context, errcode, message);
                    }
                });
    }


    /**
     * Builds one page request from the shared filter state and the page number kept in
     * refreshLayout, then merges the answer into mData.
     */
    private void initData() {
        VideoListBody body = new VideoListBody();
        body.setPage(refreshLayout.pageNumber);
        body.setCategoryId(categoryId);
        // Label and sort fields are set only when non-empty, so resetting them to "" drops that
        // filter from the next request instead of sending an empty value.
        if (!CheckUtil.isNull(labelId)) {
            body.setLabelId(labelId);
        }
        if (!CheckUtil.isNull(asc)) {
            body.setAsc(asc);
        }
        if (!CheckUtil.isNull(desc)) {
            body.setDesc(desc);
        }

        showLoadingDialog();
        zhongYiApi.getArticleList(body)
                .compose(context.applySchedulers())
                .subscribe(new RequestCallBack<List<ArticlePraiseDto>>() {
                    @Override
                    public void success(List<ArticlePraiseDto> result) {
                        dismissLoadingDialog();
                        if (result != null) {
                            // Only a page-1 answer clears the old items; the callers that restart
                            // filtering rely on this by setting pageNumber to 1 first.
                            if (refreshLayout.pageNumber == 1) mData.clear();
                            mData.addAll(result);
                            mAdapter.notifyDataSetChanged();
                            // The empty check runs on the accumulated list, so an empty later page
                            // keeps the content visible.
                            if(mData.size()==0){
                                tipLayout.showEmpty();
                            }else{
                                tipLayout.showContent();
                            }
                            // Reports this page's item count to the refresh layout; a null result
                            // reports 0 and a failure reports -1.
                            refreshLayout.onLoad(result.size());
                        } else {
                            refreshLayout.onLoad(0);
                        }
                    }

                    @Override
                    public void fail(int errcode, String message) {
                        dismissLoadingDialog();
                        // The network-error tip replaces the list even when earlier pages were
                        // shown; its reload action restarts from page 1.
                        tipLayout.showNetError();
                        ToastUtils.showToast(context, errcode, message);
                        refreshLayout.onLoad(-1);
                    }
                });
    }

    /**
     * Loads the labels for the same type as the categories; a failure is ignored and the flexbox
     * stays empty.
     */
    private void getLabelList() {

        TypeBody body = new TypeBody();
        body.setType(1);
        zhongYiApi.getLabelList(body)
                .compose(context.applySchedulers())
                .subscribe(new RequestCallBack<List<LabelListDto>>() {
                    @Override
                    public void success(List<LabelListDto> result) {
                        if (result != null) {
                            flexData.clear();
                            flexData.addAll(result);
                            // Redraws the chips from the new list, using the current isDown and
                            // selection.
                            seeMoreLable();
                        }
                    }

                    @Override
                    public void fail(int errcode, String message) {

                    }
                });
    }

    /**
     * Builds one label chip. position is captured by the click listener and indexes flexData.
     * Tapping the selected chip clears the selection (-1 and labelId ""), and tapping another
     * selects it. Either way all chips are redrawn so their colours update, and the list reloads
     * from page 1.
     */
    private View adView(int position, String text) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_flex, null);
        TextView tv = view.findViewById(R.id.tv_name);//获取布局对象
        tv.setTag(text);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (current_lable_position == position) {
                    current_lable_position = -1;
                    labelId = "";
                } else {
                    current_lable_position = position;
                    labelId = flexData.get(position).getId();
                }
                seeMoreLable();
                refreshLayout.pageNumber = 1;
                initData();
            }
        });
        tv.setText(text);
        // The colour is fixed when the chip is built, which is why a selection change rebuilds
        // every chip instead of recolouring one.
        if (current_lable_position == position) {
            tv.setTextColor(Color.parseColor("#EDB36E"));
        } else {
            tv.setTextColor(Color.parseColor("#999999"));
        }
        return view;
    }

    /**
     * Index of the selected label in flexData, or -1 for none; a selection at index 5 or above
     * stays in effect while the area is collapsed, its chip just isn't drawn.
     */
    private int current_lable_position = -1;

    /**
     * Rebuilds the flexbox from scratch on each call: all labels when expanded, otherwise at most
     * the first five, and swaps the toggle text and arrow to match.
     */
    private void seeMoreLable() {
        flexboxLayout.removeAllViews();
        if (isDown) {
            tvSeeMore.setText("收起更多标签");
            ivXiala2.setImageResource(R.mipmap.c1_ic_more_up);
            for (int i = 0; i < flexData.size(); i++) {
                flexboxLayout.addView(adView(i, flexData.get(i).getName()));
            }
        } else {
            tvSeeMore.setText("查看更多标签");
            ivXiala2.setImageResource(R.mipmap.c1_ic_more);
            // For example, 3 labels give 3 chips when collapsed, and 12 labels give 5 chips
            // collapsed and 12 expanded.
            if (flexData.size() < 5) {
                for (int i = 0; i < flexData.size(); i++) {
                    flexboxLayout.addView(adView(i, flexData.get(i).getName()));
                }
            } else {
                for (int i = 0; i < 5; i++) {
                    flexboxLayout.addView(adView(i, flexData.get(i).getName()));
                }
            }
        }
    }

    /**
     * Builds the category popup, a grid of every category. Picking one sets categoryId, syncs the
     * highlight with the top strip, closes the popup and reloads from page 1.
     */
    private void initZongheWindow() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.item_fenlei, null);
        popupWindow = new BackgroundDarkPopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        contentView.measure(0, 0);
        grid_fenlei = contentView.findViewById(R.id.grid_fenlei);

        fenleiAdapter = new GridFenleiAdapter(context, typeDtoList);
        grid_fenlei.setAdapter(fenleiAdapter);
        grid_fenlei.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Popup positions 0 to 4 are also in the top strip, since topData is a prefix of
                // typeDtoList, so they get the same highlight there; higher positions clear the
                // strip's highlight.
                if(position<5){
                    topAdapter.current_position = position;
                }else{
                    topAdapter.current_position = -1;
                }

                topAdapter.notifyDataSetChanged();
                fenleiAdapter.current_position = position;
                fenleiAdapter.notifyDataSetChanged();
                popupWindow.dismiss();
                categoryId = typeDtoList.get(position).getId();
                refreshLayout.pageNumber = 1;
                initData();
            }
        });
        // Runs for every close, whether by selection, outside touch or the toggle, so the arrow
        // icon and isSwith always end up in the closed state.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ivXiala.setImageResource(R.mipmap.c1_ic_xiala);
                isSwith = false;
            }
        });
    }

    /**
     * Builds the sort popup. Three grids share one option list, where position 0 adds no sort key
     * and, as noted below, 1 and 2 pick the direction. A tap in one grid zeroes the other two, so
     * grid taps leave at most one sort key chosen. Nothing is applied until confirm.
     */
    private void initScreenWindow() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.item_article_screen, null);
        screenWidow = new BackgroundDarkPopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        screenWidow.setBackgroundDrawable(new BitmapDrawable());
        contentView.measure(0, 0);
        screenWidow.setOutsideTouchable(true);
        screenWidow.setTouchable(true);

        grid_browse = contentView.findViewById(R.id.grid_browse);
        grid_dianzan = contentView.findViewById(R.id.grid_dianzan);
        grid_time = contentView.findViewById(R.id.grid_time);

        List<String> datas = new ArrayList<>();
        datas.add("不限");
        datas.add("降序");
        datas.add("升序");
        ScreenArticleAdapter browseAdapter = new ScreenArticleAdapter(context, datas);
        ScreenArticleAdapter dianzanAdapter = new ScreenArticleAdapter(context, datas);
        ScreenArticleAdapter timeAdapter = new ScreenArticleAdapter(context, datas);
        grid_browse.setAdapter(browseAdapter);
        grid_dianzan.setAdapter(dianzanAdapter);
        grid_time.setAdapter(timeAdapter);

        grid_browse.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                browseAdapter.current_position = position;
                // Example: picking position 2 in the praise grid leaves the visitor and time grids
                // at 0, so only praise_count will be sorted, ascending.
                dianzanAdapter.current_position = 0;
                timeAdapter.current_position = 0;
                browseAdapter.notifyDataSetChanged();
                dianzanAdapter.notifyDataSetChanged();
                timeAdapter.notifyDataSetChanged();
            }
        });
        grid_dianzan.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                browseAdapter.current_position = 0;
                dianzanAdapter.current_position = position;
                timeAdapter.current_position = 0;
                browseAdapter.notifyDataSetChanged();
                dianzanAdapter.notifyDataSetChanged();
                timeAdapter.notifyDataSetChanged();
            }
        });
        grid_time.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                browseAdapter.current_position = 0;
                dianzanAdapter.current_position = 0;
                timeAdapter.current_position = position;
                browseAdapter.notifyDataSetChanged();
                dianzanAdapter.notifyDataSetChanged();
                timeAdapter.notifyDataSetChanged();
            }
        });

        btn_reset = contentView.findViewById(R.id.btn_reset);
        btn_confirm = contentView.findViewById(R.id.btn_confirm);

        btn_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reset only clears the highlights; asc and desc stay unchanged until confirm is
                // pressed.
                browseAdapter.current_position = 0;
                dianzanAdapter.current_position = 0;
                timeAdapter.current_position = 0;
                browseAdapter.notifyDataSetChanged();
                dianzanAdapter.notifyDataSetChanged();
                timeAdapter.notifyDataSetChanged();
            }
        });


        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                screenWidow.dismiss();

                // position 1 sorts descending, position 2 ascending
                StringBuffer asc_sb = new StringBuffer();
                StringBuffer desc_sb = new StringBuffer();
                // Each chosen key is appended with a trailing comma, trimmed below; e.g. visitors
                // at position 1 gives desc_sb "visitor_count," and later desc "visitor_count" with
                // asc "".
                if (browseAdapter.current_position == 1) {
                    desc_sb.append("visitor_count");
                    desc_sb.append(",");
                } else if (browseAdapter.current_position == 2) {
                    asc_sb.append("visitor_count");
                    asc_sb.append(",");
                }

                if (dianzanAdapter.current_position == 1) {
                    desc_sb.append("praise_count");
                    desc_sb.append(",");
                } else if (dianzanAdapter.current_position == 2) {
                    asc_sb.append("praise_count");
                    asc_sb.append(",");
                }

                // create_time is always the last possible key, so it is appended without a comma.
                if (timeAdapter.current_position == 1) {
                    desc_sb.append("create_time");
                } else if (timeAdapter.current_position == 2) {
                    asc_sb.append("create_time");
                }

                // With every grid at 0 both orders are cleared, and initData then omits them from
                // the request.
                if (browseAdapter.current_position == 0 && dianzanAdapter.current_position == 0 && timeAdapter.current_position == 0) {
                    asc = "";
                    desc = "";
                } else {
                    if (asc_sb.toString().endsWith(",")) {
                        asc = asc_sb.toString().substring(0, asc_sb.toString().length() - 1);
                    } else {
                        asc = asc_sb.toString();
                    }
                    if (desc_sb.toString().endsWith(",")) {
                        desc = desc_sb.toString().substring(0, desc_sb.toString().length() - 1);
                    } else {
                        desc = desc_sb.toString();
                    }
                }
                refreshLayout.pageNumber = 1;
                initData();
            }
        });

    }

    /**
     * The top strip mirrors the popup's highlight rules: it clears the popup's selection, since
     * only the strip now shows the choice, and closes the popup if open.
     */
    @Override
    public void initListener() {
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                fenleiAdapter.current_position = -1;
                fenleiAdapter.notifyDataSetChanged();
                topAdapter.current_position = position;
                topAdapter.notifyDataSetChanged();
                popupWindow.dismiss();
                // The position indexes topData, which matches the same index in typeDtoList.
                categoryId = topData.get(position).getId();
                refreshLayout.pageNumber = 1;
                initData();
            }
        });

        tipLayout.setOnReloadClick(new TipLayout.OnReloadClick() {
            @Override
            public void onReload() {
                refreshLayout.pageNumber=1;
                initData();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The listener's parameter shadows the field, so the field is reached through the
                // outer instance.
                ArticleListActivity.this.refreshLayout.pageNumber = 1;
                initData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more requests the next page, and initData appends its items because the
                // page is no longer 1.
                ArticleListActivity.this.refreshLayout.pageNumber += 1;
                initData();
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the BindView fields and the OnClick handler below to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_artilce_list;
    }

    /**
     * iv_screen opens the sort popup below the title bar; iv_xiala toggles the category popup and
     * its arrow; iv_search opens the article search screen; ll_more expands or collapses the label
     * area.
     */
    @OnClick({R.id.iv_search, R.id.iv_screen, R.id.iv_xiala, R.id.ll_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_screen:
                // The screen is dimmed first, then the popup drops down under the title bar.
                screenWidow.darkFillScreen();
                screenWidow.showAsDropDown(rlTitleBar);
                break;
            case R.id.iv_xiala:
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
            case R.id.iv_search:
                startActivity(null, ArticleSearchActivity.class);
                break;
            case R.id.ll_more:
                isDown = !isDown;
                seeMoreLable();
                break;
        }
    }

}
