package app.fragments;

import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;

import app.util.AppUtils;

import com.torritra.amcoe2023.R;

/**
 * Handles the chat menu. Kind 0 asks to mute, 1 asks to block, and any other value asks to delete.
 * Each shows a confirmation and then closes the popup.
 */
public final class ChatPopupClickListener implements View.OnClickListener {

    public final int kind;
    public final ChatConversationFragment fragment;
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
                ChatConversationFragment this$0 = fragment;
                PopupWindow $popupWindow = popupWindow;
                AppUtils appUtils = AppUtils.INSTANCE;
                FragmentActivity activity = this$0.requireActivity();
                String muteTitle = this$0.getString(R.string.MUTE_CONVERSATION_ALTER_TITLE);
                String muteMessage = this$0.getString(R.string.MUTE_CONVERSATION_ALERT_MSG);
                String mutePositiveText = this$0.getString(R.string.MUTE);
                String muteNegativeText = this$0.getString(R.string.CLOSE);
                // Only the delete dialog gets a listener built with the fragment. The mute and
                // block listeners are created without it.
                AppUtils.INSTANCE.showYesNoBottomSheet( activity, muteTitle, muteMessage, mutePositiveText, muteNegativeText, new NoOpYesNoListener(), "General");
                // The popup closes as soon as the dialog is shown, before the user answers.
                $popupWindow.dismiss();
                return;
            case 1:
                ChatConversationFragment this$02 = fragment;
                PopupWindow $popupWindow2 = popupWindow;
                AppUtils appUtils2 = AppUtils.INSTANCE;
                FragmentActivity activity2 = this$02.requireActivity();
                String blockTitle = this$02.getString(R.string.BLOCK_CONVERSATION_ALERT_TITLE);
                // The block message is formatted with the fixed text "User", not with the chat
                // name.
                String blockMessage = this$02.getString(R.string.BLOCK_CONVERSATION_ALERT_MSG, "User");
                String blockPositiveText = this$02.getString(R.string.BLOCK_UPPERCASE);
                String blockNegativeText = this$02.getString(R.string.CLOSE);
                AppUtils.INSTANCE.showYesNoBottomSheet( activity2, blockTitle, blockMessage, blockPositiveText, blockNegativeText, new NoOpYesNoCallback(), "General");
                $popupWindow2.dismiss();
                return;
            default:
                ChatConversationFragment this$03 = fragment;
                PopupWindow $popupWindow3 = popupWindow;
                AppUtils appUtils3 = AppUtils.INSTANCE;
                FragmentActivity activity3 = this$03.requireActivity();
                String deleteTitle = this$03.getString(R.string.DELETE_THIS_CONVERSATION);
                // The delete message is formatted with chatName, which stays null until a message
                // list fills it in.
                String deleteMessage = this$03.getString(R.string.DELETE_CHAT_CONFIRMATION_MSG, this$03.chatName);
                String deletePositiveText = this$03.getString(R.string.DELETE);
                String deleteNegativeText = this$03.getString(R.string.CLOSE);
                AppUtils.INSTANCE.showYesNoBottomSheet( activity3, deleteTitle, deleteMessage, deletePositiveText, deleteNegativeText, new DeleteChatConfirmListener(this$03), "General");
                $popupWindow3.dismiss();
                return;
        }
    }
}
