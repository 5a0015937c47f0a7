// Stands in for RxHttp's rxhttp.wrapper.parse.AbstractParser: a parser that knows its result type
// and reads the response body through the converter set on RxHttp.
package rxhttp.wrapper.parse;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import okhttp3.Response;
import okhttp3.ResponseBody;
import rxhttp.wrapper.exception.HttpStatusCodeException;
import rxhttp.wrapper.param.RxHttp;

public abstract class AbstractParser<T> implements Parser<T> {

    protected Type mType;

    /**
     * The type comes from the subclass's type argument, e.g. {@code class P extends
     * ResponseParser<User>} parses a User.
     */
    protected AbstractParser() {
        Type superclass = getClass().getGenericSuperclass();
        if (!(superclass instanceof ParameterizedType)) {
            throw new RuntimeException(getClass().getName() + " gives no type argument to its parser superclass");
        }
        mType = ((ParameterizedType) superclass).getActualTypeArguments()[0];
    }

    public AbstractParser(Type type) {
        mType = type;
    }

    /**
     * Reads the body as {@code type}; a status outside 200-299 throws HttpStatusCodeException.
     */
    public <R> R convert(Response response, Type type) throws IOException {
        if (!response.isSuccessful()) {
            throw new HttpStatusCodeException(response);
        }
        ResponseBody body = response.body();
        if (body == null) {
            throw new IOException("empty body: " + response.request().url());
        }
        return RxHttp.getConverter().convert(body, type);
    }
}
