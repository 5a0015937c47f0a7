/*
 * Runs a paged book search for a text key and lists the matches, with pull-to-refresh and
 * load-more. The key arrives through open and onGetBundle and can be replaced from the search box.
 * Every load goes through initData, which sends key and refreshLayout.pageNumber. On page 1 the
 * reply replaces the list; on later pages it is appended. The callers set pageNumber before they
 * call: 1 for a new search, a reload or a refresh, one more than before for load-more.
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
import com.fenteto.qihuang.ui.home.adapter.HomeBookAdapter;
import com.fenteto.qihuang.utils.ToastUtils;
import com.library.activity.BaseActivity;
import com.library.body.SearchBookBody;
import com.library.dto.LectureDataDto;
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
 * 古籍搜索结果: the books matching the key (lectureBook/appSearch), page by page; the box on top
 * searches again.
 */
public class SearchBookResultActivity extends BaseActivity {
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;
    @BindView(R.id.tipLayout)
    TipLayout tipLayout;

    /**
     * The text sent with every request; a submitted search replaces it only when the trimmed input
     * is non-blank.
     */
    private String key;
    private HomeBookAdapter mAdapter;
    /**
     * Shared with mAdapter, so changing it and calling notifyDataSetChanged is how the list on
     * screen is updated.
     */
    private List<LectureDataDto.LectureBookListBean> mData = new ArrayList<>();
    private ZhongYiApi zhongYiApi = Http.http.createApi(ZhongYiApi.class);

    /**
     * Stores the key under "key", the name onGetBundle reads back.
     */
    public static void open(BaseActivity context, String key) {
        Bundle bundle = new Bundle();
        bundle.putString("key", key);
        context.startActivity(bundle, SearchBookResultActivity.class);
    }

    @Override
    public void onGetBundle(Bundle bundle) {
        super.onGetBundle(bundle);
        key = bundle.getString("key");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_zhongyi_search_list;
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // Shows the incoming key in the box so the user can edit it and search again.
        etContent.setText(key);
        mAdapter = new HomeBookAdapter(context, mData);
        listView.setAdapter(mAdapter);
        // First request uses whatever page number refreshLayout starts with.
        initData();
    }

    private void initData() {
        SearchBookBody body = new SearchBookBody();
        body.setContent(key);
        // The page is read from the refresh layout, which acts as the shared page counter for
        // every caller.
        body.setPage(refreshLayout.pageNumber);
        showLoadingDialog();
        zhongYiApi.appBookSearch(body).compose(context.<List<LectureDataDto.LectureBookListBean>>applySchedulers())
                .subscribe(new RequestCallBack<List<LectureDataDto.LectureBookListBean>>() {
                    @Override
                    public void success(List<LectureDataDto.LectureBookListBean> result) {
                        dismissLoadingDialog();
                        if (result != null) {
                            // Page 1 replaces the results and later pages append, e.g. page 1
                            // returning 10 books then page 2 returning 5 leaves 15 rows.
                            if (refreshLayout.pageNumber == 1) {
                                mData.clear();
                            }
                            mData.addAll(result);
                            mAdapter.notifyDataSetChanged();
                            // The empty tip depends on the whole list, so an empty later page
                            // still leaves earlier results on screen.
                            if (mData.size() == 0) {
                                tipLayout.showEmpty();
                            } else {
                                tipLayout.showContent();
                            }
                            // Told how many items arrived: the reply's size here, 0 for a null
                            // reply and -1 on failure.
                            refreshLayout.onLoad(result.size());
                        } else {
                            // A null reply leaves the list and the tip layout as they were.
                            refreshLayout.onLoad(0);
                        }
                    }

                    @Override
                    public void fail(int code, String msg) {
                        dismissLoadingDialog();
                        // The network-error tip is shown on any failure, including a failed
                        // load-more when rows are already listed.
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
                // Hides the keyboard for every editor action, not only search.
                KeyBoardUtil.hideSoftKeyboard(activity);
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Blank input after trimming only shows a message, and the previous key stays
                    // in use.
                    if (CheckUtil.isNull(etContent.getText().toString().trim())) {
                        showMessage("请输入搜索内容");
                    } else {
                        key = etContent.getText().toString().trim();
                        // Starting again at page 1 makes the success handler drop the old results.
                        refreshLayout.pageNumber = 1;
                        initData();
                    }
                }
                // Returns true for any action, so the editor never handles one itself.
                return true;
            }
        });
        tipLayout.setOnReloadClick(new TipLayout.OnReloadClick() {
            @Override
            public void onReload() {
                // Reload restarts the current key from page 1.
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
                // Advance the counter first so initData requests the next page, e.g. 2 after the
                // first load.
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
                // Clears only the text box; the key and the listed results remain.
                etContent.setText("");
                break;
        }
    }
}
