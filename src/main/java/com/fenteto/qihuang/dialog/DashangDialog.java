/*
 * Collects a tip amount and a payment way. The WeChat and Alipay rows switch payType and swap the
 * two tick icons, and confirm checks the amount before handing it on. The amount goes to the
 * CallBack as trimmed text, so a receiver gets a string such as "5.50" and not a number.
 */
package com.fenteto.qihuang.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenteto.qihuang.R;
import com.library.utils2.StringUtil;

/**
 * Bottom sheet for tipping a doctor (打赏): the amount in yuan and the way to pay, 1 WeChat (the
 * default) or 2 Alipay, which confirm hands to the CallBack.
 */
public class DashangDialog extends Dialog {
    @BindView(R.id.et_amount)
    EditText etAmount;
    @BindView(R.id.iv_wechat)
    ImageView ivWechat;
    @BindView(R.id.iv_alipay)
    ImageView ivAlipay;

    /**
     * The value is 1 for WeChat and 2 for Alipay. It stays 1 unless the Alipay row is tapped.
     */
    private int payType = 1;
    private CallBack mListener;

    public DashangDialog(Context context) {
        super(context, R.style.Dialog);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_dashang);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ll_wechat, R.id.ll_alipay, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_wechat:
                payType = 1;
                ivWechat.setImageResource(R.mipmap.ic_choose_s);
                ivAlipay.setImageResource(R.mipmap.ic_choose_n);
                break;
            case R.id.ll_alipay:
                payType = 2;
                ivWechat.setImageResource(R.mipmap.ic_choose_n);
                ivAlipay.setImageResource(R.mipmap.ic_choose_s);
                break;
            case R.id.btn_confirm:
                String amount = etAmount.getText().toString().trim();
                // An amount that converts to 0 or below, such as "0" or "-3", stops here with a
                // toast and the sheet stays open.
                if (StringUtil.toDouble(amount) <= 0) {
                    Toast.makeText(getContext(), "请输入打赏金额", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (mListener != null) {
                    mListener.onCallBack(amount, payType);
                }
                // The sheet closes only after an amount above zero has been handed on.
                dismiss();
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.bottom_int_out_dialog_style);
        DisplayMetrics metrics = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        getWindow().setLayout(metrics.widthPixels, getWindow().getAttributes().height);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }

    public void setListener(CallBack listener) {
        mListener = listener;
    }

    public interface CallBack {
        void onCallBack(String amount, int payType);
    }
}
