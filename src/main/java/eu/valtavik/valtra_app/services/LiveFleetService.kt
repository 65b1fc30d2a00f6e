/*
 * Opens an AppSync GraphQL subscription for one live fleet session and republishes its events
 * through LiveData. subscribe builds a client from the session's URL, API key and region, starts
 * the subscription with the session token and registers this object as the callback. onResponse
 * posts each machine update to machine, and onFailure posts the exception to error. unsubscribe
 * cancels the subscription and drops the client, and onCompleted clears the watcher when the
 * stream ends.
 */
package eu.valtavik.valtra_app.services

import androidx.lifecycle.MutableLiveData
import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient
import com.amazonaws.mobileconnectors.appsync.AppSyncSubscriptionCall
import com.amazonaws.mobileconnectors.appsync.sigv4.APIKeyAuthProvider
import com.amazonaws.regions.Regions
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import eu.valtavik.valtra_app.OnCreateConnectLiveFleetSubscription
import eu.valtavik.valtra_app.networking.models.responseModels.ResponseLiveSessionStart

class LiveFleetService(
    private val appSyncBuilder: AWSAppSyncClient.Builder,
    private val cookieAuthenticator: CookieAuthenticator
) : AppSyncSubscriptionCall.Callback<OnCreateConnectLiveFleetSubscription.Data> {

    /**
     * Both are null until subscribe runs and again after unsubscribe; subscribe overwrites them
     * without cancelling an earlier watcher, so call unsubscribe before switching sessions.
     */
    private var appSyncClient: AWSAppSyncClient? = null
    private var watcher: AppSyncSubscriptionCall<OnCreateConnectLiveFleetSubscription.Data>? = null

    var machine: MutableLiveData<OnCreateConnectLiveFleetSubscription.OnCreateConnectLiveFleetV5> = MutableLiveData()
    val error: MutableLiveData<ApolloException> = MutableLiveData()

    fun subscribe(session: ResponseLiveSessionStart) {
        appSyncClient = appSyncBuilder
            .serverUrl(session.url)
            .apiKey(object : APIKeyAuthProvider {
                // The key is read from the session each time the provider asks for it, so it stays
                // tied to this session.
                override fun getAPIKey(): String = session.apiKey
            })
            .region(Regions.fromName(session.region))
            .build()

        val subscription = OnCreateConnectLiveFleetSubscription.builder()
            .sessionToken(session.liveFleetSessionToken)
            .build()

        watcher = appSyncClient?.subscribe(subscription)
        watcher?.execute(this)
    }

    fun unsubscribe() {
        this.watcher?.cancel()
        this.watcher = null

        this.appSyncClient = null
        // Posting null clears any earlier failure, so observers see no error after unsubscribing.
        this.error.postValue(null)
    }

    override fun onFailure(e: ApolloException) {
        this.error.postValue(e)
    }

    override fun onResponse(response: Response<OnCreateConnectLiveFleetSubscription.Data>) {
        // postValue hands the value to the main thread, so this works from whatever thread the
        // callback runs on; null is posted when the response carries no data.
        machine.postValue(response.data()?.onCreateConnectLiveFleetV5())
    }

    override fun onCompleted() {
        this.watcher = null
    }
}
