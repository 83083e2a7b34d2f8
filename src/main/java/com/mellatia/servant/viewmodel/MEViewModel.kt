/*
 * ViewModel for the user's own profile screen. It loads the profile into both the userInfo
 * LiveData and CommonInfo, and uploads photos or videos before registering them in the album.
 * After a successful album upload it posts the "domi_album_update" event. It pages through follow,
 * fans and visitor lists that all share one page counter, and it updates the head image and then
 * reloads the profile. Click handlers open the related screens. Callers must set image, and
 * optionally imageMask, before calling upload().
 */
package com.mellatia.servant.viewmodel

import android.app.Activity
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mellatia.servant.data.CommonInfo
import com.mellatia.servant.data.db.User
import com.mellatia.servant.data.repository.CommonRepository
import com.mellatia.servant.data.repository.UserRepository
import com.mellatia.servant.entity.FansUserNewBean
import com.mellatia.servant.entity.FollowUserNewBean
import com.mellatia.servant.entity.ImgJsonBean
import com.mellatia.servant.entity.UploadMediaBeans
import com.mellatia.servant.entity.VisitorUserNewBean
import com.mellatia.servant.eventObserve.EventBus
import com.mellatia.servant.ui.base.BaseAndroidViewModel
import com.mellatia.servant.ui.goldModel.AirCandyActivity
import com.mellatia.servant.ui.homeModel.VisitorHomeActivity
import com.mellatia.servant.ui.meModel.MeFollowAndFansHomeActivity
import com.mellatia.servant.ui.otherModel.APPSettingActivity
import com.mellatia.servant.ui.otherModel.MeCircleHomeActivity
import com.mellatia.servant.ui.otherModel.PureVipActivity
import com.mellatia.servant.ui.userAboutModel.MeAlbumActivity
import com.mellatia.servant.ui.userAboutModel.UserEditActivity
import com.mellatia.servant.ui.userAboutModel.UserFaceAuthActivity
import com.mellatia.servant.utilities.BitmapUtil
import com.mellatia.servant.utilities.SupportUtil
import com.mellatia.servant.utilities.catch
import com.google.gson.Gson
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.jetbrains.anko.startActivity
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream

/**
 * appKey is read from CommonInfo.userInfo only when the ViewModel is built, falling back to ""
 * when no user is stored; later profile reloads do not change it.
 */
