/*
 * Handles clicks on a comment row in a Q&A list: action type 0 reports the comment to the
 * adapter's action listener with code 2, and any other value asks the adapter to remove the
 * comment from the main stage. Both branches first require the captured position to be in range.
 * They then use the holder's current binding adapter position, also range-checked, for both the
 * item lookup and the callback, so a comment that has moved since binding is addressed by where it
 * sits now.
 */
package app.ui.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torritra.models.feeds.CommentsItem;

import java.util.ArrayList;

public final class CommentClickListener implements View.OnClickListener {
    public final int actionType;
    public final QnaAdapter adapter;
    public final RecyclerView.ViewHolder holder;
    public final int position;
    public final ArrayList list;

    public CommentClickListener(ArrayList arrayList, int position, QnaAdapter qnaQuestionAdapter, RecyclerView.ViewHolder viewHolder, int actionType) {
        this.actionType = actionType;
        this.list = arrayList;
        this.position = position;
        this.adapter = qnaQuestionAdapter;
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionType) {
            case 0: {
                ArrayList arrayList = this.list;
                int position = this.position;
                QnaAdapter qnaQuestionAdapter = this.adapter;
                RecyclerView.ViewHolder viewHolder = this.holder;
                // This bounds check covers the stored position; the h() value is range-checked below.
                if (arrayList.size() <= position || position < 0) {
                    return;
                }
                QnaAdapter.OnActionListener onActionListener = qnaQuestionAdapter.getMListener();
                // With no action listener set, the click is ignored before the holder position is
                // read.
                if (onActionListener != null) {
                    // The returned position is negative when the holder is no longer bound, and
                    // the next check rejects it.
                    int bindingPosition = viewHolder.getBindingAdapterPosition();
                    if (bindingPosition < 0 || bindingPosition >= arrayList.size()) {
                        return;
                    }
                    String id = ((CommentsItem) arrayList.get(bindingPosition)).getId();
                    if (id == null) {
                        id = "";
                    }
                    onActionListener.onAction(2, "", id, "", bindingPosition);
                    return;
                }
                return;
            }
            default: {
                ArrayList arrayList = this.list;
                int position = this.position;
                QnaAdapter qnaQuestionAdapter = this.adapter;
                RecyclerView.ViewHolder viewHolder = this.holder;
                if (arrayList.size() <= position || position < 0) {
                    return;
                }
                // Both the position and the id come from h().
                int holderPosition = viewHolder.getBindingAdapterPosition();
                if (holderPosition < 0 || holderPosition >= arrayList.size()) {
                    return;
                }
                String id = ((CommentsItem) arrayList.get(holderPosition)).getId();
                // A null comment id is passed on as an empty string.
                qnaQuestionAdapter.onRemoveFromMainStage(holderPosition, id != null ? id : "");
                return;
            }
        }
    }
}
