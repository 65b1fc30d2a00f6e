package eu.valtavik.valtra_app.ui.views

import androidx.recyclerview.widget.RecyclerView

/**
 * List adapter that hands each holder its item and reports row clicks to onItemClicked. Subclasses
 * create the holders; setItems replaces the whole list and redraws it.
 */
abstract class Adapter<T> : RecyclerView.Adapter<ViewHolder<T>>(), OnItemClickedListener<T> {
    private var items: List<T> = emptyList()

    open fun setItems(items: List<T>) {
        this.items = items
        notifyDataSetChanged()
    }

    fun getItems(): List<T> = items

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder<T>, position: Int) {
        holder.setItem(items[position])
        holder.setListener(this)
    }

    override fun onItemClicked(item: T) {
    }
}
