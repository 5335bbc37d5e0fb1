package com.torritra.ui.fragments.embed_your_app

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import app.belvavia.ClickHandler
import app.databinding.ZoomImageBinding
import app.util.WebChromeHandler
import app.webview2.BaseHiltFragment
import app.webview2.WebViewClickListener
import app.webview2.WebViewDownloadListener
import app.webview2.WebViewFragmentClient
import com.torritra.amcoe2023.R
import java.io.File

/**
 * An embedded web page (layout fragment_web_view): the page of the "URL" argument in a web view,
 * its popup windows in a sliding container, downloads, and a pager over a downloaded PDF.
 */
class WebViewFragment : BaseHiltFragment() {

    var binding: ZoomImageBinding? = null
    @JvmField var chromeClient: WebChromeHandler? = null

    /** The address the web view is showing, set on every navigation. */
    var currentUrl: String = ""

    /** Cleared once an exhibitor lookup answers (ApiResponseHandler2). */
    var isLoading: Boolean = false

    /** When set, an exhibitor lookup answer loads its address into the web view again. */
    var forceReload: Boolean = false

    val storagePermissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    val otherPermissionRequestCode = 2

    /** Folder (under the public Documents directory) and name, without ".pdf", of a downloaded PDF. */
    var folderPath: String = ""
    var fileName: String = ""

    lateinit var currentPagePDF: PdfRenderer.Page
    private var pdfRenderer: PdfRenderer? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: ZoomImageBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_web_view, container, false)
        this.binding = binding
        currentUrl = arguments?.getString("URL", "") ?: ""

        chromeClient = WebChromeHandler(requireActivity(), this, binding.overlayLayout, binding.footerLayout, binding.titleText)
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.javaScriptCanOpenWindowsAutomatically = true
        binding.webView.settings.setSupportMultipleWindows(true)
        binding.webView.webViewClient = WebViewFragmentClient(this)
        binding.webView.webChromeClient = chromeClient
        binding.webView.setDownloadListener(WebViewDownloadListener(this))

        // The popup's close button slides the popup away; the arrows page through a PDF.
        binding.actionButton.setOnClickListener(WebViewClickListener(this, 1))
        binding.middleContainer.setOnClickListener(WebViewClickListener(this, 0))
        binding.topContainer.setOnClickListener(ClickHandler(this))

        binding.progressBar.visibility = View.VISIBLE
        binding.webView.loadUrl(currentUrl)
        return binding.root
    }

    /**
     * Shows the downloaded PDF instead of the page, starting at its first page.
     */
    fun renderPdf(file: File) {
        if (!file.exists()) return
        if (::currentPagePDF.isInitialized) {
            try {
                currentPagePDF.close()
            } catch (e: IllegalStateException) {
                // already closed
            }
        }
        pdfRenderer?.close()
        pdfRenderer = PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY))
        binding?.bottomContainer?.visibility = View.GONE
        binding?.compatLayout?.visibility = View.VISIBLE
        showPdfPage(0)
    }

    /**
     * Renders page index (0-based) of the open PDF; indexes outside the document are ignored.
     */
    fun showPdfPage(index: Int) {
        val renderer = pdfRenderer ?: return
        if (index < 0 || index >= renderer.pageCount) return
        if (::currentPagePDF.isInitialized) {
            try {
                currentPagePDF.close()
            } catch (e: IllegalStateException) {
                // already closed
            }
        }
        currentPagePDF = renderer.openPage(index)
        val bitmap = Bitmap.createBitmap(currentPagePDF.width, currentPagePDF.height, Bitmap.Config.ARGB_8888)
        currentPagePDF.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
        binding?.zoomImage?.setImageBitmap(bitmap)
        binding?.captionText?.text = "${index + 1}/${renderer.pageCount}"
        binding?.middleContainer?.visibility = if (index > 0) View.VISIBLE else View.INVISIBLE
        binding?.topContainer?.visibility = if (index < renderer.pageCount - 1) View.VISIBLE else View.INVISIBLE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (::currentPagePDF.isInitialized) {
            try {
                currentPagePDF.close()
            } catch (e: IllegalStateException) {
                // already closed
            }
        }
        pdfRenderer?.close()
        pdfRenderer = null
        binding = null
    }

    companion object Factory {
        /**
         * Web addresses stay in the web view; any other scheme (mailto:, tel:, market:, ...) is
         * handed to the app that handles it. True means the web view must not load it.
         */
        @JvmStatic
        fun handleUrlOverride(fragment: WebViewFragment, view: WebView, url: String): Boolean {
            if (url.startsWith("http://") || url.startsWith("https://")) {
                return false
            }
            try {
                fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } catch (e: ActivityNotFoundException) {
                // nothing on the device handles this address
            }
            return true
        }
    }
}
