/*
 * Reacts to LiveData changes for a ChatConversationFragment, and the kind given at construction
 * picks one of three reactions. Kind 0 takes a BlockedUsers value and switches the screen between
 * the blocked layout and the chat. Kind 1 takes an Error and passes it to AppUtils.handleApiError.
 * Any other kind leaves the screen with a back press. The observer keeps no state of its own and
 * works through the fragment's binding and methods.
 */
package app.fragments;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.util.AppUtils;

import com.torritra.amcoe2023.R;
import com.torritra.models.block.user.BlockedUsers;
import com.torritra.models.error.Error;

public final class BlockedUserObserver implements Observer {

    /**
     * Picks the branch in onChanged: 0 and 1 have their own cases, and every other value falls to
     * the back-press default.
     */
    public final int kind;
    public final ChatConversationFragment fragment;

    public BlockedUserObserver(ChatConversationFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                BlockedUsers blockedUsers = (BlockedUsers) obj;
                // A non-null value shows the blocked layout, hides the chat, calendar and menu
                // icons, and makes the fragment the listener of its buttons, Go back and the one that here says Unblock.
                if (blockedUsers != null) {
                    fragment.getBinding().includeLoading.firstButton.setOnClickListener(fragment);
                    fragment.getBinding().includeLoading.secondButton.setOnClickListener(fragment);
                    fragment.getBinding().includeLoading.secondButton.updateEnabledState(true);
                    fragment.getBinding().includeLoading.secondButton.setText(R.string.UNBLOCK);
                    fragment.getBinding().bodyText.setText(fragment.getString(R.string.USER_BLOCKED));
                    fragment.getBinding().includeLoading.rootLayout.setVisibility(View.VISIBLE);
                    fragment.getBinding().contentLayout.setVisibility(View.GONE);
                    fragment.getBinding().navigateButton.setVisibility(View.GONE);
                    fragment.getImgThreeDots().setVisibility(View.GONE);
                    return;
                }
                // A null value means the user is not blocked. The chat is reloaded first, and then
                // the blocked layout is hidden and the chat and menu icon are shown.
                // navigateButton is not made visible again here, so it keeps whatever state the
                // blocked branch left.
                fragment.refreshChat();
                fragment.getBinding().includeLoading.rootLayout.setVisibility(View.GONE);
                fragment.getBinding().contentLayout.setVisibility(View.VISIBLE);
                fragment.getImgThreeDots().setVisibility(View.VISIBLE);
                return;
            case 1:
                Error error = (Error) obj;
                // The recycled rows are dropped before the null check, even for a null error.
                fragment.getBinding().shimmerList.getRecycledViewPool().clear();
                if (error != null) {
                    FragmentActivity requireActivity = fragment.requireActivity();
                    AppUtils.INSTANCE.handleApiError(requireActivity, error, "");
                    return;
                }
                return;
            default:
                // requireActivity throws when the fragment is not attached, so the back press is
                // skipped for a detached fragment.
                if (fragment.isAdded()) {
                    fragment.requireActivity().onBackPressed();
                    return;
                }
                return;
        }
    }
}
