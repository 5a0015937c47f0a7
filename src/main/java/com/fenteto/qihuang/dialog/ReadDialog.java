/*
 * Bottom sheet for a read-aloud mode: the user picks one of five voices and an optional 15 to 90
 * minute stop timer, then taps the bottom bar to start or stop speech through TTSUtility. The text
 * read is what setContent or addContent put in content. A start applies the chosen voice, speaks
 * the text and writes a deadline into LOCK_TIME. A one-second interval started in the constructor
 * compares the clock with that deadline and, once it has passed, does the same reset as a manual
 * stop. isSpeak is shared by the tap handler, the tick check and stopSpeaking, and decides which
 * of them acts.
 */
package com.fenteto.qihuang.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.dialog.adapter.ReadModelAdapter;
import com.fenteto.qihuang.dialog.adapter.ReadTimeAdapter;
import com.fenteto.qihuang.utils.TTSUtility;
import com.library.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

//阅读模式
public class ReadDialog extends Dialog {
    @BindView(R.id.grid_model)
    GridView gridModel;
    @BindView(R.id.grid_time)
    GridView gridTime;
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    /**
     * Each position here is passed to TTSUtility.setParam as the voice index when reading starts,
     * so the order of the labels added in the constructor decides which voice each cell picks.
     */
    private List<String> modelData = new ArrayList<>();
    /**
     * Position 0 means no timed stop; positions 1 to 4 must stay in step with the 15, 30, 60 and
     * 90 minute cases in onViewClicked.
     */
    private List<String> timeData = new ArrayList<>();

    /**
     * Read only when reading starts, so a later addContent or setContent changes the next reading,
     * not the one already speaking.
     */
    public String content = "";
    public boolean isSpeak; //是否正在播放阅读
    private ReadModelAdapter modelAdapter;
    private ReadTimeAdapter timeAdapter;
    private BaseActivity activity;
    /**
     * Epoch millis at which the timed stop fires. It is written when reading starts: a deadline
     * for timer position 1 to 4, or 0 for position 0, which the tick check skips.
     */
    private long LOCK_TIME = 0;
    /**
     * The per-second check below. It runs while the dialog is dismissed, so the screen that owns
     * the dialog unsubscribes it when it is destroyed.
     */
    public Subscription timer;

