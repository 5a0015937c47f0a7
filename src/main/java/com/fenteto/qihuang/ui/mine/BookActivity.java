/*
 * Shows the user's bought books in a paged, pull-to-refresh list. refreshLayout.pageNumber is the
 * shared page counter: refresh and reload set it to 1, and load-more increments it. initData reads
 * it both to build the request and to decide whether to clear mData. Each order in the answer
 * gives one book through getLectureBook, which BookAdapter shows, and a tap passes that book's id
 * to ReadBookActivity.
 */
package com.fenteto.qihuang.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.api.MineApi;
import com.fenteto.qihuang.ui.mine.adapter.BookAdapter;
import com.fenteto.qihuang.ui.zhongyi.ReadBookActivity;
import com.fenteto.qihuang.utils.ToastUtils;
import com.library.activity.BaseActivity;
import com.library.body.OrderListBody;
import com.library.dto.LectureDataDto;
import com.library.dto.OrderListBodyDto;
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
 * 我的古籍: the books the user bought (book orders, lecture order type 2, status 2 已购买), paged;
 * a tap opens the book to read.
 */
public class BookActivity extends BaseActivity {
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;
    @BindView(R.id.tipLayout)
    TipLayout tipLayout;

    /**
     * This backing list is shared with BookAdapter; it is changed in place, and each change is
     * followed by notifyDataSetChanged.
     */
    private List<LectureDataDto.LectureBookListBean> mData = new ArrayList<>();
    private BookAdapter mAdapter;
    private MineApi mineApi = Http.http.createApi(MineApi.class);

    @Override
    public int getLayoutId() {
        return R.layout.activity_referesh_list;
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        setTitleBar("我的古籍");
        mAdapter = new BookAdapter(context, mData);
        listView.setAdapter(mAdapter);
        initData();
    }

    /**
     * Asks for the page in refreshLayout.pageNumber: page 1 replaces the list, later pages append.
     */
    private void initData() {
        OrderListBody body = new OrderListBody();
        body.setPage(refreshLayout.pageNumber);
        body.setStatus("2");
        body.setType(2);
        showLoadingDialog();
        mineApi.getOrderList(body)
                .compose(context.<List<OrderListBodyDto>>applySchedulers())
                .subscribe(new RequestCallBack<List<OrderListBodyDto>>() {
                    @Override
                    public void success(List<OrderListBodyDto> result) {
                        dismissLoadingDialog();
                        // A null answer is treated as an empty page, so on page 1 the empty tip
                        // shows and a count of 0 is reported.
                        if (result == null) {
                            result = new ArrayList<>();
                        }
                        if (result != null) {
                            // Page 1 replaces the list and later pages append. For example, a
                            // refresh that returns 3 orders leaves exactly those 3 books, and page
                            // 2 with 3 more makes 6.
                            if (refreshLayout.pageNumber == 1) {
                                mData.clear();
                            }
                            for (int i = 0; i < result.size(); i++) {
                                mData.add(result.get(i).getLectureBook());
                            }
                            mAdapter.notifyDataSetChanged();
                            if (mData.size() == 0) {
                                tipLayout.showEmpty();
                            } else {
                                tipLayout.showContent();
                            }
                            // Reports this page's item count to refreshLayout; the fail path
                            // passes -1 instead.
                            refreshLayout.onLoad(result.size());
                        }
                    }

                    @Override
                    public void fail(int code, String msg) {
                        dismissLoadingDialog();
                        // On failure the network-error view shows even if earlier pages are
                        // already on screen.
                        tipLayout.showNetError();
                        ToastUtils.showToast(context, code, msg);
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
                // The counter moves before the request, so initData asks for the next page and
                // appends it.
                refreshLayout.pageNumber++;
                initData();
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // position indexes mData directly, and this matches the rows because the adapter
                // shows the same list.
                bundle.putString("id", mData.get(position).getId());
                startActivity(bundle, ReadBookActivity.class);
            }
        });
    }
}
