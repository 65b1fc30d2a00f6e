/*
 * Data-binding adapters for an auto-complete field: one fills its dropdown from a list, and the
 * value attribute is bound both ways through setValue, getValue and an item-click listener that
 * reports the change before passing on the chosen item.
 */
package eu.valtavik.valtra_app.ui.views

import android.os.Build
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener

import eu.valtavik.valtra_app.R

/**
 * Without itemLayout the app's dropdown row and its text view are used; with a layout but no
 * textViewId, ArrayAdapter needs the whole row to be a TextView. Null entries leave the adapter as
 * it is.
 */
@BindingAdapter(value = ["entries", "itemLayout", "textViewId"], requireAll = false)
fun AppCompatAutoCompleteTextView.bindAdapter(entries: List<Any>?, itemLayout: Int?, textViewId: Int?) {
    if (entries != null) {
        setAdapter(
            if (itemLayout == null) {
                ArrayAdapter(context, R.layout.dropdown_menu_popup_item, R.id.text, entries)
            } else {
                if (textViewId == null) ArrayAdapter(context, itemLayout, entries)
                else ArrayAdapter(context, itemLayout, textViewId, entries)
            }
        )
    }
}

@BindingAdapter("value")
fun AppCompatAutoCompleteTextView.setValue(value: String) {
    // The filter flag follows cursor visibility, so the new text filters the dropdown only while
    // the field shows a cursor.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
        setText(value, isCursorVisible)
    } else {
        setText(value)
    }
}

@InverseBindingAdapter(attribute = "value")
fun AppCompatAutoCompleteTextView.getValue() = this.text.toString()

@BindingAdapter(value = ["onValueSelected", "valueAttrChanged"], requireAll = false)
fun AppCompatAutoCompleteTextView.setListeners(
    valueSelectedListener: OnValueSelectedListener?,
    inverseBindingListener: InverseBindingListener?
) {
    // The casts need an ArrayAdapter of String items. onChange runs first, so the bound value
    // holds the picked text before onValueSelected fires; without an inverse listener any click
    // listener is removed.
    onItemClickListener = if (inverseBindingListener != null) {
        AdapterView.OnItemClickListener { parent, v, i, _ ->
            val item = (adapter as ArrayAdapter<*>).getItem(i) as String
            inverseBindingListener.onChange()
            valueSelectedListener?.onValueSelected(parent, v, item)
        }
    } else null
}
