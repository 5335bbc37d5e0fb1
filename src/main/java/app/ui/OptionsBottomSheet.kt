/*
 * Shows a searchable list of Gender options in a bottom sheet dialog, in single- or multi-select
 * mode chosen by its arguments. newInstance packs the title, options, preselected name, mode and
 * count into a Bundle, and onCreateDialog unpacks it to build the view, adapter and sheet
 * behavior. Picks come back through adapter lambdas: single-select forwards the name to
 * optionsItemClickListener and dismisses, multi-select collects names and shows a count in the
 * title, and a submit lambda reports to optionsSubmitListener. Sheet callbacks toggle the dim
 * flag, shrink the notch, fade the divider and cancel button, and pin the save button.
 */
package app.ui

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.constraintlayout.motion.widget.CallbackRunnable
import androidx.databinding.DataBindingUtil
import app.databinding.CoverSearchBinding
import app.listeners.OnGenderSelectedListener
import app.listeners.ResultCallback
import app.ui.adapters.GenderAdapter
import app.base.BaseBottomSheetDialogFragment
import com.google.android.exoplayer2.ui.ScreenActionClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.amcoe2023.R
import com.torritra.models.onboarding.Gender

class OptionsBottomSheet : BaseBottomSheetDialogFragment(TAG), View.OnFocusChangeListener {

    private lateinit var optionsListAdapter: GenderAdapter
    var optionsItemClickListener: ResultCallback? = null
    private var optionsSubmitListener: OnGenderSelectedListener? = null
    /**
     * Nullable, but every check uses == true or != true, so null behaves like false.
     */
    private var isMultiSelect: Boolean? = false
    private var optionName = ""
    private var title = ""
    private var options: ArrayList<Gender> = arrayListOf()
    /**
     * Gains each non-empty name clicked in multi-select mode, in click order.
     */
    var selectedNames: MutableList<String> = ArrayList()
    /**
     * Starts from the count argument and is then replaced by each count the adapter reports;
     * updateTitle shows it only when above zero.
     */
    private var selectedCount = 0
    lateinit var layoutBottomSheetBinding: CoverSearchBinding
    private lateinit var bottomSheet: BottomSheetDialog
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>

    private var closeOnSelect = false

    companion object {

        /**
         * The Bundle keys written here must match the ones read in onCreateDialog; a null
         * isMultiSelect is stored as false.
         */
        fun newInstance(
            title: String,
            options: ArrayList<Gender>,
            optionName: String,
            isMultiSelect: Boolean? = false,
            count: Int = 0
        ): OptionsBottomSheet {
            val args = Bundle()
            args.putString("TITLE", title)
            args.putSerializable("gender_list", options)
            args.putString("option_name", optionName)
            args.putBoolean("is_multi_select", isMultiSelect ?: false)
            args.putInt("count", count)
            val fragment = OptionsBottomSheet()
            fragment.arguments = args
            return fragment
        }

        val TAG: String = OptionsBottomSheet::class.java.simpleName

    }


    private var filteredOptions = arrayListOf<Gender>()
    /**
     * closeOnSelect is read only when the adapter is built in onCreateDialog, so call this before
     * the dialog is created; the two listeners are read at click time and can be set later.
     */
    fun setListeners(
        optionsItemClickListener: ResultCallback,
        optionsSubmitListener: OnGenderSelectedListener? = null,
        closeOnSelect: Boolean = false
    ) {
        this.optionsItemClickListener = optionsItemClickListener
        this.optionsSubmitListener = optionsSubmitListener
        this.closeOnSelect = closeOnSelect
    }

    /**
     * With title "Gender" and selectedCount 2 the text becomes "Gender (2)"; with 0 it is just
     * "Gender".
     */
    private fun updateTitle() {

        if (selectedCount > 0) {
            layoutBottomSheetBinding.titleText.text = "$title ($selectedCount)"
        } else {
            layoutBottomSheetBinding.titleText.text = title
        }

    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        bottomSheet.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        layoutBottomSheetBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_phone_code_bottom_sheet, null, false
        )
        bottomSheet.setContentView(layoutBottomSheetBinding.root)

