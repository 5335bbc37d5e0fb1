/*
 * Handles values observed for the reception screen by casting each one according to the fixed kind
 * and updating the ReceptionFragment's binding, lists and timer. Exhibitor responses rebuild
 * headerLayout as one section per subsection label, plus a final booth section when exactly one
 * VIRTUAL_BOOTH tab exists. Session responses refill featuredSessions or agendaSessions and then
 * install a new AgendaAdapter over that list. Banner responses set up the pager and restart the
 * fragment's timer with a new slider task. Most branches call requireActivity or requireContext,
 * which throw when the fragment is not attached.
 */
package app.ui2

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import app.ui.base.EventBaseActivity
import app.ui.adapters.AgendaAdapter
import app.ui.adapters.BannerAdapter
import transformers.DepthPageTransformer
import app.util.AppUtils
import com.torritra.amcoe2023.R
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.eventbanner.EventBannerResponse
import com.torritra.models.session.SessionResponse
import com.torritra.models.statecall.WebTabItem
import com.torritra.models.dorteRex.ExhibitorListResponse
import com.torritra.ui.activity.main.MainActivity
import java.util.Timer

/**
 * kind chooses how data is cast and handled: 0 exhibitors, 1 featured sessions, 2 live agenda, 3
 * errors, 4 banners, and 5 or any other value shows the success message.
 */
