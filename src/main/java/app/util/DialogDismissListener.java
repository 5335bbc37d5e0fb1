/*
 * Dialog button listener for the dismissive choice of a permission prompt: any click calls
 * onDismiss on the callback given at construction, whichever button was pressed.
 */
package app.util;

import android.content.DialogInterface;

import callbacks.PermissionCallback;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public final PermissionCallback callback;


    public DialogDismissListener(PermissionCallback permissionCallback) {
        this.callback = permissionCallback;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.callback.onDismiss();
    }
}
