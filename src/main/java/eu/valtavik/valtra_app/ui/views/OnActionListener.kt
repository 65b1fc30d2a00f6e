package eu.valtavik.valtra_app.ui.views

/**
 * Told the editor action id (EditorInfo.IME_ACTION_*) of a text field.
 */
interface OnActionListener {
    fun onAction(actionId: Int)
}
