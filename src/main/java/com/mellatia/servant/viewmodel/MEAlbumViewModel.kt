/*
 * Loads a user's album and uploads or deletes album media, exposing results through LiveData and
 * the inherited uiState. Each operation runs in viewModelScope, wraps its repository call in
 * catch, then branches on getSuccess. Uploads take two steps: the file is uploaded first, then its
 * returned path is registered with addAlbum. A successful add outside edit mode notifies other
 * screens over EventBus and reloads the album through getAlbum. The image path must be assigned
 * before upload is called.
 */
package com.mellatia.servant.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mellatia.servant.bean.LoadData
import com.mellatia.servant.data.repository.CommonRepository
import com.mellatia.servant.data.repository.UserRepository
import com.mellatia.servant.entity.AlbumItemBean
import com.mellatia.servant.entity.UploadMediaBeans
import com.mellatia.servant.eventObserve.EventBus
import com.mellatia.servant.ui.base.BaseLoadingViewModel
import com.mellatia.servant.utilities.GsonUtils
import com.mellatia.servant.utilities.catch
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class MEAlbumViewModel(
    private val commonRepository: CommonRepository,
    private val userRepository: UserRepository
) :
    BaseLoadingViewModel() {
    /**
     * Holds the loaded album list; a failed load leaves it unchanged and only sets uiState to 3.
     */
    val albums = MutableLiveData<LoadData<List<AlbumItemBean>>>()
    /**
     * Receives the id of an album entry once the server confirms its deletion, so observers can
     * drop that entry.
     */
    val deleteId = MutableLiveData<Long>()

    /** 展示选中图片的loading */
    val showUserPro = MutableLiveData(false)

    //是否刷新头像
    var isFace = 0

    //是否是删除模式
    var isDeleteMode = false

    var isUploading =false

    /**
     * A null userId is passed straight through to the repository; netLoad calls this with no
     * argument.
     */
    fun getAlbum(userId: String? = null) {
        viewModelScope.launch {
            val photo = catch { userRepository.getAlbum(userId) }
            if (photo.getSuccess()) {
                //查找相册中的第一个视频
                val bean = photo.data?.find { it.type == 2 }

                uiState.value = 6
                // A missing data list on a successful response becomes an empty list, so the list
                // posted here is never null.
                albums.value = LoadData(false, photo.data ?: ArrayList())
            } else {
                uiState.value = 3
            }
        }
    }

    /**
     *  上传视频
     * */
    fun uploadVideo(it: String, isEditUserMsg: Boolean = false, clickAlbumIndex: Int = 0) {
        viewModelScope.launch {
            uiState.value = 8
            val netResponse = catch { commonRepository.uploadVideoFile(it) }
            if (!netResponse.getSuccess()) {
                //上传失败
                isUploading =false
                uiState.value = 9
                toast(netResponse.msg)
            } else {
                // 上传成功，将视频上传到个人相册
                val values = listOf(UploadMediaBeans(netResponse.data!!.path, 2))
                // The repository takes the media as a JSON string, here a one-element array.
                val photoResponse = catch { userRepository.addAlbum(GsonUtils.toJson(values)) }
                uiState.value = 9
                if (photoResponse.getSuccess()) {
                    isUploading = false
                    // In edit mode the entry is added, but no event, toast or reload follows.
                    if (!isEditUserMsg) {
                        // 上传视频，通知相册页面更新
                        EventBus.getInstance().with<Boolean>("domi_album_update").value = true
                        EventBus.getInstance().with<Boolean>("domi_upload_video").value = true
                        toast("上传成功")
                        // 刷新相册
                        getAlbum()
                    }
                } else {
                    isUploading = false
                    toast("上传失败")
                }
            }
        }
    }


    /**
     *  上传图片
     * */
    fun upload(isEditUserMsg: Boolean = false, clickAlbumIndex: Int = 0) {
        viewModelScope.launch {
            uiState.value = 8
            showUserPro.postValue(true)
            // Reads image at call time, so it must be set before upload runs. It is cleared on the
            // next line whatever the result, so a selection is not sent twice.
            val netResponse = async { catch { commonRepository.uploadImageFile(image!!) } }.await()
            //重置相册上传路径
            image = null
            if (!netResponse.getSuccess()) {
                toast("上传失败")
                //上传失败
                isUploading = false
                showUserPro.postValue(false)
                uiState.value = 9
                return@launch
            }
            val values = listOf(UploadMediaBeans(netResponse.data!!.path, 1))
            val photoResponse = catch { userRepository.addAlbum(GsonUtils.toJson(values)) }
            showUserPro.postValue(false)
            if (!photoResponse.getSuccess()) {
                //上传失败
                toast("上传失败")
                isUploading = false
            } else {

                isUploading = false
                // 上传成功
                if (!isEditUserMsg) {
                    //上传到相册成功，通知相册刷新
                    EventBus.getInstance().with<Boolean>("domi_album_update").value = true
                    toast("上传成功，等待审核")
                    getAlbum()
                }
            }
            // Reached after either addAlbum outcome; the file-upload failure path sets the same
            // state before returning early.
            uiState.value = 9
        }
    }


    /**
     *  删除相册
     * */
    fun deleteAlbum(id: Long) {
        viewModelScope.launch {
            uiState.value = 8
            val response = catch { userRepository.deleteAlbum(id) }
            uiState.value = 9
            // The server message is shown on both success and failure.
            toast(response.msg)
            showUserPro.value = false
            if (response.getSuccess()) {
                this@MEAlbumViewModel.deleteId.value = id
                EventBus.getInstance().with<Boolean>("domi_album_delete").postValue(true)
            }
        }
    }

    /**
     * Path of the image chosen for the next upload call; upload resets it to null.
     */
    var image: String? = null

    /**
     * Reload hook from the base class; it reloads the album without a userId.
     */
    override fun netLoad() {
        getAlbum()
    }
}
