/*
 * Bottom sheet that shares a titled link through WeChat, WeChat Moments, QQ or QZone with ShareSDK
 * and, when the server returns share coupons, shows them with the first one as a card. The
 * five-argument constructor stores title, introduction, link and image, appends the signed-in
 * user's invite code to the link and starts the coupon request. A tap on a platform cell builds
 * that platform's ShareParams from the stored fields, hands them to ShareSDK and closes the
 * dialog. Results arrive in one shared PlatformActionListener, which reports through the owning
 * activity, so its messages can still show after the dismiss.
 */
package com.fenteto.qihuang.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.api.MineApi;
import com.fenteto.qihuang.dialog.adapter.ShareAdapter;
import com.fenteto.qihuang.utils.ToastUtils;
import com.library.activity.BaseActivity;
import com.library.dto.LoginByVerifyCodeDto;
import com.library.dto.MyCouponListDto;
import com.library.http.Http;
import com.library.http.RequestCallBack;
import com.library.utils2.CheckUtil;
import com.library.utils2.LogUtil;
import com.library.utils2.StringUtil;
import com.orhanobut.hawk.Hawk;

import java.util.HashMap;
import java.util.List;

//分享弹窗
public class ShareDialog extends Dialog {
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_limit)
    TextView tvLimit;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_bg)
    LinearLayout llBg;
    @BindView(R.id.ll_wechat)
    LinearLayout llWechat;
    @BindView(R.id.ll_circle)
    LinearLayout llCircle;
    @BindView(R.id.ll_qq)
    LinearLayout llQq;
    @BindView(R.id.ll_qqZone)
    LinearLayout llQqZone;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.listView)
    ListView listView;

    private ShareAdapter mAdapter;
    /**
     * Created for each dialog from the shared Http client; only the coupon request uses it.
     */
    private MineApi mineApi = Http.http.createApi(MineApi.class);

    private BaseActivity activity;
    /**
     * Passed unchanged to the share method of whichever cell is tapped; link already carries any
     * invite code.
     */
    private String title, introduction, imageUrl, link;

    /**
     * Inflates and binds only: no coupon request runs, and the share fields stay null.
     */
    public ShareDialog(BaseActivity context) {
        super(context, R.style.Dialog);
        this.activity = context;
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_myshare);
        ButterKnife.bind(this);
    }

    //分享回调
    private PlatformActionListener platformActionListener = new PlatformActionListener() {
        @Override
        public void onComplete(Platform arg0, int code, HashMap<String, Object> arg2) {
            LogUtil.e("share", "成功");
        }

        @Override
        public void onError(Platform platform, int action, Throwable throwable) {
            // A missing WeChat client is recognised by matching text in the throwable's string
            // form; that case alone gets the install message, and every other error gets a general
            // failure message and is logged with its action code.
            if ((throwable + "").contains("WechatClientNotExistException")) {
                activity.showMessage("您尚未安装微信客户端");
            } else {
                activity.showMessage("分享失败");
                LogUtil.e("share", throwable.getMessage());
                LogUtil.e("share", action + "");
            }
            LogUtil.e("share", "失败");
        }

        @Override
        public void onCancel(Platform arg0, int arg1) {
            activity.showMessage("取消");

            LogUtil.e("share", "取消");
        }

    };

    public ShareDialog(final BaseActivity context, String title, String introduction, String link, final String imageUrl) {
        super(context, R.style.Dialog);
        this.activity = context;
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_myshare);
        ButterKnife.bind(this);
        // The signed-in record is read from Hawk storage under the key SignInDto; with no record
        // or an invite code that CheckUtil counts as empty, the link stays as passed. Example: a
        // link ending in ?id=7 with invite code AB12 becomes one ending in ?id=7&code=AB12.
        LoginByVerifyCodeDto dto = Hawk.get("SignInDto", null);
        if (dto != null && !CheckUtil.isNull(dto.getInviteCode())) {
            link = link + "&code=" + dto.getInviteCode();
        }
        this.title = title;
        this.introduction = introduction;
        this.imageUrl = imageUrl;
        // Stored after the append, so every platform shares the link with the invite code.
        this.link = link;
        LogUtil.e("dasfds", link);
        // Runs once per construction; its reply fills the coupon area, and nothing retries after a
        // failure.
        mineApi.getShareCoupon().compose(context.applySchedulers())
                .subscribe(new RequestCallBack<List<MyCouponListDto>>() {
            @Override
            public void success(List<MyCouponListDto> list) {
                // A null or empty list returns at once and leaves the coupon area as the layout
                // set it.
                if (list == null || list.size() == 0) {
                    return;
                }
                llTop.setVisibility(View.VISIBLE);
                mAdapter = new ShareAdapter(context, list);
                listView.setAdapter(mAdapter);
                // Only the first coupon fills the card, while the whole list goes to the list
                // view.
                tvCount.setText(list.get(0).getDiscountPrice());
                // The minimum-spend line shows only for discount type 1; any other type hides it.
                if (list.get(0).getDiscountType() == 1)
                {
                    tvLimit.setVisibility(View.VISIBLE);
                    tvLimit.setText("满" + list.get(0).getRequirement() + "元使用");
                }
                else
                    tvLimit.setVisibility(View.GONE);
                tvTime.setText("使用期限：" + list.get(0).getStartTime() + "-" + list.get(0).getEndTime());
                // Types 1 to 6 map to six labels; any other value leaves the label's earlier text.
                switch (list.get(0).getType()) {
                    case 1:
                        tvType.setText("视频券");
                        break;
                    case 2:
                        tvType.setText("书籍券");
                        break;
                    case 3:
                        tvType.setText("跟师传承券");
                        break;
                    case 4:
                        tvType.setText("商品券");
                        break;
                    case 5:
                        tvType.setText("咨询券");
                        break;
                    case 6:
                        tvType.setText("通用券");
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void fail(int code, String msg) {
                // On failure the top area is still shown, together with a toast built from the
                // code and message.
                llTop.setVisibility(View.VISIBLE);

                ToastUtils.showToast(context, code, msg);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        // 设置显示动画
        window.setWindowAnimations(R.style.bottom_int_out_dialog_style);
        // 以下这两句是为了保证按钮可以水平满屏
        DisplayMetrics metrics = new DisplayMetrics();
        window.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        window.setLayout(metrics.widthPixels, window.getAttributes().height);
        window.setBackgroundDrawable(new ColorDrawable(0));
    }


    /**
     * The title and link also fill the site name and site URL, and an image is set only when
     * CheckUtil does not count the path as empty.
     */
    private void qqZone(String tile, String text, String titleUrl, String imgPath) {


        QZone.ShareParams sp = new QZone.ShareParams();
        sp.setTitle(tile);
        sp.setTitleUrl(titleUrl); // 标题的超链接
        sp.setText(text);
        if (!CheckUtil.isNull(imgPath)) {
            sp.setImageUrl(imgPath);
        }
        sp.setSite(tile);
        sp.setSiteUrl(titleUrl);

        Platform qzone = ShareSDK.getPlatform(QZone.NAME);
        qzone.setPlatformActionListener(platformActionListener); // 设置分享事件回调
        // 执行图文分享
        qzone.share(sp);
    }


    private void weibo(String tile, String url, String text, String imgPath) {
        SinaWeibo.ShareParams sp = new SinaWeibo.ShareParams();
        sp.setTitle(tile);
        sp.setText(text);

        if (StringUtil.isEmail(imgPath)) {
            sp.setImageUrl(url);
        } else {
            sp.setImageUrl(url + imgPath);
        }

        Platform weibo = ShareSDK.getPlatform(SinaWeibo.NAME);
        weibo.setPlatformActionListener(platformActionListener); // 设置分享事件回调
        // 执行图文分享
        weibo.share(sp);
    }


    //朋友圈
    private void monunt(String title, String intr, String url, String imgPath) {
        WechatMoments.ShareParams sha = new WechatMoments.ShareParams();
        // The web-page type makes the post open the link given to setUrl; the image is added only
        // when the path is not empty.
        sha.setShareType(Platform.SHARE_WEBPAGE);
        sha.setTitle(title);
        sha.setText(intr);
        if (!StringUtil.isEmpty(imgPath)) {
            sha.setImageUrl(imgPath);
        }
        sha.setUrl(url);

        Platform wechatMoments = ShareSDK.getPlatform(WechatMoments.NAME);
        wechatMoments.setPlatformActionListener(platformActionListener); // 设置分享事件回调
        // 执行图文分享
        wechatMoments.share(sha);
    }


    //QQ
    private void qq(String title, String intr, String url, String imgPath) {
        // QQ takes the link as the title's URL rather than a page URL; the image is optional, as
        // for WeChat.
        QQ.ShareParams sqq = new QQ.ShareParams();
        sqq.setTitle(title);
        sqq.setText(intr);
        if (!StringUtil.isEmpty(imgPath)) {
            sqq.setImageUrl(imgPath);
        }
        sqq.setTitleUrl(url);
        Platform qq = ShareSDK.getPlatform(QQ.NAME);
        qq.setPlatformActionListener(platformActionListener); // 设置分享事件回调
        // 执行图文分享
        qq.share(sqq);
    }


    //微信
    private void wechat(String title, String intr, String url, String imgPath) {
        Wechat.ShareParams swe = new Wechat.ShareParams();
        swe.setShareType(Platform.SHARE_WEBPAGE);
        swe.setTitle(title);
        swe.setText(intr);

        if (!StringUtil.isEmpty(imgPath)) {
            swe.setImageUrl(imgPath);
        }
        swe.setUrl(url);
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        // This check only shows a message; share still runs after it, and any failure then arrives
        // at onError.
        if (!wechat.isClientValid()) {
            activity.showMessage("没有安装微信");
        }
        wechat.setPlatformActionListener(platformActionListener); // 设置分享事件回调
        // 执行图文分享
        wechat.share(swe);
    }


    @OnClick({R.id.ll_wechat, R.id.ll_circle, R.id.ll_qq, R.id.ll_qqZone})
    public void onViewClicked(View view) {
        LogUtil.e("afsdfd", link);
        // Only the four cells bound to this method reach the switch, and each passes the same
        // stored fields to its platform.
        switch (view.getId()) {
            case R.id.ll_wechat: //微信
                wechat(title, introduction, link, imageUrl);
                break;
            case R.id.ll_circle: //朋友圈
                monunt(title, introduction, link, imageUrl);
                break;
            case R.id.ll_qq:
                qq(title, introduction, link, imageUrl);
                break;
            case R.id.ll_qqZone:
                qqZone(title, introduction, link, imageUrl);
                break;
        }
        // The dialog closes right after the share call; outcomes are reported through the
        // activity, not the dialog.
        dismiss();
    }
}
