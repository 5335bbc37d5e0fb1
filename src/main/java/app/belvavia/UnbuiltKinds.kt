// Kinds of merged classes in this package that no code builds and that name classes the first commit doesn't
// hold; moved here from their classes (a comment names each), kept out of the build (README).

package app.belvavia

// from ClickHandler, kinds 1 and 3: imports used only by these kinds
import com.torritra.models.statecall.EventSubsectionsItem
import com.torritra.models.statecall.StateCallResponse
import com.torritra.models.statecall.WebTabItem
import app.ui.AttendeeSortDialog
import app.ui.base.EventBaseActivity
import app.ui2.AttendeeFilterFragment
import app.ui2.ExhibitorListener
import app.ui2.PeopleFragment
import app.ui2.PollListener
import app.ui2.QuestionFragment

// from ClickHandler, kinds 1 and 3: constructors
    constructor(attendeeFilterFragment: AttendeeFilterFragment) : this(1, attendeeFilterFragment)

    constructor(questionFragment: QuestionFragment) : this(3, questionFragment)

// from ClickHandler, kind 1: onClick branch (AttendeeFilterFragment's company filter; the members it reads are held by no class)
            1 -> {
                val i = target as AttendeeFilterFragment; i.apply {
                    val peopleFragment = parentFragment as? PeopleFragment
                    // Paging counters and the chosen exhibitor names are reset first, so the
                    // filter below starts again from the first page.
                    startID = 0
                    noOfCompanies = 0
                    selectedExhibitorName.clear()
                    // Confidential mode hides the company controls and sorts by lowest distance;
                    // turning it off shows them again before the state call checks below.
                    if (binding.switchConfidential.isChecked) {
                        apiValue = "YES"
                        binding.confidentialInfoHeaderTv.visibility = View.GONE
                        binding.companyAutocomplete.visibility = View.GONE
                        peopleFragment?.confidentialAttendeeSelected(true)
                        isSortByLowestDistance = true
                    } else {
                        apiValue = "NO"
                        binding.confidentialInfoHeaderTv.visibility = View.VISIBLE
                        binding.companyAutocomplete.visibility = View.VISIBLE
                        peopleFragment?.confidentialAttendeeSelected(false)
                        isSortByLowestDistance = false
                        if (requireActivity() is EventBaseActivity) {
                            val stateCallResponse: StateCallResponse? = (requireActivity() as EventBaseActivity).stateCallResponse
                            if (stateCallResponse != null) {
                                val webTabs: List<WebTabItem?>? = (requireActivity() as EventBaseActivity).getWebTabs(stateCallResponse)
                                var webTabItem : WebTabItem? = null
                                var listEvents: List<EventSubsectionsItem>? = null
                                webTabs?.let { list ->
                                    webTabItem = list.find { it?.eventSectionMetaName == "PEOPLE" }
                                    listEvents = webTabItem?.eventSubsections
                                }
                                if (listEvents != null && listEvents?.isNotEmpty() == true) {
                                    val eventSubsectionsItems: EventSubsectionsItem? =
                                        listEvents?.find { (it.eventSubectionMetaName == "ATTENDEES") && it.segregateProfileIntoTabs == "1" }
                                    // Unlike the lookup above, this takes the first ATTENDEES
                                    // subsection whatever its segregate flag.
                                    commonStateObject = listEvents?.find { it.eventSubectionMetaName == "ATTENDEES" }
                                    if (eventSubsectionsItems?.showProfile.isNullOrEmpty()) {
                                        binding.confidentialInfoHeaderTv.visibility = View.GONE
                                        binding.companyAutocomplete.visibility = View.GONE
                                    } else {
                                        binding.confidentialInfoHeaderTv.visibility =
                                            View.VISIBLE
                                        binding.companyAutocomplete.visibility =
                                            View.VISIBLE
                                    }
                                }
                            }
                        }
                    }
                    // Runs in both branches, after the visibility and sort flags are set.
                    applyCompanyFilter(false)
                }
            }

