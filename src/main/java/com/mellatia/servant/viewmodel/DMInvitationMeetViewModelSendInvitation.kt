/*
 * Uploads each selected media path in turn and then publishes the invitation with the uploaded
 * list. The outcome is mapped onto the view model's state fields and onto prompts for the user.
 * Each upload is started with async and awaited straight away, so only one runs at a time and
 * imgList keeps the order of imgS. The first failed upload stops the whole flow. A publish failure
 * with code 1003 branches on the returned status: it shows a toast, offers to pay from the
 * balance, or opens AirCandyActivity.
 */
package com.mellatia.servant.viewmodel

import android.content.Context
import com.mellatia.servant.entity.UploadMediaBean
import com.mellatia.servant.ui.goldModel.AirCandyActivity
import com.mellatia.servant.utilities.PopUtil
import com.mellatia.servant.utilities.catch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import org.jetbrains.anko.internals.AnkoInternals

suspend fun DMInvitationMeetViewModel.sendInvitationFlow(coroutineScope: CoroutineScope,
                                                         imgS: MutableList<String>, ctx: Context,
                                                         send_type_content:String,send_Type:Int,
                                                         invitationUUiD:String,inviteId:Int) {

    val imgList = mutableListOf<UploadMediaBean>()
    if (imgS.isNotEmpty()){
        imgS.forEach { path->
            uiState.value = 8
            // The match is case-sensitive and looks anywhere in the path: "clip.mp4" uploads as
            // video, while "clip.MP4" goes through uploadInvitationImage.
            val def = if (path.contains(".mp4")){
                coroutineScope.async {
                    uploadInvitationVideo(this, path)
                }
            }else {
                coroutineScope.async {
                    uploadInvitationImage(this, path)
                }
            }
            // Because this is awaited before the next path is handled, a slow file delays every
            // later one.
            val awaitImgUrl = def.await()
            if (awaitImgUrl.getSuccess()) {
                // mp4 files are sent as video (2), everything else as image (1)
                imgList.add(UploadMediaBean(awaitImgUrl.data!!.path, if (path.contains(".mp4")){2}else{1}))
            }else{
                toast("图片上传失败")
                uiState.value=9
                sendCircleStatus.value = false
                // Returns before publishInvitationResponse, so an invitation is never sent with only some of its
                // media.
                return
            }
        }
    }

    val inv = coroutineScope.catch {
        publishInvitationResponse(send_type_content, ArrayList(imgList), send_Type,invitationUUiD,inviteId)
    }
    if (inv.getSuccess()){
        sendInvi.value=true
    } else {
        sendInvi.value = false
        // Only code 1003 inspects the status in data; every other failure code just shows the
        // message.
        if (inv.code==1003){
            when(inv.data?.status){
                1, 2, 5->{
                    toast(inv.msg)
                }
                3->{
                    // On confirm, the resend gets the original imgS paths, not the uploaded
                    // imgList.
                    PopUtil.createConfirmStyleThreeDialog(ctx, "免费次数已用完，是否使用余额？", "确定",
                            okListener = SendInvitationConfirmListener(this, ctx, send_type_content, inviteId, imgS, invitationUUiD)).show()
                }
                else->{
                    // The activity is opened with no extras.
                    AnkoInternals.internalStartActivity(ctx, AirCandyActivity::class.java, emptyArray())
                    toast("余额不足")
                }
            }
        }else{
            toast(inv.msg)
        }
    }
    // This is reached only after a publish attempt; the early return on a failed upload leaves
    // loading unchanged.
    loading.value=false
}
