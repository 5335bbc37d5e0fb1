/*
 * Shows a bottom sheet for picking a country code from the list in the country_code.json asset,
 * which Gson reads into CountryData. onCreateDialog inflates the layout, sizes the sheet, hooks a
 * CountrySearchWatcher to the search box and fills CountryAdapter. Search text filters the
 * adapter. The button passes the first selected country in the filtered list to selectionListener
 * and closes the sheet. The opener must set selectionListener before the button is pressed.
 */
package app.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import androidx.constraintlayout.motion.widget.BackgroundDrawableBuilder
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseBottomSheetDialogFragment
import app.databinding.SearchScreenBinding
import app.listeners.CountrySelectListener
import app.onboarding2.CountryAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.torritra.amcoe2023.R
import com.torritra.models.onboarding.CountryData

class CountryPickerBottomSheet : BaseBottomSheetDialogFragment(TAG), View.OnClickListener {

    companion object {
        val TAG: String = CountryPickerBottomSheet::class.java.simpleName
    }

    @JvmField
    var selectionListener: CountrySelectListener? = null
    lateinit var layoutBottomSheetBinding: SearchScreenBinding
    lateinit var bottomSheet: BottomSheetDialog
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    /**
     * Stays null when the asset has no countries; then search does nothing and the button only
     * dismisses.
     */
    var countryAdapter: CountryAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Throws if the dialog has no window.
        bottomSheet.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        layoutBottomSheetBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.country_bottom_sheet_layout,
                null,
                false
            )
        bottomSheet.setContentView(layoutBottomSheetBinding.getRoot())

        val behindBottomSheet = layoutBottomSheetBinding.getRoot().parent as View
        bottomSheetBehavior = BottomSheetBehavior.from(behindBottomSheet)
        val heightOfNotch = requireContext().resources.getDimension(R.dimen._10dp).toInt()
        val layoutParams = layoutBottomSheetBinding.contentLayout.layoutParams as ViewGroup.LayoutParams
        layoutParams.height = heightOfNotch
        // The peek height is the full heightPixels from the metrics that LayoutUtils returns after
        // the _10dp height is applied.
        val screenHeight =
            LayoutUtils.applyParamsAndGetMetrics(layoutBottomSheetBinding.contentLayout, layoutParams).heightPixels
        bottomSheetBehavior.peekHeight = screenHeight

        layoutBottomSheetBinding.ctaButton.setOnClickListener(this)



        val searchViewEditText: EditText? = layoutBottomSheetBinding.searchView.searchEditText

        searchViewEditText?.addTextChangedListener(CountrySearchWatcher(this))
        layoutBottomSheetBinding.headerPageTitle.text = getString(R.string.COUNTRY_CODE).toString()

        // Fill and stroke share one colour, so the outline does not show as a separate edge.
        val strokeColor =
            ContextCompat.getColor(requireContext(), R.color.color_4E59B8)
        val internalColor =
            ContextCompat.getColor(requireContext(), R.color.color_4E59B8)
        val cornerRadius =
            requireContext().resources.getDimension(R.dimen._100sdp)
        val strokeWidth =
            requireContext().resources.getDimension(R.dimen._1sdp).toInt()
        layoutBottomSheetBinding.ctaButton.background = BackgroundDrawableBuilder.build(
            internalColor, cornerRadius, strokeWidth, strokeColor, 0
        )

        // The whole asset is read into one string, and use closes the reader even when reading
        // fails; open throws if the file is missing.
        val inputStream = requireActivity().application.assets.open("country_code.json")
        val json: String = inputStream.bufferedReader().use { it.readText() }
        val gson = Gson()

        // using fromJson() to map the json string to CountryData
        val countries = gson.fromJson(json, CountryData::class.java)
        // With a null or empty country list no adapter is made and the list stays empty.
        if (!countries.countries.isNullOrEmpty()) {
            val countryList = countries.countries
            if (!countryList.isNullOrEmpty()) {
                countryAdapter = CountryAdapter(countryList, requireActivity(), requireContext())
                layoutBottomSheetBinding.compassRecyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL,false)
                layoutBottomSheetBinding.compassRecyclerView.adapter = countryAdapter
            }
        }


        return bottomSheet
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            layoutBottomSheetBinding.ctaButton.id -> {
                // Only the filtered list is searched, so a country hidden by the current search
                // text is not passed on. If none is selected the listener is skipped, but the
                // sheet still closes.
                val country = countryAdapter?.filteredCountries?.firstOrNull { it.isSelected }
                country?.let {
                    selectionListener?.onCountrySelected(it)
                }
                bottomSheet.dismiss()
            }
        }

    }


}
