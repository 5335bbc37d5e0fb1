/*
 * Binds a list of Attendees into RecyclerView rows using one of three layouts. The layout is
 * chosen for the whole list from the cameFrom string, not per item. onCreateViewHolder inflates
 * the binding for the view type and wraps it in AttendeeViewHolder, which stores it in the single
 * matching field. onBindViewHolder recomputes the type from the position and fills only that
 * field's views. All three branches share the same name, caption and avatar rules, and two of them
 * read the logged-in user's id from the PreferenceStore singleton, creating it on first use.
 */
package app.ui.adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.motion.widget.BackgroundDrawableBuilder
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AvatarTextBinding
import app.databinding.CardActionBaseBinding
import app.databinding.ProfileAvatarBinding
import app.feed2.ItemClickListener
import app.onboarding3.DispatchClickListener
import app.session3.CaptionTextBinder
import app.ui2.AttendeeFilterFragment
import app.ui2.AttendeeFragment
import app.ui2.PeopleFragment2
import app.util.AppUtils
import app.util.PreferenceStore
import app.session3.ThemeColorResolver
import com.google.android.exoplayer2.ui.PairClickListener as ViewClickListener
import com.torritra.amcoe2023.R
import com.torritra.di.Store
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.chat.Attendees
import com.torritra.ui.activity.session.SessionDetailActivity
import com.torritra.utils.GlideHelper

/**
 * attendees is read directly by getItemCount and onBindViewHolder, so a caller that mutates or
 * replaces it must notify the adapter. cameFrom is compared with fragment class simple names.
 * showRemoveIcon only affects delegate rows, where it toggles the icon view.
 */
