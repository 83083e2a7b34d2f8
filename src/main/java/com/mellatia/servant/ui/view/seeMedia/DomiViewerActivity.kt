/*
 * Shows the shared MediaViewer.list in a swipeable full-screen pager, set up by the extras that
 * MediaViewer.show puts on the intent. onCreate reads those extras, builds a ViewerAdapter over
 * the shared list, and opens on the requested page. A tap on an item finishes the activity. Each
 * page change updates the "n/total" label and stops any playing video. Lifecycle callbacks pass
 * pause and resume on to GSYVideoManager, and teardown releases players and clears the shared
 * list.
 */
package com.mellatia.servant.ui.view.seeMedia

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import com.mellatia.servant.R
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.GSYVideoType

/**
 * 全屏媒体查看器Activity
 * 支持图片缩放、视频播放
 */
class DomiViewerActivity : AppCompatActivity() {
    private var current = 0
    private var placeholder = 0
    private var areSelf = false
    private var canPlay = false
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_midea_viewer)
        
        val vpViewer = findViewById<ViewPager2>(R.id.vpViewer)
        val tvIndex = findViewById<TextView>(R.id.tvIndex)
        
        // 获取传递的参数
        current = intent.getIntExtra("current", 0)
        areSelf = intent.getBooleanExtra("areSelf", false)
        canPlay = intent.getBooleanExtra("canPlay", false)
        // The fallback placeholder is the same drawable MediaViewer uses by default, so the result
        // matches whether or not the extra was set.
        placeholder = intent.getIntExtra("placeholder", R.drawable.normal_empty)
        
        // 设置适配器
        val adapter = ViewerAdapter(
            MediaViewer.list,
            placeholder,
            areSelf,
            canPlay
        )
        
        // The adapter reports taps on an image and on a video's back button, and either one closes
        // the viewer.
        adapter.setOnItemClickListener(object : ViewerAdapter.OnItemClickListener {
            override fun onItem(position: Int) {
                finish()
            }
        })
        
        vpViewer.adapter = adapter
        
        // 设置视频默认显示比例
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT)
        
        // Releasing every video on page change stops the previous page's video from playing on
        // while it is off screen.
        vpViewer.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The label counts from one: position 2 in a list of 5 shows "3/5".
                tvIndex.text = "${position + 1}/${MediaViewer.list?.size}"
                
                // 切换页面时释放所有视频
                GSYVideoManager.releaseAllVideos()
            }
        })
        
        // Passing false jumps straight to the page without a scroll animation through the pages
        // before it.
        vpViewer.setCurrentItem(current, false)
        // The label is also set here, so the starting page shows its index right away.
        tvIndex.text = "${current + 1}/${MediaViewer.list?.size}"
    }
    
    override fun onPause() {
        super.onPause()
        GSYVideoManager.onPause()
    }
    
    override fun onResume() {
        super.onResume()
        GSYVideoManager.onResume()
    }
    
    override fun onDestroy() {
        super.onDestroy()
        GSYVideoManager.releaseAllVideos()
        // The show type is global, so the full-screen type is put back here after the default type
        // was set for this viewer.
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_FULL)
        // The shared list is cleared only when the activity is really closing, so a recreated
        // activity can still read it.
        if (isFinishing) MediaViewer.list = null
    }
}
