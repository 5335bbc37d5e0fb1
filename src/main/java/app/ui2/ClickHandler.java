/*
 * Handles clicks on ChatFragment views, with the branch fixed by kind at construction. Kind 0
 * opens a DelegateProfileBottomSheet for the logged-in user and briefly disables the action
 * button. Kind 1 reveals and enables the message input. Any other kind flips the toggle. Each
 * branch reads the fragment's fields and view binding directly.
 */
package app.ui2;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.ui.DelegateProfileBottomSheet;
import com.torritra.models.login.LoginResponse;

import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler implements android.view.View.OnClickListener {

    /**
     * Selects the onClick branch: 0, 1, or any other value for the toggle.
     */
    public final int kind;

    public final ChatFragment fragment;

    public ClickHandler(ChatFragment fragment,
                        int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        String id;
        switch (this.kind) {

            case 0: {
                ChatFragment owner = this.fragment;
                Intrinsics.checkNotNullParameter(owner, "this$0");

                LoginResponse profileDetail = owner.loginResponse;
                // With no login response nothing happens, so the sheet opens only once a user is
                // known.
                if (profileDetail != null) {
                    Bundle bundle = new Bundle();
                    LoginResponse response = owner.loginResponse;
                    bundle.putString("AttendeeId", response == null ? null : response.getId());
                    String name = ChatFragment.class.getSimpleName();
                    LoginResponse profileDetail1 = owner.loginResponse;
                    // Falls back to an empty id when the response or its id is null, so
                    // newInstance always gets a non-null id.
                    if (profileDetail1 == null || (id = profileDetail1.getId()) == null) {
                        id = "";
                    }
                    DelegateProfileBottomSheet profileSheet = DelegateProfileBottomSheet.newInstance(0, name, "", id);

                    profileSheet.listener = new app.util.NoOpTabListener();
                    FragmentManager supportFragmentManager = owner.requireActivity().getSupportFragmentManager();
                    profileSheet.show(supportFragmentManager, DelegateProfileBottomSheet.TAG);

                    // A disabled button does not deliver clicks, so repeat taps cannot stack
                    // sheets while it is off. SessionDetailDelayedTask of kind 1 is then posted to
                    // the main looper to run 500 ms later.
                    owner.getBinding().actionButton.setEnabled(false);
                    new Handler(Looper.getMainLooper()).postDelayed(new SessionDetailDelayedTask(owner, 1), 500L);
                }
                return;

            }

            case 1: {

                ChatFragment chatFragment = this.fragment;
                Intrinsics.checkNotNullParameter(chatFragment, "this$0");
                chatFragment.getBinding().inputContainer.setVisibility(View.VISIBLE);
                chatFragment.getBinding().placeholder.setVisibility(View.GONE);
                chatFragment.getBinding().messageInput.requestFocus();
                chatFragment.getBinding().messageInput.setEnabled(true);
                // showClear decides the clear button's state. INVISIBLE, unlike GONE, keeps the
                // button's layout space, so the input row does not shift.
                if (chatFragment.showClear) {
                    chatFragment.getBinding().clearButton.setVisibility(View.VISIBLE);
                    return;
                }
                chatFragment.getBinding().clearButton.setVisibility(View.INVISIBLE);
                return;
            }


        }
        // Any kind other than 0 or 1 lands here and inverts the toggle's checked state. The later
        // isChecked call discards its result.
        ChatFragment chatFragment = this.fragment;
        Intrinsics.checkNotNullParameter(chatFragment, "this$0");
        chatFragment.getBinding().toggle.setChecked(!chatFragment.getBinding().toggle.isChecked());
        chatFragment.getBinding().toggle.isChecked();
    }
}
