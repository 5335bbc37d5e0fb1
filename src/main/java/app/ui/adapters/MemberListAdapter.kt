/*
 * Binds member cards showing name, title line, online dot, profile image and a bookmark button.
 * Layout and own-card rules depend on sourceClassName, which is fixed per adapter, so every row
 * takes the same branch. The logged-in user's id is read from the shared PreferenceStore
 * singleton, which the adapter creates on first need. Clicks on the card and on the bookmark
 * button go to listener objects that capture the position at bind time. Bookmark state lives on
 * the MembersItem objects in memberList, which toggleBookmark and BookmarkActionListener change
 * before redrawing one row.
 */
package app.ui.adapters

import android.app.Activity
import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CardActionBaseBinding
import app.feed2.ItemClickListener
import androidx.core.content.ContextCompat
import app.ui.DelegateProfileBottomSheet
import app.ui.common.AppNameBuilder
import app.ui.common.PreferenceFactory
import app.ui2.AttendeeFilterFragment
import app.util.AppUtils
import app.util.PreferenceStore
import app.dorterex.ExhibitorTeamMemberFragment
import app.belvavia.ExhibitorProfileFragment
import com.google.android.exoplayer2.ui.AdapterPositionClickListener
import com.torritra.amcoe2023.R
import com.torritra.di.Store
import com.torritra.models.dorteRex.MembersItem
import com.torritra.utils.GlideHelper

