/*
 * Runs a search screen whose layout and backend depend on the "camefrom" intent extra: rooms,
 * sessions, lounges, speakers with attendees, or exhibitors. onCreate reads the extras, tints the
 * status bar and search box, registers LiveData observers and installs a TextWatcher. For each
 * text change the watcher posts a task to the main looper after 100 or 200 ms, and that task calls
 * one of the request builders below. Results come back through observer helpers that get this
 * activity and an integer kind. Paging counters, selected labels and "observed" flags live in
 * public fields, many @JvmField, so code handed this activity can read and change them.
 */
package com.torritra.ui.activity.search

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.RadioButton
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.graphics.ColorUtils
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import androidx.recyclerview.widget.LinearLayoutManager

import app.config.AppConfig
import app.dorterex.ExhibitorFilterFragment

import dorterex.ExhibitorListSubscriber

import ai.ObservableViewModel as ViewModelObserver
import com.torritra.amcoe2023.R
import com.torritra.di.Store
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.chat.AttendeeRequest
import com.torritra.models.chat.Attendees
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.lounge.LoungeRequest
import com.torritra.models.lounge.LoungeTablesItem
import com.torritra.models.roomresponse.RoomRequest
import com.torritra.models.roomresponse.RoomsItem
import com.torritra.models.session.AgendaItemItem
import com.torritra.models.session.SessionRequest
import com.torritra.models.speakers.SpeakerRequest
import com.torritra.models.speakers.SpeakersItem
import com.torritra.models.statecall.EventSubsectionsItem
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ExhibitorsItem
import com.torritra.viewmodels.chat.AttendeeViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorListViewModel
import com.torritra.viewmodels.lounge.LoungeViewModel
import com.torritra.viewmodels.room.RoomViewModel
import com.torritra.viewmodels.session.SessionViewModel

import com.torritra.viewmodels.speaker.SpeakerViewModel
import app.ui.adapters.AttendeeListAdapter

import app.databinding.FilterScreenBinding
import app.ui2.PeopleFragment
import app.ui2.LoungeFragment
import app.ui2.AgendaFragment2

import app.ui2.RoomsFragment
import app.util.AppUtils
import app.util.RadioGroupHelper

import app.util.PreferenceStore
import app.adapters.ExhibitorAdapter

import app.adapters.SectionAdapter

import app.context.ContextHelper
import app.network.NetworkUtils

import app.socket.SettingsHelper
import app.refresh.SearchBaseActivity
import app.refresh.SearchResultsObserver
import app.refresh.NoOpObserver
import app.refresh.SwipeRefreshHandler
import app.refresh.StringMatchUtils
import app.refresh.SpeakerSearchObserver
import app.refresh.ResultObserver
import app.refresh.CheckedChangeListener
import app.refresh.SearchFilterListener

import app.refresh.ScrollChangeListener

import app.dispatch.ActionDispatcher2



import app.rx.DisposableUtils
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * Passes its tag string to the generic base class and handles clicks for the back button and the
 * two "view all" links itself.
 */
class SearchActivity : SearchBaseActivity<FilterScreenBinding>("SearchActivity"), View.OnClickListener {
    /**
     * This and the next property are both default-key viewModels() delegates for the same class,
     * so they resolve to one ViewModel instance in this activity's store; the separate
     * is...Observed flags track observers per LiveData, not per delegate.
     */
    val searchExhibitorViewModel: ExhibitorListViewModel by viewModels()
    val categoryExhibitorViewModel: ExhibitorListViewModel by viewModels()
    val sessionViewModel: SessionViewModel by viewModels()
    val roomViewModel: RoomViewModel by viewModels()
    val loungeViewModel: LoungeViewModel by viewModels()
    val speakerViewModel: SpeakerViewModel by viewModels()
    val attendeeViewModel: AttendeeViewModel by viewModels()
    /**
     * Assigned in onCreate from DataBindingUtil.setContentView; touching it before that throws
     * UninitializedPropertyAccessException, so every method here assumes onCreate has run.
     */
    lateinit var binding: FilterScreenBinding
    var searchResultAdapter: ExhibitorAdapter? = null
    var attendeeAdapter: AttendeeListAdapter? = null
    var sectionAdapter: SectionAdapter? = null
    @JvmField
    var searchQuery: String = ""
    /**
     * Set to this activity in onCreate and used wherever a Context is needed for layout managers,
     * theme colors and radio options.
     */
    lateinit var contextToPass: Context
    @JvmField
    var layoutManager: LinearLayoutManager? = null
    var secondaryLayoutManager: LinearLayoutManager? = null
    @JvmField
    var pageOffset = 0
    /**
     * One counter shared by the room, lounge and exhibitor requests: the room and lounge tasks set
     * it to 1 before each search, while the exhibitor task sets it to 0.
     */
    @JvmField
    var currentPage = 0
    /**
     * Page size used by both exhibitor requests, so the plain search and the all-category search
     * page the same way.
     */
    var exhibitorPageSize = 10
    @JvmField
    var hasMoreResults = false
    @JvmField
    var isLoadingMore = false
    @JvmField
    var isSpeakerFirstPage = true
    @JvmField
    var isNewSearch = true
    /**
     * Holds one label per EventSubsectionsItem from the category extra; these follow "ALL" as
     * radio options in the exhibitor setup branch.
     */
    var categoryLabelList: ArrayList<String> = ArrayList<String>()
    /**
     * Guards against registering the room observers twice; the Rooms text task resets it after
     * removing the old observers so the next searchRooms call registers fresh ones.
     */
    var isRoomObserved = false
    /**
     * These four flags make the exhibitor observers register on the first search only; nothing
     * shown resets them, so later searches keep the observers created first.
     */
    var isExhibitorSearchObserved = false
    var isExhibitorCountObserved = false
    var isExhibitorCategoryObserved = false
    var isExhibitorCategoryCountObserved = false
    @JvmField
    var eventSubsections: ArrayList<EventSubsectionsItem> = ArrayList()
    @JvmField
    var exhibitors: ArrayList<ExhibitorsItem> = ArrayList()
    @JvmField
    var roomsList: ArrayList<RoomsItem> = ArrayList()
    @JvmField
    var loungeTables: ArrayList<LoungeTablesItem> = ArrayList()
    /**
     * Either every exhibitorCategoryName flattened from all subsections or the list passed from
     * reception; sent as the filter when the "ALL" option is checked.
     */
    @JvmField
    var categoryNames: ArrayList<String> = ArrayList()
    lateinit var agendaItems: ArrayList<AgendaItemItem>
    var pendingSearch: Boolean = false
    var resultCount = 0
    /**
     * Filter sent by searchExhibitors when an option other than "ALL" is checked.
     */
    @JvmField
    var selectedCategories: ArrayList<String> = ArrayList()
    @JvmField
    var lastLoadedPage: Int = 0
    @JvmField
    var lastRoomPage: Int = 0
    @JvmField
    var cameFrom = ""
    @JvmField
    var searchText = ""
    /**
     * Recomputed on each exhibitor keystroke by comparing the checked option's text with the ALL
     * string.
     */
    @JvmField
    var isAllSelected = true
    var isLoungeObserved: Boolean = false
    @JvmField
    var isSpeakerObserved: Boolean = false
    @JvmField
    var sectionIndex: Int = 0
    @JvmField
    var attendeeLabel: String = ""
    @JvmField
    var speakerLabel: String = ""

