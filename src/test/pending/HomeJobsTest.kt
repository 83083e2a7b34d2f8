    @Test
    fun feedFiltersByCityAndSexBehindTheDiamondGate() {
        seed("13900000121", 2, "小北", "故宫一日游" to "北京市", "西湖夜游" to "杭州市")
        seed("13900000122", 1, "阿海", "海边骑行" to "北京市")
        openMain("13900000123", 1)
        assertTrue(feed().data.isNotEmpty() && "海边骑行" !in feed().data.map { it.content })
        tap(R.id.sex_search)
        assertEquals(PureVipActivity::class.java, host.activity.javaClass)
        host.activity.finish()
        host.run(1000)
        payEntrance("13900000123")
        tap(R.id.sex_search)
        pick(1)
        assertTrue(screen().contains("性别筛选:男>"))
        assertTrue(feed().data.map { it.content }.let { "海边骑行" in it && "故宫一日游" !in it })
        tap(R.id.woman_search)
        host.click("确定", 2500)
        val city = CommonInfo.let { host.activity.findViewById<android.widget.TextView>(R.id.woman_city)!!.text.toString() }
        assertEquals("目的地城市:北京市>", city)
        tap(R.id.sex_search)
        pick(0)
        assertEquals(setOf("故宫一日游", "海边骑行"), feed().data.map { it.content }.filter { it in setOf("故宫一日游", "海边骑行", "西湖夜游") }.toSet())
    }

