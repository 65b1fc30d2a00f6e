package eu.valtavik.valtra_app

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.findNavController
import eu.valtavik.valtra_app.networking.models.requestModels.RequestLogin
import eu.valtavik.valtra_app.ui.Activity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController

/**
 * Drives the app as a user would: ui.Activity started under Robolectric, against stubs/backend.
 */
object Driver {
    const val EMAIL = "aino.virtanen@example.com"
    const val PASSWORD = "Tractor2024"

    val app: App get() = RuntimeEnvironment.getApplication() as App

    /** The Activity that the last test started: closed before the next starts, so that its loads end with it. */
    private var last: ActivityController<Activity>? = null

    /** Starts the launcher Activity (with [intent] if given) on freshly reset server data. */
    fun start(intent: Intent? = null): ActivityController<Activity> {
        last?.close()
        Backend.reset()
        val controller = if (intent == null) Robolectric.buildActivity(Activity::class.java)
            else Robolectric.buildActivity(Activity::class.java, intent)
        return controller.setup().also { last = it }
    }

    /** Starts the app with stored credentials, so it signs in by itself, and waits for Home. */
    fun startSignedIn(email: String = EMAIL, password: String = PASSWORD): Activity {
        app.credentialsStorage.credentials = RequestLogin(email, password)
        val activity = start().get()
        waitUntil { activity.navController.currentDestination?.id == R.id.homeFragment }
        return activity
    }

    val Activity.navController: NavController get() = findViewById<View>(R.id.nav_host_fragment).findNavController()

    /** The visible texts of a view tree, one line per view, indented by depth. */
    fun screen(view: View, depth: Int = 0): String {
        if (view.visibility != View.VISIBLE) return ""
        val text = (view as? TextView)?.let { (it.text.takeIf { t -> t.isNotEmpty() } ?: it.hint)?.toString() }
        val line = if (text.isNullOrBlank()) "" else "  ".repeat(depth) + "${view.javaClass.simpleName}: $text\n"
        val children = (view as? ViewGroup)?.let { group -> (0 until group.childCount).joinToString("") { screen(group.getChildAt(it), depth + 1) } }
        return line + (children ?: "")
    }
}
