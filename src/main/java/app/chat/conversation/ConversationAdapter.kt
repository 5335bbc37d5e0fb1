/*
 * Renders a list of ConversationItem messages in a RecyclerView, choosing one of four layouts from
 * each item's localMessageType. onCreateViewHolder inflates the binding for that type.
 * onBindViewHolder first calls bindSenderLayout for every holder kind, which places the bubble by
 * selfSender, loads the avatar and decides whether to show the date header, and then styles
 * document and text rows further. Text rows switch between a GIF with a capped caption, a large
 * bubble-less emoji-only line and a themed bubble. All lookups read the shared messages list by
 * adapter position, and the three constructor callbacks report long presses, avatar taps and the
 * binding of the final row.
 */
package app.chat.conversation

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.motion.widget.BackgroundDrawableBuilder
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.torritra.amcoe2023.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.chat.ConversationItem
import com.torritra.utils.GlideHelper

import app.databinding.AvatarBinding2
import app.databinding.ExhibitorCardBinding2
import app.databinding.GiphyItemBinding
import app.databinding.SpeakerItemBinding

import app.util.AppUtils
import app.util.DateFormatter

/**
 * Holds a reference to messages and indexes it directly on every bind and click, so the list must
 * match what RecyclerView was last told about its size and order. messageMatcher's Boolean result
 * becomes the long-click result, onPositionSelected receives an adapter position, and
 * onMessageBound receives the last item.
 */
