package eu.valtavik.valtra_app.services

import eu.valtavik.valtra_app.BuildConfig
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Tells the server which app version makes each request, in the App-Version header.
 */
class VersionInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("App-Version", BuildConfig.VERSION_NAME)
            .build()
        return chain.proceed(request)
    }
}
