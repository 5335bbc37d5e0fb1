package app.belvavia

import android.annotation.SuppressLint
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager

import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.torritra.amcoe2023.R
import com.torritra.analytics.AnalyticsEnum
import com.torritra.di.Store
import com.torritra.hdscomponents.rating.HDSRatingBar
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.models.roomresponse.RoomsItem
import com.torritra.models.dorteRex.ExhibitorDetailResponse
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.MembersItem
import com.torritra.models.dorteRex.ProductFilesModel

import com.torritra.models.dorteRex.ProductVideoModel

import dc.NetworkUtils

import app.ui.adapters.TeamMemberAdapter

import app.databinding.ActivityMeetingBinding
import app.util.AppUtils

import app.util.PreferenceStore

import app.rx.addTo

import app.analytics.AnalyticsTracker

import org.json.JSONObject

import app.webview.WebCallback

import vd.LoaderDialog

import app.rx.disposables.DisposableContainer
import com.google.android.material.bottomsheet.BottomSheetDialog
import androidx.constraintlayout.motion.widget.BackgroundDrawableBuilder

class ExhibitorProfileFragment : BaseExhibitorFragment(), View.OnClickListener, WebCallback {
    var imageCount: Int = 0
    var fileCount: Int = 0
    var isInitialized: Boolean = false
    var isFullScreen: Boolean = false
    lateinit var binding: ActivityMeetingBinding
    var layoutManager: LinearLayoutManager? = null
    var firstVisibleItem: Int = 0
    var playerState: Int = 0
    var pageIndex: Int = 0
    var isLoadingMore: Boolean = false

    var attendeeModuleId: String? = null
    var videoUrl: String? = null
    var videoId: String? = null
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    var listener: WebCallback? = null
    var bottomSheetDialog: BottomSheetDialog? = null
    var teamMemberAdapter: TeamMemberAdapter? = null
    var loaderDialog: LoaderDialog? = null

    var exhibitorId: Int = 0
    var expoFpUrl: String = ""

    var contentHeight: Int = 0
    var headerHeight: Int = 0
    var bottomOffset: Int = 0
    var bannerIndex: Int = 0
    var selectedTab: Int = 0
    var currentTime: Int = 0
    var columnCount: Int = 0
    var bookmarkEnabled: Boolean = false
    var isPlaying: Boolean = false
    var isVideoLoaded: Boolean = false
    var isExpanded: Boolean = false
    var itemCount: Int = 0
    var livePollsEnabled: Int = 0
    var exhibitorDetail: ExhibitorDetailResponse? = null
    var navigateResponse: NavigateCallResponse? = null

    var teamMembers: ArrayList<MembersItem> = ArrayList()
    var imageList: ArrayList<String> = ArrayList()
    var videoList: ArrayList<ProductVideoModel> = ArrayList()
    var fileList: ArrayList<ProductFilesModel> = ArrayList()
    var roomList: ArrayList<RoomsItem> = ArrayList()
    var sectionPositions: IntArray? = null

    val typedValue: TypedValue = TypedValue()

    private val disposables: DisposableContainer = DisposableContainer()


    companion object {
        fun newInstance(
            exhibitorId: Int,
            taggedEntitySourceVB: String = "",
            expoFpUrl: String = ""
        ): ExhibitorProfileFragment {
            // The values are stored in fields; the arguments bundle stays empty, and the string
            // parameters default to empty.
            val exhibitorProfileFragment = ExhibitorProfileFragment()
            exhibitorProfileFragment.exhibitorId = exhibitorId
            exhibitorProfileFragment.taggedEntitySource = taggedEntitySourceVB
            exhibitorProfileFragment.expoFpUrl = expoFpUrl
            val args = Bundle()
            exhibitorProfileFragment.arguments = args
            return exhibitorProfileFragment
        }
    }

    @SuppressLint("WrongConstant")
    inner class ViewPagerAdapter(manager: FragmentManager?, var pageCount: Int) :
        FragmentStatePagerAdapter(manager!!, 1) {
        val mFragmentList = ArrayList<Fragment>()

        override fun getCount(): Int {
            // pageCount must not exceed mFragmentList.size or tabNames.size, since getItem and
            // getPageTitle index them directly.
            return pageCount
        }

        override fun getPageTitle(position: Int): CharSequence {
            return tabNames[position]
        }

        override fun getItem(position: Int): Fragment {
            return mFragmentList[position]
        }

        /**
         * Saved pager state is ignored, so pages always come from mFragmentList rather than
         * restored instances.
         */
        override fun restoreState(state: Parcelable?, loader: ClassLoader?) {}
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // WebCallback calls made through listener are handled by this fragment.
        listener = this
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.fragment_virtual_booth_view_profile,
            null,
            false
        )

        val context = getContextToPass()
        // Create the shared preference store on first use
        if (PreferenceStore.instance == null) {
            PreferenceStore.instance = PreferenceStore()
            val store = PreferenceStore.instance
            if (store != null) {
                // The file name joins the app name and Store.preferenceSuffix; mode 0 is
                // Context.MODE_PRIVATE.
                store.sharedPreferences = context.getSharedPreferences(
                    "TORRITRA_APP_" + context.getString(io.agora.rtc.R.string.app_name) + '_' + Store.preferenceSuffix,
                    0
                )
            }
        }
        // instance is non-null here because the block above creates it when missing. The default 0
        // matches only an exhibitorId of 0.
        val partnerId = PreferenceStore.instance!!.getInt("PartnerId", 0)
        isFullScreen = (exhibitorId == partnerId)

