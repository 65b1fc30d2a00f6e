/*
 * Groups the API key, live fleet session token, region and URL into one response.
 */
package eu.valtavik.valtra_app.networking.models.responseModels

data class ResponseLiveSessionStart(
    val apiKey: String,
    val liveFleetSessionToken: String,
    val region: String,
    val url: String,
)
