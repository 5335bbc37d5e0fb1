/*
 * Shows a filterable, paged list of events with a horizontal strip of ongoing events, and sends
 * the user on to the main screen or to login for a chosen event. loadEvents sends requests to
 * EventListViewModel. onCreate observes the responses and errors and hands them to
 * EventListObserver and ResponseErrorObserver. The filter chips and pull-to-refresh reset
 * currentPage to 1 and call loadEvents again. storeLoginSession copies a state-call response and
 * the stored per-event user details for selectedEvent into PreferenceStore. routeAfterLoginCheck
 * then picks MainActivity or LoginActivity from that same stored map and finishes this screen.
 */
package com.torritra.ui.activity.event_list

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.events.ui.OngoingEventAdapter
import app.config.AppConfig
import app.config.ImageConfig
import app.dao.GsonUtils
import app.databinding.ExploreFeedBinding2
import app.eventlist2.BaseInjectActivity
import eventlist.BottomSheetFlags
import eventlist.BottomSheetFlagsClear
import app.eventlist2.EventListObserver
import app.eventlist2.ParentScrollListener
import app.eventlist2.ResponseErrorObserver
import app.network.NetworkUtils
import app.util.PreferenceStore

import app.util.AppUtils
import com.google.gson.Gson
import com.torritra.amcoe2023.R
import com.torritra.di.Store
import com.torritra.enumeration.EventListType
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.appupdate.AppUpdateRequest
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.event_list.EventListItem
import com.torritra.models.event_list.EventListRequest
import com.torritra.models.login.LoginResponse
import com.torritra.models.login.ProfilePictures
import com.torritra.models.statecall.StateCallResponse
import com.torritra.models.user.LoggedInUserDetails
import com.torritra.ui.activity.login.LoginActivity
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.adapters.event_list.AllEventsAdapter
import com.torritra.viewmodels.event_list.EventListViewModel

import com.torritra.viewmodels.user.UserViewModel
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils

/**
 * Acts as the listener for its own filter chips and for the swipe-to-refresh layout, and both
 * paths end in loadEvents with an EventListType.
 */
