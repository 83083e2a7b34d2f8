/*
 * Supplies BaseLoadMoreView with its views from brvah_quick_view_load_more. The root is inflated
 * for the parent, and one child per state (loading, complete, end, failed) is looked up by id in
 * the view holder.
 */
package com.mellatia.servant.ui.view

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.util.getItemView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mellatia.servant.R

/**
 * 列表默认的加载更多 view
 */
class RecycleVDefaultLoadMore : BaseLoadMoreView() {

    override fun getRootView(parent: ViewGroup): View {
        return parent.getItemView(R.layout.brvah_quick_view_load_more)
    }

    override fun getLoadingView(holder: BaseViewHolder): View {
        val loadingView = holder.getView<View>(R.id.load_more_loading_view)
        // Tints the spinner with colorPrimary each time the loading view is fetched. If the layout
        // has no loading_progress, the ?. skips tinting.
        loadingView.findViewById<ProgressBar>(R.id.loading_progress)?.indeterminateTintList =
            ColorStateList.valueOf(loadingView.context.resources.getColor(R.color.colorPrimary))
        return loadingView
    }

    override fun getLoadComplete(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_complete_view)
    }

    override fun getLoadEndView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_end_view)
    }

    override fun getLoadFailView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_fail_view)
    }
}
