package eu.valtavik.valtra_app.networking.models.responseModels

import eu.valtavik.valtra_app.data.Brand

/**
 * Every brand in one list; content is never null.
 */
data class BrandResponseModel(
    val content: List<Brand>
)
