package callbacks

/**
 * Told the answer to one of AppUtils' yes/no dialogs: onConfirm for the positive button,
 * onDismiss for the negative one.
 */
interface PermissionCallback {
    fun onConfirm()
    fun onDismiss()
}
