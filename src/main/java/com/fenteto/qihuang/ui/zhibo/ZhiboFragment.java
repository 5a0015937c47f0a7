/*
 * Loads two independent sections when the fragment starts and on pull-to-refresh: the hot live
 * list into a grid and the hot course list into a list. Each request owns its own data list,
 * adapter and empty-state view. Both requests end the refresh indicator, so the first reply to
 * arrive stops it. The search box and the two "more" links leave for other screens without
 * touching the loaded data.
 */
package com.fenteto.qihuang.ui.zhibo;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.api.ZhiboApi;
import com.fenteto.qihuang.ui.home.adapter.HomeZhiboAdapter;
import com.fenteto.qihuang.ui.zhibo.adapter.ChuanchengSearchAdapter;
import com.fenteto.qihuang.utils.ToastUtils;
import com.library.activity.BaseFragment;
import com.library.dto.CourseListDto;
import com.library.dto.DoctorLiveHotLiveDto;
import com.library.http.Http;
import com.library.http.RequestCallBack;
import com.library.utils2.CheckUtil;
import com.library.utils2.KeyBoardUtil;
import com.library.widget.MySmartRefreshLayout;
import com.library.widget.NGridView;
import com.library.widget.NListView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The live tab of MainActivity: the hot live rooms (doctorLive/getHotList) and the hot
 * mentorship courses (doctorCourse/getHotList), each with a link to its full list
 * (HudongZhiboActivity, SearchGenshiActivity). The search box looks for courses in
 * ZhiboSearchResultActivity.
 */
public class ZhiboFragment extends BaseFragment {

    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;
    @BindView(R.id.grid_zhibo)
    NGridView gridZhibo;
    @BindView(R.id.ll_no_zhibo)
    LinearLayout llNoZhibo;
    @BindView(R.id.list_chuangcheng)
    NListView listChuangcheng;
    @BindView(R.id.ll_nochuangcheng)
    LinearLayout llNochuangcheng;

    /**
     * Shared by reference with zhiboAdapter and refilled in place.
     */
    private List<DoctorLiveHotLiveDto> zhiboData = new ArrayList<>();
    private HomeZhiboAdapter zhiboAdapter;
    /**
     * Shared by reference with chuanchengAdapter in the same way.
     */
    private List<CourseListDto> chuanchengData = new ArrayList<>();
    private ChuanchengSearchAdapter chuanchengAdapter;
    private ZhiboApi zhiboApi = Http.http.createApi(ZhiboApi.class);

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_zhibo;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        // Only pull-to-refresh is used; this screen has no paging.
        refreshLayout.setEnableLoadMore(false);
        zhiboAdapter = new HomeZhiboAdapter(context, zhiboData);
        gridZhibo.setAdapter(zhiboAdapter);
        chuanchengAdapter = new ChuanchengSearchAdapter(context, chuanchengData);
        listChuangcheng.setAdapter(chuanchengAdapter);
        // Both requests start at once, and their replies can arrive in either order.
        getHotLive();
        getHotCourse();
    }

    private void getHotLive() {
        zhiboApi.doctorLiveHotLive()
                .compose(context.<List<DoctorLiveHotLiveDto>>applySchedulers())
                .subscribe(new RequestCallBack<List<DoctorLiveHotLiveDto>>() {
                    @Override
                    public void success(List<DoctorLiveHotLiveDto> response) {
                        // finishRefresh is called on success and on failure alike, so the
                        // indicator does not stay on; getHotCourse does the same.
                        refreshLayout.finishRefresh();
                        zhiboData.clear();
                        if (response != null) {
                            zhiboData.addAll(response);
                        }
                        zhiboAdapter.notifyDataSetChanged();
                        // The empty view shows only when the list ends with zero items, for
                        // example after a null or empty response.
                        llNoZhibo.setVisibility(zhiboData.size() == 0 ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void fail(int errorCode, String msg) {
                        // On failure the old items stay on screen and the empty view keeps its
                        // last state.
                        refreshLayout.finishRefresh();
                        ToastUtils.showToast(context, errorCode, msg);
                    }
                });
    }

    private void getHotCourse() {
        zhiboApi.getHotList()
                .compose(context.<List<CourseListDto>>applySchedulers())
                .subscribe(new RequestCallBack<List<CourseListDto>>() {
                    @Override
                    public void success(List<CourseListDto> response) {
                        refreshLayout.finishRefresh();
                        chuanchengData.clear();
                        if (response != null) {
                            chuanchengData.addAll(response);
                        }
                        chuanchengAdapter.notifyDataSetChanged();
                        llNochuangcheng.setVisibility(chuanchengData.size() == 0 ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void fail(int errorCode, String msg) {
                        // As in getHotLive, a failure leaves the previous course items and empty
                        // view as they were.
                        refreshLayout.finishRefresh();
                        ToastUtils.showToast(context, errorCode, msg);
                    }
                });
    }

    @Override
    public void initListener() {
        // A refresh runs both loads again, so finishRefresh is called up to twice, once per reply.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getHotLive();
                getHotCourse();
            }
        });
        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard is hidden for any editor action, not only for search.
                KeyBoardUtil.hideSoftKeyboard(context);
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The text is trimmed before the check, so a box holding only spaces counts as
                    // empty and shows "please enter search content".
                    if (CheckUtil.isNull(etContent.getText().toString().trim())) {
                        showMessage("请输入搜索内容");
                    } else {
                        // context is passed here as the BaseActivity that open requires.
                        ZhiboSearchResultActivity.open(context, etContent.getText().toString().trim());
                    }
                }
                // Returning true consumes every editor action, so the IME does not also run its
                // default handling.
                return true;
            }
        });
    }

    /**
     * ZhiboFragment_ViewBinding routes only these two ids to this method.
     */
    @OnClick({R.id.ll_zhibo_more, R.id.ll_chuangcheng_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_zhibo_more:
                startActivity(null, HudongZhiboActivity.class);
                break;
            case R.id.ll_chuangcheng_more:
                startActivity(null, SearchGenshiActivity.class);
                break;
        }
    }
}
