/*
 * Receives Firebase Cloud Messaging tokens and messages. New tokens, and messages that arrive
 * while the app is foreground or visible, go to the app's NotificationManager. In the background
 * the message data becomes a Notification shown as a system notification whose tap opens Activity
 * with all data copied into the extras. At most one view action (machine, alarms or invitation, in
 * that priority) is added, followed by a mark-as-read action handled by
 * MarkNotificationAsReadReceiver.
 */
package eu.valtavik.valtra_app.services

import android.app.ActivityManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import eu.valtavik.valtra_app.App
import eu.valtavik.valtra_app.R
import eu.valtavik.valtra_app.data.Notification
import eu.valtavik.valtra_app.ui.Activity

class MessagingService : FirebaseMessagingService() {
    /**
     * Taken from the App in onCreate, before any token or message callback uses it.
     */
    lateinit var notificationManager: NotificationManager

    override fun onCreate() {
        super.onCreate()

        this.notificationManager = (applicationContext as App).notificationManager
    }

    override fun onNewToken(token: String) {
        this.notificationManager.onNewToken(token)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        // Foregrounded
        if (this.isForegrounded()) {
            this.notificationManager.onMessageReceived(message)
        }
        // Backgrounded
        else {
            // Data that holds no notification is skipped.
            val notification = Notification.fromMap(message.data) ?: return

            val bundle = Bundle()
            // Every data value is copied as a string, so Notification.fromBundle can rebuild the
            // notification in the activity or the receiver.
            message.data.entries.forEach { bundle.putString(it.key, it.value) }

            val context: Context = this@MessagingService
            val intent = Intent(context, Activity::class.java)
            intent.putExtras(bundle)
            // NEW_TASK is needed to start an activity from a service, and CLEAR_TASK replaces any
            // existing task with a fresh one.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

            // Using the notification id as request code keeps one PendingIntent per notification,
            // and FLAG_UPDATE_CURRENT replaces its extras when the same id arrives again.
            val pendingIntent =
                PendingIntent.getActivity(context, notification.id, intent, PendingIntent.FLAG_UPDATE_CURRENT)

            // The notification channel id is the package name.
            val builder = NotificationCompat.Builder(context, packageName)
                .setSmallIcon(R.drawable.ic_stat_notification_icon)
                .setColor(ContextCompat.getColor(applicationContext, R.color.brandHighlight))
                .setContentTitle(notification.title)
                .setContentText(notification.message)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)

            // The checks are exclusive: if viewMachine and viewAlarms are both true, only the
            // machine action is added.
            if (notification.viewMachine) {
                val action = this.buildViewMachineAction(bundle, notification)
                builder.addAction(action)
            } else if (notification.viewAlarms) {
                val action = this.buildViewAlarmsAction(bundle, notification)
                builder.addAction(action)
            }
            else if (notification.viewInvitation) {
                val action = this.buildViewInvitationAction(bundle, notification)
                builder.addAction(action)
            }

            // Mark-as-read is added to every background notification, after any view action.
            val action = this.buildMarkAsReadAction(bundle, notification)
            builder.addAction(action)

            // Posting again with the same id replaces the earlier notification for it.
            NotificationManagerCompat.from(context).notify(notification.id, builder.build())
        }
    }

    private fun buildMarkAsReadAction(bundle: Bundle, notification: Notification): NotificationCompat.Action {
        val intent = Intent(this, MarkNotificationAsReadReceiver::class.java)
        intent.putExtras(bundle)

        // A broadcast PendingIntent is kept apart from activity ones even with the same request
        // code, so this does not replace the content intent.
        val pendingIntent =
            PendingIntent.getBroadcast(this, notification.id, intent, PendingIntent.FLAG_UPDATE_CURRENT)

        val builder = NotificationCompat.Action.Builder(
            null,
            getString(R.string.mark_as_read_button),
            pendingIntent)

        return builder.build()
    }

    private fun buildViewMachineAction(bundle: Bundle, notification: Notification): NotificationCompat.Action {
        val intent = Intent(this, Activity::class.java)
        intent.action = " eu.valtavik.valtra_app.intent.action.ACTION_CLICKED"
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.putExtras(bundle)

        // The action set above makes this intent differ from the content intent under
        // Intent.filterEquals, so both PendingIntents can share the request code without one
        // overwriting the other.
        val pendingIntent =
            PendingIntent.getActivity(this, notification.id, intent, PendingIntent.FLAG_UPDATE_CURRENT)

        val builder = NotificationCompat.Action.Builder(
            null,
            getString(R.string.view_machine_button),
            pendingIntent)

        return builder.build()
    }

    /**
     * Same as buildViewMachineAction except for the button label.
     */
    private fun buildViewAlarmsAction(bundle: Bundle, notification: Notification): NotificationCompat.Action {
        val intent = Intent(this, Activity::class.java)
        intent.action = " eu.valtavik.valtra_app.intent.action.ACTION_CLICKED"
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.putExtras(bundle)

        val pendingIntent =
            PendingIntent.getActivity(this, notification.id, intent, PendingIntent.FLAG_UPDATE_CURRENT)

        val builder = NotificationCompat.Action.Builder(
            null,
            getString(R.string.view_alarms_button),
            pendingIntent)

        return builder.build()
    }

    /**
     * Same as buildViewMachineAction except for the button label.
     */
    private fun buildViewInvitationAction(bundle: Bundle, notification: Notification): NotificationCompat.Action {
        val intent = Intent(this, Activity::class.java)
        intent.action = " eu.valtavik.valtra_app.intent.action.ACTION_CLICKED"
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.putExtras(bundle)

        val pendingIntent =
            PendingIntent.getActivity(this, notification.id, intent, PendingIntent.FLAG_UPDATE_CURRENT)

        val builder = NotificationCompat.Action.Builder(
            null,
            getString(R.string.view_invitation_button),
            pendingIntent)

        return builder.build()
    }

    /**
     * getMyMemoryState fills in the importance of this app's own process; only foreground or
     * visible counts, so a process running just a service is treated as backgrounded.
     */
    private fun isForegrounded(): Boolean {
        val appProcessInfo = ActivityManager.RunningAppProcessInfo()
        ActivityManager.getMyMemoryState(appProcessInfo)

        return (appProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND || appProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE)
    }
}
