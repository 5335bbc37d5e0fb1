/*
 * Handles clicks on a question row in a Q&A list, choosing one of three behaviours from the action
 * type fixed at construction. Type 0 opens a profile bottom sheet for the question's author, 1
 * opens the adapter's popup menu anchored to the row's action icon, and any other value submits
 * the text typed in the row's reply field. Each branch first checks that the stored position is
 * inside the list and returns silently otherwise, so a listener whose list has since shrunk does
 * nothing. The list, holder and adapter are references captured when the listener is built, so
 * each branch reads whatever they hold at click time.
 */
package app.ui.adapters;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.models.dorteRex.ListItem;
import com.torritra.models.dorteRex.QnaQuestionUser;
import com.torritra.theme.views.CustomThemeImageView;

import app.databinding.CommentItemBinding;
import app.ui.DelegateProfileBottomSheet;
import app.tasks.TaskRunnable;
import kotlin.text.StringsKt;

import java.util.ArrayList;

public final class BoothQuestionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 for the author profile, 1 for the popup menu, any other
     * value for reply submission.
     */
    public final int actionType;
    public final QnaAdapter.QuestionViewHolder holder;
    public final ArrayList<ListItem> list;
    public final QnaAdapter owner;
    /**
     * Position captured when the listener is created and never refreshed, so it can point past the
     * end after items are removed; the bounds checks in onClick cover that case.
     */
    public final int position;

    /**
     * The raw ArrayList is stored in the typed list field, and elements are cast to ListItem when
     * they are read.
     */
    public BoothQuestionClickListener(ArrayList arrayList, int position, QnaAdapter.QuestionViewHolder questionViewHolder, QnaAdapter qnaQuestionAdapter, int actionType) {
        this.actionType = actionType;
        this.list = arrayList;
        this.position = position;
        this.holder = questionViewHolder;
        this.owner = qnaQuestionAdapter;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionType) {
            case 0: {
                ArrayList arrayList = this.list;
                int position = this.position;
                QnaAdapter.QuestionViewHolder questionViewHolder = this.holder;
                QnaAdapter qnaQuestionAdapter = this.owner;
                if (arrayList.size() <= position || position < 0) {
                    return;
                }
                QnaQuestionUser user = ((ListItem) arrayList.get(position)).getUser();
                // Authors whose first name equals "Anonymous", ignoring case, get no profile
                // sheet; a null user gives null here, which does not match, so the sheet still
                // opens for it.
                if (StringsKt.equals(user != null ? user.getFirstName() : null, "Anonymous", true)) {
                    return;
                }
                Bundle bundle = new Bundle();
                // The attendee id and the sheet's user id are read at the same stored position
                // that the bounds check above uses.
                bundle.putString("AttendeeId", ((ListItem) arrayList.get(position)).getUserId());
                String simpleName = QnaAdapter.class.getSimpleName();
                // The sheet gets the row position, the adapter's simple class name, an empty
                // string and the user id; String.valueOf turns a null id into the text "null".
                DelegateProfileBottomSheet sheet = DelegateProfileBottomSheet.newInstance(position, simpleName, "", String.valueOf(((ListItem) arrayList.get(position)).getUserId()));
                sheet.listener = new NoopSelectionListener();
                // The cast requires the adapter's activity to be a FragmentActivity; otherwise a
                // ClassCastException is thrown after the sheet is built but before it is shown.
                FragmentManager supportFragmentManager = ((FragmentActivity) qnaQuestionAdapter.activity).getSupportFragmentManager();
                sheet.show(supportFragmentManager, DelegateProfileBottomSheet.TAG);
                CommentItemBinding commentItemBinding = questionViewHolder.binding;
                HDSCustomAvatarCircularImageView avatarImageView = commentItemBinding != null ? commentItemBinding.avatarImage : null;
                // A disabled avatar ignores further taps while the sheet opens; a task for the
                // same holder is then posted to the main thread 500 ms later.
                if (avatarImageView != null) {
                    avatarImageView.setEnabled(false);
                }
                new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable(questionViewHolder), 500L);
                return;
            }
            case 1: {
                ArrayList arrayList = this.list;
                int position = this.position;
                QnaAdapter.QuestionViewHolder questionViewHolder = this.holder;
                QnaAdapter qnaQuestionAdapter = this.owner;
                if (arrayList.size() <= position || position < 0) {
                    return;
                }
                CommentItemBinding commentItemBinding = questionViewHolder.binding;
                if (commentItemBinding != null) {
                    CustomThemeImageView customThemeImageView = commentItemBinding.actionIcon;
                    if (customThemeImageView != null) {
                        // The moderator flag is read from the adapter at click time, so the menu
                        // reflects its current value rather than the value when the row was bound.
                        qnaQuestionAdapter.showPopupMenu(qnaQuestionAdapter.isModerator, customThemeImageView, position, questionViewHolder);
                    }
                }
                return;
            }
            default: {
                ArrayList arrayList = this.list;
                int position = this.position;
                QnaAdapter.QuestionViewHolder questionViewHolder = this.holder;
                QnaAdapter qnaQuestionAdapter = this.owner;
                if (arrayList.size() <= position || position < 0) {
                    return;
                }
                // An empty or missing reply ends the click with no effect; only non-empty text
                // hides the reply row and notifies the listener.
                boolean hasText = false;
                CommentItemBinding commentItemBinding = questionViewHolder.binding;
                if (commentItemBinding != null) {
                    AppCompatEditText replyInput = commentItemBinding.replyInput;
                    if (replyInput != null) {
                        CharSequence text = replyInput.getText();
                        if (text != null && text.length() > 0) {
                            hasText = true;
                        }
                    }
                }
                if (!hasText) {
                    return;
                }
                CommentItemBinding layoutBinding = questionViewHolder.binding;
                RelativeLayout relativeLayout = layoutBinding != null ? layoutBinding.replyLayout : null;
                if (relativeLayout != null) {
                    // The reply row is hidden even when no action listener is
                    // set.
                    relativeLayout.setVisibility(View.GONE);
                }
                // Action code 3 reports a reply; the listener receives an empty string, the
                // question id (empty if null), the reply text and the position.
                QnaAdapter.OnActionListener onActionListener = qnaQuestionAdapter.getMListener();
                if (onActionListener != null) {
                    String id = ((ListItem) arrayList.get(position)).getId();
                    if (id == null) {
                        id = "";
                    }
                    Object replyText = null;
                    CommentItemBinding inputBinding = questionViewHolder.binding;
                    if (inputBinding != null) {
                        AppCompatEditText appCompatEditText = inputBinding.replyInput;
                        if (appCompatEditText != null) {
                            // The field's text is read again here; if the binding or field is
                            // missing, String.valueOf below sends the text "null".
                            replyText = appCompatEditText.getText();
                        }
                    }
                    onActionListener.onAction(3, "", id, String.valueOf(replyText), position);
                }
                return;
            }
        }
    }
}
