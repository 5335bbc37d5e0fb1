/*
 * Binds polls into cards whose question, option rows and vote count are rebuilt on every bind.
 * Host-only buttons map to action strings that are sent through PollActionListener. Deleting
 * notifies the listener and then removes the poll from pollList, while unpublishing only asks for
 * a rebind of the unchanged item. Votes, the unpublish confirmation and the delete popup are
 * handed to separate listener classes that receive this adapter. Two TextWatchers count the
 * characters left against fixed limits of 30 and 200.
 */
package app.ui.adapters

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProfileFormBinding3
import app.feed2.StringResourceMatcher
import app.ui2.PollsFragment
import app.util.AppUtils
import com.torritra.amcoe2023.R
import com.torritra.models.dorteRex.GetOptionItem
import com.torritra.models.dorteRex.PollListItem

/**
 * The polls of a session, room or booth (layout_poll_item): the question, its options (a tap on an
 * option of a live poll votes through PollVoteClickListener) with their share of the votes once
 * results show, and for a host the poll's actions (show or hide results, publish or end,
 * unpublish, delete), all sent through [actionListener].
 */
class PollListAdapter(
    @JvmField val context: Context,
    @JvmField val activity: Activity,
    @JvmField val pollList: ArrayList<PollListItem>,
    @JvmField val session: PollsFragment,
    @JvmField val actionListener: PollActionListener
) : RecyclerView.Adapter<PollListAdapter.PollItemViewHolder>() {

    /** Told a vote (action "") or a host's action on a poll. */
    interface PollActionListener {
        /**
         * This class sends HIDE_RESULT, SHOW_RESULT, END, PUBLISH, UNPUBLISH and DELETE. Each goes
         * with an empty optionId and extra, plus the poll's options or an empty list when it has
         * none.
         */
        fun onPollAction(pollId: String, optionId: String, action: String, options: List<*>, extra: String)
    }

    /**
     * The binding's type is nullable, but it must be non-null at construction because its root is
     * forced.
     */
    class PollItemViewHolder(@JvmField val binding: ProfileFormBinding3?) : RecyclerView.ViewHolder(binding!!.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PollItemViewHolder {
        val binding = DataBindingUtil.inflate<ProfileFormBinding3>(
            LayoutInflater.from(context), R.layout.layout_poll_item, parent, false
        )
        return PollItemViewHolder(binding)
    }

    override fun getItemCount(): Int = pollList.size

    override fun onBindViewHolder(holder: PollItemViewHolder, position: Int) {
        val binding = holder.binding ?: return
        val item = pollList[position]
        val options = item.option ?: ArrayList<GetOptionItem>()
        // A poll counts as live if either its own status or its session status matches the
        // ACTION_LIVE text.
        val isLive = StringResourceMatcher.matchesResource(context, R.string.ACTION_LIVE, item.pollStatus) ||
                StringResourceMatcher.matchesResource(context, R.string.ACTION_LIVE, item.sessionPollStatusType)

        // The question is shown in the (read-only) poll field; its counter only while editing.
        binding.emailInput.setText(item.pollQuestion ?: "")
        binding.emailInput.isEnabled = false
        binding.subtitleText.visibility = View.GONE
        binding.captionText.text = item.pollStatus ?: ""
        // votes drives both the footer and the percentages. COUNT_VOTE is used for exactly 1, and
        // COUNT_VOTES for any other count, including 0.
        val votes = item.totalHits ?: 0
        binding.footerText.text = context.getString(
            if (votes == 1) R.string.COUNT_VOTE else R.string.COUNT_VOTES, AppUtils.formatIntegerNumber(votes)
        )

        // One row per option; a voter's choice is marked, and the share shows once results do.
        val showResult = session.isHost || item.isShowPollReuslt == context.getString(R.string.YES_CAPS)
        // Rows are new TextViews on each bind, so clearing first stops a recycled card from piling
        // up the rows of earlier polls.
        binding.firstLayout.removeAllViews()
        for (index in options.indices) {
            val option = options[index]
            val row = TextView(context)
            // selectedOptions is looked up by the option id as a string, while optionVotes is
            // looked up by the id itself.
            val chosen = item.selectedOptions?.get(option.id.toString()) == context.getString(R.string.YES_CAPS)
            // A missing or non-numeric count leaves the percentage out.
            val share = item.optionVotes?.get(option.id)?.toString()?.toIntOrNull()
            var label = option.title ?: ""
            if (chosen) label = "\u2713 $label"
            // Integer division rounds down, so 1 of 3 votes gives 33%. The votes > 0 check
            // prevents division by zero.
            if (showResult && share != null && votes > 0) label += "  ${share * 100 / votes}%"
            row.text = label
            // The padding is in pixels.
            row.setPadding(0, 16, 0, 16)
            // Only live polls outside read-only mode take votes; other rows get no listener.
            if (isLive && !session.readOnly)
                row.setOnClickListener(PollVoteClickListener(this, position, item, options, index, options))
            binding.firstLayout.addView(row)
        }

        // Host actions.
        val hostVisibility = if (session.isHost) View.VISIBLE else View.GONE
        binding.logoImage.visibility = hostVisibility
        binding.primaryButton.visibility = hostVisibility
        binding.secondaryButton.visibility = hostVisibility
        binding.tertiaryButton.visibility = if (session.isHost && isLive) View.VISIBLE else View.GONE
        // Non-hosts stop here with every host action hidden.
        if (!session.isHost) return
        val pollId = item.pollId.toString()
        // Unlike showResult, this ignores host status, so the button follows the poll's own result
        // flag.
        val resultsShown = item.isShowPollReuslt == context.getString(R.string.YES_CAPS)
        binding.primaryButton.text = context.getString(if (resultsShown) R.string.HIDE_RESULT else R.string.SHOW_RESULT)
        binding.primaryButton.setOnClickListener {
            actionListener.onPollAction(pollId, "", if (resultsShown) "HIDE_RESULT" else "SHOW_RESULT", options, "")
        }
        // A live poll offers END, and any other status offers PUBLISH.
        binding.secondaryButton.text = context.getString(if (isLive) R.string.END_POLL else R.string.PUBLISH)
        binding.secondaryButton.setOnClickListener {
            actionListener.onPollAction(pollId, "", if (isLive) "END" else "PUBLISH", options, "")
        }
        binding.tertiaryButton.text = context.getString(R.string.UNPUBLISH)
        binding.tertiaryButton.setOnClickListener {
            // Unpublishing asks for confirmation first. ItemVisitCallback gets the answer along
            // with this adapter and holder.
            AppUtils.showYesNoBottomSheet(
                activity, context.getString(R.string.ARE_YOU_SURE_YOU_WANT_TO_PROCEED), "",
                context.getString(R.string.CONFIRM), context.getString(R.string.CANCEL),
                ItemVisitCallback(this, holder), "General"
            )
        }
        // The icon opens a popup with one entry, anchored below it, and
        // RemovePollFromStageClickListener handles taps on its Delete row.
        binding.logoImage.setOnClickListener { anchor ->
            val delete = TextView(context)
            delete.text = context.getString(R.string.DELETE)
            delete.setPadding(32, 24, 32, 24)
            val popupWindow = PopupWindow(delete, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
            delete.setOnClickListener(RemovePollFromStageClickListener(this, holder, popupWindow, 0))
            popupWindow.showAsDropDown(anchor)
        }
    }

    /** Deletes the poll at [position] on the server and drops it from the list. */
    fun deletePoll(position: Int) {
        // Positions outside the list are ignored.
        if (position < 0 || position >= pollList.size) return
        val item = pollList[position]
        actionListener.onPollAction(item.pollId.toString(), "", "DELETE", item.option ?: ArrayList<GetOptionItem>(), "")
        // The listener is told while the item is still in the list; only then is it removed and
        // the removal animated.
        pollList.removeAt(position)
        notifyItemRemoved(position)
    }

    /** Takes the poll at [position] back from the viewers. */
    fun unpublishPoll(position: Int) {
        if (position < 0 || position >= pollList.size) return
        val item = pollList[position]
        actionListener.onPollAction(item.pollId.toString(), "", "UNPUBLISH", item.option ?: ArrayList<GetOptionItem>(), "")
        // The list is left unchanged, so the card is rebound from the same item.
        notifyItemChanged(position)
    }

    class ThirtyCharCounter(private val inputText: EditText, private val counterView: TextView) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val totalCharLimit = 30
            // The count goes negative past the limit; for example, 34 characters shows -4.
            var charCount: Int = totalCharLimit - inputText.length()
            counterView.setText(AppUtils.formatIntegerNumber(charCount))
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }


    /**
     * custom class for character limit and counter
     */
    class TwoHundredCharCounter(private val holder: RecyclerView.ViewHolder) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val totalCharLimit = 200
            // Reads and writes through the holder, which must be a PollItemViewHolder. For
            // example, 150 characters in emailInput shows 50 in subtitleText, and a missing
            // binding counts as 0 characters.
            var charCount: Int = totalCharLimit - ((holder as PollItemViewHolder).binding?.emailInput?.length() ?: 0)
            (holder as PollItemViewHolder).binding?.subtitleText?.setText(AppUtils.formatIntegerNumber(charCount))
        }

        override fun afterTextChanged(s: Editable?) {
        }

    }
}
