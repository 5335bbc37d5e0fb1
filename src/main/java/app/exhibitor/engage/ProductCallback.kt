package app.exhibitor.engage

import app.callbacks.PermissionCallback

/**
 * Reports the product at position as selected once permission is granted.
 */
class ProductCallback(
    private val adapter: ProductAdapter2,
    private val position: Int
) : PermissionCallback {
    override fun onSelect() {
        adapter.activeListener.onItemAction(true, position)
    }
    /**
     * Dismissal triggers no action.
     */
    override fun onDismiss() {}
}
