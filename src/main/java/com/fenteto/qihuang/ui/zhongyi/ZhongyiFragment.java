package com.fenteto.qihuang.ui.zhongyi;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.api.MineApi;
import com.fenteto.qihuang.api.ZhongYiApi;
import com.fenteto.qihuang.ui.home.adapter.HomeArticleAdapter;
import com.fenteto.qihuang.ui.home.adapter.HomeBookAdapter;
import com.fenteto.qihuang.ui.home.adapter.VieoAdapter;
import com.fenteto.qihuang.ui.mine.KefuActivity;
import com.fenteto.qihuang.ui.mine.MessageCenterActivty;
import com.fenteto.qihuang.utils.ToastUtils;
import com.library.activity.BaseFragment;
import com.library.dto.LectureDataDto;
import com.library.dto.PraiseListDto;
import com.library.dto.RecentMessageDto;
import com.library.http.Http;
import com.library.http.RequestCallBack;
import com.library.utils2.CheckUtil;
import com.library.utils2.StringUtil;
import com.library.utils2.XStatusBarHelper;
import com.library.widget.NListView;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

/**
 * Lecture home tab. It shows article, video and book previews from a single getLectureData
 * request, plus an unread-message dot.
 */
public class ZhongyiFragment extends BaseFragment {


    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.ll_article)
    LinearLayout llArticle;
    @BindView(R.id.ll_article_all)
    LinearLayout llArticleAll;
    @BindView(R.id.list_article)
    NListView listArticle;
    @BindView(R.id.ll_video)
    LinearLayout llVideo;
    @BindView(R.id.ll_video_all)
    LinearLayout llVideoAll;
    @BindView(R.id.list_video)
    NListView listVideo;
    @BindView(R.id.ll_book)
    LinearLayout llBook;
    @BindView(R.id.ll_book_all)
    LinearLayout llBookAll;
    @BindView(R.id.list_book)
    NListView listBook;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.iv_kefu)
    ImageView ivKefu;
    Unbinder unbinder;
    @BindView(R.id.view_dot)
    View viewDot;

    /**
     * These lists are handed to the adapters once in initFragment, so they must be refilled in
     * place and never replaced.
     */
    private List<LectureDataDto.LectureArticleListBean> articleData = new ArrayList<>();
    private List<PraiseListDto> videoData = new ArrayList<>();
    private List<LectureDataDto.LectureBookListBean> bookData = new ArrayList<>();
    private HomeArticleAdapter articleAdapter;
    private VieoAdapter videoAdapter;
    private HomeBookAdapter bookAdapter;

    private ZhongYiApi zhongYiApi = Http.http.createApi(ZhongYiApi.class);
    private MineApi mineApi = Http.http.createApi(MineApi.class);

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_zhongyi;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        XStatusBarHelper.setHeightAndPadding(context, llTop);
        // 设置文章
        articleAdapter = new HomeArticleAdapter(context, articleData);
        listArticle.setAdapter(articleAdapter);
        // 设置视频
        videoAdapter = new VieoAdapter(context, videoData);
        listVideo.setAdapter(videoAdapter);
        // 设置书籍
        bookAdapter = new HomeBookAdapter(context, bookData);
        listBook.setAdapter(bookAdapter);

        // The adapters are attached before the request starts, so success can notify them
        // directly.
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The unread count is fetched only when logged in; otherwise viewDot keeps whatever
        // visibility it had. Running in onResume refreshes the dot each time the tab comes back,
        // for example after leaving the message center.
        if (Hawk.get("HAS_LOGIN", false)) {
            getRecentMessage();
        }
    }

    private void getRecentMessage() {
        mineApi.getRecentMessage()
                .compose(context.applySchedulers())
                .subscribe(new RequestCallBack<RecentMessageDto>() {

                    @Override
                    public void success(RecentMessageDto response) {
                        // A null response or a failed request leaves the dot as it is.
                        if (response != null) {
                            // The dot shows only for a non-empty count that converts to more than
                            // zero; "0" or an empty count hides it.
                            if (!CheckUtil.isNull(response.getUnReadCount()) && StringUtil.toInt(response.getUnReadCount()) > 0) {
                                viewDot.setVisibility(View.VISIBLE);
                            } else {
                                viewDot.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void fail(int code, String message) {
                    }
                });
    }

    private void initData() {
        // The loading dialog is dismissed on both the success path and the failure path.
        showLoadingDialog();
        zhongYiApi.getLectureData()
                .compose(context.applySchedulers())
                .subscribe(new RequestCallBack<LectureDataDto>() {

                    @Override
                    public void success(LectureDataDto response) {
                        dismissLoadingDialog();
                        // All three sections are cleared and refilled from the same response, so a
                        // null response keeps the previous contents of every section.
                        if (response != null) {
                            // 文章 list
                            articleData.clear();
                            articleData.addAll(response.getLectureArticleList());
                            articleAdapter.notifyDataSetChanged();
                            // 视频 list
                            videoData.clear();
                            videoData.addAll(response.getLectureVideoList());
                            videoAdapter.notifyDataSetChanged();
                            // 书籍 list
                            bookData.clear();
                            bookData.addAll(response.getLectureBookList());
                            bookAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void fail(int code, String message) {
                        dismissLoadingDialog();
                        ToastUtils.showToast(context, code, message);
                    }
                });
    }

    @Override
    public void initListener() {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds against the view returned by super.onCreateView; the Unbinder is kept for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The bound view fields are null after this, and a second unbind throws
        // IllegalStateException.
        unbinder.unbind();
    }

    @OnClick({R.id.iv_kefu, R.id.ll_search, R.id.ll_article, R.id.ll_article_all, R.id.iv_message, R.id.ll_video, R.id.ll_video_all, R.id.ll_book, R.id.ll_book_all})
    public void onViewClicked(View view) {
        // Each section's header and its "all" row open the same list screen.
        switch (view.getId()) {
            case R.id.iv_kefu: // 客服
                startActivity(null, KefuActivity.class);
                break;
            case R.id.ll_search: //讲堂列表搜索
                startActivity(null, ZhongyiSearchActivity.class);
                break;
            case R.id.ll_article: // 全部文章
            case R.id.ll_article_all: // 全部文章
                startActivity(null, ArticleListActivity.class);
                break;
            case R.id.ll_video: // 全部视频
            case R.id.ll_video_all: // 全部视频
                startActivity(null, VideoListActivity.class);
                break;
            case R.id.ll_book: // 全部书籍
            case R.id.ll_book_all: // 全部书籍
                startActivity(null, BookListActivity.class);
                break;
            case R.id.iv_message: // 消息中心
                startActivity(null, MessageCenterActivty.class);
                break;
        }
    }
}
