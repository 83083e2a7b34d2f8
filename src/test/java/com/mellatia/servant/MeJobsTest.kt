package com.mellatia.servant

import android.app.Activity
import android.content.Intent
import com.mellatia.servant.ui.goldModel.AirCandyActivity
import com.mellatia.servant.ui.otherModel.PureVipActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

class MeJobsTest : JobTestBase() {

    private val app get() = RuntimeEnvironment.getApplication()

    /** Starts a screen through its manifest entry. */
    private fun open(type: Class<out Activity>): Activity {
        host.start(Intent(app, type))
        host.run(2000)
        return host.activity
    }

    private fun toast() = ShadowToast.getTextOfLatestToast()

    @Test
    fun rechargeCandyStaysUnpaidUntilTheOrderIsMarkedPaid() {
        val phone = "13900000102"
        signIn(phone, 1)
        open(AirCandyActivity::class.java)
        assertTrue(host.texts().containsAll(listOf("我的旅币", "60", "¥6", "300", "1000", "立即充值")))
        host.click("立即充值")
        assertTrue(host.texts().containsAll(listOf("选择支付方式", "￥6", "支付宝支付")))
        host.click("立即支付", 3000)
        val order = backend.orders(phone).single()
        assertEquals("recharge" to 0, order.kind to order.key)
        assertFalse(order.paid)
        assertEquals(0, backend.account(phone)!!.candy)
        assertEquals("0", host.activity.findViewById<android.widget.TextView>(R.id.species_num).text.toString())

        // Only the test's own call pays: the 60-candy pack is then credited.
        assertTrue(backend.markOrderPaid(order.id))
        assertEquals(60, backend.account(phone)!!.candy)
    }

    @Test
    fun vipPaymentRefusedWithoutAgreementAndInYouthMode() {
        signIn("13900000103", 1)
        open(PureVipActivity::class.java)
        assertTrue(host.texts().containsAll(listOf("会员中心", "无限制目的地咨询", "立即升级", "我已阅读并同意")))
        host.activity.findViewById<android.view.View>(R.id.select_p).performClick()
        host.click("立即升级")
        assertEquals("请选阅读并同意会员服务协议后继续", toast())
        host.activity.findViewById<android.view.View>(R.id.select_p).performClick()
        DomiApplication.sp.edit().putInt("youth_show", 1).commit()
        host.run(1100)
        host.click("立即升级")
        assertEquals("青少年模式已开启,功能受限。请到APP设置页面关闭青少年模式", toast())
        assertFalse(host.texts().contains("选择支付方式"))
        assertTrue(backend.orders("13900000103").isEmpty())
    }
}
