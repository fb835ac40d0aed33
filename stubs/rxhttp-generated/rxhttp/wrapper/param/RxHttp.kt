// Stands in for the class rxhttp.wrapper.param.RxHttp that RxHttp's annotation processor (rxhttp-compiler)
// writes into the app from the @DefaultDomain / @Domain fields of NetUrl.
package rxhttp.wrapper.param

import com.renvirix.thinkbigworld.app.api.NetUrl
import okhttp3.Call
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request
import okhttp3.RequestBody
import rxhttp.IRxHttp
import rxhttp.RxHttpPlugins

/**
 * A request being built. A relative url is resolved against NetUrl.BASE_URL (@DefaultDomain) when the
 * request is sent.
 */
abstract class RxHttp<R : RxHttp<R>> protected constructor(
    private var url: String,
    private val method: String
) : IRxHttp {
    private val queries = ArrayList<Pair<String, Any?>>()

    @Suppress("UNCHECKED_CAST")
    protected fun self(): R = this as R

    fun addQuery(key: String, value: Any?): R {
        queries.add(key to value)
        return self()
    }

    /** Resolves a relative url against NetUrl.SHARE_S0_URL (@Domain(name = "ShareS0")). */
    fun setDomainToShareS0IfAbsent(): R {
        url = withDomain(NetUrl.SHARE_S0_URL, url)
        return self()
    }

    protected abstract fun buildBody(): RequestBody?

    override fun newCall(): Call {
        val httpUrl = withDomain(NetUrl.BASE_URL, url).toHttpUrl().newBuilder()
        for ((key, value) in queries) httpUrl.addQueryParameter(key, value?.toString())
        val request = Request.Builder().url(httpUrl.build()).method(method, buildBody()).build()
        return RxHttpPlugins.getOkHttpClient().newCall(request)
    }

    companion object {
        @JvmStatic
        fun get(url: String): RxHttpNoBodyParam = RxHttpNoBodyParam(url)

        @JvmStatic
        fun postJson(url: String): RxHttpJsonParam = RxHttpJsonParam(url)

        @JvmStatic
        fun postBody(url: String): RxHttpBodyParam = RxHttpBodyParam(url)

        private fun withDomain(domain: String, url: String): String = when {
            url.startsWith("http://") || url.startsWith("https://") -> url
            domain.endsWith("/") && url.startsWith("/") -> domain + url.substring(1)
            domain.endsWith("/") || url.startsWith("/") -> domain + url
            else -> "$domain/$url"
        }
    }
}
