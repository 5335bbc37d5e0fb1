/*
 * Five shared static instances, one per kind, let callers register the same observer object on
 * many LiveData sources without allocating. Kinds 0 to 3 cast the value to Error and read one
 * screen's static default field. Kind 4 and above cast it to CommonResponse and call getError,
 * discarding the result. No branch changes state or shows anything.
 */
package app.login;

import androidx.lifecycle.Observer;

import com.torritra.models.common.CommonResponse;
import com.torritra.ui.activity.login.LoginActivity;
import com.torritra.ui.activity.session.SessionDetailActivity;

import app.contest.ContestListFragment;
import app.ui2.ReceptionFragment;
import app.ui.ContestInfoBottomSheet;

// Observers that only touch the incoming value and otherwise do nothing.
public final class NoOpResponseObserver implements Observer {

    /**
     * Kind 0 reads LoginActivity.defaultZero; the other instances read, in order, the
     * SessionDetailActivity, ContestInfoBottomSheet, ReceptionFragment and ContestListFragment
     * fields.
     */
    public static final NoOpResponseObserver loginObserver = new NoOpResponseObserver(0);

    public static final NoOpResponseObserver sessionObserver = new NoOpResponseObserver(1);

    public static final NoOpResponseObserver eventObserver = new NoOpResponseObserver(2);

    public static final NoOpResponseObserver roomObserver = new NoOpResponseObserver(3);

    public static final NoOpResponseObserver speakerObserver = new NoOpResponseObserver(4);

    /**
     * Fixed at construction: 0 to 3 expect an Error value, and anything else a CommonResponse.
     */
    public final int kind;

    public NoOpResponseObserver(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object o) {
        switch (this.kind) {
            case 0:
                // A value of another type throws ClassCastException; null passes the cast.
                com.torritra.models.error.Error error = (com.torritra.models.error.Error) o;
                int defaultZero = LoginActivity.defaultZero;
                break;
            case 1:
                com.torritra.models.error.Error error2 = (com.torritra.models.error.Error) o;
                int sessionDefault = SessionDetailActivity.defaultValue;
                break;
            case 2:
                com.torritra.models.error.Error error3 = (com.torritra.models.error.Error) o;
                int contestInfoDefault = ContestInfoBottomSheet.defaultValue;
                break;
            case 3:
                com.torritra.models.error.Error error4 = (com.torritra.models.error.Error) o;
                int receptionDefault = ReceptionFragment.defaultValue;
                break;
            default:
                CommonResponse commonResponse = (CommonResponse) o;
                int contestListDefault = ContestListFragment.defaultValue;
                // A null value throws NullPointerException here, unlike in the Error branches.
                commonResponse.getError();
                break;
        }
    }
}
