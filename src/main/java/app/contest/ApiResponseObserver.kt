/*
 * Sends each LiveData emission to the screen that owns this observer, and updates that screen's
 * lists, paging counters, views or error messages from the value. A private constructor stores an
 * integer screen code and the owner. Each public constructor pairs one fragment type with its
 * code, so the code and the owner's type match and the owner cast in onChanged succeeds. onChanged
 * switches on the code, casts the emitted value to the type that screen expects (a CommonResponse,
 * an Error, or a briefcase response), and writes straight into the fragment's fields. Paging
 * screens keep their counters in the fragment, so each emission continues from the state the
 * previous one left.
 */
package app.contest

import app.onboarding.BookmarkListFragment
import app.onboarding.FileAndDocumentsFragment
import app.onboarding.InterestsFragment
import app.onboarding.LanguageTimezoneFragment
import app.onboarding.LookingForFragment
import app.onboarding.NotesFragment
import app.onboarding.SettingsGeneralFragment
import app.onboarding.SocialLinksFragment
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.torritra.amcoe2023.R
import com.torritra.common.AppFragmentState
import com.torritra.di.Store
import com.torritra.models.common.CommonResponse
import com.torritra.models.contest.CreateResponseContest
import com.torritra.models.contest.ResponseContestItem
import com.torritra.models.contest.ResponseContestResponse
import com.torritra.models.error.Error
import com.torritra.models.meeting.MeetingResponse
import com.torritra.models.mysession.MySessionResponse
import com.torritra.models.profile.BriefcaseFileResponse
import com.torritra.models.profile.BriefcaseNoteResponse
import com.torritra.models.dorteRex.ProductFilesModel
import com.torritra.ui.activity.ContestNavigationActivity
import com.torritra.ui.activity.ViewAllNavigationActivity
import com.torritra.ui.activity.weldetec.WeldeTecActivity
import com.torritra.ui.activity.main.MainActivity
import app.click.CommentAdapter
import app.events.AnalyticsEvent
import app.util.AppUtils
import app.util.PreferenceStore
import app.exhibitor.engage.UiActionRunnable
import app.schedule.MySessionsAdapter
import app.ui.base.EventBaseActivity
import app.weldetec.CaptionEditFragment
import app.weldetec.WeldeTecInformationFragment as ErrorFragment3
import app.weldetec.WeldeTecFragment
import app.weldetec.ExhibitorCustomCtaFragment as MessageFragment
import app.schedule2.MyScheduleMeetingsFragment
import app.schedule2.MyScheduleSessionFragment
import org.greenrobot.eventbus.EventBus

/**
 * Observer that holds its target screen. The private constructor is reachable only through the
 * typed overloads below, which keeps screenUpdateHandler and the runtime type of owner consistent.
 */
