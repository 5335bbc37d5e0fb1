package app.listeners

/**
 * Told how many questions of a quiz contest have a chosen option.
 */
interface ProgressListener {
    fun onProgressChanged(answeredCount: Int)
}
