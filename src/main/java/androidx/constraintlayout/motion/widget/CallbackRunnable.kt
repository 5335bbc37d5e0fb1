/*
 * Defines a Runnable that picks one of six small UI callbacks from an integer task code, fixed by
 * whichever public constructor built it. Each instance carries a target object and a payload that
 * the matching branch of run casts back to concrete types. The scheduling-sheet codes chain: code
 * 26 installs the dropdown adapter and posts code 24 on the list, code 24 chooses a row and may
 * post code 25 after scrolling, and code 25 clicks that row. Code 27 restyles the host activity's
 * toolbar for the fragment now on screen, and code 28 routes a chat socket message or reaction
 * into a chat fragment.
 */
package androidx.constraintlayout.motion.widget

import app.ui.adapters.MeetingDatesAdapter
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import com.google.gson.Gson
import com.torritra.amcoe2023.R
import com.torritra.di.Store
import com.torritra.enumeration.ContestStatus
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.MeetingDates
import com.torritra.ui.activity.ContestNavigationActivity
import com.torritra.ui.activity.weldetec.WeldeTecActivity
import com.torritra.ui.activity.session.SessionDetailActivity
import app.contest.ContestDetailFragment
import app.contest.FullScreenVideoFragment as ContestFullScreenFragment
import app.contest.QuizFinishFragment as ContestIntroFragment
import app.contest.ContestListFragment
import app.contest.PostContestFragment as ContestSubmissionFragment
import app.weldetec.WeldeTecFragment as AddProductFragment
import app.weldetec.WeldeTecHomeFragment as BoothProfileFragment
import app.weldetec.WeldeTecBrochureFragment as BrochureFragment
import app.weldetec.ExhibitorCustomCtaFragment as CustomCtaFragment
import app.weldetec.WeldeTecInformationFragment as ExhibitorInformationFragment
import app.weldetec.ErrorReportFragment2 as ListingBannerImagesFragment
import app.weldetec.CaptionEditFragment as ProductVideoFragment
import app.weldetec.WeldeTecSocialLinkFragment as SocialLinksFragment
import app.ui2.EventModeFragment as BaseFragment
import app.ui2.GroupChatFragment as LoungeChatFragment
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import sheets.MeetingDatesListener
import app.ui.OptionsBottomSheet
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.ui.ScheduleMeetingSheet
import socket.ChatSocketData as NotificationBody
import app.util.DateFormatter
import app.util.PreferenceStore
import java.util.Date

/**
 * Runnable that runs one of several small callbacks, chosen by [taskType].
 */
