/*
 * Observes LiveData for a RoomListFragment. Kind 0 handles a CommonResponse, and any other kind
 * handles an Error emission. A true status removes the room at selectedPosition from the
 * fragment's rooms list and refreshes the adapter. An error emission ends loading, switches
 * between the list and the empty view on the first page, and shows any error message.
 */
package app.ui2;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.models.common.CommonResponse;
import com.torritra.models.error.Error;

import java.util.Objects;

import app.util.AppUtils;

public final class LiveRoomObserver implements Observer {
    public final RoomListFragment owner;
    public final int kind;

    public LiveRoomObserver(RoomListFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object it) {
        RoomListFragment fragment = this.owner;
        switch (this.kind) {
        default:
            Error error = (Error) it;
            // Clears the loading flag on every error-kind emission, including a null one.
            fragment.isLoading = false;
            // Only the first page (pageIndex 0) stops the list's loading state and chooses between
            // list and empty view; later pages leave visibility as it is.
            if (fragment.pageIndex == 0) {
                fragment.getBinding().recyclerView.stopLoading();
                if (fragment.rooms.size() == 0) {
                    // 8 and 0 are View.GONE and View.VISIBLE, so when there are no rooms the empty
                    // view replaces the list.
                    fragment.getBinding().recyclerView.setVisibility(8);
                    fragment.getBinding().emptyView.setVisibility(0);
                } else {
                    fragment.getBinding().recyclerView.setVisibility(0);
                    fragment.getBinding().emptyView.setVisibility(8);
                }
            }
            if (error != null) {
                System.out.println((Object) "Error Live room");
                AppUtils appUtils = AppUtils.INSTANCE;
                FragmentActivity requireActivity = fragment.requireActivity();
                appUtils.showErrorMessage(requireActivity, error, "", false);
            }
            return;
        case 0:
            CommonResponse commonResponse = (CommonResponse) it;
            if (commonResponse != null) {
                Boolean it1 = commonResponse.getStatus();
                // A response whose status is null throws NullPointerException here rather than
                // being treated as false.
                Objects.requireNonNull(it1);
                if (it1.booleanValue()) {
                    int selectedPosition = fragment.selectedPosition;
                    // -1 means no room is selected. For example, with selectedPosition 2 the third
                    // room is removed, the whole adapter is refreshed, and the value goes back to
                    // -1, so a repeated success removes nothing more.
                    if (selectedPosition != -1) {
                        fragment.rooms.remove(selectedPosition);
                        RecyclerView.Adapter<?> adapter = fragment.getBinding().recyclerView.getAdapter();
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        fragment.selectedPosition = -1;
                    }
                }
                // Printed for every non-null response, whether the status was true or false.
                System.out.println((Object) "ban user hit");
            }
            return;
        }
    }
}
