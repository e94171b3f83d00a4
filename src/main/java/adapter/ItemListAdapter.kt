/*
 * Shows each string of items as a bare TextView and keeps a set of selected positions. A tap flips
 * its position in that set, rebinds the row so its selected state shows, then passes position,
 * text and new state to the listener from setOnItemSelectListener, if one is set.
 */
package adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * A plain list of text items; a tap toggles the item's selection and reports it to the listener.
 */
class ItemListAdapter(private val items: ArrayList<String>) :
    RecyclerView.Adapter<ItemListAdapter.ItemHolder>() {

    /**
     * Selected rows by adapter position; onBindViewHolder reads it to set each row's selected
     * state.
     */
    private val selected = HashSet<Int>()
    private var onItemSelect: ((position: Int, item: String, selected: Boolean) -> Unit)? = null

    class ItemHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    fun setOnItemSelectListener(listener: (position: Int, item: String, selected: Boolean) -> Unit) {
        onItemSelect = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder =
        ItemHolder(TextView(parent.context))

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        holder.textView.text = items[position]
        holder.textView.isSelected = position in selected
        holder.textView.setOnClickListener {
            // The position is read when the tap happens rather than taken from the bind;
            // NO_POSITION means the row has no place in the adapter, so the tap is ignored.
            val pos = holder.bindingAdapterPosition
            if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
            // add returns true when pos was absent, so the row becomes selected; otherwise remove
            // runs and returns true, giving false. E.g. a second tap on row 2 leaves it
            // unselected.
            val nowSelected = selected.add(pos) || !selected.remove(pos)
            notifyItemChanged(pos)
            onItemSelect?.invoke(pos, items[pos], nowSelected)
        }
    }

    override fun getItemCount(): Int = items.size
}