    // 0 shows speakers, 1 shows attendees, 2 shows both sections
    @JvmField
    var subPage = DEFAULT_SUB_PAGE
    /**
     * Taken from SIDEBAR_ID and sent with each attendee request; empty when the extra is absent.
     */
    var sidebarId = ""
    /**
     * Sent as showLoggedinUser on attendee requests; stays "NO" unless IS_SHOWLOGGEDIN_USER
     * supplies another value.
     */
    var showLoggedInUser = "NO"
    @JvmField
    var speakers: ArrayList<SpeakersItem> = ArrayList()
    @JvmField
    var speakerSectionCount: Int = 0
    @JvmField
    var speakerPage = 1
    @JvmField
    var speakerPageCount = 1
    @JvmField
    var attendees: ArrayList<Attendees> = ArrayList()
    @JvmField
    var searchCountAttendee: Int = 0
    @JvmField
    var attendeePage = 0
    @JvmField
    var attendeePageCount = 0
    @JvmField
    var isAttendeeFirstPage: Boolean = true
    @JvmField
    var isAttendeeObserved: Boolean = false
    /**
     * Parallel to peopleLabels: the type at index i ("SPEAKERS" or "ATTENDEES") is named by the
     * label at the same index, so peopleLabels must be at least as long.
     */
    var peopleTypes: ArrayList<String> = ArrayList()
    var peopleLabels: ArrayList<String> = ArrayList()
    /**
     * Cleared in onPause.
     */
    val compositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * Companion object providing constants for the [SearchActivity].
     */
    companion object {
        /**
         * Constant defining the default sub-page index.
         */
        const val DEFAULT_SUB_PAGE = 0
    }

    /**
     * Searches rooms for the provided input string.
     *
     * This method constructs a `RoomRequest` object with the search input,
     * page number and limit and passes it to the [RoomViewModel].
     *
     * The result observers are registered only once until [isRoomObserved] is reset.
     *
     * @param input The string input used for searching rooms.
     */
    fun searchRooms(input: String) {
        // Builds a room search for page currentPage with 10 items, sort 1 and live rooms not
        // requested, then wraps it as Request(Payload(...)).
        val roomRequest = RoomRequest()
        roomRequest.showLive = "NO"
        roomRequest.page = currentPage
        roomRequest.limit = 10
        roomRequest.input = input
        roomRequest.sort = 1

        val payload = Payload(roomRequest)
        val request = Request(payload)

        // Passes the current network availability together with the request, so the view model
        // gets both on every search.
        roomViewModel.fetchRoom(NetworkUtils.isNetworkAvailable(applicationContext), request)


        // The observer captures input when it is created, so it keeps the text of the search that
        // registered it; the Rooms text task clears this flag first so each search registers an
        // observer holding its own text.
        if (!isRoomObserved) {
            isRoomObserved = true
            // A request with showLive "NO" answers on roomResponseLive (ActionDispatcher kind 12).
            roomViewModel.roomResponseLive.observe(this, SearchResultsObserver(this, input, 1))
            roomViewModel.roomError.observe(
                this,
                SpeakerSearchObserver(this, 1))
        }
    }

    /**
     * Loads the attendees matching the provided search input.
     *
     * When opened from [PeopleFragment] and all attendee pages have already been loaded,
     * it sets `hasMoreResults` to false, hides the load-more progress and returns.
     *
     * Otherwise it creates the request object and passes it to the [AttendeeViewModel].
     *
     * @param input The search input.
     */
    fun loadAttendees(input: String) {
        // Paging stop applies only to the People source and never to the first page. Example:
        // attendeePage 3 with attendeePageCount 3 hides the load-more view sw and sends nothing,
        // while attendeePage 0 always sends a request.
        if (cameFrom == PeopleFragment::class.java.simpleName) {
            if (attendeePage > 0) {
                if (attendeePage >= attendeePageCount) {
                    hasMoreResults = false
                    binding.sw.visibility = View.GONE
                    return
                }
            }
        }
        // Attendee pages hold 24 items, sort 0, language 0, with no agenda and no currentPage;
        // sidebarId and showLoggedInUser come from the intent extras.
        val attendeeRequest = AttendeeRequest()
        attendeeRequest.language = 0
        attendeeRequest.page = attendeePage
        attendeeRequest.limit = 24
        attendeeRequest.sidebarId = sidebarId
        attendeeRequest.agendaId = null
        attendeeRequest.currentPage = null
        attendeeRequest.input = input
        attendeeRequest.sort = 0
        attendeeRequest.showLoggedinUser = showLoggedInUser

        val payload = Payload(attendeeRequest)
        val request = Request(payload)

        // The response arrives on attendeeResponse, which onCreate observes once through
        // ResultObserver with kind 3.
        attendeeViewModel.loadAttendees(request, 2)
    }

    /**
     * Searches exhibitors based on the provided input string and category list.
     *
     * This method constructs a `ExhibitorListRequest` object with the search input,
     * page number, limit and the category list used for filtering the exhibitors,
     * and passes it to the [ExhibitorListViewModel].
     *
     * The result observers are registered only once.
     *
     * @param input The string input used for searching exhibitors.
     * @param categoryList The list of categories used for filtering exhibitors.
     */
    fun searchExhibitors(input: String, categoryList: ArrayList<String>) {
        // Plain exhibitor search: not featured and not all-category, filtered by the given
        // categories and paged by currentPage and exhibitorPageSize.
        val exhibitorListRequest = ExhibitorListRequest()
        exhibitorListRequest.featured = false
        exhibitorListRequest.allCategory = false
        exhibitorListRequest.limit = exhibitorPageSize
        exhibitorListRequest.currentPage = currentPage
        exhibitorListRequest.categoryList = categoryList
        exhibitorListRequest.input = input

        val payload = Payload(exhibitorListRequest)
        val request = Request(payload)

        // Goes through searchExhibitorViewModel's loadExhibitors, whereas
        // searchExhibitorsByCategory subscribes to the use case directly.
        searchExhibitorViewModel.loadExhibitors(NetworkUtils.isNetworkAvailable(this), request)


        // Results reach ResultObserver with kind 2 and errors reach SpeakerSearchObserver with
        // kind 3, each registered on the first call only.
        if (!isExhibitorSearchObserved) {
            isExhibitorSearchObserved = true
            searchExhibitorViewModel.exhibitorResponse.observe(
                this@SearchActivity,
                ResultObserver(this@SearchActivity, 2))
        }


        if (!isExhibitorCountObserved) {
            isExhibitorCountObserved = true
            searchExhibitorViewModel.error.observe(
                this@SearchActivity,
                SpeakerSearchObserver(this@SearchActivity, 3))
        }
    }

    /**
     * Searches exhibitors of all categories based on the provided input string and category list.
     *
     * This method constructs an `ExhibitorListRequest` object with the search input,
     * page number, limit and category list, and subscribes to the repository of the
     * [ExhibitorListViewModel] with it.
     *
     * The result observers are registered only once.
     *
     * @param input The string input used for searching exhibitors.
     * @param categoryList The list of categories used for filtering exhibitors.
     */

