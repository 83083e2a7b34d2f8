/*
 * Holds the state behind the invitation screens: paged invitation, category, sign-up and home user
 * lists, the send-form flags, and the hour, date, city and sex pickers. Each list loader works out
 * a candidate page (next page on load-more, else 0) and runs the request inside catch on
 * viewModelScope. The page number and the data are only committed when the result reports success,
 * so a failed load-more retries the same page next time. Pickers are built on first use, kept in
 * nullable fields and reused until they are reopened or dropped. Payment results reach the screen
 * through an EventBus key built from enterId.
 */
package com.mellatia.servant.viewmodel

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.mellatia.servant.DomiAtyContainer
import com.mellatia.servant.bean.Province
import com.mellatia.servant.data.CommonInfo
import com.mellatia.servant.data.repository.InvitationRepository
import com.mellatia.servant.data.repository.OtherRepository
import com.mellatia.servant.entity.HomeUserBean
import com.mellatia.servant.entity.INTypeNameBean
import com.mellatia.servant.entity.InvitationJoinBean
import com.mellatia.servant.entity.InvitationListBean
import com.mellatia.servant.entity.InvitationTagBen
import com.mellatia.servant.eventObserve.EventBus
import com.mellatia.servant.ui.base.BaseLoadingViewModel
import com.mellatia.servant.ui.compose.roadmap.ComposeSelectCity
import com.mellatia.servant.utilities.DateTool
import com.mellatia.servant.utilities.PopUtil
import com.mellatia.servant.utilities.SupportUtil
import com.mellatia.servant.utilities.catch
import com.mellatia.servant.utilities.onScreenDestroy
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.launch

class DMInvitationMeetViewModel constructor(private val OtherRepository: OtherRepository, internal val InvitationRepository: InvitationRepository) : BaseLoadingViewModel() {


    /**
     * 活动-列表
     */
    var invitationPageNo = 0
    /**
     * Last category page that loaded successfully; it only moves forward after a successful
     * response.
     */
    var invitationClassPageNo = 0

    /**
     * City names for each province, in the same index order as province, so picker index pairs map
     * straight into it.
     */
    private var cityList: List<List<String>>? = null
    var homePage = 0

    val invitationList = MutableLiveData<List<InvitationListBean>>()
    val invitationClassList = MutableLiveData<List<InvitationListBean>>()

    /**
     * Example: with invitationClassPageNo at 2, load-more asks for page 3; if that fails the
     * counter stays 2. The LiveData gets only this page's items, so adding them to earlier pages
     * is up to the observer.
     */
    fun getInvitationClassList(classId: String, loadMore: Boolean = false) {
        val tempPage = if (loadMore) invitationClassPageNo + 1 else 0
        viewModelScope.launch {
            val res = catch { invitationClassListUserRes(tempPage, classId) }
            if (res.getSuccess()) {
                invitationClassPageNo = tempPage
                invitationClassList.postValue(res.data ?: arrayListOf())
            }
            // Runs whether the request succeeded or failed.
            uiState.value = 6
        }
    }

    /**
     * A null or empty userId takes the invitationListUserRes path with an empty id; any other id
     * goes to the repository with the current homeSort.
     */
    fun getInvitationList(userId: String? = null, loadMore: Boolean = false) {
        val tempPage = if (loadMore) invitationPageNo + 1 else 0
        viewModelScope.launch {
            val res = catch { if (userId.isNullOrEmpty()) invitationListUserRes(tempPage, "") else InvitationRepository.invitationList(tempPage, homeSort, userId) }
            if (res.getSuccess()) {
                invitationPageNo = tempPage
                invitationList.postValue(res.data ?: arrayListOf())
            }
            uiState.value = 6
        }
    }

    val invitationTag = MutableLiveData<List<InvitationTagBen>>()

    /* 邀请卡-标签*/
    fun invitationTags(pageId: String = "") {
        viewModelScope.launch {
            val res = catch { invitationTagsUserRes(pageId) }
            if (res.getSuccess()) {
                invitationTag.value = res.data ?: arrayListOf()
            } else {
                toast(res.msg)
            }
        }
    }

