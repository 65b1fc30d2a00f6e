/*
 * Holds start and end strings with a non-null list of RouteXX entries.
 */
package eu.valtavik.valtra_app.data

data class RouteX(
    val end: String,
    val route: List<RouteXX>,
    val start: String
)
