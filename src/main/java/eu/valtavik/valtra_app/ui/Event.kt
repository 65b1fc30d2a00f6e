package eu.valtavik.valtra_app.ui

/**
 * Used as a wrapper for data that is exposed via a LiveData that represents an event.
 */
class Event<T>(private val content: T) {

    init {
        // Rejecting null means a null from getContentIfNotHandled always means the content was
        // already handled.
        if(content == null)
            throw IllegalArgumentException("null values in Event are not allowed.")
    }

    private var hasBeenHandled = false

    /**
     * Returns the content and prevents its use again.
     */
    val contentIfNotHandled: T? get() {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }

    /**
     * Returns if this object has already been handled.
     */
    fun hasBeenHandled() = hasBeenHandled
}
