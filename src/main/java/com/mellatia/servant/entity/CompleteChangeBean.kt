/*
 * Post record whose like and comment counts and like flag are mutable; its adapter item type comes
 * from the image count.
 */
package com.mellatia.servant.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName

data class CompleteChangeBean(
    val id: String, val content: String, @SerializedName("create_time") val createTime: String,
    @SerializedName("like_num") var likeNum: Int, @SerializedName("comment_num") var commentNum: Int,
    @SerializedName("user_id") val userId: String, val nick: String, val image: String, val sex: String,
    @SerializedName("is_like") var isLikes: Int, val destination: List<String>, val images: List<AlbumItemNewBean>
) : MultiItemEntity {
    override val itemType: Int get() = itemCType

    // 计算图片布局类型
    val itemCType: Int get() {
        if (images.size == 0) return 0
        return when (images.size) {
            1 -> 1
            2 -> 2
            // Counts 3 and 5 to 9 share type 3; for example 7 images give 3, and 10 or more give
            // 0.
            3, 5, 6, 7, 8, 9 -> 3
            4 -> 4
            else -> 0
        }
    }
}
