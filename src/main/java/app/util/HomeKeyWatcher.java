/*
 * Detects home and recent-apps presses through the system broadcast sent when system dialogs
 * close. The constructor only builds the filter; receiver and listener start null, and broadcasts
 * arrive only once a SystemDialogReceiver is registered with that filter.
 */
package app.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public class HomeKeyWatcher {
    public Context context;
    public IntentFilter filter;
    public SystemDialogListener listener;
    public SystemDialogReceiver receiver;


    public HomeKeyWatcher(Context context) {
        this.context = context;
        filter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
    }

    public class SystemDialogReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                // Only the homekey and recentapps reasons are acted on. The outer listener is read
                // on each broadcast, so it may be set or swapped after registration.
                String reason = intent.getStringExtra("reason");
                if ((reason != null) && (listener != null)) {
                    if (reason.equals("homekey")) {
                        listener.onHomePressed();
                    } else if (reason.equals("recentapps")) {
                        listener.onRecentAppsPressed();
                    }
                }
            }
        }
    }
}
