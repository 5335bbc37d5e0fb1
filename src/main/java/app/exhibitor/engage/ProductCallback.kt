/*
 * Permission callback that, on confirm, reports its stored position as selected to the adapter's
 * current listener; dismiss does nothing.
 */
package app.exhibitor.engage

import callbacks.PermissionCallback

class ProductCallback(
    private val adapter: ProductAdapter2,
    private val position: Int
) : PermissionCallback {
    override fun onConfirm() {
        adapter.activeListener.onItemAction(true, position)
    }
    override fun onDismiss() {}
}
