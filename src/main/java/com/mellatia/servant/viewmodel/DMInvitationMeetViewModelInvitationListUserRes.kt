/*
 * Loads one page of invitations for a user, filtered by the view model's city and sex.
 */
package com.mellatia.servant.viewmodel

import com.mellatia.servant.data.CommonInfo

/**
 * If serCity is unset, "全国" is used; if sex is unset, 2 is used when CommonInfo.isMan(), else 1.
 */
suspend fun DMInvitationMeetViewModel.invitationListUserRes(tempPage:Int,userId:String)=
    InvitationRepository.invitationList200(tempPage,serCity.value?:"全国",sex.value?:if (CommonInfo.isMan())2 else 1,userId)
