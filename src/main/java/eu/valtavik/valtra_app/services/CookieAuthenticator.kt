package eu.valtavik.valtra_app.services

import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * Keeps the session cookies that the server sets and sends them with every request. When the
 * session has run out (401), it logs in again with the stored credentials and retries the request
 * once. It gives up when there are no stored credentials, when the login itself failed, or when
 * the retry failed too.
 */
class CookieAuthenticator(private val credentialsStorage: CredentialsStorage) : Authenticator, Interceptor {

    private var authService: AuthService? = null

    /**
     * Cookie name to value, as the server last set them.
     */
    private val cookies = mutableMapOf<String, String>()

    /**
     * Set after construction, because AuthService is built on the client this belongs to.
     */
    fun setAuthService(authService: AuthService) {
        this.authService = authService
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val cookie = cookie()
        val request = if (cookie != null) {
            chain.request().newBuilder().header("Cookie", cookie).build()
        } else {
            chain.request()
        }

        val response = chain.proceed(request)
        // Only the name=value part is kept; attributes such as Path follow the first ";".
        response.headers("Set-Cookie").forEach {
            val pair = it.substringBefore(';')
            synchronized(cookies) { cookies[pair.substringBefore('=').trim()] = pair.substringAfter('=').trim() }
        }
        return response
    }

    override fun authenticate(route: Route?, response: Response): Request? {
        val credentials = credentialsStorage.credentials ?: return null
        val authService = authService ?: return null
        // A failing login or retry would only log in again.
        if (response.priorResponse != null || response.request.url.encodedPath.endsWith("api/login")) return null

        try {
            // The login goes through this client, so intercept keeps its new session cookie.
            runBlocking { authService.login(credentials) }
        } catch (e: Exception) {
            return null
        }

        // A retry skips the interceptors, so the new cookie is set here.
        val cookie = cookie() ?: return null
        return response.request.newBuilder().header("Cookie", cookie).build()
    }

    private fun cookie(): String? = synchronized(cookies) {
        if (cookies.isEmpty()) null else cookies.entries.joinToString("; ") { "${it.key}=${it.value}" }
    }
}
