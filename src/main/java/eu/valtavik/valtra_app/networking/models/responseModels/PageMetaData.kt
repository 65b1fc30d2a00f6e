package eu.valtavik.valtra_app.networking.models.responseModels

/**
 * Paging data of a list response; number is the zero-based page that was returned. The fields are
 * plain Java fields, as NetworkingQueryPager reads them directly.
 */
data class PageMetaData(
    @JvmField val number: Int,
    @JvmField val totalPages: Int,
    @JvmField val totalElements: Int
)
