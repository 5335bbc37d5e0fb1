package navigation

/**
 * Told which tab of the bottom navigation menu was tapped.
 */
interface TabClickListener {
    fun onTabClicked(tabId: Int?)
}
