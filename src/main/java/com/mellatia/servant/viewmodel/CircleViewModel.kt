/*
 * Backs the circle feed screens. It loads paged post lists, comment lists and a single post's
 * detail into LiveData, sends likes, comments and new posts, and shows a city picker. Each network
 * call runs in viewModelScope and is wrapped in catch. On success it commits the requested page
 * number and publishes the data, then sets uiState. The page counters are shared fields, so the
 * order of load calls decides which page is requested next.
 */
package com.mellatia.servant.viewmodel

import android.app.Activity
import android.view.View
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.mellatia.servant.bean.Province
import com.mellatia.servant.data.CommonInfo
import com.mellatia.servant.data.repository.AppCircleRepository
import com.mellatia.servant.entity.AMCircleDynamicBean
import com.mellatia.servant.entity.CircleCommMsgBean
import com.mellatia.servant.entity.SimplesUserCircleBean
import com.mellatia.servant.entity.UploadMediaBean
import com.mellatia.servant.ui.base.BaseLoadingViewModel
import com.mellatia.servant.utilities.AppUtils
import com.mellatia.servant.utilities.GsonUtils
import com.mellatia.servant.utilities.PopUtil
import com.mellatia.servant.utilities.SupportUtil
import com.mellatia.servant.utilities.catch
import com.mellatia.servant.utilities.onScreenDestroy
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class CircleViewModel(private val repository: AppCircleRepository) : BaseLoadingViewModel() {
    /**
     * Parallel lists built from the city JSON, where city[i] holds the city names of province[i].
     * The picker is cached until its view's screen is destroyed.
     */
    private var province: MutableList<String>? = null
    private var city: MutableList<MutableList<String>>? = null
    private var pvCityOptions: OptionsPickerView<String>? = null

    /**
     * Shared by getFootPrintList and getFootPrint. A load-more on one continues from the page last
     * loaded by the other.
     */
    var pageNo = 0
    var pageNoCircle = 0
    var pageNoPraise = 0
    /**
     * Passed as the sort argument of getFootPrint in getFootPrintList.
     */
    var sort = 1
    val circleData = MutableLiveData<List<AMCircleDynamicBean>>()
    val circleClassData = MutableLiveData<List<AMCircleDynamicBean>>()
    val commData = MutableLiveData<List<CircleCommMsgBean>>()
    val circleDetailData = MutableLiveData<AMCircleDynamicBean?>()
    val canSend = MutableLiveData<Boolean>(false)
    val addTxt = MutableLiveData<Boolean>(false)
    val followS = MutableLiveData<Boolean>(false)
    val sendCircleStatus = MutableLiveData<Boolean>()
    val sendCircleAddImgStatus = MutableLiveData<Boolean>(false)
    /**
     * Starting counter text. Nothing in this class updates it.
     */
    val inputCircleStr = MutableLiveData<String>("0/500")
    val tabIndex = MutableLiveData<Int>(0)
    val circleCity = MutableLiveData<String>()


    fun getFootPrintCircle(circleId: String, loadMore: Boolean = false) {
        // The page is computed before launching but stored only on success. For example, with
        // pageNoCircle 2, a load-more requests page 3. If that fails, pageNoCircle stays 2 and the
        // next load-more asks for 3 again.
        val tempPage = if (loadMore) pageNoCircle + 1 else 0
        viewModelScope.launch {
            val resultW = catch { repository.getFootPrintCircle(1, tempPage, circleId) }
            if (resultW.getSuccess(true)) {
                pageNoCircle = tempPage
                // A null payload becomes an empty list. Each result replaces the LiveData value
                // rather than appending to it.
                val circleData = resultW.data ?: ArrayList()
                circleClassData.value = circleData
            }
            // Set to 6 after both success and failure.
            uiState.value = 6
        }
    }

    fun getFootPrintList(userId: String? = null, loadMore: Boolean = false) {
        val tempPage = if (loadMore) pageNo + 1 else 0
        viewModelScope.launch {
            val resultW = catch { repository.getFootPrint(sort, tempPage, userId) }
            if (resultW.getSuccess(true)) {
                pageNo = tempPage
                val circleData = resultW.data ?: ArrayList()
                this@CircleViewModel.circleData.value = circleData
            }
            uiState.value = 6
        }
    }

    fun getFootDetail(circleId: String) {
        viewModelScope.launch {
            val resultW = catch { repository.getFootDetail(circleId) }
            if (resultW.getSuccess(true)) {
                val circleDetail = resultW.data
                circleDetailData.value = circleDetail
                // A null detail posts null to followS.
                followS.value = circleDetail?.isFollowFlag()
            }
            uiState.value = 6
        }
    }

    fun footZan(circleId: String, callBack: ((Boolean) -> Unit)?) {
        viewModelScope.launch {
            val resultW = catch { repository.footZan(circleId) }
            if (resultW.getSuccess(true)) {
                // The callback runs only on success. The caller hears nothing on failure.
                callBack?.invoke(true)
            }
        }
    }

    fun getFootPrint(circleId: String, loadMore: Boolean = false) {
        val tempPage = if (loadMore) pageNo + 1 else 0
        viewModelScope.launch {
            val resultW = catch { repository.getFootPrintComm(circleId, tempPage) }
            if (resultW.getSuccess(true)) {
                pageNo = tempPage
                val commMsg = resultW.data ?: ArrayList()
                commData.value = commMsg
            }
            uiState.value = 6
        }
    }

    fun sendComm(footprint_id: String, commStr: String, content_type: Int, callBack: ((CircleCommMsgBean) -> Unit)? = null) {
        viewModelScope.launch {
            val resultW = catch { repository.sendDynamicComm(footprint_id, commStr, content_type) }
            if (resultW.getSuccess(true)) {
                // The comment id comes from the result, or "" if none is returned. A local bean is
                // built from the current user so the caller can show the new comment without
                // reloading. Missing user fields default to sex 1 and age 0.
                val id = resultW.data ?: ""
                val curUser = CommonInfo.getUserInfo()

                val userId = curUser?.userId ?: ""
                val nick = curUser?.nick ?: ""
                val image = curUser?.image ?: ""
                val sex = curUser?.sex ?: 1
                val age = curUser?.age ?: 0
                val vipTime = curUser?.vipTime ?: ""
                val ee = SimplesUserCircleBean(userId, nick, image, sex, 0, age, "", "", "", 0, vipTime)
                val commMssage = CircleCommMsgBean(id, "", userId, "", 1, ee, commStr, 1)
                callBack?.invoke(commMssage)
            } else {
                // On failure, the server message is toasted and the callback is not invoked.
                toast(resultW.msg)
            }

        }
    }

    fun sendCircle(txtCircle: String, imgS: List<String>, labels: String) {
        viewModelScope.launch {
            val listImg = ArrayList<UploadMediaBean>()
            var errorMsg = false

            // Uploads run one at a time, because each async is awaited at once. The first failure
            // breaks the loop and skips the remaining files.
            for (i in imgS) {
                uiState.value = 8
                // Any path containing ".mp4" goes to the video upload and is recorded as type 2.
                // Every other path is uploaded as an image with type 1.
                val dRes = if (i.contains(".mp4")) async { catch { InjectorFactory.provideCommonRepository().uploadVideoFile(i) } } else async { catch { InjectorFactory.provideCommonRepository().uploadImageFile(i) } }
                val res = dRes.await()
                if (res.getSuccess()) {
                    listImg.add(UploadMediaBean(res.data!!.path, if (i.contains(".mp4")) 2 else 1))
                } else {
                    errorMsg = true
                    break
                }
            }
            // When any upload failed, the post is never sent and sendCircleStatus becomes false.
            if (errorMsg) {
                toast("图片上传失败")
                uiState.value = 9
                sendCircleStatus.value = false
                return@launch
            }
            // The text is trimmed and the uploaded media list is sent as JSON. The city is empty
            // when none was picked.
            val resultW = catch { repository.sendSwDynamic(txtCircle.trim(), GsonUtils.toJson(listImg), circleCity.value.orEmpty(), labels) }
            if (resultW.getSuccess(true)) {
                sendCircleStatus.value = true
                uiState.value = 9
                toast("发布成功，等待审核")
            } else {
                sendCircleStatus.value = false
                uiState.value = 9
                toast(resultW.msg)
            }
        }
    }

    fun canSendS() {
        // True only when both flags are exactly true. A null flag counts as false.
        val b = addTxt.value == true && sendCircleAddImgStatus.value == true
        canSend.value = b
    }

    fun showCity(view: View) {
        // The city JSON is read and parsed on every call, even when the cached picker is reused.
        val cityJson = SupportUtil.readCityJson()
        if (cityJson == null) {
            Toast.makeText(view.context, "城市数据加载失败", Toast.LENGTH_SHORT).show()
            return
        }
        val jsonBeans = Gson().fromJson<List<Province>>(cityJson, object : TypeToken<List<Province>>() {

        }.type)
        province = jsonBeans.map { it.name }.toMutableList()
        city = jsonBeans.map { it.item.map { it.name }.toMutableList() }.toMutableList()

        AppUtils.hideSoftInput(view)

        if (null == pvCityOptions) {
            // A selection stores only the city name at options1/options2 in circleCity. The
            // province is not kept.
            val pvOptions = PopUtil.createOptionsPicker(view.context, "选择城市", OnOptionsSelectListener { options1, options2, option3, v ->
                circleCity.value = city?.get(options1)?.get(options2).orEmpty()
            }, options1Items = province!!, options2Items = city)
            pvOptions.show()
            pvCityOptions = pvOptions
            // Clearing the cache on screen destroy makes the next call build a picker with the new
            // view's context.
            view.onScreenDestroy { pvCityOptions = null }
        } else {
            pvCityOptions?.show()
        }
    }

    fun clickTab(view: View) {
        // Assigns only on change, so observers are not notified again for the tab already shown.
        if (tabIndex.value != 0) tabIndex.value = 0
    }

    fun clickTabTwo(view: View) {
        if (tabIndex.value != 1) tabIndex.value = 1
    }

    override fun netLoad() {
        // Resets pageNo and pageNoPraise. pageNoCircle is left as it was.
        pageNo = 0
        pageNoPraise = 0
    }

    /**
     * The view's context must be an Activity for the cast to succeed.
     */
    fun backAct(view: View) {
        (view.context as Activity).finish()
    }
}
