/*
 * Routes clicks from many screens through one View.OnClickListener. Each constructor stores a
 * numeric kind plus three untyped references, and onClick switches on that kind and casts target,
 * payload and extra back to the types that constructor took. The kinds cover date pickers for
 * profile and survey fields, dropdown and survey option selection, lounge table sheets and seat
 * joins, banner links, question likes, attendee bookmarks, exhibitor booth sheets and a game popup
 * action. Nothing on the listener changes after construction; every click acts on the adapters,
 * items, bindings and sheets the references point to. A new case needs a constructor with an
 * unused code and a matching branch.
 */
package app.onboarding3

import app.ui.adapters.AttendeeListAdapter as AttendeesAdapter
import app.ui.adapters.QnaAdapter
import app.ui.adapters.BannerAdapter as EventBannerAdapter
import app.ui.adapters.LoungeTablesAdapter
import app.ui.adapters.DropdownAdapter
import app.ui.adapters.LeaveTableListener as TableJoinLeaveHandler
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.PopupWindow
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import booth.BoothSheetListener
import app.adapters.ExhibitorListAdapter as ExhibitorsAdapter
import app.belvavia.ExhibitorBoothSheet as BoothDetailSheet
import com.torritra.amcoe2023.R
import com.torritra.analytics.AnalyticsEnum
import com.torritra.hdscomponents.edittext.textarea.HDSTextAreaTextField
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.chat.Attendees
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.eventbanner.EventBannerItem
import com.torritra.models.lounge.ChannelUsersItem
import com.torritra.models.lounge.LoungeJoinRequest
import com.torritra.models.lounge.LoungeTablesItem
import com.torritra.models.onboarding.UserProfileFieldsItem
import com.torritra.models.survey.SurveyQuestionsListItem
import com.torritra.models.dorteRex.ExhibitorsItem
import com.torritra.models.dorteRex.ListItem
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.onboarding.OnBoardingActivity
import com.torritra.ui.activity.survey.SurveyQuestionActivity
import consumers.LoungeResultConsumer
import app.analytics.AnalyticsTracker
import app.ui.base.ApiResponseHandler as LoungeJoinObserver
import app.databinding.CardImageBinding as ItemExhibitorBinding
import app.databinding.SuffixFieldsBinding as ItemSurveyDropdownBinding
import app.util.DatePickerController
import kotlin.jvm.internal.Ref
import io.reactivex.android.schedulers.AndroidSchedulers
import app.network.NetworkUtils
import observers.LoungeErrorObserver
import org.json.JSONObject
import app.feed.data.LoungeRepository
import app.tasks.TaskRunnable as DelayedTask
import app.rx.DisposableUtils
import io.reactivex.schedulers.Schedulers
import app.ui2.GroupChatFragment as GamesFragment
import app.ui2.AttendeeFragment as MessagesFragment
import app.ui2.AttendeeFilterFragment as PeopleFragment
import app.ui2.HappeningNowFragment as WhatsHappeningFragment
import app.ui2.PeopleFragment2 as AttendeesSheet
import sheets.DropDownSheet
import app.ui.LoungeJoinSheet as LoungeTableSheet
import survey.DropDownSelectionListener
import app.survey.list.SurveyQuestionAdapter as SurveyQuestionsAdapter
import app.survey.DatePickerListener as SurveyDateCallback
import app.exhibitor.engage.UiActionRunnable as BindingDelayedTask
import java.util.ArrayList
import java.util.Calendar

/**
 * One instance is built per bound view or sheet button. Because the three references are typed
 * Any?, the compiler cannot check the pairing; only the constructor choice ties each kind to its
 * types.
 */
class DispatchClickListener : View.OnClickListener {
    /**
     * Set once per constructor to 0, 1, 2, 8, 9, 11, 12, 14, 15, 16 or 17. onClick has no branch
     * for 17 by number, so 17 and any other unlisted value fall into the else branch, which casts
     * for the games popup.
     */
    val kind: Int
    /**
     * The meaning of target, payload and extra changes with kind. For kinds 1 and 16 the stored
     * value is the mutable Ref holder, not the plain string or user.
     */
    val target: Any?
    val payload: Any?
    val extra: Any?

    constructor(target: OnBoardingActivity, payload: HDSTextAreaTextField, extra: UserProfileFieldsItem) {
        // Kind 0: a profile date field on onboarding, with the activity, the text area and its
        // profile field item.
        this.kind = 0
        this.target = target
        this.payload = payload
        this.extra = extra
    }

