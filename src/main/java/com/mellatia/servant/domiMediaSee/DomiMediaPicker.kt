/*
 * Runs a screen for picking images or videos from device storage or capturing them with the
 * camera, and hands the chosen items back through one static callback. The companion helpers store
 * the callback and start the activity with intent extras, which the property delegates read back.
 * onCreate sets the Compose content, restores a pending camera file, may open the camera, and
 * loads the media list once file permission is granted. Each camera result either reloads the list
 * after saving a video, or puts a new photo at the front of dataList. doPickSuccess sends
 * checkedList to the callback, and onDestroy clears the callback only if this instance still owns
 * it.
 */
package com.mellatia.servant.domiMediaSee

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.FileProvider
import com.brisavo.servant.comm.lib.solution.delegate.activityArgument
import com.brisavo.servant.comm.lib.solution.delegate.activityArgumentNullable
import com.brisavo.servant.comm.lib.solution.delegate.set
import com.brisavo.servant.comm.lib.solution.utils.FileUtilW
import com.mellatia.servant.DomiApplication
import com.mellatia.servant.ui.compose.common.TintStatusBar
import com.mellatia.servant.ui.compose.composeTheme.ThemeColor
import com.mellatia.servant.utilities.SupportUtil
import com.mellatia.servant.utilities.getCameraPermission
import com.mellatia.servant.utilities.getFilePermission
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import java.io.File
import java.util.Calendar

class DomiMediaPicker : AppCompatActivity() {
  /**
   * When this is null, getTitleStr builds a default title from pickType.
   */
  private val title: String? by activityArgumentNullable()

  val pickType : Int by activityArgument()
  val minVideoDurationSec : Int by activityArgument()
  val maxVideoDurationSec : Int by activityArgument()
  private val byCamera: Boolean by activityArgument()


