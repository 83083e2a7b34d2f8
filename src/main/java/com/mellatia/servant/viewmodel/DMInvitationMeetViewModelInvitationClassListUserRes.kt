/*
 * Loads one page of invitations for a given class id through InvitationRepository.
 */
package com.mellatia.servant.viewmodel

suspend fun DMInvitationMeetViewModel.invitationClassListUserRes(tempPage:Int,classId:String)=
    InvitationRepository.invitationClassList(tempPage,classId)
