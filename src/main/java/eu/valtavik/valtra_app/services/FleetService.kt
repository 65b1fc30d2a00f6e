package eu.valtavik.valtra_app.services

import eu.valtavik.valtra_app.data.Fleet2
import eu.valtavik.valtra_app.networking.models.responseModels.ResponseMachines
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Retrofit API for the user's fleet: every machine the user owns or is shared, and the fleet's
 * statistics (positions and routes) between two UTC times.
 */
interface FleetService {
    @GET("api/machines")
    suspend fun machines(@Query("page") page: Int = 0, @Query("size") size: Int = 1000): ResponseMachines

    @GET("api/fleet/statistics")
    suspend fun fleet(@Query("from") from: String, @Query("to") to: String): Fleet2

    companion object {
        fun create(baseUrl: String, client: OkHttpClient): FleetService {
            return Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build()
                .create(FleetService::class.java)
        }
    }
}
