// Stands in for RxHttp's rxhttp.wrapper.annotation.Parser (its annotation processor does not run
// here): marks a parser class. The awaits the processor would generate from it are hand-written in
// stubs/rxhttp for the calls the app makes.
package rxhttp.wrapper.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface Parser {
    /** Name the generated toXxx/asXxx methods would carry. */
    String name();

    /** Container types (List, PageList...) the generated methods would also offer. */
    Class<?>[] wrappers() default {};
}
