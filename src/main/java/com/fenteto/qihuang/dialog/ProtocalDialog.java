/*
 * A consent dialog whose text is built from spans: grey explanatory text, then two red, clickable
 * titles that open the service agreement and the privacy policy in WebViewActivity, then a closing
 * plain sentence. Tapping confirm calls the registered CallBack if one is set, and either button
 * then dismisses the dialog. Views are bound before the text is built.
 */
package com.fenteto.qihuang.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenteto.qihuang.R;
import com.library.activity.WebViewActivity;

public class ProtocalDialog extends Dialog {

    private CallBack mListener;

    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    @OnClick({R.id.tv_confirm, R.id.tv_cancle})
    public void onViewClicked(View view) {
        // Cancel only dismisses; confirm without a listener also only dismisses.
        switch (view.getId()) {
            case R.id.tv_confirm:
                if (null != mListener) {
                    mListener.onCallBack();
                }
                break;
            case R.id.tv_cancle:
                break;
        }
        dismiss();
    }

    public ProtocalDialog(@NonNull Context context) {
        super(context, R.style.Dialog);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_protocal);
        ButterKnife.bind(this);

        String content = "请你务必审核阅读、充分理解“服务协议”和“隐私政策”各条款，包括但不限于：为了向你提供即时通讯、内容分享等服务，我们需要收集你的设备信息、操作日志等个人信息。你可以在“设备”中查看、变更、删除个人信息并管理你的授权。你可阅读";
        String xieyi = "《服务协议》";
        // msp holds content followed by xieyi, so the range from content.length() to msp.length()
        // covers exactly the bracketed title.
        SpannableString msp = new SpannableString(content + xieyi);
        msp.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // context is the constructor parameter captured by the span, so the page opens
                // from the dialog's context.
                WebViewActivity.open(context, "服务协议", "http://docs.example/doc/userAgreement.html");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // updateDrawState styles the link text: no underline, and the paint color is set
                // to blue.
                ds.setUnderlineText(false);
                ds.setColor(Color.BLUE);
            }
        }, content.length(), msp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        msp.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//默认黑色
        msp.setSpan(new ForegroundColorSpan(Color.parseColor("#FE4040")), content.length(), msp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvContent.setText(msp);
        String t = "隐私政策";
        // xieyi is now one joining character plus a six-character bracketed title, seven
        // characters in all; "和".length() is 1, so the link covers indexes 1 to 7 and leaves the
        // joining character unlinked.
        xieyi = "和" + "《" + t + "》";
        msp = new SpannableString(xieyi);
        msp.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                WebViewActivity.open(context, "隐私政策", "http://docs.example/doc/h5.html");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
                ds.setColor(Color.BLUE);
            }
        }, "和".length(), msp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        msp.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, "和".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//默认黑色
        msp.setSpan(new ForegroundColorSpan(Color.parseColor("#FE4040")), "和".length(), msp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // append adds this spannable after the first one, keeping both sets of spans, and the
        // plain closing sentence follows.
        tvContent.append(msp);
        tvContent.append("了解详细信息。如你同意，请点击“同意”开始接受我们的服务。");
        // Without LinkMovementMethod the ClickableSpans receive no taps, and the titles would not
        // open their pages.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());

    }

    public void setListener(CallBack listener) {
        mListener = listener;
    }

    public interface CallBack {
        void onCallBack();
    }
}
