/*
 * Wraps the PictureSelector library in one object that opens the gallery with a fixed setup and
 * turns its results into app callbacks. selectHead and selectImageOrVideo each build an
 * OnResultCallbackListener and pass it to openAlbumGo. openAlbumGo configures the selection model
 * with engines, preview flags and animations, then gives it to forSelectResult. forSelectResult
 * starts the picker with either a request code or the listener, so only callback mode reaches the
 * listener. Video thumbnails go to a Thumbnail folder under the app's external files directory,
 * which is created when needed.
 */
package com.mellatia.servant.utilities.imageSelect

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.net.Uri
import android.view.animation.AnimationUtils
import com.mellatia.servant.DomiApplication
import com.mellatia.servant.R
import com.luck.picture.lib.basic.PictureSelectionModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.PictureSelectorStyle
import java.io.File

/**
 * 自定义的图片选择器
 */
object APPMediaPicker {
    /**
     * For Activity Result mode
     */
    val ACTIVITY_RESULT = 1

    /**
     * For Fragment Result callback mode
     */
    val CALLBACK_RESULT = 2

    /**
     * For Register can Launch mode
     */
    val LAUNCHER_RESULT = 3

    /**
     * 选择头像
     */
    fun selectHead(ctx: Activity, onSelectHeadCall: OnSelectHeadCall? = null) {
        // 打开相册
        openAlbumGo(
            ctx = ctx,
            maxImgSelectNum = 1,
            chooseMode = SelectMimeType.ofImage(),
            resultMode = CALLBACK_RESULT,
            onResultCallbackListener = object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // Only the first picked item is used, since this picker is limited to one
                    // image; availablePath is the path string the library reports for it.
                    val path = result?.first()?.availablePath
                    // Content-scheme paths are parsed as URIs as they stand; any other path is
                    // treated as a file on disk and wrapped in a file URI.
                    val sourceUri = if (PictureMimeType.isContent(path)) Uri.parse(path) else Uri.fromFile(File(path))
                    // The output URI points into the cache directory with the current milliseconds
                    // in its name, giving SampleCropImage_<millis>.png, so repeated picks get
                    // distinct names.
                    val outUri =
                        Uri.fromFile(File(ctx.cacheDir, "SampleCropImage_" + System.currentTimeMillis() + ".png"))
                    // The caller gets the source URI, a target URI for a later crop and the raw
                    // path; no crop runs here.
                    onSelectHeadCall?.onSelectHeadCall(sourceUri, outUri, path)
                }

                override fun onCancel() {
                    // Cancelling reports null URIs and an empty path, so the callback must handle
                    // both outcomes.
                    onSelectHeadCall?.onSelectHeadCall(null, null, "")
                }
            }
        )
    }

    /**
     * 选择图片或视频
     */
    fun selectImageOrVideo(
        ctx: Activity,
        maxSelectNum: Int = 9,
        chooseMediaType: Int = 1,
        call: OnSelectMediaCall?
    ) {
        // Maps the caller's code to a library mime mode: 1 is all media, 2 is images and 3 is
        // videos. Any other value, such as 0, falls back to all media.
        val type = when (chooseMediaType) {
            1 -> SelectMimeType.ofAll()
            2 -> SelectMimeType.ofImage()
            3 -> SelectMimeType.ofVideo()
            else -> SelectMimeType.ofAll() // 默认
        }
        // 打开相册
        openAlbumGo(
            ctx = ctx,
            maxImgSelectNum = maxSelectNum,
            chooseMode = type,
            resultMode = CALLBACK_RESULT,
            onResultCallbackListener = object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // Each selected item is reduced to its availablePath, in the order the library
                    // returns.
                    val imgPathList = result?.map { it.availablePath }
                    // A null or empty result produces no callback, so in that case the caller
                    // hears nothing.
                    if (imgPathList != null && imgPathList.isNotEmpty()) {
                        call?.onSelectMediaCall(imgPathList)
                    }
                }

                // Cancel is ignored here, and the caller gets no notice of it.
                override fun onCancel() {

                }
            })
    }

    /**
     * Photo album : input parameters → album style, select picture behavior, selected results, callback
     * @param ctx 上下文
     * @param maxImgSelectNum 最大选择数量
     * @param chooseMode 相册的模式
     * @param resultMode 选择结果回调方式
     * @param selectedMedia 已经选择的媒体
     */
    fun openAlbumGo(
        ctx: Context,
        maxImgSelectNum: Int = 9,
        chooseMode: Int = SelectMimeType.ofAll(),
        resultMode: Int = CALLBACK_RESULT,
        selectedMedia: List<LocalMedia>? = null,
        onResultCallbackListener: OnResultCallbackListener<LocalMedia>? = null
    ) {
        // The model is only configured here; nothing opens until forSelectResult calls forResult
        // on it.
        val model = PictureSelector.create(ctx)
            // 设置相册
            .openGallery(chooseMode)
                // 主题
                .setSelectorUIStyle(PictureSelectorStyle())
                // 图片加载引擎
                .setImageEngine(GlideEngine.createGlideEngine())
                // 压缩引擎
                .setCompressEngine(ImageFileCompressEngine())
                // 沙盒文件处理引擎
                .setSandboxFileEngine(MeSandboxFileEngine())
                // 视频封面获取引擎
                .setVideoThumbnailListener(MeOnVideoThumbnailEventListener(getVideoThumbnailDir()))
                // 限制选择中的一些提示文字
                .setSelectLimitTipsListener(MeOnSelectLimitTipsListener())
                // 主动过滤文件回调
                .setQueryFilterListener {
                    // The filter gives the same answer, false, for every queried file, regardless
                    // of its data.
                    false
                }
                // 视频自动播放
                .isAutoVideoPlay(true)
                // 视频循环自动播放
                .isLoopAutoVideoPlay(true)
                // 是否使用系统播放视频
                .isUseSystemVideoPlayer(false)
                // 是否同步相册的实时数量
                .isPageSyncAlbumCount(true)
                // 是否只获取沙盒路径的video或image文件
                .isOnlyObtainSandboxDir(false)
                // 相册列表更新为分页
                .isPageStrategy(true)
                // 是否开启原图
                .isOriginalControl(false)
                // 是否显示相机入口
                .isDisplayCamera(false)
                // 设置点击声音
                .isOpenClickSound(true)
                // 滑动选择
                .isFastSlidingSelect(true)
                // 是否支持视频图片同选
                .isWithSelectVideoImage(false)
                // 是否开启预览全屏模式
                .isPreviewFullScreenMode(false)
                // 视频是否支持暂停与播放
                .isVideoPauseResumePlay(true)
            .isPreviewImage(true)
            .isPreviewVideo(true)
            .isPreviewAudio(true)
            .setGridItemSelectAnimListener { contentView, selected ->
                // 创建动画
                val animatorSet = AnimatorSet()
                // Selecting scales the cell from 1 up to 1.12, and deselecting runs 1.12 back to
                // 1, so an unselected cell ends at normal size.
                val scaleX = ObjectAnimator.ofFloat(contentView, "scaleX", if (selected) 1f else 1.12f, if (selected) 1.12f else 1f)
                val scaleY = ObjectAnimator.ofFloat(contentView, "scaleY", if (selected) 1f else 1.12f, if (selected) 1.12f else 1f)
                animatorSet.playTogether(scaleX, scaleY)
                // Both axes play in one 350 ms set, so width and height grow together.
                animatorSet.duration = 350 // 设置动画持续时间
                animatorSet.start()
            }.setSelectAnimListener {
                val animation = AnimationUtils.loadAnimation(ctx, R.anim.ps_anim_modal_in)
                it.startAnimation(animation)
                // The animation's duration is the lambda's last expression, so it becomes the
                // value returned to the library.
                animation.duration
            }
            .isMaxSelectEnabledMask(false)
            .isDirectReturnSingle(false) // 单选时是否立即返回
            .setMaxSelectNum(maxImgSelectNum) // 最大图片选择数量
            .setMaxVideoSelectNum(1) // 视频最大选择数量
            .setRecyclerAnimationMode(-1) // 列表动画效果
            .isGif(true) // 是否可以选中gif图片
            .setSelectedData(selectedMedia) // 设置选中的图片集合

        forSelectResult(resultMode, model, onResultCallbackListener)
    }

    /**
     * 获取视频缩略图的存放目录
     */
    private fun getVideoThumbnailDir(): String {
        val application = DomiApplication.getInstance()
        // Passing an empty type asks for the root of the app's external files directory.
        val externalFilesDir = application.getExternalFilesDir("")
        val file = File(externalFilesDir?.absolutePath, "Thumbnail")
        // The folder is created only if it is missing, and mkdirs also creates any missing
        // parents.
        if (!file.exists()) {
            file.mkdirs()
        }
        // A trailing separator is added so a file name can be appended directly.
        return file.absolutePath + File.separator
    }

    /**
     * 按结果设置的方式返回选择结果
     * @param resultMode 结果设置的方式
     * @param model 选择模型
     * @param onResultCallbackListener 回调监听(可选)
     */
    private fun forSelectResult(resultMode: Int, model: PictureSelectionModel, onResultCallbackListener: OnResultCallbackListener<LocalMedia>? = null) {
        // Only ACTIVITY_RESULT and CALLBACK_RESULT lead to a forResult call; any other value falls
        // through without one.
        if (resultMode == ACTIVITY_RESULT) {
            // Activity mode returns results through the activity result mechanism under this
            // request code, not through the listener.
            model.forResult(188)
        } else if (resultMode == CALLBACK_RESULT) {
            // Callback mode hands the listener to the library, which then calls onResult or
            // onCancel.
            model.forResult(onResultCallbackListener)
        }
    }

    /**
     * 获取不支持裁剪的图片格式
     * @return 不支持裁剪的图片格式
     */
    private fun getNotSupportCrop(): Array<String> {
        // Lists the GIF and WEBP mime types as the formats that cannot be cropped.
        return arrayOf(PictureMimeType.ofGIF(), PictureMimeType.ofWEBP())
    }
}
