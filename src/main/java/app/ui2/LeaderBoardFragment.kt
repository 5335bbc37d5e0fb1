/*
 * Shows the event leaderboard: a paged user list in a RecyclerView, first, second and third rank
 * views placed over three header cards, a sponsor banner and a swipe-to-refresh control.
 * onCreateView inflates the binding and creates the banner Timer. onViewCreated then resets the
 * paging fields, wires the click and scroll listeners and calls loadLeaderBoard, which asks
 * LeaderBoardViewModel for one page of 10 users. Responses and errors return through
 * ApiResponseObserver and ResponseObserver, which the fetched flag registers only once per view.
 * Taps on the top users or the fourth-user row open a DelegateProfileBottomSheet, and the points
 * area opens LeadearboardPointsRewardActivity.
 */
package app.ui2

import app.ui.adapters.LeaderboardAdapter
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.LeaderboardFragLayoutBinding
import app.ui.DelegateProfileBottomSheet
import app.ui2.BottomSheetFlagsClear
import com.torritra.amcoe2023.R
import com.torritra.di.Store
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.leaderboard.LeaderBoardRequest
import com.torritra.models.leaderboard.LeaderBoardUsersItem
import com.torritra.ui.activity.leaderboard.LeadearboardPointsRewardActivity
import com.torritra.utils.GlideHelper
import com.torritra.viewmodels.leaderboard.LeaderBoardViewModel
import com.torritra.viewmodels.statecall.StateCallViewModel
import app.ui.base.ApiResponseObserver
import app.ui.base.EventBaseActivity
import app.events.ScrollStateEvent
import app.extensions.MathUtils
import app.refresh.SwipeRefreshHandler
import app.util.AppUtils
import app.util.PreferenceStore
import java.util.ArrayList
import java.util.Timer
import app.listeners.ScrollStateListener
import app.network.NetworkUtils
import android.util.Log
import app.blockedusers.ResponseObserver
import app.ui.sponsor.SponsorBannerController
import nl.dionsegijn.konfetti.models.Shape
import androidx.core.content.ContextCompat
import org.greenrobot.eventbus.EventBus
import nl.dionsegijn.konfetti.ParticleSystem
import nl.dionsegijn.konfetti.models.Size
import androidx.constraintlayout.motion.widget.BackgroundDrawableBuilder

class LeaderBoardFragment : HiltFragmentC(), View.OnClickListener {

    /**
     * Assigned in onCreateView, so every member that touches the layout must run after that call
     * and before the view is destroyed.
     */
    lateinit var fragmentLayoutBinding : LeaderboardFragLayoutBinding
    lateinit var layoutManager: LinearLayoutManager
    private lateinit var recyclerViewLayoutParams: ViewGroup.LayoutParams
    /**
     * Scoped to this fragment by viewModels(), so the model and its LiveData outlive a destroyed
     * view as long as the fragment itself lives.
     */
    val leaderBoardViewModel: LeaderBoardViewModel by viewModels()

    private val stateCallViewModel: StateCallViewModel by viewModels()


    /**
     * Paging and request state; onViewCreated resets all four to their start values, so each new
     * view begins at page 0 with no retries.
     */
    var page: Int = 0
    var loading = false
    var retryCount = 0
    var refreshing = false
    /**
     * Guards observer registration in loadLeaderBoard; onCreateView sets it back to false so the
     * next view registers against its own viewLifecycleOwner.
     */
    var fetched = false

    var users = ArrayList<LeaderBoardUsersItem>()
    var adapter: LeaderboardAdapter? = null
    /**
     * Read in onClick at indexes 0, 1 and 2 for the first, second and third ranked users.
     */
    var userIds=ArrayList<String?>()
    /**
     * Passed to SponsorBannerController in onViewCreated and cancelled in onDestroyView.
     */
    var timer: Timer? = null
    var bannerShown : kotlin.Boolean = false

    /**
     * Taken from the "camefrom" argument; the value "ViewAllNavigationActivity" keeps the title
     * from being replaced by the activity's tab label.
     */
    var cameFrom : kotlin.String = ""

    // The page count given with the first page, and whether the last page has been loaded; both
    // are set by the leaderboard response (ApiResponseObserver).
    var totalPages = 0
    var isLastPage = false

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Adds three one-shot layout listeners that place each rank view relative to the measured
     * height of the card above it, plus the scroll listeners on contentScroll;
     * onConfigurationChanged calls it again so the offsets follow the new layout.
     */
    fun setupListeners() {

        fragmentLayoutBinding.bannerCard.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {

            override fun onGlobalLayout() {
                // The listener removes itself first so the margin is set on one layout pass only;
                // removal throws if the ViewTreeObserver is no longer alive, which is caught here.
                try {
                    fragmentLayoutBinding.bannerCard.viewTreeObserver.removeOnGlobalLayoutListener(this)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val ht = fragmentLayoutBinding.bannerCard.height
                val params = fragmentLayoutBinding.firstRankView.layoutParams as ConstraintLayout.LayoutParams

                // Let the rank view overlap the bottom edge of the card by 12dp
                params.topMargin = ht - (TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        12f,
                        resources.displayMetrics
                ).toInt())
                // The params object is assigned back so the changed margin triggers a new layout.
                fragmentLayoutBinding.firstRankView.layoutParams = params

            }
        })

