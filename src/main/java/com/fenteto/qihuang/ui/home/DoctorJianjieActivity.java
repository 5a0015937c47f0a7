/*
 * Shows a doctor's introduction and skills, which onGetBundle reads from the start bundle and
 * initActivity writes into two text views under a fixed title.
 */
package com.fenteto.qihuang.ui.home;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.fenteto.qihuang.R;
import com.library.activity.BaseActivity;

/**
 * 专家简介: the doctor's introduction and skills, as DoctorDetailActivity passes them in the
 * extras "introduction" and "skill".
 */
public class DoctorJianjieActivity extends BaseActivity {

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_jianjie)
    TextView tvJianjie;
    @BindView(R.id.tv_goodat)
    TextView tvGoodat;

    private String introduction;
    private String skill;

    @Override
    public void onGetBundle(Bundle bundle) {
        super.onGetBundle(bundle);
        // getString returns null when the key is absent, and TextView shows null as empty text, so
        // a missing extra leaves its view blank rather than failing.
        introduction = bundle.getString("introduction");
        skill = bundle.getString("skill");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_doctor_jianjie;
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        setTitleBar("专家简介");
        // Reads the fields that onGetBundle filled, so it relies on onGetBundle having run first.
        tvJianjie.setText(introduction);
        tvGoodat.setText(skill);
    }

    @Override
    public void initListener() {

    }
}
