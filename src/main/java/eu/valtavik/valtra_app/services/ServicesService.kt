/*
 * Declares a single lookup call and a factory that builds it on the given client. A non-2xx answer
 * is thrown as an HttpException instead of being returned.
 */
package eu.valtavik.valtra_app.services

import eu.valtavik.valtra_app.networking.models.responseModels.ResponseServices
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Retrofit API for one service partner, looked up by its id.
 */
interface ServicesService {
    /**
     * The id goes in the query string, not the path, as ?id=<value>.
     */
    @GET("api/partners/services")
    suspend fun services(@Query("id") id: Int): ResponseServices

    companion object {
        fun create(baseUrl: String, client: OkHttpClient): ServicesService {
            return Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build()
                .create(ServicesService::class.java)
        }
    }
}
