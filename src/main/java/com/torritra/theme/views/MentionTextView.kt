/*
 * Renders a list of typed message blocks (mentions, plain text, line breaks and read-more or
 * read-less markers) as spannable text with clickable regions and linkified URLs. The constructor
 * applies colours, background and a per-event text locale from styled attributes and stored
 * preferences. setMentionText builds the full text and, when read more is enabled and the message
 * exceeds maxLength, a shorter collapsedText ending in a read-more marker. setTotalText later
 * builds totalText with a read-less marker, and MentionSpan instances switch the view between
 * these builders, which setMentionText resets on every call.
 */
package com.torritra.theme.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.text.util.Linkify
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.motion.widget.BackgroundDrawableBuilder
import androidx.core.widget.TextViewCompat
import com.torritra.amcoe2023.R
import com.torritra.application.TorritraApplicationClass
import com.torritra.di.Store
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.dorteRex.MetaBlocksResponse
import app.config.AppConfig
import com.google.firebase.crashlytics.FirebaseCrashlytics
import spans.MentionClickableSpan
import app.util.PreferenceStore
import util.TruncateTextHelper
import java.util.Locale

class MentionTextView : AppCompatTextView {
    /**
     * Invoked by MentionSpan for action 0; it may stay null, and mention taps then do nothing.
     */
    var mentionClickListener: OnMentionClickListener? = null
    fun setDrawableTintColor(color: Int) = TextViewCompat.setCompoundDrawableTintList(this, ColorStateList.valueOf(color))
    fun setLinkColor(linkTextColor: Int) = setLinkTextColor(linkTextColor)
    /**
     * Character threshold: compared with the message length to enable read more, caps
     * collapsedText, and is passed to TruncateTextHelper when there are no blocks.
     */
    var maxLength = 0
    private var readMoreEnabled = false
    /**
     * Own copy of the last blocks; the read-more marker is appended here, not to the caller's
     * list.
     */
    private var mentions: ArrayList<MetaBlocksResponse> = arrayListOf()
    /**
     * Expanded text ending in a read-less marker; emptied by setMentionText, then built once by
     * setTotalText and reused.
     */
    var totalText: SpannableStringBuilder = SpannableStringBuilder()
    /**
     * Truncated text ending in the read-more marker; non-empty only after setMentionText ran in
     * read-more mode.
     */
    var collapsedText: SpannableStringBuilder = SpannableStringBuilder()
    enum class TextTypes {
        MENTION,
        READ_MORE,
        READ_LESS,
        TEXT,
        BR
    }
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // LinkMovementMethod routes taps to the ClickableSpan and URLSpan objects in the text;
        // without it, mention and link taps are ignored.
        movementMethod = LinkMovementMethod.getInstance()
        // Values are read by raw index, so each number must match that attribute's position in
        // R.styleable.MentionTextView.
        val a = getContext().obtainStyledAttributes(attrs, R.styleable.MentionTextView, defStyleAttr, 0)
        var bgColor = a.getString(0)
        var textColor = a.getString(8)
        val defaultAlpha = a.getInt(10, 0)
        val bgBorderAlpha = a.getInt(1, 30)
        maxLength = a.getInt(3, 30)
        readMoreEnabled = a.getBoolean(7, false)
        val textMoreLess = a.getString(11)
        val bgApply = a.getBoolean(9, false)
        val strokeWidth = a.getDimension(2, resources.getDimension(R.dimen._500sdp))
        val selectedUnselectedEnable = a.getBoolean(15, false)
        val backgroundEnable = a.getBoolean(14, false)
        val contentColor = a.getString(12)
        val textColorTint = a.getString(4)
        val linkTextColor = a.getString(17)
        val textSelectedColor = a.getString(13)
        val textUnselectedColor = a.getString(16)
        setTag(R.id.TV_ENABLE_AUTO_LINK, a.getBoolean(5, false))
        a.recycle()
        // An existing background is recoloured to the theme primary colour, ignoring bgColor; only
        // shape, gradient and plain colour drawables are changed. Without a background, bgColor is
        // applied with white as fallback.
        if (background != null) {
            getContext()
            with(HDSThemeColorHelper) {
                val color = getColorForKey(getContext(), getContext().getString(R.string.PRIMARY_COLOR))
                if(background is ShapeDrawable) (background as ShapeDrawable).paint.color = color else if(background is GradientDrawable) (background as GradientDrawable).setColor(color) else if(background is ColorDrawable) (background as ColorDrawable).color = color
            }
        } else if(!bgColor.isNullOrEmpty())
            HDSThemeColorHelper.run {
                setBackgroundColor(getThemeColor(getContext(), bgColor, defaultColor = "#FFFFFF"))
            }

