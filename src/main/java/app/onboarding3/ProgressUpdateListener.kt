/*
 * Forwards each progress value to the main thread, where a ViewHeightRunnable built from the
 * activity and that value runs.
 */
package app.onboarding3

import app.callbacks.ProgressCallback
import app.ui.common.ViewHeightRunnable
import com.torritra.ui.activity.onboarding.OnBoardingActivity

class ProgressUpdateListener(private val activity: OnBoardingActivity) : ProgressCallback {
    override fun onProgressChanged(progress: Int) {
        activity.runOnUiThread(ViewHeightRunnable(activity, progress))
    }
}
