/*
 * Shows contest items in a RecyclerView, one ProfileInfoBinding row per entry of contestList,
 * which the caller fills. onCreateViewHolder inflates the row and onBindViewHolder fills it from
 * the item. Each row is put in one of three states: winner declared, ended with the winner
 * pending, or a live countdown. The state picks the subtitle text and whether footerLayout or
 * rootLayout is visible. Every row also gets the contest name, rules, banner image and entry
 * count, and its header gets a click listener built from this adapter and the item.
 */
package app.click

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.constraintlayout.motion.widget.BackgroundDrawableBuilder
import androidx.recyclerview.widget.RecyclerView

import app.config.AppConfig
import app.contest.ContestListFragment2
import app.databinding.ProfileInfoBinding
import app.ui.adapters.LayoutInflaterHelper

import com.google.android.exoplayer2.ui.PairClickListener
import app.session3.ThemeColorResolver

import com.torritra.amcoe2023.R
import com.torritra.di.Store
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.contest.ContestListItem
import com.torritra.utils.GlideHelper

import java.io.File
import java.text.ParseException
import java.util.ArrayList
import java.util.concurrent.TimeUnit

/**
 * context is used for every string, dimension and theme-color lookup during binding; listener is
 * kept as a property of the adapter.
 */
class ContestAdapter(val activity: Activity, val context: Context, val listener: ContestListFragment2) : RecyclerView.Adapter<RecyclerView.ViewHolder>()
{
    /**
     * Read by position in getItemCount and onBindViewHolder; nothing here calls notify methods, so
     * changes show only after the caller notifies the adapter.
     */
    var contestList = ArrayList<ContestListItem>()

