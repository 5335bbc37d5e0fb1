/*
 * Binds the user's schedule list into session cards, with one card per ScheduleAgendaItem. Each
 * bind fills in the room caption, the time range, a date header, the banner, the speakers and the
 * CEP action, then hands the card to updateSessionState to show its ended, upcoming or live
 * status. Upcoming cards get a SessionCountdownTimer, kept in countdownTimers by row binding. Any
 * older timer for that binding is cancelled first, so a recycled card has at most one timer
 * running.
 */
package app.schedule

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.motion.widget.BackgroundDrawableBuilder
import androidx.recyclerview.widget.RecyclerView
import app.click.ClickActionHandler
import app.config.AppConfig
import app.databinding.BaseTextBinding
import app.databinding.ContentDetailBinding
import app.feed2.ItemClickListener
import app.session3.ThemeColorResolver
import app.ui.adapters.AgendaAdapter
import app.ui.adapters.SpeakersAdapter
import app.util.AppUtils
import app.util.DateFormatter
import app.util.PreferenceStore
import com.torritra.amcoe2023.R
import com.torritra.di.Store
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.mysession.ScheduleAgendaItem
import com.torritra.models.session.AgendaItemItem
import com.torritra.utils.GlideHelper
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.text.HtmlCompat
import androidx.appcompat.content.res.AppCompatResources
import timing.SessionTimerConfig
import java.util.Calendar
import java.util.Date
import java.util.Locale
import app.ui.common.AppNameBuilder
import app.ui.common.PreferenceFactory

/**
 * Null entries in the list skip all content binding but still get the row click listener; the
 * activity supplies resources and the preference store, and the context is used for inflation and
 * date formatting.
 */
