/*
 * Every call but the listing targets one subscription by id. Each returns the parsed Subscription,
 * so a caller can replace its copy with the result. None wraps its result in Response, so a
 * non-2xx answer reaches the caller as an exception, never as a partial value.
 */
package eu.valtavik.valtra_app.services

import eu.valtavik.valtra_app.data.Subscription
import eu.valtavik.valtra_app.data.SubscriptionForm
import eu.valtavik.valtra_app.networking.models.requestModels.RequestActivateSubscription
import eu.valtavik.valtra_app.networking.models.requestModels.RequestCancelSubscription
import eu.valtavik.valtra_app.networking.models.responseModels.ResponseSubscriptions
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Retrofit API for the user's subscriptions; each state change returns the subscription as the
 * server now holds it.
 */
interface SubscriptionsService {
    @GET("api/users/{id}/subscriptions")
    suspend fun subscriptions(@Path("id") userId: Int): ResponseSubscriptions

    /**
     * When no body is given, a RequestCancelSubscription is built from an empty string, "CANCELED"
     * and another empty string.
     */
    @PUT("api/subscriptions/{id}/cancel")
    suspend fun cancel(@Path("id") id: Int, @Body request: RequestCancelSubscription = RequestCancelSubscription("", "CANCELED", "")): Subscription

    /**
     * reject and withdraw send no body; the id in the path alone picks the subscription.
     */
    @PUT("api/subscriptions/{id}/reject")
    suspend fun reject(@Path("id") id: Int): Subscription

    @PUT("api/subscriptions/{id}/withdraw")
    suspend fun withdraw(@Path("id") id: Int): Subscription

    @PUT("api/subscriptions/{id}/activate")
    suspend fun activate(@Path("id") id: Int, @Body request: RequestActivateSubscription): Subscription

    /**
     * Sends the whole subscription as the body, not only the changed fields.
     */
    @PUT("api/subscriptions/{id}")
    suspend fun update(@Path("id") id: Int, @Body subscription: Subscription): Subscription

    /**
     * The only POST here: it creates a subscription from the form rather than changing one by id.
     */
    @POST("api/subscriptions")
    suspend fun submitForm(@Body form: SubscriptionForm): Subscription

    companion object {
        fun create(baseUrl: String, client: OkHttpClient): SubscriptionsService {
            return Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build()
                .create(SubscriptionsService::class.java)
        }
    }
}
