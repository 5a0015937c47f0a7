/*
 * Shows a fixed title and the app's version name, prefixed with v, in tv_version. The version text
 * is written once in initActivity. The screen has no listeners to set up, so initListener stays
 * empty.
 */
package com.fenteto.qihuang.ui.mine;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.fenteto.qihuang.R;
import com.library.activity.BaseActivity;
import com.library.utils2.SystemUtil;

/**
 * 关于我们: the app's name and version.
 */
public class AboutusActivity extends BaseActivity {
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_version)
    TextView tvVersion;

    @Override
    public int getLayoutId() {
        return R.layout.activity_aboutus;
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        setTitleBar("关于我们");
        tvVersion.setText("v" + SystemUtil.getVersionName(context));
    }

    @Override
    public void initListener() {

    }
}
