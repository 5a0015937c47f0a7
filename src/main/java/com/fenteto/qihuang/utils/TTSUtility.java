/*
 * Wraps an iFlytek SpeechSynthesizer in a lazily created singleton that speaks text aloud.
 * getInstance builds the synthesizer once, from the first Context passed. The static mTts is then
 * shared by speaking and setParam and by the static stop, pause, resume and isSpeaking helpers,
 * which do nothing or return false while it is null. setParam selects cloud synthesis with a voice
 * chosen by index from COLOUD_VOICERS_VALUE. speaking starts playback with a shared listener that
 * posts an EventCenter with code 1232 to the default EventBus when playback ends.
 */
package com.fenteto.qihuang.utils;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SynthesizerListener;
import com.library.constant.EventCenter;
import com.library.utils2.LogUtil;

import org.greenrobot.eventbus.EventBus;

public class TTSUtility {

    //在线发音人
    public static final String[] COLOUD_VOICERS_VALUE = {"xiaoyan", "aisjiuxu",
            "aisxping", "aisjinger", "aisbabyxu"};
    private static final String TAG = "TTSUtility";
    /**
     * It is static so the static control helpers reach the synthesizer the singleton created; the
     * constructor assigns it.
     */
    public static SpeechSynthesizer mTts;
    private Context mContext;
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile TTSUtility instance;

    private TTSUtility(Context context) {
        // The Context is stored as given and used later for toasts, so if it is an Activity the
        // singleton keeps it alive.
        mContext = context;
        mTts = SpeechSynthesizer.createSynthesizer(mContext, new InitListener() { //初始化
            @Override
            public void onInit(int code) {
                // The engine reports its init result asynchronously through this callback, and a
                // nonzero code means the init failed.
                if (code != 0) {
                    Log.d("fjj", "初始化失败,错误码：" + code);
                }
                Log.d("fjj", "初始化失败,q错误码：" + code);
            }
        });
    }

    /**
     * Once the instance exists, later calls ignore their context argument.
     */
    public static TTSUtility getInstance(Context context) {
        if (instance == null) {
            synchronized (TTSUtility.class) {
                if (instance == null) {
                    instance = new TTSUtility(context);
                }
            }
        }
        return instance;
    }

    public static void stopSpeaking() {
        // Stop and pause act only while speaking, so calling them when idle does nothing.
        if (mTts != null && mTts.isSpeaking()) {
            mTts.stopSpeaking();
        }
    }

    public static void pauseSpeaking() {
        if (mTts != null && mTts.isSpeaking()) {
            LogUtil.e("dfsaf", "停止说话执行");
            mTts.pauseSpeaking();
        }

    }

    public static void resumeSpeaking() {
        if (mTts != null) {
            Log.e("dsfadf", "执行到继续");
            // Resume is forwarded whenever the synthesizer exists, with no speaking check.
            mTts.resumeSpeaking();
        }
    }

    public static boolean isSpeaking() {
        if (mTts != null) {
            return mTts.isSpeaking();
        } else {
            return false;
        }
    }

    private static SynthesizerListener mTtsListener = new SynthesizerListener() {
        @Override
        public void onSpeakBegin() {
            Log.d(TAG, "开始播放");
        }

        @Override
        public void onSpeakPaused() {
            Log.d(TAG, "暂停播放");
        }

        @Override
        public void onSpeakResumed() {
            Log.d(TAG, "继续播放");
        }

        @Override
        public void onBufferProgress(int percent, int beginPos, int endPos, String info) {
        }

        @Override
        public void onSpeakProgress(int percent, int beginPos, int endPos) {
        }

        // Runs on both success and error, so subscribers to event 1232 are told in either case.
        @Override
        public void onCompleted(SpeechError error) {
            if (error == null) {
                Log.d(TAG, "播放完成");
            } else if (error != null) {
                Log.d(TAG, error.getPlainDescription(true));
            }
            //语音播放结束，回调此消息
            EventBus.getDefault().post(new EventCenter(1232));
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }
    };

    /**
     * getInstance must have run first so that mTts is set; null or empty text is ignored.
     */
    public void speaking(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }

        // Code 0 means the request was accepted and the listener reports progress from here on;
        // any nonzero code only produces a toast.
        int code = mTts.startSpeaking(text, mTtsListener);
        Log.d("fjj","-----"+code+"++++++++++");
        if (code != 0) {
            // 21001: 语音组件未安装
            if (code == 21001) {
                Toast.makeText(mContext, "没有安装语音+ code = " + code, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(mContext, "语音合成失败,错误码: " + code, Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * 参数设置
     */
    public void setParam(int pos) {
        // Clearing "params" resets earlier settings before the new values are applied.
        mTts.setParameter("params", null);
        mTts.setParameter("engine_type", "cloud");

        // pos must be 0 to 4, the indexes of COLOUD_VOICERS_VALUE; any other value throws
        // ArrayIndexOutOfBoundsException.
        mTts.setParameter("voice_name", (String) COLOUD_VOICERS_VALUE[pos]);
        // 设置合成语速
        mTts.setParameter("speed", "50");
        // 设置合成音调
        mTts.setParameter("pitch", "50");
        // 设置合成音量
        mTts.setParameter("volume", "100");
        // 设置播放器音频流类型
        mTts.setParameter("stream_type", "3");
    }

    /**
     * Declares an empty interface with no methods.
     */
    public interface CallBack {
    }

}
