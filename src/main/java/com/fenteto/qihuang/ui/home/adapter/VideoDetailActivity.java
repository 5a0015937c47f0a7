/*
 * Shows one video's details, fetched by the id taken from the launch bundle. initActivity calls
 * initData, whose response either loads an external link or HTML content into the WebView and
 * hides the native video block, or fills the cover, price, labels, stats, buy/collect/praise state
 * and a two-tab pager. The fetched VideoDetailDto is kept in dto and shared with the click handler
 * and the collect and praise requests, which flip its flags after each successful call and redraw
 * the matching icon. Until dto is set, every button except pay is ignored, and an EventBus event
 * with code 44 runs initData again.
 */
package com.fenteto.qihuang.ui.home.adapter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.api.MineApi;
import com.fenteto.qihuang.dialog.ShareDialog;
import com.fenteto.qihuang.ui.zhongyi.SearchLableActivity;
import com.fenteto.qihuang.ui.zhongyi.VideoCourseActivity2;
import com.fenteto.qihuang.utils.ToastUtils;
import com.fenteto.qihuang.utils.WebViewUtil;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.library.activity.BaseActivity;
import com.library.body.CancleCollectBody;
import com.library.body.CollectBody;
import com.library.body.IDBody;
import com.library.body.VideoIdBody;
import com.library.constant.EventCenter;
import com.library.dto.EmptyDto;
import com.library.dto.VideoDetailDto;
import com.library.dto.VideoItemListDto;
import com.library.http.Http;
import com.library.http.RequestCallBack;
import com.library.utils2.CheckUtil;
import com.library.utils2.DateUtil;
import com.library.utils2.GlideUtil;
import com.library.utils2.LogUtil;
import com.library.widget.TipLayout;

import java.util.ArrayList;
import java.util.List;

