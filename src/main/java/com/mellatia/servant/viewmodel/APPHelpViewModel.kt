/*
 * Collects feedback text, a phone number and up to three image references, uploads the images
 * concurrently, then submits the feedback with the uploaded paths serialized to JSON. Progress and
 * outcome reach the UI through loading, toast messages and the success LiveData. Any failed image
 * upload stops the submission.
 */
package com.mellatia.servant.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mellatia.servant.data.netmodel.BaseResponse
import com.mellatia.servant.data.repository.CommonRepository
import com.mellatia.servant.entity.MediaFileUploadBean
import com.mellatia.servant.entity.UploadMediaBean
import com.mellatia.servant.ui.base.BaseAndroidViewModel
import com.mellatia.servant.utilities.GsonUtils
import com.mellatia.servant.utilities.catch
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class APPHelpViewModel(private val CommonRepository: CommonRepository) : BaseAndroidViewModel() {

    /**
     * Only chooses the success toast text: 1 gives one message, any other value the other.
     */
    var type = 0
    val content: MutableLiveData<String> = MutableLiveData("")
    val image1: MutableLiveData<String> = MutableLiveData("")
    val image2: MutableLiveData<String> = MutableLiveData("")
    val image3: MutableLiveData<String> = MutableLiveData("")

    val success = MutableLiveData<Boolean>()
    fun feedBack(phone: String?) {
        // Content and phone must both be non-empty; otherwise no coroutine starts and only a
        // reminder toast is shown.
        if (!content.value.isNullOrEmpty() && !phone.isNullOrEmpty()) {
            viewModelScope.launch {
                loading.value = true
                // 上传图片
                val tasks = mutableListOf<Deferred<BaseResponse<MediaFileUploadBean>>>()
                // Each non-empty image slot gets its own async upload, so the uploads run
                // concurrently within viewModelScope.
                if (!image1.value.isNullOrEmpty()) {
                    tasks.add(async {
                        catch { CommonRepository.uploadImageFile(image1.value!!) }
                    })
                }
                if (!image2.value.isNullOrEmpty()) {
                    tasks.add(async {
                        catch { CommonRepository.uploadImageFile(image2.value!!) }
                    })
                }
                if (!image3.value.isNullOrEmpty()) {
                    tasks.add(async {
                        catch { CommonRepository.uploadImageFile(image3.value!!) }
                    })
                }
                val imagesList = mutableListOf<UploadMediaBean>()
                // Awaiting in list order keeps the paths in slot order; images in slots 1 and 3
                // give a two-element list. The first failed upload returns before feedBackAPP is
                // called.
                tasks.forEach {
                    val r = it.await()
                    if (r.getSuccess()) {
                        // A missing data path is stored as an empty string.
                        imagesList.add(UploadMediaBean(r.data?.path ?: "", 1))
                    } else {
                        loading.value = false
                        toast("上传图片失败")
                        return@launch
                    }
                }
                // loading is cleared before the feedback request, so it stays off during that
                // call.
                loading.value = false
                val result = catch {
                    CommonRepository.feedBackAPP(phone, content.value?.trim() ?: "", GsonUtils.toJson(imagesList))
                }
                if (result.getSuccess()) {
                    toast(if (type == 1) "提交成功，我们会尽快处理" else "感谢您的反馈")
                    // success is set only when the submission succeeds; on failure the response
                    // msg is toasted instead.
                    success.value = true
                } else {
                    toast(result.msg)
                }
            }
        } else {
            toast("一些必要的填写请仔细检查下哦")
        }
    }


}
