/*
 * Base RecyclerView holder that stores the item it was last given, so a click can pass that item
 * to the listener.
 */
package eu.valtavik.valtra_app.ui.views

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class ViewHolder<T>(val view: View) : RecyclerView.ViewHolder(view) {
    private var item: T? = null

    open fun setItem(item: T) {
        this.item = item
    }

    open fun setListener(listener: OnItemClickedListener<T>) {
        itemView.setOnClickListener(object: View.OnClickListener {
            override fun onClick(view: View?) {
                // setItem must run before any click, or item!! throws.
                listener.onItemClicked(item!!)
            }

        })
    }
}