    /**
     * Kind 1 keeps the Ref holder itself because the branch overwrites its element with the
     * field's current text before it reads the date.
     */
    constructor(target: Ref.ObjectRef<String>, payload: SurveyQuestionActivity, extra: SurveyQuestionsListItem) {
        this.kind = 1
        this.target = target
        this.payload = payload
        this.extra = extra
    }

    // Kind 1 as SurveyQuestionAdapter builds it: the date text captured at bind time.
    constructor(target: String, payload: SurveyQuestionActivity, extra: SurveyQuestionsListItem) :
        this(Ref.ObjectRef<String>().also { it.element = target }, payload, extra)

    /**
     * Kind 2: the IntRef is an output slot. On each click the branch writes the accent color into
     * it and then reads it back, so any earlier value is discarded.
     */
    constructor(
        target: DropdownAdapter,
        payload: DropdownAdapter.DropdownViewHolder,
        extra: Ref.IntRef
    ) {
        this.kind = 2
        this.target = target
        this.payload = payload
        this.extra = extra
    }

    /**
     * Kind 8: a lounge table row. It stores the table item, the adapter that supplies activity and
     * cameFrom, and the holder that is disabled after the tap.
     */
    constructor(target: LoungeTablesItem, payload: LoungeTablesAdapter, extra: LoungeTablesAdapter.LoungeViewHolder) {
        this.kind = 8
        this.target = target
        this.payload = payload
        this.extra = extra
    }

    /**
     * Kind 9: a banner tap. The link opened is read from the adapter's banners at the holder's
     * position; the banner item supplies only the analytics image name.
     */
    constructor(target: EventBannerAdapter, payload: EventBannerItem, extra: EventBannerAdapter.BannerViewHolder) {
        this.kind = 9
        this.target = target
        this.payload = payload
        this.extra = extra
    }

    /**
     * Kind 11: a question like toggle. The list is indexed with the holder's
     * absoluteAdapterPosition, so it must line up with the adapter's rows.
     */
    constructor(target: ArrayList<ListItem>, payload: QnaAdapter.QuestionViewHolder, extra: QnaAdapter) {
        this.kind = 11
        this.target = target
        this.payload = payload
        this.extra = extra
    }

    /**
     * Kind 12: an attendee bookmark button, with the adapter, the attendee model and the row
     * holder.
     */
    constructor(target: AttendeesAdapter, payload: Attendees, extra: AttendeesAdapter.AttendeeViewHolder) {
        this.kind = 12
        this.target = target
        this.payload = payload
        this.extra = extra
    }

    /**
     * Kind 14: a survey dropdown question, with the row binding, the adapter that supplies the
     * activity and the question that supplies the options.
     */
    constructor(target: ItemSurveyDropdownBinding, payload: SurveyQuestionsAdapter, extra: SurveyQuestionsListItem) {
        this.kind = 14
        this.target = target
        this.payload = payload
        this.extra = extra
    }

    /**
     * Kind 15: an exhibitor card, with the exhibitor, the adapter that supplies context and screen
     * name, and the card binding that is disabled for a moment.
     */
    constructor(target: ExhibitorsItem, payload: ExhibitorsAdapter, extra: ItemExhibitorBinding) {
        this.kind = 15
        this.target = target
        this.payload = payload
        this.extra = extra
    }

    /**
     * Kind 16: the grab-seat button of a table sheet. The Ref holder can carry a null user, and
     * grabSeat falls back to a new ChannelUsersItem in that case.
     */
    constructor(
        target: LoungeTableSheet,
        payload: LoungeTableSheet.OnUserSelectedListener,
        extra: Ref.ObjectRef<ChannelUsersItem?>
    ) {
        this.kind = 16
        this.target = target
        this.payload = payload
        this.extra = extra
    }

    // Kind 16 as LoungeJoinSheet builds it: the seated user (null when not seated).
    constructor(
        target: LoungeTableSheet,
        payload: LoungeTableSheet.OnUserSelectedListener,
        extra: ChannelUsersItem?
    ) : this(target, payload, Ref.ObjectRef<ChannelUsersItem?>().also { it.element = extra })

    /**
     * Kind 17: a popup action on the games fragment, with the action string and the popup that is
     * dismissed after the click.
     */
    constructor(target: GamesFragment, payload: String, extra: PopupWindow) {
        this.kind = 17
        this.target = target
        this.payload = payload
        this.extra = extra
    }

