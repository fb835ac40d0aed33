// Stands in for RxHttp's Domain annotation (rxhttp.wrapper.annotation.Domain).
package rxhttp.wrapper.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a field holding another base URL; RxHttp gets a setDomainTo{name}IfAbsent() method for it. */
@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.FIELD)
public @interface Domain {
    String name();
}
