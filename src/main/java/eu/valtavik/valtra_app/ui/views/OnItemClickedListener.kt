package eu.valtavik.valtra_app.ui.views

/**
 * Told which item of a list row was clicked.
 */
interface OnItemClickedListener<T> {
    fun onItemClicked(item: T)
}
