/*
 * Shows a signed-in user's playback history and plays one recorded course in a video player.
 * initActivity reads the history list that Hawk stores under the user's id and drops expired
 * entries. It then moves the course passed in the bundle to the front, or uses the first remaining
 * entry when none was passed. It writes the list back and loads that course's cover and recording
 * URL into the player. The same mData list backs the adapter, so a row click only swaps the
 * player's URL and the adapter's current_position, while onStop and onBackPressed defer to the
 * shared NiceVideoPlayerManager.
 */
package com.fenteto.qihuang.ui.zhibo;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.ui.zhibo.adapter.BofangRecordAdapter;
import com.library.activity.BaseActivity;
import com.library.dto.CourseItemListForAppUserDto;
import com.library.dto.LoginByVerifyCodeDto;
import com.library.utils2.DateUtil;
import com.library.utils2.GlideUtil;
import com.library.utils2.LogUtil;
import com.library.utils2.StringUtil;
import com.library.widget.TipLayout;
import com.orhanobut.hawk.Hawk;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;
import com.xiao.nicevideoplayer.TxVideoPlayerController;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 播放记录
 */
public class BofangRecorActivity extends BaseActivity {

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
    @BindView(R.id.tipLayout)
    TipLayout tipLayout;
    /**
     * Shared with BofangRecordAdapter, which is built over this same list instance at the end of
     * initActivity.
     */
    private List<CourseItemListForAppUserDto> mData = new ArrayList<>();
    private BofangRecordAdapter mAdapter;
    /**
     * Course to play: taken from the bundle, or the first history entry when none was passed; it
     * stays null only on the empty-history path.
     */
    private CourseItemListForAppUserDto dto;

    @Override
    public void onGetBundle(Bundle bundle) {
        super.onGetBundle(bundle);
        dto = (CourseItemListForAppUserDto) bundle.getSerializable("CourseItemListForAppUserDto");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bofang_record;
    }

    @Override
    public void initActivity(Bundle bundle) {
        setTitleBar("播放记录");
        // The history is stored under this user's id, so each account keeps its own list.
        LoginByVerifyCodeDto signInDto = Hawk.get("SignInDto", null);

        /**
         * 过滤过期的课程
         */
        mData.addAll(Hawk.get(signInDto.getId(), new ArrayList<CourseItemListForAppUserDto>()));
        // Expired entries are gathered here and removed after the loop, because removing from
        // mData while indexing it would skip the element after each removal.
        List<CourseItemListForAppUserDto> dtoList = new ArrayList<>();
        for (int i = 0; i < mData.size(); i++) {
            Date date = DateUtil.parseToDate(mData.get(i).getEndTime(), "yyyy-MM-dd HH:mm:ss");
            Calendar c = Calendar.getInstance();
            c.setTime(date);
            // Expiry is the end time plus replayDays days, and the yyyy-MM-dd format below keeps
            // only its date part for the comparison.
            c.add(Calendar.DATE, StringUtil.toInt(mData.get(i).getReplayDays()));
            SimpleDateFormat sdf= new SimpleDateFormat("yyyy-MM-dd");
            String data = sdf.format(c.getTime());
            // Entries for which compare_date returns false against the current time are treated as
            // expired.
            if (!DateUtil.compare_date(data, DateUtil.getNowTime2())) {
                dtoList.add(mData.get(i));
            }
        }
        mData.removeAll(dtoList);

        if (dto != null) {
            // A match needs both courseId and id, ignoring case; a matching entry is removed so
            // the passed course appears once, at the front.
            int index = -1;
            for (int i = 0; i < mData.size(); i++) {
                if (mData.get(i).getCourseId().equalsIgnoreCase(dto.getCourseId())
                        && mData.get(i).getId().equalsIgnoreCase(dto.getId())) {
                    index = i;
                    break;
                }
            }
            if (index == -1) {
                mData.add(0, dto);
            } else {
                mData.remove(index);
                mData.add(0, dto);
            }
        } else {
            // With nothing to show, the empty tip is shown and setup stops here, so the player and
            // adapter stay unset and nothing is written back.
            if (mData.size() == 0) {
                tipLayout.showEmpty();
                tipLayout.setEmptyText("暂无播放记录");
                return;
            } else {
                dto = mData.get(0);
            }
        }
        // Writes the filtered, reordered list back, so expired entries also leave storage.
        Hawk.put(signInDto.getId(), mData);
        videoPlayer.setPlayerType(NiceVideoPlayer.TYPE_IJK); // IjkPlayer or MediaPlayer
        TxVideoPlayerController controller = new TxVideoPlayerController(this);
        controller.setTitle("");
        GlideUtil.loadPicture(dto.getCoverImage(), controller.imageView());
        videoPlayer.setController(controller);
        videoPlayer.setUp(dto.getRecordUrl(), null);
        mAdapter = new BofangRecordAdapter(context, mData);
        listView.setAdapter(mAdapter);
    }

    @Override
    public void initListener() {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int pos, long l) {
                LogUtil.e("dfadf", mData.get(pos).getRecordUrl());
                // Clicking the row already marked current keeps the loaded video.
                if (mAdapter.current_position == pos) return;
                // Releases whichever player the manager holds, and then this one, before the new
                // URL is loaded.
                NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
                videoPlayer.releasePlayer();
                videoPlayer.setUp(mData.get(pos).getRecordUrl(), null);
                mAdapter.current_position = pos;
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
    }

    @Override
    public void onBackPressed() {
        // The manager gets the back press first; when it returns true the activity stays open.
        if (NiceVideoPlayerManager.instance().onBackPressd()) return;
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
