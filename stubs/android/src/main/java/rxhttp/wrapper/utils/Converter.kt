// Stands in for RxHttp's Converter (rxhttp.wrapper.utils.Converter).
package rxhttp.wrapper.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.Response
import java.io.IOException
import java.lang.reflect.Type
import kotlin.reflect.KClass

object Converter {
    private val gson = Gson()

    /**
     * Reads the JSON body of a successful response as [rawType] with the type arguments [types]
     * (`convertTo(response, ApiResponse::class, Bean::class.java)` reads an `ApiResponse<Bean>`).
     * A non-2xx status or an empty body is an IOException.
     */
    @JvmStatic
    fun <T> convertTo(response: Response, rawType: KClass<*>, vararg types: Type): T {
        if (!response.isSuccessful) throw IOException("HTTP ${response.code} ${response.message} ${response.request.url}")
        val body = response.body?.string()
        if (body.isNullOrEmpty()) throw IOException("Empty body from ${response.request.url}")
        val type = if (types.isEmpty()) rawType.java else TypeToken.getParameterized(rawType.java, *types).type
        return gson.fromJson<T>(body, type) ?: throw IOException("Empty body from ${response.request.url}")
    }
}
