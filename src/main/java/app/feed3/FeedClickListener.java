/*
 * Handles clicks from the feed fragment in one of two modes chosen by type. Mode 0 builds a
 * FilterBottomSheet wired to the fragment as its listeners and shows it, preselecting the
 * fragment's first selected tag. Any other mode starts FeedCreateActivity from the fragment's
 * wrapped context.
 */
package app.feed3;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.torritra.ui.activity.feed.FeedCreateActivity;

import app.ui.FilterBottomSheet;

public final class FeedClickListener implements View.OnClickListener {
    public final EventFeedFragment fragment;

    // 0 opens the filter sheet, any other value opens post creation
    public final int type;

    public FeedClickListener(EventFeedFragment eventFeedFragment, int type) {
        this.type = type;
        this.fragment = eventFeedFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        EventFeedFragment fragment = this.fragment;
        switch (type) {
            case 0:
                int classInit = EventFeedFragment.classInit;
                FilterBottomSheet.Companion companion = FilterBottomSheet.Companion;
                String simpleName = EventFeedFragment.class.getSimpleName();
                // The fragment fills four listener roles plus the selection listener; the fragment
                // class's simple name is the first argument.
                FilterBottomSheet filterBottomSheet = new FilterBottomSheet(simpleName, fragment, fragment, fragment, fragment);
                // Arguments start as an empty Bundle and are replaced only when a tag is selected;
                // e.g. selected tags [x, y] give SelectedFilter = x.
                filterBottomSheet.setArguments(new Bundle());
                filterBottomSheet.setSelectionListener(fragment);
                Bundle bundle = new Bundle();
                if (true ^ fragment.getSelectedTags().isEmpty()) {
                    bundle.putString("SelectedFilter", fragment.getSelectedTags().get(0));
                    filterBottomSheet.setArguments(bundle);
                }
                // With no fragment manager (fragment not attached) the sheet is built but not
                // shown.
                FragmentManager fragmentManager = fragment.getFragmentManager();
                if (fragmentManager != null) {
                    FilterBottomSheet.Companion sheetCompanion = FilterBottomSheet.Companion;
                    filterBottomSheet.show(fragmentManager, FilterBottomSheet.TAG);
                    return;
                }
                return;
            default:
                int classInitDefault = EventFeedFragment.classInit;
                // contextWrapper is set by InjectableFragment on attach; while it is still null no
                // activity is started.
                Intent intent = new Intent(fragment.contextWrapper, FeedCreateActivity.class);
                Context context = fragment.contextWrapper;
                if (context != null) {
                    context.startActivity(intent);
                    return;
                }
                return;
        }
    }
}
