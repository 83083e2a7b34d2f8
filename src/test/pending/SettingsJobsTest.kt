    @Test
    fun youthModeGestureCreatedThenVerifiedToTurnOff() {
        openSettings("13800018002")
        host.click("青少年模式")
        assertEquals(DmGestureUnlockActivity::class.java, host.activity.javaClass)
        draw(1, 2)
        assertTrue(host.texts().contains("至少连接4个点，请重新绘制"))
        draw(1, 2, 3, 6)
        assertTrue(host.texts().contains("请再次绘制手势密码"))
        draw(1, 2, 3, 6, 9)
        assertTrue(host.texts().contains("两次绘制不一致，请重新绘制"))
        draw(1, 2, 3, 6)
        draw(1, 2, 3, 6)
        assertEquals(APPSettingActivity::class.java, host.activity.javaClass)
        assertEquals("1236", CommonInfo.takeFingerPaw())
        assertEquals(1, DomiApplication.sp.getInt("youth_show", 0))
        assertEquals("青少年模式已开启,该模式核心功能受限", toast())

        host.click("青少年模式")
        assertEquals("请绘制原手势密码", host.texts().last())
        draw(7, 8, 9, 6)
        assertTrue(host.texts().contains("手势密码错误，请重新绘制"))
        draw(1, 2, 3, 6)
        assertEquals(APPSettingActivity::class.java, host.activity.javaClass)
        assertEquals(2, DomiApplication.sp.getInt("youth_show", 0))
    }

