/*
 * Reacts to LiveData error emissions for a LoungeFragment. The kind value picks which fragment
 * flags change, and any non-null Error is then shown through AppUtils.showErrorMessage with an
 * empty extra string.
 */
package app.ui2;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.torritra.models.error.Error;

import app.util.AppUtils;

public final class ErrorLiveDataObserver implements Observer {
    public final LoungeFragment owner;
    public final int kind;

    public ErrorLiveDataObserver(LoungeFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object it) {
        LoungeFragment fragment = this.owner;
        Error error = (Error) it;
        // Kind 0 does nothing once the fragment is detached; any other kind sets isFilterActive
        // without checking isAdded.
        switch (this.kind) {
        case 0:
            if (fragment.isAdded()) {
                // Stops further paging and hides the banned-spectators switch whenever kind 0 sees
                // an emission, even a null one.
                fragment.hasNextPage = false;
                fragment.getBinding().swtchShowBannedSpectators.setVisibility(View.GONE);
                if (error != null) {
                    AppUtils appUtils = AppUtils.INSTANCE;
                    FragmentActivity requireActivity = fragment.requireActivity();
                    appUtils.showErrorMessage(requireActivity, error, "", false);
                }
            }
            return;
        default:
            fragment.isFilterActive = true;
            if (error != null) {
                AppUtils appUtils = AppUtils.INSTANCE;
                FragmentActivity requireActivity2 = fragment.requireActivity();
                appUtils.showErrorMessage(requireActivity2, error, "", false);
            }
            return;
        }
    }
}
