/*
 * Observers of one fixed class, one per kind, shared through four constants built once when the
 * class loads. Kinds 0 to 2 cast the observed value to the error model; any other kind casts it to
 * CommonResponse and calls getError. Beyond these casts, the constant reads and that call, no
 * branch acts on the value.
 */
package app.eventlist2;

import androidx.lifecycle.Observer;

import com.torritra.models.common.CommonResponse;
import com.torritra.ui.activity.event_list.EventListActivity;

import app.contest.ContestListFragment;
import app.ui.PeopleProfileBottomSheet;
import app.ui2.ReceptionFragment;

public final class ResponseErrorObserver implements Observer {
    public static final ResponseErrorObserver ERROR_LEGACY;
    public static final ResponseErrorObserver ERROR_EVENT_LIST;
    public static final ResponseErrorObserver ERROR_SESSION;
    public static final ResponseErrorObserver ERROR_UPDATE;

    public final int kind;

    public ResponseErrorObserver(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object object) {

        switch (this.kind) {
            case 0: {
                // A value of another type throws ClassCastException; null passes the cast.
                com.torritra.models.error.Error error = (com.torritra.models.error.Error) object;
                int defaultFlag = EventListActivity.DEFAULT_FLAG;
                break;
            }
            case 1: {
                com.torritra.models.error.Error error = (com.torritra.models.error.Error) object;
                PeopleProfileBottomSheet.Companion peopleProfileBottomSheet = PeopleProfileBottomSheet.Companion;
                break;
            }
            case 2: {
                com.torritra.models.error.Error error = (com.torritra.models.error.Error) object;
                int none = ReceptionFragment.NONE;
                break;
            }
            default: {
                // Unlike the other kinds, this branch expects the whole CommonResponse, not an
                // error model.
                CommonResponse appUpdateResponseCommonResponse = (CommonResponse) object;
                int defaultIndex = ContestListFragment.DEFAULT_INDEX;
                appUpdateResponseCommonResponse.getError();
                break;
            }
        }
    }

    static {

        // The constants map kinds as 0 event list, 1 session, 2 legacy and 3 update; the order
        // here differs from the field declarations.
        ERROR_EVENT_LIST = new ResponseErrorObserver(0);
        ERROR_SESSION = new ResponseErrorObserver(1);
        ERROR_LEGACY = new ResponseErrorObserver(2);
        ERROR_UPDATE = new ResponseErrorObserver(3);
    }


}
