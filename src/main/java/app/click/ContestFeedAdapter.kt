/*
 * Shows a contest's entries in a RecyclerView and picks a row layout from each entry's feed type
 * string. getItemViewType turns that type into a small integer, onCreateViewHolder inflates the
 * matching data-binding layout, and onBindViewHolder sends text, photo and video entries to their
 * own binding code. All three binders share the same rules: an ENDED contest hides the action
 * image, the attendee-comment flag on the hosting ContestListFragment shows or hides the comment
 * controls, and like and comment counts pick singular or plural strings. The logged-in user's
 * avatar and initials are read once from PreferenceStore when the adapter is built, and taps lead
 * to an attendee profile sheet or to the contest detail screen.
 */
package app.click

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.ScreenClickDispatcher
import com.google.android.exoplayer2.ui.StringBundle
import com.torritra.amcoe2023.R
import com.torritra.di.Store
import com.torritra.enumeration.ContestStatus
import com.torritra.enumeration.FeedType
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.contest.ResponseContestItem
import com.torritra.utils.GlideHelper
import app.config.AppConfig
import app.contest.ContestListFragment
import app.databinding.ButtonTextBinding
import app.databinding.HeaderContentBinding
import app.databinding.ItemBaseBinding
import app.databinding.UserAvatarBinding
import app.databinding.VideoPlayerBinding3
import app.ui.ContestInfoBottomSheet
import app.ui.DelegateProfileBottomSheet
import app.databinding.RetryRunnable
import app.ui.common.ViewFactory
import app.util.AppUtils
import app.util.FeedCounts
import app.util.PreferenceStore
import app.onboarding3.ThemeTintUtil
import app.feed2.ClickDispatcher
import java.io.File
import java.util.ArrayList

/**
 * The activity must be a FragmentActivity for openAttendeeDialog and a ContestNavigationActivity
 * for openContestDetail to navigate; bottomSheet and sourceTag are used only by
 * dismissBottomSheet.
 */
