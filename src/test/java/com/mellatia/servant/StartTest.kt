package com.mellatia.servant

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.mellatia.servant.databinding.CommonLoadingBindingImpl
import com.mellatia.servant.ui.splashModel.APPSplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

class StartTest : JobTestBase() {

    @Test
    fun bindingLayoutInflatesThroughTheMapper() {
        val binding = DataBindingUtil.inflate<CommonLoadingBindingImpl>(
            LayoutInflater.from(RuntimeEnvironment.getApplication()), R.layout.common_loading, null, false
        )
        assertTrue(binding is CommonLoadingBindingImpl)
    }

    @Test
    fun firstLaunchShowsTheConsentDialog() {
        host.launch()
        host.run(500)
        assertEquals(APPSplashActivity::class.java, host.activity.javaClass)
        assertTrue(host.texts().contains("服务协议和隐私政策指引"))
    }
}
