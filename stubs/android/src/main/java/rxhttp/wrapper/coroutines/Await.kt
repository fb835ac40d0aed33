// Stands in for RxHttp's Await (rxhttp.wrapper.coroutines.Await).
package rxhttp.wrapper.coroutines

/** A request result to wait for. */
interface Await<T> {
    suspend fun await(): T
}