    var invitationJoinPage = 0
    val invitationJoinList = MutableLiveData<List<InvitationJoinBean>>()

    /* 邀请卡-报名列表*/
    fun invitationBaoList(invitationId: String, pageId: String?) {
        val tempPage = if (!TextUtils.isEmpty(pageId)) invitationJoinPage + 1 else 0
        viewModelScope.launch {
            val res = catch { invitationBaoListUserRes(invitationId, pageId ?: "") }
            if (res.getSuccess()) {
                invitationJoinPage = tempPage
                invitationJoinList.value = res.data ?: arrayListOf()
            } else {
                toast(res.msg)
            }
            uiState.value = 6
        }
    }

    /**
     * Read when the payment event fires, so it must hold the right invitation id before then.
     */
    var enterId: String = ""
    /**
     * Posted unchanged to enterSuccessPos on payment success.
     */
    var listPosition: Int = -2
    val loading = MutableLiveData<Boolean>()
    fun requestInvitation(ctx: Context, invitationId: String, type: Int = 1, callBack: ((Boolean) -> Unit)?) {
        viewModelScope.launch {
            handleRequestInvitation(this, callBack, ctx, invitationId, type)
        }
    }

    val enterSuccessPos = MutableLiveData<Int>()
    val enterSuccessId = MutableLiveData<String>()

    /**
     * The key is built from enterId at the moment this runs. Success needs both a true event and
     * the companion flag. Clearing the key and the flag stops one result from being handled twice,
     * after which the id and position are posted.
     */
    private fun afterRealWxPaySuccess(owner: LifecycleOwner) {
        val eventKey = "wx_pay_result" + enterId + "_dealInv"
        EventBus.getInstance().withPay<Boolean>(eventKey).observe(owner) {
            if (it && wechatPayCallbackInv) {
                EventBus.getInstance().clearKey(eventKey, owner)
                wechatPayCallbackInv=false
                enterSuccessId.postValue(enterId)
                enterSuccessPos.postValue(listPosition)
            }
        }
    }

    val canSend = MutableLiveData(false)
    val addTxt = MutableLiveData(false)

    fun sendInvitation(ctx: Context, content: String, inTypeId: Int, imgS: List<String>, tagId: String, use_type: Int = 1) {
        // This blocks a second submit while one is in flight. loading is cleared once the uploads
        // and the send have finished, so a failure re-enables sending.
        if (loading.value == true) return
        loading.value = true
        viewModelScope.launch {
            // toMutableList makes a new list, so the flow can change it without touching the
            // caller's imgS.
            sendInvitationFlow(this, imgS.toMutableList(), ctx, content, use_type, tagId, inTypeId)
            loading.value = false
        }
    }

    val sendCircleStatus = MutableLiveData<Boolean>()
    val sendCircleAddImgStatus = MutableLiveData(false)

    /**
     * Counter text for the 500-character post limit, starting at zero.
     */
    val inputCircleStr = MutableLiveData("0/500")
    val sendInvi = MutableLiveData<Boolean>()

    companion object {
        // Lives in the companion, so it is shared by every instance of this view model in the
        // process.
        private var wechatPayCallbackInv = false
        // Each change on regWXPay runs afterRealWxPaySuccess again, which attaches an observer for
        // the key as it stands then.
        fun dealInv(aty: Activity, owner: LifecycleOwner, invViewModel: DMInvitationMeetViewModel) {

            invViewModel.regWXPay.observe(owner, {
                invViewModel.afterRealWxPaySuccess(owner)
            })

        }
    }

    private val regWXPay = MutableLiveData<Boolean>()

    val typeS = MutableLiveData<List<INTypeNameBean>>()
    private var pvFigureOptionsSex: OptionsPickerView<String>? = null
    private var pvFigureOptions: OptionsPickerView<String>? = null
    private var pvTimerPicker: TimePickerView? = null

