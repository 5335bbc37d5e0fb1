/*
 * Shows a searchable bottom-sheet list of countries, or of one country's states, and hands the
 * tapped name back to the activity or fragment that a newInstance factory attached. onCreateDialog
 * reads cameFrom from the arguments, loads the items, and wires up the list and the search box.
 * onItemSelected then writes the choice into the attached caller and dismisses. The caller is held
 * in a plain field, so a sheet made without a factory only dismisses on a pick.
 */
package app.ui

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseBottomSheetDialogFragment
import app.databinding.SearchScreenBinding
import app.onboarding.PersonalInfoFragment
import app.onboarding2.CountryStateAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.torritra.amcoe2023.R
import com.torritra.models.onboarding.CountryState
import com.torritra.models.onboarding.CountryStateItem
import com.torritra.ui.activity.onboarding.OnBoardingActivity

/**
 * Searchable list of the countries (cameFrom "Country") or of the states of the country passed
 * as "SelectedCountry" (cameFrom "State"), read from the bundled country_state_name.json. The
 * picked name goes into the country or state field of the profile form that opened it.
 */
class CountryStateDialog : BaseBottomSheetDialogFragment(TAG) {

    companion object {
        @JvmField
        val TAG: String = CountryStateDialog::class.java.simpleName

        /**
         * Neither factory sets arguments, so "cameFrom" and "SelectedCountry" have to be put in
         * separately; with no arguments the sheet lists countries.
         */
        @JvmStatic
        fun newInstance(activity: OnBoardingActivity): CountryStateDialog {
            val dialog = CountryStateDialog()
            dialog.onBoardingActivity = activity
            return dialog
        }

        @JvmStatic
        fun newInstance(fragment: PersonalInfoFragment): CountryStateDialog {
            val dialog = CountryStateDialog()
            dialog.personalInfoFragment = fragment
            return dialog
        }
    }

    private var onBoardingActivity: OnBoardingActivity? = null
    private var personalInfoFragment: PersonalInfoFragment? = null
    private lateinit var binding: SearchScreenBinding
    /**
     * Only the exact value "State" switches both the list and the fields that onItemSelected
     * fills; any other value behaves as a country pick.
     */
    private var cameFrom = "Country"

    // The list shown: countries, a country's states (both CountryStateAdapter) or cities; the
    // search box (SearchTextWatcher2) filters whichever is set.
    var countryStateAdapter: CountryStateAdapter? = null
    /**
     * onCreateDialog sets just one of the two CountryStateAdapter fields, using the same cameFrom
     * test; cityAdapter is never set here.
     */
    var stateAdapter: CountryStateAdapter? = null
    var cityAdapter: app.onboarding2.CityAdapter? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.country_bottom_sheet_layout, null, false)
        bottomSheet.setContentView(binding.root)
        // A missing key gives null and so "Country"; the raw value doubles as the sheet's title on
        // the next line.
        cameFrom = arguments?.getSerializable("cameFrom") as String? ?: "Country"
        binding.headerPageTitle.text = cameFrom
        binding.ctaButton.visibility = View.GONE

        // A missing "SelectedCountry", or one without states, gives an empty list instead of
        // failing.
        val items = if (cameFrom == "State") {
            (arguments?.getSerializable("SelectedCountry") as CountryStateItem?)?.states ?: arrayListOf()
        } else {
            // The asset is read whole on the calling thread and closed by use; a null parse or a
            // missing countryState yields an empty list.
            val json = requireActivity().assets.open("country_state_name.json").bufferedReader().use { it.readText() }
            ArrayList(Gson().fromJson(json, CountryState::class.java)?.countryState ?: emptyList())
        }
        val adapter = CountryStateAdapter(items, requireActivity(), requireContext(), null, this)
        binding.compassRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.compassRecyclerView.adapter = adapter
        if (cameFrom == "State") stateAdapter = adapter else countryStateAdapter = adapter
        // If the search view has no edit text, no filter is attached and the list stays
        // unfiltered.
        binding.searchView.searchEditText?.addTextChangedListener(SearchTextWatcher2(this))
        return bottomSheet
    }

    /**
     * Writes the picked country or state into the form and closes the list. A new country clears
     * the state picked for the old one.
     */
    fun onItemSelected(name: String, item: CountryStateItem?) {
        onBoardingActivity?.let {
            if (cameFrom == "State") {
                it.stateInputView?.setText(name)
                it.stateField?.fieldValue = name
            } else {
                // A new country replaces the stored item and blanks the state text and value,
                // since the old state belongs to the previous country.
                it.selectedCountry = item
                it.countryInputView?.setText(name)
                it.countryField?.fieldValue = name
                it.stateInputView?.setText("")
                it.stateField?.fieldValue = ""
            }
        }
        // This form also gets the country name in profileSettings, and each field's error view is
        // hidden once a value is in.
        personalInfoFragment?.let {
            if (cameFrom == "State") {
                it.stateInputView?.setText(name)
                it.stateFieldItem?.fieldValue = name
                it.stateErrorView?.visibility = View.GONE
            } else {
                it.selectedCountry = item
                it.profileSettings?.country = name
                it.countryInputView?.setText(name)
                it.countryFieldItem?.fieldValue = name
                it.countryErrorView?.visibility = View.GONE
                it.stateInputView?.setText("")
                it.stateFieldItem?.fieldValue = ""
            }
        }
        dismiss()
    }
}