class AttendeeListAdapter(
    var attendees: ArrayList<Attendees>,
    val activity: Activity,
    val context: Context,
    val cameFrom: String,
    var listener: OnActionListener,
    var showRemoveIcon: Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * These adapter-level bindings are reassigned on every onCreateViewHolder call, so each holds
     * only the most recently inflated binding of its kind. Binding always reads the holder's own
     * copies instead.
     */
    var sessionAttendeeBinding: AvatarTextBinding? = null
    var delegatesBinding: CardActionBaseBinding? = null
    var attendeeListBinding: ProfileAvatarBinding? = null
    /**
     * The session-attendee layout uses the literal type 0, so these two ids must stay distinct
     * from 0 and from each other for the casts in AttendeeViewHolder to match the inflated class.
     */
    val DELEGATE_TYPE = 1
    val ATTENDEE_TYPE = 2

    /**
     * i is the view type passed by onCreateViewHolder. init casts binding to the matching
     * generated class and leaves the other two fields null, so a holder has at most one non-null
     * binding. A binding paired with the wrong i throws ClassCastException.
     */
    inner class AttendeeViewHolder(binding: ViewDataBinding, i: Int) :
        RecyclerView.ViewHolder(binding.root) {
        var sessionAttendeeBinding: AvatarTextBinding? = null

        var delegatesBinding: CardActionBaseBinding? = null

        var attendeeListBinding: ProfileAvatarBinding? = null

        init {
            // For example, i == 1 sets only delegatesBinding. A value outside 0, 1 and 2 leaves
            // all three null.
            if (i == 0) {
                sessionAttendeeBinding = binding as AvatarTextBinding
            }
            else if (i == DELEGATE_TYPE) {
                delegatesBinding = binding as CardActionBaseBinding
            }
            else if (i == ATTENDEE_TYPE) {
                // Attendee rows bind through the holder's own binding
                attendeeListBinding = binding as ProfileAvatarBinding
            }
        }
    }

    /**
     * Declared as a fun interface so callers can supply a Kotlin lambda for onAction.
     */
    fun interface OnActionListener {
        fun onAction(isStatus: Boolean, attendeeData: String, isRemoved: Int)
    }

    /**
     * Copied from listener once, during construction. Reassigning listener later does not change
     * this value.
     */
    var fallbackListener = listener

    init {
        this.attendees = attendees
    }

    // The view type depends on the screen the adapter is used from
    override fun getItemViewType(position: Int): Int {
        // No branch reads position, so every row in one adapter gets the same type. For example,
        // the AttendeeFilterFragment name gives 1 for all rows, and any other string, including
        // AttendeeFragment's name, falls through to ATTENDEE_TYPE.
        return if (cameFrom == AttendeeFilterFragment::class.java.simpleName) {
            DELEGATE_TYPE
        }
        else if (cameFrom == PeopleFragment2::class.java.simpleName) {
            0
        } else {
            ATTENDEE_TYPE
        }
    }

    // Return the size of the dataset
    override fun getItemCount(): Int {
        return attendees.size
    }

    /**
     * attachToParent is false because RecyclerView attaches the item view itself. An unhandled
     * viewType leaves viewHolder null, and the !! on the return then throws. getItemViewType only
     * produces the three handled values.
     */
    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(group.context)
        var viewHolder: AttendeeViewHolder? = null
        if (viewType == 0) {
            sessionAttendeeBinding = AvatarTextBinding.inflate(
                inflater,
                group,
                false
            )
            viewHolder = AttendeeViewHolder(sessionAttendeeBinding!!, 0)
        }
        else if (viewType == DELEGATE_TYPE) {
            delegatesBinding = CardActionBaseBinding.inflate(
                inflater,
                group,
                false
            )
            viewHolder = AttendeeViewHolder(delegatesBinding!!, DELEGATE_TYPE)
        }
        else if (viewType == ATTENDEE_TYPE) {
            attendeeListBinding = ProfileAvatarBinding.inflate(
                inflater,
                group,
                false
            )
            viewHolder = AttendeeViewHolder(attendeeListBinding!!, ATTENDEE_TYPE)
        }
        return viewHolder!!
    }

    /**
     * The cast holds because onCreateViewHolder only returns AttendeeViewHolder. The type is
     * recomputed from position, which matches the holder's type because getItemViewType ignores
     * position. Bindings are accessed with ?. so a mismatched holder simply sets nothing.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        var attendeeViewHolder = holder as AttendeeViewHolder
        var viewType = getItemViewType(position)
        // Stays empty unless the delegate branch finds an original profile picture.
        var imageUrl: String = ""      // For delegates

        if (viewType == 0) {
            val attendee: Attendees = attendees[position]
            val firstName = if (attendee.firstName.isNotEmpty() && attendee.firstName != null) {
                attendee.firstName
            }
            else {
                ""
            }
            val lastName = if (attendee.lastName.isNotEmpty() && attendee.lastName != null) {
                attendee.lastName
            }
            else {
                ""
            }
            // The name is always joined with a space, so a row with first name "Ana" and no last
            // name shows "Ana " with a trailing space.
            attendeeViewHolder.sessionAttendeeBinding?.bodyText?.text = "$firstName $lastName"

            var designation = if (attendee.designation.isNullOrEmpty()) "" else attendee.designation
            // Prefers organisation, then falls back to organisationName, then to an empty string.
            var organization = if (!attendee.organisation.isNullOrEmpty()) attendee.organisation else if(!attendee.organisationName.isNullOrEmpty())  attendee.organisationName else ""

            // With both values, e.g. designation "Chair" and organization "Lab", the caption is
            // "Chair", the AT string, then "Lab", trimmed. A single value goes through
            // CaptionTextBinder.setCaptionText instead. With neither, the caption is cleared so a
            // recycled holder does not keep the previous row's text.
            if (designation.isNotEmpty() && organization.isNotEmpty()) {
                attendeeViewHolder.sessionAttendeeBinding?.captionText?.text =
                    "$designation ${context.resources.getString(R.string.AT)} $organization".trim()
            }
            else if (organization.isNotEmpty()) {
                attendeeViewHolder.sessionAttendeeBinding?.captionText?.let {
                    CaptionTextBinder.setCaptionText(organization, it)
                }
            }
            else if (designation.isNotEmpty()) {
                attendeeViewHolder.sessionAttendeeBinding?.captionText?.let {
                    CaptionTextBinder.setCaptionText(designation, it)
                }
            }
            else {
                attendeeViewHolder.sessionAttendeeBinding?.captionText?.text = ""
            }

            // Avatar handling
            val proAlt = AppUtils.getInitialAvatarUrl(firstName)
            // Passes the raw thumb value together with an initials-based fallback URL built from
            // the first name.
            attendeeViewHolder.sessionAttendeeBinding?.avatarImage?.let {
                GlideHelper.loadProfileImage(it,it.context, attendee.profilePictures.thumb, proAlt)
            }
        }
        else if (getItemViewType(position) == DELEGATE_TYPE) {
            val attendee: Attendees = attendees[position]
            var isRemoveIcon: Boolean = showRemoveIcon

            // Delegate name
            val firstName =  if (attendee.firstName != null && attendee.firstName.isNotEmpty()) {
                attendee.firstName
            }
            else {
                ""
            }
            // Unlike the session branch, a missing last name leaves just the first name, with no
            // trailing space.
            var total = firstName
            if (attendee.lastName != null && attendee.lastName.isNotEmpty()) {
                val lastName = attendee.lastName
                total = "$firstName $lastName"
            }
            // Writes to standard output on every bind of a delegate row.
            println("delegate name - $total")
            attendeeViewHolder.delegatesBinding?.bodyText?.text = total

            // Set-up Preference
            if (PreferenceStore.instance == null) {
                // Lazily creates the PreferenceStore singleton with a preferences file named per
                // app name and Store.defaultEventType. This must run before the getString call
                // below.
                PreferenceStore.instance = PreferenceStore()
                PreferenceStore.instance?.sharedPreferences = context.getSharedPreferences(
                    "TORRITRA_APP_${context.getString(R.string.app_name)}_${Store.defaultEventType}",
                    Context.MODE_PRIVATE
                )
            }

            // Hide the button on the logged-in user's own entry
            var mongoId = PreferenceStore.instance?.getString("LoggedInUSerMongoId", "")
            // Requires a non-empty _id, so an empty _id never matches an empty stored id. Both
            // branches set visibility because holders are recycled and would otherwise keep the
            // previous row's state.
            if (attendee._id != null && attendee._id.isNotEmpty() && mongoId == attendee._id) {
                attendeeViewHolder.delegatesBinding?.primaryButton?.visibility = View.GONE
            }
            else {
                attendeeViewHolder.delegatesBinding?.primaryButton?.visibility = View.VISIBLE
            }

            // Set explicitly in both cases so recycled holders do not keep the previous row's icon
            // state.
            if (isRemoveIcon) {
                attendeeViewHolder.delegatesBinding?.icon?.visibility = View.VISIBLE
            }
            else {
                attendeeViewHolder.delegatesBinding?.icon?.visibility = View.GONE
            }

            var designation = if (!attendee.designation.isNullOrEmpty()) attendee.designation else ""
            var organization = if (!attendee.organisation.isNullOrEmpty()) attendee.organisation else if(!attendee.organisationName.isNullOrEmpty()) attendee.organisationName else ""
            if (designation.isNotEmpty() && organization.isNotEmpty()) {
                attendeeViewHolder.delegatesBinding?.titleText?.let {
                    it.text = "$designation ${context.resources.getString(R.string.AT)} $organization".trim()
                }
            }
            else if (organization.isNotEmpty()) {
                attendeeViewHolder.delegatesBinding?.titleText?.let {
                    CaptionTextBinder.setCaptionText(organization, it)
                }
            }
            else if (designation.isNotEmpty()) {
                attendeeViewHolder.delegatesBinding?.titleText?.let {
                    CaptionTextBinder.setCaptionText(designation, it)
                }
            }
            else {
                attendeeViewHolder.delegatesBinding?.titleText?.text = ""
            }


            // Accent Colors for book mark button
            if (attendee.isBookmark) {
                // Both states set background, border and tint on every bind. The non-bookmarked
                // branch swaps the accent and primary colours, so a recycled button never keeps
                // another row's scheme.
                attendeeViewHolder.delegatesBinding?.primaryButton?.let {
                    it.setButtonBgAndBorder(
                        0,
                        context.resources.getString(R.string.ACCENT_COLOR),
                        context.resources.getString(R.string.ACCENT_COLOR)
                    )
                }
                attendeeViewHolder.delegatesBinding?.primaryButton?.let {
                    it.setDrawableTintColor(context.resources.getString(R.string.PRIMARY_COLOR))
                }
            }
            else {
                // Primary Colors for book mark button
                attendeeViewHolder.delegatesBinding?.primaryButton?.let {
                    it.setButtonBgAndBorder(
                        0,
                        context.resources.getString(R.string.PRIMARY_COLOR),
                        context.resources.getString(R.string.PRIMARY_COLOR)
                    )
                }
                attendeeViewHolder.delegatesBinding?.primaryButton?.let {
                    it.setDrawableTintColor(context.resources.getString(R.string.ACCENT_COLOR))
                }
            }

            // Book mark button
            attendeeViewHolder.delegatesBinding?.primaryButton?.let {
                // A new DispatchClickListener is built on each bind with this adapter, the
                // attendee and the holder. It replaces whatever listener the recycled button had.
                it.setOnClickListener(DispatchClickListener(this, attendee, attendeeViewHolder))
            }


            // Avatar handling
            if (attendee.profilePictures.orignal != null && attendee.profilePictures.orignal.isNotEmpty()) {
                // Delegate rows use the original picture, not the thumb, as Store.imageBaseUrl +
                // "profile/" + file name. Without one, the empty imageUrl goes to
                // GlideHelper.loadImage along with the initials fallback.
                imageUrl = "${Store.imageBaseUrl}profile/${attendee.profilePictures.orignal}"
            }
            // Built from attendee.firstName directly, not from the checked firstName value above.
            var altUrl = AppUtils.getInitialAvatarUrl(attendee.firstName)
            attendeeViewHolder.delegatesBinding?.shapeImage?.let {
                GlideHelper.loadImage(it,it.context, imageUrl, altUrl)
            }

            // secondaryButton is passed for both view arguments, together with the attendee's
            // groups.
            AppUtils.setAttendanceStatus(
                context,
                attendeeViewHolder.delegatesBinding?.secondaryButton,
                attendeeViewHolder.delegatesBinding?.secondaryButton,
                attendee.groups
            )
        }
        else {
            // ATTENDEE_TYPE rows, which also cover every cameFrom value not matched in
            // getItemViewType.
            val attendee: Attendees = attendees[position]
            val attendeeListBinding = attendeeViewHolder.attendeeListBinding
            val firstName = if (attendee.firstName.isNotEmpty()) {
                attendee.firstName
            } else {
                ""
            }
            val lastName = if (attendee.lastName.isNotEmpty()) {
                attendee.lastName
            } else {
                ""
            }
            attendeeListBinding?.headingText?.let { it.text = "$firstName $lastName" }

            var designation = if (attendee.designation.isNullOrEmpty()) "" else attendee.designation
            var organization = if (!attendee.organisation.isNullOrEmpty()) attendee.organisation else if(!attendee.organisationName.isNullOrEmpty())  attendee.organisationName else ""
            // Applies the same caption rule as the other two branches, including clearing the
            // caption when both values are empty.
            if (designation != null && organization != null && designation.isNotEmpty() && organization.isNotEmpty()) {
                attendeeListBinding?.captionText?.text =
                    "$designation ${context.resources.getString(R.string.AT)} $organization".trim()
            }
            else if (organization != null && organization.isNotEmpty()) {
                attendeeListBinding?.captionText?.let {
                    CaptionTextBinder.setCaptionText(organization, it)
                }
            }
            else if (designation != null && designation.isNotEmpty()) {
                attendeeListBinding?.captionText?.let {
                    CaptionTextBinder.setCaptionText(designation, it)
                }
            }
            else {
                attendeeListBinding?.captionText?.text = ""
            }

            // Avatar handling
            val proAvatarUrl: String =
                if (attendee.profilePictures.thumb != null && attendee.profilePictures.thumb.isNotEmpty()) {
                    "${Store.imageBaseUrl}profile/${attendee.profilePictures.thumb}"
                } else if (attendee.profilePictures.orignal != null && attendee.profilePictures.orignal.isNotEmpty()) {
                    "${Store.imageBaseUrl}profile/${attendee.profilePictures.orignal}"
                }
                else {
                    ""
                }

            // The avatar URL prefers the thumb, then the original, and is otherwise empty, with
            // the initials URL as fallback. hostAvatar is hidden and userAvatar shown on every
            // bind.
            var proAltUrl = AppUtils.getInitialAvatarUrl(firstName)
            attendeeListBinding?.hostAvatar?.visibility = View.GONE
            attendeeListBinding?.userAvatar?.visibility = View.VISIBLE
            attendeeListBinding?.userAvatar?.let {
                GlideHelper.loadImage(
                    it,
                    it.context,
                    proAvatarUrl,
                    proAltUrl
                )
            }


            // In this branch, logoImage is set INVISIBLE, which keeps its space, and closeButton
            // is shown unless a check below hides it. In the other branch, the logo is shown,
            // closeButton is hidden, and attendance status is applied to cardFrame and badgeImage.
            if (cameFrom == AttendeeFragment::class.java.simpleName) {
                attendeeListBinding?.logoImage?.visibility = View.INVISIBLE
                // The inner condition repeats the outer one, so modelId is always attendee.userId
                // here. Delegate rows compare against _id instead.
                var modelId = if (cameFrom == AttendeeFragment::class.java.simpleName) attendee.userId else attendee._id
                var appContext = activity

                // Same lazy singleton setup as in the delegate branch, but using activity to get
                // the preferences.
                if (PreferenceStore.instance == null) {
                    PreferenceStore.instance = PreferenceStore()
                    PreferenceStore.instance?.sharedPreferences = activity.getSharedPreferences(
                        "TORRITRA_APP_${activity.getString(R.string.app_name)}_${Store.defaultEventType}",
                        Context.MODE_PRIVATE
                    )
                }

                // Here compare the modelId
                var mongoId = PreferenceStore.instance?.getString("LoggedInUSerMongoId", "")
                // If the stored id is missing, mongoId is "" or null, and the button stays visible
                // for any non-empty userId.
                if(mongoId == modelId) {
                    attendeeListBinding?.closeButton?.visibility = View.GONE
                }
                else {
                    attendeeListBinding?.closeButton?.visibility = View.VISIBLE
                }
                // Hide the button when the session check for the attendee's groups returns 0
                if (appContext is SessionDetailActivity) {
                    // Runs after the own-entry check and can only hide the button, never show it.
                    // It applies only when the hosting activity is SessionDetailActivity.
                    if (AppUtils.getMeetingEnableStatus(appContext.navigateCallResponse, attendee.groups, 3) == 0) {
                        attendeeListBinding?.closeButton?.visibility = View.GONE
                    }
                }

                // set close button background color
                attendeeListBinding?.closeButton?.let {
                    // The background is rebuilt on every bind from the resolved PRIMARY_COLOR and
                    // STATE_STROKE_80 colours and the _500sdp dimension.
                    it.background =
                        BackgroundDrawableBuilder.build(
                            ThemeColorResolver.resolveColor(
                                context, R.string.PRIMARY_COLOR,
                                "context.getString(R.string.PRIMARY_COLOR)", HDSThemeColorHelper, context
                            ),
                            context.resources.getDimension(R.dimen._500sdp), 2, ThemeColorResolver.resolveColor(
                                context, R.string.STATE_STROKE_80,
                                "context.getString(R.string.STATE_STROKE_80)", HDSThemeColorHelper, context
                            ),
                            1
                        )
                }
            } else {
                attendeeListBinding?.logoImage?.visibility = View.VISIBLE
                attendeeListBinding?.closeButton?.visibility = View.GONE
                AppUtils.setAttendanceStatus(
                        context, attendeeListBinding?.cardFrame,
                        attendeeListBinding?.badgeImage, attendee.groups, null
                )
            }
            // Attached in both branches, including when closeButton is GONE. The listener captures
            // this row's attendee and the adapter.
            attendeeListBinding?.closeButton?.setOnClickListener(ViewClickListener(attendee, this@AttendeeListAdapter))
        }

        // Set for every view type. The position is captured at bind time and passed to
        // ItemClickListener together with the holder and this adapter.
        holder.itemView.setOnClickListener(ItemClickListener(this, position, holder))
    }
}
