/*
 * Handles clicks on tag items in FeedFilterAdapter by changing their selected state and redrawing
 * the row, with two variants chosen by which constructor built the listener. Mode 0 acts only when
 * the adapter's isSingleSelect is set. Mode 1 first checks isSelectAll: if it is set, a click
 * removes the tag from the adapter's list, redraws the whole list and calls the adapter listener's
 * onRefresh(true) once no tags are selected; otherwise it behaves like mode 0. All state read here
 * lives on the adapter and on the tag object.
 */
package app.ui.adapters;

import android.view.View;

import com.torritra.models.feeds.Tags;

public final class FeedTagClickListener implements View.OnClickListener {
    /**
     * 0 comes from the first constructor and 1 from the second; the constructors differ only in
     * argument order, and any non-zero value takes the default branch.
     */
    public final int mode;

    public final Tags data;
    public final FeedFilterAdapter owner;
    public final int position;

    public FeedTagClickListener(Tags tags, FeedFilterAdapter feedFilterAdapter, int position) {
        this.mode = 0;
        this.data = tags;
        this.owner = feedFilterAdapter;
        this.position = position;
    }

    public FeedTagClickListener(FeedFilterAdapter feedFilterAdapter, Tags tags, int position) {
        this.mode = 1;
        this.owner = feedFilterAdapter;
        this.data = tags;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                Tags data = this.data;
                FeedFilterAdapter owner = this.owner;
                int position = this.position;
                // Prints the tag's state to standard output before it changes.
                System.out.println((Object) ("is selected = " + data.isSelected()));
                if (owner.isSingleSelect) {
                    // With isEnabled and isMultiSelect both set, a click leaves at most this tag
                    // selected. If another tag is selected and this one is not, the others are
                    // cleared and this one is selected; if this one is selected, all are cleared
                    // and it is deselected. With isEnabled but not isMultiSelect, nothing changes,
                    // though the row is still redrawn.
                    if (owner.isEnabled) {
                        if (owner.isMultiSelect) {
                            if (!owner.getSelectedTags().isEmpty() && !data.isSelected()) {
                                owner.clearSelection();
                                data.setSelected(!data.isSelected());
                            } else if (data.isSelected()) {
                                owner.clearSelection();
                                data.setSelected(false);
                            } else {
                                data.setSelected(!data.isSelected());
                            }
                        }
                        // refresh the clicked item
                        owner.notifyItemRangeChanged(position, 1, null);
                        return;
                    }
                    // When the adapter is not enabled, the tag is toggled, after first clearing
                    // the adapter's selection if isMultiSelect is set.
                    if (owner.isMultiSelect) {
                        owner.clearSelection();
                    }
                    data.setSelected(!data.isSelected());
                    owner.notifyItemRangeChanged(position, 1, null);
                    return;
                }
                // A click in an adapter without single-select does nothing in this mode.
                return;
            }
            default: {
                FeedFilterAdapter owner = this.owner;
                Tags data = this.data;
                int position = this.position;
                if (owner.isSelectAll) {
                    // The tag is removed by list equality; the whole list is redrawn because the
                    // positions after the removed tag shift.
                    owner.tags.remove(data);
                    // refresh the whole list
                    owner.notifyDataSetChanged();
                    // onRefresh(true) fires only when this removal leaves no tag selected.
                    if (owner.getSelectedTags().isEmpty()) {
                        owner.listener.onRefresh(true);
                        return;
                    }
                    return;
                } else if (owner.isSingleSelect) {
                    // This is the same single-select handling as mode 0, used only when
                    // isSelectAll is off.
                    if (owner.isEnabled) {
                        if (owner.isMultiSelect) {
                            if (!owner.getSelectedTags().isEmpty() && !data.isSelected()) {
                                owner.clearSelection();
                                data.setSelected(!data.isSelected());
                            } else if (data.isSelected()) {
                                owner.clearSelection();
                                data.setSelected(false);
                            } else {
                                data.setSelected(!data.isSelected());
                            }
                        }
                        owner.notifyItemRangeChanged(position, 1, null);
                        return;
                    }
                    if (owner.isMultiSelect) {
                        owner.clearSelection();
                    }
                    data.setSelected(!data.isSelected());
                    owner.notifyItemRangeChanged(position, 1, null);
                    return;
                } else {
                    return;
                }
            }
        }
    }
}
