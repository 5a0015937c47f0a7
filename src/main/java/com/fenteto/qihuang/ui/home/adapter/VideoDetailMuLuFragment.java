/*
 * Loads the lesson list from a server request and decides on each tap whether a lesson may open.
 * initFragment reads the dto, video id and cover from getInstance's arguments, creates the adapter
 * with the bought-or-free flag, and then calls initData. initData fetches the lessons by video id
 * and switches tipLayout between loading, empty, content and network error. initListener makes the
 * error view's reload repeat initData and sends lesson taps to VideoCourseActivity2 with the video
 * id, position and cover.
 */
package com.fenteto.qihuang.ui.home.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.api.MineApi;
import com.fenteto.qihuang.ui.zhongyi.VideoCourseActivity2;
import com.fenteto.qihuang.utils.TimeUtil;
import com.fenteto.qihuang.utils.ToastUtils;
import com.library.activity.BaseFragment;
import com.library.adapter.MBaseAdapter;
import com.library.body.VideoIdBody;
import com.library.dto.VideoDetailDto;
import com.library.dto.VideoItemListDto;
import com.library.http.Http;
import com.library.http.RequestCallBack;
import com.library.widget.TipLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The "目录" tab of VideoDetailActivity: the lessons of the video. A bought or free video plays
 * any lesson; otherwise only the lessons marked 试看 play, with their trial URL.
 */
public class VideoDetailMuLuFragment extends BaseFragment {

    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.tipLayout)
    TipLayout tipLayout;

    private VideoDetailDto dto;
    private String id;
    private String cover;
    /**
     * Shared with mAdapter; initData refills it in place, so the adapter sees the new lessons
     * after notifyDataSetChanged.
     */
    private List<VideoItemListDto> mData = new ArrayList<>();
    private MuLuAdapter mAdapter;
    /**
     * Created with the fragment instance, before any view or argument exists.
     */
    private MineApi mineApi = Http.http.createApi(MineApi.class);

    public static VideoDetailMuLuFragment getInstance(VideoDetailDto dto, String id, String cover) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("VideoDetailDto", dto);
        bundle.putString("id", id);
        bundle.putString("cover", cover);
        VideoDetailMuLuFragment fragment = new VideoDetailMuLuFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public VideoDetailMuLuFragment() {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_video_detail_mulu;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        dto = (VideoDetailDto) getArguments().getSerializable("VideoDetailDto");
        id = getArguments().getString("id");
        cover = getArguments().getString("cover");
        // The flag is fixed here, so the 試看 marks reflect the dto's state at creation time.
        mAdapter = new MuLuAdapter(context, mData, dto.isBuy() || dto.isFree());
        listView.setAdapter(mAdapter);
        initData();
    }

    private void initData() {
        VideoIdBody body = new VideoIdBody();
        body.setVideoId(id);
        // Shows loading before each request, so a reload from the error view also starts from the
        // loading state.
        tipLayout.showLoading();
        mineApi.getVideoItemList(body)
                .compose(context.<List<VideoItemListDto>>applySchedulers())
                .subscribe(new RequestCallBack<List<VideoItemListDto>>() {
                    @Override
                    public void success(List<VideoItemListDto> result) {
                        mData.clear();
                        // A null result is treated like an empty list and leads to the empty
                        // state.
                        if (result != null) {
                            mData.addAll(result);
                        }
                        mAdapter.notifyDataSetChanged();
                        if (mData.size() == 0) {
                            tipLayout.showEmpty();
                        } else {
                            tipLayout.showContent();
                        }
                    }

                    @Override
                    public void fail(int code, String msg) {
                        // On failure mData and the adapter keep their previous lessons; only
                        // tipLayout and a toast change.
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
                initData();
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
                Bundle bundle = new Bundle();
                bundle.putString("videoId", id);
                bundle.putInt("position", position);
                bundle.putString("coverImg", cover);
                // There are three cases. A bought or free video opens any lesson without a tryUrl.
                // Otherwise a lesson that can be tried opens with its tryUrl added. Otherwise only
                // the message is shown. Example: on an unbought video, tapping the third row of a
                // tryable lesson sends videoId, position 2, coverImg and tryUrl.
                if (dto.isBuy() || dto.isFree()) {
                    startActivity(bundle, VideoCourseActivity2.class);
                } else if (mData.get(position).isCanTry()) {
                    bundle.putString("tryUrl", mData.get(position).getTryUrl());
                    startActivity(bundle, VideoCourseActivity2.class);
                } else {
                    showMessage("该课程暂未购买");
                }
            }
        });
    }

    /**
     * One lesson: its name, its length and a 试看 mark when it can be tried without buying.
     */
    static class MuLuAdapter extends MBaseAdapter<VideoItemListDto> {

        /**
         * True when the video is bought or free; then the 試看 mark is hidden for every lesson.
         */
        private boolean isBuy;

        MuLuAdapter(Context context, List<VideoItemListDto> datas, boolean isBuy) {
            super(context, datas, R.layout.item_video_mulu);
            this.isBuy = isBuy;
        }

        /**
         * Left empty because holderView looks its views up by id on every bind instead of caching
         * them.
         */
        @Override
        protected void newView(View view, int pos) {
        }

        @Override
        protected void holderView(View view, VideoItemListDto itemObject, int pos) {
            ((TextView) view.findViewById(R.id.tv_title)).setText((pos + 1) + ". " + itemObject.getName());
            ((TextView) view.findViewById(R.id.tv_time)).setText("时长 " + TimeUtil.formatDateTime(Long.parseLong(itemObject.getVideoDuration())));
            // Example: an unbought video with a tryable lesson shows 試看; a bought video, or a
            // lesson that cannot be tried, hides it.
            view.findViewById(R.id.tv_try).setVisibility(!isBuy && itemObject.isCanTry() ? View.VISIBLE : View.GONE);
        }
    }
}
