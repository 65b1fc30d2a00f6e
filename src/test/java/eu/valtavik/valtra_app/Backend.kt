package eu.valtavik.valtra_app

import android.os.Looper
import java.net.URL
import javax.net.ssl.HttpsURLConnection
import org.robolectric.Shadows.shadowOf

/**
 * The stubs/backend server that `mvn test` starts: each test begins from its data file.
 */
object Backend {
    const val URL = "https://127.0.0.1:8443/"

    /** Reloads the server's data and ends its sessions, waiting for the server to come up. */
    fun reset() {
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            try {
                call("POST", "__reset")
                return
            } catch (e: java.io.IOException) {
                if (System.currentTimeMillis() > end) throw e
                Thread.sleep(200)
            }
        }
    }

    /** The server's data as it now holds it. */
    fun state(): String = call("GET", "__state")

    private fun call(method: String, path: String): String {
        val connection = URL(URL + path).openConnection() as HttpsURLConnection
        connection.requestMethod = method
        return connection.inputStream.bufferedReader().use { it.readText() }
    }
}

/**
 * Runs the main looper until [condition] holds, while the app's calls to the server come back.
 */
fun waitUntil(timeoutMillis: Long = 15_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMillis
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out waiting" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}
