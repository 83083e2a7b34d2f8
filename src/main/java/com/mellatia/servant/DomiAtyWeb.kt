/*
 * Web page screen. onCreate fills the title bar from the title extra and loads the url extra in a
 * WebView with JavaScript and DOM storage on. Back steps through page history before closing.
 * start() opens the screen from the most recent activity or, when there is none, from the
 * application.
 */
package com.mellatia.servant

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/**
 * 网页：显示传入的标题和地址
 */
class DomiAtyWeb : AppCompatActivity() {

    private lateinit var webView: WebView

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_domi_aty_web)
        findViewById<TextView>(R.id.web_title).text = intent.getStringExtra(TITLE) ?: ""
        findViewById<TextView>(R.id.web_back).setOnClickListener { onBackPressed() }
        webView = findViewById(R.id.web_view)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to another app.
        webView.webViewClient = WebViewClient()
        webView.loadUrl(intent.getStringExtra(URL) ?: "")
    }

    override fun onBackPressed() {
        // Only when the page history is exhausted does back close the screen.
        if (webView.canGoBack()) webView.goBack() else super.onBackPressed()
    }

    override fun onDestroy() {
        webView.destroy()
        super.onDestroy()
    }

    companion object {
        private const val TITLE = "title"
        private const val URL = "url"

        fun start(title: String, url: String) {
            val ctx = DomiApplication.instance.lastAty ?: DomiApplication.instance
            val intent = Intent(ctx, DomiAtyWeb::class.java)
                .putExtra(TITLE, title)
                .putExtra(URL, url)
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, so
            // the application fallback gets it.
            if (ctx !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            ctx.startActivity(intent)
        }
    }
}