        if (!textColor.isNullOrEmpty()) {
            HDSThemeColorHelper.apply {
                setTextColor(getColorForKey(getContext(), textColor))
                setHintTextColor(getThemeColor(getContext(), textColor, 60, "#000000"))

                TextViewCompat.setCompoundDrawableTintList(
                    this@MentionTextView,
                    ColorStateList.valueOf(
                        this.getColorForKey(
                            getContext(),
                            if(textColorTint.isNullOrEmpty()) textColor else textColorTint
                        )
                    )
                )
            }
        }
        if (!linkTextColor.isNullOrEmpty()) {
            HDSThemeColorHelper.apply {
                setLinkColor(getColorForKey(getContext(), linkTextColor))
            }
        }
        // Colors for the selected, unselected and unchecked states
        if(selectedUnselectedEnable)
        {
            // ColorStateList uses the first row whose states match, so the selected colour must
            // stay first; the negated rows match when those states are absent.
            if(!textSelectedColor.isNullOrEmpty() && !textUnselectedColor.isNullOrEmpty()) {
                with(context){
                    setTextColor(ColorStateList(
                        arrayOf(
                            intArrayOf(android.R.attr.state_selected),
                            intArrayOf(-android.R.attr.state_empty),
                            intArrayOf(-android.R.attr.state_checked)
                        ),
                        intArrayOf(
                            HDSThemeColorHelper.getColorForKey(this, textSelectedColor),
                            HDSThemeColorHelper.getThemeColor(this, textUnselectedColor, 40),
                            HDSThemeColorHelper.getColorForKey(this, getString(R.string.ACCENT_COLOR))
                        )
                    ))
                }
            }else{
                with(context){
                    setTextColor(ColorStateList(
                        arrayOf(
                            intArrayOf(android.R.attr.state_selected),
                            intArrayOf(-android.R.attr.state_empty),
                            intArrayOf(-android.R.attr.state_checked)
                        ),
                        intArrayOf(
                            HDSThemeColorHelper.getColorForKey(this, getString(R.string.ACCENT_COLOR)),
                            HDSThemeColorHelper.getColorForKey(this, getString(R.string.PRIMARY_FONT_COLOR)),
                            HDSThemeColorHelper.getColorForKey(this, getString(R.string.ACCENT_COLOR))
                        )
                    ))
                }
            }
        }
        // Replaces any background set above; a missing bgColor or contentColor falls back to the
        // primary colour or primary font colour key.
        if (bgApply) {
            HDSThemeColorHelper.run {
                background = BackgroundDrawableBuilder.build(
                    getThemeColor(getContext(), if (bgColor.isNullOrEmpty()) getContext().getString(R.string.PRIMARY_COLOR) else bgColor, defaultAlpha),
                    strokeWidth,
                    1,
                    getThemeColor(getContext(), if (contentColor.isNullOrEmpty()) getContext().getString(R.string.PRIMARY_FONT_COLOR) else contentColor, bgBorderAlpha),
                    0
                )
            }
        }

