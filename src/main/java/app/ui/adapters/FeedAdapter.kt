/*
 * Feeds a RecyclerView with a mixed event feed held in items, picking one of seven holder kinds
 * from each item's feedType and binding it. getItemViewType turns the type into a number,
 * onCreateViewHolder inflates the matching data binding into a typed holder, and onBindViewHolder
 * hands the holder to a bind routine or, for header and poll rows, binds it inline. Rows show the
 * author, like and comment counters and the viewer's own avatar, which is read once from the
 * preferences singleton at construction. Poll rows rebuild their option bars in code on every
 * bind. Every click listener receives this adapter, and most mention taps go to the
 * FeedItemListener.
 */
package app.ui.adapters

import android.app.Activity
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.torritra.amcoe2023.R
import com.torritra.di.Store
import com.torritra.enumeration.FeedType
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.feeds.FeedsItem
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.theme.views.MentionTextView
import com.torritra.utils.GlideHelper

import app.config.AppConfig

import app.databinding.PostDetailBinding
import app.databinding.MentionBinding
import app.databinding.BaseBinding2
import app.databinding.AvatarItemBinding4
import app.databinding.FeedBaseBinding
import app.databinding.AbstractCommentBinding
import app.databinding.ItemFooterBinding
import app.databinding.CommentItemBinding4

import app.feed2.ClickDispatcher as FeedOptionsClickListener
import feedintro.InterestedClickListener
import app.feed3.EventFeedFragment
import app.util.PreferenceStore as AppPreferences
import app.util.AppUtils
import app.ui.common.ViewFactory
import app.listeners.ResultCallback as ActionToggleListener
import app.ui.DelegateProfileBottomSheet
import app.ui.adapters.FeedClickListener2 as FeedItemClickListener
import app.ui.adapters.FeedClickListener as HolderClickListener
import app.ui.adapters.FeedItemClickListener as PositionClickListener
import app.ui.adapters.FeedCreateClickListener as LeftImageClickListener
import app.ui.adapters.ProfileIdClickListener as ProfileImageClickListener

import java.io.File
import kotlin.math.roundToInt

/**
 * feedFragment supplies tokenAuth, which decides whether the viewer's composer avatar is loaded
 * and whether an intro post counts as the viewer's own. activity is used for the screen metrics of
 * link covers, the bitmap placeholder call and the profile bottom sheet. navigateResponse gates
 * poll voting, and listener receives mention taps from every text-bearing row except the open-poll
 * title.
 */
