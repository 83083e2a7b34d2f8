/*
 * Maps media kinds to integer codes and back: 1 image, 2 video, 0 both; fromIntValue throws
 * IllegalArgumentException on any other code.
 */
package com.mellatia.servant.domiMediaSee

enum class A_MediaType{
    IMAGE,VIDEO,IMAGE_AND_VIDEO;

    //枚举可为其成员添加属性和方法，有点像类
    fun toIntValue():Int{
        return when(this){
            IMAGE-> 1
            VIDEO-> 2
            IMAGE_AND_VIDEO-> 0
        }
    }
    companion object{
        fun fromIntValue(type:Int):A_MediaType{
            return when(type){
                1-> IMAGE
                2-> VIDEO
                0-> IMAGE_AND_VIDEO
                else -> throw IllegalArgumentException("未知的类型")
            }
        }
    }
}
