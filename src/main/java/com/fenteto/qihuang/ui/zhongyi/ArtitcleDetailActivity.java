/*
 * Shows one article, fetched by the id passed in the launch bundle, along with its paged comment
 * list, and lets the user comment on, favourite, like and share it. initActivity sets up the
 * inline WebView and the adapter, then starts initData and getCommentList. initData either fills
 * the header fields and the inline WebView or, for an external-link article, hides that block and
 * loads a second WebView instead. The fetched article is kept in dto, which the click handlers and
 * request callbacks read and update, so those actions do nothing until it arrives.
 * refreshLayout.pageNumber is shared paging state: refresh, reload and a new comment reset it to
 * 1, and load-more advances it.
 */
package com.fenteto.qihuang.ui.zhongyi;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.api.MineApi;
import com.fenteto.qihuang.dialog.ShareDialog;
import com.fenteto.qihuang.ui.zhongyi.adapter.ArtitcleDetailAdapter;
import com.fenteto.qihuang.utils.ToastUtils;
import com.fenteto.qihuang.utils.WebViewUtil;
import com.google.android.flexbox.FlexboxLayout;
import com.library.activity.BaseActivity;
import com.library.body.CancleCollectBody;
import com.library.body.CollectBody;
import com.library.body.CommentBody;
import com.library.body.CommentListBody;
import com.library.body.IDBody;
import com.library.dto.ArticleInfoDto;
import com.library.dto.CommentListDto;
import com.library.dto.EmptyDto;
import com.library.http.Http;
import com.library.http.RequestCallBack;
import com.library.utils2.CheckUtil;
import com.library.utils2.DateUtil;
import com.library.utils2.KeyBoardUtil;
import com.library.utils2.LogUtil;
import com.library.utils2.StringUtil;
import com.library.widget.MySmartRefreshLayout;
import com.library.widget.NListView;
import com.library.widget.TipLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ArtitcleDetailActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_see)
    ImageView ivSee;
    @BindView(R.id.tv_see)
    TextView tvSee;
    @BindView(R.id.iv_zan)
    ImageView ivZan;
    @BindView(R.id.tv_zan)
    TextView tvZan;
    @BindView(R.id.tipLayout)
    TipLayout tipLayout;
    @BindView(R.id.tv_article_name)
    TextView tvArticleName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.flexboxLayout)
    FlexboxLayout flexboxLayout;
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.web_view_ExternalLinks)
    WebView webViewExternalLinks;
    @BindView(R.id.tv_comment_count)
    TextView tvCommentCount;
    @BindView(R.id.iv_dianzan)
    ImageView ivDianzan;
    @BindView(R.id.listView)
    NListView listView;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    /**
     * Article id from the launch bundle; it is sent with the article, comment-list and new-comment
     * requests and appended to the share link.
     */
    private String id;
    /**
     * Last article returned by initData; null until the first success, then updated in place by
     * the collect, praise and comment callbacks so the icons and count follow server results.
     */
    private ArticleInfoDto dto;
    /**
     * Set once ExternalLinksSetting has added 8 to the external WebView's minimum font size, so
     * later loads do not add it again.
     */
    private boolean mMinFontSizeRaised;
    private ArtitcleDetailAdapter mAdapter;
    private MineApi mineApi = Http.http.createApi(MineApi.class);
    /**
     * Backing list shared with mAdapter; getCommentList clears it for page 1 and appends later
     * pages before notifying the adapter.
     */
    private List<CommentListDto> mData = new ArrayList<>();

    @Override
    public void onGetBundle(Bundle bundle) {
        super.onGetBundle(bundle);
        // If the bundle has no "id" entry, getString returns null and that null is what every
        // request sends.
        id = bundle.getString("id");
    }

    @Override
    public void initActivity(Bundle bundle) {
        setTitleBar("资讯详情");
        defaultSetting();
        mAdapter = new ArtitcleDetailAdapter(context, mData);
        listView.setAdapter(mAdapter);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setGeolocationEnabled(true);
        // setMixedContentMode exists only from API 21, hence the version check; the external-link
        // WebView gets the same three settings in initData.
        if (Build.VERSION.SDK_INT >= 21) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // Keeps http and https navigation inside this WebView; any other scheme is handed to the
        // system as a browsable ACTION_VIEW intent.
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtil.e("sfadf", url);
                // Returning true after loadUrl tells the WebView the navigation is already
                // handled, so it does not load it a second time.
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    view.loadUrl(url);
                    return true;
                } else {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        // Component and selector are cleared so the intent stays implicit and
                        // resolves only through browsable intent filters.
                        intent.setComponent(null);
                        intent.setSelector(null);
                        startActivity(intent);
                        return true;
                    } catch (Exception e) {
                        LogUtil.e("dfasfasdf", "崩溃");
                        return true;
                    }
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Callbacks can still arrive while the activity is closing; the settings are left
                // alone then.
                if (isFinishing()) {
                    return;
                }
                // Network images stay blocked while the page loads and are unblocked in
                // onPageFinished, so they are fetched only after the main load completes.
                webView.getSettings().setBlockNetworkImage(true);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (isFinishing()) {
                    return;
                }
                webView.getSettings().setBlockNetworkImage(false);
            }

        });


        // Both requests start here and complete independently; reload and pull-to-refresh run the
        // same pair again.
        initData();
        getCommentList();
    }

    private void initData() {
        // The loading state covers the page until success shows the content or failure shows the
        // network-error view with its reload action.
        tipLayout.showLoading();
        IDBody idBody = new IDBody();
        idBody.setId(id);
        mineApi.getArticleInfo(idBody).compose(context.<ArticleInfoDto>applySchedulers()).subscribe(new RequestCallBack<ArticleInfoDto>() {
            @Override
            public void success(ArticleInfoDto result) {
                tipLayout.showContent();
                // A null result leaves dto and every view unchanged, although the content view has
                // already been shown.
                if (result != null) {
                    dto = result;
                    // External-link articles skip the header block: llContent is hidden, the
                    // second WebView is shown, and the loading dialog stays up until that
                    // WebView's onPageFinished.
                    if (result.isExternalLinks()) {
                        showLoadingDialog();
                        webViewExternalLinks.setVisibility(View.VISIBLE);

                        llContent.setVisibility(View.GONE);
                        // Runs on every successful load of such an article, including after
                        // refresh, so the WebView client is replaced each time.
                        ExternalLinksSetting();
                        webViewExternalLinks.getSettings().setDomStorageEnabled(true);
                        webViewExternalLinks.getSettings().setGeolocationEnabled(true);
                        if (Build.VERSION.SDK_INT >= 21) {
                            webViewExternalLinks.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
                        }
                        // Mirrors the inline WebView's client, but onPageFinished also dismisses
                        // the loading dialog, ahead of the isFinishing check, so the dialog is
                        // closed even while the activity is closing.
                        webViewExternalLinks.setWebViewClient(new WebViewClient() {

                            @Override
                            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                LogUtil.e("sfadf", url);
                                if (url.startsWith("http://") || url.startsWith("https://")) {
                                    view.loadUrl(url);
                                    return true;
                                } else {
                                    try {
                                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                                        intent.setComponent(null);
                                        intent.setSelector(null);
                                        startActivity(intent);
                                        return true;
                                    } catch (Exception e) {
                                        LogUtil.e("dfasfasdf", "崩溃");
                                        return true;
                                    }
                                }
                            }

                            @Override
                            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                                if (isFinishing()) {
                                    return;
                                }
                                webViewExternalLinks.getSettings().setBlockNetworkImage(true);
                            }

                            @Override
                            public void onPageFinished(WebView view, String url) {
                                dismissLoadingDialog();
                                if (isFinishing()) {
                                    return;
                                }
                                webViewExternalLinks.getSettings().setBlockNetworkImage(false);
                            }

                        });
                        String articleUrl = result.getExternalLinksUrl();
                        // The field may hold a web or file URL, which is loaded directly, or an
                        // HTML fragment, which WebViewUtil.getNewContent processes before it is
                        // loaded with no base URL.
                        if (CheckUtil.checkURL(articleUrl) || CheckUtil.checkFileURL(articleUrl)) {
                            webViewExternalLinks.loadUrl(articleUrl);
                        } else {
                            webViewExternalLinks.loadDataWithBaseURL(null, WebViewUtil.getNewContent(articleUrl), "text/html", "UTF-8", null);
                        }
                        // Returning here skips the header, tag, comment-count and icon updates
                        // below, so for these articles the collect and like icons are not set from
                        // the result.
                        return;
                    } else {
                        tvArticleName.setText(result.getTitle());
                        tvZan.setText(result.getPraiseCount());
                        tvSee.setText(result.getVisitorCount());
                        tvTime.setText(DateUtil.parseToDate5(result.getCreateTime()) + "发布");
                        // Cleared first because refresh runs this again, and the tags would
                        // otherwise be added twice.
                        flexboxLayout.removeAllViews();
                        for (int i = 0; i < result.getLabelList().size(); i++) {
                            // The index is passed so the tag's click handler can look up the same
                            // label in dto.
                            flexboxLayout.addView(getHistoryKeyView(result.getLabelList().get(i).getName(), i));
                        }
                        String articleUrl = result.getContent();
                        if (CheckUtil.checkURL(articleUrl) || CheckUtil.checkFileURL(articleUrl)) {
                            webView.loadUrl(articleUrl);
                        } else {
                            webView.loadDataWithBaseURL(null, WebViewUtil.getNewContent(articleUrl), "text/html", "UTF-8", null);
                        }
                        // addComment later increments this count locally instead of refetching the
                        // article.
                        tvCommentCount.setText("评论 " + result.getCommentCount());
                        if (result.isCollect()) {
                            ivCollect.setImageResource(R.mipmap.ic_shoucang_s);
                        } else {
                            ivCollect.setImageResource(R.mipmap.nav_ic_collect_n);
                        }
                        if (result.isPraise()) {
                            ivDianzan.setImageResource(R.mipmap.ic_zan_s);
                        } else {
                            ivDianzan.setImageResource(R.mipmap.ic_big_zan);
                        }
                    }
                }
            }

            @Override
            public void fail(int code, String msg) {
                // The error view's reload handler in initListener repeats both requests.
                tipLayout.showNetError();
                ToastUtils.showToast(context, code, msg);
            }
        });
    }

    /**
     * Configures the external-link WebView in the same way defaultSetting configures the inline
     * one, except that the minimum font size is raised only once per activity.
     */
    public void ExternalLinksSetting() {
        WebSettings mWebSettings = webViewExternalLinks.getSettings();
        //如果访问的页面中要与Javascript交互，则webview必须设置支持Javascript
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);


        //设置编码
        mWebSettings.setDefaultTextEncodingName("utf-8");
        mWebSettings.setAllowFileAccess(false);
        mWebSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);

        mWebSettings.setSupportMultipleWindows(true);
        mWebSettings.setSavePassword(false);

        // initData runs again on each reload; only the first call raises the size.
        if (!mMinFontSizeRaised) {
            // Adds 8 to whatever the current minimum is; for example, a minimum of 8 would become
            // 16.
            mWebSettings.setMinimumFontSize(mWebSettings.getMinimumFontSize() + 8);
            mMinFontSizeRaised = true;
        }
        mWebSettings.setTextSize(WebSettings.TextSize.NORMAL);

        // 设置缓存模式
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    }

    @Override
    public void initListener() {
        // Reload from the error view and pull-to-refresh both restart paging at page 1 and refetch
        // the article and its comments.
        tipLayout.setOnReloadClick(new TipLayout.OnReloadClick() {

            @Override
            public void onReload() {
                refreshLayout.pageNumber = 1;
                initData();
                getCommentList();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                ArtitcleDetailActivity.this.refreshLayout.pageNumber = 1;
                initData();
                getCommentList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more only advances the page and fetches comments; if the request fails,
                // getCommentList rolls the page back.
                ArtitcleDetailActivity.this.refreshLayout.pageNumber += 1;
                getCommentList();
            }
        });

        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard is hidden for any editor action, but only SEND submits; returning
                // true consumes every action.
                KeyBoardUtil.hideSoftKeyboard(activity);
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    String string = etContent.getText().toString();
                    // Blank input is refused with a prompt; what counts as empty is decided by
                    // CheckUtil.isNull.
                    if (!CheckUtil.isNull(string)) {
                        addComment();

                    } else {
                        showMessage("请输入内容");

                    }
                }
                return true;
            }
        });

    }

    /**
     * Posts the current input as a comment on this article. On success it bumps the shown count,
     * clears the input and reloads comments from page 1 so the new comment appears.
     */
    private void addComment() {
        CommentBody commentBody = new CommentBody();
        commentBody.setContent(etContent.getText().toString());
        commentBody.setId(id);
        showLoadingDialog();
        mineApi.addComment(commentBody).compose(context.<EmptyDto>applySchedulers()).subscribe(new RequestCallBack<EmptyDto>() {
            @Override
            public void success(EmptyDto result) {
                dismissLoadingDialog();
                // The count is kept as a string: for example, "12" is converted by
                // StringUtil.toInt to 12, incremented, and stored back as "13".
                dto.setCommentCount((StringUtil.toInt(dto.getCommentCount()) + 1) + "");
                tvCommentCount.setText("评论 " + dto.getCommentCount());
                etContent.setText("");
                // Resetting to page 1 makes getCommentList replace the list instead of appending
                // to it.
                refreshLayout.pageNumber = 1;
                getCommentList();
            }

            @Override
            public void fail(int code, String msg) {
                dismissLoadingDialog();
                ToastUtils.showToast(context, code, msg);
            }
        });
    }

    /**
     * Fetches the comment page given by refreshLayout.pageNumber; page 1 replaces mData and later
     * pages are appended.
     */
    private void getCommentList() {
        CommentListBody listBody = new CommentListBody();
        listBody.setArticleId(id);
        listBody.setPage(refreshLayout.pageNumber);
        mineApi.getCommentList(listBody).compose(context.<List<CommentListDto>>applySchedulers()).subscribe(new RequestCallBack<List<CommentListDto>>() {
            @Override
            public void success(List<CommentListDto> result) {
                dismissLoadingDialog();
                if (result != null) {
                    if (refreshLayout.pageNumber == 1) {
                        mData.clear();
                    }
                    mData.addAll(result);
                    mAdapter.notifyDataSetChanged();
                    // Reports how many items arrived to the refresh layout: result.size() here, 0
                    // for a null body and -1 on failure.
                    refreshLayout.onLoad(result.size());
                } else {
                    refreshLayout.onLoad(0);
                }

            }

            @Override
            public void fail(int code, String msg) {
                ToastUtils.showToast(context, code, msg);
                // The failed page is asked for again by the next load-more.
                if (refreshLayout.pageNumber > 1) {
                    // For example, a failed page 3 sets pageNumber back to 2; page 1 is never
                    // lowered to 0.
                    refreshLayout.pageNumber--;
                }
                refreshLayout.onLoad(-1);

            }
        });
    }

    /**
     * Builds one tag chip showing the label name; tapping it opens SearchLableActivity with that
     * label's name and id.
     */
    private View getHistoryKeyView(String topBean, final int position) {
        // Inflated without a parent, so layout_ attributes on the item's root are ignored when
        // FlexboxLayout adds it.
        View view = LayoutInflater.from(context).inflate(R.layout.item_key3, null);
        TextView tvSearchName = view.findViewById(R.id.tv_name);
        tvSearchName.setTag(topBean);
        tvSearchName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Name and id are read from dto by position at click time, so they come from
                // whichever article result is current when the chip is tapped.
                bundle.putString("name", dto.getLabelList().get(position).getName());
                bundle.putString("id", dto.getLabelList().get(position).getId());
                startActivity(bundle, SearchLableActivity.class);
            }
        });
        tvSearchName.setText(topBean);
        return view;
    }

    /**
     * Settings for the inline article WebView; called from initActivity, and its font-size step
     * has no guard, so each call adds another 8.
     */
    public void defaultSetting() {
        WebSettings mWebSettings = webView.getSettings();
        //如果访问的页面中要与Javascript交互，则webview必须设置支持Javascript
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);


        //设置编码
        mWebSettings.setDefaultTextEncodingName("utf-8");
        mWebSettings.setAllowFileAccess(false);
        mWebSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);

        mWebSettings.setSupportMultipleWindows(true);
        mWebSettings.setSavePassword(false);

        mWebSettings.setMinimumFontSize(mWebSettings.getMinimumFontSize() + 8);
        mWebSettings.setTextSize(WebSettings.TextSize.NORMAL);

        // 设置缓存模式
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views; those
        // fields are null before this call.
        ButterKnife.bind(this);

    }

    @OnClick({R.id.iv_collect, R.id.iv_dianzan, R.id.iv_share})
    public void onViewClicked(View view) {
        // Clicks before the article arrives, or after its request failed, are ignored because
        // every branch reads dto.
        if (dto == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_collect:
                // Each toggle sends the opposite of the current state; dto and the icon change
                // only on server success, so a failed request leaves both as they were.
                if (dto.isCollect()) {
                    cancelCollect();
                } else {
                    collect();
                }
                break;
            case R.id.iv_dianzan:
                if (dto.isPraise()) {
                    cancelPraise();
                } else {
                    praise();
                }
                break;
            case R.id.iv_share:
                String url;
                // The share page path depends on whether the API base URL contains "testconsole";
                // the article id is appended as the id query parameter.
                if(Http.baseUrl.contains("testconsole")){
                    url = "http://testconsole.app.example/testshare/articleDetail.html?id=" + id;
                }else{
                    url = "http://testconsole.app.example/share/articleDetail.html?id=" + id;
                }
                ShareDialog shareDialog = new ShareDialog(context, dto.getTitle(), "内容很赞，一起来看看吧", url, dto.getCoverImage());
                shareDialog.show();
                break;
        }
    }

    private void cancelCollect() {
        CancleCollectBody body = new CancleCollectBody();
        List<String> strings = new ArrayList<>();
        strings.add(dto.getId());
        body.setTargetIds(strings);
        // Every collect and praise request on this screen sends type 1; the cancel body takes a
        // list, here holding only this article's id.
        body.setType(1);
        showLoadingDialog();
        mineApi.cancelCollect(body).compose(context.<EmptyDto>applySchedulers()).subscribe(new RequestCallBack<EmptyDto>() {
            @Override
            public void success(EmptyDto result) {
                dismissLoadingDialog();
                // Local state is updated without refetching, so the branch below always shows the
                // uncollected icon.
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

    private void collect() {
        CollectBody collectBody = new CollectBody();
        collectBody.setTargetId(dto.getId());
        collectBody.setType(1);
        showLoadingDialog();
        mineApi.collect(collectBody).compose(context.<EmptyDto>applySchedulers()).subscribe(new RequestCallBack<EmptyDto>() {
            @Override
            public void success(EmptyDto result) {
                dismissLoadingDialog();
                // After a successful collect the branch below always shows the collected icon.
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

    private void cancelPraise() {
        // Like and unlike reuse CollectBody with the same target id and type as collecting.
        CollectBody collectBody = new CollectBody();
        collectBody.setTargetId(dto.getId());
        collectBody.setType(1);
        showLoadingDialog();
        mineApi.cancelPraise(collectBody).compose(context.<EmptyDto>applySchedulers()).subscribe(new RequestCallBack<EmptyDto>() {
            @Override
            public void success(EmptyDto result) {
                dismissLoadingDialog();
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

    private void praise() {
        CollectBody collectBody = new CollectBody();
        collectBody.setTargetId(dto.getId());
        collectBody.setType(1);
        showLoadingDialog();
        mineApi.praise(collectBody).compose(context.<EmptyDto>applySchedulers()).subscribe(new RequestCallBack<EmptyDto>() {
            @Override
            public void success(EmptyDto result) {
                dismissLoadingDialog();
                // The like flag in dto is what the next click on iv_dianzan reads to choose
                // between praise and cancelPraise.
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

    @Override
    public int getLayoutId() {
        return R.layout.activity_article_detail;
    }
}
