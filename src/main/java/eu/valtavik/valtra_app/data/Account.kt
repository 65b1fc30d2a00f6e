/*
 * Holds one account's profile, settings and permissions as immutable values, with equality, copy
 * and destructuring generated from its constructor.
 */
package eu.valtavik.valtra_app.data

/**
 * All nineteen properties are non-null and read-only, so a changed account is made with copy().
 */
data class Account(
    val active: Boolean,
    val city: String,
    val country: String,
    val email: String,
    val featureFlags: List<FeatureFlag>,
    val firstName: String,
    val id: Int,
    val image: String,
    val language: String,
    val lastName: String,
    val machines: List<Any>,
    val phoneNumber: String,
    val postalCode: String,
    val preference: String,
    val profileFilled: Boolean,
    val roles: List<Role>,
    val streetAddress: String,
    val systemOfUnits: String,
    val tosAccepted: Boolean
)
