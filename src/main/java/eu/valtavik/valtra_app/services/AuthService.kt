/*
 * Declares the account endpoints as suspend functions for coroutines, and builds an implementation
 * with create. Functions declaring a model type get the JSON body parsed by Gson. Functions
 * returning Response let the caller inspect the status and body themselves.
 */
package eu.valtavik.valtra_app.services

import eu.valtavik.valtra_app.data.ActivationForm
import eu.valtavik.valtra_app.data.Countries
import eu.valtavik.valtra_app.data.User
import eu.valtavik.valtra_app.networking.models.requestModels.RequestChangePassword
import eu.valtavik.valtra_app.networking.models.requestModels.RequestLogin
import eu.valtavik.valtra_app.networking.models.requestModels.RequestRegister
import okhttp3.OkHttpClient
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit API for the session, the current user and the account pages. login, currentUser and the
 * activation calls throw HttpException on an error status; the others return the Response.
 */
interface AuthService {
    /**
     * With no return value, a successful status completes the call and the response body is not
     * read.
     */
    @POST("api/login")
    suspend fun login(@Body credentials: RequestLogin)

    @GET("api/users/me")
    suspend fun currentUser(): User

    @PUT("api/users/me")
    suspend fun updateUser(@Body user: User): Response<User>

    @POST("api/logout")
    suspend fun logout(): Response<Unit>

    @POST("api/register")
    suspend fun register(@Body request: RequestRegister): Response<Unit>

    /**
     * The address goes in the query string, not in a JSON body.
     */
    @POST("api/recover")
    suspend fun recover(@Query("email") email: String): Response<Unit>

    @POST("api/password")
    suspend fun changePassword(@Body request: RequestChangePassword): Response<Unit>

    @GET("api/activation/{code}")
    suspend fun getActivationForm(@Path("code") code: String): ActivationForm

    @POST("api/activation/{code}")
    suspend fun submitActivationForm(@Path("code") code: String, @Body form: ActivationForm)

    @GET("api/countries")
    suspend fun countries(): Countries

    companion object {
        /**
         * Each call builds a new Retrofit instance. Retrofit requires baseUrl to end with a slash
         * and throws IllegalArgumentException otherwise.
         */
        fun create(baseUrl: String, client: OkHttpClient): AuthService {
            return Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build()
                .create(AuthService::class.java)
        }
    }
}
