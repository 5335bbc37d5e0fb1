package app.feed2

import android.app.Activity
import android.content.ContextWrapper
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.exhibitor.engage.EngageUserAdapter
import app.exhibitor.engage.ProductAdapter2
import app.exhibitor.engage.ProductCallback
import app.exhibitor.engage.UiActionRunnable
import app.exhibitor.engage.VideoAdapter
import app.exhibitor.engage.VideoCallback
import app.exhibitor.engage.WeldeTecTeamAdapter
import app.ui.DelegateProfileBottomSheet
import app.ui.adapters.AgendaListAdapter
import app.ui.adapters.AttendeeListAdapter
import app.ui.adapters.FileAttachmentAdapter
import app.ui2.AttendeeFragment
import app.ui.adapters.MemberListAdapter
import app.ui.adapters.VideoCallAdapter
import app.util.AppUtils
import com.torritra.amcoe2023.R
import com.torritra.ui.activity.videocall.VideoCallActivity
import app.schedule.MySessionsAdapter
import app.ui.SessionDetailBottomSheet
import app.ui.adapters.AgendaAdapter
import app.onboarding2.CityAdapter
import app.onboarding2.CountryAdapter
import app.onboarding2.CountryStateAdapter
import app.ui.adapters.CoverImageAdapter
import app.ui.adapters.InterestListAdapter
import app.ui.adapters.LanguageAdapter
import com.torritra.models.onboarding.CoverImage
import app.ui.adapters.PollOptionsAdapter
import app.ui.adapters.TemplateAdapter
import com.torritra.di.Store
import com.torritra.models.feeds.TemplateVo

/**
 * One row click listener shared by many list adapters. The constructor chosen fixes the kind, and
 * onClick casts adapter and holder back to what that constructor took. A list that allows one
 * choice clears the others before it marks the tapped row.
 */
