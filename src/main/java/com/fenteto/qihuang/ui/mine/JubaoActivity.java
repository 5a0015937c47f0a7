/*
 * Lets the user write a report about the doctor whose id arrives in the launch bundle, and sends
 * it through MineApi. onGetBundle stores that id. A submit click trims the text and stops with a
 * hint when it is empty; otherwise it posts the id and the text behind a loading dialog. Success
 * closes the screen, and failure leaves it open with the text.
 */
package com.fenteto.qihuang.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.api.MineApi;
import com.fenteto.qihuang.utils.ToastUtils;
import com.library.activity.BaseActivity;
import com.library.body.ComplainBody;
import com.library.dto.EmptyDto;
import com.library.http.Http;
import com.library.http.RequestCallBack;
import com.library.utils2.CheckUtil;

/**
 * 举报: the user reports a doctor (the "id" given) with a text (complaint/complain).
 */
public class JubaoActivity extends BaseActivity {
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    private MineApi mineApi = Http.http.createApi(MineApi.class);
    /**
     * The doctor reported.
     */
    private String doctorId;

    @Override
    public void onGetBundle(Bundle bundle) {
        super.onGetBundle(bundle);
        // Bundle.getString returns null when no "id" was passed, and that null then goes into the
        // report.
        doctorId = bundle.getString("id");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_jubao;
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        setTitleBar("举报");
    }

    @Override
    public void initListener() {

    }

    @OnClick(R.id.btn_submit)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                // Spaces around the text are dropped before the empty check and before sending.
                String content = etContent.getText().toString().trim();
                if (CheckUtil.isNull(content)) {
                    showMessage("请输入举报内容");
                    return;
                }
                ComplainBody body = new ComplainBody();
                // The doctor id and the text make up the whole request body.
                body.setDoctorId(doctorId);
                body.setContent(content);
                showLoadingDialog();
                mineApi.complain(body)
                        .compose(context.<EmptyDto>applySchedulers())
                        .subscribe(new RequestCallBack<EmptyDto>() {
                            @Override
                            public void success(EmptyDto result) {
                                // On both paths the loading dialog is closed first, before any
                                // message or finish.
                                dismissLoadingDialog();
                                showMessage("举报成功");
                                // The screen closes only on success, so after a failure the text
                                // stays for another try.
                                finish();
                            }

                            @Override
                            public void fail(int code, String msg) {
                                dismissLoadingDialog();
                                ToastUtils.showToast(context, code, msg);
                            }
                        });
                break;
        }
    }
}