class EventListActivity : BaseInjectActivity<ExploreFeedBinding2>("EventListActivity"),
    CompoundButton.OnCheckedChangeListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Assigned in onCreate by DataBindingUtil.setContentView. Any method that reads it before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ExploreFeedBinding2
    /**
     * Adapter of the horizontal listShimmer strip; onRefresh empties its items before reloading.
     */
    @JvmField var shimmerAdapter: OngoingEventAdapter? = null
    /**
     * Adapter of the vertical shimmerRecyclerView list, created in onCreate.
     */
    @JvmField var adapter: AllEventsAdapter? = null

    val eventListViewModel: EventListViewModel by viewModels()


    /**
     * Event that storeLoginSession and routeAfterLoginCheck act on. Its id is the key into the
     * stored per-event user map, and it is passed to LoginActivity as the "event" extra.
     */
    var selectedEvent: EventListItem? = null

    @JvmField var listEndReached = false

    private var totalEventCount = 0
    private var itemsLeftForListEnd = 0
    /**
     * Starts true because onCreate sends a request at once; each chip change sets it true again
     * after its request is sent.
     */
    @JvmField var isFetching = true
    val userViewModel: UserViewModel by viewModels()
    @JvmField var isWebViewLoadable = false
    /**
     * Page number that loadEvents copies into the request. Every chip change and onRefresh reset
     * it to 1 before calling loadEvents, because loadEvents reads it directly.
     */
    @JvmField var currentPage = 1
    private var listLayoutManager: LinearLayoutManager? = null
    /**
     * Current filter. onCreate loads with its initial ALL value, and onCheckedChanged replaces it.
     */
    @JvmField var type: EventListType = EventListType.ALL

    /**
     * Reloads from page 1 with the ongoing section requested. Setting chipAll checked calls
     * onCheckedChanged only if it was not already checked. In that case a second request follows
     * with pageLoad false, and type becomes ALL.
     */
    override fun onRefresh() {
        // Emptied first so the ongoing strip holds no old items while its placeholders show.
        shimmerAdapter?.items?.clear()

        currentPage = 1
        binding.shimmerRecyclerView.showShimmerAdapter()
        binding.listShimmer.showShimmerAdapter()

        loadEvents(EventListType.ALL, true)
        binding.swipeRefreshLayout.isRefreshing = true
        binding.chipAll.isChecked = true
    }


    /**
     * Builds one page request and sends it, returning nothing; the observer that onCreate puts on
     * eventListResponse handles results. pageLoad decides whether the ongoing section is asked for
     * too. onCreate and onRefresh pass true, and chip changes pass false. With currentPage 3 the
     * request asks for page 3, limit 10 and at most 5 ongoing events.
     */
    fun loadEvents(eventType: EventListType, pageLoad: Boolean) {
        val request = EventListRequest()
        request.currentPage = currentPage
        request.limit = 10
        request.onGoingLimit = 5

        // Integer.parseInt throws NumberFormatException if AppConfig.appId is not a decimal
        // integer, so the request is never sent in that case.
        request.organiserId = Integer.parseInt(AppConfig.appId)

        request.showOngoingEvent = pageLoad

        // The enum constant's name, for example ONGOING or ENDED, is sent as the type string.
        request.type = eventType.name

        // The request is wrapped twice, first in Payload and then in Request, before it reaches
        // the view model.
        val payload = Payload(request)

        eventListViewModel.getEventList(Request(payload))

    }

    /**
     * Does nothing unless data carries a non-null accessToken. It writes the response fields
     * first, then lets saved per-event details for selectedEvent override them. It finishes by
     * calling routeAfterLoginCheck, which leaves this screen.
     */
    fun storeLoginSession(data: StateCallResponse?) {
        data?.accessToken?.let {
            // Written first from the response. The per-event block below may overwrite it with a
            // token saved for selectedEvent, so this order decides which token wins.
            PreferenceStore.getInstance(this)?.putString("AccessToken", data.accessToken)
            // True only for the exact string "YES"; null or any other value stores false.
            PreferenceStore.getInstance(this)
                ?.putBoolean("RESTRICT_LOGIN", data.isOtpLogin == "YES")

            PreferenceStore.getInstance(this)?.putString("EVENT_TYPE", data.eventType)

            // Skipped when the flag is null, which leaves any earlier stored value in place.
            data.isWebappMultiskinSupport?.let {
                PreferenceStore.getInstance(this)
                    ?.putString("IS_WEBAPP_MULTISKIN_SUPPORT", data.isWebappMultiskinSupport)
            }

            // Without a selectedEvent, none of the per-user keys, the event id or LoggedInUserData
            // are written.
            selectedEvent?.let {
                // Stored JSON map from event id to saved user details. The cast is unchecked. If
                // the map is null, every lookup below yields null and each guarded write is
                // skipped.
                val loggedInDetails = GsonUtils.fromJson(
                    PreferenceStore.getInstance(this)?.getString(
                        "MultiEventLoggedInUsersData",
                        ""
                    ),
                    AppUtils.LoggedInUsersMapType().type
                ) as HashMap<Int, LoggedInUserDetails>?

                if (!loggedInDetails?.get(it.id)?.accessToken.isNullOrEmpty()) {
                    // A saved non-empty token for this event replaces the response token and marks
                    // the user logged in. An empty or missing token leaves IsLoggedIn as it was.
                    PreferenceStore.getInstance(this)
                        ?.putString("AccessToken", loggedInDetails?.get(it.id)?.accessToken)
                    PreferenceStore.getInstance(this)
                        ?.putBoolean("IsLoggedIn", true)
                }

                // This copy and the ones after it run only for a non-empty saved value, so a blank
                // never overwrites what is already stored.
                if (!loggedInDetails?.get(it.id)?.firstName.isNullOrEmpty()) {
                    PreferenceStore.getInstance(this)
                        ?.putString("LoggedInUserFirstName", loggedInDetails?.get(it.id)?.firstName)
                }

                if (!loggedInDetails?.get(it.id)?.lastName.isNullOrEmpty()) {
                    PreferenceStore.getInstance(this)
                        ?.putString("LoggedInUserLastName", loggedInDetails?.get(it.id)?.lastName)
                }

                if (!loggedInDetails?.get(it.id)?.designation.isNullOrEmpty()) {
                    PreferenceStore.getInstance(this)
                        ?.putString("LoggedInUserDesignation", loggedInDetails?.get(it.id)?.designation)
                }

                if (!loggedInDetails?.get(it.id)?.userRole.isNullOrEmpty()) {
                    PreferenceStore.getInstance(this)
                        ?.putString("LoggedInUserRole", loggedInDetails?.get(it.id)?.userRole)
                }

                // The outer null check lets the compiler treat loggedInDetails as non-null, which
                // allows the plain index access inside.
                if(loggedInDetails?.get(it.id)?.profileThumb !=null){
                    if (!loggedInDetails[it.id]?.profileThumb.isNullOrEmpty()) {
                        PreferenceStore.getInstance(this)
                            ?.putString(
                                "LoggedInUserProfileThumb",
                                loggedInDetails[it.id]?.profileThumb
                            )
                    }
                }


                if(loggedInDetails?.get(it.id)?.profileOriginal!=null){
                    if (!loggedInDetails[it.id]?.profileOriginal.isNullOrEmpty()) {
                        PreferenceStore.getInstance(this)
                            ?.putString(
                                "LoggedInUserProfileOriginal",
                                loggedInDetails[it.id]?.profileOriginal
                            )
                    }
                }


                if(loggedInDetails?.get(it.id)?.loggedInUserMongoId!=null) {
                    if (!loggedInDetails[it.id]?.loggedInUserMongoId.isNullOrEmpty()) {
                        PreferenceStore.getInstance(this)
                            ?.putString(
                                "LoggedInUSerMongoId",
                                loggedInDetails[it.id]?.loggedInUserMongoId
                            )
                    }
                }

                // Stores the event id before the theme preview below reads AppConfig.eventId.
                it.id?.let { eventId -> AppConfig.setEventId(this, eventId) }


                // Built even when the map has no entry for this event. Every field is then null,
                // and id falls back to an empty string.
                val loginResponse = LoginResponse(
                    profilePictures = ProfilePictures(
                        loggedInDetails?.get(it.id)?.profileThumb,
                        loggedInDetails?.get(it.id)?.profileOriginal
                    ),
                    accessToken = loggedInDetails?.get(it.id)?.accessToken,
                    firstName = loggedInDetails?.get(it.id)?.firstName,
                    lastName = loggedInDetails?.get(it.id)?.lastName,
                    designation = loggedInDetails?.get(it.id)?.designation,
                    userRole = loggedInDetails?.get(it.id)?.userRole,
                    id = loggedInDetails?.get(it.id)?.loggedInUserMongoId ?: ""
                )
                // Serialised with a new Gson and stored whole under LoggedInUserData.
                val json = Gson().toJson(loginResponse)
                PreferenceStore.getInstance(this)?.putString("LoggedInUserData", json)

            }

            // A non-null, non-empty previewData is applied as a theme, keyed by the event id
            // string. Either way control moves on to routeAfterLoginCheck.
            if (data.previewData != null && data.previewData!!.isNotEmpty()) {
                HDSThemeColorHelper.applyThemePreviewData(data.previewData!!, this, AppConfig.eventId.toString())
                routeAfterLoginCheck()
            } else {
                routeAfterLoginCheck()
            }


        }
    }


    /**
     * Chooses the next screen only by whether the stored user map has an entry for selectedEvent's
     * id. Both branches call finish, so this activity does not stay below the next one.
     */
    fun routeAfterLoginCheck() {
        NetworkUtils.hide(binding.progressBar)
        // Read again here rather than passed in, so the decision uses whatever is stored when the
        // call happens.
        val loggedInDetails = GsonUtils.fromJson(
            PreferenceStore.getInstance(this)
                ?.getString("MultiEventLoggedInUsersData", ""),
            AppUtils.LoggedInUsersMapType().type
        ) as HashMap<Int, LoggedInUserDetails>?
        if (loggedInDetails?.containsKey(selectedEvent?.id) == true) {
            startActivity(Intent(applicationContext, MainActivity::class.java))
            finish()
        } else {
            // Set to false on the login path; onBackPressed reads this same key.
            PreferenceStore.getInstance(this)?.putBoolean("IsLoggedIn", false)
            val intent = Intent(applicationContext, LoginActivity::class.java)
            // The chosen event travels to LoginActivity under the key "event".
            intent.putExtra("event", selectedEvent)
            startActivity(intent)
            finish()
        }
    }

    /**
     * When IsLoggedIn is not stored as true, finishAffinity closes this activity together with the
     * ones below it in the task, instead of going back to them.
     */
    override fun onBackPressed() {
        if (PreferenceStore.getInstance(this)?.getBoolean("IsLoggedIn", false) == true)
            super.onBackPressed()
        else
            finishAffinity()
    }

    /**
     * Acts only when a chip becomes checked and ignores unchecked calls. Each branch sets type and
     * resets currentPage to 1 before loadEvents reads it. It restyles all four chips so only the
     * chosen one gets the selected colours. It then requests without the ongoing section and shows
     * list placeholders with isFetching true.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // A null buttonView, or an id matching no branch, falls through with no effect.
        when (buttonView?.id) {
            R.id.chipOngoing -> {
                if (isChecked) {
                    type = EventListType.ONGOING
                    currentPage = 1
                    styleOngoingChip(
                        R.color.event_list_button_color,
                        R.color.event_list_button_color,
                        R.color.event_list_selected_chip_background_color
                    )
                    styleUpcomingChip(
                        R.color.event_list_border_color,
                        R.color.event_list_secondary_body_20_text_color,
                        R.color.color_transparent
                    )
                    stylePastChip(
                        R.color.event_list_border_color,
                        R.color.event_list_secondary_body_20_text_color,
                        R.color.color_transparent
                    )
                    styleAllChip(
                        R.color.event_list_border_color,
                        R.color.event_list_secondary_body_20_text_color,
                        R.color.color_transparent
                    )

                    // pageLoad is false, so a filter change does not ask for the ongoing section
                    // again.
                    loadEvents(type, false)
                    binding.shimmerRecyclerView.showShimmerAdapter()
                    isFetching = true
                }
            }

            R.id.chipUpcoming -> {
                if (isChecked) {
                    type = EventListType.UPCOMING
                    currentPage = 1
                    styleOngoingChip(
                        R.color.event_list_border_color,
                        R.color.event_list_secondary_body_20_text_color,
                        R.color.color_transparent
                    )
                    styleUpcomingChip(
                        R.color.event_list_button_color,
                        R.color.event_list_button_color,
                        R.color.event_list_selected_chip_background_color
                    )
                    stylePastChip(
                        R.color.event_list_border_color,
                        R.color.event_list_secondary_body_20_text_color,
                        R.color.color_transparent
                    )
                    styleAllChip(
                        R.color.event_list_border_color,
                        R.color.event_list_secondary_body_20_text_color,
                        R.color.color_transparent
                    )

                    loadEvents(type, false)
                    binding.shimmerRecyclerView.showShimmerAdapter()
                    isFetching = true
                }
            }

            R.id.chipPast -> {
                if (isChecked) {
                    // The Past chip maps to EventListType.ENDED.
                    type = EventListType.ENDED
                    currentPage = 1
                    styleOngoingChip(
                        R.color.event_list_border_color,
                        R.color.event_list_secondary_body_20_text_color,
                        R.color.color_transparent
                    )
                    styleUpcomingChip(
                        R.color.event_list_border_color,
                        R.color.event_list_secondary_body_20_text_color,
                        R.color.color_transparent
                    )
                    stylePastChip(
                        R.color.event_list_button_color,
                        R.color.event_list_button_color,
                        R.color.event_list_selected_chip_background_color
                    )
                    styleAllChip(
                        R.color.event_list_border_color,
                        R.color.event_list_secondary_body_20_text_color,
                        R.color.color_transparent
                    )

                    loadEvents(type, false)
                    binding.shimmerRecyclerView.showShimmerAdapter()
                    isFetching = true
                }
            }

            R.id.chipAll -> {
                if (isChecked) {
                    type = EventListType.ALL
                    currentPage = 1
                    styleOngoingChip(
                        R.color.event_list_border_color,
                        R.color.event_list_secondary_body_20_text_color,
                        R.color.color_transparent
                    )
                    styleUpcomingChip(
                        R.color.event_list_border_color,
                        R.color.event_list_secondary_body_20_text_color,
                        R.color.color_transparent
                    )
                    stylePastChip(
                        R.color.event_list_border_color,
                        R.color.event_list_secondary_body_20_text_color,
                        R.color.color_transparent
                    )
                    styleAllChip(
                        R.color.event_list_button_color,
                        R.color.event_list_button_color,
                        R.color.event_list_selected_chip_background_color
                    )

                    loadEvents(type, false)
                    binding.shimmerRecyclerView.showShimmerAdapter()
                    isFetching = true
                }
            }
        }
    }


    /**
     * The order matters here. The status bar is styled first and the layout bound, then adapters
     * and observers are attached, and only then is the first page requested. By the time of that
     * first request, binding and both adapters are assigned.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The status bar takes the event_list_button_color resource, and the luminance test below
        // inspects that colour.
        window.statusBarColor =
            ContextCompat.getColor(this@EventListActivity, R.color.event_list_button_color)

        // a dark status bar gets light icons, a light one gets dark icons
        val isStatusBarIconLight = ColorUtils.calculateLuminance(window.statusBarColor) < 0.5
        val decorView = window.decorView
        var systemUiVisibilityFlags = decorView.systemUiVisibility
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from API 23 (M); below that the flags are written
        // back unchanged. A colour with luminance 0.2 clears the flag, and one with 0.8 sets it.
        systemUiVisibilityFlags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (isStatusBarIconLight) systemUiVisibilityFlags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv() else systemUiVisibilityFlags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            systemUiVisibilityFlags
        }
        decorView.systemUiVisibility = systemUiVisibilityFlags

        // Assigns binding; no code that reads binding may run before this line.
        binding = DataBindingUtil.setContentView(this@EventListActivity, R.layout.activity_event_list)

        // The empty-state image and label start out visible.
        NetworkUtils.show(binding.emptyImage)
        NetworkUtils.show(binding.tvLabel)

        // This activity is the one listener for the four chips and for pull-to-refresh.
        binding.chipTrending.setOnCheckedChangeListener(this)
        binding.chipRecent.setOnCheckedChangeListener(this)
        binding.chipFavorites.setOnCheckedChangeListener(this)
        binding.chipAll.setOnCheckedChangeListener(this)
        binding.swipeRefreshLayout.setOnRefreshListener(this)


        // The horizontal strip has nested scrolling turned off, and its placeholder shimmer is
        // shown at once.
        shimmerAdapter = OngoingEventAdapter(this, BottomSheetFlags(this))

        binding.listShimmer.setAdapter(shimmerAdapter)
        binding.listShimmer.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false))
        binding.listShimmer.setNestedScrollingEnabled(false)

        binding.listShimmer.showShimmerAdapter()


        // The vertical list also has nested scrolling turned off, so the outer scrollView does the
        // scrolling.
        adapter = AllEventsAdapter(this, BottomSheetFlagsClear(this))
        binding.shimmerRecyclerView.setAdapter(adapter)

        listLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        binding.shimmerRecyclerView.setLayoutManager(listLayoutManager)

        binding.shimmerRecyclerView.setNestedScrollingEnabled(false)

        binding.shimmerRecyclerView.showShimmerAdapter()


        // EventListObserver gets flag 0 for event-list responses, while the update check below
        // uses 1. Errors from both view models go to ResponseErrorObserver.ERROR_EVENT_LIST.
        eventListViewModel.eventListResponse.observe(this, EventListObserver(this, 0))

        eventListViewModel.error.observe(this, ResponseErrorObserver.ERROR_EVENT_LIST)


        // The first load uses the initial type ALL and asks for the ongoing section.
        loadEvents(type, true)

        // Both lists have nested scrolling off. Scroll changes of the outer scrollView go to a
        // ParentScrollListener built with this activity.
        binding.scrollView.viewTreeObserver?.addOnScrollChangedListener(ParentScrollListener(this))


        // Runs only outside debug mode. It sends app version "1.0.1" and device type "ANDROID"
        // through userViewModel.checkAppUpdate. The response goes to EventListObserver with flag 1.
        if (!ImageConfig.debugMode) {

            userViewModel.logoutData.observe(this, EventListObserver(this, 1))

            userViewModel.errorData.observe(this, ResponseErrorObserver.ERROR_EVENT_LIST)

            // True when Store.defaultEventType equals the MULTI name, and then eventId is left out
            // of the update request.
            val isOneEvent =
                Store.defaultEventType == Store.EventType.MULTI.name
            val payload = Payload(
                AppUpdateRequest()
                    .also {
                        it.appVersion = "1.0.1"
                        it.deviceType = "ANDROID"
                        if(!isOneEvent){
                            it.eventId = AppConfig.eventId
                        }
                        // Same parseInt as in loadEvents, with the same NumberFormatException for
                        // a non-numeric appId.
                        it.organiserId = Integer.parseInt(AppConfig.appId)
                    }
            )
            NetworkUtils.checkNetwork(this@EventListActivity)
            userViewModel.checkAppUpdate(
                Request(
                    payload
                )
            )
        }
    }



    /**
     * Border, text and background arguments are colour resource ids resolved here. The
     * background is passed to setBackgroundColor. The functions map to chips as follows: Ongoing styles
     * chipTrending, Past styles chipRecent, Upcoming styles chipFavorites.
     */
    fun styleAllChip(borderColor: Int, textColor: Int, backgroundColor: Int) {
        // Stroke and text take ColorStateLists, while the background gets one resolved colour int,
        // so the background does not vary by state.
        with(binding.chipAll) {
            chipStrokeColor =
                ContextCompat.getColorStateList(this@EventListActivity, borderColor)
            setTextColor(
                ContextCompat.getColorStateList(
                    this@EventListActivity,
                    textColor
                )
            )
            setBackgroundColor(ContextCompat.getColor(this@EventListActivity, backgroundColor))
        }
    }

    /**
     * Same steps as styleAllChip. Only the chipOngoing branch of onCheckedChanged passes the
     * selected colours here.
     */
    fun styleOngoingChip(borderColor: Int, textColor: Int, backgroundColor: Int) {
        with(binding.chipTrending) {
            chipStrokeColor =
                ContextCompat.getColorStateList(this@EventListActivity, borderColor)
            setTextColor(
                ContextCompat.getColorStateList(
                    this@EventListActivity,
                    textColor
                )
            )
            setBackgroundColor(ContextCompat.getColor(this@EventListActivity, backgroundColor))
        }
    }

    /**
     * Same steps as styleAllChip. Only the chipPast branch of onCheckedChanged passes the selected
     * colours here.
     */
    fun stylePastChip(borderColor: Int, textColor: Int, backgroundColor: Int) {
        with(binding.chipRecent) {
            chipStrokeColor =
                ContextCompat.getColorStateList(this@EventListActivity, borderColor)
            setTextColor(
                ContextCompat.getColorStateList(
                    this@EventListActivity,
                    textColor
                )
            )
            setBackgroundColor(ContextCompat.getColor(this@EventListActivity, backgroundColor))
        }
    }

    /**
     * Same steps as styleAllChip. Only the chipUpcoming branch of onCheckedChanged passes the
     * selected colours here.
     */
    fun styleUpcomingChip(borderColor: Int, textColor: Int, backgroundColor: Int) {
        with(binding.chipFavorites) {
            chipStrokeColor =
                ContextCompat.getColorStateList(this@EventListActivity, borderColor)
            setTextColor(
                ContextCompat.getColorStateList(
                    this@EventListActivity,
                    textColor
                )
            )
            setBackgroundColor(ContextCompat.getColor(this@EventListActivity, backgroundColor))
        }
    }

    companion object{
        /**
         * Value 0, the same number that onCreate passes as EventListObserver's flag for event-list
         * responses.
         */
        const val DEFAULT_FLAG=0
    }
}
