package app.listeners

import android.widget.CompoundButton
import app.onboarding.FileAndDocumentsFragment

/**
 * The "show hidden files" switch of my files: loads the files again from the first page, with or
 * without the hidden ones.
 */
class TwentyFourHourSwitchListener(private val fragment: FileAndDocumentsFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        fragment.page = FileAndDocumentsFragment.INITIAL_VALUE
        fragment.hasMore = true
        fragment.files.clear()
        fragment.binding.shimmerList.adapter?.notifyDataSetChanged()
        fragment.fetchFiles(if (isChecked) "YES" else "NO")
    }
}
