/*
 * Each call is a suspend function on a Retrofit proxy built by create over the given client. The
 * list call parses its body and throws on a non-2xx status. The other calls return Response<Unit>,
 * so callers must check isSuccessful themselves, as NotificationManager does for register and
 * unregister.
 */
package eu.valtavik.valtra_app.services

import eu.valtavik.valtra_app.networking.models.requestModels.RequestUpdateStatus
import eu.valtavik.valtra_app.networking.models.requestModels.RequestUpdateToken
import eu.valtavik.valtra_app.networking.models.responseModels.ResponseNotifications
import okhttp3.OkHttpClient
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit API for the user's notifications and for the device token that push messages go to.
 */
interface NotificationsService {
    /**
     * The defaults ask for page 0 with up to 1000 entries, so a caller that passes nothing gets
     * one large page.
     */
    @GET("api/notifications")
    suspend fun notifications(@Query("page") page: Int = 0, @Query("size") size: Int = 1000): ResponseNotifications

    @DELETE("api/notifications/{id}")
    suspend fun delete(@Path("id") id: Int): Response<Unit>

    @PUT("api/notifications/{id}/status")
    suspend fun updateStatus(@Path("id") id: Int, @Body request: RequestUpdateStatus): Response<Unit>

    @PUT("api/notifications/registrations")
    suspend fun register(@Body request: RequestUpdateToken): Response<Unit>

    /**
     * With the default encoded = false, Retrofit percent-encodes the token before placing it in
     * the path.
     */
    @DELETE("api/notifications/registrations/{token}")
    suspend fun unregister(@Path("token") token: String): Response<Unit>

    companion object {
        fun create(baseUrl: String, client: OkHttpClient): NotificationsService {
            return Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build()
                .create(NotificationsService::class.java)
        }
    }
}
