/*
 * Plays a video course and lists its items, choosing what each item may play by whether the course
 * is bought, free or only previewable. onGetBundle reads the arguments, then initActivity sets up
 * the player with the cover and any preview URL and requests the course detail. Only after the
 * detail arrives does initData request the item list, so dto is set before any item exists. Item
 * clicks and the progress listener both read dto and mAdapter.current_position, which marks the
 * playing item. The player is released on stop, on switching items and when a preview passes its
 * allowed share.
 */
package com.fenteto.qihuang.ui.zhongyi;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.api.MineApi;
import com.fenteto.qihuang.ui.zhongyi.adapter.VideoCourseAdapter;
import com.fenteto.qihuang.utils.AESUtil;
import com.fenteto.qihuang.utils.ToastUtils;
import com.library.activity.BaseActivity;
import com.library.body.IDBody;
import com.library.body.VideoIdBody;
import com.library.dto.VideoDetailDto;
import com.library.dto.VideoItemListDto;
import com.library.http.Http;
import com.library.http.RequestCallBack;
import com.library.utils2.BigDecimalUtil;
import com.library.utils2.CheckUtil;
import com.library.utils2.GlideUtil;
import com.library.utils2.LogUtil;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;
import com.xiao.nicevideoplayer.TxVideoPlayerController;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频课程
 */

