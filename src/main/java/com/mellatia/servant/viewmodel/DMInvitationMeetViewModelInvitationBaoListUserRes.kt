/*
 * Loads one page of invitationBaoList entries for a given invitation id.
 */
package com.mellatia.servant.viewmodel

suspend fun DMInvitationMeetViewModel.invitationBaoListUserRes(invitationId:String,pageId:String)=
    InvitationRepository.invitationBaoList(invitationId,pageId)
