/*
 * Turns a tap on a poll row's duplicate entry into one onPollAction call on the adapter's
 * actionListener, then closes the popup. The call carries only the poll id and the
 * ACTION_DUPLICATE label.
 */
package app.ui.adapters;

import android.view.View;
import android.widget.PopupWindow;

import com.torritra.amcoe2023.R;
import com.torritra.models.dorteRex.GetOptionItem;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler for the duplicate action on a poll row. Every classId value runs the same steps:
 * send a duplicate action for the poll at position, then close the popup.
 */
public final class DuplicatePollClickListener implements View.OnClickListener {
    public final int classId;
    public final PollListAdapter adapter;
    /**
     * position indexes adapter.pollList at click time, not when the listener is built. If the list
     * has shrunk past it by then, get throws IndexOutOfBoundsException.
     */
    public final int position;
    public final PopupWindow popupWindow;

    @Override
    public void onClick(View v) {
        switch (this.classId) {
            case 0:
                PollListAdapter this$0 = this.adapter;
                int i = this.position;
                PopupWindow popupWindow = this.popupWindow;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
                // A fresh empty option list is sent, and the option id and last argument are empty
                // strings. The request therefore names only the poll and the action.
                ArrayList<GetOptionItem> getOptionsList = new ArrayList<>();
                this$0.actionListener.onPollAction(String.valueOf(this$0.pollList.get(i).getPollId()), "", this$0.context.getResources().getString(R.string.ACTION_DUPLICATE), getOptionsList, "");
                // The popup closes only after onPollAction returns. An exception above leaves it
                // open.
                popupWindow.dismiss();
                return;
            default:
                PollListAdapter this$02 = this.adapter;
                int i2 = this.position;
                PopupWindow popupWindow2 = this.popupWindow;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(popupWindow2, "$popupWindow");
                ArrayList<GetOptionItem> getOptionsList2 = new ArrayList<>();
                this$02.actionListener.onPollAction(String.valueOf(this$02.pollList.get(i2).getPollId()), "", this$02.context.getResources().getString(R.string.ACTION_DUPLICATE), getOptionsList2, "");
                popupWindow2.dismiss();
                return;
        }
    }

    /**
     * Nothing here checks position against pollList; the check, if any, happens only when get runs
     * in onClick.
     */
    public DuplicatePollClickListener(PollListAdapter adapter, int position, PopupWindow popupWindow, int classId) {
        this.classId = classId;
        this.adapter = adapter;
        this.position = position;
        this.popupWindow = popupWindow;
    }
}
