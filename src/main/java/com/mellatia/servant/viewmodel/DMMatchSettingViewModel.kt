/*
 * Holds a match-filter settings screen's state as LiveData: an age range, a city, two 0/1 flags
 * (rzzz, wxzt) and a sort choice (pxs). netLoad fetches the stored settings through the repository
 * and copies them into these fields. saveMatchSet sends the current values back. Most filter
 * changes, and the city picker, only apply for diamond VIP users; other users are sent to the VIP
 * screen instead.
 */
package com.mellatia.servant.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.mellatia.servant.bean.Province
import com.mellatia.servant.data.CommonInfo
import com.mellatia.servant.data.repository.UserRepository
import com.mellatia.servant.entity.SaveMatchSettingBean
import com.mellatia.servant.ui.base.BaseLoadingViewModel
import com.mellatia.servant.ui.otherModel.PureVipActivity
import com.mellatia.servant.utilities.PopUtil
import com.mellatia.servant.utilities.SupportUtil
import com.mellatia.servant.utilities.catch
import com.mellatia.servant.utilities.onScreenDestroy
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch

class DMMatchSettingViewModel(
    private val userRepository: UserRepository
) : BaseLoadingViewModel() {

    var ageMin: Int = 0
    var ageMax: Int = 0
    /**
     * Id of the loaded settings record, sent back as a string by saveMatchSet; it stays 0 if
     * nothing was loaded.
     */
    var setId: Long = 0

    val match = MutableLiveData<SaveMatchSettingBean>()
    val cityNameStr = MutableLiveData("全国")
    val saveSuccess = MutableLiveData<Boolean>()
    val dataHave = MutableLiveData<Boolean>()
    val rzzz = MutableLiveData(0)
    val wxzt = MutableLiveData(0)
    /**
     * Sort choice is 1, 2 or 3, set by the three setSortType handlers; the default is 1.
     */
    val pxs = MutableLiveData(1)


    private var pvCityOptions: OptionsPickerView<String>? = null
    private var province: List<String>? = null
    private var cityList: List<List<String>>? = null

    fun resetDefaultValue() {
    }

    fun setSortType(view: View) {
        pxs.value = 1
    }

    fun setSortType2(view: View) {
        pxs.value = 2
    }

    fun setSortType3(view: View) {
        pxs.value = 3
    }

    /**
     * rzclk writes 0 and rzclk2 writes 1; for non-VIP users the current value stays unchanged.
     */
    fun rzclk(view: View) {
        if (CommonInfo.isDiamondVip()) {
            rzzz.value = 0
        }else{
            PureVipActivity.startVip(view.context)
        }

    }

    fun rzclk2(view: View) {
        if (CommonInfo.isDiamondVip()) {
            rzzz.value = 1
        } else {
            PureVipActivity.startVip(view.context)
        }
    }

    fun wxclk(view: View) {
        if (CommonInfo.isDiamondVip()) {
            wxzt.value = 0
        } else {
            PureVipActivity.startVip(view.context)
        }
    }

    fun wxclk2(view: View) {
        if (CommonInfo.isDiamondVip()) {
            wxzt.value = 1
        } else {
            PureVipActivity.startVip(view.context)
        }
    }


    fun getUserSettingIndex() {
        viewModelScope.launch {
            val res = catch {
                userRepository.getIndexSetting()
            }
            // dataHave becomes true on any successful response, even when its data is null.
            if (res.getSuccess(true)) {
                res.data?.let { data ->
                    setId = data.id
                    ageMin = data.ageMin
                    ageMax = data.ageMax
                    rzzz.value = data.checkFace
                    wxzt.value = data.weixin
                    // A stored sort of 0 becomes 1 so that one of the three sort options is
                    // selected; for example, 0 becomes 1 and 3 stays 3.
                    pxs.value = if (data.sort == 0) 1 else data.sort
                    cityNameStr.value = if (data.city.isEmpty()) "全国" else data.city
                }
                dataHave.value = true

            }
            // uiState is set whether the request succeeded or failed.
            uiState.value = 6
        }
    }

    override fun netLoad() {
        getUserSettingIndex()
    }

    /**
     * The ages are passed on as the given strings; the other values come from the LiveData, with
     * fallbacks when they are null.
     */
    fun saveMatchSet(ageMin: String, ageMax: String) {
        viewModelScope.launch {
            showLoading()
            val api = catch {
                userRepository.saveMatchSet(
                    ageMin,
                    ageMax,
                    cityNameStr.value ?: "全国",
                    rzzz.value ?: 0,
                    wxzt.value ?: 0,
                    pxs.value ?: 0,
                    setId.toString(),
                )
            }
            if(api.getSuccess(true)) {
                saveSuccess.value = true
            }else{
                saveSuccess.value = false
                toast(api.msg)
            }
            // Runs after either branch, so the loading indicator set by showLoading is always
            // cleared.
            hideLoading()
        }

    }

    fun showCity(view: View) {
        if (CommonInfo.isDiamondVip()) {
            // City data is parsed only once; if reading it fails, province stays null and the next
            // tap tries again.
            if (province == null) {
                SupportUtil.readCityJson()
                    .let {
                        if (it == null) {
                            toast("城市数据加载失败")
                            return
                        }
                        val typeToken = object : TypeToken<List<Province>>(){}
                        val country: List<Province> = Gson().fromJson(
                            it,
                            typeToken.type
                        )
                        // The two lists are parallel: cityList[i] holds the city names of
                        // province[i].
                        province = country.map { it.name }
                        cityList = country.map { it.item.map { it.name } }
                    }
            }
            // The picker is built once per screen and reused, keeping its province and city lists.
            if(pvCityOptions != null){
                pvCityOptions!!.show()
            }else{
                // options1 is the province index and options2 the city index within it; options3
                // is ignored. postValue delivers the choice asynchronously.
                pvCityOptions = PopUtil.createOptionsPicker(view.context,"选择城市", OnOptionsSelectListener { options1, options2, options3, v ->
                    cityNameStr.postValue(cityList?.get(options1)?.get(options2) ?: "")
                }, province!!,cityList)
                // The reference is cleared through onScreenDestroy, so a later screen builds a new
                // picker.
                view.onScreenDestroy { pvCityOptions = null }
                pvCityOptions!!.show()
            }

        }else{
            PureVipActivity.startVip(view.context)
        }
    }
}
