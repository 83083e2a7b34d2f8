/*
 * Base for paged lists using BaseQuickAdapter's load-more module. It loads more automatically near
 * the end of the list, but not while the first page leaves the screen unfilled. Callers pass each
 * page to setLoadData.
 */
package com.mellatia.servant.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mellatia.servant.ui.view.RecycleVDefaultLoadMore

abstract class BaseAutoLoadAdapter<T, VH : BaseViewHolder> @JvmOverloads constructor(
    private val layoutResId: Int,
    data: List<T>? = null,
) : BaseQuickAdapter<T, BaseViewHolder>(layoutResId, data as? ArrayList<T> ?: data?.toMutableList()), LoadMoreModule {

    init {
        loadMoreModule.loadMoreView = RecycleVDefaultLoadMore()
        loadMoreModule.isAutoLoadMore = true
        loadMoreModule.isEnableLoadMoreIfNotFullPage = false
    }

    /**
     * 分页数据处理
     * @param pageNo
     * @param newData
     */
    fun setLoadData(
        pageNo: Int,
        newData: List<T>
    ) {
        loadMoreModule.loadMoreComplete()
        if (pageNo == 0) {
            setList(newData)
        } else {
            addData(newData)
            // On a later page, a page of fewer than 20 items, such as 12, counts as the last one
            // and ends loading. Page 0 replaces the list and never ends loading here.
            if (newData.size < 20) {
                loadMoreModule.loadMoreEnd()
            }
        }
    }
}
