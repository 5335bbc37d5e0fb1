package app.callbacks

/**
 * Told the percentage of an upload that is done.
 */
interface ProgressCallback {
    fun onProgressChanged(progress: Int)
}
