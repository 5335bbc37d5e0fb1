/*
 * Dialog button listener that confirms a permission prompt: the only constructor fixes kind at 0,
 * so every click, whatever button index arrives in which, casts target back to the
 * PermissionCallback it was built with and calls onConfirm.
 */
package app.util;

import android.content.DialogInterface;

import callbacks.PermissionCallback;

public final class AdapterListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;


    public AdapterListener(PermissionCallback permissionCallback) {
        this.kind = 0;
        this.target = permissionCallback;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            case 0:
                PermissionCallback permissionCallback = (PermissionCallback) this.target;
                permissionCallback.onConfirm();
                return;
        }
    }
}
