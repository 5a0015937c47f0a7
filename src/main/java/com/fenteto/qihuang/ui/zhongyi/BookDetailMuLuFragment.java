/*
 * Lists a book's chapters in a paged, pull-to-refresh RecyclerView. initFragment reads the
 * BookDetailDto, works out whether the whole book is open, passes that to the adapter and loads
 * the first page. Refresh, reload and load more call initData again with a reset or incremented
 * refreshLayout.pageNumber. initData replaces the chapters on page 1 and appends later pages, and
 * each tap is checked against isBuy and the chapter's isCanTry before the reader opens.
 */
package com.fenteto.qihuang.ui.zhongyi;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.api.MineApi;
import com.fenteto.qihuang.ui.zhongyi.adapter.BookDetailMuluAdapter;
import com.fenteto.qihuang.utils.ToastUtils;
import com.library.activity.BaseFragment;
import com.library.body.BookItemListBody;
import com.library.dto.BookCollectListDto;
import com.library.dto.BookDetailDto;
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
 * The "目录" tab of BookDetailActivity: the book's chapters (lectureBookItem/getBookItemList),
 * page by page. A chapter opens in ReadBookActivity when the book is bought or free, or when it is
 * a trial chapter (marked 试读).
 */
public class BookDetailMuLuFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;
    @BindView(R.id.tipLayout)
    TipLayout tipLayout;

    /**
     * Read from the arguments in initFragment; it supplies the book id for every page request and
     * for the reader.
     */
    private BookDetailDto dto;
    /**
     * True when the book is bought or free, in which case every chapter opens.
     */
    private boolean isBuy;
    private BookDetailMuluAdapter mAdapter;
    private List<BookCollectListDto> mData = new ArrayList<>();
    private MineApi mineApi = Http.http.createApi(MineApi.class);

    public static BookDetailMuLuFragment getInstance(BookDetailDto dto) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("BookDetailDto", dto);
        BookDetailMuLuFragment fragment = new BookDetailMuLuFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_book_detail_mulu;
    }

    /**
     * Needs the arguments that getInstance sets. The adapter gets isBuy before it is attached, so
     * rows are drawn with that flag from the start.
     */
    @Override
    public void initFragment(Bundle savedInstanceState) {
        dto = (BookDetailDto) getArguments().getSerializable("BookDetailDto");
        isBuy = dto.isBuy() || dto.isFree();
        mAdapter = new BookDetailMuluAdapter(mData);
        mAdapter.isBuy = isBuy;
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(mAdapter);
        // The first page loads as soon as the fragment is set up, without any user action.
        initData();
    }

    /**
     * Example: page 1 returns 20 chapters and mData holds those 20; load more sets page 2, and 20
     * more make 40. A tapped position therefore counts from the first chapter of page 1.
     */
    private void initData() {
        BookItemListBody body = new BookItemListBody();
        body.setBookId(dto.getId());
        body.setPage(refreshLayout.pageNumber);
        mineApi.getBookItemList(body).compose(context.<List<BookCollectListDto>>applySchedulers())
                .subscribe(new RequestCallBack<List<BookCollectListDto>>() {
                    @Override
                    public void success(List<BookCollectListDto> result) {
                        if (result != null) {
                            if (refreshLayout.pageNumber == 1) {
                                mData.clear();
                            }
                            mData.addAll(result);
                            mAdapter.notifyDataSetChanged();
                            if (mData.size() == 0) {
                                tipLayout.showEmpty();
                            } else {
                                tipLayout.showContent();
                            }
                            // Passes the number of chapters received, 0 for a null result and -1
                            // on failure, so the layout can settle its refresh or load-more state.
                            refreshLayout.onLoad(result.size());
                        } else {
                            refreshLayout.onLoad(0);
                        }
                    }

                    @Override
                    public void fail(int code, String msg) {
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
                refreshLayout.pageNumber += 1;
                initData();
            }
        });
        mAdapter.setCallBack(new BookDetailMuluAdapter.CallBack() {
            @Override
            public void onItemClick(int position) {
                // Example: for a book that is neither bought nor free, a chapter at position 3
                // with isCanTry false shows the pay message and stays here; if isCanTry is true,
                // it opens.
                if (!isBuy && !mData.get(position).isCanTry()) {
                    showMessage("当前章节不是试读章节,请先付费");
                    return;
                }
                // The reader loads every chapter in this same order, so position is its index
                // there too.
                Bundle bundle = new Bundle();
                // The reader gets the book id and the chapter's position, not the chapter's own
                // id.
                bundle.putString("id", dto.getId());
                bundle.putInt("position", position);
                startActivity(bundle, ReadBookActivity.class);
            }
        });
    }
}
