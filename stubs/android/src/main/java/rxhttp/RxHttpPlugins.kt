// Stands in for RxHttp's set-up entry point (rxhttp.RxHttpPlugins).
package rxhttp

import okhttp3.OkHttpClient

/** Holds the OkHttpClient all RxHttp requests go through. */
object RxHttpPlugins {
    @Volatile
    private var client: OkHttpClient? = null

    /** Sets the client (call once at start-up, e.g. `RxHttpPlugins.init(builder.build())`). */
    @JvmStatic
    fun init(okHttpClient: OkHttpClient): RxHttpPlugins {
        client = okHttpClient
        return this
    }

    /** The client set by [init], or a default client when none was set. */
    @JvmStatic
    fun getOkHttpClient(): OkHttpClient =
        client ?: synchronized(this) { client ?: OkHttpClient().also { client = it } }
}