class MemberListAdapter(
    var memberList: ArrayList<MembersItem>,
    val sourceClassName: String,
    val activity: Activity,
    val context: Context,
    var listener: ActionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var ownerFragment: DelegateProfileBottomSheet? = null

    interface ActionListener {
        fun onAction(isBookmarked: Boolean, memberId: String, position: Int)
    }

    /**
     * Copied once at construction, so later assignments to listener do not change callback.
     */
    private var callback: ActionListener = listener

    inner class MemberViewHolder(binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The cast throws ClassCastException for any other binding type. onCreateViewHolder only
         * ever passes CardActionBaseBinding.
         */
        var binding: CardActionBaseBinding? = binding as CardActionBaseBinding
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            CardActionBaseBinding.inflate(LayoutInflater.from(parent.context))
        return MemberViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as MemberViewHolder

        // Only the bottom sheet source overrides the card margins. Other sources keep whatever
        // margins the layout gives.
        if (sourceClassName == DelegateProfileBottomSheet::class.java.simpleName) {
            // The cast throws if the card is missing or its layout params are not RelativeLayout
            // params.
            val params = holder.binding?.card?.layoutParams as RelativeLayout.LayoutParams
            params.topMargin = context.resources.getDimensionPixelSize(R.dimen._6sdp)
            params.bottomMargin = 0

            // A lone card gets no side margins. With three items, positions 0 and 1 get 3sdp on
            // both sides, and position 2 gets 3sdp at its start and 6sdp at its end.
            if (itemCount <= 1) {
                params.marginStart = 0
                params.marginEnd = 0
            } else {
                val smallGap = context.resources.getDimensionPixelSize(R.dimen._3sdp)

                // Start margin
                params.marginStart = if (position == 0) smallGap else smallGap

                // End margin, wider after the last item
                params.marginEnd = if (position == itemCount - 1) context.resources.getDimensionPixelSize(R.dimen._6sdp)
                else smallGap
            }

            holder.binding?.card?.layoutParams = params
        }

        // Group labels
        val groups = (memberList[position]?.groups ?: emptyList()) as List<String>
        AppUtils.updateHybridButtonIcon(
            context,
            holder.binding?.secondaryButton,
            holder.binding?.secondaryButton,
            groups
        )
        // The position is captured at bind time, so rows that shift after an insert or remove must
        // be rebound before their clicks report the right index.
        holder.itemView.setOnClickListener(ItemClickListener(holder, this, position))
        var userName = ""
        // The logged-in user's own card gets no bookmark button
        holder.binding?.primaryButton?.visibility = View.VISIBLE
        if (sourceClassName == DelegateProfileBottomSheet::class.java.simpleName) {
            // Creates the shared PreferenceStore on first use. Its preferences name is the
            // "TORRITRA_APP_" prefix with the app name appended by AppNameBuilder using '_'.
            if (PreferenceStore.instance == null) {
                PreferenceStore.instance = PreferenceStore()
                PreferenceStore.instance?.apply {
                    val prefsName = StringBuilder("TORRITRA_APP_")
                    AppNameBuilder.appendAppName(context, R.string.app_name, prefsName, '_')
                    preferences = PreferenceFactory.create(prefsName, Store.defaultEventType, context, 0)
                }
            }
            val loggedInUserId =
                PreferenceStore.instance?.getString("LoggedInUSerMongoId", "")
            // A null id skips the comparison, so the button stays visible.
            if (memberList[position].id != null) {
                if (loggedInUserId == memberList[position].id) {
                    holder.binding?.primaryButton?.visibility = View.GONE
                }
            }
        } else if (sourceClassName == AttendeeFilterFragment::class.java.simpleName) {
            if (PreferenceStore.instance == null) {
                PreferenceStore.instance = PreferenceStore()
                PreferenceStore.instance?.apply {
                    val prefsName = StringBuilder("TORRITRA_APP_")
                    AppNameBuilder.appendAppName(context, R.string.app_name, prefsName, '_')
                    preferences = PreferenceFactory.create(prefsName, Store.defaultEventType, context, 0)
                }
            }
            val loggedInUserId =
                PreferenceStore.instance?.getString("LoggedInUSerMongoId", "")
            if (memberList[position].id != null) {
                if (loggedInUserId == memberList[position].id) {
                    holder.binding?.primaryButton?.visibility = View.GONE
                }
            }
        } else if (sourceClassName == ExhibitorProfileFragment::class.java.simpleName) {
            if (PreferenceStore.instance == null) {
                PreferenceStore.instance = PreferenceStore()
                PreferenceStore.instance?.apply {
                    val prefsName = StringBuilder("TORRITRA_APP_")
                    AppNameBuilder.appendAppName(context, R.string.app_name, prefsName, '_')
                    preferences = PreferenceFactory.create(prefsName, Store.defaultEventType, context, 0)
                }
            }
            val loggedInUserId =
                PreferenceStore.instance?.getString("LoggedInUSerMongoId", "")
            if (memberList[position].userId != null) {
                if (loggedInUserId == memberList[position].userId) {
                    holder.binding?.primaryButton?.visibility = View.GONE
                }
            }
        } else if (sourceClassName == ExhibitorTeamMemberFragment::class.java.simpleName) {
            if (PreferenceStore.instance == null) {
                PreferenceStore.instance = PreferenceStore()
                PreferenceStore.instance?.apply {
                    val prefsName = StringBuilder("TORRITRA_APP_")
                    AppNameBuilder.appendAppName(context, R.string.app_name, prefsName, '_')
                    preferences = PreferenceFactory.create(prefsName, Store.defaultEventType, context, 0)
                }
            }
            val loggedInUserId =
                PreferenceStore.instance?.getString("LoggedInUSerMongoId", "")
            if (memberList[position].userId != null) {
                if (loggedInUserId == memberList[position].userId) {
                    holder.binding?.primaryButton?.visibility = View.GONE
                }
            }
        }

        // Null or empty name parts are skipped, so first name "Ana" and last name "Lee" give "Ana
        // Lee", and first name "Ana" alone gives "Ana".
        if (memberList[position].firstName != null) {
            memberList[position].firstName?.let {
                if (it.isNotEmpty()) userName += it
            }
        }
        if (memberList[position].lastName != null) {
            memberList[position].lastName?.let {
                if (it.isNotEmpty()) userName += " $it"
            }
        }
        holder.binding?.bodyText?.text = userName

        // Designation and organisation line
        if (memberList[position].designation != null && memberList[position].designation?.isNotEmpty() == true && memberList[position].organisationName != null && memberList[position].organisationName?.isNotEmpty() == true) {
            holder.binding?.titleText?.text = StringBuilder().append(memberList[position].designation)
                .append(" ").append(context.getString(R.string.AT)).append(" ")
                .append(memberList[position].organisationName)
                .trim().toString()
        } else if (memberList[position].organisationName != null && memberList[position].organisationName?.isNotEmpty() == true) {
            holder.binding?.titleText?.text =
                memberList[position].organisationName?.trim()
        } else if (memberList[position].designation != null && memberList[position].designation?.isNotEmpty() == true) {
            holder.binding?.titleText?.text =
                memberList[position].designation?.trim()
        } else {
            // The text is cleared explicitly so a recycled holder does not keep the previous
            // member's title.
            holder.binding?.titleText?.text = ""
        }

        // The bookmark icon is set on every bind. Only its colours depend on the member's state.
        holder.binding?.primaryButton?.setIconOnStartOrEnd(
            null,
            ContextCompat.getDrawable(
                context,
                R.drawable.ic_bookmark
            )
        )
        // A bookmarked member gets an accent background and border with a primary-tinted icon. Any
        // other member, including a null flag, gets the reverse colours.
        if (memberList[position].isBookmark == true) {
            holder.binding?.primaryButton?.setButtonBgAndBorder(
                0,
                context.resources.getString(R.string.ACCENT_COLOR),
                context.resources.getString(R.string.ACCENT_COLOR)
            )
            holder.binding?.primaryButton?.setDrawableTintColor(
                context.resources.getString(
                    R.string.PRIMARY_COLOR
                )
            )
        } else {
            holder.binding?.primaryButton?.setButtonBgAndBorder(
                0,
                context.resources.getString(R.string.PRIMARY_COLOR),
                context.resources.getString(R.string.PRIMARY_COLOR)
            )
            holder.binding?.primaryButton?.setDrawableTintColor(
                context.resources.getString(
                    R.string.ACCENT_COLOR
                )
            )
        }

        // The online icon is hidden unless isOnline is exactly true, so null counts as offline.
        if (memberList[position].isOnline == true) {
            holder.binding?.icon?.visibility = View.VISIBLE
        } else {
            holder.binding?.icon?.visibility = View.GONE
        }

        // As with the item click, the listener keeps the position from this bind.
        holder.binding?.primaryButton?.setOnClickListener(AdapterPositionClickListener(this, position))
        //image
        var profilePictureUrl = ""
        // The URL is Store.cdnUrl, then "profile/", then the orignal file name. With no picture it
        // stays empty.
        if (memberList[position].profilePictures != null && memberList[position].profilePictures?.orignal?.isNotEmpty() == true) {
            profilePictureUrl = StringBuilder().append(Store.cdnUrl)
                .append("profile/")
                .append(memberList[position].profilePictures?.orignal)
                .toString()
        }

        holder.binding?.shapeImage?.let {
            // Both the profile URL, which may be empty, and an avatar URL built from userName are
            // passed, with actionContainer as the background card.
            GlideHelper.loadImageWithBackground(
                imageView = it,
                context = context,
                file = profilePictureUrl,
                url = AppUtils.getInitialAvatarUrl(userName),
                bgCard = holder.binding?.actionContainer
            )
        }
    }

    /**
     * Counts every member, because this adapter has no filtering.
     */
    override fun getItemCount(): Int {
        return memberList.size
    }

    /**
     * Converts dp to pixels with the display density and drops any fraction, so 4dp at density 2.0
     * gives 8 pixels.
     */
    private fun Context.dpToPx(dp: Float): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics
        ).toInt()
    }

    /**
     * Stores the inverse of the state passed in: a caller passing true, the current state, leaves
     * the member unbookmarked. BookmarkActionListener instead stores its value as given.
     */
    fun toggleBookmark(position: Int, isBookmarked: Boolean) {
        memberList[position].isBookmark = !isBookmarked
        // Only this row is redrawn, so its colours update without rebinding the rest of the list.
        notifyItemRangeChanged(position, 1)
    }
}
