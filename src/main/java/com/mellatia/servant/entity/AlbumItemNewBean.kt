package com.mellatia.servant.entity

/**
 * Immutable album entry of path, id and type, without AlbumItemBean's mutable status.
 */
data class AlbumItemNewBean(val path : String , val id : Long , val type : Int)
