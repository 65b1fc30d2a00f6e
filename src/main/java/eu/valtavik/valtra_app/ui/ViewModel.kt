package eu.valtavik.valtra_app.ui

import com.google.gson.Gson
import eu.valtavik.valtra_app.networking.models.responseModels.Error
import kotlinx.coroutines.delay
import okhttp3.ResponseBody
import retrofit2.HttpException

/**
 * Base class with shared retry and error-text helpers for the screen ViewModels. HTTP error bodies
 * are parsed as an array of Error, or as one Error object.
 */
abstract class ViewModel : androidx.lifecycle.ViewModel() {

    enum class State {
        LOADING,
        FINAL,
        EMPTY,
        ERROR
    }

    /**
     * Suspendable retry.
     */
    protected suspend fun <T> retry(times: Int = 3, initialDelay: Long = 100, maxDelay: Long = 1000, factor: Double = 3.0, block: suspend () -> T): T {
        var currentDelay = initialDelay
        repeat(times - 1) {
            try {
                return block()
            } catch (e: Exception) {
                // you can log an error here and/or make a more finer-grained
                // analysis of the cause to see if retry is needed
            }
            delay(currentDelay)
            currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
        }

        // last attempt
        return block()
    }


    /**
     * Generate error string from throwable, in case of HttpException, try to first generate errors
     * from response, if exists, or use the response message
     */
    protected fun getErrorString(throwable: Throwable): String {
        return when (throwable) {
            is HttpException -> {
                // If the error body is unreadable or not Error JSON, the HTTP status message is
                // used instead.
                if (throwable.response()?.errorBody() != null) {
                    try {
                        getErrorString(throwable.response()?.errorBody())
                    } catch (e: Exception) {
                        throwable.response()?.message()
                    }
                } else {
                    throwable.localizedMessage
                }
            }
            else -> throwable.localizedMessage
        } ?: "Unknown error"
    }


    /**
     * Generate error string from response body
     */
    protected fun getErrorString(body: ResponseBody?): String {
        return getErrorString(getErrors(body))
    }


    /**
     * Generate error string from array of errors
     */
    protected fun getErrorString(errors: Array<Error>?): String {
        // Only the first error's reason is shown. The fallback applies when the array or that
        // reason is null.
        return errors?.get(0)?.reason ?: "Unknown error"
    }


    /**
     * Generate error string from array of errors
     */
    protected fun getErrorsString(errors: Array<Error>?): String {
        // Produces list text such as "[email:invalid, name:missing]".
        return errors?.map { "${it.field}:${it.reason}" }.toString()
    }


    /**
     * Generate array of errors from throwable
     */
    protected fun getErrors(throwable: Throwable): Array<Error> {
        return when (throwable) {
            is HttpException -> {
                try {
                    getErrors(throwable.response()?.errorBody())
                } catch (e: Exception) {
                    // A missing or blank status message becomes "UNKNOWN_ERROR". The same text
                    // fills all three Error fields, so every reader of the error sees it.
                    val message = if (throwable.response()?.message().isNullOrBlank()) {
                        "UNKNOWN_ERROR"
                    } else {
                        throwable.response()?.message()
                    }
                    arrayOf(Error(message!!, message, message))
                }
            }
            else -> {
                arrayOf(Error.unknownError())
            }
        }
    }


    /**
     * Generate array of errors from response body
     */
    protected fun getErrors(body: ResponseBody?): Array<Error> {
        // The body is read to a string here, so it cannot be read again afterwards.
        return getErrors(body?.string())
    }


    /**
     * Generate array of errors from json string
     * Falls back to a single error if the json is not an array
     *
     */
    private fun getErrors(json: String?): Array<Error> {
        return if (json != null) {
            try {
                Gson().fromJson(json, Array<Error>::class.java)
            } catch (e: Exception) {
                // If this single-object parse also fails, its exception goes to the caller. Both
                // getErrors(throwable) and getErrorString(throwable) catch it.
                arrayOf(Gson().fromJson(json, Error::class.java))
            }
        } else {
            // The elvis covers the whole if-expression, so a null parse result from either branch
            // also ends in the unknown-error list.
            null
        } ?: arrayOf(Error.unknownError())
    }


    /**
     * Extension forms of the helpers above, called on the throwable or the error body itself.
     */
    @JvmName("throwableErrorString")
    protected fun Throwable.getErrorString(): String = getErrorString(this)

    @JvmName("bodyErrorString")
    protected fun ResponseBody?.getErrorString(): String = getErrorString(this)

    protected val Throwable.errorString: String
        @JvmName("throwableErrorStringProperty") get() = getErrorString(this)

    protected val Throwable.errors: Array<Error>
        @JvmName("throwableErrors") get() = getErrors(this)

    protected val ResponseBody?.errors: Array<Error>
        @JvmName("bodyErrors") get() = getErrors(this)
}
