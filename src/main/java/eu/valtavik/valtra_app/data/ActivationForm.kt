/*
 * Mutable data holder for account activation details; every property is a var, so a form instance
 * can be filled in or edited after construction.
 */
package eu.valtavik.valtra_app.data

data class ActivationForm(
    var city: String,
    var country: String,
    var email: String,
    var firstName: String,
    var hasAcceptedPolicy: Boolean,
    var image: String,
    var language: String,
    var lastName: String,
    var password: String,
    var password2: String,
    var passwordSet: Boolean,
    var phoneNumber: String,
    var postalCode: String,
    var preference: String,
    var streetAddress: String,
    var systemOfUnits: String,
    var tosAccepted: Boolean
)
