/*
 * Binding adapter that makes a button navigate to the given destination id on every click.
 */
package eu.valtavik.valtra_app.ui.views

import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.BindingAdapter
import androidx.navigation.findNavController

@BindingAdapter("destination")
fun AppCompatButton.bindAdapter(destination: Int) {
    setOnClickListener {
        it.findNavController().navigate(destination)
    }
}
