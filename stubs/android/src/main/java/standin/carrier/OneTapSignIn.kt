/*
 * Stand-in for the carrier's one-tap sign-in service (a sign-in service is not rebuilt here).
 * Set up like the service with the app's auth key, it vouches for the phone number of the device's SIM: it reads
 * that number and answers the listener with the service's result, a JSON object {code, msg, token}. On success the
 * token is a one-use token of the form "carrier-<phone>-<nonce>", which the app sends to its server
 * (global/codeVerify); the stand-in server accepts exactly that form. On failure msg tells why.
 */
package standin.carrier

import android.annotation.SuppressLint
import android.content.Context
import android.telephony.TelephonyManager
import org.json.JSONObject
import java.util.UUID

class OneTapSignIn(private val context: Context, private val listener: TokenResultListener) {

    interface TokenResultListener {
        fun onTokenSuccess(ret: String)
        fun onTokenFailed(ret: String)
    }

    private var authKey = ""

    fun setAuthSDKInfo(key: String) {
        authKey = key
    }

    /** Answers [listener] with a token for the SIM's number, or fails when not set up or the device has none. */
    @SuppressLint("MissingPermission", "HardwareIds")
    fun getLoginToken() {
        val phone = try {
            (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?)?.line1Number
        } catch (e: SecurityException) {
            null
        }
        when {
            authKey.isBlank() -> listener.onTokenFailed(result("600017", "One-tap sign-in is not set up with an auth key"))
            phone.isNullOrBlank() -> listener.onTokenFailed(result("600007", "No SIM phone number for one-tap sign-in"))
            else -> listener.onTokenSuccess(result("600000", "Token obtained",
                "carrier-${phone.filter { it.isDigit() || it == '+' }}-${UUID.randomUUID().toString().take(8)}"))
        }
    }

    private fun result(code: String, msg: String, token: String? = null): String =
        JSONObject().put("code", code).put("msg", msg).apply { if (token != null) put("token", token) }.toString()
}
