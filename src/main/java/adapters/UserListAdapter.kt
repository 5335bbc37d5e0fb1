/*
 * Binds a RecyclerView of people rows, taking rows from channelUsers when mode is "LOUNGE" and
 * from liveUsers for every other mode. onBindViewHolder fills each RoomItemBinding with a name, a
 * caption built from designation and organisation, and an avatar. It then sets which action
 * layouts and buttons show, based on mode, canModerate and the row's raise-hand status. Raise-hand
 * accept and decline taps go through acceptRaiseHand, which tells the UserCallback and then sends
 * the request through the UserInteractionViewModel. Taps on the avatar, themeImage or buttonFirst
 * go through showProfile, which logs an analytics event and opens a DelegateProfileBottomSheet
 * over the activity.
 */
package adapters

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.constraintlayout.motion.widget.BackgroundDrawableBuilder
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.torritra.amcoe2023.R
import com.torritra.analytics.AnalyticsEnum
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.joinroom.LiveUserDataItem
import com.torritra.models.lounge.ChannelUsersItem
import com.torritra.models.userinteraction.UserInteractionRequest
import com.torritra.utils.GlideHelper
import com.torritra.viewmodels.userinteraction.UserInteractionViewModel
import app.databinding.RoomItemBinding
import app.network.NetworkUtils
import org.json.JSONObject
import app.ui.DelegateProfileBottomSheet
import app.ui.PeopleProfileBottomSheet
import room.UserCallback
import app.analytics.AnalyticsTracker
import app.util.AppUtils
import app.util.PreferenceStore

/**
 * The adapter keeps the list objects it is given, so a caller that changes them must also call the
 * adapter's notify methods. Mode picks which list is counted and bound. Mode comparisons are exact
 * and case-sensitive, so "lounge" in lower case takes the liveUsers path.
 */
