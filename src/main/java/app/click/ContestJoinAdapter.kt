/*
 * Shows contest items as ListItemBaseBinding rows in a RecyclerView, from a contestList the caller
 * fills. Binding sets the name, banner and entry count first. It then picks one of three states,
 * shown by toggling titleRow and rightPanel. Last, it writes a days/hours/minutes countdown to
 * endMili into three text views for every row, and attaches a click listener to leftPanel built
 * from the item and this adapter.
 */
package app.click

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.motion.widget.BackgroundDrawableBuilder
import androidx.recyclerview.widget.RecyclerView

import app.config.AppConfig
import app.databinding.ListItemBaseBinding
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
 * Only context is kept; it serves the string, dimension and theme-color lookups.
 */
class ContestJoinAdapter(activity: Activity, val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>()
{
    /**
     * Read by position; the caller must notify the adapter after changing it, as nothing here
     * does.
     */
    var contestList = ArrayList<ContestListItem>()

    override fun getItemCount() = contestList.size

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int)
    {
        // Holds because onCreateViewHolder returns only ContestJoinViewHolder.
        viewHolder as ContestJoinViewHolder
        // Marks the holder so RecyclerView never reuses it for another position.
        viewHolder.setIsRecyclable(false)

        val `object` = contestList[position]
        viewHolder.binding?.bodyText?.text = `object`.contestName
        // Banner path is Store.cdnUrl + "contest/" + eventId + separator + banner, loaded at
        // 400×400 with a placeholder.
        GlideHelper.loadWithOptions(viewHolder.binding.roundImage, viewHolder.binding.roundImage.context, (Store.cdnUrl + "contest/" + AppConfig.eventId) + File.separator + `object`.banner, GlideHelper.createRequestOptions(R.drawable.ic_bg_contest_placeholder, null, 400, 400))

        // Null feedCount is treated as 0: 0 or less shows "0" with OTHER, exactly 1 uses ONE,
        // above 1 uses OTHER.
        if ((`object`.feedCount ?: 0) <= 0)
        {
            viewHolder.binding?.captionSecondary?.text = context.resources.getString(R.string.CONTEST_ENTRIES_OTHER, "0")
        } else if ((`object`.feedCount ?: 0) == 1)
        {
            viewHolder.binding?.captionSecondary?.text = context.resources.getString(R.string.CONTEST_ENTRIES_ONE, (`object`.feedCount ?: 0).toString())
        } else if ((`object`.feedCount ?: 0) > 1)
        {
            viewHolder.binding?.captionSecondary?.text = context.resources.getString(R.string.CONTEST_ENTRIES_OTHER, (`object`.feedCount ?: 0).toString())
        }

        // endMili must be non-null or !! throws; a negative value means the contest end has
        // passed.
        val secondsLeft: Long = `object`.endMili!! - System.currentTimeMillis()

        // Both ended states show titleRow and hide rightPanel; only the winner-pending case adds
        // the clock badge and captionTertiary.
        if (`object`.isWinnerDeclared == 1)
        {
            viewHolder.binding?.captionText?.text = context.getString(R.string.CONTEST_ENDED)
            viewHolder.binding?.titleRow?.background = BackgroundDrawableBuilder.build(ThemeColorResolver.resolveColor(context, R.string.PRIMARY_COLOR,
                "context.getString(R.string.PRIMARY_COLOR)", HDSThemeColorHelper, context),
                context.resources.getDimension(R.dimen._8sdp), context.resources.getDimension(R.dimen._1sdp).toInt(),
                ThemeColorResolver.resolveColor(context, R.string.STATE_STROKE_80, "context.getString(R.string.STATE_STROKE_80)", HDSThemeColorHelper, context), 0)
            viewHolder.binding?.rightPanel?.visibility = View.GONE
            viewHolder.binding?.titleRow?.visibility = View.VISIBLE
        } else if (`object`.isWinnerDeclared == 0 && secondsLeft < 0)
        {
            viewHolder.binding?.captionText?.text = context.getString(R.string.CONTEST_ENDED)
            viewHolder.binding?.titleRow?.background = BackgroundDrawableBuilder.build(ThemeColorResolver.resolveColor(context, R.string.PRIMARY_COLOR,
                "context.getString(R.string.PRIMARY_COLOR)", HDSThemeColorHelper, context),
                context.resources.getDimension(R.dimen._8sdp), context.resources.getDimension(R.dimen._1sdp).toInt(),
                ThemeColorResolver.resolveColor(context, R.string.STATE_STROKE_80, "context.getString(R.string.STATE_STROKE_80)", HDSThemeColorHelper, context), 0)
            viewHolder.binding?.captionTertiary?.text = context.getString(R.string.WINNER_HAS_TO_BE_ANNOUNCED)
            viewHolder.binding?.captionTertiary?.visibility = View.VISIBLE
            viewHolder.binding?.badgeIcon?.visibility = View.VISIBLE
            viewHolder.binding?.badgeIcon?.setImageResource(R.drawable.ic_clock)
            viewHolder.binding?.rightPanel?.visibility = View.GONE
            viewHolder.binding?.titleRow?.visibility = View.VISIBLE
        } else
        {
            // startMili must be non-null; it only selects the caption here and does not change the
            // countdown target.
            if (`object`.startMili!! > System.currentTimeMillis())
            {
                viewHolder.binding?.captionText?.text = context.getString(R.string.CONTEST_STARTS_IN)
            } else
            {
                viewHolder.binding?.captionText?.text = context.getString(R.string.ENDS_IN)
            }
            // The countdown state shows rightPanel and hides titleRow.
            viewHolder.binding?.rightPanel?.visibility = View.VISIBLE
            viewHolder.binding?.titleRow?.visibility = View.GONE
        }

        // Computed for every row whatever the state, and always to endMili; e.g. 93,784,000 ms
        // left gives 1 day, 26 − 24 = 2 hours and 1563 − 1560 = 3 minutes.
        val millis = `object`.endMili!! - (System.currentTimeMillis())
        var times = ArrayList<Int>()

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
        // The try block always adds three values, so indexes 0 to 2 are valid here.
        if (times.isNotEmpty())
        {
            // All three parts, including minutes, go through TimeTextHelper.
            TimeTextHelper.setTimeText(times[0], viewHolder.binding.subtitleText)
            TimeTextHelper.setTimeText(times[1], viewHolder.binding.detailText)
            TimeTextHelper.setTimeText(times[2], viewHolder.binding.footerText)
        }

        // The item comes first and the adapter second, the reverse of the order used in
        // ContestAdapter.
        viewHolder.binding?.leftPanel?.setOnClickListener(PairClickListener(`object`, this))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
    {
        // attachToRoot is false; RecyclerView attaches the row itself.
        val binding: ListItemBaseBinding = ListItemBaseBinding.inflate(LayoutInflaterHelper.getLayoutInflater(parent, "parent", "from(parent.context)"), parent, false)
        return ContestJoinViewHolder(binding)
    }

    /**
     * Keeps the row binding for onBindViewHolder.
     */
    inner class ContestJoinViewHolder(val binding: ListItemBaseBinding) : RecyclerView.ViewHolder(binding.root)
}
