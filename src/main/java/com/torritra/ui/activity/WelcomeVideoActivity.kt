/*
 * Plays a session video inside WebViews and picks one of three paths from the SESSION_VIDEO_TYPE
 * extra: a player page built by VideoDetailsTemplate, an inline Youku iframe, or, for any other
 * type, a Vimeo embed. The template page reports its state by navigating to URLs with the "embed"
 * scheme. YoutubeWebViewClient parses those URLs into WebCallback calls that drive the seek bar,
 * the time labels, the spinner and the play/pause icon. On the Vimeo path, pollRunnable re-parses
 * the raw URL every 10 seconds and loads the embed only once, guarded by firstLoad. onDestroy
 * removes the pending runnables, destroys both WebViews and stops the request queue.
 */
package com.torritra.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.webkit.MimeTypeMap
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.databinding.WeldeTecEngagementFragment
import com.google.android.exoplayer2.ui.ScreenClickDispatcher
import com.torritra.amcoe2023.R
import app.dispatch.ActionDispatcher2
import app.dispatch.JsonFallbackMapper
import com.android.volley.toolbox.Volley
import com.android.volley.RequestQueue
import app.ui.base.HiltWelcomeVideoActivity
import app.ui.base.NextClipRequest
import app.ui.base.SeekBarListener
import app.ui.base.VideoAnimationRunnable
import app.ui.base.WelcomeLayoutListener
import app.ui.base.WelcomeVideoClickListener
import templates.VideoDetailsTemplate
import java.io.IOException
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import java.util.regex.Pattern
import app.webview.VideoChromeClient
import app.webview.WebCallback

/**
 * Implements WebCallback itself and stores itself in playerControls, so the web client's parsed
 * events reach the UI through that field until onDestroy clears it.
 */
