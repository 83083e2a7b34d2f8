/*
 * Base activity that gives the parent its layout through getContentViewID and, by default, also
 * sets that layout as content in onCreate. It then calls init() as the hook for subclass setup.
 */
package com.mellatia.servant.ui.base

import android.os.Bundle
import com.brisavo.servant.comm.lib.solution.base.BaseSupportActivity

abstract class BaseActivity : BaseSupportActivity() {
    //导航栏 返回键是否显示的
    open val showBack: Boolean = true

    //是否在onCreate里按getLayoutId()自动setContentView
    open val autoSetContentByLayoutId: Boolean = true

    //Activity内容布局ID
    abstract fun getLayoutId(): Int

    //Activity标题
    abstract fun activityTitle(): String

    override fun getContentViewID(): Int {
        return getLayoutId()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subclasses that build their own content override autoSetContentByLayoutId to false;
        // init() still runs afterwards.
        if (autoSetContentByLayoutId) {
            setContentView(getLayoutId())
        }
        init()
    }

    //Activity创建后执行
    open fun init() {}
}
