/*
 * Bottom sheet of options for one inbox conversation. Three of the layout's option views each
 * report a fixed string to the listener and then close the sheet.
 */
package chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.base.BaseBottomSheetDialogFragment
import app.databinding.OptionsBaseBinding
import app.listeners.ResultCallback
import com.torritra.amcoe2023.R

/**
 * The options of one conversation in the chat inbox: view the profile, mark as unread or delete.
 * The listener is told "Profile", "MarkAsUnread" or "Delete".
 */
class ChatOptionsSheet : BaseBottomSheetDialogFragment(TAG) {

    /**
     * Stays null until setOptionsItemClickListener is called. A tap still dismisses the sheet, but
     * then nobody is told.
     */
    private var optionsItemClickListener: ResultCallback? = null

    fun setOptionsItemClickListener(listener: ResultCallback) {
        optionsItemClickListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: OptionsBaseBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_messages_list_options_bottom_sheet, container, false
        )
        // Mapping from view to option: optionFour gives "Profile", optionThree gives
        // "MarkAsUnread", optionTwo gives "Delete". No other view in the layout gets a listener
        // here.
        binding.optionFour.setOnClickListener { select("Profile") }
        binding.optionThree.setOnClickListener { select("MarkAsUnread") }
        binding.optionTwo.setOnClickListener { select("Delete") }
        return binding.root
    }

    private fun select(option: String) {
        // The listener is called before dismiss, while the sheet is still attached.
        optionsItemClickListener?.onResult(option)
        dismiss()
    }

    companion object {
        /**
         * The class's simple name, "ChatOptionsSheet", which is also passed to the base sheet's
         * constructor.
         */
        val TAG: String = ChatOptionsSheet::class.java.simpleName
    }
}
