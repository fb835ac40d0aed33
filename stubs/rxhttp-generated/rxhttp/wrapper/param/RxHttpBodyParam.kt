// Stands in for the class rxhttp.wrapper.param.RxHttpBodyParam that RxHttp's annotation processor
// (rxhttp-compiler) writes into the app.
package rxhttp.wrapper.param

import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/** A POST request whose body is one object, sent as JSON. */
class RxHttpBodyParam(url: String) : RxHttp<RxHttpBodyParam>(url, "POST") {
    private var body: Any? = null

    fun setBody(value: Any): RxHttpBodyParam {
        body = value
        return this
    }

    override fun buildBody(): RequestBody =
        Gson().toJson(body).toRequestBody("application/json; charset=utf-8".toMediaType())
}
