package app.belvavia

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.animation.Animation
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.analytics.AnalyticsUtil
import app.context.ContextHelper
import app.databinding.ActivityMeetingBinding
import app.network.NetworkUtils
import app.rx.DisposableUtils
import app.rx.disposables.DisposableContainer
import app.ui.adapters.MemberListAdapter
import app.webclient.ActivityWebChromeClient
import app.webclient.ProgressWebViewClient
import app.webview.BoothActionListener
import com.android.volley.toolbox.StringRequest
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.torritra.amcoe2023.R
import com.torritra.analytics.AnalyticsEnum.AnalyticsModeEnum
import com.torritra.analytics.AnalyticsEnum.TorritraAnalyticsActionEnum
import com.torritra.analytics.AnalyticsEnum.TorritraAnalyticsTypeEnum
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.roomresponse.RoomsItem
import com.torritra.models.dorteRex.ExhibitorDetailResponse
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ProductFilesModel
import com.torritra.models.dorteRex.ProductImagesModel
import com.torritra.models.dorteRex.ProductVideoModel
import com.torritra.viewmodels.exhibitor.ExhibitorAddBookMarkViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorProfileViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorRatingViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorRemoveBookMarkViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorTeamMemberViewModel
import com.torritra.viewmodels.weldetec.WeldeTecViewModel
import com.torritra.viewmodels.navigation.NavigationCallViewModel
import com.torritra.viewmodels.profile.FilesActionViewModel
import java.util.regex.Matcher
import java.util.regex.Pattern
import org.json.JSONObject
import androidx.fragment.app.FragmentPagerAdapter

// Bottom sheet showing an exhibitor's virtual booth profile.
class ExhibitorProfileFragment : BaseExhibitorFragment(), View.OnClickListener, BoothActionListener {

    private val typedValue: TypedValue = TypedValue()
    private var exhibitorId: Int = 0
    private var taggedEntitySource: String = ""
    private var expoFpUrl: String = ""
    private var exhibitorDetail: ExhibitorDetailResponse? = null
    private lateinit var binding: ActivityMeetingBinding
    private lateinit var activityToPass: Activity
    private lateinit var appContext: Context
    /**
     * Each view model is created on first access, not when the fragment is constructed.
     */
    val profileViewModel by lazy { getModel<ExhibitorProfileViewModel>() }
    val addBookmarkViewModel by lazy { getModel<ExhibitorAddBookMarkViewModel>() }
    val removeBookmarkViewModel by lazy { getModel<ExhibitorRemoveBookMarkViewModel>() }
    val ratingViewModel by lazy { getModel<ExhibitorRatingViewModel>() }
    val teamMemberViewModel by lazy { getModel<ExhibitorTeamMemberViewModel>() }
    val filesActionViewModel by lazy { getModel<FilesActionViewModel>() }
    val centralViewModel by lazy { getModel<WeldeTecViewModel>() }
    val navigationViewModel by lazy { getModel<NavigationCallViewModel>() }
    private val disposables = DisposableContainer()
    private var tabTitles = arrayOf<String>()
    private var stringList = ArrayList<String>()
    private var videos = ArrayList<ProductVideoModel>()
    private var productImages = ArrayList<ProductImagesModel>()
    private var productFiles = ArrayList<ProductFilesModel>()
    private var rooms: ArrayList<RoomsItem> = ArrayList()

    /* overlay animation */
    private var handler: Handler? = null
    private var pendingRunnable: Runnable? = null
    private var slideInAnimation: Animation? = null
    private var slideOutAnimation: Animation? = null
    private var listener: BoothActionListener? = null
    private var columnCount = 0
    private var isFilesLoaded = false
    private var isInitialized = false
    private var pendingTabIndex = 0
    private var bannerIndex = 0
    private lateinit var fragmentTitle: String
    private var attendeeModuleId: String? = null
    private var bookmarkEnabled = false
    private lateinit var exhibitorAdapter: MemberListAdapter
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    private var pageLimit: Int = 0
    private var bottomSheetHeight = 0
    private var isNavigating = false

