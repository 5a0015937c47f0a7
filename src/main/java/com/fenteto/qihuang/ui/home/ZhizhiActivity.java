package com.fenteto.qihuang.ui.home;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.fenteto.qihuang.R;
import com.library.activity.BaseActivity;

/**
 * 资质认证: tells what the "专家资质已认证" mark on a doctor's page means. It has no extras and
 * loads nothing.
 */
public class ZhizhiActivity extends BaseActivity {

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_zhizhi;
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        setTitleBar("资质认证");
    }

    @Override
    public void initListener() {

    }
}
