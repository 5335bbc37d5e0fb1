/*
 * Resets one of AgendaFragment2's three type item lists whenever a new CommonResponse arrives,
 * then passes the fragment type string and the response to handleTypeResponse. The int kind picks
 * the list.
 */
package app.ui2;

import com.torritra.models.common.CommonResponse;
import androidx.lifecycle.Observer;

public final class ListResetObserver implements Observer {
    public final int kind;
    public final AgendaFragment2 fragment;
    public final String type;

    public ListResetObserver(AgendaFragment2 agendaFragment2, String type, int kind) {
        this.kind = kind;
        this.fragment = agendaFragment2;
        this.type = type;
    }

    @Override
    public final void onChanged(Object obj) {
        AgendaFragment2 agendaFragment2 = this.fragment;
        String type = this.type;
        // Kind 0 clears firstTypeItems, kind 1 clears secondTypeItems, and any other kind clears
        // thirdTypeItems. Each list is cleared before the response is handed on, so items from an
        // earlier response are dropped first.
        switch (this.kind) {
            case 0:
                CommonResponse commonResponse = (CommonResponse) obj;
                // A response that arrives after the fragment is detached leaves the list
                // untouched.
                if (agendaFragment2.isAdded()) {
                    agendaFragment2.firstTypeItems.clear();
                    agendaFragment2.handleTypeResponse(type, commonResponse);
                }
                return;
            case 1:
                CommonResponse secondResponse = (CommonResponse) obj;
                if (agendaFragment2.isAdded()) {
                    agendaFragment2.secondTypeItems.clear();
                    agendaFragment2.handleTypeResponse(type, secondResponse);
                }
                return;
            default:
                CommonResponse thirdResponse = (CommonResponse) obj;
                if (agendaFragment2.isAdded()) {
                    agendaFragment2.thirdTypeItems.clear();
                    agendaFragment2.handleTypeResponse(type, thirdResponse);
                }
                return;
        }
    }
}
