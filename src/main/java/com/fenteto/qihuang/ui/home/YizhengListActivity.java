/*
 * Shows a paged list of a doctor's free consultations in a pull-to-refresh list. initData requests
 * the page held in refreshLayout.pageNumber. Pull-to-refresh and the reload button set it to 1,
 * and load-more increases it by one before calling initData again. Page 1 replaces the shown list,
 * and later pages are appended to it. The result is passed to refreshLayout.onLoad as the page
 * size, 0 for a null list, or -1 on failure.
 */
package com.fenteto.qihuang.ui.home;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.api.HomeApi;
import com.fenteto.qihuang.ui.home.adapter.YizhengListAdapter;
import com.fenteto.qihuang.utils.ToastUtils;
import com.library.activity.BaseActivity;
import com.library.body.FreeConsultationBody;
import com.library.dto.FreeConsultationDto;
import com.library.http.Http;
import com.library.http.RequestCallBack;
import com.library.widget.MySmartRefreshLayout;
import com.library.widget.TipLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

//公益行服务答复列表
public class YizhengListActivity extends BaseActivity {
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
     * Backing list shared with mAdapter. It is cleared only when page 1 comes back.
     */
    private List<FreeConsultationDto> mData = new ArrayList<>();
    private YizhengListAdapter mAdapter;
    private String doctorId;

    private HomeApi homeApi = Http.http.createApi(HomeApi.class);
    @Override
    public void onGetBundle(Bundle bundle) {
        super.onGetBundle(bundle);
        doctorId = bundle.getString("doctorId");
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        setTitleBar("公益行服务答复列表");

        // initData is called right after the adapter is set, so the first load uses whatever
        // pageNumber refreshLayout starts with.
        mAdapter = new YizhengListAdapter(context, mData);
        listView.setAdapter(mAdapter);
        initData();
    }

    private void initData() {
        FreeConsultationBody body = new FreeConsultationBody();
        body.setPage(refreshLayout.pageNumber);
        body.setDoctorId(doctorId);
        // The dialog is dismissed on both success and failure. A null list leaves the list as it
        // was and ends the refresh or load-more as an empty page.
        showLoadingDialog();


        homeApi.getFreeConsultationOfDoctor(body)
                .compose(context.<List<FreeConsultationDto>>applySchedulers())
                .subscribe(new RequestCallBack<List<FreeConsultationDto>>() {
                    @Override
                    public void success(List<FreeConsultationDto> bean) {
                        dismissLoadingDialog();
                        if (bean != null) {
                            // For page 1 the old rows are dropped before adding, so a refresh
                            // shows only the new page. For example, after pages 1 and 2 a refresh
                            // leaves just the fresh page 1.
                            if (refreshLayout.pageNumber == 1) {
                                mData.clear();
                            }
                            mData.addAll(bean);
                            mAdapter.notifyDataSetChanged();

                            // The empty view depends on the total list, not this page. An empty
                            // page 3 keeps the rows from pages 1 and 2 visible.
                            if (mData.size() == 0) {
                                tipLayout.showEmpty();
                            } else {
                                tipLayout.showContent();
                            }
                            refreshLayout.onLoad(bean.size());
                        } else {
                            refreshLayout.onLoad(0);
                        }
                    }

                    @Override
                    public void fail(int code, String msg) {
                        dismissLoadingDialog();
                        // A failure on any page swaps in the network error view, and its reload
                        // button restarts from page 1.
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
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                refreshLayout.pageNumber = 1;
                initData();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The field is named through the outer class because the parameter refreshLayout
                // hides it inside this method.
                YizhengListActivity.this.refreshLayout.pageNumber++;
                initData();
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_referesh_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