public class VideoCourseActivity2 extends BaseActivity {


    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.video_player)
    NiceVideoPlayer videoPlayer;
    @BindView(R.id.ll_yizheng)
    LinearLayout llYizheng;
    @BindView(R.id.listView)
    ListView listView;

    /**
     * Created in initActivity; the listeners set up in initListener dereference it, so they rely
     * on initActivity having run first.
     */
    private TxVideoPlayerController controller;

    private String coverImg;
    private String videoId;//视频ID
    private String tryUrl;
    private List<VideoItemListDto> mData = new ArrayList<>();
    private VideoCourseAdapter mAdapter;
    /**
     * Index of the item to start on and highlight; Bundle.getInt gives 0 when the caller passes no
     * position.
     */
    private int position = 0;
    /**
     * Course detail; null until the detail request succeeds, and only then is the item list
     * requested.
     */
    private VideoDetailDto dto;
    private Handler handler;
    private MineApi mineApi = Http.http.createApi(MineApi.class);

    @Override
    public void onGetBundle(Bundle bundle) {
        super.onGetBundle(bundle);
        coverImg = bundle.getString("coverImg");
        videoId = bundle.getString("videoId");
        // getString yields null for a missing key, and a null or empty tryUrl skips the initial
        // preview setup in initActivity.
        tryUrl = bundle.getString("tryUrl");
        position = bundle.getInt("position");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_course2;
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        setTitleBar("视频");
        videoPlayer.setPlayerType(111);
        controller = new TxVideoPlayerController(this);
        controller.setTitle("");
        GlideUtil.loadPicture(coverImg, controller.imageView());
        videoPlayer.setController(controller);
        // Turned off so setUp starts playback from the beginning instead of a stored position.
        controller.mNiceVideoPlayer.continueFromLastPosition(false);
        // The preview URL is played as given, while item URLs from the list are decrypted first.
        if (!CheckUtil.isNull(tryUrl)) videoPlayer.setUp(tryUrl, null);
        mAdapter = new VideoCourseAdapter(context, mData);
        // Set before any data arrives, so the starting item is highlighted as soon as the list
        // fills.
        mAdapter.current_position = position;
        listView.setAdapter(mAdapter);
        // Each callback dismisses this dialog, and initData shows its own for the second request.
        showLoadingDialog();
        IDBody body = new IDBody();
        body.setId(videoId);
        mineApi.getVideoDetail(body).compose(context.applySchedulers()).subscribe(new RequestCallBack<VideoDetailDto>() {
            @Override
            public void success(VideoDetailDto dto) {
                dismissLoadingDialog();
                // A null detail dismisses the dialog but never requests the items, so the list
                // stays empty.
                if (dto != null) {
                    VideoCourseActivity2.this.dto = dto;
                    initData();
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
     * Replaces rather than appends the items, so calling it again does not duplicate entries.
     */
    private void initData() {
        VideoIdBody body = new VideoIdBody();
        body.setVideoId(videoId);
        showLoadingDialog();
        mineApi.getVideoItemList(body).compose(context.applySchedulers()).subscribe(new RequestCallBack<List<VideoItemListDto>>() {
            @Override
            public void success(List<VideoItemListDto> list) {
                dismissLoadingDialog();
                if (list != null) {
                    mData.clear();
                    mData.addAll(list);
                    mAdapter.notifyDataSetChanged();
                    // The starting item is set up here for a bought or free course; otherwise the
                    // player keeps whatever was set in initActivity.
                    if (position < mData.size()) {
                        if (dto.isBuy() || dto.isFree()) {
                            String url = mData.get(position).getUrl();
                            // Item URLs arrive encrypted and are decrypted with the first 16
                            // characters of the session as the AES key; a session shorter than 16
                            // characters makes substring throw.
                            url = AESUtil.decryptAES(url, Http.user_session.substring(0, 16));
                            videoPlayer.setUp(url, null);
                        }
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

    @Override
    public void initListener() {
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
                controller.reset();
                videoPlayer.releasePlayer();
                return false;
            }
        });
        controller.setProgressChanged(new TxVideoPlayerController.ProgressChanged() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The preview limit applies only when the course is neither bought nor free.
                // Progress is treated as a percentage. For example, tryDuration 60 and
                // videoDuration "600" give p = 0.1, so reaching progress 10 (p2 = 0.1) stops
                // playback. A preview played before the detail and the items have loaded is not
                // limited.
                if (dto != null && !dto.isBuy() && !dto.isFree() && mAdapter.current_position < mData.size()) {
                    if (mData.get(mAdapter.current_position).isCanTry()) {
                        // 试看时长占视频总时长的比例，与当前播放进度比较
                        String p = BigDecimalUtil.divString(mData.get(mAdapter.current_position).getTryDuration() + "", mData.get(mAdapter.current_position).getVideoDuration());
                        String p2 = BigDecimalUtil.divString(progress + "", "100");
                        // A difference of zero or more means progress has reached the preview
                        // share, so playback is released and the controller reset.
                        if (BigDecimalUtil.subDouble(p2, p) >= 0) {
                            showMessage("当前试看时长已结束");
                            NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
                            controller.reset();
                            videoPlayer.releasePlayer();
                        }
                    }
                }
            }
        });


        // Bought or free courses play the decrypted full URL; otherwise a previewable item plays
        // its tryUrl without decryption, and any other item only shows a message while
        // current_position keeps the old item.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                LogUtil.e("dfadf", mData.get(position).getUrl());
                // Tapping the playing item leaves it running instead of restarting it.
                if (mAdapter.current_position == position) return;
                // Playback is released before the access check, so tapping a locked item also
                // stops what was playing.
                NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
                videoPlayer.releasePlayer();
                if (dto.isBuy() || dto.isFree()) {
                    videoPlayer.releasePlayer();
                    String url = mData.get(position).getUrl();
                    url = AESUtil.decryptAES(url, Http.user_session.substring(0, 16));
                    videoPlayer.setUp(url, null);
                    mAdapter.current_position = position;
                    // Redraws the rows so the adapter picks up the new current_position.
                    mAdapter.notifyDataSetChanged();
                } else {
                    if (mData.get(position).isCanTry()) {
                        videoPlayer.releasePlayer();
                        videoPlayer.setUp(mData.get(position).getTryUrl(), null);
                        mAdapter.current_position = position;
                        mAdapter.notifyDataSetChanged();
                    } else {
                        showMessage("该课程暂未购买");
                    }
                }
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Releasing here stops playback when the activity leaves the screen.
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
    }

    @Override
    public void onBackPressed() {
        // When the player manager handles the back press itself, the activity stays open.
        if (NiceVideoPlayerManager.instance().onBackPressd()) return;
        super.onBackPressed();
    }


}
