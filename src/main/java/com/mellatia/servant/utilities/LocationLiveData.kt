/*
 * Publishes the device's city and coordinates as a single LiveData string, "city,lat,lng".
 * reqLocation asks for location permission through PermissionX and then starts a one-shot AMap
 * fix. The fix goes through mLocationListener into updateLocation, which cleans the names, writes
 * CommonInfo, posts the string and a success flag, and pushes the city to the user repository.
 * Failures and denials go to dealLocationError, which reuses a cached point from SharedPreferences
 * only if it was saved today. isInReq and reqTimeInOnceLifecycle are shared guards that stop
 * repeated requests.
 */
package com.mellatia.servant.utilities

import android.Manifest
import android.annotation.TargetApi
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.services.core.AMapException
import com.amap.api.services.geocoder.GeocodeQuery
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeResult
import com.blankj.utilcode.util.TimeUtils
import com.mellatia.servant.DomiApplication
import com.mellatia.servant.R
import com.mellatia.servant.data.CommonInfo
import com.mellatia.servant.viewmodel.InjectorFactory
import com.permissionx.guolindev.PermissionX
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object LocationLiveData : LiveData<String>() {

    private const val NOTIFICATION_CHANNEL_NAME = "BackgroundLocation"

    /**
     * Set only by buildNotification on API 26+; while it is null, closeLocation skips cancelAll.
     */
    private var notificationManager: NotificationManager? = null
    /**
     * Makes buildNotification create the channel once per process.
     */
    private var isCreateChannel = false

    //是否正在请求中
    var isInReq = false
        /**
         * Set by reqLocation; cleared by the listener, closeLocation, doDestroy, the denial
         * branches and the catch block.
         */
        private set

    /**
     * Counts reqLocation calls that got past the guards and is never reset here, so after the
     * first one only isDing = true requests run.
     */
    private var reqTimeInOnceLifecycle = 0

    internal val TAG  = "LocationLiveData"

    private var locationCityName = ""

    /**
     * Becomes true when a changed point is published, and false on failure, on doDestroy, or in
     * onActive when no last city is saved.
     */
    val reqLocationSuccess = MutableLiveData<Boolean>()

    /**
     * With isOnceLocation set, each callback ends the request. Success feeds updateLocation
     * without caching, while an error code or a null location falls back to dealLocationError.
     * Both branches stop the client.
     */
    internal val mLocationListener by lazy {
        AMapLocationListener { it ->
            Log.e(TAG, "AMapLocationListener:${DomiApplication.gson.toJson(it)}")
            isInReq = false
            if (null != it && it.errorCode == 0) {
                val city = it.city
                val province = it.province
                val lat = it.latitude
                val lng = it.longitude
                updateLocation(lat, lng, province, city, false)
                closeLocation()
            } else {
                closeLocation()
                dealLocationError()
                Log.e(TAG, "定位错误:${it?.locationDetail}")
            }
        }
    }

    /**
     * Built on first access, which is the first granted request or the first closeLocation. The
     * privacy declarations are made before the client is constructed.
     */
    private val client by lazy {
        val locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        // 定位SDK要求先声明隐私政策已展示并同意（启动页的服务协议和隐私政策）
        AMapLocationClient.updatePrivacyShow(DomiApplication.instance, true, true)
        AMapLocationClient.updatePrivacyAgree(DomiApplication.instance, true)
        AMapLocationClient(DomiApplication.instance).apply {
            setLocationOption(AMapLocationClientOption().apply {
                this.locationMode = locationMode  //设置定位模式 高精度
                isOnceLocation = true //单次定位
                isGpsFirst = false  //关闭GPS优先
                interval = 1000L * 60 * 60 //一小时
            })
            setLocationListener(mLocationListener)
        }
    }

    /**
     * Posts an empty string so observers receive a value before any fix arrives.
     */
    init {
        postValue("")
    }

    private fun setLocationCityName(cityName: String) {
        CommonInfo.city = cityName
        locationCityName = cityName
    }


    /**
     * replace removes every occurrence, not just a trailing one, so a suffix character inside a
     * name is stripped as well.
     */
    private fun replaceProvince(cityName: String): String {
        return cityName.replace("省", "").replace("市", "").replace("特别行政区", "").replace("自治区", "").replace("直辖市", "").replace("地区", "").replace("自治州", "")
    }

    /**
     * Like replaceProvince but keeps the province character.
     */
    internal fun replaceCity(cityName: String): String {
        return cityName.replace("市", "").replace("特别行政区", "").replace("自治区", "").replace("直辖市", "").replace("地区", "").replace("自治州", "")
    }

    private fun setLocation(province: String, city: String, lat: Double, lng: Double) {
        if (city.isNotBlank()) {
            CommonInfo.userInfo?.location = city
            // Runs on GlobalScope's IO dispatcher, so it is tied to no lifecycle and nothing waits
            // for it.
            GlobalScope.launch(Dispatchers.IO) {
                InjectorFactory.provideUserRepository().setLocation(city, lat, lng)
            }
        }
    }

    /**
     * All position sources end here: the listener, the cached record and geocoding. A point with
     * either coordinate exactly 0.0 is dropped, so (0.0, 104.0) changes nothing. An empty cleaned
     * city falls back to a fixed default name.
     */
    internal fun updateLocation(lat: Double, lng: Double, province: String, city: String, save2sp: Boolean = false) {
        if (lat != 0.0 && lng != 0.0) {
            val cityName = replaceCity(city)
            setLocationCityName(if (cityName.isNullOrEmpty()) "成都" else cityName)
            if (save2sp)
                // Writes the record read by dealLocationError as millis#province#city#lat#lng.
                DomiApplication.sp.edit().putString(lastLocationSpKey, "${System.currentTimeMillis()}#${province}#${locationCityName}#${lat}#${lng}").apply()
            // Publishing and the repository write happen only when something differs from
            // CommonInfo. The time and city saves below run for every accepted point.
            if (CommonInfo.lat != lat || CommonInfo.lng != lng || CommonInfo.city != locationCityName) {
                CommonInfo.lat = lat
                CommonInfo.lng = lng
                CommonInfo.city = locationCityName
                CommonInfo.province = replaceProvince(province)
                // For example, city "X" at 30.5, 104.1 gives "X,30.5,104.1".
                val newValue = "${cityName},${lat},${lng}"
                Log.e(TAG, "设置新值：${newValue}")
                postValue(newValue)
                reqLocationSuccess.postValue(true)
                setLocation(province, cityName, lat, lng)
            }
            CommonInfo.saveLastLocTime(System.currentTimeMillis())
            CommonInfo.saveLastCity(locationCityName)
        }
    }

    /**
     * 定位错误或者没有权限时，若当天有成功定位的记录则使用该记录，否则标记定位失败
     */
    private fun dealLocationError() {
        // The record is written only when save2sp is true, which here means the geocoding path.
        val location = DomiApplication.sp.getString(lastLocationSpKey, "") ?: ""
        if (location.isNotBlank()) {
            val split = location.split("#")
            // Fields are read by position, so a record with fewer than five parts or non-numeric
            // fields throws here.
            val time = split[0].toLong()
            val province = split[1]
            val cityName = split[2]
            val lat = split[3].toDouble()
            val lng = split[4].toDouble()
            Log.e(TAG, "定位错误:dealLocationError-${location},isToday-${TimeUtils.isToday(time)}")
            // 今天有定位则使用
            if (TimeUtils.isToday(time)) {
                // Replays the point without saving it again, so the original timestamp stays and
                // the record stops qualifying once that day ends.
                updateLocation(lat, lng, province, cityName, false)
                return
            }
        }

        // With no same-day record, only the flag reports failure; the string value is left as it
        // is.
        reqLocationSuccess.postValue(false)
        Log.e(TAG, "定位错误:dealLocationError-${reqLocationSuccess.value},${value.toString()},${location}")
    }

    /**
     * True while the permission rationale may still be shown. The first explanation clears it, and
     * reqLocation(isDing = true) sets it again.
     */
    private var beforeRequest = true

    private val lastLocationSpKey = "LocationLiveData.useLastLocationOnError"

    /**
     * 根据城市名称获取经纬度
     */
    fun getLatlngByCityName(cityName: String) {
        // A new search and listener are built on each call, and the result arrives asynchronously.
        val geocodeSearch = GeocodeSearch(DomiApplication.instance)
        geocodeSearch.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
            // Only forward geocoding is requested, so this callback has nothing to handle.
            override fun onRegeocodeSearched(p0: RegeocodeResult?, p1: Int) {

            }

            override fun onGeocodeSearched(result: GeocodeResult?, rCode:Int) {
                // A non-success code is ignored silently; only an empty address list shows the
                // toast.
                if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                    if (result?.geocodeAddressList != null && result.geocodeAddressList.size > 0) {
                        val address = result.geocodeAddressList[0]
                        val latitude = address!!.latLonPoint.latitude
                        val longitude = address.latLonPoint.longitude
                        val province = address.province
                        val city = address.city
                        val replaceCity = replaceCity(city)
                        Log.e(TAG, "地理编码:${address.adcode},纬度latitude:${latitude},经度longititude:${longitude},province:${province},city:${replaceCity}")
                        // save2sp = true makes this the record that dealLocationError can reuse on
                        // the same day.
                        updateLocation(latitude,longitude,province,replaceCity,true)
                    } else {
                        Toast.makeText(DomiApplication.instance, "地址名出错", Toast.LENGTH_SHORT).show()
                    }
                }
            }

        })

        // trim drops leading and trailing characters at or below a space.
        val geocodeQuery= GeocodeQuery(cityName.trim { it <= ' ' }, "29")

        geocodeSearch.getFromLocationNameAsyn(geocodeQuery)
    }

    /**
     * isDing = true skips both guards, so it can start while a request is in flight or after the
     * one-per-lifecycle request is used.
     */
    fun reqLocation(isDing: Boolean = false) {
        if(!isDing) {
            if (reqTimeInOnceLifecycle > 0)
                return
            if (isInReq)
                return
        }
        if(isDing)
            beforeRequest = true
        // With no usable activity it returns before marking the request or counting it.
        val activity = DomiApplication.instance.lastAty ?: return
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        // Set before the permission flow starts, so overlapping non-forced calls return early. The
        // counter rises even if permission is later denied.
        isInReq = true
        reqTimeInOnceLifecycle++
        try {
            PermissionX.init(activity)
                    .permissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                    .explainReasonBeforeRequest()
                    .onExplainRequestReason { scope, deniedList ->
                        dealLocationError()
                        // The first denial shows the rationale. Later ones end the request, record
                        // the cancel and close without a dialog. The cached fallback is applied
                        // before either branch.
                        if (beforeRequest) {
                            beforeRequest = false
                            scope.showRequestReasonDialog(deniedList, "我们需要一些定位权限，才能让我们更加好的为您提供服务", "确定", "取消")
                        } else {
                            isInReq = false
                            dealLocationError()
                            CommonInfo.saveUserCancelLoc()
                            // No permission to explain: PermissionX ends the request with no dialog.
                            scope.showRequestReasonDialog(emptyList(), "", "")
                        }
                    }
                    .onForwardToSettings { scope, deniedList ->
                        dealLocationError()
                        // Applies the cached fallback before offering the settings page.
                        scope.showForwardToSettingsDialog(deniedList, "您需要在应用设置中，手动打开定位权限", "确定", "取消")
                    }
                    .request { allGranted, _, _ ->
                        if (allGranted) {
                            // Reached only when both permissions are granted; the result comes
                            // back through mLocationListener.
                            client.startLocation()
                            Log.e(TAG, "定位中")
                        } else {
                            isInReq = false
                            CommonInfo.saveUserCancelLoc()
                            dealLocationError()
                        }
                    }
        } catch (exception: Exception) {
            exception.printStackTrace()
            // Clears the in-flight flag and stops the client, but the lifecycle counter stays
            // incremented.
            isInReq = false
            closeLocation()
        }

    }

    /**
     * Because client is lazy, this builds the client if it was never used.
     */
    internal fun closeLocation() {
        isInReq = false
        client.stopLocation()
        client.disableBackgroundLocation(true)
        notificationManager?.cancelAll()
    }


    /**
     * Clears the shared coordinates and city and posts empty and false values;
     * reqTimeInOnceLifecycle is not reset.
     */
    fun doDestroy() {
        CommonInfo.lat = 0.0
        CommonInfo.lng = 0.0
        isInReq = false
        setLocationCityName("")
        reqLocationSuccess.postValue(false)
        postValue("")
        closeLocation()
    }

    fun hasSuccessValue(): Boolean {
        // The flag can lag behind a postValue that has not yet been delivered on the main thread.
        return locationCityName.isNotEmpty() && reqLocationSuccess.value == true
    }


    override fun onActive() {
        super.onActive()
        // Reports failure only when no last city was ever saved; it never starts a request.
        if (CommonInfo.lastCity.isBlank())
            reqLocationSuccess.postValue(false)
        Log.e(TAG, "onActive")
    }

    override fun onInactive() {
        super.onInactive()
        Log.e(TAG, "onInactive")
    }

    @TargetApi(Build.VERSION_CODES.O)
    private fun buildNotification(ctx: Context): Notification {
        // On API 26+ the channel, keyed by the package name, is created once; older versions use
        // the builder without a channel.
        val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (notificationManager == null) {
                notificationManager = ctx.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            }
            val cnlId = ctx.packageName
            if (!isCreateChannel) {
                val notificationChannel = NotificationChannel(cnlId,
                        NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT)
                notificationChannel.enableLights(true) //开启通知灯
                notificationChannel.lightColor = Color.BLUE //通知灯颜色
                notificationChannel.setShowBadge(true) //允许在桌面图标上显示角标
                notificationManager!!.createNotificationChannel(notificationChannel)
                isCreateChannel = true
            }
            Notification.Builder(ctx, cnlId)
        } else {
            Notification.Builder(ctx)
        }
        builder.setAutoCancel(true)
                .setSmallIcon(R.drawable.icon_launch_logo)
                .setContentTitle(ctx.resources.getString(R.string.app_name))
                .setContentText("正在后台运行")
                .setWhen(System.currentTimeMillis())
        // API 16+ uses build(); older versions read the notification field.
        return if (Build.VERSION.SDK_INT >= 16) {
            builder.build()
        } else {
            builder.notification
        }
    }

    //直接更新显示的位置字符串
    fun updateLocationStr(cityStr:String){
        // Goes around updateLocation, so CommonInfo and reqLocationSuccess stay unchanged.
        postValue(cityStr)
    }

}
