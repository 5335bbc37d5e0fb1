package app.ui.common

import android.view.View
import com.torritra.ui.activity.onboarding.OnBoardingActivity

/**
 * Shows the progress of the onboarding screen's running upload; posted on the main thread.
 */
class ViewHeightRunnable(private val activity: OnBoardingActivity, private val progress: Int) : Runnable {
    override fun run() {
        activity.txtUploadStatus?.visibility = View.VISIBLE
        activity.txtUploadStatus?.text = "$progress%"
    }
}
