/*
 * Forwards a click to the held ConstraintLayout by calling performClick on it, so the layout's own
 * click listener runs as if the layout itself had been tapped.
 */
package app.feed2;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.contest.ContestListFragment;

import com.torritra.ui.activity.feed.FeedDetailActivity;

public final class ParentClickRelay implements View.OnClickListener {
    public final int kind;
    public final ConstraintLayout layout;

    @Override
    public final void onClick(View view) {
        // Both branches call performClick on the same layout, so kind does not change the outcome.
        switch (this.kind) {
            case 0:
                ViewGroup viewGroup = this.layout;
                int i2 = FeedDetailActivity.DEFAULT_INDEX;
                viewGroup.performClick();
                return;
            default:
                ViewGroup viewGroup2 = this.layout;
                int i3 = ContestListFragment.DEFAULT_INDEX;
                viewGroup2.performClick();
                return;
        }
    }

    public ParentClickRelay(ConstraintLayout constraintLayout, int kind) {
        this.kind = kind;
        this.layout = constraintLayout;
    }
}