public class VideoDetailActivity extends BaseActivity {
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.tv_video_title)
    TextView tvVideoTitle;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_old_price)
    TextView tvOldPrice;
    @BindView(R.id.flexboxLayout)
    FlexboxLayout flexboxLayout;
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.tv_grade)
    TextView tvGrade;
    @BindView(R.id.tv_zan)
    TextView tvZan;
    @BindView(R.id.tv_see)
    TextView tvSee;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.iv_grade)
    ImageView ivGrade;
    @BindView(R.id.iv_zan)
    ImageView ivZan;
    @BindView(R.id.iv_see)
    ImageView ivSee;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.btn_watch)
    Button btnWatch;
    @BindView(R.id.btn_pay)
    Button btnPay;
    @BindView(R.id.tipLayout)
    TipLayout tipLayout;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.btn_has_pay)
    Button btnHasPay;
    @BindView(R.id.iv_dianzan)
    ImageView ivDianzan;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.ll_video)
    LinearLayout llVideo;
    @BindView(R.id.ll_noPay)
    LinearLayout llNoPay;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;

    /**
     * Video id from the launch bundle; it goes into the detail and item-list requests, the pay and
     * course screens, and the share URL.
     */
    private String id;
    private FragmentPagerAdapter mVpAdapter;
    /**
     * Tab titles; the pager takes its page count from this length, so fragmentList must hold at
     * least this many fragments when the adapter is asked for them.
     */
    private String[] mTitles;
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Last successful detail response, null until the first fetch returns a body; the click,
     * collect and praise code read and update its flags.
     */
    private VideoDetailDto dto;
    /**
     * Set on the first defaultSetting call so that a reload through initData does not raise the
     * WebView minimum font size a second time.
     */
    private boolean mMinFontSizeRaised;

    private MineApi mineApi = Http.http.createApi(MineApi.class);

    @Override
    public void onGetBundle(Bundle b) {
        super.onGetBundle(b);
        // Bundle.getString gives null when the key is absent, and that null id is then sent in the
        // requests as is.
        id = b.getString("id");
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        setTitleBar("视频详情");

        // Draws the original price with a strike-through so it reads as the old price next to
        // tvPrice.
        tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // Order matches the fragments added in initData: index 0 is the introduction fragment,
        // index 1 the catalogue fragment.
        mTitles = new String[]{"介绍", "目录"};

        initData();
    }

    private void initData() {
        // The loading view is replaced by content on success, even when the body is null, and by
        // the network-error view on failure.
        tipLayout.showLoading();

        IDBody body = new IDBody();
        body.setId(id);
        mineApi.getVideoDetail(body)
                .compose(context.<VideoDetailDto>applySchedulers())
                .subscribe(new RequestCallBack<VideoDetailDto>() {
                    @Override
                    public void success(VideoDetailDto r) {
                        tipLayout.showContent();

                        // A null body leaves dto and the screen as they were, so a reload that
                        // returns nothing keeps the previous data.
                        if (r == null)
                            return;

                        dto = r;
                        //判断是否是外链
                        if (r.isExternalLinks()) {
                            // Closed again in onPageFinished, once the link or content has loaded.
                            showLoadingDialog();

                            webView.setVisibility(View.VISIBLE);
                            // External-link videos show only the WebView; the native cover, price
                            // and tab block stays hidden.
                            llVideo.setVisibility(View.GONE);

                            // Applied before the extra settings below, which add to it rather than
                            // replace it.
                            defaultSetting();

                            // 开启 DOM storage API 功能
                            webView.getSettings().setDomStorageEnabled(true);
                            // 开启 Geolocation 定位
                            webView.getSettings().setGeolocationEnabled(true);
                            // Mixed-content mode only exists from API 21, so older devices keep
                            // their default.
                            if (Build.VERSION.SDK_INT >= 21) {
                                webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
                            }
                            webView.setWebViewClient(new WebViewClient() {


                                /**
                                 * 获得WebView加载的URL，根据scheme做出不同的处理
                                 */
                                @Override
                                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                    LogUtil.e("sfadf", url);
                                    // Web URLs are loaded into the same WebView by hand; returning
                                    // true tells the WebView not to load the URL itself as well.
                                    if (url.startsWith("http://") || url.startsWith("https://")) {// 如果WebView中加载的HTML页面中包含这两种协议，直接让WebView加载url页面
                                        view.loadUrl(url);
                                        return true;
                                    } else {
                                        try {
                                            // Any other scheme is handed to an outside app as a
                                            // browsable VIEW intent, with component and selector
                                            // cleared so only the URI decides the target.
                                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                                            intent.setComponent(null);
                                            intent.setSelector(null);
                                            startActivity(intent);
                                        } catch (Exception e) {
                                            // If no app can take the URI, the exception is only
                                            // logged; true is still returned so the WebView never
                                            // tries to open the scheme itself.
                                            LogUtil.e("dfasfasdf", "崩溃");
                                        }
                                        return true;
                                    }
                                }

                                // Has no @Override, but the signature matches WebViewClient's, so
                                // it is still called for each page start.
                                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                                    if (isFinishing()) {
                                        return;
                                    }
                                    // Network images are held back while the page loads and
                                    // released in onPageFinished, so the text can render first.
                                    webView.getSettings().setBlockNetworkImage(true);
                                }

                                public void onPageFinished(WebView view, String url) {
                                    // Dismissed before the isFinishing check, so the dialog closes
                                    // even when the activity is finishing.
                                    dismissLoadingDialog();
                                    if (isFinishing()) {
                                        return;
                                    }
                                    webView.getSettings().setBlockNetworkImage(false);
                                }
                            });

                            // A value that passes the URL or file-URL check is loaded directly;
                            // anything else is treated as HTML, run through
                            // WebViewUtil.getNewContent and loaded with a null base URL.
                            String url = r.getExternalLinksUrl();
                            if (CheckUtil.checkURL(url) || CheckUtil.checkFileURL(url)) {
                                webView.loadUrl(url);
                            } else {
                                webView.loadDataWithBaseURL(null, WebViewUtil.getNewContent(url), "text/html", "UTF-8", null);
                            }
                        } else {
                            GlideUtil.loadPicture(r.getCoverImage(), ivImage);
                            tvVideoTitle.setText(r.getTitle());

                            // Example: price 99 and originalPrice 199 show "¥99" with a
                            // struck-through "¥199"; a free video shows only the free label.
                            if (r.isFree()) {
                                tvPrice.setText("免费");
                                tvOldPrice.setVisibility(View.GONE);
                            } else {
                                tvPrice.setText("¥" + r.getPrice());
                                tvOldPrice.setText("¥" + r.getOriginalPrice());
                                tvOldPrice.setVisibility(View.VISIBLE);
                            }

                            // Cleared first so that a reload replaces the label chips instead of
                            // adding a second set.
                            flexboxLayout.removeAllViews();
                            //标签

                            for (int i = 0; i < r.getLabelList().size(); ++i) {
                                // One chip per label; its index is passed so a click can look up
                                // the same label's id in dto.
                                flexboxLayout.addView(getHistoryKeyView(r.getLabelList().get(i).getName(), i));
                            }

                            tvGrade.setText(r.getScore());
                            tvZan.setText(r.getPraiseCount());
                            tvSee.setText(r.getVisitorCount());
                            tvTime.setText(DateUtil.parseToDate5(r.getCreateTime()) + "发布");

                            // Bought or free videos show the already-paid button; otherwise the
                            // pay row is shown instead.
                            if (r.isBuy() || r.isFree()) {
                                btnHasPay.setVisibility(View.VISIBLE);
                                llNoPay.setVisibility(View.GONE);
                            } else {
                                btnHasPay.setVisibility(View.GONE);
                                llNoPay.setVisibility(View.VISIBLE);
                            }

                            // The same icon pairs are reused by the collect and praise callbacks,
                            // so the icons always match dto's flags.
                            if (r.isCollect()) {
                                ivCollect.setImageResource(R.mipmap.ic_shoucang_s);
                            } else {
                                ivCollect.setImageResource(R.mipmap.nav_ic_collect_n);
                            }

                            if (r.isPraise()) {
                                ivDianzan.setImageResource(R.mipmap.ic_zan_s);
                            } else {
                                ivDianzan.setImageResource(R.mipmap.ic_big_zan);
                            }

                            // Added in the same order as mTitles; a reload (EventCenter 44)
                            // replaces both tabs.
                            fragmentList.clear();
                            fragmentList.add(VideoDetailFragment.getInstance(r));
                            fragmentList.add(VideoDetailMuLuFragment.getInstance(r, id, r.getCoverImage()));

                            // A fresh adapter on each load, so the pager builds its pages from the
                            // fragments just created.
                            mVpAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
                                @Override
                                public Fragment getItem(int position) {
                                    return fragmentList.get(position);
                                }

                                @Override
                                public long getItemId(int position) {
                                    // new ids, so the pager takes the new tabs, not the ones it keeps
                                    return fragmentList.get(position).hashCode();
                                }

                                @Override
                                public int getCount() {
                                    // Fixed at the two titles, not fragmentList's size.
                                    return mTitles.length;
                                }

                                @Override
                                public CharSequence getPageTitle(int position) {
                                    return mTitles[position];
                                }
                            };

                            viewPager.setAdapter(mVpAdapter);
                            // With two tabs, a limit of one keeps both pages created while either
                            // is shown.
                            viewPager.setOffscreenPageLimit(1);
                            // The tab strip takes its labels from mTitles, matching getPageTitle.
                            tabLayout.setViewPager(viewPager, mTitles);
                        }
                    }

                    @Override
                    public void fail(int code, String msg) {
                        // The error view stays until a later load succeeds; dto keeps any earlier
                        // value.
                        tipLayout.showNetError();
                        ToastUtils.showToast(context, code, msg);
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_detail;
    }

    @Override
    public void initListener() {

    }

    /**
     * Enables JavaScript and popup windows, disables file access and caching. The minimum font
     * size grows from its current value: a size of 8 becomes 16. Only the first call adds 8.
     */
    public void defaultSetting() {
        WebSettings mWebSettings = webView.getSettings();
        //开启JavaScript支持
        mWebSettings.setJavaScriptEnabled(true);
        //允许JavaScript自动打开窗口
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //设置默认的编码格式
        mWebSettings.setDefaultTextEncodingName("utf-8");
        mWebSettings.setAllowFileAccess(false); //禁止访问文件
        mWebSettings.setRenderPriority(WebSettings.RenderPriority.HIGH); //提高渲染的优先级
        mWebSettings.setSupportMultipleWindows(true);
        mWebSettings.setSavePassword(false);
        if (!mMinFontSizeRaised) {
            mWebSettings.setMinimumFontSize(mWebSettings.getMinimumFontSize() + 8);
            mMinFontSizeRaised = true;
        }
        mWebSettings.setTextSize(WebSettings.TextSize.NORMAL);  //WebView字体大小
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    }

    /**
     * Builds one label chip for the flexbox; the text is also stored as the chip's tag.
     */
    private View getHistoryKeyView(String s, int position) {
        // Inflated without a parent, so the chip gets its layout params when flexboxLayout adds
        // it.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_key3, null);
        TextView flowKey = inflate.findViewById(R.id.tv_name);
        flowKey.setTag(s);
        flowKey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // Reads the label from dto by position rather than from s, so position must index
                // dto's current label list, which initData rebuilds together with dto.
                bundle.putString("name", dto.getLabelList().get(position).getName());
                bundle.putString("id", dto.getLabelList().get(position).getId());
                startActivity(bundle, SearchLableActivity.class);
            }
        });
        flowKey.setText(s);
        return inflate;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {
        super.onEventComing(eventCenter);
        // Any other event code is passed to the base class only; code 44 refetches and redraws the
        // whole screen.
        if (eventCenter.getEventCode() == 44) {
            initData();
        }
    }

    @OnClick({R.id.btn_watch, R.id.btn_pay, R.id.iv_collect, R.id.iv_dianzan, R.id.btn_has_pay, R.id.iv_share})
    public void onViewClicked(View view) {
        // Pay needs only id, so it works before the details arrive; every other case reads dto and
        // is skipped while it is null.
        if (dto == null && view.getId() != R.id.btn_pay) {
            return;
        }
        Bundle b = new Bundle();
        switch (view.getId()) {
            // Already-paid or free videos open the course player with the cover and video id, and
            // no start position.
            case R.id.btn_has_pay:
                b.putString("coverImg", dto.getCoverImage());
                b.putString("videoId", id);
                startActivity(b, VideoCourseActivity2.class);
                break;
            case R.id.btn_watch:
                // Trial viewing first fetches the video's item list to find an item that can be
                // watched for free.
                VideoIdBody body = new VideoIdBody();
                body.setVideoId(id);
                showLoadingDialog();
                mineApi.getVideoItemList(body)
                        .compose(context.<List<VideoItemListDto>>applySchedulers())
                        .subscribe(new RequestCallBack<List<VideoItemListDto>>() {
                            @Override
                            public void success(List<VideoItemListDto> r) {
                                dismissLoadingDialog();

                                // A null body only closes the dialog; an empty list shows a
                                // no-catalogue message instead.
                                if (r == null)
                                    return;

                                if (r.size() == 0) {
                                    showMessage("暂无目录列表");
                                    return;
                                }

                                // Picks the first trial item: for items whose canTry flags are
                                // [false, true, true] this gives 1; if none is true it stays -1
                                // and a no-trial message is shown.
                                int position = -1;
                                for (int i = 0; i < r.size(); ++i) {
                                    if (r.get(i).isCanTry()) {
                                        position = i;
                                        break;
                                    }
                                }
                                if (position == -1) {
                                    showMessage("暂无可以试看的视频");
                                } else {
                                    Bundle b = new Bundle();
                                    b.putString("videoId", id);
                                    b.putInt("position", position);
                                    // dto is non-null here, since the handler returned early when
                                    // it was null and it is only ever set to a non-null body.
                                    b.putString("coverImg", dto.getCoverImage());
                                    b.putString("tryUrl", r.get(position).getTryUrl());
                                    startActivity(b, VideoCourseActivity2.class);
                                }
                            }

                            @Override
                            public void fail(int code, String msg) {
                                dismissLoadingDialog();
                                ToastUtils.showToast(context, code, msg);
                            }
                        });
                break;
            case R.id.btn_pay:
                //去付款界面
                b.putString("targetId", id);
                startActivity(b, VideoPayActivity.class);
                break;
            case R.id.iv_collect:
                // Toggles on the current flag: collected videos are uncollected, others collected.
                if (dto.isCollect()) {
                    cancelCollect();
                } else {
                    collect();
                }
                break;
            case R.id.iv_dianzan:
                // Same toggle for the praise state.
                if (dto.isPraise()) {
                    cancelPraise();
                } else {
                    praise();
                }
                break;
            case R.id.iv_share:
                String murl;
                // The test share page is chosen when Http.baseUrl contains "testconsole"; every
                // other base URL gets the production page, both keyed by this video's id.
                if (!Http.baseUrl.contains("testconsole")){
                    //生产
                    murl = "http://console.app.example/share/videoDetail.html?id=" + id;
                }else {
                    murl = "http://console.app.example/testshare/videoDetail.html?id=" + id;
                }
                ShareDialog dialog = new ShareDialog
                        (context, dto.getTitle(), "内容很赞，一起来看看吧", murl, dto.getCoverImage());
                dialog.show();
                break;
        }

    }

    /**
     * Sends a one-element id list with type 2, the same type the collect, praise and cancel-praise
     * requests use.
     */
    private void cancelCollect() {
        CancleCollectBody body = new CancleCollectBody();
        List<String> targetIds = new ArrayList<>();
        targetIds.add(dto.getId());
        body.setTargetIds(targetIds);
        body.setType(2);
        showLoadingDialog();
        mineApi.cancelCollect(body)
                .compose(context.<EmptyDto>applySchedulers())
                .subscribe(new RequestCallBack<EmptyDto>() {
                    @Override
                    public void success(EmptyDto r) {
                        dismissLoadingDialog();

                        // The flag changes only after the server confirms; on failure both flag
                        // and icon stay as they were and a toast shows the error.
                        dto.setCollect(false);

                        if (dto.isCollect()) {
                            ivCollect.setImageResource(R.mipmap.ic_shoucang_s);
                        } else {
                            ivCollect.setImageResource(R.mipmap.nav_ic_collect_n);
                        }
                    }

                    @Override
                    public void fail(int code, String msg) {
                        dismissLoadingDialog();
                        ToastUtils.showToast(context, code, msg);
                    }
                });
    }

    /**
     * Collects this video; on success sets the collect flag and switches to the filled icon.
     */
    private void collect() {
        CollectBody body = new CollectBody();
        body.setTargetId(dto.getId());
        body.setType(2);
        showLoadingDialog();
        mineApi.collect(body)
                .compose(context.<EmptyDto>applySchedulers())
                .subscribe(new RequestCallBack<EmptyDto>() {
                    @Override
                    public void success(EmptyDto r) {
                        dismissLoadingDialog();
                        // The icon is drawn from the updated flag, so it shows collected after
                        // success.
                        dto.setCollect(true);

                        if (dto.isCollect()) {
                            ivCollect.setImageResource(R.mipmap.ic_shoucang_s);
                        } else {
                            ivCollect.setImageResource(R.mipmap.nav_ic_collect_n);
                        }
                    }

                    @Override
                    public void fail(int code, String msg) {
                        dismissLoadingDialog();
                        ToastUtils.showToast(context, code, msg);
                    }
                });
    }

    /**
     * Uses the same CollectBody shape as collect, with the target id and type 2.
     */
    private void cancelPraise() {
        CollectBody body = new CollectBody();
        body.setTargetId(dto.getId());
        body.setType(2);
        showLoadingDialog();
        mineApi.cancelPraise(body)
                .compose(context.<EmptyDto>applySchedulers())
                .subscribe(new RequestCallBack<EmptyDto>() {
                    @Override
                    public void success(EmptyDto r) {
                        dismissLoadingDialog();
                        // After success the flag is false, so the plain praise icon is shown.
                        dto.setPraise(false);

                        if (dto.isPraise()) {
                            ivDianzan.setImageResource(R.mipmap.ic_zan_s);
                        } else {
                            ivDianzan.setImageResource(R.mipmap.ic_big_zan);
                        }
                    }

                    @Override
                    public void fail(int code, String msg) {
                        dismissLoadingDialog();
                        ToastUtils.showToast(context, code, msg);
                    }
                });
    }

    /**
     * Praises this video; only a successful reply sets the praise flag and the filled icon.
     */
    private void praise() {
        CollectBody body = new CollectBody();
        body.setTargetId(dto.getId());
        body.setType(2);
        showLoadingDialog();
        mineApi.praise(body)
                .compose(context.<EmptyDto>applySchedulers())
                .subscribe(new RequestCallBack<EmptyDto>() {
                    @Override
                    public void success(EmptyDto r) {
                        dismissLoadingDialog();
                        // The icon then follows the flag, so the filled praise icon is shown.
                        dto.setPraise(true);

                        if (dto.isPraise()) {
                            ivDianzan.setImageResource(R.mipmap.ic_zan_s);
                        } else {
                            ivDianzan.setImageResource(R.mipmap.ic_big_zan);
                        }
                    }

                    @Override
                    public void fail(int code, String msg) {
                        dismissLoadingDialog();
                        ToastUtils.showToast(context, code, msg);
                    }
                });
    }
}
