/*
 * Confirming the prompt deletes the item at index from host; dismissing does nothing.
 */
package app.ui.adapters

import callbacks.PermissionCallback

class TemplateItemAction(private val host: QnaAdapter, private val index: Int) :
    PermissionCallback {
    override fun onDismiss() {}

    override fun onConfirm() {
      host.deleteItem(index)
    }
  }