class CallbackRunnable private constructor(
    @JvmField val taskType: Int,
    @JvmField val target: Any?,
    @JvmField val payload: Any?,
) : Runnable {

    // Secondary constructors
    constructor(sheet: ScheduleMeetingSheet, position: Ref.IntRef) : this(25, sheet, position)
    /**
     * Code 26 is chosen when the second argument's static type is ArrayList, so a caller holding a
     * plain List reaches the code 24 constructor below instead.
     */
    constructor(sheet: ScheduleMeetingSheet, busySlots: ArrayList<*>) : this(26, sheet, busySlots)
    /**
     * Code 24 takes the dated slots to match against; the adapter branch casts its list to List<*>
     * so this overload, and not the ArrayList one, is picked.
     */
    constructor(sheet: ScheduleMeetingSheet, meetingDates: List<*>) : this(24, sheet, meetingDates)
    /**
     * Code 23 stores the callback as target and the sheet as payload, the reverse of the sheet
     * constructors above.
     */
    constructor(callback: BottomSheetBehavior.BottomSheetCallback, bottomSheet: OptionsBottomSheet) : this(23, callback, bottomSheet)
    /**
     * Code 28 stores the raw socket JSON as target and the receiving chat fragment as payload.
     */
    constructor(jsonObject: JSONObject, fragment: LoungeChatFragment) : this(28, jsonObject, fragment)
    constructor(fragment: BaseFragment, titleText: String) : this(27, fragment, titleText)

    /**
     * Suppression covers the casts of payload to generic lists, which cannot be checked at runtime
     * because of erasure.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Any task code other than 23 to 28 falls to the empty else branch and does nothing.
        when (taskType) {
            23 -> {
                val callback = target as BottomSheetBehavior.BottomSheetCallback
                val view = payload as OptionsBottomSheet
                // Reports a slide offset of 0 to the callback, using the parent view of the
                // sheet's root layout as the bottom-sheet view.
                callback.onSlide(view.layoutBottomSheetBinding.root.parent as View, 0.0f)
            }
            24 -> {
                val sheet = target as ScheduleMeetingSheet
                val timeSlots = payload as List<MeetingDates>
                
                println("quick slot date time = ${sheet.quickSlotsItem?.meetingStartTimeMilli}")
                
                // With no quick slot, or a quick slot lacking either its start or end millis, the
                // first dropdown row is clicked; if that row is not laid out yet the view holder
                // is null and nothing happens.
                if (sheet.quickSlotsItem?.meetingStartTimeMilli.isNullOrEmpty() || sheet.quickSlotsItem?.meetingEndTimeMilli.isNullOrEmpty()) {
                    val firstViewHolder = sheet.layoutBottomSheetBinding.rvDropdown.findViewHolderForAdapterPosition(0)
                    firstViewHolder?.itemView?.performClick()
                } else {
                    val startTimeMilli = sheet.quickSlotsItem?.meetingStartTimeMilli ?: "0"
                    // Only the start millis decide whether the quick slot falls today.
                    val isToday = DateFormatter.isToday(startTimeMilli, sheet.requireContext())
                    
                    if (isToday) {
                        val rv = sheet.layoutBottomSheetBinding.rvDropdown
                        // An adapter with no items, or no adapter at all, leaves nothing selected.
                        if ((rv.adapter?.itemCount ?: 0) > 0) {
                            // A missing view holder returns from run entirely, since the first row
                            // has not been bound yet.
                            val viewHolder = rv.findViewHolderForAdapterPosition(0) ?: return
                            val itemView = viewHolder.itemView ?: return
                            itemView.performClick()
                        }
                    } else {
                        // The position starts at 0, so the first row is the fallback whenever no
                        // slot matches.
                        val position = Ref.IntRef()
                        val tsMilli = sheet.quickSlotsItem?.meetingStartTimeMilli ?: "0"
                        // The millis string is parsed with toLong, which throws
                        // NumberFormatException for text that is not a whole number.
                        val quickStartDate = Date(tsMilli.toLong())
                        // The quick slot is formatted with the flag true while candidate slots are
                        // formatted with false; a slot matches only if its formatted date contains
                        // this date text and its formatted time equals the quick slot's time text.
                        val quickSlotDate = DateFormatter.formatDate(quickStartDate, sheet.requireContext(), true)
                        
                        val tsMilliEnd = sheet.quickSlotsItem?.meetingStartTimeMilli ?: "0"
                        val quickEndDate = Date(tsMilliEnd.toLong())
                        val quickSlotTime = DateFormatter.formatTime(quickEndDate, sheet.requireContext(), true)
                        
                        if (timeSlots.isNotEmpty()) {
                            // Only a single matching slot selects a position
                            val singleItem = timeSlots.singleOrNull { meetingDate ->
                                meetingDate.meetingOpenSlotsDate != null &&
                                        meetingDate.meetingOpenSlotsDate?.date != null &&
                                        DateFormatter.formatDate(meetingDate.meetingOpenSlotsDate?.date ?: Date(), sheet.requireContext(), false).contains(quickSlotDate) &&
                                        DateFormatter.formatTime(meetingDate.meetingOpenSlotsDate?.date ?: Date(), sheet.requireContext(), false) == quickSlotTime
                            }
                            // singleOrNull yields null for zero matches and for two or more, so
                            // either case keeps position 0; for example, one match at index 3 sets
                            // position to 3.
                            if (singleItem != null) {
                                position.element = timeSlots.indexOf(singleItem)
                            }
                        }
                            
                        val rv = sheet.layoutBottomSheetBinding.rvDropdown
                        // The scroll and delayed click run only when the adapter holds more items
                        // than the chosen index, e.g. 5 items and position 3 passes, 3 items and
                        // position 3 does not.
                        if (rv.adapter != null && (rv.adapter?.itemCount ?: 0) > position.element) {
                            rv.scrollToPosition(position.element)
                            // Rows beyond index 1 wait 250 ms so the scroll can lay the row out
                            // before code 25 looks up its view holder; positions 0 and 1 are
                            // posted with no delay.
                            val delayMs = if (position.element > 1) 250L else 0L
                            Handler(Looper.getMainLooper()).postDelayed(CallbackRunnable(sheet, position), delayMs)
                        }
                    }
                }
            }
            25 -> {
                val sheet = target as ScheduleMeetingSheet
                val position = payload as Ref.IntRef
                // Code 25 clicks the row at the stored position; if that row still has no view
                // holder the click is skipped.
                val viewHolder = sheet.layoutBottomSheetBinding.rvDropdown.findViewHolderForAdapterPosition(position.element)
                viewHolder?.itemView?.performClick()
            }
            26 -> {
                val sheet = target as ScheduleMeetingSheet
                val slots = payload as ArrayList<MeetingDates>
                
                // The adapter is built over the sheet's own meetingDates, while the payload list
                // only reaches the listener.
                val dateTimeSlots: List<MeetingDates> = sheet.meetingDates
                // A missing start or end date is passed to the listener as 0 milliseconds.
                val endTime = sheet.endDate?.time ?: 0L
                val startTime = sheet.startDate?.time ?: 0L
                
                println("List of meetings = ${slots.size}")
                
                // sheet.meetingDates must be a real ArrayList at runtime, or this cast throws
                // ClassCastException.
                sheet.layoutBottomSheetBinding.rvDropdown.adapter = MeetingDatesAdapter(
                    dateTimeSlots as ArrayList<MeetingDates>,
                    ScheduleMeetingSheet::class.java.simpleName,
                    sheet.activityToPass,
                    sheet.contextToPass,
                    MeetingDatesListener(sheet, endTime, startTime, slots)
                )
                
                // Posting on the list defers code 24 until after the new adapter's pending layout
                // pass, so its view holder lookups can find bound rows.
                sheet.layoutBottomSheetBinding.rvDropdown.post(CallbackRunnable(sheet, dateTimeSlots as List<*>))
            }
            27 -> {
                val fragment = target as BaseFragment
                val titleText = payload as String
                
                // The two host checks below are separate ifs, so each host type is handled
                // independently of the other.
                if (fragment.activity is ContestNavigationActivity) {
                    val activity = fragment.activity as ContestNavigationActivity
                    // The content background is taken from the theme colour keyed by the
                    // MAIN_BACKGROUND_COLOR string before any per-fragment toolbar setup.
                    activity.binding2?.contentLayout?.setBackgroundColor(
                        HDSThemeColorHelper.getColorForKey(activity, activity.getString(R.string.MAIN_BACKGROUND_COLOR))
                    )
                    
                    // Each branch tests the fragment on top of the activity's stack in turn and
                    // sets toolbar visibility, icons and title for it; only the detail, list and
                    // fallback branches show titleText.
                    if (activity.fragmentStack?.getCurrentFragment() is ContestIntroFragment) {
                        activity.binding2?.screenToolbar?.visibility = View.VISIBLE
                        activity.binding2?.rightImage?.visibility = View.GONE
                        activity.binding2?.messageText?.visibility = View.GONE
                        activity.binding2?.actionButton?.visibility = View.GONE
                        activity.binding2?.leftImage?.setImageResource(R.drawable.ic_close)
                        activity.binding2?.rightImage?.setImageResource(R.drawable.ic_toolbar_info)
                        activity.binding2?.rightImage?.rotation = 0f
                        activity.binding2?.messageText?.alpha = 1f
                    } else if (activity.fragmentStack?.getCurrentFragment() is ContestDetailFragment) {
                        activity.binding2?.screenToolbar?.visibility = View.VISIBLE
                        // An ended contest, compared by name ignoring case, hides the right-hand
                        // menu icon; any other contest type shows it.
                        if (activity.contestType.equals(ContestStatus.ENDED.toString(), ignoreCase = true)) {
                            activity.binding2?.rightImage?.visibility = View.GONE
                        } else {
                            activity.binding2?.rightImage?.visibility = View.VISIBLE
                        }
                        activity.binding2?.messageText?.visibility = View.VISIBLE
                        activity.binding2?.messageText?.text = titleText
                        activity.binding2?.actionButton?.visibility = View.GONE
                        activity.binding2?.rightImage?.setImageResource(R.drawable.ic_more_vert)
                        activity.binding2?.actionButton?.visibility = View.GONE
                    } else if (activity.fragmentStack?.getCurrentFragment() is ContestSubmissionFragment) {
                        activity.binding2?.screenToolbar?.visibility = View.VISIBLE
                        activity.binding2?.rightImage?.visibility = View.GONE
                        activity.binding2?.messageText?.visibility = View.GONE
                        activity.binding2?.leftImage?.setImageResource(R.drawable.ic_close)
                        activity.binding2?.actionButton?.visibility = View.VISIBLE
                    } else if (activity.fragmentStack?.getCurrentFragment() is ContestFullScreenFragment) {
                        activity.binding2?.screenToolbar?.visibility = View.GONE
                        // Orientation 0 is the platform's landscape constant, used for full-screen
                        // playback.
                        activity.setRequestedOrientation(0)
                        activity.binding2?.messageText?.visibility = View.GONE
                        activity.binding2?.actionButton?.visibility = View.GONE
                    } else if (activity.fragmentStack?.getCurrentFragment() is ContestListFragment) {
                        activity.binding2?.screenToolbar?.visibility = View.VISIBLE
                        activity.binding2?.messageText?.visibility = View.VISIBLE
                        activity.binding2?.leftImage?.setImageResource(R.drawable.ic_back_arrow)
                        activity.binding2?.actionButton?.visibility = View.GONE
                        activity.binding2?.messageText?.text = titleText
                        activity.binding2?.leftImage?.setImageResource(R.drawable.ic_back_arrow)
                        activity.binding2?.rightImage?.rotation = 0f
                        activity.binding2?.rightImage?.setImageResource(R.drawable.ic_toolbar_info)
                        activity.binding2?.rightImage?.visibility = View.VISIBLE
                    } else {
                        activity.binding2?.screenToolbar?.visibility = View.VISIBLE
                        // Orientation 1 is the portrait constant, so any fragment not matched
                        // above returns the screen to portrait.
                        activity.setRequestedOrientation(1)
                        activity.binding2?.rightImage?.visibility = View.VISIBLE
                        activity.binding2?.messageText?.visibility = View.VISIBLE
                        activity.binding2?.messageText?.text = titleText
                        activity.binding2?.rightImage?.rotation = 0f
                        activity.binding2?.rightImage?.setImageResource(R.drawable.ic_toolbar_info)
                        activity.binding2?.leftImage?.setImageResource(R.drawable.ic_back_arrow)
                        activity.binding2?.messageText?.alpha = 1f
                        activity.binding2?.actionButton?.visibility = View.GONE
                    }
                }
                
                if (fragment.activity is WeldeTecActivity) {
                    val activity = fragment.activity as WeldeTecActivity
                    // The app bar is coloured before the title is chosen; the last two branches
                    // set the colour again.
                    activity.binding?.appBar?.setBackgroundColor(
                        HDSThemeColorHelper.getColorForKey(activity, activity.getString(R.string.MAIN_BACKGROUND_COLOR))
                    )
                    
                    if (activity.navigator?.getCurrentFragment() is SocialLinksFragment) {
                        // The binding is dereferenced with !!, so a null binding in these branches
                        // throws NullPointerException.
                        ToolbarTitleHelper.setTitle(activity, R.string.SOCIAL_LINKS, activity.binding!!.toolbarInclude.titleText)
                    } else if (activity.navigator?.getCurrentFragment() is ExhibitorInformationFragment) {
                        ToolbarTitleHelper.setTitle(activity, R.string.EXHIBITOR_INFORMATION, activity.binding!!.toolbarInclude.titleText)
                    } else if (activity.navigator?.getCurrentFragment() is BrochureFragment) {
                        ToolbarTitleHelper.setTitle(activity, R.string.BROCHURE, activity.binding!!.toolbarInclude.titleText)
                    } else if (activity.navigator?.getCurrentFragment() is CustomCtaFragment) {
                        ToolbarTitleHelper.setTitle(activity, R.string.CUSTOM_CTA, activity.binding!!.toolbarInclude.titleText)
                    } else if (activity.navigator?.getCurrentFragment() is AddProductFragment) {
                        ToolbarTitleHelper.setTitle(activity, R.string.ADD_PRODUCT_MODAL_HEADING, activity.binding!!.toolbarInclude.titleText)
                    } else if (activity.navigator?.getCurrentFragment() is ProductVideoFragment) {
                        // An empty titleText leaves the title unchanged; the exact text "Ec Video
                        // Add" selects the add-video title and any other non-empty text selects
                        // the edit-video title.
                        if (titleText.isNotEmpty()) {
                            if (titleText == "Ec Video Add") {
                                activity.binding?.toolbarInclude?.titleText?.let {
                                    ToolbarTitleHelper.setTitle(activity, R.string.ADD_PRODUCT_VIDEO, it)
                                }
                            } else {
                                activity.binding?.toolbarInclude?.titleText?.let {
                                    ToolbarTitleHelper.setTitle(activity, R.string.EDIT_PRODUCT_VIDEO, it)
                                }
                            }
                        }
                    } else if (activity.navigator?.getCurrentFragment() is ListingBannerImagesFragment) {
                        ToolbarTitleHelper.setTitle(activity, R.string.LISTING_BANNER_IMAGES, activity.binding!!.toolbarInclude.titleText)
                    } else if (activity.navigator?.getCurrentFragment() is BoothProfileFragment) {
                        val titleHolder = activity.binding!!.toolbarInclude.titleText
                        // Lazily creates the shared PreferenceStore and attaches private
                        // SharedPreferences whose name joins a fixed prefix, the app_name string
                        // and Store.prefsSuffix; later calls reuse that instance.
                        if (PreferenceStore.instance == null) {
                            PreferenceStore.instance = PreferenceStore()
                            val created = PreferenceStore.instance
                            if (created != null) {
                                created.preferences = activity.getSharedPreferences(
                                    "TORRITRA_APP_" + activity.getString(io.agora.rtc.R.string.app_name) + '_' + Store.prefsSuffix,
                                    Context.MODE_PRIVATE
                                )
                            }
                        }
                        val holder = PreferenceStore.instance!!
                        // The title shows the stored "BoothName" value, or an empty string when
                        // none is saved.
                        titleHolder.text = holder.getString("BoothName", "")
                        activity.binding?.appBar?.setBackgroundColor(
                            HDSThemeColorHelper.getColorForKey(activity, activity.getString(R.string.MAIN_BACKGROUND_COLOR))
                        )
                    } else {
                        // The fallback repeats the booth-name title but colours the app bar with
                        // PRIMARY_COLOR instead of the main background colour.
                        val titleHolder = activity.binding!!.toolbarInclude.titleText
                        if (PreferenceStore.instance == null) {
                            PreferenceStore.instance = PreferenceStore()
                            val created = PreferenceStore.instance
                            if (created != null) {
                                created.preferences = activity.getSharedPreferences(
                                    "TORRITRA_APP_" + activity.getString(io.agora.rtc.R.string.app_name) + '_' + Store.prefsSuffix,
                                    Context.MODE_PRIVATE
                                )
                            }
                        }
                        val holder = PreferenceStore.instance!!
                        titleHolder.text = holder.getString("BoothName", "")
                        activity.binding?.appBar?.setBackgroundColor(
                            HDSThemeColorHelper.getColorForKey(activity, activity.getString(R.string.PRIMARY_COLOR))
                        )
                    }
                }
            }
            28 -> {
                val jsonObject = target as JSONObject
                val fragment = payload as LoungeChatFragment
                
                // A message without a "payload" key is ignored; one whose payload lacks "action"
                // makes getString throw JSONException.
                if (jsonObject.has("payload")) {
                    val action = jsonObject.getJSONObject("payload").getString("action")
                    
                    // Actions other than "message" and "reaction" are ignored.
                    when (action) {
                        "message" -> {
                            val dataObj = jsonObject.getJSONObject("payload").getJSONObject("data")
                            // A new message is parsed from payload.data, whereas a reaction is
                            // parsed from the whole top-level object.
                            val socketResponse = Gson().fromJson(dataObj.toString(), NotificationBody::class.java)
                            
                            fragment.onNewMessage(socketResponse, true)
                            // After the message is shown, the text input, attached GIF preview,
                            // card and secondary button are reset.
                            fragment.binding.multiAutoCompleteInput.text?.clear()
                            
                            fragment.binding.gifMediaView.setMedia(null)
                            fragment.binding.cardView.visibility = View.GONE
                            fragment.binding.secondaryButton.visibility = View.GONE
                        }
                        "reaction" -> {
                            val socketResponse = Gson().fromJson(jsonObject.toString(), NotificationBody::class.java)
                            println("Reaction socketResponse => $socketResponse")
                            
                            fragment.onReactionEvent(socketResponse, true)
                            
                            // Inside a session detail screen a reaction is also forwarded to the
                            // other chat fragment showing the same conversation.
                            if (fragment.requireActivity() is SessionDetailActivity) {
                                val activity = fragment.requireActivity() as SessionDetailActivity
                                
                                // From the "SESSION" source the reaction goes to the fragment
                                // tagged "MAIN_STAGE_CHAT" only when the activity's current
                                // message id is non-null and equals the reaction's messageId.
                                if (fragment.source == "SESSION") {
                                    val messageId = activity.currentMessage?.id
                                    val isSameSession = messageId != null && messageId == socketResponse.details?.body?.messageId
                                    if (isSameSession && activity.supportFragmentManager.findFragmentByTag("MAIN_STAGE_CHAT") is LoungeChatFragment) {
                                        val chatFragment = activity.supportFragmentManager.findFragmentByTag("MAIN_STAGE_CHAT") as LoungeChatFragment
                                        chatFragment.onReactionEvent(socketResponse, true)
                                    }
                                } else if (fragment.source == "MAIN_STAGE_CHAT") {
                                    // From the "MAIN_STAGE_CHAT" source the first engagement named
                                    // "Chat" gives the pager index whose fragment receives the
                                    // reaction.
                                    val engagements = activity.engagements
                                    if (engagements != null) {
                                        var i = 0
                                        // size holds the last index, so an empty list gives -1 and
                                        // the loop is skipped; with three engagements indices 0, 1
                                        // and 2 are checked.
                                        val size = engagements.size - 1
                                        if (size >= 0) {
                                            while (true) {
                                                val engagement = engagements[i]
                                                if (engagement?.engagementMetaName == "Chat") {
                                                    if (activity.binding.profileSection.viewPager.adapter is SessionDetailActivity.SectionsPagerAdapter) {
                                                        val adapter = activity.binding.profileSection.viewPager.adapter as SessionDetailActivity.SectionsPagerAdapter
                                                        val chatFragment = adapter.getFragment(i)
                                                        if (chatFragment is LoungeChatFragment) {
                                                            chatFragment.onReactionEvent(socketResponse, true)
                                                        }
                                                    }
                                                    // The scan stops at the first "Chat" engagement even
                                                    // if the pager holds no chat fragment at that index.
                                                    break
                                                }
                                                // Ends the scan after the last index when no
                                                // engagement is named "Chat".
                                                if (i == size) break
                                                i++
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            else -> {
            }
        }
    }
}
