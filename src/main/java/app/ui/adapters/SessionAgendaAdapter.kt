/*
 * Lists agenda sessions grouped by day, with one section row for each entry in dates. Each row
 * looks up that date's sessions in agendaItems, sorts them with AgendaTimeComparator and reverses
 * the result. The first item of the reversed list supplies the heading time and the subtitle date,
 * and the list size gives the session count. The row's horizontal RecyclerView then gets a fresh
 * AgendaAdapter over that list.
 */
package app.ui.adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecyclerSectionBinding
import app.util.DateFormatter
import com.torritra.amcoe2023.R
import com.torritra.models.session.AgendaItemItem

class SessionAgendaAdapter(
    private val agendaItems: HashMap<String, ArrayList<AgendaItemItem>>,
    private val dates: ArrayList<String>,
    private val activity: Activity,
    private val context: Context,
    private val isHostView: Boolean,
    private val spanCount: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The row count follows dates, not agendaItems, so a date with no entry in the map still gets
     * a row showing a count of zero.
     */
    override fun getItemCount(): Int {
        return dates.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val sessionViewHolder = holder as SessionViewHolder

        // Every bind installs a new layout manager and a new nested AgendaAdapter, and the holder
        // is marked so that RecyclerView does not recycle it.
        sessionViewHolder.setIsRecyclable(false)

        val recyclerSectionBinding = sessionViewHolder.binding
        recyclerSectionBinding?.recyclerView?.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);

        // The key is the date at sessionViewHolder.absoluteAdapterPosition. A date absent from agendaItems gives null
        // and adds no sessions.
        val sessions = agendaItems[dates[sessionViewHolder.absoluteAdapterPosition]]?.sortedWith(AgendaTimeComparator<AgendaItemItem>())

        val listSort = ArrayList<AgendaItemItem?>()
        // reverse of the comparator's order
        if (sessions != null) {
            listSort.addAll(sessions.reversed())
        }
        // The heading uses the item placed last by the comparator, which the reversal moves to the
        // front. An empty list gives null here, and heading and subtitle are left unset.
        val agendaInfo = listSort.firstOrNull()?.agendaInfo

        if (agendaInfo?.startTimeMilli != null && agendaInfo.startTimeMilli!!.isNotEmpty()
        ) {
            val startTime =
                DateFormatter.formatTime(
                    agendaInfo.startTimeMilli!!.toLong(),
                    context
                )
            // Only lower-case meridiem markers are uppercased, so a time formatted as "9:05 pm"
            // shows as "9:05 PM".
            recyclerSectionBinding?.headingText?.text =
                startTime.replace("am", "AM").replace("pm", "PM")

            val day = DateFormatter.formatDate(System.currentTimeMillis(), "dd MMMM yyyy", context)
            val mDay = DateFormatter.formatDate(
                agendaInfo.startTimeMilli!!.toLong(),
                "dd MMMM yyyy", context
            )
            // Today is detected by comparing the formatted day, month and year strings of the
            // current clock and the start time, not the raw milliseconds.
            if (day == mDay) {
                recyclerSectionBinding?.subtitleText?.text =
                    activity.resources.getString(
                        R.string.TODAY_SESSION_DATE,
                        DateFormatter.formatDate(
                            agendaInfo.startTimeMilli!!.toLong(),
                            "dd MMMM",
                            context
                        )
                    )
            } else {
                // Any day other than today shows a short weekday, day and abbreviated month.
                recyclerSectionBinding?.subtitleText?.text =
                    DateFormatter.formatDate(
                        agendaInfo.startTimeMilli!!.toLong(),
                        "E, dd MMM",
                        context
                    )

            }
        }

        // The singular string is used for exactly one session. Any other count, zero included,
        // uses the plural string.
        if (listSort.size == 1) {
            recyclerSectionBinding?.titleText?.text =
                listSort.size.toString() + " " + activity.resources.getText(R.string.SESSION)
        } else {
            recyclerSectionBinding?.titleText?.text =
                listSort.size.toString() + " " + activity.resources.getText(R.string.SESSIONS)
        }

        // The nested adapter receives this class's simple name as its source screen, along with
        // the reversed list.
        recyclerSectionBinding?.recyclerView?.adapter =
            AgendaAdapter(
                activity,
                context,
                isHostView,
                spanCount,
                listSort,
                SessionAgendaAdapter::class.java.simpleName
            )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: RecyclerSectionBinding = RecyclerSectionBinding.inflate(
            LayoutInflater.from(parent.context)
        )
        return SessionViewHolder(binding)
    }

    inner class SessionViewHolder(viewBinding: ViewDataBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        var binding: RecyclerSectionBinding? = viewBinding as RecyclerSectionBinding
    }
}
