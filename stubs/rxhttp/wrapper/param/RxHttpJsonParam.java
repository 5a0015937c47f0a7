// Stands in for RxHttp's generated rxhttp.wrapper.param.RxHttpJsonParam: RxHttp.postJson's
// builder, with add() for the JSON fields.
package rxhttp.wrapper.param;

public class RxHttpJsonParam extends RxHttp<JsonParam, RxHttpJsonParam> {

    public RxHttpJsonParam(JsonParam param) {
        super(param);
    }

    public RxHttpJsonParam add(String key, Object value) {
        param.add(key, value);
        return this;
    }
}
