package eu.valtavik.valtra_app.data

/**
 * A machine model; series holds the id of the Series it belongs to.
 */
data class Model(
    val id: String,
    val name: String,
    val series: String?
)
