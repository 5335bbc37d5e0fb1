package app.belvavia

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.util.TypedValue
import android.view.View
import android.view.animation.Animation
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.listeners.ResultCallback
import app.databinding.ActivityMeetingBinding
import io.reactivex.disposables.CompositeDisposable
import app.ui.adapters.FilesAdapter
import app.ui.adapters.MemberListAdapter
import app.webview.WebCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.torritra.amcoe2023.R
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.models.roomresponse.RoomsItem
import com.torritra.models.dorteRex.ExhibitorDetailResponse
import com.torritra.models.dorteRex.MembersItem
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
import com.google.android.material.bottomsheet.BottomSheetDialog
import androidx.fragment.app.FragmentPagerAdapter
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Looper
import android.view.ViewGroup
import app.config.AppConfig
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torritra.analytics.AnalyticsEnum
import com.torritra.di.Store
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.common.CommonResponse
import extensions.hide
import app.util.AppUtils
import java.util.ArrayList
import java.util.HashMap
import org.json.JSONArray
import org.json.JSONException
import androidx.constraintlayout.motion.widget.BackgroundDrawableBuilder
import org.json.JSONObject
import app.analytics.AnalyticsTracker
import android.view.Gravity
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import app.dorterex.ExhibitorTeamMemberFragment
import app.ui2.ChatFragment
import app.ui2.GroupChatFragment
import app.ui2.PollsFragment
import android.graphics.PorterDuff
import android.text.TextUtils
import app.analytics.AnalyticsTracker as AnalyticsUtil
import app.context.ContextHelper
import app.network.NetworkUtils
import app.rx.DisposableUtils
import com.torritra.ui.activity.WelcomeVideoActivity.ProgressWebViewClient
import com.android.volley.toolbox.StringRequest
import com.torritra.analytics.AnalyticsEnum.AnalyticsModeEnum
import com.torritra.analytics.AnalyticsEnum.TorritraAnalyticsActionEnum
import com.torritra.analytics.AnalyticsEnum.TorritraAnalyticsTypeEnum
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import java.util.regex.Matcher
import java.util.regex.Pattern
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.drawable.StateListDrawable
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.checkbox.MaterialCheckBox
import com.torritra.models.profile.BriefcaseActionRequest
import app.ui.adapters.RoomsAdapter
import app.adapters.ProductImagesAdapter
import app.adapters.ProductVideoAdapter
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.widget.PopupMenu
import androidx.core.net.toUri
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import android.app.Dialog
import android.content.res.Configuration
import android.content.res.Resources
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.ui.LayoutParamsUtils
import app.ui.ViewBindingInflater
import app.ui.WindowFlagAdder
import app.ui.WindowFlagClearer
import dagger.hilt.android.AndroidEntryPoint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentStatePagerAdapter
import com.torritra.hdscomponents.rating.HDSRatingBar
import app.ui.adapters.MemberListAdapter as TeamMemberAdapter
import app.util.PreferenceStore
import app.rx.addTo
import android.app.Dialog as LoaderDialog
import android.webkit.WebSettings
import com.torritra.ui.activity.WelcomeVideoActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.session3.StringBuilderAppender
import app.socket.SocketEvent
import app.socket.SocketMessage
import app.webview.VideoChromeClient

/**
 * Exhibitor profile screen: companion factory, tab pager adapter, fields and constructor.
 */
class ExhibitorProfileFragment : HiltFragment(TAG), View.OnClickListener, WebCallback {

    /**
     * TAG is the class's simple name and is also passed to HiltFragment as this class's tag.
     */
    companion object {
        @JvmField val TAG = ExhibitorProfileFragment::class.java.simpleName
        /**
         * Creates the sheet for one exhibitor. The three values are written straight into fields,
         * and the bundle set as arguments is empty, so none of them is kept in the arguments. A
         * non-empty taggedEntitySourceVB makes the load and bookmark analytics report a tag
         * source. A non-empty expoFpUrl starts the shimmer placeholder in onCreateView.
         */
        fun newInstance(exhibitorId: Int, taggedEntitySourceVB: String = "", expoFpUrl: String = ""): ExhibitorProfileFragment =
            ExhibitorProfileFragment().apply {
                this.exhibitorId = exhibitorId
                this.taggedEntitySource = taggedEntitySourceVB
                this.expoFpUrl = expoFpUrl
                arguments = Bundle()
            }

        /**
         * [newInstance] with the default source and floor-plan URL, keeping the exhibitor's title
         * (companyTitle) given by the caller.
         */
        fun newInstanceWithDefaults(exhibitorId: Int, title: String = ""): ExhibitorProfileFragment =
            newInstance(exhibitorId).apply { companyTitle = title }
    }

    /**
     * Assigned twice, first in onCreateDialog and again in onCreateView. Code that runs after
     * onCreateView works on the second inflation.
     */
    lateinit var binding: ActivityMeetingBinding
    /**
     * Set in onCreateDialog from requireActivity(). Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var activity: Activity
    lateinit var appContext: Context
    private lateinit var bottomSheet: BottomSheetBehavior<*>
    /**
     * Holds the dialog's behavior after onCreateDialog and the inner sheet's behavior after
     * onCreateView. Tab selection, highlightTab and onClick read whichever was assigned last.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    /**
     * Used to add and clear the dim-behind flag as the sheet changes state.
     */
    private lateinit var bottomSheetDialog: BottomSheetDialog
    lateinit var fileAdapter: FilesAdapter
    lateinit var exhibitorAdapter: MemberListAdapter
    private var linearLayoutManager: LinearLayoutManager? = null
    var exhibitorDetail: ExhibitorDetailResponse? = null
    /**
     * Drawable ids, indexed by page position in setupTabs. setColors replaces them with a set
     * whose length matches tabTitles for the chosen flag combination.
     */
    private var tabIcons = intArrayOf(
        R.drawable.ic_live_chat,
        R.drawable.ic_team_members,
        R.drawable.ic_poll,
        R.drawable.ic_ask_question
    )
    /**
     * One title per page. It stays empty until onExhibitorDetailLoaded matches a flag combination.
     */
    private var tabTitles = arrayOf<String>()
    /**
     * Rx subscriptions added through addTo or DisposableUtils.addTo. onPause clears them all.
     */
    private val disposables = CompositeDisposable()
    private val typedValue = TypedValue()
    /**
     * Run on relativeB by toggleOverlay and by the play branch of onClick.
     */
    @JvmField var slideOutAnimation: Animation? = null
    @JvmField var slideInAnimation: Animation? = null
    /**
     * Both are dereferenced with !! in toggleOverlay, so they must be set before it runs.
     */
    @JvmField var handler: Handler? = null
    @JvmField var pendingRunnable: Runnable? = null
    /**
     * Last code passed to onCodeReceived. The play branch of onClick pauses when it equals 1 and
     * plays otherwise.
     */
    var bottomSheetState = 0
    /**
     * Page size sent as limit with each team member request.
     */
    var pageLimit = 10
    /**
     * Holds the cover height in pixels, taken from _155sdp, and not a count. It sets coverImage's
     * height and is subtracted from the coordinator height.
     */
    var itemCount = 0
    var bannerCount = 0
    var lastPosition = 0
    /**
     * Maps each tab title to its page index. setupTabs fills it and highlightTab reads it. Entries
     * from an earlier setup stay unless the same title is written again.
     */
    private val tabPositions = HashMap<String, Int>()
    var listener: WebCallback? = null
    var listener2: ResultCallback? = null
    /**
     * Video duration set by onTextReceived. The seek bar multiplies its percentage by this value
     * to get seconds.
     */
    var columnCount = 0
    /**
     * Sent as categoryList in the profile request and used as page titles by ViewPagerAdapter.
     */
    private var tabNames: ArrayList<String> = arrayListOf()
    /**
     * Meeting rooms from the detail's roomList, shown by setupRoomList.
     */
    private var rooms: ArrayList<RoomsItem> = arrayListOf()
    private var videos = arrayListOf<ProductVideoModel>()
    private var productImages = arrayListOf<ProductImagesModel>()
    private var productFiles = arrayListOf<ProductFilesModel>()
    var members = arrayListOf<MembersItem>()
    /**
     * The overlay and play taps in onClick do something only while this is true.
     */
    var loaded = false
    /**
     * Set by newInstance, then replaced by the loaded detail's exhibitorProfileDetailId, or 0 when
     * that is absent. Requests, the socket channel name and analytics all read the current value.
     */
    var exhibitorId = 0
    private var bannerLoaded = false
    private var bannerVisible = false
    private var isEmpty = false
    /**
     * Starts true and is cleared when a Vimeo player starts. loadVideoUrl uses it to start a
     * single player, and the team member scroll listener requires it, so paging by scroll stops
     * once a Vimeo video has loaded.
     */
    @JvmField var isInitialized = true
    /**
     * Chooses buttonSix's label and, in onClick, whether the share action opens the hide menu or
     * the consent dialog.
     */
    var isDetailsShared = false
    /**
     * Holds the video id taken from the banner link, which is passed to loadVideo.
     */
    @JvmField var fragmentTitle = ""
    /**
     * Given by newInstance. When it is non-empty, the shimmer runs until the profile arrives.
     */
    @JvmField var expoFpUrl = ""
    var attendeeModuleId = ""
    /**
     * Once-only guard for the profile events subscription in onViewCreated.
     */
    var isContactShown = false
    /**
     * True when the stored PartnerId equals exhibitorId at onCreateView. It is passed to every tab
     * page as IS_HOST and changes how Q&A socket events are highlighted.
     */
    var isFullScreen = false
    /**
     * Height of contentLayout, measured once after its first layout. onSlide scales viewProfile
     * towards this height.
     */
    @JvmField var contentHeight = 0
    @JvmField var headerHeight = 0
    var bottomOffset = 0
    var tabIndex = 0
    var itemViewType: Int = 0
    var handlerCount = 0
    private var companyTitle = ""
    var isBookmarked = false
    /**
     * Once-only guard for the team member response observer in fetchTeamMembers.
     */
    var isNavigating = false
    var hasMorePages = false
    var bannerIndex = 0
    var lastVisibleItem = 0
    var firstVisibleItem = 0
    /**
     * Set when a scroll-triggered page request starts. While it is true, the scroll listener asks
     * for nothing more.
     */
    var isLoadingMore = false
    /**
     * This and the next two fields are parsed from spotlightBanner. They are not cleared between
     * loads, so a value found earlier stays when a later response lacks it.
     */
    var bannerImageName = ""
    var bannerType = ""
    var bannerLink = ""
    var isRatingSubmittedSuccessFully = false
    /**
     * Tag source from newInstance. When it is non-empty, load and bookmark analytics report source
     * "tag" together with it.
     */
    private var taggedEntitySource = ""
    var consentAnswer = "NO"
    /**
     * String sentinel compared against the JSON text fields of the detail. A field equal to it is
     * treated like an empty one and is not parsed.
     */
    private val emptyNestedArray = "[[]]"
    /**
     * Scratch values written by the team member scroll listener: the number of visible children
     * and the total item count.
     */
    var imageCount = 0
    var fileCount = 0
    /**
     * Each view model is scoped to this fragment by viewModels(), while the LiveData observers
     * placed on them use the activity as owner.
     */
    private val viewModel: ExhibitorProfileViewModel by viewModels()
    private val exhibitorAddBookMarkViewModel: ExhibitorAddBookMarkViewModel by viewModels()
    private val exhibitorRemoveBookMarkViewModel: ExhibitorRemoveBookMarkViewModel by viewModels()

    private val exhibitorFilesViewModel: FilesActionViewModel by viewModels()
    private val exhibitorRatingViewModel: ExhibitorRatingViewModel by viewModels()
    private val exhibitorTeamMemberViewModel: ExhibitorTeamMemberViewModel by viewModels()
    val weldeTecViewModel: WeldeTecViewModel by viewModels()

    var firstVisible = 0
    var lastVisible = 0
    /**
     * Once-only guard for the error observer in observeInterestedClick. It starts true, so that
     * observer is attached only after other code sets this field to false.
     */
    var isFullyExpanded = true
    /** Once-only guard of the consent result observer (SponsorConsentUpdater). */
    var isCollapsed = false
    /**
     * Team member page number, sent as currentPage. The scroll listener increments it before each
     * request.
     */
    var bottomSheetHeight = 0

    private val navigationViewModel: NavigationCallViewModel by viewModels()

    var navigateResponse: NavigateCallResponse? = null


    private var isLoading = false
    private var isTabSelected = false
    private var isBottomSheetExpanded = false

    private var selectedTabPosition = 0
    private var tabCount = 0
    private var peekHeight = 0
    private var screenHeight = 0
    private var screenWidth = 0
    private var currentPosition = 0
    private var retryCount = 0
    private var scrollY = 0
    private var bookmarkCount = 0
    @JvmField var bookmarkEnabled: Boolean = false
    /**
     * Copy of the detail's liveChat flag. A value of 1 adds the live chat tab.
     */
    var hasVideos = 0
    var livePollsEnabled = 0

    /**
     * Copy of qnaModeration. It only goes to the Q&A page as qnaModerationStatus.
     */
    var qnaModerationEnabled = 0

    /**
     * Copy of the detail's qna flag. A value of 1 adds the Q&A tab and, for non-hosts, makes Q&A
     * socket highlighting depend on approval.
     */
    var pageIndex = 0
    private var stringList = ArrayList<String>()
    /**
     * Once-only guard for the pageBuffer subscription. onPause resets it because it clears
     * disposables, which drops that subscription.
     */
    private var isFilesLoaded = false
    var pendingTabIndex = 0
    /**
     * Once-only guard for the file action observer in setupFileList.
     */
    var isExpanded = false

    @JvmField var dismissed: Boolean = false

    lateinit var profileViewModelLazy: Lazy<ExhibitorProfileViewModel>
    var colorsCsv: String = ""
    private var tabPosition = 0
    private var animation: Animation? = null
    private lateinit var companionBooth: String
    var playerState: Int = 0
    var videoUrl: String? = null
    var videoId: String? = null
    var teamMemberAdapter: TeamMemberAdapter? = null
    var loaderDialog: LoaderDialog? = null
    var selectedTab: Int = 0
    var currentTime: Int = 0
    var isPlaying: Boolean = false
    var isVideoLoaded: Boolean = false
    var layoutManager: LinearLayoutManager? = null
    var imageList: ArrayList<String> = ArrayList()
    var sectionPositions: IntArray? = null
    private lateinit var productVideoAdapter: ProductVideoAdapter

    private var tags: String = ""

    /**
     * Pager adapter over a fixed list of fragments that setupTabs fills, with page titles taken
     * from tabTitles at the same index. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page
     * on screen reaches RESUMED and the other pages stay STARTED.
     */
    @SuppressLint("WrongConstant")
    inner class TabPagerAdapter(manager: FragmentManager?, pageCount: Int) :
        FragmentPagerAdapter(manager!!, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        var pageCount: Int
        /**
         * Must hold exactly pageCount fragments before the adapter is set on the pager, because
         * getItem indexes this list directly.
         */
        val mFragmentList: ArrayList<Fragment> = ArrayList()
        override fun getItem(position: Int): Fragment {
            return mFragmentList[position]
        }

        override fun getCount(): Int {
            return pageCount
        }

        override fun getPageTitle(position: Int): CharSequence {
            return tabTitles[position]
        }

        init {
            this.pageCount = pageCount
        }

        /**
         * Left empty, so any pager state saved earlier is not restored into this adapter.
         */
        override fun restoreState(state: Parcelable?, loader: ClassLoader?) = Unit
    }


