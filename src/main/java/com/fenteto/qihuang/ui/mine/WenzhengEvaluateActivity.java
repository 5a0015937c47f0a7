/*
 * Shows a consultation order's doctor and lets the user submit a rated text review of it.
 * onGetBundle takes the order id and a ConsultCommentCenterListDto from the launching bundle.
 * initActivity fills the header views from that DTO, and initListener keeps the score field in
 * step with the rating bar. Pressing publish sends the score, the text and the order id through
 * MineApi.addComment. On success it posts an EventBus event and finishes with finishResult; on
 * failure it shows a toast.
 */
package com.fenteto.qihuang.ui.mine;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.api.MineApi;
import com.fenteto.qihuang.utils.ToastUtils;
import com.library.activity.BaseActivity;
import com.library.body.AddonsultCommentBody;
import com.library.constant.EventCenter;
import com.library.dto.ConsultCommentCenterListDto;
import com.library.dto.EmptyDto;
import com.library.http.Http;
import com.library.http.RequestCallBack;
import com.library.utils2.BigDecimalUtil;
import com.library.utils2.CheckUtil;
import com.library.utils2.DateUtil;
import com.library.utils2.GlideUtil;
import com.library.utils2.ListUtil;
import com.library.widget.CircleImageView;
import com.library.widget.RatingBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WenzhengEvaluateActivity extends BaseActivity {
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_bn)
    TextView tvBn;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.iv_image)
    CircleImageView ivImage;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.ratingBar)
    RatingBar ratingBar;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.btn_publish)
    LinearLayout btnPublish;

    /**
     * Created when the activity object is constructed, using the shared Http instance's createApi.
     */
    private MineApi mineApi = Http.http.createApi(MineApi.class);
    private ConsultCommentCenterListDto dto;
    private String id;

    @Override
    public int getLayoutId() {
        return R.layout.activity_wenzheng_evaluate;
    }

    /**
     * initActivity reads dto without a null check, so the launching bundle must carry the
     * "ConsultCommentCenterListDto" Serializable extra. id only matters when publishing.
     */
    @Override
    public void onGetBundle(Bundle bundle) {
        super.onGetBundle(bundle);
        id = bundle.getString("id");
        dto = (ConsultCommentCenterListDto) bundle.getSerializable("ConsultCommentCenterListDto");
    }

    @Override
    public void initActivity(Bundle bundle) {
        setTitleBar("咨询评价");
        // Types 1, 2 and 3 each get their own order-type label in front of the order number. Any
        // other type leaves tvBn with its layout text.
        switch (dto.getType()) {
            case 1:
                tvBn.setText("订单类型：图文" + "    订单编号：" + dto.getOrderSn());
                break;
            case 2:
                tvBn.setText("订单类型：语音" + "    订单编号：" + dto.getOrderSn());
                break;
            case 3:
                tvBn.setText("订单类型：视频" + "    订单编号：" + dto.getOrderSn());
                break;
        }

        GlideUtil.loadPicture(dto.getDoctor().getAvatar(), ivImage);

        tvName.setText(dto.getDoctor().getName());

        List<String> strings = new ArrayList<>();
        for (int i = 0; i < dto.getDoctor().getClinicalDepartmentList().size(); i++) {
            strings.add(dto.getDoctor().getClinicalDepartmentList().get(i).getName());
        }
        // Departments are joined by ListUtil with " | ". A null clinic gives an empty name. For
        // example, departments A and B with clinic C show "(A | B   C)".
        String address = "";
        if (dto.getDoctor().getClinics() != null) {
            address = dto.getDoctor().getClinics().getName();
        }
        tvAddress.setText("(" + ListUtil.listToString(strings, " | ") + "   " + address + ")");
        tvName.setText(dto.getDoctor().getName());


        // A gender code of 1 picks the male label. Any other value, including 0, keeps the female
        // default.
        String gender = "女";
        if (dto.getDoctor().getGender() == 1) {
            gender = "男";
        }
        // Takes the text before the first "-" as the current year. Age is that year minus the
        // birthday's year. A missing birthday leaves the age out.
        String nowyear = DateUtil.getNowTime2().split("-")[0];
        String age = CheckUtil.isNull(dto.getDoctor().getBirthday()) ? "" : BigDecimalUtil.sub(
                nowyear,
                dto.getDoctor().getBirthday().split("-")[0]) + "岁 · ";
        // Years in practice use the same subtraction: if nowyear minus getJobStartYear is 12, the
        // text ends "从业12年".
        tvAge.setText(gender + " · " + dto.getDoctor().getNation() + " · " + age + "从业"
                + BigDecimalUtil.sub(nowyear, dto.getDoctor().getJobStartYear()) + "年");
    }

    @Override
    public void initListener() {
        ratingBar.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float score) {
                // Saves every rating change, so publish sends the last value the user picked.
                WenzhengEvaluateActivity.this.score = score;
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife needs the layout inflated, so that must already be done inside
        // super.onCreate, or the @BindView lookups fail.
        ButterKnife.bind(this);
    }

    /**
     * Used as is if the rating bar is never touched, so an untouched form sends "5.0".
     */
    private float score = 5;

    @OnClick(R.id.btn_publish)
    public void onViewClicked() {
        String content = etContent.getText().toString();
        // Text that CheckUtil reports as empty stops here with a prompt, and no request is sent.
        if (CheckUtil.isNull(content)) {
            showMessage("请输入评价内容");
            return;
        }

        AddonsultCommentBody body = new AddonsultCommentBody();
        AddonsultCommentBody.ConsultCommentBean commentBean = new AddonsultCommentBody.ConsultCommentBean();
        commentBean.setContent(content);
        // A float joined to a string keeps the decimal: a rating of 3.5 sends "3.5" and a rating
        // of 4 sends "4.0".
        commentBean.setScore(score + "");

        AddonsultCommentBody.ConsultCommentBean.ConsultOrderBean orderBean = new AddonsultCommentBody.ConsultCommentBean.ConsultOrderBean();
        // The order being reviewed is identified only by the id from the bundle, nested as
        // ConsultComment → ConsultOrder → id.
        orderBean.setId(id);

        commentBean.setConsultOrder(orderBean);

        body.setConsultComment(commentBean);
        // Both callbacks dismiss this dialog first, so it is closed whatever the request result.
        showLoadingDialog();
        mineApi.addComment(body)
                .compose(context.applySchedulers())
                .subscribe(new RequestCallBack<EmptyDto>() {
                    @Override
                    public void success(EmptyDto result) {
                        dismissLoadingDialog();
                        showMessage("评价成功");
                        // Posted to the default bus before finishResult, so subscribers receive
                        // event code 46 while this screen is closing.
                        EventBus.getDefault().post(new EventCenter(46));
                        finishResult();
                    }

                    @Override
                    public void fail(int code, String msg) {
                        dismissLoadingDialog();
                        // The failure code and message go to ToastUtils. The activity stays open,
                        // so the user can edit the text and publish again.
                        ToastUtils.showToast(context, code, msg);
                    }
                });
    }
}
