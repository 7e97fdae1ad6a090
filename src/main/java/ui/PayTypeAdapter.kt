package ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ext.click
import com.gallarex.say.common.net.entity.PlatFormBean
import res.R

/**
 * 支付方式列表：每行显示名称，钻石兑换、余额兑换两行另显示可用的钻石、余额。
 */
class PayTypeAdapter(
    val context: Context,
    val diamond: String?,
    val amount: String?,
    val list: List<PlatFormBean>?,
    val onItemClick: (PlatFormBean) -> Unit
) : RecyclerView.Adapter<PayTypeAdapter.PayTypeViewHolder>() {

    class PayTypeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvName: TextView = view.findViewById(R.id.tv_name)
        val tvValue: TextView = view.findViewById(R.id.tv_value)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PayTypeViewHolder(
        LayoutInflater.from(context).inflate(R.layout.item_pay_type, parent, false)
    )

    override fun getItemCount() = list?.size ?: 0

    override fun onBindViewHolder(holder: PayTypeViewHolder, position: Int) {
        val item = list!![position]
        holder.tvName.text = item.name
        holder.tvValue.text = when (item.type) {
            "diamondExchange" -> diamond
            "amountExchange" -> amount
            else -> null
        }
        holder.itemView.click { onItemClick(item) }
    }
}
