/*
 * Backs a profile-editing screen. The user being edited sits in a LiveData. Each picker method
 * writes the chosen value into that User and posts it again, so bound views refresh. Each picker
 * is built on first use, kept in a field and dropped through onScreenDestroy, so a later screen
 * builds a new one with its own context. City and hometown share one province/city table that is
 * parsed once. The occupation picker instead reads an asset on the IO dispatcher and hands the
 * chosen name to a callback, which save later receives as occ.
 */
package com.mellatia.servant.viewmodel

import android.view.View
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brisavo.servant.comm.lib.commonUtil.CommonUtil
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.mellatia.servant.DomiApplication
import com.mellatia.servant.bean.Province
import com.mellatia.servant.data.CommonInfo
import com.mellatia.servant.data.db.User
import com.mellatia.servant.data.repository.CommonRepository
import com.mellatia.servant.data.repository.UserRepository
import com.mellatia.servant.entity.SelectItem
import com.mellatia.servant.entity.SelectItemP
import com.mellatia.servant.eventObserve.EventBus
import com.mellatia.servant.ui.base.BaseAndroidViewModel
import com.mellatia.servant.ui.splashModel.APPRegisterInputWXActivity
import com.mellatia.servant.utilities.DMStringUtil
import com.mellatia.servant.utilities.DateTool
import com.mellatia.servant.utilities.EmptyUtils
import com.mellatia.servant.utilities.PopUtil
import com.mellatia.servant.utilities.SupportUtil
import com.mellatia.servant.utilities.catch
import com.mellatia.servant.utilities.onScreenDestroy
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jetbrains.anko.startActivity

