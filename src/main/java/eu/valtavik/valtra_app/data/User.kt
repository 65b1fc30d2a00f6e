package eu.valtavik.valtra_app.data

/**
 * The signed-in user, as the server sends it and takes it back in updateUser. The profile fields
 * are vars, so the profile form edits this instance in place. hasEndUserRole is derived from roles
 * and has no backing field, so it is never sent.
 */
data class User(
    val id: Int,
    val email: String,
    var firstName: String,
    var lastName: String,
    var phoneNumber: String,
    var streetAddress: String,
    var postalCode: String,
    var city: String,
    var country: String?,
    val language: String,
    var systemOfUnits: String,
    var tosAccepted: Boolean,
    val roles: List<Role>
) {
    val hasEndUserRole: Boolean
        get() = roles.any { it.authRole == Role.ROLE_END_USER }
}
