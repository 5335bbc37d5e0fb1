package callbacks

/**
 * Told the reason text a user typed in the cancel reason sheet when it is submitted.
 */
interface ActionCallback2 {
    fun getCancelReasonId(reason: String?)
}
