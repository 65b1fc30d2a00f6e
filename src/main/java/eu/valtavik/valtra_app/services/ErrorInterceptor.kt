package eu.valtavik.valtra_app.services

import android.content.Context
import android.content.Intent
import eu.valtavik.valtra_app.ui.Activity
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.Response

/**
 * A 403 on any call but the login means the account may no longer use the app. Every call on the
 * dispatcher is then cancelled, the stored credentials are cleared and the app starts over at the
 * login screen, which shows the error body passed in the "error" extra. The login handles its own
 * 403.
 */
class ErrorInterceptor(
    private val context: Context,
    private val dispatcher: Dispatcher,
    private val credentialsStorage: CredentialsStorage
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)

        if (response.code == 403 && !request.url.encodedPath.endsWith("api/login")) {
            // Peeked, so the body can still be read by the caller.
            val error = response.peekBody(Long.MAX_VALUE).string()
            dispatcher.cancelAll()
            credentialsStorage.clear()

            val intent = Intent(context, Activity::class.java)
            intent.putExtra("error", error)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            context.startActivity(intent)
        }

        return response
    }
}
