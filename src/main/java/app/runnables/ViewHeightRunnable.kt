package app.runnables

import android.view.View
import app.onboarding.PersonalInfoFragment

/**
 * Shows the progress of the personal info tab's running upload; posted on the main thread.
 */
class ViewHeightRunnable(private val fragment: PersonalInfoFragment, private val progress: Int) : Runnable {
    override fun run() {
        fragment.phoneErrorView?.visibility = View.VISIBLE
        fragment.phoneErrorView?.text = "$progress%"
    }
}
