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
import app.callbacks.ResultCallback
import app.databinding.ActivityMeetingBinding
import app.rx.disposables.DisposableContainer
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

/**
 * Exhibitor profile screen: companion factory, tab pager adapter, fields and constructor.
 */
class ExhibitorProfileFragment : HiltFragment(TAG), View.OnClickListener, WebCallback {

    companion object {
        private val TAG = ExhibitorProfileFragment::class.java.simpleName
        /**
         * Values are written to fields, not into the arguments Bundle, so a fragment the framework
         * recreates from its default constructor gets exhibitorId 0 and empty strings.
         */
        fun newInstance(exhibitorId: Int, taggedEntitySourceVB: String = "", expoFpUrl: String = ""): ExhibitorProfileFragment =
            ExhibitorProfileFragment().apply {
                this.exhibitorId = exhibitorId
                this.taggedEntitySource = taggedEntitySourceVB
                this.expoFpUrl = expoFpUrl
                // The Bundle is always empty; it only makes arguments non-null.
                arguments = Bundle()
            }
    }

    lateinit var binding: ActivityMeetingBinding
    lateinit var activity: Activity
    lateinit var appContext: Context
    private var bottomSheet: BottomSheetBehavior<*>? = null
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    private var bottomSheetDialog: BottomSheetDialog? = null
    lateinit var fileAdapter: FilesAdapter
    private var exhibitorAdapter: MemberListAdapter? = null
    private var linearLayoutManager: LinearLayoutManager? = null
    private var exhibitorDetail: ExhibitorDetailResponse? = null
    /**
     * Four icons; any index past 3 throws ArrayIndexOutOfBoundsException.
     */
    private var tabIcons = intArrayOf(
        R.drawable.ic_live_chat,
        R.drawable.ic_team_members,
        R.drawable.ic_poll,
        R.drawable.ic_ask_question
    )
    /**
     * Starts empty, so it needs at least pageCount titles before the pager asks the adapter for
     * one.
     */
    private var tabTitles = arrayOf<String>()
    private val disposables = DisposableContainer()
    private val typedValue = TypedValue()
    private var slideOutAnimation: Animation? = null
    private var slideInAnimation: Animation? = null
    var handler: Handler? = null
    private var pendingRunnable: Runnable? = null
    private var bottomSheetState = 0
    var pageLimit = 10
    var itemCount = 0
    var bannerCount = 0
    var lastPosition = 0
    private val tabPositions = HashMap<String, Int>()
    var listener: WebCallback? = null
    private var listener2: ResultCallback? = null
    var columnCount = 0
    private var tabNames: ArrayList<String> = arrayListOf()
    private var rooms: ArrayList<RoomsItem> = arrayListOf()
    private var videos = arrayListOf<ProductVideoModel>()
    private var productImages = arrayListOf<ProductImagesModel>()
    private var productFiles = arrayListOf<ProductFilesModel>()
    private var members = arrayListOf<MembersItem>()
    private var loaded = false
    private var exhibitorId = 0
    private var bannerLoaded = false
    private var bannerVisible = false
    private var hasVideos = false
    private var isEmpty = false
    private var isInitialized = true
    private var isDetailsShared = false
    private var fragmentTitle = ""
    private var expoFpUrl = ""
    var attendeeModuleId = ""
    var isContactShown = false
    var isFullScreen = false
    var contentHeight = 0
    var headerHeight = 0
    var bottomOffset = 0
    var tabIndex = 0
    var itemViewType: Int = 0
    var handlerCount = 0
    private var companyTitle = ""
    var isBookmarked = false
    var isNavigating = false
    var hasMorePages = false
    var bannerIndex = 0
    var lastVisibleItem = 0
    var firstVisibleItem = 0
    var isLoadingMore = false
    var bannerImageName = ""
    var bannerType = ""
    var bannerLink = ""
    var isRatingSubmittedSuccessFully = false
    private var taggedEntitySource = ""
    /**
     * Defaults to "NO" until something sets it otherwise.
     */
    private var consentAnswer = "NO"
    private val emptyNestedArray = "[[]]"
    var imageCount = 0
    var fileCount = 0
    /**
     * Each `by viewModels()` delegate is scoped to this fragment and created lazily on first
     * access, so it must not be read before the fragment is attached.
     */
    private val viewModel: ExhibitorProfileViewModel by viewModels()
    private val exhibitorAddBookMarkViewModel: ExhibitorAddBookMarkViewModel by viewModels()
    private val exhibitorRemoveBookMarkViewModel: ExhibitorRemoveBookMarkViewModel by viewModels()

    private val exhibitorFilesViewModel: FilesActionViewModel by viewModels()
    private val exhibitorRatingViewModel: ExhibitorRatingViewModel by viewModels()
    private val exhibitorTeamMemberViewModel: ExhibitorTeamMemberViewModel by viewModels()
    private val weldeTecViewModel: WeldeTecViewModel by viewModels()

    var firstVisible = 0
    var lastVisible = 0
    var isFullyExpanded = true
    var bottomSheetHeight = 0

    private val navigationViewModel: NavigationCallViewModel by viewModels()

    private var navigateResponse: NavigateCallResponse? = null

    /**
     * The lint suppression covers the int constant passed to the superclass constructor.
     */
    @SuppressLint("WrongConstant")
    inner class TabPagerAdapter(manager: FragmentManager, private var pageCount: Int) :
        FragmentPagerAdapter(manager, 1) {
        /**
         * Starts empty and is never filled in this class, so callers must not rely on it holding
         * pageCount entries.
         */
        private val fragments = ArrayList<Fragment>()

        /**
         * Reports pageCount, which is set at construction and is independent of how many fragments
         * the list holds.
         */
        override fun getCount(): Int = pageCount
        /**
         * Reads tabTitles from the enclosing fragment, so changing that array changes the titles.
         */
        override fun d(position: Int): CharSequence = tabTitles[position]
        override fun getItem(position: Int): Fragment = fragments[position]
        /**
         * Saved state is ignored, so pages are not restored from the Parcelable.
         */
        override fun restoreState(parcelable: Parcelable?, loader: ClassLoader?) = Unit
    }

}
