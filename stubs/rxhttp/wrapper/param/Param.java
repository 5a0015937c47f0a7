// Stands in for RxHttp's rxhttp.wrapper.param.Param: one request being assembled (url, method,
// headers, body), turned into an OkHttp request when it is sent.
package rxhttp.wrapper.param;

import java.io.IOException;
import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.RequestBody;
import rxhttp.wrapper.callback.IConverter;

public abstract class Param<P extends Param<P>> {

    private String url;
    private final Method method;
    private final Headers.Builder headers = new Headers.Builder();

    protected Param(String url, Method method) {
        this.url = url;
        this.method = method;
    }

    public String getUrl() {
        return url;
    }

    @SuppressWarnings("unchecked")
    public P setUrl(String url) {
        this.url = url;
        return (P) this;
    }

    public Method getMethod() {
        return method;
    }

    @SuppressWarnings("unchecked")
    public P addHeader(String key, String value) {
        headers.add(key, value);
        return (P) this;
    }

    /** The body to send, or null for a request without one. */
    protected abstract RequestBody getRequestBody(IConverter converter) throws IOException;

    public Request buildRequest(IConverter converter) throws IOException {
        return new Request.Builder()
                .url(url)
                .headers(headers.build())
                .method(method.name(), getRequestBody(converter))
                .build();
    }
}
