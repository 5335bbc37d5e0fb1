/*
 * A progress callback that ignores every progress value it receives.
 */
package app.onboarding3

import app.callbacks.ProgressCallback

class EmptyProgressCallback : ProgressCallback {
    override fun onProgressChanged(progress: Int) {
    }
}
