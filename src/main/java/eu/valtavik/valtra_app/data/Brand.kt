package eu.valtavik.valtra_app.data

/**
 * A machine brand; machines and subscriptions refer to it by id.
 */
data class Brand(
    val id: String,
    val name: String
)
