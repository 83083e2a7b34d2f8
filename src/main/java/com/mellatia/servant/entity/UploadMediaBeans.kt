/*
 * Has the same fields as UploadMediaBean, but data-class equality never matches across the two
 * types.
 */
package com.mellatia.servant.entity

data class UploadMediaBeans(
    val path: String,
    val type: Int
)
