/*
 * Runs a title search for articles and shows the results in a paged, pull-to-refresh list.
 * initListener starts a search when the keyboard's search action fires with non-blank text: it
 * stores the text in key and resets to page 1. Refresh, reload and load more then reuse that key
 * with a reset or incremented pageNumber. initData sends key and the current page, replaces mData
 * on page 1 or appends to it otherwise, and updates the adapter that shares mData.
 */
package com.fenteto.qihuang.ui.zhongyi;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.api.ZhongYiApi;
import com.fenteto.qihuang.ui.zhongyi.adapter.ZhongyiArticleAdapter;
import com.fenteto.qihuang.utils.ToastUtils;
import com.library.activity.BaseActivity;
import com.library.body.SearchBody;
import com.library.dto.ArticlePraiseDto;
import com.library.http.Http;
import com.library.http.RequestCallBack;
import com.library.utils2.CheckUtil;
import com.library.utils2.KeyBoardUtil;
import com.library.widget.MySmartRefreshLayout;
import com.library.widget.TipLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 资讯搜索: the articles whose title matches what is typed (lectureArticle/appSearch), page by
 * page, from the first search on.
 */
public class ArticleSearchActivity extends BaseActivity {
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;
    @BindView(R.id.tipLayout)
    TipLayout tipLayout;

    /**
     * The trimmed text of the last accepted search. It stays null until the first search, and
     * clearing the box does not change it.
     */
    private String key;
    private ZhongyiArticleAdapter mAdapter;
    /**
     * This same list object is handed to the adapter, so changing it and then calling
     * notifyDataSetChanged is how results reach the screen.
     */
    private List<ArticlePraiseDto> mData = new ArrayList<>();
    private ZhongYiApi zhongYiApi = Http.http.createApi(ZhongYiApi.class);

    @Override
    public int getLayoutId() {
        return R.layout.activity_zhongyi_search_list;
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        mAdapter = new ZhongyiArticleAdapter(context, mData);
        listView.setAdapter(mAdapter);
        // Nothing to refresh or page until the first search.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
    }

    /**
     * Reads key and refreshLayout.pageNumber at call time, so callers must set the page first.
     * Example: page 1 returns 10 items and mData becomes those 10; load more sets page 2, and 10
     * more are appended to make 20.
     */
    private void initData() {
        SearchBody body = new SearchBody();
        body.setTitle(key);
        body.setPage(refreshLayout.pageNumber);
        showLoadingDialog();
        zhongYiApi.appArticleSearch(body).compose(context.<List<ArticlePraiseDto>>applySchedulers())
                .subscribe(new RequestCallBack<List<ArticlePraiseDto>>() {
                    @Override
                    public void success(List<ArticlePraiseDto> result) {
                        dismissLoadingDialog();
                        if (result != null) {
                            // Only the first page discards what was shown; later pages add to it.
                            if (refreshLayout.pageNumber == 1) {
                                mData.clear();
                            }
                            mData.addAll(result);
                            mAdapter.notifyDataSetChanged();
                            // The empty view appears only when nothing is held at all, so a later
                            // empty page keeps the earlier results visible.
                            if (mData.size() == 0) {
                                tipLayout.showEmpty();
                            } else {
                                tipLayout.showContent();
                            }
                            // The layout is told how many items this page brought: the result size
                            // here, 0 for a null result and -1 on failure. What it does with that
                            // count is left to MySmartRefreshLayout.
                            refreshLayout.onLoad(result.size());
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
        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard is hidden for every editor action, and returning true consumes each
                // action, including ones other than search.
                KeyBoardUtil.hideSoftKeyboard(activity);
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Blank or whitespace-only text is refused with a message and leaves key and
                    // the list unchanged.
                    if (CheckUtil.isNull(etContent.getText().toString().trim())) {
                        showMessage("请输入搜索内容");
                    } else {
                        key = etContent.getText().toString().trim();
                        // Refresh and load more are switched on only here, because before a search
                        // there is no key to page through.
                        refreshLayout.setEnableRefresh(true);
                        refreshLayout.setEnableLoadMore(true);
                        refreshLayout.pageNumber = 1;
                        initData();
                    }
                }
                return true;
            }
        });
        tipLayout.setOnReloadClick(new TipLayout.OnReloadClick() {
            @Override
            public void onReload() {
                // Reload, like refresh, starts again from page 1 with the last key.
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
                refreshLayout.pageNumber += 1;
                initData();
            }
        });
    }

    @OnClick({R.id.tv_back, R.id.iv_delete_content})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.iv_delete_content:
                // Only the input box is emptied; the current results and key stay as they are.
                etContent.setText("");
                break;
        }
    }
}
