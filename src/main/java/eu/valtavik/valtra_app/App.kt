/*
 * Builds the app's shared service graph once per process, when Android creates this Application,
 * and exposes it through lateinit properties for the rest of the program. One default
 * SharedPreferences instance feeds the storage objects. A single OkHttp client, carrying the
 * cookie authenticator and the version and error interceptors, is then handed to every REST, HTML
 * and AppSync client. The order matters because the authenticator needs the credentials storage
 * first and only receives the auth service after that service is built on the same client.
 */
package eu.valtavik.valtra_app

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import androidx.core.content.ContextCompat
import androidx.preference.PreferenceManager

import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging

import eu.valtavik.valtra_app.networking.API
import eu.valtavik.valtra_app.services.ActionManager
import eu.valtavik.valtra_app.services.AuthService
import eu.valtavik.valtra_app.services.CookieAuthenticator
import eu.valtavik.valtra_app.services.CredentialsStorage
import eu.valtavik.valtra_app.services.CurrentUserStorage
import eu.valtavik.valtra_app.services.ErrorInterceptor
import eu.valtavik.valtra_app.services.FleetService
import eu.valtavik.valtra_app.services.HealthService
import eu.valtavik.valtra_app.services.HtmlService
import eu.valtavik.valtra_app.services.LiveFleetService
import eu.valtavik.valtra_app.services.LiveFleetSessionService
import eu.valtavik.valtra_app.services.MachineHealthService
import eu.valtavik.valtra_app.services.MachinesService
import eu.valtavik.valtra_app.services.NotificationManager
import eu.valtavik.valtra_app.services.NotificationsService
import eu.valtavik.valtra_app.services.ServicesService
import eu.valtavik.valtra_app.services.StatisticsService
import eu.valtavik.valtra_app.services.SubscriptionsService
import eu.valtavik.valtra_app.services.UserPreferences
import eu.valtavik.valtra_app.services.VersionInterceptor

import java.util.concurrent.TimeUnit

import okhttp3.Dispatcher
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class App : Application() {

    /**
     * Each of these is assigned only in onCreate, so reading one before onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var authService: AuthService
    lateinit var htmlService: HtmlService
    lateinit var analytics: FirebaseAnalytics
    lateinit var machinesService: MachinesService
    lateinit var subscriptionsService: SubscriptionsService
    lateinit var servicesService: ServicesService
    lateinit var notificationManager: NotificationManager
    lateinit var credentialsStorage: CredentialsStorage
    lateinit var currentUserStorage: CurrentUserStorage
    lateinit var fleetService: FleetService
    lateinit var liveFleetService: LiveFleetService
    lateinit var liveFleetSessionService: LiveFleetSessionService
    lateinit var notificationsService: NotificationsService
    lateinit var statisticsService: StatisticsService
    lateinit var healthService: HealthService
    lateinit var machineHealthService: MachineHealthService
    lateinit var actionManager: ActionManager
    lateinit var userPreferences: UserPreferences

    override fun onCreate() {
        super.onCreate()
        val context: Context = this
        // This one preferences file backs the credentials, current-user and action storage, the
        // user preferences and the health service, so they all share the same key space.
        val defaultSharedPreferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        credentialsStorage = CredentialsStorage(defaultSharedPreferences)
        currentUserStorage = CurrentUserStorage(defaultSharedPreferences)
        actionManager = ActionManager(defaultSharedPreferences)
        // The same CookieAuthenticator object is registered twice on the client: as the OkHttp
        // Authenticator, which OkHttp consults on 401/407 responses, and as an ordinary
        // interceptor on every request.
        val authenticator = CookieAuthenticator(credentialsStorage)
        // The dispatcher is kept in a local so the ErrorInterceptor receives the exact instance
        // the client uses.
        val dispatcher = Dispatcher()
        // Connect, read and write each time out after 15 seconds, and application interceptors run
        // in the order added: authenticator first, then version.
        val okHttpBuilder = OkHttpClient
            .Builder()
            .connectTimeout(15L, TimeUnit.SECONDS)
            .readTimeout(15L, TimeUnit.SECONDS)
            .writeTimeout(15L, TimeUnit.SECONDS)
            .dispatcher(dispatcher)
            .authenticator(authenticator)
            .addInterceptor(authenticator)
            .addInterceptor(VersionInterceptor())
        // The error interceptor is added last, so it sits closest to the network and sees
        // responses before the earlier interceptors do.
        val okHttp = okHttpBuilder
            .addInterceptor(ErrorInterceptor(this, dispatcher, credentialsStorage))
            .build()

        // The authenticator can't take the auth service in its constructor, because that service
        // is built on the client that already contains the authenticator; the setter on the next
        // line closes this cycle.
        authService = AuthService.create(getServerUrl(), okHttp)
        authenticator.setAuthService(authService)

        // Only the HTML client uses the site URL, which may differ from the server URL in its
        // first host part.
        htmlService = HtmlService.create(getSiteUrl(), okHttp)
        analytics = FirebaseAnalytics.getInstance(context)
        val firebaseMessaging = FirebaseMessaging.getInstance()
        machinesService = MachinesService.create(getServerUrl(), okHttp)
        subscriptionsService = SubscriptionsService.create(getServerUrl(), okHttp)
        servicesService = ServicesService.create(getServerUrl(), okHttp)
        fleetService = FleetService.create(getServerUrl(), okHttp)
        machineHealthService = MachineHealthService.create(getServerUrl(), okHttp)
        // The AppSync builder reuses the same OkHttp client and is passed to LiveFleetService
        // unbuilt, together with the authenticator.
        val awsAppSyncBuilder = AWSAppSyncClient.builder().context(context).okHttpClient(okHttp)
        liveFleetSessionService = LiveFleetSessionService.create(getServerUrl(), okHttp)
        liveFleetService = LiveFleetService(awsAppSyncBuilder, authenticator)
        notificationsService = NotificationsService.create(getServerUrl(), okHttp)

        notificationManager = NotificationManager(firebaseMessaging, notificationsService, analytics)
        userPreferences = UserPreferences(defaultSharedPreferences)

        // Its Call callbacks touch views, so they are delivered on the main thread.
        val api = Retrofit.Builder()
            .client(okHttp)
            .callbackExecutor(ContextCompat.getMainExecutor(context))
            .baseUrl(getServerUrl())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(API::class.java)
        // Statistics and health share the one Retrofit API instance built above.
        statisticsService = StatisticsService(api, context)
        healthService = HealthService(defaultSharedPreferences, api)

    }

    private fun getServerUrl(): String =
        "https://${getString(R.string.backend1)}${getString(R.string.backend2)}.${getString(R.string.backend3)}"

    private fun getSiteUrl(): String {

        val subdomain = if (getString(R.string.backend1).isEmpty()) "www." else getString(R.string.backend1)

        return "https://${subdomain}${getString(R.string.backend2)}.${getString(R.string.backend3)}"

    }

}
