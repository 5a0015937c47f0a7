// Stands in for RxHttp's rxhttp.wrapper.converter.GsonConverter: JSON bodies through a Gson.
package rxhttp.wrapper.converter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.io.IOException;
import java.lang.reflect.Type;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import rxhttp.wrapper.callback.IConverter;

public class GsonConverter implements IConverter {

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private final Gson gson;

    private GsonConverter(Gson gson) {
        this.gson = gson;
    }

    public static GsonConverter create() {
        return create(new Gson());
    }

    public static GsonConverter create(Gson gson) {
        return new GsonConverter(gson);
    }

    @Override
    public <T> T convert(ResponseBody body, Type type) throws IOException {
        try {
            T value = gson.fromJson(body.charStream(), TypeToken.get(type).getType());
            if (value == null) {
                throw new IllegalStateException("body is empty or null for " + type);
            }
            return value;
        } finally {
            body.close();
        }
    }

    @Override
    public <T> RequestBody convert(T value) {
        return RequestBody.create(gson.toJson(value), JSON);
    }
}
