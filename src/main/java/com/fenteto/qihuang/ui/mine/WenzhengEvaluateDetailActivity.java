/*
 * Sends the order id from the start bundle to MineApi.getDetail and fills the score, time and text
 * views from the reply. The TipLayout shows a loading state first, then either content or a
 * network-error state. Its reload action calls initData again, so the same request is repeated as
 * often as the user retries.
 */
package com.fenteto.qihuang.ui.mine;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.api.MineApi;
import com.fenteto.qihuang.utils.ToastUtils;
import com.library.activity.BaseActivity;
import com.library.body.OrderIdBody;
import com.library.dto.ConsultCommentDetailDto;
import com.library.http.Http;
import com.library.http.RequestCallBack;
import com.library.widget.TipLayout;

/**
 * Shows the review the user left on one consult order (score, text, time), loaded by orderId.
 */
public class WenzhengEvaluateDetailActivity extends BaseActivity {
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tipLayout)
    TipLayout tipLayout;

    /**
     * The API proxy is created once per activity instance, when the field is initialised.
     */
    private MineApi mineApi = Http.http.createApi(MineApi.class);
    private String orderId;

    @Override
    public void onGetBundle(Bundle bundle) {
        super.onGetBundle(bundle);
        // A missing "orderId" key leaves this null, and initData still sends the request with it.
        orderId = bundle.getString("orderId");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wenzheng_evaluate_detail;
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        setTitleBar("评价详情");
        initData();
    }

    private void initData() {
        OrderIdBody body = new OrderIdBody();
        body.setOrderId(orderId);
        // The loading state covers the content until one of the two callbacks switches it.
        tipLayout.showLoading();
        mineApi.getDetail(body)
                .compose(context.applySchedulers())
                .subscribe(new RequestCallBack<ConsultCommentDetailDto>() {
                    @Override
                    public void success(ConsultCommentDetailDto result) {
                        // Content is shown even for a null result, which leaves the three text
                        // views with their layout defaults.
                        tipLayout.showContent();
                        if (result != null) {
                            // The score follows the fixed prefix "评分：", so a score of 5 reads
                            // "评分：5".
                            tvScore.setText("评分：" + result.getScore());
                            tvTime.setText(result.getCommentTime());
                            tvContent.setText(result.getContent());
                        }
                    }

                    @Override
                    public void fail(int code, String msg) {
                        // The error state offers the reload set in initListener, and a toast
                        // reports the code and message.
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
                // Reload runs the whole request again, including the loading state.
                initData();
            }
        });
    }
}
