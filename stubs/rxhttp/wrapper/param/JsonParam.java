// Stands in for RxHttp's rxhttp.wrapper.param.JsonParam: a POST whose added fields are sent as
// one JSON object, e.g. add("page", 1) gives {"page":1}.
package rxhttp.wrapper.param;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import okhttp3.RequestBody;
import rxhttp.wrapper.callback.IConverter;

public class JsonParam extends Param<JsonParam> {

    private final Map<String, Object> bodyParam = new LinkedHashMap<>();

    public JsonParam(String url, Method method) {
        super(url, method);
    }

    public JsonParam add(String key, Object value) {
        bodyParam.put(key, value);
        return this;
    }

    @Override
    protected RequestBody getRequestBody(IConverter converter) throws IOException {
        return converter.convert(bodyParam);
    }
}
