// Stands in for RxHttp's rxhttp.wrapper.exception.ParseException: a reply that arrived but could
// not be accepted. getMessage() is the server's message, getLocalizedMessage() the error code.
package rxhttp.wrapper.exception;

import java.io.IOException;
import okhttp3.Response;

public class ParseException extends IOException {

    private final String errorCode;
    private final String requestUrl;

    public ParseException(String code, String message, Response response) {
        super(message);
        this.errorCode = code;
        this.requestUrl = response == null ? null : response.request().url().toString();
    }

    @Override
    public String getLocalizedMessage() {
        return errorCode;
    }

    @Override
    public String toString() {
        return getClass().getName() + ": code=" + errorCode + " message=" + getMessage() + " url=" + requestUrl;
    }
}