    companion object {
        fun newInstance(
            exhibitorId: Int,
            taggedEntitySourceVB: String = "",
            expoFpUrl: String = ""
        ): ExhibitorProfileFragment {
            // The values are written straight into fields; the arguments bundle is left empty.
            val fragment = ExhibitorProfileFragment().apply {
                this.exhibitorId = exhibitorId
                this.taggedEntitySource = taggedEntitySourceVB
                this.expoFpUrl = expoFpUrl
                arguments = Bundle()
            }
            return fragment
        }
    }

    @SuppressLint("WrongConstant")
    inner class TabPagerAdapter(fm: FragmentManager?, var pageCount: Int) :
        FragmentPagerAdapter(fm!!, 1) {
        val fragments = ArrayList<Fragment>()

        /**
         * This returns pageCount, while k and d index fragments and tabTitles. Both lists
         * therefore need at least pageCount entries, or the lookups throw.
         */
        override fun getCount(): Int {
            return pageCount
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return tabTitles[position]
        }

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
            // Saved pager state is deliberately ignored
        }

    }

    /**
     * Throws UninitializedPropertyAccessException if called before activityToPass is assigned.
     */
    fun getActivityToPass(): Activity {
        return activityToPass;
    }

    /**
     * Throws if called before bottomSheetBehavior is assigned.
     */
    fun getBottomSheetBehavior(): BottomSheetBehavior<*> {
        return bottomSheetBehavior;
    }

    /**
     * Throws if called before appContext is assigned.
     */
    fun getContextToPass(): Context {
        return appContext;
    }

    fun toggleOverlay() {
        // Any pending auto-hide is cancelled first, so a hide queued by an earlier show cannot
        // close the overlay just reopened. Both handler and pendingRunnable must be set before
        // this is called, or the !! throws.
        handler!!.removeCallbacks(pendingRunnable!!)

        when (binding.relativeB.visibility) {
            View.VISIBLE -> {
                binding.relativeB.visibility = View.GONE
                binding.relativeB.startAnimation(slideOutAnimation)
            }

            View.GONE -> {
                binding.relativeB.startAnimation(slideInAnimation)
                binding.relativeB.visibility = View.VISIBLE
                // After showing, the overlay hides itself again after 3000 ms. If the view is
                // INVISIBLE, neither branch runs and nothing changes.
                handler!!.postDelayed(pendingRunnable!!, 3000)
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun loadVimeoVideo(url: String) {
        // WebView work has to happen on the UI thread. If the fragment has no activity, the whole
        // block is skipped.
        activity?.runOnUiThread {
            isInitialized = false
            binding.linearB.visibility = View.GONE
            val type = AnalyticsModeEnum.AMPLITUDE.toString()
            val eventType = "watch video"
            val bundle = Bundle()
            val eventData = JSONObject()
            eventData.put("section", "booth")
            eventData.put("booth id", exhibitorId)
            eventData.put("booth name", this.exhibitorDetail?.name)
            AnalyticsUtil(16).trackEvent(
                requireActivity(),
                type,
                eventType,
                ExhibitorProfileFragment::class.java.simpleName,
                bundle,
                eventData
            )
            val webViewClient =
                ProgressWebViewClient(binding.progressTwo, binding.webViewTwo)
            // -1 as an ARGB int is 0xFFFFFFFF, so the spinner is tinted opaque white.
            binding.progressTwo.indeterminateDrawable.setColorFilter(-1, PorterDuff.Mode.SRC_IN)
            binding.webViewTwo.webViewClient = webViewClient
            // Without this the autoplay=1 query on the iframe would wait for a tap.
            binding.webViewTwo.settings.mediaPlaybackRequiresUserGesture = false
            binding.webViewTwo.setBackgroundColor(
                ContextHelper.getColorCompat(
                    requireContext(),
                    android.R.color.black
                )
            )
            binding.webViewTwo.webChromeClient =
                ActivityWebChromeClient(activityToPass, exhibitorId, this)
            binding.webViewTwo.settings.javaScriptEnabled = true
            // 2 is WebSettings.LOAD_NO_CACHE, so the player page is always fetched from the
            // network.
            binding.webViewTwo.settings.cacheMode = 2
            binding.webViewTwo.settings.setBuiltInZoomControls(false)
            binding.webViewTwo.settings.setSupportZoom(false)
            binding.webViewTwo.settings.loadWithOverviewMode = true
            binding.webViewTwo.settings.useWideViewPort = true
            // The url is HTML-escaped so quotes in it cannot end the src attribute early. The
            // 56.25% bottom padding is 9/16, which keeps a 16:9 box: 360 px wide gives 202.5 px
            // high.
            val html = StringBuilder()
            html.append("<html>")
                .append("<head>")
                .append("<meta http-equiv=\"X-UA-Compatible\" content=\"IE=Edge\"/>")
                .append("<meta charset=\"utf-8\"/>")
                .append(
                    "<meta name=\"viewport\"" +
                            "content=\"user-scalable=no, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, width=device-width\"/>"
                )
                .append("<style>")
                .append("body { margin: 0; width:100%%; height:100%%; background-color:#000; }")
                .append("html { width:100%%; height:100%%; background-color:#000; }")
                .append(
                    ".container iframe, " +
                            ".container object, " +
                            ".container embed { position: absolute;top: 0; left: 0; width: 100%% !important; height: 100%% !important; }"
                )
                .append("</style>")
                .append("</head>")
                .append("<body>")
                .append("<script src=\"https://player.vimeo.com/api/player.js\"></script>")
                .append("<style>")
                .append(
                    ".embed-container {position: relative;padding-bottom: 56.25%;height: 0;overflow: hidden;max-width: 100%;}"
                )
                .append(
                    ".embed-container iframe, " +
                            ".embed-container object, " +
                            ".embed-container embed {position: absolute;top: 0;left: 0;width: 100%;height: 100%;}"
                )
                .append("</style>")
                .append("<div class=\"embed-container\">")
                .append("<iframe title=\"vimeo\" width=\"100%\" height=\"100%\" src=\"").append(TextUtils.htmlEncode(url))
                .append("?autoplay=")
                .append(1)
                .append("\"frameBorder=\"0\" allowfullscreen=\"allowfullscreen\" mozallowfullscreen=\"mozallowfullscreen\" msallowfullscreen=\"msallowfullscreen\" oallowfullscreen=\"oallowfullscreen\" webkitallowfullscreen=\"webkitallowfullscreen\"></iframe>")
                .append("</iframe>")
                .append("</div>")
                .append("</body>")
                .append("</html>")
            // With the Vimeo base URL, the inline page is treated as coming from that origin
            // instead of a blank one.
            binding.webViewTwo.loadDataWithBaseURL(
                "https://www.vimeo.com",
                html.toString(),
                "text/html",
                "utf-8",
                null
            )
        }
    }

    fun requestAddBookmark() {
        val dataPayload = ExhibitorListRequest()
        // With bookmarkEnabled, the bookmark targets the attendee module by attendeeModuleId,
        // which may still be null. Otherwise it targets this exhibitor by its id.
        if (this.bookmarkEnabled) {
            dataPayload.moduleId = this.attendeeModuleId
            dataPayload.moduleType = this.resources.getString(R.string.ATTENDEE_CAPS)
        } else {
            dataPayload.moduleId = this.exhibitorId.toString()
            dataPayload.moduleType = this.resources.getString(R.string.EXHIBITOR_CAPS)
        }
        val payload = Payload(dataPayload)
        val request = Request(payload)
        this.addBookmarkViewModel
            .loadBookmarks(NetworkUtils.getHeaders(requireContext()), request)
        this.addBookmarkViewModel.bookmarkResponse.removeObservers(requireActivity())
        this.addBookmarkViewModel.bookmarkResponse
            .observe(requireActivity(), FeedAdapter(this, 4))
        DisposableUtils.addTo(
            this.addBookmarkViewModel.bookmarkEvents.j()
                .f(UploadResultHandler2(this, 3)),
            this.disposables
        )
    }

    fun requestRemoveBookmark() {
        val dataPayload = ExhibitorListRequest()
        // Uses the same target choice as requestAddBookmark, so removal must match what was added.
        if (this.bookmarkEnabled) {
            dataPayload.moduleId = this.attendeeModuleId
            dataPayload.moduleType = this.resources.getString(R.string.ATTENDEE_CAPS)
        } else {
            dataPayload.moduleId = this.exhibitorId.toString()
            dataPayload.moduleType = this.resources.getString(R.string.EXHIBITOR_CAPS)
        }
        val payload = Payload(dataPayload)
        val request = Request(payload)
        this.removeBookmarkViewModel.removeBookmark(NetworkUtils.getHeaders(requireContext()), request)
        this.removeBookmarkViewModel.removeBookmarkResponse.removeObservers(requireActivity())
        this.removeBookmarkViewModel.removeBookmarkResponse
            .observe(requireActivity(), BoothActionObserver(this, 2))
        DisposableUtils.addTo(
            this.removeBookmarkViewModel.removeBookmarkEvents.j()
                .f(ResponseHandler(this, 1)),
            this.disposables
        )
    }

    fun fetchTeamMembers() {
        val dataPayload = ExhibitorListRequest()
        dataPayload.exhibitorId = this.exhibitorId
        // currentPage is filled from bottomSheetHeight and limit from pageLimit; both start at 0.
        dataPayload.currentPage = this.bottomSheetHeight
        dataPayload.limit = this.pageLimit
        val payload = Payload(dataPayload)
        val request = Request(payload)
        this.teamMemberViewModel.fetchTeamMembers(NetworkUtils.getHeaders(requireContext()), request)
        // The isNavigating flag here only makes sure the response observer is attached once, so
        // repeated page fetches do not stack observers.
        if (!this.isNavigating) {
            this.isNavigating = true
            this.teamMemberViewModel.response
                .observe(requireActivity(), FeedAdapter(this, 3))
        }
        // Likewise the page buffer subscription is added to disposables only on the first fetch.
        if (!this.isFilesLoaded) {
            this.isFilesLoaded = true
            DisposableUtils.addTo(
                this.teamMemberViewModel.pageBuffer.j()
                    .f(UploadResultHandler2(this, 2)),
                this.disposables
            )
        }
    }

    fun trackSocialLinkClick(socialAccount: String) {
        val type = AnalyticsModeEnum.TORRITRA.toString()
        val eventType = ""
        val bundle = Bundle()
        bundle.putString("ACTION", TorritraAnalyticsActionEnum.SOCIAL_LINK.toString())
        bundle.putString("TYPE", TorritraAnalyticsTypeEnum.EXHIBITOR.toString())
        bundle.putString("TYPE_ID", this.exhibitorId.toString())
        bundle.putString("SOCIAL_ACCOUNT", socialAccount)
        val eventData = JSONObject()
        // For this event the bundle carries the action, type, id and account. The event name and
        // eventData are sent empty.
        AnalyticsUtil(16).trackEvent(
            this.activityToPass,
            type,
            eventType,
            ExhibitorProfileFragment::class.java.getSimpleName(),
            bundle,
            eventData
        )
    }

    fun loadVideoUrl(url: String) {
        binding.frame.visibility = View.GONE
        binding.coverImage.visibility = View.GONE
        binding.iconTwo.visibility = View.GONE
        binding.progressTwo.visibility = View.VISIBLE
        binding.relativeD.visibility = View.VISIBLE
        val split = url.split("/")
        if (split.isNotEmpty()) {
            val p = Pattern.compile(".*(www.)?vimeo.com\\/(\\w+)\\/(\\d+)\\/embed($|\\/)")
            val m: Matcher = p.matcher(url)
            var vimeoID = ""
            if (m.find()) {
                vimeoID = m.group(3)
            }
            if (vimeoID.length > 0) {
                val statusUrl = "https://vimeo.com/live_event/$vimeoID/status"
                // The live event status request is built but never queued
                StringRequest(statusUrl, { }, { })
            } else {
                var vId: String
                var vURLFinal: String
                val pVid = Pattern.compile(".*(www.)?vimeo.com\\/(\\d+)\\/embed($|\\/)")
                val mVid: Matcher = pVid.matcher(url)
                vId = ""
                if (mVid.find()) {
                    vId = mVid.group(2)
                }
                // When neither pattern matches, the video id is taken as the second "/"-separated
                // segment of the url.
                vURLFinal = if (vId.isNotEmpty()) {
                    "https://player.vimeo.com/video/$vId"
                } else {
                    "https://player.vimeo.com/video/" + split.elementAt(1)
                }
                // The player is built only while isInitialized is true; otherwise only the spinner
                // is hidden. loadVimeoVideo clears the flag again, so each load needs it set anew.
                if (isInitialized) {
                    isInitialized = false
                    loadVimeoVideo(vURLFinal)
                } else {
                    binding.progressTwo.visibility = View.GONE
                }
            }
        }
    }
}
