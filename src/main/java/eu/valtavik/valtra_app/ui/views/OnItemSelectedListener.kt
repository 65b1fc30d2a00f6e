package eu.valtavik.valtra_app.ui.views

import android.view.View
import android.widget.AdapterView

/**
 * Told which row of a single-choice list was picked, with the same arguments as a list item click.
 */
interface OnItemSelectedListener {
    fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long)
}
