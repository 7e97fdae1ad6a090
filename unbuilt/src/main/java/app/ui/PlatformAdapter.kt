/*
 * Shows payment platforms as selectable cards and remembers the choice. bind restores the saved
 * type from Prefs into the shared selectedIndex. It then picks a two-column grid with spacing when
 * both WeChat and Alipay are present, or a single column when any of WeChat, Alipay or Honor is
 * present; with none of them the RecyclerView is left as it was. A tap moves selectedIndex,
 * redraws the old and new rows, reports the type through onSelected and saves it back under
 * PAY_MODE_KEY.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gallarex.say.common.extension.setTextColorRes
import com.gallarex.say.common.net.entity.Platform
import app.common.R
import app.databinding.PlatformItemBinding
import app.device.Prefs
import app.ext.SizeUtils
import app.decoration.SpaceItemDecoration

class PlatformAdapter(
    val platforms: List<Platform>?,
    val onSelected: (String) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {

        /**
         * Lives in the companion, so every adapter instance shares it and it keeps its value
         * between binds. bind changes it only when a platform's type matches the saved type;
         * otherwise it keeps its previous value, which is 0 at first.
         */
        var selectedIndex = 0

        fun bind(
            recyclerView: RecyclerView,
            platforms: List<Platform>?,
            payType: String?,
            onSelected: (String) -> Unit
        ) {
            if (platforms.isNullOrEmpty()) return
            val lastPayType = Prefs.getString("PAY_MODE_KEY", payType)
            // Collects the types and, as a side effect, sets selectedIndex to any platform whose
            // type matches the saved one. For example, with platforms [WeChat, Alipay] and a saved
            // Alipay, selectedIndex becomes 1.
            val types = platforms.map {
                if (it.type == lastPayType) {
                    selectedIndex = platforms.indexOf(it)
                }
                it.type
            }
            // When both WeChat and Alipay are present, the list uses two columns with 23dp
            // spacing.
            if (types.contains(Platform.WECHAT_PAY) && types.contains(Platform.ALI_PAY)) {
                recyclerView.let {
                    // Removes the decoration at index 0 before adding a new one, so repeated
                    // two-column binds do not stack spacing.
                    if (it.itemDecorationCount > 0)
                        it.removeItemDecorationAt(0)
                    val layoutManager = GridLayoutManager(
                        recyclerView.context,
                        2
                    )
                    it.layoutManager = layoutManager
                    val spaceItemDecoration = SpaceItemDecoration(
                        SizeUtils.dp(23),
                        false
                    )
                    it.addItemDecoration(spaceItemDecoration)
                    it.adapter = PlatformAdapter(platforms, onSelected)
                }
            } else if (types.contains(Platform.WECHAT_PAY) ||
                types.contains(Platform.ALI_PAY) ||
                types.contains(Platform.HONOR_PAY)
            ) {
                // One column with no spacing decoration added.
                recyclerView.let {
                    val layoutManager = GridLayoutManager(
                        recyclerView.context,
                        1
                    )
                    it.layoutManager = layoutManager
                    it.adapter = PlatformAdapter(platforms, onSelected)
                    // With exactly one platform, onSelected fires at once with its type, without a
                    // tap and without changing selectedIndex.
                    if (platforms.size == 1) {
                        onSelected.invoke(platforms.first().type)
                    }
                }
            }
        }
    }

    /**
     * A null list shows no rows.
     */
    override fun getItemCount(): Int {
        return platforms?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only creates PlatformViewHolder instances, so this check just guards
        // the cast.
        if (holder !is PlatformViewHolder) {
            return
        }
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = PlatformItemBinding.inflate(LayoutInflater.from(parent.context))
        return PlatformViewHolder(binding)
    }

    inner class PlatformViewHolder(val binding: PlatformItemBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The normal background is set first, then replaced by type. The icon, name, text colour
         * and the selected or normal background are then chosen per type, and only the row at
         * selectedIndex gets the selected drawable. Honor uses its own normal background rather
         * than bg_pay_normal.
         */
        fun bind(position: Int) {
            val platform = platforms?.get(position)
            // The listener captures the position and platform from this bind; notifyItemChanged
            // rebinds the row and sets a fresh listener.
            binding.root.setOnClickListener { view ->
                onItemClick(this, position, platform, this@PlatformAdapter, view)
            }
            binding.container.setBackgroundResource(R.drawable.bg_pay_normal)
            if (platform?.type == Platform.WECHAT_PAY) {
                binding.icon.setImageResource(R.mipmap.ic_pay_wechat)
                binding.nameTv.text = platform.name
                setTextColorRes(binding.nameTv, R.color.pay_wechat_text)
                binding.container.setBackgroundResource(
                    if (selectedIndex == position)
                        R.drawable.bg_pay_wechat_selected
                    else
                        R.drawable.bg_pay_normal
                )
            } else if (platform?.type == Platform.ALI_PAY) {
                binding.icon.setImageResource(R.mipmap.ic_pay_alipay)
                binding.nameTv.text = platform.name
                setTextColorRes(binding.nameTv, R.color.pay_alipay_text)
                binding.container.setBackgroundResource(
                    if (selectedIndex == position)
                        R.drawable.bg_pay_alipay_selected
                    else
                        R.drawable.bg_pay_normal
                )
            } else if (platform?.type == Platform.HONOR_PAY) {
                binding.icon.setImageResource(R.mipmap.ic_pay_honor)
                binding.nameTv.text = platform.name
                setTextColorRes(binding.nameTv, R.color.pay_honor_text)
                binding.container.setBackgroundResource(
                    if (selectedIndex == position)
                        R.drawable.bg_pay_honor_selected
                    else
                        R.drawable.bg_pay_honor_normal
                )
            }
        }

        /**
         * Redraws only the old and the new row, and tapping the row that is already selected does
         * nothing. For example, with selectedIndex 0 and a tap on 1, selectedIndex becomes 1 and
         * rows 0 and 1 are rebound. Because selectedIndex is shared, this also updates what later
         * adapters treat as selected.
         */
        fun selectItem(position: Int) {
            if (position != selectedIndex) {
                val oldPosition = selectedIndex
                selectedIndex = position
                notifyItemChanged(oldPosition)
                notifyItemChanged(selectedIndex)
            }
        }


        /**
         * Updates the selection first, even when platform is null. Then, for a non-null platform,
         * it reports the type and saves it under PAY_MODE_KEY, which the next bind reads back.
         */
        private fun onItemClick(
            notifier: PlatformViewHolder,
            position: Int,
            platform: Platform?,
            adapter: PlatformAdapter,
            view: View
        ) {
            notifier.selectItem(position)
            platform?.let {
                adapter.onSelected.invoke(it.type)
                Prefs.putString(
                    "PAY_MODE_KEY",
                    platform.type
                )
            }
        }
    }
}
