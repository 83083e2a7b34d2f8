    @Test
    fun readAndPostCommentNeedsAvatar() {
        val m = moment("13800014121", "山顶的云海")
        backend.read { comments += standin.backend.Comment(nextId(), "footprint", m.id, m.uid, "好美", 1, "2026-12-01 11:00:00") }
        openCircleTab("13800014122")
        row("山顶的云海").findViewById<View>(R.id.comm_v)!!.performClick()
        host.run(2000)
        assertTrue(host.texts().toString(), host.texts().contains("好美"))

        host.click("说点什么吧...")
        typeHint("说点什么...", "我也想去")
        host.click("发送", 2000)
        assertEquals("请先上传头像，再评论噢～", toast())
        assertEquals(1, backend.read { comments.count { it.target == m.id } })

        backend.account("13800014122")!!.image = "me.jpg"
        host.click("发送", 2000)
        assertEquals("评论发布成功，加速审核中", toast())
        assertEquals("我也想去", backend.read { comments.last { it.target == m.id }.content })
        assertEquals("2", (row("山顶的云海").findViewById<android.widget.TextView>(R.id.comm_v)!!).text.toString())
    }

