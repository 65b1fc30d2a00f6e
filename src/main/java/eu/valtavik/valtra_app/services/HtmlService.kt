package eu.valtavik.valtra_app.services

import okhttp3.OkHttpClient
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Fetches the site's HTML pages (terms, EULA) as text; page is a path relative to the site URL.
 */
interface HtmlService {
    @GET("{page}")
    suspend fun getPage(@Path("page", encoded = true) page: String): Response<String>

    companion object {
        fun create(baseUrl: String, client: OkHttpClient): HtmlService {
            return Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .client(client)
                .build()
                .create(HtmlService::class.java)
        }
    }
}
