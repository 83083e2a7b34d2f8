package com.mellatia.servant.bean

/**
 * 列表加载结果。loadMore 为加载更多，loadState 为 1 表示失败
 */
data class LoadData<out T>(
    val loadMore: Boolean,
    val data: T?,
    val loadState: Int = 0
)
