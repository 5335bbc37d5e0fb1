/*
 * Builds a sort sheet from its arguments and reports the tapped choice. newInstance packs the
 * opening screen's name, the chosen value as text and the sub-page into the arguments.
 * onCreateDialog reads them back, picks a list of value and label pairs, hides every label and
 * icon, then shows only the listed labels and marks the one whose value equals the chosen number.
 * A tap on a shown label passes its value to listener and closes the sheet.
 */
package app.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import app.base.BaseBottomSheetDialogFragment
import app.databinding.SortSheetBinding
import app.ui.sort.SortSelectionListener
import app.ui2.PeopleFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.amcoe2023.R

/**
 * The sort sheet of the people pages and of the questions list. On the speaker page (subPage 0)
 * it offers name, category and most recent; on the attendee page name and most recent; for
 * questions most recent and most upvoted. The choice goes to
 * [listener] and closes the sheet.
 */
class AttendeeSortDialog : BaseBottomSheetDialogFragment(TAG) {
    /**
     * Set only in onCreateDialog, so reading it before the dialog is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: SortSheetBinding
    @JvmField var listener: SortSelectionListener? = null

    fun setOnSortSelectedListener(listener: SortSelectionListener) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_sort_bottom_sheet, null, false)
        dialog.setContentView(binding.root)
        val cameFrom = arguments?.getString("camefrom") ?: ""
        // A missing or non-numeric selected value becomes 0. For example, "abc" marks the option
        // with value 0, which is Recent on the people pages and Most upvoted for questions.
        val selected = arguments?.getString("selected")?.toIntOrNull() ?: 0
        // getInt already gives 0 for an absent key; the elvis operator covers a bundle that is
        // null.
        val subPage = arguments?.getInt("subPage") ?: 0
        binding.labelThree.text = getString(R.string.NAME_)
        binding.titleText.text = getString(R.string.CATEGORY)
        binding.labelFour.text = getString(R.string.RECENT)
        binding.labelTwo.text = getString(R.string.MOST_UPVOTED)
        // Only an exact match with PeopleFragment's simple class name gets the people options. Any
        // other cameFrom, including the empty default, gets the questions pair, where labelFour
        // (Recent) carries 1 and labelTwo carries 0.
        val options = if (cameFrom == PeopleFragment::class.simpleName) {
            if (subPage == 0) {
                listOf(1 to binding.labelThree, 3 to binding.titleText, 0 to binding.labelFour)
            } else {
                listOf(1 to binding.labelThree, 0 to binding.labelFour)
            }
        } else {
            listOf(1 to binding.labelFour, 0 to binding.labelTwo)
        }
        // Every label and icon is hidden first, so only the labels in options become visible;
        // labelOne, labelFive, labelSix and all icons stay hidden in every case.
        listOf(binding.labelOne, binding.labelTwo, binding.labelThree, binding.labelFour, binding.labelFive,
            binding.labelSix, binding.titleText).forEach { it.visibility = View.GONE }
        listOf(binding.iconOne, binding.iconTwo, binding.iconThree, binding.iconFour, binding.iconFive)
            .forEach { it.visibility = View.GONE }
        options.forEach { (value, label) ->
            label.visibility = View.VISIBLE
            label.isSelected = value == selected
            // listener is read at tap time, so a listener set after the sheet is built is still
            // called; with none set, the tap only closes the sheet.
            label.setOnClickListener {
                listener?.onSortSelected(value)
                dismiss()
            }
        }
        binding.actionButton.visibility = View.GONE
        binding.closeButton.setOnClickListener { dismiss() }
        return dialog
    }

    companion object {
        @JvmField
        val TAG: String = AttendeeSortDialog::class.java.simpleName

        /**
         * cameFrom is the opening screen's name, selected the sort shown as chosen.
         */
        @JvmStatic
        fun newInstance(cameFrom: String, selected: String, subPage: Int = 0, tabLabel: String = ""): AttendeeSortDialog {
            val dialog = AttendeeSortDialog()
            val args = Bundle()
            args.putString("camefrom", cameFrom)
            args.putString("selected", selected)
            args.putInt("subPage", subPage)
            args.putString("tabLabel", tabLabel)
            dialog.arguments = args
            return dialog
        }
    }
}
