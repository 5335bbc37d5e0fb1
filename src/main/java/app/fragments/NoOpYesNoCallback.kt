/*
 * Yes/no dialog callback whose confirm and dismiss answers both do nothing.
 */
package app.fragments

import callbacks.PermissionCallback

internal class NoOpYesNoCallback : PermissionCallback {
    override fun onDismiss() {}
    override fun onConfirm() {}
}
