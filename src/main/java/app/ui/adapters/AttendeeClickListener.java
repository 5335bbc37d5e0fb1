/*
 * Routes a click on an attendee row to one of two ProfileAdapter callbacks, chosen by mode. Mode 0
 * passes the attendee's id to onProfileClick. Any other mode hands the whole attendee, with the
 * adapter's host and a null third argument, to actionHandler.onProfileAction.
 */
package app.ui.adapters;

import android.view.View;

import com.torritra.models.profile.AttendeeItem;

public final class AttendeeClickListener implements View.OnClickListener {
    public final int mode;
    public final ProfileAdapter adapter;
    public final AttendeeItem attendee;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                {
                    // A null attendee still fires the callback, with a null id.
                    adapter.onProfileClick.invoke(attendee != null ? attendee.getId() : null);
                    return;
                }
            default:
                {
                    adapter.actionHandler.onProfileAction(adapter.host, attendee, null);
                    return;
                }
        }
    }

    public AttendeeClickListener(ProfileAdapter adapter, AttendeeItem attendee, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.attendee = attendee;
    }
}