    /**
     * Each branch casts to the types its kind's constructor took. A mismatched pairing therefore
     * fails with ClassCastException when the user taps, not when the listener is built.
     */
    override fun onClick(view: View) {
        when (this.kind) {
            0 -> {
                val activity = this.target as OnBoardingActivity
                val custEt = this.payload as HDSTextAreaTextField
                val parentItem = this.extra as UserProfileFieldsItem
                // The picker opens on today's date. Calendar.MONTH is zero-based, so the twelfth
                // month is passed as 11. The argument order is date, month, year, the same order
                // that kind 1 uses.
                val c: Calendar = Calendar.getInstance()
                DatePickerController(activity).show(
                    c.get(Calendar.DATE), c.get(Calendar.MONTH), c.get(Calendar.YEAR),
                    TextAreaDateListener(custEt, parentItem)
                )
            }
            1 -> {
                val working = this.target as Ref.ObjectRef<String>
                val thisRef = this.payload as SurveyQuestionActivity
                val currentUsersItem = this.extra as SurveyQuestionsListItem
                // The field's current text replaces whatever the holder held, so a value entered
                // after binding wins over the bind-time text. Null text leaves the string empty,
                // and that falls through to today's date.
                val eventSurveyQuestionsListItem = StringBuilder()
                val text = thisRef.dateLayout.inputField.text
                if (text != null) {
                    eventSurveyQuestionsListItem.append(text)
                }
                working.element = eventSurveyQuestionsListItem.toString()
                val c = Calendar.getInstance()
                var year = c.get(Calendar.YEAR)
                var month = c.get(Calendar.MONTH)
                var day = c.get(Calendar.DAY_OF_MONTH)
                // Stored date is in year-month-day order
                if (working.element.isNotEmpty()) {
                    // The string splits on dashes into year, month and day. For parts 5, 12 and 1
                    // this gives year 5, Calendar month 11 and day 1. A non-empty string with
                    // fewer than three parts, or with a non-numeric part, throws here.
                    year = working.element.split("-")[0].toInt()
                    day = working.element.split("-")[2].toInt()
                    month = working.element.split("-")[1].toInt() - 1
                    // The same text is written back into the date field before the picker opens.
                    thisRef.dateLayout.inputField.setText((working.element))
                }
                // SurveyDateCallback gets the activity and the question item, so the picked date
                // is handled for this question.
                DatePickerController(thisRef).show(
                    day, month, year, SurveyDateCallback(thisRef, currentUsersItem)
                )

            }
            2 -> {
                val thisRef = this.target as DropdownAdapter
                val position = this.payload as DropdownAdapter.DropdownViewHolder
                val working = this.extra as Ref.IntRef
                // -1 means nothing is selected. The old item is deselected and passed to notifyItemChanged first,
                // so at most one item stays selected.
                if (thisRef.selectedPosition != -1) {
                    thisRef.items.get(thisRef.selectedPosition).setSelected(false)
                    thisRef.notifyItemChanged(thisRef.selectedPosition)
                }
                // The new selection comes from the tapped holder's bindingAdapterPosition. The same index is used for
                // the listener call and the final notifyItemChanged call.
                thisRef.selectedPosition = position.bindingAdapterPosition
                thisRef.items.get(thisRef.selectedPosition).setSelected(true)
                // The accent color is resolved again on each click and goes through the shared
                // IntRef before it tints the tapped row's title.
                working.element = HDSThemeColorHelper.getColorForKey(
                    thisRef.context,
                    thisRef.context.getString(R.string.ACCENT_COLOR)
                )
                position.binding?.title?.setTextColor(working.element)
                // The listener gets the holder's position and the item just marked selected. The
                // selected flags are already updated when it runs, so it can read them.
                thisRef.listener.onItemClick(
                    position.bindingAdapterPosition, item = thisRef.items[thisRef.selectedPosition]
                )
                thisRef.notifyItemChanged(thisRef.selectedPosition)
            }
            8 -> {
                val table = this.target as LoungeTablesItem
                val working = this.payload as LoungeTablesAdapter
                val position = this.extra as LoungeTablesAdapter.LoungeViewHolder
                // The sheet is created with an empty second argument and the adapter's cameFrom,
                // and TableJoinLeaveHandler wraps the adapter as its join and leave listener.
                val bottomSheetFragment = LoungeTableSheet.newInstance(table, "", working.cameFrom)
                bottomSheetFragment.listener = TableJoinLeaveHandler(working)
                bottomSheetFragment.show(
                    (working.activity as FragmentActivity).supportFragmentManager,
                    LoungeTableSheet.TAG
                )
                // After the sheet is shown, the holder's h is disabled and a DelayedTask holding
                // the holder is posted on the main looper with a 200 ms delay.
                position.h.isEnabled = false
                Handler(Looper.getMainLooper()).postDelayed(DelayedTask(position), 200)
            }
            9 -> {
                val working = this.target as EventBannerAdapter
                val data = this.payload as EventBannerItem
                val position = this.extra as EventBannerAdapter.BannerViewHolder
                // The analytics bundle holds the reception-banner action, the attendee type, the
                // adapter's current page as TYPE_ID and the banner image file name. The JSON
                // object stays empty.
                val bundle = Bundle()
                bundle.putString(
                    "ACTION",
                    AnalyticsEnum.TorritraAnalyticsActionEnum.RECEPTION_BANNER.toString()
                )
                bundle.putString(
                    "TYPE",
                    AnalyticsEnum.TorritraAnalyticsTypeEnum.ATTENDEE.toString()
                )
                bundle.putString("TYPE_ID", working.currentPage.toString())
                bundle.putString("BANNER", data.imgFileName)
                val mixPanelData = JSONObject()
                working.context.let {
                    AnalyticsTracker(16).logEvent(
                        it,
                        AnalyticsEnum.AnalyticsModeEnum.TORRITRA.toString(),
                        "",
                        EventBannerAdapter::class.java.simpleName,
                        bundle, mixPanelData
                    )
                }
                // A null banner entry, or a null or empty link, skips opening anything. The
                // analytics event above is still logged.
                if (working.banners[position.bindingAdapterPosition]
                        ?.link != null && working.banners[position.bindingAdapterPosition]
                        ?.link?.length != 0
                ) {
                    var link = Uri.parse(working.banners[position.bindingAdapterPosition]?.link)
                    // Links without a scheme are opened over http
                    if (!working.banners[position.bindingAdapterPosition]?.link!!.startsWith("http://") &&
                        !working.banners[position.bindingAdapterPosition]?.link!!.startsWith("https://")
                    ) link =
                        Uri.parse("http://" + working.banners[position.bindingAdapterPosition]?.link)

                    val openLink =
                        Intent(Intent.ACTION_VIEW).setData(Uri.parse(link.toString()))
                    working.activity.startActivity(openLink)
                }
            }
            11 -> {
                val working = this.target as ArrayList<ListItem>
                val position = this.payload as QnaAdapter.QuestionViewHolder
                val app = this.extra as QnaAdapter

                // absoluteAdapterPosition is -1 for a holder that is no longer bound and can
                // exceed the list after it shrinks. Both cases, and likesDisabled, leave the tap
                // ignored.
                if (working.size > position.absoluteAdapterPosition && position.absoluteAdapterPosition >= 0 && !app.likesDisabled) {
                    // Only the exact string "YES" counts as liked. Any other value, null included,
                    // takes the like path below.
                    if (working[position.absoluteAdapterPosition].isLiked == "YES") {
                        working[position.absoluteAdapterPosition].isLiked = "NO"
                        // Unlike lowers the count, so 5 becomes 4. A null count stays null and is
                        // not turned into -1.
                        working[position.absoluteAdapterPosition].likes =
                            if (working[position.absoluteAdapterPosition].likes != null) working[position.absoluteAdapterPosition].likes!! - 1 else null
                        position.binding?.likeIcon?.setColorFilter(
                            HDSThemeColorHelper.getColorForKey(
                                app.context,
                                app.context.getString(R.string.SECONDARY_FONT_COLOR_GHOST_45)
                            )
                        )
                        position.binding?.likeText?.setFontColor(
                            app.context.getString(R.string.SECONDARY_FONT_COLOR_GHOST_45)
                        )
                        // Action code 4 is sent with the new state string, the item id (or an
                        // empty string when the id is null), an empty string and the position. The
                        // list item is already changed when the listener sees it.
                        app.itemActionListener?.onAction(
                            4,
                            "NO",
                            working[position.absoluteAdapterPosition].id ?: "",
                            "",
                            position.absoluteAdapterPosition
                        )
                        app.notifyItemChanged(position.absoluteAdapterPosition)
                    } else {
                        // The like path mirrors the unlike path. It uses accent coloring, sends
                        // "YES", and raises the count, so 5 becomes 6, while null stays null.
                        working[position.absoluteAdapterPosition].isLiked = "YES"
                        working[position.absoluteAdapterPosition].likes =
                            if (working[position.absoluteAdapterPosition].likes != null) working[position.absoluteAdapterPosition].likes!! + 1 else null
                        position.binding?.likeIcon?.setColorFilter(
                            HDSThemeColorHelper.getColorForKey(
                                app.context,
                                app.context.getString(R.string.ACCENT_COLOR)
                            )
                        )
                        position.binding?.likeText?.setFontColor(
                            app.context.getString(R.string.ACCENT_COLOR)
                        )
                        app.itemActionListener?.onAction(
                            4,
                            "YES",
                            working[position.absoluteAdapterPosition].id ?: "",
                            "",
                            position.absoluteAdapterPosition
                        )
                        app.notifyItemChanged(position.absoluteAdapterPosition)
                    }
                }
            }
            12 -> {
                val working = this.target as AttendeesAdapter
                val attendee = this.payload as Attendees
                val currentUsersItemExit = this.extra as AttendeesAdapter.AttendeeViewHolder
                // The id field depends on the screen. Rows shown for MessagesFragment use
                // getUserId, and all other screens use get_id.
                val userId = if (working.sourceScreen == MessagesFragment::class.java.simpleName) {
                    attendee.getUserId()
                } else {
                    attendee.get_id()
                }

                // Only a bookmark value of exactly true takes the removal path. False or null
                // takes the add path.
                if (attendee.isBookmark() == true) {
                    if (userId.isNotEmpty()) {
                        // Removal changes anything only with a non-empty id and a sourceScreen
                        // equal to PeopleFragment's simple name. Otherwise the tap has no effect.
                        if (working.sourceScreen != AttendeesSheet::class.java.simpleName) {
                            if (working.sourceScreen == PeopleFragment::class.java.simpleName) {
                                // The first argument is the bookmark state before the tap,
                                // followed by the id and the row position. The button gets the
                                // primary background, the model flag is cleared, and then the row
                                // rebinds.
                                working.bookmarkListener.onBookmarkToggled(true, userId, currentUsersItemExit.bindingAdapterPosition)
                                currentUsersItemExit.binding?.bookmarkButton?.setButtonBgAndBorder(
                                    0,
                                    working.context.resources.getString(R.string.PRIMARY_COLOR),
                                    working.context.resources.getString(R.string.PRIMARY_COLOR)
                                )
                                currentUsersItemExit.binding?.bookmarkButton?.setDrawableTintColor(
                                    working.context.resources.getString(R.string.ACCENT_COLOR)
                                )
                                attendee.setBookmark(false)
                                working.notifyItemChanged(currentUsersItemExit.bindingAdapterPosition)
                            }
                        }
                    }
                } else {
                    if (userId.isNotEmpty()) {
                        // The name joins first and last with a space, so "A" and "B" give "A B".
                        // An empty last name leaves the first name alone.
                        val firstName =
                            if (attendee.getFirstName().isNotEmpty()) attendee.getFirstName() else ""
                        val name =
                            if (attendee.getLastName().isNotEmpty()) "${firstName} ${attendee.getLastName()}" else firstName
                        // EVENT
                        val bundle = Bundle()
                        // On the add path the analytics event is logged for any non-empty id
                        // before the screen checks. Adds from other screens are tracked even
                        // though nothing else changes for them.
                        val mixPanelData = JSONObject()
                        mixPanelData.put("recipient attendee id", userId)
                        mixPanelData.put(
                            "recipient attendee name",
                            name
                        )
                        mixPanelData.put("type", "attendee")
                        mixPanelData.put("source", "people")

                        AnalyticsTracker(16).logEvent(
                            working.activity,
                            AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                            "bookmark people",
                            AttendeesAdapter::class.java.simpleName,
                            bundle, mixPanelData
                        )

                        if (working.sourceScreen != AttendeesSheet::class.java.simpleName) {
                            if (working.sourceScreen == PeopleFragment::class.java.simpleName) {
                                // The add path passes false as the previous state, then sets the
                                // accent background, marks the attendee bookmarked and rebinds the
                                // row.
                                working.bookmarkListener.onBookmarkToggled(false, userId, currentUsersItemExit.bindingAdapterPosition)
                                currentUsersItemExit.binding?.bookmarkButton?.setButtonBgAndBorder(
                                    0,
                                    working.context.resources.getString(R.string.ACCENT_COLOR),
                                    working.context.resources.getString(R.string.ACCENT_COLOR)
                                )
                                currentUsersItemExit.binding?.bookmarkButton?.setDrawableTintColor(
                                    working.context.resources.getString(R.string.PRIMARY_COLOR)
                                )
                                attendee.setBookmark(true)
                                working.notifyItemChanged(currentUsersItemExit.bindingAdapterPosition)
                            }
                        }
                    }
                }
            }
            14 -> {
                val working = this.target as ItemSurveyDropdownBinding
                val itemPosition = this.payload as SurveyQuestionsAdapter
                val currentUsersItemExit = this.extra as SurveyQuestionsListItem
                // The current answer text is passed to the sheet as option_name, and the
                // question's options are passed as a Serializable.
                val answer = working.answerField.text.toString()

                val bottomSheetDropDown = DropDownSheet()
                val bundle = Bundle()
                bundle.putString("TITLE", itemPosition.activity.getString(R.string.SELECT_DROP_DOWN_TITLE))
                bundle.putString("option_name", answer)
                bundle.putSerializable("options", currentUsersItemExit.getOptions())
                bottomSheetDropDown.arguments = bundle
                bottomSheetDropDown.show(
                    itemPosition.activity.supportFragmentManager,
                    DropDownSheet.TAG
                )
                // show() commits a fragment transaction instead of running the sheet immediately,
                // so the listener set right after is in place before any selection. It receives
                // the adapter, the row binding and the question.
                bottomSheetDropDown.selectionListener =
                    DropDownSelectionListener(itemPosition, working, currentUsersItemExit)
            }
            15 -> {
                val working = this.target as ExhibitorsItem
                val app = this.payload as ExhibitorsAdapter
                val exhibitorItem = this.extra as ItemExhibitorBinding
                // EVENT

                val extra = JSONObject()
                val bundle = Bundle()
                // The analytics extras hold a fixed "reception" source and the booth's id, name
                // and size. They are logged under the adapter's screenName.
                extra.put("source", "reception")
                extra.put("booth id", working.exhibitorId)
                extra.put("booth name", working.name)
                extra.put("booth type", working.boothSize)

                AnalyticsTracker(16).logEvent(
                    app.context,
                    AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                    "view booth profile",
                    app.screenName,
                    bundle, extra
                )

                // exhibitorId is forced non-null and parsed as an Int, so a null or non-numeric id
                // throws before the sheet opens. The bookmark argument is true only when
                // isBookmark is exactly true.
                BoothDetailSheet.newInstance(working, working.exhibitorId!!.toInt(), working.isBookmark == true).apply {
                    show(
                        (app.context as FragmentActivity).supportFragmentManager,
                        BoothDetailSheet.TAG
                    )
                    // Inside apply, bookmarkListener is set on the new sheet. The card is then
                    // disabled, and a BindingDelayedTask holding the binding is posted on the main
                    // looper with a 50 ms delay.
                    bookmarkListener = BoothSheetListener(working)

                    exhibitorItem.card.isEnabled = false
                    Handler(
                        Looper.getMainLooper()
                    ).postDelayed(BindingDelayedTask(exhibitorItem), 50)
                }
            }
            16 -> {
                // All of kind 16's work is done in grabSeat.
                grabSeat(view)
            }
            // Kind 17 (kind 18, which held the else branch, is in UnbuiltKinds.kt).
            else -> {
                val working = this.target as GamesFragment
                val actionItem = this.payload as String
                val popup = this.extra as PopupWindow

                // Only the first game's id is used, with an empty string if that id is null. With
                // a null or empty list no action runs, but the popup is still dismissed.
                val games = working.games
                if (games != null && games.isNotEmpty()) {
                    val gameItem = games[0]
                    working.performAction(actionItem,
                        gameItem.getId() ?: ""
                    )
                }
                popup.dismiss()
            }
        }
    }

