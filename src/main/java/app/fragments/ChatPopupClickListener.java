/*
 * Handles taps on the chat popup menu, and the kind picks mute (0), block (1) or delete (any other
 * value). Each branch builds a title, a message and two button labels from the fragment's strings,
 * and opens a yes/no bottom sheet through AppUtils.showYesNoBottomSheet with the "General" tag. It
 * then dismisses the popup. The delete branch is the only one whose sheet listener is given the
 * fragment.
 */
package app.fragments;

import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;

import app.util.AppUtils;

import com.torritra.amcoe2023.R;

public final class ChatPopupClickListener implements View.OnClickListener {

    public final int kind;
    public final ChatConversationFragment fragment;
    /**
     * The popup that this listener belongs to; it is dismissed after the sheet is opened in every
     * branch.
     */
    public final PopupWindow popupWindow;

    public ChatPopupClickListener(ChatConversationFragment fragment, PopupWindow popupWindow, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                FragmentActivity activity = fragment.requireActivity();
                String muteTitle = fragment.getString(R.string.MUTE_CONVERSATION_ALTER_TITLE);
                String muteMessage = fragment.getString(R.string.MUTE_CONVERSATION_ALERT_MSG);
                String mutePositiveText = fragment.getString(R.string.MUTE);
                String muteNegativeText = fragment.getString(R.string.CLOSE);
                AppUtils.INSTANCE.showYesNoBottomSheet( activity, muteTitle, muteMessage, mutePositiveText, muteNegativeText, new NoOpYesNoListener(), "General");
                popupWindow.dismiss();
                return;
            case 1:
                FragmentActivity activity2 = fragment.requireActivity();
                String blockTitle = fragment.getString(R.string.BLOCK_CONVERSATION_ALERT_TITLE);
                // The block message is filled with the fixed text "User". The delete message below
                // uses fragment.chatName, which can still be null when no name has been derived
                // yet.
                String blockMessage = fragment.getString(R.string.BLOCK_CONVERSATION_ALERT_MSG, "User");
                String blockPositiveText = fragment.getString(R.string.BLOCK_UPPERCASE);
                String blockNegativeText = fragment.getString(R.string.CLOSE);
                AppUtils.INSTANCE.showYesNoBottomSheet( activity2, blockTitle, blockMessage, blockPositiveText, blockNegativeText, new NoOpYesNoCallback(), "General");
                popupWindow.dismiss();
                return;
            default:
                FragmentActivity activity3 = fragment.requireActivity();
                String deleteTitle = fragment.getString(R.string.DELETE_THIS_CONVERSATION);
                String deleteMessage = fragment.getString(R.string.DELETE_CHAT_CONFIRMATION_MSG, fragment.chatName);
                String deletePositiveText = fragment.getString(R.string.DELETE);
                String deleteNegativeText = fragment.getString(R.string.CLOSE);
                // DeleteChatConfirmListener receives the fragment, while the mute and block
                // listeners are built without arguments.
                AppUtils.INSTANCE.showYesNoBottomSheet( activity3, deleteTitle, deleteMessage, deletePositiveText, deleteNegativeText, new DeleteChatConfirmListener(fragment), "General");
                popupWindow.dismiss();
                return;
        }
    }
}
