/*
 * Handles the result of each analytics request for WeldeTecAnalyticsFragment, with the branch
 * picked by responseType: 1 handles a report download, 0 fills the active-user header and list,
 * and any other value fills the summary tiles and the paged analytics list. Every branch casts the
 * payload to CommonResponse. When that response carries an error, the branch passes it to
 * AppUtils.handleApiError and leaves the views alone. All state is read and written on the
 * fragment through with(fragment), so its page, previousTotal, shouldReload, list and adapter
 * fields are shared with the code that sends the requests.
 */
package app.weldetec

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.exhibitor.engage.ActiveUsersAdapter
import app.exhibitor.engage.EngageUserAdapter
import app.exhibitor.engage.SummaryAdapter
import app.util.AppUtils
import com.torritra.amcoe2023.R
import com.torritra.models.AnalyticsSummaryModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.weldetec.ExhibitorAnalyticsActiveUserResponse
import com.torritra.models.weldetec.ExhibitorAnalyticsDownloadResponse
import com.torritra.models.weldetec.ExhibitorAnalyticsResponse
import com.torritra.models.weldetec.TopUsersItem

/**
 * Each instance is bound to one responseType for its whole life, so each kind of request needs its
 * own callback.
 */
class ExhibitorAnalyticsCallback(
    private val fragment: WeldeTecAnalyticsFragment,
    private val responseType: Int
) : Observer<Any> {

    /**
     * The payload arrives as Any and is cast without a check, so a value that is not a
     * CommonResponse throws ClassCastException rather than being skipped.
     */
    override fun onChanged(t: Any) {
        when (responseType) {

            // Analytics download response
            1 -> with(fragment) {
                val response = t as CommonResponse<*>

                if (response.error == null) {
                    // This cast is non-null, so a success whose data is null or of another type
                    // throws here, before the toast is shown.
                    val downloadResponse = response.success?.data as ExhibitorAnalyticsDownloadResponse
                    AppUtils.showCustomToast(
                        requireActivity(),
                        response.success?.message ?: "",
                        requireActivity().window.decorView as ViewGroup,
                        3000
                    )
                    // A custom tab opens only when directDownload holds a non-empty link;
                    // otherwise only the toast is shown.
                    if (!downloadResponse.directDownload.isNullOrEmpty())
                        AppUtils.openUrlInCustomTab(requireActivity(), downloadResponse.directDownload)
                } else {
                    // The message goes through toString(), so an error with a null message is
                    // passed on as the text "null".
                    AppUtils.handleApiError(
                        requireActivity(),
                        response.error,
                        response.error?.message.toString()
                    )
                }
            }

            // Active users response
            0 -> with(fragment) {
                val response = t as CommonResponse<*>

                if (response.error == null) {
                    // The nullable cast lets a missing data object leave the header text untouched
                    // instead of throwing.
                    val responseUserActivity =
                        response.success?.data as ExhibitorAnalyticsActiveUserResponse?

                    responseUserActivity?.totalUsers?.let {
                        binding.titleText.text = it.toString()
                        // A total of 0 or 1 uses the singular ACTIVE_USER string, and 2 or more
                        // uses ACTIVE_USERS.
                        if (it > 1)
                            binding.bodyText.setText(getString(R.string.ACTIVE_USERS))
                        else
                            binding.bodyText.setText(getString(R.string.ACTIVE_USER))
                    }

                    // A missing topUsers list becomes an empty ArrayList, so topUsers is never
                    // null after this line; a list that is present must still be an ArrayList, or
                    // the cast throws.
                    topUsers = (responseUserActivity?.topUsers ?: ArrayList<TopUsersItem>()) as ArrayList<TopUsersItem>
                    if (topUsers.isNotEmpty()) {
                        binding.headerContainer.visibility = View.VISIBLE
                        userAdapter = ActiveUsersAdapter(
                            topUsers,
                            null,
                            requireContext(),
                            WeldeTecAnalyticsFragment::class.java.simpleName
                        )
                        binding.primaryList.adapter = userAdapter
                    } else {
                        // INVISIBLE keeps the header's layout space. With an empty list no new
                        // adapter is set, so primaryList keeps whatever adapter it had before.
                        binding.headerContainer.visibility = View.INVISIBLE
                    }

                } else {
                    AppUtils.handleApiError(
                        requireActivity(),
                        response.error,
                        response.error?.message.toString()
                    )
                }
            }

            // Analytics summary and list response
            else -> with(fragment) {
                val response = t as CommonResponse<*>

                // isLoading is cleared before the error check, so a failed page does not leave
                // loading set.
                isLoading = false
                if (response.error == null) {
                    val torritraApiResponse =
                        response.success?.data as ExhibitorAnalyticsResponse

                    // Each count is stored only when present, so an absent count keeps the value
                    // from the previous response. The field each count goes into here is the same
                    // field its summary tile reads below, so both sides must change together.
                    torritraApiResponse.profileViewCount?.let {
                        totalPages = it
                    }

                    torritraApiResponse.profileDownloadCount?.let {
                        selectedSortIndex = it
                    }

                    torritraApiResponse.chatCount?.let {
                        loadedCount = it
                    }

                    torritraApiResponse.meetingCount?.let {
                        totalCount = it
                    }

                    torritraApiResponse.ctaCount?.let {
                        firstVisibleIndex = it
                    }

                    torritraApiResponse.imageViewCount?.let {
                        lastVisibleIndex = it
                    }

                    torritraApiResponse.videoViewCount?.let {
                        pageCount = it
                    }

                    torritraApiResponse.businessCount?.let {
                        scrollOffset = it
                    }

                    torritraApiResponse.loungeMeetingCount?.let {
                        visibleThreshold = it
                    }

                    torritraApiResponse.leadsScanned?.let {
                        selectedTab = it
                    }

                    val analytics = torritraApiResponse.analytics
                    if (!analytics.isNullOrEmpty()) {
                        // On the first page previousTotal takes the server's totalPages, which the
                        // !! requires whenever analytics is non-empty. Earlier rows are also
                        // dropped, so a new search replaces the list instead of adding to it.
                        if (page == 0) {
                            previousTotal = torritraApiResponse.totalPages!!
                            analyticsItems.clear()
                        }
                        analyticsItems.addAll(analytics)
                        // The first page creates a new EngageUserAdapter and attaches it; later
                        // pages only notify the existing adapter after rows are appended to
                        // analyticsItems.
                        if (page == 0) {
                            if (analyticsItems.isNotEmpty()) {
                                binding.secondaryList.visibility = View.VISIBLE
                                binding.actionButton.visibility = View.VISIBLE
                                exhibitorAdapter = EngageUserAdapter(
                                    analyticsItems,
                                    requireContext(),
                                    requireActivity()
                                )
                                binding.secondaryList.adapter = exhibitorAdapter
                            } else {
                                binding.actionButton.visibility = View.GONE
                            }
                        } else {
                            if (analyticsItems.isNotEmpty()) {
                                exhibitorAdapter?.notifyDataSetChanged()
                            }
                        }

                    } else if (page == 0) {
                        previousTotal = 0
                        analyticsItems.clear()
                        binding.secondaryList.visibility = View.GONE
                        exhibitorAdapter?.notifyDataSetChanged()
                    }
                    val activity = requireActivity()
                    binding.footerTitle.visibility = View.VISIBLE
                    // The tiles are rebuilt after every successful response, later pages included,
                    // and keep this fixed order. Each tile reads the fragment field filled above,
                    // so a count that was absent shows its previous value.
                    val list: MutableList<AnalyticsSummaryModel> = ArrayList()
                    (AnalyticsSummaryModel()).apply {
                        summaryCategory =
                            requireContext().resources.getString(R.string.PRODUCT_VIEWS_UPPERCASE)
                        imageId = R.drawable.ic_u_box
                        summaryCount = lastVisibleIndex
                        list.add(this)
                    }
                    (AnalyticsSummaryModel()).apply {
                        summaryCategory =
                            requireContext().resources.getString(R.string.VIDEO_VIEWS_UPPERCASE)
                        imageId = R.drawable.ic_flex__video_on
                        summaryCount = pageCount
                        list.add(this)
                    }
                    (AnalyticsSummaryModel()).apply {
                        summaryCategory =
                            requireContext().resources.getString(R.string.BUSINESS_CARDS_UPPERCASE)
                        imageId = R.drawable.ic_u_credit_card
                        summaryCount = scrollOffset
                        list.add(this)
                    }
                    (AnalyticsSummaryModel()).apply {
                        summaryCategory =
                            requireContext().resources.getString(R.string.PROFILE_VIEWS)
                        imageId = R.drawable.ic_u_user
                        summaryCount = totalPages
                        list.add(this)
                    }
                    (AnalyticsSummaryModel()).apply {
                        summaryCategory =
                            requireContext().resources.getString(R.string.DOWNLOADS_UPPERCASE)
                        imageId = R.drawable.ic_flex__download
                        summaryCount = selectedSortIndex
                        list.add(this)
                    }
                    (AnalyticsSummaryModel()).apply {
                        summaryCategory =
                            requireContext().resources.getString(R.string.CHATS_UPPERCASE)
                        imageId = R.drawable.ic_flex__chat_bubble_message
                        summaryCount = loadedCount
                        list.add(this)
                    }
                    (AnalyticsSummaryModel()).apply {
                        summaryCategory =
                            requireContext().resources.getString(R.string.SCHEDULE_MEETINGS_UPPERCASE)
                        imageId = R.drawable.ic_flex__calendar_filled
                        summaryCount = totalCount
                        list.add(this)
                    }
                    (AnalyticsSummaryModel()).apply {
                        summaryCategory =
                            requireContext().resources.getString(R.string.LOUNGE_MEETINGS_UPPERCASE)
                        imageId = R.drawable.ic_lounge_line
                        summaryCount = visibleThreshold
                        list.add(this)
                    }
                    (AnalyticsSummaryModel()).apply {
                        summaryCategory =
                            requireContext().resources.getString(R.string.CTA_CLICK)
                        imageId = R.drawable.ic_flex__cursor_arrow
                        summaryCount = firstVisibleIndex
                        list.add(this)
                    }
                    // The leads-scanned tile is added only for hybrid or in-person events, which
                    // gives ten tiles instead of nine.
                    if (AppUtils.isHybridEvent(requireContext()) || AppUtils.isInPersonEvent(
                            requireContext()
                        )
                    ) {
                        (AnalyticsSummaryModel()).apply {
                            summaryCategory =
                                requireContext().resources.getString(R.string.LEADS_SCANNED)
                            imageId = R.drawable.ic_u_box
                            summaryCount = selectedTab
                            list.add(this)
                        }
                    }
                    partnerAdapter = SummaryAdapter(list, activity)
                    binding.tertiaryList.adapter = partnerAdapter


                    // Paging stops once page reaches previousTotal: with previousTotal 3, page 3
                    // sets shouldReload to false while page 2 leaves it unchanged. After an empty
                    // first page previousTotal is 0, so paging stops at page 0.
                    if (page >= previousTotal) {
                        shouldReload = false
                    }
                } else {
                    AppUtils.handleApiError(
                        requireActivity(),
                        response.error,
                        response.error?.message.toString()
                    )
                }
            }
        }
    }
}
