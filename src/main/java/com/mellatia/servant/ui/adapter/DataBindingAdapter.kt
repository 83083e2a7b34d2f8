/*
 * Generic adapter that puts each item into a data-binding layout under the variable id brId and
 * pages its data with the library's load-more module. setLoadData takes one LoadData result and
 * either marks a failure, appends a page, ends paging, or replaces the list and scrolls to the
 * top.
 */
package com.mellatia.servant.ui.adapter

import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.mellatia.servant.bean.LoadData

open class DataBindingAdapter<T, DB : ViewDataBinding>(
    private val brId: Int,
    val layoutResId: Int,
    data: MutableList<T>? = null,
    private val pageSize: Int = 20
) : BaseQuickAdapter<T, BaseDataBindingHolder<DB>>(layoutResId, data), LoadMoreModule {


    init {
        loadMoreModule.loadMoreView = PureLoadMoreView()//加载更多的view
        loadMoreModule.isAutoLoadMore = true//自动加载
        loadMoreModule.isEnableLoadMoreIfNotFullPage = false//是否没填充满也自动加载

    }
    override fun convert(holder: BaseDataBindingHolder<DB>, item: T) {
        val db: DB? = holder.dataBinding
        // executePendingBindings applies the variable at once instead of on the next frame, so a
        // reused row does not briefly show the previous item.
        db?.setVariable(brId, item)
        db?.executePendingBindings()
    }

     fun setLoadData(loadData: LoadData<List<T>>,  goneLoadMore:Boolean=false) {

        if (loadData.loadState == 1) {//失败
            loadMoreModule.loadMoreFail()

        } else {
            if (loadData.loadMore) {//加载更多
                loadMoreModule.loadMoreComplete()//返回正常数据
                // data must be non-null on a load-more result, or the !! throws. An empty page
                // ends paging, and goneLoadMore decides whether the end footer is hidden.
                val dataList = loadData.data!!
                if (dataList.size == 0) {
                    loadMoreModule.loadMoreEnd(goneLoadMore)//true 列表底部隐藏已加载全部数据布局
                } else
                    addData(dataList)
            } else {
                setList(loadData.data)//刷新
                recyclerView.scrollToPosition(0)
            }
        }

    }

}
