package eu.valtavik.valtra_app.ui.views

import android.view.View
import android.widget.AdapterView

/**
 * Told which text was picked from a dropdown.
 */
interface OnValueSelectedListener {
    fun onValueSelected(parent: AdapterView<*>, view: View, value: String)
}
