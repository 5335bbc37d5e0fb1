/*
 * Forwards the permission dialog's result to the fragment as a "YES" or "NO" consent choice.
 */
package app.dorterex

import callbacks.PermissionCallback

class ConfirmCallback(val fragment: DorteRexFragment): PermissionCallback {
    override fun onDismiss() {
        fragment.trackConsentChoice("NO")
    }

    override fun onConfirm() {
        fragment.trackConsentChoice("YES")
    }
}
