/*
 * Base view model that reports screen state through uiState as integer codes. showLoading sets 8,
 * hideLoading sets 9, and dispatchUiStatus posts 6 on success or 3 on failure. Subclasses
 * implement netLoad and pass each BaseResponse to dispatchUiStatus.
 */
package com.mellatia.servant.ui.base

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.mellatia.servant.DomiApplication
import com.mellatia.servant.data.netmodel.BaseResponse

abstract class BaseLoadingViewModel : AndroidViewModel(DomiApplication.getInstance()) {
    var isFinish=false
    val uiState = MutableLiveData<Int>()
    fun toast(msg:String){
        Toast.makeText(getApplication<DomiApplication>(),msg,Toast.LENGTH_SHORT).show()
    }
    abstract fun netLoad()

    protected fun showLoading(){
        // setValue is synchronous and must be called on the main thread, unlike the postValue
        // calls below.
        uiState.value = 8
    }
    protected fun hideLoading(){
        uiState.value = 9
    }

    protected fun dispatchUiStatus(res: BaseResponse<out Any>, success:(()->Unit)?=null, error:(()->Unit)?=null){
        // The state is posted before the callback runs; on failure the response msg is posted as a
        // toast to the main thread.
        if(res.getSuccess()){
            // postValue is delivered later on the main thread, so the success callback can run
            // before observers see 6.
            uiState.postValue(6)
            if(success!= null){
                success()
            }
        }else{
            uiState.postValue(3)
            Handler(Looper.getMainLooper()).post { toast(res.msg) }
            if(error!= null){
                error()
            }
        }
    }

}
