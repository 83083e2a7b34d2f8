/*
 * Holds five fixed lists of drawable resource ids and returns one of them for a string type code.
 * netLoad is empty, so this view model loads nothing from the network.
 */
package com.mellatia.servant.viewmodel

import com.mellatia.servant.R
import com.mellatia.servant.ui.base.BaseLoadingViewModel

class DMLikeTraveViewModel : BaseLoadingViewModel() {

    val hdData = mutableListOf(R.drawable.icon_beauty_cla_hd_one,R.drawable.icon_beauty_cla_hd_two,R.drawable.icon_beauty_cla_hd_three,R.drawable.icon_beauty_cla_hd_four)

    val ylyData = mutableListOf(R.drawable.icon_beauty_cla_yly_one,R.drawable.icon_beauty_cla_yly_two,R.drawable.icon_beauty_cla_yly_three,R.drawable.icon_beauty_cla_yly_four)

    /**
     * ms_Data and city_Data hold five ids and the other lists hold four; their order does not
     * follow the one-to-five suffixes.
     */
    val ms_Data = mutableListOf(R.drawable.icon_beauty_cla_ms_three,R.drawable.icon_beauty_cla_ms_one,R.drawable.icon_beauty_cla_ms_two,R.drawable.icon_beauty_cla_ms_four,R.drawable.icon_beauty_cla_ms_five)

    val gz_Data = mutableListOf(R.drawable.icon_beauty_cla_gz_one,R.drawable.icon_beauty_cla_gz_two,R.drawable.icon_beauty_cla_gz_three,R.drawable.icon_beauty_cla_gz_four)

    val city_Data = mutableListOf(R.drawable.icon_beauty_cla_city_four,R.drawable.icon_beauty_cla_city_two,R.drawable.icon_beauty_cla_city_one,R.drawable.icon_beauty_cla_city_three,R.drawable.icon_beauty_cla_city_five)

    /**
     * "1" to "5" select hd, yly, ms, gz and city, and any other value falls back to hdData. The
     * stored list itself is returned, so a caller that edits it changes what later calls get.
     */
    fun getBeautyData(type:String):MutableList<Int> {
        when(type){
            "1"->{
                return hdData
            }
            "2"->{
                return ylyData
            }
            "3"->{
                return ms_Data
            }
            "4"->{
                return gz_Data
            }
            "5"->{
                return city_Data
            }else->{
            return hdData
        }
        }
    }

    override fun netLoad() {
    }
}
