package eu.valtavik.valtra_app.data

/**
 * A model series; brand holds the id of the Brand it belongs to.
 */
data class Series(
    val id: String,
    val name: String,
    val brand: String?
)