class MEViewModel(
    internal val userRepository: UserRepository,
    internal val CommonRepository: CommonRepository,
    var page:Int = 0,
    val appKey: String = CommonInfo.userInfo?.appKey ?:"",
) : BaseAndroidViewModel() {

    /**
     * Becomes 1 after the first successful profile load and is never reset here.
     */
    @Volatile
    var pageState: Int = 0
    /**
     * File path consumed by upload(). It must be non-null before upload() runs, because the !! on
     * it throws otherwise.
     */
    var image:String?=null
    /**
     * Optional second file path. upload() only starts its extra upload when this is non-null and
     * non-empty.
     */
    var imageMask:String?=null
    val userInfo:MutableLiveData<User?> = MutableLiveData(CommonInfo.userInfo)
    val followUser:MutableLiveData<List<FollowUserNewBean>> = MutableLiveData()
    val fansUser:MutableLiveData<List<FansUserNewBean>> = MutableLiveData()
    val visitorUser:MutableLiveData<List<VisitorUserNewBean>> = MutableLiveData()
    var isFace = 0
    /**
     * Selected tab, only ever set to 0 or 1 by setMenuOne and setMenuTwo.
     */
    val tabIndex:MutableLiveData<Int> = MutableLiveData(0)

    /**
     * A failed load is silent (no toast) and leaves pageState, CommonInfo and userInfo unchanged.
     */
    fun loadData() {
        viewModelScope.launch {
            val res = catch {
                loadUserInfo()
            }
            if (res.getSuccess()) {
                pageState = 1
                // A successful result with null data still sets pageState to 1 but updates nothing
                // else.
                res.data?.let {
                    CommonInfo.updateUserInfo(it)
                    userInfo.value = it
                }
            }
        }
    }

    /**
     * Works in two steps: the file upload returns a path, and that path is then registered in the
     * album with type 2 (upload() uses 1). loading is cleared on every exit path.
     */
    fun uploadVideo(it: String) {
        viewModelScope.launch {
            loading.setValue(true)
            val fileUpload = catch {
                uploadVideoRes(it)
            }
            if (fileUpload.getSuccess().not()) {
                loading.setValue(false)
                toast(fileUpload.msg)
                return@launch
            }
            val uploadBean: UploadMediaBeans = UploadMediaBeans(fileUpload.data?.path ?: "", 2)
            val upload = catch {
                uploadVideoAlbumRes(mutableListOf(uploadBean))
            }
            loading.setValue(false)
            if (upload.getSuccess()) {
                EventBus.instance.with<Boolean>("domi_album_update").value = true
                toast("上传成功")
            } else {
                toast("上传失败")
            }
        }
    }

    /**
     * 获取关注分页 pageId为空时为首次
     */
    fun getMeFollow(pageId:String = "") {
        // page is captured when the call is made, not when the coroutine runs. Follow, fans and
        // visitors all share this single counter.
        val num=page
        viewModelScope.launch {
            // With no logged-in user the call does nothing, and neither a toast nor a LiveData
            // update happens.
            if (CommonInfo.userInfo?.userId == null) {
                return@launch
            }
            val res = catch {
                loadMeFollowAlbum(pageId)
            }
            if (!res.getSuccess(true)) {
                toast(res.msg)
                return@launch
            }
            // A first request (empty pageId) resets page to 0. Otherwise page advances from its
            // value at call time; for example, a page of 2 becomes 3. On failure page keeps its
            // old value.
            page = if (pageId!="") num+1 else 0
            val list = res.data ?: ArrayList()
            followUser.value = list
        }
    }

    /**
     * 获取粉丝分页 pageId为空时为首次
     */
    fun getMeFans(pageId:String = "") {
        val num=page
        viewModelScope.launch {
            if (CommonInfo.userInfo?.userId == null) {
                return@launch
            }
            val res = catch {
                loadMeFansAlbum(pageId)
            }
            if (!res.getSuccess(true)) {
                toast(res.msg)
                return@launch
            }
            // Same paging rule as getMeFollow, applied to the same shared page field.
            page = if (pageId!="") num+1 else 0
            val list = res.data ?: ArrayList()
            fansUser.value = list
        }
    }

    /**
     * 获取访客分页
     */
    fun getVisitor(loadMore: Boolean = false) {
        // Example: with page at 2, a load-more requests page 3. page is only written on success,
        // so a failed load-more retries the same page next time.
        val currentPage = if (loadMore) page + 1 else 0
        viewModelScope.launch {
            if (CommonInfo.userInfo?.userId == null) {
                return@launch
            }
            val personal = catch {
                loadVisitorAlbum(currentPage)
            }
            if (!personal.getSuccess(true)) {
                toast(personal.msg)
                return@launch
            }
            page = currentPage
            val list = personal.data?.list
            // A missing list is published as an empty list, so observers always receive a non-null
            // value.
            visitorUser.value = list ?: ArrayList()
        }
    }

    fun upload() {
        viewModelScope.launch {
            loading.setValue(true)
            BitmapUtil.getWidthAndHeight(this@MEViewModel.image!!)
            // The source upload and the optional mask upload run concurrently in viewModelScope
            // and are awaited together below.
            val srcRepository = async {
                uploadSrcDeferred(this)
            }
            val maskRepository = if (imageMask.isNullOrEmpty().not()) {
            Log.e("上传图片model参数",imageMask!!)
                async {
                    uploadImage(this@MEViewModel)
                }
            }else null

            val srcUrl=srcRepository.await()
            val maskUrl=maskRepository?.await()
            Log.e("上传图片model",Gson().toJson(maskUrl))
            if (maskUrl?.code == 0) {
                if (maskUrl?.data?.url.isNullOrEmpty()) {
                    ImgJsonBean(appKey, imageToBase64(imageMask))
                }
            } else if (maskUrl?.code == 3) {
                ImgJsonBean(appKey, imageToBase64(imageMask))
            }
            // Both paths are cleared before the result is checked, so a retry after failure needs
            // the paths set again.
            image=null
            imageMask=null
            // A missing mask (maskUrl null) does not count as a failure; only a mask upload that
            // ran and failed does.
            if (!srcUrl.getSuccess() || maskUrl?.getSuccess() == false) {
                toast("上传失败")
                loading.setValue(false)
                return@launch
            }
            // Only the source image path is registered in the album, as type 1; the mask is not
            // added.
            val list = mutableListOf(UploadMediaBeans(srcUrl.data?.path ?: "", 1))
            val upload = catch {
                uploadAlbumRes(list)
            }
            if (!upload.getSuccess()) {
                toast("上传失败")
            } else {
                EventBus.instance.with<Boolean>("domi_album_update").value = true
                toast("上传成功")
            }
            loading.setValue(false)
        }
    }

    /**
     * A null path returns without launching a coroutine.
     */
    fun editUserHead(headPath: String?) {
        headPath ?: return
        viewModelScope.launch {
            var ref: String? = ""
            // Calling await right after async makes this step sequential; the head update below
            // starts only after the upload result is known.
            val res = async { uploadHeadImageDeferred(this@MEViewModel, headPath) }.await()
            if (!res.getSuccess()) {
                toast(res.msg)
                return@launch
            }
            // A successful upload is assumed to carry data; a null here throws.
            ref = res.data!!.path
            val headUpdate = catch { editUserHeadRequest(ref) }
            if (!headUpdate.getSuccess()) toast(headUpdate.msg)
            // The profile reload runs whether or not the head update succeeded.
            loadData()
        }
    }

    fun startVip(view: View) {
        view.context.startActivity<PureVipActivity>()
    }

    fun startAlbum(view: View) {
        view.context.startActivity<MeAlbumActivity>()
    }

    fun startSetting(view: View) {
        view.context.startActivity<APPSettingActivity>()
    }

    fun startAuth(view: View) {
        // Opens face auth only when isCheckFace is exactly 0, and records the "mine_verify" mark
        // first. By contrast, gotoAuth also opens it when isCheckFace is null.
        if (userInfo.value?.isCheckFace == 0) {
            SupportUtil.mark(view.context, "mine_verify")
            view.context.startActivity<UserFaceAuthActivity>()
        }
    }

    /**
     * Returns null for a null or empty path and also when opening or reading the file throws,
     * because result is only set after a full read. The stream is closed in finally on every path.
     */
    private fun imageToBase64(path: String?): String? {
        if (TextUtils.isEmpty(path)) {
            return null
        }
        var `is`: InputStream? = null
        var data: ByteArray? = null
        var result: String? = null
        try {
            `is` = FileInputStream(path)
            //创建一个字符流大小的数组。
            data = ByteArray(`is`.available())
            //写入数组
            `is`.read(data)
            //用默认的编码格式进行编码
            result = Base64.encodeToString(data, Base64.DEFAULT)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            if (null != `is`) {
                try {
                    `is`.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
        return result
    }

    fun eidtUserInfo(view: View) {
        view.context.startActivity<UserEditActivity>()
    }

    fun gotoAppSetting(view: View) {
        view.context.startActivity<APPSettingActivity>()
    }

    fun gotoAuth(view: View) {
        // Any value other than 1 opens the screen, including a null userInfo.
        if (userInfo.value?.isCheckFace != 1) view.context.startActivity<UserFaceAuthActivity>()
    }

    fun gotoFans(view: View) {
        // The "type" extra selects the list: 1 for fans here, 0 for follows in gotoFollow.
        view.context.startActivity<MeFollowAndFansHomeActivity>("type" to 1)
    }

    fun gotoFollow(view: View) {
        view.context.startActivity<MeFollowAndFansHomeActivity>("type" to 0)
    }

    fun gotoVisitor(view: View) {
        view.context.startActivity<VisitorHomeActivity>()
    }

    fun gotoVip(view: View) {
        view.context.startActivity<PureVipActivity>()
    }

    fun gotoCandy(view: View) {
        view.context.startActivity<AirCandyActivity>()
    }

    fun gotoCircle(view: View) {
        view.context.startActivity<MeCircleHomeActivity>()
    }

    /**
     * The view's context must be an Activity; any other context makes the cast throw.
     */
    fun gotoBack(view: View) {
        (view.context as Activity).finish()
    }

    fun setMenuOne(view: View) {
        // The guard skips setting the same value again, so observers are not notified needlessly.
        if (tabIndex.value != 0) tabIndex.value = 0
    }

    fun setMenuTwo(view: View) {
        // Same guard as setMenuOne, for tab 1.
        if (tabIndex.value != 1) tabIndex.value = 1
    }
}
