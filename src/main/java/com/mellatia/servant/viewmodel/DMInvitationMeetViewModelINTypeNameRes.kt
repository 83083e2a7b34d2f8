/*
 * Suspending extension that loads invitation type names from InvitationRepository.
 */
package com.mellatia.servant.viewmodel

suspend fun DMInvitationMeetViewModel.INTypeNameRes()=
    InvitationRepository.getInviTYpeName()
