// Stands in for RxHttp's CookieStore (rxhttp.wrapper.cookie.CookieStore).
package rxhttp.wrapper.cookie

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import java.io.File

/**
 * A cookie jar that keeps the cookies servers set and sends them back on matching requests.
 * Persistent cookies are also written to a file in [directory], so they survive a restart.
 */
class CookieStore(private val directory: File) : CookieJar {
    private val file = File(directory, "cookies")
    private val cookies: MutableList<Cookie> by lazy { load() }

    @Synchronized
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        for (cookie in cookies) {
            this.cookies.removeAll { it.name == cookie.name && it.domain == cookie.domain && it.path == cookie.path }
            if (cookie.expiresAt > System.currentTimeMillis()) this.cookies.add(cookie)
        }
        save()
    }

    @Synchronized
    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val now = System.currentTimeMillis()
        if (cookies.removeAll { it.expiresAt <= now }) save()
        return cookies.filter { it.matches(url) }
    }

    /** Each line: the cookie's domain, a tab, its Set-Cookie form. */
    private fun load(): MutableList<Cookie> {
        if (!file.isFile) return ArrayList()
        return file.readLines().mapNotNullTo(ArrayList()) { line ->
            val tab = line.indexOf('\t')
            if (tab < 0) return@mapNotNullTo null
            val url = HttpUrl.Builder().scheme("https").host(line.substring(0, tab)).build()
            Cookie.parse(url, line.substring(tab + 1))
        }
    }

    private fun save() {
        runCatching {
            directory.mkdirs()
            file.writeText(cookies.filter { it.persistent }.joinToString("") { "${it.domain}\t$it\n" })
        }
    }
}
