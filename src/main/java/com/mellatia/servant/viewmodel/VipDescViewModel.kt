/*
 * Backs a VIP membership screen. It holds three fixed membership tiers, six feature entries, the
 * selected tier `index`, and LiveData for a fetched candy list and for payment success. `wxPay`
 * and `aliPay` each request an order for `index` from `MoneyRepository`, set `uiState` to 8 before
 * the request and 9 after it, then pass the returned data to `PayUtils`. Only the Alipay path
 * reports its result, through `paySuccess` or a toast.
 */
package com.mellatia.servant.viewmodel

import android.app.Activity
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mellatia.servant.R
import com.mellatia.servant.data.CommonInfo
import com.mellatia.servant.data.netmodel.RetrofitFactory
import com.mellatia.servant.data.repository.MoneyRepository
import com.mellatia.servant.entity.AMCandyLogBean
import com.mellatia.servant.entity.AMVipFuncBean
import com.mellatia.servant.ui.base.BaseLoadingViewModel
import com.mellatia.servant.utilities.catch
import com.mellatia.servant.utilities.PayUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VipDescViewModel(
    private val moneyRepository: MoneyRepository
) : BaseLoadingViewModel() {

    /**
     * Read once at construction; a null `userInfo` gives false, and later changes to `CommonInfo`
     * are not reflected.
     */
    val isMan = CommonInfo.userInfo?.sex == 1

    val candyList = MutableLiveData<List<AMCandyLogBean>>()

    fun getVipList() {
        viewModelScope.launch {
            val model = catch {
                InjectorFactory.provideCandyRepository().getCandyList(2)
            }
            // The list is posted only when `getSuccess(true)` holds; null data becomes an empty
            // list, so observers never receive null.
            if (model.getSuccess(true)) {
                candyList.postValue(model.data ?: arrayListOf())
            }
        }
    }

    public override fun netLoad() = loadVip()


    /**
     * Posts `uiState` 6 and makes no network request.
     */
    fun loadVip() {
        uiState.postValue(6)
    }

    val vipItems = mutableListOf(
        AMCandyLogBean(30, "", "一个月会员", 98.00, 98.00, 0.0),
        AMCandyLogBean(90, "最多人选", "一季度会员", 168.00, 168.00, 0.0),
        AMCandyLogBean(360, "", "一年会员", 198.00, 198.00, 0.0),
    )
    var index = 1 // 选中的会员档位，下单时传给支付接口
    /**
     * Renames the generated getter so it does not clash on the JVM with the explicit
     * `getFuncList()` below.
     */
    @get:JvmName("funcListProp")
    val funcList = listOf(
        AMVipFuncBean(R.drawable.icon_vip_one_sv, "无限制目的地咨询", ""),
        AMVipFuncBean(R.drawable.icon_vip_two_sv, "参与所有旅行挑战", ""),
        AMVipFuncBean(R.drawable.icon_vip_three_sv, "享专属会员服务", ""),
        AMVipFuncBean(R.drawable.icon_vip_four_sv, "发布旅行活动", ""),
        AMVipFuncBean(R.drawable.icon_vip_five_sv, "报名旅行活动", ""),
        AMVipFuncBean(R.drawable.icon_vip_six_sv, "专属在线客服", "")
    )


    fun getFuncList() = funcList

    var paySuccess = MutableLiveData<Boolean>()

    /**
     * Lets a default factory build the view model by taking the repository from the shared
     * Retrofit api.
     */
    constructor() : this(MoneyRepository.getInstance(RetrofitFactory.getInstance().api))

    fun wxPay() {
        viewModelScope.launch {
            // `setValue` is safe here because `viewModelScope` runs on the main dispatcher.
            uiState.value = 8
            val response = catch {
                moneyRepository.vipWxPay(index)
            }
            uiState.value = 9
            if (response.getSuccess()) {
                PayUtils.wxPay(response.data!!)
            }
        }
    }

    fun aliPay(activity: Activity) {
        viewModelScope.launch {
            uiState.value = 8
            val response = catch {
                moneyRepository.vipAliPay(index)
            }
            uiState.value = 9
            if (response.getSuccess()) {
                // Alipay runs off the main thread, so success uses `postValue` and the failure
                // toast switches back to Main.
                withContext(Dispatchers.IO){
                    if (PayUtils.aliPay(activity, response.data!!)) {
                        paySuccess.postValue(true)
                    } else {
                        withContext(Dispatchers.Main){
                            toast("支付失败")
                        }
                    }
                }
            }
        }
    }


    /**
     * Assumes the view's context is an `Activity`; any other context makes the cast throw.
     */
    fun onBackAct(view: View){
        (view.context as Activity).finish()
    }
}
