/*
 * View model tied to the application instance. It exposes a loading flag that starts false and a
 * short toast helper that uses the application context.
 */
package com.mellatia.servant.ui.base

import android.widget.Toast
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.mellatia.servant.DomiApplication

open class BaseAndroidViewModel : AndroidViewModel(DomiApplication.getInstance()) {
    val loading = MutableLiveData(false)
    fun toast(msg:String){
        Toast.makeText(getApplication<DomiApplication>(),msg,Toast.LENGTH_SHORT).show()
    }
}
