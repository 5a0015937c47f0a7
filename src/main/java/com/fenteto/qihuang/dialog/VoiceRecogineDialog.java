/*
 * Runs one dictation at a time through a single SpeechRecognizer created with the dialog.
 * startListening resets the text, sets the recognizer's parameters and starts. Each partial result
 * is parsed and appended, and only the last one decides the outcome: empty text asks for a retry
 * and keeps the dialog open, otherwise the text goes to the CallBack and the dialog is dismissed.
 * Every dismissal cancels the recognizer.
 */
package com.fenteto.qihuang.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenteto.qihuang.R;
import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Voice input (iFlytek dictation, Mandarin with punctuation) for the consultation forms: it shows
 * while listening; the whole text heard goes to the CallBack and the dialog closes. 说完了 ends
 * the recording early; closing the dialog drops the listening.
 */
public class VoiceRecogineDialog extends Dialog {
    @BindView(R.id.tv_hint)
    TextView tvHint;

    /**
     * One recognizer is created per dialog and reused for every session.
     */
    private SpeechRecognizer mIat;
    /**
     * Holds the text gathered across the partial results of the current session; it is emptied at
     * each start.
     */
    private StringBuilder result = new StringBuilder();
    private CallBack mListener;

    public VoiceRecogineDialog(Context context) {
        super(context, R.style.Dialog);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_voice);
        ButterKnife.bind(this);
        mIat = SpeechRecognizer.createRecognizer(context, null);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // This runs on every dismissal: a touch outside, and the dismiss in onResult.
                mIat.cancel();
            }
        });
    }

    public void startListening() {
        result.setLength(0);
        // Setting PARAMS to null clears any earlier parameters, so each session starts from only
        // the settings below.
        mIat.setParameter(SpeechConstant.PARAMS, null);
        mIat.setParameter(SpeechConstant.ENGINE_TYPE, SpeechConstant.TYPE_CLOUD);
        mIat.setParameter(SpeechConstant.RESULT_TYPE, "json");
        mIat.setParameter(SpeechConstant.LANGUAGE, "zh_cn");
        mIat.setParameter(SpeechConstant.ACCENT, "mandarin");
        // An ASR_PTT of "1" asks for punctuation in the results.
        mIat.setParameter(SpeechConstant.ASR_PTT, "1");
        int code = mIat.startListening(recognizerListener);
        // A failure code is shown in the hint and the dialog stays open.
        tvHint.setText(code == ErrorCode.SUCCESS ? "请说话…" : "语音识别失败，错误码：" + code);
    }

    @OnClick(R.id.tv_stop)
    public void onViewClicked(View view) {
        // stopListening ends the recording, but results still arrive afterwards, so onResult with
        // isLast still runs.
        mIat.stopListening();
    }

    private RecognizerListener recognizerListener = new RecognizerListener() {
        @Override
        public void onVolumeChanged(int volume, byte[] data) {
        }

        @Override
        public void onBeginOfSpeech() {
            tvHint.setText("正在聆听…");
        }

        @Override
        public void onEndOfSpeech() {
        }

        @Override
        public void onResult(RecognizerResult results, boolean isLast) {
            result.append(parseResult(results.getResultString()));
            if (!isLast) {
                return;
            }
            // Speech that gave no text leaves the dialog open with a retry hint; a new
            // startListening call is needed to listen again.
            if (result.length() == 0) {
                tvHint.setText("没有听清，请重试");
                return;
            }
            if (mListener != null) {
                mListener.onCallBack(result.toString());
            }
            dismiss();
        }

        @Override
        public void onError(SpeechError error) {
            // Errors are shown in the hint and the dialog stays open.
            tvHint.setText(error.getPlainDescription(true));
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }
    };

    /**
     * The words of one dictation result: {"ws": [{"cw": [{"w": word}, ...]}, ...]}, the first
     * candidate of each.
     */
    private static String parseResult(String json) {
        StringBuilder text = new StringBuilder();
        try {
            // For example, {"ws":[{"cw":[{"w":"你好"}]},{"cw":[{"w":"。"}]}]} yields "你好。".
            JSONArray words = new JSONObject(json).getJSONArray("ws");
            for (int i = 0; i < words.length(); i++) {
                text.append(words.getJSONObject(i).getJSONArray("cw").getJSONObject(0).getString("w"));
            }
        } catch (JSONException e) {
            // On bad JSON, the words appended before the error are kept and returned, and the rest
            // are lost.
            e.printStackTrace();
        }
        return text.toString();
    }

    public void setListener(CallBack listener) {
        mListener = listener;
    }

    public interface CallBack {
        void onCallBack(String text);
    }
}
