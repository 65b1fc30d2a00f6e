/*
 * Declares the Retrofit endpoints for a machine's alarm list and for trouble-code descriptions,
 * both sent with a Version 3 header and parsed from JSON by Gson; create builds the client from a
 * base URL and a shared OkHttp client.
 */
package eu.valtavik.valtra_app.services

import eu.valtavik.valtra_app.data.AlarmDescription
import eu.valtavik.valtra_app.networking.models.responseModels.ResponseAlarms
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface MachineHealthService {
    /**
     * With the defaults a single call asks for page 0 with up to 1000 alarms.
     */
    @GET("api/machines/{id}/alarms")
    @Headers("Version: 3")
    suspend fun alarms(@Path("id") id: Long, @Query("page") page: Int = 0, @Query("size") size: Int = 1000): ResponseAlarms

    @GET("api/troublecodes/descriptions")
    @Headers("Version: 3")
    suspend fun alarmDescription(@Query("dtctoken") dtcToken: String, @Query("language") language: String): AlarmDescription

    companion object {
        fun create(baseUrl: String, client: OkHttpClient): MachineHealthService {
            return Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build()
                .create(MachineHealthService::class.java)
        }
    }
}
