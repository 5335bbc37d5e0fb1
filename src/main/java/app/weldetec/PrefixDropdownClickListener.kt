/*
 * Opens the caption screen's prefix dropdown. The first click builds a PopupWindow that lists the
 * fragment's dropdownItems, stores it on the fragment and reuses it on later clicks. Picks go to
 * DropdownPrefixSelector, which sets the prefix and dismisses the popup.
 */
package app.weldetec

import android.widget.LinearLayout
import android.widget.PopupWindow
import app.databinding.DropdownRecyclerBinding
import app.ui.adapters.DropdownAdapter
import com.torritra.amcoe2023.R
import com.torritra.hdscomponents.edittext.prefix.HDSPrefixTextField

class PrefixDropdownClickListener(val fragment: CaptionEditFragment): HDSPrefixTextField.OnPrefixClickListener {
    override fun onPrefixClick() {
        val requestCode: Int = CaptionEditFragment.requestCode
        // A new binding is inflated on every click, but it is only used when no popup exists yet.
        val binding: DropdownRecyclerBinding = DropdownRecyclerBinding.inflate(
            fragment.requireActivity().layoutInflater
        )
        if (fragment.popupWindow == null) {
            fragment.popupWindow = PopupWindow(
                binding.root,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, true
            )
            binding.recyclerView.adapter =
                DropdownAdapter(fragment.requireContext(), DropdownPrefixSelector(
                    fragment
                ), fragment.dropdownItems)
        }
        // Anchored below prefixField, shifted right by the _11sdp dimension and up one pixel.
        fragment.popupWindow?.showAsDropDown(
            fragment.binding.prefixField, fragment.resources.getDimension(R.dimen._11sdp)
                .toInt(), -1
        )
    }

}