class ResponseObserver4 (val fragment: ReceptionFragment,
                         val kind: Int) : Observer<Any?> {
    /**
     * Each branch uses an unchecked as cast, so a value whose type does not match kind throws
     * ClassCastException.
     */
    override fun onChanged(data: Any?) {
        when (kind) {
            0 -> {
                val response = data as CommonResponse<*>?
                if (response?.error == null) {
                    // When error is null, success and its data must be present, and data must be
                    // an ExhibitorListResponse.
                    val exhibitorList = response?.success!!.data as ExhibitorListResponse
                    val exhibitors = exhibitorList.exhibitors
                    // Earlier sections are removed first, so a repeated response replaces the
                    // sections instead of stacking duplicates.
                    fragment.binding?.headerLayout?.removeAllViews()
                    fragment.binding?.headerLayout?.invalidate()
                    // Sections are built only for a MainActivity host, because the web tabs and
                    // subsections are read from it.
                    if (fragment.hostActivity is MainActivity) {
                        val subsectionLabelsArray = ArrayList<String?>()
                        // Copies the labels into a new list, so appending the booth label does not
                        // change the activity's own list.
                        subsectionLabelsArray.addAll((fragment.hostActivity as EventBaseActivity<*>).subsectionLabels)
                        val webTabs: List<WebTabItem?>? =
                            fragment.getWebTabs((fragment.hostActivity as MainActivity).stateCallResponse)
                        // singleOrNull gives null both when no tab matches and when two or more
                        // match, so two VIRTUAL_BOOTH tabs produce no booth section.
                        val dorteRex =
                            webTabs?.singleOrNull { tabsItem: WebTabItem? -> tabsItem?.eventSectionMetaName == "VIRTUAL_BOOTH" }
                        val hasDorteRex: Boolean = dorteRex != null
                        // The booth label goes last, so it always takes the final index, and a
                        // null label becomes an empty string.
                        dorteRex?.let { booth -> subsectionLabelsArray.add(booth.label ?: "") }
                        if (subsectionLabelsArray.size > 0) {
                            fragment.binding?.headerLayout?.visibility = View.VISIBLE
                            // Example: with labels A and B plus a booth, i runs 0 to 2 and the
                            // sections are numbered 1 to 3.
                            for (i in 0 until subsectionLabelsArray.size) {
                                // Every label must be non-null, or the !! throws.
                                val header = subsectionLabelsArray.get(i)!!
                                println("Header = $header")
                                val filters: ArrayList<String?> = ArrayList<String?>()
                                // The ids stay 0 when no subsection exists at index i, and they
                                // become null when the first category has no id.
                                var eventSectionId: Int? = 0
                                var subsectionId: Int? = 0

                                // Subsections are matched to labels by position. With 2
                                // subsections and 3 labels, i = 2 gets no filters and ids of 0.
                                if (((fragment.hostActivity as MainActivity).subsections?.size ?: 0) > i) {
                                    val categoryList =
                                        (fragment.hostActivity as MainActivity).subsections?.get(i)?.categoryList
                                    if (!categoryList.isNullOrEmpty()) {
                                        // Both ids come from the first category only, even though
                                        // the filters below cover every category.
                                        eventSectionId =
                                            categoryList[0]?.eventSectionId?.toInt()
                                        subsectionId =
                                            categoryList[0]?.eventSubsectionId?.toInt()
                                        // Adds one filter per category, and a null category name
                                        // becomes an empty string.
                                        for (j in categoryList.indices) {
                                            filters.add(categoryList[j]?.exhibitorCategoryName ?: "")
                                        }
                                    }
                                }
                                // With a booth, only the last section gets true. Labels A, B and a
                                // booth give false, false, true, and without a booth every section
                                // gets false.
                                if (hasDorteRex) {

                                    if (subsectionLabelsArray.size - 1 == i) {
                                        fragment.buildExhibitorSection(
                                            exhibitors,
                                            fragment.binding?.headerLayout!!, header, filters,
                                            i + 1, true, eventSectionId, subsectionId
                                        )
                                    } else {
                                        fragment.buildExhibitorSection(
                                            exhibitors,
                                            fragment.binding?.headerLayout!!, header, filters,
                                            i + 1, false, eventSectionId, subsectionId
                                        )
                                    }
                                } else {
                                    fragment.buildExhibitorSection(
                                        exhibitors,
                                        fragment.binding?.headerLayout, header, filters,
                                        i + 1, false, eventSectionId, subsectionId
                                    )
                                }

                            }
                        }
                    }
                }

            }
            1 -> {
                // Kinds 1, 2, 4 and 5 cast to a non-null type, so a null value throws here.
                val respObj = data as CommonResponse<*>
                if (respObj.error == null) {
                    val sessionResponse = respObj.success!!.data as SessionResponse
                    // The list is cleared first so that only this response is shown. The adapter
                    // is still replaced when no session of the agenda is featured.
                    fragment.featuredSessions.clear()
                    // Only the exact, case-sensitive string YES counts as featured, and a null
                    // agenda is treated as empty.
                    val featured = sessionResponse.agenda.orEmpty().filter { it.agendaInfo?.isFeatured == "YES" }
                    if (featured.isNotEmpty()) {
                        fragment.binding?.dateLayout?.visibility = View.VISIBLE
                        fragment.featuredSessions.addAll(featured)
                    } else {
                        fragment.binding?.dateLayout?.visibility = View.GONE
                    }

                    // Reads the width in pixels of the display from the system resources, not from
                    // the fragment's window.
                    val deviceHeight = Resources.getSystem().displayMetrics.widthPixels
                    // A new adapter is created on each response, wrapping the fragment's shared
                    // list.
                    fragment.binding?.dateRecycler?.adapter = AgendaAdapter(
                        fragment.requireActivity(),
                        fragment.requireContext(),
                        false,
                        deviceHeight,
                        fragment.featuredSessions,
                        ReceptionFragment::class.java.simpleName
                    )
                }
            }

            // Works like kind 1 but takes the whole liveAgenda without filtering, and uses
            // locationLayout and slotRecycler.
            2 -> {
                val respObj = data as CommonResponse<*>
                if (respObj.error == null) {
                    val sessionResponse = respObj.success!!.data as SessionResponse
                    // Clearing happens before the check, so an empty or null liveAgenda leaves an
                    // empty list behind the new adapter.
                    fragment.agendaSessions.clear()
                    if (sessionResponse.liveAgenda != null && sessionResponse.liveAgenda!!.isNotEmpty()) {
                        fragment.binding?.locationLayout?.visibility = View.VISIBLE
                        fragment.agendaSessions.addAll(sessionResponse.liveAgenda!!)
                    } else {
                        fragment.binding?.locationLayout?.visibility = View.GONE
                    }

                    val deviceHeight = Resources.getSystem().displayMetrics.widthPixels
                    fragment.binding?.slotRecycler?.adapter = AgendaAdapter(
                        fragment.requireActivity(),
                        fragment.requireContext(),
                        false,
                        deviceHeight,
                        fragment.agendaSessions,
                        ReceptionFragment::class.java.simpleName
                    )
                }
            }

            3 -> {
                // A null error is ignored and shows nothing.
                val error = data as Error?
                if (error != null) {
                    AppUtils.showErrorMessage(fragment.requireActivity(), error, "", false)
                }
            }
            4 -> {

                val respObj = data as CommonResponse<*>

                // The loading bar is hidden before the error check, so it disappears on both
                // success and failure.
                fragment.binding?.loadingBar?.visibility = View.GONE
                if (respObj.error == null) {
                    val response = respObj.success!!.data as EventBannerResponse
                    // A null or empty banner list hides the pager and starts no timer.
                    if (response.eventBanner != null && response.eventBanner!!.isNotEmpty()) {
                        val eventId = response.eventDetails?.id
                        val bannerAdapter = BannerAdapter(
                            fragment.requireActivity(),
                            fragment.requireContext(),
                            response.eventBanner,
                            eventId
                        )
                        fragment.binding?.pager?.adapter = bannerAdapter
                        fragment.binding?.pager?.orientation = ViewPager2.ORIENTATION_HORIZONTAL
                        // ViewPager2 keeps three pages on each side of the visible one.
                        fragment.binding?.pager?.offscreenPageLimit = 3
                        // Both dimension resources are read as pixel offsets and converted to
                        // floats for the transformer.
                        val pageMarginPx =
                            fragment.resources.getDimensionPixelOffset(R.dimen.pageMargin).toFloat()
                        val offsetPx =
                            fragment.resources.getDimensionPixelOffset(R.dimen.offset).toFloat()
                        fragment.binding?.pager?.setPageTransformer(
                            DepthPageTransformer(
                                offsetPx,
                                pageMarginPx,fragment
                            )
                        )
                        val eventBanners = response.eventBanner
                        // A zero initial delay makes the first slider tick run at once. The timer
                        // of an earlier answer stops first, so the one onDestroyView stops is the
                        // only one running.
                        fragment.timer?.cancel()
                        fragment.timer = Timer()
                        // The pager binding must be non-null here, or the !! throws before the
                        // timer is scheduled.
                        fragment.sliderTask = ReceptionFragment.SliderTimerTask(
                            fragment.requireActivity(),
                            0,
                            eventBanners,
                            fragment.binding?.pager!!
                        )
                        // run the banner slider task every 5 seconds
                        fragment.timer!!.scheduleAtFixedRate(fragment.sliderTask, 0L, 5 * 1000L)
                        // The pager is shown only after its adapter, transformer and slider timer
                        // are in place.
                        fragment.binding?.pager?.visibility = View.VISIBLE
                    } else {
                        fragment.binding?.pager?.visibility = View.GONE
                    }
                } else {
                    // A null error message becomes an empty string before it is shown.
                    val message = respObj.error!!.message ?: ""

                    fragment.requireActivity().let { AppUtils.showErrorMessage(it,null, message, true) }
                }
            }
            5 -> {
                val respObj = data as CommonResponse<*>
                if (respObj.error == null) {
                    // Kotlin's toString on a nullable value yields the text null, so a missing
                    // success message shows the word null.
                    AppUtils.showCustomToast(
                        fragment.requireActivity(),
                        respObj.success?.message.toString(),
                        fragment.requireActivity().window.decorView as ViewGroup,
                        3000
                    )
                }
            }
            else -> {
                // Any kind other than 0 to 5 acts like kind 5 on success.
                val response = data as CommonResponse<*>
                if (response.error == null) {
                    AppUtils.showCustomToast(
                        fragment.requireActivity(),
                        response.success?.message.toString(),
                        fragment.requireActivity().window.decorView as ViewGroup,
                        3000
                    )
                } else {
                    val message = response.error!!.message!!
                }
            }
        }
    }
}
