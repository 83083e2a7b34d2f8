/*
 * Backs a report screen where the check handlers choose a report category. report() first uploads
 * the chosen image, if any, then submits the category, uid, input text and the media list as JSON.
 * loading blocks overlapping submissions, and reportSuccess signals a completed report.
 */
package com.mellatia.servant.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mellatia.servant.data.repository.CommonRepository
import com.mellatia.servant.entity.UploadMediaBean
import com.mellatia.servant.ui.base.BaseAndroidViewModel
import com.mellatia.servant.utilities.GsonUtils
import com.mellatia.servant.utilities.catch
import kotlinx.coroutines.launch

class APPReportViewModel(private val repository: CommonRepository) : BaseAndroidViewModel() {
    val image: MutableLiveData<String> = MutableLiveData<String>()
    private var imagePath: String? = null
    /**
     * Index of the selected option. It is not always type minus one: sixCheck stores 5 with type
     * 6, and seventCheck stores 7 with type 7.
     */
    val selectCk: MutableLiveData<Int?> = MutableLiveData<Int?>(0)
    val reportSuccess = MutableLiveData<Boolean>()
    var uid = ""
    var type = 1

    fun report(input: String) {
        // Returns early while an earlier report is still running.
        if (loading.value!!) return
        loading.value = true
        viewModelScope.launch {
            val mediaList = ArrayList<UploadMediaBean>()
            // The upload runs only when an image is set. A failed upload shows its message, clears
            // loading and skips the report.
            image.value?.let {
                val res = catch {
                    repository.uploadImageFile(it)
                }
                if(!res.getSuccess()){
                    toast(res.msg)
                    loading.value = false
                    return@launch
                }
                // The uploaded path is added with media kind 1. With no image, the list stays
                // empty and is still sent as JSON.
                mediaList.add(UploadMediaBean(res.data!!.path, 1))
            }

            val response = catch {
                repository.report(type, uid, input, GsonUtils.toJson(mediaList))
            }
            toast(response.msg)
            if (response.getSuccess()) {
                reportSuccess.value = true
            }
            loading.value = false


        }

    }

    fun oneCheck(view: View) {
        // Each handler writes selectCk only when it differs, then sets the type that report()
        // sends.
        if (selectCk.value == null || selectCk.value != 0) selectCk.value = 0
        type=1

    }

     fun twoCheck(view: View) {
         if (selectCk.value == null || selectCk.value != 1) selectCk.value = 1
         type=2

     }

     fun threeCheck(view: View) {
         if (selectCk.value == null || selectCk.value != 2) selectCk.value = 2
         type=3

     }

     fun fourCheck(view: View) {
         if (selectCk.value == null || selectCk.value != 3) selectCk.value = 3
         type=4

     }

     fun fiveCheck(view: View) {
         if (selectCk.value == null || selectCk.value != 4) selectCk.value = 4
         type=5

     }

     fun seventCheck(view: View) {
         if (selectCk.value == null || selectCk.value != 7) selectCk.value = 7
         type=7

     }

    fun sixCheck(view: View) {
        if (selectCk.value == null || selectCk.value != 5) selectCk.value = 5
        type=6
    }
}
