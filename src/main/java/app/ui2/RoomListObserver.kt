/*
 * Receives room and filter responses for the rooms fragment and writes the results straight into
 * its views and paging state. onChanged picks a handler by the mode given at construction: paged
 * rooms, all rooms, live banner rooms, or, for any other mode, the organisation filter sheet. The
 * paged and all handlers share the fragment's rooms list, adapter, currentPage, pageOffset and
 * hasMorePages. When currentPage is 1 they clear the list and attach a new adapter, and on later
 * pages they append and notify it. Both finish by clearing resetPending and calling
 * updateEmptyState, which the live handler also calls.
 */
package app.ui2

import app.ui.adapters.RoomsAdapter
import app.ui.adapters.RoomsAdapter2
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.torritra.amcoe2023.R
import com.torritra.models.common.CommonResponse
import com.torritra.models.feeds.Tags
import com.torritra.models.roomresponse.RoomResponse
import com.torritra.models.userinteraction.UserInteractionResponse
import com.torritra.ui.activity.ViewAllNavigationActivity
import com.torritra.ui.activity.main.MainActivity
import app.ui.FilterBottomSheet
import transformers.DepthPageTransformer
import app.util.AppUtils
import java.util.Timer

/**
 * The mode is fixed for the observer's lifetime, so one instance handles only one kind of
 * response.
 */
