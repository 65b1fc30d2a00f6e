package eu.valtavik.valtra_app.networking.models.responseModels

import eu.valtavik.valtra_app.data.Model

/**
 * Every model in one list; content is never null.
 */
data class ModelResponseModel(
    val content: List<Model>
)
