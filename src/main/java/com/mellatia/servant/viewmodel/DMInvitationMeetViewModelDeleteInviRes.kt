/*
 * Suspending extension that deletes one invitation by its id through InvitationRepository.
 */
package com.mellatia.servant.viewmodel

suspend fun DMInvitationMeetViewModel.deleteInviRes(inviId:String)=
    InvitationRepository.deleteInvi(inviId)
