/*
 * Shows one course's lessons in a list and decides what a tap on a row opens. getInstance puts the
 * course id and its detail DTO into the arguments. initFragment turns the DTO into the isBuy flag,
 * hands the flag to the adapter and loads the lessons. The reload button and the row taps set up
 * in initListener reuse initData and mData. mData is shared by reference with the adapter, so it
 * is cleared and refilled in place rather than replaced.
 */
package com.fenteto.qihuang.ui.zhibo;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.api.ZhiboApi;
import com.fenteto.qihuang.ui.auth.LoginActivity;
import com.fenteto.qihuang.ui.home.LivePageActivity;
import com.fenteto.qihuang.ui.zhibo.adapter.GenshiDetailMuLuAdapter2;
import com.fenteto.qihuang.utils.ToastUtils;
import com.library.activity.BaseFragment;
import com.library.body.CourseItemListForAppUserBody;
import com.library.dto.CourseItemListForAppUserDto;
import com.library.dto.DetailForAppUserDto;
import com.library.http.Http;
import com.library.http.RequestCallBack;
import com.library.utils2.BigDecimalUtil;
import com.library.widget.TipLayout;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

/**
 * The "目录" tab of GenshiDetailActivity: the lessons of the course
 * (doctorCourseItem/getCourseItemListForAppUser). For a bought or free course a lesson that is
 * living opens its live room, an ended one its replay in BofangRecorActivity.
 */
public class GenshiDetailMuLuFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tipLayout)
    TipLayout tipLayout;

    /**
     * Course id from the arguments, sent as courseId on every load.
     */
    private String id;
    /**
     * Computed once in initFragment and copied into the adapter, so a purchase made later is not
     * seen until the fragment is built again.
     */
    private boolean isBuy;
    /**
     * The adapter reads this same list instance, so it must be changed in place and then followed
     * by notifyDataSetChanged.
     */
    private List<CourseItemListForAppUserDto> mData = new ArrayList<>();
    private GenshiDetailMuLuAdapter2 mAdapter;
    private ZhiboApi zhiboApi = Http.http.createApi(ZhiboApi.class);

    /**
     * The DTO must not be null, because initFragment dereferences it without a check.
     */
    public static GenshiDetailMuLuFragment getInstance(String id, DetailForAppUserDto dto) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putSerializable("DetailForAppUserDto", dto);
        GenshiDetailMuLuFragment fragment = new GenshiDetailMuLuFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public GenshiDetailMuLuFragment() {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_genshi_detail_mulu;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        id = getArguments().getString("id");
        DetailForAppUserDto dto = (DetailForAppUserDto) getArguments().getSerializable("DetailForAppUserDto");
        // Same rule as the detail page: bought, or a price that adds up to "0".
        isBuy = dto.isBuy() || BigDecimalUtil.addString(dto.getPrice(), "0").equalsIgnoreCase("0");
        // The flag is set on the adapter before the list is attached, so the first layout already
        // uses it.
        mAdapter = new GenshiDetailMuLuAdapter2(context, mData);
        mAdapter.isBuy = isBuy;
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(mAdapter);
        // The load starts only after the adapter is attached, so success just needs
        // notifyDataSetChanged.
        initData();
    }

    private void initData() {
        CourseItemListForAppUserBody body = new CourseItemListForAppUserBody();
        body.setCourseId(id);
        // The loading state stays until success or fail replaces it with content, the empty view
        // or the error view.
        tipLayout.showLoading();
        zhiboApi.getCourseItemListForAppUser(body)
                .compose(context.<List<CourseItemListForAppUserDto>>applySchedulers())
                .subscribe(new RequestCallBack<List<CourseItemListForAppUserDto>>() {
                    @Override
                    public void success(List<CourseItemListForAppUserDto> result) {
                        // A null result is treated like an empty list and ends in showEmpty.
                        mData.clear();
                        if (result != null) {
                            mData.addAll(result);
                        }
                        mAdapter.notifyDataSetChanged();
                        if (mData.size() == 0) {
                            tipLayout.showEmpty();
                        } else {
                            tipLayout.showContent();
                        }
                    }

                    @Override
                    public void fail(int code, String msg) {
                        // The error view's reload button calls initData again through the listener
                        // set in initListener.
                        tipLayout.showNetError();
                        ToastUtils.showToast(context, code, msg);
                    }
                });
    }

    @Override
    public void initListener() {
        tipLayout.setOnReloadClick(new TipLayout.OnReloadClick() {
            @Override
            public void onReload() {
                initData();
            }
        });
        mAdapter.setCallBack(new GenshiDetailMuLuAdapter2.CallBack() {
            @Override
            public void onCallback(int position) {
                // The checks run in this order. A course that is not bought shows "please enroll
                // in this course first". Next, a missing login opens LoginActivity; Hawk returns
                // false when HAS_LOGIN was never stored.
                if (!isBuy) {
                    showMessage("请先报名该课程");
                    return;
                }
                if (!Hawk.get("HAS_LOGIN", false)) {
                    startActivity(null, LoginActivity.class);
                    return;
                }
                CourseItemListForAppUserDto item = mData.get(position);
                Bundle bundle = new Bundle();
                // Status 1 only shows "live has not started yet". Status 2 opens LivePageActivity
                // with the lesson id. Status 3 passes the whole lesson to BofangRecorActivity. Any
                // other value does nothing.
                switch (item.getLiveStatus()) {
                    case 1:
                        showMessage("直播暂未开始");
                        break;
                    case 2:
                        bundle.putString("id", item.getId());
                        bundle.putBoolean("isGenshiCourseIn", true);
                        startActivity(bundle, LivePageActivity.class);
                        break;
                    case 3:
                        bundle.putSerializable("CourseItemListForAppUserDto", item);
                        startActivity(bundle, BofangRecorActivity.class);
                        break;
                }
            }
        });
    }
}
