package eu.valtavik.valtra_app.ui.views

import android.widget.TextView

/**
 * Told the URL of a link tapped in a text view.
 */
interface OnLinkClickedListener {
    fun onLinkClicked(view: TextView, link: String)
}