    fun searchExhibitorsByCategory(input: String, categoryList: ArrayList<String>) {
        // Same request as searchExhibitors except allCategory is true; the exhibitor text task
        // uses it when "ALL" is checked and passes categoryNames.
        val exhibitorListRequest = ExhibitorListRequest()
        exhibitorListRequest.featured = false
        exhibitorListRequest.allCategory = true
        exhibitorListRequest.categoryList = categoryList
        exhibitorListRequest.input = input
        exhibitorListRequest.limit = exhibitorPageSize
        exhibitorListRequest.currentPage = currentPage

        val payload = Payload(exhibitorListRequest)
        val request = Request(payload)

        val model = categoryExhibitorViewModel
        val isConnected = NetworkUtils.isNetworkAvailable(this)
        // Subscribes to the use case's remote refresh with the work on the RxJava io scheduler and
        // results delivered on the Android main thread; the disposable joins the model's
        // disposables so clearing them disposes this call too.
        DisposableUtils.addTo(
            model.exhibitorListUseCase.refreshRemote(isConnected, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ExhibitorListSubscriber(model)),
            model.disposables
        )

        // The response is read from categoryExhibitorResponse, which ExhibitorListSubscriber
        // receives the model for; ResultObserver kind 0 handles it, and SpeakerSearchObserver kind
        // 0 handles errors.
        if (!isExhibitorCategoryObserved) {
            isExhibitorCategoryObserved = true
            categoryExhibitorViewModel.categoryExhibitorResponse.observe(
                this,
                ResultObserver(this, 0))

        }

        if (!isExhibitorCategoryCountObserved) {
            isExhibitorCategoryCountObserved = true
            categoryExhibitorViewModel.error.observe(
                this,
                SpeakerSearchObserver(this, 0))
        }
    }

    /**
     * Loads the speakers matching the provided search input.
     *
     * When opened from [PeopleFragment] and the requested page is past the last speaker page,
     * it sets `hasMoreResults` to false, hides the load-more progress and returns.
     *
     * Otherwise it creates the request object and passes it to the [SpeakerViewModel].
     *
     * @param input The search input.
     */
    fun loadSpeakers(input: String) {
        // Paging stop for the People source only: page 1 is always sent, and a later page is
        // refused once it passes the known count. Example: speakerPage 4 with speakerPageCount 3
        // hides sw and sends nothing.
        if (cameFrom == PeopleFragment::class.java.simpleName) {
            if (speakerPage > 1) {
                if (speakerPage > speakerPageCount) {
                    hasMoreResults = false
                    binding.sw.visibility = View.GONE
                    return
                }
            }
        }
        val speakerRequest = SpeakerRequest()
        speakerRequest.language = 0
        speakerRequest.featured = false

        // The People screen asks for sort 0; every other source asks for sort 1.
        if (cameFrom == PeopleFragment::class.java.simpleName)
            speakerRequest.sort = 0
        else
            speakerRequest.sort = 1
        // Speaker pages hold 18 items, language 0, not featured.
        speakerRequest.limit = 18
        speakerRequest.page = speakerPage
        speakerRequest.input = input
        val payload = Payload(speakerRequest)
        val request = Request(payload)
        speakerViewModel.loadSpeakers(NetworkUtils.isNetworkAvailable(this), request)
        // Speaker errors go to NoOpObserver.IGNORE_ERROR; speaker results are observed once in
        // onCreate through SpeakerSearchObserver kind 4.
        speakerViewModel.errorData.observe(this, NoOpObserver.IGNORE_ERROR)
    }

    /**
     * For the People source the count comes from the label: the ALL string gives attendees plus
     * speakers, attendeeLabel gives the attendee count, speakerLabel gives the speaker count, and
     * any other label keeps count. Other sources always use count. The ALL test comes first, so a
     * label equal to it always sums.
     */
    fun buildResultText(count: Int, input: String = "", label: String = ""): String {
        println("Search count speakerSectionCount - $speakerSectionCount")
        println("Search count searchCountAttendee - $searchCountAttendee")
        var totalResults = count
        if (cameFrom == PeopleFragment::class.java.simpleName) {
            totalResults = when (label) {
                resources.getString(R.string.ALL) -> {
                    searchCountAttendee + speakerSectionCount

                }
                attendeeLabel -> {
                    searchCountAttendee
                }
                speakerLabel -> {
                    speakerSectionCount
                }
                else -> {
                    count
                }
            }

            var resultText = ""
            // Uses the plural string only above 1, so 0 and 1 both take the singular form.
            // Example: speakerSectionCount 5 and searchCountAttendee 12 with label ALL gives 17,
            // formatted by AppUtils, then RESULTS_FOUND_FOR and the input.
            if (totalResults > 1)
                resultText = "${
                    AppUtils.formatIntegerNumber(
                        totalResults)
                } " + "${
                    resources.getString(R.string.RESULTS_FOUND_FOR)
                } $input"
            else
                resultText = "${
                    AppUtils.formatIntegerNumber(
                        totalResults)
                } " + "${
                    resources.getString(R.string.RESULT_FOUND_FOR)
                } $input"


