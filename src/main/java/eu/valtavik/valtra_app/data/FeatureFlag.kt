/*
 * Immutable record pairing a flag's numeric id with its name and description.
 */
package eu.valtavik.valtra_app.data

data class FeatureFlag(
    val description: String,
    val id: Int,
    val name: String
)
