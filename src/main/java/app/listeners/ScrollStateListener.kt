package app.listeners

/**
 * Told when a list starts or stops scrolling (or whether it can still scroll down).
 */
interface ScrollStateListener {
    fun onScrollStateChanged(isScrolling: Boolean)
}
