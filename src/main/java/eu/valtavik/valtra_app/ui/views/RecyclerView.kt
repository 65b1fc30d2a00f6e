/*
 * Binding adapter that attaches the given adapter only if none is set yet, then passes each
 * non-null items list to it.
 */
package eu.valtavik.valtra_app.ui.views

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

@BindingAdapter(value = ["items", "adapter"], requireAll = false)
fun <T> RecyclerView.bindAdapter(items: List<T>?, adapter: Adapter<T>) {
    if (this.adapter == null) {
        this.adapter = adapter
    }

    items?.let {
        adapter.setItems(it)
    }
}