  /**
   * Set by showCameraAfterPermission just before the capture intent starts, and saved across
   * recreation, so every reader checks isInitialized first.
   */
  lateinit var cameraFile:File
  /**
   * Compose state that the UI observes; picResult replaces it with a new list, because changing
   * the old list in place would not trigger recomposition.
   */
  val dataList  = mutableStateOf(emptyList<A_MediaItem>())
  val checkChnageLastTime = mutableStateOf(0L)
  /**
   * Passed to the callback as-is by doPickSuccess.
   */
  val checkedList = mutableListOf<A_MediaItem>()
  fun getTitleStr():String{
    // Any pickType other than VIDEO, IMAGE_AND_VIDEO included, gets the image wording.
    return title ?:
    "选择${if (pickType == A_MediaType.VIDEO.toIntValue())"视频" else "图片"}文件"
  }
  val maxSelect : Int by activityArgument()


  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContent {
       TintStatusBar(ThemeColor.txtBlack, this) {
         com.mellatia.servant.media.onCreateContent(this@DomiMediaPicker)
       }
    }
    // Restores the capture target so the camera result can still find its file after the activity
    // is recreated.
    savedInstanceState?.getString("cameraFile")?.let { cameraFile = File(it) }
    // Opens the camera only on a fresh start; after recreation the capture was already launched.
    if (byCamera && savedInstanceState == null){
      showCamera()
    }
    // Runs even in camera mode, so the list loads behind the camera screen.
    getData()
  }

  /**
   * Captures the callback that was current when this instance was built, so onDestroy can tell if
   * a later pickMedia call replaced it.
   */
  private val ownCallback = mediaPickerCallback

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    if (this::cameraFile.isInitialized) outState.putString("cameraFile", cameraFile.absolutePath)
  }

  override fun onDestroy() {
    // A configuration change, or a newer picker that installed its own callback, leaves the shared
    // callback in place.
    if (isFinishing && mediaPickerCallback === ownCallback) mediaPickerCallback = null
    super.onDestroy()
  }


  companion object{
    /**
     * One slot shared by all pickers: each pickMedia call overwrites it, so only the most recent
     * caller gets results.
     */
    private var mediaPickerCallback: ((List<A_MediaItem>) -> Unit)? = null
    private fun pickMedia(aty: Activity,type:A_MediaType, title:String?,byCamera:Boolean=false,
                          isPickHeader:Boolean=false,isMan:Boolean=false,
                          maxSelect:Int=1,minVideoDurationSec:Int = 1,maxVideoDurationSec:Int = 600,
                          callback: (List<A_MediaItem>) -> Unit){
      // Stored before startActivity, so the callback is already in place when the new screen needs
      // it.
      mediaPickerCallback = callback
      // Each extra key matches the name of a delegated property above, which is how the values
      // reach the activity.
      Intent(aty,DomiMediaPicker::class.java).apply {
        set("pickType", type.toIntValue())
        set("byCamera", byCamera)
        set("title", title)
        set("isPickHeader", isPickHeader)
        set("maxSelect", maxSelect)
        set("isMan", isMan)
        set("minVideoDurationSec", minVideoDurationSec)
        set("maxVideoDurationSec", maxVideoDurationSec)}.also {
        aty.startActivity(it)
      }
    }
    fun pickImage(aty: Activity,title:String?=null,
                 mediaPickerCallback: (List<A_MediaItem>) -> Unit){
      pickMedia(aty = aty,type = A_MediaType.IMAGE, title = title, callback = mediaPickerCallback)
    }
    fun pickImageByCamera(aty: Activity,title:String?=null,
                  mediaPickerCallback: (List<A_MediaItem>) -> Unit){
      pickMedia(aty = aty,type = A_MediaType.IMAGE, title = title, byCamera = true, callback = mediaPickerCallback)
    }

    fun pickVideo(aty: Activity,title:String?=null,minVideoDurationSec:Int = 1,maxVideoDurationSec:Int = 600,
                  mediaPickerCallback: (List<A_MediaItem>) -> Unit){
      pickMedia(aty = aty,type = A_MediaType.VIDEO, title = title,minVideoDurationSec=minVideoDurationSec,
        maxVideoDurationSec=maxVideoDurationSec, callback = mediaPickerCallback)
    }

    fun pickImageAndVideoByCamera(aty: Activity,title:String?=null,minVideoDurationSec:Int = 1,maxVideoDurationSec:Int = 600,
                                  mediaPickerCallback: (List<A_MediaItem>) -> Unit){
      pickMedia(aty = aty,type = A_MediaType.IMAGE_AND_VIDEO,byCamera = true, title = title,minVideoDurationSec=minVideoDurationSec,
        maxVideoDurationSec=maxVideoDurationSec, callback = mediaPickerCallback)
    }
    fun pickHeader(aty: Activity,isMan:Boolean, title:String="选择头像",
                   mediaPickerCallback: (List<A_MediaItem>) -> Unit){
      pickMedia(aty = aty,type = A_MediaType.IMAGE,isPickHeader = true,isMan=isMan,
        title = title, callback = mediaPickerCallback)
    }
  }

  fun durationFormat(secondsor:Int):String{
    // Values below 1 are clamped to 1: 0 gives "00:01", 75 gives "01:15", and 3725 gives
    // "01:02:05".
    val seconds = if (secondsor <1)1 else secondsor
    val hours = (seconds) / 3600
    val minutes = (seconds % 3600) / 60
    val remainingSeconds = seconds % 60
    return if (hours > 0) {
      String.format("%02d:%02d:%02d", hours, minutes, remainingSeconds)
    } else {
      String.format("%02d:%02d", minutes, remainingSeconds)
    }
  }

  fun doPickSuccess(){
    // Nothing is delivered if the callback was already cleared; the activity still finishes.
    mediaPickerCallback?.invoke(checkedList)
    finish()
  }

  fun getData(){
    getFilePermission(this,{
      // Loads on the application-wide scope, so the load is not tied to this activity's lifecycle.
      DomiApplication.appScope.launch {loadDataList()}
    }, {
      // The toast is skipped for one channel, but denial always finishes the picker.
      if (!SupportUtil.isHuaweiChannel()){
        Toast.makeText(this,"权限被拒绝，无法进行操作",Toast.LENGTH_SHORT).show()
      }
      finish()
    })
  }
  private val videoResult = registerForActivityResult(ActivityResultContracts.CaptureVideo()){
    // The contract's success flag is ignored; the existence of the file decides whether anything
    // happened.
    if (this::cameraFile.isInitialized && cameraFile.exists()){
      // Save the recorded video to the album, then reload the media list
      runBlocking {
        async { FileUtilW.writeVideoInputStreamToAlbum(this@DomiMediaPicker, cameraFile.inputStream()) }.await()
        delay(260)
        getData()
      }
    }
  }
  private val picResult = registerForActivityResult(ActivityResultContracts.TakePicture())
  {
    if (this::cameraFile.isInitialized && cameraFile.exists()){
      FileUtilW.writeInputStreamToAlbum(this, cameraFile.inputStream())
      // Puts the new photo first without a full reload, using its app-private path.
      val li = mutableListOf(A_MediaItem(typeA = A_MediaType.IMAGE, filePath = cameraFile.absolutePath))
      li.addAll(dataList.value)
      dataList.value = li
    }
  }

  fun showCamera(){
    // Only IMAGE and VIDEO open the camera; any other type, IMAGE_AND_VIDEO included, does nothing
    // here.
    when (A_MediaType.fromIntValue(pickType))
    {
      A_MediaType.IMAGE ->{
        getCameraPermission(this,{showCameraAfterPermission(this,false)})
      }
      A_MediaType.VIDEO ->{
        getCameraPermission(this,{showCameraAfterPermission(this,true)})
      }
      else ->{}
    }
  }
  private fun showCameraAfterPermission(picker: DomiMediaPicker, isVideo:Boolean){
    // The name comes from the current time in milliseconds, inside the app's external files
    // directory chosen by media type.
    val file = File(picker.getExternalFilesDir(
      if (isVideo) Environment.DIRECTORY_MOVIES else Environment.DIRECTORY_PICTURES),
      "${Calendar.getInstance().timeInMillis}${if (isVideo) ".mp4" else ".jpeg"}")
    picker.cameraFile=file
    // Removes any older file with the same name, so the capture writes to an empty target.
    if (picker.cameraFile.exists()){
      picker.cameraFile.delete()
    }
    if (isVideo){
      // The duration range is only shown as a message; the capture request carries no limit.
      Toast.makeText(picker, "请拍摄${picker.minVideoDurationSec}-${picker.maxVideoDurationSec}秒之间的视频",Toast.LENGTH_SHORT).show()
      picker.videoResult.launch(picker.getUri(picker.cameraFile,picker))
    }else{
      picker.picResult.launch(picker.getUri(picker.cameraFile,picker))
    }
  }
  private fun getUri(file: File, ctx: Context):Uri{
    // The authority must match the FileProvider the app has configured, or getUriForFile throws.
    return FileProvider.getUriForFile(ctx,ctx.packageName+".fileprovider",file)
  }


}