    /**
     * 弹出起始时间小时的进度条
     */

    val timeStr: ArrayList<String> by lazy {
        // Builds 24 labels from "00:00" to "23:00"; a picker index maps straight to an hour, so
        // index 9 gives "09:00".
        arrayListOf<String>().apply {
            for (hour in 0 until 24) add("%02d:00".format(hour))
        }
    }

    fun selectNewTime(view: View) {
        // The picker is built on first use and reused until its screen is destroyed, so its title
        // and items are fixed after that first call.
        pvFigureOptions?.show() ?: run {
            // The chosen index is looked up in timeStr and the label is written to startTimes.
            pvFigureOptions = PopUtil.createOptionsPicker(view.context, "出发时间", { options1: Int, _, _, _ -> startTimes.value = timeStr[options1] }, timeStr).apply { show() }
            view.onScreenDestroy { pvFigureOptions = null }
        }
    }

    val startTimes = MutableLiveData<String>()
    val invitationLoc = MutableLiveData<String>()

    fun selectTime(view: View) {
        // The date window is worked out only when the picker is first built. Reopening it later
        // keeps the original start and end.
        pvTimerPicker?.show() ?: run {
            val currentDate = DateTool.currentDate()
            val selectedDate: Calendar = Calendar.getInstance()
            //通过时间戳，设置选中时间，同时作为起始时间
            run {
                selectedDate.time = currentDate//当前时间戳
            }
            val endDate: Calendar = Calendar.getInstance()
            endDate.time = currentDate//当前时间戳
            // The latest date on offer is two months after the current date; the same calendar is
            // both the first selection and the earliest date.
            endDate.add(Calendar.MONTH, 2)
            pvTimerPicker = PopUtil.createTimerPicker(view.context, { startTime: Date, _: View? ->
                startTimes.value = DateTool.dateToString(startTime)
            }, "出发时间", selectedDate, selectedDate, endDate)
            pvTimerPicker?.show()
        }
    }

    fun canSendS() {
        // A null flag counts as false, so both the text and image flags must be set to true before
        // sending is allowed.
        canSend.value = addTxt.value == true && sendCircleAddImgStatus.value == true
    }

    /**
     * Index 0 is a placeholder entry with id 0, shown until a real tag is picked.
     */
    val invitationTheme = mutableListOf(InvitationTagBen(0, "选择标签"))
    var typeInvoName = "旅行搭子"
    var homeSort = 1

    fun finAct(view: View) {
        (view.context as Activity).finish()
    }

    fun gotoGlobalCity(view: View) {

        // For the default type name a separate city screen opens. Any other type parses the city
        // JSON on every call and overwrites cityList and province.
        if (typeInvoName == "旅行搭子") {

            DomiAtyContainer.start(ComposeSelectCity.newInstance())

        } else {
            //获取城市列表
            val json = SupportUtil.readCityJson()
            if (json == null) {
                toast("城市数据加载失败")
                return
            }
            // .type carries the full List<Province> type, so Gson builds Province elements.
            val list = Gson().fromJson<List<Province>>(json, DMInvitationMeetViewModelGotoGlobalCityCountry().type)
            val province = list.map { it.name }
            cityList = list.map { it -> it.item.map { it.name } }.toMutableList()
            this.province = province
            pvCityOptions?.show() ?: run {
                // The listener reads cityList at selection time. For example, options1 0 and
                // options2 1 pick the second city of the first province. A missing entry posts "".
                pvCityOptions = PopUtil.createOptionsPicker(view.context, "选择城市", { options1: Int, options2: Int, _, _ -> invitationLoc.postValue(cityList?.get(options1)?.get(options2) ?: "") }, province, cityList)
                view.onScreenDestroy { pvCityOptions = null }
                pvCityOptions?.show()
            }
        }
    }

    private var province: List<String>? = null

    val homeUserBean = MutableLiveData<List<HomeUserBean>>()

