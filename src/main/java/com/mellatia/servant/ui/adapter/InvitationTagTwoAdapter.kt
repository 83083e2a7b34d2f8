/*
 * Binds invitation tags in a horizontal-style row. Ids 0 and 999 use a local drawable, while other
 * ids load a remote circular icon. The first row gets 15dp of left padding and every row gets 15dp
 * on the right, and center_bg is registered for child clicks.
 */
package com.mellatia.servant.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mellatia.servant.R
import com.mellatia.servant.entity.InvitationTagBen
import com.mellatia.servant.utilities.DPTools
import com.mellatia.servant.utilities.GlideLoad

/**
 * @PackAge com.mellatia.servant.ui.adapter
 * 约会标签
 */
class InvitationTagTwoAdapter(data: List<InvitationTagBen>?) :
    BaseAutoLoadAdapter<InvitationTagBen, BaseViewHolder>(R.layout.adapter_invitation_tag_two, data) {

    init {
        addChildClickViewIds(R.id.center_bg)
    }

    override fun convert(helper: BaseViewHolder, item: InvitationTagBen) {
        val ccpView = helper.getView<ConstraintLayout>(R.id.ccp)
        val iconV = helper.getView<ImageView>(R.id.des_icon)
        helper.getView<View>(R.id.select_bg)
        val nameV = helper.getView<TextView>(R.id.tag_name)
        // Ids 0 and 999 show item.imageLocal instead of a remote image; id 0 also hides its name
        // below.
        if (item.id == 0 || item.id == 999) {
            iconV.setImageResource(item.imageLocal)
        } else {
            GlideLoad.loadImgCircular(item.image, iconV, R.drawable.bg_tag_yuan)
        }
        // getItemPosition finds this item's index in the data. Only index 0 adds 15dp on the left,
        // so the row starts with the same 15dp gap that follows every item.
        ccpView.setPadding(
            if (getItemPosition(item) == 0) DPTools.dp2px(
                15, context
            ) else 0, 0, DPTools.dp2px(15, context), 0
        )
        nameV.text = item.name
        // Only id 0 hides the name, so the id 999 entry keeps its local icon and still shows its
        // text.
        nameV.visibility = if (item.id == 0) View.GONE else View.VISIBLE
    }
}
