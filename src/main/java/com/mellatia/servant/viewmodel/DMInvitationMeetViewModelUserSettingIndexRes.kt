/*
 * Suspending extension that fetches the index settings from InvitationRepository.
 */
package com.mellatia.servant.viewmodel

suspend fun DMInvitationMeetViewModel.userSettingIndexRes()=
    InvitationRepository.getIndexSetting()