    // Builds one page per enabled section and gives every tab its icon and title.
    fun setupTabs(viewPager: ViewPager, tabLayout: TabLayout) {


        // Each branch adds pages in the same order that onExhibitorDetailLoaded uses for tabTitles
        // and tabIcons with the same flags, because the loop further down reads both arrays by
        // page index. A count mismatch throws ArrayIndexOutOfBoundsException there.
        if (hasVideos == 0 && pageIndex == 0 && livePollsEnabled == 0) {
            // pageCount is fixed here and must equal the number of fragments added to
            // mFragmentList.
            val adapter = TabPagerAdapter(childFragmentManager, 1)

            //team

            val exhibitorId = exhibitorId
            // The team page gets EXHIBITOR_ID as an Int together with IS_HOST.
            val isHost = isFullScreen
            val bundle = Bundle()
            bundle.putInt("EXHIBITOR_ID", exhibitorId)
            bundle.putBoolean("IS_HOST", isHost)
            val fragment = ExhibitorTeamMemberFragment()
            fragment.arguments = bundle

            adapter.mFragmentList.add(fragment)

            viewPager.adapter = adapter

        }



        else if (hasVideos == 1 && pageIndex == 0 && livePollsEnabled == 0) {


            // Live chat comes first. The chat page also gets this class's simple name as camefrom
            // and the exhibitor name, which is empty when the detail is missing.
            val adapter = TabPagerAdapter(childFragmentManager, 2)

            for (i in 0 until 2) {
                when (i) {
                    0 -> {

                        val came = ExhibitorProfileFragment::class.java.simpleName
                        val exhibitorId = exhibitorId
                        val isHost = isFullScreen
                        val name = exhibitorDetail?.name ?: ""
                        val bundle = Bundle()
                        bundle.putInt("EXHIBITOR_ID", exhibitorId)
                        bundle.putBoolean("IS_HOST", isHost)
                        bundle.putString("camefrom", came)
                        bundle.putString("ExhibitorName", name)
                        val fragment = GroupChatFragment()
                        fragment.arguments = bundle

                        adapter.mFragmentList.add(fragment)
                    }
                    1 -> {
                        //team

                        val exhibitorId = exhibitorId
                        val isHost = isFullScreen
                        val bundle = Bundle()
                        bundle.putInt("EXHIBITOR_ID", exhibitorId)
                        bundle.putBoolean("IS_HOST", isHost)
                        val fragment = ExhibitorTeamMemberFragment()
                        fragment.arguments = bundle

                        adapter.mFragmentList.add(fragment)
                    }

                }
            }
            viewPager.adapter = adapter

        }




        // This is a separate if rather than part of the else-if chain above. The flag combinations
        // exclude each other, so at most one branch in the method builds an adapter.
        if (hasVideos == 1 && pageIndex == 1 && livePollsEnabled == 0) {


            val adapter = TabPagerAdapter(childFragmentManager, 3)

            for (i in 0 until 3) {
                when (i) {
                    0 -> {

                        val came = ExhibitorProfileFragment::class.java.simpleName
                        val exhibitorId = exhibitorId
                        val isHost = isFullScreen
                        val name = exhibitorDetail?.name ?: ""
                        val bundle = Bundle()
                        bundle.putInt("EXHIBITOR_ID", exhibitorId)
                        bundle.putBoolean("IS_HOST", isHost)
                        bundle.putString("camefrom", came)
                        bundle.putString("ExhibitorName", name)
                        val fragment = GroupChatFragment()
                        fragment.arguments = bundle

                        adapter.mFragmentList.add(fragment)
                    }
                    1 -> {
                        //team

                        val exhibitorId = exhibitorId
                        val isHost = isFullScreen
                        val bundle = Bundle()
                        bundle.putInt("EXHIBITOR_ID", exhibitorId)
                        bundle.putBoolean("IS_HOST", isHost)
                        val fragment = ExhibitorTeamMemberFragment()
                        fragment.arguments = bundle

                        adapter.mFragmentList.add(fragment)
                    }

                    2 -> {

                        //Q&A Bottomsheet

                        val exhibitorIdString = exhibitorId.toString()
                        val isHost = isFullScreen
                        val name = exhibitorDetail?.name ?: ""
                        val qnaModerationStatus = qnaModerationEnabled

                        val bundle = Bundle()
                        // Q&A and poll pages receive EXHIBITOR_ID as a String, while chat and team
                        // pages receive it as an Int, so each page must read the key with the
                        // matching getter.
                        bundle.putString("EXHIBITOR_ID", exhibitorIdString)
                        bundle.putBoolean("IS_HOST", isHost)
                        // camefrom is the fixed "SessionQnA", the channel id is empty and
                        // IS_MODERATE_QNA is false. Only qnaModerationStatus carries the booth's
                        // own moderation setting.
                        bundle.putString("camefrom", "SessionQnA")
                        bundle.putString("ROOM_CHANNEL_ID", "")
                        bundle.putBoolean("IS_MODERATE_QNA", false)
                        bundle.putString("ExhibitorName", name)
                        bundle.putInt("qnaModerationStatus", qnaModerationStatus)

                        val fragment = ChatFragment()
                        fragment.arguments = bundle
                        adapter.mFragmentList.add(fragment)
                    }
                }
            }
            viewPager.adapter = adapter

        } else if (hasVideos == 0 && pageIndex == 1 && livePollsEnabled == 0) {

            // With Q&A on and chat and polls off, the pages are team members and then Q&A.
            val adapter = TabPagerAdapter(childFragmentManager, 2)

            for (i in 0 until 2) {
                when (i) {
                    0 -> {

                        //team

                        val exhibitorId = exhibitorId
                        val isHost = isFullScreen
                        val bundle = Bundle()
                        bundle.putInt("EXHIBITOR_ID", exhibitorId)
                        bundle.putBoolean("IS_HOST", isHost)
                        val fragment = ExhibitorTeamMemberFragment()
                        fragment.arguments = bundle

                        adapter.mFragmentList.add(fragment)
                    }

                    1 -> {

                        //Q&A Bottomsheet

                        val exhibitorIdString = exhibitorId.toString()
                        val isHost = isFullScreen
                        val name = exhibitorDetail?.name ?: ""
                        val qnaModerationStatus = qnaModerationEnabled

                        val bundle = Bundle()
                        bundle.putString("EXHIBITOR_ID", exhibitorIdString)
                        bundle.putBoolean("IS_HOST", isHost)
                        bundle.putString("camefrom", "SessionQnA")
                        bundle.putString("ROOM_CHANNEL_ID", "")
                        bundle.putBoolean("IS_MODERATE_QNA", false)
                        bundle.putString("ExhibitorName", name)
                        bundle.putInt("qnaModerationStatus", qnaModerationStatus)

                        val fragment = ChatFragment()
                        fragment.arguments = bundle
                        adapter.mFragmentList.add(fragment)
                    }
                }
            }
            viewPager.adapter = adapter

        }




        // Another separate if. With chat off and polls and Q&A on, the pages are team members,
        // polls and Q&A.
        if (hasVideos == 0 && pageIndex == 1 && livePollsEnabled == 1) {


            val adapter = TabPagerAdapter(childFragmentManager, 3)

            for (i in 0 until 3) {
                when (i) {
                    0 -> {
                        //team

                        val exhibitorId = exhibitorId
                        val isHost = isFullScreen
                        val bundle = Bundle()
                        bundle.putInt("EXHIBITOR_ID", exhibitorId)
                        bundle.putBoolean("IS_HOST", isHost)
                        val fragment = ExhibitorTeamMemberFragment()
                        fragment.arguments = bundle

                        adapter.mFragmentList.add(fragment)
                    }

                    1 -> {
                        val exhibitorIdString = exhibitorId.toString()
                        val isHost = isFullScreen
                        val name = exhibitorDetail?.name ?: ""

                        val bundle = Bundle()
                        bundle.putString("EXHIBITOR_ID", exhibitorIdString)
                        bundle.putBoolean("IS_HOST", isHost)
                        bundle.putString("ExhibitorName", name)

                        // The poll page gets only the id as a String, IS_HOST and the exhibitor
                        // name.
                        val fragment = PollsFragment()
                        fragment.arguments = bundle
                        adapter.mFragmentList.add(fragment)
                    }

                    2 -> {

                        //Q&A Bottomsheet

                        val exhibitorIdString = exhibitorId.toString()
                        val isHost = isFullScreen
                        val name = exhibitorDetail?.name ?: ""
                        val qnaModerationStatus = qnaModerationEnabled

                        val bundle = Bundle()
                        bundle.putString("EXHIBITOR_ID", exhibitorIdString)
                        bundle.putBoolean("IS_HOST", isHost)
                        bundle.putString("camefrom", "SessionQnA")
                        bundle.putString("ROOM_CHANNEL_ID", "")
                        bundle.putBoolean("IS_MODERATE_QNA", false)
                        bundle.putString("ExhibitorName", name)
                        bundle.putInt("qnaModerationStatus", qnaModerationStatus)

                        val fragment = ChatFragment()
                        fragment.arguments = bundle
                        adapter.mFragmentList.add(fragment)
                    }
                }
            }
            viewPager.adapter = adapter

        } else if (hasVideos == 0 && pageIndex == 0 && livePollsEnabled == 1) {

            // With only polls on, the pages are team members and then polls.
            val adapter = TabPagerAdapter(childFragmentManager, 2)

            for (i in 0 until 2) {
                when (i) {
                    0 -> {
                        //team

                        val exhibitorId = exhibitorId
                        val isHost = isFullScreen
                        val bundle = Bundle()
                        bundle.putInt("EXHIBITOR_ID", exhibitorId)
                        bundle.putBoolean("IS_HOST", isHost)
                        val fragment = ExhibitorTeamMemberFragment()
                        fragment.arguments = bundle

                        adapter.mFragmentList.add(fragment)
                    }

                    1 -> {


                        val exhibitorIdString = exhibitorId.toString()
                        val isHost = isFullScreen
                        val name = exhibitorDetail?.name ?: ""
                        val bundle = Bundle()
                        bundle.putString("EXHIBITOR_ID", exhibitorIdString)
                        bundle.putBoolean("IS_HOST", isHost)
                        bundle.putString("ExhibitorName", name)

                        val fragment = PollsFragment()
                        fragment.arguments = bundle
                        adapter.mFragmentList.add(fragment)
                    }

                }
            }
            viewPager.adapter = adapter

        }




        // With chat and polls on and Q&A off, the pages are chat, team members and polls.
        if (hasVideos == 1 && pageIndex == 0 && livePollsEnabled == 1) {


            val adapter = TabPagerAdapter(childFragmentManager, 3)
            for (i in 0 until 3) {
                when (i) {
                    0 -> {

                        val came = ExhibitorProfileFragment::class.java.simpleName
                        val exhibitorId = exhibitorId
                        val isHost = isFullScreen
                        val name = exhibitorDetail?.name ?: ""
                        val bundle = Bundle()
                        bundle.putInt("EXHIBITOR_ID", exhibitorId)
                        bundle.putBoolean("IS_HOST", isHost)
                        bundle.putString("camefrom", came)
                        bundle.putString("ExhibitorName", name)
                        val fragment = GroupChatFragment()
                        fragment.arguments = bundle

                        adapter.mFragmentList.add(fragment)
                    }
                    1 -> {
                        //team

                        val exhibitorId = exhibitorId
                        val isHost = isFullScreen
                        val bundle = Bundle()
                        bundle.putInt("EXHIBITOR_ID", exhibitorId)
                        bundle.putBoolean("IS_HOST", isHost)
                        val fragment = ExhibitorTeamMemberFragment()
                        fragment.arguments = bundle

                        adapter.mFragmentList.add(fragment)
                    }

                    2 -> {

                        //poll

                        val exhibitorIdString = exhibitorId.toString()
                        val isHost = isFullScreen
                        val name = exhibitorDetail?.name ?: ""
                        val bundle = Bundle()
                        bundle.putString("EXHIBITOR_ID", exhibitorIdString)
                        bundle.putBoolean("IS_HOST", isHost)
                        bundle.putString("ExhibitorName", name)

                        val fragment = PollsFragment()
                        fragment.arguments = bundle
                        adapter.mFragmentList.add(fragment)
                    }
                }
            }
            viewPager.adapter = adapter

        }




        // With all three flags at 1, there are four pages in the order chat, team members, polls,
        // Q&A, matching the four titles set for that case.
        if (hasVideos == 1 && pageIndex == 1 && livePollsEnabled == 1) {


            val adapter = TabPagerAdapter(childFragmentManager, 4)

            for (i in 0 until 4) {
                when (i) {
                    0 -> {

                        val came = ExhibitorProfileFragment::class.java.simpleName
                        val exhibitorId = exhibitorId
                        val isHost = isFullScreen
                        val name = exhibitorDetail?.name ?: ""
                        val bundle = Bundle()
                        bundle.putInt("EXHIBITOR_ID", exhibitorId)
                        bundle.putBoolean("IS_HOST", isHost)
                        bundle.putString("camefrom", came)
                        bundle.putString("ExhibitorName", name)
                        val fragment = GroupChatFragment()
                        fragment.arguments = bundle

                        adapter.mFragmentList.add(fragment)
                    }
                    1 -> {
                        //team

                        val exhibitorId = exhibitorId
                        val isHost = isFullScreen
                        val bundle = Bundle()
                        bundle.putInt("EXHIBITOR_ID", exhibitorId)
                        bundle.putBoolean("IS_HOST", isHost)
                        val fragment = ExhibitorTeamMemberFragment()
                        fragment.arguments = bundle

                        adapter.mFragmentList.add(fragment)
                    }

                    2 -> {

                        //poll

                        val exhibitorIdString = exhibitorId.toString()
                        val isHost = isFullScreen
                        val name = exhibitorDetail?.name ?: ""
                        val bundle = Bundle()
                        bundle.putString("EXHIBITOR_ID", exhibitorIdString)
                        bundle.putBoolean("IS_HOST", isHost)
                        bundle.putString("ExhibitorName", name)

                        val fragment = PollsFragment()
                        fragment.arguments = bundle
                        adapter.mFragmentList.add(fragment)
                    }

                    3 -> {

                        //Q&A Bottomsheet

                        val exhibitorIdString = exhibitorId.toString()
                        val isHost = isFullScreen
                        val name = exhibitorDetail?.name ?: ""
                        val qnaModerationStatus = qnaModerationEnabled

                        val bundle = Bundle()
                        bundle.putString("EXHIBITOR_ID", exhibitorIdString)
                        bundle.putBoolean("IS_HOST", isHost)
                        bundle.putString("camefrom", "SessionQnA")
                        bundle.putString("ROOM_CHANNEL_ID", "")
                        bundle.putBoolean("IS_MODERATE_QNA", false)
                        bundle.putString("ExhibitorName", name)
                        bundle.putInt("qnaModerationStatus", qnaModerationStatus)

                        val fragment = ChatFragment()
                        fragment.arguments = bundle
                        adapter.mFragmentList.add(fragment)
                    }
                }
            }
            viewPager.adapter = adapter
        }


        // setupWithViewPager rebuilds the tabs from the adapter's page titles. Each call replaces
        // the previous binding, so the call with the viewPager argument is the one that stays in
        // effect.
        tabLayout.setupWithViewPager(binding.includeHeader.viewPager)
        tabLayout.setupWithViewPager(viewPager)
        if (viewPager.adapter != null) {
            // Nothing here runs when no branch above set an adapter, for example when a flag is
            // neither 0 nor 1 and the pager has no adapter yet.
            val countTab = viewPager.adapter!!.count
            if (countTab > 0) {
                for (i in 0 until countTab) {
                    // The title is recorded against its index so that highlightTab can find the
                    // tab from a title string such as LIVE_CHAT or QNA.
                    val title = tabTitles[i]
                    tabPositions[title] = i

                    val inflater = layoutInflater
                    val view = inflater.inflate(R.layout.layout_tab_session_bottomsheet, null)
                    val textView: TextView = view.findViewById(R.id.tvTabTitle)
                    val imageView: ImageView = view.findViewById(R.id.ivTabImage)
                    // Each tab starts in the unselected colours. onTabSelected later switches the
                    // selected tab to the accent colour.
                    imageView.setImageResource(tabIcons[i])
                    textView.text = title
                    textView.gravity = Gravity.CENTER
                    textView.setTextColor(
                        HDSThemeColorHelper.getColorForKey(
                            getContextToPass(),
                            getString(R.string.SECONDARY_FONT_COLOR_GHOST_45)
                        )
                    )
                    imageView.setColorFilter(
                        HDSThemeColorHelper.getColorForKey(
                            getContextToPass(),
                            getString(R.string.SECONDARY_FONT_COLOR_BODY_20)
                        )
                    )

                    // getTabAt(i) is non-null here because setupWithViewPager created one tab per
                    // page.
                    val tab = tabLayout.getTabAt(i)
                    tab!!.customView = view
                }
            }
        }
        // The pager opens on the first page every time the tabs are set up.
        viewPager.currentItem = 0
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                if (position == 0)
                    binding.includeHeader.overlay.visibility = View.GONE
                else
                    binding.includeHeader.overlay.visibility = View.GONE
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })


        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Choosing a tab while the sheet is collapsed expands it, so the page becomes
                // visible.
                if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                }

                val tabView = tab!!.customView as View
                // The keyboard is closed so that a field left focused on the previous page does
                // not cover the new page.
                val imm =
                    requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(tabView.windowToken, 0)

                val textView: TextView = tabView.findViewById(R.id.tvTabTitle)
                val imageView: ImageView = tabView.findViewById(R.id.ivTabImage)
                val viewNotifier: View = tabView.findViewById(R.id.viewNotifier)
                // The position is read from the TabLayout rather than from the tab argument. By
                // the time this callback runs, the new tab is already the selected one.
                val position = tabLayout.selectedTabPosition

                textView.text = tabTitles[position]
                textView.isSelected = true
                textView.setTextColor(
                    HDSThemeColorHelper.getColorForKey(
                        getContextToPass(),
                        getString(R.string.ACCENT_COLOR)
                    )
                )
                imageView.setColorFilter(
                    HDSThemeColorHelper.getColorForKey(
                        getContextToPass(),
                        getString(R.string.ACCENT_COLOR)
                    )
                )
                // Selecting a tab clears the unread dot that highlightTab puts on it.
                if (viewNotifier.visibility == View.VISIBLE) {
                    viewNotifier.visibility = View.GONE
                }
            }

            // Re-tapping the current tab also expands a collapsed sheet and clears its dot, but
            // leaves isSelected as it is.
            override fun onTabReselected(tab: TabLayout.Tab?) {
                if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                }

                val tabView = tab!!.customView as View
                val textView: TextView = tabView.findViewById(R.id.tvTabTitle)
                val imageView: ImageView = tabView.findViewById(R.id.ivTabImage)
                val viewNotifier: View = tabView.findViewById(R.id.viewNotifier)

                val position = tabLayout.selectedTabPosition

                textView.text = tabTitles[position]
                textView.setTextColor(
                    HDSThemeColorHelper.getColorForKey(
                        getContextToPass(),
                        getString(R.string.ACCENT_COLOR)
                    )
                )
                imageView.setColorFilter(
                    HDSThemeColorHelper.getColorForKey(
                        getContextToPass(),
                        getString(R.string.ACCENT_COLOR)
                    )
                )
                if (viewNotifier.visibility == View.VISIBLE) {
                    viewNotifier.visibility = View.GONE
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val tabView = tab!!.customView as View
                val textView: TextView = tabView.findViewById(R.id.tvTabTitle)
                val imageView: ImageView = tabView.findViewById(R.id.ivTabImage)
                val viewNotifier: View = tabView.findViewById(R.id.viewNotifier)

                // tab.text is the page title that setupWithViewPager copied from the adapter, so
                // it equals tabTitles at this tab's index.
                textView.text = tab.text
                textView.setTextColor(
                    HDSThemeColorHelper.getColorForKey(
                        getContextToPass(),
                        getString(R.string.SECONDARY_FONT_COLOR_GHOST_45)
                    )
                )
                imageView.setColorFilter(
                    HDSThemeColorHelper.getColorForKey(
                        getContextToPass(),
                        getString(R.string.SECONDARY_FONT_COLOR_BODY_20)
                    )
                )

                if (viewNotifier.visibility == View.VISIBLE) {
                    viewNotifier.visibility = View.GONE
                }
            }
        })
    }

    /**
     * Second pager adapter, built on FragmentStatePagerAdapter, with page titles from tabNames
     * instead of tabTitles. As with TabPagerAdapter, mFragmentList must hold pageCount fragments,
     * and restoreState ignores saved state.
     */
    @SuppressLint("WrongConstant")
    inner class ViewPagerAdapter(manager: FragmentManager?, var pageCount: Int) :
        FragmentStatePagerAdapter(manager!!, 1) {
        val mFragmentList = ArrayList<Fragment>()

        override fun getCount(): Int {
            return pageCount
        }

        override fun getPageTitle(position: Int): CharSequence {
            return tabNames[position]
        }

        override fun getItem(position: Int): Fragment {
            return mFragmentList[position]
        }

        override fun restoreState(state: Parcelable?, loader: ClassLoader?) {}
    }

    /**
     * Builds the content view. It decides host mode from the stored partner id, routes header and
     * section clicks to onClick, hooks up the rating, seek bar and team paging listeners, and
     * sizes the cover and coordinator from dimension resources and the screen height.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The fragment implements WebCallback itself and stores itself as that listener.
        listener = this
        // This replaces the binding inflated in onCreateDialog. From here on, binding refers to
        // the view returned at the end of this method.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.fragment_virtual_booth_view_profile,
            null,
            false
        )

        // getContextToPass returns appContext, which onCreateDialog assigns, so this line relies
        // on the dialog having been created first.
        val context = getContextToPass()
        // Create the shared preference store on first use
        if (PreferenceStore.instance == null) {
            PreferenceStore.instance = PreferenceStore()
            val store = PreferenceStore.instance
            if (store != null) {
                // The file name joins the app name and Store.preferenceSuffix.
                store.sharedPreferences = context.getSharedPreferences(
                    "TORRITRA_APP_" + context.getString(io.agora.rtc.R.string.app_name) + '_' + Store.preferenceSuffix,
                    Context.MODE_PRIVATE
                )
            }
        }
        // A missing PartnerId reads as 0. If exhibitorId was never set either, both are 0 and
        // isFullScreen becomes true.
        val partnerId = PreferenceStore.instance!!.getInt("PartnerId", 0)
        // isFullScreen is computed once here from the factory's exhibitorId. It is not recomputed
        // when the profile response replaces exhibitorId.
        isFullScreen = (exhibitorId == partnerId)

        // MODE_FIXED spreads the tabs evenly across the width instead of letting them scroll.
        binding.includeHeader.tabLayout.tabMode = TabLayout.MODE_FIXED
        // Every view below reports to onClick, which dispatches on the clicked view's id.
        binding.imgBack.setOnClickListener(this)
        binding.imgBookmark.setOnClickListener(this)
        binding.imgShare.setOnClickListener(this)
        binding.txtWebsite.setOnClickListener(this)
        binding.imgChat.setOnClickListener(this)
        binding.txtMeeting.setOnClickListener(this)
        binding.imgFacebook.setOnClickListener(this)
        binding.imgTwitter.setOnClickListener(this)
        binding.imgLinkedin.setOnClickListener(this)
        binding.imgInstagram.setOnClickListener(this)
        binding.txtViewAllMembers.setOnClickListener(this)
        binding.txtViewAllProducts.setOnClickListener(this)
        binding.txtViewAllFiles.setOnClickListener(this)
        binding.txtViewAllVideos.setOnClickListener(this)
        binding.imgPlay.setOnClickListener(this)
        binding.headerLayout.setOnClickListener(this)


        binding.ratingBar.setOnHDSRatingBarChangeListener(object : HDSRatingBar.OnHDSRatingBarChangeListener {
            override fun onRatingChanged(ratingBar: HDSRatingBar?, rating: Float, fromUser: Boolean) {
                println("user - $fromUser")
                // Only user changes that differ from the booth's rating (exhibitorDetail's, as loaded
                // or last sent) are submitted, so setting the bar from code or re-tapping the same
                // value sends nothing. The Float is truncated, so 3.5 is stored and sent as 3.
                if (fromUser && exhibitorDetail?.rating != rating.toInt().toString()) {
                    exhibitorDetail?.rating = rating.toInt().toString()

                    //Analytics
                    val bundle = Bundle()
                    // The analytics event is logged before the request is sent, and both use the
                    // truncated integer rating.
                    var params = JSONObject()
                    params.put("source" , "booth")
                    params.put("booth id" , exhibitorId)
                    params.put("booth name" , exhibitorDetail?.name)
                    params.put("booth type" , exhibitorDetail?.category)
                    params.put("rating" , rating.toInt())
                    var analyticsTracker  = AnalyticsTracker(16)
                    analyticsTracker.logEvent(requireActivity(), AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(), "rate booth",
                        ExhibitorProfileFragment::class.java.simpleName, bundle, params)

                    // The rating request names the exhibitor through type and typeId, and is
                    // wrapped in Payload and then Request like the other requests here.
                    val request = ExhibitorListRequest()
                    request.rating = rating.toInt()
                    request.type = resources.getString(R.string.EXHIBITOR_CAPS)
                    request.typeId = exhibitorId.toString()

                    val payload = Payload(request)

                    val mainRequest = Request(payload)
                    exhibitorRatingViewModel.loadRating(NetworkUtils.getHeaders(requireContext()), mainRequest)
                    exhibitorRatingViewModel.ratingResponse.removeObservers(this@ExhibitorProfileFragment)
                    exhibitorRatingViewModel.ratingResponse.observe(requireActivity()) { }
                    exhibitorRatingViewModel.ratingEvents.asObservable()
                        .subscribe { }
                        .addTo(disposables)
                }
                println("Checking rating bar - $rating")
            }
        });

        // Both clock labels start at zero. onTextReceived later fills textTwo with the total, and
        // dragging the seek bar fills txtCurrentTime.
        binding.txtCurrentTime.text = "00:00"
        binding.textTwo.text = "00:00"

        // Replaces the behavior taken in onCreateDialog with the one on the inner bottomSheet
        // view. Later reads and writes, such as those in the tab listeners and highlightTab, act
        // on this one, which starts collapsed.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet.bottomSheet as View)
        getBottomSheetBehavior().state = BottomSheetBehavior.STATE_COLLAPSED

        // The notch handle gets a rounded grey shape with a _12sdp corner.
        binding.bottomSheet.viewNotch.background =
            BackgroundDrawableBuilder.build(
                ContextCompat.getColor(getContextToPass(), R.color.color_e0e0e0),
                resources.getDimension(R.dimen._12sdp),
                Color.TRANSPARENT,
                ContextCompat.getColor(getContextToPass(), R.color.color_e0e0e0),
                0
            )

        if (requireActivity().theme.resolveAttribute(
                com.facebook.R.attr.actionBarSize,
                typedValue,
                true
            )
        ) {
            TypedValue.complexToDimensionPixelSize(typedValue.data, resources.displayMetrics)
        }

        // DorteRexSheetCallback receives this fragment and reacts to this behavior's state changes
        // alongside the code here.
        getBottomSheetBehavior().addBottomSheetCallback(DorteRexSheetCallback(this))

        // The bottom bar under the tabs is forced to the _10dp height.
        val adjustHeight: Int = (this@ExhibitorProfileFragment.resources.getDimension(R.dimen._10dp)).toInt()

        val layoutParams = binding.includeHeader.bottomBar.layoutParams
        layoutParams.height = adjustHeight
        binding.includeHeader.bottomBar.layoutParams = layoutParams

        // The cover takes the _155sdp height and bottomOffset the _35sdp gap. Both are subtracted
        // from the screen height for the coordinator below.
        itemCount = (resources.getDimension(R.dimen._155sdp)).toInt()

        bottomOffset = (resources.getDimension(R.dimen._35sdp)).toInt()

        val lastLayoutParams: ViewGroup.LayoutParams = binding.coverImage.layoutParams
        lastLayoutParams.height = itemCount
        binding.coverImage.layoutParams = lastLayoutParams

        // The header is measured once after its first layout. The listener removes itself so that
        // later layouts do not overwrite headerHeight. The removal is wrapped because
        // ViewTreeObserver throws if the observer is no longer alive.
        binding.headerLayout.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    try {
                        binding.headerLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    headerHeight = binding.headerLayout.height
                 }
            })

        binding.scrollView.setOnScrollChangeListener { _: View?, _: Int, _: Int, _: Int, _: Int ->
        }

        // The coordinator gets the display height minus the cover and the offset. For example, a
        // 2000 px display with a 465 px cover and a 105 px offset gives 2000 - (465 + 105) = 1430
        // px.
        val dm = Resources.getSystem().displayMetrics
        val height = dm.heightPixels
        val webViewLayoutParams: ViewGroup.LayoutParams = binding.coordinator.layoutParams
        webViewLayoutParams.height = height - (itemCount + bottomOffset)
        binding.coordinator.layoutParams = webViewLayoutParams

        // The selected-tab underline takes the theme's accent colour.
        binding.includeHeader.tabLayout.setSelectedTabIndicatorColor(
            HDSThemeColorHelper.getColorForKey(
                getContextToPass(), getString(
                    R.string.ACCENT_COLOR
                )
            )
        )

        // contentHeight is measured once, in the same self-removing way as the header. onSlide
        // uses it as the full height that viewProfile reaches at offset 1.
        binding.contentLayout.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    try {
                        binding.contentLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    contentHeight = binding.contentLayout.height
                }
            })


        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only drags by the user seek. When onPairReceived sets progress from code,
                // isPressed is false, so those updates do not seek the player back.
                if (seekBar.isPressed) {
                    playerState = 2
                    // progress is a percentage of the duration in columnCount. For example, at 50
                    // with a 240 s duration, timeInSecond is 50 / 100 * 240 = 120.
                    val timeInSecond =
                        (AppUtils.formatNumberNoGrouping(progress.toString() + "").toFloat() / 100) * AppUtils.formatNumberNoGrouping(columnCount.toString())
                            .toFloat()
                    AppUtils.setCountdownText(activity!!, timeInSecond.toInt(), binding.txtCurrentTime)
                    // The page in webView must define a global seek function. The Float is written
                    // as text, so 120 seconds is sent as seek(120.0).
                    binding.webView.loadUrl("javascript:seek(" + timeInSecond + ");")
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        // The team members list scrolls horizontally, and this same layoutManager supplies the
        // counts used for paging.
        layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvTeamMembers.layoutManager = layoutManager
        binding.rvTeamMembers.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Load the next page once the end of the list is reached
                if (!recyclerView.canScrollVertically(1)) {
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        imageCount = layoutManager?.childCount ?: 0
                        fileCount = layoutManager?.itemCount ?: 0
                        firstVisibleItem = layoutManager?.findFirstVisibleItemPosition() ?: 0
                        // With 4 children on screen, the first visible item at 6 and 10 items
                        // loaded, 4 + 6 >= 10, so the next page is requested.
                        if (!isLoadingMore && (imageCount + firstVisibleItem) >= fileCount) {
                            if (isInitialized) {
                                isLoadingMore = true
                                // bottomSheetHeight is advanced before fetching so the request
                                // asks for the following page.
                                bottomSheetHeight++
                                fetchTeamMembers()
                            }
                        }
                    }
                }
            }
        })

        // A non-empty expoFpUrl starts the shimmer placeholder. onExhibitorDetailLoaded hides it
        // when the response arrives.
        if (expoFpUrl.length > 0) {
            binding.shimmerLayout.visibility = View.VISIBLE
            binding.shimmerLayout.startShimmerAnimation()
        } else {
            binding.shimmerLayout.visibility = View.GONE
        }

        return binding.root
    }

    /**
     * Applies a profile response to the screen. On success it stores the detail and fills the
     * header, contact, CTA, tags, rating, social links, banner or video, and the video, room,
     * image and file lists. Each block is shown only when it has data, then the tab set is chosen
     * and setupTabs is called. On error it shows the message and closes the sheet shortly after.
     */
    fun onExhibitorDetailLoaded(response: CommonResponse<*>) {
        // A response can arrive after the fragment is removed. getString and requireActivity below
        // would throw then, so the method returns early.
        if (!isAdded) return

        binding.shimmerLayout.visibility = View.GONE
        binding.relativeE.visibility = View.VISIBLE

        if (response.error == null) {
            // The success data is cast to ExhibitorDetailResponse. Null data leaves
            // exhibitorDetail null, so exhibitorId becomes 0 and the blocks below take their empty
            // branches.
            exhibitorDetail = response.success?.data as ExhibitorDetailResponse?
            exhibitorId = exhibitorDetail?.exhibitorProfileDetailId ?: 0
            // A missing flag counts as not shared, which gives buttonSix the I_AM_INTERESTED
            // label.
            isDetailsShared = exhibitorDetail?.isDetailsShared ?: false

            with(binding) {
                buttonSix.text = getString(R.string.YOUR_DETAILS_ARE_SHARED)
                if (!isDetailsShared) {
                    buttonSix.text = getString(R.string.I_AM_INTERESTED)

                }
                if (isAdded) {
                    observeInterestedClick()

                }

                shimmerLayout.hide()
                shimmerLayout.stopShimmerAnimation()
                // The tag view event is sent only when the sheet was opened with a tag source. Its
                // data carries the source, booth id, name and category.
                if (!taggedEntitySource.isEmpty()) {
                    val bundle = Bundle()
                    JSONObject().put("source", "tag").apply {
                        put("tag source", taggedEntitySource)
                        put("booth id", exhibitorId)
                        put("booth name", exhibitorDetail?.name)
                        put("booth type", exhibitorDetail?.category)
                        AnalyticsTracker(16)
                            .track(
                                requireActivity(), AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                                "view booth profile", taggedEntitySource, bundle, this
                            )
                    }
                }

                heading.text = exhibitorDetail?.name
                headingEight.text = exhibitorDetail?.name
                // tags is a comma-separated string that addTagCheckBoxes splits further down.
                tags = exhibitorDetail?.tags ?: ""

                // roomList is cast to ArrayList. When it is absent, rooms keeps whatever it held
                // before.
                exhibitorDetail?.roomList?.let { roomList ->
                    rooms = roomList as ArrayList<RoomsItem>
                }

                if (exhibitorDetail?.isLive == true) {
                    iconOne.visibility = View.VISIBLE
                } else {
                    iconOne.visibility = View.GONE
                }

                if (!exhibitorDetail?.location.isNullOrEmpty()) {
                    themeText.visibility = View.VISIBLE
                    themeText.text = exhibitorDetail?.location
                } else {
                    themeText.visibility = View.GONE
                }

                // With a profile image, iconThree loads it from a CDN path built from cdnUrl, the
                // app id, a fixed "300" segment and the file name. Without one, profileImage shows
                // the shared default image from the same CDN.
                if (!exhibitorDetail?.profileImg.isNullOrEmpty()) {
                    iconThree.visibility = View.VISIBLE
                    profileImage.visibility = View.GONE

                    val imageUrl =
                        Store.getInstance().cdnUrl + "exhibitor/" + AppConfig.appId + "/300/" + exhibitorDetail?.profileImg
                    val profileContext = iconThree.context
                    if (profileContext != null) {
                        Glide.with(profileContext).load(imageUrl).diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(iconThree)
                    }
                } else {
                    iconThree.visibility = View.GONE
                    profileImage.visibility = View.VISIBLE

                    val defaultImageUrl =
                        Store.getInstance().cdnUrl + "comm_v2/images/profile/exhibitor_default.png"
                    val defaultContext = profileImage.context
                    if (defaultContext != null) {
                        Glide.with(defaultContext).load(defaultImageUrl).diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(profileImage)
                    }
                }


                // A missing detail is styled like a bookmarked one. Only a loaded detail that is
                // not bookmarked gets the primary-colour style.
                if (exhibitorDetail == null || exhibitorDetail?.isBookmark == true) {
                    buttonOne.setButtonBgAndBorder(
                        0,
                        getString(R.string.ACCENT_COLOR),
                        getString(R.string.ACCENT_COLOR)
                    )
                    buttonOne.setDrawableTintColor(
                        getString(R.string.TERTIARY_FONT_COLOR)
                    )
                } else {
                    buttonOne.setButtonBgAndBorder(
                        2,
                        getString(R.string.PRIMARY_COLOR),
                        getString(R.string.PRIMARY_COLOR)
                    )
                    buttonOne.setDrawableTintColor(
                        getString(R.string.PRIMARY_FONT_COLOR)
                    )
                }

                // The category chip is drawn with a _4sdp rounded background in the pressed accent
                // colour.
                if (!exhibitorDetail?.category.isNullOrEmpty()) {
                    captionTwo.visibility = View.VISIBLE
                    captionTwo.background = BackgroundDrawableBuilder.build(
                        HDSThemeColorHelper.getColorForKey(
                            requireContext(), resources.getString(R.string.ACCENT_COLOR_PRESSED_10)
                        ), resources.getDimension(R.dimen._4sdp), 0, HDSThemeColorHelper.getColorForKey(
                            requireContext(), resources.getString(R.string.ACCENT_COLOR_PRESSED_10)
                        ), 0
                    )
                    captionTwo.text = exhibitorDetail?.category
                } else {
                    captionTwo.visibility = View.GONE
                }

                // The description is rendered as truncated HTML. Its heading and container share
                // its visibility.
                if (!exhibitorDetail?.description.isNullOrEmpty()) {
                    linearC.visibility = View.VISIBLE
                    headingTwo.visibility = View.VISIBLE
                    captionOne.visibility = View.VISIBLE
                    AppUtils.setHtmlTextTruncated(
                        requireContext(), exhibitorDetail?.description, captionOne, true
                    )
                } else {
                    captionOne.visibility = View.GONE
                    headingTwo.visibility = View.GONE
                    linearC.visibility = View.GONE
                }

                // The contact block appears when there is a full phone number, meaning both code
                // and number are set, or an email. A phone number without a code hides the phone
                // row, so a booth with only that shows no contact block.
                if ((!exhibitorDetail?.phoneCode.isNullOrEmpty() && !exhibitorDetail?.phone.isNullOrEmpty()) ||
                    !exhibitorDetail?.email.isNullOrEmpty()
                ) {
                    headingSix.visibility = View.VISIBLE
                    linearF.visibility = View.VISIBLE
                } else {
                    headingSix.visibility = View.GONE
                    linearF.visibility = View.GONE
                }

                if (!exhibitorDetail?.phoneCode.isNullOrEmpty() && !exhibitorDetail?.phone.isNullOrEmpty()) {
                    linearD.visibility = View.VISIBLE
                    bodyThree.text =
                        exhibitorDetail?.phoneCode + " " + exhibitorDetail?.phone
                } else {
                    linearD.visibility = View.GONE
                }

                if ((exhibitorDetail?.email ?: "").isNotEmpty()) {
                    linearE.visibility = View.VISIBLE
                    bodyFour.text = exhibitorDetail?.email
                } else {
                    linearE.visibility = View.GONE
                }

                // The CTA block hides only when title, button label and description are all blank
                // after trimming. If any one of them is present, the block shows, and missing
                // parts are set to INVISIBLE so the layout keeps their space.
                if (exhibitorDetail?.ctaTitle?.trim().isNullOrEmpty() &&
                    exhibitorDetail?.ctaButtonLabel?.trim().isNullOrEmpty() &&
                    exhibitorDetail?.ctaDescription?.trim().isNullOrEmpty()
                ) {
                    ctaLayout.visibility = View.GONE
                } else {
                    ctaLayout.visibility = View.VISIBLE
                }
                // The title is set whatever the block's visibility, so a null ctaTitle leaves
                // headingOne empty.
                headingOne.text = exhibitorDetail?.ctaTitle

                if (!exhibitorDetail?.ctaDescription.isNullOrEmpty()) {
                    bodyTwo.visibility = View.VISIBLE
                    bodyTwo.text = exhibitorDetail?.ctaDescription
                } else {
                    bodyTwo.visibility = View.INVISIBLE
                }

                if (!exhibitorDetail?.ctaButtonLabel.isNullOrEmpty()) {
                    buttonTen.visibility = View.VISIBLE
                    buttonTen.text = exhibitorDetail?.ctaButtonLabel
                } else {
                    buttonTen.visibility = View.INVISIBLE
                }

                if (tags.isNotEmpty()) {
                    flowLayout.visibility = View.VISIBLE
                    if (isAdded) {
                        addTagCheckBoxes()
                    }
                } else {
                    flowLayout.visibility = View.GONE
                }

                // An absent rating passes an empty string, which updateRating ignores for both the
                // bar and the heading.
                updateRating(exhibitorDetail?.rating ?: "")

                // linearK hides only when all six link fields are null or empty. The literal text
                // "null" counts as present here but hides its own button below. For example, fbUrl
                // "null" with every other link empty shows linearK with buttonThree hidden.
                val hasNoLink = listOf(
                    exhibitorDetail?.fbUrl,
                    exhibitorDetail?.twitterUrl,
                    exhibitorDetail?.linkedUrl,
                    exhibitorDetail?.websiteUrl,
                    exhibitorDetail?.instagramUrl,
                    exhibitorDetail?.whatsappNo
                ).all { it.isNullOrEmpty() }

                if (hasNoLink) {
                    linearK.visibility = View.GONE
                } else {
                    linearK.visibility = View.VISIBLE
                }

                // The buttons are only hidden here and never shown, so a button whose link exists
                // keeps the visibility the layout gave it.
                if (exhibitorDetail?.fbUrl.isNullOrEmpty() || exhibitorDetail?.fbUrl.equals("null", true)) {
                    buttonThree.visibility = View.GONE
                }
                if (exhibitorDetail?.twitterUrl.isNullOrEmpty() || exhibitorDetail?.twitterUrl.equals("null", true)) {
                    buttonSeven.visibility = View.GONE
                }
                if (exhibitorDetail?.linkedUrl.isNullOrEmpty() || exhibitorDetail?.linkedUrl.equals("null", true)) {
                    buttonFive.visibility = View.GONE
                }
                if (exhibitorDetail?.websiteUrl.isNullOrEmpty() || exhibitorDetail?.websiteUrl.equals("null", true)) {
                    buttonEight.visibility = View.GONE
                }
                if (exhibitorDetail?.instagramUrl.isNullOrEmpty() || exhibitorDetail?.instagramUrl.equals("null", true)) {
                    buttonFour.visibility = View.GONE
                }
                if (exhibitorDetail?.whatsappNo.isNullOrEmpty() || exhibitorDetail?.whatsappNo.equals("null", true)) {
                    buttonNine.visibility = View.GONE
                }

                // A spotlightBannerType of "Image", in any letter case, is read as an image
                // banner. Any other type, including null, is read as a video link.
                if (exhibitorDetail?.spotlightBannerType.equals("Image", true)) {
                    if (!exhibitorDetail?.spotlightBanner.isNullOrEmpty()) {
                        // Malformed JSON is logged and leaves bannerImageName as it was.
                        if (exhibitorDetail?.spotlightBanner != emptyNestedArray) {
                            try {
                                val jsonArray =
                                    JSONArray(exhibitorDetail?.spotlightBanner)
                                if (jsonArray.length() > 0) {
                                    // The loop stops at the first object that has img_file_name,
                                    // so later entries are ignored.
                                    for (i in 0 until jsonArray.length()) {
                                        val jsonObject = jsonArray.getJSONObject(i)
                                        if (jsonObject.has("img_file_name")) {
                                            bannerImageName =
                                                jsonObject.getString("img_file_name")
                                            break
                                        }
                                    }
                                }
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }
                    }
                    // Because bannerImageName is a field, a name found on an earlier load is still
                    // used when this response yields none.
                    if (bannerImageName.isNotEmpty()) {
                        coverImage.visibility = View.VISIBLE
                        iconTwo.visibility = View.VISIBLE
                        iconFour.visibility = View.VISIBLE
                        val url = Store.getInstance().cdnUrl +
                                "banner/exhibitor_spotlight_banner/" +
                                AppConfig.appId +
                                "/1036/" +
                                bannerImageName

                        // The same URL is fetched twice. The first result puts the blurred copy in
                        // coverImage and the second puts it in iconTwo, and both put the unblurred
                        // bitmap in iconFour. CustomTarget receives the Bitmap so it can be
                        // blurred before display.
                        Glide.with(getContextToPass()).asBitmap().load(url)
                            .into(object : CustomTarget<Bitmap>() {
                                override fun onResourceReady(
                                    resource: Bitmap,
                                    transition: Transition<in Bitmap>?
                                ) {
                                    val bitmap = AppUtils.copyBlurBitmap(
                                        getContextToPass(),
                                        resource,
                                        8
                                    )
                                    binding.coverImage.setImageBitmap(bitmap)
                                    binding.iconFour.setImageBitmap(resource)
                                }

                                override fun onLoadCleared(placeholder: Drawable?) {}
                            })

                        Glide.with(getContextToPass()).asBitmap().load(url)
                            .into(object : CustomTarget<Bitmap>() {
                                override fun onResourceReady(
                                    resource: Bitmap,
                                    transition: Transition<in Bitmap>?
                                ) {
                                    val bitmap = AppUtils.copyBlurBitmap(
                                        getContextToPass(),
                                        resource,
                                        8
                                    )
                                    binding.iconTwo.setImageBitmap(bitmap)
                                    binding.iconFour.setImageBitmap(resource)
                                }

                                override fun onLoadCleared(placeholder: Drawable?) {}
                            })
                    } else {
                        // Without a banner file, the default cover image goes through the same
                        // pair of blurred loads.
                        coverImage.visibility = View.VISIBLE
                        iconTwo.visibility = View.VISIBLE
                        iconFour.visibility = View.VISIBLE
                        val defaultCoverUrl = Store.getInstance().cdnUrl + "comm_v2/images/cover/exhibitor_cover.png"

                        Glide.with(getContextToPass()).asBitmap()
                            .load(defaultCoverUrl)
                            .into(object : CustomTarget<Bitmap>() {
                                override fun onResourceReady(
                                    resource: Bitmap,
                                    transition: Transition<in Bitmap>?
                                ) {
                                    val bitmap = AppUtils.copyBlurBitmap(
                                        getContextToPass(),
                                        resource,
                                        8
                                    )
                                    binding.coverImage.setImageBitmap(bitmap)
                                    binding.iconFour.setImageBitmap(resource)
                                }

                                override fun onLoadCleared(placeholder: Drawable?) {}
                            })

                        context?.let { coverContext ->
                            Glide.with(coverContext).asBitmap()
                                .load(defaultCoverUrl)
                                .into(object : CustomTarget<Bitmap>() {
                                    override fun onResourceReady(
                                        resource: Bitmap,
                                        transition: Transition<in Bitmap>?
                                    ) {
                                        val bitmap = AppUtils.copyBlurBitmap(
                                            getContextToPass(),
                                            resource,
                                            8
                                        )
                                        binding.iconTwo.setImageBitmap(bitmap)
                                        binding.iconFour.setImageBitmap(resource)
                                    }

                                    override fun onLoadCleared(placeholder: Drawable?) {}
                                })
                        }
                    }
                } else {
                    // A non-image banner reads type and link from the first array entry only.
                    if (!exhibitorDetail?.spotlightBanner.isNullOrEmpty()) {
                        if (exhibitorDetail?.spotlightBanner != emptyNestedArray) {
                            try {
                                val jsonArray =
                                    JSONArray(exhibitorDetail?.spotlightBanner)
                                if (jsonArray.length() > 0) {
                                    val jsonObject = jsonArray.getJSONObject(0)
                                    if (jsonObject.has("type")) {
                                        bannerType = jsonObject.getString("type")
                                    }
                                    if (jsonObject.has("link")) {
                                        bannerLink = jsonObject.getString("link")
                                    }
                                }
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }
                    }
                    // The link is tried in a fixed order: an id from AppUtils.getYoutubeVideoId,
                    // then a link containing the VIMEO string, then a YouKu banner type.
                    if (bannerLink.isNotEmpty()) {
                        fragmentTitle = AppUtils.getYoutubeVideoId(bannerLink) ?: ""
                        if (fragmentTitle.isNotEmpty()) {
                            coverImage.visibility = View.VISIBLE
                            iconTwo.visibility = View.VISIBLE

                            val url = AppUtils.getYoutubeThumbnailUrl(bannerLink)
                            val coverContext = coverImage.context
                            if (coverContext != null && url != null) {
                                Glide.with(coverContext).load(url).diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .into(coverImage)
                            }
                            val iconContext = iconTwo.context
                            if (iconContext != null && url != null) {
                                Glide.with(iconContext).load(url).diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .into(iconTwo)
                            }
                            // The thumbnail appears first, and loadVideo runs 200 ms later on the
                            // main looper with the stored id.
                            Handler(Looper.getMainLooper()).postDelayed({
                                if (activity != null) loadVideo(fragmentTitle)
                            }, 200)
                        } else if (bannerLink.contains(
                                getContextToPass().resources.getString(R.string.VIMEO), true
                            )
                        ) {
                            // A link containing the VIMEO string, in any case, goes to
                            // loadVideoUrl, which extracts the id and builds the player URL.
                            if (bannerLink.isNotEmpty()) loadVideoUrl(
                                bannerLink
                            )
                        } else if (bannerType.equals(
                                getContextToPass().resources.getString(R.string.YOUKU), true
                            ) && fragmentTitle.isNotEmpty()
                        ) {
                            fragmentTitle = AppUtils.getMatchedText(fragmentTitle)
                            loadVideo(fragmentTitle)
                        }
                    } else {
                        // When there is no link at all, the default cover is shown just as for
                        // image banners.
                        coverImage.visibility = View.VISIBLE
                        iconTwo.visibility = View.VISIBLE
                        iconFour.visibility = View.VISIBLE
                        val url = Store.getInstance().cdnUrl + "comm_v2/images/cover/exhibitor_cover.png"

                        Glide.with(getContextToPass()).asBitmap().load(url)
                            .into(object : CustomTarget<Bitmap>() {
                                override fun onResourceReady(
                                    resource: Bitmap,
                                    transition: Transition<in Bitmap>?
                                ) {
                                    val bitmap = AppUtils.copyBlurBitmap(
                                        getContextToPass(),
                                        resource,
                                        8
                                    )
                                    binding.coverImage.setImageBitmap(bitmap)
                                    binding.iconFour.setImageBitmap(resource)
                                }

                                override fun onLoadCleared(placeholder: Drawable?) {}
                            })

                        Glide.with(getContextToPass()).asBitmap().load(url)
                            .into(object : CustomTarget<Bitmap>() {
                                override fun onResourceReady(
                                    resource: Bitmap,
                                    transition: Transition<in Bitmap>?
                                ) {
                                    val bitmap = AppUtils.copyBlurBitmap(
                                        getContextToPass(),
                                        resource,
                                        8
                                    )
                                    binding.iconTwo.setImageBitmap(bitmap)
                                    binding.iconFour.setImageBitmap(resource)
                                }

                                override fun onLoadCleared(placeholder: Drawable?) {}
                            })
                    }
                }

                // The rating controls hide only for the exact string "0". Null or any other value
                // shows them.
                if (exhibitorDetail?.isRatingExhibitorRating == "0") {
                    relativeA.visibility = View.GONE
                    linearI.visibility = View.GONE
                    ratingBar.visibility = View.GONE

                } else {
                    relativeA.visibility = View.VISIBLE
                    linearI.visibility = View.VISIBLE
                    ratingBar.visibility = View.VISIBLE
                }

                // Videos, images and files follow one pattern. The field is skipped when it is
                // null, empty or equal to emptyNestedArray, it is parsed with Gson, and the
                // section shows only when the list has entries.
                if (!exhibitorDetail?.productVideos.isNullOrEmpty() && exhibitorDetail?.productVideos != emptyNestedArray) {
                    try {
                        val videosJson = exhibitorDetail?.productVideos ?: ""
                        val gson = Gson()
                        videos = if (videosJson.isEmpty()) {
                            ArrayList()
                        } else {
                            try {
                                // Gson builds an ArrayList for a List type, which the cast relies
                                // on. Any parse error or failed cast yields an empty list and so
                                // hides the section.
                                val videoListType = object : TypeToken<List<ProductVideoModel>?>() {}.type
                                gson.fromJson<List<ProductVideoModel>?>(
                                    videosJson,
                                    videoListType
                                ) as ArrayList<ProductVideoModel>
                            } catch (e: Exception) {
                                ArrayList()
                            }
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    if (videos.size > 0) {
                        linearL.visibility = View.VISIBLE
                        headingNine.visibility = View.VISIBLE
                        recyclerOne.visibility = View.VISIBLE

                        // The heading shows the count. For example, 3 videos give the VIDEOS
                        // string followed by " (3)".
                        headingNine.text =
                            resources.getString(R.string.VIDEOS) + " (" + videos.size + ")"
                        setupVideoList()
                    } else {
                        linearL.visibility = View.GONE
                        headingNine.visibility = View.GONE
                        recyclerOne.visibility = View.GONE
                    }
                } else {
                    linearL.visibility = View.GONE
                    headingNine.visibility = View.GONE
                    recyclerOne.visibility = View.GONE
                }

                // rooms may still hold the previous load's rooms when this response has no
                // roomList.
                if (rooms.size > 0) {
                    linearJ.visibility = View.VISIBLE
                    headingSeven.visibility = View.VISIBLE
                    recyclerFive.visibility = View.VISIBLE
                    setupRoomList()
                } else {
                    linearJ.visibility = View.GONE
                    headingSeven.visibility = View.GONE
                    recyclerFive.visibility = View.GONE
                }

                if (!exhibitorDetail?.productImages.isNullOrEmpty() && exhibitorDetail?.productImages != emptyNestedArray) {
                    try {
                        val imagesJson = exhibitorDetail?.productImages ?: ""
                        val gson = Gson()
                        productImages = if (imagesJson.isEmpty()) {
                            ArrayList()
                        } else {
                            try {
                                val imageListType =
                                    object : TypeToken<List<ProductImagesModel>?>() {}.type
                                gson.fromJson<List<ProductImagesModel>?>(
                                    imagesJson,
                                    imageListType
                                ) as ArrayList<ProductImagesModel>
                            } catch (e: Exception) {
                                ArrayList()
                            }
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    if (productImages.size > 0) {
                        linearH.visibility = View.VISIBLE
                        headingFive.visibility = View.VISIBLE
                        // productLabel replaces the heading only when present. For example, "
                        // Brochures " with 2 images gives "Brochures (2)". Otherwise the layout's
                        // own heading text stays.
                        if (!exhibitorDetail?.productLabel.isNullOrEmpty())
                            headingFive.text =
                                (exhibitorDetail?.productLabel?.trim() ?: "") + " (" + productImages.size + ")"
                        recyclerFour.visibility = View.VISIBLE
                        setupImageList()
                    } else {
                        linearH.visibility = View.GONE
                        headingFive.visibility = View.GONE
                        recyclerFour.visibility = View.GONE
                    }

                } else {
                    linearH.visibility = View.GONE
                    headingFive.visibility = View.GONE
                    recyclerFour.visibility = View.GONE
                }

                if (!exhibitorDetail?.multipleFile.isNullOrEmpty() && exhibitorDetail?.multipleFile != emptyNestedArray) {
                    try {
                        val filesJson = exhibitorDetail?.multipleFile ?: ""
                        val gson = Gson()
                        productFiles = if (filesJson.isEmpty()) {
                            ArrayList()
                        } else {
                            try {
                                val fileListType =
                                    object : TypeToken<List<ProductFilesModel>?>() {}.type
                                gson.fromJson<List<ProductFilesModel>?>(
                                    filesJson,
                                    fileListType
                                ) as ArrayList<ProductFilesModel>
                            } catch (e: Exception) {
                                ArrayList()
                            }
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    if (productFiles.size > 0) {
                        linearA.visibility = View.VISIBLE
                        headingThree.visibility = View.VISIBLE
                        recyclerTwo.visibility = View.VISIBLE
                        setupFileList()
                    } else {
                        linearA.visibility = View.GONE
                        recyclerTwo.visibility = View.GONE
                        headingThree.visibility = View.GONE
                    }
                } else {
                    linearA.visibility = View.GONE
                    recyclerTwo.visibility = View.GONE
                    headingThree.visibility = View.GONE
                }

                // These three copies choose the tab set: liveChat goes into hasVideos, qna into
                // pageIndex and livePolls into livePollsEnabled. Null values count as 0.
                hasVideos = exhibitorDetail?.liveChat ?: 0
                pageIndex = exhibitorDetail?.qna ?: 0
                qnaModerationEnabled = exhibitorDetail?.qnaModeration ?: 0
                livePollsEnabled = exhibitorDetail?.livePolls ?: 0

                // Only 0 and 1 are matched. Any other value matches no branch, so tabTitles and
                // the icons keep what they held before, which is empty on a first load. Team
                // members is always present. Tabs always keep the order live chat, team members,
                // polls, Q&A. For example, hasVideos 1, qna 0, polls 1 gives three tabs: live chat,
                // team members, polls.
                when {
                    hasVideos == 0 && pageIndex == 0 && livePollsEnabled == 0 -> {
                        setColors(intArrayOf(R.drawable.ic_team_members))
                        tabTitles =
                            arrayOf(
                                resources.getString(R.string.TEAM_MEMBERS)
                            )
                    }

                    hasVideos == 1 && pageIndex == 0 && livePollsEnabled == 0 -> {
                        setColors(
                            intArrayOf(
                                R.drawable.ic_live_chat,
                                R.drawable.ic_team_members
                            )
                        )
                        tabTitles =
                            arrayOf(
                                resources.getString(R.string.LIVE_CHAT),
                                resources.getString(R.string.TEAM_MEMBERS)
                            )
                    }

                    hasVideos == 1 && pageIndex == 1 && livePollsEnabled == 0 -> {
                        setColors(
                            intArrayOf(
                                R.drawable.ic_live_chat,
                                R.drawable.ic_team_members,
                                R.drawable.ic_ask_question
                            )
                        )
                        tabTitles =
                            arrayOf(
                                resources.getString(R.string.LIVE_CHAT),
                                resources.getString(R.string.TEAM_MEMBERS),
                                resources.getString(R.string.QNA)
                            )
                    }

                    hasVideos == 0 && pageIndex == 1 && livePollsEnabled == 0 -> {
                        setColors(
                            intArrayOf(
                                R.drawable.ic_team_members,
                                R.drawable.ic_ask_question
                            )
                        )
                        tabTitles =
                            arrayOf(
                                resources.getString(R.string.TEAM_MEMBERS),
                                resources.getString(R.string.QNA)
                            )
                    }

                    hasVideos == 0 && pageIndex == 1 && livePollsEnabled == 1 -> {
                        setColors(
                            intArrayOf(
                                R.drawable.ic_team_members,
                                R.drawable.ic_poll,
                                R.drawable.ic_ask_question
                            )
                        )
                        tabTitles =
                            arrayOf(
                                resources.getString(R.string.TEAM_MEMBERS),
                                resources.getString(R.string.POLLS),
                                resources.getString(R.string.QNA)
                            )
                    }

                    hasVideos == 0 && pageIndex == 0 && livePollsEnabled == 1 -> {
                        setColors(intArrayOf(R.drawable.ic_team_members, R.drawable.ic_poll))
                        tabTitles =
                            arrayOf(
                                resources.getString(R.string.TEAM_MEMBERS),
                                resources.getString(R.string.POLLS)
                            )
                    }

                    hasVideos == 1 && pageIndex == 0 && livePollsEnabled == 1 -> {
                        setColors(
                            intArrayOf(
                                R.drawable.ic_live_chat,
                                R.drawable.ic_team_members,
                                R.drawable.ic_poll
                            )
                        )
                        tabTitles =
                            arrayOf(
                                resources.getString(R.string.LIVE_CHAT),
                                resources.getString(R.string.TEAM_MEMBERS),
                                resources.getString(R.string.POLLS)
                            )
                    }

                    hasVideos == 1 && pageIndex == 1 && livePollsEnabled == 1 -> {
                        setColors(
                            intArrayOf(
                                R.drawable.ic_live_chat,
                                R.drawable.ic_team_members,
                                R.drawable.ic_poll,
                                R.drawable.ic_ask_question
                            )
                        )
                        tabTitles =
                            arrayOf(
                                resources.getString(R.string.LIVE_CHAT),
                                resources.getString(R.string.TEAM_MEMBERS),
                                resources.getString(R.string.POLLS),
                                resources.getString(R.string.QNA)
                            )
                    }
                }
                // setupTabs must run after tabTitles and tabIcons are set, because it reads both
                // by page index.
                setupTabs(includeHeader.viewPager, includeHeader.tabLoungeRoom)

            }
        } else {
            // On error, the message shows for 3000 ms and finishParent closes the sheet 750 ms
            // later. Handler() without a looper posts to the calling thread's looper.
            val message = response.error?.message
            val errorDescription = message ?: ""
            Handler().postDelayed({ finishParent() }, 750)
            AppUtils.showCustomToast(
                requireActivity(), errorDescription, requireActivity().window.decorView as ViewGroup, 3000
            )
        }
    }

    /** Shows current as a percentage of total on the progress bar. */
    override fun onPairReceived(total: String?, current: String?) {
        // Both values go through AppUtils.formatNumberNoGrouping before parsing, and current is
        // scaled by 100 first. For current 30 and total 120, per is 3000 / 120 = 25. Either
        // argument being null throws through !!. A total of 0 gives an infinite or NaN quotient,
        // which converts to Int.MAX_VALUE or 0.
        val currentnum = AppUtils.formatNumberNoGrouping(current!!).toFloat() * 100
        val totnum = AppUtils.formatNumberNoGrouping(total!!).toFloat()
        val per = currentnum / totnum
        // ProgressBar clamps the value to its maximum, so an oversized percentage shows as full.
        binding.seekBar.progress = per.toInt()
    }

    /**
     * Shows the notifier dot on the tab mapped to the given action, unless that tab
     * is already selected while the bottom sheet is not collapsed.
     */
    fun highlightTab(actionName: String) {
        if(tabPositions.isNotEmpty()) {
            val position = tabPositions[actionName]
            // A title that is not in the map, such as one for a tab the booth has not enabled,
            // gives null, and nothing is marked.
            if(position != null && position != -1) {
                if (binding.includeHeader.viewPager.currentItem != position || bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                    val tab = binding.includeHeader.tabLayout.getTabAt(position)?.customView
                    val viewNotifier = tab?.findViewById<View>(R.id.viewNotifier)
                    // The dot is drawn as an accent-coloured shape with a very large corner
                    // radius. It is rebuilt on each call.
                    viewNotifier?.background = BackgroundDrawableBuilder.build(
                        HDSThemeColorHelper.getColorForKey(
                            getContextToPass(), getString(
                                R.string.ACCENT_COLOR
                            )), resources.getDimension(R.dimen._500sdp), 0,
                        HDSThemeColorHelper.getColorForKey(getContextToPass(),
                            getString(R.string.ACCENT_COLOR)
                        ), 1)
                    viewNotifier?.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Throws UninitializedPropertyAccessException if called before activity is assigned.
     */
    fun getActivityToPass(): Activity {
        return activity;
    }

    /**
     * Returns the behavior assigned last: the dialog's from onCreateDialog, then the inner sheet's
     * from onCreateView.
     */
    fun getBottomSheetBehavior(): BottomSheetBehavior<*> {
        return bottomSheetBehavior;
    }

    /**
     * Returns appContext and throws UninitializedPropertyAccessException until onCreateDialog
     * assigns it.
     */
    fun getContextToPass(): Context {
        return appContext;
    }

    /**
     * Shows or hides the relativeB overlay with the slide animations. Any queued pendingRunnable
     * is cancelled first, so at most one is ever waiting, and showing the overlay schedules it
     * again 3000 ms later.
     */
    fun toggleOverlay() {
        handler!!.removeCallbacks(pendingRunnable!!)

        // INVISIBLE matches neither branch, so the overlay is then left as it is.
        when (binding.relativeB.visibility) {
            View.VISIBLE -> {
                binding.relativeB.visibility = View.GONE
                binding.relativeB.startAnimation(slideOutAnimation)
            }

            View.GONE -> {
                binding.relativeB.startAnimation(slideInAnimation)
                binding.relativeB.visibility = View.VISIBLE
                handler!!.postDelayed(pendingRunnable!!, 3000)
            }
        }
    }

    /**
     * Plays a Vimeo player URL in webViewTwo by loading a small HTML page that embeds it in an
     * autoplaying iframe, and logs a watch-video event for the booth.
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun loadVimeoVideo(url: String) {
        activity?.runOnUiThread {
            // Clearing isInitialized stops loadVideoUrl from starting a second player. It also
            // stops the team member scroll listener, which requires the flag to be true, from
            // requesting more pages.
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
            binding.progressTwo.indeterminateDrawable.setColorFilter(-1, PorterDuff.Mode.SRC_IN)
            binding.webViewTwo.webViewClient = webViewClient
            // Autoplay inside the page needs mediaPlaybackRequiresUserGesture off. With it on, the
            // iframe would wait for a tap before playing.
            binding.webViewTwo.settings.mediaPlaybackRequiresUserGesture = false
            binding.webViewTwo.setBackgroundColor(
                ContextHelper.getColorCompat(
                    requireContext(),
                    android.R.color.black
                )
            )
            binding.webViewTwo.webChromeClient =
                VideoChromeClient(getActivityToPass())
            binding.webViewTwo.settings.javaScriptEnabled = true
            // The player page is always fetched from the network.
            binding.webViewTwo.settings.cacheMode = WebSettings.LOAD_NO_CACHE
            binding.webViewTwo.settings.setBuiltInZoomControls(false)
            binding.webViewTwo.settings.setSupportZoom(false)
            binding.webViewTwo.settings.loadWithOverviewMode = true
            binding.webViewTwo.settings.useWideViewPort = true
            // The URL is HTML-encoded before it goes into the iframe src, and "?autoplay=1" is
            // appended, so the URL passed in should carry no query string of its own. The 56.25%
            // bottom padding keeps a 16:9 box, since 9 / 16 = 0.5625.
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
            // The base URL gives the page an https origin on the Vimeo domain rather than a blank
            // one.
            binding.webViewTwo.loadDataWithBaseURL(
                "https://www.vimeo.com",
                html.toString(),
                "text/html",
                "utf-8",
                null
            )
        }
    }

    /**
     * Sends an add-bookmark request for either the attendee module in attendeeModuleId or this
     * exhibitor, depending on bookmarkEnabled. onClick clears bookmarkEnabled before calling, so a
     * tap there always takes the exhibitor branch.
     */
    fun requestAddBookmark() {
        val dataPayload = ExhibitorListRequest()
        if (this.bookmarkEnabled) {
            dataPayload.moduleId = this.attendeeModuleId
            dataPayload.moduleType = this.resources.getString(R.string.ATTENDEE_CAPS)
        } else {
            dataPayload.moduleId = this.exhibitorId.toString()
            dataPayload.moduleType = this.resources.getString(R.string.EXHIBITOR_CAPS)
        }
        val payload = Payload(dataPayload)
        val request = Request(payload)
        this.exhibitorAddBookMarkViewModel
            .loadBookmarks(NetworkUtils.getHeaders(requireContext()), request)
        // Activity-owned observers are removed before a new one is added, so repeated taps leave
        // one observer on bookmarkResponse.
        this.exhibitorAddBookMarkViewModel.bookmarkResponse.removeObservers(requireActivity())
        this.exhibitorAddBookMarkViewModel.bookmarkResponse
            .observe(requireActivity(), BoothProfileObserver(this, 4))
        // The event subscription is added to disposables on each call. These subscriptions build
        // up until onPause clears disposables.
        DisposableUtils.addTo(
            this.exhibitorAddBookMarkViewModel.bookmarkEvents.asObservable()
                .subscribe(ProfileScrollListener(this, 3)),
            this.disposables
        )
    }

    /**
     * Mirror of requestAddBookmark for removal, with the same module choice, single observer and
     * per-call subscription.
     */
    fun requestRemoveBookmark() {
        val dataPayload = ExhibitorListRequest()
        if (this.bookmarkEnabled) {
            dataPayload.moduleId = this.attendeeModuleId
            dataPayload.moduleType = this.resources.getString(R.string.ATTENDEE_CAPS)
        } else {
            dataPayload.moduleId = this.exhibitorId.toString()
            dataPayload.moduleType = this.resources.getString(R.string.EXHIBITOR_CAPS)
        }
        val payload = Payload(dataPayload)
        val request = Request(payload)
        this.exhibitorRemoveBookMarkViewModel.removeBookmark(NetworkUtils.getHeaders(requireContext()), request)
        this.exhibitorRemoveBookMarkViewModel.removeBookmarkResponse.removeObservers(requireActivity())
        this.exhibitorRemoveBookMarkViewModel.removeBookmarkResponse
            .observe(requireActivity(), BoothActionObserver(this, 2))
        DisposableUtils.addTo(
            this.exhibitorRemoveBookMarkViewModel.removeBookmarkEvents.asObservable()
                .subscribe(ResponseHandler(this, 1)),
            this.disposables
        )
    }

    /**
     * Requests one page of team members, with bottomSheetHeight as the page number and pageLimit
     * as the page size. The scroll listener increments bottomSheetHeight before calling, so
     * starting from 0 its first request asks for page 1.
     */
    fun fetchTeamMembers() {
        val dataPayload = ExhibitorListRequest()
        dataPayload.exhibitorId = this.exhibitorId
        dataPayload.currentPage = this.bottomSheetHeight
        dataPayload.limit = this.pageLimit
        val payload = Payload(dataPayload)
        val request = Request(payload)
        this.exhibitorTeamMemberViewModel.fetchTeamMembers(NetworkUtils.getHeaders(requireContext()), request)
        // isNavigating keeps a repeat call from attaching a second response observer.
        if (!this.isNavigating) {
            this.isNavigating = true
            this.exhibitorTeamMemberViewModel.response
                .observe(requireActivity(), BoothProfileObserver(this, 3))
        }
        // Likewise the page buffer subscription is added to disposables only on the first fetch
        // after it was last cleared.
        if (!this.isFilesLoaded) {
            this.isFilesLoaded = true
            DisposableUtils.addTo(
                this.exhibitorTeamMemberViewModel.pageBuffer.asObservable()
                    .subscribe(ProfileScrollListener(this, 2)),
                this.disposables
            )
        }
    }

    /**
     * Logs a social link tap with an empty event name. The action, type, exhibitor id and account
     * travel in the bundle, and the JSON data stays empty.
     */
    fun trackSocialLinkClick(socialAccount: String) {
        val type = AnalyticsModeEnum.TORRITRA.toString()
        val eventType = ""
        val bundle = Bundle()
        bundle.putString("ACTION", TorritraAnalyticsActionEnum.SOCIAL_LINK.toString())
        bundle.putString("TYPE", TorritraAnalyticsTypeEnum.EXHIBITOR.toString())
        bundle.putString("TYPE_ID", this.exhibitorId.toString())
        bundle.putString("SOCIAL_ACCOUNT", socialAccount)
        val eventData = JSONObject()
        AnalyticsUtil(16).trackEvent(
            this.activity,
            type,
            eventType,
            ExhibitorProfileFragment::class.java.getSimpleName(),
            bundle,
            eventData
        )
    }

    /**
     * Prepares the video area by hiding the cover and frame and showing the spinner and relativeD.
     * It then turns a Vimeo link into a player URL for loadVimeoVideo.
     */
    fun loadVideoUrl(url: String) {
        binding.frame.visibility = View.GONE
        binding.coverImage.visibility = View.GONE
        binding.iconTwo.visibility = View.GONE
        binding.progressTwo.visibility = View.VISIBLE
        binding.relativeD.visibility = View.VISIBLE
        val split = url.split("/")
        if (split.isNotEmpty()) {
            // The first pattern matches a word, then digits, then "embed" after vimeo.com, and
            // takes the digits as an event id. Such links only build the status request and do not
            // start playback here.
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
                // The second pattern matches digits followed by "embed" directly after vimeo.com.
                // For a link ending in "vimeo.com/123/embed", vId is "123".
                val pVid = Pattern.compile(".*(www.)?vimeo.com\\/(\\d+)\\/embed($|\\/)")
                val mVid: Matcher = pVid.matcher(url)
                vId = ""
                if (mVid.find()) {
                    vId = mVid.group(2)
                }
                // When neither pattern matches, the video id is taken as the last non-empty "/"-separated
                // segment of the url.
                vURLFinal = if (vId.isNotEmpty()) {
                    "https://player.vimeo.com/video/$vId"
                } else {
                    "https://player.vimeo.com/video/" + (split.lastOrNull { it.isNotEmpty() } ?: "")
                }
                // Only the first call that reaches here starts a player. Later calls just hide the
                // spinner. In the fallback, a URL ending in "/456/" splits with an empty last
                // element, so "456" is used.
                if (isInitialized) {
                    isInitialized = false
                    loadVimeoVideo(vURLFinal)
                } else {
                    binding.progressTwo.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Lists productFiles vertically in recyclerTwo. Each file action reported by the adapter
     * becomes a FILE briefcase request of type EXHIBITOR for this booth.
     */
    fun setupFileList() {
        binding.recyclerTwo.layoutManager = LinearLayoutManager(this.getContextToPass(), RecyclerView.VERTICAL, false)
        fileAdapter = FilesAdapter(
            productFiles, this.requireActivity(),
            this.getContextToPass(),
            "ViewProfileScreen",
            null, { _, _ -> },
            object : FilesAdapter.FileActionListener {
                override fun onFileAction(
                    type: String,
                    filename: String,
                    realFilename: String,
                    position: Int
                ) {


                    val briefcaseActionRequest = BriefcaseActionRequest()
                    briefcaseActionRequest.action = type
                    briefcaseActionRequest.briefcaseType = "FILE"
                    // An empty filename falls back to realFilename, so the request always carries
                    // a name when realFilename has one.
                    briefcaseActionRequest.filename =
                        if (filename!!.isNotEmpty()) filename else realFilename
                    briefcaseActionRequest.realFilename = realFilename
                    briefcaseActionRequest.type = "EXHIBITOR"
                    briefcaseActionRequest.typeId = exhibitorId.toString()

                    val payload = Payload(briefcaseActionRequest)
                    exhibitorFilesViewModel.performFileAction(Request(payload))

                    // the result observer is registered only once
                    if (!isExpanded) {
                        isExpanded = true
                        exhibitorFilesViewModel.actionResponse.observe(
                            requireActivity(),
                            BoothProfileObserver(this@ExhibitorProfileFragment, 5)
                        )
                        // This refresh sits inside the guard, so only the first action after the
                        // observer is attached refreshes its row.
                        fileAdapter!!.notifyItemChanged(position)
                    }
                }
            }, exhibitorId.toString()
        )

        binding.recyclerTwo.adapter =
            fileAdapter
    }

    /**
     * Stores the callback in listener2.
     */
    fun setListener(listner: ResultCallback) {
        this.listener2 = listner
    }

    /**
     * Product images scroll horizontally. The adapter gets the exhibitor id and name, with the
     * name falling back to an empty string.
     */
    fun setupImageList() {
        binding.recyclerFour.layoutManager =
            LinearLayoutManager(this.activity, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerFour.adapter =
            ProductImagesAdapter(productImages, this.requireActivity(), this.getActivityToPass(), exhibitorId , exhibitorDetail?.name ?: "")
    }


    /**
     * Product videos scroll horizontally. Unlike the image list, the name is passed as is and may
     * be null.
     */
    fun setupVideoList() {
        binding.recyclerOne.layoutManager =
            LinearLayoutManager(this.activity, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerOne.adapter =
            ProductVideoAdapter(videos, this.requireActivity(), this.getActivityToPass(), exhibitorDetail?.name, exhibitorId)
    }

    /**
     * Stores the code in bottomSheetState, which the play branch of onClick reads, and switches
     * progressOne and the play or pause icon by comparing the code with the BottomSheetBehavior
     * state constants. Dragging and expanded show the pause icon, only expanded also shows
     * progressOne, and any other code shows the play icon.
     */
    override fun onCodeReceived(code: Int) {
        bottomSheetState = code
        when (code) {
            BottomSheetBehavior.STATE_DRAGGING -> {
                if (binding.progressOne.getVisibility() == View.VISIBLE) {
                    binding.progressOne.setVisibility(View.GONE)
                }
                binding.imageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireActivity(),
                        android.R.drawable.ic_media_pause
                    )
                )
            }

            BottomSheetBehavior.STATE_EXPANDED -> {
                if (binding.progressOne.getVisibility() == View.GONE) {
                    binding.progressOne.setVisibility(View.VISIBLE)
                }
                binding.imageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireActivity(),
                        android.R.drawable.ic_media_pause
                    )
                )
            }

            else -> {
                if (binding.progressOne.getVisibility() == View.VISIBLE) {
                    binding.progressOne.setVisibility(View.GONE)
                }
                binding.imageView.setImageDrawable(
                   ContextCompat.getDrawable(
                        requireActivity(),
                       android.R.drawable.ic_media_play
                    )
                )
            }
        }
    }

    /**
     * Sets the bar from a numeric string and the heading from exact matches: "0" gives RATE_US and
     * "1" to "5" give YOU_RATED_US. A non-numeric value leaves the bar unchanged. A value such as
     * "3.0" or "" leaves the heading unchanged.
     */
    fun updateRating(rating: String) {
        try {
            binding.ratingBar.rating = rating.toFloat()
        } catch (e: Exception) {
        }
        when (rating) {
            "0" -> {
                binding.headingSix.text = resources.getString(R.string.RATE_US)
            }

            "1" -> {
                binding.headingSix.text = resources.getString(R.string.YOU_RATED_US)
            }

            "2" -> {
                binding.headingSix.text = resources.getString(R.string.YOU_RATED_US)
            }

            "3" -> {
                binding.headingSix.text = resources.getString(R.string.YOU_RATED_US)
            }

            "4" -> {
                binding.headingSix.text = resources.getString(R.string.YOU_RATED_US)
            }

            "5" -> {
                binding.headingSix.text = resources.getString(R.string.YOU_RATED_US)
            }
        }
    }

    /**
     * Rooms scroll horizontally, and the adapter gets this class's simple name as its source.
     */
    fun setupRoomList() {

        binding.recyclerFive.layoutManager =
            LinearLayoutManager(this.activity, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerFive.adapter =
            RoomsAdapter(rooms, this.requireActivity(), requireContext(), ExhibitorProfileFragment::class.java.simpleName)

    }

     /**
      * Replaces tabIcons with drawable resource ids, which setupTabs reads by page index.
      */
     fun setColors(colorsNew: IntArray) {
        tabIcons = colorsNew
    }

    /**
     * Adds one styled CheckBox per comma-separated tag to flowLayout, with each tag trimmed. The
     * checkboxes are appended, and children already in flowLayout stay.
     */
    fun addTagCheckBoxes() {
        val colorsCsv2 = tags.split(",").map { it.trim() }

        val bodyCTACOLOR: Int = HDSThemeColorHelper.getColorForKey(
            requireContext(), resources.getString(R.string.SECONDARY_FONT_COLOR_BODY_20)

        )
        val ctaSurface = HDSThemeColorHelper.getColorForKey(
            requireContext(),  resources.getString(R.string.STATE_HOVER_90)

        )
        val chipLabel = HDSThemeColorHelper.getColorForKey(
            requireContext(), resources.getString(R.string.SECONDARY_FONT_COLOR_BODY_20)

        )

        // Ids start at 1 and follow list order, e.g. "a, b" gives checkboxes 1 and 2 labelled "a"
        // and "b". An empty tags value still splits into one empty entry, so it adds one blank
        // checkbox.
        for ((index, it) in colorsCsv2.withIndex()) {
        val id: Int = index+1
        val view = it

            val checkbox = CheckBox(getContextToPass()).apply{
                this.id = id
                this.includeFontPadding = false

                // Every state uses the same surface colour and _4sdp corner, so pressing, focusing
                // or checking does not change the background.
                val backgroundBorderDrawable =StateListDrawable() .apply {
                    addState(
                        intArrayOf(android.R.attr.state_pressed), BackgroundDrawableBuilder.build(
                            ctaSurface, this@ExhibitorProfileFragment.resources.getDimension(R.dimen._4sdp), 0, ctaSurface, 0
                        )
                    )
                    addState(
                        intArrayOf(android.R.attr.state_focused), BackgroundDrawableBuilder.build(
                            ctaSurface, this@ExhibitorProfileFragment.resources.getDimension(R.dimen._4sdp), 0, ctaSurface, 0
                        )
                    )
                    addState(
                        intArrayOf(android.R.attr.state_checked), BackgroundDrawableBuilder.build(
                            ctaSurface, this@ExhibitorProfileFragment.resources.getDimension(R.dimen._4sdp), 0, ctaSurface, 0
                        )
                    )
                    addState(
                        intArrayOf(), BackgroundDrawableBuilder.build(
                            ctaSurface, this@ExhibitorProfileFragment.resources.getDimension(R.dimen._4sdp), 0, ctaSurface, 0
                        )
                    )
                }

                // ColorStateList takes the first state that matches: checked uses chipLabel, and
                // pressed or not pressed use bodyCTACOLOR. Both colours come from the same theme
                // key, so the text colour is the same in every state.
                val states = arrayOf(
                    intArrayOf(android.R.attr.state_checked),
                    intArrayOf(android.R.attr.state_pressed),
                    intArrayOf(-android.R.attr.state_pressed)
                )
                val colors = intArrayOf(
                   chipLabel, bodyCTACOLOR,bodyCTACOLOR
                )
                val colorStateList = ColorStateList(states, colors)

                // Removing the button drawable leaves only text and background, so each tag
                // renders as a chip.
                buttonDrawable = null
                text = view
                gravity = Gravity.CENTER
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                compoundDrawablePadding = 14
                typeface = ResourcesCompat.getFont(
                    requireContext(),
                    R.font.cc_poppins_regular_400
                )
                background = backgroundBorderDrawable
                setTextColor(colorStateList)


                val horizontalPadding = this@ExhibitorProfileFragment.resources.getDimension(R.dimen._12sdp).toInt()
                val verticalPadding = this@ExhibitorProfileFragment.resources.getDimension(R.dimen._2sdp).toInt()

                setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)

                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,  // Width
                    LinearLayout.LayoutParams.WRAP_CONTENT   // Height
                )

            }
            // The checkbox ids run from 1 upwards in list order. Ids repeat if this method runs
            // again on the same flowLayout.
            binding.flowLayout.addView(checkbox)


        }

    }

    /**
     * Opens a yes/no bottom sheet. SponsorConsentUpdater receives BOOKMARK_SAVE and this fragment
     * and handles the answer.
     */
    fun showDialog(
        BOOKMARK_SAVE: Boolean,
        t: String,
        message: String,
        ok: String,
        cancel: String
    ) {
        AppUtils.showYesNoBottomSheet(
            this.requireActivity(),
            t,
            message,
            ok,
            cancel,
            SponsorConsentUpdater(BOOKMARK_SAVE, this))
    }
    /**
     * Marks the sheet dismissed, clears the Rx disposables held by each view model and removes the
     * dim flag. this.dialog and its window are dereferenced with !!, so both must exist here.
     */
    override fun onCancel(dialog: DialogInterface) {
        dismissed = true
        viewModel.disposables.clear()

        exhibitorAddBookMarkViewModel.disposables.clear()

        exhibitorRemoveBookMarkViewModel.disposables.clear()

        exhibitorRatingViewModel.disposables.clear()

        exhibitorTeamMemberViewModel.disposables.clear()

        exhibitorFilesViewModel.disposables.clear()

        weldeTecViewModel.compositeDisposable.clear()

        (this.dialog!!.window!!).clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        super.onCancel(dialog)

    }

    /**
     * Dispatches taps by view id. Each branch reads exhibitorDetail, which stays null until a load
     * succeeds.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.profileLayout -> {
                if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }
            }
            R.id.overlayWebView -> {
                if (loaded) {
                    toggleOverlay()
                }
            }
            // The tap is logged with the tag source when there is one, otherwise with source
            // "booth".
            R.id.llBookMark -> {
                val bundle = Bundle()
                val hashMapEvent = JSONObject()
                if (taggedEntitySource.isNotEmpty()) {
                    hashMapEvent.put("source", "tag")
                    hashMapEvent.put("tag source", taggedEntitySource)
                } else {
                    hashMapEvent.put("source", "booth")
                }
                hashMapEvent.put("booth id", exhibitorId)
                hashMapEvent.put("booth name", exhibitorDetail?.name)
                hashMapEvent.put("booth type", exhibitorDetail?.category)
                AnalyticsTracker().trackEvent(
                    requireActivity(),
                    AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                    "bookmark booth",
                    this::class.java.simpleName,
                    bundle,
                    hashMapEvent
                )
                // buttonOne is disabled here and is not re-enabled in this method.
                bookmarkEnabled = false
                binding.buttonOne.isEnabled = false
                // The stored flag is flipped before the request, so exhibitorDetail shows the new
                // state while the request runs.
                if (exhibitorDetail?.isBookmark == true) {
                    exhibitorDetail?.isBookmark = false
                    requestRemoveBookmark()
                } else {
                    exhibitorDetail?.isBookmark = true
                    requestAddBookmark()
                }
            }
            // Opens BaseFragment3 on the activity's fragment manager with the members list,
            // navigateResponse and booth details. Name and category fall back to empty strings.
            R.id.llChat -> {
                val member = BaseFragment3.newInstance(members, navigateResponse, exhibitorId, exhibitorDetail?.name ?: "", exhibitorDetail?.category ?: "")
                member.show(
                    (getActivityToPass() as FragmentActivity).supportFragmentManager,
                    BaseFragment3.TAG
                )
                // buttonTwo is disabled for 200 ms to block a second tap from opening a second
                // sheet.
                binding.buttonTwo.isEnabled = false
                Handler(Looper.getMainLooper()).postDelayed({
                    binding.buttonTwo.isEnabled = true
                }, 200)

            }
            R.id.llBack -> {
                dismiss()
            }
            // ACTION_CALL needs CALL_PHONE. The number is "tel:" followed by code, a space and
            // phone. Without the permission, only the request with code 1 is made.
            R.id.llCall -> {
                val intent = Intent(Intent.ACTION_CALL)
                intent.data = "tel:${exhibitorDetail?.phoneCode} ${exhibitorDetail?.phone}".toUri()
                if (ContextHelper.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.CALL_PHONE
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    startActivity(intent)
                } else {
                    requestPermissions(arrayOf(Manifest.permission.CALL_PHONE), 1)
                }
            }
            // The tap is logged with its action, type and exhibitor id in the bundle before the
            // chooser opens.
            R.id.llEmail -> {
                val bundle = Bundle()
                bundle.putString(
                    "ACTION",
                    AnalyticsEnum.TorritraAnalyticsActionEnum.EMAIL_ID.toString()
                )
                bundle.putString(
                    "TYPE",
                    AnalyticsEnum.TorritraAnalyticsTypeEnum.EXHIBITOR.toString()
                )
                bundle.putString("TYPE_ID", exhibitorId.toString())
                AnalyticsTracker().trackEvent(
                    getActivityToPass(),
                    AnalyticsEnum.AnalyticsModeEnum.TORRITRA.toString(),
                    "",
                    this::class.java.simpleName,
                    bundle,
                    JSONObject()
                )
                val intent = Intent(Intent.ACTION_SEND)
                intent.putExtra(Intent.EXTRA_EMAIL, exhibitorDetail?.email)
                // message/rfc822 limits the chooser to apps that handle email.
                intent.type = "message/rfc822"
                startActivity(Intent.createChooser(intent, "Choose an Email client :"))
            }
            R.id.llVisitWebsite -> {
                trackSocialLinkClick(AnalyticsEnum.TorritraSocialAccountsEnum.WEBSITE.toString())
                if (exhibitorDetail?.websiteUrl != null && exhibitorDetail?.websiteUrl?.isNotEmpty() == true) {
                    val url = Uri.parse(
                        if (exhibitorDetail?.websiteUrl?.startsWith("http://") == true || exhibitorDetail?.websiteUrl?.startsWith(
                                "https://"
                            ) == true
                        ) {
                            exhibitorDetail?.websiteUrl
                        } else {
                            "http://${exhibitorDetail?.websiteUrl}"
                        }
                    )
                    val intent = Intent(Intent.ACTION_VIEW).setData(url)
                    startActivity(intent)
                }
            }
            R.id.llFacebook -> {
                trackSocialLinkClick(AnalyticsEnum.TorritraSocialAccountsEnum.FACEBOOK.toString())
                if (exhibitorDetail?.fbUrl != null && exhibitorDetail?.fbUrl?.isNotEmpty() == true) {
                    val url = Uri.parse(
                        if (exhibitorDetail?.fbUrl?.startsWith("http://") == true || exhibitorDetail?.fbUrl?.startsWith(
                                "https://"
                            ) == true
                        ) {
                            exhibitorDetail?.fbUrl
                        } else {
                            "http://${exhibitorDetail?.fbUrl}"
                        }
                    )
                    val intent = Intent(Intent.ACTION_VIEW).setData(url)
                    startActivity(intent)
                }
            }
            R.id.llTwitter -> {
                trackSocialLinkClick(AnalyticsEnum.TorritraSocialAccountsEnum.TWITTER.toString())
                if (exhibitorDetail?.twitterUrl != null && exhibitorDetail?.twitterUrl?.isNotEmpty() == true) {
                    val url = Uri.parse(
                        if (exhibitorDetail?.twitterUrl?.startsWith("http://") == true || exhibitorDetail?.twitterUrl?.startsWith(
                                "https://"
                            ) == true
                        ) {
                            exhibitorDetail?.twitterUrl
                        } else {
                            "http://${exhibitorDetail?.twitterUrl}"
                        }
                    )
                    val intent = Intent(Intent.ACTION_VIEW).setData(url)
                    startActivity(intent)
                }
            }
            R.id.llLinkdin -> {
                trackSocialLinkClick(AnalyticsEnum.TorritraSocialAccountsEnum.LINKEDIN.toString())
                val url = Uri.parse(
                    if (exhibitorDetail?.linkedUrl!!.startsWith("http://") || exhibitorDetail?.linkedUrl!!.startsWith(
                            "https://"
                        )
                    ) {
                        exhibitorDetail?.linkedUrl
                    } else {
                        "http://${exhibitorDetail?.linkedUrl}"
                    }
                )
                if (exhibitorDetail?.linkedUrl?.isNotEmpty() == true) {
                    val intent = Intent(Intent.ACTION_VIEW).setData(url)
                    startActivity(intent)
                }
            }
            R.id.llInstagram -> {
                trackSocialLinkClick(AnalyticsEnum.TorritraSocialAccountsEnum.INSTAGRAM.toString())
                val url = Uri.parse(
                    if (exhibitorDetail?.instagramUrl!!.startsWith("http://") || exhibitorDetail?.instagramUrl!!.startsWith(
                            "https://"
                        )
                    ) {
                        exhibitorDetail?.instagramUrl
                    } else {
                        "http://${exhibitorDetail?.instagramUrl}"
                    }
                )
                if (exhibitorDetail?.instagramUrl?.isNotEmpty() == true) {
                    val intent = Intent(Intent.ACTION_VIEW).setData(url)
                    startActivity(intent)
                }
            }
            // The number is used as stored, with no formatting, in the send link's phone
            // parameter.
            R.id.llWhatsApp -> {
                trackSocialLinkClick(AnalyticsEnum.TorritraSocialAccountsEnum.WHATSAPP.toString())
                if (exhibitorDetail?.whatsappNo != null && exhibitorDetail?.whatsappNo?.isNotEmpty() == true) {
                    // The app counts as installed when its package info resolves. In that case the
                    // link opens inside that app when an activity accepts it, and errors are only
                    // logged. Otherwise the same link opens in whichever app handles it.
                    var isWhatsappInstalled: Boolean
                    val packageManager: PackageManager = getContextToPass().packageManager
                    try {
                        packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES)
                        isWhatsappInstalled = true
                    } catch (e: PackageManager.NameNotFoundException) {
                        isWhatsappInstalled = false
                    }
                    if (isWhatsappInstalled) {
                        val phoneNumberWithCountryCode = "${exhibitorDetail?.whatsappNo ?: ""}"
                        val url = "https://api.whatsapp.com/send?phone=$phoneNumberWithCountryCode"
                        val sendIntent = Intent(Intent.ACTION_VIEW)
                        try {
                            sendIntent.setPackage("com.whatsapp")
                            sendIntent.data = url.toUri()
                            if (sendIntent.resolveActivity(packageManager) != null) {
                                getContextToPass().startActivity(sendIntent)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        val url = "https://api.whatsapp.com/send?phone=${exhibitorDetail?.whatsappNo?:""}"
                        val intent = Intent(Intent.ACTION_VIEW).setData(url.toUri())
                        startActivity(intent)
                    }
                }
            }
            // If the booth already has the user's details, the menu offers the hide option through
            // HideDetailsMenuListener. Otherwise the consent dialog asks to share them.
            R.id.llShareDetails -> {
                if (isDetailsShared) {
                    // The PopupMenu constructor with gravity and style arguments needs API 22. On
                    // older versions the tap does nothing while details are shared.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                        val popup = PopupMenu(requireActivity(), binding.llShareDetails, Gravity.START, 1, R.style.PopupMenu)
                        popup.inflate(R.menu.vb_detail_menu_option)
                        popup.setOnMenuItemClickListener(HideDetailsMenuListener(this))
                        popup.show()
                    }
                } else {
                    showDialog(
                        true,
                        getString(R.string.SHARE_WITH, exhibitorDetail?.name),
                        getString(R.string.SHARE_WITH_DESC, exhibitorDetail?.name),
                        getString(R.string.PROCEED),
                        getString(R.string.DECLINE)
                    )
                }
            }
            R.id.tvCtaLabel -> {
                val bundle = Bundle()
                bundle.putString(
                    "ACTION", AnalyticsEnum.TorritraAnalyticsActionEnum.CTA_CLICK.toString()
                )
                bundle.putString(
                    "TYPE", AnalyticsEnum.TorritraAnalyticsTypeEnum.EXHIBITOR.toString()
                )
                bundle.putString("TYPE_ID", exhibitorId.toString())
                AnalyticsTracker().trackEvent(
                    getActivityToPass(),
                    AnalyticsEnum.AnalyticsModeEnum.TORRITRA.toString(),
                    "",
                    this::class.java.simpleName,
                    bundle,
                    JSONObject()
                )
                if (!exhibitorDetail?.ctaLink.isNullOrEmpty()) {
                    exhibitorDetail?.ctaLink =
                        if (exhibitorDetail?.ctaLink?.startsWith("http://") == true || exhibitorDetail?.ctaLink?.startsWith(
                                "https://"
                            ) == true
                        ) {
                            exhibitorDetail?.ctaLink
                        } else {
                            "http://${exhibitorDetail?.ctaLink}"
                        }
                    val intent = Intent(Intent.ACTION_VIEW).setData(Uri.parse(exhibitorDetail?.ctaLink))
                    startActivity(intent)
                }
            }
            // Works only once loaded is true. The page in webView must define play and pause. Any
            // code other than 1 plays and toggles the overlay, while 1 pauses and makes sure the
            // overlay is shown.
            R.id.play -> {
                if (loaded) {
                    val bundle = Bundle()
                    val hashMapEvent = JSONObject()
                    hashMapEvent.put("section", "booth")
                    hashMapEvent.put("booth id", exhibitorId)
                    hashMapEvent.put("booth name", exhibitorDetail?.name)
                    AnalyticsTracker().trackEvent(
                        requireActivity(),
                        AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                        "watch video",
                        this::class.java.simpleName,
                        bundle,
                        hashMapEvent
                    )
                    if (bottomSheetState != 1) {
                        binding.webView.loadUrl("javascript:play();")
                        toggleOverlay()
                    } else {
                        binding.webView.loadUrl("javascript:pause();")
                        if (binding.relativeB.visibility == View.GONE) {
                            binding.relativeB.startAnimation(slideInAnimation)
                            binding.relativeB.visibility = View.VISIBLE
                        }
                    }

                }

            }
        }
    }


    /**
     * Landscape hides cardView, appBar, container and coordinator and makes the activity window
     * fullscreen. Portrait reverses both. Other orientations change nothing.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                // Landscape mode changes
                activity.apply {
                    window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                }
                binding.cardView.visibility=GONE
                binding.appBar.visibility = GONE
                binding.container.visibility=GONE
                binding.coordinator.visibility=GONE
            }
            Configuration.ORIENTATION_PORTRAIT -> {
                // Portrait mode changes
                activity.apply {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                }
                binding.cardView.visibility= VISIBLE

                binding.appBar.visibility = VISIBLE
                binding.container.visibility=VISIBLE
                binding.coordinator.visibility=VISIBLE
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
       arguments
    }

    /**
     * Builds the BottomSheetDialog and puts the inflated layout in it. It assigns activity and
     * appContext, which everything else reads through getActivityToPass and getContextToPass,
     * starts the navigation request, and sizes the sheet to open at two thirds of the screen, with
     * the notch and profile header following the slide offset.
     */
    @SuppressLint("IntentReset", "UseCompatLoadingForDrawables")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The dialog starts dimmed. onStateChanged removes the dim while the sheet is expanded.
        WindowFlagAdder.addFlags(bottomSheetDialog,WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        // ADJUST_PAN shifts the window to keep a focused field visible instead of resizing the
        // sheet.
        bottomSheetDialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        // this forces a new layout inflation everytime
        binding = ViewBindingInflater.inflate(componentContext,R.layout.fragment_virtual_booth_view_profile, null, false,
            "inflate(\n            LayoutInflater.from(context),\n            R.layout.fragment_virtual_booth_view_profile,\n            null,\n            false\n        )") as ActivityMeetingBinding
        bottomSheetDialog.setContentView(binding.root)
        activity=requireActivity()
        appContext=requireContext()
        // Each dialog starts with isDetailsShared false and the shimmer showing.
        // onExhibitorDetailLoaded sets the real value and shows relativeE.
        isDetailsShared = false
        binding.shimmer.visibility = VISIBLE
        binding.relativeE.visibility = GONE
         // The navigation result is observed with the activity as owner, and onDestroyView removes
         // that observer.
         navigationViewModel.loadNavigation()
        navigationViewModel.navigateResponse.observe(requireActivity(), BoothProfileObserver(this, 0))

        // binding.root has a parent only after setContentView above. BottomSheetBehavior.from
        // throws if that parent's layout params carry no BottomSheetBehavior.
        val parent = binding.root.parent as View
        bottomSheetBehavior = BottomSheetBehavior.from(parent)
        val notchHeight = resources.getDimension(R.dimen._10dp).toInt()
        run {
            val relNotch = binding.relNotch
            val params = LayoutParamsUtils.getLayoutParams(relNotch,"fragmentDorteRexViewProfileBinding.relNotch", "null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
            params.height = notchHeight
            relNotch.layoutParams = params
        }
        run {
            val viewProfile = binding.viewProfile
            val params = viewProfile.layoutParams
            params.height = 0
            viewProfile.layoutParams = params
        }
        // The peek height is two thirds of the display. For example, a 2400 px display gives 2400
        // - 800 = 1600 px. The root's minimum height matches it, so the collapsed sheet is filled.
        bottomSheetBehavior.peekHeight =
            (Resources.getSystem().displayMetrics.heightPixels -
                    Resources.getSystem().displayMetrics.heightPixels / 3)
        binding.root.minimumHeight = bottomSheetBehavior.peekHeight

        val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheetSlide: View, slideOffset: Float) {
                // Offsets below 0, reported while the sheet moves below its peek height, are
                // ignored, so the sizes keep their collapsed values.
                if (slideOffset in 0.0..1.0) {
                    binding.appBar.alpha=slideOffset
                    binding.iconTwo.alpha=slideOffset
                    binding.viewProfile.visibility=VISIBLE
                    run {
                        // Setting Height for Custom Notch view
                        val relNotch = binding.relNotch
                        val params =LayoutParamsUtils.getLayoutParams(relNotch,"fragmentDorteRexViewProfileBinding.relNotch","null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
                        // The notch shrinks as the sheet rises. With notchHeight 30 and offset 0.5
                        // it is 15 px, and it reaches 0 when fully expanded.
                        params.height = ((1 - slideOffset) * notchHeight).toInt()
                        relNotch.layoutParams = params
                    }
                    // Setting Height for the profile view which appears when the sheet slides up
                    run {
                        val targetY = contentHeight
                        val viewProfile = binding.viewProfile
                        val params = viewProfile.layoutParams
                        // viewProfile grows towards contentHeight. At offset 0.5 with
                        // contentHeight 800 it is 400 px. Before contentLayout has been measured,
                        // contentHeight is 0 and the view stays flat.
                        params.height = (targetY * slideOffset).toInt()
                        viewProfile.layoutParams = params
                    }
                }
            }
            // The dim is off only in STATE_EXPANDED, and any other state, dragging included, turns
            // it back on. STATE_HIDDEN dismisses the fragment.
            @SuppressLint("SourceLockedOrientationActivity")
            override fun onStateChanged(bottomSheetDialogView: View, newState: Int) {
                when (BottomSheetBehavior.STATE_EXPANDED == newState) {
                    true -> {
                        WindowFlagClearer.clearFlags(bottomSheetDialog,WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                    }

                    false -> {
                        WindowFlagAdder.addFlags(bottomSheetDialog,WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                    }
                }
                when (BottomSheetBehavior.STATE_HIDDEN == newState) {
                    true -> {
                        dismiss()
                    }

                    false -> {}
                }
            }
        }
        bottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback)
        // The sheet starts collapsed, so it opens at the peek height.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        return bottomSheetDialog
    }

    /**
     * The observers were registered with the activity as owner, so they would outlive this view.
     * They are removed here along with the EventBus registration made in onStart.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        navigationViewModel.navigateResponse.removeObservers(requireActivity())
        exhibitorTeamMemberViewModel.response.removeObservers(requireActivity())
        exhibitorFilesViewModel.actionResponse.removeObservers(requireActivity())
        weldeTecViewModel.unlikeResult.removeObservers(requireActivity())
        weldeTecViewModel.error.removeObservers(requireActivity())
        viewModel.profileResponse.removeObservers(requireActivity())
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Runs the same clean-up as onCancel for any dismissal, again expecting the dialog and its
     * window to exist.
     */
    override fun onDismiss(dialog: DialogInterface) {
        dismissed = true
        viewModel.disposables.clear()
        exhibitorAddBookMarkViewModel.disposables.clear()
        exhibitorRemoveBookMarkViewModel.disposables.clear()
        exhibitorRatingViewModel.disposables.clear()
        exhibitorTeamMemberViewModel.disposables.clear()
        exhibitorFilesViewModel.disposables.clear()
        weldeTecViewModel.compositeDisposable.clear()
        this.dialog!!.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        super.onDismiss(dialog)
    }

    /**
     * Clearing disposables drops every Rx subscription made through addTo. isFilesLoaded is reset
     * so that the next fetchTeamMembers subscribes to pageBuffer again.
     */
    override fun onPause() {
        disposables.clear()
        isFilesLoaded = false
        super.onPause()

    }


    /**
     * Reacts on the main thread to socket messages by marking tabs that have new activity. Each
     * message is parsed from JSON into a SocketMessage.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSocketRecieveEvent(event: SocketEvent?) {
        if (event?.message != null) {
            val socketMessage =
                Gson().fromJson(event.message.toString(), SocketMessage::class.java)
            if (socketMessage != null) {
                // Only events of this exhibitor's booth channel are handled
                val builder = StringBuilder("booth_")
                // The channel name is "booth_", then what StringBuilderAppender appends from
                // AppConfig followed by '_', then exhibitorId. It uses the current exhibitorId, so
                // after the profile loads it follows the response's id.
                StringBuilderAppender.appendValueAndChar(AppConfig.instance, builder, '_')
                val strGroupName = builder.append(exhibitorId).toString()
                if (socketMessage.group != null && socketMessage.group == strGroupName) {
                    val strCommand = socketMessage.data
                    if (strCommand != null) {
                        // type is the main command and payload.action the sub-command. Both
                        // default to empty, and an empty type ends the handling.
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

                        if (strMainCommand != null && strMainCommand.isNotEmpty()) {
                            if (strMainCommand.equals("CHAT", true)) {
                                if (strMessageCommand.equals("MESSAGE", true)) {
                                    highlightTab(resources.getString(R.string.LIVE_CHAT))
                                } else if (strMessageCommand.equals("DELETE", true)) {
                                    highlightTab(resources.getString(R.string.LIVE_CHAT))
                                }
                            }

                            // For a Q&A ASK from a non-host, a booth with pageIndex 1 highlights
                            // only approved questions (approvalStatus 1), and otherwise highlights
                            // every question. For a host (isFullScreen), every question highlights
                            // the tab. Without a Q&A tab, highlightTab finds no position and does
                            // nothing.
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
                                    // An "accept" sub-command, in any case, highlights Q&A only
                                    // for non-hosts when pageIndex is 1.
                                    if (!isFullScreen) if (pageIndex == 1) highlightTab(
                                        resources.getString(
                                            R.string.QNA
                                        )
                                    )
                                }
                            }
                            // Only a poll whose status is exactly "LIVE" marks the polls tab.
                            if (strMainCommand.equals("POLL", true)) {
                                if (strCommand.payload?.data?.status == "LIVE")
                                    highlightTab(resources.getString(R.string.POLLS))
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Registers once per start. onDestroyView unregisters.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

    }


    /**
     * Requests the profile for exhibitorId, sending tabNames as categoryList. The response
     * observer and the events subscription are each attached once, guarded by isBookmarked and
     * isContactShown.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (isAdded() && activity != null) {
            val exhirbotrIdd = ExhibitorListRequest()
            exhirbotrIdd.exhibitorId = exhibitorId
            exhirbotrIdd.categoryList = tabNames
            val payloadd = Payload(exhirbotrIdd)
            val requestt = Request(payloadd)
            viewModel.loadProfile(
                NetworkUtils.getHeaders(requireContext()), exhibitorId, requestt
            )
            if (!isBookmarked) {
                isBookmarked = true
                viewModel.profileResponse.observe(
                    requireActivity(),
                    BoothProfileObserver(
                        this,
                        1
                    )
                )
            }
            if (!isContactShown) {
                isContactShown = true
                viewModel.profileEvents.asObservable().subscribe(ProfileScrollListener(this, 1))
                    .addTo(disposables)
            }
        }

    }

    /**
     * text must hold an integer, and a null throws through !!. It becomes columnCount, the
     * duration the seek bar uses to turn percentages into seconds, and is shown in textTwo.
     */
    override fun onTextReceived(text: String?) {
        columnCount = text!!.toInt()
        AppUtils.setCountdownText(requireActivity(), text.toInt(), binding.textTwo)
    }

    /**
     * Shows the video area and loads a YouKu embed page for the given id into webViewTwo, with
     * JavaScript on, no caching, no zoom and autoplay allowed.
     */
    fun loadVideo(youKuVid: String?) {
        binding.frame.visibility = View.GONE
        binding.coverImage.visibility = View.GONE
        binding.iconTwo.visibility = View.GONE
        binding.progressTwo.visibility = View.VISIBLE
        binding.relativeD.visibility = View.VISIBLE
        binding.webViewTwo.apply {
            webViewClient = WelcomeVideoActivity.ProgressWebViewClient(binding.progressTwo, binding.webViewTwo)
            settings.mediaPlaybackRequiresUserGesture = false
            setBackgroundColor(this@ExhibitorProfileFragment.resources.getColor(android.R.color.black))
            settings.pluginState = WebSettings.PluginState.ON
            webChromeClient = VideoChromeClient(getActivityToPass())
            settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
            settings.javaScriptEnabled = true
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            settings.builtInZoomControls = false
            settings.setSupportZoom(false)
            settings.loadWithOverviewMode = true
            settings.useWideViewPort = true
        }

        // The id is escaped so it cannot break out of the iframe's src attribute
        val ver =
            "<!doctype html><html class=\"no-js\" lang=\"\"><head>    <meta charset=\"utf-8\">    <meta http-equiv=\"X-UA-Compatible\" content=\"IE=edge\">        <meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">    <meta name=\"description\" content=\"\"><style>body { margin: 0; width:100%%; height:100%%; background-color:#000; }html { width:100%%; height:100%%; background-color:#000; }.container iframe, .container object, .container embed { position: absolute;top: 0; left: 0; width: 100%% !important; height: 100%% !important; }</style><script src=\" https://player.youku.com/unifull/js/youku-player.umd.min.js?v=20190416\"></script></head><body><div class=\"video\"><iframe id=\"test\" src=\"https://player.youku.com/embed/" + youKuVid?.let { TextUtils.htmlEncode(it) } + "\" frameborder=\"0\"allowfullscreen=\"allowfullscreen\" style=\"position: absolute; top: 0; left: 0; width: 100%; height: 100%;\"></iframe></div></body></html>"
        // The base URL gives the page an https origin on the YouKu domain.
        binding.webViewTwo.loadDataWithBaseURL(
            "https://www.youku.com/",
            ver,
            "text/html",
            "utf-8",
            null
        )
    }

    /**
     * Attaches, once, the observers of the "I am interested" (sponsor consent) result: the answer
     * updates the share button, and an error is shown. The flags are the same once-only guards
     * SponsorConsentUpdater uses, so the observers are never stacked.
     */
    fun observeInterestedClick() {
        if (!isCollapsed) {
            isCollapsed = true
            weldeTecViewModel.unlikeResult.observe(requireActivity(), BoothActionObserver(this, 1))
        }
        if (!isFullyExpanded) {
            isFullyExpanded = true
            weldeTecViewModel.error.observe(requireActivity(), BoothProfileObserver(this, 2))
        }
    }

    /** Closes the sheet whose profile could not be loaded, if it is still shown. */
    fun finishParent() {
        if (isAdded) {
            // dismissAllowingStateLoss avoids the IllegalStateException that dismiss throws if
            // this delayed error callback runs after the activity has saved its state.
            dismissAllowingStateLoss()
        }
    }
}
