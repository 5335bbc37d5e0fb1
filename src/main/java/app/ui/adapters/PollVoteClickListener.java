package app.ui.adapters;

import android.view.View;

import app.feed2.StringResourceMatcher;

import com.torritra.amcoe2023.R;
import com.torritra.models.dorteRex.GetOptionItem;
import com.torritra.models.dorteRex.PollListItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

/**
 * Records a vote when option optionIndex is tapped on poll pollListItem. It marks that option YES_CAPS and every
 * other option NO_CAPS, sends the vote, then passes the row position on to h.d.
 */
public final class PollVoteClickListener implements View.OnClickListener {
    public final PollListAdapter adapter;
    public final int position;
    public final PollListItem pollListItem;
    public final ArrayList getOptionsList;
    public final int optionIndex;
    public final List options;

    @Override
    public void onClick(View v) {
        PollListAdapter this$0 = this.adapter;
        int i = this.position;
        PollListItem pollListItem = this.pollListItem;
        ArrayList getOptionsList = this.getOptionsList;
        int i2 = this.optionIndex;
        List options = this.options;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(pollListItem, "$pollListItem");
        Intrinsics.checkNotNullParameter(getOptionsList, "$getOptionsList");
        Intrinsics.checkNotNullParameter(options, "$options");
        // A read-only session ignores the tap. Both the live-status path and the fallback check
        // this flag.
        boolean readOnly = this$0.session.readOnly;
        int i3 = 0;
        // First match against the poll status, then fall back to the session poll status
        if (!readOnly) {
            Collection pollList = this$0.pollList;
            // Position i is checked against pollList. pollListItem itself is the captured item,
            // not re-read from the list.
            if (pollList != null && !pollList.isEmpty() && i < this$0.pollList.size()) {
                String pollStatus = pollListItem.getPollStatus();
                // A live poll status always ends the handler here, even when getOptionsList is
                // empty and no vote is sent.
                if (StringResourceMatcher.matchesResource(this$0.context, R.string.ACTION_LIVE, pollStatus)) {
                    if (!getOptionsList.isEmpty()) {
                        pollListItem.setShowPollReuslt(this$0.context.getResources().getString(R.string.NO_CAPS));
                        int size = getOptionsList.size() - 1;
                        if (size >= 0) {
                            while (true) {
                                int i4 = i3 + 1;
                                // Options are matched by id, not by index. Any option sharing the
                                // tapped option's id is also marked YES_CAPS. Example: ids 5, 7, 9
                                // with index 1 tapped gives {5: NO, 7: YES, 9: NO}.
                                if (Intrinsics.areEqual(((GetOptionItem) getOptionsList.get(i3)).getId(), ((GetOptionItem) getOptionsList.get(i2)).getId())) {
                                    HashMap<String, String> selectedOptions = pollListItem.getSelectedOptions();
                                    // With no selectedOptions map, nothing is recorded locally,
                                    // but the vote is still sent below.
                                    if (selectedOptions != null) {
                                        selectedOptions.put(String.valueOf(((GetOptionItem) getOptionsList.get(i3)).getId()), this$0.context.getString(R.string.YES_CAPS));
                                    }
                                } else {
                                    HashMap<String, String> selectedOptions2 = pollListItem.getSelectedOptions();
                                    if (selectedOptions2 != null) {
                                        selectedOptions2.put(String.valueOf(((GetOptionItem) getOptionsList.get(i3)).getId()), this$0.context.getString(R.string.NO_CAPS));
                                    }
                                }
                                if (i4 > size) {
                                    break;
                                }
                                i3 = i4;
                            }
                        }
                        // The full list options is sent, not getOptionsList.
                        this$0.actionListener.onPollAction(String.valueOf(pollListItem.getPollId()), String.valueOf(((GetOptionItem) getOptionsList.get(i2)).getId()), "", options, "");
                        this$0.notifyItemRangeChanged(i, 1, null);
                    }
                    return;
                }
            }
        }
        // Reached when the session is read-only, the bounds check failed, or the poll status is
        // not live.
        if (!this$0.session.readOnly) {
            Collection pollList2 = this$0.pollList;
            if (pollList2 != null && !pollList2.isEmpty() && i < this$0.pollList.size()) {
                String sessionPollStatusType = pollListItem.getSessionPollStatusType();
                if (StringResourceMatcher.matchesResource(this$0.context, R.string.ACTION_LIVE, sessionPollStatusType) && !getOptionsList.isEmpty()) {
                    pollListItem.setShowPollReuslt(this$0.context.getResources().getString(R.string.NO_CAPS));
                    IntRange indices = CollectionsKt.getIndices(getOptionsList);
                    int i5 = indices.getFirst();
                    int i6 = indices.getLast();
                    if (i5 <= i6) {
                        while (true) {
                            int i7 = i5 + 1;
                            if (Intrinsics.areEqual(((GetOptionItem) getOptionsList.get(i5)).getId(), ((GetOptionItem) getOptionsList.get(i2)).getId())) {
                                HashMap<String, String> selectedOptions3 = pollListItem.getSelectedOptions();
                                if (selectedOptions3 != null) {
                                    selectedOptions3.put(String.valueOf(((GetOptionItem) getOptionsList.get(i5)).getId()), this$0.context.getString(R.string.YES_CAPS));
                                }
                            } else {
                                HashMap<String, String> selectedOptions4 = pollListItem.getSelectedOptions();
                                if (selectedOptions4 != null) {
                                    selectedOptions4.put(String.valueOf(((GetOptionItem) getOptionsList.get(i5)).getId()), this$0.context.getString(R.string.NO_CAPS));
                                }
                            }
                            if (i5 == i6) {
                                break;
                            }
                            i5 = i7;
                        }
                    }
                    this$0.actionListener.onPollAction(String.valueOf(pollListItem.getPollId()), String.valueOf(((GetOptionItem) getOptionsList.get(i2)).getId()), "", options, "");
                    this$0.notifyItemRangeChanged(i, 1, null);
                }
            }
        }
    }

    public PollVoteClickListener(PollListAdapter adapter, int position, PollListItem pollListItem, ArrayList getOptionsList, int optionIndex, List options) {
        this.adapter = adapter;
        this.position = position;
        this.pollListItem = pollListItem;
        this.getOptionsList = getOptionsList;
        this.optionIndex = optionIndex;
        this.options = options;
    }
}