class ConversationAdapter(
    var context: Context,
    var messages: List<ConversationItem>,
    private val messageMatcher: (ConversationItem) -> Boolean,
    private val onMessageBound: (ConversationItem) -> Unit,
    private val onPositionSelected: (Int) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Overwritten from DateFormatter at the start of every bind, so each row uses whatever time
     * format DateFormatter returns when that row is bound.
     */
    var timeFormat = ""
    override fun getItemCount(): Int = messages.size
    /**
     * A null localMessageType becomes 0, which onCreateViewHolder sends to its else branch along
     * with every other type except 1, 2 and 3.
     */
    override fun getItemViewType(position: Int): Int =
        messages[position].localMessageType ?: 0

    /**
     * Binds one row by reading the item at holder.adapterPosition, dispatching on the holder's
     * class, then wiring the long press and the last-row callback.
     */
    @SuppressLint("LogNotTimber")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        timeFormat = DateFormatter.getTimeFormat(context)
        // Every later lookup in this method, including the neighbour checks in bindSenderLayout,
        // uses holder.adapterPosition rather than the position argument.
        val messageData: ConversationItem = messages[holder.adapterPosition]
        // True only when this item is from someone else, is not the last item, and the next item's
        // selfSender is also false; a next item with a null selfSender does not match.
        val isFirstMessage = messageData.selfSender == false &&
                holder.adapterPosition < messages.size.minus(1) &&
                messages[holder.adapterPosition + 1].selfSender == messageData.selfSender
        // Each holder exposes a nullable binding, so a null binding skips all styling for that row
        // apart from the long press and the last-row check.
        when (holder) {
            is ImageMessageViewHolder -> {
                val binding = holder.binding
                binding?.let {
                    // ImageMessageViewHolder gets only the shared layout: subtitleText shows the
                    // time colour and titleText serves as the date header.
                    bindSenderLayout(
                        senderChatContainer = it.rootContainer,
                        message = messageData,
                        senderIcon = it.avatarImage,
                        senderMessageTime = it.subtitleText,
                        senderMsg = it.titleText,
                        position = holder.adapterPosition
                    )
                }
            }

            is VideoMessageViewHolder -> {
                holder.binding?.let {
                    // VideoMessageViewHolder gets only the shared layout: captionText serves as
                    // the date header.
                    bindSenderLayout(
                        senderChatContainer = it.mainLayout,
                        message = messageData,
                        senderIcon = it.avatarImage,
                        senderMessageTime = it.subtitleText,
                        senderMsg = it.captionText,
                        position = holder.adapterPosition
                    )
                }
            }

            is DocumentMessageViewHolder -> {
                holder.binding?.let {
                    // DocumentMessageViewHolder gets the shared layout first, and then its own
                    // text, icon tints and bubble below.
                    bindSenderLayout(
                        senderChatContainer = it.linearLayout,
                        message = messageData,
                        senderIcon = it.avatarView,
                        senderMessageTime = it.captionTwo,
                        senderMsg = it.captionOne,
                        position = holder.adapterPosition
                    )
                    it.bodyText?.text = messageData.info
                    // Both icons are tinted white on the user's own messages and black otherwise;
                    // a null selfSender counts as another sender's message.
                    it.roundishImageOne?.setColorFilter(
                        ContextCompat.getColor(
                            context,
                            if (messageData.selfSender == true) R.color.white else R.color.black
                        )
                    )
                    it.roundishImageTwo?.setColorFilter(
                        ContextCompat.getColor(
                            context,
                            if (messageData.selfSender == true) R.color.white else R.color.black
                        )
                    )

                    if (messageData.selfSender == true) {
                        it.bodyText?.setTextColor(context.resources.getColor(R.color.white))
                        // The background is replaced on every bind, so a recycled holder never
                        // keeps the previous row's tinted drawable.
                        it.frameLayout?.background = ContextCompat.getDrawable(
                            context,
                            R.drawable.shape_self_chat_container
                        )
                        val color = HDSThemeColorHelper.getAccentColor(
                            context,
                            0
                        )
                        // Tint the container background according to its drawable type
                        val drawable: Drawable? = it.frameLayout!!.background
                        // Only these three drawable types receive the accent colour, and a
                        // drawable of any other type keeps its own colour. The GradientDrawable
                        // branch also sets a 1 px transparent stroke, so any outline in the shape
                        // does not show.
                        when (drawable) {
                            is ShapeDrawable -> {
                                drawable.getPaint().setColor(color)
                            }

                            is GradientDrawable -> {
                                drawable.setColor(color)
                                drawable.setStroke(1, Color.TRANSPARENT)
                            }

                            is ColorDrawable -> {
                                drawable.setColor(color)
                            }
                        }
                    } else {
                        // Messages from other senders get the opposite-side shape, tinted with the
                        // theme colour looked up by the PRIMARY_FONT_COLOR key.
                        it.frameLayout?.background = ContextCompat.getDrawable(
                            context,
                            R.drawable.shape_opposite_chat_container
                        )
                        it.frameLayout?.background?.setTint(
                            HDSThemeColorHelper.getThemeColor(
                                context,
                                context.getString(R.string.PRIMARY_FONT_COLOR),
                                25
                            )
                        )
                        it.bodyText?.setTextColor(context.resources.getColor(R.color.black))
                    }
                }
            }

            is TextMessageViewHolder -> {
                val binding = holder.binding
                binding?.let {
                    // Changes the existing params in place. If parentLayout has no layout params
                    // yet, its width is left as it is.
                    binding.parentLayout?.layoutParams?.let { layout ->
                        layout.width = ViewGroup.LayoutParams.MATCH_PARENT
                    }
                    // The position is read when the avatar is tapped, not when the row is bound,
                    // so it reflects any moves since binding.
                    binding.avatarView?.setOnClickListener {
                        onPositionSelected(holder.adapterPosition)
                    }
                    // For text rows, tvReadMoreBioText is the time view and tvFindNoObject is the
                    // date header.
                    bindSenderLayout(
                        senderChatContainer = it.containerLayout,
                        message = messageData,
                        senderIcon = it.avatarView,
                        senderMessageTime = it.tvReadMoreBioText,
                        senderMsg = it.tvFindNoObject,
                        position = holder.adapterPosition
                    )
                    // A row counts as a GIF only when mediaId and mediaProvider are both non-empty
                    // and the provider equals the GIPHY string, ignoring case. The same test is
                    // repeated below as isGif.
                    if (!messageData.mediaId.isNullOrEmpty() && !messageData.mediaProvider.isNullOrEmpty() &&
                        messageData.mediaProvider.equals(context.getString(R.string.GIPHY), true)
                    ) {
                        binding.progressBar?.run {
                            // MULTIPLY blends the spinner's own colours with the primary font
                            // colour.
                            indeterminateDrawable?.setColorFilter(
                                HDSThemeColorHelper.getPrimaryFontColor(
                                    context
                                ), PorterDuff.Mode.MULTIPLY
                            )
                        }
                        // The progress bar is made visible together with the GIF, which covers it
                        // once shown.
                        binding.progressBar?.visibility = View.VISIBLE
                        binding.gifView?.setMediaWithId(messageData.mediaId)
                        binding.gifView?.visibility = View.VISIBLE
                        binding.gifView?.setBackgroundVisible(false)
                        // Converts 170 dp to pixels to cap the caption width under a GIF. For
                        // example, at a density of 3.0 the cap is 510 px.
                        val maxGif = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            170f,
                            context.resources.getDisplayMetrics()
                        )
                        binding.tvReadMoreBioBottom?.maxWidth = maxGif.toInt()
                    } else {
                        // A shadow radius of 0 removes any shadow layer from the time text.
                        binding.tvReadMoreBioText?.setShadowLayer(0F, 0F, 0F, Color.BLACK)
                        // The screen's pixel width is passed in as a dp value, so the cap scales
                        // by density. For example, 1080 px at a density of 2.625 gives 2835 px.
                        val maxTextSize = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            context.resources.displayMetrics.widthPixels.toFloat(),
                            context.resources.displayMetrics
                        )
                        // Both views are hidden here because a recycled holder may still show a
                        // GIF from an earlier row.
                        binding.gifView?.visibility = View.GONE
                        binding.progressBar?.visibility = View.GONE
                        binding.tvReadMoreBioBottom?.maxWidth = maxTextSize.toInt()
                    }
                    // Holds the result of AppUtils.isEmojiOnly on the trimmed text, or null when
                    // info is null; null is treated like false in the check below.
                    val isShortText = messageData.info?.trim()?.toString()?.let {
                        AppUtils.isEmojiOnly(
                            it.trim().toString()
                        )
                    }
                    val isGif =
                        !messageData.mediaId.isNullOrEmpty() && !messageData.mediaProvider.isNullOrEmpty() &&
                                messageData.mediaProvider.equals(context.getString(R.string.GIPHY), true)
                    // This cast needs tvReadMoreBioBottom to sit directly inside a LinearLayout.
                    val params = binding.tvReadMoreBioBottom?.layoutParams as LinearLayout.LayoutParams

                    // Whitespace-only text trims to length 0, so it hides the text view just like
                    // null text.
                    if ((messageData.info?.trim()?.toString()?.length ?: 0) > 0) {
                        binding.tvReadMoreBioBottom.text = messageData.info
                        binding.tvReadMoreBioBottom.visibility = View.VISIBLE
                        // The frame gets 25 rounded top corners and square bottom corners whenever
                        // there is text.
                        binding.roundedFrame.bottomRightCornerRadius = 0f
                        binding.roundedFrame.bottomLeftCornerRadius = 0f
                        binding.roundedFrame.topLeftCornerRadius = 25f
                        binding.roundedFrame.topRightCornerRadius = 25f
                        // Short text without a GIF is shown large and without a bubble
                        if (isShortText == true && !isGif) {
                            // Emoji-only rows without a GIF drop the bubble background, use 30 sp
                            // text and follow the sender's side: END for the user's own messages,
                            // START otherwise.
                            binding.tvReadMoreBioBottom.textSize = 30f
                            binding.bodyLayout.setBackground(null)
                            binding.bodyLayout.background?.clearColorFilter()
                            binding.tvReadMoreBioText.setTextColor(Color.BLACK)
                            if (messageData.selfSender == true) {
                                binding.tvReadMoreBioBottom.gravity = GravityCompat.END
                            } else {
                                binding.tvReadMoreBioBottom.gravity = GravityCompat.START
                            }
                            // The 40sdp end margin and zero bottom margin apply only to emoji-only
                            // rows. The other branch resets both, so recycled holders do not keep
                            // them.
                            params.marginEnd =
                                context.resources.getDimension(R.dimen._40sdp).toInt()
                            params.bottomMargin = 0
                        } else {
                            // Normal bubbles go back to 15 sp start-aligned text with an 8sdp
                            // bottom margin.
                            params.marginEnd = 0
                            params.bottomMargin =
                                context.resources.getDimension(R.dimen._8sdp).toInt()
                            binding.tvReadMoreBioBottom.textSize = 15f
                            binding.tvReadMoreBioBottom.gravity = GravityCompat.START
                            if (messageData.selfSender == true) {
                                // Text, links and time on the user's own messages all use the
                                // TERTIARY_FONT_COLOR key; setLinkColor takes the key string
                                // rather than a resolved colour.
                                binding.tvReadMoreBioBottom.setTextColor(
                                    HDSThemeColorHelper.getColorForKey(
                                        context,
                                        context.resources.getString(R.string.TERTIARY_FONT_COLOR)
                                    )
                                )
                                binding.tvReadMoreBioBottom.setLinkColor(
                                    context.resources.getString(R.string.TERTIARY_FONT_COLOR)
                                )
                                binding.tvReadMoreBioText.setTextColor(
                                    HDSThemeColorHelper.getColorForKey(
                                        context,
                                        context.resources.getString(R.string.TERTIARY_FONT_COLOR)
                                    )
                                )
                                // A fresh drawable is fetched on every bind before tinting, so the
                                // colour is applied to this row's background.
                                binding.bodyLayout.background =
                                    ContextCompat.getDrawable(
                                        context,
                                        R.drawable.shape_self_chat_container
                                    )
                                val color = HDSThemeColorHelper.getColorForKey(
                                    context,
                                    context.resources.getString(R.string.ACCENT_COLOR)
                                )
                                // Tint the bubble background according to its drawable type
                                val drawable: Drawable? = binding.bodyLayout!!.background
                                // Same three-way tint as the document row, here with the colour
                                // looked up by the ACCENT_COLOR key.
                                when (drawable) {
                                    is ShapeDrawable -> {
                                        drawable.getPaint().setColor(color)
                                    }

                                    is GradientDrawable -> {
                                        drawable.setColor(color)
                                        drawable.setStroke(1, Color.TRANSPARENT)
                                    }

                                    is ColorDrawable -> {
                                        (drawable as ColorDrawable).setColor(color)
                                    }
                                }
                            } else {
                                // Other senders' body text uses SECONDARY_FONT_COLOR_BODY_20,
                                // while links and time use SECONDARY_FONT_COLOR_GHOST_45.
                                binding.tvReadMoreBioBottom.setTextColor(
                                    HDSThemeColorHelper.getColorForKey(
                                        context,
                                        context.resources.getString(R.string.SECONDARY_FONT_COLOR_BODY_20)
                                    )
                                )
                                binding.tvReadMoreBioBottom.setLinkColor(
                                    context.resources.getString(R.string.SECONDARY_FONT_COLOR_GHOST_45)
                                )
                                binding.tvReadMoreBioText.setTextColor(
                                    HDSThemeColorHelper.getColorForKey(
                                        context,
                                        context.resources.getString(R.string.SECONDARY_FONT_COLOR_GHOST_45)
                                    )
                                )
                                binding.bodyLayout.background =
                                    ContextCompat.getDrawable(
                                        context,
                                        R.drawable.shape_opposite_chat_container
                                    )
                                // The opposite-side bubble is tinted with the colour for the
                                // ACCENT_COLOR_PRESSED_10 key, the same key used for the date
                                // header.
                                binding.bodyLayout.background?.setTint(
                                    HDSThemeColorHelper.getColorForKey(
                                        context,
                                        context.resources.getString(R.string.ACCENT_COLOR_PRESSED_10)
                                    )
                                )
                            }
                        }
                    } else {
                        // With no text, only the visibility changes; margins, text size and bubble
                        // background keep whatever the holder last had.
                        binding.tvReadMoreBioBottom.visibility = View.GONE
                    }

                    // A null createdAt is formatted as time 0L rather than skipped, so the time
                    // view always receives text.
                    binding.tvReadMoreBioText?.text = DateFormatter.formatDate(
                        messageData.createdAt?.time ?: 0L,
                        timeFormat,
                        context
                    )
                }
            }
        }
        // A long press on a message opens its options (messageMatcher shows ChatOptionsBottomSheet).
        holder.itemView.setOnLongClickListener { messageMatcher(messages[holder.adapterPosition]) }
        // Notify once the last message has been bound
        if (holder.adapterPosition == messages.size.minus(1)) {
            // Runs each time the last row is bound, including rebinds after scrolling back to it,
            // not only on the first display.
            onMessageBound.invoke(messageData)
        }
    }

    /**
     * Each holder casts the generic binding to its concrete type when constructed, so passing a
     * binding of another type throws ClassCastException there. onCreateViewHolder always pairs
     * them correctly.
     */
    inner class TextMessageViewHolder(binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var binding: GiphyItemBinding? = binding as GiphyItemBinding?
    }

    inner class ImageMessageViewHolder(binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var binding: AvatarBinding2? = binding as AvatarBinding2?
    }

    inner class VideoMessageViewHolder(binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var binding: SpeakerItemBinding? = binding as SpeakerItemBinding?
    }

    inner class DocumentMessageViewHolder(binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var binding: ExhibitorCardBinding2? = binding as ExhibitorCardBinding2?
    }

    /**
     * Types 1, 2 and 3 map to the text, image and video holders; 0, null and any unknown type fall
     * through to DocumentMessageViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each binding is inflated without a parent, so the root view has no parent attached at
        // inflation time.
        val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
        when (viewType) {
            2 -> {
                val chatBinding: AvatarBinding2 = AvatarBinding2.inflate(layoutInflater)
                return ImageMessageViewHolder(chatBinding)
            }

            3 -> {
                val chatBinding: SpeakerItemBinding = SpeakerItemBinding.inflate(layoutInflater)
                return VideoMessageViewHolder(chatBinding)
            }

            1 -> {
                val chatBinding: GiphyItemBinding = GiphyItemBinding.inflate(layoutInflater)
                return TextMessageViewHolder(chatBinding)
            }

            else -> {
                val chatBinding: ExhibitorCardBinding2 = ExhibitorCardBinding2.inflate(layoutInflater)
                return DocumentMessageViewHolder(chatBinding)
            }
        }
    }

    /**
     * Aligns the message container by sender, loads the sender's avatar and
     * shows the date header when the date differs from the next message.
     */
    private fun bindSenderLayout(
        senderChatContainer: LinearLayout?,
        message: ConversationItem,
        senderIcon: ImageView?,
        senderMessageTime: AppCompatTextView?,
        senderMsg: TextView?,
        position: Int,
    ) {
        // A 70sdp gap is kept on the side away from the bubble: the end side for other senders and
        // the start side for the user's own messages.
        val avatarViewWidth: Int
        val msgOffset: Int
        // The container's parent must be a RelativeLayout; a null container or any other parent
        // type makes this cast throw.
        var chatMessageParams = senderChatContainer?.layoutParams as RelativeLayout.LayoutParams
        avatarViewWidth = context.resources.getDimension(R.dimen._70sdp).toInt()
        // Margins, width and both alignment rules are cleared first because the holder may have
        // been bound for the opposite sender before.
        chatMessageParams.setMargins(0, 0, 0, 0)
        chatMessageParams.width = RelativeLayout.LayoutParams.WRAP_CONTENT
        chatMessageParams.removeRule(RelativeLayout.ALIGN_PARENT_START)
        chatMessageParams.removeRule(RelativeLayout.ALIGN_PARENT_END)
        senderIcon?.visibility = View.GONE
        // Any selfSender that is not true, including null, is treated as another sender and shown
        // on the start side with an avatar.
        if (message.selfSender != true) {
            senderIcon?.visibility = View.VISIBLE
            // A missing first name becomes an empty string before it is passed to
            // AppUtils.getInitialAvatarUrl. The resulting initials URL is passed to GlideHelper
            // together with the sender's thumb picture.
            val name = message.sender?.firstName ?: ""
            val avatarUrl = AppUtils.getInitialAvatarUrl(name)
            senderIcon?.let {
                GlideHelper.loadProfileImage(
                    it,
                    it.context,
                    message.sender?.profilePictures?.thumb,
                    avatarUrl
                )
            }
            // Other senders' containers span the full width minus the 70sdp end margin, while the
            // user's own containers wrap their content and sit at the end.
            chatMessageParams.width = RelativeLayout.LayoutParams.MATCH_PARENT
            msgOffset = avatarViewWidth * 1
            chatMessageParams.setMargins(0, 0, msgOffset, 0)
            chatMessageParams.addRule(RelativeLayout.ALIGN_PARENT_START)
            senderMessageTime?.setTextColor(HDSThemeColorHelper.getPrimaryFontColor(context))
        } else {
            chatMessageParams.width = RelativeLayout.LayoutParams.WRAP_CONTENT
            msgOffset = avatarViewWidth * 1
            chatMessageParams.setMargins(msgOffset, 0, 0, 0)
            chatMessageParams.addRule(RelativeLayout.ALIGN_PARENT_END)
            senderMessageTime?.setTextColor(HDSThemeColorHelper.getTertiaryFontColor(context))
            senderIcon?.visibility = View.GONE
        }
        // The date header starts hidden on every bind and is shown only by the checks below.
        senderMsg?.visibility = View.GONE
        val color: Int = HDSThemeColorHelper.getColorForKey(
            context,
            context.getString(R.string.ACCENT_COLOR_PRESSED_10)
        )
        val borderColor: Int = HDSThemeColorHelper.getColorForKey(
            context,
            context.getString(R.string.ACCENT_COLOR_PRESSED_10)
        )
        // The header background uses the ACCENT_COLOR_PRESSED_10 colour for both the fill and
        // border arguments, together with an 8sdp dimension.
        val drawable =
            BackgroundDrawableBuilder.build(
                color,
                context.resources.getDimension(R.dimen._8sdp),
                0,
                borderColor,
                0
            )
        senderMsg?.background = drawable

        // Dates are compared as formatted day strings, so times on the same day match. For
        // example, if items 4 and 5 format to different days, item 4 shows its own date while item
        // 5 is judged against item 6.
        if (position < messages.size.minus(1)) {
            val nextMessageDate: String = DateFormatter.formatDate(
                context, messages[position.plus(1)].createdAt,
                "MMM dd, yyyy"
            )
            val messageDate: String = DateFormatter.formatDate(
                context, messages[position].createdAt,
                "MMM dd, yyyy"
            )
            if (messageDate != nextMessageDate) {
                senderMsg?.visibility = View.VISIBLE
                senderMsg?.text = messageDate
            }
        } else {
            // The last item has no next item to compare with, so it always shows its date.
            val messageDate: String = DateFormatter.formatDate(
                context, messages[position].createdAt,
                "MMM dd, yyyy"
            )
            senderMsg?.visibility = View.VISIBLE
            senderMsg?.text = messageDate
        }
        // Reassigning the changed params makes the container pick up the new width, margins and
        // rules.
        senderChatContainer?.layoutParams = chatMessageParams
    }
}
