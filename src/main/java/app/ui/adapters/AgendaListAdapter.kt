/*
 * Binds agenda sessions into cards: each row shows a comma-free day caption, a start-to-end time
 * range, the session name, an optional location, a badge visible only while the current time falls
 * inside the session, and up to four speaker avatars followed by a "+N" count. onBindViewHolder
 * does all the work per row and reads the shared PreferenceStore singleton, creating it on first
 * use, to decide whether the location appears. Each bind clears and rebuilds the speaker strip, so
 * a rebind never stacks avatars. The row's content layout then gets an ItemClickListener built
 * from this adapter, the holder and the position.
 */
package app.ui.adapters

import android.app.Activity
import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.motion.widget.BackgroundDrawableBuilder
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.EventBaseActivity
import com.torritra.amcoe2023.R
import com.torritra.di.Store
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView
import com.torritra.hdscomponents.textview.HDSCountTextView
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.people.AgendasItem
import com.torritra.models.people.SpeakersItem
import com.torritra.utils.GlideHelper
import app.databinding.BaseDetailBinding
import app.feed2.ItemClickListener
import app.util.AppUtils
import app.util.DateFormatter
import app.util.PreferenceStore
import java.util.Date

class AgendaListAdapter(
    val agendas: ArrayList<AgendasItem>,
    private val activity: Activity,
    private val context: Context
) : RecyclerView.Adapter<AgendaListAdapter.AgendaViewHolder>() {
    /**
     * Overwritten at the start of every bind with the result of DateFormatter.getTimeFormat and
     * passed as the second argument to both time-range calls, so the empty initial value never
     * reaches them.
     */
    private var timeZone: String = ""

    /**
     * The constructor casts to BaseDetailBinding, so creating a holder with any other binding type
     * throws a ClassCastException.
     */
    inner class AgendaViewHolder(itemBinding: ViewDataBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        var binding: BaseDetailBinding? = null

        init {
            binding = itemBinding as BaseDetailBinding
        }
    }

    override fun getItemCount(): Int {
        return agendas.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AgendaViewHolder {
        val binding: ViewDataBinding = BaseDetailBinding.inflate(
            LayoutInflater.from(parent.context)
        )
        return AgendaViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AgendaViewHolder, position: Int) {

        timeZone = DateFormatter.getTimeFormat(context)

        // Marks the holder non-recyclable, so RecyclerView will not put it in its recycled pool
        // for reuse at another position.
        holder.setIsRecyclable(false)

        val item = agendas[position]
        // A null start time falls back to epoch millisecond 0; if the pattern yields "Tue, 05
        // Mar", the replace turns it into "Tue 05 Mar".
        holder.binding?.captionOne?.text =
            DateFormatter.formatDate(
                context,
                Date(item.startTimeMilli?.toLong() ?: 0),
                "E, dd MMM"
            ).replace(",", "")

        // Builds the text as start + " - " + end; a null start or end is formatted as millisecond
        // 0 rather than being left out.
        holder.binding?.bodyTwo?.text =
            (DateFormatter.formatDate(
                item.startTimeMilli?.toLong() ?: 0,
                timeZone,
                context
            )
                    + " - " + DateFormatter.formatDate(
                item.endTimeMilli?.toLong() ?: 0,
                timeZone,
                context
            ))

        holder.binding?.bodyOne?.text = item.name

        // preferences file is named after the app and the store key
        if (PreferenceStore.instance == null) {
            // Created here only when absent so the IS_ON_SITE lookup below has preferences to
            // read; later binds reuse the same instance.
            PreferenceStore.instance = PreferenceStore()
            PreferenceStore.instance?.preferences = activity.getSharedPreferences(
                "TORRITRA_APP_" + activity.getString(R.string.app_name) + '_' + Store.prefsKey,
                Context.MODE_PRIVATE
            )
        }
        val preferenceStore = PreferenceStore.instance
        // The location shows only when all of these hold: the store exists, IS_ON_SITE is true
        // (default false), the event is hybrid or in person, and the item has a non-empty
        // location; every other case hides the left container.
        if (preferenceStore != null && preferenceStore.getBoolean(
                "IS_ON_SITE",
                false
            ) && (AppUtils.isHybridEvent(context) || AppUtils.isInPersonEvent(
                context
            ))
        ) {
            if (item.location != null && item.location.length != 0) {
                holder.binding?.leftContainer?.visibility = View.VISIBLE
                holder.binding?.captionThree?.text = item.location
            } else {
                holder.binding?.leftContainer?.visibility = View.GONE
            }
        } else {
            holder.binding?.leftContainer?.visibility = View.GONE
        }

        // The badge, title and subtitle get backgrounds from BackgroundDrawableBuilder on each
        // bind; the three calls differ only in colors, corner dimension and the third argument,
        // which is 1 for the subtitle and 0 otherwise.
        holder.binding?.captionTwo?.background = BackgroundDrawableBuilder.build(
            HDSThemeColorHelper.getColorForKey(context,
                context.resources.getString(R.string.SEMANTIC_ERROR_RED)),
            context.resources.getDimension(R.dimen._3sdp),
            0,
            HDSThemeColorHelper.getColorForKey(context,
                context.resources.getString(R.string.SEMANTIC_ERROR_RED)),
            0
        )

        holder.binding?.titleText?.background = BackgroundDrawableBuilder.build(
            HDSThemeColorHelper.getColorForKey(context,
                context.resources.getString(R.string.ACCENT_COLOR)),
            context.resources.getDimension(R.dimen._500sdp),
            0,
            HDSThemeColorHelper.getColorForKey(context,
                context.resources.getString(R.string.ACCENT_COLOR)),
            0
        )

        holder.binding?.subtitleText?.background = BackgroundDrawableBuilder.build(
            ContextCompat.getColor(context, R.color.white),
            context.resources.getDimension(R.dimen._500sdp),
            1,
            ContextCompat.getColor(context, R.color.color_e0e0e0),
            0
        )

        ContextCompat.getColor(context, R.color.white)
        ContextCompat.getColor(context, R.color.color_e0e0e0)

        if (activity is EventBaseActivity<*> && activity.isMultiskinSupported()) {
            HDSThemeColorHelper.getPrimaryColor(context)
            HDSThemeColorHelper.getPrimaryFontColor(context)
        }

        // Shows the badge only while now is strictly between start and end; with start 1000, end
        // 5000 and now 3000 it shows, while a missing end becomes 0 and always hides it.
        if (System.currentTimeMillis() > (agendas[position].startTimeMilli?.toDouble() ?: 0.0) &&
            System.currentTimeMillis() < (agendas[position].endTimeMilli?.toDouble()
                ?: 0.0)
        ) {
            holder.binding?.captionTwo?.visibility = View.VISIBLE
        } else {
            holder.binding?.captionTwo?.visibility = View.GONE
        }

        // Removes avatars from any earlier bind before the strip is rebuilt, so the row shows only
        // this item's speakers.
        holder.binding?.rightContainer?.removeAllViews()
        //horizontal linear layout
        val containerView: ViewGroup? = holder.binding?.rightContainer
        val speakersList: List<SpeakersItem>? = agendas[position].speakers
        // In the layout below, width (2) becomes a 2dp start gap, height (0) serves as both the
        // first avatar's start margin and the avatar size, and visibleCount caps the avatars at
        // four.
        val dimenValue = 30
        val width = 2
        val height = 0
        val visibleCount = 4
        val imageSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dimenValue.toFloat(),
            context.resources.displayMetrics
        )
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        params.topMargin = 0
        params.bottomMargin = 0
        params.marginEnd = 0
        // 0dp converts to 0px, so the first avatar sits flush with the container's start.
        val marginStartValue = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            height.toFloat(),
            context.resources.displayMetrics
        ).toInt()
        params.marginStart = marginStartValue
        val paramsMargin = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        paramsMargin.topMargin = 0
        paramsMargin.bottomMargin = 0
        paramsMargin.marginEnd = 0
        // 2dp converted for the current density; at density 2.0 this gives 4px between
        // neighbouring avatars.
        paramsMargin.marginStart = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            width.toFloat(),
            context.resources.displayMetrics
        ).toInt()
        // A separate params object with the same 2dp start gap, used only by the "+N" count view.
        val paramsMarginMask = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        paramsMarginMask.topMargin = 0
        paramsMarginMask.bottomMargin = 0
        paramsMarginMask.marginEnd = 0
        paramsMarginMask.marginStart =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                width.toFloat(),
                context.resources.displayMetrics
            ).toInt()
        val size = speakersList?.size ?: 0
        if (size > 0) {
            // Indices 0 to 3 add avatars, and the first index at or past visibleCount adds one
            // count view and breaks. With 6 speakers this gives four avatars and "+2"; with
            // exactly 4 there is no count view.
            for (i in 0 until size) {
                if (i < visibleCount) {
                    // First, initialize the avatar widget object

                    val avatarWidget = HDSCustomAvatarCircularImageView(context, null)
                    avatarWidget.setAvatarSize(height)
                    avatarWidget.applyCornerRadius(0, 0)
                    // set the unique id to each of the user avatars
                    avatarWidget.id = i
                    avatarWidget.applyStrokeWidth(context.resources.getDimension(R.dimen._1sdp))
                    avatarWidget.applyStrokeColor(context.resources.getString(R.string.PRIMARY_COLOR))
                    // Loads the speaker's profile image and passes an initials avatar URL built
                    // from the speaker's name as the fallback.
                    GlideHelper.loadProfileImage(
                        avatarWidget,
                        context,
                        speakersList?.get(i)?.profileImg,
                        AppUtils.getInitialAvatarUrl(speakersList?.get(i)?.name.toString())
                    )
                    // Only the first avatar uses params with no start gap; the later ones share
                    // paramsMargin for the 2dp gap.
                    if (i >= 1) {
                        avatarWidget.layoutParams = paramsMargin
                    } else {
                        avatarWidget.layoutParams = params
                    }
                    containerView?.addView(avatarWidget)
                } else {
                    val textView = HDSCountTextView(context)
                    // The count is total speakers minus visibleCount; the visibleCount fallback
                    // would give 0, but this branch runs only when the list has more than four
                    // entries.
                    var more = speakersList?.size ?: visibleCount
                    more -= visibleCount
                    textView.text = "+$more"
                    textView.applyBackgroundColors(context.getString(R.string.PRIMARY_COLOR))
                    textView.applyBorderColor(context.getString(R.string.STATE_STROKE_80))
                    textView.applyTextColor(context.getString(R.string.PRIMARY_FONT_COLOR))
                    textView.layoutParams = paramsMarginMask
                    containerView?.addView(textView)
                    break
                }
            }
        }
        // The listener receives the position captured at bind time, not a position read when the
        // click happens.
        holder.binding?.contentLayout?.setOnClickListener(ItemClickListener(this, holder, position))
    }

}
