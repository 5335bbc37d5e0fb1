/*
 * Reacts to LiveData changes with one of five fixed behaviours chosen by the constructor's int,
 * and the static constants hold kinds 0 to 4. onChanged ignores its argument. For each kind it
 * only reads one static member of another class and then returns.
 */
package app.ui.base;

import androidx.lifecycle.Observer;

import app.ui.DelegateProfileBottomSheet;
import app.ui2.PeopleFragment;
import app.ui2.ReceptionFragment;

import com.torritra.ui.activity.search.SearchActivity;

public final class SponsorObserver implements Observer<Object> {
    public static final SponsorObserver SPONSOR_AD_ANALYTICS = new SponsorObserver(0);
    public static final SponsorObserver SEARCH_ERROR = new SponsorObserver(1);
    public static final SponsorObserver DELEGATE_PROFILE_ERROR = new SponsorObserver(2);
    public static final SponsorObserver PEOPLE_ERROR = new SponsorObserver(3);
    public static final SponsorObserver RECEPTION_ERROR = new SponsorObserver(4);
    /**
     * Picks the branch in onChanged. Values 0 to 3 map to their own cases, while 4 and every other
     * value go to the default branch.
     */
    public final int kind;

    public SponsorObserver(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object obj) {
        // None of these results needs handling; each case only touches its owner class.
        switch (this.kind) {
            case 0:
                {
                    int initialState = EventBaseActivity.INITIAL_STATE;
                    return;
                }
            case 1:
                {
                    int defaultSubPage = SearchActivity.DEFAULT_SUB_PAGE;
                    return;
                }
            case 2:
                {
                    DelegateProfileBottomSheet.Companion sheet = DelegateProfileBottomSheet.Companion;
                    return;
                }
            case 3:
                {
                    int defaultInt = PeopleFragment.DEFAULT_INT;
                    return;
                }
            // Kind 4 (RECEPTION_ERROR) ends here, as does any kind the cases above do not match.
            default:
                {
                    int none = ReceptionFragment.NONE;
                    return;
                }
        }
    }
}
