package com.mellatia.servant.entity

/**
 * Album entry with path, id and type, plus a mutable status that starts at 1.
 */
data class AlbumItemBean(val path : String , val id : Long , val type : Int , var status : Int = 1)
