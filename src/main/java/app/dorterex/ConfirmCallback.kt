package app.dorterex

import app.callback.PermissionCallback

/**
 * Records the consent choice: "YES" when accepted, "NO" when declined.
 */
class ConfirmCallback(val fragment: DorteRexFragment): PermissionCallback {
    override fun onDeclined() {
        fragment.trackConsentChoice("NO")
    }

    override fun onAccepted() {
        fragment.trackConsentChoice("YES")
    }
}
