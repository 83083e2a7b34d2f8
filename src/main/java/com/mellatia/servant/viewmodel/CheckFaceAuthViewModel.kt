/*
 * Runs a two-step face check: the image is uploaded first, and the returned path and url are then
 * sent to UserRepository.checkFace. Results go out through the isSuccess and loading LiveData, and
 * a successful check also sets an event-bus flag. laterFaceAuth starts false and is never set
 * here, and it decides whether a failed check logs the user out.
 */
package com.mellatia.servant.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mellatia.servant.data.CommonInfo
import com.mellatia.servant.data.repository.UserRepository
import com.mellatia.servant.eventObserve.EventBus
import com.mellatia.servant.ui.base.BaseAndroidViewModel
import com.mellatia.servant.utilities.catch
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class CheckFaceAuthViewModel  internal constructor(
    private val userRepository: UserRepository
): BaseAndroidViewModel() {

    val isSuccess = MutableLiveData<Boolean>()

    fun faceAuth(image: String) {
        checkFace(image)
    }


    val sex = 1

    val laterFaceAuth = MutableLiveData(false)

    private fun checkFace( image: String) {
        viewModelScope.launch {
            // Loading is turned off again both on the early return after a failed upload and at
            // the normal end.
            loading.value = true
            val srcBeanDeferred = async {
                catch {
                    InjectorFactory.provideCommonRepository().uploadImageFile(image)
                }
            }
            val srcRes = srcBeanDeferred.await()
            // The face check needs the uploaded path and url, so it stops here when the upload
            // fails.
            if (!srcRes.getSuccess()) {
                toast("图片上传失败")
                loading.value = false
                return@launch
            }

            val res = catch {
                // This assumes data is non-null after a successful upload; a null would throw
                // here.
                userRepository.checkFace(srcRes.data!!.path, srcRes.data!!.url)
            }
            if (res.getSuccess()) {
                // Posts true under the domi_update_user_info key so that observers refresh user
                // info.
                EventBus.instance.with<Boolean>("domi_update_user_info").value = true
                isSuccess.value = true
            } else {
                toast(res.msg)
                // When laterFaceAuth is true, any failure reports false and calls
                // CommonInfo.loadOut.
                if (laterFaceAuth.value == true) {
                    isSuccess.value = false
                    CommonInfo.loadOut()
                } else {
                    // A failed response still counts as success when its message contains the
                    // already-passed text.
                    isSuccess.value = res.msg.contains("已通过人脸检测")
                }
            }
            loading.value = false
        }
    }

}
