/*
 * Does nothing with progress updates, because onProgressChanged has an empty body.
 */
package app.onboarding3

import app.callbacks.ProgressCallback

class EmptyProgressListener : ProgressCallback {
    override fun onProgressChanged(progress: Int) {
    }
}
