/*
 * A single click listener serves several screens: each secondary constructor stores its argument
 * as target and fixes an integer kind, and onClick switches on kind, casts target back to that
 * type and runs one screen action. The actions are opening a product link, showing an exhibitor
 * profile, clearing people filters, adding a poll card, opening an end-date picker, listing
 * contest entries, paging a PDF, showing the download or exhibitor filter sheet, forwarding a
 * click to a text field, or stepping a calendar back a month. Three branches disable the tapped
 * control, show a dialog and post a runnable wrapping the target 200 ms later on the main looper.
 */
package app.belvavia

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.torritra.common.AppFragmentState
import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField
import com.torritra.ui.activity.ContestNavigationActivity
import com.torritra.ui.fragments.embed_your_app.WebViewFragment
import com.torritra.ui.fragments.mySchedule.MyScheduleViewPagerFragment
import com.torritra.utils.CalendarView
import app.ui.DatePickerDialogs
import app.ui.DownloadScheduleBottomSheet
import app.ui.FilterBottomSheet
import app.ui2.DateTimeSelectionFragment
import app.ui2.LoungeTableInfoFragment
import app.ui2.PeopleFilterFragment
import app.ui2.PollsFragment
import app.exhibitor.engage.ActionRunnable
import app.exhibitor.engage.UiActionRunnable
import app.contest.ContestListFragment
import app.dorterex.ExhibitorFilterFragment
import app.dorterex.DorteRexFragment
import app.dorterex.TagSelectionListener
import app.dorterex.CategorySelectionListener
import app.dorterex.EmptyCategoryListener
import app.dorterex.ApplyFilterListener
import app.network.NetworkUtils
import java.util.Calendar

/** Click listener shared by several screens; [kind] selects the action performed on [target]. */
class ClickHandler private constructor(val kind: Int, val target: Any) : View.OnClickListener {

    /**
     * Each constructor's number must match the when-branch that casts target to the same type, or
     * onClick throws ClassCastException; no constructor yields kind 1 or 3.
     */
    constructor(exhibitorFilterFragment: ExhibitorFilterFragment) : this(11, exhibitorFilterFragment)

    constructor(inputView: HDSSuffixTextField) : this(10, inputView)

    constructor(webViewFragment: WebViewFragment) : this(8, webViewFragment)

    constructor(myScheduleViewPagerFragment: MyScheduleViewPagerFragment) : this(9, myScheduleViewPagerFragment)

    /**
     * Kind 12 has no branch of its own in onClick and is handled by the else branch.
     */
    constructor(calendarView: CalendarView) : this(12, calendarView)

    constructor(appConfig: AppConfig) : this(0, appConfig)

    constructor(dateTimeSelectionFragment: DateTimeSelectionFragment) : this(6, dateTimeSelectionFragment)

    constructor(pollsFragment: PollsFragment) : this(5, pollsFragment)

    constructor(peopleFilterFragment: PeopleFilterFragment) : this(4, peopleFilterFragment)

    constructor(loungeTableInfoFragment: LoungeTableInfoFragment) : this(2, loungeTableInfoFragment)

    constructor(contestListFragment: ContestListFragment) : this(7, contestListFragment)

