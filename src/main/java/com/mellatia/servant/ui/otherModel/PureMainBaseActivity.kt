/*
 * Gives BaseActivity subclasses a socket client that is created on first use and a MainViewModel
 * that is fetched once, when the activity object is built.
 */
package com.mellatia.servant.ui.otherModel

import androidx.lifecycle.ViewModelProvider

import com.mellatia.servant.data.netmodel.socket.ISocketClient
import com.mellatia.servant.data.netmodel.socket.OkhttpWebSocketClient
import com.mellatia.servant.ui.base.BaseActivity
import com.mellatia.servant.viewmodel.MainViewModel
import com.mellatia.servant.viewmodel.MainViewModelFactory
import com.mellatia.servant.viewmodel.ShareModeProvider

abstract class PureMainBaseActivity : BaseActivity() {
    val socketClient: ISocketClient by lazy {
        OkhttpWebSocketClient.getInstance()
    }
    /**
     * The ViewModelStoreOwner comes from ShareModeProvider.getInstance() rather than this
     * activity, so the model lives as long as that owner and not this screen.
     */
    val mainViewModel = ViewModelProvider(
        ShareModeProvider.getInstance(),
        MainViewModelFactory()
    ).get(
        MainViewModel::class.java
    )


    private var preBackTime: Long = 0
}
