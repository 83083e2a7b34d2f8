/*
 * Publishes an invitation from trimmed content, the view model's start time and location and the
 * images as JSON, returning the response unchanged.
 */
package com.mellatia.servant.viewmodel

import com.mellatia.servant.data.netmodel.BaseResponse
import com.mellatia.servant.entity.SendInvitationStatusBean
import com.mellatia.servant.entity.UploadMediaBean
import com.mellatia.servant.utilities.GsonUtils

suspend fun DMInvitationMeetViewModel.publishInvitationResponse(content: String, listImg: ArrayList<UploadMediaBean>, useType: Int, tagId: String, inTypeId: Int): BaseResponse<SendInvitationStatusBean> =
    InvitationRepository.publishInvitation(content.trim(), startTimes.value?:"", invitationLoc.value?:"", GsonUtils.toJson(listImg), useType, tagId, inTypeId)
