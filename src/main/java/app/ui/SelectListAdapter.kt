/*
 * Shows a list of strings and reports the index of the tapped row to an optional callback.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import databinding.ItemSelectListBinding
import app.ext.click

 class SelectListAdapter(
    val items: List<String>,
    val selectListener: ((pos: Int) -> Unit)?
): RecyclerView.Adapter<SelectListAdapter.SelectViewHolder>() {
    /**
     * Holds the parent's context beside the binding; both are taken once, when the holder is
     * created.
     */
    inner class SelectViewHolder(val context: Context, val binding: ItemSelectListBinding):
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectViewHolder {
        val binding = ItemSelectListBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return SelectViewHolder(parent.context, binding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: SelectViewHolder, position: Int) {
        holder.run {
            binding.tvItem.text = items[position]
            // The click handler is replaced on each bind and captures the bound position. With a
            // null listener, taps do nothing.
            binding.root.click(false) {
                selectListener?.invoke(position)
            }
        }
    }
}
