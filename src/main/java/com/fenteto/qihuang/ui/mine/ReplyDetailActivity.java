/*
 * Shows the detail of one reply, looked up by id: its description, the doctor reply text and a
 * single goods entry in a list. onGetBundle stores the id from the launching bundle. initActivity
 * builds the list adapter and calls initData, which requests the detail and fills the views. The
 * error view's reload repeats the same request, and tapping the contact row opens KefuActivity.
 */
package com.fenteto.qihuang.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.api.MineApi;
import com.fenteto.qihuang.ui.home.adapter.YaopinAdapter;
import com.fenteto.qihuang.utils.ToastUtils;
import com.library.activity.BaseActivity;
import com.library.body.IDBody;
import com.library.dto.DetailByAppUserDto;
import com.library.http.Http;
import com.library.http.RequestCallBack;
import com.library.widget.NListView;
import com.library.widget.TipLayout;

import java.util.ArrayList;
import java.util.List;

public class ReplyDetailActivity extends BaseActivity {
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_reply)
    TextView tvReply;
    @BindView(R.id.list_goods)
    NListView listGoods;
    @BindView(R.id.ll_contact)
    LinearLayout llContact;
    @BindView(R.id.tipLayout)
    TipLayout tipLayout;
    private String id;
    private DetailByAppUserDto dto;
    private MineApi mineApi = Http.http.createApi(MineApi.class);

    @Override
    public void onGetBundle(Bundle bundle) {
        super.onGetBundle(bundle);
        // The id must arrive in the bundle under the key "id". It is the only parameter initData
        // sends.
        id = bundle.getString("id");
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        setTitleBar("公益服务答复详情");
        // yaopinData and yaopinAdapter are declared at the end of the class. The list already
        // exists here because field initialisers run before this method.
        yaopinAdapter = new YaopinAdapter(context, yaopinData);
        listGoods.setAdapter(yaopinAdapter);
        initData();
    }

    private void initData() {
        IDBody iDBody = new IDBody();
        iDBody.setId(id);
        tipLayout.showLoading();
        mineApi.getDetailByAppUser(iDBody).compose(context.applySchedulers()).subscribe(new RequestCallBack<DetailByAppUserDto>() {
            @Override
            public void success(DetailByAppUserDto dto) {
                tipLayout.showContent();
                // A null body still switches to the content view, leaving the texts and list as
                // they were.
                if (dto != null) {
                    ReplyDetailActivity.this.dto = dto;
                    tvDesc.setText(dto.getDescription());
                    tvReply.setText(dto.getDoctorReply());
                    // The list is cleared rather than appended, so a reload shows only the one
                    // goods entry from the latest response.
                    yaopinData.clear();
                    yaopinData.add(dto.getGoods());
                    yaopinAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void fail(int status, String message) {
                tipLayout.showNetError();
                ToastUtils.showToast(context, status, message);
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
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_reply_detail;
    }

    @OnClick(R.id.ll_contact)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_contact:
                // Opens the contact screen with no extras.
                startActivity(null, KefuActivity.class);
                break;
        }
    }

    private List<DetailByAppUserDto.GoodsBean> yaopinData = new ArrayList<>();
    private YaopinAdapter yaopinAdapter;
}