class UserEditViewModel (
    val userRepository: UserRepository,
    private val commonRepository: CommonRepository
) : BaseAndroidViewModel() {
    /**
     * Starts from CommonInfo.userInfo. The pickers change fields on whatever object this holds and
     * then post that same reference, so observers see the edits before save runs.
     */
    val user =  MutableLiveData<User?>(CommonInfo.userInfo)
    /**
     * Null until save finishes: true after a successful response, false after a failed one.
     */
    val updateSuccess = MutableLiveData<Boolean?>()

    /**
     * Placeholder text whose pronoun is picked by CommonInfo.isMan().
     */
    val seeDes =  MutableLiveData<String?>("写下你想对${if (CommonInfo.isMan()) "她" else "他"}说的话…")
    private var pvTimerPicker: TimePickerView? = null

    val showCityTime: MutableLiveData<Boolean?> =  MutableLiveData(false)
    val showCityTitle: MutableLiveData<String?> = MutableLiveData("在城市多久")

    /**
     * 选择生日
     */
    fun selectBirthday(view: View) {
        // The picker is built once per screen and reused, so its default date stays what it was on
        // first open.
        if (pvTimerPicker == null) {
            // Upper bound is the current date minus eighteen years, so no birthday younger than
            // eighteen can be chosen.
            val maxCal: Calendar = Calendar.getInstance()
            maxCal.add(Calendar.YEAR, -18)
            val defaultCal: Calendar = Calendar.getInstance()
            // A stored birthday becomes the picker's starting date. If DateTool.birthToLong
            // throws, the default stays at the current time.
            user.value?.birthday?.let {
                try {
                    defaultCal.time = Date(DateTool.birthToLong(it))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            pvTimerPicker =
                PopUtil.createTimerPicker(view.context, OnTimeSelectListener { date, v ->
                    user.value!!.birthday = DateTool.dateToString(date)
                    // The constellation is derived from the same picked date, so it always matches
                    // the new birthday.
                    user.value!!.constellation = CommonUtil.getConstellationByTime(date)
                    user.postValue(user.value)
                }, "选择生日", Calendar.getInstance().also {
                    // Calendar months are zero-based, so (1960, 1, 1) sets the earliest selectable
                    // date to 1 February 1960.
                    it.set(1960, 1, 1)
                }, defaultCal, maxCal)
            // Clears the cached picker when the screen is destroyed, so the next open builds one
            // tied to a live context.
            view.onScreenDestroy { pvTimerPicker = null }

            pvTimerPicker?.show()
        } else {
            pvTimerPicker?.show()
        }
    }



    /**
     * 选择城市
     */
    private var city: List<List<String?>>? = null
    /**
     * Parallel to city: city[i] holds the city names of province[i]. Both are filled together,
     * once, and shared by showCity and showHome. A null province means the table is not loaded
     * yet.
     */
    private var province: List<String>? = null
    private var pvCityOptions: OptionsPickerView<String>? = null
    fun showCity(view: View) {
        if (province == null) {
            // On a null result this shows a toast and opens nothing. province stays null, so the
            // next tap tries again.
            val provinceBeanStr = SupportUtil.readCityJson()
            if (provinceBeanStr == null) {
                Toast.makeText(view.context, "城市数据加载失败", Toast.LENGTH_SHORT).show()
                return
            }

            val provinceBeans = Gson().fromJson<List<Province>?>(
                provinceBeanStr,
                object : TypeToken<List<Province>?>() {
                }.type
            )
            // Two provinces whose items are [a1, a2] and [b1] give city = [[a1, a2], [b1]] and
            // province = [P1, P2].
            city = provinceBeans.map { bean1 -> bean1.item.map { it.name } }
            province = provinceBeans.map{ it.name }
        }

        if (pvCityOptions == null) {
            // Only the first two wheel indexes are used. location gets the city name, and orEmpty
            // turns a missing entry into an empty string.
            pvCityOptions = PopUtil.createOptionsPicker(
                view.context,
                "选择城市",
                OnOptionsSelectListener { options1, option2, options3, v ->
                    user.value!!.location = city?.get(options1)?.get(option2).orEmpty()
                    user.postValue(user.value)
                },
                province as List<String>,
                city
            )
            view.onScreenDestroy { pvCityOptions = null }
        }
        pvCityOptions!!.show()
    }
    private var pvHomeOptions: OptionsPickerView<String>? = null
    /**
     * Same loading path as showCity, but it keeps its own cached picker and writes the chosen city
     * into homeTown.
     */
    fun showHome(view: View) {
        if (province == null) {
            val provinceBeanStr = SupportUtil.readCityJson()
            if (provinceBeanStr == null) {
                Toast.makeText(view.context, "城市数据加载失败", Toast.LENGTH_SHORT).show()
                return
            }

            val provinceBeans = Gson().fromJson<List<Province>?>(
                provinceBeanStr,
                object : TypeToken<List<Province>?>() {
                }.type
            )
            city = provinceBeans.map { bean1 -> bean1.item.map { it.name } }
            province = provinceBeans.map{ it.name }
        }

        if (pvHomeOptions == null) {
            pvHomeOptions = PopUtil.createOptionsPicker(
                view.context, "选择家乡",
                OnOptionsSelectListener { options1, option2, options3, v ->
                    user.value!!.homeTown = city?.get(options1)?.get(option2).orEmpty()
                    user.postValue(user.value)
                },
                province as List<String>,
                city
            )
            view.onScreenDestroy { pvHomeOptions = null }
        }
        pvHomeOptions!!.show()
    }


    /**
     * 选择身高
     */
    private var pvHeightOptions: OptionsPickerView<String>? = null
    /**
     * Values 140 to 220 inclusive, 81 entries. The picker index maps straight back here, e.g.
     * index 0 is 140 and index 40 is 180, shown as "180 cm".
     */
    private val heightList: MutableList<Int> by lazy {
        val tempList = ArrayList<Int>()
        for (a in 140..220) {
            tempList.add(a)
        }
        tempList
    }

    fun showHeight(view: View) {
        if (pvHeightOptions == null) {
            // The labels are built from heightList in the same order, so options1 indexes both
            // lists alike.
            pvHeightOptions =
                PopUtil.createOptionsPicker(view.context,
                    "选择身高",
                    OnOptionsSelectListener { options1, option2, options3, v ->
                        user.value!!.height = heightList[options1]
                        user.postValue(user.value)
                    }, heightList.map { "$it cm" })
            view.onScreenDestroy { pvHeightOptions = null }
        }
        pvHeightOptions!!.show()
    }

    /**
     * 选择身材
     */
    private var pvFigureOptions: OptionsPickerView<String>? = null
    fun showFigure(view: View) {
        // Any sex other than 1, including a null user, selects the women's list and map. The
        // listener keeps the list and map of the call that first built the picker.
        val arrList = if (CommonInfo.userInfo?.sex != 1) CommonInfo.womanFigureList else CommonInfo.manFigureList
        val figureMap = if (CommonInfo.userInfo?.sex != 1) CommonInfo.womanFigureMap else CommonInfo.manFigureMap
        if (pvFigureOptions == null) {
            pvFigureOptions = PopUtil.createOptionsPicker(
                view.context,
                "选择身材",
                OnOptionsSelectListener { options1, option2, options3, v ->
                    val figureKey = figureMap.firstOrNull { it.second == arrList[options1] }?.first
                    // figureMap pairs a key with a label. The selected label is looked up to get
                    // its key, which is stored as an Int, and 1 is used when no label matches.
                    user.value?.figure = figureKey?.toInt() ?: 1
                    user.postValue(user.value)
                },
                arrList
            )
            view.onScreenDestroy { pvFigureOptions = null }
        }
        pvFigureOptions!!.show()
    }


    // 职业选项：一级列表与对应的二级列表
    var occupationFirst: List<SelectItem>? = null
    /**
     * occupationSecond[i] is the sub-list of occupationFirst[i]. A null item list becomes an empty
     * list, so both keep the same length.
     */
    var occupationSecond: MutableList<List<SelectItem>>? = null



    /**
     * 编辑用户信息
     */
    fun save(occ:String?) {
        // Ignores further taps while a save is in progress.
        if (loading.value!!) return
        // The nick is passed through DMStringUtil.getkg and stored back before the emptiness
        // check.
        if (user.value != null) user.value!!.nick = DMStringUtil.getkg(user.value?.nick.orEmpty())
        if (EmptyUtils.isEmpty(user.value?.nick)) {
            toast("用户昵称不能为空")
            return
        }
        viewModelScope.launch {
            loading.value = true
            // Second check on the trimmed nick: a nick of only spaces is rejected here and loading
            // is reset.
            val nickname= user.value?.nick?.trim()
            if(nickname.isNullOrEmpty()){
                toast("昵称不能为空")
                loading.value = false
                return@launch
            }
            val editUser = user.value ?: return@launch
            // The request is wrapped by catch, and its getSuccess decides the branch. birthday,
            // height and figure are dereferenced with !!, and nick and sign are sent trimmed.
            val responseData = catch {
                userRepository.editUserDataTwo(editUser.nick!!.trim(), editUser.birthday!!,
                    editUser.height!!, editUser.figure!!, occ.orEmpty(), editUser.homeTown,editUser.location,editUser.sign?.trim())
            }
            if (responseData.getSuccess()) {
                updateSuccess.value = true
                toast("编辑成功")
                // Posts true on the "domi_update_user_info" key so observers of that key can
                // reload user info.
                EventBus.getInstance().with<Boolean>("domi_update_user_info")
                    .value = true
            } else {
                // On failure the server message is shown and loading is cleared, so the user can
                // press save again.
                updateSuccess.value = false
                toast(responseData.msg)
                loading.value = false
            }
        }
    }

    /**
     * The asset is read off the main thread, then parsed and shown on Main. The data is re-read
     * and re-parsed on every call, even when the picker is already cached. The chosen second-level
     * name goes only to call, not into user.
     */
    fun showOcc(view: View,call: (String)->Unit){
        viewModelScope.launch(Dispatchers.IO){
            val jsonStr:String? = readCityJson()
            withContext(Dispatchers.Main){
                if(jsonStr.isNullOrEmpty()){
                    toast("加载职业数据失败")
                    return@withContext
                }
                // Top-level entries come from datas, and each entry's item list forms the second
                // wheel.
                val bean = Gson().fromJson(jsonStr, SelectItemP::class.java)
                occupationFirst = bean.datas
                occupationSecond = occupationFirst?.map { it.item ?: ArrayList() }?.toMutableList()
                if(occupationFirst == null){
                    toast("加载职业数据失败")
                    return@withContext
                }

                if (pvOccOptions != null) {
                    pvOccOptions!!.show()
                } else {
                    pvOccOptions = PopUtil.createOptionsPicker(
                        view.context,
                        "选择职业",
                        OnOptionsSelectListener { options1, option2, options3, v ->
                            call(occupationSecond!![options1][option2].name)
                        },
                        occupationFirst!!.map { it.name },
                        occupationSecond!!.map { it.map { item-> item.name } }
                    );
                    view.onScreenDestroy { pvOccOptions = null }
                    pvOccOptions!!.show()
                }

            }
        }
    }
    /**
     * Reads an asset, occ_job.json by default, line by line and returns the joined text. Any
     * exception gives null. The finally block closes the reader again and ignores errors from that
     * close.
     */
    fun readCityJson(name:String="occ_job.json"):String?{
        var inputStreamReader:InputStreamReader?=null
        try {
            inputStreamReader = InputStreamReader(DomiApplication.getInstance().assets.open(name), "UTF-8")
            val bufferedReader = BufferedReader(inputStreamReader)
            var line: String?
            val result = StringBuilder()
            // Lines are joined with no separator. JSON still parses because newlines are only
            // whitespace there, e.g. "{" and "\"a\":1}" join to {"a":1}.
            while (bufferedReader.readLine().also { line = it } != null) {
                result.append(line)
            }
            inputStreamReader.close()
            bufferedReader.close()
            return result.toString()
        }catch (e:Exception){
            e.printStackTrace()
            return null
        }finally {
            try {
                inputStreamReader?.close()
            }catch (e: Exception){

            }
        }
    }

    private var pvOccOptions: OptionsPickerView<String>? = null




    /**
     * Opens APPRegisterInputWXActivity with isRegister set to false.
     */
    fun gotoWx(view: View) {
        view.context.startActivity<APPRegisterInputWXActivity>("isRegister" to false)
    }
}
