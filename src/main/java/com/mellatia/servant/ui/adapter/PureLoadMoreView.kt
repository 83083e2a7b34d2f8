/*
 * Acts as a load-more footer on the library's standard layout, with the loading spinner tinted
 * colorPrimary. All four status views (loading, complete, end, fail) keep the base class's normal
 * show and hide behavior, so the end message stays visible.
 */
package com.mellatia.servant.ui.adapter

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.util.getItemView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mellatia.servant.R

class PureLoadMoreView : BaseLoadMoreView() {

    override fun getRootView(parent: ViewGroup): View {
        return parent.getItemView(R.layout.brvah_quick_view_load_more)
    }

    /**
     * The spinner inside the loading view is looked up and tinted on every call, so a recycled
     * footer keeps colorPrimary as well.
     */
    public override fun getLoadingView(holder: BaseViewHolder): View {
        val loadingView = holder.getView<View>(R.id.load_more_loading_view)
        val pv = loadingView.findViewById<ProgressBar>(R.id.loading_progress)
        pv.indeterminateTintList = ColorStateList.valueOf(loadingView.context.resources.getColor(R.color.colorPrimary))
        return loadingView
    }

    override fun getLoadComplete(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_complete_view)
    }

    public override fun getLoadEndView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_end_view)
    }

    public override fun getLoadFailView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_fail_view)
    }

}