// from ClickHandler, kind 3: onClick branch (ExhibitorListener and PollListener are held by no class)
            3 -> {
                val i = target as QuestionFragment;i.apply {
                    AttendeeSortDialog.newInstance(
                        QuestionFragment::class.simpleName.toString(),
                        selectedListItemPosition.toString()
                    ).apply {
                        listener = ExhibitorListener(i)
                        show((i.activity as FragmentActivity).supportFragmentManager, AttendeeSortDialog.TAG)
                    }
                    // Disabled for the same reason as the other buttons here: one dialog per tap
                    // until the 200 ms runnable runs.
                    binding.spinnerFilterBtn.isEnabled = false
                    Handler(Looper.getMainLooper()).postDelayed(PollListener(this, 1), 200)
                }
            }

// from ExhibitorProfileFragment.kt: class BoothDetailObserver (its file's last class), which no code builds (the sheet
// observes NavigationCallViewModel.navigateResponse through BoothProfileObserver, branch 0) and which names Resource and
// Status, which the first commit doesn't hold
/**
 * This observes a LiveData that emits LiveData. Each outer emission moves the one inner observer to
 * the new inner source.
 */
class BoothDetailObserver(private val myFragment: ExhibitorProfileFragment) : Observer<LiveData<Resource<ArrayList<ExhibitorDetailResponse>>>> {

    private var innerSource: LiveData<Resource<ArrayList<ExhibitorDetailResponse>>>? = null
    private var innerObserver: Observer<Resource<ArrayList<ExhibitorDetailResponse>>>? = null

    override fun onChanged(t: LiveData<Resource<ArrayList<ExhibitorDetailResponse>>>?) {

        if (t != null) {
            innerObserver?.let { innerSource?.removeObserver(it) }
            innerSource = t
            t.observe(myFragment.requireActivity(), Observer<Resource<ArrayList<ExhibitorDetailResponse>>> {
                when (it?.status) {
                    Status.LOADING -> {

                    }
                    Status.SUCCESS -> {
                        // The activity-scoped view model is shared, so a result is kept only if
                        // its first item's exhibitor_id equals this fragment's id as a string.
                        if (it.data?.get(0)?.exhibitor_id == myFragment.exhibitorId.toString())
                        {
                            myFragment.exhibitorDetail = it.data[0]

                        }
                    }

                    Status.ERROR -> {

                    }
                    null -> {
                    }
                }
            }.also { innerObserver = it })
        }

    }

}

// from ExhibitorProfileFragment.showDialog: the callback object it passed to AppUtils.showYesNoBottomSheet, which names
// BooleanValueCallback, DialogUtils, AppUtils.getEditAllowed, deleteBookmark/addBookmark and the llProgress/checkboxMeeting
// views, which the first commit doesn't hold. showDialog passes the sheet's consent callback (SponsorConsentUpdater, a
// PermissionCallback) in its place.
            object : BooleanValueCallback {
                override fun onUpdateBoolean(context: Context, isClosed: Boolean) {
// When BOOKMARK_SAVE is true only the "meetings" bookmark is deleted, and the permission check and
// checkbox handling below are skipped.
if(BOOKMARK_SAVE)deleteBookmark("meetings")
else
                    if (AppUtils.getEditAllowed(true, 0)) {
                        DialogUtils.setProgressVisibility(
                            requireActivity()
                            , binding.llProgress, true
                        )
                        // The checkbox state is read after the dialog closes. addBookmark runs
                        // only when it is checked, though the bottom sheet expands either way.
                        bookmarkEnabled = (binding.checkboxMeeting as MaterialCheckBox).isChecked
                        bottomSheet.state =
                            BottomSheetBehavior.STATE_EXPANDED

                        if (bookmarkEnabled) {
                            addBookmark()


                        }
                    } else {
                        // Without edit permission the checkbox state is inverted after the toast,
                        // so it returns to its value before the user's tap.
                        AppUtils.showToast(
                            requireActivity()
                            , requireActivity().resources.getString(R.string.NO_PERMISSION),
                            R.drawable.ic_error_circle
                        )
                        (binding.checkboxMeeting as MaterialCheckBox).isChecked =
                            !binding.checkboxMeeting.isChecked
                    }

                }


            }
