/*
 * Shows the books the user liked as a paged, pull-to-refresh list. It uses the liked-books request
 * and opens BookDetailActivity on a tap. refreshLayout.pageNumber is read by initData to build the
 * request and to choose between replacing and appending the list. Refresh, reload and load-more
 * each set that counter before they call initData.
 */
package com.fenteto.qihuang.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.api.MineApi;
import com.fenteto.qihuang.ui.mine.adapter.BookAdapter;
import com.fenteto.qihuang.ui.zhongyi.BookDetailActivity;
import com.fenteto.qihuang.utils.ToastUtils;
import com.library.activity.BaseFragment;
import com.library.body.PageBody;
import com.library.dto.LectureDataDto;
import com.library.http.Http;
import com.library.http.RequestCallBack;
import com.library.widget.MySmartRefreshLayout;
import com.library.widget.TipLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The liked books (the "古籍" tab of DianzanActivity), paged; a tap opens the book.
 */
public class BookFragment extends BaseFragment {
    @BindView(R.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.tipLayout)
    TipLayout tipLayout;

    private BookAdapter mAdapter;
    /**
     * Shared with BookAdapter, which reads it in place.
     */
    private List<LectureDataDto.LectureBookListBean> mData = new ArrayList<>();
    private MineApi mineApi = Http.http.createApi(MineApi.class);

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_refresh_list;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        mAdapter = new BookAdapter(context, mData);
        listView.setAdapter(mAdapter);
        initData();
    }

    /**
     * Asks for the page in refreshLayout.pageNumber: page 1 replaces the list, later pages append.
     */
    private void initData() {
        // The body carries only the page number.
        PageBody body = new PageBody();
        body.setPage(refreshLayout.pageNumber);
        showLoadingDialog();
        mineApi.getBookPraiseList(body)
                .compose(context.<List<LectureDataDto.LectureBookListBean>>applySchedulers())
                .subscribe(new RequestCallBack<List<LectureDataDto.LectureBookListBean>>() {
                    @Override
                    public void success(List<LectureDataDto.LectureBookListBean> data) {
                        dismissLoadingDialog();
                        // A null answer leaves the list and the tip view as they were and reports
                        // 0 to the refresh layout.
                        if (data != null) {
                            if (refreshLayout.pageNumber == 1) {
                                mData.clear();
                            }
                            // The answer items are the books themselves, so they are added as they
                            // come. For example, page 2 with 10 books after a first page of 10
                            // gives 20 rows.
                            mData.addAll(data);
                            mAdapter.notifyDataSetChanged();
                            if (mData.size() == 0) {
                                tipLayout.showEmpty();
                            } else {
                                tipLayout.showContent();
                            }
                            refreshLayout.onLoad(data.size());
                        } else {
                            refreshLayout.onLoad(0);
                        }
                    }

                    @Override
                    public void fail(int code, String msg) {
                        dismissLoadingDialog();
                        tipLayout.showNetError();
                        ToastUtils.showToast(context, code, msg);
                        // -1 marks a failure to the refresh layout, apart from the 0 reported for
                        // a null answer.
                        refreshLayout.onLoad(-1);
                    }
                });
    }

    @Override
    public void initListener() {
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
                // Load-more bumps the counter before asking, so initData requests the next page
                // and appends it.
                refreshLayout.pageNumber++;
                initData();
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // BookDetailActivity receives the id of the tapped row's book under the key "id".
                bundle.putString("id", mData.get(position).getId());
                startActivity(bundle, BookDetailActivity.class);
            }
        });
    }
}