    /**
     * Logs a "grab seat" event, then reads the button's tag to decide between leaving the table
     * through the sheet's listener and sending a join request for the next seat.
     */
    private fun grabSeat(view: View) {
        val working = this.target as LoungeTableSheet
        val currentUsersItemExit = this.payload as LoungeTableSheet.OnUserSelectedListener
        val data = this.extra as Ref.ObjectRef<ChannelUsersItem?>

        val bundle = Bundle()
        val extra = JSONObject()
        // The analytics source is "whats happening" when opened from that screen. Otherwise it is
        // "tag" plus the tag source when one is set, or "lounge" when none is.
        extra.put("table id", working.loungeTable?.getId())
        extra.put("table name", working.loungeTable?.getTableName())
        if (working.sourceScreen == WhatsHappeningFragment::class.java.simpleName) {
            extra.put("source", "whats happening")
        } else {
            if (working.tagSource.isNotEmpty()) {
                extra.put("source", "tag")
                extra.put("tag source", working.tagSource)
            } else {
                extra.put("source", "lounge")
            }
        }

        AnalyticsTracker(16).logEvent(
            working.requireActivity(),
            AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
            "grab seat",
            LoungeTableSheet::class.java.simpleName,
            bundle, extra
        )

        val activity = working.requireActivity()
        val tableItem = working.loungeTable
        // A tag equal to the LEAVE_TABLE string selects the leave path. Any other tag, null
        // included, selects the join path.
        if (working.layoutBottomSheetBinding.grabSeatButton.tag ==
            activity.resources.getString(R.string.LEAVE_TABLE)
        ) {
            // Progress is shown only when the host is MainActivity. The leave goes to the listener
            // with the held user, and the sheet dismisses right away without waiting for a result.
            if (activity is MainActivity) {
                val mActivity = activity as MainActivity
                mActivity.showProgress(true)
            }

            currentUsersItemExit.onJoinLeave(
                activity.resources.getString(R.string.LEAVE_TABLE),
                data.element ?: ChannelUsersItem()
            )
            working.dismiss()
        } else {
            // With no loungeTable the join path does nothing: no request is sent and the button
            // state is unchanged.
            tableItem?.let {
                // The button is disabled before the request is built, and nothing in this method
                // enables it again.
                working.layoutBottomSheetBinding.grabSeatButton.updateEnabledState(false)
                val joinLoungeModel = LoungeJoinRequest()
                joinLoungeModel.loungeTableId = tableItem.id
                joinLoungeModel.sourceId = tableItem.sourceId

                // The seat number is 1 when the table has no channel users, and otherwise is one
                // more than the number of users already there. Zero users give seat 1, one user
                // gives seat 2, and three users give seat 4.
                if (tableItem.channelUsers
                        .isNullOrEmpty()
                ) {
                    joinLoungeModel.seatNumber = 1
                } else {
                    joinLoungeModel.seatNumber = tableItem.channelUsers!!.size + 1
                }

                // The join body is nested as Request(Payload(LoungeJoinRequest)), with the table
                // id, source id and seat number set above.
                val joinPayload = Payload(joinLoungeModel)
                val joinTable = Request(joinPayload)

                // Join Lounge Table API
                val loungeViewModel = working.loungeViewModel()
                NetworkUtils.checkConnection(working.requireContext())
                val loungeRepository = loungeViewModel.useCase
                // The single join call is turned into a stream that first emits LoungeLoading and
                // then LoungeJoinSuccess. An error is turned into LoungeFailure, so it ends
                // normally instead of through onError. Work runs on the io scheduler and results
                // arrive on the main thread in LoungeResultConsumer with code 1. The subscription
                // is held in the view model's disposables.
                DisposableUtils.addTo(
                    loungeRepository.repository.joinLoungeTable(joinTable).toObservable()
                        .map<LoungeRepository.LoungeResult> { LoungeRepository.LoungeResult.LoungeJoinSuccess(it) }
                        .onErrorReturn { LoungeRepository.LoungeResult.LoungeFailure(it) }
                        .startWith(LoungeRepository.LoungeResult.LoungeLoading)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(LoungeResultConsumer(loungeViewModel, 1)),
                    loungeViewModel.disposables
                )

                // Both the join and error observers are bound to the sheet's own lifecycle (it
                // builds its dialog without a view, so it has no view lifecycle).
                working.loungeViewModel().joinResponse
                    .observe(working, LoungeJoinObserver(working, tableItem))

                // joinError gets a LoungeErrorObserver for the sheet, next to the join observer,
                // which is built from the sheet and the table being joined.
                working.loungeViewModel().joinError.observe(
                    working, LoungeErrorObserver(working)
                )
            }
        }
    }

}
