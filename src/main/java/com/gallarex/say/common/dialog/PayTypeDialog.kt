/*
 * Shows a bottom popup listing payment platforms, with title and content text taken from an
 * optional PayTypeBean. onCreate wires the close button and fills a vertical list through
 * PayTypeAdapter, passing it the bean's diamond and amount values and the platform list. Tapping a
 * row dismisses the popup and reports the row's type as a number through mType. The companion show
 * keeps a soft reference to the newest dialog so that a later call can close it first.
 */
package com.gallarex.say.common.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.IndexCallback
import com.gallarex.say.common.net.entity.PayTypeBean
import com.gallarex.say.common.net.entity.PlatFormBean
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import java.lang.ref.SoftReference
import res.R
import app.ext.click
import ui.PayTypeAdapter

class PayTypeDialog(val activity: Context, val bean: PayTypeBean? = null, val list:List<PlatFormBean>?, val chooseType:(Int)->Unit = {}) : BottomPopupView(activity) {

    // Receives the chosen index; while it is null, a row tap only dismisses the popup.
    var mType: IndexCallback? = null
    private lateinit var adapter: PayTypeAdapter

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.iv_close).click { dismiss() }

        findViewById<TextView>(R.id.tv_title).text = bean?.title
        findViewById<TextView>(R.id.tv_content).text = bean?.content

        val mRecyclerView = findViewById<RecyclerView>(R.id.rv_pay_type)

        mRecyclerView.layoutManager = LinearLayoutManager(context)
        adapter = PayTypeAdapter(
            context,
            bean?.diamond,
            bean?.amount,
            list
        ) {
            dismiss()

            // Maps the type string to an index, for example "alipay" gives 2 and "amountExchange"
            // gives 6; any other type reports nothing, though the popup is already dismissed.
            when (it.type) {

                "wxpay" -> mType?.onIndexSelected(1)
                "alipay" -> mType?.onIndexSelected(2)
                "diamondExchange" -> mType?.onIndexSelected(5)
                "amountExchange" -> mType?.onIndexSelected(6)
            }
        }

        mRecyclerView.adapter = adapter
    }

    override fun dismiss() {
        super.dismiss()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pay_type_dialog
    }

    companion object {
        // Last dialog shown, dismissed before a new one is shown
        var instance: SoftReference<PayTypeDialog>? = null

        fun show(context: Context, bean: PayTypeBean? = null, list:List<PlatFormBean>?, chooseType:(Int)->Unit = {}) {
            instance?.get()?.dismiss()

            val dialog = PayTypeDialog(context, bean, list, chooseType)

            XPopup.Builder(context).asCustom(dialog).show()
            // Set only after show; if the soft reference has been cleared, get() yields null and
            // the next show dismisses nothing.
            instance = SoftReference(dialog)
        }

    }

}
