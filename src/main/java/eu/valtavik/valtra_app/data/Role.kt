/*
 * Wraps one authorization role string; ROLE_END_USER names one possible value.
 */
package eu.valtavik.valtra_app.data

data class Role(
    val authRole: String
) {
    companion object {
        const val ROLE_END_USER = "ROLE_END_USER"
    }
}
