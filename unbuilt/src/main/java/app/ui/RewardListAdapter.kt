/*
 * Shows up to two rewards as a single-choice list, keeps the chosen row in selectedPosition, and
 * exposes its reward through selectedReward. A row tap updates the selection and redraws both the
 * old and the new row, so one checkbox stays checked.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.gallarex.say.common.base.BaseViewHolder
import com.gallarex.say.common.extension.loadImage
import com.gallarex.say.common.extension.setRoundCorner
import com.gallarex.say.common.net.entity.RewardBean
import databinding.ItemRewardBinding
import util.dp
import androidx.recyclerview.widget.RecyclerView

/**
 * 描述:奖励列表
 */
 class RewardListAdapter(val rewards: List<RewardBean>) : RecyclerView.Adapter<RewardListAdapter.RewardViewHolder>() {
    /**
     * Defaults to the first row, so selectedReward needs a non-empty list.
     */
    var selectedPosition = 0
    inner class RewardViewHolder(val binding: ItemRewardBinding) : BaseViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RewardViewHolder {
        val binding = ItemRewardBinding
            .inflate(LayoutInflater.from(parent.context))
        return RewardViewHolder(binding).apply {
            binding.container.apply {
                setRoundCorner(dp(8.5))
            }
        }
    }

    override fun onBindViewHolder(holder: RewardViewHolder, position: Int) {
        rewards[position].also {
            holder.binding.run {
                selectCb.isChecked = selectedPosition == position
                portraitIv.loadImage(it.avatar)
                nicknameTv.text = it.nickname
                root.setOnClickListener { selectItem(position) }
                subTitleTv.text = it.subTitle
                extInfoTv.text = it.extInfo
                realPortraitTv.visibility = if(!it.avatarVerify()) View.GONE else View.VISIBLE
            }
        }
    }

    val selectedReward: RewardBean
        get() =rewards[selectedPosition]

    override fun getItemCount(): Int {
        // Caps the list at two rows, so five rewards show only the first two; the selection can
        // therefore only be 0 or 1.
        return if(rewards.size <= 2) rewards.size else 2
    }

    private fun selectItem(position: Int) {
        val lastPosition = selectedPosition
        selectedPosition = position
        // Both rows are rebound; tapping the row that is already selected rebinds it twice.
        notifyItemChanged(selectedPosition)
        notifyItemChanged(lastPosition)
    }
}
