/*
 * Reacts to LiveData changes with one of five fixed behaviours, picked by the int passed at
 * construction; the static constants cover kinds 0 to 4. onChanged ignores the value it receives,
 * reads one static member of another class for its kind, and returns. Instances share no state
 * beyond their immutable kind.
 */
package app.ui.base;

import androidx.lifecycle.Observer;

import app.ui.DelegateProfileBottomSheet;
import app.ui2.GroupChatFragment;
import app.ui2.ReceptionFragment;

import com.torritra.ui.activity.main.MainActivity;

public final class EventObserver implements Observer<Object> {
    public static final EventObserver ANALYTICS = new EventObserver(0);
    public static final EventObserver MAIN_ERROR = new EventObserver(1);
    public static final EventObserver DELEGATE_PROFILE_ERROR = new EventObserver(2);
    public static final EventObserver GROUP_CHAT_RESPONSE = new EventObserver(3);
    public static final EventObserver RECEPTION_ERROR = new EventObserver(4);
    /**
     * Selects the branch in onChanged. Values 0 to 3 have their own cases, and 4 or any other
     * value, negatives included, goes to the default branch.
     */
    public final int kind;

    public EventObserver(int kind) {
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
                    int defaultInt = MainActivity.DEFAULT_INT;
                    return;
                }
            case 2:
                {
                    DelegateProfileBottomSheet.Companion sheet = DelegateProfileBottomSheet.Companion;
                    return;
                }
            case 3:
                {
                    int zeroIndex = GroupChatFragment.ZERO_INDEX;
                    return;
                }
            default:
                {
                    int none = ReceptionFragment.NONE;
                    return;
                }
        }
    }
}
