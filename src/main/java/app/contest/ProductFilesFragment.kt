package app.contest

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.util.AppUtils
import com.torritra.amcoe2023.R
import com.torritra.ui.activity.ContestNavigationActivity

/**
 * Watches the post text of the contest post screen: it keeps the "typed/maximum" counter (tvCount)
 * up to date and enables submit once the trimmed text has at least minChars characters and, when
 * the contest requires an attachment, the file has been uploaded.
 */
class ProductFilesFragment(private val fragment: PostContestFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // The counter counts what the LengthFilter counts, so with maxChars 280 and "hi " it reads
        // "3/280".
        fragment.binding?.captionText?.text = "${s?.length ?: 0}/${fragment.maxChars}"
        updateSubmitState()
    }

    /**
     * Shows the length hint while the trimmed text is shorter than minChars and enables submit
     * only when the text is long enough and a required attachment has been uploaded.
     */
    fun updateSubmitState() {
        if (!fragment.isAdded) return
        val charCount = fragment.binding?.etdesc?.text.toString().trim().length
        val attachmentMissing = fragment.contestDetail?.isAttachmentMandatory == 1 &&
            fragment.uploadedFileName.isNullOrEmpty()
        if (charCount in 1 until fragment.minChars) {
            fragment.binding?.tvValidation?.text = fragment.getString(
                R.string.CHAR_VALIDATION,
                AppUtils.formatIntegerNumber(fragment.minChars), AppUtils.formatIntegerNumber(fragment.maxChars)
            )
            fragment.binding?.tvValidation?.visibility = View.VISIBLE
        } else {
            fragment.binding?.tvValidation?.visibility = View.GONE
        }
        val activity = fragment.activity
        if (activity is ContestNavigationActivity) {
            activity.setActionButtonEnabled(charCount >= fragment.minChars && !attachmentMissing)
        }
    }
}
