/*
 * Forwards each upload progress percentage to PersonalInfoFragment by running a ViewHeightRunnable
 * on the UI thread. Nothing happens while the fragment has no activity.
 */
package app.onboarding

import app.callbacks.ProgressCallback
import app.runnables.ViewHeightRunnable

class UploadProgressListener(private val fragment: PersonalInfoFragment) : ProgressCallback {

    override fun onProgressChanged(percent: Int) {
        fragment.activity?.runOnUiThread(
            ViewHeightRunnable(fragment, percent)
        )
    }
}
