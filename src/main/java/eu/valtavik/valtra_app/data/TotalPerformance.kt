package eu.valtavik.valtra_app.data

/**
 * The value is tied to its unit string, like the other harvesting figures.
 */
data class TotalPerformance(
    val unit: String,
    val value: Double
)
