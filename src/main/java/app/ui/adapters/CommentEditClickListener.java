/*
 * Handles taps on the two entries of a comment row's popup menu, and classId picks which entry
 * runs. Case 0 puts a question row into edit mode: it makes the input field editable and turns the
 * report button into an enabled save button. The other case deletes the comment at the holder's
 * adapter position. Before deleting, it asks for confirmation through a yes/no bottom sheet when a
 * SessionDetailActivity shows that comment's id as its main-stage Q&A. Both cases dismiss the
 * popup last.
 */
package app.ui.adapters;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.torritra.amcoe2023.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.models.feeds.CommentsItem;
import com.torritra.ui.activity.session.SessionDetailActivity;

import app.databinding.CommentItemBinding;
import app.util.AppUtils;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class CommentEditClickListener implements View.OnClickListener {
    /**
     * Set to 0 by the (holder, adapter, popupWindow) constructor and to 1 by the (adapter, holder,
     * popupWindow) constructor. onClick sends every non-zero value to the delete path.
     */
    public final int classId;
    public final RecyclerView.ViewHolder holder;
    public final QnaAdapter adapter;
    public final PopupWindow popupWindow;

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        boolean isOnMainStage = false;
        switch (this.classId) {
            case 0:
                RecyclerView.ViewHolder holder = this.holder;
                QnaAdapter adapter = this.adapter;
                PopupWindow popupWindow = this.popupWindow;
                // Each checkNotNullParameter call throws if its captured reference is null, so
                // nothing below runs in that case.
                Intrinsics.checkNotNullParameter(holder, "$holder");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
                // Only QuestionViewHolder rows switch to edit mode. Any other holder just has the
                // popup dismissed.
                boolean isQuestion = holder instanceof QnaAdapter.QuestionViewHolder;
                if (isQuestion) {
                    QnaAdapter.QuestionViewHolder questionViewHolder = (QnaAdapter.QuestionViewHolder) holder;
                    // The binding is read again and null-checked before each view. A null binding
                    // therefore skips every step and leaves the row as it was.
                    CommentItemBinding commentItemBinding = questionViewHolder.binding;
                    LinearLayout actionsRow = commentItemBinding == null ? null : commentItemBinding.actionsRow;
                    if (actionsRow != null) {
                        // The action row and menu show, and the header and reply row hide.
                        actionsRow.setVisibility(View.VISIBLE);
                    }
                    CommentItemBinding commentItemBinding2 = questionViewHolder.binding;
                    RelativeLayout headerLayout = commentItemBinding2 == null ? null : commentItemBinding2.headerLayout;
                    if (headerLayout != null) {
                        headerLayout.setVisibility(View.GONE);
                    }
                    CommentItemBinding commentItemBinding3 = questionViewHolder.binding;
                    LinearLayout replyRow = commentItemBinding3 == null ? null : commentItemBinding3.replyRow;
                    if (replyRow != null) {
                        replyRow.setVisibility(View.GONE);
                    }
                    CommentItemBinding commentItemBinding4 = questionViewHolder.binding;
                    RelativeLayout menuLayout = commentItemBinding4 == null ? null : commentItemBinding4.menuLayout;
                    if (menuLayout != null) {
                        menuLayout.setVisibility(View.VISIBLE);
                    }
                    CommentItemBinding commentItemBinding5 = questionViewHolder.binding;
                    HDSCustomThemeButton reportButton;
                    if (commentItemBinding5 != null && (reportButton = commentItemBinding5.reportButton) != null) {
                        reportButton.updateEnabledState(true);
                    }
                    CommentItemBinding commentItemBinding6 = questionViewHolder.binding;
                    EditText editText = commentItemBinding6 == null ? null : commentItemBinding6.inputField;
                    if (editText != null) {
                        // Both focusable flags are set so the field can take focus from a tap in
                        // touch mode, not only from key navigation.
                        editText.setFocusable(true);
                    }
                    CommentItemBinding commentItemBinding7 = questionViewHolder.binding;
                    EditText editText2 = commentItemBinding7 == null ? null : commentItemBinding7.inputField;
                    if (editText2 != null) {
                        editText2.setFocusableInTouchMode(true);
                    }
                    CommentItemBinding commentItemBinding8 = questionViewHolder.binding;
                    // This is the same reportButton view enabled just above. It keeps acting as
                    // the button but now shows the SAVE_CHANGES label.
                    HDSCustomThemeButton saveButton = commentItemBinding8 == null ? null : commentItemBinding8.reportButton;
                    if (saveButton != null) {
                        saveButton.setText(adapter.context.getResources().getString(R.string.SAVE_CHANGES));
                    }
                }
                // The popup closes whether or not the row was changed.
                popupWindow.dismiss();
                return;
            default:
                QnaAdapter qnaAdapter = this.adapter;
                RecyclerView.ViewHolder holder2 = this.holder;
                PopupWindow popupWindow2 = this.popupWindow;
                Intrinsics.checkNotNullParameter(qnaAdapter, "this$0");
                Intrinsics.checkNotNullParameter(holder2, "$holder");
                Intrinsics.checkNotNullParameter(popupWindow2, "$popupWindow");
                // getAbsoluteAdapterPosition returns -1 when the holder is no longer tied to an
                // adapter item. In that case nothing is deleted and only the popup closes.
                int position = holder2.getAbsoluteAdapterPosition();
                if (position != -1) {
                    if (qnaAdapter.activity instanceof SessionDetailActivity) {
                        CommentsItem commentsItem = ((SessionDetailActivity) qnaAdapter.activity).mainStageQna;
                        if (commentsItem != null) {
                            String id = commentsItem.getId();
                            if (id != null) {
                                ArrayList<CommentsItem> arrayList = qnaAdapter.sessionQnaList;
                                Object itemId;
                                CommentsItem item;
                                // If the list, the item or its id is null, itemId falls back to
                                // the Integer 0. String.equals with an Integer is false, so such a
                                // row never counts as on stage. Example: main-stage id "abc" and
                                // item id null give itemId 0, isOnMainStage false, and deleteItem
                                // runs directly.
                                if (arrayList == null || (item = arrayList.get(position)) == null || (itemId = item.getId()) == null) {
                                    itemId = 0;
                                }
                                if (id.equals(itemId)) {
                                    isOnMainStage = true;
                                }
                            }
                        }
                        if (isOnMainStage) {
                            // The delete is handed to TemplateItemAction, built with the adapter
                            // and position. The popup below is still dismissed at once, before the
                            // user answers the sheet.
                            AppUtils.INSTANCE.showYesNoBottomSheet( qnaAdapter.activity, qnaAdapter.context.getResources().getString(R.string.THIS_QNA_IS_CURRENTLY_DISPLAYED_ON_THE_MAIN_STAGE), qnaAdapter.context.getResources().getString(R.string.QNA_REMOVE_MAIN_STAGE_MESSAGE), qnaAdapter.context.getResources().getString(R.string.CONFIRM), qnaAdapter.context.getResources().getString(R.string.CANCEL), new TemplateItemAction(qnaAdapter, position), "General");
                        } else {
                            qnaAdapter.deleteItem(position);
                        }
                    } else {
                        // Outside a SessionDetailActivity there is no main-stage check, so the
                        // comment is deleted straight away.
                        qnaAdapter.deleteItem(position);
                    }
                }
                popupWindow2.dismiss();
                return;
        }
    }

    /**
     * Builds the edit-mode listener (classId 0).
     */
    public CommentEditClickListener(RecyclerView.ViewHolder holder, QnaAdapter adapter, PopupWindow popupWindow) {
        this.classId = 0;
        this.holder = holder;
        this.adapter = adapter;
        this.popupWindow = popupWindow;
    }

    /**
     * Builds the delete listener (classId 1). Only the parameter order tells it apart from the
     * other constructor.
     */
    public CommentEditClickListener(QnaAdapter adapter, RecyclerView.ViewHolder holder, PopupWindow popupWindow) {
        this.classId = 1;
        this.adapter = adapter;
        this.holder = holder;
        this.popupWindow = popupWindow;
    }
}
