package app.refresh

import android.view.View
import androidx.lifecycle.Observer
import app.adapters.ExhibitorAdapter
import app.ui.adapters.AttendeeListAdapter
import app.util.AppUtils
import com.torritra.models.chat.AttendeeResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.ExhibitorListResponse
import com.torritra.models.error.Error
import com.torritra.ui.activity.search.SearchActivity

/**
 * Result observer of the search screen. kind 0 takes the exhibitor page of the ALL tab (searched
 * with every category), 1 a lounge Error, 2 the exhibitor page of a single category tab and 3 an
 * AttendeeResponse page.
 */
class ResultObserver(val activity: SearchActivity, val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        val searchActivity = activity
        when (kind) {
            0, 2 -> {
                val commonResponse = value as CommonResponse<*>
                // The bottom loader is hidden whatever the outcome.
                searchActivity.binding.sw.visibility = View.GONE
                searchActivity.isLoadingMore = false
                if (commonResponse.error == null) {
                    val response = commonResponse.success?.data as ExhibitorListResponse?
                    // Page 0 starts a new result list; later pages are appended to it.
                    if (searchActivity.currentPage == 0) {
                        searchActivity.exhibitors.clear()
                    }
                    response?.exhibitors?.let { searchActivity.exhibitors.addAll(it) }
                    // The ALL tab fills the all-categories list, a category tab its own list.
                    val list = if (kind == 0) searchActivity.binding.recyclerView2 else searchActivity.binding.recyclerView3
                    val section: View = if (kind == 0) searchActivity.binding.llPnpSessions else searchActivity.binding.llPnpSession2
                    if (searchActivity.currentPage == 0 || searchActivity.searchResultAdapter == null) {
                        searchActivity.searchResultAdapter = ExhibitorAdapter(searchActivity.exhibitors, searchActivity)
                        list.adapter = searchActivity.searchResultAdapter
                    } else {
                        searchActivity.searchResultAdapter?.notifyDataSetChanged()
                    }
                    if (searchActivity.exhibitors.isEmpty()) {
                        section.visibility = View.GONE
                        searchActivity.binding.layoutNoResult.visibility = View.VISIBLE
                    } else {
                        section.visibility = View.VISIBLE
                        searchActivity.binding.layoutNoResult.visibility = View.GONE
                    }
                    // pageOffset holds the page count given with the first page. Pages count from
                    // 0, so with 3 pages the requests go 0, 1, 2.
                    if (searchActivity.currentPage == 0) {
                        searchActivity.pageOffset = response?.totalPages ?: 0
                    }
                    if (searchActivity.currentPage + 1 < searchActivity.pageOffset) {
                        searchActivity.currentPage = searchActivity.currentPage + 1
                        searchActivity.hasMoreResults = true
                    } else {
                        searchActivity.hasMoreResults = false
                    }
                } else {
                    searchActivity.hasMoreResults = false
                    AppUtils.showErrorMessage(searchActivity, commonResponse.error, "", false)
                }
            }

            1 -> {
                val error = value as Error?
                // A failed lounge page hides the loader and stops paging.
                searchActivity.binding.sw.visibility = View.GONE
                searchActivity.hasMoreResults = false
                if (error != null) {
                    AppUtils.showErrorMessage(searchActivity, error, "", false)
                }
            }

            else -> {
                val attendeeResponse = value as AttendeeResponse? ?: return
                searchActivity.binding.sw.visibility = View.GONE
                searchActivity.isLoadingMore = false
                // Attendee pages count from 0; page 0 replaces earlier results and gives the page
                // count.
                if (searchActivity.attendeePage == 0) {
                    searchActivity.attendees.clear()
                    searchActivity.attendeePageCount = attendeeResponse.totalPages ?: 0
                }
                searchActivity.attendees.addAll(attendeeResponse.attendees)
                searchActivity.searchCountAttendee = searchActivity.attendees.size
                if (searchActivity.attendeePage == 0 || searchActivity.attendeeAdapter == null) {
                    // Search results only list attendees; the row actions have nothing to do here.
                    searchActivity.attendeeAdapter = AttendeeListAdapter(
                        searchActivity.attendees, searchActivity, searchActivity,
                        SearchActivity::class.java.simpleName, { _, _, _ -> }
                    )
                    searchActivity.binding.agendaAttendeeList.adapter = searchActivity.attendeeAdapter
                } else {
                    searchActivity.attendeeAdapter?.notifyDataSetChanged()
                }
                if (searchActivity.attendees.isEmpty()) {
                    searchActivity.binding.llPnpActiviy.visibility = View.GONE
                } else {
                    searchActivity.binding.llPnpActiviy.visibility = View.VISIBLE
                    searchActivity.binding.layoutNoResult.visibility = View.GONE
                    searchActivity.binding.txtBody3.text = searchActivity.buildResultText(
                        searchActivity.attendees.size, searchActivity.searchText, searchActivity.attendeeLabel
                    )
                }
                // The next request asks for the following page while pages remain.
                searchActivity.attendeePage = searchActivity.attendeePage + 1
                searchActivity.hasMoreResults = searchActivity.attendeePage < searchActivity.attendeePageCount
            }
        }
    }
}
