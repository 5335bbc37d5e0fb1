/*
 * Shows focus on a card outline: focus gained draws the stroke in the accent colour at _2sdp
 * width, and focus lost draws it in STATE_STROKE_80 at _1sdp width. The constructor used decides
 * whether the stroke goes to a FeedDetailActivity or a ContestDetailFragment.
 */
package app.feed2;

import android.view.View;

import com.torritra.amcoe2023.R;
import com.torritra.ui.activity.feed.FeedDetailActivity;

import app.contest.ContestDetailFragment;

public final class FeedDetailFocusListener implements View.OnFocusChangeListener {
    /**
     * Held as Object and cast in onFocusChange; the constructor sets kind together with target, so
     * each cast matches.
     */
    public final Object target;
    public final int kind;

    public FeedDetailFocusListener(FeedDetailActivity activity) {
        this.kind = 0;
        this.target = activity;
    }

    public FeedDetailFocusListener(ContestDetailFragment fragment) {
        this.kind = 1;
        this.target = fragment;
    }

    @Override
    public final void onFocusChange(View v, boolean b) {
        switch (kind) {
            case 0 -> {
                FeedDetailActivity activity = (FeedDetailActivity) target;
                String colour = activity.getString(b ? R.string.ACCENT_COLOR : R.string.STATE_STROKE_80);

                // getDimension returns pixels as a float, and the int cast truncates, e.g. 2.75
                // becomes 2.
                activity.setCardStroke(colour, (int) (b ? (activity.getResources().getDimension((R.dimen._2sdp)))
                        : (activity.getResources().getDimension((R.dimen._1sdp)))));
            }
            default -> {
                ContestDetailFragment fragment = (ContestDetailFragment) target;
                String colour = fragment.getString(b ? R.string.ACCENT_COLOR : R.string.STATE_STROKE_80);

                fragment.setCardStroke(colour, (int) (b ? (fragment.getResources().getDimension((R.dimen._2sdp)))
                        : (fragment.getResources().getDimension((R.dimen._1sdp)))));
            }
        }
    }
}