internal class RoomListObserver(
    private val fragment: RoomsFragment,
    private val mode: Int
) : Observer<Any?> {

    /**
     * Each branch casts the value to CommonResponse without a check, so a null or a value of
     * another type throws here.
     */
    override fun onChanged(response: Any?) {
        when (mode) {
            MODE_PAGED -> handlePagedRooms(response as CommonResponse<*>)
            MODE_ALL -> handleAllRooms(response as CommonResponse<*>)
            MODE_LIVE -> handleLiveRooms(response as CommonResponse<*>)
            else -> handleFilterData(response as CommonResponse<*>)
        }
    }

    /**
     * Loads the complete room list into the main list and hides recyclerTwo first, whatever the
     * outcome.
     */
    private fun handleAllRooms(response: CommonResponse<*>) {
        fragment.apply {
            binding.recyclerTwo.setVisibility(View.GONE)
            if (response.error == null && response.success != null && response.success!!.data != null) {
                val data = (response.success?.data as RoomResponse?)!!
                // Page 1 means a new load, so earlier rows are dropped before the new ones are
                // added.
                if (currentPage == 1) {
                    rooms.clear()
                }
                if (data.rooms != null && !data.rooms!!.isEmpty()) {
                    println("Room List Size = " + data.rooms!!.size + "   page =" + currentPage)
                    if (currentPage == 1) {
                        binding.linearLayoutTwo.setVisibility(View.VISIBLE)
                    }
                    rooms.addAll(data.rooms!!)
                    if (currentPage == 1) {
                        adapter = RoomsAdapter(
                            rooms,
                            requireActivity(),
                            requireContext(),
                            RoomsFragment::class.java.simpleName
                        )
                        binding.shimmerList.adapter = adapter
                    } else {
                        adapter!!.notifyDataSetChanged()
                    }
                } else if (currentPage == 1) {
                    // On an empty first page the title row is hidden, but a new adapter is still
                    // attached, so the view shows the emptied list rather than stale rows.
                    binding.linearLayoutTwo.setVisibility(View.GONE)
                    adapter = RoomsAdapter(
                        rooms,
                        requireActivity(),
                        requireContext(),
                        RoomsFragment::class.java.simpleName
                    )
                    binding.shimmerList.adapter = adapter
                } else {
                    adapter!!.notifyDataSetChanged()
                }
                if (currentPage == 1) {
                    // totalPages is read only on page 1, and later pages reuse pageOffset. A null
                    // value or a failing conversion leaves it at 0.
                    pageOffset = 0
                    try {
                        if (data.totalPages != null) pageOffset =
                            data.totalPages!!.toInt()
                    } catch (e: Exception) {
                    }
                }
                // Advance to the next page unless the last one has been reached
                if (pageOffset == 0 || pageOffset == 1 || pageOffset == currentPage) hasMorePages =
                    true else {
                    // With totalPages 3, page 1 sets hasMorePages false and moves currentPage to
                    // 2, and page 2 moves it to 3. Page 3 then matches pageOffset, so hasMorePages
                    // becomes true and currentPage stays 3. A pageOffset of 0 or 1 sets
                    // hasMorePages true at once.
                    hasMorePages = false
                    currentPage += 1
                }
                // resetPending is cleared on both the success path and the error path.
                resetPending = false
                updateEmptyState()
                return
            }
            println("Error room1")
            resetPending = false
            // This is reached both for an explicit error and for a success without data. A
            // missing message falls back to empty text.
            val message: String = response.error?.message ?: ""
            AppUtils.showErrorMessage(requireActivity(), null, message, true)
            resetPending = false
            updateEmptyState()
        }
    }

    /**
     * Hides the progress indicator of whichever host activity is showing it, then merges the page.
     * An empty page leaves the title as it was; on page 1 the list is emptied.
     */
    private fun handlePagedRooms(response: CommonResponse<*>) {
        fragment.apply {
            // Progress is hidden before the response is checked, so it also goes away on errors.
            if (mActivity is MainActivity) {
                (mActivity as MainActivity).hideProgress()
            } else if (mActivity is ViewAllNavigationActivity) {
                (mActivity as ViewAllNavigationActivity).dismissProgress()
            }

            if (response.error == null) {
                // A null error is the only success test here. The payload must then be a
                // RoomResponse, and the !! throws if it is absent.
                val data = (response.success?.data as RoomResponse?)!!
                if (currentPage == 1) {
                    rooms.clear()
                    // The old adapter is told of the cleared list at once, so it shows no stale
                    // rows if this page turns out empty and no new adapter is built.
                    adapter?.notifyDataSetChanged()
                }
                if (data.rooms != null && !data.rooms!!.isEmpty()) {
                    if (currentPage == 1) {
                        binding.linearLayoutTwo.visibility = View.VISIBLE
                    }
                    rooms.addAll(data.rooms!!)

                    if (currentPage == 1) {
                        adapter = RoomsAdapter(
                            rooms,
                            requireActivity(),
                            requireContext(),
                            RoomsFragment::class.java.simpleName
                        )
                        binding.shimmerList.adapter = adapter
                    } else {
                        adapter!!.notifyDataSetChanged()
                    }
                }
                // This uses the same page-count rule as handleAllRooms: pageOffset comes from page
                // 1's totalPages and then decides whether currentPage advances.
                if (currentPage == 1) {
                    pageOffset = 0
                    try {
                        if (data.totalPages != null) pageOffset =
                            data.totalPages!!.toInt()
                    } catch (e: Exception) {
                    }
                }
                // Advance to the next page unless the last one has been reached
                if (pageOffset == 0 || pageOffset == 1 || pageOffset == currentPage) hasMorePages =
                    true else {
                    hasMorePages = false
                    currentPage += 1
                }
            } else {
                val message: String =
                    response.error!!.message.toString()
                AppUtils.showErrorMessage(requireActivity(), null, message, true)
            }

            // These two steps run after both success and error, whereas handleAllRooms returns
            // early from its success path.
            resetPending = false
            updateEmptyState()
        }
    }

    /**
     * Rebuilds the organisation choices from the response and opens the filter sheet with them. No
     * room data changes here.
     */
    private fun handleFilterData(response: CommonResponse<*>) {
        fragment.apply {
            // Pending interaction requests are dropped and organisationFilterEnabled is set before
            // the response is checked, so both also happen on errors.
            userInteractionViewModel.requests.clear()
            organisationFilterEnabled = true

            if (response.error == null) {
                val data = (response.success?.data as UserInteractionResponse?)!!
                val organisationBundle = Bundle()
                // organisations and tags are cleared before they are refilled.
                organisations.clear()
                tags.clear()
                organisations.addAll(data.organisationList!!)
                // Each organisation becomes one Tag in response order, marked selected when its id
                // is already in selectedOrganisationIds. For example, ids 4, 7 and 9 with 7
                // selected give selected flags false, true and false. A null organisation, id,
                // name or type throws through !!.
                for (i in 0..(data.organisationList!!.size - 1)) {
                    val selected =
                        selectedOrganisationIds.contains(data.organisationList!!.get(i)!!.id!!)
                    tags.add(
                        Tags(
                            data.organisationList!!.get(i)!!.name!!,
                            selected,
                            data.organisationList!!.get(i)!!.id!!,
                            "",
                            "",
                            data.organisationList!!.get(i)!!.type!!
                        )
                    )
                }

                // The key matches the string given as the sheet's last constructor argument.
                organisationBundle.putSerializable(
                    "ROOM_ORGANISATION_SERIALIZABLE",
                    tags
                )

                organisationBundle.putSerializable(
                    "ROOM_DATE_SERIALIZABLE",
                    selectedDateRange
                )
                // The count is the number of selected ids, so it is 0 when nothing has been
                // chosen.
                organisationBundle.putInt(
                    "APPLIED_FILTER_COUNT",
                    selectedOrganisationIds.size
                )

                if (organisationFilterEnabled) {
                    // Progress is hidden only on this success path, just before the sheet opens.
                    if (requireActivity() is MainActivity) {
                        (requireActivity() as MainActivity).hideProgress()
                    } else if (requireActivity() is ViewAllNavigationActivity) {
                        (requireActivity() as ViewAllNavigationActivity).dismissProgress()
                    }
                    val filterSheet = FilterBottomSheet(
                        RoomsFragment::class.java.simpleName,
                        CategorySelectionListener(this),
                        CategoryNoOpListener(),
                        DateRangeListener(this),
                        SelectionCountListener(this),
                        "ROOM_ORGANISATION_SERIALIZABLE"
                    )
                    filterSheet.setArguments(organisationBundle)

                    // The sheet is shown through childFragmentManager, so it belongs to this
                    // fragment rather than to the activity.
                    filterSheet.show(
                        childFragmentManager,
                        FilterBottomSheet.TAG
                    )
                }
            } else {
                val message: String =
                    response.error!!.message!!
                // Failures here show a custom toast over the activity's decor view instead of the
                // showErrorMessage call the room handlers use. A null message throws through !!.
                AppUtils.showCustomToast(
                    requireActivity(),
                    message,
                    requireActivity().window.decorView as ViewGroup,
                    3000
                )
            }
        }
    }

    /**
     * Fills the live banner pager from the response, or hides the pager and its title when there
     * are no live rooms.
     */
    private fun handleLiveRooms(response: CommonResponse<*>) {
        fragment.apply {
            if (response.error == null) {
                val data = (response.success?.data as RoomResponse?)!!
                if (data.rooms != null && !data.rooms!!.isEmpty()) {
                    binding.bannerPager.setVisibility(View.VISIBLE)
                    binding.linearLayoutOne.setVisibility(View.VISIBLE)
                    binding.bannerPager.setAdapter(
                        RoomsAdapter2(
                            requireActivity(),
                            requireContext(),
                            data.rooms,
                            RoomsFragment::class.java.simpleName
                        )
                    )
                    binding.bannerPager.setOrientation(RecyclerView.HORIZONTAL)
                    // Pages beyond the visible one are kept laid out, so the depth transformer has
                    // neighbouring pages to move.
                    binding.bannerPager.setOffscreenPageLimit(3)
                    // Both dimensions are read as pixel offsets and passed to the transformer
                    // together with the fragment.
                    val pageMarginPx = (resources
                        .getDimensionPixelOffset(R.dimen.pageMargin)).toFloat()
                    val offsetPx = resources
                        .getDimensionPixelOffset(R.dimen.offset).toFloat()
                    binding.bannerPager.setPageTransformer(
                        DepthPageTransformer(
                            offsetPx,
                            pageMarginPx,
                            fragment
                        )
                    )
                    // defaultPageSize is used as seconds. A value of 5 gives a 5000 ms period, and
                    // the first run comes at once because the delay is 0.
                    val mInterval: Int = defaultPageSize
                    val rooms1 = data.rooms
                    // Each live response cancels the previous Timer and starts a new Timer and
                    // AutoScrollTask, beginning at page 0.
                    pageTimer?.cancel()
                    pageTimer = Timer()
                    autoScrollTask = RoomsFragment.AutoScrollTask(
                        requireActivity(),
                        0,
                        rooms1,
                        binding.bannerPager
                    )
                    pageTimer!!.scheduleAtFixedRate(autoScrollTask, 0, mInterval * 1000L)
                } else {
                    binding.bannerPager.setVisibility(View.GONE)
                    binding.linearLayoutOne.setVisibility(View.GONE)
                }
            } else {
                // On error the banner's visibility is left as it was, and a null message throws
                // through !!.
                println("Error Live room1")

                AppUtils.showErrorMessage(
                    requireActivity(),
                    null,
                    response.error!!.message!!,
                    true
                )
            }
            // This is called after a filled list, an empty list and an error alike.
            updateEmptyState()
        }
    }

    /**
     * Any mode other than these three selects handleFilterData.
     */
    companion object {
        private const val MODE_PAGED = 0
        private const val MODE_ALL = 1
        private const val MODE_LIVE = 2
    }
}
