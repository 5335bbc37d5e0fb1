/*
 * Passes LiveData changes to the main activity, and callbackId chooses how each value is read. Id
 * 0 takes a List and replaces the logged-in users adapter's items. Every other id takes an Error
 * and shows it only when the error is non-null and the device is connected.
 */
package app.main;

import androidx.lifecycle.Observer;

import app.events.ui.LoggedInEventAdapter;
import app.network.NetworkUtils;
import app.util.AppUtils;

import com.torritra.models.error.Error;
import com.torritra.ui.activity.main.MainActivity;

import java.util.List;

public final class MainActivityListObserver implements Observer {
    /**
     * Chooses the branch in onChanged: 0 for the user list, and any other value, such as 1 or 2,
     * for the same error display.
     */
    public final int callbackId;
    public final MainActivity activity;

    @Override
    public final void onChanged(Object obj) {
        switch (this.callbackId) {
            case 0:
                MainActivity activity = this.activity;
                List it = (List) obj;
                LoggedInEventAdapter loggedInEventAdapter = activity.loggedInUsersAdapter;
                // When the adapter does not exist yet, the list is dropped rather than kept, so
                // the adapter only fills on a later emission.
                if (loggedInEventAdapter != null) {
                    loggedInEventAdapter.items.clear();
                    loggedInEventAdapter.items.addAll(it);
                    // A full refresh is signalled because the whole item list was cleared and
                    // replaced, not changed item by item.
                    loggedInEventAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            case 1:
                MainActivity activity2 = this.activity;
                Error error = (Error) obj;
                // An empty string and false are passed on to showErrorMessage unchanged; offline
                // errors are not shown.
                if (error != null && NetworkUtils.isConnected(activity2)) {
                    AppUtils.INSTANCE.showErrorMessage(activity2, error, "", false);
                    return;
                }
                return;
            default:
                MainActivity activity3 = this.activity;
                Error error2 = (Error) obj;
                if (error2 != null && NetworkUtils.isConnected(activity3)) {
                    AppUtils.INSTANCE.showErrorMessage(activity3, error2, "", false);
                    return;
                }
                return;
        }
    }

    public MainActivityListObserver(MainActivity mainActivity, int callbackId) {
        this.callbackId = callbackId;
        this.activity = mainActivity;
    }
}
