/*
 * Binding adapters for TextInputLayout. One sets the error text, or clears it when the text is
 * null. The other installs an end-icon handler that first empties the field in clear-text mode.
 */
package eu.valtavik.valtra_app.ui.views

import android.view.View
import androidx.databinding.BindingAdapter
import com.google.android.material.textfield.TextInputLayout

@BindingAdapter("errorText")
fun TextInputLayout.bindAdapter(errorText: String?) {
    this.error = errorText
}

@BindingAdapter("onEndIconClick")
fun TextInputLayout.bindAdapter(listener: View.OnClickListener?) {
    listener?.let {
        setEndIconOnClickListener { v ->
            if (endIconMode == TextInputLayout.END_ICON_CLEAR_TEXT) {
                editText?.setText("")
            }

            it.onClick(v)
        }
    }
}
