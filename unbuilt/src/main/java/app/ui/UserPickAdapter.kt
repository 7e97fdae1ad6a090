/*
 * Shows users as a multi-select list whose picked state lives on each UserBean, so the state
 * survives row recycling and getPickedUids reads it directly. A row tap flips the checkbox and
 * copies the new state back to the bean; binding restores the checkbox from the bean.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gallarex.say.common.base.BaseViewHolder
import com.gallarex.say.common.net.entity.UserBean
import databinding.ItemUserPickBinding

 class UserPickAdapter(
    val users: List<UserBean>
) : RecyclerView.Adapter<UserPickAdapter.UserPickViewHolder>() {
     inner class UserPickViewHolder(
        val binding: ItemUserPickBinding
    ): BaseViewHolder(binding.root)

    /**
     * Returns the uids of picked users in list order as a new read-only list; if none are picked,
     * the list is empty.
     */
    fun getPickedUids(): List<String> {
        val list = mutableListOf<String>()
        users.map {
            if (it.picked) {
                list.add(it.uid)
            }
        }
        return list.toList()
    }

    private fun toggleItem(itemBinding: ItemUserPickBinding,data: UserBean,v: View){
        val ctrl = itemBinding.pickCb
        ctrl.isChecked = !ctrl.isChecked
        data.picked = itemBinding.pickCb.isChecked
    }

    override fun onCreateViewHolder(parent: ViewGroup,viewType: Int): UserPickViewHolder {
        val binding = ItemUserPickBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return UserPickViewHolder(binding)
    }

    override fun onBindViewHolder(holder: UserPickViewHolder,position: Int) {
        val data = users[position]
        val itemBinding = holder.binding

        val ivAvatar = itemBinding.portraitIv
        ivAvatar.initStyle()
        itemBinding.portraitIv.setPortraitUrl(data.avatar)
        itemBinding.nicknameTv.text = data.nickname
        itemBinding.pickCb.tag = data.uid
        // Restoring from data matters because recycled holders still show the previous user's
        // checkbox state.
        itemBinding.pickCb.isChecked = data.picked
        itemBinding.root.setOnClickListener {
            toggleItem(itemBinding, data, it)
        }
    }

    override fun getItemCount(): Int = users.size
}
