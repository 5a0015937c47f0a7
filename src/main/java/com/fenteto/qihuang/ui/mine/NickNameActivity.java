/*
 * Lets the user edit a name and hands it back to the calling screen. The current value arrives in
 * the bundle under "nickname" and prefills the field. Saving rejects an empty entry and otherwise
 * returns the text in an Intent extra named "nickName". The delete icon clears the field.
 */
package com.fenteto.qihuang.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenteto.qihuang.R;
import com.library.activity.BaseActivity;
import com.library.utils2.CheckUtil;

public class NickNameActivity extends BaseActivity {


    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.et_content)
    EditText etContent;

    private String nickname;

    @Override
    public int getLayoutId() {
        return R.layout.activity_nickname;
    }

    @Override
    public void onGetBundle(Bundle bundle) {
        super.onGetBundle(bundle);
        // getString returns null when the key is absent, which leaves the field empty after
        // setText.
        nickname=bundle.getString("nickname");
    }

    @Override
    public void initActivity(Bundle bundle) {
        setTitleBar("姓名");
        tvRight.setText("保存");
        tvRight.setVisibility(View.VISIBLE);
        etContent.setText(nickname);
    }

    @Override
    public void initListener() {

    }

    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        ButterKnife.bind(this);

    }

    @OnClick({R.id.tv_right, R.id.iv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                String nickname = etContent.getText().toString();
                if (CheckUtil.isNull(nickname)) {
                    showMessage("请输入姓名");
                    return;
                }
                Intent intent=new Intent();
                // The result key differs in case from the input key, so callers must read
                // "nickName".
                intent.putExtra("nickName",nickname);
                finishResult(intent);
                break;
            case R.id.iv_delete:
                etContent.setText("");
                break;
        }
    }

}
