/*
 * Backs the phone login and registration screens. Input fields, flags and results are
 * MutableLiveData that the views bind to and observe. Each server step runs in viewModelScope
 * through `catch`, and `loading` is turned on and off around most calls. The usual order is:
 * sendCode, then codeResult and the countdown, then loginPhone. Profile entry goes through
 * saveUserMessage, which uploads the avatar, saves the profile and then calls realRegisterPhone.
 * Pickers are built on first use, cached in nullable fields, and reset to null when their screen
 * is destroyed.
 */
package com.mellatia.servant.viewmodel

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.mellatia.servant.DomiApplication
import com.mellatia.servant.DomiAtyWeb
import com.mellatia.servant.bean.BrowserWoman
import com.mellatia.servant.bean.MatchItem
import com.mellatia.servant.data.CommonInfo
import com.mellatia.servant.data.db.User
import com.mellatia.servant.data.netmodel.BaseResponse
import com.mellatia.servant.data.repository.CommonRepository
import com.mellatia.servant.data.repository.RegisterRepository
import com.mellatia.servant.data.repository.UserRepository
import com.mellatia.servant.entity.LoginUserBean
import com.mellatia.servant.entity.SelectItem
import com.mellatia.servant.entity.SelectItemP
import com.mellatia.servant.entity.SendCodeBean
import com.mellatia.servant.entity.UploadMediaBeans
import com.mellatia.servant.ui.base.BaseAndroidViewModel
import com.mellatia.servant.utilities.DateTool
import com.mellatia.servant.utilities.PopUtil
import com.mellatia.servant.utilities.SupportUtil
import com.mellatia.servant.utilities.catch
import com.mellatia.servant.utilities.onScreenDestroy
import com.mellatia.servant.utilities.GsonUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The three repositories come in through this constructor; the no-argument constructor below fills
 * them from InjectorFactory.
 */
