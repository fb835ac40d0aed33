// Stands in for RxHttp's Parser (rxhttp.wrapper.parse.Parser).
package rxhttp.wrapper.parse

import okhttp3.Response

/** Turns an HTTP response into a value (or throws). */
interface Parser<T> {
    fun onParse(response: Response): T
}