class MySessionsAdapter(
    val myScheduleSessionList: List<ScheduleAgendaItem?>,
    @JvmField
    val activity: Activity,
    val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Points at the most recently inflated session row only; it is overwritten on every
     * onCreateViewHolder, so it does not identify any particular row.
     */
    var sessionBinding: ContentDetailBinding? = null
    /**
     * Stays null in practice, since getItemViewType never returns 1.
     */
    var dateBinding: BaseTextBinding? = null
    /**
     * Re-read at the start of every bind, so a changed time format applies to rows bound
     * afterwards.
     */
    var timeZone: String = ""
    /**
     * Keyed by the row binding rather than by the item, because RecyclerView reuses bindings for
     * different positions.
     */
    private val countdownTimers = HashMap<ContentDetailBinding, SessionCountdownTimer>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 1) {
            dateBinding = BaseTextBinding.inflate(LayoutInflater.from(context), parent, false)
            return DateTitleViewHolder(dateBinding!!)
        }
        sessionBinding = ContentDetailBinding.inflate(LayoutInflater.from(context), parent, false)
        return SessionViewHolder(sessionBinding!!)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Must run before the time range below, which formats with this pattern.
        timeZone = DateFormatter.getTimeFormat(context)
        val item = myScheduleSessionList[position]
        if (item != null) {
            // The cast holds because getItemViewType always returns 2, which makes
            // onCreateViewHolder build a SessionViewHolder.
            val viewHolder = holder as SessionViewHolder
            // Lazily create the shared preference store.
            if (PreferenceStore.instance == null) {
                PreferenceStore.instance = PreferenceStore()
                val newStore = PreferenceStore.instance
                if (newStore != null) {
                    // The preferences name is this prefix plus the app name appended with '_'
                    // separators.
                    val prefsNameBuilder = StringBuilder("TORRITRA_APP_")
                    AppNameBuilder.appendAppName(activity, io.agora.rtc.R.string.app_name, prefsNameBuilder, '_')
                    newStore.preferences = PreferenceFactory.create(prefsNameBuilder, Store.defaultEventType, activity, 0)
                }
            }
            // The room row is shown only when three things hold: IS_ON_SITE is true (it defaults
            // to false when unset), the event is hybrid or in-person, and the location is
            // non-empty. Every other case hides the row, so a recycled card never keeps a previous
            // room.
            if (PreferenceStore.instance != null && PreferenceStore.instance!!.getBoolean("IS_ON_SITE", false)) {
                if (AppUtils.isHybridEvent(activity) || AppUtils.isInPersonEvent(activity)) {
                    if (item.location != null && !item.location!!.isEmpty()) {
                        viewHolder.binding.actionRow?.setVisibility(View.VISIBLE)
                        viewHolder.binding.roomCaption?.setText(item.location)
                    } else {
                        viewHolder.binding.actionRow?.setVisibility(View.GONE)
                    }
                } else {
                    viewHolder.binding.actionRow?.setVisibility(View.GONE)
                }
            } else {
                viewHolder.binding.actionRow?.setVisibility(View.GONE)
            }
            if (item.name != null && !item.name!!.isEmpty()) {
                // The name may hold HTML; the conversion keeps only the plain text, so tags are
                // dropped and entities decoded.
                viewHolder.binding.addressTitle.setText(
                    HtmlCompat.fromHtml(
                        item.name.toString(),
                        0
                    ).toString()
                )
            } else {
                viewHolder.binding.addressTitle.setText("")
            }
            val startMill = item.startTimeMilli
            val endMill = item.endTimeMilli
            // Both ends are formatted with timeZone and joined, then lowercased; for example
            // "10:00 AM" and "11:00 AM" become "10:00 am - 11:00 am".
            if (startMill != null && !startMill.isEmpty() && endMill != null) {
                viewHolder.binding.fullScreenIcon.setVisibility(View.VISIBLE)
                viewHolder.binding.nameCaption
                    .setText(
                        (DateFormatter.formatDate(
                                java.lang.Long.valueOf(startMill),
                                timeZone,
                                context
                            ) +
                            " - " +
                            DateFormatter.formatDate(
                                java.lang.Long.valueOf(endMill),
                                timeZone,
                                context
                            ))
                            .lowercase(Locale.getDefault())
                    )
            } else {
                viewHolder.binding.fullScreenIcon.setVisibility(View.GONE)
                viewHolder.binding.nameCaption.setText("")
            }
            // Stays empty when there is no start time, and that empty value is what the header
            // comparison below sees.
            var dateTitle = ""
            if (startMill != null && !startMill.isEmpty()) {
                dateTitle = DateFormatter.formatDate(
                    startMill.toLong(), "d MMM, yyyy",
                    context
                )
                viewHolder.binding.overlay.visibility = View.VISIBLE
                viewHolder.binding.nameTitle.setText(dateTitle)
            } else {
                viewHolder.binding.nameTitle.setText("")
            }
            // Show the date header only when it differs from the previous row's date.
            if (viewHolder.getAdapterPosition() == 0) {
                viewHolder.binding.nameTitle.visibility = View.VISIBLE
            } else {
                // A null previous item or start time compares as an empty previous date.
                val previousInTimeLong: Long? = myScheduleSessionList[viewHolder
                    .getAdapterPosition() - 1]?.startTimeMilli?.toLongOrNull()
                // toLongOrNull makes a non-numeric previous start behave like a missing one.
                val PreviousTime: String = if (previousInTimeLong == null) "" else DateFormatter.formatDate(
                    previousInTimeLong, "d MMM, yyyy",
                    context
                ).lowercase(
                    Locale.getDefault()
                )
                if (PreviousTime == dateTitle.lowercase(Locale.getDefault())) {
                    viewHolder.binding.nameTitle.visibility = View.GONE
                } else {
                    viewHolder.binding.nameTitle.visibility = View.VISIBLE
                }
            }
            // The banner URL is the CDN base, then "sessionbanner/", the app id and the file name.
            // The isTitle flag passed below is false when a banner exists, which hides the
            // countdown and status text for that card.
            val bannerImage = item.agendaImage
            if (bannerImage != null && !bannerImage.isEmpty()) {
                GlideHelper.loadImage(
                    viewHolder.binding.playIcon,
                    viewHolder.binding.playIcon.context,
                    (Store.cdnUrl + "sessionbanner/" + AppConfig.appId + "/" + bannerImage),
                    null
                )
                viewHolder.binding.playIcon.visibility = View.VISIBLE
                updateSessionState(this, item, viewHolder.binding, false)
            } else {
                updateSessionState(this, item, viewHolder.binding, true)
                viewHolder.binding.playIcon.visibility = View.GONE
            }
            // A new SpeakersAdapter is built on every bind; SpeakerSelectionListener ignores its
            // speaker actions.
            if (item.speakers != null && !item.speakers!!.isEmpty()) {
                viewHolder.binding.itemList.setVisibility(View.VISIBLE)
                viewHolder.binding.itemList.setAdapter(
                    SpeakersAdapter(
                        activity,
                        context,
                        emptyList(),
                        item.speakers,
                        AgendaAdapter::class.java.simpleName,
                        emptyList(),
                        SpeakerSelectionListener(),
                        "",
                        0,
                        AgendaItemItem()
                    )
                )
            } else {
                // INVISIBLE keeps the list's space in the layout, unlike the GONE used elsewhere
                // in this method.
                viewHolder.binding.itemList.setVisibility(View.INVISIBLE)
            }
            // Comparing with true treats a null flag as disabled.
            if (true == item.isCepEnabled) {
                viewHolder.binding.container.visibility = View.VISIBLE
                val controls = viewHolder.binding.controls
                val accentColor = HDSThemeColorHelper.getAccentColor(activity, 20)
                // The tint is applied through the wrapped drawable; the view gets the original.
                val unwrappedDrawable = AppCompatResources.getDrawable(activity!!, R.drawable.rounded_corners_with_radius22)!!
                val wrappedDrawable = DrawableCompat.wrap(unwrappedDrawable)
                wrappedDrawable.setTint(accentColor)
                controls.background = unwrappedDrawable
                val accentKey = context!!.getString(R.string.ACCENT_COLOR)
                viewHolder.binding.closeIcon
                    .setImageTintList(
                        ColorStateList.valueOf(
                            HDSThemeColorHelper.getThemeColor(
                                context,
                                accentKey,
                                10
                            )
                        )
                    )
                viewHolder.binding.container
                    .setOnClickListener(
                        ClickActionHandler(
                            item,
                            this
                        )
                    )
                // topBar is shown and hidden together with container in both branches.
                viewHolder.binding.topBar.visibility = View.VISIBLE
            } else {
                viewHolder.binding.container.visibility = View.GONE
                viewHolder.binding.topBar.visibility = View.GONE
            }
        }
        // Set on every row, null items included; the position is captured at bind time.
        holder.itemView.setOnClickListener(ItemClickListener(this, position, holder))
    }

    override fun getItemViewType(position: Int): Int {
        // Never 1, so every row uses the session layout.
        return 2
    }

    override fun getItemCount(): Int {
        return myScheduleSessionList.size
    }

    class SessionViewHolder(val binding: ContentDetailBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        companion object {
            const val DEFAULT_TYPE = 0
        }
    }

    class DateTitleViewHolder(binding: BaseTextBinding) :
        RecyclerView.ViewHolder(binding.getRoot())

    companion object {
        /**
         * Picks one of four states by comparing start and end with the current time: ended,
         * upcoming (with a countdown), live, or a fallback. Afterwards isTitle decides whether
         * roomTitle and ctaBody are visible at all. It sits in the companion, so it takes the
         * adapter explicitly and reaches its private countdownTimers.
         */
        fun updateSessionState(
            adapter: MySessionsAdapter, item: ScheduleAgendaItem,
            binding: ContentDetailBinding, isTitle: Boolean
        ) {
            // Runs before any check on times, so even a card whose new item has no times loses the
            // timer of the item it showed before.
            adapter.countdownTimers.remove(binding)?.cancel()
            val startMill = item.startTimeMilli
            val endMill = item.endTimeMilli
            // When either time is missing or empty, none of the status views are touched and they
            // keep whatever the card last showed.
            if (startMill != null && !startMill.isEmpty() && (endMill != null) && !endMill.isEmpty()) {
                binding.videoFrame.setVisibility(View.VISIBLE)
                // Ended means the current time is past both start and end.
                if (Date().getTime() > startMill.toLong() && System.currentTimeMillis() > endMill.toLong()) {
                    binding.ctaBody.setText(adapter.activity!!.getResources().getText(R.string.SESSION_ENDED))
                    binding.addressCaption.setVisibility(View.GONE)
                    binding.roomTitle.setVisibility(View.GONE)
                } else if (startMill.toLong() > System.currentTimeMillis()) {
                    binding.ctaBody.setText(
                        adapter.activity!!.getResources()
                            .getText(R.string.SESSION_WILL_START_IN)
                    )
                    val timerConfig = SessionTimerConfig()
                    // For a start 60,000 ms from now, the timer runs about 60 one-second ticks. A
                    // new timer starts on every bind that reaches this branch, once the card's
                    // earlier one is cancelled.
                    timerConfig.millisInFuture = startMill.toLong() -
                            Calendar.getInstance().getTime().time
                    // The timer rewrites roomTitle every second and, on finish, switches ctaBody
                    // to the started text and shows addressCaption, matching the live branch
                    // below.
                    adapter.countdownTimers[binding] = SessionCountdownTimer(
                        binding.roomTitle,
                        adapter,
                        binding.ctaBody,
                        binding.addressCaption,
                        timerConfig
                    ).also { it.start() }
                    // During the countdown the live label stays hidden and the countdown text is
                    // visible.
                    binding.addressCaption.setVisibility(View.GONE)
                    binding.roomTitle.visibility = View.VISIBLE
                } else if (startMill.toLong() <= System.currentTimeMillis() && System.currentTimeMillis() <= endMill.toLong()) {
                    binding.ctaBody.setText(adapter.activity!!.getResources().getText(R.string.SESSION_STARTED))
                    binding.addressCaption.setVisibility(View.VISIBLE)
                    binding.roomTitle.setVisibility(View.GONE)
                    // Fill and border are resolved identically, so the live label's fill and
                    // border share one color.
                    val liveColor = ThemeColorResolver.resolveColor(
                        adapter.context!!,
                        R.string.SEMANTIC_ERROR_RED,
                        "context.resources.getString(R.string.SEMANTIC_ERROR_RED)",
                        HDSThemeColorHelper,
                        adapter.context!!
                    )
                    val liveBorderColor = ThemeColorResolver.resolveColor(
                        adapter.context!!,
                        R.string.SEMANTIC_ERROR_RED,
                        "context.resources.getString(R.string.SEMANTIC_ERROR_RED)",
                        HDSThemeColorHelper,
                        adapter.context!!
                    )
                    // The live label gets a rounded background whose corner radius comes from the
                    // _3sdp dimension.
                    binding.addressCaption.background = BackgroundDrawableBuilder.build(
                        liveColor,
                        adapter.context!!.resources.getDimension(R.dimen._3sdp),
                        0,
                        liveBorderColor,
                        0
                    )
                } else {
                    // By the conditions above, only an end time earlier than the start reaches
                    // this branch, and both labels are hidden.
                    binding.addressCaption.setVisibility(View.GONE)
                    binding.roomTitle.visibility = View.GONE
                }
                // This overrides the visibility set by the branches: when a banner is shown, a
                // countdown still runs but its text stays hidden.
                if (isTitle) {
                    binding.roomTitle.visibility = View.VISIBLE
                    binding.ctaBody.visibility = View.VISIBLE
                } else {
                    binding.roomTitle.visibility = View.GONE
                    binding.ctaBody.visibility = View.GONE
                }
            }
        }
    }
}