    /**
     * Same paging rule as the invitation lists: the homePage counter only advances when the call
     * succeeds.
     */
    fun getHomeSeeGirlList(loadMore: Boolean = false) {
        val tempPage = if (loadMore) homePage + 1 else 0
        viewModelScope.launch {
            val res = catch { homeSeeGirlListFindRepository(tempPage) }
            if (res.getSuccess(true)) {
                homePage = tempPage
                homeUserBean.value = res.data ?: arrayListOf()
            }
            uiState.value = 6
        }
    }

    private var pvCityOptions: OptionsPickerView<String>? = null
    val serCity = MutableLiveData<String>()
    /**
     * Going by the mapping in selextSex, the default is 2 (女) when isMan() is true, else 1 (男).
     */
    val sex = MutableLiveData(if (CommonInfo.isMan()) 2 else 1)

    /**
     * The picker index is mapped through sexStr labels: "不限" becomes 0, "男" 1 and "女" 2. call runs
     * after sex is updated.
     */
    fun selextSex(view: View, call: () -> Unit) {

        pvFigureOptionsSex?.show() ?: run {
            pvFigureOptionsSex = PopUtil.createOptionsPicker(view.context, "性别筛选", { options1: Int, _, _, _ ->
                val s = sexStr[options1]
                val i = when (s) {
                    "男" -> 1
                    "女" -> 2
                    else -> 0
                }
                sex.value = i
                call.invoke()
            }, sexStr)
            view.onScreenDestroy { pvFigureOptionsSex = null }
            pvFigureOptionsSex?.show()
        }


    }

    fun showCity(view: View, call: () -> Unit) {
        // The city JSON is parsed only once; after that the cached province and cityList are
        // reused.
        if (province == null) {
            //获取城市列表
            val json = SupportUtil.readCityJson()
            if (json == null) {
                toast("城市数据加载失败")
                return
            }
            val list = Gson().fromJson<List<Province>>(json, ProvinceListToken().type)
            val province = list.map { it.name }
            cityList = list.map { it -> it.item.map { it.name } }.toMutableList()
            this.province = province
        }

        // pvCityOptions is shared with gotoGlobalCity, so whichever method builds it first fixes
        // the listener used by later shows until the screen is destroyed.
        pvCityOptions?.show() ?: run {
            pvCityOptions = PopUtil.createOptionsPicker(view.context, "选择城市", { options1: Int, options2: Int, _, _ ->
                serCity.value = cityList?.get(options1)?.get(options2) ?: ""
                call.invoke()
            }, province!!, cityList)
            view.onScreenDestroy { pvCityOptions = null }
            pvCityOptions?.show()
        }
    }

    //获取用户默认城市
    fun getUserSettingIndex() {
        viewModelScope.launch {
            val res = catch { userSettingIndexRes() }
            if (res.getSuccess(true)) {
                res.data?.let {
                    // An empty saved city is shown as "全国".
                    serCity.value = if (it.city.isEmpty()) "全国" else it.city
                }
            }
            uiState.value = 6
        }
    }

    //获取发说说名字
    fun getINTypeName() {
        viewModelScope.launch {
            val res = catch { INTypeNameRes() }
            if (res.getSuccess(true)) {
                typeS.value = res.data?.toMutableList()
            }
        }
    }

    val deleteInviSicc=MutableLiveData<Boolean>()

    /**
     * Only a successful delete sets the flag; a failure leaves it unchanged.
     */
    fun deleteInvi(inviId:String){
        viewModelScope.launch {
            val res=catch { deleteInviRes(inviId) }
            if (res.getSuccess(true)){
                deleteInviSicc.value=true
            }
        }
    }

    /**
     * Reloads the first page of the general invitation list with no user filter.
     */
    override fun netLoad() {
        getInvitationList()
    }
    /**
     * The order must match the index mapping in selextSex.
     */
    val sexStr: ArrayList<String> by lazy { arrayListOf("不限", "男", "女") }

}
