/*
 * Handles taps on an HDSPrefixTextField prefix by showing a country dropdown below the fragment's
 * titleField. The PopupWindow is stored on the fragment and built only on the first tap, so its
 * DropdownAdapter over fragment.countries, with CountryDialCodeSelector receiving picks, is set
 * once and reused.
 */
package app.weldetec

import android.view.ViewGroup
import android.widget.PopupWindow
import app.databinding.DropdownRecyclerBinding
import app.ui.adapters.DropdownAdapter
import com.torritra.hdscomponents.edittext.prefix.HDSPrefixTextField

class CountryPopupListener(private val fragment: WeldeTecInformationFragment) : HDSPrefixTextField.OnPrefixClickListener {
    override fun onPrefixClick() {
        WeldeTecInformationFragment.DEFAULT_INDEX
        val popBinding = DropdownRecyclerBinding.inflate(fragment.requireActivity().layoutInflater)
        if (fragment.popupWindow == null) {
            // Wraps its content in both directions and is focusable, so it takes input while
            // shown.
            fragment.popupWindow = PopupWindow(popBinding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
            popBinding.recyclerView.adapter = DropdownAdapter(fragment.requireContext(), CountryDialCodeSelector(fragment), null, fragment.countries)
        }

        if (fragment.popupWindow != null) {
            fragment.popupWindow!!.showAsDropDown(fragment.binding.titleField)
        }
    }
}
