/*
 * Shows a video order's summary and submits a star rating for it. onGetBundle takes the order id
 * and an OrderListBodyDto from the launch bundle. initActivity fills the views from that dto. The
 * rating bar keeps the score field current. Tapping ll_publish sends the id and score. On success
 * it posts EventCenter(45) and finishes; on failure the screen stays open so the user can retry.
 */
package com.fenteto.qihuang.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.api.MineApi;
import com.fenteto.qihuang.utils.ToastUtils;
import com.library.activity.BaseActivity;
import com.library.body.CommentOrderBody;
import com.library.constant.EventCenter;
import com.library.dto.EmptyDto;
import com.library.dto.OrderListBodyDto;
import com.library.http.Http;
import com.library.http.RequestCallBack;
import com.library.utils2.GlideUtil;
import com.library.utils2.ListUtil;
import com.library.widget.RatingBar;
import com.library.widget.SelectableRoundedImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class VideoEvaluateActivity extends BaseActivity {
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_bn)
    TextView tvBn;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.iv_image)
    SelectableRoundedImageView ivImage;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.iv_grade)
    ImageView ivGrade;
    @BindView(R.id.tv_grade)
    TextView tvGrade;
    @BindView(R.id.iv_zan)
    ImageView ivZan;
    @BindView(R.id.tv_zan)
    TextView tvZan;
    @BindView(R.id.iv_see)
    ImageView ivSee;
    @BindView(R.id.tv_see)
    TextView tvSee;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.ratingBar)
    RatingBar ratingBar;
    @BindView(R.id.ll_publish)
    LinearLayout llPublish;

    private String id;
    /**
     * Starts at 5, so an untouched rating bar submits a score of 5.
     */
    private float score=5;
    private MineApi mineApi = Http.http.createApi(MineApi.class);
    private OrderListBodyDto dto;

    @Override
    public void onGetBundle(Bundle bundle) {
        super.onGetBundle(bundle);
        id=bundle.getString("id");
        // initActivity dereferences dto and its lecture video without null checks, so the bundle
        // must carry "OrderListBodyDto".
        dto = (OrderListBodyDto) bundle.getSerializable("OrderListBodyDto");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_evaluate;
    }

    @Override
    public void initListener() {
        ratingBar.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float ratingCount) {
                score=ratingCount;
            }
        });
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        setTitleBar("视频评价");
        tvBn.setText("订单编号：" + dto.getOrderSn());
        GlideUtil.loadPicture(dto.getLectureVideo().getCoverImage(), ivImage);
        tvTitleName.setText(dto.getLectureVideo().getTitle());
        List<String> list = new ArrayList<>();
        // Collects each label's name in list order. They are then joined with a two-space
        // separator for display.
        for (int i = 0; i < dto.getLectureVideo().getLabelList().size(); i++) {
            list.add(dto.getLectureVideo().getLabelList().get(i).getName());
        }
        tvType.setText(ListUtil.listToString(list, "  "));

        tvGrade.setText(dto.getLectureVideo().getScore());
        tvZan.setText(dto.getLectureVideo().getPraiseCount());
        tvSee.setText(dto.getLectureVideo().getVisitorCount());

        // The fee is shown with a "¥" prefix, as returned by getTotalFee.
        tvTotalPrice.setText("¥"+ dto.getTotalFee());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ll_publish})
    public void onViewClicked(View view) {
        if (view.getId()==R.id.ll_publish){
            CommentOrderBody body=new CommentOrderBody();
            body.setId(id);
            // Float concatenation always includes a decimal part, so a rating of 4 is sent as
            // "4.0".
            body.setScore(""+score);
            showLoadingDialog();
            mineApi.commentOrder(body).compose(context.<EmptyDto>applySchedulers()).subscribe(new RequestCallBack<EmptyDto>() {
                @Override
                public void success(EmptyDto result) {
                    dismissLoadingDialog();
                    showMessage("评价成功");
                    // The event is posted before finishing, so screens subscribed to EventBus
                    // learn of the new comment.
                    EventBus.getDefault().post(new EventCenter(45));
                    finishResult();
                }

                @Override
                public void fail(int errCode, String msg) {
                    // The activity stays open and the rating is kept, so the user can tap publish
                    // again.
                    dismissLoadingDialog();
                    ToastUtils.showToast(context, errCode, msg);
                }
            });
        }
    }
}
