/*
 * Shows a paged list of courses for the doctor whose id arrives in the launch bundle, with a
 * pop-up menu that switches between two sort orders. initActivity connects the adapter to mData,
 * builds the sort pop-up and requests the first page. Pull-to-refresh, load-more, reload from the
 * tip layout and a sort choice each set refreshLayout.pageNumber and then call initData. initData
 * sends that page number and sortType to the server. Page 1 replaces mData while later pages
 * append to it, and each response ends by passing a count to refreshLayout.onLoad.
 */
package com.fenteto.qihuang.ui.home;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.api.HomeApi;
import com.fenteto.qihuang.ui.home.adapter.ChuanChengListAdapter;
import com.fenteto.qihuang.ui.home.adapter.ZongheAdapter;
import com.fenteto.qihuang.utils.ToastUtils;
import com.library.activity.BaseActivity;
import com.library.body.DoctorCourseListBody;
import com.library.dto.DoctorCourseListDto;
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
 * 专家跟师传承列表
 */
public class ChuanChengListActivity extends BaseActivity {
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_sort)
    ImageView ivSort;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;
    @BindView(R.id.tipLayout)
    TipLayout tipLayout;

    /**
     * The adapter holds this same list instance, so it is only cleared and appended in place,
     * never reassigned, and notifyDataSetChanged then shows the change.
     */
    private List<DoctorCourseListDto> mData = new ArrayList<>();
    private ChuanChengListAdapter mAdapter;
    /**
     * Sent with every page request; Bundle.getString gives null when the launching screen did not
     * put a "doctorId" key.
     */
    private String doctorId;

    private PopupWindow zongheWindow;
    private HomeApi homeApi =Http.http.createApi(HomeApi.class);
    /**
     * Either 1 or 2, derived from the pop-up row as position + 1, so the default 1 matches the
     * first menu entry.
     */
    private int sortType = 1;

    @Override
    public void onGetBundle(Bundle bundle) {
        super.onGetBundle(bundle);
        doctorId = bundle.getString("doctorId");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chuancheng_list;
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        setTitleBar("专家跟师传承");
        mAdapter =new ChuanChengListAdapter(context,mData);
        listView.setAdapter(mAdapter);

        initZongheWindow();

        initData();
    }

    private void initData(){
        DoctorCourseListBody body =new DoctorCourseListBody();
        body.setDoctorId(doctorId);
        // The page number is read when the request is built, so callers must set pageNumber before
        // calling initData.
        body.setPage(refreshLayout.pageNumber);
        body.setSortType(sortType);
        homeApi.getDoctorCourseList(body).compose(context.applySchedulers()).subscribe(new RequestCallBack<List<DoctorCourseListDto>>() {
            @Override
            public void success(List<DoctorCourseListDto> list) {
                dismissLoadingDialog();
                // A null list leaves the data and tip layout as they were and ends the load as an
                // empty page.
                if(list !=null){
                    // Page 1 means a refresh, reload or new sort, so old rows are dropped; for
                    // example, with pageNumber 3 the new rows are appended after pages 1 and 2.
                    if(refreshLayout.pageNumber ==1){
                        mData.clear();
                    }
                    mData.addAll(list);
                    mAdapter.notifyDataSetChanged();
                    // Checks the whole list, not this page: an empty page 2 after ten rows still
                    // shows content, and only an empty first page shows the empty tip.
                    if(mData.size() ==0){
                        tipLayout.showEmpty();
                    }else {
                        tipLayout.showContent();
                    }
                    // Passes the number of rows in this page, which can be 0, to the refresh
                    // layout.
                    refreshLayout.onLoad(list.size());
                }else {
                    refreshLayout.onLoad(0);
                }
            }

            @Override
            public void fail(int code, String msg) {
                dismissLoadingDialog();
                tipLayout.showNetError();
                ToastUtils.showToast(context, code, msg);
                // -1 marks a failed load, unlike the 0 passed for a null body.
                refreshLayout.onLoad(-1);
            }
        });

    }

    private void initZongheWindow() {
        View view = LayoutInflater.from(context).inflate(R.layout.item_sort, null);
        // The final true makes the pop-up focusable.
        zongheWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Sets a background drawable on the focusable pop-up so that touches outside it or the
        // back key can dismiss it.
        zongheWindow.setBackgroundDrawable(new BitmapDrawable());
        view.measure(0, 0);
        ListView listZonghe = view.findViewById(R.id.list_zonghe);
        List<String> zongheList = new ArrayList<>();
        zongheList.add("报名人数降序");
        zongheList.add("报名人数升序");
        final ZongheAdapter zongheAdapter = new ZongheAdapter(context,zongheList);
        listZonghe.setAdapter(zongheAdapter);
        listZonghe.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Stores the chosen row in the adapter's current_position and redraws the menu, so
                // the chosen order shows as selected the next time it opens.
                zongheAdapter.current_position = position;
                zongheAdapter.notifyDataSetChanged();
                zongheWindow.dismiss();
                // Row 0 gives sortType 1 and row 1 gives sortType 2.
                sortType = position +1;
                // Restarts at page 1 so the list under the new order replaces the old rows instead
                // of being appended to them.
                refreshLayout.pageNumber = 1;
                initData();
            }
        });
    }

    @Override
    public void initListener() {
        tipLayout.setOnReloadClick(new TipLayout.OnReloadClick() {
            @Override
            public void onReload() {
                refreshLayout.pageNumber =1;
                initData();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The outer field is named explicitly because the callback parameter refreshLayout
                // hides it.
                ChuanChengListActivity.this.refreshLayout.pageNumber =1;
                initData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number goes up before the request is sent, so initData asks for the
                // next page and its rows are appended.
                ChuanChengListActivity.this.refreshLayout.pageNumber++;
                initData();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    /**
     * Only the sort icon is routed here; it drops the sort pop-up below that icon.
     */
    @OnClick({R.id.iv_sort})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_sort:
                zongheWindow.showAsDropDown(ivSort);
                break;
        }
    }
}
