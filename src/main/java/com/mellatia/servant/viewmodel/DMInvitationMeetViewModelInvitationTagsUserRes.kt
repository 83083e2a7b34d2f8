package com.mellatia.servant.viewmodel

/**
 * Only the page id is sent, so none of the view model's filters apply.
 */
suspend fun DMInvitationMeetViewModel.invitationTagsUserRes(pageId:String)=
    InvitationRepository.invitationTags(pageId)