    override fun getItemCount() = contestList.size

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int)
    {
        // Safe only because onCreateViewHolder creates nothing but ContestViewHolder; any other
        // holder type would throw ClassCastException here.
        viewHolder as ContestViewHolder
        // RecyclerView will not reuse this holder for another position, so each bind starts from a
        // freshly inflated row.
        viewHolder.setIsRecyclable(false)

        val `object` = contestList[position]

        val displaymetrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(displaymetrics)
        val width: Int = displaymetrics.widthPixels / 2
        val margin_10 = context.resources.getDimension(R.dimen._10sdp)
        // New params are built on every bind; topMargin 30 is in raw pixels, while the side
        // margins come from the _6sdp dimension.
        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.topMargin = 30
        layoutParams.marginStart = context.resources.getDimension(R.dimen._6sdp).toInt()
        layoutParams.marginEnd = context.resources.getDimension(R.dimen._6sdp).toInt()
        viewHolder.binding?.headerLayout?.layoutParams = layoutParams
        // endMili must be non-null or !! throws; a negative result means the end time has passed.
        val secondsLeft: Long = `object`.endMili!! - System.currentTimeMillis()
        viewHolder.binding?.captionTextThree?.setCustomTextSize(10f)
        // The first branch needs only isWinnerDeclared == 1, whatever the end time; the row
        // switches to the ended layout with a themed background.
        if (`object`.isWinnerDeclared == 1)
        {
            viewHolder.binding?.subtitleText?.text = context.getString(R.string.CONTEST_ENDED)
            viewHolder.binding?.rootLayout?.background = BackgroundDrawableBuilder.build(ThemeColorResolver.resolveColor(context, R.string.PRIMARY_COLOR,
                "context.getString(R.string.PRIMARY_COLOR)", HDSThemeColorHelper, context),
                context.resources.getDimension(R.dimen._8sdp), context.resources.getDimension(R.dimen._1sdp).toInt(),
                ThemeColorResolver.resolveColor(context, R.string.STATE_STROKE_80, "context.getString(R.string.STATE_STROKE_80)", HDSThemeColorHelper, context), 0)
            viewHolder.binding?.footerLayout?.visibility = View.GONE
            viewHolder.binding?.rootLayout?.visibility = View.VISIBLE
        } else if (`object`.isWinnerDeclared == 0 && secondsLeft < 0)
        {
            // Reached only when isWinnerDeclared is 0 and the end has passed; it adds the clock
            // badge and the winner-pending caption to the ended layout.
            viewHolder.binding?.subtitleText?.text = context.getString(R.string.CONTEST_ENDED)
            viewHolder.binding?.rootLayout?.background = BackgroundDrawableBuilder.build(ThemeColorResolver.resolveColor(context, R.string.PRIMARY_COLOR,
                "context.getString(R.string.PRIMARY_COLOR)", HDSThemeColorHelper, context),
                context.resources.getDimension(R.dimen._8sdp), context.resources.getDimension(R.dimen._1sdp).toInt(),
                ThemeColorResolver.resolveColor(context, R.string.STATE_STROKE_80, "context.getString(R.string.STATE_STROKE_80)", HDSThemeColorHelper, context), 0)
            viewHolder.binding?.captionTextThree?.text = context.getString(R.string.WINNER_HAS_TO_BE_ANNOUNCED)
            viewHolder.binding?.captionTextThree?.visibility = View.VISIBLE
            viewHolder.binding?.badgeImage?.visibility = View.VISIBLE
            viewHolder.binding?.badgeImage?.setImageResource(R.drawable.ic_clock)
            viewHolder.binding?.footerLayout?.visibility = View.GONE
            viewHolder.binding?.rootLayout?.visibility = View.VISIBLE
        } else
        {
            // Reached when the end is still ahead, or when isWinnerDeclared is neither 0 nor 1;
            // times collects days, hours and minutes in that order.
            var times = ArrayList<Int>()
            // startMili must be non-null; before the start the countdown targets startMili,
            // otherwise it targets endMili.
            if (`object`.startMili!! > System.currentTimeMillis())
            {
                viewHolder.binding?.subtitleText?.text = context.getString(R.string.CONTEST_STARTS_IN)
                val millis = (`object`.startMili!! - System.currentTimeMillis())
                try
                {
                    times = ArrayList()
                    val millis1 = TimeUnit.MILLISECONDS;

                    // For millis 93,784,000: toDays gives 1, toHours 26 minus 24 gives 2 hours,
                    // toMinutes 1563 minus 1560 gives 3 minutes.
                    val days = millis1.toDays(millis).toInt()
                    val hours: Int = (millis1.toHours(millis) - TimeUnit.DAYS.toHours(days.toLong())).toInt()
                    // Whole hours converted back to minutes are subtracted, so minutes stays in
                    // 0–59 for a non-negative span.
                    val minutes: Int = (millis1.toMinutes(millis) - TimeUnit.HOURS.toMinutes(millis1.toHours(millis))).toInt()
                    times.add(days)
                    times.add(hours)
                    times.add(minutes)
                } catch (e: ParseException)
                {
                    e.printStackTrace()
                }
            } else
            {
                viewHolder.binding?.subtitleText?.text = context.getString(R.string.ENDS_IN)
                // Same split as above, but measured to endMili.
                val millis = (`object`.endMili!! - System.currentTimeMillis())
                try
                {
                    times = ArrayList()
                    val millis1 = TimeUnit.MILLISECONDS;

                    val days = millis1.toDays(millis).toInt()
                    val hours: Int = (millis1.toHours(millis) - TimeUnit.DAYS.toHours(days.toLong())).toInt()
                    val minutes: Int = (millis1.toMinutes(millis) - TimeUnit.HOURS.toMinutes(millis1.toHours(millis))).toInt()
                    times.add(days)
                    times.add(hours)
                    times.add(minutes)
                } catch (e: ParseException)
                {
                    e.printStackTrace()
                }
            }
            // After either try block runs, times holds exactly three entries, so indexes 0 to 2
            // are valid.
            if (times.isNotEmpty())
            {
                // Days and hours go through TimeTextHelper; minutes are written as a plain number
                // into captionTextTwo.
                TimeTextHelper.setTimeText(times[0], viewHolder.binding.bodyTextTwo)
                TimeTextHelper.setTimeText(times[1], viewHolder.binding.bodyTextThree)
                viewHolder.binding?.captionTextTwo?.text = "" + times[2]
            }
            // The countdown layout is the reverse of both ended branches: footer shown, rootLayout
            // hidden.
            viewHolder.binding?.footerLayout?.visibility = View.VISIBLE
            viewHolder.binding?.rootLayout?.visibility = View.GONE
        }
        viewHolder.binding?.bodyTextOne?.text = `object`.contestName
        viewHolder.binding?.titleText?.text = `object`.rules
        // Banner URL is Store.cdnUrl + "contest/" + eventId + separator + banner file name, with a
        // 400×400 request and a placeholder drawable.
        GlideHelper.loadWithOptions(viewHolder.binding.avatarImage, viewHolder.binding.avatarImage.context, (Store.cdnUrl + "contest/" + AppConfig.eventId) + File.separator + `object`.banner, GlideHelper.createRequestOptions(R.drawable.ic_bg_contest_placeholder, null, 400, 400))
        // A null feedCount counts as 0; zero or negative shows "0" with the OTHER string, 1 uses
        // the ONE string and larger counts use OTHER.
        if ((`object`.feedCount ?: 0) <= 0)
        {
            viewHolder.binding?.bodyTextFour?.setText(context.getResources().getString(R.string.CONTEST_ENTRIES_OTHER, "0"))
        } else if ((`object`.feedCount ?: 0) == 1)
        {
            viewHolder.binding?.bodyTextFour?.setText(context.getResources().getString(R.string.CONTEST_ENTRIES_ONE, (`object`.feedCount ?: 0).toString()))
        } else if ((`object`.feedCount ?: 0) > 1)
        {
            viewHolder.binding?.bodyTextFour?.setText(context.getResources().getString(R.string.CONTEST_ENTRIES_OTHER, (`object`.feedCount ?: 0).toString()))
        }
        // The listener receives this adapter first and the item second.
        viewHolder.binding?.headerLayout?.setOnClickListener(PairClickListener(this, `object`))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
    {
        // attachToRoot is false because RecyclerView adds the row view itself.
        val binding: ProfileInfoBinding = ProfileInfoBinding.inflate(LayoutInflaterHelper.getLayoutInflater(parent, "parent", "from(parent.context)"), parent, false)
        return ContestViewHolder(binding)
    }

    /**
     * Holds the row binding so onBindViewHolder can reach its views.
     */
    inner class ContestViewHolder(val binding: ProfileInfoBinding) : RecyclerView.ViewHolder(binding.root)
}