            return resultText
        } else {
            var resultText = ""
            if (totalResults > 1)
                resultText = "${
                    AppUtils.formatIntegerNumber(
                        totalResults)
                } " + "${
                    resources.getString(R.string.RESULTS_FOUND_FOR)
                } $input"
            else
                resultText = "${
                    AppUtils.formatIntegerNumber(
                        totalResults)
                } " + "${
                    resources.getString(R.string.RESULT_FOUND_FOR)
                } $input"


            return resultText
        }
    }

    /**
     * Both "view all" cases act only for the People source; on other screens those ids fall
     * through without effect.
     */
    @SuppressLint("ResourceType")
    override fun onClick(v: View) {
        v.run {
            when (this.id) {
                R.id.imgBack -> {
                    onBackPressed()
                }
                // Switches the People screen to the speaker section: the speaker option at child
                // sectionIndex + 1 gets the check icon, the others are unchecked, and the ALL
                // option at child sectionIndex loses its check and icon.
                R.id.txtViewAllSpeakers -> {
                    if (cameFrom == PeopleFragment::class.java.simpleName) {
                        sectionIndex = 0
                        (binding.rgeForm2.getChildAt(sectionIndex + 1) as? RadioButton)?.let { radioButton ->
                            RadioGroupHelper.applyCheckedIcon(radioButton, true)
                            RadioGroupHelper.uncheckAllExcept(binding.rgeForm2, radioButton.id)
                        }
                        (binding.rgeForm2.getChildAt(sectionIndex) as? RadioButton)?.let { radioButton ->
                            radioButton.setChecked(false)

                            radioButton.setCompoundDrawablesWithIntrinsicBounds(
                                0,
                                0,
                                0,
                                0
                            )
                        }
                        // Passes speakerLabel as the label, so buildResultText shows
                        // speakerSectionCount rather than speakers.size.
                        binding.txtBody5.setText(buildResultText(speakers.size,
                            speakerLabel,
                            speakerLabel))
                        // With isNewSearch false and subPage 0, later keystrokes reload only
                        // speakers through the subPage 0 branch of the text task.
                        isNewSearch = false
                        subPage = 0
                        // Shows the speaker panels and hides the attendee panels, the refresh list
                        // and the speaker "see all" link.
                        binding.llPnpActiviy.visibility = View.GONE
                        binding.llPnpLounge2.visibility = View.VISIBLE
                        binding.llPnpLounge.visibility = View.GONE
                        binding.llPnpActivity2.visibility = View.GONE
                        binding.swipeToRefresh.visibility = View.GONE
                        binding.llPnpAttendee.visibility = View.GONE
                        binding.txtBody5.visibility = View.VISIBLE
                        binding.txtBody3.visibility = View.GONE
                        binding.llPnpLounge4.visibility = View.VISIBLE
                        binding.txtBody7.visibility = View.GONE
                        binding.llPnpLounge3.visibility = View.GONE
                    }
                }
                // Mirrors the speaker case for attendees: child sectionIndex + 2 is checked and
                // the ALL option at child sectionIndex is cleared.
                R.id.txtViewAllDelegate -> {
                    if (cameFrom == PeopleFragment::class.java.simpleName) {
                        sectionIndex = 0
                        (binding.rgeForm2.getChildAt(sectionIndex + 2) as? RadioButton)?.let { radioButton ->
                            RadioGroupHelper.applyCheckedIcon(radioButton, true)
                            RadioGroupHelper.uncheckAllExcept(binding.rgeForm2, radioButton.id)
                        }
                        (binding.rgeForm2.getChildAt(sectionIndex) as? RadioButton)?.let { radioButton ->
                            radioButton.setChecked(false)

                            radioButton.setCompoundDrawablesWithIntrinsicBounds(
                                0,
                                0,
                                0,
                                0
                            )
                        }
                        // Passes attendeeLabel as the label, so the shown count is
                        // searchCountAttendee.
                        binding.txtBody3.setText(buildResultText(attendees.size,
                            attendeeLabel,
                            attendeeLabel))
                        isNewSearch = false
                        // subPage 1 routes later keystrokes to the attendee-only branch of the
                        // text task.
                        subPage = 1
                        binding.llPnpActiviy.visibility = View.VISIBLE
                        binding.llPnpLounge2.visibility = View.GONE
                        binding.llPnpLounge.visibility = View.GONE
                        binding.llPnpActivity2.visibility = View.GONE
                        binding.swipeToRefresh.visibility = View.GONE
                        binding.llPnpAttendee.visibility = View.GONE
                        binding.txtBody5.visibility = View.GONE
                        binding.txtBody3.visibility = View.VISIBLE
                        binding.llPnpLounge4.visibility = View.GONE
                        binding.llPnpLounge3.visibility = View.VISIBLE
                        binding.txtBody6.visibility = View.GONE
                    }
                }
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    /**
     * Order matters here: labels and counters first, then the status bar, then the binding, then
     * the extras that decide cameFrom, and only after that the observers, the watcher and the
     * source-specific setup that read cameFrom.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Default section labels; the PEOPLE_NAME labels replace them in the People setup.
        attendeeLabel = resources.getString(R.string
            .DELEGATE)
        speakerLabel = resources.getString(R.string.SPEAKER)
        speakerSectionCount = 0
        searchCountAttendee = 0

        window.statusBarColor = HDSThemeColorHelper.getAccentThemeColor(this)
        // A color with luminance under 0.5 counts as dark. Example: black has luminance 0, so the
        // light-status-bar flag is cleared and the icons are drawn light.
        val isDarkColor =
            ColorUtils.calculateLuminance(window.statusBarColor) < 0.5
        val decorView: View = window.decorView
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23, so the flag is changed only on
        // those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            decorView.systemUiVisibility =
                if (isDarkColor) decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                else
                    decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            decorView.systemUiVisibility =
                decorView.systemUiVisibility
        }

        // The binding exists only from this line on, so no view access may move above it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search)
        contextToPass = this
        var bundle = this.intent.extras
        if (bundle != null) {
            // cameFrom changes only when "camefrom" holds a non-empty string; otherwise it stays
            // empty and the setup below takes the first branch.
            if (bundle.containsKey("camefrom")) {
                bundle.get("camefrom")?.let {
                    if (bundle.getString("camefrom", "").isNotEmpty())
                        cameFrom = bundle.getString("camefrom", "")
                }
            }

            // A value that is not an ArrayList becomes an empty list. Each item's label and
            // categoryList, and each category's exhibitorCategoryName, must be non-null, because
            // the !! operators throw NullPointerException otherwise.
            if (bundle.containsKey("EXHIBITOR CATEGORY")) {
                eventSubsections = when (val serializable =
                    bundle.getSerializable("EXHIBITOR CATEGORY")) {
                    is ArrayList<*> ->
                        serializable as ArrayList<EventSubsectionsItem>
                    else ->
                        null
                } ?: ArrayList()
                categoryLabelList.clear()
                categoryNames.clear()
                if (eventSubsections.isNotEmpty()) {
                    for (i in 0 until eventSubsections.size) {
                        categoryLabelList.add(eventSubsections[i].label!!)
                        if (eventSubsections[i].categoryList!!.isNotEmpty()) {
                            for (it in 0 until eventSubsections[i].categoryList!!.size) {
                                categoryNames.add(eventSubsections[i].categoryList!![it]!!.exhibitorCategoryName!!)
                            }
                        }
                    }
                }
                // Both result lists get their own vertical manager, since a RecyclerView cannot
                // share one manager with another.
                layoutManager = LinearLayoutManager(contextToPass, LinearLayoutManager.VERTICAL, false)
                secondaryLayoutManager =
                    LinearLayoutManager(contextToPass, LinearLayoutManager.VERTICAL, false)
                binding.recyclerView2.layoutManager =
                    layoutManager
                binding.recyclerView3.layoutManager = secondaryLayoutManager
                binding.nonDelegateAttendeeList.setOnScrollChangeListener(ScrollChangeListener(this, 1))
            }

            // The reception list replaces categoryNames outright instead of merging with names
            // built from EXHIBITOR CATEGORY.
            if (bundle.containsKey("EXHIBITOR EXHIBITOR_CATEGORY_FROM_RECEPTION")) {
                categoryNames = bundle.getStringArrayList("EXHIBITOR EXHIBITOR_CATEGORY_FROM_RECEPTION") as java.util.ArrayList<String>
                layoutManager = LinearLayoutManager(contextToPass, LinearLayoutManager.VERTICAL, false)
                secondaryLayoutManager =
                    LinearLayoutManager(contextToPass, LinearLayoutManager.VERTICAL, false)
                binding.recyclerView2.layoutManager =
                    layoutManager
                binding.recyclerView3.layoutManager = secondaryLayoutManager
                binding.nonDelegateAttendeeList.setOnScrollChangeListener(ScrollChangeListener(this, 1))
            }
            // A SUB_PAGE extra presets which People section later keystrokes reload; the People
            // setup may override it.
            if (bundle.containsKey("SUB_PAGE")) {
                subPage = bundle.getInt("SUB_PAGE", DEFAULT_SUB_PAGE)
            }

            if (bundle.containsKey("MEMBER_ID")) {
                val attendeeId: String =
                    bundle.getString("MEMBER_ID", "")
            }

            if (bundle.containsKey("SIDEBAR_ID")) {
                sidebarId = bundle.getString("SIDEBAR_ID", "")
            }

            if (bundle.containsKey("IS_SHOWLOGGEDIN_USER")) {
                showLoggedInUser =
                    bundle.getString("IS_SHOWLOGGEDIN_USER", "NO")
            }

            // PEOPLE_LIST and PEOPLE_NAME must arrive as parallel serializable string lists; the
            // People setup indexes both with the same positions.
            if (bundle.containsKey("PEOPLE_LIST")) {
                peopleTypes = bundle.getSerializable("PEOPLE_LIST") as java.util
                .ArrayList<String>
            }
            if (bundle.containsKey("PEOPLE_NAME")) {
                peopleLabels = bundle.getSerializable("PEOPLE_NAME") as java.util
                    .ArrayList<String>
            }
        }
        // Calls the base class with this activity, AppConfig.eventId and this class's simple name
        // as the screen name.
        this.fetchStateCall(
            this,
            eventId = AppConfig.eventId,
            screenName = SearchActivity::class.java.simpleName)
        // Routes the action button and both "see all" texts to onClick.
        binding.utils.actionButton.setOnClickListener(this)
        binding.txtBody7.setOnClickListener(this)
        binding.txtBody6.setOnClickListener(this)

        // Tints the search view's background with PRIMARY_COLOR when it is a shape, gradient or
        // color drawable; any other drawable type is left as it is.
        var primaryColor = HDSThemeColorHelper.getColorForKey(
            contextToPass,
            contextToPass.getString(R.string.PRIMARY_COLOR)
        )
        var d: Drawable? = binding.utils.searchView.background
        when (d) {
            is ShapeDrawable -> {
                (d as ShapeDrawable).paint.color = primaryColor
            }
            is GradientDrawable -> {
                (d as GradientDrawable).setColor(primaryColor)
            }
            is ColorDrawable -> {
                (d as ColorDrawable).color = primaryColor
            }
        }

        val viewModelObserver = ViewModelProvider(this).get(ViewModelObserver::class.java)
        // Sets the swipe-refresh spinner to appColor and hands refresh events to
        // SwipeRefreshHandler.
        binding.viewflipLayout.setColorSchemeColors(
            ContextCompat.getColor(this,
                R.color.appColor))
        binding.viewflipLayout.setOnRefreshListener(SwipeRefreshHandler(this))
        if (cameFrom == RoomsFragment::class.java.simpleName) {
            binding.nonDelegateAttendeeList.setOnScrollChangeListener(ScrollChangeListener(this, 0))
        }
        // Speaker results are observed once for the activity's life; the People text task resets
        // this flag, but only this block registers the observer.
        if (!isSpeakerObserved) {
            isSpeakerObserved = true
            speakerViewModel.speakersResponse.observe(
                this,
                SpeakerSearchObserver(this, 4))
        }
        if (!isAttendeeObserved) {
            isAttendeeObserved = true
            attendeeViewModel.attendeeResponse.observe(
                this,
                ResultObserver(this, 3))
        }
        // Attendee errors go to an observer that discards them, so a failed attendee load shows
        // nothing here.
        attendeeViewModel.errorResponse.observe(this, NoOpObserver.IGNORE_ERROR)
        // Removes the background tinted just above and leaves the search field empty, focusable
        // and enabled so typing starts at once.
        binding.utils.searchView.setBackground(null)
        binding.utils.searchView.searchEditText?.setText("")
        binding.utils.searchView.isFocusable = true
        binding.utils.searchView.isFocusableInTouchMode = true
        binding.utils.searchView.isEnabled = true
        binding.utils.searchView.isClickable = true
        // A View keeps a single scroll-change listener, so this ActionDispatcher2 replaces any
        // ScrollChangeListener set earlier for categories or rooms.
        binding.nonDelegateAttendeeList.setOnScrollChangeListener(ActionDispatcher2(this))
        // All search work happens in onTextChanged and is chosen by cameFrom; beforeTextChanged
        // and afterTextChanged do nothing.
        binding.utils.searchView.searchEditText?.addTextChangedListener(
            (object : TextWatcher {
                override fun onTextChanged(charsequence: CharSequence, i: Int, j: Int, k: Int) {

                    // The exhibitor screen searches after a 100 ms delay; each change posts its
                    // own task and none is removed, so quick typing can queue several searches.
                    if (cameFrom == ExhibitorFilterFragment::class.java.simpleName) {
                        if (charsequence.isNotEmpty()) {

                            Handler(Looper
                                .getMainLooper()).postDelayed({

                                searchText = charsequence.toString()
                                if (searchText.length > 0) {
                                    // Expects an option in rgeForm2 to be checked; with none,
                                    // checkedRadioButtonId is -1, findViewById returns null and
                                    // the cast throws.
                                    val checkedId = binding.rgeForm2.checkedRadioButtonId
                                    val radioButton = findViewById<View>(checkedId) as RadioButton
                                    isAllSelected =
                                        radioButton.text.toString() == resources.getString(R.string.ALL)
                                    binding.swipeToRefresh.visibility = View.GONE
                                    isLoadingMore = false
                                    // Exhibitor paging restarts at page 0 for every new text.
                                    currentPage = 0
                                    // "ALL" searches across categoryNames with allCategory set;
                                    // any other option searches only selectedCategories.
                                    if (isAllSelected) {
                                        binding.llPnpSession2.visibility = View.GONE
                                        binding.llPnpSessions.visibility = View.VISIBLE

                                        searchExhibitorsByCategory(charsequence.toString(), categoryNames)
                                    } else {
                                        binding.llPnpSession2.visibility = View.VISIBLE
                                        binding.llPnpSessions.visibility = View.GONE
                                        currentPage = 0
                                        searchExhibitors(charsequence.toString(), selectedCategories)
                                    }

                                }

                            }, 100)




                        } else {
                            // Clearing the field restores the filter view: option 0 is checked
                            // with a tinted check icon, the rest are unchecked without icons, and
                            // the result panels and no-result view are hidden.
                            searchText = ""
                            val radioButtonCount = binding.rgeForm2.childCount
                            if (radioButtonCount > 0) {
                                for (i in 0 until radioButtonCount) {
                                    val view = binding.rgeForm2.getChildAt(i)
                                    if (view is RadioButton) {
                                        if (i == 0) {
                                            val radioButtonAll: RadioButton = view
                                            radioButtonAll.isChecked = true
                                            radioButtonAll.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_check_green, 0)
                                            val drawables: Array<Drawable> =
                                                radioButtonAll.compoundDrawables
                                            // compoundDrawables always holds four slots (left,
                                            // top, right, bottom); only the right one is set here,
                                            // so the null test skips the other three.
                                            for (b in drawables.indices) {
                                                if (drawables[b] != null) {
                                                    drawables[b].colorFilter =
                                                        BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                                                            HDSThemeColorHelper.getThemeColor(
                                                                radioButtonAll.context,
                                                                radioButtonAll.context.getString(R.string.ACCENT_COLOR)

                                                            ), BlendModeCompat.SRC_ATOP)
                                                }
                                            }
                                        } else {
                                            val radioButtonAll: RadioButton = view
                                            radioButtonAll.isChecked = false
                                            radioButtonAll.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                                        }
                                    }
                                }
                            }
                            binding.rgeForm2.visibility = View.VISIBLE
                            binding.scrollView2.visibility = View.VISIBLE
                            binding.swipeToRefresh.visibility = View.VISIBLE
                            binding.llPnpSession2.visibility = View.GONE
                            binding.llPnpSessions.visibility = View.GONE

                            binding.layoutNoResult.visibility = View.GONE
                        }
                    } else {
                        if (cameFrom == AgendaFragment2::class.java.simpleName) {
                            if (charsequence.isNotEmpty()) {
                                Handler(Looper
                                    .getMainLooper()).postDelayed({
                                    // Returns without searching if the captured text is empty when
                                    // the delayed task runs.
                                    if (charsequence.isEmpty()) return@postDelayed
                                    searchText = charsequence.toString()
                                    binding.rgeForm.visibility = View.GONE
                                    binding.llPnpActiviy.visibility = View.GONE
                                    binding.llPnpLounge2.visibility = View.GONE
                                    binding.llPnpAttendee.visibility = View.GONE
                                    binding.llPnpLounge.visibility = View.VISIBLE
                                    binding.swipeToRefresh.visibility = View.GONE
                                    // Shows session shimmer placeholders until the observers
                                    // receive a response.
                                    binding.viewParticipant.setDemoLayoutReference(R.layout.session_inner_list_item_shimmer)
                                    binding.viewParticipant.showShimmerAdapter()
                                    // Clears the session view model's disposables before sending
                                    // the new request.
                                    sessionViewModel.disposables.clear()
                                    val input = searchText

                                    val sessionRequest = SessionRequest()
                                    sessionRequest.search = (input)
                                    sessionRequest.sendLiveAgenda = "NO"
                                    // Creates the shared preference store on first use
                                    if (PreferenceStore.instance == null) {
                                        PreferenceStore.instance = PreferenceStore()
                                        val newStore = PreferenceStore.instance
                                        if (newStore != null) {
                                            // Opens private SharedPreferences whose name joins a
                                            // fixed prefix, the app_name string and
                                            // Store.prefsSuffix with underscores.
                                            newStore.preferences = getSharedPreferences(
                                                "TORRITRA_APP_" + getString(io.agora.rtc.R.string.app_name) + '_' + Store.prefsSuffix,
                                                Context.MODE_PRIVATE
                                            )
                                        }
                                    }
                                    val preferenceStore = PreferenceStore.instance
                                    // Sends the stored time zone name, or an empty string when no
                                    // preference store exists.
                                    sessionRequest.time_zone = if (preferenceStore != null)
                                        SettingsHelper.getPreference(AppConfig, "TimeZoneName_", preferenceStore, "")
                                    else ""

                                    val payload = Payload(sessionRequest)
                                    val request = Request(payload)
                                    sessionViewModel.getSessions(NetworkUtils.isNetworkAvailable(this@SearchActivity), request)

                                    // Removes the previous observers before adding new ones, so
                                    // each search has one observer that holds its own input
                                    // instead of stacking a new pair per keystroke.
                                    sessionViewModel.sessionResponse.removeObservers(this@SearchActivity)
                                    sessionViewModel.errorResponse.removeObservers(this@SearchActivity)
                                    sessionViewModel.sessionResponse.observe(
                                        this@SearchActivity,
                                        SearchResultsObserver(this@SearchActivity, input, 2))
                                    sessionViewModel.errorResponse.observe(
                                        this@SearchActivity,
                                        SpeakerSearchObserver(this@SearchActivity, 2))
                                }, 100)
                            } else {
                                // Emptying the field clears pending session work and brings back
                                // the default list, hiding the result panels and result text.
                                sessionViewModel.disposables.clear()
                                binding.swipeToRefresh.visibility = View.VISIBLE
                                binding.llPnpSession2.visibility = View.GONE
                                binding.llPnpLounge.visibility = View.GONE
                                binding.llPnpAttendee.visibility = View.GONE
                                binding.txtBody2.visibility = View.INVISIBLE
                            }
                        } else if (cameFrom == RoomsFragment::class.java.simpleName) {
                            if (charsequence.isNotEmpty()) {
                                Handler(Looper
                                    .getMainLooper()).postDelayed({
                                    if (charsequence.isEmpty()) return@postDelayed
                                    // Room search always starts from page 1.
                                    currentPage = 1
                                    searchText = charsequence.toString()
                                    binding.rgeForm.visibility = View.GONE
                                    binding.llPnpActiviy.visibility = View.GONE
                                    binding.llPnpLounge2.visibility = View.GONE
                                    binding.llPnpLounge.visibility = View.GONE
                                    binding.llPnpActivity2.visibility = View.GONE
                                    binding.llPnpAttendee.visibility = View.VISIBLE
                                    binding.swipeToRefresh.visibility = View.GONE
                                    binding.switchButton.setDemoLayoutReference(R.layout.layout_room_shimmer)
                                    binding.switchButton.showShimmerAdapter()
                                    roomViewModel.disposables.clear()
                                    // Dropping the old observers and clearing isRoomObserved lets
                                    // searchRooms register observers that capture this search's
                                    // text.
                                    roomViewModel.roomResponseLive.removeObservers(this@SearchActivity)
                                    roomViewModel.roomError.removeObservers(this@SearchActivity)
                                    isRoomObserved = false
                                    searchRooms(searchText)
                                }, 100)
                            } else {
                                // Empty text shows the default list again and hides the result
                                // panels without sending a request.
                                binding.swipeToRefresh.visibility = View.VISIBLE
                                binding.llPnpSession2.visibility = View.GONE
                                binding.llPnpLounge.visibility = View.GONE
                                binding.llPnpAttendee.visibility = View.GONE
                            }
                        } else if (cameFrom == LoungeFragment::class.java.simpleName) {
                            if (charsequence.isNotEmpty()) {
                                Handler(Looper
                                    .getMainLooper()).postDelayed({
                                    if (charsequence.isEmpty()) return@postDelayed
                                    // Lounge search starts at page 1 with 10 tables per page and
                                    // active tables not requested.
                                    currentPage = 1
                                    searchText = charsequence.toString()
                                    binding.llPnpActiviy.visibility = View.GONE
                                    binding.llPnpLounge2.visibility = View.GONE
                                    binding.llPnpLounge.visibility = View.GONE
                                    binding.llPnpActivity2.visibility = View.VISIBLE
                                    binding.swipeToRefresh.visibility = View.GONE
                                    binding.llPnpAttendee.visibility = View.GONE
                                    binding.rgeForm.visibility = View.GONE
                                    loungeViewModel.disposables.clear()
                                    loungeViewModel.loungeResponse.removeObservers(this@SearchActivity)
                                    loungeViewModel.loungeError.removeObservers(this@SearchActivity)
                                    // Cleared right after removing the observers, so the check
                                    // below always registers a fresh pair holding this search's
                                    // input.
                                    isLoungeObserved = false
                                    val input = searchText
                                    val loungeRequest = LoungeRequest()
                                    loungeRequest.input = input
                                    loungeRequest.feature = listOf("")
                                    loungeRequest.showActiveTables = false
                                    loungeRequest.limit = 10
                                    loungeRequest.currentPage = currentPage

                                    val payload = Payload(loungeRequest)
                                    val request = Request(payload)

                                    loungeViewModel.fetchLounge(NetworkUtils.isNetworkAvailable(this@SearchActivity), request)

                                    if (!isLoungeObserved) {
                                        isLoungeObserved = true
                                        loungeViewModel.loungeResponse.observe(
                                            this@SearchActivity,
                                            SearchResultsObserver(
                                                this@SearchActivity,
                                                input,
                                                0
                                            ))
                                        // Lounge errors go to ResultObserver kind 1, while
                                        // responses go to SearchResultsObserver kind 0 with the
                                        // input.
                                        loungeViewModel.loungeError.observe(
                                            this@SearchActivity,
                                            ResultObserver(
                                                this@SearchActivity,
                                                1
                                            ))
                                    }
                                }, 100)
                            } else {
                                binding.swipeToRefresh.visibility = View.VISIBLE

                                binding.llPnpActivity2.visibility = View.GONE
                            }
                        } else if (cameFrom == PeopleFragment::class.java.simpleName) {
                            // Both section counts reset on every change, before the delay and even
                            // when the field is emptied.
                            speakerSectionCount = 0
                            searchCountAttendee = 0
                            if (charsequence.isNotEmpty()) {
                                Handler(Looper
                                    .getMainLooper()).postDelayed({
                                    if (charsequence.isEmpty()) return@postDelayed
                                    // A new search reloads both sections: speaker paging restarts
                                    // at 1 and attendee paging at 0, both lists and page counts
                                    // are cleared, and subPage becomes 2. isNewSearch stays true
                                    // here, so each later keystroke repeats the full reload.
                                    if (isNewSearch) {
                                        sectionIndex = 0
                                        speakerPage = 1
                                        attendeePage = 0
                                        searchText = charsequence.toString().trim()
                                        resultCount = 0
                                        hasMoreResults = false
                                        pendingSearch = false
                                        subPage = 2
                                        binding.llPnpActiviy.visibility = View.VISIBLE
                                        binding.llPnpLounge2.visibility = View.VISIBLE
                                        binding.llPnpLounge.visibility = View.GONE
                                        binding.llPnpActivity2.visibility = View.GONE
                                        binding.swipeToRefresh.visibility = View.GONE
                                        binding.llPnpAttendee.visibility = View.GONE
                                        binding.rgeForm.visibility = View.GONE
                                        binding.llPnpLounge4.visibility = View.VISIBLE
                                        binding.llPnpLounge3.visibility = View.VISIBLE
                                        binding.rgeForm2.visibility = View.VISIBLE
                                        binding.txtBody7.visibility = View.VISIBLE
                                        binding.txtBody6.visibility = View.VISIBLE
                                        isSpeakerFirstPage = true
                                        // Both lists show shimmer placeholders while their first
                                        // pages load.
                                        binding.recyclerView.setDemoLayoutReference(R.layout.layout_room_shimmer)
                                        binding.recyclerView.showShimmerAdapter()
                                        isSpeakerObserved = false
                                        attendeePageCount = 0
                                        speakerPageCount = 1
                                        speakers.clear()
                                        loadSpeakers(searchText)
                                        binding.agendaAttendeeList.setDemoLayoutReference(R.layout.layout_room_shimmer)
                                        binding.agendaAttendeeList.showShimmerAdapter()
                                        isAttendeeObserved = false
                                        isAttendeeFirstPage = true
                                        attendees.clear()
                                        val input = searchText
                                        val allLabel: String = resources.getString(R.string.ALL)
                                        loadAttendees(input)
                                    } else {
                                        // subPage 0 reloads speakers only and 1 reloads attendees
                                        // only; any other value, such as 2, matches no branch and
                                        // the task does nothing.
                                        when (subPage) {
                                            0 -> {
                                                sectionIndex = 0
                                                speakerPage = 1
                                                resultCount = 0
                                                hasMoreResults = false
                                                pendingSearch = false
                                                searchText = charsequence.toString().trim()
                                                binding.llPnpActiviy.visibility = View.GONE
                                                binding.llPnpLounge2.visibility = View.VISIBLE
                                                binding.llPnpLounge.visibility = View.GONE
                                                binding.llPnpActivity2.visibility = View.GONE
                                                binding.swipeToRefresh.visibility = View.GONE
                                                binding.llPnpAttendee.visibility = View.GONE
                                                binding.rgeForm.visibility = View.GONE
                                                binding.llPnpLounge4.visibility = View.VISIBLE
                                                binding.llPnpLounge3.visibility = View.GONE
                                                binding.txtBody7.visibility = View.GONE
                                                binding.recyclerView.setDemoLayoutReference(R.layout.layout_room_shimmer)
                                                binding.recyclerView.showShimmerAdapter()
                                                isSpeakerObserved = false
                                                isSpeakerFirstPage = true
                                                speakerPageCount = 1
                                                speakers.clear()
                                                loadSpeakers(searchText)
                                            }
                                            1 -> {
                                                sectionIndex = 0
                                                attendeePage = 0
                                                resultCount = 0
                                                hasMoreResults = false
                                                pendingSearch = false
                                                searchText = charsequence.toString().trim()
                                                // Shows the attendee panel and hides the speaker
                                                // panel and the attendee "see all" link while the
                                                // attendee-only reload runs.
                                                binding.llPnpActiviy.visibility = View.VISIBLE
                                                binding.llPnpLounge2.visibility = View.GONE
                                                binding.llPnpLounge.visibility = View.GONE
                                                binding.llPnpActivity2.visibility = View.GONE
                                                binding.swipeToRefresh.visibility = View.GONE
                                                binding.llPnpAttendee.visibility = View.GONE
                                                binding.rgeForm.visibility = View.GONE
                                                binding.llPnpLounge4.visibility = View.GONE
                                                binding.llPnpLounge3.visibility = View.VISIBLE
                                                binding.txtBody6.visibility = View.GONE
                                                binding.agendaAttendeeList.setDemoLayoutReference(R.layout.layout_room_shimmer)
                                                binding.agendaAttendeeList.showShimmerAdapter()
                                                isAttendeeObserved = false
                                                isAttendeeFirstPage = true
                                                attendeePageCount = 0
                                                attendees.clear()
                                                loadAttendees(searchText)
                                            }
                                        }
                                    }
                                }, 200)
                            } else {
                                // Empty text shows the default list, hides both section panels and
                                // clears searchText.
                                binding.swipeToRefresh.setVisibility(View.VISIBLE)
                                binding.llPnpLounge2.setVisibility(View.GONE)
                                binding.llPnpActiviy.setVisibility(View.GONE)
                                searchText = ""
                            }
                        } else {
                            // Any other source runs no search and only switches to the llPnpLounge
                            // panel.
                            binding.layoutNoResult.visibility = View.GONE
                            binding.llPnpLounge.visibility = View.VISIBLE
                            binding.swipeToRefresh.visibility = View.GONE
                        }
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun afterTextChanged(s: Editable?) {

                }
            }))
        // Sources other than the five named fragments get the rgeForm filter with rgPaid checked,
        // a tinted check icon and SearchFilterListener kind 1; the Agenda test here goes through
        // StringMatchUtils.matches rather than a plain string compare.
        if (!StringMatchUtils.matches(
                AgendaFragment2::class,
                cameFrom
            ) && cameFrom != ExhibitorFilterFragment::class.java.simpleName && cameFrom != RoomsFragment::class
                .java.simpleName && cameFrom != LoungeFragment::class.java.simpleName && cameFrom != PeopleFragment::class.java.simpleName
        ) {
            binding.llPnpLounge.visibility = View.GONE
            binding.llPnpAttendee.visibility = View.GONE
            binding.llPnpActiviy.visibility = View.VISIBLE
            binding.llPnpLounge2.visibility = View.VISIBLE
            binding.rgeForm.visibility = View.VISIBLE
            binding.rgPaid.isChecked = true
            binding.rgPaid.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_check_green, 0)
            val drawables: Array<Drawable> =
                binding.rgPaid.compoundDrawables
            for (counter in drawables.indices) {
                if (drawables[counter]
                    != null
                ) {
                    drawables[counter]
                        .colorFilter =
                        BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                            HDSThemeColorHelper.getThemeColor(
                                binding.rgPaid.context,
                                binding.rgPaid.context.getString(R.string.ACCENT_COLOR)
                            ), BlendModeCompat.SRC_ATOP)
                }
            }
            binding.rgeForm.setOnCheckedChangeListener(
                SearchFilterListener(this, 1))
            var orientation = this.resources.configuration.orientation
        } else if (cameFrom == AgendaFragment2::class.simpleName) {
            binding.rgeForm.visibility = View.GONE
            binding.llPnpActiviy.visibility = View.GONE
            binding.llPnpLounge2.visibility = View.GONE
            binding.llPnpLounge.visibility = View.GONE
            binding.swipeToRefresh.visibility = View.VISIBLE
            binding.scrollView2.visibility = View.GONE
        } else if (cameFrom == RoomsFragment::class.simpleName) {
            binding.rgeForm.visibility = View.GONE
            binding.llPnpActiviy.visibility = View.GONE
            binding.llPnpLounge2.visibility = View.GONE
            binding.llPnpLounge.visibility = View.GONE
            binding.llPnpAttendee.visibility = View.GONE
            binding.llPnpActivity2.visibility = View.GONE
            binding.swipeToRefresh.visibility = View.VISIBLE
            binding.scrollView2.visibility = View.GONE
        } else if (cameFrom == LoungeFragment::class.simpleName) {
            binding.rgeForm.visibility = View.GONE
            binding.llPnpActiviy.visibility = View.GONE
            binding.llPnpLounge2.visibility = View.GONE
            binding.llPnpLounge.visibility = View.GONE
            binding.llPnpActivity2.visibility = View.GONE
            binding.llPnpAttendee.visibility = View.GONE
            binding.swipeToRefresh.visibility = View.VISIBLE
            binding.scrollView2.visibility = View.GONE
        } else if (cameFrom == PeopleFragment::class.simpleName) {
            // The People branch builds rgeForm2 options from peopleTypes and peopleLabels and
            // hides the result panels until the user types.
            binding.rgeForm.visibility = View.GONE
            binding.llPnpActiviy.visibility = View.GONE
            binding.llPnpLounge2.visibility = View.GONE
            binding.llPnpLounge.visibility = View.GONE
            binding.llPnpAttendee.visibility = View.GONE
            binding.llPnpActivity2.visibility = View.GONE
            binding.swipeToRefresh.visibility = View.VISIBLE
            binding.scrollView2.visibility = View.VISIBLE
            binding.rgeForm2.visibility = View.VISIBLE

            // With both types present, labels are matched by type and options are laid out as ALL,
            // speaker, attendee, the order the "view all" clicks expect. Example: types
            // [ATTENDEES, SPEAKERS] with labels [A, S] gives ALL, S, A.
            if (peopleTypes.size >= 2) {
                for (i in 0 until peopleTypes.size) {
                    if (peopleTypes[i] == "ATTENDEES") {
                        attendeeLabel = peopleLabels[i]
                    }
                    if (peopleTypes[i] == "SPEAKERS") {
                        speakerLabel = peopleLabels[i]
                    }
                }

                binding.txtHeading2.setText(speakerLabel)
                binding.txtHeading.setText(attendeeLabel)
                // Both "see all" texts use SEE_ALL_TITLE_RESULT with their section's label filled
                // in.
                binding.txtBody7.setText(
                    resources.getString(
                        R.string.SEE_ALL_TITLE_RESULT,
                        speakerLabel
                    )
                )
                binding.txtBody6.setText(
                    resources.getString(
                        R.string.SEE_ALL_TITLE_RESULT,
                        attendeeLabel
                    )
                )

                val categories: ArrayList<String> = ArrayList()
                categories.add(
                    0,
                    resources.getString(R.string.ALL)
                )
                categories.add(1, speakerLabel)
                categories.add(2, attendeeLabel)
                RadioGroupHelper.addStringOptions(binding.rgeForm2,
                    this,
                    categories)
                (binding.rgeForm2.getChildAt(0) as? RadioButton)?.let { radioButton ->
                    RadioGroupHelper.applyCheckedIcon(radioButton, true)
                    RadioGroupHelper.uncheckAllExcept(binding.rgeForm2, radioButton.id)
                }
            } else {
                // With one type there is a single option and no ALL; isNewSearch turns false and
                // subPage is set to 0 for speakers or 1 for attendees, so keystrokes load just
                // that section. With no types, no option is added.
                if (peopleTypes.size > 0) {
                    if (peopleTypes[0] == "SPEAKERS") {
                        speakerLabel = peopleLabels[0]
                        binding.txtHeading2.setText(speakerLabel)

                        binding.txtBody7.setText(
                            resources.getString(
                                R.string.SEE_ALL_TITLE_RESULT,
                                speakerLabel
                            )
                        )

                        val categories: ArrayList<String> = ArrayList()
                        categories.add(speakerLabel)

                        RadioGroupHelper.addStringOptions(binding.rgeForm2,
                            contextToPass,
                            categories)
                        (binding.rgeForm2.getChildAt(0) as? RadioButton)?.let { radioButton ->
                            RadioGroupHelper.applyCheckedIcon(radioButton, true)
                            RadioGroupHelper.uncheckAllExcept(binding.rgeForm2, radioButton.id)
                        }

                        isNewSearch = false
                        subPage = 0
                    }

                    if (peopleTypes[0] == "ATTENDEES") {
                        attendeeLabel = peopleLabels[0]
                        binding.txtHeading.setText(attendeeLabel)

                        binding.txtBody6.setText(
                            resources.getString(
                                R.string.SEE_ALL_TITLE_RESULT,
                                attendeeLabel
                            )
                        )

                        val categories: ArrayList<String> = ArrayList()
                        categories.add(attendeeLabel)

                        RadioGroupHelper.addStringOptions(binding.rgeForm2,
                            contextToPass,
                            categories)
                        (binding.rgeForm2.getChildAt(0) as? RadioButton)?.let { radioButton ->
                            RadioGroupHelper.applyCheckedIcon(radioButton, true)
                            RadioGroupHelper.uncheckAllExcept(binding.rgeForm2, radioButton.id)
                        }
                        isNewSearch = false

                        subPage = DEFAULT_SUB_PAGE + 1
                    }
                }
            }

            // People option changes are handed to SearchFilterListener kind 0.
            binding.rgeForm2.setOnCheckedChangeListener(
                SearchFilterListener(this, 0))
        } else {
            // This branch lists ALL followed by the subsection labels in rgeForm2 and hands option
            // changes to CheckedChangeListener; the first option gets the check icon.
            binding.rgeForm.visibility = View.GONE
            binding.scrollView2.visibility = View.VISIBLE
            binding.rgeForm2.visibility = View.VISIBLE
            val categories: ArrayList<String> = ArrayList()
            categories.add(
                0,
                resources.getString(R.string.ALL)
            )
            categories.addAll(categoryLabelList)

            RadioGroupHelper.addStringOptions(binding.rgeForm2,
                this,
                categories)
            (binding.rgeForm2.getChildAt(0) as? RadioButton)?.let { radioButton ->
                RadioGroupHelper.applyCheckedIcon(radioButton, true)
            }
            binding.swipeToRefresh.visibility = View.VISIBLE
            binding.rgeForm2.setOnCheckedChangeListener(
                CheckedChangeListener(this))
        }
    }

    /**
     * Clears the room, speaker and attendee view models' disposables before the base teardown.
     */
    override fun onDestroy() {
        roomViewModel.disposables.clear()
        speakerViewModel.disposables.clear()
        attendeeViewModel.disposables.clear()
        super.onDestroy()
    }

    /**
     * Clears this activity's own CompositeDisposable each time it pauses.
     */
    override fun onPause() {
        compositeDisposable.clear()
        super.onPause()
    }

}
