/*
 * All of the work happens in onCreateDialog. It inflates the binding, sets it as the dialog's
 * content and fills it from the argument bundle. A DropdownAdapter over one DropdownModel per
 * option then drives a vertical list. A tap maps the row position straight back to the original
 * Option.
 */
package sheets

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.callbacks.DropdownItemListener
import app.databinding.DropdownSheetBinding
import app.ui.adapters.DropdownAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torritra.amcoe2023.R
import com.torritra.models.DropdownModel
import com.torritra.models.onboarding.Country
import com.torritra.models.survey.Option

/**
 * Lists the options of a dropdown survey question (arguments TITLE, option_name = the current
 * answer, options = the question's options). The picked option goes to selectionListener and the
 * sheet closes.
 */
class DropDownSheet : BottomSheetDialogFragment() {

    interface OnOptionSelectedListener {
        fun onOptionSelected(option: Option)
    }

    /**
     * When null, a pick only closes the sheet. It is a plain field, not an argument, so it is not
     * restored if the system recreates the fragment.
     */
    var selectionListener: OnOptionSelectedListener? = null

    companion object {
        val TAG: String = DropDownSheet::class.java.simpleName
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Inflated with no parent and not attached, because setContentView below attaches it to
        // the dialog.
        val binding: DropdownSheetBinding = DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()),
            R.layout.layout_survey_question_bottom_sheet, null, false
        )
        dialog.setContentView(binding.root)

        val args = requireArguments()
        binding.headingText.text = args.getString("TITLE", "")
        val optionName = args.getString("option_name", "")
        // A missing or wrongly typed options argument gives an empty list, so the sheet opens with
        // no rows.
        @Suppress("UNCHECKED_CAST")
        val options = args.getSerializable("options") as? ArrayList<Option> ?: ArrayList()
        // The row of the current answer is shown selected.
        val rows = ArrayList(options.map { DropdownModel(it.value ?: "", it.value == optionName) })
        binding.recyclerList.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerList.adapter = DropdownAdapter(requireContext(), object : DropdownItemListener {
            override fun onItemSelected(position: Int, dropdownModel: DropdownModel?, country: Country?) {
                // The position indexes options directly, which holds because rows was built from
                // options one to one and in the same order.
                selectionListener?.onOptionSelected(options[position])
                dismiss()
            }
        }, rows)
        return dialog
    }
}
