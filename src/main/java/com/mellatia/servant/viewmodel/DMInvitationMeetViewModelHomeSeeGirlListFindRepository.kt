/*
 * Fetches one page of home users, ordered by the view model's current homeSort.
 */
package com.mellatia.servant.viewmodel

suspend fun DMInvitationMeetViewModel.homeSeeGirlListFindRepository(tempPage:Int)=
    InvitationRepository.getHomeUserList(homeSort,tempPage)
