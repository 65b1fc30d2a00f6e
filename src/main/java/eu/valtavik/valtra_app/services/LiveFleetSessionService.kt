/*
 * Declares the two session calls and a factory that binds them to a caller-supplied OkHttpClient,
 * so any interceptors on that client also run for these requests. Request bodies go out as JSON
 * and responses are parsed by Gson.
 */
package eu.valtavik.valtra_app.services

import eu.valtavik.valtra_app.networking.models.requestModels.RequestLiveSessionStart
import eu.valtavik.valtra_app.networking.models.requestModels.RequestLiveSessionTerminate
import eu.valtavik.valtra_app.networking.models.responseModels.ResponseLiveSessionStart
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Starts and ends live fleet sessions; a started session names the AppSync endpoint and key that
 * LiveFleetService subscribes with.
 */
interface LiveFleetSessionService {
    @POST("api/livefleet/sessions")
    suspend fun start(@Body request: RequestLiveSessionStart): ResponseLiveSessionStart

    /**
     * Returns no value; because the return type is not a Response wrapper, a non-2xx answer is
     * thrown as an HttpException.
     */
    @POST("api/livefleet/sessions/terminate")
    suspend fun terminate(@Body request: RequestLiveSessionTerminate)

    companion object {
        // Retrofit rejects a base URL that does not end in "/", and the relative paths above
        // resolve beneath it.
        fun create(baseUrl: String, client: OkHttpClient): LiveFleetSessionService {
            return Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build()
                .create(LiveFleetSessionService::class.java)
        }
    }
}
