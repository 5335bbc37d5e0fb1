package app.feed2

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.schedule.MySessionsAdapter
import app.ui.SessionDetailBottomSheet
import app.ui.adapters.AgendaAdapter
import app.onboarding2.CityAdapter
import app.onboarding2.CountryAdapter
import app.onboarding2.CountryStateAdapter
import app.ui.adapters.CoverImageAdapter
import app.ui.adapters.InterestListAdapter
import app.ui.adapters.LanguageAdapter
import com.torritra.models.onboarding.CoverImage
import app.ui.adapters.PollOptionsAdapter
import app.ui.adapters.TemplateAdapter
import com.torritra.di.Store
import com.torritra.models.feeds.TemplateVo

/**
 * One row click listener shared by many list adapters. The constructor chosen fixes the kind, and
 * onClick casts adapter and holder back to what that constructor took. A list that allows one
 * choice clears the others before it marks the tapped row.
 */
class ItemClickListener private constructor(
    private val kind: Int,
    private val adapter: Any,
    private val holder: Any?,
    private val position: Int
) : View.OnClickListener {

    constructor(holder: CountryAdapter.CountryViewHolder, adapter: CountryAdapter, position: Int) :
        this(0, adapter, holder, position)

    constructor(holder: CountryStateAdapter.CountryStateViewHolder, adapter: CountryStateAdapter, position: Int) :
        this(1, adapter, holder, position)

    constructor(holder: CityAdapter.CityViewHolder, adapter: CityAdapter, position: Int) :
        this(2, adapter, holder, position)

    constructor(holder: LanguageAdapter.LanguageViewHolder, adapter: LanguageAdapter, position: Int) :
        this(3, adapter, holder, position)

    constructor(adapter: CoverImageAdapter, position: Int, coverImage: CoverImage) :
        this(4, adapter, coverImage, position)

    constructor(adapter: InterestListAdapter, position: Int, holder: InterestListAdapter.ItemHolder) :
        this(5, adapter, holder, position)

    constructor(adapter: AgendaAdapter, position: Int, holder: AgendaAdapter.SessionViewHolder) :
        this(6, adapter, holder, position)

    constructor(adapter: MySessionsAdapter, position: Int, holder: androidx.recyclerview.widget.RecyclerView.ViewHolder) :
        this(7, adapter, holder, position)

    constructor(adapter: TemplateAdapter, position: Int, template: TemplateVo) :
        this(8, adapter, template, position)

    constructor(holder: PollOptionsAdapter.PollOptionViewHolder, adapter: PollOptionsAdapter, position: Int) :
        this(9, adapter, holder, position)

    override fun onClick(view: View) {
        when (kind) {
            0 -> (adapter as CountryAdapter).apply {
                filteredCountries.forEach { it.isSelected = false }
                filteredCountries[position].isSelected = true
                notifyDataSetChanged()
            }
            1 -> (adapter as CountryStateAdapter).apply {
                filteredStates.forEach { it.isSelected = false }
                filteredStates[position].isSelected = true
                notifyDataSetChanged()
                listener?.onItemSelected(filteredStates[position].countryName ?: "", filteredStates[position])
            }
            2 -> (adapter as CityAdapter).apply {
                filteredCities.forEach { it.isSelected = false }
                filteredCities[position].isSelected = true
                notifyDataSetChanged()
                listener?.onItemSelected(filteredCities[position].name ?: "", null)
            }
            3 -> (adapter as LanguageAdapter).apply {
                filteredLanguages.forEach { it.isSelected = false }
                filteredLanguages[position].isSelected = true
                notifyDataSetChanged()
                onItemClick(position)
            }
            4 -> (adapter as CoverImageAdapter).apply {
                selectedPosition = position
                notifyDataSetChanged()
                onImageClick(holder as CoverImage)
            }
            // A session card of the agenda, or a session of my schedule, opens the session sheet.
            6 -> (adapter as AgendaAdapter).apply {
                val item = agendaListItem[position] ?: return
                SessionDetailBottomSheet.newInstance(item.agendaId ?: 0, item, callingScreen ?: "")
                    .show((activity as FragmentActivity).supportFragmentManager, SessionDetailBottomSheet.TAG)
            }
            7 -> (adapter as MySessionsAdapter).apply {
                val item = myScheduleSessionList[position] ?: return
                SessionDetailBottomSheet.newInstance(item.id ?: 0, null, MySessionsAdapter::class.java.simpleName)
                    .show((activity as FragmentActivity).supportFragmentManager, SessionDetailBottomSheet.TAG)
            }
            // A template thumb of the feed composer: it becomes the only selected one and is applied.
            // Entry 0 is the blank template (no name), applied with an empty resource.
            8 -> (adapter as TemplateAdapter).apply {
                val template = holder as TemplateVo
                templates.forEach { it.isSelected = false }
                template.isSelected = true
                notifyDataSetChanged()
                listener.applyTemplate(if (position == 0) "" else Store.cdnUrl + "feed/default/" + template.name, template.name)
            }
            // The delete button of a deletable poll option removes that option row.
            9 -> (adapter as PollOptionsAdapter).apply {
                options.removeAt(position)
                notifyDataSetChanged()
            }
            else -> (adapter as InterestListAdapter).apply {
                val item = filteredInterest[position] ?: return
                val selected = item.isSelected != true
                // A single-choice list keeps one interest; picking it again clears it.
                if (!isMultiSelect) {
                    filteredInterest.forEach { other ->
                        if (other != null && other !== item && other.isSelected == true) {
                            other.isSelected = false
                            selectionListener.onSelected(other.name ?: "", false)
                        }
                    }
                }
                item.isSelected = selected
                notifyDataSetChanged()
                selectionListener.onSelected(item.name ?: "", selected)
            }
        }
    }
}
