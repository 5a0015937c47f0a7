// Stands in for RxHttp's generated rxhttp.wrapper.param.RxHttp (its annotation processor does not
// run here). Written as the processor would write it for this app: the global client, converter
// and assembly hook, postJson, and the app's one @DefaultDomain (Url.BASE_URL in
// com.pelvatro.base.network.rxhttp), put in front of paths that do not start with "http".
package rxhttp.wrapper.param;

import android.util.Log;
import java.io.IOException;
import java.lang.reflect.Field;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import rxhttp.wrapper.annotation.DefaultDomain;
import rxhttp.wrapper.callback.Function;
import rxhttp.wrapper.callback.IConverter;
import rxhttp.wrapper.converter.GsonConverter;

public class RxHttp<P extends Param<P>, R extends RxHttp<P, R>> extends BaseRxHttp {

    /** The class holding the app's @DefaultDomain constant. */
    private static final String DEFAULT_DOMAIN_CLASS = "com.pelvatro.base.network.rxhttp.Url";

    private static OkHttpClient okHttpClient;
    private static boolean debug;
    private static IConverter converter = GsonConverter.create();
    private static Function<Param<?>, Param<?>> onParamAssembly;

    protected final P param;

    protected RxHttp(P param) {
        this.param = param;
    }

    public static void init(OkHttpClient client, boolean debug) {
        RxHttp.okHttpClient = client;
        RxHttp.debug = debug;
    }

    public static void setConverter(IConverter converter) {
        RxHttp.converter = converter;
    }

    public static IConverter getConverter() {
        return converter;
    }

    /** Runs on every request when it is sent, e.g. to add the headers of the moment. */
    public static void setOnParamAssembly(Function<Param<?>, Param<?>> onParamAssembly) {
        RxHttp.onParamAssembly = onParamAssembly;
    }

    public static RxHttpJsonParam postJson(String url, Object... formatArgs) {
        return new RxHttpJsonParam(new JsonParam(format(url, formatArgs), Method.POST));
    }

    @SuppressWarnings("unchecked")
    public R addHeader(String key, String value) {
        param.addHeader(key, value);
        return (R) this;
    }

    @Override
    public Call newCall() throws IOException {
        Param<?> p = param;
        if (onParamAssembly != null) {
            p = onParamAssembly.apply(p);
        }
        if (!p.getUrl().startsWith("http")) {
            p.setUrl(defaultDomain() + p.getUrl());
        }
        Request request = p.buildRequest(converter);
        if (debug) {
            Log.d("RxHttp", request.method() + " " + request.url() + " " + request.headers());
        }
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient();
        }
        return okHttpClient.newCall(request);
    }

    private static String format(String url, Object... formatArgs) {
        return formatArgs == null || formatArgs.length == 0 ? url : String.format(url, formatArgs);
    }

    /**
     * The value of the field marked @DefaultDomain. The processor would name Url.BASE_URL
     * directly; it is looked up so that this file builds whether or not that class is in the build.
     */
    private static String defaultDomain() {
        try {
            for (Field field : Class.forName(DEFAULT_DOMAIN_CLASS).getFields()) {
                if (field.isAnnotationPresent(DefaultDomain.class)) {
                    return (String) field.get(null);
                }
            }
        } catch (ClassNotFoundException | IllegalAccessException e) {
            throw new IllegalStateException("no @DefaultDomain in " + DEFAULT_DOMAIN_CLASS, e);
        }
        throw new IllegalStateException("no @DefaultDomain in " + DEFAULT_DOMAIN_CLASS);
    }
}
