package eu.valtavik.valtra_app.misc

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Hands a web page, a phone number or a route to the apps of the device.
 */
object Launcher {
    @JvmStatic
    fun launchUrl(context: Context, url: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * Opens the dialer with the number filled in; the user places the call.
     */
    @JvmStatic
    fun dial(context: Context, phoneNumber: String) {
        context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")))
    }

    /**
     * Opens directions from the current position to the given point, in a maps app or, without
     * one, in the browser.
     */
    @JvmStatic
    fun showDirections(context: Context, latitude: Double, longitude: Double) {
        launchUrl(context, "https://www.google.com/maps/dir/?api=1&destination=$latitude,$longitude")
    }
}
