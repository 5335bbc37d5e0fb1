package callbacks

/**
 * Told when the soft keyboard opens (true) or closes (false).
 */
interface KeyboardCallback {
    fun onKeyboardVisibilityChanged(isExpanded: Boolean)
}
