/*
 * Handles the delete entry of a poll row's popup for a PollListAdapter. If the hosting activity is
 * a SessionDetailActivity whose mainStagePoll has the row's poll id, a yes/no bottom sheet asks
 * first and its callback is left to act. Otherwise deletePoll runs at once on the holder's binding
 * position. The two classId branches differ in two ways: case 0 first stops when the holder has no
 * binding position, and they pass different callback types to the sheet. The popup is dismissed on
 * every path.
 */
package app.ui.adapters;

import android.view.View;
import android.widget.PopupWindow;

import com.torritra.amcoe2023.R;
import com.torritra.models.dorteRex.PollListItem;
import com.torritra.ui.activity.session.SessionDetailActivity;

import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class RemovePollFromStageClickListener implements View.OnClickListener {
    /**
     * Any int is accepted; 0 selects the branch with the position check and every other value
     * selects the default.
     */
    public final int classId;
    public final PollListAdapter adapter;
    public final PollListAdapter.PollItemViewHolder holder;
    public final PopupWindow popupWindow;

    @Override
    public void onClick(View v) {
        switch (this.classId) {
            case 0:
                PollListAdapter this$0 = this.adapter;
                PollListAdapter.PollItemViewHolder holder = this.holder;
                PopupWindow popupWindow = this.popupWindow;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(holder, "$holder");
                Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
                // getBindingAdapterPosition returns -1 when the holder is not bound. In that case
                // the popup is closed and nothing else runs.
                if (holder.getBindingAdapterPosition() < 0) {
                    popupWindow.dismiss();
                    return;
                }
                if (this$0.activity instanceof SessionDetailActivity) {
                    PollListItem pollListItem = ((SessionDetailActivity) this$0.activity).mainStagePoll;
                    // A null mainStagePoll or null poll id makes areEqual false, so the poll is
                    // deleted without asking.
                    String pollId;
                    // The poll being removed is the one currently shown on the main stage
                    boolean areEqual = pollListItem != null && (pollId = pollListItem.getPollId()) != null
                            && pollId.equals(this$0.pollList.get(holder.getBindingAdapterPosition()).getPollId());
                    if (areEqual) {
                        // ItemSelectCallback receives the adapter and the holder rather than a
                        // fixed position.
                        AppUtils.INSTANCE.showYesNoBottomSheet( this$0.activity, this$0.context.getResources().getString(R.string.THIS_POLL_IS_CURRENTLY_DISPLAYED_ON_THE_MAIN_STAGE), this$0.context.getResources().getString(R.string.POLL_REMOVE_MAIN_STAGE_MESSAGE), this$0.context.getResources().getString(R.string.CONFIRM), this$0.context.getResources().getString(R.string.CANCEL), new ItemSelectCallback(this$0, holder), "General");
                    } else {
                        this$0.deletePoll(holder.getBindingAdapterPosition());
                    }
                } else {
                    this$0.deletePoll(holder.getBindingAdapterPosition());
                }
                // Dismissal follows right after the sheet is shown, before the user answers it.
                popupWindow.dismiss();
                return;
            default:
                PollListAdapter this$02 = this.adapter;
                PollListAdapter.PollItemViewHolder holder2 = this.holder;
                PopupWindow popupWindow2 = this.popupWindow;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(holder2, "$holder");
                Intrinsics.checkNotNullParameter(popupWindow2, "$popupWindow");
                // Unlike case 0, this branch does not check for a negative binding position before
                // using it.
                if (this$02.activity instanceof SessionDetailActivity) {
                    PollListItem pollListItem2 = ((SessionDetailActivity) this$02.activity).mainStagePoll;
                    String pollId2;
                    boolean areEqual2 = pollListItem2 != null && (pollId2 = pollListItem2.getPollId()) != null
                            && pollId2.equals(this$02.pollList.get(holder2.getBindingAdapterPosition()).getPollId());
                    if (areEqual2) {
                        // This branch hands ActionListenerAdapter, built from the adapter and
                        // holder, to the sheet instead of ItemSelectCallback.
                        AppUtils.INSTANCE.showYesNoBottomSheet( this$02.activity, this$02.context.getResources().getString(R.string.THIS_POLL_IS_CURRENTLY_DISPLAYED_ON_THE_MAIN_STAGE), this$02.context.getResources().getString(R.string.POLL_REMOVE_MAIN_STAGE_MESSAGE), this$02.context.getResources().getString(R.string.CONFIRM), this$02.context.getResources().getString(R.string.CANCEL), new ActionListenerAdapter(this$02, holder2), "General");
                    } else {
                        this$02.deletePoll(holder2.getBindingAdapterPosition());
                    }
                } else {
                    this$02.deletePoll(holder2.getBindingAdapterPosition());
                }
                // The popup closes on every path of this branch too, including after the sheet is
                // shown.
                popupWindow2.dismiss();
                return;
        }
    }

    public RemovePollFromStageClickListener(PollListAdapter adapter, PollListAdapter.PollItemViewHolder holder, PopupWindow popupWindow, int classId) {
        this.classId = classId;
        this.adapter = adapter;
        this.holder = holder;
        this.popupWindow = popupWindow;
    }
}
