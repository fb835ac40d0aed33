// Stands in for the class rxhttp.wrapper.param.RxHttpJsonParam that RxHttp's annotation processor
// (rxhttp-compiler) writes into the app.
package rxhttp.wrapper.param

import com.google.gson.Gson
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/** A POST request whose body is a JSON object built from the added fields. */
class RxHttpJsonParam(url: String) : RxHttp<RxHttpJsonParam>(url, "POST") {
    private val fields = LinkedHashMap<String, Any?>()

    fun add(key: String, value: Any?): RxHttpJsonParam {
        fields[key] = value
        return this
    }

    /** Adds every field of the JSON object [jsonObject]. */
    fun addAll(jsonObject: String): RxHttpJsonParam {
        for ((key, value) in JsonParser.parseString(jsonObject).asJsonObject.entrySet()) fields[key] = value
        return this
    }

    override fun buildBody(): RequestBody =
        Gson().toJson(fields).toRequestBody("application/json; charset=utf-8".toMediaType())
}
