/*
 * Holds the destination picker's state: the region tree loaded once at construction, smallList
 * first filled from region 0, the names the user has checked, and the search key with its matches.
 * Search runs over every name in every group of the tree.
 */
package com.mellatia.servant.ui.compose.roadmap

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mellatia.servant.bean.Province
import com.mellatia.servant.entity.RoadAddress
import com.mellatia.servant.utilities.SupportUtil

class ChooseCityVM : ViewModel() {
    val checkedPos = mutableStateOf(0)
    val travelData = mutableStateOf<List<RoadAddress>?>(null)
    val smallList = mutableStateOf<List<RoadAddress.RoadAddressListItem>>(emptyList())
    /**
     * This is a plain list, not Compose state. updateCheckedLocation stamps lastCheckedTime on
     * every call, even a duplicate add or the removal of an absent name, so that state changes
     * whenever this list may have.
     */
    val checkedLocation = mutableListOf<String>()
    val lastCheckedTime = mutableStateOf(0L)
    val searchKey = mutableStateOf("")
    val searchResult = mutableStateOf<List<String>>(emptyList())

    init {
        loadTravelData()
    }

    /**
     * Builds the destination tree from the bundled province/city data: one region per entry, each
     * province a group of city tags.
     */
    private fun loadTravelData() {
        // Without bundled JSON, travelData stays null and smallList empty, which search treats as
        // no cities.
        val json = SupportUtil.readCityJson() ?: return
        val list = Gson().fromJson<List<Province>>(json, object : TypeToken<List<Province>>() {}.type)
        val groups = list.map { p -> RoadAddress.RoadAddressListItem(p.name, p.item.map { it.name }.toMutableList()) }
        travelData.value = listOf(RoadAddress("国内", groups.toMutableList()))
        smallList.value = travelData.value!![0].getRealList()
    }

    fun updateCheckedLocation(add: Boolean, name: String) {
        if (add) {
            if (!checkedLocation.contains(name)) checkedLocation.add(name)
        } else {
            checkedLocation.remove(name)
        }
        lastCheckedTime.value = System.currentTimeMillis()
    }

    fun search(key: String) {
        searchKey.value = key
        // A blank key clears the results. Otherwise the trimmed key is matched as a substring of
        // every name, and distinct drops a name found in more than one group; for example, the key
        // " 州 " matches on "州".
        searchResult.value = if (key.isBlank()) emptyList() else
            (travelData.value ?: emptyList()).flatMap { it.getRealList() }.flatMap { it.list }.filter { it.contains(key.trim()) }.distinct()
    }
}
