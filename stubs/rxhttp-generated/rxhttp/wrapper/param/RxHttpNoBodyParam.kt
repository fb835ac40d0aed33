// Stands in for the class rxhttp.wrapper.param.RxHttpNoBodyParam that RxHttp's annotation processor
// (rxhttp-compiler) writes into the app.
package rxhttp.wrapper.param

import okhttp3.RequestBody

/** A GET request; every parameter goes into the query string. */
class RxHttpNoBodyParam(url: String) : RxHttp<RxHttpNoBodyParam>(url, "GET") {

    fun add(key: String, value: Any?): RxHttpNoBodyParam = addQuery(key, value)

    override fun buildBody(): RequestBody? = null
}
