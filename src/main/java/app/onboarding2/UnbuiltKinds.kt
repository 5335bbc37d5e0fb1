// Kinds of merged classes in this package that no code builds and that name classes the first commit doesn't
// hold; moved here from their classes (a comment names each), kept out of the build (README).

package app.onboarding2

// from ClickListener: imports used by the kinds below (BaseExhibitorFragment and BottomSheetFlagsClear,
// with its CountryViewHolder, exist nowhere in app.onboarding2)
import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.torritra.models.onboarding.Gender

// from ClickListener, kind FilterClick: constructor
    constructor(adapter: BaseExhibitorFragment, data: Gender, position: Int) {
        this.type = CLICK_TYPE.FilterClick
        this.adapter = adapter
        // For FilterClick this field holds the tapped Gender option, not a view holder.
        this.holder = data
        this.position = position
    }

// from ClickListener, kind CountryClick: constructor
    constructor(holder: BottomSheetFlagsClear.CountryViewHolder, adapter: BottomSheetFlagsClear, position: Int) {
        this.type = CLICK_TYPE.CountryClick
        this.holder = holder
        this.adapter = adapter
        this.position = position
    }
// from ClickListener, kind FilterClick: when branch
            CLICK_TYPE.FilterClick ->{
                val data = holder as Gender
                (adapter as BaseExhibitorFragment).apply {
                    var selectedOptId: String? = ""
                    // In single choice, every option is cleared and selectedOptId becomes the
                    // previously selected option's id, or null if none was selected.
                    if(singleChoice){
                        // remember the previously selected option before clearing all of them
                        var previousOptId: String? = null
                        for (gen in gender) {
                            if (gen.isSelected) {
                                previousOptId = gen.optionId
                            }
                            gen.isSelected = false
                        }
                        selectedOptId = previousOptId
                    }
                    // In multi choice, selectedOptId is that option's id only when a selected
                    // option is being turned off. Turning one on leaves it as "".
                    if(singleChoice.not()){
                        if(data.isSelected){
                            selectedOptId = gender[position].optionId
                        }
                    }
                    // If data is the same object as gender[position], the single-choice loop has
                    // already cleared it, so this toggle always selects it.
                    gender[position].isSelected = !data.isSelected
                    onOptionChanged(selectedOptId, label, gender[position])
                    notifyDataSetChanged()
                }

            }
// from ClickListener, kind CountryClick: when branch
            CLICK_TYPE.CountryClick ->{
                val itemHolder = holder as BottomSheetFlagsClear.CountryViewHolder
                (adapter as BottomSheetFlagsClear).apply {
                    val parentView: View = itemHolder.countryItemViewBinding!!.rlParent
                    val inputMethodManager =
                        parentView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // Closes the keyboard from the tapped row's window before the selection
                    // changes.
                    inputMethodManager.hideSoftInputFromWindow(parentView.windowToken, 0)
                    if (!countries.isNullOrEmpty()) {
                        for (country in countries!!) {
                            country.isSelected = false
                        }
                        notifyDataSetChanged()
                    }
                    // Only one country stays selected: all are cleared above, then the tapped one
                    // is marked.
                    countries!![position].isSelected = true
                    listener.onCountrySelected()
                    notifyItemChanged(position)
                }
            }
