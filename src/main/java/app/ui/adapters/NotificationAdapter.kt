/*
 * Fills each notification row with plain text, a relative age label, read or unread colors, an
 * optional two-button bar and either a bell badge or a sender avatar. onBindViewHolder does all of
 * this from the shared items list. The buttons pass the row position and a button index to
 * NotificationActionListener, and a row tap calls onRefreshRequested. loadFeedDetails sends a feed
 * request through feedViewModel and, on its first call only, observes the post result so that each
 * result also requests a refresh.
 */
package app.ui.adapters

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.motion.widget.BackgroundDrawableBuilder
import androidx.core.text.HtmlCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DialogButtonsBinding
import app.network.NetworkUtils
import app.session3.ThemeColorResolver
import app.util.AppUtils
import app.util.DateFormatter
import com.torritra.amcoe2023.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.FeedDetailsRequst
import com.torritra.models.notification.ListItem
import com.torritra.utils.GlideHelper
import com.torritra.viewmodels.feed.FeedViewModel
import com.torritra.viewmodels.meeting.MeetingInteractionViewModel
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class NotificationAdapter(
    @JvmField
    val items: ArrayList<ListItem?>,
    customThemeEntity: String?,
    val activity: Activity?,
    val context: Context,
    meetingInteractionViewModel: MeetingInteractionViewModel?,
    val lifecycleOwner: LifecycleOwner?,
    val feedViewModel: FeedViewModel?,
    var listeners: Listener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts with the constructor's listeners value; the two are separate vars, so reassigning one
     * later leaves the other unchanged.
     */
    @JvmField
    var listener: Listener? = listeners

    /**
     * onRefreshRequested is invoked by row taps and by feed post results.
     */
    interface Listener {
        fun onCtaClicked(txt: String?, status: String?, position: Int, context: String?)
        fun onRefreshRequested()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DialogButtonsBinding.inflate(LayoutInflater.from(parent.context))
        return NotificationViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as NotificationViewHolder
        // Keeps this holder out of the recycling pool, so the click listeners below, which capture
        // this position, are not reused for another row.
        viewHolder.setIsRecyclable(false)
        // An empty list binds nothing, but the row tap listener below is still attached.
        if (items.isNotEmpty()) {
            val binding = viewHolder.binding
            val item = items[position]

            // Mode 0 parses with legacy rules, and toString drops the styling, leaving plain text;
            // a null text sets the description to null.
            binding?.description?.text = item?.text?.let { HtmlCompat.fromHtml(it, 0).toString() }

            item?.localCreatedAt?.let {
                // Read as epoch milliseconds, since it feeds both Date and the elapsed difference
                // below.
                val meetingTimestamp = it.toLong()
                // relative time since the notification was created
                binding?.note?.text = run {
                    val previousTime: Calendar = Calendar.getInstance()
                    previousTime.time = Date(meetingTimestamp)
                    previousTime.timeZone = DateFormatter.getTimeZone(context)
                    val currentTime: Calendar = Calendar.getInstance()
                    currentTime.timeZone = DateFormatter.getTimeZone(context)
                    // Apart from difference, each value below is a per-field calendar difference,
                    // not an elapsed span, so any of them can be negative until the corrections
                    // that follow.
                    val difference = currentTime.timeInMillis - meetingTimestamp
                    var minutes = currentTime.get(Calendar.MINUTE) - previousTime.get(Calendar.MINUTE)
                    var hours = currentTime.get(Calendar.HOUR_OF_DAY) - previousTime.get(Calendar.HOUR_OF_DAY)
                    var days = currentTime.get(Calendar.DAY_OF_YEAR) - previousTime.get(Calendar.DAY_OF_YEAR)
                    var months = currentTime.get(Calendar.MONTH) - previousTime.get(Calendar.MONTH)
                    var year = currentTime.get(Calendar.YEAR) - previousTime.get(Calendar.YEAR)
                    // a step into the next year that is less than twelve months is counted in
                    // months and days
                    if (year == 1 && months < 0) {
                        year = 0
                        months += 12
                        // Example: 20 December to 5 January in a 365-day year gives months -11 and
                        // days 5 - 354; adding 12 and 365 leaves 1 month and 16 days, which the
                        // next check turns into 16 days.
                        days += previousTime.getActualMaximum(Calendar.DAY_OF_YEAR)
                    }
                    // a step past the top of the hour with fewer than 60 minutes borrows an hour
                    if (minutes < 0 && difference > 0) {
                        // For example, 10:50 to 11:05 on the same day gives minutes -45 and hours
                        // 1, which become 15 and 0, so the label shows 15 minutes.
                        hours -= 1
                        minutes += 60
                    }
                    // A one-month step spanning fewer than 30 days of the year falls back to days:
                    // 28 March to 3 April gives days 6, so the label shows 6 days.
                    if (months == 1 && days < 30) {
                        months = 0
                    }
                    // a difference of one calendar day is shown in elapsed hours
                    if (days == 1) {
                        // Whole hours of real elapsed time, truncated. For 23:50 to 00:10 the
                        // borrow gives hours -24 and minutes 20, then hours becomes 0 here, so the
                        // label shows 20 minutes.
                        hours = (difference / 3600000L).toInt()
                        days = 0
                    }
                    when {
                        year > 0 -> if (year == 1) {
                            context.getString(R.string.A_YEAR_AGO)
                        } else {
                            context.getString(R.string.NUM_YEARS_AGO, year.toString())
                        }
                        months > 0 -> if (months == 1) {
                            context.getString(R.string.A_MONTH_AGO)
                        } else {
                            context.getString(R.string.NUM_MONTHS_AGO, months.toString())
                        }
                        days > 0 -> if (days == 1) {
                            context.getString(R.string.DAY_AGO, "1")
                        } else {
                            context.getString(R.string.NUM_DAYS_AGO, days.toString())
                        }
                        hours > 0 -> if (hours == 1) {
                            context.getString(R.string.HOUR_AGO, "1")
                        } else {
                            context.getString(R.string.HOURS_AGO, hours.toString())
                        }
                        minutes > 0 -> if (minutes == 1) {
                            context.getString(R.string.A_MIN_AGO)
                        } else {
                            context.getString(R.string.MINS_AGO, minutes.toString())
                        }
                        else -> context.getString(R.string.FEW_SEC_AGO)
                    }
                }
            }

            val strokeColor: Int
            val segmentColor: Int

            // Read rows hide the container with INVISIBLE, which keeps its space, and color the
            // divider and actions with STATE_STROKE_80 and PRIMARY_COLOR. Unread rows, including a
            // null item, show it and use PRIMARY_COLOR and ACCENT_COLOR_PRESSED_10.
            if (item?.isRead == true) {
                binding?.container?.visibility = View.INVISIBLE
                strokeColor = ThemeColorResolver.resolveColor(
                    context,
                    R.string.STATE_STROKE_80,
                    "context.resources.getString(R.string.STATE_STROKE_80)",
                    HDSThemeColorHelper,
                    context
                )
                segmentColor = ThemeColorResolver.resolveColor(
                    context,
                    R.string.PRIMARY_COLOR,
                    "context.resources.getString(R.string.PRIMARY_COLOR)",
                    HDSThemeColorHelper,
                    context
                )
            } else {
                binding?.container?.visibility = View.VISIBLE
                strokeColor = ThemeColorResolver.resolveColor(
                    context,
                    R.string.PRIMARY_COLOR,
                    "context.resources.getString(R.string.PRIMARY_COLOR)",
                    HDSThemeColorHelper,
                    context
                )
                segmentColor = ThemeColorResolver.resolveColor(
                    context,
                    R.string.ACCENT_COLOR_PRESSED_10,
                    "context.resources.getString(R.string.ACCENT_COLOR_PRESSED_10)",
                    HDSThemeColorHelper,
                    context
                )
            }

            binding?.divider?.setBackgroundColor(strokeColor)
            binding?.actions?.setBackgroundColor(segmentColor)


            // The bar shows only when cta exists and showCta is true. Its labels come from entries
            // 0 and 1, the same indices the buttons pass on click.
            if (item?.cta != null) {
                if (item.showCta == true) {
                    binding?.topBar?.visibility = View.VISIBLE

                    binding?.primaryButton?.text = item.cta?.get(0)?.label
                    binding?.secondaryButton?.text = item.cta?.get(1)?.label
                } else {
                    binding?.topBar?.visibility = View.GONE
                }
            } else {
                binding?.topBar?.visibility = View.GONE
            }


            // firstName stays empty and profilePic null when sender details are missing; the
            // initials URL built from firstName is the fallback image.
            var firstName = ""
            var profilePic = item?.meta?.senderDetails?.let {
                it.firstName?.let { name ->
                    firstName = name
                }
                it.profilePic
            }

            // Inside apply, this is the avatar view, so the adapter context is named with its
            // label; a null avatar skips the whole block, bell image included.
            binding?.avatar?.apply {
                // Organiser notifications show a bell on an ACCENT_COLOR background with the
                // avatar hidden; any other context shows the sender avatar.
                if (item?.context == "ORGANISER_NOTIF") {
                    binding.image?.visibility = View.VISIBLE
                    binding.avatar?.visibility = View.GONE
                    binding.image?.setImageResource(R.drawable.ic_bell)
                    binding.image?.setBackground(
                        BackgroundDrawableBuilder.build(
                            HDSThemeColorHelper.getColorForKey(
                                this@NotificationAdapter.context,
                                this@NotificationAdapter.context.getString(R.string.ACCENT_COLOR)
                            ),
                            this@NotificationAdapter.context.resources.getDimension(R.dimen._500sdp),
                            Color.TRANSPARENT,
                            HDSThemeColorHelper.getColorForKey(
                                this@NotificationAdapter.context,
                                this@NotificationAdapter.context.getString(R.string.ACCENT_COLOR)
                            ),
                            0
                        )
                    )
                } else {
                    binding.image?.visibility = View.GONE
                    binding.avatar?.visibility = View.VISIBLE
                    GlideHelper.loadProfileImage(
                        this,
                        this.context,
                        profilePic,
                        AppUtils.getInitialAvatarUrl(firstName)
                    )
                    setLayerType(
                        View.LAYER_TYPE_HARDWARE,
                        null
                    )
                }
            }

            // Both listeners use the position from this bind, 0 for primary and 1 for secondary,
            // and are set even while the bar is hidden.
            binding?.primaryButton?.setOnClickListener {
                val clickedItem = items[position]
                NotificationActionListener(this@NotificationAdapter, position, 0).onClick(it)
            }

            binding?.secondaryButton?.setOnClickListener {
                val clickedItem = items[position]
                NotificationActionListener(this@NotificationAdapter, position, 1).onClick(it)
            }
        }

        // Set outside the empty-list check, so every bound row requests a refresh when tapped.
        viewHolder.itemView.setOnClickListener {
            listener?.onRefreshRequested()
        }
    }


    /**
     * The position argument is used as the feed id. The context parameter hides the adapter's
     * field, hence this.context for the network check. The fetch runs only when feedViewModel is
     * present.
     */
    fun loadFeedDetails(position: String?, context: String?) {
        val feedId = FeedDetailsRequst()
        feedId.feedId = position
        val payload = Payload(feedId)
        val request = Request(payload)
        feedViewModel?.let {
            NetworkUtils.checkNetwork(this.context)
            it.fetchFeedLikes(request)
        }
        // The flag keeps repeated calls from stacking observers that would each request a refresh.
        // lifecycleOwner must be non-null whenever feedViewModel and feedPostResult exist, or the
        // !! throws.
        if (!feedRequested) {
            feedRequested = true
            feedViewModel?.feedPostResult?.observe(lifecycleOwner!!) {
                listener?.onRefreshRequested()
            }
        }
    }

    var feedRequested = false

    /**
     * The cast holds because onCreateViewHolder only creates this binding type.
     */
    inner class NotificationViewHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        var binding: DialogButtonsBinding? = binding as DialogButtonsBinding
    }
}
