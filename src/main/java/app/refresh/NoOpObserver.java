/*
 * Observer that casts each value it receives according to kind and then does nothing further with
 * it. Kinds 0 and 1 expect an Error, and any other kind expects a CommonResponse. The three shared
 * instances cover kinds 0, 1 and 2.
 */
package app.refresh;

import androidx.lifecycle.Observer;

import com.torritra.models.common.CommonResponse;
import com.torritra.ui.activity.search.SearchActivity;

import app.ui2.PeopleFragment;
import app.ui2.PollsFragment;

public final class NoOpObserver implements Observer {
    public static final NoOpObserver IGNORE_RESPONSE = new NoOpObserver(2);
    public static final NoOpObserver IGNORE_ERROR_SECONDARY = new NoOpObserver(1);
    public static final NoOpObserver IGNORE_ERROR = new NoOpObserver(0);
    public final int kind;

    @Override
    public final void onChanged(Object obj) {
        // A value of the wrong type fails the cast with ClassCastException before anything else
        // runs.
        switch (kind) {
            case 0: {
                com.torritra.models.error.Error error = (com.torritra.models.error.Error) obj;
                int defaultSubPage = SearchActivity.DEFAULT_SUB_PAGE;
                return;
            }
            case 1: {
                com.torritra.models.error.Error error = (com.torritra.models.error.Error) obj;
                int defaultPage = PeopleFragment.DEFAULT_PAGE;
                return;
            }
            // Covers kind 2 and any other value outside 0 and 1; the result of getError is read
            // and dropped.
            default: {
                CommonResponse commonResponse = (CommonResponse) obj;
                PollsFragment.ChatPanelFactory chatPanelFactory = PollsFragment.FACTORY;
                commonResponse.getError();
                return;
            }
        }
    }

    public NoOpObserver(int kind) {
        this.kind = kind;
    }
}