        fragmentLayoutBinding.awardCard.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {

            override fun onGlobalLayout() {
                try {
                    fragmentLayoutBinding.awardCard.viewTreeObserver.removeOnGlobalLayoutListener(this)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val ht = fragmentLayoutBinding.awardCard.height
                val params = fragmentLayoutBinding.secondRankView.layoutParams as ConstraintLayout.LayoutParams


                // Same 12dp overlap as for the first rank view, measured against awardCard.
                params.topMargin = ht - (TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        12f,
                        resources.displayMetrics
                ).toInt())
                fragmentLayoutBinding.secondRankView.layoutParams = params

            }
        })

        fragmentLayoutBinding.timeCircle.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {

            override fun onGlobalLayout() {
                try {
                    fragmentLayoutBinding.timeCircle.viewTreeObserver.removeOnGlobalLayoutListener(this)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val ht = fragmentLayoutBinding.timeCircle.height
                val params = fragmentLayoutBinding.thirdRankView.layoutParams as ConstraintLayout.LayoutParams


                // Same 12dp overlap again, measured against timeCircle.
                params.topMargin = ht - (TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        12f,
                        resources.displayMetrics
                ).toInt())
                fragmentLayoutBinding.thirdRankView.layoutParams = params

            }
        })

        MathUtils.setOnScrollStateListener(fragmentLayoutBinding.contentScroll, ContentScrollListener())

        // setOnScrollChangeListener holds a single listener, so calling setupListeners again
        // replaces this one instead of adding another.
        fragmentLayoutBinding.contentScroll.setOnScrollChangeListener (BottomSheetFlagsClear(this))



    }

    /**
     * Chooses between the list and the empty layout by whether popularList has an adapter
     * attached, not by how many items it holds; linFourthUser is hidden in the empty case but not
     * shown again in the other.
     */
    fun updateEmptyState() {

        if (fragmentLayoutBinding.popularList.adapter != null) {
            fragmentLayoutBinding.noDataLayout.visibility = View.GONE
            fragmentLayoutBinding.linListHeader.visibility = View.VISIBLE
            fragmentLayoutBinding.topUsersLayout.visibility = View.VISIBLE
            fragmentLayoutBinding.popularList.visibility = View.VISIBLE
        } else {
            fragmentLayoutBinding.noDataLayout.visibility = View.VISIBLE
            fragmentLayoutBinding.linListHeader.visibility = View.GONE
            fragmentLayoutBinding.topUsersLayout.visibility = View.GONE
            fragmentLayoutBinding.linFourthUser.visibility = View.GONE
            fragmentLayoutBinding.popularList.visibility = View.GONE
        }
    }

    /**
     * Posts a ScrollStateEvent on the default EventBus with visible false when shouldStart is true
     * and visible true otherwise.
     */
    class ContentScrollListener: ScrollStateListener {
        override fun onScrollStateChanged(shouldStart: Boolean) {
            if (shouldStart){
                val start = ScrollStateEvent()
                start.visible = false
                EventBus.getDefault().post(start)
            }else{
                val start = ScrollStateEvent()
                start.visible = true
                EventBus.getDefault().post(start)
            }
        }

    }

    /**
     * Posts the same events as ContentScrollListener; onViewCreated registers it on contentScroll
     * after setupListeners has registered ContentScrollListener.
     */
    class ContentScrollToggleListener: ScrollStateListener {
        override fun onScrollStateChanged(shouldStart: Boolean) {
            if (shouldStart){
                val start = ScrollStateEvent()
                start.visible = false
                EventBus.getDefault().post(start)
            }else{
                val start = ScrollStateEvent()
                start.visible = true
                EventBus.getDefault().post(start)
            }
        }

    }

    /**
     * Reapplies the rank view offsets and restores the saved layout manager and list params, each
     * only once it has been assigned.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        setupListeners()

        if (::layoutManager.isInitialized) {
            fragmentLayoutBinding.popularList.layoutManager = layoutManager
        }
        if (::recyclerViewLayoutParams.isInitialized) {
            fragmentLayoutBinding.popularList.layoutParams = recyclerViewLayoutParams
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent and not attached, so the returned root is added to the
        // container by the fragment framework.
        fragmentLayoutBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.leaderboard_frag_layout,
            null,
            false
        )
        fetched = false
        // A new Timer per view, because onDestroyView cancels the previous one and a cancelled
        // Timer cannot schedule again.
        timer = Timer()
        return fragmentLayoutBinding.root
    }

    override fun onDestroyView() {
     super.onDestroyView()
     // The timer is recreated only in onCreateView, so it is cancelled with its view.
     timer?.cancel()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only a present, non-null "camefrom" replaces the empty default.
        arguments?.let {

            if (it.containsKey("camefrom") && it.get("camefrom") != null) {
                cameFrom = it.getString("camefrom", "")
            }

        }

        if (adapter != null) {
            layoutManager = LinearLayoutManager(requireActivity())

            fragmentLayoutBinding.popularList.layoutManager = layoutManager
            adapter = LeaderboardAdapter(
                emptyList(),
                LeaderBoardFragment::class.java.simpleName,
                requireActivity(), false
            )
            fragmentLayoutBinding.popularList.adapter = adapter
        }


        setupListeners()

        fragmentLayoutBinding.topMain.background = BackgroundDrawableBuilder.build(ContextCompat
            .getColor(requireContext(), R.color.white),
            resources.getDimension(R.dimen._500sdp),
            2,
            ContextCompat.getColor(requireContext(), R.color.color_e0e0e0), 1)

        // These clicks are handled by onClick below, which branches on the clicked view's id.
        fragmentLayoutBinding.linPoints.setOnClickListener(this)
        fragmentLayoutBinding.topMain.setOnClickListener(this)
        fragmentLayoutBinding.timeCard.setOnClickListener(this)
        fragmentLayoutBinding.headerCard.setOnClickListener(this)
        fragmentLayoutBinding.speakerCard.setOnClickListener(this)
        fragmentLayoutBinding.linFourthUser.setOnClickListener(this)

        // The list shows shimmer rows built from this placeholder layout while the first page is
        // loading.
        fragmentLayoutBinding.popularList.setDemoLayoutReference(R.layout.leaderboard_list_item_shimmer_placeholder)
        fragmentLayoutBinding.popularList.showShimmerAdapter()
        val orientation = resources.configuration.orientation

        // The title comes from the hosting EventBaseActivity's "LEADERBOARD" tab label, except
        // when opened from ViewAllNavigationActivity.
        if (requireActivity() is EventBaseActivity<*> && cameFrom != "ViewAllNavigationActivity") {
            fragmentLayoutBinding.titleLayout.txtTitle.text =
                (requireActivity() as EventBaseActivity<*>).getTabLabel("LEADERBOARD")
        }

        // The fields are reset before loadLeaderBoard so the first request asks for page 0.
        page = DEFAULT_VALUE
        loading = false
        retryCount = DEFAULT_VALUE
        refreshing = false
        // The banner is bound to viewLifecycleOwner and gets this view's timer, so it stops with
        // the view.
        SponsorBannerController().showSponsorBanner(viewLifecycleOwner, stateCallViewModel, requireActivity(), requireContext(), "LEADERBOARD", fragmentLayoutBinding.bannerTrainLayout.viewPager, timer)
        bannerShown=false
        loadLeaderBoard()

        fragmentLayoutBinding.swipeRefresh.setColorSchemeColors(
                ContextCompat.getColor(
                        requireContext(),
                        R.color.appColor
                )
        )

        fragmentLayoutBinding.swipeRefresh.setOnRefreshListener(SwipeRefreshHandler(this))
        MathUtils.setOnScrollStateListener(fragmentLayoutBinding.contentScroll, ContentScrollToggleListener())
    }

    /**
     * Builds a request for the current page with 10 users and topUsers "false", wraps it in
     * Request and Payload, and passes the network state to the view model with it.
     */
    fun loadLeaderBoard() {
        val leaderboardRequest =
            LeaderBoardRequest()

        leaderboardRequest.topUsers = "false"
        leaderboardRequest.currentPage = page
        leaderboardRequest.limit = 10

        val request =
            Request(
                Payload(
                    leaderboardRequest
                )
            )
        leaderBoardViewModel.fetchLeaderBoard(
            NetworkUtils.isNetworkAvailable(requireActivity()),
            request
        )
        // Observers are added on the first load of each view only; repeated loads for later pages
        // reuse them, since the same LiveData delivers every page.
        if (!fetched){
            fetched = true
            leaderBoardViewModel.response.observe(
                viewLifecycleOwner,
                ApiResponseObserver(this)
            )
            // The error observer is registered once per view, tied to viewLifecycleOwner.
            leaderBoardViewModel.error.observe(
                viewLifecycleOwner,
                ResponseObserver(this)
            )
        } else {
            println("Error")
        }
    }

    class AttendeeDialogCallback : DelegateProfileBottomSheet.ProfileListener{
        override fun onStateChanged(
            attendeeId: Int,
            status: kotlin.Boolean
        ) {
        }
    }

    /**
     * Builds a display name and an image URL for one avatar; the direct url wins over s3Url, and
     * both empty gives an empty URL.
     */
    fun loadAvatar(
        firstName: String,
        lastName: String,
        avatarImageview: HDSCustomAvatarCircularImageView,
        url: String,
        s3Url: String
    ) {
        var avatarName = ""
        // Example: firstName "Ann" with lastName "" gives "Ann ", trimmed to "Ann" below; "" with
        // "Lee" gives "Lee".
        avatarName=if(firstName.isEmpty()) "" else "$firstName "
        if(lastName.isNotEmpty())
            avatarName += lastName
        var imageUrl = ""
        imageUrl=if(url.isNotEmpty())
            url
        else if(s3Url.isNotEmpty())
            s3Url
        else
            ""
        // The trimmed name is turned into an initials avatar URL by AppUtils and passed along with
        // the image URL.
        GlideHelper.loadProfileImage(
            avatarImageview,
            avatarImageview.context,
            imageUrl,
            AppUtils.getInitialAvatarUrl(avatarName.trim())
        )
        avatarImageview.setLayerType(View.LAYER_TYPE_HARDWARE, null)
    }
    /**
     * A null attendeeId is logged and sent to the sheet as an empty string.
     */
    fun showAttendeeDialog(attendeeId: String?) {
        Log.d("AttendeeId", attendeeId ?: "")
        val profileOneBottomSheet = DelegateProfileBottomSheet.newInstance(0, LeaderBoardFragment::class.java.simpleName, "", attendeeId?:"")
        // The callback ignores state changes reported by the profile sheet.
        profileOneBottomSheet.setListener(AttendeeDialogCallback())
        profileOneBottomSheet.show(
            (activity as FragmentActivity).supportFragmentManager,
            DelegateProfileBottomSheet.TAG
        )
    }


    fun showConfetti() {
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)

        val  konfettiView = fragmentLayoutBinding.konfettiView

        val confetti = ParticleSystem(konfettiView)
        confetti.addColors(Color.YELLOW, Color.GREEN, Color.MAGENTA)
        // Directions cover almost the full circle, so particles spread in all directions from the
        // line.
        confetti.setDirection(0.0, 359.0)
        confetti.setSpeed(1f, 5f)
        confetti.setFadeOutEnabled(true)
        confetti.setTimeToLive(2000L)
        confetti.addShapes(Shape.Square, Shape.Circle)
        confetti.addSizes(Size(12))
        confetti.setPosition(-50.0f, displayMetrics.widthPixels + 50f, -50.0f, -50.0f)
        // 300 particles per second for 2000 ms, each living 2000 ms and fading out.
        confetti.streamFor(300, 2000L)
    }

    override fun onClick(v: View?) {

        when(v?.id){
            // Both branches open the same activity and differ only by the "camefrom" extra,
            // "rewards" or "points".
            R.id.frmGift->{

                val intent = Intent(requireContext(), LeadearboardPointsRewardActivity::class.java)
                intent.putExtra("camefrom","rewards")
                startActivity(intent)
            }
            R.id.linPoints->{
                val intent = Intent(requireContext(), LeadearboardPointsRewardActivity::class.java)
                intent.putExtra("camefrom","points")
                startActivity(intent)
            }
            R.id.constraintLayoutFirstMain -> {
                // Each top-user tap is acted on only while that user's row is visible, and uses
                // the matching index in userIds.
                if(fragmentLayoutBinding.linFirstUser.visibility == View.VISIBLE) {
                    showAttendeeDialog(userIds[0])
                }
            }
            R.id.constraintLayoutSecondMain -> {
                if(fragmentLayoutBinding.linSecondUser.visibility == View.VISIBLE) {
                    showAttendeeDialog(userIds[1])
                }
            }
            R.id.constraintLayoutThirdMain->{
                if(fragmentLayoutBinding.linThirdUser.visibility == View.VISIBLE) {
                    showAttendeeDialog(userIds[2])
                }
            }
            R.id.linFourthUser -> {
                val context: Context = requireActivity()
                // Creates the shared PreferenceStore on first use, backed by a private
                // SharedPreferences file named from the app name and Store.defaultEventType.
                if (PreferenceStore.instance == null) {
                    PreferenceStore.instance = PreferenceStore()
                    PreferenceStore.instance?.sharedPreferences =
                        context.getSharedPreferences(
                            "TORRITRA_APP_" + context
                                .getString(R.string.app_name) + '_' + Store.defaultEventType,
                            Context.MODE_PRIVATE
                        )
                }
                // Opens the profile sheet for the logged-in user, using an empty id when none is
                // stored.
                val attendeeId = PreferenceStore.instance?.getString("LoggedInUSerMongoId", "")
                showAttendeeDialog(attendeeId)

            }
        }
    }


}