class ItemClickListener private constructor(
    private val kind: Int,
    private val adapter: Any,
    private val holder: Any?,
    private val position: Int
) : View.OnClickListener {

    constructor(holder: CountryAdapter.CountryViewHolder, adapter: CountryAdapter, position: Int) :
        this(0, adapter, holder, position)

    constructor(holder: CountryStateAdapter.CountryStateViewHolder, adapter: CountryStateAdapter, position: Int) :
        this(1, adapter, holder, position)

    constructor(holder: CityAdapter.CityViewHolder, adapter: CityAdapter, position: Int) :
        this(2, adapter, holder, position)

    constructor(holder: LanguageAdapter.LanguageViewHolder, adapter: LanguageAdapter, position: Int) :
        this(3, adapter, holder, position)

    constructor(adapter: CoverImageAdapter, position: Int, coverImage: CoverImage) :
        this(4, adapter, coverImage, position)

    constructor(adapter: InterestListAdapter, position: Int, holder: InterestListAdapter.ItemHolder) :
        this(5, adapter, holder, position)

    constructor(adapter: AgendaAdapter, position: Int, holder: AgendaAdapter.SessionViewHolder) :
        this(6, adapter, holder, position)

    constructor(adapter: MySessionsAdapter, position: Int, holder: androidx.recyclerview.widget.RecyclerView.ViewHolder) :
        this(7, adapter, holder, position)

    constructor(adapter: TemplateAdapter, position: Int, template: TemplateVo) :
        this(8, adapter, template, position)

    constructor(holder: PollOptionsAdapter.PollOptionViewHolder, adapter: PollOptionsAdapter, position: Int) :
        this(9, adapter, holder, position)

    constructor(adapter: VideoCallAdapter, position: Int, holder: VideoCallAdapter.VideoCallViewHolder) :
        this(10, adapter, holder, position)

    constructor(holder: MemberListAdapter.MemberViewHolder, adapter: MemberListAdapter, position: Int) :
        this(11, adapter, holder, position)

    constructor(adapter: FileAttachmentAdapter, position: Int, holder: FileAttachmentAdapter.ViewHolder) :
        this(12, adapter, holder, position)

    constructor(adapter: AgendaListAdapter, holder: AgendaListAdapter.AgendaViewHolder, position: Int) :
        this(13, adapter, holder, position)

    constructor(adapter: WeldeTecTeamAdapter, position: Int, holder: WeldeTecTeamAdapter.TeamMemberHolder) :
        this(14, adapter, holder, position)

    constructor(adapter: ProductAdapter2, holder: ProductAdapter2.ProductViewHolder, position: Int) :
        this(15, adapter, holder, position)

    constructor(adapter: EngageUserAdapter, position: Int, holder: EngageUserAdapter.UserViewHolder) :
        this(16, adapter, holder, position)

    constructor(adapter: VideoAdapter, holder: VideoAdapter.VideoViewHolder, position: Int) :
        this(17, adapter, holder, position)

    constructor(adapter: AttendeeListAdapter, position: Int, holder: androidx.recyclerview.widget.RecyclerView.ViewHolder) :
        this(18, adapter, holder, position)

    // The people who liked a post (LikesAdapter in the people sheet, LikesAdapter2 in the likes
    // sheet): the meeting button carries the row's name, the bookmark button its person.
    constructor(adapter: app.ui.adapters.LikesAdapter, position: Int, name: String) :
        this(19, adapter, name, position)

    constructor(person: com.torritra.models.feeds.LikedByItem, adapter: app.ui.adapters.LikesAdapter, position: Int) :
        this(20, adapter, person, position)

    constructor(adapter: app.ui.adapters.LikesAdapter2, position: Int, name: String) :
        this(19, adapter, name, position)

    constructor(person: com.torritra.models.feeds.LikedByItem, adapter: app.ui.adapters.LikesAdapter2, position: Int) :
        this(20, adapter, person, position)

    /** The activity a row view was inflated in (its context, unwrapped from any theme wrapper). */
    private fun activityOf(view: View): Activity? {
        var context = view.context
        while (context is ContextWrapper && context !is Activity) context = context.baseContext
        return context as? Activity
    }

    /** Opens the profile sheet of a person; the row stays disabled for a second against double taps. */
    private fun openProfile(activity: Activity?, cameFrom: String, attendeeId: String?, rowHolder: Any) {
        if (activity !is FragmentActivity || attendeeId.isNullOrEmpty()) return
        DelegateProfileBottomSheet.newInstance(position, cameFrom, "", attendeeId)
            .show(activity.supportFragmentManager, DelegateProfileBottomSheet.TAG)
        when (rowHolder) {
            is WeldeTecTeamAdapter.TeamMemberHolder -> {
                rowHolder.itemView.isEnabled = false
                Handler(Looper.getMainLooper()).postDelayed(UiActionRunnable(rowHolder), 1000L)
            }
            is androidx.recyclerview.widget.RecyclerView.ViewHolder -> {
                rowHolder.itemView.isEnabled = false
                Handler(Looper.getMainLooper()).postDelayed(UiActionRunnable(rowHolder), 1000L)
            }
        }
    }

    /** Asks before deleting a product or video of the booth; the callback reports the row to delete. */
    private fun confirmDelete(view: View, callback: callbacks.PermissionCallback) {
        val activity = activityOf(view) ?: return
        AppUtils.showAlertDialog(
            activity, activity,
            activity.getString(R.string.DELETE),
            activity.getString(R.string.ARE_YOU_SURE_YOU_WANT_TO_DELETE),
            activity.getString(R.string.YES),
            activity.getString(R.string.NO),
            callback
        )
    }

    override fun onClick(view: View) {
        when (kind) {
            0 -> (adapter as CountryAdapter).apply {
                filteredCountries.forEach { it.isSelected = false }
                filteredCountries[position].isSelected = true
                notifyDataSetChanged()
            }
            1 -> (adapter as CountryStateAdapter).apply {
                filteredStates.forEach { it.isSelected = false }
                filteredStates[position].isSelected = true
                notifyDataSetChanged()
                listener?.onItemSelected(filteredStates[position].countryName ?: "", filteredStates[position])
            }
            2 -> (adapter as CityAdapter).apply {
                filteredCities.forEach { it.isSelected = false }
                filteredCities[position].isSelected = true
                notifyDataSetChanged()
                listener?.onItemSelected(filteredCities[position].name ?: "", null)
            }
            3 -> (adapter as LanguageAdapter).apply {
                filteredLanguages.forEach { it.isSelected = false }
                filteredLanguages[position].isSelected = true
                notifyDataSetChanged()
            }
            4 -> (adapter as CoverImageAdapter).apply {
                selectedPosition = position
                notifyDataSetChanged()
                onImageClick(holder as CoverImage)
            }
            // A session card of the agenda, or a session of my schedule, opens the session sheet.
            6 -> (adapter as AgendaAdapter).apply {
                val item = agendaListItem[position] ?: return
                SessionDetailBottomSheet.newInstance(item.agendaId ?: 0, item, callingScreen ?: "")
                    .show((activity as FragmentActivity).supportFragmentManager, SessionDetailBottomSheet.TAG)
            }
            7 -> (adapter as MySessionsAdapter).apply {
                val item = myScheduleSessionList[position] ?: return
                SessionDetailBottomSheet.newInstance(item.id ?: 0, null, MySessionsAdapter::class.java.simpleName)
                    .show((activity as FragmentActivity).supportFragmentManager, SessionDetailBottomSheet.TAG)
            }
            // A template thumb of the feed composer: it becomes the only selected one and is applied.
            // Entry 0 is the blank template (no name), applied with an empty resource.
            8 -> (adapter as TemplateAdapter).apply {
                val template = holder as TemplateVo
                templates.forEach { it.isSelected = false }
                template.isSelected = true
                notifyDataSetChanged()
                listener.applyTemplate(if (position == 0) "" else Store.cdnUrl + "feed/default/" + template.name, template.name)
            }
            // The delete button of a deletable poll option removes that option row.
            9 -> (adapter as PollOptionsAdapter).apply {
                options.removeAt(position)
                notifyDataSetChanged()
            }
            // A video tile puts that person's video in the call's large tile (the own video for the
            // user's own tile).
            10 -> (adapter as VideoCallAdapter).apply {
                val joinId = if (cameFrom == "LOUNGE" || cameFrom == "MEETING_1_1") channelUsers.getOrNull(position)?.agoraJoinId
                else liveUserData.getOrNull(position)?.agoraJoinId
                if (joinId.isNullOrEmpty()) return
                val user = roomUsers[joinId] ?: roomUsers[joinId.split("_")[0]] ?: return
                val host = activity as? VideoCallActivity ?: return
                if (user.userMongoId != null && user.userMongoId == host.accountUserId.split("_")[0]) {
                    host.setupLocalVideo(true)
                } else {
                    host.setupRemoteVideo(user.uid, true, true)
                }
            }
            // A member card opens the member's profile; exhibitor screens key members by userId.
            11 -> (adapter as MemberListAdapter).apply {
                val member = memberList.getOrNull(position) ?: return
                val byUserId = sourceClassName == app.belvavia.ExhibitorProfileFragment::class.java.simpleName ||
                    sourceClassName == app.dorterex.ExhibitorTeamMemberFragment::class.java.simpleName
                openProfile(activity, sourceClassName, if (byUserId) member.userId ?: member.id else member.id ?: member.userId, holder!!)
            }
            // The menu button of an attachment offers download and the briefcase action.
            12 -> (adapter as FileAttachmentAdapter).apply {
                val logo = (holder as FileAttachmentAdapter.ViewHolder).binding?.logo ?: return
                showFileMenu(logo, position, attachments.getOrNull(position)?.isInBrifcase ?: "")
            }
            // A session of a person's agenda opens the session sheet.
            13 -> (adapter as AgendaListAdapter).apply {
                val item = agendas.getOrNull(position) ?: return
                val host = activityOf(view) as? FragmentActivity ?: return
                SessionDetailBottomSheet.newInstance(item.agendaId ?: 0, null, AgendaListAdapter::class.java.simpleName)
                    .show(host.supportFragmentManager, SessionDetailBottomSheet.TAG)
            }
            14 -> (adapter as WeldeTecTeamAdapter).apply {
                val member = members.getOrNull(position) ?: return
                openProfile(activity ?: activityOf(view), WeldeTecTeamAdapter::class.java.simpleName, member.userId ?: member.id, holder!!)
            }
            // The delete button of a product: it stays off until the question is answered.
            15 -> (adapter as ProductAdapter2).apply {
                val productHolder = holder as ProductAdapter2.ProductViewHolder
                productHolder.binding?.icon?.isEnabled = false
                Handler(Looper.getMainLooper()).postDelayed(UiActionRunnable(productHolder), 1000L)
                confirmDelete(view, ProductCallback(this, position))
            }
            // An engaged visitor opens their profile only when they agreed to share it.
            16 -> (adapter as EngageUserAdapter).apply {
                val item = filteredItems?.getOrNull(position) ?: return
                if (!item.isConsentOpted.equals("YES", true)) return
                openProfile(activity, EngageUserAdapter::class.java.simpleName, item.userId, holder!!)
            }
            17 -> (adapter as VideoAdapter).apply {
                confirmDelete(view, VideoCallback(this, position))
            }
            // An attendee row hands the attendee to the screen's listener, which opens the profile.
            // Session attendees are keyed by userId, the other lists by the attendee id.
            // Meeting: the person's free slots are loaded, then the meeting request sheet opens
            // on them under the row's name.
            19 -> {
                val person = (if (adapter is app.ui.adapters.LikesAdapter2) adapter.likes
                    else (adapter as app.ui.adapters.LikesAdapter).likesItemList).getOrNull(position) ?: return
                val personId = person.id ?: return
                val name = holder as String
                val activity = activityOf(view) as? app.ui.base.EventBaseActivity<*> ?: return
                activity.joinMeeting(personId, object : app.callbacks.MeetingCallback {
                    override fun onMeetingResponse(response: com.torritra.models.usermeeting.UserMeetingResponse) {
                        app.ui.ScheduleMeetingSheet.newInstance(response, null, name, personId, false,
                            adapter.javaClass.simpleName, app.listener.DismissCallback {})
                            .show(activity.supportFragmentManager, app.ui.ScheduleMeetingSheet.TAG)
                    }
                })
            }
            // Bookmark: the list of interested people adds or removes the bookmark of the row's person.
            20 -> {
                val person = holder as com.torritra.models.feeds.LikedByItem
                (adapter as? app.ui.adapters.LikesAdapter)?.host?.onBookmarkClicked(person, position)
            }
            18 -> (adapter as AttendeeListAdapter).apply {
                val attendee = attendees.getOrNull(position) ?: return
                val attendeeId = if (cameFrom == AttendeeFragment::class.java.simpleName) attendee.userId else attendee._id
                listener.onAction(false, attendeeId.orEmpty(), position)
            }
            else -> (adapter as InterestListAdapter).apply {
                val item = filteredInterest[position] ?: return
                val selected = item.isSelected != true
                // Only the wizard sets a selection listener; edit profile's interests read the rows'
                // isSelected when they are saved.
                val listener = runCatching { selectionListener }.getOrNull()
                // A single-choice list keeps one interest; picking it again clears it.
                if (!isMultiSelect) {
                    filteredInterest.forEach { other ->
                        if (other != null && other !== item && other.isSelected == true) {
                            other.isSelected = false
                            listener?.onSelected(other.name ?: "", false)
                        }
                    }
                }
                item.isSelected = selected
                notifyDataSetChanged()
                listener?.onSelected(item.name ?: "", selected)
            }
        }
    }
}
