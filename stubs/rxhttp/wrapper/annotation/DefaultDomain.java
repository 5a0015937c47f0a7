// Stands in for RxHttp's rxhttp.wrapper.annotation.DefaultDomain: marks the constant that
// relative request paths are resolved against. Kept at run time, since the generated RxHttp
// (stubs/rxhttp/wrapper/param/RxHttp.java) looks the marked field up instead of naming it.
package rxhttp.wrapper.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface DefaultDomain {
}
