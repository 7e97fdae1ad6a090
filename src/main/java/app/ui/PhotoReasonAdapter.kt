/*
 * Lists example photos for rejection reasons; each row pairs a drawable with a caption taken from
 * two lists at the same index.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.R
import databinding.ItemPhotoReasonBinding

 class PhotoReasonAdapter : RecyclerView.Adapter<PhotoReasonAdapter.ReasonViewHolder>() {
    /**
     * The item count comes from this list, so reasonTexts needs at least as many entries; here
     * each list has five.
     */
    val imageResIds = listOf(
        R.drawable.phedit_bad_ex, R.drawable.phedit_bad_nonhuman, R.drawable.phedit_bad_pic,
        R.drawable.phedit_bad_sense, R.drawable.phedit_bad_unclear
    )
    val reasonTexts = listOf(
        "清晰近照", "上半身照", "模糊不清", "过于暴露", "P图过度"
    )
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ReasonViewHolder {
        // Inflated without a parent view, so the item root is not attached here; RecyclerView
        // attaches it later.
        val binding = ItemPhotoReasonBinding.inflate(LayoutInflater.from(parent.context))
        return ReasonViewHolder(binding)
    }

    inner class ReasonViewHolder(val binding: ItemPhotoReasonBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = imageResIds.size

    override fun onBindViewHolder(holder: ReasonViewHolder, position: Int) {
        holder.binding.photoIv.setImageResource(imageResIds[position])
        holder.binding.nameTv.text = reasonTexts[position]
    }
}
