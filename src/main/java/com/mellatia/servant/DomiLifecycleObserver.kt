/*
 * Reacts to process-level lifecycle events. On create, it configures the GSY video player to use
 * the Exo player and Exo cache managers. Each time the app returns to the foreground, it
 * reconnects the WebSocket client for a logged-in user, but only when that client was created and
 * is idle. On destroy, it logs the client out and tears down the location and event-bus live data.
 */
package com.mellatia.servant

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.mellatia.servant.data.CommonInfo
import com.mellatia.servant.data.netmodel.socket.OkhttpWebSocketClient
import com.mellatia.servant.eventObserve.LiveDataBus
import com.mellatia.servant.utilities.LocationLiveData
import com.shuyu.gsyvideoplayer.cache.CacheFactory
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import tv.danmaku.ijk.media.exo2.Exo2PlayerManager
import tv.danmaku.ijk.media.exo2.ExoPlayerCacheManager

class DomiLifecycleObserver : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        Log.e("App","onCreate")
        PlayerFactory.setPlayManager(Exo2PlayerManager::class.java);
        CacheFactory.setCacheManager(ExoPlayerCacheManager::class.java)
        GSYVideoType.setShowType(4);
    }



    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppShow(){
        Log.e("App","onAppShow")
        // With a null userInfo no reconnect is tried here, so a logged-out user gets no socket
        // from coming to the foreground.
        if(CommonInfo.userInfo != null){
            val client = OkhttpWebSocketClient.getInstance()
            Log.e(
                "OkhttpWebSocketClient",
                "是否需要重连" + (client.isCreate && client.state == OkhttpWebSocketClient.SocketState.IDLE) + ",状态:" + client.state
            )
            // Only an idle client that was created earlier is reconnected, so a client in any
            // other state is left as it is.
            if(client.isCreate && client.state == OkhttpWebSocketClient.SocketState.IDLE){
                client.reConnect()
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onAppClose() {
        Log.e("App","onAppClose")
        OkhttpWebSocketClient.getInstance().logout()
        LocationLiveData.doDestroy()
        LiveDataBus.destroy()
    }
}
