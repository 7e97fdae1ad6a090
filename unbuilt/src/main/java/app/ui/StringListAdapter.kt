/*
 * Lists strings in a RecyclerView, one label per row, and reports the tapped row's position to
 * selectListener. A null listener makes taps do nothing.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemStringBinding
import app.ext.setOnClickListener

class StringListAdapter(
    val list: List<String>,
    val selectListener: ((Int) -> Unit)?
) : RecyclerView.Adapter<StringListAdapter.ItemViewHolder>() {

    inner class ItemViewHolder(val context: Context, val binding: ItemStringBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.binding.label.text = list[position]
        /**
         * Each bind sets a new listener with the position captured at that moment.
         */
        holder.binding.root.setOnClickListener(false) { view: View ->
            selectListener?.invoke(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // Inflates with the parent and attachToRoot false, so the row takes the parent's layout
        // params while RecyclerView adds the view itself.
        return ItemViewHolder(
            parent.context,
            ItemStringBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount() = list.size
}