        val eventId = AppConfig.eventId
        val appContext = TorritraApplicationClass.getAppContext()
        // The preference store is created here if it does not exist yet, so the locale lookup
        // below has preferences to read.
        if (PreferenceStore.instance == null) {
            PreferenceStore.instance = PreferenceStore()
            PreferenceStore.instance?.preferences = appContext.getSharedPreferences(
                "TORRITRA_APP_${appContext.getString(io.agora.rtc.R.string.app_name)}_${Store.preferenceSuffix}",
                Context.MODE_PRIVATE
            )
        }
        // Uses the language stored for the current event, defaulting to EN when the key or store
        // is missing.
        val eventLoc = (PreferenceStore.instance?.getString("LOCALE_BY_EVENT_$eventId", "EN") ?: "EN").run { Locale(this) }
        textLocale = eventLoc


        // Collapsed-text limit; replaces the value read from the attributes
        maxLength = 250
        mentions = arrayListOf()
        totalText = SpannableStringBuilder()
        collapsedText = SpannableStringBuilder()

    }
    /**
     * One clickable block: start and end are content offsets in the text the span was built for,
     * and type is the action code (0 mention, 1 read more, 2 read less).
     */
    class MentionData(
        val content: String,
        val start: Int,
        val end: Int,
        val type: Int,
        var response: MetaBlocksResponse,
        var disabled: Boolean
    )

    /**
     * With no blocks, the raw message goes to TruncateTextHelper, tinted with the tertiary font
     * colour only when highlighted; otherwise the message is used only for its length.
     */
    fun setMentionText(mentionsResponse: ArrayList<MetaBlocksResponse>, message: String, highlighted: Boolean = false) {
        this.highlighted=highlighted
        this.mentions.clear()
        this.mentions.addAll(mentionsResponse)
        if (mentionsResponse.isEmpty()) {
            var color: Int? = null
            if(highlighted) {
                println("Show messafe $message ans is highlighted - $highlightColor")
                color = HDSThemeColorHelper.getTertiaryFontColor(context)
            }
            TruncateTextHelper.setTruncatedText(context, message, this, maxLength, color)
        } else {
        mentions.apply {
            val length = message.length

            // Example: with maxLength 250 and read more enabled, a 300-character message gives a
            // collapsed view, while a 200-character one shows all blocks in full.
            val enableReadMore = (readMoreEnabled && length > maxLength)

            val builder = SpannableStringBuilder()
            collapsedText = SpannableStringBuilder()
            // Resetting totalText makes the next setTotalText rebuild it for these blocks instead
            // of reusing the previous message.
            totalText = SpannableStringBuilder()


            if (enableReadMore) {
                // Appended after the caller's blocks, so the marker is processed last and lands at
                // the end of collapsedText.
                add(MetaBlocksResponse(TextTypes.READ_MORE.name, getContext().getString(R.string.READ_MORE_WITH_DOT))) // READ MORE
            }


            forEachIndexed { index, metaBlocksResponse ->
                if (metaBlocksResponse.type == TextTypes.MENTION.name || metaBlocksResponse.type == TextTypes.READ_MORE.name || metaBlocksResponse.type == TextTypes.READ_LESS.name) {
                    metaBlocksResponse.run {

                        val action = when(type) {
                            MentionTextView.TextTypes.MENTION.name-> 0
                            MentionTextView.TextTypes.READ_MORE.name-> 1
                            MentionTextView.TextTypes.READ_LESS.name-> 2
                            else-> 3
                        }

                        // Offsets are taken before appending, so they enclose the content in
                        // builder without the trailing space.
                        val mentionData = MentionData(
                            content ?: "",
                            builder.length,
                            builder.length + (content?.length ?: 0),
                            action,
                            this,
                            meta?.isDisable ?: false
                        )
                        builder.append("${metaBlocksResponse.content} ")
                        // Blocks go into collapsedText only while it is below maxLength; the
                        // read-more marker is always added so the text can still be expanded.
                        if(enableReadMore) if((collapsedText.length < maxLength) || (metaBlocksResponse.type == TextTypes.READ_MORE.name))collapsedText.append("${metaBlocksResponse.content} ")
                        val spanner = MentionClickableSpan(
                            action,
                            this@MentionTextView,
                            mentionData,
                            this@apply,
                        )
                        // In read-more mode, mention spans are set only on collapsedText, and
                        // builder holds plain text for these blocks.
                        if(!enableReadMore) builder.setSpan(spanner, mentionData.start, mentionData.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        // The range covers the content and the trailing space just appended:
                        // collapsedText at length 10 plus "Ann " gives length 14 and a span from
                        // 10 to 14.
                        if(enableReadMore)   if((collapsedText.length < maxLength) || (metaBlocksResponse.type == TextTypes.READ_MORE.name))collapsedText.setSpan(spanner, collapsedText.length - (content?.length?.plus(1) ?: 0), collapsedText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                    } else {
                    // A line break only counts when it is not the last block
                    if (metaBlocksResponse.type == TextTypes.BR.name && index < size - 1) {
                        // This writes into the block object the caller passed in. In read-more
                        // mode a final BR is converted too, because the marker now follows it.
                        metaBlocksResponse.content = "\n"
                    }
                    // Linkifying the block alone gives URL spans with offsets local to the block,
                    // which are shifted below.
                    val spannableReadMore = SpannableString(metaBlocksResponse.content)
                    Linkify.addLinks(spannableReadMore, Linkify.ALL)
                    val span2 = spannableReadMore.getSpans(
                        0,
                        spannableReadMore.length,
                        URLSpan::class.java
                    )
                    // With a nonzero mask, Linkify first removes existing URLSpans, so each pass
                    // recomputes links over the text so far before the new block's spans are
                    // copied in.
                    Linkify.addLinks(builder, Linkify.ALL)
                    // Example: builder at length 20 and a link at 4..15 in the block gives a span
                    // at 24..35.
                    val builderOffset = builder.length
                    builder.append(metaBlocksResponse.content)

                        val collapsedOffset = collapsedText.length
                        if (enableReadMore) {
                            Linkify.addLinks(collapsedText, Linkify.ALL)
                            if (collapsedText.length < maxLength) {
                                if (collapsedText.length + (if(metaBlocksResponse.content.isNullOrEmpty()) 0 else metaBlocksResponse.content?.length ?: 0) < maxLength) {
                                    collapsedText.append(metaBlocksResponse.content)
                                } else if (maxLength - collapsedText.length < (metaBlocksResponse.content?.length
                                        ?: 0) && !(metaBlocksResponse.content.isNullOrEmpty())
                                ) {
                                    // Example: maxLength 250, collapsedText at 240 and a
                                    // 30-character block appends the first 10 characters, reaching
                                    // exactly 250.
                                    val lenght = maxLength - collapsedText.length
                                    val text = metaBlocksResponse.content?.substring(0, lenght)
                                    collapsedText.append(text)
                                } else {
                                    // Reached only when the block exactly fills the remaining
                                    // room, e.g. 240 plus 10 characters with maxLength 250.
                                    collapsedText.append(metaBlocksResponse.content)
                                }

                            }

                        }

                        for (s in span2) {
                            // A link copied onto collapsedText can lie past truncated or skipped
                            // text; setSpan then throws, the error is logged and reported, and the
                            // loop goes on. The builder span, set first, is kept.
                            try {
                                val start: Int = spannableReadMore.getSpanStart(s)
                                val end: Int = spannableReadMore.getSpanEnd(s)
                                builder.setSpan(s, builderOffset + start, builderOffset + end, 0)
                                if(enableReadMore)  collapsedText.setSpan(s, collapsedOffset + start, collapsedOffset + end, 0)
                            }catch (exception: Exception)
                            {
                                exception.printStackTrace()
                                FirebaseCrashlytics.getInstance().recordException(exception)
                            }

                        }
            }
            }

            if (enableReadMore) {
                setText(collapsedText)
            } else {
                setText(builder)
            }
        }
        }
    }


    /**
     * Read by MentionSpan to draw non-disabled spans in the tertiary font colour instead of the
     * accent colour.
     */
    var highlighted = false
    fun setOnMentionClickListener(mentionClickListener: OnMentionClickListener) {
        this.mentionClickListener = mentionClickListener
    }

    /**
     * Does nothing unless setMentionText built a collapsed form.
     */
    fun setReadLessText() {
        if (collapsedText.isNotEmpty()) setText(collapsedText)
    }
    /**
     * Builds the expanded text only on the first call after setMentionText. readMoreText goes to
     * every MentionSpan, so read less shows it. A READ_LESS block is appended to the caller's own
     * list, and READ_MORE blocks are skipped.
     */
    fun setTotalText(mentionsResponse: ArrayList<MetaBlocksResponse>, readMoreText: SpannableStringBuilder) {
        if (totalText.length > 0) {
            setText(totalText)
        } else {
            mentionsResponse.add(
                MetaBlocksResponse(
                    TextTypes.READ_LESS.name,
                    getContext().getString(R.string.READ_LESS)
                )
            )
            mentionsResponse.forEach { metaBlocksResponse ->
                if (metaBlocksResponse.type == TextTypes.MENTION.name || metaBlocksResponse.type == TextTypes.READ_LESS.name) {
                    metaBlocksResponse.run {
                        // Only MENTION and READ_LESS blocks reach this point, so only the 0 and 2
                        // branches are taken.
                        val action = when {
                            metaBlocksResponse.type ==  TextTypes.MENTION.name -> {
                                0
                            }

                            metaBlocksResponse.type ==  TextTypes.READ_MORE.name -> {
                                1
                            }

                            metaBlocksResponse.type ==  TextTypes.READ_LESS.name -> {
                                2
                            }

                            else -> {
                                3
                            }
                        }
                        // start and end use the untrimmed content length, while the span below
                        // uses the trimmed length.
                        val mentionData = MentionData(
                            content ?: "",
                            totalText.length,
                            totalText.length + (content?.length ?: 0),
                            action,
                            this,
                            meta?.isDisable ?: false
                        )
                        totalText.append("${metaBlocksResponse.content?.trim()} ")
                        val clickableSpan: ClickableSpan? = MentionSpan(action, this@MentionTextView, readMoreText, mentionData)
                        // The span runs from the start of the trimmed content to the end,
                        // including the trailing space: "Hi " plus "Bob " gives length 7, trimmed
                        // length 6, so the span is 3..7.
                        totalText.setSpan(clickableSpan, totalText.trimEnd().length - (metaBlocksResponse.content?.trim()?.length?:0), totalText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                } else if (metaBlocksResponse.type != TextTypes.READ_MORE.name) {
                    // Plain-text and line-break blocks are appended whole, with their links
                    // shifted by textOffset.
                    val spannableReadMore = SpannableString(metaBlocksResponse.content)
                    Linkify.addLinks(spannableReadMore, Linkify.ALL)
                    val span2: Array<URLSpan> = spannableReadMore.getSpans(0, metaBlocksResponse.content?.length?:0, URLSpan::class.java)
                    Linkify.addLinks(totalText, Linkify.ALL)
                    val textOffset = totalText.length
                    totalText.append(metaBlocksResponse.content)
                    for (s in span2) {
                        val start: Int = spannableReadMore.getSpanStart(s)
                        val end: Int = spannableReadMore.getSpanEnd(s)
                        totalText.setSpan(s, textOffset + start, textOffset + end, 0)
                    }
                }
            }
            setText(totalText)
        }
    }

    /**
     * Receives the data of a tapped mention from MentionSpan.
     */
    interface OnMentionClickListener {
        fun onMentionClick(mentionData: MentionData)
    }

}
