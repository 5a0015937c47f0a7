// Stand-in for iFlytek MSC's com.iflytek.cloud.RecognizerResult: one part of a result, as the
// JSON text the dictation engine gives (see SpeechRecognizer).
package com.iflytek.cloud;

public class RecognizerResult {
    private final String resultString;

    public RecognizerResult(String resultString) {
        this.resultString = resultString;
    }

    public String getResultString() {
        return resultString;
    }
}
