/*
 * Binding adapter that fills a single-choice list, checks and scrolls to a given item, and
 * forwards item clicks to a listener.
 */
package eu.valtavik.valtra_app.ui.views

import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ListView

import androidx.databinding.BindingAdapter

@BindingAdapter(value = ["items", "itemLayout", "checkedItem", "onItemSelected"], requireAll = false)
fun ListView.setSingleChoiceItems(
    items: List<String>?,
    itemLayout: Int?,
    checkedItem: String?,
    listener: OnItemSelectedListener?
) {
    if (items != null) {
        adapter = if (itemLayout == null) {
            ArrayAdapter(context, android.R.layout.simple_list_item_single_choice, items)
        } else {
            ArrayAdapter(context, itemLayout, items)
        }
        // A null or unlisted checkedItem gives index -1.
        val index = items.indexOf(checkedItem)
        setItemChecked(index, true)
        setSelection(index)
    }

    // A null listener removes any previous click listener.
    onItemClickListener = if (listener != null) {
        AdapterView.OnItemClickListener { parent, v, position, id ->
            listener.onItemSelected(parent, v, position, id)
        }
    } else null
}
