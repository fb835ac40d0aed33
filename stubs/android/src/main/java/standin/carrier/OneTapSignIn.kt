/*
 * Stand-in for the carrier's one-tap sign-in service (a sign-in service is not rebuilt here).
 * Like the real service it vouches for the phone number of the device's SIM: it reads that number
 * and hands back a one-use token of the form "carrier-<phone>-<nonce>", which the app sends to its
 * server (global/codeVerify); the stand-in server accepts exactly that form.
 */
package standin.carrier

import android.annotation.SuppressLint
import android.content.Context
import android.telephony.TelephonyManager
import java.util.UUID

object OneTapSignIn {

    /** Calls [onToken] with a token for the SIM's number, or [onError] when the device has none. */
    @SuppressLint("MissingPermission", "HardwareIds")
    fun getToken(context: Context, onToken: (String) -> Unit, onError: (String) -> Unit) {
        val phone = try {
            (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?)?.line1Number
        } catch (e: SecurityException) {
            null
        }
        if (phone.isNullOrBlank()) {
            onError("No SIM phone number for one-tap sign-in")
        } else {
            onToken("carrier-${phone.filter { it.isDigit() || it == '+' }}-${UUID.randomUUID().toString().take(8)}")
        }
    }
}
