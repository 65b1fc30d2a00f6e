/*
 * Handles the mark-as-read action of a notification: it rebuilds the Notification from the intent
 * extras, reports it as read to the server on a background coroutine, removes the shown
 * notification and logs the click for analytics.
 */
package eu.valtavik.valtra_app.services

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import androidx.core.os.bundleOf
import eu.valtavik.valtra_app.App
import eu.valtavik.valtra_app.data.Notification
import eu.valtavik.valtra_app.networking.models.requestModels.RequestUpdateStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class MarkNotificationAsReadReceiver: BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val notification = intent.extras?.let { Notification.fromBundle(it) }
        // Intents whose extras don't form a Notification are ignored.
        if (notification != null) {
            GlobalScope.launch(context = Dispatchers.IO) {
                (context.applicationContext as App).notificationsService.updateStatus(notification.id, RequestUpdateStatus(true))
            }
            // The notification was posted under this same id, so cancelling it removes that entry;
            // this runs without waiting for the server call.
            NotificationManagerCompat.from(context).cancel(notification.id)

            (context.applicationContext as App).analytics.logEvent("click_notification_action", bundleOf(
                "category" to notification.notificationType,
                "value" to "mark_as_read"
            ))
        }
    }
}
