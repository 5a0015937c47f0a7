/*
 * Runs the book reader screen. After a login check, it fetches the book's details and then the
 * whole chapter list page by page. Each chapter's encrypted URL is decrypted with the first 16
 * characters of the session and loaded into a WebView. When a page finishes loading, injected
 * JavaScript hands the HTML to InJavaScriptLocalObj, which strips the tags and posts event 999.
 * onEventComing then appends that text to the reading list and can speak it aloud.
 * muluAddapter.current_position is the shared cursor for the current chapter; every navigation
 * path moves it and then reloads url. Bookmarks are kept in Hawk under the book id.
 */
package com.fenteto.qihuang.ui.zhongyi;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.api.MineApi;
import com.fenteto.qihuang.dialog.ReadDialog;
import com.fenteto.qihuang.dialog.ShareDialog;
import com.fenteto.qihuang.ui.auth.LoginActivity;
import com.fenteto.qihuang.ui.zhongyi.adapter.MuluAddapter;
import com.fenteto.qihuang.ui.zhongyi.adapter.ReadBookContentAdaapter;
import com.fenteto.qihuang.utils.AESUtil;
import com.fenteto.qihuang.utils.TTSUtility;
import com.fenteto.qihuang.utils.ToastUtils;
import com.library.activity.BaseActivity;
import com.library.body.BookItemListBody;
import com.library.body.IDBody;
import com.library.constant.EventCenter;
import com.library.dto.BookCollectListDto;
import com.library.dto.BookDetailDto;
import com.library.dto.ListBookCollectListDto;
import com.library.http.Http;
import com.library.http.RequestCallBack;
import com.library.utils2.CheckUtil;
import com.library.utils2.LogUtil;
import com.library.widget.MySmartRefreshLayout;
import com.orhanobut.hawk.Hawk;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

/**
 * Every chapter switch follows the same order: set current_position, notify the adapter, show the
 * loading dialog, then decrypt and load the URL. The dialog is dismissed only when event 999
 * arrives or a request fails.
 */
