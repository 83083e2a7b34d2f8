/*
 * Sets up a multi-type quick adapter with a custom load-more view and automatic loading on
 * construction. setLoadData first ends the pending load, then replaces the list for page 0 or
 * appends later pages.
 */
package com.mellatia.servant.ui.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mellatia.servant.ui.view.RecycleVDefaultLoadMore

/**
 * An ArrayList is passed through as is, any other list is copied into a mutable one, and null
 * stays null.
 */
abstract class BaseDomiMoreTypeAdapter<en : MultiItemEntity, VH : BaseViewHolder>(data: List<en>? = null) :
    BaseMultiItemQuickAdapter<en, BaseViewHolder>(data as? ArrayList<en> ?: data?.toMutableList()),LoadMoreModule {

    init {
        loadMoreModule.loadMoreView = RecycleVDefaultLoadMore()
        loadMoreModule.isAutoLoadMore=true
        loadMoreModule.isEnableLoadMoreIfNotFullPage=false
    }

    open fun setLoadData(pageNo: Int,newData:List<en>){
        loadMoreModule.loadMoreComplete()
        if (pageNo == 0) {
            setList(newData)
        } else {
            addData(newData)
            // a page shorter than 20 items means there is nothing more to load
            if (newData.size < 20) {
                loadMoreModule.loadMoreEnd()
            }
        }
    }
}
