package eu.valtavik.valtra_app.services

import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.tasks.Task
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import eu.valtavik.valtra_app.data.Notification
import eu.valtavik.valtra_app.networking.models.requestModels.RequestUpdateToken
import eu.valtavik.valtra_app.ui.Event
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Registers this device's push token with the server and hands pushes and taps on them to the
 * screens. The LiveData keep their last value, so a tap that arrives before the notification list
 * exists still reaches it. Whether pushes are on is unknown (null) until subscribe or unsubscribe
 * succeeds.
 */
class NotificationManager(
    private val firebaseMessaging: FirebaseMessaging,
    private val notificationsService: NotificationsService,
    private val analytics: FirebaseAnalytics
) {
    private val _message = MutableLiveData<RemoteMessage>()
    val message: LiveData<RemoteMessage> = _message

    private val _messageClicked = MutableLiveData<Event<Notification>>()
    val messageClicked: LiveData<Event<Notification>> = _messageClicked

    private val _messageActionClicked = MutableLiveData<Event<Notification>>()
    val messageActionClicked: LiveData<Event<Notification>> = _messageActionClicked

    private val subscribed = MutableLiveData<Boolean>()

    /**
     * The language pushes are registered in; set only while subscribed.
     */
    private var language: String? = null

    fun isSubscribed(): LiveData<Boolean> = subscribed

    /**
     * Called on the main thread when a push notification is tapped.
     */
    fun onMessageClicked(notification: Notification) {
        _messageClicked.value = Event(notification)
        analytics.logEvent("click_notification", bundleOf(
            "category" to notification.notificationType
        ))
    }

    /**
     * Called on the main thread when the view action of a push notification is tapped.
     */
    fun onMessageActionClicked(notification: Notification) {
        _messageActionClicked.value = Event(notification)
        analytics.logEvent("click_notification_action", bundleOf(
            "category" to notification.notificationType,
            "value" to "view"
        ))
    }

    /**
     * Called on a worker thread when the device gets a new token. While subscribed, the server is
     * given the new token; a failure is dropped, as there is no one to tell.
     */
    fun onNewToken(token: String) {
        val language = language ?: return
        GlobalScope.launch(Dispatchers.IO) {
            try {
                notificationsService.register(RequestUpdateToken(language, token))
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Called on a worker thread for a push received while the app is in the foreground.
     */
    fun onMessageReceived(message: RemoteMessage) {
        _message.postValue(message)
    }

    /**
     * Registers the device token for pushes in the given language. Returns false, rather than
     * throwing, when the token or the registration fails.
     */
    suspend fun subscribe(language: String): Boolean {
        return try {
            val token = firebaseMessaging.token.await()
            val response = notificationsService.register(RequestUpdateToken(language, token))
            if (response.isSuccessful) {
                this.language = language
                subscribed.postValue(true)
            }
            response.isSuccessful
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Removes the device token from the server and then drops it, so no push reaches this device.
     * Returns false, rather than throwing, when either step fails.
     */
    suspend fun unsubscribe(): Boolean {
        return try {
            val token = firebaseMessaging.token.await()
            if (!notificationsService.unregister(token).isSuccessful) return false
            firebaseMessaging.deleteToken().await()
            language = null
            subscribed.postValue(false)
            true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            false
        }
    }

    private suspend fun <T> Task<T>.await(): T = suspendCancellableCoroutine { continuation ->
        addOnCompleteListener { task ->
            if (task.isSuccessful) {
                continuation.resume(task.result)
            } else {
                continuation.resumeWithException(task.exception ?: IllegalStateException("Task failed"))
            }
        }
    }
}
