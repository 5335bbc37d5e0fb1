package app.ui2

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import app.databinding.FilterFragmentBinding
import app.exhibitor.engage.UiActionRunnable
import app.refresh.CheckedChangeListener
import app.ui.FilterBottomSheet
import app.util.RadioGroupHelper
import com.torritra.amcoe2023.R

/**
 * Filter screen: one radio button per filter option (FILTER_OPTIONS argument, the option is the
 * button's tag), plus tags and categories picked in a FilterBottomSheet. Apply hands the chosen
 * option, its value and the selected tags and categories to the parent as the FILTER_RESULT
 * fragment result.
 */
class FilterFragment : Fragment() {

    lateinit var binding: FilterFragmentBinding

    val selectedTags = ArrayList<String>()
    val selectedCategories = ArrayList<String>()

    @JvmField
    var selectedRadioBtnId: Int = View.NO_ID

    @JvmField
    var selectedTag: String = ""

    @JvmField
    var selectedValue: String = "NO"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FilterFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val options = arguments?.getStringArrayList(ARG_OPTIONS) ?: arrayListOf()
        options.forEach { option ->
            val button = RadioButton(requireContext())
            button.id = View.generateViewId()
            button.text = option
            button.tag = option
            binding.radioGroup.addView(button)
        }
        binding.radioGroup.setOnCheckedChangeListener(CheckedChangeListener(this))
        binding.filterButton.setOnClickListener {
            FilterBottomSheet(
                FilterFragment::class.java.simpleName,
                TagSelectionListener(this),
                CategorySelectionForwarder(this),
                object : FilterBottomSheet.InterestSelectionListener {
                    override fun onIndustriesSelected(categorySelectedList: ArrayList<String>) {
                        selectedCategories.clear()
                        selectedCategories.addAll(categorySelectedList)
                    }
                },
                object : FilterBottomSheet.ResetListener {
                    override fun onReset() {
                        selectedTags.clear()
                        selectedCategories.clear()
                    }
                }
            ).show(childFragmentManager, FilterBottomSheet.TAG)
        }
        binding.actionButton.text = getString(R.string.APPLY)
        binding.actionButton.setOnClickListener {
            // Disabled until the posted UiActionRunnable re-enables it, so one tap applies once.
            binding.actionButton.isEnabled = false
            binding.actionButton.isClickable = false
            setFragmentResult(
                REQUEST_KEY,
                Bundle().apply {
                    putString("SELECTED_TAG", selectedTag)
                    putString("SELECTED_VALUE", selectedValue)
                    putStringArrayList("SELECTED_TAGS", ArrayList(selectedTags))
                    putStringArrayList("SELECTED_CATEGORIES", ArrayList(selectedCategories))
                }
            )
            Handler(Looper.getMainLooper()).postDelayed(UiActionRunnable(this), 500)
        }
    }

    /**
     * Marks a radio button selected (check icon) or unselected; a null button is ignored.
     */
    fun updateRadioButtonState(button: RadioButton?, selected: Boolean) {
        if (button == null) return
        RadioGroupHelper.applyCheckedIcon(button, selected)
        if (selected) {
            selectedRadioBtnId = button.id
        }
    }

    /**
     * Keeps the option the user picked and its value.
     */
    fun onFilterSelected(tag: String, value: String) {
        selectedTag = tag
        selectedValue = value
    }

    companion object {
        const val INITIAL_PAGE = 0
        const val REQUEST_KEY = "FILTER_RESULT"
        const val ARG_OPTIONS = "FILTER_OPTIONS"
    }
}
