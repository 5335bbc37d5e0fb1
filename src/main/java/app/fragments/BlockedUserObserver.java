package app.fragments;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.util.AppUtils;

import com.torritra.amcoe2023.R;
import com.torritra.models.block.user.BlockedUsers;
import com.torritra.models.error.Error;

/**
 * Behaviour depends on kind. 0 applies the block state, 1 handles an error, and any other value
 * goes back.
 */
public final class BlockedUserObserver implements Observer {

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
                ChatConversationFragment this$0 = this.fragment;
                BlockedUsers blockedUsers = (BlockedUsers) obj;
                // A non-null value shows the blocked layout, hides the chat, calendar and menu
                // icons, and makes the fragment the listener of its buttons, Go back and the one that here says Unblock.
                if (blockedUsers != null) {
                    this$0.getBinding().includeLoading.firstButton.setOnClickListener(this$0);
                    this$0.getBinding().includeLoading.secondButton.setOnClickListener(this$0);
                    this$0.getBinding().includeLoading.secondButton.updateEnabledState(true);
                    this$0.getBinding().includeLoading.secondButton.setText(R.string.UNBLOCK);
                    this$0.getBinding().bodyText.setText(this$0.getString(R.string.USER_BLOCKED));
                    this$0.getBinding().includeLoading.rootLayout.setVisibility(View.VISIBLE);
                    this$0.getBinding().contentLayout.setVisibility(View.GONE);
                    this$0.getBinding().navigateButton.setVisibility(View.GONE);
                    this$0.getImgThreeDots().setVisibility(View.GONE);
                    return;
                }
                // A null value reloads the chat and shows the chat and menu again. The calendar
                // icon is not made visible here.
                this$0.refreshChat();
                this$0.getBinding().includeLoading.rootLayout.setVisibility(View.GONE);
                this$0.getBinding().contentLayout.setVisibility(View.VISIBLE);
                this$0.getImgThreeDots().setVisibility(View.VISIBLE);
                return;
            case 1:
                ChatConversationFragment this$02 = this.fragment;
                Error error = (Error) obj;
                // The recycled rows are dropped before the null check, even for a null error.
                this$02.getBinding().shimmerList.getRecycledViewPool().clear();
                if (error != null) {
                    AppUtils appUtils = AppUtils.INSTANCE;
                    FragmentActivity requireActivity = this$02.requireActivity();
                    appUtils.handleApiError(requireActivity, error, "");
                    return;
                }
                return;
            default:
                Fragment this$03 = this.fragment;
                // requireActivity throws when the fragment is not attached, so the back press runs
                // only while it is added.
                if (this$03.isAdded()) {
                    this$03.requireActivity().onBackPressed();
                    return;
                }
                return;
        }
    }
}
