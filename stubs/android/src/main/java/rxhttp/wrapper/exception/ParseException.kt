// Stands in for RxHttp's ParseException (rxhttp.wrapper.exception.ParseException).
package rxhttp.wrapper.exception

import okhttp3.Response
import java.io.IOException

/** The server answered, but with a failure: [errorCode] is the server's code, the message its message. */
class ParseException(
    val errorCode: String,
    message: String?,
    response: Response
) : IOException(message)
