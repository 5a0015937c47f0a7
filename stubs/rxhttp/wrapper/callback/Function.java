// Stands in for RxHttp's rxhttp.wrapper.callback.Function: a one-argument function, used for the
// hook that sees each request as it is assembled.
package rxhttp.wrapper.callback;

public interface Function<T, R> {
    R apply(T t);
}
