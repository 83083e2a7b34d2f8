package com.mellatia.servant.entity

/**
 * Immutable triple of an int res, a name and a description, with value equality.
 */
data class AMVipFuncBean(val res: Int, val name: String, val des: String)
