/*
 * Runs a payment-waiting screen: it requests Alipay or WeChat Pay orders from MoneyRepository,
 * passes the returned data to PayUtils, and checks payment status. Results reach observers through
 * LiveData, and loading state goes through uiState. aliPay brackets its order request with two
 * uiState values, then runs the Alipay call on the IO dispatcher.
 */
package com.mellatia.servant.viewmodel

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mellatia.servant.data.repository.MoneyRepository
import com.mellatia.servant.data.repository.UserRepository
import com.mellatia.servant.ui.base.BaseLoadingViewModel
import com.mellatia.servant.utilities.PayUtils
import com.mellatia.servant.utilities.catch
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WaitVerifyViewModel(private val userRepository: UserRepository, private val moneyRepository: MoneyRepository) :
    BaseLoadingViewModel() {
    /**
     * Set to true only when the server confirms payment; it is never set to false here.
     */
    val checkPaySuccess = MutableLiveData<Boolean>()
    val paySuccess = MutableLiveData<Boolean>()
    val aliPaySuccess = MutableLiveData<Boolean>()

    // Re-posts a message to itself after a random 3-6 second delay
    private val handler = object : Handler(Looper.getMainLooper()) {
        private val random = Random.Default
        override fun handleMessage(msg: Message) {
            // Each handled message schedules the next one, so the loop keeps running until
            // onCleared removes the queued messages.
            sendMessageDelayed(Message.obtain(), random.nextLong(3000, 6000))
        }
    }

    override fun netLoad() {
        uiState.value = 6
    }

    override fun onCleared() {
        super.onCleared()
        // Passing null removes every pending message, which ends the self-reposting loop once the
        // ViewModel is gone.
        handler.removeCallbacksAndMessages(null)
    }

    fun aliPay(activity: Activity) {
        viewModelScope.launch {
            uiState.value = 8
            val response = catch { moneyRepository.enterAliPay() }
            uiState.value = 9
            if (response.getSuccess()) {
                withContext(Dispatchers.IO) {
                    // Assumes a successful response always carries data; a null here throws.
                    // postValue is needed because this block runs off the main thread.
                    val aliPay = PayUtils.aliPay(activity, response.data!!)
                    aliPaySuccess.postValue(aliPay)
                }
            } else {
                toast(response.msg)
            }
        }
    }

    fun wxPay() {
        viewModelScope.launch {
            val response = catch { moneyRepository.enterWxPay() }
            if (response.getSuccess()) {
                PayUtils.wxPay(response.data!!)
            } else {
                toast(response.msg)
            }
        }
    }

    fun checkPay() {
        // Set on the caller's thread before the request starts.
        uiState.value = 9
        viewModelScope.launch {
            val response = catch { moneyRepository.checkPay() }
            if (response.getSuccess()) {
                // Null data or any other status leaves checkPaySuccess unchanged, so an unpaid
                // result gives no signal.
                if (response.data?.paySuccess == 1) {
                    checkPaySuccess.value = true
                }
            }
        }
    }
}
