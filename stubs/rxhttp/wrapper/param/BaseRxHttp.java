// Stands in for RxHttp's generated rxhttp.wrapper.param.BaseRxHttp: what the awaits in
// stubs/rxhttp/IAwait.kt need from a request, an OkHttp call ready to run.
package rxhttp.wrapper.param;

import java.io.IOException;
import okhttp3.Call;

public abstract class BaseRxHttp {
    public abstract Call newCall() throws IOException;
}