class ContestFeedAdapter(
    private  val activity: Activity,
    val context: Context,
    val fragment: ContestListFragment,
    private  val bottomSheet: ContestInfoBottomSheet?,
    private  val sourceTag: String?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing list indexed directly by adapter position; it grows through addFeedItems or is
     * replaced by assigning the property.
     */
    var feedItems: ArrayList<ResponseContestItem> = ArrayList()

    /**
     * Kotlin runs init blocks and property initializers in declaration order, so this block must
     * stay above userProfileThumb and userInitials; if it moved below them, they could read a null
     * store and fall back to empty strings.
     */
    init {
        // Create the shared preference store on first use
        if (PreferenceStore.instance == null) {
            PreferenceStore.instance = PreferenceStore()
            val store = PreferenceStore.instance
            if (store != null) {
                // The preferences file name joins a fixed prefix, the app_name string resource and
                // Store.prefsNameSuffix with an underscore; other code must build the same name to
                // reach the same file.
                store.preferences = context.getSharedPreferences(
                    "TORRITRA_APP_" + context.getString(io.agora.rtc.R.string.app_name) + '_' + Store.prefsNameSuffix,
                    Context.MODE_PRIVATE
                )
            }
        }
    }

    /**
     * Read once when the adapter is built, so a later change to the stored thumbnail shows up only
     * in a new adapter; with no store or no stored value it is an empty string.
     */
    private val userProfileThumb =
        PreferenceStore.instance?.getString("LoggedInUserProfileThumb", "") ?: ""
    /**
     * Fallback avatar built from the logged-in user's first name; it is used with userProfileThumb
     * for the header avatar in every post type.
     */
    private  val userInitials=
        AppUtils.getInitialAvatarUrl(
        PreferenceStore.instance?.getString("LoggedInUserFirstName", "") ?: ""
       )

    override fun getItemCount(): Int {
        return feedItems.size
    }

    /**
     * For example, a feedType that prints as "photo" matches PHOTO whatever its case and returns
     * 2, which onCreateViewHolder turns into an ImagePostViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        val feedValue = feedItems[position].feedType.toString()
        // Feed types are matched case-insensitively; anything unknown is shown as a header
        val viewType = when {
            feedValue.equals(FeedType.DISCUSSION.toString(), ignoreCase = true) -> 1
            feedValue.equals(FeedType.INTRO.toString(), ignoreCase = true) -> 5
            feedValue.equals(FeedType.LINKS.toString(), ignoreCase = true) -> 7
            feedValue.equals(FeedType.PHOTO.toString(), ignoreCase = true) -> 2
            feedValue.equals(FeedType.POLLS.toString(), ignoreCase = true) -> 4
            feedValue.equals(FeedType.VIDEO.toString(), ignoreCase = true) -> 3
            else -> 6
        }
        return viewType
    }

    /**
     * Must stay in step with getItemViewType: 1 is a text post, 2 a photo, 3 a video and 6 the
     * header; types 4, 5 and 7 go to the else branch.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            1 -> {
                val binding: ItemBaseBinding = ItemBaseBinding.inflate(inflater)
                TextPostViewHolder(binding)
            }

            2 -> {
                val binding: HeaderContentBinding = HeaderContentBinding.inflate(inflater)
                ImagePostViewHolder(binding)
            }

            3 -> {
                val binding: VideoPlayerBinding3 = VideoPlayerBinding3.inflate(inflater)
                VideoPostViewHolder(binding)
            }
            6 -> {
                val binding: UserAvatarBinding = UserAvatarBinding.inflate(inflater)
                HeaderViewHolder(binding)
            }

            else -> {
                val binding: ButtonTextBinding = ButtonTextBinding.inflate(inflater)
                // Polls, intro and links entries get this holder, and onBindViewHolder has no
                // branch for it, so their row shows only the inflated layout.
                EmptyViewHolder(binding)
            }
        }
    }

    /**
     * The item is looked up by the position argument, while its position field is written from
     * bindingAdapterPosition.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Stores the row's current index on the item itself, so code that later receives the item
        // can read where it sits in feedItems.
        feedItems[holder.bindingAdapterPosition].position = holder.bindingAdapterPosition

    when (holder) {
        is ImagePostViewHolder -> ImagePostBinder(holder.binding, feedItems[position], position)

        is VideoPostViewHolder -> VideoPostBinder(holder.binding, feedItems[position], position)

        is TextPostViewHolder -> {

            // Never null here, because TextPostViewHolder fills this property with a cast from the
            // binding created for view type 1.
            val binding = holder.binding!!
            val feedEntity: ResponseContestItem = feedItems[position]
            AppUtils.setHtmlTextTruncated(
                context,
                feedEntity.info,
                binding.titleText
            )

            if (feedEntity.user != null) {
                // The full name fills the heading and also seeds the initials fallback, which the
                // loader gets next to the entry author's thumbnail.
                val firstName = feedEntity.user?.firstName + " " + feedEntity.user?.lastName
                binding.actionBar.heading.text = firstName
                GlideHelper.loadProfileImage(
                    binding.actionBar.avatar,
                    binding.actionBar.avatar.context,
                    feedEntity.user?.profilePictures?.thumb,
                    AppUtils.getInitialAvatarUrl(firstName)
                )

                // Opens the author's profile; if the user has no id, the tap does nothing.
                binding.actionBar.avatar.setOnClickListener {
                    feedEntity.user?.id?.let { attendeeId -> openAttendeeDialog(attendeeId.toString()) }
                }
            }

            // Only the action image's visibility comes from this ENDED check; the next block
            // always sets toolbarLayout again, so whether it shows depends only on the comment
            // flag.
            if (fragment.contestStatus.equals(ContestStatus.ENDED.toString(), ignoreCase = true)) {
                binding.actionBar.image.visibility = View.INVISIBLE
                binding.toolbarLayout.visibility = View.GONE
            } else {
                binding.actionBar.image.visibility = View.VISIBLE
                binding.toolbarLayout.visibility = View.VISIBLE
            }
            // When contestDetail is null the flag counts as off and the comment controls are
            // hidden.
            if (fragment.contestDetail?.isAttendeeCanComment == 1) {
                binding.toolbarLayout.visibility = View.VISIBLE
                binding.footerSection.rightContainer.visibility = View.VISIBLE
            } else {
                binding.toolbarLayout.visibility = View.GONE
                binding.footerSection.rightContainer.visibility = View.GONE
            }

            GlideHelper.loadProfileImage(
                binding.headerSection.avatarImage,
                binding.headerSection.avatarImage.context,
                userProfileThumb,
                userInitials
            )
            binding.headerSection.avatarImage.setLayerType(View.LAYER_TYPE_HARDWARE, null)

            // localCreatedAt must not be null for any bound entry; the !! throws a
            // NullPointerException while binding if it is.
            binding.actionBar.captionText.text = ViewFactory.formatRelativeTime(context, feedEntity.localCreatedAt!!)

            // Plural for 0 or more than 1, singular only otherwise: likes = 3 gives COUNT_LIKES
            // with "3", and likes = 1 gives COUNT_LIKE with "1". A null count fails both tests and
            // lands in the singular branch with 0 formatted.
            if ((feedEntity.likes ?: 0) > 1 || feedEntity.likes == 0) {
                binding.footerSection.titleCaption.text =
                    context.getString(R.string.COUNT_LIKES, AppUtils.formatIntegerNumber(feedEntity.likes ?: 0))
            } else {
                binding.footerSection.titleCaption.text =
                    context.getString(R.string.COUNT_LIKE, AppUtils.formatIntegerNumber(feedEntity.likes ?: 0))
            }
            if ((feedEntity.commentCount ?: 0) > 1 || feedEntity.commentCount == 0) {
                binding.footerSection.subtitleCaption.text = context.getString(

                    R.string.COUNT_COMMENTS,
                    AppUtils.formatIntegerNumber(feedEntity.commentCount ?: 0)
                )
            } else {
                binding.footerSection.subtitleCaption.text = context.getString(
                    R.string.COUNT_COMMENT,
                    AppUtils.formatIntegerNumber(feedEntity.commentCount ?: 0)
                )
            }

            // Tapping the toolbar opens the detail screen; the empty listeners below still make
            // their views clickable, so taps on them stop there and reach no parent handler.
            binding.toolbarLayout.setOnClickListener { openContestDetail(feedEntity) }
            binding.footerSection.titleCaption.setOnClickListener { }
            binding.footerSection.imageView.setOnClickListener { }

            // isLiked is a string flag compared without case, so "yes" also counts as liked and
            // gets the accent tint; any other value, or null, gets the muted tint.
            if ("YES".equals(feedEntity.isLiked, ignoreCase = true)) {
                ThemeTintUtil.tintImageView(
                    context,
                    R.string.ACCENT_COLOR,
                    "context.getString(R.string.ACCENT_COLOR)",
                    HDSThemeColorHelper,
                    context,
                    binding.footerSection.imageView
                )

            } else {
                ThemeTintUtil.tintImageView(
                    context,
                    R.string.SECONDARY_FONT_COLOR_BODY_20,
                    "context.getString(R.string.SECONDARY_FONT_COLOR_BODY_20)",
                    HDSThemeColorHelper,
                    context,
                    binding.footerSection.imageView
                )
            }

            // The dispatcher gets this adapter, the row's binding, its position and the entry, so
            // a new listener is built on every bind instead of keeping one from a recycled row.
            binding.actionBar.image.setOnClickListener(ClickDispatcher(this,binding,position,feedEntity))
        }

        is HeaderViewHolder -> {
            // The header row only wires a click on its container; it reads nothing from feedItems.
            val binding = holder.binding

            binding?.container?.setOnClickListener(ScreenClickDispatcher(this))
        }
    }
    }

    /**
     * Every view access uses safe calls, so a null binding skips those view updates; the rules
     * match the text-post branch of onBindViewHolder.
     */
    private fun ImagePostBinder(binding: HeaderContentBinding?, feedEntity: ResponseContestItem, position: Int) {

        // Image path is the CDN base, "contest/", the event id, a separator and the thumb name;
        // with event id 42 and thumb "a.jpg" that is cdnUrl + "contest/42/a.jpg", since the
        // separator is "/" on Android.
        GlideHelper.loadWithOptions(
            binding?.imageView,
            binding?.imageView?.context,
            Store.cdnUrl +
                    "contest/" + AppConfig.eventId + File.separator +
                    feedEntity.image?.thumb.toString(),
            GlideHelper.buildRequestOptions(
                imageRes = R.drawable.ic_bg_contest_placeholder,
                placeholderColor = AppUtils.getPlaceholderColor(activity)
            )
        )

        binding?.actionLayout?.captionText?.text = ViewFactory.formatRelativeTime(context, feedEntity.localCreatedAt!!)

        if (fragment.contestStatus.equals(ContestStatus.ENDED.toString(), ignoreCase = true)) {
            binding?.actionLayout?.image?.visibility = View.INVISIBLE
            binding?.linearLayout?.visibility = View.GONE
        } else {
            binding?.actionLayout?.image?.visibility = View.VISIBLE
            binding?.linearLayout?.visibility = View.VISIBLE
        }

        // Body text is shown only when info has content; a null or empty info hides the view
        // completely.
        if (!feedEntity.info.isNullOrEmpty()) {
            binding?.bodyText?.visibility = View.VISIBLE

            AppUtils.setHtmlTextTruncated(
                context,
                feedEntity.info,
                binding?.bodyText
            )


        } else {
            binding?.bodyText?.visibility = View.GONE
        }

        binding?.actionLayout?.captionText?.text = ViewFactory.formatRelativeTime(context, feedEntity.localCreatedAt!!)
        if ((feedEntity.likes ?: 0) > 1 || feedEntity.likes == 0) {
            binding?.footerLayout?.titleCaption?.text =
                context.getString(R.string.COUNT_LIKES, AppUtils.formatIntegerNumber(feedEntity.likes ?: 0))
        } else {
            binding?.footerLayout?.titleCaption?.text =
                context.getString(R.string.COUNT_LIKE, AppUtils.formatIntegerNumber(feedEntity.likes ?: 0))
        }
        if ((feedEntity.commentCount ?: 0) > 1 || feedEntity.commentCount == 0) {
            binding?.footerLayout?.subtitleCaption?.text = context.getString(
                R.string.COUNT_COMMENTS,
                AppUtils.formatIntegerNumber(feedEntity.commentCount ?: 0)
            )
        } else {
            binding?.footerLayout?.subtitleCaption?.text = context.getString(
                R.string.COUNT_COMMENT,
                AppUtils.formatIntegerNumber(feedEntity.commentCount ?: 0)
            )
        }

        if ("YES".equals(feedEntity.isLiked, ignoreCase = true)) {
            binding?.footerLayout?.imageView?.let {
                ThemeTintUtil.tintImageView(
                    context,
                    R.string.ACCENT_COLOR,
                    "context.getString(R.string.ACCENT_COLOR)",
                    HDSThemeColorHelper,
                    context, it
                )
            }
        } else {
            binding?.footerLayout?.imageView?.let {
                ThemeTintUtil.tintImageView(
                    context,
                    R.string.SECONDARY_FONT_COLOR_BODY_20,
                    "context.getString(R.string.SECONDARY_FONT_COLOR_BODY_20)",
                    HDSThemeColorHelper,
                    context, it
                )
            }
        }

        // Author heading, avatar and profile tap are set only when the entry carries a user.
        if (feedEntity.user != null) {
            val firstName = feedEntity.user?.firstName + " " + feedEntity.user?.lastName
            binding?.actionLayout?.heading?.text = firstName
            GlideHelper.loadProfileImage(
                binding?.actionLayout?.avatar,
                binding?.actionLayout?.avatar?.context,
                feedEntity.user?.profilePictures?.thumb,
                AppUtils.getInitialAvatarUrl(firstName)
            )


            binding?.actionLayout?.avatar?.setOnClickListener {
                feedEntity.user?.id?.let { attendeeId -> openAttendeeDialog(attendeeId.toString()) }
            }
        }

        // Runs after the ENDED check, so the comment flag alone decides whether linearLayout
        // shows.
        if (fragment.contestDetail?.isAttendeeCanComment == 1) {
            binding?.linearLayout?.visibility = View.VISIBLE
            binding?.footerLayout?.rightContainer?.visibility = View.VISIBLE
        } else {
            binding?.linearLayout?.visibility = View.GONE
            binding?.footerLayout?.rightContainer?.visibility = View.GONE
        }

        GlideHelper.loadProfileImage(
            binding?.headerLayout?.avatarImage,
            binding?.headerLayout?.avatarImage?.context,
            userProfileThumb,
            userInitials
        )

        binding?.headerLayout?.avatarImage?.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        // Tapping the theme area opens the detail screen for this entry.
        binding?.themeLayout?.setOnClickListener { openContestDetail(feedEntity) }
        binding?.footerLayout?.titleCaption?.setOnClickListener { }
        binding?.footerLayout?.imageView?.setOnClickListener { }
     if ("YES".equals(feedEntity.isLiked, ignoreCase = true)) {
         binding?.footerLayout?.imageView?.let {
                 ThemeTintUtil.tintImageView(
                 context,
                 R.string.ACCENT_COLOR,
                 "context.getString(R.string.ACCENT_COLOR)",
                 HDSThemeColorHelper,
                 context, it
             )
         }
     } else {
         binding?.footerLayout?.imageView?.let {
                 ThemeTintUtil.tintImageView(
                 context,
                 R.string.SECONDARY_FONT_COLOR_BODY_20,
                 "context.getString(R.string.SECONDARY_FONT_COLOR_BODY_20)",
                 HDSThemeColorHelper,
                 context, it
             )
         }
     }

        // Same dispatcher wiring as the text post, given the photo layout's binding.
        binding?.actionLayout?.image?.setOnClickListener(ClickDispatcher(this,binding,position,feedEntity))

    }

    /**
     * Unlike the photo binder, a null binding ends the method at once, so the rest can use plain
     * member access.
     */
    private fun VideoPostBinder(binding: VideoPlayerBinding3?, feedEntity: ResponseContestItem, position: Int) {
        if (binding == null) return

        // Loads from the contest's "videos/" folder under the same CDN and event path as photo
        // thumbnails, appending the entry's video field.
        GlideHelper.loadWithOptions(
            binding.icon,
            binding.icon.context,
            Store.cdnUrl + "contest/" +  AppConfig.eventId.toString()+ File.separator + "videos/" + feedEntity.video,
            GlideHelper.buildRequestOptions(
                imageRes = R.drawable.ic_bg_contest_placeholder
            )
        )

        if (!feedEntity.info.isNullOrEmpty()) {
            binding.bodyText.visibility = View.VISIBLE
            AppUtils.setHtmlTextTruncated(
                context,
                feedEntity.info,
                binding.bodyText
            )

        } else {
            binding.bodyText.visibility = View.GONE
        }

        // As in the other binders, the comment-flag check further down sets actionLayout again, so
        // it has the final say over that view.
        if (fragment.contestStatus.equals(ContestStatus.ENDED.toString(), ignoreCase = true)) {
            binding.toolbar.image.visibility = View.INVISIBLE
            binding.actionLayout.visibility = View.GONE
        } else {
            binding.toolbar.image.visibility = View.VISIBLE
            binding.actionLayout.visibility = View.VISIBLE
        }

        binding.toolbar.captionText.text = ViewFactory.formatRelativeTime(context, feedEntity.localCreatedAt!!)

        binding.toolbar.captionText.text = ViewFactory.formatRelativeTime(context, feedEntity.localCreatedAt!!)

        if (fragment.contestDetail?.isAttendeeCanComment == 1) {
            binding.actionLayout.visibility = View.VISIBLE
            binding.footer.rightContainer.visibility = View.VISIBLE
        } else {
            binding.actionLayout.visibility = View.GONE
            binding.footer.rightContainer.visibility = View.GONE
        }
        // The choice here uses FeedCounts.likeCount, while the number shown is formatted from
        // likes; singular is picked only when that count is at most 1 and not 0.
        if (FeedCounts.likeCount(feedEntity) <= 1 && FeedCounts.likeCount(feedEntity) != 0) {
            binding.footer.titleCaption.text =
                context.getString(R.string.COUNT_LIKE, AppUtils.formatIntegerNumber(feedEntity.likes ?: 0))
        } else {
            binding.footer.titleCaption.text =
                context.getString(R.string.COUNT_LIKES, AppUtils.formatIntegerNumber(feedEntity.likes ?: 0))
        }
        // Same count rule as the other two binders; a null count is read as 0.
        if ((feedEntity.commentCount ?: 0) > 1 || feedEntity.commentCount == 0) {
            binding.footer.subtitleCaption.text = context.getString(
                R.string.COUNT_COMMENTS,
                AppUtils.formatIntegerNumber(feedEntity.commentCount ?: 0)
            )
        } else {
            binding.footer.subtitleCaption.text = context.getString(
                R.string.COUNT_COMMENT,
                AppUtils.formatIntegerNumber(feedEntity.commentCount ?: 0)
            )
        }

        if ("YES".equals(feedEntity.isLiked, ignoreCase = true)) {
            ThemeTintUtil.tintImageView(
                context,
                R.string.ACCENT_COLOR,
                "context.getString(R.string.ACCENT_COLOR)",
                HDSThemeColorHelper,
                context, binding.footer.imageView
            )

        } else {

            ThemeTintUtil.tintImageView(
                context,
                R.string.SECONDARY_FONT_COLOR_BODY_20,
                "context.getString(R.string.SECONDARY_FONT_COLOR_BODY_20)",
                HDSThemeColorHelper,
                context, binding.footer.imageView
            )
        }

        GlideHelper.loadProfileImage(
            binding.header.avatarImage,
            binding.header.avatarImage.context,
            userProfileThumb,
            userInitials
        )
        binding.header.avatarImage.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        if (feedEntity.user != null) {
            // The null check just above is what the !! calls rely on; each one reads
            // feedEntity.user again.
            val firstName = feedEntity.user!!.firstName.toString() + " " + feedEntity.user!!.lastName
            binding.toolbar.heading.text = firstName
            GlideHelper.loadProfileImage(
                binding.toolbar.avatar,
                binding.toolbar.avatar.context,
                feedEntity.user!!.profilePictures?.thumb,
                AppUtils.getInitialAvatarUrl(firstName)
            )
            binding.toolbar.avatar.setOnClickListener {
                feedEntity.user?.id?.let { attendeeId -> openAttendeeDialog(attendeeId.toString()) }
            }
        }
        // The whole card opens the detail screen, not just one region as in the other post types.
        binding.rootLayout.setOnClickListener { openContestDetail(feedEntity) }
        binding.footer.titleCaption.setOnClickListener { }
        binding.footer.imageView.setOnClickListener { }
        if ("YES".equals(feedEntity.isLiked, ignoreCase = true)) {
            ThemeTintUtil.tintImageView(
                context,
                R.string.ACCENT_COLOR,
                "context.getString(R.string.ACCENT_COLOR)",
                HDSThemeColorHelper,
                context, binding.footer.imageView
            )
        } else {
            ThemeTintUtil.tintImageView(
                context,
                R.string.SECONDARY_FONT_COLOR_BODY_20,
                "context.getString(R.string.SECONDARY_FONT_COLOR_BODY_20)",
                HDSThemeColorHelper,
                context, binding.footer.imageView
            )
        }


        binding.toolbar.image.setOnClickListener(ClickDispatcher(this,binding,position,feedEntity))

    }

    /**
     * Closes the info sheet only when the adapter was created from ContestInfoBottomSheet, matched
     * by its simple class name; with no sheet it does nothing.
     */
    fun dismissBottomSheet() {
        if (sourceTag == ContestInfoBottomSheet::class.java.simpleName)
            bottomSheet?.dismiss()
    }

    /**
     * Passed to the profile sheet and ignores every state change it reports.
     */
    class AttendeeDialogListener : DelegateProfileBottomSheet.ProfileListener {
        override fun onStateChanged(state: Int, isVisible: Boolean) {}
    }

    /**
     * Method will open attendee profile in a bottom sheet
     *
     * @param attendeeId used to load attendee profile
     */
    fun openAttendeeDialog(attendeeId: String?) {
        StringBundle.of("AttendeeId", attendeeId)
        val delegateProfileBottomSheet: DelegateProfileBottomSheet =
            DelegateProfileBottomSheet.newInstance(
                0, RetryRunnable::class.java.simpleName,
                "", attendeeId.toString()
            )
        delegateProfileBottomSheet.listener = AttendeeDialogListener()
        // Throws a ClassCastException if the adapter's activity is not a FragmentActivity; the
        // sheet is shown under DelegateProfileBottomSheet.TAG.
        delegateProfileBottomSheet.show(
            (activity as FragmentActivity).supportFragmentManager,
            DelegateProfileBottomSheet.TAG
        )
    }

    /**
     * The cast must match the layout that onCreateViewHolder inflates for this type, or building
     * the holder throws a ClassCastException.
     */
    inner class TextPostViewHolder(binding1: ViewDataBinding) :
        RecyclerView.ViewHolder(binding1.root) {
        var binding: ItemBaseBinding? = binding1 as ItemBaseBinding
    }

    inner class ImagePostViewHolder(binding1: ViewDataBinding) :
        RecyclerView.ViewHolder(binding1.root) {
        var binding: HeaderContentBinding? = binding1 as HeaderContentBinding
    }

    inner class VideoPostViewHolder(binding1: ViewDataBinding) :
        RecyclerView.ViewHolder(binding1.root) {
        var binding: VideoPlayerBinding3? = binding1 as VideoPlayerBinding3
    }

    inner class HeaderViewHolder(binding1: ViewDataBinding) :
        RecyclerView.ViewHolder(binding1.root) {
        var binding: UserAvatarBinding? = binding1 as UserAvatarBinding
    }

    /**
     * Keeps no binding, because no bind step ever touches its views.
     */
    inner class EmptyViewHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    /** An entry opens on its own screen (AppFragmentState.CONTEST_DETAIL) with its comments. */
    fun openContestDetail(item: ResponseContestItem) {
        /**
         * The detail screen receives the entry itself, the contest status, the comment flag (0
         * when contestDetail is null) and the contest name. Putting the entry in with
         * putSerializable requires ResponseContestItem to be Serializable. If the activity is not
         * a ContestNavigationActivity, the safe cast below yields null and nothing happens.
         */
        val bundle = android.os.Bundle()
        bundle.putSerializable("ResponseContestItem", item)
        bundle.putString("contestStatus", fragment.contestStatus)
        bundle.putInt("isAllowComment", fragment.contestDetail?.isAttendeeCanComment ?: 0)
        bundle.putString("contestTitle", fragment.contestItem?.contestName)
        (activity as? com.torritra.ui.activity.ContestNavigationActivity)?.fragmentStack?.navigate(com.torritra.common.AppFragmentState.CONTEST_DETAIL, bundle, true)
    }

    /**
     * Appends to the end without notifying the RecyclerView, so the caller must call the matching
     * notify method for the new rows to appear.
     */
    fun addFeedItems(contestFeedList: ArrayList<ResponseContestItem>) {
        this.feedItems.addAll(contestFeedList)
    }

}
