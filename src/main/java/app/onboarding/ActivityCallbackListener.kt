package app.onboarding

import app.callbacks.ProgressCallback

/**
 * Progress callback of a [PersonalInfoFragment] that posts a task to the UI thread of its activity.
 *
 * @param fragment The fragment whose activity runs the task.
 */
class ActivityCallbackListener(private val fragment: PersonalInfoFragment) : ProgressCallback {

    /**
     * The call is dropped when the fragment has no activity.
     */
    override fun onProgressChanged(progress: Int) {
        fragment.activity?.runOnUiThread {
        }
    }


}
