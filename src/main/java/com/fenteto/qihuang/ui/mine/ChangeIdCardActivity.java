/*
 * Shows the number passed in, lets the user clear or edit it, and on save hands the trimmed text
 * back through finishResult. initActivity fills the field from the value onGetBundle stored, so it
 * relies on onGetBundle running first. A missing key gives null, which leaves the field empty.
 */
package com.fenteto.qihuang.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenteto.qihuang.R;
import com.library.activity.BaseActivity;
import com.library.utils2.CheckUtil;

/**
 * 身份证号: edits the ID card number given as "cardNumber" and returns the new one under the same
 * key; the profile screen sends it to the server.
 */
public class ChangeIdCardActivity extends BaseActivity {
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.et_content)
    EditText etContent;

    private String cardNumber;

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_id_card;
    }

    @Override
    public void onGetBundle(Bundle bundle) {
        super.onGetBundle(bundle);
        cardNumber = bundle.getString("cardNumber");
    }

    @Override
    public void initActivity(Bundle bundle) {
        setTitleBar("身份证号");
        tvRight.setText("保存");
        // The right-hand title view serves as the save button on this screen, so it is labelled
        // and shown here.
        tvRight.setVisibility(View.VISIBLE);
        etContent.setText(cardNumber);
    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.tv_right, R.id.iv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                // This local shadows the field, so the field keeps the value that was passed in.
                String cardNumber = etContent.getText().toString().trim();
                // Text that CheckUtil.isNull flags is not returned, and the screen stays open with
                // a message.
                if (CheckUtil.isNull(cardNumber)) {
                    showMessage("请输入身份证号");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("cardNumber", cardNumber);
                finishResult(intent);
                break;
            case R.id.iv_delete:
                // Clearing only empties the field; nothing is returned until save.
                etContent.setText("");
                break;
        }
    }
}
