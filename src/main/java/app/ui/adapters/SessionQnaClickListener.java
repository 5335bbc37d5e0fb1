/*
 * Handles clicks on Q&A rows, picking the action from the type fixed at construction. Type 0 and
 * any value other than 1 or 2 report the item to the adapter's action listener with code 1, while
 * types 1 and 2 ask the adapter to remove the item from the main stage. Each branch first rejects
 * a stored position outside the list, then uses that same position for both the lookup and the
 * callback.
 */
package app.ui.adapters;

import android.view.View;

import com.torritra.models.feeds.CommentsItem;
import com.torritra.models.dorteRex.ListItem;

import java.util.ArrayList;

public final class SessionQnaClickListener implements View.OnClickListener {
    public final int actionType;
    public final QnaAdapter adapter;
    public final int position;
    public final ArrayList list;

    public SessionQnaClickListener(ArrayList arrayList, int position, QnaAdapter qnaQuestionAdapter, int actionType) {
        this.actionType = actionType;
        this.list = arrayList;
        this.position = position;
        this.adapter = qnaQuestionAdapter;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionType) {
            case 0: {
                ArrayList arrayList = this.list;
                int position = this.position;
                QnaAdapter qnaQuestionAdapter = this.adapter;
                if (arrayList.size() <= position || position < 0) {
                    return;
                }
                // Without an action listener the click is ignored.
                QnaAdapter.OnActionListener onActionListener = qnaQuestionAdapter.getMListener();
                if (onActionListener != null) {
                    // This branch reads the element as a CommentsItem, while the other reporting
                    // branch reads it as a ListItem, so the list must hold the type its action
                    // type expects or the cast throws.
                    String id = ((CommentsItem) arrayList.get(position)).getId();
                    if (id == null) {
                        id = "";
                    }
                    onActionListener.onAction(1, "", id, "", position);
                    return;
                }
                return;
            }
            case 1: {
                ArrayList arrayList = this.list;
                int position = this.position;
                QnaAdapter qnaQuestionAdapter = this.adapter;
                if (arrayList.size() <= position || position < 0) {
                    return;
                }
                String id = ((ListItem) arrayList.get(position)).getId();
                // A null id becomes an empty string; types 1 and 2 run exactly the same code.
                qnaQuestionAdapter.onRemoveFromMainStage(position, id != null ? id : "");
                return;
            }
            case 2: {
                ArrayList arrayList = this.list;
                int position = this.position;
                QnaAdapter qnaQuestionAdapter = this.adapter;
                if (arrayList.size() <= position || position < 0) {
                    return;
                }
                String id = ((ListItem) arrayList.get(position)).getId();
                qnaQuestionAdapter.onRemoveFromMainStage(position, id != null ? id : "");
                return;
            }
            default: {
                ArrayList arrayList = this.list;
                int position = this.position;
                QnaAdapter qnaQuestionAdapter = this.adapter;
                if (arrayList.size() <= position || position < 0) {
                    return;
                }
                QnaAdapter.OnActionListener onActionListener = qnaQuestionAdapter.getMListener();
                if (onActionListener != null) {
                    String id = ((ListItem) arrayList.get(position)).getId();
                    if (id == null) {
                        id = "";
                    }
                    // Same callback as type 0, with code 1, an empty second argument and empty
                    // text, but the element is read as a ListItem.
                    onActionListener.onAction(1, "", id, "", position);
                    return;
                }
                return;
            }
        }
    }
}
