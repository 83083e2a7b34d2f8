/*
 * Gson TypeToken that captures the generic type List<Province> for deserializing province lists.
 */
package com.mellatia.servant.viewmodel

import com.mellatia.servant.bean.Province
import com.google.gson.reflect.TypeToken

class DMInvitationMeetViewModelGotoGlobalCityCountry: TypeToken<List<Province>>()
