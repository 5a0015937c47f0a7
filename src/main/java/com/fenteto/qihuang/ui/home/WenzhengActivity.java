/*
 * Shows two grids, one of common diseases and one of common departments, both filled from a single
 * getAllClinicalDepartment response. initActivity attaches the adapters to their lists and then
 * sends that one request. On success, each list's contents are replaced and its adapter is
 * notified. On failure, the dialog is dismissed and a toast is shown, and both grids keep whatever
 * they showed before. There is no paging or reload.
 */
package com.fenteto.qihuang.ui.home;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.api.HomeApi;
import com.fenteto.qihuang.ui.home.adapter.BingzhengAdapter;
import com.fenteto.qihuang.ui.home.adapter.HomeGridAdapter;
import com.fenteto.qihuang.utils.ToastUtils;
import com.library.activity.BaseActivity;
import com.library.dto.AllClinicalDepartmentDto;
import com.library.dto.ClinicalDepartmentListDto;
import com.library.http.Http;
import com.library.http.RequestCallBack;
import com.library.widget.NGridView;

import java.util.ArrayList;
import java.util.List;

public class WenzhengActivity extends BaseActivity {

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.grid_bingzheng)
    NGridView gridBingzheng;
    @BindView(R.id.grid_keshi)
    NGridView gridKeshi;

    private BingzhengAdapter bingzhengAdapter;
    private List<AllClinicalDepartmentDto.CommonDiseaseBean> bingzhengData = new ArrayList<>();

    private HomeGridAdapter keshiAdapter;
    private List<ClinicalDepartmentListDto> keshiData = new ArrayList<>();

    private HomeApi homeApi = Http.http.createApi(HomeApi.class);

    @Override
    public int getLayoutId() {
        return R.layout.activity_wenzheng;
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        setTitleBar("选择症状科室");
        // Both adapters are attached before initData, so the response can update them.
        bingzhengAdapter = new BingzhengAdapter(context, bingzhengData);
        gridBingzheng.setAdapter(bingzhengAdapter);

        keshiAdapter = new HomeGridAdapter(context, keshiData);
        gridKeshi.setAdapter(keshiAdapter);
        initData();
    }

    @Override
    public void initListener() {

    }

    private void initData() {
        showLoadingDialog();
        homeApi.getAllClinicalDepartment().compose(context.applySchedulers())
                .subscribe(new RequestCallBack<AllClinicalDepartmentDto>() {
                    @Override
                    public void success(AllClinicalDepartmentDto response) {
                        dismissLoadingDialog();
                        // Clearing before adding means a repeated request replaces the grid rather
                        // than duplicating it.
                        bingzhengData.clear();
                        bingzhengData.addAll(response.getCommonDisease());
                        bingzhengAdapter.notifyDataSetChanged();

                        keshiData.clear();
                        // Departments come from the same response as the diseases, so both grids
                        // update together.
                        keshiData.addAll(response.getCommonDepartment());
                        keshiAdapter.notifyDataSetChanged();
                    }
                    @Override
                    public void fail(int code, String msg) {
                        dismissLoadingDialog();
                        // On failure the lists are left unchanged, which is empty on the first
                        // load.
                        ToastUtils.showToast(context, code, msg);
                    }
                });
    }
}