class UserListAdapter(@JvmField val mode: String,
                      val activity: Activity,
                      @JvmField
                      val context: Context,
                      private val canModerate: Boolean = false,
                      val viewModel: UserInteractionViewModel?,
                      val callback: UserCallback?,
                      selectable: Boolean = false,
                      @JvmField
                      val liveUsers: ArrayList<LiveUserDataItem> = ArrayList(),
                      @JvmField
                      val channelUsers: ArrayList<ChannelUsersItem> = ArrayList()) : RecyclerView.Adapter<RecyclerView.ViewHolder>()
{

    /**
     * This flag is read when layoutSecond is tapped, not at bind time, so changing it affects the
     * next tap without a rebind.
     */
    var isSelectable: Boolean = selectable

    inner class UserViewHolder(viewBinding: ViewDataBinding) : RecyclerView.ViewHolder(viewBinding.root)
    {
        /**
         * The cast throws ClassCastException for any binding other than RoomItemBinding;
         * onCreateViewHolder only ever passes that type.
         */
        var binding = viewBinding as RoomItemBinding
    }

    /**
     * With mode "LOUNGE", 3 channelUsers and 10 liveUsers, the list shows 3 rows; any other mode
     * would show 10.
     */
    override fun getItemCount(): Int = if (mode.equals("LOUNGE")) channelUsers.size else liveUsers.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int)
    {
        // Every holder comes from onCreateViewHolder, which only builds UserViewHolder, so this
        // cast holds.
        val viewHolder = holder as UserViewHolder

        viewHolder.binding.apply {

            if (mode.equals("LOUNGE"))
            {
                val userData = channelUsers[position]

                // Lounge rows carry no raise-hand or secondary image controls, so these parts are
                // hidden before the row is filled.
                layoutFirst.visibility = View.GONE
                imageFirst.visibility = View.GONE
                imageSecond.visibility = View.GONE
                frameSecond.visibility = View.GONE

                var text = userData.firstName.let {
                    if (it.isNullOrEmpty())
                    {
                        ""
                    } else
                    {
                        it
                    }
                }

                // firstName "Ana" and lastName "Lee" give "Ana Lee". A missing firstName gives "
                // Lee": bodyText drops the leading space through trim(), but getInitialAvatarUrl
                // receives the untrimmed text.
                text = if (userData.lastName.isNullOrEmpty())
                {
                    text
                } else
                {
                    "$text " + userData.lastName
                }

                var organisationName = userData.organisationName.let {
                    if (it.isNullOrEmpty())
                    {
                        ""
                    } else
                    {
                        it
                    }
                }

                val designation = userData.designation.let {
                    if (it.isNullOrEmpty())
                    {
                        ""
                    } else
                    {
                        it
                    }
                }

                // The !! throws NullPointerException when profilePictures is null, so every item
                // must carry that object even when both URLs inside it are empty.
                var imageUrl = userData.profilePictures!!.orignal.let {
                    if (it.isNullOrEmpty())
                    {
                        ""
                    } else
                    {
                        it
                    }
                }

                val thumbImageUrl = userData.profilePictures!!.thumb.let {
                    if (it.isNullOrEmpty())
                    {
                        ""
                    } else
                    {
                        it
                    }
                }

                // The thumbnail wins when present; otherwise the full-size URL is kept, and with
                // both empty imageUrl stays an empty string.
                if (thumbImageUrl.isNotEmpty())
                {
                    imageUrl = thumbImageUrl
                } else if (imageUrl.isEmpty())
                {
                    imageUrl = ""
                }

                bodyText.text = text.trim()

                // Designation "Manager" with organisation "Sales" gives "Manager <AT text> Sales",
                // using R.string.AT. Designation alone gives "Manager", and organisation alone
                // stays as it is. With neither, the caption is empty, which hides captionText
                // below.
                if (designation.isNotEmpty() && organisationName.isNotEmpty())
                {
                    organisationName = "$designation ${context.getString(R.string.AT)} $organisationName"
                } else if (designation.isNotEmpty())
                {
                    organisationName = designation
                } else if (organisationName.isEmpty())
                {
                    organisationName = ""
                }

                captionText.text = organisationName

                if (organisationName.isNotEmpty())
                {
                    captionText.visibility = View.VISIBLE
                } else
                {
                    captionText.visibility = View.GONE
                }

                // GlideHelper gets the chosen URL, which may be empty, together with an initials
                // avatar URL that AppUtils builds from the untrimmed full name.
                GlideHelper.loadProfileImage(avatar, avatar.context, imageUrl, AppUtils.getInitialAvatarUrl(text))

            } else
            {
                // Live rows repeat the lounge steps for name, caption and image. The organisation
                // field replaces organisationName when it is non-empty, and these rows add
                // selection and raise-hand controls.
                val userData = liveUsers[position]

                var text = userData.firstName.let {
                    if (it.isNullOrEmpty())
                    {
                        ""
                    } else
                    {
                        it
                    }
                }

                text = if (userData.lastName.isNullOrEmpty())
                {
                    text
                } else
                {
                    "$text " + userData.lastName
                }

                var organisationName = userData.organisationName.let {
                    if (it.isNullOrEmpty())
                    {
                        ""
                    } else
                    {
                        it
                    }
                }

                if (!userData.organisation.isNullOrEmpty())
                {
                    organisationName = userData.organisation!!
                }

                val designation = userData.designation.let {
                    if (it.isNullOrEmpty())
                    {
                        ""
                    } else
                    {
                        it
                    }
                }

                // The same profilePictures!! rule applies here: a live item without that object
                // throws NullPointerException on bind.
                var imageUrl = userData.profilePictures!!.orignal.let {
                    if (it.isNullOrEmpty())
                    {
                        ""
                    } else
                    {
                        it
                    }
                }

                val thumbImageUrl = userData.profilePictures!!.thumb.let {
                    if (it.isNullOrEmpty())
                    {
                        ""
                    } else
                    {
                        it
                    }
                }

                if (thumbImageUrl.isNotEmpty())
                {
                    imageUrl = thumbImageUrl
                } else if (imageUrl.isEmpty())
                {
                    imageUrl = ""
                }

                bodyText.text = text.trim()

                if (designation.isNotEmpty() && organisationName.isNotEmpty())
                {
                    organisationName = "$designation ${context.getString(R.string.AT)} $organisationName"
                } else if (designation.isNotEmpty())
                {
                    organisationName = designation
                } else if (organisationName.isEmpty())
                {
                    organisationName = ""
                }

                captionText.text = organisationName

                if (organisationName.isNotEmpty())
                {
                    captionText.visibility = View.VISIBLE
                } else
                {
                    captionText.visibility = View.GONE
                }

                GlideHelper.loadProfileImage(avatar, avatar.context, imageUrl, AppUtils.getInitialAvatarUrl(text))

                // When isSelectable is on, each tap flips acceptAndCut between "request_cut" and
                // null, then notifyItemChanged rebinds the row. The position is captured at bind
                // time, so it can differ from the row's current place if items moved since.
                layoutSecond.setOnClickListener {
                    if (isSelectable)
                    {
                        if (userData.acceptAndCut.isNullOrEmpty())
                        {
                            userData.acceptAndCut = "request_cut"
                        } else
                        {
                            userData.acceptAndCut = null
                        }
                        notifyItemChanged(position)
                    }
                }

                val raiseHandStatus = userData.raiseHandStatus

                // The status comparison ignores case, so "requested" also shows buttonSecond. A
                // later step hides buttonSecond again for any mode but "Participants".
                if (!raiseHandStatus.isNullOrEmpty() && raiseHandStatus.equals("REQUESTED", true))
                {
                    buttonSecond.visibility = View.VISIBLE
                } else
                {
                    buttonSecond.visibility = View.GONE
                }

                // buttonFourth declines and buttonThird accepts, passing "false" or "true" as
                // text. A null or empty userId makes either tap do nothing.
                buttonFourth.setOnClickListener {
                    if (!userData.userId.isNullOrEmpty())
                    {
                        acceptRaiseHand(userData.userId!!, "false", position)
                    }
                }

                buttonThird.setOnClickListener {
                    if (!userData.userId.isNullOrEmpty())
                    {
                        acceptRaiseHand(userData.userId!!, "true", position)
                    }
                }
            }

            // Only DelegateProfile mode resizes layoutSecond, giving it a fixed width and margins
            // that depend on the row's place in the list.
            if (mode.equals("DelegateProfile"))
            {
                // This cast requires layoutSecond's parent to be a RelativeLayout; any other parent
                // throws ClassCastException.
                val layoutParams = layoutSecond.layoutParams as RelativeLayout.LayoutParams

                // Each value is read in pixels with getDimensionPixelSize, which already applies the
                // display density.
                layoutParams.topMargin = context.resources.getDimensionPixelSize(R.dimen._6sdp)
                layoutParams.bottomMargin = 0

                // With three rows, position 0 gets start _6sdp and end _3sdp, position 1 gets
                // _3sdp on both sides, and position 2 gets start _3sdp and end _6sdp, so the outer
                // edges get the wider gap. A single row gets zero on both sides.
                if (itemCount > 1)
                {
                    layoutParams.marginStart = if (position == 0)
                    {
                        context.resources.getDimensionPixelSize(R.dimen._6sdp)
                    } else
                    {
                        context.resources.getDimensionPixelSize(R.dimen._3sdp)
                    }

                    layoutParams.marginEnd = if (position == itemCount - 1)
                    {
                        context.resources.getDimensionPixelSize(R.dimen._6sdp)
                    } else
                    {
                        context.resources.getDimensionPixelSize(R.dimen._3sdp)
                    }
                } else
                {
                    layoutParams.marginStart = 0
                    layoutParams.marginEnd = 0
                }

                layoutParams.width = context.resources.getDimensionPixelSize(R.dimen._64sdp)
                // Assigning the modified params back to layoutSecond applies the new margins and
                // width.
                layoutSecond.layoutParams = layoutParams
            }

            themeImage.setOnClickListener {
                // Looks up liveUsers (LOUNGE: channelUsers) by the holder's current adapter position.
                // getOrNull turns a stale position or NO_POSITION (-1) into a no-op instead of an
                // IndexOutOfBoundsException.
                val user = liveUsers.getOrNull(viewHolder.adapterPosition)
                // showProfile receives the values through string templates, so a null userId or
                // firstName arrives as the text "null".
                if (user != null)
                {
                    showProfile("${user.userId}", "${user.firstName}")
                }
                channelUsers.getOrNull(viewHolder.adapterPosition)?.let { showProfile("${it.userId}", "${it.firstName}") }
            }

            buttonFirst.setOnClickListener {
                val user = liveUsers.getOrNull(viewHolder.adapterPosition)
                if (user != null)
                {
                    showProfile("${user.userId}", "${user.firstName}")
                }
                channelUsers.getOrNull(viewHolder.adapterPosition)?.let { showProfile("${it.userId}", "${it.firstName}") }
            }

            avatar.setOnClickListener {
                val user = liveUsers.getOrNull(viewHolder.adapterPosition)
                if (user != null)
                {
                    showProfile("${user.userId}", "${user.firstName}")
                }
                channelUsers.getOrNull(viewHolder.adapterPosition)?.let { showProfile("${it.userId}", "${it.firstName}") }
            }

            // Both the outline and the text of textView use the theme colour stored under the
            // ACCENT_COLOR key, drawn over a transparent fill; the background is rebuilt on every
            // bind.
            val transparentColor = ContextCompat.getColor(context,
                    android.R.color.transparent)
            textView.background = BackgroundDrawableBuilder.build(transparentColor,
                    context.resources.getDimension(R.dimen._500sdp),
                    2,
                    HDSThemeColorHelper.getColorForKey(context,
                            context.resources.getString(R.string.ACCENT_COLOR)),
                    0)
            textView.setTextColor(HDSThemeColorHelper.getColorForKey(context,
                    context.resources.getString(R.string.ACCENT_COLOR)))

            if (mode.equals("Participants") || mode.equals("Spectators"))
            {
                if (canModerate)
                {
                    layoutFirst.visibility = View.GONE

                    // The moderator path indexes liveUsers by position directly, which matches the
                    // list getItemCount counts for these two modes.
                    val userId = liveUsers[position].userId
                    if (userId == null)
                    {
                        layoutThird.visibility = View.GONE
                    } else
                    {
                        // layoutThird shows only when the row has a userId that differs, ignoring
                        // case, from the logged-in id in PreferenceStore, and when its userJoinAs
                        // is not "MODERATOR". The !! throws if PreferenceStore.get returns null.
                        if (!userId.equals(
                                        PreferenceStore.get(context)!!.getString("LoggedInUSerMongoId", ""),
                                        true))
                        {
                            if (liveUsers[position].userJoinAs == "MODERATOR")
                            {
                                layoutThird.visibility = View.GONE
                            } else
                            {
                                layoutThird.visibility = View.VISIBLE
                            }
                        } else
                        {
                            layoutThird.visibility = View.GONE
                        }
                    }
                    // Accept and decline show on a raised hand (buttonSecond, set above).
                    layoutFourth.visibility = buttonSecond.visibility
                    themeImage.visibility = View.GONE
                } else
                {
                    // Viewers who cannot moderate see none of the action layouts and no
                    // themeImage, in either of these two modes.
                    if (mode.equals("Participants"))
                    {
                        layoutFirst.visibility = View.GONE
                        layoutThird.visibility = View.GONE
                        layoutFourth.visibility = View.GONE
                        themeImage.visibility = View.GONE
                    } else
                    {
                        layoutFirst.visibility = View.GONE
                        layoutThird.visibility = View.GONE
                        layoutFourth.visibility = View.GONE
                        val userId = liveUsers[position].userId
                        if (!userId.equals(
                                        PreferenceStore.get(context)!!.getString("LoggedInUSerMongoId", ""),
                                        true))
                        {
                            themeImage.visibility = View.GONE
                        } else
                        {
                            themeImage.visibility = View.GONE
                        }
                    }
                }
            } else if (mode.equals("Raise Hands"))
            {
                layoutFirst.visibility = View.GONE
                layoutThird.visibility = View.GONE
                themeImage.visibility = View.GONE
                layoutFourth.visibility = View.VISIBLE
            } else
            {
                layoutFirst.visibility = View.GONE
                layoutThird.visibility = View.GONE
                layoutFourth.visibility = View.GONE
                themeImage.visibility = View.GONE
            }

            // In "Participants", buttonSecond keeps the raiseHandStatus check above; it is gone
            // otherwise.
            if (mode.equals("Participants"))
            {
                frameFirst.visibility = View.GONE
            } else
            {
                buttonSecond.visibility = View.GONE

                frameFirst.visibility = View.GONE
            }

            // Both frames get their backgrounds rebuilt on each bind, filled and stroked with the
            // color_10_black and color_50_black resources respectively.
            frameSecond.background = BackgroundDrawableBuilder.build(ContextCompat.getColor(context,
                    R.color.color_10_black),
                    context.resources.getDimension(R.dimen._500sdp),
                    0,
                    ContextCompat.getColor(context,
                            R.color.color_10_black),
                    1)

            frameFirst.background = BackgroundDrawableBuilder.build(ContextCompat.getColor(context,
                    R.color.color_50_black),
                    context.resources.getDimension(R.dimen._500sdp),
                    0,
                    ContextCompat.getColor(context,
                            R.color.color_50_black),
                    1)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
    {
        // There is only one row layout, so viewType is ignored. The binding is inflated without
        // the parent ViewGroup, and RecyclerView attaches the root itself.
        val inflater = LayoutInflater.from(parent.context)
        val binding = RoomItemBinding.inflate(inflater)
        return UserViewHolder(binding)
    }

    fun acceptRaiseHand(requestUserId: String, accept: String, position: Int)
    {
        // roomId and roomChannelId come from PreferenceStore with an empty default, so a missing
        // key sends empty strings; the !! throws if the store itself is null.
        val interactionRequest = UserInteractionRequest()
        interactionRequest.roomId = PreferenceStore.get(context)!!.getString("roomId", "")
        interactionRequest.roomChannelId = PreferenceStore.get(context)!!.getString("roomChannelId", "")
        interactionRequest.requestUserId = requestUserId
        interactionRequest.accept = accept
        val payload = Payload(interactionRequest)
        val request = Request(payload)

        // The callback hears about the row before the request is sent. viewModel!! throws
        // NullPointerException when the adapter was built with a null viewModel. The connectivity
        // flag is passed along, not checked here.
        callback?.onUserAccepted(position)
        viewModel!!.sendInteraction(NetworkUtils.isConnected(context), request, "ROOM_ACCEPT_RAISE_HAND_REQUEST")
    }

    // Converts a dp value to pixels.
    fun dpToPx(context: Context, f: Float): Int
    {
        // A density of 2.0 with f = 8 gives 16. toInt drops any fraction, so a density of 2.5 with
        // f = 3 gives 7.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, f,
                context.resources.displayMetrics).toInt()
    }

    fun showProfile(attendeeId: String, attendeeName: String)
    {
        // An empty id or no network connection returns before any analytics or UI work.
        if (attendeeId.isEmpty() || !NetworkUtils.isConnected(context))
        {
            return
        }

        Bundle().also {
            // The event properties carry the recipient id and name, with source set to "lounge"
            // for mode LOUNGE and "room" for every other mode; the Bundle passed with them stays
            // empty.
            val analyticsParams = JSONObject().also { json ->
                json.put("recipient attendee id", attendeeId)
                json.put("attendee name", attendeeName)
                if (mode.equals("LOUNGE"))
                {
                    json.put("source", "lounge")
                } else
                {
                    json.put("source", "room")
                }
            }
            AnalyticsTracker(16).trackEvent(activity,
                    AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                    "view people profile",
                    UserListAdapter::class.java.simpleName, it,
                    analyticsParams)
        }

        com.google.android.exoplayer2.ui.StringBundle.of("AttendeeId", attendeeId)

        // The sheet is shown through the activity's supportFragmentManager, so the activity cast
        // throws ClassCastException unless it is a FragmentActivity. The tag comes from
        // PeopleProfileBottomSheet, while the sheet itself is a DelegateProfileBottomSheet.
        val peopleProfileBottomSheet = DelegateProfileBottomSheet.newInstance(0, UserListAdapter::class.java.simpleName,
                "", attendeeId)
        peopleProfileBottomSheet.listener = ProfileDismissListener()
        peopleProfileBottomSheet.show((activity as FragmentActivity).supportFragmentManager, PeopleProfileBottomSheet.TAG)
    }

    /**
     * Its onStateChanged has an empty body, so sheet state changes and dismissal trigger nothing
     * in the adapter.
     */
    class ProfileDismissListener : DelegateProfileBottomSheet.ProfileListener
    {
        override fun onStateChanged(state: Int, isUserInteract: Boolean)
        {
        }
    }
}
