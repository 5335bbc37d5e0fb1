/*
 * Handles a tap on one poll option. The vote goes through only when the session is not read-only,
 * pollList is non-empty with position inside it, and the poll is live. Liveness is matched against
 * ACTION_LIVE through StringResourceMatcher, first on getPollStatus and then on
 * getSessionPollStatusType. A live poll with options gets showPollResult set to NO_CAPS and every
 * entry of getOptionsList rewritten in selectedOptions. The vote then goes to onPollAction and the
 * row is refreshed. A read-only session, an empty getOptionsList or a poll that is not live
 * changes nothing.
 */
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
    /**
     * The item captured when the row was bound. Its result flag and selectedOptions are changed in
     * place here.
     */
    public final PollListItem pollListItem;
    /**
     * Raw list of GetOptionItem, cast element by element. It is both looped over and indexed by
     * optionIndex.
     */
    public final ArrayList getOptionsList;
    public final int optionIndex;
    /**
     * Only passed on to onPollAction; never read or changed here.
     */
    public final List options;

    @Override
    public void onClick(View v) {
        PollListAdapter adapter = this.adapter;
        int position = this.position;
        PollListItem pollListItem = this.pollListItem;
        ArrayList getOptionsList = this.getOptionsList;
        int optionIndex = this.optionIndex;
        List options = this.options;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(pollListItem, "$pollListItem");
        Intrinsics.checkNotNullParameter(getOptionsList, "$getOptionsList");
        Intrinsics.checkNotNullParameter(options, "$options");
        // readOnly is read here for the first branch and read again for the fallback branch.
        boolean readOnly = adapter.session.readOnly;
        int index = 0;
        // First match against the poll status, then fall back to the session poll status
        if (!readOnly) {
            Collection pollList = adapter.pollList;
            // The position is checked against pollList. pollListItem itself is the captured item,
            // not re-read from the list.
            if (pollList != null && !pollList.isEmpty() && position < adapter.pollList.size()) {
                String pollStatus = pollListItem.getPollStatus();
                if (StringResourceMatcher.matchesResource(adapter.context, R.string.ACTION_LIVE, pollStatus)) {
                    // If the list is empty, the return below is reached without sending a vote and
                    // without trying the session-status branch.
                    if (!getOptionsList.isEmpty()) {
                        pollListItem.setShowPollReuslt(adapter.context.getResources().getString(R.string.NO_CAPS));
                        // size is the last index, and the loop covers 0 to size inclusive.
                        // Example: 3 options with optionIndex 1 gives size 2 and visits 0, 1, 2.
                        // Option 1 gets YES_CAPS, and 0 and 2 get NO_CAPS.
                        int size = getOptionsList.size() - 1;
                        if (size >= 0) {
                            while (true) {
                                int nextIndex = index + 1;
                                // Options are matched by id, not index, so every option sharing
                                // the chosen id is marked YES_CAPS. Intrinsics.areEqual also
                                // treats two null ids as equal.
                                if (Intrinsics.areEqual(((GetOptionItem) getOptionsList.get(index)).getId(), ((GetOptionItem) getOptionsList.get(optionIndex)).getId())) {
                                    HashMap<String, String> selectedOptions = pollListItem.getSelectedOptions();
                                    // A null selectedOptions map skips the marking, but the vote
                                    // below is still sent.
                                    if (selectedOptions != null) {
                                        selectedOptions.put(String.valueOf(((GetOptionItem) getOptionsList.get(index)).getId()), adapter.context.getString(R.string.YES_CAPS));
                                    }
                                } else {
                                    HashMap<String, String> selectedOptions2 = pollListItem.getSelectedOptions();
                                    if (selectedOptions2 != null) {
                                        selectedOptions2.put(String.valueOf(((GetOptionItem) getOptionsList.get(index)).getId()), adapter.context.getString(R.string.NO_CAPS));
                                    }
                                }
                                if (nextIndex > size) {
                                    break;
                                }
                                index = nextIndex;
                            }
                        }
                        // The full list options is sent, not getOptionsList.
                        adapter.actionListener.onPollAction(String.valueOf(pollListItem.getPollId()), String.valueOf(((GetOptionItem) getOptionsList.get(optionIndex)).getId()), "", options, "");
                        // Rebinds only this one row, with no payload.
                        adapter.notifyItemRangeChanged(position, 1, null);
                    }
                    // A poll found live by pollStatus always returns here, so the session-status
                    // check below never runs for it.
                    return;
                }
            }
        }
        // Reached when pollStatus is not live or the guards above failed. The same guards are
        // checked again.
        if (!adapter.session.readOnly) {
            Collection pollList2 = adapter.pollList;
            if (pollList2 != null && !pollList2.isEmpty() && position < adapter.pollList.size()) {
                String sessionPollStatusType = pollListItem.getSessionPollStatusType();
                if (StringResourceMatcher.matchesResource(adapter.context, R.string.ACTION_LIVE, sessionPollStatusType) && !getOptionsList.isEmpty()) {
                    pollListItem.setShowPollReuslt(adapter.context.getResources().getString(R.string.NO_CAPS));
                    // getIndices gives 0 to size-1. The loop below does the same marking as the
                    // first branch, bounded by this IntRange.
                    IntRange indices = CollectionsKt.getIndices(getOptionsList);
                    int current = indices.getFirst();
                    int last = indices.getLast();
                    if (current <= last) {
                        while (true) {
                            int next = current + 1;
                            if (Intrinsics.areEqual(((GetOptionItem) getOptionsList.get(current)).getId(), ((GetOptionItem) getOptionsList.get(optionIndex)).getId())) {
                                HashMap<String, String> selectedOptions3 = pollListItem.getSelectedOptions();
                                if (selectedOptions3 != null) {
                                    selectedOptions3.put(String.valueOf(((GetOptionItem) getOptionsList.get(current)).getId()), adapter.context.getString(R.string.YES_CAPS));
                                }
                            } else {
                                HashMap<String, String> selectedOptions4 = pollListItem.getSelectedOptions();
                                if (selectedOptions4 != null) {
                                    selectedOptions4.put(String.valueOf(((GetOptionItem) getOptionsList.get(current)).getId()), adapter.context.getString(R.string.NO_CAPS));
                                }
                            }
                            // The loop stops after handling the last index, so next is never used
                            // past the end.
                            if (current == last) {
                                break;
                            }
                            current = next;
                        }
                    }
                    // Same vote call and row refresh as the first branch.
                    adapter.actionListener.onPollAction(String.valueOf(pollListItem.getPollId()), String.valueOf(((GetOptionItem) getOptionsList.get(optionIndex)).getId()), "", options, "");
                    adapter.notifyItemRangeChanged(position, 1, null);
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
