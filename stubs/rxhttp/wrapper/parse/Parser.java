// Stands in for RxHttp's rxhttp.wrapper.parse.Parser: turns an OkHttp response into a value.
package rxhttp.wrapper.parse;

import java.io.IOException;

public interface Parser<T> {
    T onParse(okhttp3.Response response) throws IOException;
}