    public ReadDialog(Context context) {
        super(context, R.style.Dialog);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_read);
        setCanceledOnTouchOutside(true);
        ButterKnife.bind(this);
        // The context must be a BaseActivity or this cast throws ClassCastException; the activity
        // is later used for applySchedulers and TTSUtility.
        activity = (BaseActivity) context;
        modelData.add("普通女声");
        modelData.add("普通男声");
        modelData.add("特别女声");
        modelData.add("情感女声");
        modelData.add("情感童声");
        modelAdapter = new ReadModelAdapter(context, modelData);
        gridModel.setAdapter(modelAdapter);
        timeData.add("定时关闭");
        timeData.add("15分");
        timeData.add("30分");
        timeData.add("60分");
        timeData.add("90分");
        timeAdapter = new ReadTimeAdapter(context, timeData);
        gridTime.setAdapter(timeAdapter);
        //模式选择
        gridModel.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int current_position, long id) {
                // Tapping the selected voice again skips the redraw; a new choice only takes
                // effect at the next start.
                if (current_position == modelAdapter.current_position) {
                    return;
                }
                modelAdapter.current_position = current_position;
                modelAdapter.notifyDataSetChanged();

            }
        });
        //时长选择
        gridTime.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int current_position, long id) {
                // Unlike the voice grid, a repeat tap still redraws. Changing this while reading
                // does not move LOCK_TIME, but picking position 0 makes the tick check skip the
                // timed stop.
                timeAdapter.current_position = current_position;
                timeAdapter.notifyDataSetChanged();
            }
        });
        //每秒检查定时关闭时间是否已到
        timer = Observable.interval(1, TimeUnit.SECONDS).compose(activity.applySchedulers()).subscribe(new Subscriber<Long>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Long aLong) {
                if (this.isUnsubscribed()) return;
                if (isSpeak) {
                    // Position 0, or a reading started with position 0 (LOCK_TIME 0), means no
                    // timed stop, so nothing is compared.
                    if (timeAdapter.current_position != 0 && LOCK_TIME != 0) {
                        long l = System.currentTimeMillis();
                        // Example: position 2 chosen when reading starts at time T sets LOCK_TIME
                        // to T + 1,800,000 ms, so the first tick after half an hour resets the bar
                        // and stops speech; setting isSpeak to false keeps later ticks from
                        // repeating it.
                        if (l > LOCK_TIME) {
                            isSpeak = false;
                            ivImage.setImageResource(R.mipmap.c1_ic_shuji_langdu);
                            tvStart.setText("开启朗读模式");
                            TTSUtility.getInstance(activity);
                            TTSUtility.stopSpeaking();
                        }
                    }
                }
            }
        });

    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = ReadDialog.this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        // 设置显示动画
        window.setWindowAnimations(R.style.bottom_int_out_dialog_style);
        // 以下这两句是为了保证按钮可以水平满屏
        DisplayMetrics metrics = new DisplayMetrics();
        window.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // The width becomes the full screen width in pixels, while the height already in the
        // window attributes is kept.
        window.setLayout(metrics.widthPixels, window.getAttributes().height);
        // Color 0 is fully transparent, so only the layout's own background shows.
        window.setBackgroundDrawable(new ColorDrawable(0));
    }


    /**
     * Appends, so several calls build one text for a single reading; setContent replaces the text
     * instead.
     */
    public void addContent(String s) {
        this.content += s;
    }

    private CallBack mListener;

    public interface CallBack {
        void onCallBack(int position);
    }

    public void setListener(CallBack listener) {
        mListener = listener;
    }

    @OnClick(R.id.ll_bottom)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ll_bottom) {
            // Each tap flips the state; the label and icon then show the action the next tap will
            // take.
            isSpeak = !isSpeak;
            if (isSpeak) {
                tvStart.setText("退出朗读模式");
                ivImage.setImageResource(R.mipmap.c1_ic_shuji_tui);
                // The voice index is the selected grid position, 0 to 4, and it is set before
                // speaking begins.
                TTSUtility.getInstance(activity).setParam(modelAdapter.current_position);
                TTSUtility.getInstance(activity).speaking(content);
                // The deadline counts from the moment after speaking starts. Example: position 1
                // gives 60 * 1000 * 15 = 900,000 ms, that is 15 minutes ahead; position 0 or any
                // other value gives 0.
                switch (timeAdapter.current_position) {
                    case 1:
                        LOCK_TIME = System.currentTimeMillis() + 60 * 1000 * 15;
                        break;
                    case 2:
                        LOCK_TIME = System.currentTimeMillis() + 60 * 1000 * 30;
                        break;
                    case 3:
                        LOCK_TIME = System.currentTimeMillis() + 60 * 1000 * 60;
                        break;
                    case 4:
                        LOCK_TIME = System.currentTimeMillis() + 60 * 1000 * 90;
                        break;
                    default:
                        LOCK_TIME = 0;
                        break;
                }
            } else {
                ivImage.setImageResource(R.mipmap.c1_ic_shuji_langdu);
                tvStart.setText("开启朗读模式");
                TTSUtility.getInstance(activity);
                TTSUtility.stopSpeaking();
            }
        }
        // The dialog closes after every tap, whether reading started or stopped.
        dismiss();
    }
    /**
     * Same reset as the timed stop, for callers outside the dialog; it leaves LOCK_TIME as it is
     * and does not dismiss, and the next start writes a fresh deadline.
     */
    public void stopSpeaking() {
        isSpeak = false;
        ivImage.setImageResource(R.mipmap.c1_ic_shuji_langdu);
        tvStart.setText("开启朗读模式");
        TTSUtility.getInstance(activity);
        TTSUtility.stopSpeaking();
    }
    public void setContent(String content) {
        this.content = content;
    }
}