class ApiResponseObserver private constructor(
    @JvmField val screenUpdateHandler: Int,
    @JvmField val owner: Any // the screen that receives the response
) : Observer<Any?> {

    /**
     * Overload resolution on the argument's static type picks the screen code, so passing a
     * fragment declares which branch of onChanged will handle its emissions.
     */
    constructor(handler: NotesFragment) : this(NOTES, handler)
    constructor(handler: BookmarkListFragment) : this(BOOKMARK, handler)
    constructor(handler: SettingsGeneralFragment) : this(SETTINGS_GENERAL, handler)
    constructor(handler: InterestsFragment) : this(INTERESTS, handler)
    constructor(handler: FileAndDocumentsFragment) : this(FILES_AND_DOC, handler)
    constructor(handler: LanguageTimezoneFragment) : this(LANGUAGE_AND_TIMEZONE, handler)
    constructor(handler: SocialLinksFragment) : this(SOCIAL_LINKS, handler)
    constructor(handler: LookingForFragment) : this(LOOKING_FOR, handler)

    /**
     * Same pairing for the contest, exhibitor and schedule screens. Each constructor's code has
     * its own branch in onChanged, except SOCIAL_LINKS, which is handled by the else branch.
     */
    constructor(handler: ContestDetailFragment) : this(CONTEST_DETAIL, handler)
    constructor(handler: ErrorFragment3) : this(ERROR_FRAGMENT3, handler)
    constructor(handler: WeldeTecFragment) : this(EXHIBITOR_CENTRAL, handler)
    constructor(handler: MessageFragment) : this(MESSAGE_FRAGMENT, handler)
    constructor(handler: CaptionEditFragment) : this(CAPTION_EDIT, handler)
    constructor(handler: MyScheduleMeetingsFragment) : this(MY_MEETING_SCHEDULE, handler)
    constructor(handler: MyScheduleSessionFragment) : this(MY_SESSION_SCHEDULE, handler)

    /**
     * The emitted value's type depends on the branch: a value of the wrong type throws
     * ClassCastException. Branches that cast with "as CommonResponse<*>" need a non-null value,
     * while those casting to "Error?" or a nullable response accept null.
     */
    override fun onChanged(it: Any?) {
        when (screenUpdateHandler) {
            // On success, a toast with the server's success message is shown for 3000 ms over the
            // activity's decor view. The "!!" requires success.message to be non-null.
            MESSAGE_FRAGMENT -> with(owner as MessageFragment) {

                var response = it as CommonResponse<*>

                if (response.error == null) {
                    AppUtils.showCustomToast(
                        this.requireActivity(),
                        response.success?.message!!,
                        this.requireActivity().window.decorView as ViewGroup,
                        3000
                    )

                    // The runnable receives this fragment and runs on the main looper 200 ms
                    // later, after the toast has started.
                    Handler(Looper.getMainLooper()).postDelayed(
                        UiActionRunnable(this), 200)
                } else {
                    // The error object and its message text go to the shared API error handler.
                    // The success path above is skipped.
                    AppUtils.handleApiError(
                        this.requireActivity(),
                        response.error,
                        response.error?.message.toString()
                    )
                }
            }

            // Success clears the stored auth token, shows the success message (empty if absent),
            // and then asks the host activity's navigator to open EXHIBITOR_CENTRAL. The host must
            // be a WeldeTecActivity or the cast throws. A null navigator skips navigation
            // silently.
            EXHIBITOR_CENTRAL -> with(owner as WeldeTecFragment) {

                var response = it as CommonResponse<*>

                if (response.error == null) {
                    AppUtils.authToken = ""
                    AppUtils.showCustomToast(this.requireActivity(),
                        response.success?.message ?: "",
                        this.requireActivity().window.decorView as ViewGroup,
                        3000
                    )


                    // The bundle carries the value 3 under EC_NAVIGATION_PAGE to the navigated
                    // screen, and false is passed as the third navigate argument.
                    val bundle = Bundle()
                    bundle.putInt("EC_NAVIGATION_PAGE", 3)
                    (requireActivity() as WeldeTecActivity).navigator?.navigate(
                        AppFragmentState.EXHIBITOR_CENTRAL, bundle, false
                    )
                } else {
                    AppUtils.handleApiError(
                        this.requireActivity(),
                        response.error,
                        response.error?.message.toString()
                    )
                }
            }

            // Here the emission is an Error or null. Null means there is nothing to report. A
            // non-null error goes to handleApiError with an empty message string.
            CAPTION_EDIT -> with(owner as CaptionEditFragment) {

                var response = it as Error?

                if (response != null) {
                    AppUtils.handleApiError(
                        this.requireActivity(), response,""
                    )
                }
            }

            // Same pattern as CAPTION_EDIT: only a non-null Error reaches handleApiError.
            ERROR_FRAGMENT3 -> with(owner as ErrorFragment3) {


                var response = it as Error?

                if (response != null) {
                    AppUtils.handleApiError(
                        this.requireActivity(), response,""
                    )
                }
            }

            // Handles one page of contest responses. The fragment's page, pendingCount,
            // contestItems and contestAdapter carry state between calls. The page counter is read
            // here but never advanced.
            CONTEST_DETAIL -> with(owner as ContestDetailFragment) {

                val response = it as CommonResponse<*>

                // The flag is reset before any branching, so both errors and successes allow the
                // next page request.
                isLoadingMore = false

                if (response.error == null) {
                    if ((response.success?.data as ResponseContestResponse?) != null) {

                        // pendingCount changes only when totalPages is present. Otherwise the
                        // previous value stays and still drives the isFirstVisit check below.
                        if ((response.success?.data as ResponseContestResponse?)?.totalPages != null) {
                            pendingCount =
                                (response.success?.data as ResponseContestResponse?)?.totalPages ?: 0

                        }
                        val responseList =
                            (response.success?.data as ResponseContestResponse?)?.responseContestList

                        // Check if list is empty
                        val isEmpty = page == 0 && (responseList.isNullOrEmpty())

                        // An empty result hides the list only on page 0. Example: page 0 with an
                        // empty list hides the RecyclerView, while page 2 with an empty list goes
                        // to the else branch and reuses the existing adapter.
                        if (isEmpty) {
                            // Hide the list
                            binding?.recyclerView?.isVisible = false

                        } else {
                            // Show the list
                            binding?.recyclerView?.isVisible = true

                            // The list is cast to ArrayList. The items are then handled in one of
                            // two ways, depending on whether an adapter exists yet.
                            val newList = responseList as ArrayList<ResponseContestItem>
                            // A null adapter marks the first successful load. The adapter is built
                            // once here and reused for every later page.
                            if (contestAdapter == null) {
                                // It's the first load
                                contestItems = arrayListOf()
                                contestItems = newList
                                // The fragment's host activity must already be set, since "!!"
                                // throws otherwise.
                                val activity = hostActivity!!
                                val context = requireContext()
                                // The preference singleton is created here if it does not exist
                                // yet. Its file name is built from the app_name string and
                                // Store.preferenceSuffix.
                                if (PreferenceStore.instance == null) {
                                    PreferenceStore.instance = PreferenceStore()
                                    val store = PreferenceStore.instance
                                    if (store != null) {
                                        val appName = context.getString(io.agora.rtc.R.string.app_name)
                                        store.sharedPreferences = context.getSharedPreferences(
                                            "TORRITRA_APP_" + appName + "_" + Store.preferenceSuffix, Context.MODE_PRIVATE
                                        )
                                    }
                                }
                                // The logged-in user id is read from the preference singleton just
                                // ensured above. It is passed to CommentAdapter together with this
                                // fragment and its contestStatus.
                                val loggedInUserId =
                                    PreferenceStore.instance!!.getString("LoggedInUSerMongoId", "")
                                contestAdapter = CommentAdapter(
                                    activity,
                                    loggedInUserId,
                                    this,
                                    contestStatus
                                )
                                binding?.recyclerView?.adapter = contestAdapter
                                // The adapter's comments list receives the first page's items
                                // after the adapter is attached.
                                contestAdapter?.comments?.addAll(contestItems!!)
                            } else {
                                // Replace the page items and append them to the adapter
                                contestItems?.clear()
                                // contestItems holds only the latest page, while the adapter's
                                // comments keep growing. Example: two pages of 10 leave
                                // contestItems with 10 and comments with 20.
                                contestItems?.addAll(newList)
                                contestAdapter?.comments?.addAll(contestItems!!)

                                // Notify the adapter/ dataChange
                                contestAdapter?.notifyDataSetChanged()
                            }

                        }


                    }

                    // This runs for every successful response, even one without data. Example:
                    // page 3 with pendingCount 3 sets isFirstVisit to false, and page 2 leaves it
                    // unchanged.
                    if (page >= pendingCount) {
                        isFirstVisit = false
                    }
                } else {
                    // Errors leave the list and counters untouched, apart from the isLoadingMore
                    // reset above.
                    AppUtils.handleApiError(
                        this.requireActivity(),
                        response.error,
                        response.error?.message.toString()
                    )
                }
            }

            // Meeting pages are counted from offset 1. A response with an error or without a
            // MeetingResponse ends the fetch, shows the error text and refreshes the empty state.
            MY_MEETING_SCHEDULE -> with(owner as MyScheduleMeetingsFragment) {

                val response = it as CommonResponse<*>

                if (response.error != null || (response.success?.data as MeetingResponse?) == null) {
                    this.isFetching = false
                    AppUtils.showErrorMessage(
                        this.requireActivity(), null, response.error?.message.toString(), true
                    )
                    this.isFetching = false
                    this.showEmptyState()
                } else {

                    // On success the meetings container is read. On the first page, an
                    // AnalyticsEvent is posted on the default EventBus stating whether that page
                    // has meetings.
                    val bean = (response.success?.data as MeetingResponse?)?.meetings

                    if (this.offset == 1) {
                        val res = AnalyticsEvent(
                            MyScheduleMeetingsFragment::class.java.simpleName,
                            isMeetingAvailable = bean?.listitem != null && !bean.listitem!!.isEmpty(),
                        )

                        EventBus.getDefault().post(res)
                    }

                    // meetings is cleared only when the first page brings items, and the scroll
                    // container is then made visible. An empty first page leaves the existing list
                    // as it is.
                    if (bean?.listitem != null && !bean.listitem!!.isEmpty()) {
                        if (this.offset == 1) {
                            this.meetings.clear()
                            fragmentMyScheduleMeetingsBinding.scrollContainer.visibility = View.VISIBLE
                        }

                        this.meetings.addAll(bean.listitem!!)
                    }
                    // showCalendar is copied to the adapter only when the response includes
                    // showCal. Otherwise the adapter keeps its current setting.
                    if (bean?.showCal != null) this.adapter?.showCalendar =
                        bean.showCal!!
                    this.adapter?.notifyDataSetChanged()

                    // totalPages is read only from the first page. Later pages reuse that value,
                    // and a missing value leaves it at 0.
                    if (this.offset == 1) {
                        this.totalPages = 0
                        try {
                            if (bean?.totalPages != null) {
                                this.totalPages = bean.totalPages!!
                            }
                        } catch (e: Exception) {
                        }
                    }

                    // Example with totalPages 3: the response at offset 1 advances to 2, then to
                    // 3, and at offset 3 isEndReached becomes true and offset stays. A totalPages
                    // of 0 or 1 ends paging after the first response.
                    this.isEndReached =
                        this.totalPages == 0 || this.totalPages == 1 || this.totalPages == this.offset

                    if (!this.isEndReached) {
                        this.offset++
                    }

                    // getActivity() can be null. The "is" check is then false and no progress is
                    // dismissed.
                    if (this.getActivity() is EventBaseActivity<*>) {
                        (this.getActivity() as EventBaseActivity<*>).dismissProgress()
                    }
                    // The fetch flag is cleared and the empty state refreshed only after the list
                    // and paging fields are updated.
                    this.isFetching = false
                    this.showEmptyState()
                }
            }

            // Session pages are counted from currentPage 0, unlike meetings, which start at offset
            // 1.
            MY_SESSION_SCHEDULE -> with(owner as MyScheduleSessionFragment) {
                val response = it as CommonResponse<*>

                // The refresh indicator stops before any branching, so it ends on errors too.
                this.fragmentMyScheduleSessionBinding.refreshLayout.isRefreshing = false

                // Both branches check isAdded before calling requireActivity, so a detached
                // fragment skips the error message and the list update.
                if (response.error != null || (response.success?.data as MySessionResponse?) == null) {
                    if (this.isAdded) {
                        this.isLoading = false
                        AppUtils.showErrorMessage(
                            this.requireActivity(), null, response.error?.message.toString(), true
                        )
                    }
                } else {
                    if (this.isAdded) {
                        val mySessionResponse = response.success?.data as MySessionResponse?

                        if (this.currentPage == 0) {
                            // The list is cleared before page 0's items are added, so a refresh
                            // replaces the list instead of appending to it.
                            this.sessionList.clear()

                            // The first page posts an AnalyticsEvent with the coos and
                            // allowCalSync flags from the response, and whether scheduleAgenda has
                            // entries.
                            val event = AnalyticsEvent(
                                MyScheduleSessionFragment::class.java.simpleName,
                                isCOO = mySessionResponse?.coos,
                                isAllowCalSync = mySessionResponse?.allowCalSync,
                                isScheduleAvailable = mySessionResponse?.scheduleAgenda != null && !mySessionResponse.scheduleAgenda!!.isEmpty(),
                            )

                            EventBus.getDefault().post(event)
                        }

                        // Only a non-empty agenda is appended. An empty or missing one adds
                        // nothing, and the list keeps its current contents.
                        if (!(mySessionResponse?.scheduleAgenda == null || mySessionResponse.scheduleAgenda!!.isEmpty())) {
                            if (mySessionResponse != null) {
                                if (mySessionResponse.scheduleAgenda != null) {
                                    this.sessionList.addAll(mySessionResponse.scheduleAgenda!!)
                                }
                            }
                        }

                        // Page 0 builds a new adapter over the shared sessionList and attaches it.
                        // Later pages mutate that same list and only notify.
                        if (this.currentPage == 0) {
                            this.sessionsAdapter = MySessionsAdapter(
                                this.sessionList, this.requireActivity(), this.requireContext()
                            )
                            this.fragmentMyScheduleSessionBinding.myScheduleSessionRecyclerView.adapter = this.sessionsAdapter
                        } else {
                            this.sessionsAdapter?.notifyDataSetChanged()
                        }

                        // This visibility is set again below from sessionList's size, and that
                        // later setting decides what stays on screen.
                        if ((this.sessionsAdapter?.itemCount ?: 0) > 0) {
                            this.fragmentMyScheduleSessionBinding.nestedScrollView.visibility = View.VISIBLE
                            this.fragmentMyScheduleSessionBinding.relTopContainer.visibility = View.GONE
                        } else {
                            this.fragmentMyScheduleSessionBinding.nestedScrollView.visibility = View.GONE
                            this.fragmentMyScheduleSessionBinding.relTopContainer.visibility = View.VISIBLE
                        }

                        // totalPages is taken only from page 0's response. Later pages keep it.
                        if (this.currentPage == 0) {
                            this.totalPages = 0
                            try {
                                if (mySessionResponse?.totalPages != null) {
                                    this.totalPages = mySessionResponse.totalPages!!
                                }
                            } catch (e: Exception) {
                            }
                        }


                        // Example with totalPages 3: currentPage goes 0→1→2→3, and the response at
                        // page 3 sets isLastPage, so currentPage stops there. A totalPages of 0 or
                        // 1 stops after page 0.
                        this.isLastPage =
                            this.totalPages == 0 || this.totalPages == 1 || this.totalPages == this.currentPage

                        if (!this.isLastPage) {
                            this.currentPage++
                        }

                        // Progress is dismissed only for these two host types. Any other host
                        // keeps its indicator.
                        if (this.requireActivity() is MainActivity) {
                            (this.requireActivity() as MainActivity).dismissProgress()
                        } else if (this.requireActivity() is ViewAllNavigationActivity) {
                            (this.requireActivity() as ViewAllNavigationActivity).dismissProgress()
                        }
                    }
                }
                // isLoading is cleared on every path, including errors and a detached fragment.
                this.isLoading = false

                // The final container choice follows sessionList. Example: an error on a later
                // page keeps the earlier sessions visible.
                if (this.sessionList.size > 0) {
                    this.fragmentMyScheduleSessionBinding.relTopContainer.visibility = View.GONE
                    this.fragmentMyScheduleSessionBinding.nestedScrollView.visibility = View.VISIBLE
                } else {
                    this.fragmentMyScheduleSessionBinding.nestedScrollView.visibility = View.GONE
                    this.fragmentMyScheduleSessionBinding.relTopContainer.visibility = View.VISIBLE

                    // The host's "AGENDA" tab label, or an empty string for other hosts, is
                    // inserted into the empty-sessions title.
                    val tabName = if (this.requireActivity() is EventBaseActivity<*>) {
                        (this.requireActivity() as EventBaseActivity<*>).getTabLabel("AGENDA")
                    } else {
                        ""
                    }

                    val emptyUi = this.fragmentMyScheduleSessionBinding.emptyScreenLayout
                    emptyUi.iconImage.setImageResource(R.drawable.ic_session_empty)
                    emptyUi.titleText.text = this.getString(R.string.EMPTY_SESSIONS_TITLE, tabName)
                    emptyUi.descriptionText.text = ""
                }
            }

            // The emission is an Error or null. The refresh and shimmer indicators stop in either
            // case.
            BOOKMARK -> with(owner as BookmarkListFragment) {

                val errorResponse = it as Error?

                this.binding.refreshLayout.isRefreshing = false
                this.binding.shimmerList.hideShimmerAdapter()

                // Errors are reported only for the "SPEAKER" list type. Other list types stop
                // loading without any message.
                if (errorResponse != null && this.listType == "SPEAKER") {
                    AppUtils.handleApiError(
                        this.requireActivity(),
                        errorResponse,
                        ""
                    )
                }
            }

            // A non-null response without an error shows the localized success text. Otherwise the
            // server's error message, or an empty string, is shown.
            INTERESTS -> with(owner as InterestsFragment) {

                var response = it as CommonResponse<*>?

                if (response != null && response.error == null) {
                    AppUtils.showCustomToast(
                        this.requireActivity(),
                        this.getString(R.string.UPDATED_SUCCESSFULY_MSG),
                        this.requireActivity().window.decorView as ViewGroup,
                        3000
                    )
                } else if (response!!.error != null) {
                    AppUtils.showCustomToast(
                        this.requireActivity(),
                        response.error?.message ?: "",
                        this.requireActivity().window.decorView as ViewGroup,
                        3000
                    )
                }
            }

            // The shimmer and refresh indicators stop on every emission, including null.
            NOTES -> with(owner as NotesFragment) {

                var response = it as BriefcaseNoteResponse?

                this.binding.shimmerList.hideShimmerAdapter()
                this.binding.refreshLayout.isRefreshing = false
                // Notes are only appended here. This branch never clears notes, and an empty
                // or missing list adds nothing.
                if(response?.list != null)
                {
                    if (response?.list?.isNotEmpty() == true) {

                        response?.list?.let { data ->
                            this.notes.addAll(data)
                        }
                    }
                }

                // The empty-state texts are set on every emission. Only the visibility below
                // decides whether they are seen.
                val emptyUi = this.binding.toolbarBinding
                emptyUi.iconImage.setImageResource(R.drawable.ic_no_notes)
                emptyUi.titleText.text = this.getString(R.string.EMPTY_NOTES_TEXT)
                emptyUi.descriptionText.text = ""

                // Example: no notes before and none received shows the empty container. Any stored
                // note keeps the list visible.
                if (this.notes.isEmpty()) {
                    this.binding.emptyContainer.visibility = View.VISIBLE
                    this.binding.shimmerList.visibility = View.GONE
                } else {
                    this.binding.emptyContainer.visibility = View.GONE
                    this.binding.shimmerList.visibility = View.VISIBLE
                }

                // The list's current adapter is notified after notes changes. A null adapter is
                // skipped.
                val adapter = this.binding.shimmerList.adapter
                adapter?.notifyDataSetChanged()
            }

            // A null Error means nothing to report. A non-null one goes to handleApiError with an
            // empty message.
            SETTINGS_GENERAL -> with(owner as SettingsGeneralFragment) {

                var response = it as Error?

                if (response != null) {
                    AppUtils.handleApiError(
                        this.requireActivity(), response, ""
                    )
                }
            }

            // Same null check as the general settings branch.
            LANGUAGE_AND_TIMEZONE -> with(owner as LanguageTimezoneFragment) {

                var response = it as Error?

                if (response != null) {
                    AppUtils.handleApiError(
                        this.requireActivity(), response, ""
                    )
                }
            }

            // Same toasts as INTERESTS. Here a null emission passes both checks and shows nothing.
            LOOKING_FOR -> with(owner as LookingForFragment) {

                var response = it as CommonResponse<*>?

                if (response != null && response.error == null) {
                    AppUtils.showCustomToast(
                        this.requireActivity(),
                        this.getString(R.string.UPDATED_SUCCESSFULY_MSG),
                        this.requireActivity().window.decorView as ViewGroup,
                        3000
                    )
                } else if (response?.error != null) {
                    AppUtils.showCustomToast(
                        this.requireActivity(),
                        response.error!!.message ?: "",
                        this.requireActivity().window.decorView as ViewGroup,
                        3000
                    )
                }
            }

            /**
             * ===========> API response related to FILES_AND_DOC screen
             * response body represented as [BriefcaseFileResponse].
             * ==========>
             */
            FILES_AND_DOC -> with(owner as FileAndDocumentsFragment) {

                // The indicators and the loading flag are reset before paging is evaluated, so
                // every response ends the current load.
                var response = it as BriefcaseFileResponse?

                this.binding.shimmerList.hideShimmerAdapter()
                this.binding.refreshLayout.isRefreshing = false
                this.isLoading = false
                // A null response counts as 0 pages, which stops paging. Example: page 2
                // with totalPages 2 sets hasMore to false. page is not advanced in
                // this branch.
                val totalpage = response?.totalPages ?: 0
                if (page >= totalpage) {
                    this.hasMore = false
                }

                // Page 0 clears files even when the response is null.
                if (page == 0) {
                    this.files.clear()
                }
                if (response != null) {
                    // Each entry is copied field by field into a ProductFilesModel with an empty
                    // filesTitle. A null entry produces a model whose copied fields are all null.
                    response.list?.forEach { list ->

                        this.files.add(
                            ProductFilesModel(
                                fileName = list?.filename,
                                filesTitle = "",
                                realFileName = list?.realFilename,
                                typeId = list?.typeId,
                                briefcaseType = list?.briefcaseType,
                                isHidden = list?.isHidden,
                                isActive = list?.isActive,
                                type = list?.type,
                                typeName = list?.typeName
                            )
                        )
                    }
                }
                // The adapter is notified after the clear and the additions, so it sees both in
                // one refresh.
                this.binding.shimmerList.adapter?.notifyDataSetChanged()

                // The empty-state texts are set on every emission. Only the visibility switch
                // below shows or hides them.
                val emptyUi = this.binding.toolbarLayout
                emptyUi.iconImage.setImageResource(R.drawable.ic_no_files)
                emptyUi.titleText.text = this.getString(R.string.EMPTY_FILES_TEXT)
                emptyUi.descriptionText.text = ""

                // No files shows contentLayout and hides the list. Any stored file does the
                // opposite.
                if (files.isEmpty()) {
                    this.binding.contentLayout.visibility = View.VISIBLE
                    this.binding.shimmerList.visibility = View.GONE
                } else {
                    this.binding.contentLayout.visibility = View.GONE
                    this.binding.shimmerList.visibility = View.VISIBLE
                }
            }

            // SOCIAL_LINKS
            else -> with(owner as SocialLinksFragment) {
                // Any code without its own branch lands here and is cast to SocialLinksFragment.
                // Unlike the other Error branches, no null check comes before handleApiError.
                var response = it as Error?

                AppUtils.handleApiError(
                    this.requireActivity(), response, ""
                )
            }
        }
    }

    /**
     * Screen codes used only as keys for the when in onChanged. They are private and distinct from
     * 0 to 19, so only their distinctness matters, not their values.
     */
    companion object {
        private const val CONTEST_DETAIL = 0
        private const val BASE_ACTIVITY = 1
        private const val EXHIBITOR_CENTRAL = 2
        private const val CAPTION_EDIT = 3
        private const val REPORT_FRAGMENT2 = 4
        private const val MESSAGE_FRAGMENT = 5
        private const val ERROR_FRAGMENT2 = 6
        private const val ERROR_FRAGMENT3 = 7
        private const val ERROR_FRAGMENT4 = 8
        private const val ERROR_FRAGMENT5 = 9
        private const val MY_MEETING_SCHEDULE = 10
        private const val MY_SESSION_SCHEDULE = 11
        private const val BOOKMARK = 12
        private const val FILES_AND_DOC = 13
        private const val INTERESTS = 14
        private const val LANGUAGE_AND_TIMEZONE = 15
        private const val LOOKING_FOR = 16
        private const val NOTES = 17
        private const val SETTINGS_GENERAL = 18
        private const val SOCIAL_LINKS = 19
    }

}
