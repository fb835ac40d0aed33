// Stands in for RxHttp's TypeParser (rxhttp.wrapper.parse.TypeParser).
package rxhttp.wrapper.parse

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * A Parser that knows its result type: given to the constructor, or, with the no-argument
 * constructor, read from the type arguments of the subclass's superclass
 * (`object : SomeParser<List<Bean>>() {}` gives `List<Bean>`).
 */
abstract class TypeParser<T> : Parser<T> {
    @JvmField
    protected val types: Array<Type>

    protected constructor() {
        var c: Class<*> = javaClass
        while (c.genericSuperclass !is ParameterizedType) c = c.superclass
        types = (c.genericSuperclass as ParameterizedType).actualTypeArguments
    }

    constructor(type: Type) {
        types = arrayOf(type)
    }
}
