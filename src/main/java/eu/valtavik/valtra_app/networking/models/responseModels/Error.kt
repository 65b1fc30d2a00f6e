/*
 * Describes one server error with an optional field, a message and a reason, plus constants naming
 * known error codes.
 */
package eu.valtavik.valtra_app.networking.models.responseModels

/**
 * Error model
 */
data class Error(
    val field: String?,

    val message: String,
    val reason: String,
){

    companion object{
        const val UNKNOWN_ERROR = "UNKNOWN_ERROR"
        /**
         * Builds an error with no field, whose message and reason are both UNKNOWN_ERROR.
         */
        fun unknownError(): Error{
            return Error(field = null, message = UNKNOWN_ERROR, reason = UNKNOWN_ERROR)
        }
        const val INVALID_ROLE = "INVALID_ROLE"
        const val PATTERN = "PATTERN"

        const val AUTHENTICATION_FAILED = "AUTHENTICATION_FAILED"

    }
}