        // Without arguments the defaults stay: empty title and option name, no options,
        // single-select, count 0.
        arguments?.let {
            optionName = it.getString("option_name", "")
            title = it.getString("TITLE", "")
            @Suppress("UNCHECKED_CAST")
            options = it.getSerializable("gender_list") as ArrayList<Gender>
            isMultiSelect = it.getBoolean("is_multi_select", false)
            selectedCount = it.getInt("count")
        }


        if (isMultiSelect == true) {
            updateTitle()
        } else {
            layoutBottomSheetBinding.titleText.text = title
        }




        // setContentView must run first so the root has the sheet container as its parent;
        // BottomSheetBehavior.from throws if that view carries no BottomSheetBehavior.
        val parent = layoutBottomSheetBinding.root.parent as View

        bottomSheetBehavior = BottomSheetBehavior.from(parent)
        // Full notch height, used here and as the base that onSlide scales down as the sheet
        // opens.
        val bottomSheetHeightPx = resources.getDimension(R.dimen._10dp).toInt()
        val notchView = layoutBottomSheetBinding.actionLayout

        val layoutParams = notchView.layoutParams as ViewGroup.LayoutParams

        layoutParams.height = bottomSheetHeightPx

        notchView.layoutParams = layoutParams


        if (isMultiSelect == true) {
            // Keeps the save button pinned to the visible bottom edge of the sheet
            val saveButtonCallback = object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {}

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    layoutBottomSheetBinding.saveButton.let {
                        // Puts the button 20 dp above the sheet's visible bottom: parent 2000 px,
                        // sheet top 800, button 120, 20 dp at density 3 gives 60, so y = 2000 −
                        // 800 − 120 − 60 = 1020.
                        it.y = (bottomSheet.parent as View).height - bottomSheet.top.toFloat() - layoutBottomSheetBinding.saveButton.height.toFloat() - TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 20F, this@OptionsBottomSheet.requireActivity().resources.displayMetrics
                        ).toInt()
                    }
                }
            }
            // Posted to the root so it runs after the pending layout pass, when heights are known;
            // the same callback is then registered for later slides.
            layoutBottomSheetBinding.root.post(CallbackRunnable(saveButtonCallback, this))
            bottomSheetBehavior.addBottomSheetCallback(saveButtonCallback)
        }

        // initial peek height (two thirds of the screen)
        val peekHeight = Resources.getSystem().displayMetrics.heightPixels - Resources.getSystem().displayMetrics.heightPixels / 3
        // For a 1920 px tall screen, 1920 − 640 = 1280 px.
        bottomSheetBehavior.setPeekHeight(peekHeight)
        // Keeps the content at least as tall as the peek height, so a short list still fills the
        // collapsed sheet.
        layoutBottomSheetBinding.root.minimumHeight = peekHeight

        // initial expanded state: a sheet that fits shows all its rows, clear of the save button
        // pinned at its visible bottom (collapsed, the button lay over the lowest row shown)
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)


        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            @SuppressLint("SwitchIntDef")
            override fun onStateChanged(bottomSheetDialogView: View, newState: Int) {
                // Clear the dim flag when expanded, set it otherwise
                if (BottomSheetBehavior.STATE_EXPANDED == newState) {
                    // Expanded: the dim behind the dialog is removed; every other state puts it
                    // back.
                    WindowFlagClearer.clearFlags(bottomSheet, WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                } else {
                    WindowFlagAdder.addFlags(bottomSheet, WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                }

                if (BottomSheetBehavior.STATE_HIDDEN == newState) {
                    // Dragging the sheet fully down closes the dialog rather than leaving a hidden
                    // sheet.
                    dismiss()
                }
            }

            override fun onSlide(bottomSheetDialogView: View, slideOffset: Float) {

                // slideOffset runs from −1 (hidden) to 1 (expanded); only the
                // collapsed-to-expanded range is used, so alpha never goes negative and the notch
                // never exceeds its base height.
                if (slideOffset.toDouble() in 0.0..1.0) {
                    layoutBottomSheetBinding.dividerLine.alpha = slideOffset
                    layoutBottomSheetBinding.cancelFrame.alpha = slideOffset
                    val notchScaleOffset = 1 - slideOffset
                    val notchView = layoutBottomSheetBinding.actionLayout
                    val layoutParams = notchView.layoutParams as ViewGroup.LayoutParams
                    // With offset 0.25 and a 40 px base, the notch becomes 0.75 × 40 = 30 px;
                    // fully expanded it is 0.
                    layoutParams.height = (notchScaleOffset * bottomSheetHeightPx).toInt()
                    notchView.layoutParams = layoutParams
                }
            }
        })

        layoutBottomSheetBinding.searchView.onFocusChangeListener = this

        layoutBottomSheetBinding.cancelFrame.setOnClickListener {
            dismiss()
        }


        layoutBottomSheetBinding.searchView.searchEditText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Every edit, including a deletion to empty text, re-runs the adapter's filter;
                // optionsListAdapter is assigned later in this method, before any typing can reach
                // the watcher.
                optionsListAdapter.filter.filter(s.toString())
            }
        })

        // filteredOptions is passed as the list object itself, so it is refilled in place below
        // rather than replaced.
        optionsListAdapter = GenderAdapter(filteredOptions,
            requireActivity(),
            requireContext(),
            layoutBottomSheetBinding.titleLayout,
            isMultiSelect == true,
            selectedCount,
            closeOnSelect,
            onPositionSelected = { count ->
                selectedCount = count
                updateTitle()
            }, { s ->
                if (isMultiSelect!=true) {
                    // Single-select: report the picked name and close at once.
                    optionsItemClickListener?.onResult(s)
                    dismiss()
                } else
                    if (!s.isNullOrEmpty())
                        // Multi-select: keep the name for later; null or empty names are skipped.
                        selectedNames.add(s)
            },
            { gender, s ->
                optionsSubmitListener?.onGenderSelected(gender, s)
                // Any submit from the adapter closes the sheet after notifying the listener.
                dismiss()
            })


        val emptyText: String = (getString(R.string.SEARCH_RESULT_NOT_FOUND))
        val emptyDescription = (getString(R.string.NO_RESULT_FOUND_DESCRIPTION))

        layoutBottomSheetBinding.emptyScreen.iconImage.setImageResource(R.drawable.ic_no_state)
        layoutBottomSheetBinding.emptyScreen.titleText.text = emptyText
        layoutBottomSheetBinding.emptyScreen.descriptionText.text = emptyDescription

        layoutBottomSheetBinding.shimmerList.adapter = optionsListAdapter
        layoutBottomSheetBinding.shimmerList.hideShimmerAdapter()

        // Marks each option whose name equals optionName ignoring case, so "male" matches "Male";
        // an empty optionName matches only options with empty names.
        options.apply {
            forEachIndexed { index, it ->
                if (it.name.equals(optionName, true))
                    it.setSelected(true)
            }
            // Clear then add keeps the adapter's list object and avoids duplicating entries.
            filteredOptions.clear()
            filteredOptions.addAll(this)

            layoutBottomSheetBinding.shimmerList.adapter?.notifyDataSetChanged()
        }

        if (isMultiSelect == true) {
            layoutBottomSheetBinding.saveButton.visibility = View.VISIBLE
            layoutBottomSheetBinding.saveButton.alpha = 1F

            // Save button shows only in multi-select mode; its click handler gets this fragment.
            layoutBottomSheetBinding.saveButton.setOnClickListener(ScreenActionClickListener(this))

        }

        // The edit text gets its own focus listener besides the one on searchView; either gaining
        // focus expands the sheet so the keyboard does not cover the list.
        layoutBottomSheetBinding.searchView.searchEditText?.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            }
        return bottomSheet
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Clears the dim flag on every dismissal, including ones triggered by the hidden state and
        // the cancel button.
        WindowFlagClearer.clearFlags(
            bottomSheet,
            WindowManager.LayoutParams.FLAG_DIM_BEHIND
        )
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // A cancel, from back press or an outside tap, clears the dim flag as well.
        WindowFlagClearer.clearFlags(
            bottomSheet,
            WindowManager.LayoutParams.FLAG_DIM_BEHIND
        )
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // Only gaining focus expands the sheet; losing focus leaves its state as it is.
        if (hasFocus)
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
    }

}
