/*
 * Shows a web page whose URL and title arrive as intent extras, loading it in a WebView through an
 * embedded online document viewer with JavaScript and zoom turned on. onCreate themes the toolbar
 * and opens a progress dialog through initToolbar. The WebViewClient's page-finished handler then
 * either calls onPageLoaded to close that dialog or reloads the page. The back button finishes the
 * activity.
 */
package com.torritra.ui.activity

import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.databinding.WebViewBinding
import app.ui.base.HiltWebViewActivity
import com.torritra.amcoe2023.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper

class WebViewActivity : HiltWebViewActivity<WebViewBinding>(
    WebViewActivity::class.java.simpleName
),
    View.OnClickListener {

    private var title = ""

    private var url = ""

    /**
     * Only the back button is handled; clicks from any other view fall through the when.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            mBinding.backButton.id -> finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = HDSThemeColorHelper.getPrimaryColor(this)
        bindLayout(R.layout.activity_web_view)

        mBinding.backButton.setOnClickListener(this)

        if (intent.extras != null) {
            // A key is read only when it holds a non-null value, and an empty default is passed to
            // getString as well.
            if (intent.extras?.get("TITLE") != null) {
                title = intent.extras!!.getString("TITLE", "")
            }

            if (intent.extras?.get("URL") != null) {
                url = intent.extras!!.getString("URL", "")
            }

            //previous Screen
            if (intent.extras?.get("TITLE") != null) {
                val cameFrom: String = intent.extras!!.getString("camefrom", "")
            }

        }

        // With no title extra, the layout's own title text stays.
        if (title.isNotEmpty()) {
            mBinding.titleText.text = title
        }

        // initToolbar runs before the page load starts, so the progress dialog is already up
        // before onPageFinished can dismiss it.
        initToolbar(this)

        mBinding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                if (view?.contentHeight != 0 && !view?.title.orEmpty().contains("")) {
                    super.onPageFinished(view, url)
                    onPageLoaded()
                } else {
                    view?.reload()
                }
            }

            // Returning true stops the WebView from following the request itself; the url field
            // from the intent is loaded in its place.
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                view?.loadUrl(url)
                return true
            }
        }

        mBinding.webView.loadUrl("https://drive.google.com/viewerng/viewer?embedded=true&url=$url")
        mBinding.webView.settings.javaScriptEnabled = true
        mBinding.webView.settings.setSupportZoom(true)
    }

    /**
     * Themes the toolbar like the status bar (primary colour, primary font colour for the title and
     * the back arrow) and shows the loading dialog until the page has loaded.
     */
    private fun initToolbar(activity: WebViewActivity) {
        mBinding.container.setBackgroundColor(HDSThemeColorHelper.getPrimaryColor(activity))
        val fontColor = HDSThemeColorHelper.getPrimaryFontColor(activity)
        mBinding.titleText.setTextColor(fontColor)
        mBinding.backButton.setColorFilter(fontColor)
        showProgressDialog(activity)
    }

    /**
     * The page is shown: the loading dialog opened by initToolbar goes away.
     */
    private fun onPageLoaded() {
        dismissProgress()
    }
}
