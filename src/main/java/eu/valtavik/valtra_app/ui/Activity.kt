/*
 * Hosts the navigation graph and routes incoming intents. A URI fragment of the form
 * /activate/<code> or /change_password/<code> opens the matching screen with that code, and
 * notification extras go to the app's notification manager. onCreate sets the graph before
 * handling the link, then prepares Play services and the notification channel. Finally it passes
 * its launch intent through onNewIntent, so notifications are handled both on a cold start and
 * when the activity is already running.
 */
package eu.valtavik.valtra_app.ui

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment

import com.google.android.gms.common.GoogleApiAvailability

import eu.valtavik.valtra_app.App
import eu.valtavik.valtra_app.R
import eu.valtavik.valtra_app.data.Notification

class Activity : AppCompatActivity()
{

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity)

        val navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        navController.setGraph(R.navigation.nav_graph, intent.extras)
        intent?.data?.let {
            it.fragment?.let {
                // For the fragment "/activate/abc", split gives ["", "activate", "abc"], so index
                // 1 holds the command and index 2 the code, and a fragment with fewer parts is
                // ignored.
                val url = it.split("/")
                when(url.getOrNull(1)) {
                    "activate" -> if (url.size >= 3) navController.navigate(R.id.action_global_activateFragment, bundleOf("code" to url[2]))
                    "change_password" -> if (url.size >= 3) navController.navigate(R.id.action_global_changePasswordFragment, bundleOf("code" to url[2]))
                }
            }
        }

        GoogleApiAvailability.getInstance().makeGooglePlayServicesAvailable(this)
        createNotificationChannel()

        onNewIntent(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.extras?.let {
            Notification.fromBundle(it)?.let {
                // Any action other than this exact string counts as a plain message click, and a
                // matching action counts as a click on a notification action button.
                if(intent.action != " eu.valtavik.valtra_app.intent.action.ACTION_CLICKED")
                    (applicationContext as App).notificationManager.onMessageClicked(it)
                else
                    (applicationContext as App).notificationManager.onMessageActionClicked(it)

                // Cancels the tray entry with the notification's id once the click has been
                // handled.
                NotificationManagerCompat.from(this).cancel(it.id)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        GoogleApiAvailability.getInstance().makeGooglePlayServicesAvailable(this)
    }

    private fun createNotificationChannel() {
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            val channel = NotificationChannel(packageName, getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT)
            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }
}