class WelcomeVideoActivity : HiltWelcomeVideoActivity<WeldeTecEngagementFragment>("WelcomeVideoActivity"), View.OnClickListener,
    WebCallback {

    /**
     * Assigned by DataBindingUtil.setContentView in onCreate; YoutubeWebViewClient and
     * VimeoEmbedLoader also reach views through it, so nothing may use it before onCreate runs.
     */
    lateinit var binding: WeldeTecEngagementFragment
    lateinit var contextToPass: Context

    /**
     * One buffer reused for theme attribute lookups in onConfigurationChanged instead of
     * allocating one per change.
     */
    val typedValue = TypedValue()
    var videoType = ""
    /**
     * Starts as the raw SESSION_VIDEO_ID extra; the YOUTUBE_PLACEHOLDER and YOUKU paths replace it
     * with the extracted ID, or "" when none is found, while other types keep the raw URL that
     * pollRunnable re-parses.
     */
    var videoId = ""

    var requestQueue: RequestQueue? = null
    var playerControls: WebCallback? = null

    /**
     * controlsHandler and hideControlsRunnable are both set in onCreate, and
     * updateControlsVisibility dereferences them with !!, so it must not run earlier.
     */
    var controlsHandler: Handler? = null
    var hideControlsRunnable: Runnable? = null

    lateinit var slideUpAnimation: Animation
    lateinit var slideDownAnimation: Animation

    /**
     * Count of upcoming position reports to ignore; each ignored report lowers it by one, and it
     * never drops below 0.
     */
    var skipCount: Int = 0
    /**
     * Whole seconds from onTextReceived; the end-of-playback check compares currentPosition
     * against totalDuration - 1.
     */
    var totalDuration = 0
    var currentPosition = 0f
    /**
     * Last code passed to onCodeReceived.
     */
    var playerState = 0
    @JvmField var playerReady = false

    /**
     * Created only on the branch for types other than YOUTUBE_PLACEHOLDER and YOUKU; otherwise it
     * stays null, so onDestroy checks it before removing callbacks.
     */
    var pollHandler: Handler? = null
    var originalHeight = 0
    /**
     * 0 means normal layout and 1 means fullscreen; only toggleFullscreen changes it, and
     * onBackPressed reads it.
     */
    var fullscreenFlag = 0

    /**
     * Lets only the first successful plain-embed parse load the player; every later poll of the
     * same URL only hides the loader.
     */
    var firstLoad = true
    val pollIntervalMs = 10_000L

    /**
     * Re-parses videoId every pollIntervalMs; run() needs pollHandler to be non-null because the
     * finally block dereferences it.
     */
    var pollRunnable: Runnable = object : Runnable {
        override fun run() {
            try {
                loadVideoUrl(videoId)
            } finally {
                // Sits in finally so the next poll is scheduled even when loadVideoUrl throws,
                // though the exception still propagates out of run().
                pollHandler!!.postDelayed(this, pollIntervalMs)
            }
        }
    }

    /**
     * Turns a position and a duration into a seek-bar percentage: duration "200" and seekSeconds
     * "50" give 50 * 100 / 200 = 25. Both values pass through padTwoDigits first, so "49.6" is
     * rounded to "50" before dividing.
     */
    override fun onPairReceived(duration: String?, seekSeconds: String) {
        val rate = padTwoDigits(seekSeconds)?.let {
            it.toFloat() * 100 / padTwoDigits(duration.toString())!!.toFloat()
        }
        // A null seekSeconds makes padTwoDigits return null, which skips the let and leaves rate
        // null, so the !! throws here.
        binding.seekVideo.progress = rate!!.toInt()
    }

    /**
     * Maps a player code to the spinner and the icon: 1 shows the pause icon and hides the
     * spinner, 3 shows the spinner with the pause icon, and 2 and any other code show the play
     * icon and hide the spinner.
     */
    override fun onCodeReceived(code: Int) {
        playerState = code
        when(code) {
            1 -> {
                if(binding.progressBar.visibility == View.VISIBLE) binding.progressBar.visibility = View.GONE
                binding.imagePreview.setImageDrawable(resources.getDrawable(android.R.drawable.ic_media_pause, theme))
            }
            2 -> {
                if(binding.progressBar.visibility == View.VISIBLE) binding.progressBar.visibility = View.GONE
                binding.imagePreview.setImageDrawable(resources.getDrawable(android.R.drawable.ic_media_play, theme))
            }
            3 -> {
                if(binding.progressBar.visibility == View.GONE) binding.progressBar.visibility = View.VISIBLE
                binding.imagePreview.setImageDrawable(resources.getDrawable(android.R.drawable.ic_media_pause, theme))
            }
            else -> {
                if(binding.progressBar.visibility == View.VISIBLE) binding.progressBar.visibility = View.GONE
                binding.imagePreview.setImageDrawable(resources.getDrawable(android.R.drawable.ic_media_play, theme))
            }
        }
    }

    /**
     * Expects a whole-second integer string: "95" sets totalDuration to 95 and shows "01:35" in
     * totalTime, while "95.5" or null makes this throw.
     */
    override fun onTextReceived(duration: String?) {
        totalDuration = duration!!.toInt()
        showTime(duration.toInt(), findViewById<View>(R.id.totalTime) as TextView)
    }

    /**
     * Formats a numeric string to at least two digits with DecimalFormat's default half-even
     * rounding: "5" → "05", "123" → "123", "12.7" → "13". Non-numeric or null input hits the
     * swallowed exception and comes back unchanged.
     */
    fun padTwoDigits(input: String?) : String? {
        var retVal = input
        try {
            val formatter = NumberFormat.getNumberInstance(Locale.US) as DecimalFormat
            formatter.applyPattern("00")
            retVal = formatter.format(input!!.toDouble())
        } catch (e: Exception) { }
        return retVal
    }

    /**
     * Formats exactly like padTwoDigits; showTime calls this one.
     */
    fun padTwoDigitsFallback(input: String?) : String? {
        var retVal = input
        try {
            val formatter = NumberFormat.getNumberInstance(Locale.US) as DecimalFormat
            formatter.applyPattern("00")
            retVal = formatter.format(input!!.toDouble())
        } catch (e: Exception) { }
        return retVal
    }

    /**
     * Renders seconds as [hh:]mm:ss, dropping the hours part at zero: 3725 → "01:02:05", 60 →
     * "01:00", 3600 → "01:00:00", 0 → "00:00".
     */
    fun showTime(progress: Int, applierText: TextView) {
        val hours = progress / 3600
        val minutes = (progress % 3600) / 60
        val seconds = progress % 60
        var formattedTime = ""
        if (hours > 0) {
            formattedTime += padTwoDigitsFallback(hours.toString()) + ":"
        }
        formattedTime = if (minutes > 0) {
            if (seconds > 0) {
                formattedTime + padTwoDigitsFallback(minutes.toString()) + ":" + padTwoDigitsFallback(seconds.toString())
            } else {
                formattedTime + padTwoDigitsFallback(minutes.toString()) + ":00"
            }
        } else {
            if (seconds > 0) {
                formattedTime + "00:" + padTwoDigitsFallback(seconds.toString())
            } else {
                formattedTime + "00:00"
            }
        }
        // runOnUiThread runs the assignment at once on the UI thread and posts it from any other
        // thread, so callers don't have to care which thread they are on.
        runOnUiThread { applierText.text = formattedTime }
    }

    /**
     * The first regex matches live-event embeds and triggers a status request. The second matches
     * plain video embeds. Otherwise the last non-empty "/" segment is used, so a full page
     * address such as "https://vimeo.com/12345" yields "12345".
     */
    fun loadVideoUrl(videoUrl: String) {
        // These segments are used only by the last-segment fallback below.
        val videoDetails = videoUrl.split("/")
        if (videoDetails.isEmpty()) return
        var videoId = ""
        // Example: ".../vimeo.com/event/98765/embed" captures "event" and "98765", and group 3
        // takes the digits. The unescaped dots match any character.
        val videoPattern = Pattern.compile(".*(www.)?vimeo.com\\/(\\w+)\\/(\\d+)\\/embed($|\\/)")
        val videoMatcher = videoPattern.matcher(videoUrl)
        if (videoMatcher.find()) {
            videoId = videoMatcher.group(3)
        }
        if (videoId.isNotEmpty()) {
            val url = "https://vimeo.com/live_event/$videoId/status"
            val req =
                NextClipRequest(this,
                    url,
                    ActionDispatcher2(this),
                    JsonFallbackMapper.IGNORE_ERROR
                )
            // Tagging and cancelling by "head" drops any earlier status request, so repeated polls
            // leave at most one queued.
            req.setTag("head")
            requestQueue?.cancelAll("head")
            requestQueue?.add(req)
            requestQueue?.start()
        } else {
            // Example: ".../vimeo.com/12345/embed" fails the first pattern because it needs two
            // segments before "embed", but matches here with group 2 = "12345".
            val vodPattern = Pattern.compile(".*(www.)?vimeo.com\\/(\\d+)\\/embed($|\\/)")
            val vodMatcher = vodPattern.matcher(videoUrl)
            if (vodMatcher.find()) {
                videoId = vodMatcher.group(2)
            }
            // With no regex match, a URL such as ".../vimeo.com/12345/" yields "12345", because
            // the empty trailing segment is skipped; if every segment is empty, the URL ends in
            // "video/".
            val embedUrl = if (videoId.isNotEmpty()) {
                "https://player.vimeo.com/video/$videoId"
            } else {
                "https://player.vimeo.com/video/${videoDetails.lastOrNull { it.isNotEmpty() } ?: ""}"
            }
            if (firstLoad) {
                firstLoad = false
                loadVimeoEmbed(embedUrl)
            } else {
                // Reached on every poll after the first plain-embed load, so the embed is not
                // reloaded every 10 seconds.
                binding.loader.visibility = View.GONE
            }
        }
    }

    /**
     * In fullscreen, Back first restores the normal layout and only closes the activity when
     * pressed again.
     */
    override fun onBackPressed() {
        if(fullscreenFlag == 1) {
            toggleFullscreen()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Only a view with id ivClose does anything; other ids are ignored, and a null view makes the
     * !! throw.
     */
    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.ivClose -> finish()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        if (newConfig.orientation != Configuration.ORIENTATION_LANDSCAPE) {
            if (theme.resolveAttribute(R.attr.actionBarSize, typedValue, true))
                TypedValue.complexToDimensionPixelSize(typedValue.data,resources.displayMetrics)
        }
        super.onConfigurationChanged(newConfig)
    }

    /**
     * Reads the extras, reduces videoId to a service-specific ID, wires the controls, then sets up
     * exactly one playback path. It loads nothing when videoId ends up empty.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lays content out behind the status bar so the player can use the whole screen.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        binding = DataBindingUtil.setContentView(this, R.layout.activity_welcome_video)
        contextToPass = this
        playerControls = this
        requestQueue = Volley.newRequestQueue(this)
        binding.tvPlayed.text = "00:00"
        binding.tvTotalDuration.text = "00:00"
        // Missing extras leave videoType and videoId at "", which sends control to the last
        // branch, where the empty videoId prevents any load.
        if (intent != null && intent.extras != null) {
            videoType = if (intent.extras!!.containsKey("SESSION_VIDEO_TYPE")) {
                intent.extras!!.getString("SESSION_VIDEO_TYPE", "")
            } else {
                ""
            }
            videoId = if (intent.extras!!.containsKey("SESSION_VIDEO_ID")) {
                intent.extras!!.getString("SESSION_VIDEO_ID", "")
            } else {
                ""
            }
            if (videoType.equals(contextToPass.resources.getString(R.string.YOUTUBE_PLACEHOLDER), ignoreCase = true)) {
                // The lookbehind takes the characters after markers such as "watch?v=",
                // "youtu.be/" or "embed/", including their percent-encoded forms, up to "#", "&",
                // "?" or a newline: ".../youtu.be/abc123?t=5" → "abc123".
                val pattern = Pattern.compile("(?<=watch\\?v=|/videos/|embed\\/|youtu.be\\/|\\/v\\/|watch\\?v%3D|%2Fvideos%2F|embed%2F|youtu.be%2F|%2Fv%2F)[^#\\&\\?\\n]*")
                val matcher = pattern.matcher(videoId)
                if (matcher.find()) {
                    videoId = matcher.group()
                } else {
                    videoId = ""
                }
            } else if (videoType.equals(contextToPass.resources.getString(R.string.YOUKU), ignoreCase = true)) {
                // Looks first for word characters followed by "==" and keeps the whole match with
                // the "==" included: "…/XMTIz==.html" gives "XMTIz==".
                var pattern = Pattern.compile("(\\w+)==")
                var matcher = pattern.matcher(videoId)
                val streamingKey = if (matcher.find()) {
                    matcher.group()
                } else {
                    null
                }
                // Falls back to "id_" followed by word characters; "…/id_XYZ.html" gives "id_XYZ",
                // and the prefix is stripped below to leave "XYZ".
                val sessionKey = if (streamingKey == null) {
                    pattern = Pattern.compile("id_(\\w+)")
                    matcher = pattern.matcher(videoId)
                    if (matcher.find()) {
                        matcher.group()
                    } else {
                        null
                    }
                } else {
                    streamingKey
                }
                videoId = if (sessionKey != null) {
                    Pattern.compile("id_").matcher(sessionKey)
                        .replaceAll("")
                } else {
                    ""
                }
            }
        }
        binding.imagePrimary.setOnClickListener(this)
        slideUpAnimation = AnimationUtils.loadAnimation(applicationContext, R.anim.slide_up_fast)
        slideDownAnimation = AnimationUtils.loadAnimation(applicationContext, R.anim.slide_down_fast)
        // The handler and runnable must exist before the listeners below, because those listeners
        // can call updateControlsVisibility, which uses both with !!.
        controlsHandler = Handler()
        hideControlsRunnable = VideoAnimationRunnable(this, 0)
        binding.seekVideo.setOnSeekBarChangeListener(SeekBarListener(this))
        binding.viewOverlay.setOnClickListener(WelcomeVideoClickListener(this, 0))
        binding.imagePreview.setOnClickListener(ScreenClickDispatcher(this))
        // The same resource-string comparisons as the extras parsing choose the player, so the
        // type string must match a resource value, ignoring case.
        if (videoType.equals(contextToPass.resources.getString(R.string.YOUTUBE_PLACEHOLDER), ignoreCase = true)) {
            if (videoId.isNotEmpty()) {
                binding.relativeHeader.visibility = View.VISIBLE
                binding.relativeProgress.visibility = View.VISIBLE
                binding.progressBar.visibility = View.VISIBLE
                binding.relativeFooter.visibility = View.GONE
                val myWebView: WebView = binding.webPipVideo
                val youtubeUrl = videoId
                val progress = binding.progressBar
                // The page from buildPlayerHtml is expected to send its events as "embed:"
                // navigations, which YoutubeWebViewClient intercepts.
                val html = VideoDetailsTemplate.buildPlayerHtml(this, youtubeUrl)
                val webViewClient = YoutubeWebViewClient(progress, myWebView)
                progress.indeterminateDrawable.setColorFilter(Color.parseColor("#FFFFFF"),
                    android.graphics.PorterDuff.Mode.SRC_IN)
                myWebView.setWebViewClient(webViewClient)
                // Lets the page start playback without a tap.
                myWebView.getSettings().setMediaPlaybackRequiresUserGesture(false)
                myWebView.setBackgroundColor(ContextCompat.getColor(contextToPass, R.color.black))
                myWebView.setWebChromeClient(VideoChromeClient(this))
                // JavaScript is needed both for the embedded player and for the page to send its
                // state back through navigations.
                myWebView.getSettings().setJavaScriptEnabled(true)
                // LOAD_NO_CACHE makes every load fetch from the network instead of using cached
                // responses.
                myWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE)
                myWebView.getSettings().setBuiltInZoomControls(false)
                myWebView.getSettings().setSupportZoom(false)
                myWebView.getSettings().setLoadWithOverviewMode(true)
                myWebView.getSettings().setUseWideViewPort(true)
                // The base URL gives the inline HTML a youtube.com origin and resolves its
                // relative references against that host.
                myWebView.loadDataWithBaseURL("https://youtube.com/", html, "text/html", "utf-8", null);
            }
        } else if (videoType.equals(contextToPass.resources.getString(R.string.YOUKU), ignoreCase = true)) {
            if (videoId.isNotEmpty()) {
                binding.relativeHeader.visibility = View.VISIBLE
                binding.relativeProgress.visibility = View.GONE
                binding.loader.visibility = View.VISIBLE
                binding.relativeFooter.visibility = View.VISIBLE
                val myWebView: WebView = binding.webView
                val youkuUrl = videoId
                val progress = binding.loader
                // ProgressWebViewClient only toggles the loader and reveals the WebView; no state
                // is reported back on this path.
                val webViewClient = ProgressWebViewClient(progress, myWebView)
                myWebView.setWebViewClient(webViewClient)
                myWebView.getSettings().setMediaPlaybackRequiresUserGesture(false)
                myWebView.setBackgroundColor(ContextCompat.getColor(contextToPass, android.R.color.black))
                myWebView.getSettings().setPluginState(WebSettings.PluginState.ON)
                myWebView.setWebChromeClient(VideoChromeClient(this))
                myWebView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH)
                myWebView.getSettings().setJavaScriptEnabled(true)
                myWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE)
                myWebView.getSettings().setBuiltInZoomControls(false)
                myWebView.getSettings().setSupportZoom(false)
                myWebView.getSettings().setLoadWithOverviewMode(true)
                myWebView.getSettings().setUseWideViewPort(true)
                myWebView.loadDataWithBaseURL("https://www.youku.com/",
                    "<!doctype html><html class=\"no-js\" lang=\"\"><head>    <meta charset=\"utf-8\">    <meta http-equiv=\"X-UA-Compatible\" content=\"IE=edge\">        <meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">    <meta name=\"description\" content=\"\"><style>body { margin: 0; width:100%%; height:100%%; background-color:#000; }html { width:100%%; height:100%%; background-color:#000; }.container iframe, .container object, .container embed { position: absolute;top: 0; left: 0; width: 100%% !important; height: 100%% !important; }</style><script src=\" https://player.youku.com/unifull/js/youku-player.umd.min.js?v=20190416\"></script></head><body><div class=\"video\"><iframe id=\"test\" src=\"https://player.youku.com/embed/$youkuUrl\" frameborder=\"0\"allowfullscreen=\"allowfullscreen\" style=\"position: absolute; top: 0; left: 0; width: 100%; height: 100%;\"></iframe></div></body></html>",
                    "text/html",
                    "utf-8",
                    null
                )
            }
        } else {
            // For any other type, videoId is treated as a Vimeo URL and handed to the polling
            // loop.
            if (videoId.isNotEmpty()) {
                binding.relativeHeader.visibility = View.VISIBLE
                binding.relativeProgress.visibility = View.GONE
                binding.loader.visibility = View.VISIBLE
                binding.relativeFooter.visibility = View.VISIBLE
                // pollHandler must be assigned before run(), which dereferences it to schedule the
                // next poll in 10 seconds.
                pollHandler = Handler()
                pollRunnable.run()
                loadVideoUrl(videoId)
            }
        }
        binding.imageSecondary.setOnClickListener(WelcomeVideoClickListener(this, 1))
        // WelcomeLayoutListener is registered on the header's tree so it runs once the header has
        // been laid out.
        val vto = binding.relativeHeader.viewTreeObserver
        vto?.addOnGlobalLayoutListener(WelcomeLayoutListener(this))
    }

    /**
     * Removes pending work and releases the WebViews and request queue; clearing playerControls
     * drops the activity's reference to itself.
     */
    override fun onDestroy() {
        super.onDestroy()
        playerControls = null
        if (binding.webPipVideo != null) {
            binding.webPipVideo.destroy()
        }
        if (binding.webView != null) {
            binding.webView.destroy()
        }
        if (controlsHandler != null && hideControlsRunnable != null) {
            controlsHandler!!.removeCallbacks(hideControlsRunnable!!)
        }
        if (pollHandler != null) {
            pollHandler!!.removeCallbacks(pollRunnable)
        }
        requestQueue?.cancelAll("head")
        requestQueue?.stop()
    }

    /**
     * Declared inner so it can reach binding, assets, skipCount, currentPosition and showTime on
     * the activity.
     */
    inner class YoutubeWebViewClient(
        progressBar: ProgressBar?,
        webView: WebView?
    ) : WebViewClient() {

        var progressBar: ProgressBar?
        var webView: WebView?

        init {
            this.webView = webView
            this.progressBar = progressBar
        }

        /**
         * When the page finishes, it swaps the spinner for the WebView and programmatically clicks
         * imagePreview, which runs the ScreenClickDispatcher set in onCreate.
         */
        override fun onPageFinished(view: WebView, url: String) {
            progressBar?.visibility = View.GONE
            this.webView?.visibility = View.VISIBLE
            binding.imagePreview.performClick()
            super.onPageFinished(view, url)
        }

        /**
         * Fixed types for script and font extensions; any other extension, css included, goes to
         * the platform MimeTypeMap, and a null extension gives null.
         */
        fun getMimeType(url: String?): String? {
            val extension = MimeTypeMap.getFileExtensionFromUrl(url)
            return if (extension != null) {
                when (extension) {
                    "js" -> return "text/javascript"
                    "woff" -> return "application/font-woff"
                    "woff2" -> return "application/font-woff2"
                    "ttf" -> return "application/x-font-ttf"
                    "eot" -> return "application/vnd.ms-fontobject"
                    "svg" -> return "image/svg+xml"
                    else -> MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
                }
            } else null
        }

        /**
         * Serves stylesheet requests whose URL contains "www-player" from the bundled
         * youtubeplayer-mode.css asset; if the asset can't be opened, the trace is printed and the
         * request goes to the network.
         */
        override fun shouldInterceptRequest(view: WebView,
                                            request: WebResourceRequest): WebResourceResponse? {
            if (request.url != null) {
                val url = request.url.toString()
                if (MimeTypeMap.getFileExtensionFromUrl(url) == "css" &&
                    url.contains("www-player")) {
                    try {
                        return WebResourceResponse(getMimeType(url),
                            "UTF-8",
                            assets.open("youtubeplayer-mode.css"))
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
            return super.shouldInterceptRequest(view, request)
        }

        /**
         * Handles "embed" scheme URLs as messages and returns true so the WebView never navigates
         * to them; all other URLs go to the default handling. The duration, position, playback and
         * failed query parameters and the onReady host are each checked on their own, so one URL
         * can carry several.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            if (url.isNotEmpty() && Uri.parse(url).scheme
                    .equals("embed", ignoreCase = true)) {
                if (Uri.parse(url).
                        getQueryParameter("duration") != null) {
                    val duration = Uri.parse(url).
                    getQueryParameter("duration")
                    playerControls?.onTextReceived(duration)
                    if (Uri.parse(url).getQueryParameter("position") != null) {
                        // While skipCount is positive, position reports are dropped: with
                        // skipCount 2, the next two reports only count it down to 0.
                        if (skipCount > 0) {
                            skipCount = if (skipCount > 1) {
                                skipCount - 1
                            } else {
                                0
                            }
                        } else {
                            val currentSecond = Uri.parse(url).
                            getQueryParameter("position")
                            // A non-numeric position makes toFloat throw here.
                            currentPosition = currentSecond!!.toFloat()
                            playerControls?.onPairReceived(duration,
                                Uri.parse(url).getQueryParameter("position"))
                            // Rounds the position before display: "12.7" → "13" → "00:13" in
                            // seekTime.
                            showTime(padTwoDigits(Uri.parse(url).getQueryParameter("position")!!)!!.toInt(),
                                findViewById(R.id.seekTime))
                        }
                    }
                }
                if (Uri.parse(url).getQueryParameter("playback") != null) {
                    when (Uri.parse(url).getQueryParameter("playback")!!.toInt()) {
                        0 -> {
                            // Treated as finished when the position is within the last second:
                            // with totalDuration 120, a position of 119.5 is greater than 119, so
                            // the seek bar resets to 0 and the play icon returns.
                            if (currentPosition > totalDuration - 1) {
                                currentPosition = 0f
                                playerControls!!.onPairReceived("$totalDuration",
                                    "$currentPosition")
                                playerControls!!.onCodeReceived(2)
                            } else {
                                // A stop code at position 0 leaves the UI unchanged; otherwise the
                                // buffering state is shown.
                                if (currentPosition != 0f) {
                                    playerControls!!.onCodeReceived(3)
                                }
                            }
                        }
                        1 -> playerControls!!.onCodeReceived(1) //play
                        2 -> playerControls!!.onCodeReceived(2) //pause
                        3 -> {
                            if (currentPosition != 0f) { //buffer
                                playerControls!!.onCodeReceived(3)
                            }
                        }
                        else -> {
                            playerControls!!.onCodeReceived(3)
                        }
                    }
                }
                // The failed flag can only set playerReady to true; "true" or any other value
                // leaves it unchanged.
                if (Uri.parse(url).getQueryParameter("failed") != null &&
                    Uri.parse(url).getQueryParameter("failed")
                        .equals("false", ignoreCase = true)) {
                    playerReady = true
                }
                if (Uri.parse(url).host != null && Uri.parse(url) //onReady
                        .host.equals("onReady", ignoreCase = true)) {
                    playerReady = true
                    binding.imagePreview.performClick()
                }
            } else {
                return super.shouldOverrideUrlLoading(view, url)
            }
            return true
        }
    }

    /**
     * A nested rather than inner class, so it touches only the two views passed in.
     */
    class ProgressWebViewClient(
        progressBarVideo: ProgressBar,
        webView : WebView
    ) : WebViewClient() {

        var progressBar = progressBarVideo
        var webView = webView

        override fun onPageFinished(view: WebView, url: String) {
            progressBar.visibility = View.GONE
            webView.visibility = View.VISIBLE
            super.onPageFinished(view, url)
        }

        /**
         * Shows the loader on each navigation and then defers to the default handling, so the
         * navigation still proceeds.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            progressBar.visibility = View.VISIBLE
            println("Something with webview URL - $url")
            return super.shouldOverrideUrlLoading(view, url)
        }
    }

    /**
     * Toggles relativePanel. Any pending hide is removed first so a stale timer can't close a
     * panel that was just reopened, and hideControlsRunnable is scheduled 3000 ms after each show.
     * A panel that is INVISIBLE matches neither branch and stays as it is.
     */
    fun updateControlsVisibility() {
        controlsHandler!!.removeCallbacks(hideControlsRunnable!!)
        if (binding.relativePanel.visibility == View.VISIBLE) {
            binding.relativePanel.visibility = View.GONE
            binding.relativePanel.startAnimation(slideDownAnimation)
        } else {
            if (binding.relativePanel.visibility == View.GONE) {
                binding.relativePanel.startAnimation(slideUpAnimation)
                binding.relativePanel.visibility = View.VISIBLE
                hideControlsRunnable?.let { runnable ->
                    controlsHandler?.postDelayed(runnable, 3000)
                }
            }
        }
    }

    /**
     * runOnUiThread runs the loader at once when already on the UI thread and posts it otherwise,
     * since WebView methods must be called on the UI thread.
     */
    fun loadVimeoEmbed(embedUrl: String) {
        runOnUiThread(VimeoEmbedLoader(this, embedUrl))
    }

    /**
     * Configures binding.webView for the Vimeo embed and loads it with "?autoplay=1" appended to
     * the player URL.
     */
    class VimeoEmbedLoader(val activity: WelcomeVideoActivity, val vimeoUrl: String): Runnable {
        @SuppressLint("SetJavaScriptEnabled")
        override fun run() {
            // Sets firstLoad again so the guard holds even when the loader is reached without
            // going through loadVideoUrl.
            activity.firstLoad = false
            activity.binding.linearControls.visibility = View.GONE
            val vodProgressWebViewClient = ProgressWebViewClient(activity.binding.loader,
                activity.binding.webView)
            // Set color filter for progress bar
            activity.binding.loader.indeterminateDrawable.setColorFilter(Color.parseColor("#FFFFFF"),
                android.graphics.PorterDuff.Mode.SRC_IN)
            // Set web view client
            activity.binding.webView.setWebViewClient(vodProgressWebViewClient)
            // Set web view options
            activity.binding.webView.getSettings().setMediaPlaybackRequiresUserGesture(false)
            activity.binding.webView.setBackgroundColor(activity.resources.getColor(android.R.color.black))
            activity.binding.webView.setWebChromeClient(VideoChromeClient(activity))
            activity.binding.webView.getSettings().setJavaScriptEnabled(true)
            // Set web view settings
            activity.binding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE)
            activity.binding.webView.getSettings().setBuiltInZoomControls(false)
            activity.binding.webView.getSettings().setSupportZoom(false)
            activity.binding.webView.getSettings().setLoadWithOverviewMode(true)
            activity.binding.webView.getSettings().setUseWideViewPort(true)
            // The URL is HTML-escaped so it cannot break out of the src attribute
            val html = "<html><head><meta http-equiv=\"X-UA-Compatible\" content=\"IE=Edge\"/><meta charset=\"utf-8\"/><meta name=\"viewport\"content=\"user-scalable=no, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, width=device-width\"/><style>body { margin: 0; width:100%%; height:100%%; background-color:#000; }html { width:100%%; height:100%%; background-color:#000; }.container iframe, .container object, .container embed { position: absolute;top: 0; left: 0; width: 100%% !important; height: 100%% !important; }</style></head><body><script src=\"https://player.vimeo.com/api/player.js\"></script><style>.embed-container {position: relative;padding-bottom: 56.25%;height: 0;overflow: hidden;max-width: 100%;}.embed-container iframe, .embed-container object, .embed-container embed {position: absolute;top: 0;left: 0;width: 100%;height: 100%;}</style><div class=\"embed-container\"><iframe title=\"vimeo\" width=\"100%\" height=\"100%\" src=\"${TextUtils.htmlEncode(vimeoUrl)}?autoplay=1\"frameBorder=\"0\" allowfullscreen=\"allowfullscreen\" mozallowfullscreen=\"mozallowfullscreen\" msallowfullscreen=\"msallowfullscreen\" oallowfullscreen=\"oallowfullscreen\" webkitallowfullscreen=\"webkitallowfullscreen\"></iframe></iframe></div></body></html>"
            // Uses a vimeo.com base URL as the origin of the inline page.
            activity.binding.webView.loadDataWithBaseURL("https://www.vimeo.com",
                html,
                "text/html",
                "utf-8",
                null
            )
        }
    }

    /**
     * Entering fullscreen makes the header fill its parent, swaps in the exit icon and locks the
     * screen to landscape. Leaving restores originalHeight, the enter icon and portrait.
     */
    fun toggleFullscreen() {
        if(fullscreenFlag == 0) {
            fullscreenFlag = 1
            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            binding.relativeHeader.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            binding.imageSecondary.setImageDrawable(ContextCompat.getDrawable(applicationContext, R.drawable.ic_fullscreen_exit_24))
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            fullscreenFlag = 0
            binding.relativeHeader.layoutParams.height = originalHeight
            binding.imageSecondary.setImageDrawable(ContextCompat.getDrawable(applicationContext, R.drawable.ic_fullscreen_24))
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // Toggles the controls panel along with the fullscreen change and restarts its hide timer
        // whenever the panel is shown.
        updateControlsVisibility()
    }

    companion object {
        /** The state value the video callbacks read (app/ui/base, app/dispatch); the screen starts in it. */
        @JvmField val DEFAULT_STATE = 0
    }
}