        binding.includeHeader.tabLayout.tabMode = TabLayout.MODE_FIXED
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
                // Only user changes that differ from the last sent rating are submitted, so
                // setting the bar from code or re-tapping the same value sends nothing. The Float
                // is truncated, so 3.5 is stored and sent as 3.
                if (fromUser && livePollsEnabled != rating.toInt()) {
                    livePollsEnabled = rating.toInt()

                    //Analytics
                    val bundle = Bundle()
                    var params = JSONObject()
                    params.put("source" , "booth")
                    params.put("booth id" , exhibitorId)
                    params.put("booth name" , exhibitorDetail?.name)
                    params.put("booth type" , exhibitorDetail?.category)
                    params.put("rating" , livePollsEnabled)
                    var analyticsTracker  = AnalyticsTracker(16)
                    analyticsTracker.logEvent(requireActivity(), AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(), "rate booth",
                        ExhibitorProfileFragment::class.java.simpleName, bundle, params)

                    val request = ExhibitorListRequest()
                    request.rating = livePollsEnabled
                    request.type = resources.getString(R.string.EXHIBITOR_CAPS)
                    request.typeId = exhibitorId.toString()

                    val payload = Payload(request)

                    val mainRequest = Request(payload)
                    ratingViewModel.submitRating(NetworkUtils.getHeaders(requireContext()), mainRequest)
                    // Observers owned by this fragment are cleared before observing again, so
                    // repeated ratings do not stack them.
                    ratingViewModel.ratingResponse.removeObservers(this@ExhibitorProfileFragment)
                    ratingViewModel.ratingResponse.observe(requireActivity()) { }
                    ratingViewModel.ratingState.j()
                        .subscribe { }
                        .addTo(disposables)
                }
                println("Checking rating bar - $rating")
            }
        });

        binding.txtCurrentTime.text = "00:00"
        binding.textTwo.text = "00:00"

        // BottomSheetBehavior.from throws IllegalArgumentException unless the view is a
        // CoordinatorLayout child with that behavior set.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet.bottomSheet as View)
        getBottomSheetBehavior().state = BottomSheetBehavior.STATE_COLLAPSED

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

        getBottomSheetBehavior().addBottomSheetCallback(DorteRexSheetCallback(this))

        val adjustHeight: Int = (this@ExhibitorProfileFragment.resources.getDimension(R.dimen._10dp)).toInt()

        val layoutParams = binding.includeHeader.bottomBar.layoutParams
        layoutParams.height = adjustHeight
        binding.includeHeader.bottomBar.layoutParams = layoutParams

        // itemCount holds the banner height in pixels here, and the coordinator height below
        // depends on it.
        itemCount = (resources.getDimension(R.dimen._155sdp)).toInt()

        bottomOffset = (resources.getDimension(R.dimen._35sdp)).toInt()

        val lastLayoutParams: ViewGroup.LayoutParams = binding.coverImage.layoutParams
        lastLayoutParams.height = itemCount
        binding.coverImage.layoutParams = lastLayoutParams

        binding.headerLayout.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    try {
                        // The listener removes itself so headerHeight is taken once, after the
                        // first layout; removal throws IllegalStateException if the observer is no
                        // longer alive, hence the catch.
                        binding.headerLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    headerHeight = binding.headerLayout.height
                 }
            })

        binding.scrollView.setOnScrollChangeListener { _: View?, _: Int, _: Int, _: Int, _: Int ->
        }

        val dm = Resources.getSystem().displayMetrics
        val height = dm.heightPixels
        val webViewLayoutParams: ViewGroup.LayoutParams = binding.coordinator.layoutParams
        // The coordinator gets the full display height minus the banner and the bottom offset,
        // e.g. 2000 px screen, 465 px banner and 105 px offset leave 1430 px.
        webViewLayoutParams.height = height - (itemCount + bottomOffset)
        binding.coordinator.layoutParams = webViewLayoutParams

        binding.includeHeader.tabLayout.setSelectedTabIndicatorColor(
            HDSThemeColorHelper.getColorForKey(
                getContextToPass(), getString(
                    R.string.ACCENT_COLOR
                )
            )
        )

        binding.contentLayout.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    try {
                        binding.contentLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // contentHeight stays 0 until the first layout pass completes.
                    contentHeight = binding.contentLayout.height
                }
            })


        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only presses count, so progress set from code during playback never triggers a
                // seek back into the player.
                if (seekBar.isPressed) {
                    playerState = 2
                    val timeInSecond =
                        (AppUtils.formatNumberNoGrouping(progress.toString() + "").toFloat() / 100) * AppUtils.formatNumberNoGrouping(columnCount.toString())
                            .toFloat()
                    AppUtils.setCountdownText(activity!!, timeInSecond.toInt(), binding.txtCurrentTime)
                    binding.webView.loadUrl("javascript:seek(" + timeInSecond + ");")
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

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
                        // The next page is requested once the last visible position reaches the
                        // total, e.g. 4 children from position 6 against 10 items. isLoadingMore
                        // blocks repeat requests until it is cleared, and nothing is fetched
                        // before isInitialized is set.
                        if (!isLoadingMore && (imageCount + firstVisibleItem) >= fileCount) {
                            if (isInitialized) {
                                isLoadingMore = true
                                // pageIndex is advanced before fetching so the request asks for
                                // the following page.
                                pageIndex++
                                fetchTeamMembers()
                            }
                        }
                    }
                }
            }
        })

        // With the default empty expoFpUrl the shimmer stays hidden.
        if (expoFpUrl.length > 0) {
            binding.shimmerLayout.visibility = View.VISIBLE
            binding.shimmerLayout.startShimmerAnimation()
        } else {
            binding.shimmerLayout.visibility = View.GONE
        }

        return binding.root
    }

}
