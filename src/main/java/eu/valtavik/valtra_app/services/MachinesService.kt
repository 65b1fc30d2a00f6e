/*
 * Declares the Retrofit endpoints for machine data: reading and updating one machine, finding an
 * orphan machine by VIN, the country, brand, series and model catalogues, service partners, and a
 * machine's subscription plans, all its subscriptions and the active one. Each call is a suspend
 * function, so it must run inside a coroutine and returns the Gson-parsed body; create wires the
 * interface to a base URL and an OkHttp client.
 */
package eu.valtavik.valtra_app.services

import eu.valtavik.valtra_app.data.Countries
import eu.valtavik.valtra_app.data.Machine
import eu.valtavik.valtra_app.data.ServiceCenters
import eu.valtavik.valtra_app.data.Subscription
import eu.valtavik.valtra_app.data.SubscriptionPlans
import eu.valtavik.valtra_app.networking.models.responseModels.BrandResponseModel
import eu.valtavik.valtra_app.networking.models.responseModels.ModelResponseModel
import eu.valtavik.valtra_app.networking.models.responseModels.ResponseSubscriptions
import eu.valtavik.valtra_app.networking.models.responseModels.SeriesResponseModel
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface MachinesService {
    /**
     * Sends the whole Machine as the JSON body and returns the Machine parsed from the response.
     */
    @PUT("api/machines/{id}")
    suspend fun update(@Path("id") machineId: Long, @Body model: Machine): Machine

    @GET("api/countries")
    suspend fun countries(): Countries

    @GET("api/brands")
    suspend fun brands(): BrandResponseModel

    @GET("api/serieses")
    suspend fun serieses(): SeriesResponseModel

    @GET("api/models")
    suspend fun models(): ModelResponseModel

    /**
     * Only this read sends the Version 3 header; update and every other call here send none.
     */
    @GET("api/machines/{id}")
    @Headers("Version: 3")
    suspend fun machine(@Path("id") machineId: Long): Machine

    @GET("api/machines/orphans")
    suspend fun orphans(@Query("vin") vin: String): Machine

    /**
     * countries and brands are each passed as one string; by default only partners with a valid
     * dealer code are requested, up to 1000 of them, sorted by name.
     */
    @GET("api/partners/services")
    suspend fun services(@Query("countries") countries: String, @Query("brands") brands: String, @Query("hasValidDealerCode") hasValidDealerCode: Boolean = true, @Query("size") size: Int = 1000, @Query("sort") sort: String = "name"): ServiceCenters

    @GET("api/machines/{id}/subscriptions/plans")
    suspend fun plans(@Path("id") machineId: Long, @Query("serviceId") serviceId: Int, @Query("countryId") countryId: String): SubscriptionPlans

    @GET("api/machines/{id}/subscriptions")
    suspend fun subscriptions(@Path("id") machineId: Long): ResponseSubscriptions

    @GET("api/machines/{id}/subscriptions/active")
    suspend fun subscription(@Path("id") machineId: Long): Subscription

    companion object {
        /**
         * Each call builds a new Retrofit instance, so keep the returned service rather than
         * calling create per request.
         */
        fun create(baseUrl: String, client: OkHttpClient): MachinesService {
            return Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build()
                .create(MachinesService::class.java)
        }
    }
}
