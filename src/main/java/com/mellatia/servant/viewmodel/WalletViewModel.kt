/*
 * Runs wallet recharges: a payment dialog lets the user choose WeChat or Alipay, and the chosen
 * method requests an order for the given index from the API. A successful response's data goes to
 * PayUtils; a failed response shows its message as a toast. Only the Alipay outcome is published,
 * through aliPaySuccess.
 */
package com.mellatia.servant.viewmodel

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mellatia.servant.data.repository.CommonRepository
import com.mellatia.servant.data.repository.UserRepository
import com.mellatia.servant.ui.base.BaseAndroidViewModel
import com.mellatia.servant.utilities.PayUtils
import com.mellatia.servant.utilities.PopUtil
import com.mellatia.servant.utilities.catch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WalletViewModel(
    val userRepository: UserRepository,
    val CommonRepository: CommonRepository
) : BaseAndroidViewModel() {


    /**
     * Holds the Boolean that PayUtils.aliPay returns, posted from the IO context.
     */
    val aliPaySuccess = MutableLiveData<Boolean>()
    val setAccountSuccess = MutableLiveData<Boolean>()
    val verifyCanUseThisIDNumberResult = MutableLiveData<String>(null as String?)

    /*充值*/

    fun showChargePayDialog(aty:Activity,index:Int,money:String){
        // The dialog callback's value 0 picks WeChat, and any other value picks Alipay.
        PopUtil.showPayDialog(aty,money ,afterCreate = {show()}){
            if (it == 0)
                rechargeByWechat(index)
            else
                rechargeByAlipay(aty,index)
        }
    }

    fun rechargeByAlipay(activity: Activity,index:Int){
        viewModelScope.launch{
            val resp= catch{
                InjectorFactory.provideApi().rechargeByAlipayCandy(index)
            }
            if(resp.getSuccess()){
               // PayUtils.aliPay runs off the main thread, so the result goes out with postValue,
               // not setValue.
               withContext(Dispatchers.IO){
                    // When the response reports success, data is expected to be non-null; the !!
                    // throws otherwise.
                    val signInfo =   PayUtils.aliPay(activity, resp.data!!)
                   aliPaySuccess.postValue(signInfo)
               }
            }
            else toast(resp.msg)
        }
    }

    fun rechargeByWechat(index:Int){
        viewModelScope.launch{
            val resp= catch{
                InjectorFactory.provideApi().rechargeByWechatCandy(index)
            }
            if(resp.getSuccess()){
                // Only starts the WeChat payment; no LiveData here receives its outcome.
                PayUtils.wxPay(resp.data!!)
            }
            else toast(resp.msg)
        }
    }


}
