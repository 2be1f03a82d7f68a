package com.evberex.compete.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.evberex.compete.databinding.ActivityWebViewBinding

/**
 * Shows a web page (terms, privacy, linked pages) inside the app; the title bar takes the page's
 * title, the back button closes the screen and the share button sends the page's address.
 */
class WebViewActivity : AppCompatActivity() {

    private lateinit var binding: ActivityWebViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val url = intent.getStringExtra(EXTRA_URL) ?: return finish()
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String?) {
                binding.tvTitle.text = view.title
            }
        }
        binding.webView.loadUrl(url)

        binding.fabBack.setOnClickListener { finish() }
        binding.fabShare.setOnClickListener {
            val sendIntent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, binding.webView.url ?: url)
            }
            startActivity(Intent.createChooser(sendIntent, null))
        }
    }

    companion object {
        private const val EXTRA_URL = "EXTRA_URL"

        fun launch(context: Context, url: String) {
            context.startActivity(Intent(context, WebViewActivity::class.java).putExtra(EXTRA_URL, url))
        }
    }
}
