package app.ui

import app.callback.ProgressCallback

class UiThreadCallback(private val target: EditCoverImageSheet) : ProgressCallback {
    override fun onCallback(progressPercentage: Int) {
        // Progress is dropped when target has no activity; otherwise posted to UI thread.
        target.activity?.runOnUiThread {

        }
    }
}
