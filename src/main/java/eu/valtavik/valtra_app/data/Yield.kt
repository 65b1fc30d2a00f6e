package eu.valtavik.valtra_app.data

/**
 * Output per area; read value together with unit.
 */
data class Yield(
    val unit: String,
    val value: Double
)
