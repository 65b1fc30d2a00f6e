/*
 * Describes a country by id, name and continent, all plain strings.
 */
package eu.valtavik.valtra_app.data

data class Country(
    val continent: String, val id: String, val name: String
)
