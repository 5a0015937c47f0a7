/*
 * Shows the unread count of system messages on tvCount and opens MessageActivity or KefuActivity
 * from the two rows. getRecentMessage runs on every onResume, so coming back from MessageActivity
 * asks for the count again.
 */
package com.fenteto.qihuang.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.api.MineApi;
import com.library.activity.BaseActivity;
import com.library.dto.RecentMessageDto;
import com.library.http.Http;
import com.library.http.RequestCallBack;
import com.library.utils2.CheckUtil;
import com.library.utils2.StringUtil;

/**
 * 消息中心: the system messages (MessageActivity), with the count of unread ones, and the
 * customer-service chat (KefuActivity). The count is asked again each time the screen shows.
 */
public class MessageCenterActivty extends BaseActivity {
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.ll_system)
    LinearLayout llSystem;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.ll_kefu)
    LinearLayout llKefu;

    /**
     * Created with the activity and used only for the count request.
     */
    private MineApi mineApi = Http.http.createApi(MineApi.class);

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_center;
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        setTitleBar("消息中心");
    }

    @Override
    public void initListener() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs after super.onResume and also covers the first show, since initActivity asks
        // for nothing.
        getRecentMessage();
    }

    private void getRecentMessage() {
        mineApi.getRecentMessage()
                .compose(context.<RecentMessageDto>applySchedulers())
                .subscribe(new RequestCallBack<RecentMessageDto>() {
                    @Override
                    public void success(RecentMessageDto result) {
                        // unReadCount is a string, and a null or non-positive value hides the
                        // badge. Example: "5" shows 5, "0" hides it, and "150" shows 99+.
                        if (result != null && !CheckUtil.isNull(result.getUnReadCount())
                                && StringUtil.toInt(result.getUnReadCount()) > 0) {
                            tvCount.setVisibility(View.VISIBLE);
                            // Above 99 the badge reads "99+"; otherwise it shows the server's
                            // string as it came.
                            tvCount.setText(StringUtil.toInt(result.getUnReadCount()) > 99 ? "99+" : result.getUnReadCount());
                        } else {
                            tvCount.setVisibility(View.GONE);
                        }
                    }

                    // A failed request leaves the badge as it was.
                    @Override
                    public void fail(int code, String msg) {

                    }
                });
    }

    /**
     * Both rows share this method, and the view id picks which screen opens.
     */
    @OnClick({R.id.ll_system, R.id.ll_kefu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_system:
                startActivity(null, MessageActivity.class);
                break;
            case R.id.ll_kefu:
                startActivity(null, KefuActivity.class);
                break;
        }
    }
}
