package listeners

/**
 * A callback for one argument-less action (a tap or a confirmation).
 */
interface ActionListener {
    fun onAction()
}