class FeedAdapter(
    @JvmField val feedFragment: EventFeedFragment,
    @JvmField val activity: Activity?,
    @JvmField val context: Context,
    val navigateResponse: NavigateCallResponse?,
    var listener: FeedItemListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list read directly by getItemCount, getItemViewType and every bind routine. It is
     * public and mutable, and neither addItems nor a direct write notifies the adapter, so whoever
     * changes it must also send the matching notify call.
     */
    @JvmField var items = ArrayList<FeedsItem>()
    /**
     * The viewer's thumbnail and initials avatar, read once here and reused for every composer and
     * header avatar. A later change to the stored values is not picked up until a new adapter is
     * built. Without a preferences instance both come from empty-string fallbacks.
     */
    val profileThumb: String?
    val avatarText: String?

    init {
        // Creates the preferences singleton on first use so the reads below have a backing store.
        // Its file name joins the app name resource and Store.preferenceSuffix, and it is opened
        // in private mode.
        if (AppPreferences.instance == null) {
            AppPreferences.instance = AppPreferences()
            val preferences = AppPreferences.instance
            // This null check only satisfies the nullable type, since the instance was assigned on
            // the line above.
            if (preferences != null) {
                preferences.sharedPreferences = context.getSharedPreferences(
                    "TORRITRA_APP_${context.getString(io.agora.rtc.R.string.app_name)}_${Store.preferenceSuffix}",
                    Context.MODE_PRIVATE
                )
            }
        }
        // Read again after the optional setup, so both a freshly created and an already existing
        // instance are covered.
        val preferences = AppPreferences.instance
        // An empty first name results when no instance exists; the value only feeds the initials
        // avatar below.
        val loggedInUserName =
            if (preferences == null) "" else preferences.getString("LoggedInUserFirstName", "")
        profileThumb =
            if (preferences != null) preferences.getString("LoggedInUserProfileThumb", "") else ""
        avatarText = AppUtils.getInitialAvatarUrl(loggedInUserName)
    }

    override fun getItemCount(): Int = items.size

    /**
     * Compares the string form of feedType with each FeedType case-insensitively: DISCUSSION 1,
     * PHOTO 2, VIDEO 3, POLLS 4, INTRO 5, HEADER 6, LINKS 7. Any other type also yields 6, so an
     * unknown item renders as the header row. These numbers must stay in step with the branches of
     * onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        // toString on a null feedType gives the text null, which matches no case and takes the
        // default of 6.
        val feedValue = items[position].feedType.toString()
        return when {
            feedValue.equals(FeedType.DISCUSSION.toString(), true) -> 1

            feedValue.equals(FeedType.INTRO.toString(), true) -> 5

            feedValue.equals(FeedType.LINKS.toString(), true) -> 7

            feedValue.equals(FeedType.PHOTO.toString(), true) -> 2

            feedValue.equals(FeedType.POLLS.toString(), true) -> 4

            feedValue.equals(FeedType.VIDEO.toString(), true) -> 3

            feedValue.equals(FeedType.HEADER.toString(), true) -> 6

            else -> 6
        }
    }

    /**
     * Inflates the binding that belongs to getItemViewType's number and wraps it in the holder
     * class that onBindViewHolder switches on. Inflation uses attachToRoot false, as RecyclerView
     * requires, because the list attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewId: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewId) {
            1 -> {
                val binding = MentionBinding.inflate(inflater, parent, false)
                TextViewHolder(binding)
            }

            // Photo and video rows share FeedBaseBinding; only the holder class tells them apart
            // when binding.
            2 -> {
                val binding = FeedBaseBinding.inflate(inflater, parent, false)
                ImageViewHolder(binding)
            }

            3 -> {
                val binding = FeedBaseBinding.inflate(inflater, parent, false)
                VideoViewHolder(binding)
            }

            4 -> {
                val binding = PostDetailBinding.inflate(inflater, parent, false)
                PollViewHolder(binding)
            }

            5 -> {
                val binding = AbstractCommentBinding.inflate(inflater, parent, false)
                IntroViewHolder(binding)
            }

            6 -> {
                val binding = AvatarItemBinding4.inflate(inflater, parent, false)
                HeaderViewHolder(binding)
            }

            7 -> {
                val binding = CommentItemBinding4.inflate(inflater, parent, false)
                LinkViewHolder(binding)
            }

            else -> {
                val binding = BaseBinding2.inflate(inflater, parent, false)
                EmptyViewHolder(binding)
            }
        }

    }

    /**
     * Recolours the text and icons of an intro row with one colour. When isStateChangeRequired is
     * true the right footer icon gets the accent tint, the same tint the bind routines give a
     * liked item, instead of the given colour; the left icon always takes the given colour. Each
     * access is null-safe, so a null binding changes nothing.
     */
    fun applyTextColor(
        binding: AbstractCommentBinding?,
        color: Int,
        isStateChangeRequired: Boolean,
    ) {
        binding?.titleText?.setTextColor(color)
        binding?.mentionText?.setTextColor(color)
        binding?.mediaLayout?.heading?.setTextColor(color)
        binding?.footerLayout?.subtitleView?.setTextColor(color)
        binding?.footerLayout?.titleView?.setTextColor(color)
        binding?.captionText?.setTextColor(color)
        if (isStateChangeRequired) {
            binding?.footerLayout?.rightIcon?.setColorFilter(
                HDSThemeColorHelper.getColorForKey(context, context.getString(R.string.ACCENT_COLOR))
            )
        } else {
            binding?.footerLayout?.rightIcon?.setColorFilter(color)
        }
        binding?.footerLayout?.leftIcon?.setColorFilter(color)
    }

    /**
     * Records the holder's position on its item, then dispatches on the holder class. Discussion,
     * photo, video, link and intro rows go to their bind routine; header and poll rows are bound
     * in place, and an EmptyViewHolder matches no branch.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Stores the current adapter position on the item itself, so code that holds only the
        // FeedsItem can find its row again.
        items[holder.absoluteAdapterPosition].position = holder.absoluteAdapterPosition

        when (holder) {
            is TextViewHolder -> {
                val binding = holder.binding
                val data = items[holder.absoluteAdapterPosition]

                bindTextFeed(binding, data, holder.absoluteAdapterPosition)
            }

            is ImageViewHolder -> {
                val binding = holder.binding
                val data = items[holder.absoluteAdapterPosition]

                // false selects the photo branch of bindImageFeed.
                bindImageFeed(binding, data, false, holder.absoluteAdapterPosition)
            }

            is VideoViewHolder -> {
                val binding = holder.binding
                val data = items[holder.absoluteAdapterPosition]

                // true switches bindImageFeed to the video thumbnail and play overlay.
                bindImageFeed(binding, data, true, holder.absoluteAdapterPosition)
            }

            is LinkViewHolder -> {
                val binding = holder.binding
                val data = items[holder.absoluteAdapterPosition]

                bindLinkFeed(binding, data, holder.absoluteAdapterPosition)
            }

            is IntroViewHolder -> {
                val binding = holder.binding
                val data = items[holder.absoluteAdapterPosition]

                bindIntroFeed(binding, data, holder.absoluteAdapterPosition)
            }

            is HeaderViewHolder -> {
                // The header row shows only the viewer's own avatar from profileThumb and
                // avatarText and reads nothing from its item.
                val binding = holder.binding
                val profileImg = binding?.userImage

                profileImg?.let {
                    GlideHelper.loadProfileImage(it, it.context, profileThumb, avatarText)
                }

                // Hardware layer for the avatar view, set the same way in most binds that load the
                // viewer's avatar.
                profileImg?.setLayerType(View.LAYER_TYPE_HARDWARE, null)
                // LeftImageClickListener gets 0 here; intro rows pass 1 and photo and video rows
                // pass 2.
                binding?.rightC1?.setOnClickListener(LeftImageClickListener(this, 0))
            }

            is PollViewHolder -> {
                val binding = holder.binding

                // A recycled holder still carries the option rows of the poll it showed before, so
                // they are cleared first; without this, rows would pile up on every bind.
                if ((binding?.actionsLayout?.childCount ?: 0) > 0) {
                    binding?.actionsLayout?.removeAllViews()
                }

                // Plural rule shared by every bind: the singular string is used for a count of 1,
                // and also for a null count, which is then shown as 0. Counts of 0 and of 2 or
                // more take the plural string. Example: likeCount 1 gives COUNT_LIKE with 1;
                // likeCount 5 gives COUNT_LIKES with 5.
                if ((items[holder.absoluteAdapterPosition].likeCount ?: 0) <= 1 && items[holder.absoluteAdapterPosition].likeCount != 0) {
                    binding?.actionsBar?.subtitleView?.text = context.getString(
                        R.string.COUNT_LIKE, AppUtils.formatIntegerNumber(
                            items[holder.absoluteAdapterPosition].likeCount ?: 0
                        )
                    )
                } else {
                    binding?.actionsBar?.subtitleView?.text = context.getString(
                        R.string.COUNT_LIKES, AppUtils.formatIntegerNumber(
                            items[holder.absoluteAdapterPosition].likeCount ?: 0
                        )
                    )
                }

                // The same singular and plural rule as for likes, applied to commentCount.
                if ((items[holder.absoluteAdapterPosition].commentCount
                        ?: 0) <= 1 && items[holder.absoluteAdapterPosition].commentCount != 0
                ) {
                    binding?.actionsBar?.titleView?.text = context.getString(
                        R.string.COUNT_COMMENT, AppUtils.formatIntegerNumber(
                            items[holder.absoluteAdapterPosition].commentCount ?: 0
                        )
                    )
                } else {
                    binding?.actionsBar?.titleView?.text = context.getString(
                        R.string.COUNT_COMMENTS, AppUtils.formatIntegerNumber(
                            items[holder.absoluteAdapterPosition].commentCount ?: 0
                        )
                    )
                }

                // A null creation time is passed to formatRelativeTime as 0.
                binding?.reactionBar?.captionText?.text = ViewFactory.formatRelativeTime(
                    context,
                    items[position].localCreatedAt
                        ?: 0L
                )

                // Author name and avatar are written only when userId is present; with a null
                // userId this bind leaves those views as they were.
                if (items[position].userId != null) {
                    // The initials avatar below is derived from this full name.
                    val name =
                        "${items[position].userId?.firstName} ${items[holder.absoluteAdapterPosition].userId?.lastName}"

                    binding?.reactionBar?.heading?.text = name
                    binding?.reactionBar?.avatar?.let {
                        GlideHelper.loadProfileImage(
                            it,
                            it.context,
                            items[position].userId?.profilePictures?.thumb,
                            AppUtils.getInitialAvatarUrl(name)
                        )
                    }

                }

                // The composer avatar is loaded only while the fragment holds a tokenAuth;
                // otherwise the image view is not touched.
                if (feedFragment.tokenAuth != null) {
                    binding?.leftImage?.image?.let {
                        GlideHelper.loadProfileImage(it, it.context, profileThumb, avatarText)
                    }
                    binding?.leftImage?.image?.setLayerType(View.LAYER_TYPE_HARDWARE, null)
                }

                // Milliseconds left until the poll closes. A null end time counts as 0, which
                // makes the value negative, so such a poll shows as ended. Example: an end 90 000
                // ms after now gives 90 000, an open poll whose subtitle shows that duration.
                val postTime = (items[position].pollEndMilli
                    ?: 0L) - System.currentTimeMillis()
                // Open poll: the question shows in titleMention with the remaining time in
                // subtitleText. Closed poll: it shows in bodyMention, the time is hidden and the
                // caption gets the poll-ended prefix.
                if (postTime > 0) {
                    binding?.bodyMention?.visibility = View.GONE
                    binding?.titleMention?.visibility = View.VISIBLE
                    binding?.subtitleText?.visibility = View.VISIBLE

                    // Exactly one vote takes the singular string; 0, 2 or more, and null (shown as
                    // 0) take the plural.
                    if ((items[position].totalVotes ?: 0) == 1) {
                        binding?.captionText?.text =
                            context.getString(R.string.COUNT_VOTE, AppUtils.formatIntegerNumber(items[position].totalVotes ?: 0))
                    } else {
                        binding?.captionText?.text =
                            context.getString(R.string.COUNT_VOTES, AppUtils.formatIntegerNumber(items[position].totalVotes ?: 0))
                    }

                    binding?.subtitleText?.text = AppUtils.formatDuration(context, postTime)
                } else {
                    binding?.bodyMention?.visibility = View.VISIBLE
                    binding?.titleMention?.visibility = View.GONE
                    binding?.subtitleText?.visibility = View.GONE

                    if ((items[position].totalVotes ?: 0) == 1) {
                        binding?.captionText?.text =
                            "${context.getString(R.string.POLL_ENDED)} - ${
                                context.getString(
                                    R.string.COUNT_VOTE, AppUtils.formatIntegerNumber(
                                        items[position].totalVotes ?: 0
                                    )
                                )
                            }"
                    } else {
                        binding?.captionText?.text =
                            "${context.getString(R.string.POLL_ENDED)} - ${
                                context.getString(
                                    R.string.COUNT_VOTES, AppUtils.formatIntegerNumber(
                                        items[position].totalVotes ?: 0
                                    )
                                )
                            }"
                    }

                }

                // Liked items tint the right action icon with the accent colour and all others
                // with the primary font colour; each bind routine applies the same rule.
                if (items[position].isLiked == true) {
                    binding?.actionsBar?.rightIcon?.setColorFilter(
                        HDSThemeColorHelper.getColorForKey(context, context.getString(R.string.ACCENT_COLOR))
                    )
                } else {
                    binding?.actionsBar?.rightIcon?.setColorFilter(
                        HDSThemeColorHelper.getColorForKey(context, context.getString(R.string.PRIMARY_FONT_COLOR))
                    )
                }

                // Both mention views receive the same question and mention blocks; the visibility
                // set above alone decides which one is seen.
                binding?.bodyMention?.setMentionText(
                    items[position].mBlocks, items[position].pollQuestion ?: ""
                )

                // Mentions in the closed-poll body are passed on to the adapter listener.
                binding?.bodyMention?.setOnMentionClickListener(object : MentionTextView.OnMentionClickListener {
                    override fun onMentionClick(item: MentionTextView.MentionData) {
                        listener?.onMentionClicked(item)
                    }
                })

                binding?.titleMention?.setMentionText(
                    items[position].mBlocks, items[position].pollQuestion ?: ""
                )

                // Mentions in the open-poll title only show their content in a short toast and
                // never reach listener.
                binding?.titleMention?.setOnMentionClickListener(object : MentionTextView.OnMentionClickListener {
                    override fun onMentionClick(item: MentionTextView.MentionData) {
                        Toast.makeText(context, item.content, Toast.LENGTH_SHORT).show()
                    }
                })

                // HolderClickListener has two constructor shapes here: adapter, position and
                // holder for the like icon, and adapter, holder, position and a number for the
                // options image and the like count.
                binding?.actionsBar?.rightIcon?.setOnClickListener(HolderClickListener(this, position, holder))

                // The comment area uses a listener built from only the adapter and the holder.
                binding?.commentLayout?.setOnClickListener(com.google.android.exoplayer2.ui.PairClickListener(this, holder))

                binding?.reactionBar?.image?.setOnClickListener(HolderClickListener(this, holder, position, 1))
                binding?.actionsBar?.subtitleView?.setOnClickListener(HolderClickListener(this, holder, position, 2))
                binding?.leftImage?.image?.setOnClickListener(PositionClickListener(this, position, 0))
                binding?.reactionBar?.avatar?.setOnClickListener(PositionClickListener(this, position, 1))

                HDSThemeColorHelper.getThemeColor(
                    context,
                    context.getString(R.string.ACCENT_COLOR),
                    40
                )

                binding?.leftImage?.image?.setOnClickListener(ProfileImageClickListener(this, 0))

                // One row per poll option: a progress bar behind the option title and its percentage
                val optionCount = items[position].option?.size ?: 0
                // With a null or empty option list no rows are added, and actionsLayout stays
                // empty after the clear above.
                if (optionCount > 0) {
                    for (index in 0 until optionCount) {
                        // isVote marks an option chosen by the viewer; a null option or flag
                        // counts as not voted.
                        val isVoted = items[position].option?.get(index)?.isVote == true
                        // Default palette for an option nobody has voted for; the branches below
                        // replace parts of it.
                        var primaryColor = HDSThemeColorHelper.getColorForKey(
                            context,
                            context.getString(R.string.PRIMARY_COLOR)
                        )
                        var bgView = HDSThemeColorHelper.getColorForKey(
                            context,
                            context.getString(R.string.MAIN_BACKGROUND_COLOR)
                        )
                        var primaryText = HDSThemeColorHelper.getColorForKey(
                            context,
                            context.getString(R.string.SECONDARY_FONT_COLOR_GHOST_45)
                        )
                        var primaryStroke = HDSThemeColorHelper.getColorForKey(
                            context,
                            context.getString(R.string.STATE_STROKE_80)
                        )

                        // A voted option gets the accent-pressed fill for the bar, and accent text
                        // and stroke. Otherwise an option with any voters changes only the bar
                        // fill to the hover colour, keeping the default text and stroke. The row's
                        // own background colour is PRIMARY_COLOR in every case.
                        if (isVoted) {
                            primaryColor = HDSThemeColorHelper.getColorForKey(
                                context, context.getString(R.string.PRIMARY_COLOR)
                            )
                            bgView = HDSThemeColorHelper.getColorForKey(
                                context, context.getString(R.string.ACCENT_COLOR_PRESSED_10)
                            )
                            primaryText = HDSThemeColorHelper.getColorForKey(
                                context,
                                context.getString(R.string.ACCENT_COLOR)
                            )
                            primaryStroke = HDSThemeColorHelper.getColorForKey(
                                context,
                                context.getString(R.string.ACCENT_COLOR)
                            )
                        } else {
                            if (!items[position].option?.get(index)?.voters.isNullOrEmpty()) {
                                primaryColor = HDSThemeColorHelper.getColorForKey(
                                    context,
                                    context.getString(R.string.PRIMARY_COLOR)
                                )
                                bgView = HDSThemeColorHelper.getColorForKey(
                                    context,
                                    context.getString(R.string.STATE_HOVER_95)
                                )
                                primaryText = HDSThemeColorHelper.getColorForKey(
                                    context,
                                    context.getString(R.string.SECONDARY_FONT_COLOR_GHOST_45)
                                )
                                primaryStroke = HDSThemeColorHelper.getColorForKey(
                                    context,
                                    context.getString(R.string.STATE_STROKE_80)
                                )
                            }
                        }
                        // Row height comes from the _36sdp dimension. Margins are converted from
                        // dp to pixels by display density: at density 2.0, 4 dp becomes 8 px and 1
                        // dp becomes 2 px.
                        val rowParams = RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            context.resources.getDimension(R.dimen._36sdp).toInt()
                        )

                        val optionRow = RelativeLayout(context)

                        rowParams.topMargin = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 4f, context.resources.displayMetrics
                        ).toInt()
                        rowParams.bottomMargin = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 4f, context.resources.displayMetrics
                        ).toInt()
                        rowParams.leftMargin = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 1f, context.resources.displayMetrics
                        ).toInt()
                        rowParams.rightMargin = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 1f, context.resources.displayMetrics
                        ).toInt()

                        // Padding uses the same _1sdp dimension as the stroke width, which insets
                        // the bar and text by the thickness of the border.
                        val padding =
                            context.resources.getDimension(R.dimen._1sdp).toInt()
                        optionRow.setPadding(padding, padding, padding, padding)
                        optionRow.layoutParams = rowParams

                        val containerLayout = LinearLayout(context)
                        val containerParams = RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )

                        containerLayout.gravity = Gravity.CENTER_VERTICAL
                        // Centres the text container vertically over the progress bar, which fills
                        // the whole row.
                        containerParams.addRule(RelativeLayout.CENTER_VERTICAL)

                        containerLayout.layoutParams = containerParams

                        val strokeWidth =
                            context.resources.getDimension(R.dimen._1sdp).toInt()
                        // A rounded rectangle with _10sdp corners, filled with primaryColor and
                        // stroked in primaryStroke, forms the row background behind the bar.
                        val drawable = GradientDrawable()
                        drawable.shape = GradientDrawable.RECTANGLE
                        drawable.setColor(primaryColor)
                        drawable.cornerRadius = context.resources.getDimension(R.dimen._10sdp)
                        drawable.setStroke(strokeWidth, primaryStroke)
                        optionRow.background = drawable

                        // Zero width with weight 1 lets the title take all the width left over by
                        // the percentage label.
                        val titleParams = LinearLayout.LayoutParams(
                            0,
                            ViewGroup.LayoutParams.WRAP_CONTENT, 1f
                        )

                        titleParams.marginStart = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 12f, context.resources.displayMetrics
                        ).toInt()
                        // ResourcesCompat.getFont may return null, in which case the TextViews
                        // fall back to the default typeface.
                        val regularFont = ResourcesCompat.getFont(context, R.font.cc_poppins_regular_400)

                        val textView = TextView(context)
                        textView.text = items[position].option?.get(index)?.title
                        textView.typeface = regularFont
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                        textView.gravity = Gravity.NO_GRAVITY
                        titleParams.gravity = Gravity.NO_GRAVITY
                        textView.layoutParams = titleParams

                        containerLayout.addView(textView)

                        val percentParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )

                        percentParams.marginEnd = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 12f, context.resources.displayMetrics
                        ).toInt()
                        val textViews = TextView(context)
                        // The option's share is looked up in the item's result map under the
                        // option id as a string. A missing entry displays as 0 and leaves the bar
                        // empty.
                        val text = items[position].result?.get(
                            items[position].option?.get(
                                index
                            )?.id.toString()
                        )
                        textViews.text =
                            "${AppUtils.formatDecimal(text ?: 0.0, 2, 2)}%"
                        textViews.typeface = regularFont
                        textViews.setTextColor(primaryText)
                        textViews.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                        textViews.gravity = Gravity.NO_GRAVITY
                        titleParams.gravity = Gravity.NO_GRAVITY
                        textViews.layoutParams = percentParams

                        containerLayout.addView(textViews)

                        textView.setTextColor(primaryText)

                        val progressBar = ProgressBar(
                            context, null,
                            android.R.attr.progressBarStyleHorizontal
                        )
                        // The bar shows the rounded share, so 66.67 becomes 67. A ProgressBar
                        // already has a max of 100 by default, so setting the progress before the
                        // max does not clamp it.
                        progressBar.progress = text?.roundToInt() ?: 0
                        progressBar.max = 100
                        val params = RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                        progressBar.layoutParams = params

                        // The cast below needs progress_drawable to inflate as a LayerDrawable
                        // with at least two layers, or it throws. Layer 0 is tinted primaryColor
                        // as the track and layer 1 is tinted bgView as the fill.
                        progressBar.progressDrawable = ContextCompat.getDrawable(
                            context,
                            R.drawable.progress_drawable
                        )
                        val layerDrawable =
                            progressBar.progressDrawable as LayerDrawable
                        val background = layerDrawable.getDrawable(0)
                        val progress = layerDrawable.getDrawable(1)

                        background.setColorFilter(
                            primaryColor,
                            PorterDuff.Mode.SRC_IN
                        )
                        progress.setColorFilter(
                            bgView,
                            PorterDuff.Mode.SRC_IN
                        )

                        // Adding the bar before the container makes the text draw on top of the
                        // bar.
                        optionRow.addView(progressBar)
                        optionRow.addView(containerLayout)

                        binding?.actionsLayout?.addView(optionRow)

                        // Options accept taps only while the poll is open and the event's
                        // communityFunctionality.vote reads YES in any letter case. A null
                        // navigateResponse or vote value makes equals false, so such options
                        // cannot be tapped.
                        if (postTime > 0) {
                            val communityFunctionality = navigateResponse?.communityFunctionality
                            if (communityFunctionality?.vote.equals("YES", true)) {
                                // The listener is set on the text container, which spans the row's
                                // width above the bar.
                                containerLayout.setOnClickListener(PollOptionClickListener(this, position, index))
                            }
                        }
                    }

                }
            }
        }

    }

    /**
     * Binds a discussion row: the body text with mentions, the like and comment counters with the
     * like tint, the viewer's composer avatar, the author line and the click targets. position is
     * used only by the options listener.
     */
    fun bindTextFeed(binding: MentionBinding?, data: FeedsItem, position: Int) {
        // A null info is bound as empty text so the mention view is always reset.
        binding?.mentionText?.setMentionText(data.mBlocks, data.info ?: "")

        binding?.mentionText?.setOnMentionClickListener(object : MentionTextView.OnMentionClickListener {
            override fun onMentionClick(item: MentionTextView.MentionData) {
                listener?.onMentionClicked(item)
            }
        })

        if ((data.likeCount ?: 0) <= 1 && data.likeCount != 0) {
            binding?.headerBinding?.subtitleView?.text = context.getString(
                R.string.COUNT_LIKE, AppUtils.formatIntegerNumber(
                    data.likeCount ?: 0
                )
            )
        } else {
            binding?.headerBinding?.subtitleView?.text = context.getString(
                R.string.COUNT_LIKES, AppUtils.formatIntegerNumber(
                    data.likeCount ?: 0
                )
            )
        }

        if ((data.commentCount ?: 0) <= 1 && data.commentCount != 0) {
            binding?.headerBinding?.titleView?.text = context.getString(
                R.string.COUNT_COMMENT, AppUtils.formatIntegerNumber(
                    data.commentCount ?: 0
                )
            )
        } else {
            binding?.headerBinding?.titleView?.text = context.getString(
                R.string.COUNT_COMMENTS, AppUtils.formatIntegerNumber(
                    data.commentCount ?: 0
                )
            )
        }

        if (data.isLiked == true) {
            binding?.headerBinding?.rightIcon?.setColorFilter(
                HDSThemeColorHelper.getColorForKey(context, context.getString(R.string.ACCENT_COLOR))
            )
        } else {
            binding?.headerBinding?.rightIcon?.setColorFilter(
                HDSThemeColorHelper.getColorForKey(context, context.getString(R.string.PRIMARY_FONT_COLOR))
            )
        }

        if (feedFragment.tokenAuth != null) {
            binding?.leftImage?.image?.let {
                GlideHelper.loadProfileImage(it, it.context, profileThumb, avatarText)
            }
            binding?.leftImage?.image?.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        }

        binding?.footerBinding?.captionText?.text = ViewFactory.formatRelativeTime(
            context,
            data.localCreatedAt
                ?: 0L
        )

        if (data.userId != null) {
            val name = "${data.userId?.firstName} ${data.userId?.lastName}"

            binding?.footerBinding?.heading?.text = name
            binding?.footerBinding?.avatar?.let {
                GlideHelper.loadProfileImage(
                    it,
                    it.context,
                    data.userId?.profilePictures?.thumb,
                    AppUtils.getInitialAvatarUrl(name)
                )
            }
        }

        // FeedItemClickListener numbers 4 to 7 occur only in this routine; intro rows use 0 to 3,
        // photo and video rows 8 to 11 and link rows 12 to 15. Argument order, adapter first or
        // item first, selects between its two constructors.
        binding?.footerBinding?.avatar?.setOnClickListener(FeedItemClickListener(this, data, 4))
        binding?.leftImage?.image?.setOnClickListener(ProfileImageClickListener(this, 1))

        HDSThemeColorHelper.getThemeColor(
            context,
            context.getString(R.string.ACCENT_COLOR),
            40
        )

        binding?.commentLayout?.setOnClickListener(FeedItemClickListener(this, data, 5))
        binding?.headerBinding?.rightIcon?.setOnClickListener(FeedItemClickListener(data, this, 6))
        // The options listener also receives the binding and the position besides the item.
        binding?.footerBinding?.image?.setOnClickListener(FeedOptionsClickListener(this, binding, position, data))
        binding?.headerBinding?.subtitleView?.setOnClickListener(FeedItemClickListener(data, this, 7))
    }

    /**
     * Binds a link-preview row: text with mentions, the link title and optional description,
     * counters, the author line and a square cover image sized from the screen.
     */
    fun bindLinkFeed(binding: CommentItemBinding4?, data: FeedsItem, position: Int) {
        binding?.mentionText?.setMentionText(data.mBlocks, data.info ?: "")

        binding?.mentionText?.setOnMentionClickListener(object : MentionTextView.OnMentionClickListener {
            override fun onMentionClick(item: MentionTextView.MentionData) {
                listener?.onMentionClicked(item)
            }
        })
        binding?.headingText?.text = data.title

        // The description line is hidden when null or empty and shown with the text otherwise.
        if (data.description.isNullOrEmpty()) {
            binding?.captionText?.visibility = View.GONE
        } else {
            binding?.captionText?.visibility = View.VISIBLE
            binding?.captionText?.text = data.description
        }

        if ((data.likeCount ?: 0) <= 1 && data.likeCount != 0) {
            binding?.avatarBinding?.subtitleView?.text = context.getString(
                R.string.COUNT_LIKE, AppUtils.formatIntegerNumber(
                    data.likeCount ?: 0
                )
            )
        } else {
            binding?.avatarBinding?.subtitleView?.text = context.getString(
                R.string.COUNT_LIKES, AppUtils.formatIntegerNumber(
                    data.likeCount ?: 0
                )
            )
        }

        if ((data.commentCount ?: 0) <= 1 && data.commentCount != 0) {
            binding?.avatarBinding?.titleView?.text = context.getString(
                R.string.COUNT_COMMENT, AppUtils.formatIntegerNumber(
                    data.commentCount ?: 0
                )
            )
        } else {
            binding?.avatarBinding?.titleView?.text = context.getString(
                R.string.COUNT_COMMENTS, AppUtils.formatIntegerNumber(
                    data.commentCount ?: 0
                )
            )
        }

        if (data.isLiked == true) {
            binding?.avatarBinding?.rightIcon?.setColorFilter(
                HDSThemeColorHelper.getColorForKey(context, context.getString(R.string.ACCENT_COLOR))
            )
        } else {
            binding?.avatarBinding?.rightIcon?.setColorFilter(
                HDSThemeColorHelper.getColorForKey(context, context.getString(R.string.PRIMARY_FONT_COLOR))
            )
        }

        if (feedFragment.tokenAuth != null) {
            binding?.leftImage?.image?.let {
                GlideHelper.loadProfileImage(it, it.context, profileThumb, avatarText)
            }
            binding?.leftImage?.image?.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        }

        binding?.reactionBar?.captionText?.text = ViewFactory.formatRelativeTime(
            context,
            data.localCreatedAt
                ?: 0L
        )

        if (data.userId != null) {
            val name = "${data.userId?.firstName} ${data.userId?.lastName}"

            binding?.reactionBar?.heading?.text = name
            binding?.reactionBar?.avatar?.let {
                GlideHelper.loadProfileImage(
                    it,
                    it.context,
                    data.userId?.profilePictures?.thumb,
                    AppUtils.getInitialAvatarUrl(name)
                )
            }

        }

        // Visibility depends on an empty or null URL, while the load below runs for any non-null
        // URL, so an empty URL starts a load into a hidden view.
        if (data.imageUrl.isNullOrEmpty()) {
            binding?.coverImage?.visibility = View.GONE
        } else {
            binding?.coverImage?.visibility = View.VISIBLE
        }

        binding?.coverImage?.let {
            // Square thumbnail sized to the screen width, capped at the screen height
            val metrics = DisplayMetrics()
            // Reads the screen size from the activity's window, which requires a non-null
            // activity.
            activity!!.windowManager?.defaultDisplay?.getMetrics(metrics)
            val heightPixels = metrics.heightPixels
            val widthPixels = metrics.widthPixels

            // Integer division makes 360 / 360 equal 1, so calculatedHeight is simply widthPixels.
            // Example: a 1080 by 2340 screen gives 1080, positive and below 2340, so the image is
            // requested at 1080 by 1080; a width not below the height gives the screen height
            // instead.
            val heightRatio = 360
            val calculatedHeight = 360 / heightRatio * widthPixels
            val height = if (calculatedHeight > 0 && calculatedHeight < heightPixels) calculatedHeight else heightPixels

            val imageUrl = data.imageUrl
            if (imageUrl != null) {
                // DiskCacheStrategy.ALL keeps both the original and the resized image in Glide's
                // disk cache.
                Glide.with(it.context)
                    .load(imageUrl)
                    .override(height, height)
                    .diskCacheStrategy(
                        DiskCacheStrategy.ALL
                    )
                    .into(it)
            }
        }

        // Link rows use FeedItemClickListener numbers 12 to 15 and ProfileImageClickListener 2.
        binding?.commentLayout?.setOnClickListener(FeedItemClickListener(this, data, 12))
        binding?.reactionBar?.avatar?.setOnClickListener(FeedItemClickListener(this, data, 13))
        binding?.leftImage?.image?.setOnClickListener(ProfileImageClickListener(this, 2))

        HDSThemeColorHelper.getThemeColor(
            context,
            context.getString(R.string.ACCENT_COLOR),
            40
        )

        binding?.reactionBar?.image?.setOnClickListener(FeedOptionsClickListener(this, binding, position, data))
        binding?.avatarBinding?.rightIcon?.setOnClickListener(FeedItemClickListener(data, this, 14))
        binding?.avatarBinding?.subtitleView?.setOnClickListener(FeedItemClickListener(data, this, 15))
    }

    /**
     * Binds photo and video rows, which share one layout. isVideo picks which media view is shown
     * and where its thumbnail comes from, and the rest binds counters, the author line and click
     * targets much like the other routines.
     */
    fun bindImageFeed(binding: FeedBaseBinding?, data: FeedsItem, isVideo: Boolean, position: Int) {
        // The caption appears only for a non-empty info; the mention listener is attached either
        // way.
        if (data.info?.isNotEmpty() == true) {
            binding?.text?.visibility = View.VISIBLE
            binding?.text?.setMentionText(data.mBlocks, data.info.orEmpty())
        } else {
            binding?.text?.visibility = View.GONE
        }

        binding?.text?.setOnMentionClickListener(object : MentionTextView.OnMentionClickListener {
            override fun onMentionClick(item: MentionTextView.MentionData) {
                listener?.onMentionClicked(item)
            }
        })

        binding?.nameTitleLayout?.heading?.text = "${data.userId?.firstName} ${data.userId?.lastName}"
        binding?.nameTitleLayout?.captionText?.text = ViewFactory.formatRelativeTime(
            context,
            data.localCreatedAt
                ?: 0L
        )

        if ((data.likeCount ?: 0) <= 1 && data.likeCount != 0) {
            binding?.likeCountLayout?.subtitleView?.text = context.getString(
                R.string.COUNT_LIKE, AppUtils.formatIntegerNumber(
                    data.likeCount ?: 0
                )
            )
        } else {
            binding?.likeCountLayout?.subtitleView?.text = context.getString(
                R.string.COUNT_LIKES, AppUtils.formatIntegerNumber(
                    data.likeCount ?: 0
                )
            )
        }

        if ((data.commentCount ?: 0) <= 1 && data.commentCount != 0) {
            binding?.likeCountLayout?.titleView?.text = context.getString(
                R.string.COUNT_COMMENT, AppUtils.formatIntegerNumber(
                    data.commentCount ?: 0
                )
            )
        } else {
            binding?.likeCountLayout?.titleView?.text = context.getString(
                R.string.COUNT_COMMENTS, AppUtils.formatIntegerNumber(
                    data.commentCount ?: 0
                )
            )
        }

        if (data.isLiked == true) {
            binding?.likeCountLayout?.rightIcon?.setColorFilter(
                HDSThemeColorHelper.getColorForKey(context, context.getString(R.string.ACCENT_COLOR))
            )
        } else {
            binding?.likeCountLayout?.rightIcon?.setColorFilter(
                HDSThemeColorHelper.getColorForKey(context, context.getString(R.string.PRIMARY_FONT_COLOR))
            )
        }

        if (feedFragment.tokenAuth != null) {
            binding?.leftImage?.image?.let {
                GlideHelper.loadProfileImage(it, it.context, profileThumb, avatarText)
            }
        }

        // AppUtils.copyBitmapPlaceholder runs on every bind of a photo or video row, receiving the
        // nullable activity.
        AppUtils.copyBitmapPlaceholder(activity)

        // A video loads its thumbnail from the event's videos/thumb folder on the CDN, keyed by
        // imageUrl, and shows the play overlay; a photo loads image.thumb from the event folder.
        // File.separator is the slash on Android, so both paths are cdnUrl, feed/, the event id,
        // then the file part.
        if (isVideo) {
            binding?.imgVideo?.let {
                Glide.with(it.context)
                    .load(Store.cdnUrl + "feed/" + AppConfig.eventId + File.separator + "videos/thumb/" + data.imageUrl)
                    .diskCacheStrategy(
                        DiskCacheStrategy.ALL
                    ).into(it)
            }
            binding?.videoPlay?.visibility = View.VISIBLE
            binding?.videoLayout?.visibility = View.GONE
            binding?.imgVideo?.visibility = View.VISIBLE

        } else {
            binding?.videoLayout?.let {
                Glide.with(it.context)
                    .load(Store.cdnUrl + "feed/" + AppConfig.eventId + File.separator + data.image?.thumb)
                    .diskCacheStrategy(
                        DiskCacheStrategy.ALL
                    ).into(it)
            }

            binding?.videoPlay?.visibility = View.GONE
            binding?.imgVideo?.visibility = View.GONE
            binding?.videoLayout?.visibility = View.VISIBLE
        }

        // The initials fallback here uses only the first name, while discussion, poll and link
        // rows use the full name.
        binding?.nameTitleLayout?.avatar?.let {
            GlideHelper.loadProfileImage(it, it.context, data.userId?.profilePictures?.thumb,
                AppUtils.getInitialAvatarUrl("${data.userId?.firstName}"))
        }

        // Photo and video rows use FeedItemClickListener numbers 8 to 11 and
        // LeftImageClickListener 2.
        binding?.nameTitleLayout?.avatar?.setOnClickListener(FeedItemClickListener(this, data, 8))
        binding?.leftImage?.image?.setOnClickListener(LeftImageClickListener(this, 2))

        HDSThemeColorHelper.getThemeColor(
            context,
            context.getString(R.string.ACCENT_COLOR),
            40
        )

        binding?.commentLayout?.setOnClickListener(FeedItemClickListener(this, data, 9))
        binding?.likeCountLayout?.rightIcon?.setOnClickListener(FeedItemClickListener(data, this, 10))
        binding?.nameTitleLayout?.image?.setOnClickListener(FeedOptionsClickListener(this, binding, position, data))
        binding?.likeCountLayout?.subtitleView?.setOnClickListener(FeedItemClickListener(data, this, 11))
    }

    /**
     * Binds an introduction row. Order matters: the own-post block runs after the interested block
     * and overwrites the button text and colours, and the visibility check after it may hide the
     * button. The background template bitmap is loaded asynchronously and delivered to
     * BackgroundBitmapTarget.
     */
    fun bindIntroFeed(binding: AbstractCommentBinding?, data: FeedsItem, position: Int) {
        binding?.mentionText?.setMentionText(data.mBlocks, data.info ?: "")

        binding?.mentionText?.setOnMentionClickListener(object : MentionTextView.OnMentionClickListener {
            override fun onMentionClick(item: MentionTextView.MentionData) {
                listener?.onMentionClicked(item)
            }
        })

        // Same singular and plural rule as the other rows, here written as a single expression.
        binding?.footerLayout?.subtitleView?.text =
            if ((data.likeCount ?: 0) <= 1 && data.likeCount != 0) {
                context.getString(
                    R.string.COUNT_LIKE, AppUtils.formatIntegerNumber(
                        data.likeCount ?: 0
                    )
                )
            } else {
                context.getString(
                    R.string.COUNT_LIKES, AppUtils.formatIntegerNumber(
                        data.likeCount ?: 0
                    )
                )
            }

        if (data.isLiked == true) {
            binding?.footerLayout?.rightIcon?.setColorFilter(
                HDSThemeColorHelper.getColorForKey(context, context.getString(R.string.ACCENT_COLOR))
            )
        } else {
            binding?.footerLayout?.rightIcon?.setColorFilter(
                HDSThemeColorHelper.getColorForKey(context, context.getString(R.string.PRIMARY_FONT_COLOR))
            )
        }

        binding?.footerLayout?.titleView?.text =
            if ((data.commentCount ?: 0) <= 1 && data.commentCount != 0) {
                context.getString(
                    R.string.COUNT_COMMENT, AppUtils.formatIntegerNumber(
                        data.commentCount ?: 0
                    )
                )
            } else {
                context.getString(
                    R.string.COUNT_COMMENTS, AppUtils.formatIntegerNumber(
                        data.commentCount ?: 0
                    )
                )
            }

        binding?.mediaLayout?.heading?.text = "${data.userId?.firstName} ${data.userId?.lastName}"
        binding?.mediaLayout?.captionText?.text = ViewFactory.formatRelativeTime(
            context,
            data.localCreatedAt
                ?: 0L
        )

        // The time caption is recoloured with the primary font colour on every bind.
        binding?.mediaLayout?.captionText?.setTextColor(
            HDSThemeColorHelper.getColorForKey(context, context.getString(R.string.PRIMARY_FONT_COLOR))
        )

        // The viewer's interest state is read through toBoolean on isIntrested. Interested gives
        // the INTERESTED label with tertiary text; otherwise the I_AM_INTERESTED label with accent
        // text. The two branches also pass different values to setButtonBgAndBorder.
        if (data.isIntrested.toBoolean()) {
            binding?.actionButton?.text = context.getString(R.string.INTERESTED)
            binding?.actionButton?.setTextColor(
                HDSThemeColorHelper.getColorForKey(context, context.getString(R.string.TERTIARY_FONT_COLOR))
            )
            binding?.actionButton?.setButtonBgAndBorder(
                0,
                context.getString(R.string.ACCENT_COLOR),
                context.getString(R.string.ACCENT_COLOR)
            )
        } else {
            binding?.actionButton?.text = context.getString(R.string.I_AM_INTERESTED)
            binding?.actionButton?.setTextColor(
                HDSThemeColorHelper.getColorForKey(context, context.getString(R.string.ACCENT_COLOR))
            )
            binding?.actionButton?.setButtonBgAndBorder(
                1,
                context.getString(R.string.PRIMARY_COLOR),
                context.getString(R.string.ACCENT_COLOR)
            )
        }


        // Own-post check: the author id must equal the viewer's tokenAuth id, case-sensitively.
        // When both ids are null, equals also returns true.
        if (data.userId?.id.equals(feedFragment.tokenAuth?.id, false)) {
            binding?.captionText?.visibility = View.VISIBLE
            // Shows how many users are in interested, 0 for a null list, and relabels the button
            // to check who is interested, replacing the text and colours set just above.
            binding?.captionText?.text = context.getString(R.string.PEOPLE_INTERESTED,
                AppUtils.formatIntegerNumber(data.interested?.size ?: 0))

            binding?.actionButton?.text =
                context.getString(R.string.CHECK_TO_SEE_WHO_ALL_ARE_INTERESTED)
            binding?.actionButton?.setTextColor(
                HDSThemeColorHelper.getColorForKey(context, context.getString(R.string.ACCENT_COLOR))
            )
            binding?.actionButton?.setButtonBgAndBorder(
                1,
                context.getString(R.string.PRIMARY_COLOR),
                context.getString(R.string.ACCENT_COLOR)
            )
        } else {
            binding?.captionText?.visibility = View.GONE
        }

        // An own post with nobody interested hides the button; every other case shows it, which
        // also restores a button hidden on a recycled row.
        if (data.userId?.id.equals(feedFragment.tokenAuth?.id, false) && data.interested.isNullOrEmpty()) {
            binding?.actionButton?.visibility = View.GONE
        } else {
            binding?.actionButton?.visibility = View.VISIBLE
        }

        if (feedFragment.tokenAuth != null) {
            binding?.leftImage?.image?.let {
                GlideHelper.loadProfileImage(it, it.context, profileThumb, avatarText)
            }
            binding?.leftImage?.image?.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        }

        // An introType of exactly LOOK, case-sensitive, gives the looking-for phrase; any other
        // value, null included, gives the offering phrase.
        if (data.introType.equals("LOOK", false)) {
            binding?.titleText?.text = "${data.userId?.firstName} ${
                (context.getString(
                    R.string.IS_LOOKING_FOR
                ))
            }"
        } else {
            binding?.titleText?.text = "${data.userId?.firstName} ${
                (context.getString(
                    R.string.IS_OFFERING
                ))
            }"
        }

        // Both the header avatar and the profile thumbnail load the author's picture, with an
        // initials fallback built from the first name.
        binding?.mediaLayout?.avatar?.let {
            GlideHelper.loadProfileImage(it, it.context, data.userId?.profilePictures?.thumb,
                AppUtils.getInitialAvatarUrl(data.userId?.firstName.toString()))
        }

        binding?.profileThumbnail?.let {
            GlideHelper.loadProfileImage(it, it.context, data.userId?.profilePictures?.thumb,
                AppUtils.getInitialAvatarUrl(data.userId?.firstName.toString()))
        }

        // The template name comes from feedIntroductionTemplate under the CDN's feed/default
        // folder; the target receives the binding, item and adapter so the row can be updated once
        // the bitmap arrives.
        val imgPath =
            "${Store.cdnUrl}feed/default/${data.feedIntroductionTemplate}"
        val target = BackgroundBitmapTarget(binding, data, this)

        // Glide.with(context) ties this load to the adapter's context rather than to the row view.
        Glide.with(context)
            .asBitmap()
            .load(imgPath)
            .into(target)

        if (data.isLiked == true) {
            binding?.footerLayout?.rightIcon?.setColorFilter(
                HDSThemeColorHelper.getColorForKey(context, context.getString(R.string.ACCENT_COLOR))
            )
        } else {
            binding?.footerLayout?.rightIcon?.setColorFilter(
                HDSThemeColorHelper.getColorForKey(context, context.getString(R.string.PRIMARY_FONT_COLOR))
            )
        }

        // Clips the container's children to its outline, so they are drawn within a rounded
        // background's edges.
        binding?.introContainer?.clipToOutline = true

        // Intro rows use FeedItemClickListener numbers 0 to 3 and LeftImageClickListener 1.
        binding?.commentLayout?.setOnClickListener(FeedItemClickListener(this, data, 0))
        binding?.mediaLayout?.avatar?.setOnClickListener(FeedItemClickListener(this, data, 1))
        binding?.leftImage?.image?.setOnClickListener(LeftImageClickListener(this, 1))

        HDSThemeColorHelper.getThemeColor(
            context,
            context.getString(R.string.ACCENT_COLOR),
            40
        )

        binding?.footerLayout?.rightIcon?.setOnClickListener(FeedItemClickListener(data, this, 2))

        // The interested listener receives the binding, the adapter and the item.
        binding?.actionButton?.setOnClickListener(InterestedClickListener(binding, this, data))

        binding?.mediaLayout?.image?.setOnClickListener(FeedOptionsClickListener(this, binding, position, data))

        binding?.footerLayout?.subtitleView?.setOnClickListener(FeedItemClickListener(data, this, 3))
    }

    /**
     * Opens DelegateProfileBottomSheet for an attendee, passing 0, this class's simple name, an
     * empty string and the id, with a null id becoming empty. The result callback does nothing.
     * activity must be a non-null FragmentActivity, otherwise the cast throws before show runs.
     */
    fun openAttendeeSheet(attendeeId: String?) {
        val bundle = Bundle()

        bundle.putString("AttendeeId", attendeeId)

        val bottomSheetDialog = DelegateProfileBottomSheet.newInstance(
            0, FeedAdapter::class.java.simpleName,
            "", attendeeId.orEmpty()
        )
        bottomSheetDialog.callback = object : ActionToggleListener {

            override fun onResult(result: Any?) {
            }
        }
        bottomSheetDialog.show((activity as FragmentActivity).supportFragmentManager, DelegateProfileBottomSheet.TAG)
    }

    /**
     * Appends to items, adding nothing for null, without any notify call; the caller has to signal
     * the insertion, for example notifyItemRangeInserted from the old size, before the list shows
     * the new rows.
     */
    fun addItems(item: ArrayList<FeedsItem>?) {
        items.addAll(item ?: emptyList())
    }

    /**
     * Holder for the fallback view type; it keeps no binding and onBindViewHolder does not bind
     * it.
     */
    inner class EmptyViewHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Each holder keeps its binding typed by casting; the cast throws if onCreateViewHolder ever
     * pairs it with another binding class.
     */
    inner class TextViewHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        var binding: MentionBinding? = binding as MentionBinding?
    }

    inner class ImageViewHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        var binding: FeedBaseBinding? = binding as FeedBaseBinding?
    }

    inner class LinkViewHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        var binding: CommentItemBinding4? = binding as CommentItemBinding4?
    }

    inner class VideoViewHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        var binding: FeedBaseBinding? = binding as FeedBaseBinding?
    }

    inner class PollViewHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        @JvmField
        var binding: PostDetailBinding? = binding as PostDetailBinding?
    }

    inner class IntroViewHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        var binding: AbstractCommentBinding? = binding as AbstractCommentBinding?
    }

    inner class HeaderViewHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        var binding: AvatarItemBinding4? = binding as AvatarItemBinding4?
    }

    /**
     * Callback for mention taps in discussion, link, photo, video and intro text and in
     * closed-poll questions.
     */
    interface FeedItemListener {
        fun onMentionClicked(mentionData: MentionTextView.MentionData?)
    }
}