public class ReadBookActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_share)
    ImageView ivShare;

    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_biaoqian)
    ImageView ivBiaoqian;
    @BindView(R.id.menu_listView_r)
    ListView menuListViewR;
    @BindView(R.id.rl_right)
    LinearLayout rlRight;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;

    /**
     * Decrypted address of the current chapter. shouldOverrideUrlLoading also reloads it, so it
     * must be set before any page can navigate.
     */
    private String url;
    @BindView(R.id.ll_mulu)
    LinearLayout llMulu;
    @BindView(R.id.ll_shuqian)
    LinearLayout llShuqian;
    @BindView(R.id.ll_voice)
    LinearLayout llVoice;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.rl_shuqian)
    LinearLayout rlShuqian;
    @BindView(R.id.list_shuqian)
    ListView listShuqian;
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.rl_book)
    RelativeLayout rlBook;
    /**
     * Book id from the launch bundle. It is sent in both requests and is also the Hawk key under
     * which this book's bookmarks are stored.
     */
    private String id;
    /**
     * Request code for SearchMuluActivity, matched again in onActivityResult.
     */
    private final int search_mulu = 11;

    /**
     * Next chapter-list page to request. It starts at 1 and is advanced only by getBookItemList
     * while pages come back full.
     */
    private int page = 1;
    private List<BookCollectListDto> muLuData = new ArrayList<>();
    /**
     * Bookmarked chapters, newest first. The list is replaced in initActivity by the copy saved in
     * Hawk.
     */
    private List<BookCollectListDto> shuQianData = new ArrayList<>();
    /**
     * Loaded chapter texts shown in listView. Load-more appends to it. Jumping from the drawer, a
     * bookmark or search clears it first, so only the chosen chapter shows.
     */
    private List<BookCollectListDto> contentData = new ArrayList<>();

    private MuluAddapter muluAddapter;
    private MuluAddapter shuqianAdapter;
    private ReadBookContentAdaapter contentAdaapter;

    private MineApi mineApi = Http.http.createApi(MineApi.class);
    private BookDetailDto dto;
    /**
     * Starting chapter index from the bundle. It becomes the first current_position, so it must be
     * a valid index once the chapter list has loaded.
     */
    private int position;
    private ReadDialog readDialog;


    @Override
    public void onGetBundle(Bundle bundle) {
        super.onGetBundle(bundle);
        id = bundle.getString("id");
        position = bundle.getInt("position");
    }

    @Override
    public void initActivity(Bundle bundle) {
        // Without the login flag the screen opens login and closes at once, before any view or
        // dialog is set up.
        if (!Hawk.get("HAS_LOGIN", false)) {
            startActivity(null, LoginActivity.class);
            showMessage("请先登录");
            finish();
            return;
        }


        // Reads the saved bookmarks for this book id; a book with none yet gets a new empty list.
        shuQianData = Hawk.get(id, new ArrayList<BookCollectListDto>());
        shuqianAdapter = new MuluAddapter(context, shuQianData);

        // Set to -1, an index outside every list, so that no bookmark row is matched as current.
        shuqianAdapter.current_position = -1;
        listShuqian.setAdapter(shuqianAdapter);
        contentAdaapter = new ReadBookContentAdaapter(context, contentData);
        listView.setAdapter(contentAdaapter);
        readDialog = new ReadDialog(context);
        muluAddapter = new MuluAddapter(context, muLuData);

        muluAddapter.current_position = position;
        menuListViewR.setAdapter(muluAddapter);
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, Gravity.LEFT);
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, Gravity.RIGHT);

        // Starts the chain: book detail, then the full chapter list, then the first chapter load.
        getBookDetail();

        // JavaScript must be on for the script injected in onPageFinished to run and call
        // java_obj.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.addJavascriptInterface(new InJavaScriptLocalObj(), "java_obj");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);


            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Any navigation inside the page is replaced by a reload of the current chapter's
                // url field, not the requested address. Returning true stops the WebView from
                // following the link itself.
                view.loadUrl(url);//设置需要加载的页面
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Hand the page's HTML back to the Java side once loading completes
                view.loadUrl("javascript:window.java_obj.getSource('<head>'+document.getElementsByTagName('html')[0].innerHTML+'</head>');");
                // The injected script wraps the markup in a '<head>' text pair. getHTMLStr strips
                // every tag later, so the wrapper never reaches the text.
                super.onPageFinished(view, url);
            }
        });
    }

    /**
     * Saves the result in dto, which every trial check reads (isBuy, isFree). The chapter list is
     * requested only after this succeeds.
     */
    private void getBookDetail() {
        IDBody idBody = new IDBody();
        idBody.setId(id);
        showLoadingDialog();
        mineApi.getBookDetail(idBody).compose(context.applySchedulers())
                .subscribe(new RequestCallBack<BookDetailDto>() {
                    @Override
                    public void success(BookDetailDto result) {
                        dismissLoadingDialog();
                        dto = result;
                        getBookItemList();
                    }

                    @Override
                    public void fail(int code, String message) {
                        dismissLoadingDialog();
                        ToastUtils.showToast(context, code, message);
                    }
                });
    }

    /**
     * Requests one page at a time and calls itself until a page comes back short. For example,
     * with pageSize 20 and 45 chapters, pages 1 and 2 each add 20 and page 3 adds 5, which ends
     * the loop. With exactly 40 chapters, page 3 returns 0, and that also ends it. A null result
     * stops silently.
     */
    private void getBookItemList() {
        BookItemListBody bookItemListBody = new BookItemListBody();
        bookItemListBody.setPage(page);
        bookItemListBody.setBookId(id);
        showLoadingDialog();
        mineApi.getBookItemList(bookItemListBody).compose(context.applySchedulers())
                .subscribe(new RequestCallBack<List<BookCollectListDto>>() {
                    @Override
                    public void success(List<BookCollectListDto> result) {
                        dismissLoadingDialog();

                        if (result != null) {
                            LogUtil.e("fsdaffads", result.size());
                            // A short page means the list is complete, so the chapter at
                            // current_position is loaded now. Any earlier load would read a
                            // partial list.
                            if (result.size() < refreshLayout.pageSize) {
                                LogUtil.e("fsdaffads", "添加目录");
                                muLuData.addAll(result);
                                muluAddapter.notifyDataSetChanged();
                                LogUtil.e("fsdaffads", "添加目录2222");
                                showLoadingDialog();
                                // The key is the first 16 characters of Http.user_session. A
                                // session shorter than 16 characters makes substring throw.
                                url = AESUtil.decryptAES(muLuData.get(muluAddapter.current_position).getUrl(), Http.user_session.substring(0, 16));
                                LogUtil.e("dfsdf", "url=" + url);
                                webView.loadUrl(AESUtil.decryptAES(muLuData.get(muluAddapter.current_position).getUrl(), Http.user_session.substring(0, 16)));//加载需要显示的网页

                            } else {
                                muLuData.addAll(result);
                                page++;
                                getBookItemList();
                            }

                        }

                    }

                    @Override
                    public void fail(int code, String message) {
                        dismissLoadingDialog();
                        ToastUtils.showToast(context, code, message);
                    }
                });

    }


    /**
     * Back first closes whichever drawer is open and consumes the key; it leaves the screen only
     * when neither drawer is open.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (drawerLayout.isDrawerOpen(Gravity.LEFT) || drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                drawerLayout.closeDrawers();
                return true;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void initListener() {


        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // At the last index, for example current 4 of 5 chapters, load-more stops and is
                // turned off so the pull-up gesture no longer fires.
                if (muluAddapter.current_position >= muLuData.size() - 1) {
                    showMessage("当前已到最后一章节");
                    ReadBookActivity.this.refreshLayout.finishLoadMore();
                    ReadBookActivity.this.refreshLayout.setEnableLoadMore(false);
                    return;
                }
                int next = muluAddapter.current_position + 1;
                // Moving on is refused when the book is neither bought nor free and the next
                // chapter is not marked as a trial chapter.
                if (!dto.isBuy() && !dto.isFree() && !muLuData.get(next).isCanTry()) {
                    showMessage("已无可试读章节");
                    return;
                }
                // Unlike a drawer jump, contentData is not cleared here, so the next chapter is
                // appended below the current one.
                muluAddapter.current_position++;
                muluAddapter.notifyDataSetChanged();

                showLoadingDialog();
                url = AESUtil.decryptAES(muLuData.get(muluAddapter.current_position).getUrl(), Http.user_session.substring(0, 16));
                webView.loadUrl(url);//加载需要显示的网页
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-down refresh loads nothing; it only ends the refresh animation and any
                // loading dialog.
                ReadBookActivity.this.refreshLayout.finishRefresh();
                dismissLoadingDialog();
            }
        });

        menuListViewR.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The same trial check as load-more, applied to the tapped chapter.
                if (!dto.isBuy() && !dto.isFree() && !muLuData.get(i).isCanTry()) {
                    showMessage("当前章节不是试读章节,请先付费");
                    return;
                }
                muluAddapter.current_position = i;
                muluAddapter.notifyDataSetChanged();
                contentData.clear();
                contentAdaapter.notifyDataSetChanged();
                showLoadingDialog();
                url = AESUtil.decryptAES(muLuData.get(muluAddapter.current_position).getUrl(), Http.user_session.substring(0, 16));
                webView.loadUrl(url);//加载需要显示的网页
                drawerLayout.closeDrawers();


            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Tapping any text row shows or hides the bottom toolbar.
                if (llBottom.getVisibility() == View.VISIBLE) {
                    llBottom.setVisibility(View.GONE);
                } else {
                    llBottom.setVisibility(View.VISIBLE);
                }
            }
        });
        listShuqian.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // Finds the bookmarked chapter in the chapter list by case-insensitive id. If no
                // id matches, position stays 0 and the first chapter opens.
                int position = 0;
                for (int o = 0; o < muLuData.size(); o++) {
                    if (muLuData.get(o).getId().equalsIgnoreCase(shuQianData.get(i).getId())) {
                        position = o;
                        break;
                    }
                }
                muluAddapter.current_position = position;
                muluAddapter.notifyDataSetChanged();
                contentData.clear();
                contentAdaapter.notifyDataSetChanged();
                showLoadingDialog();
                url = AESUtil.decryptAES(muLuData.get(muluAddapter.current_position).getUrl(), Http.user_session.substring(0, 16));
                webView.loadUrl(url);//加载需要显示的网页
                drawerLayout.closeDrawers();

            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Turns page HTML into plain text. Each "<br/>" becomes a newline before all tags are removed,
     * since the second pattern would otherwise delete it. For example, "a<br/>b<p>c</p>" becomes
     * "a\nbc". A bare "<br>" is removed with no newline.
     */
    private String getHTMLStr(String htmlStr) {
        String textStr;
        textStr = Pattern.compile("<br/>", Pattern.CASE_INSENSITIVE).matcher(htmlStr).replaceAll("\n");
        textStr = Pattern.compile("<[^>]+>", Pattern.CASE_INSENSITIVE).matcher(textStr).replaceAll("");
        return textStr;

    }

    /**
     * Bound to the name java_obj in initActivity. The WebView calls it from its own background
     * thread, so it only posts the text through EventBus and touches no views.
     */
    final class InJavaScriptLocalObj {
        @JavascriptInterface
        public void getSource(String html) {
            LogUtil.e("dfsdf", "url=" + url);

            EventBus.getDefault().post(new EventCenter(999, getHTMLStr(html)));

        }
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected void onEventComing(EventCenter center) {
        super.onEventComing(center);
        int eventCode = center.getEventCode();
        // Event 999 carries chapter text from getSource. Event 1232 moves reading on to the next
        // chapter.
        switch (eventCode) {
            case 999:
                dismissLoadingDialog();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // Builds a row from the text plus the current chapter's metadata, so each shown
                // block records which chapter it came from.
                BookCollectListDto bookCollectListDto = new BookCollectListDto();
                bookCollectListDto.setContent(center.getData() + "");
                bookCollectListDto.setPosition(muluAddapter.current_position);
                bookCollectListDto.setFirst(muLuData.get(muluAddapter.current_position).isFirst());
                bookCollectListDto.setCanTry(muLuData.get(muluAddapter.current_position).isCanTry());
                bookCollectListDto.setLast(muLuData.get(muluAddapter.current_position).isLast());
                bookCollectListDto.setName(muLuData.get(muluAddapter.current_position).getName());
                LogUtil.e("fdasf", "name=" + muLuData.get(muluAddapter.current_position).getName());
                bookCollectListDto.setId(muLuData.get(muluAddapter.current_position).getId());
                bookCollectListDto.setUrl(muLuData.get(muluAddapter.current_position).getUrl());
                contentData.add(bookCollectListDto);
                contentAdaapter.notifyDataSetChanged();

                // While read-aloud is on, each newly loaded chapter is spoken. Empty text stops
                // speaking and shows a message instead.
                if (readDialog.isSpeak) {


                    if (!CheckUtil.isNull(center.getData())) {

                        TTSUtility.getInstance(activity).speaking(center.getData() + "");
                    } else {
                        readDialog.stopSpeaking();
                        showMessage("当前内容为pdf文档，无法播放语音");
                    }
                }

                LogUtil.e("dfafd", "数据=" + center.getData());

                break;
            case 1232:
                LogUtil.e("afdsdf", "语音播报完成");
                // Moving on is refused under the same bought, free and trial conditions.
                if (!dto.isBuy() && !dto.isFree() && !muLuData.get(position).isCanTry()) {
                    showMessage("已无可试读章节");
                    return;
                }

                // At the last chapter reading simply stops. Otherwise the next chapter loads, and
                // its event 999 continues speaking while read-aloud is on.
                if (muluAddapter.current_position == muLuData.size() - 1) {
                    return;
                }
                muluAddapter.current_position++;
                muluAddapter.notifyDataSetChanged();

                showLoadingDialog();
                url = AESUtil.decryptAES(muLuData.get(muluAddapter.current_position).getUrl(), Http.user_session.substring(0, 16));
                webView.loadUrl(url);//加载需要显示的网页


                break;
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_read_book;
    }


    @OnClick({R.id.tv_back, R.id.iv_share, R.id.ll_mulu, R.id.rl_book, R.id.iv_search, R.id.ll_shuqian, R.id.ll_voice, R.id.iv_biaoqian})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.iv_biaoqian:
                // Moves the current chapter to the front of the bookmarks, removing any earlier
                // entry with the same id. For example, [B, A] with A current becomes [A, B]. The
                // whole list is then saved again under the book id.
                if (muluAddapter.current_position != -1) {
                    int shuqianposition = -1;
                    for (int o = 0; o < shuQianData.size(); o++) {
                        if (shuQianData.get(o).getId().equalsIgnoreCase(muLuData.get(muluAddapter.current_position).getId())) {
                            shuqianposition = o;
                            break;
                        }
                    }
                    if (shuqianposition != -1) {
                        shuQianData.remove(shuqianposition);
                    }
                    shuQianData.add(0, muLuData.get(muluAddapter.current_position));
                    Hawk.put(id, shuQianData);
                    shuqianAdapter.notifyDataSetChanged();
                }

                OpenShuqianMenu();
                showMessage("已添加至书签");
                break;
            case R.id.iv_share:
                share();
                break;
            case R.id.ll_mulu:
            case R.id.rl_book:

                OpenRightMenu();
                break;
            case R.id.iv_search:
                // Passes the full chapter list to the search screen, whose choice comes back
                // through onActivityResult.
                ListBookCollectListDto listDto = new ListBookCollectListDto();
                listDto.setData(muLuData);
                Bundle bundle = new Bundle();
                bundle.putSerializable("ListBookCollectListDto", listDto);
                startForResult(bundle, search_mulu, SearchMuluActivity.class);
                break;
            case R.id.ll_shuqian:
                OpenShuqianMenu();
                break;
            case R.id.ll_voice:
                // Reads the most recently appended chapter; nothing happens until one has loaded.
                if (contentData.isEmpty()) {
                    break;
                }
                readDialog.show();
                readDialog.setContent(contentData.get(contentData.size() - 1).getContent());
                break;
        }
    }

    /**
     * Picks the test or live share page depending on whether Http.baseUrl contains "testconsole",
     * and adds the book id as a query parameter. It uses dto's title and cover, so dto must
     * already be loaded.
     */
    private void share() {
        String url;
        if (!Http.baseUrl.contains("testconsole")) {
            url = "http://books.example/share/bookDetail.html?id=" + id;
        } else {
            url = "http://books.example/testshare/bookDetail.html?id=" + id;
        }

        ShareDialog shareDialog = new ShareDialog(context, dto.getTitle(), "内容很赞，一起来看看吧", url, dto.getCoverImage());
        shareDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Speech is stopped when the screen closes so that it does not carry on after the reader
        // is gone.
        TTSUtility.getInstance(activity);
        TTSUtility.stopSpeaking();
        // Without a login the dialog was never made.
        if (readDialog != null) readDialog.timer.unsubscribe();
    }

    /**
     * Opens the chapter drawer, which sits on the left edge, and unlocks it.
     */
    public void OpenRightMenu() {
        drawerLayout.openDrawer(Gravity.LEFT);
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, Gravity.LEFT);

    }

    /**
     * Opens the bookmark drawer, which sits on the right edge, and unlocks it.
     */
    public void OpenShuqianMenu() {
        drawerLayout.openDrawer(Gravity.RIGHT);
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, Gravity.RIGHT);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK (-1) is handled; a cancelled search changes nothing.
        if (resultCode != -1) return;

        if (requestCode == search_mulu) {
            BookCollectListDto chapterDto = (BookCollectListDto) data.getBundleExtra("BookCollectListDto").getSerializable("BookCollectListDto");
            // Matches the returned chapter by id in the same way as a bookmark tap, falling back
            // to the first chapter when there is no match.
            int position = 0;
            for (int o = 0; o < muLuData.size(); o++) {
                if (muLuData.get(o).getId().equalsIgnoreCase(chapterDto.getId())) {
                    position = o;
                    break;
                }
            }
            muluAddapter.current_position = position;
            muluAddapter.notifyDataSetChanged();
            contentData.clear();
            contentAdaapter.notifyDataSetChanged();
            showLoadingDialog();
            url = AESUtil.decryptAES(muLuData.get(muluAddapter.current_position).getUrl(), Http.user_session.substring(0, 16));
            webView.loadUrl(url);//加载需要显示的网页
            drawerLayout.closeDrawers();
        }
    }
}
