// Stands in for RxHttp's DefaultDomain annotation (rxhttp.wrapper.annotation.DefaultDomain).
package rxhttp.wrapper.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks the field holding the base URL that relative request URLs are resolved against. */
@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.FIELD)
public @interface DefaultDomain {
}
