/*
 * Represents a circle post mapped from JSON that also acts as an adapter multi-item entity. Its
 * item type is derived from the number of attached images, so each post picks its layout from that
 * count. The like, comment and follow fields are var and can be updated in place.
 */
package com.mellatia.servant.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName

data class AMCircleDynamicBean(
    val id: String,
    @SerializedName("user_id") val uid: String,
    val content: String,  //文字内容
    val city: String,
    @SerializedName("like_num")
    var thumbNum: Int,
    @SerializedName("comment_num")
    var commentNum: Int,
    @SerializedName("vip_time")
    val vip: String,
    @SerializedName("is_check_face")
    val isCheckFace: Int,
    val nick: String, //用户昵称
    val image: String,
    @SerializedName("is_like")
    var isThumb: Int,
    @SerializedName("is_follow")
    var isFollow: Int,
    val time: String,
    val images: List<AlbumItemNewBean> = emptyList(),
    val user: SimplesUserCircleBean? = null,
    val labels: List<InvitationTagBen>
) :
    MultiItemEntity {

    /**
     * The adapter reads this value. It delegates to itemCType, so both always agree and are
     * recomputed from images on every call.
     */
    override val itemType: Int get() {
        return itemCType
    }

    // Item type chosen by the number of images
    val itemCType: Int
        get() {
            // An empty list maps to type 0.
            if (images.size == 0) {
                return 0
            } else {
                return when (images.size) {
                    1 -> {
                        1
                    }

                    2 -> {
                        2
                    }

                    // Three images and five to nine images share type 3, e.g. 6 images gives 3.
                    // Four images get their own type 4, and ten or more fall back to 0 like an
                    // empty list.
                    3, 5, 6, 7, 8, 9 -> {
                        3
                    }

                    4 -> {
                        4
                    }

                    else -> 0
                }
            }
        }

    /**
     * Any nonzero isFollow counts as followed, not only 1.
     */
    fun isFollowFlag(): Boolean {
        return isFollow != 0
    }
}
