// Stand-in for iFlytek MSC's com.iflytek.cloud.SpeechRecognizer (dictation). There is no
// microphone: a listening hears what a run said with SpeechRecognizer.setNextText, or nothing.
// On the main thread the listener gets onBeginOfSpeech, one last onResult in the dictation
// engine's JSON ({"sn":1,"ls":true,"bg":0,"ed":0,"ws":[{"bg":0,"cw":[{"sc":0,"w":"text"}]}]},
// with an empty "ws" when nothing was said), then onEndOfSpeech.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class SpeechRecognizer {
    private static SpeechRecognizer recognizer;
    private static String nextText;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, String> params = new HashMap<>();
    private boolean listening;
    /** Bumped by every start and cancel, so a listening cancelled before it is heard is dropped. */
    private int run;

    /** What the user says to the next listening (once); null for silence. */
    public static synchronized void setNextText(String text) {
        nextText = text;
    }

    /** The one recognizer; initListener hears ErrorCode.SUCCESS on the main thread. */
    public static synchronized SpeechRecognizer createRecognizer(Context context, InitListener initListener) {
        if (recognizer == null) recognizer = new SpeechRecognizer();
        if (initListener != null) recognizer.main.post(() -> initListener.onInit(ErrorCode.SUCCESS));
        return recognizer;
    }

    public static SpeechRecognizer getRecognizer() {
        return recognizer;
    }

    public boolean setParameter(String key, String value) {
        if (SpeechConstant.PARAMS.equals(key) && value == null) params.clear();
        else if (value == null) params.remove(key);
        else params.put(key, value);
        return true;
    }

    public String getParameter(String key) {
        return params.get(key);
    }

    /** Returns ErrorCode.SUCCESS; the speech heard arrives as the class comment says. */
    public int startListening(RecognizerListener listener) {
        final String text;
        synchronized (SpeechRecognizer.class) {
            text = nextText;
            nextText = null;
        }
        listening = true;
        final int r = ++run;
        main.post(() -> {
            if (r != run) return;
            listener.onBeginOfSpeech();
            listener.onResult(new RecognizerResult(dictation(text)), true);
            listening = false;
            listener.onEndOfSpeech();
        });
        return ErrorCode.SUCCESS;
    }

    /** Ends the recording; what was heard is still delivered. */
    public void stopListening() {
    }

    /** Ends the listening with no more callbacks. */
    public void cancel() {
        listening = false;
        run++;
    }

    public boolean isListening() {
        return listening;
    }

    public boolean destroy() {
        cancel();
        synchronized (SpeechRecognizer.class) {
            if (recognizer == this) recognizer = null;
        }
        return true;
    }

    private static String dictation(String text) {
        try {
            JSONArray ws = new JSONArray();
            if (text != null && !text.isEmpty()) {
                JSONObject cw = new JSONObject().put("sc", 0).put("w", text);
                ws.put(new JSONObject().put("bg", 0).put("cw", new JSONArray().put(cw)));
            }
            return new JSONObject().put("sn", 1).put("ls", true).put("bg", 0).put("ed", 0)
                    .put("ws", ws).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