class RegisterViewModel(
    private val registerRepository: RegisterRepository,
    private val CommonRepository: CommonRepository,
    private val userRepository: UserRepository
) : BaseAndroidViewModel() {

    constructor() : this(
        InjectorFactory.provideRegisterRepository(),
        InjectorFactory.provideCommonRepository(),
        InjectorFactory.provideUserRepository()
    )

    var openStatus = false
    var openSource = false
    var isSelectTrave = MutableLiveData(false)
    //显示微信按钮
    var showWx = MutableLiveData(SupportUtil.isOppoChannel())

    /** 相亲配置 */
    val matchItem by lazy { MatchItem() }

    val source = MutableLiveData<String>()
    /**
     * Holds the success result of the last setSex call.
     */
    val sexSucc = MutableLiveData<Boolean>()
    val finishAllRegisterActivity = MutableLiveData<Boolean>()
    val register = MutableLiveData<Int>()

    /**
     * Becomes true only after the profile save in saveUserMessage succeeds, just before
     * realRegisterPhone starts.
     */
    var areSaveMessage = MutableLiveData(false)

    // 是否上传相册
    var areUploadAlbum = MutableLiveData(false)

    // 是否认证头像
    var areFaceAuth = MutableLiveData(false)

    // 手机号
    val userPhone = MutableLiveData<String>("")
    /**
     * In the shown code only clearPhone writes this, resetting it to the prefix text that goes
     * before the phone number.
     */
    val userPhoneTxt = MutableLiveData<String>("")

    // 验证码
    val code = MutableLiveData<String>("")

    /** 随机昵称 */
    val randomNickname = MutableLiveData<String>("")

    /** 自定义昵称 */
    val customNickname = MutableLiveData<String>("")

    /** 0 未设置 2 非 1 男 */
    var sex = MutableLiveData<Int>(0)
    var selectSex = MutableLiveData<Int>(1)
    /** 微信号 */
    val weixinStr = MutableLiveData<String>("")
    /** 职业 */
    val jobText = MutableLiveData<String>("")
    /** 体型 */
    val weightText = MutableLiveData<String>("")
    /** 生日 */
    val birth = MutableLiveData<String>("")
    /** 验证码倒计时 */
    val codeTimer = MutableLiveData<Int>(-1)
    /**
     * Holds the bare number from heightList, such as "175", while the picker shows "175 cm".
     */
    val height = MutableLiveData<String>("")
    /** 头像图片 */
    var imageUrl = MutableLiveData<String>("")

    //短信验证码，剩余获取次数
    val limitTimer = MutableLiveData<SendCodeBean>()
    /**
     * True only when getAppConfigs succeeds and thresholdStatus equals 1; a failed call or missing
     * data gives false.
     */
    var configMoney = MutableLiveData<Boolean>()
    //登录、注册成功
    var loginRegisterGo = MutableLiveData<LoginUserBean>()

    /** 获取职业列表 */
    val occupationList = MutableLiveData<BaseResponse<List<SelectItem>>>()
    // 验证码倒计时，每秒减一，小于0时停止
    private val handler = object : Handler(Looper.getMainLooper()) {
        // Each message lowers codeTimer by one. Starting from 60, observers see 59 down to 0 at
        // one-second steps. At 0 one more message is still scheduled, so the last tick sets -1 and
        // ends the loop.
        override fun handleMessage(msg: Message) {
            codeTimer.value = codeTimer.value!!.minus(1)
            if (codeTimer.value!! < 0) {
                // Clears any pending message; the countdown ends at -1, the same idle value
                // codeTimer starts with.
                removeCallbacksAndMessages(null)
            } else {
                // 重复一秒后执行的步骤
                sendMessageDelayed(Message.obtain(), 1000)
            }
        }
    }

    /**获取短信验证码结果*/
    var codeResult = MutableLiveData<Boolean>()
    /**
     * Set to true by realRegisterPhone only after any secret key has been stored.
     */
    val saveSuccess = MutableLiveData<Boolean>()
    val manSubSuccess = MutableLiveData<Boolean>()
    //根据个推信息註冊成功過的
    val geTuiSucc = MutableLiveData<LoginUserBean>()
    //個推沒成功就走手機登陸
    val geTuiSuccFl = MutableLiveData<Boolean>()

    /**
     * Each picker field is built once and reused on later taps; onScreenDestroy sets it back to
     * null so the next tap builds a new picker with the new view's context.
     */
    private var pvOccOptions: OptionsPickerView<String>? = null
    /**
     * Numeric figure code chosen in showFigure and sent with the profile. saveUserMessage requires
     * weightText, which is set only together with this value.
     */
    private var weight: Int = 0
    private var pvFigureOptions: OptionsPickerView<String>? = null
    // 职业数组
    private lateinit var occupationFirst: List<SelectItem>
    /**
     * Index-aligned with occupationFirst: entry i holds the second-level jobs of first-level job
     * i, with a null list replaced by an empty one.
     */
    private lateinit var occupationSecond: List<List<SelectItem>>
    /** 身高数据 */
    private val heightList by lazy { (140..220).map { it.toString() } }
    private var pvHeightOptions: OptionsPickerView<String>? = null
    var pvTimerPicker: TimePickerView? = null
    val userListRes = MutableLiveData<BaseResponse<List<BrowserWoman>>>()
    /**
     * Flipped by checkPhonePolicy. sendCode refuses to send only when showPhonePage is true and
     * this is false.
     */
    var phonePageIsRead = MutableLiveData(false)
    var showPhonePage = MutableLiveData(false)

    /**手机登陆状态清空*/
    fun clearPhone() {
        userPhone.value = ""
        userPhoneTxt.value = "短信验证码已发送到 "
    }

    /**
     * Checks the required fields in order and toasts the first one that is missing. When all are
     * present, it launches the avatar upload and profile save.
     */
    fun saveUserMessage(view: View) {
        var errorTxt: String? = null
        when {
            randomNickname.value.isNullOrEmpty() -> errorTxt = "昵称不能为空"
            height.value.isNullOrEmpty() -> errorTxt = "身高不能为空"
            birth.value.isNullOrEmpty() -> errorTxt = "生日不能为空"
            weightText.value.isNullOrEmpty() -> errorTxt = "体型不能为空"
            jobText.value.isNullOrEmpty() -> errorTxt = "职业不能为空"
            // For the four channels tested through SupportUtil the avatar is optional. For any
            // other channel an empty imageUrl stops here.
            !SupportUtil.isHuaweiChannel() && !SupportUtil.isHonorChannel() && !SupportUtil.isTencentChannel() && !SupportUtil.isXiaoMiChannel() && imageUrl.value.isNullOrEmpty() -> errorTxt = "头像还没上传哦"
            // By this point the first five fields are known to be non-empty, so the nested checks
            // all pass and control reaches the blank-nickname test.
            !randomNickname.value.isNullOrEmpty() -> {
                when {
                    !height.value.isNullOrEmpty() -> {
                        when {
                            !birth.value.isNullOrEmpty() -> {
                                when {
                                    !weightText.value.isNullOrEmpty() -> {
                                        when {
                                            // A nickname of only spaces, such as "   ", passes
                                            // isNullOrEmpty but trims to empty, so the field is
                                            // cleared and an error is set.
                                            randomNickname.value!!.trim().isEmpty() -> {
                                                randomNickname.value = ""
                                                errorTxt = "昵称不能为空格"
                                            }
                                            else -> viewModelScope.launch {
                                                loading.value = true
                                                var path: String? = null
                                                // The avatar is uploaded only when a local path is
                                                // set; otherwise path stays null and is sent as
                                                // null.
                                                if (!TextUtils.isEmpty(imageUrl.value)) {
                                                    // 上传文件
                                                    val image = catch { CommonRepository.uploadImageFile(imageUrl.value!!) }
                                                    // Code 1000 is treated as success here; anything
                                                    // else aborts before the profile save.
                                                    if (image.code == 1000) {
                                                        path = image.data!!.path
                                                    } else {
                                                        toast("上传用户头像失败:${image.msg}")
                                                        loading.value = false
                                                        return@launch
                                                    }
                                                }
                                                // A non-blank customNickname wins over
                                                // randomNickname; a custom value of "  " falls back
                                                // to the random one. A null sex is sent as 1.
                                                val startReg = catch {
                                                    registerRepository.saveRegisterUserMessage(
                                                        sex.value ?: 1,
                                                        customNickname.value?.takeIf { it.isNotBlank() } ?: randomNickname.value!!,
                                                        path,
                                                        birth.value!!,
                                                        height.value!!,
                                                        weight,
                                                        jobText.value!!,
                                                        weixinStr.value
                                                    )
                                                }
                                                if (startReg.getSuccess()) {
                                                        loading.value = false
                                                        areSaveMessage.value = true
                                                        // The account registration step runs only after the
                                                        // profile save has succeeded.
                                                        realRegisterPhone(view.context, sex.value?:1)
                                                } else {
                                                    loading.value = false
                                                    toast(startReg.msg)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only validation errors reach this toast.
        errorTxt?.let {
            toast(it)
        }
    }

    //手机号的注册
    fun realRegisterPhone(ctx: Context, sexInt: Int) {
        loading.value = true
        viewModelScope.launch {
            val registerResult = catch { registerRepository.registerUser() }
            when {
                    registerResult.getSuccess() -> registerResult.data?.let {
                    //有密钥时先在IO线程保存，再通知保存成功
                    if (!TextUtils.isEmpty(it.secretKey)) {
                        // withContext suspends until the key is saved, so saveSuccess fires only
                        // after the key has been stored.
                        withContext(Dispatchers.IO) {
                            CommonInfo.saveSecretKey(it.secretKey)
                        }
                    }
                    saveSuccess.value = true
                }
            }
            loading.value = false
        }
    }

    fun getConfigs() {
        viewModelScope.launch {
            val result = catch { registerRepository.getAppConfigs() }
            when {
                result.getSuccess() -> {
                    configMoney.value = result.data?.thresholdStatus == 1
                }
                else -> {
                    configMoney.value = false
                }
            }
        }
    }

    /** 启动计时器 */
    fun startTimer() {
        // Calls are ignored while a countdown is running. A call with the timer at 0 or -1
        // restarts it at 60, with the first tick one second later.
        if (codeTimer.value!! > 0) return
        codeTimer.value!!.let {
            codeTimer.value = 60
            handler.sendMessageDelayed(Message.obtain(), 1000)
        }
    }

    /** 获取随机昵称 */
    fun getRandomNickName() {
        viewModelScope.launch {
            val name = catch { registerRepository.getRandomNickName() }
            // A failed call or missing nick leaves the field as an empty string.
            randomNickname.value = name.data?.nick ?: ""
        }
    }

    /** 发送验证码 */
    fun sendCode(again: Boolean = false) {
        // Holds the checks and the request; the countdown guard below decides whether it runs at
        // all.
        fun run() {
            // Only the length is checked. For example, a 10-character entry is rejected, while any
            // 11 or more characters pass.
            if (userPhone.value.isNullOrEmpty() || userPhone.value!!.length < 11) {
                toast("请输入正确的手机号码")
                return
            }
            // The consent check applies only when showPhonePage is true.
            if (showPhonePage.value==true&&phonePageIsRead.value==false){
                toast("请先阅读并同意用户协议及隐私政策")
                return
            }
            viewModelScope.launch {
                loading.value = true
                val codeRes = catch { registerRepository.sendCodeRegister(userPhone.value!!) }
                // Clears any earlier code on success so the user types the new one.
                if (codeRes.code == 1000) {
                    code.value=""
                }
                loading.value = false
                if (!TextUtils.isEmpty(codeRes.msg)) {
                    toast(codeRes.msg)
                }
                // On a first send, codeResult tells the screen the outcome and the timer is not
                // started here. On a resend (again = true), success starts the countdown directly.
                if (!again) {
                    codeResult.value = codeRes.code == 1000
                } else {
                    if (codeRes.getSuccess()) startTimer()
                }
            }
        }
        // While the countdown is above zero, the send is skipped completely with no toast.
        if (codeTimer.value!! > 0) return
        run()
    }

    /** 选择生日 */
    fun selectBirthday(view: View) {
        // The picker is built once. Its range starts at 1960-02-01, because Calendar months are
        // zero-based. The default and the latest date are both today minus 18 years.
        if (pvTimerPicker != null){
            pvTimerPicker?.show()
        }else{
            val selectedDate = Calendar.getInstance()
            selectedDate.add(Calendar.YEAR,-18)
            pvTimerPicker = PopUtil.createTimerPicker(view.context, { date, _ ->
                birth.value = DateTool.dateToString(date)
            }, "选择生日", Calendar.getInstance().apply {
                this.set(1960,1,1)
            }, selectedDate, selectedDate)
            view.onScreenDestroy { pvTimerPicker = null }
            pvTimerPicker?.show()
        }
    }

    //提交性别
    fun setSex() {
        // A null sex is sent as 0; loading is cleared before sexSucc is published.
        viewModelScope.launch {
            loading.value = true
            val sexRes = catch { registerRepository.setSex(sex.value ?: 0) }
            loading.value = false
            sexSucc.value =  sexRes.getSuccess()
        }
    }

    /** 登录 */
    fun loginPhone() {
        // Login needs exactly 4 characters of code and is ignored while another request has
        // loading set.
        if (code.value?.length!=4) return
        if (loading.value!!) {
            return
        }
        viewModelScope.launch {
            loading.value = true
            val login = catch { registerRepository.loginPhone(userPhone.value!!, code.value!!) }
            when {
                // Success with null data changes nothing; a failure shows the server message only
                // when it is non-empty.
                login.getSuccess() -> login.data?.let { loginRegisterGo.value = it }
                else -> if (!TextUtils.isEmpty(login.msg)) {
                    toast(login.msg)
                }
            }
            loading.value = false
        }
    }

    /**
     * On success, builds a User from the response, stores it through CommonInfo.updateUserInfo and
     * posts geTuiSucc. On failure, posts geTuiSuccFl so the screen can switch to phone login, then
     * toasts the message.
     */
    fun loginByGeTui(token: String, gyuid: String) {
        viewModelScope.launch {
            val geTuiRes = catch { registerRepository.geTuiLogin(token, gyuid) }
            if (geTuiRes.getSuccess()){
                val uid = geTuiRes.data?.appKey ?: ""
                val sex = geTuiRes.data?.sex ?: 0
                val nick = geTuiRes.data?.image
                val avatar = geTuiRes.data?.nick
                val birthday = geTuiRes.data?.birthday
                val sign = geTuiRes.data?.sign
                val user = User(
                    appKey = uid,
                    appSercet = geTuiRes.data?.appsecret ?: "",
                    sex = sex,
                    nick = avatar,
                    image = nick,
                    birthday = birthday,
                    sign = sign
                )
                CommonInfo.updateUserInfo(user)
                geTuiSucc.postValue(geTuiRes.data)
            }else{
                geTuiSuccFl.postValue(true)
                // runCatching discards any exception thrown while showing the toast.
                runCatching {
                    withContext(Dispatchers.Main){
                     toast(geTuiRes.msg)
                    }
                }
            }
        }
    }


    /** 选择身高 */
    fun showHeight(view: View) {
        if (pvHeightOptions != null){
            pvHeightOptions?.show()
        }else{
            // The default index 35 preselects "175" when sex is 1; otherwise index 20 preselects
            // "160".
            pvHeightOptions = PopUtil.createOptionsPicker(view.context, "选择身高",
                OnOptionsSelectListener { options1, _, _, _ -> height.value = heightList[options1] },
                options1Items = heightList.map { it + " cm" },
                default1 = if (sex.value == 1) 35 else 20)
            view.onScreenDestroy { pvHeightOptions = null }
            pvHeightOptions?.show()
        }
    }

    /** 选择身材 */
    fun showFigure(view: View) {
        //按性别选择身材列表
        val figureList = if (sex.value!! == 1) CommonInfo.manFigureList else CommonInfo.womanFigureList
        // The lists depend on sex at call time, but the cached picker keeps the lists from the
        // call that built it until the screen is destroyed.
        val figureMap = if (sex.value!! == 1) CommonInfo.manFigureMap else CommonInfo.womanFigureMap
        if (pvFigureOptions != null){
            pvFigureOptions?.show()
        }else{
            pvFigureOptions = PopUtil.createOptionsPicker(view.context, "选择身材",
                OnOptionsSelectListener { options1, _, _, _ ->
                    figureList[options1].let {
                        // Finds the pair whose second value equals the chosen label and converts
                        // its first value to Int. When no pair matches, weight becomes 1.
                        weight = figureMap.firstOrNull { perfected -> perfected.second == it }?.first?.toInt() ?: 1
                        weightText.value = it
                    }
                }, options1Items = figureList)
            view.onScreenDestroy { pvFigureOptions = null }
            pvFigureOptions?.show()
        }
    }

    // 上传文件
    fun upload(image: String, isFace: Int = 0) {
        // Uploads the file, then registers its path as album entry type 1 (uploadVideo uses 2). On
        // success it records the "reg_female_16" mark and sets areUploadAlbum. isFace is not read.
        viewModelScope.launch {
            loading.value = true
           // The async result is awaited at once, so the upload finishes before the album call
           // starts.
           val fileRes = async { catch { CommonRepository.uploadImageFile(image) } }
            val fileResult = fileRes.await()
            if (!fileResult.getSuccess()){
                toast("上传失败")
                loading.value = false
                return@launch
            }
            val image = fileResult.data?.path ?: ""
            val upload = UploadMediaBeans(image, 1)
            val album = catch { userRepository.addAlbum(GsonUtils.toJson(listOf(upload))) }
            when {
                album.getSuccess() -> {
                    SupportUtil.mark(getApplication<Application>(), "reg_female_16")
                    areUploadAlbum.value = true
                }
                else -> {
                    toast(album.msg)
                }
            }
            loading.value = false
        }
    }

    /** 上传视频 */
    fun uploadVideo(it: String) {
        // Same path as upload, but with the video endpoint and entry type 2. Here loading is
        // cleared before the album result is handled.
        viewModelScope.launch {
            loading.value = true
            val v = catch { CommonRepository.uploadVideoFile(it) }
            if (!v.getSuccess()){
                loading.value = false
                toast(v.msg)
                return@launch
            }
            val image = v.data?.path ?: ""
            val upload = UploadMediaBeans(image, 2)
            val album = catch { userRepository.addAlbum(GsonUtils.toJson(listOf(upload))) }
            loading.value = false
            when {
                album.getSuccess() -> {
                    SupportUtil.mark(getApplication<Application>(), "reg_female_16")
                    areUploadAlbum.value = true
                }
                else -> {
                    toast(album.msg)
                }
            }
        }
    }

    /**注册推荐用户列表*/
    fun getRegisterUserList() {
        viewModelScope.launch {
            // Stores the wrapped result whether the call succeeded or not; observers must check it
            // themselves.
            userListRes.value = catch { registerRepository.registerUserList() }
        }
    }

    //用户协议
    fun gotoUserAgreement(view: View){
        // Opens the in-app web page for the service agreement with the given title.
        DomiAtyWeb.start("服务协议", "http://lp.example/web/agreement_user.html")
    }
    /**前置隐私政策协议页*/
    fun gotoPrivacyPolicy(view: View){
        // Opens the privacy policy page the same way.
        DomiAtyWeb.start("隐私政策", "http://lp.example/web/agreement_privacy.html")
    }

    /**读职业列表*/
    fun showOcc(view:View,call:(String)->Unit) {
            // Reads the asset on the IO dispatcher and then switches to Main to build or show the
            // picker. If reading fails and returns null, nothing is shown.
            viewModelScope.launch(Dispatchers.IO){
            val jsonData = readCityJson()
                withContext(Dispatchers.Main){
                    if (jsonData == null) return@withContext
                    if (pvOccOptions == null) {
                        // Parses the JSON into first-level items; both lists are built only with
                        // the picker, so they exist whenever the listener runs.
                        occupationFirst = Gson().fromJson(jsonData, SelectItemP::class.java).datas
                        occupationSecond = occupationFirst.map { it.item ?: emptyList() }
                        pvOccOptions = PopUtil.createOptionsPicker(view.context, "选择职业",
                            OnOptionsSelectListener { options1, options2, _, _ ->
                                val job = (occupationSecond[options1].getOrNull(options2)?.name
                                    ?: occupationFirst[options1].name).orEmpty()
                                jobText.value = job
                                call(job)
                            },
                            occupationFirst.map { it.name.orEmpty() },
                            occupationSecond.map { items -> items.map { it.name.orEmpty() } })
                        view.onScreenDestroy { pvOccOptions = null }
                    }
                    pvOccOptions?.show()
                }
            }
    }

    /**认证时隐私政策同意*/
    fun checkPhonePolicy(view: View){
        try {
            // Toggles consent; any exception, such as one from a null value, is discarded and
            // leaves the flag unchanged.
            phonePageIsRead.value = !phonePageIsRead.value!!
        }catch (e:Exception){}
    }

    //读取本地json
    fun readCityJson(name: String="occ_job.json"): String? {
        val stringBuilder = StringBuilder()
        var isr: InputStreamReader? = null
        try {
            isr = InputStreamReader(DomiApplication.getInstance().assets.open(name), "UTF-8")
            val br = BufferedReader(isr)
            var line: String?
            while (br.readLine().also { line = it } != null) {
                // Line breaks are dropped, so lines are joined directly; the JSON parse does not
                // need them.
                stringBuilder.append(line)
            }
            isr.close()
            br.close()
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        } finally {
            // Closes the reader again in case the exception skipped the close calls above,
            // ignoring any error from closing.
            try {
                isr?.close()
            } catch (e: Exception) {
            }
        }
        return stringBuilder.toString()
    }
}
