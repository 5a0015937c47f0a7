/*
 * Shows one type of recommended mall entries in a plain ListView and loads them once when the
 * fragment is set up. getInstance stores the type in the arguments. initFragment attaches a
 * MallAdapter over the mData list and then calls initData, which posts the type and replaces the
 * contents of mData with the reply. The view fields come from a ButterKnife binding made in
 * onCreateView and released in onDestroyView, so the callbacks check tipLayout for null before
 * using it.
 */
package com.fenteto.qihuang.ui.mall;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.api.MallApi;
import com.fenteto.qihuang.ui.mall.adapter.MallAdapter;
import com.fenteto.qihuang.utils.ToastUtils;
import com.library.activity.BaseFragment;
import com.library.body.TypeBody;
import com.library.dto.RecommendListDto;
import com.library.http.Http;
import com.library.http.RequestCallBack;
import com.library.widget.TipLayout;

import java.util.ArrayList;
import java.util.List;

public class MallChildFragment extends BaseFragment {
    Unbinder unbinder;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.tipLayout)
    TipLayout tipLayout;
    private MallAdapter mAdapter;
    private MallApi mallApi = Http.http.createApi(MallApi.class);
    /**
     * This list is handed to the adapter and is changed in place, never reassigned.
     */
    private List<RecommendListDto> mData = new ArrayList<>();

    public static MallChildFragment getInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        MallChildFragment fragment = new MallChildFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_mall_child;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initFragment(Bundle bundle) {
        mAdapter = new MallAdapter(context, mData);
        listView.setAdapter(mAdapter);
        initData();
    }

    /**
     * 加载数据
     */
    private void initData() {
        TypeBody body = new TypeBody();
        // getArguments() is null unless the fragment was built through getInstance, so a fragment
        // created with the plain constructor fails here.
        body.setType(getArguments().getInt("type"));
        showLoadingDialog();
        mallApi.recommendList(body)
                .compose(context.applySchedulers())
                .subscribe(new RequestCallBack<List<RecommendListDto>>() {
                    @Override
                    public void success(List<RecommendListDto> recommendListDtos) {
                        dismissLoadingDialog();
                        // A null reply leaves the old rows and the tip state as they were.
                        if (recommendListDtos != null) {
                            mData.clear();
                            mData.addAll(recommendListDtos);
                            mAdapter.notifyDataSetChanged();

                            // The reply can arrive after onDestroyView has nulled the bound views.
                            if (tipLayout == null) {
                                return;
                            }
                            if (mData.size() == 0) {
                                tipLayout.showEmpty();
                            } else {
                                tipLayout.showContent();
                            }
                        }
                    }

                    @Override
                    public void fail(int code, String msg) {
                        dismissLoadingDialog();
                        if (tipLayout != null) {
                            tipLayout.showNetError();
                        }
                        ToastUtils.showToast(context, code, msg);

                    }
                });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs on the view returned by the base class, so the fields are set only after
        // super.onCreateView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call, listView and tipLayout stay null until the next onCreateView.
        unbinder.unbind();
    }
}
