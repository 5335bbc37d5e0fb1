package app.belvavia

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.webkit.WebSettings
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.google.gson.Gson
import com.torritra.amcoe2023.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.roomresponse.RoomsItem
import com.torritra.models.dorteRex.ExhibitorDetailResponse
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ProductFilesModel
import com.torritra.models.dorteRex.ProductImagesModel
import com.torritra.ui.activity.WelcomeVideoActivity
import app.config.AppConfig
import app.databinding.ActivityMeetingBinding
import app.rx.disposables.DisposableContainer
import network.NetworkUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.rx.addTo
import app.session3.StringBuilderAppender
import app.socket.SocketEvent
import app.socket.SocketMessage
import app.util.AppUtils
import webview.BoothActionListener
import app.webview.VideoChromeClient

class ExhibitorProfileFragment : BaseBottomSheetDialogFragment(), View.OnClickListener,
    BoothActionListener {


    private lateinit var binding: ActivityMeetingBinding
    private lateinit var tabTitles: Array<String>

    private var handler: Handler? = null
    private var pendingRunnable: Runnable? = null

    lateinit var slideInAnimation: Animation
    lateinit var slideOutAnimation: Animation


    private var itemCount: Int = 0
    private var columnCount: Int = 0


    private var exhibitorDetail: ExhibitorDetailResponse? = null
    private var bottomSheetHeight = 0
    private var dismissed = false
    private var isFullScreen = false
    private var isBookmarked = false
    private var exhibitorId: Int = 0
    private var pageIndex = 0


    private var isContactShown = false

    private var taggedEntitySource = ""
    private var expoFpUrl = ""

    private val disposables = DisposableContainer()
    private val typedValue = TypedValue()

    private var tabNames: ArrayList<String>? = arrayListOf()


    private var productImages: ArrayList<ProductImagesModel?>? = arrayListOf()
    private var productFiles: ArrayList<ProductFilesModel?>? = arrayListOf()
    private var rooms: ArrayList<RoomsItem?>? = ArrayList()
    private var colorsCsv: String? = ""


    override fun onDestroyView() {
        super.onDestroyView()
        // These observers are bound to the activity, which outlives this view, so they are removed
        // by hand. Otherwise each new view would add another live observer.
        getNavigationViewModel().responseLiveData.removeObservers(requireActivity())
        getTeamMemberViewModel().responseLiveData.removeObservers(requireActivity())
        getFilesActionViewModel().responseLiveData.removeObservers(requireActivity())
        getCentralViewModel().statusLiveData.removeObservers(requireActivity())
        getCentralViewModel().boothLiveData.removeObservers(requireActivity())
        getProfileViewModel().responseLiveData.removeObservers(requireActivity())
        // EventBus throws when unregistering an object it does not hold. The same check in onStart
        // keeps register from running twice.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Flag set first so late callbacks can see the sheet is going away.
        dismissed = true
        // View model requests are dropped on dismiss. Results arriving after this are not
        // delivered to this fragment.
        getProfileViewModel().disposables.clear()
        getAddBookmarkViewModel().disposables.clear()
        getRemoveBookmarkViewModel().disposables.clear()
        getRatingViewModel().disposables.clear()
        getTeamMemberViewModel().disposables.clear()
        getFilesActionViewModel().disposables.clear()
        getCentralViewModel().disposables.clear()
        this.dialog!!.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        super.onDismiss(dialog)
    }

    override fun onPause() {
        // Only this fragment's own subscriptions are cleared here. View model work keeps running
        // until onDismiss.
        disposables.clear()
        super.onPause()

    }


    /**
     * Called on the main thread, so the tab highlighting below may touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSocketRecieveEvent(event: SocketEvent?) {
        if (event?.message != null) {
            val socketMessage =
                Gson().fromJson(event.message.toString(), SocketMessage::class.java)
            if (socketMessage != null) {
                // Only events of this exhibitor's booth channel are handled
                val builder = StringBuilder("booth_")
                StringBuilderAppender.appendWithSeparator(AppConfig.instance, builder, '_')
                val strGroupName = builder.append(exhibitorId).toString()
                if (socketMessage.group != null && socketMessage.group == strGroupName) {
                    val strCommand = socketMessage.data
                    if (strCommand != null) {
                        var strMainCommand: String? = ""
                        if (!strCommand.type.isNullOrEmpty()) {
                            strMainCommand = strCommand.type
                        }
                        var strMessageCommand: String? = ""
                        val payload = strCommand.payload
                        if (payload != null) {
                            if (!payload.action.isNullOrEmpty()) {
                                strMessageCommand = payload.action
                            }
                        }

                        // An empty or missing type highlights nothing. Type and action are
                        // compared ignoring case.
                        if (strMainCommand != null && strMainCommand.isNotEmpty()) {
                            if (strMainCommand.equals("CHAT", true)) {
                                if (strMessageCommand.equals("MESSAGE", true)) {
                                    highlightTab(resources.getString(R.string.LIVE_CHAT))
                                } else if (strMessageCommand.equals("DELETE", true)) {
                                    highlightTab(resources.getString(R.string.LIVE_CHAT))
                                }
                            }

                            // On page index 1, a question that is asked only highlights when
                            // approvalStatus is 1. Other pages highlight every ASK. In full screen
                            // every ASK highlights, since isFullScreen is true on that branch.
                            if (strMainCommand.equals("QNA", true)) {
                                if (strMessageCommand.equals("ASK", true)) {
                                    if (!isFullScreen) {
                                        if (pageIndex == 1) {
                                            if (strCommand.payload?.data?.approvalStatus == 1) {
                                                highlightTab(resources.getString(R.string.QNA))
                                            }
                                        } else {
                                            highlightTab(resources.getString(R.string.QNA))
                                        }
                                    } else {
                                        if (strCommand.payload?.data?.approvalStatus == 1 || isFullScreen) {
                                            highlightTab(resources.getString(R.string.QNA))
                                        }
                                    }
                                } else if (strMessageCommand.equals("accept", true)) {
                                    if (!isFullScreen) if (pageIndex == 1) highlightTab(
                                        resources.getString(
                                            R.string.QNA
                                        )
                                    )
                                }
                            }
                            if (strMainCommand.equals("POLL", true)) {
                                // Unlike the commands, the poll status must match "LIVE" exactly,
                                // case included.
                                if (strCommand.payload?.data?.status == "LIVE")
                                    highlightTab(resources.getString(R.string.POLLS))
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (isAdded() && activity != null) {
            val exhirbotrIdd = ExhibitorListRequest()
            exhirbotrIdd.exhibitorId = exhibitorId
            exhirbotrIdd.categoryList = tabNames
            val payloadd = Payload<Any>(exhirbotrIdd)
            val requestt = Request(payloadd)
            getProfileViewModel().fetchExhibitorProfile(
                NetworkUtils.getHeaders(requireContext()), exhibitorId, requestt
            )
            // isBookmarked acts as a once-only guard. When the view is recreated, the observer is
            // not attached a second time.
            if (!isBookmarked) {
                isBookmarked = true
                getProfileViewModel().responseLiveData.observe(
                    requireActivity(),
                    BoothProfileObserver(
                        this,
                        1
                    )
                )
            }
            // isContactShown guards the updates subscription the same way. It stays true after
            // onPause clears the disposables.
            if (!isContactShown) {
                isContactShown = true
                getProfileViewModel().updates.asObservable().subscribe(ProfileScrollListener(this, 1))
                    .addTo(disposables)
            }
        }

    }


    inner class TabPagerAdapter @SuppressLint("WrongConstant") constructor(
        fm: FragmentManager?,
        var pageCount: Int
    ) :
        FragmentPagerAdapter(fm!!, 1) {
        private val fragments = ArrayList<Fragment>()


        /**
         * Page count is the value passed in, not the size of fragments.
         */
        override fun getCount(): Int {
            return pageCount
        }

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }


        /**
         * Saved state is ignored, so pages are not restored from a Parcelable.
         */
        override fun restoreState(state: Parcelable?, loader: ClassLoader?) {}
        /**
         * position must be below tabTitles.size.
         */
        override fun d(position: Int): CharSequence {
            return tabTitles[position]
        }
    }


    override fun onTextReceived(text: String?) {
        // text must be a decimal integer. A null value throws NullPointerException and a
        // non-numeric value throws NumberFormatException. For example, "12" sets columnCount to 12
        // and shows 12.
        columnCount = text!!.toInt()
        AppUtils.setCountdownText(requireActivity(), text.toInt(), binding.textTwo)
    }

    fun loadVideo(youKuVid: String?) {
        // The cover and other views are hidden, and the progress view stays shown until
        // ProgressWebViewClient takes over.
        binding.frame.visibility = View.GONE
        binding.coverImage.visibility = View.GONE
        binding.iconTwo.visibility = View.GONE
        binding.progressTwo.visibility = View.VISIBLE
        binding.relativeD.visibility = View.VISIBLE
        binding.webViewTwo.apply {
            webViewClient = WelcomeVideoActivity.ProgressWebViewClient(binding.progressTwo, binding.webViewTwo)
            // Lets the embedded player start without a tap from the user.
            settings.mediaPlaybackRequiresUserGesture = false
            setBackgroundColor(this@ExhibitorProfileFragment.resources.getColor(android.R.color.black))
            settings.pluginState = WebSettings.PluginState.ON
            webChromeClient = VideoChromeClient(getActivityToPass())
            settings.renderPriority = WebSettings.RenderPriority.HIGH
            settings.javaScriptEnabled = true
            // Always fetches fresh player content instead of reading the WebView cache.
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            settings.builtInZoomControls = false
            settings.setSupportZoom(false)
            settings.loadWithOverviewMode = true
            settings.useWideViewPort = true
        }

        // The id is escaped so it cannot break out of the iframe's src attribute
        val ver =
            "<!doctype html><html class=\"no-js\" lang=\"\"><head>    <meta charset=\"utf-8\">    <meta http-equiv=\"X-UA-Compatible\" content=\"IE=edge\">        <meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">    <meta name=\"description\" content=\"\"><style>body { margin: 0; width:100%%; height:100%%; background-color:#000; }html { width:100%%; height:100%%; background-color:#000; }.container iframe, .container object, .container embed { position: absolute;top: 0; left: 0; width: 100%% !important; height: 100%% !important; }</style><script src=\" https://player.youku.com/unifull/js/youku-player.umd.min.js?v=20190416\"></script></head><body><div class=\"video\"><iframe id=\"test\" src=\"https://player.youku.com/embed/" + youKuVid?.let { TextUtils.htmlEncode(it) } + "\" frameborder=\"0\"allowfullscreen=\"allowfullscreen\" style=\"position: absolute; top: 0; left: 0; width: 100%; height: 100%;\"></iframe></div></body></html>"
        // The base URL gives the inline page a youku.com origin. Relative links and the iframe
        // load are resolved as if served from there.
        binding.webViewTwo.loadDataWithBaseURL(
            "https://www.youku.com/",
            ver,
            "text/html",
            "utf-8",
            null
        )
    }

    companion object {
        fun newInstance(eid: Int, taggedEntitySourceVB: String = "", expoFpUrl: String = ""): ExhibitorProfileFragment {
            return ExhibitorProfileFragment().apply {
                exhibitorId = eid

                taggedEntitySource = taggedEntitySourceVB

                // The parameter shadows the property, so this.expoFpUrl is needed to store it.
                // exhibitorId and taggedEntitySource are set as fields, not as arguments.
                expoFpUrl.also {
                    this.expoFpUrl = it
                }

                // The arguments Bundle is left empty.
                arguments = Bundle()
            }
        }
    }

}
