/*
 * Loads paged lists of travel changes and of completions from the repository into LiveData, sends
 * like and join requests that report back through callbacks, and uploads media one file at a time
 * before submitting a completion. Every request runs in viewModelScope wrapped in catch. Page
 * counters change only when a response succeeds. The shared uiState is set to 6 after list loads
 * and to 8 while uploading.
 */
package com.mellatia.servant.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mellatia.servant.data.repository.TravelChangeRepository
import com.mellatia.servant.entity.CompleteChangeBean
import com.mellatia.servant.entity.TravelChangeBean
import com.mellatia.servant.entity.UploadMediaBean
import com.mellatia.servant.ui.base.BaseLoadingViewModel
import com.mellatia.servant.utilities.GsonUtils
import com.mellatia.servant.utilities.catch
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class TravelChangeViewModel (private val repository: TravelChangeRepository) : BaseLoadingViewModel() {

    val complete = MutableLiveData<Boolean>()

    val travelChangeData = MutableLiveData<List<TravelChangeBean>>()
    val travelCompleteData = MutableLiveData<List<CompleteChangeBean>>()

    var homePage = 0
    fun getHomeTravelChangeList(
        pageId: String = ""
    ) {
        // An empty pageId means a first load and resets the counter to 0. Otherwise the counter is
        // the current page plus one, e.g. homePage 2 gives tempPage 3, which is stored only on
        // success.
        var nextPage = 0;
        if (!TextUtils.isEmpty(pageId)) {
            nextPage = homePage + 1;
        }

        val tempPage = nextPage
        viewModelScope.launch {
            val dataResponse = catch {
                repository.getTravelChangeList(pageId)
            }
            // On failure both homePage and travelChangeData keep their old values.
            if(dataResponse.getSuccess(true)) {
                homePage = tempPage

                // Null data posts an empty list, so observers still get an update.
                travelChangeData.value = dataResponse.data ?: ArrayList<TravelChangeBean>();

            }

            // Runs whether or not the request succeeded.
            uiState.value = 6
        }
    }

    var completePage = 0
    fun getCompleteList(
        changeId: String,
        pageId: String = ""
    ) {
        var nextPage = 0;
        if (!TextUtils.isEmpty(pageId) && pageId != "") {
            nextPage = completePage + 1;
        }
        val tempPage = nextPage
        viewModelScope.launch {
            val dataResponse = catch {
                repository.getCompleteList(changeId,pageId)
            }
            if(dataResponse.getSuccess(true)) {
                // The counter moves only after a successful load, so a failed page request can be
                // retried with the same number.
                completePage = tempPage
                travelCompleteData.value = dataResponse.data ?: ArrayList<CompleteChangeBean>();
            }

            uiState.value = 6
        }
    }

    fun changeLike(changeId: String,
                   call: (Boolean) -> Unit ) {
        viewModelScope.launch {
            val dataResponse = catch {
                repository.changeLike(changeId)
            }
            if(dataResponse.getSuccess(true)) {
                // The callback fires only on success, and a failure gives the caller no signal.
                call(true)
            }
        }
    }

    fun joinChange(changeId: String,
                   call: (String) -> Unit ) {
        viewModelScope.launch {
            val dataResponse = catch {
                repository.joinChange(changeId)
            }
            if(dataResponse.getSuccess(true)) {
                val bean = dataResponse.data
                // The callback gets an empty string when data or joinId is null.
                call(bean?.joinId ?: "")
            } else {
                toast(dataResponse.msg)
            }
        }
    }


    val travelCity: MutableList<String> = mutableListOf("ADD")

    /**
     * 逐个上传图片和视频，全部成功后提交变更
     */
    fun changeTarget(
        content : String,
        imgS: List<String>,
        citys: List<String>,
        tagId: String
    ) {

        viewModelScope.launch {

            val mediaS = ArrayList<UploadMediaBean>();
            imgS.forEach { s ->
                uiState.value = 8
                // Each upload is awaited right away, so files go up in order. A path containing
                // ".mp4" anywhere is sent as a video with type 2, and anything else as an image
                // with type 1.
                val imageResp = (if (s.contains(".mp4"))
                    async {
                        catch {
                            InjectorFactory.provideCommonRepository().uploadVideoFile(s)
                        }
                    }
                else async {
                    catch {
                        InjectorFactory.provideCommonRepository().uploadImageFile(s)
                    }
                }).await()

                if(imageResp.getSuccess()) {
                    mediaS.add(
                        UploadMediaBean(
                        path = imageResp.data!!.path,
                        type = if (s.contains(".mp4")) 2 else 1,
                    ))
                } else {
                    // The first failed upload ends the coroutine, so completeChange is never
                    // called for this submission.
                    toast("图片上传失败");
                    complete.value = false
                    return@launch;
                }
            }

            val dataResponse = catch {
                // The cities and the uploaded media are serialised to JSON strings before they are
                // sent.
                repository.completeChange(tagId,
                    content,
                    GsonUtils.toJson(citys),
                    GsonUtils.toJson(mediaS)
                )
            }

            if(dataResponse.getSuccess()) {
                complete.value = true
            } else {
                toast(dataResponse.msg)
                complete.value = false
            }
        }
    }

    override fun netLoad() {

    }
}
