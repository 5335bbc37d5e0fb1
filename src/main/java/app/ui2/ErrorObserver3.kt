/*
 * Handles errors posted to the rooms fragment, with the constructor's kind choosing which state is
 * reset first. Kind 0 closes the progress indicator of whichever of the two host activities is
 * present. Kind 1 also hides the second relative layout and clears the pending reset. Kind 2 only
 * refreshes the empty state, and any other kind re-enables the organisation filter. A null error
 * still runs these resets but shows no message.
 */
package app.ui2

import android.view.View
import androidx.lifecycle.Observer
import app.util.AppUtils
import com.torritra.models.error.Error
import com.torritra.ui.activity.ViewAllNavigationActivity
import com.torritra.ui.activity.main.MainActivity

class ErrorObserver3(private val kind: Int, private val owner: RoomsFragment) : Observer<Error?> {
    override fun onChanged(it: Error?) {
        when (kind) {
            0 -> owner.run {
                when (val activity = parentActivity) {
                    is MainActivity -> activity.hideProgressDialog()
                    is ViewAllNavigationActivity -> activity.dismissProgress()
                }
                updateEmptyState()
                it?.let { error -> AppUtils.showErrorMessage(requireActivity(), error, "", false) }
            }

            1 -> owner.run {
                updateEmptyState()
                binding.relativeLayoutTwo.visibility = View.GONE
                resetPending = false
                it?.let {
                    println("Error room")
                    AppUtils.showErrorMessage(requireActivity(), it, "", false)
                }
            }

            2 -> owner.run {
                updateEmptyState()
                it?.let {
                    println("Error Live room")
                    AppUtils.showErrorMessage(requireActivity(), it, "", false)
                }
            }

            else -> owner.run {
                organisationFilterEnabled = true
                it?.let { AppUtils.showErrorMessage(requireActivity(), it, "", false) }
            }
        }
    }
}
