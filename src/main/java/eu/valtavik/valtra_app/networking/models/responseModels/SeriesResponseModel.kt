package eu.valtavik.valtra_app.networking.models.responseModels

import eu.valtavik.valtra_app.data.Series

/**
 * Every series in one list; content is never null.
 */
data class SeriesResponseModel(
    val content: List<Series>
)
