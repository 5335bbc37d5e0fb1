/*
 * Receives progress percentages for an EditCoverImageSheet and posts to its activity's UI thread
 * if one is attached.
 */
package app.ui

import app.callbacks.ProgressCallback

class UiThreadCallback(private val target: EditCoverImageSheet) : ProgressCallback {
    override fun onProgressChanged(progressPercentage: Int) {
        target.activity?.runOnUiThread {

        }
    }
}
