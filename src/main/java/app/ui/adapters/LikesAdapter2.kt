/*
 * Binds rows of people who liked a feed post, each with a name, a role line, an avatar and three
 * action icons. Data enters through addLikes, which only appends, so rows appear once the adapter
 * is notified or rebound. Each bind reads the PreferenceStore singleton, creating it if it is
 * absent, and hides the logged-in user's row. Clicks go to ItemClickListener and
 * AdapterPositionClickListener objects that carry this adapter and the bound position, and
 * bookmark changes come back through updateBookmark.
 */
package app.ui.adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.session3.CaptionTextBinder
import app.ui.LikesBottomSheet
import com.torritra.amcoe2023.R
import com.torritra.di.Store
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.feeds.LikedByItem
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.utils.GlideHelper
import app.databinding.AvatarItemBinding5
import app.ui.common.AppNameBuilder
import app.ui.common.PreferenceFactory
import app.feed2.ItemClickListener
import app.onboarding3.ThemeTintUtil
import app.util.AppUtils
import app.util.PreferenceStore
import androidx.constraintlayout.motion.widget.BackgroundDrawableBuilder
import app.session3.ThemeColorResolver

/**
 * Lists the users who liked a feed post.
 */
class LikesAdapter2(
    private var activity: Activity,
    var context: Context,
    private val feedActions: LikesBottomSheet,
    private val navigateResponse: NavigateCallResponse
) :
    RecyclerView.Adapter<LikesAdapter2.LikeViewHolder>() {

    /**
     * Starts empty, and addLikes appends to it. Because it is a public var, other code can also
     * read or replace it.
     */
    var likes = ArrayList<LikedByItem>()

    /** The sheet listing these people; a row's bookmark goes through it. */
    val host: LikesBottomSheet
        get() = feedActions

    override fun getItemCount(): Int {
        return likes.size
    }

    override fun onBindViewHolder(holder: LikeViewHolder, position: Int) {
        // getItemCount returns likes.size, so a bind while the list is empty leaves the row
        // untouched.
        if (likes.isNotEmpty()) {
            val likeItem = likes[position]
            // First and last name joined by a space, for example "First" and "Last" give "First
            // Last". The same string feeds the avatar fallback URL and the second icon's click
            // data.
            var name = "${likeItem.firstName} ${likeItem.lastName}"
            holder.binding.subtitleText.text = name
            // The name goes into subtitleText and the role line into nameText, using the first
            // case that applies. Designation and organisation together give "designation <AT
            // string> organisation". Organisation alone goes through CaptionTextBinder,
            // designation alone is shown as is, and with neither the text is cleared so a recycled
            // row shows nothing stale.
            if (likeItem.designation.orEmpty().isNotEmpty() && likeItem.organisationName.orEmpty().isNotEmpty())
                holder.binding.nameText.text = StringBuilder("${likeItem.designation.orEmpty()} ${context.resources.getString(R.string.AT)} ${likeItem.organisationName.orEmpty()}")
            else if (likeItem.organisationName.orEmpty().isNotEmpty())
                CaptionTextBinder.setCaptionText(likeItem.organisationName.orEmpty(), holder.binding.nameText)
            else if (likeItem.designation.orEmpty().isNotEmpty())
                holder.binding.nameText.text = likeItem.designation.orEmpty()
            else
                holder.binding.nameText.text = ""
            // Passes the thumbnail URL, which is null when profilePictures is null, and a second
            // URL built from the name by AppUtils.getInitialAvatarUrl.
            GlideHelper.loadProfileImage(
                holder.binding.avatar, holder.binding.avatar.context,
                likeItem.profilePictures?.thumb, AppUtils.getInitialAvatarUrl(name)
            )
            // A bookmarked row gets a background built from the resolved accent color (used
            // twice), the _10sdp and _1sdp dimensions and 0, and its icon is tinted with the
            // primary color. Otherwise the background is removed and the same icon is tinted with
            // the accent color. Setting both branches on every bind clears state left on a
            // recycled view.
            if (likeItem.bookmarked) {
                holder.binding.firstImage.background =
                    BackgroundDrawableBuilder.build(
                        ThemeColorResolver.resolveColor(
                            context, R.string.ACCENT_COLOR,
                            "context.getString(R.string.ACCENT_COLOR)", HDSThemeColorHelper, context
                        ),
                        context.resources.getDimension(R.dimen._10sdp),
                        context.resources.getDimension(R.dimen._1sdp).toInt(),
                        ThemeColorResolver.resolveColor(
                            context, R.string.ACCENT_COLOR,
                            "context.getString(R.string.ACCENT_COLOR)", HDSThemeColorHelper, context
                        ),
                        0
                    )
                holder.binding.firstImage.setImageResource(R.drawable.ic_bookmark_blue)
                holder.binding.firstImage.setImageTint(
                    context.getString(R.string.PRIMARY_COLOR)
                )
            } else {
                holder.binding.firstImage.background = null
                holder.binding.firstImage.setImageResource(R.drawable.ic_bookmark_blue)
                ThemeTintUtil.tintImageView(
                    context, R.string.ACCENT_COLOR,
                    "context.getString(R.string.ACCENT_COLOR)", HDSThemeColorHelper, context,
                    holder.binding.firstImage
                )

            }

            // Lazily create the shared preference store on first use
            if (PreferenceStore.instance == null) {
                // The instance is assigned before its preferences are set, and later binds skip
                // this block while the instance is non-null.
                PreferenceStore.instance = PreferenceStore()
                val store = PreferenceStore.instance
                if (store != null) {
                    // The preferences name starts with "TORRITRA_APP_" and is extended with the app
                    // name and Store.prefsSuffix before the store is opened.
                    val builder = StringBuilder("TORRITRA_APP_")
                    AppNameBuilder.appendAppName(context, io.agora.rtc.R.string.app_name, builder, '_')
                    store.preferences = PreferenceFactory.create(builder, Store.prefsSuffix, context, 0)
                }
            }
            val preferenceStore = PreferenceStore.instance
            // Hides the whole row when the string stored under that key (default empty) equals
            // this liker's id, ignoring case. In every other case the row is shown.
            if (preferenceStore != null && preferenceStore
                    .getString("LoggedInUSerMongoId", "")
                    .equals(likeItem.id, ignoreCase = true)
            )
                holder.binding.container.visibility = View.GONE
            else
                holder.binding.container.visibility = View.VISIBLE

            // The second icon is hidden when AppUtils.getMeetingEnableStatus, given the navigate
            // response, the liker's groups and 3, returns 0. Any other result shows it.
            if (AppUtils.getMeetingEnableStatus(
                    navigateResponse,
                    likeItem.groups,
                    3
                ) == 0
            ) {
                holder.binding.secondImage.visibility = View.GONE
            } else {
                holder.binding.secondImage.visibility = View.VISIBLE
            }

            // Each bind installs new listeners that carry the current position and replace those
            // left by the holder's previous item. The second icon gets the name, the first icon
            // gets the liked item, and the third icon gets only the position.
            holder.binding.secondImage.setOnClickListener(
                ItemClickListener(
                    this, position,
                    name
                )
            )
            holder.binding.firstImage.setOnClickListener(
                ItemClickListener(
                    likeItem,
                    this,
                    position
                )
            )
            holder.binding.thirdImage.setOnClickListener(com.google.android.exoplayer2.ui.AdapterPositionClickListener(this, position))
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LikeViewHolder {
        // Inflates against the parent without attaching, so the row gets the RecyclerView's layout
        // params. The adapter's context is used rather than the parent's.
        return LikeViewHolder(AvatarItemBinding5.inflate(LayoutInflater.from(context), parent, false))
    }

    inner class LikeViewHolder(val binding: AvatarItemBinding5) : RecyclerView.ViewHolder(binding.root)

    /**
     * No notify call is made here, so new rows show only after the caller notifies the adapter.
     */
    fun addLikes(list: ArrayList<LikedByItem>) {
        likes.addAll(list)
    }

    /**
     * Stores the inverse of the argument: bookmark=true leaves bookmarked=false. Two range-changed
     * notifications with a null payload follow, one for the row and one starting at it with a
     * count of likes.size, and they rebind the icons.
     */
    fun updateBookmark(position: Int, bookmark: Boolean) {
        likes[position].bookmarked = !bookmark
        notifyItemRangeChanged(position, 1, null)
        notifyItemRangeChanged(position, likes.size, null)
    }

}
