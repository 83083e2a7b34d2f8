package com.mellatia.servant.viewmodel

import androidx.lifecycle.MutableLiveData

/**
 * 新通知
 */
object NewNotificationLiveData : MutableLiveData<Int>()