    /**
     * The clicked view passed in is never read; the result depends only on kind and target.
     */
    override fun onClick(it: View) {
        when (kind) {
            0 -> {
                // Inside apply, productDetail.link and startActivity resolve against appConfig, so
                // the link is opened through that object as an ACTION_VIEW intent.
                val appConfig = target as AppConfig;appConfig.apply {
                    val openURL = Intent(Intent.ACTION_VIEW)
                    openURL.data =
                        Uri.parse(productDetail.link)
                    startActivity(openURL)
                }
            }

            2 -> {
                val loungeTableInfoFragment = target as LoungeTableInfoFragment;loungeTableInfoFragment.apply {
                    // The profile opens only for a non-null, non-zero sourceId and only while the
                    // device is connected; otherwise the click does nothing.
                    if (tableItem?.sourceId != null && tableItem?.sourceId != 0) {
                        if (NetworkUtils.isConnected(requireContext())) {
                            ExhibitorProfileFragment.newInstance(tableItem?.sourceId ?: 0)
                                .show((requireContext() as FragmentActivity).supportFragmentManager, ExhibitorProfileFragment.TAG)
                            // The button is disabled right after the sheet is shown, so a second
                            // tap before UiActionRunnable runs 200 ms later cannot open another
                            // profile.
                            binding.button.isEnabled = false
                            Handler(Looper.getMainLooper()).postDelayed(UiActionRunnable(this), 200)
                        }
                    }
                }
            }

            4 -> {
                val peopleFilterFragment = target as PeopleFilterFragment; peopleFilterFragment.apply {
                    // filterListener is nullable, so with no listener attached the click has no
                    // effect.
                    filterListener?.onClear()
                }
            }

            5 -> {
                val pollsFragment = target as PollsFragment;pollsFragment.apply {
                    // Each click hides the title and appends one more card to linAddPoll, so
                    // repeated clicks stack cards.
                    binding.qslTitle.visibility = View.GONE
                    val customPollCardView = getCustomPollCardView(binding.linAddPoll)
                    binding.linAddPoll.addView(customPollCardView)
                }
            }

            6 -> {
                val dateTimeSelectionFragment = target as DateTimeSelectionFragment;dateTimeSelectionFragment.apply {
                    var date = ""
                    var hours = ""
                    var minute = ""
                    var zoneID = ""
                    // An empty field leaves all four values as empty strings, which are passed to
                    // the picker as is.
                    if (binding.etvEndDate.text.toString().isNotEmpty()) {
                        // For "X 10:30 PM": date is "X", zoneID is "10", minute is "30" and hours
                        // is "PM".
                        date = binding.etvEndDate.text.toString().split(" ")[0]
                        // A non-empty field must split into at least three space-separated parts
                        // with a colon in the second, or the indexing throws.
                        val zoneTime: String = binding.etvEndDate.text.toString().split(" ")[1].split(":")[0]
                        minute = binding.etvEndDate.text.toString().split(" ")[1].split(":")[1]
                        hours = binding.etvEndDate.text.toString().split(" ")[2]
                        zoneID = zoneTime
                    }
                    // Arguments go in the order tag, label, date, zoneID (the hour digits),
                    // minute, hours (the AM/PM part), then startTime and endTime converted to
                    // Long.
                    DatePickerDialogs.newInstance(
                        DateTimeSelectionFragment::class.simpleName.toString(),
                        "end date",
                        date,
                        zoneID,
                        minute,
                        hours,
                        startTime.toLong(),
                        endTime.toLong(),
                    ).show(childFragmentManager, DatePickerDialogs.TAG)
                    // The field stays disabled while the picker opens, so a double tap cannot open
                    // two pickers before ActionRunnable runs 200 ms later.
                    binding.etvEndDate.isEnabled = false
                    Handler(Looper.getMainLooper()).postDelayed(ActionRunnable(this), 200)
                }
            }

            7 -> {
                val contestListFragment = target as ContestListFragment;contestListFragment.apply {
                    val bundle = Bundle()
                    // The contest item, its status and SeeAllEntries = true go to
                    // CONTEST_POST_LIST; the host must be a ContestNavigationActivity or the cast
                    // throws, and a null fragmentStack skips navigation.
                    bundle.putSerializable("ContestDataItem", contestItem)
                    bundle.putString("SelectedContestType", contestStatus)
                    bundle.putBoolean("SeeAllEntries", true)
                    (hostActivity as ContestNavigationActivity).fragmentStack?.navigate(AppFragmentState.CONTEST_POST_LIST, bundle, true)
                }
            }

            8 -> {
                val webViewFragment = target as WebViewFragment;webViewFragment.apply {
                    // Moves forward one page from the current one: from index 3 it asks for page
                    // 4.
                    showPdfPage(currentPagePDF.index + 1)
                }
            }

            9 -> {
                val myScheduleViewPagerFragment = target as MyScheduleViewPagerFragment;myScheduleViewPagerFragment.apply {
                    // The event is logged before the sheet opens; the fragment itself is set as
                    // the sheet's listener.
                    trackAmplitudeEvent("click download schedule", null)
                    DownloadScheduleBottomSheet().apply {
                        listener = myScheduleViewPagerFragment
                        show((myScheduleViewPagerFragment.activity as FragmentActivity).supportFragmentManager, DownloadScheduleBottomSheet.TAG)
                    }
                }
            }

            10 -> {
                val suffixTextField = target as HDSSuffixTextField;suffixTextField.apply {
                    // Forwards the click to the text field's own performClick, so tapping this
                    // view acts like tapping the field.
                    performClick()
                }
            }

            11 -> {
                val exhibitorFilterFragment = target as ExhibitorFilterFragment; exhibitorFilterFragment.apply {
                    // All four lists are emptied first, so selections from an earlier opening do
                    // not carry over before they are refilled from the current tab.
                    tagOptions.clear()
                    categoryOptions.clear()
                    selectedTagTitles.clear()
                    selectedCategoryTitles.clear()
                    // With no tabs, or a position past the end, the sheet opens with empty
                    // selections. The tab's fragment must be a DorteRexFragment or the cast
                    // throws.
                    if (pageItems.size > 0 && currentPosition < pageItems.size) {
                        val fragment = pageItems[currentPosition].fragment as DorteRexFragment
                        selectedCategoryTitles.addAll(fragment.selectedCategoryTitles)
                        categoryOptions.addAll(fragment.updateCategorySelection())

                        selectedTagTitles.addAll(fragment.selectedTagTitles)
                        tagOptions.addAll(fragment.updateTagSelection())
                    }
                    // The sheet receives the selected category and tag titles as string lists and
                    // the option lists as serializables under these four keys.
                    val arguments = Bundle()
                    arguments.putStringArrayList(
                        "EXHIBITOR CATEGORY_NAME", selectedCategoryTitles
                    )
                    arguments.putStringArrayList("EXHIBITOR TAG NAME", selectedTagTitles)
                    arguments.putSerializable("EXHIBITOR CATEGORY", categoryOptions)
                    arguments.putSerializable("EXHIBITOR TAG", tagOptions)
                    // Tag, category and apply listeners wrap the filter fragment;
                    // EmptyCategoryListener is created with no argument.
                    FilterBottomSheet(
                        ExhibitorFilterFragment::class.java.simpleName, TagSelectionListener(exhibitorFilterFragment), CategorySelectionListener(exhibitorFilterFragment), EmptyCategoryListener(), ApplyFilterListener(exhibitorFilterFragment)
                    ).apply {
                        setArguments(arguments)
                        show((exhibitorFilterFragment.activity as FragmentActivity).supportFragmentManager, FilterBottomSheet.TAG)
                    }
                    // The search bar's right button is disabled while the sheet opens, and
                    // ActionRunnable runs 200 ms later.
                    binding.includeSearchView.rightButton.isEnabled = false
                    Handler(Looper.getMainLooper()).postDelayed(ActionRunnable(this), 200)
                }
            }

            else -> {
                val calendarView = target as CalendarView; calendarView.apply {
                    // Calendar.add also rolls the year, so January 2 steps back to December of the
                    // year before; updateCalendar then redraws the view.
                    calendar.add(Calendar.MONTH, -1)
                    CalendarView.updateCalendar(this)
                }
            }
        }
    }
}

// The name branch 6 reads: the end date-time field of DateTimeSelectionFragment's layout (the field
// the fragment fills for "end date").
private val app.databinding.DualEditTextBinding.etvEndDate get() = firstInput
