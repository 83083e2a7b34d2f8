/*
 * Acts as a load-more footer built on the library's standard load-more layout. It looks up the
 * loading, complete, end and fail views by their fixed ids in that layout. The loading spinner is
 * tinted with colorPrimary. Once the list reports that nothing more can load, the footer shows no
 * end message.
 */
package com.mellatia.servant.ui.adapter

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.chad.library.adapter.base.util.getItemView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mellatia.servant.R

/**
 * no load end
 */
class NoLoadEndLoadMoreView : BaseLoadMoreView() {

    override fun getRootView(parent: ViewGroup): View {
        return parent.getItemView(R.layout.brvah_quick_view_load_more)
    }

    /**
     * The tint is set again each time the library asks for the loading view, so a recycled footer
     * keeps the primary color.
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

    /**
     * super.convert first shows the view that matches the status and hides the rest. Hiding the
     * end view afterwards means that in the End status all four views are gone and the footer
     * looks empty.
     */
    override fun convert(holder: BaseViewHolder, position: Int, loadMoreStatus: LoadMoreStatus) {
        super.convert(holder, position, loadMoreStatus)
        if (loadMoreStatus == LoadMoreStatus.End) {
            getLoadEndView(holder).visibility = View.GONE
        }
    }
}
