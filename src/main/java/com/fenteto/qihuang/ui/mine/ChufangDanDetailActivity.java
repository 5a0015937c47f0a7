/*
 * Loads one review record by the id passed in the launching Bundle and fills a detail page. The
 * page holds the applicant fields, a list of prescribed drug entries, a grid of treatment images,
 * a doctor block and a status-dependent section. initData is the only loader: it runs from
 * initActivity and again from the tip layout's reload button. Each successful response replaces
 * the contents of both lists rather than adding to them, and the record's status code decides
 * which of the doctor, refuse-reason and signature views are visible.
 */
package com.fenteto.qihuang.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.api.MineApi;
import com.fenteto.qihuang.ui.mine.adapter.ChufangApplyChildAdapter;
import com.fenteto.qihuang.ui.mine.adapter.SquareImageAdapter;
import com.fenteto.qihuang.utils.ToastUtils;
import com.library.activity.BaseActivity;
import com.library.body.IDBody;
import com.library.dto.ReviewDetailDto;
import com.library.dto.ReviewListDto;
import com.library.http.Http;
import com.library.http.RequestCallBack;
import com.library.utils2.CheckUtil;
import com.library.utils2.GlideUtil;
import com.library.utils2.ListUtil;
import com.library.widget.CircleImageView;
import com.library.widget.NGridView;
import com.library.widget.NListView;
import com.library.widget.TipLayout;

import java.util.ArrayList;
import java.util.List;

public class ChufangDanDetailActivity extends BaseActivity {

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rl_title_bar)
    RelativeLayout rlTitleBar;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.listView)
    NListView listView;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_idCard)
    TextView tvIdCard;
    @BindView(R.id.tv_guomin)
    TextView tvGuomin;
    @BindView(R.id.tv_jibing)
    TextView tvJibing;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.gridView)
    NGridView gridView;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.tv_doctor_name)
    TextView tvDoctorName;
    @BindView(R.id.iv_signature)
    ImageView ivSignature;
    @BindView(R.id.tipLayout)
    TipLayout tipLayout;
    @BindView(R.id.ll_refuse_reason)
    LinearLayout llRefuseReason;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.ll_doctor)
    LinearLayout llDoctor;
    private String id;
    /**
     * Both lists are shared with their adapters, which initActivity builds on these same
     * instances.
     */
    private List<ReviewListDto.PrescriptionDrugGoodsBean> mData = new ArrayList<>();
    private ChufangApplyChildAdapter mAdapter;
    private SquareImageAdapter imageAdapter;
    private List<String> imageData = new ArrayList<>();
    private MineApi mineApi = Http.http.createApi(MineApi.class);

    @Override
    public void onGetBundle(Bundle bundle) {
        super.onGetBundle(bundle);
        // Read under the key "id", the same key ChufangApplyFragment uses when it opens this
        // screen.
        id = bundle.getString("id");
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        setTitleBar("处方药详情");
        mAdapter = new ChufangApplyChildAdapter(context, mData);
        listView.setAdapter(mAdapter);
        imageAdapter = new SquareImageAdapter(context, imageData);
        gridView.setAdapter(imageAdapter);
        initData();
    }

    private void initData() {
        IDBody body = new IDBody();
        body.setId(id);
        tipLayout.showLoading();
        mineApi.getReviewDetail(body).compose(context.applySchedulers())
                .subscribe(new RequestCallBack<ReviewDetailDto>() {
                    @Override
                    public void success(ReviewDetailDto data) {
                        // Content is shown before the null check, so a null body leaves an
                        // unfilled page with no error shown.
                        tipLayout.showContent();
                        if (data != null) {
                            tvTime.setText(data.getApplyTime() + "申请");
                            // Clearing first makes a reload replace the rows instead of doubling
                            // them.
                            mData.clear();
                            mData.addAll(data.getPrescriptionDrugGoods());
                            mAdapter.notifyDataSetChanged();
                            tvName.setText(data.getName());
                            tvBirthday.setText(data.getBirthday());
                            // Any gender value other than 1 gets the second label.
                            if (data.getGender() == 1) tvSex.setText("男");
                            else tvSex.setText("女");
                            tvIdCard.setText(data.getIdCardCode());
                            // When CheckUtil.isNull holds, a fixed placeholder text is shown
                            // instead of the history.
                            if (CheckUtil.isNull(data.getAllergicHistory())) tvGuomin.setText("无");
                            else tvGuomin.setText(data.getAllergicHistory());
                            if (CheckUtil.isNull(data.getDiseasesHistory())) tvJibing.setText("无");
                            else tvJibing.setText(data.getDiseasesHistory());
                            imageData.clear();
                            // The images arrive as one string, and ListUtil.stringToList splits it
                            // into the entries for the grid.
                            imageData.addAll(ListUtil.stringToList(data.getTreatmentImages()));
                            imageAdapter.notifyDataSetChanged();
                            // Avatar and name are filled only when a doctor object is present;
                            // otherwise the previous values stay.
                            if (data.getDoctor()!=null){
                                GlideUtil.loadPicture(data.getDoctor().getAvatar(),ivHead);
                                tvDoctorName.setText(data.getDoctor().getName());
                            }
                            // The reason text is always set but is made visible only in status 4.
                            tvReason.setText(data.getRefuseReason());
                            // The signature is hidden first, so that only status 3 makes it
                            // visible, also on a reload.
                            ivSignature.setVisibility(View.GONE);
                            // Status codes outside 1 to 4 leave the status text and both sections
                            // as they were.
                            switch (data.getStatus()) {
                                case 1:
                                    tvStatus.setText("待处理");
                                    llDoctor.setVisibility(View.GONE);
                                    llRefuseReason.setVisibility(View.GONE);
                                    break;
                                case 2:
                                    tvStatus.setText("待专家审核");
                                    llDoctor.setVisibility(View.GONE);
                                    llRefuseReason.setVisibility(View.GONE);
                                    break;
                                    case 3:
                                        tvStatus.setText("已处理");
                                        llDoctor.setVisibility(View.VISIBLE);
                                        llRefuseReason.setVisibility(View.GONE);
                                        ivSignature.setVisibility(View.VISIBLE);
                                        GlideUtil.loadPicture(data.getDoctor().getElectronicSignature(),ivSignature);
                                        break;
                                case 4:
                                    tvStatus.setText("已拒绝");
                                    llDoctor.setVisibility(View.VISIBLE);
                                    llRefuseReason.setVisibility(View.VISIBLE);
                                    break;

                            }
                        }

                    }

                    @Override
                    public void fail(int code, String msg) {
                        // A failed request replaces the page with the error tip, whose reload
                        // button calls initData again.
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
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initActivity uses the list, the grid and the tip layout that are bound here.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chufangdan_detail;
    }
}
