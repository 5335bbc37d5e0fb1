/*
 * Opens the attendee sheet of the logged-in user, taken from the feed fragment's loginResponse.
 * classId only chooses how a missing login is handled. Case 0 still opens the sheet, passing the
 * text "null" when the login or its id is missing. Case 1 and every other value run identical code
 * and return without opening anything.
 */
package app.ui.adapters;

import android.view.View;

import com.torritra.models.login.LoginResponse;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileIdClickListener implements View.OnClickListener {
    /**
     * Any int is accepted; only 0 behaves differently.
     */
    public final int classId;
    public final FeedAdapter adapter;

    @Override
    public void onClick(View v) {
        switch (this.classId) {
            case 0:
                FeedAdapter this$0 = this.adapter;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                LoginResponse loginResponse = this$0.feedFragment.loginResponse;
                // String.valueOf turns a null id or null login into "null", and that string is
                // passed on.
                this$0.openAttendeeSheet(String.valueOf(loginResponse == null ? null : loginResponse.getId()));
                return;
            case 1:
                FeedAdapter this$02 = this.adapter;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                LoginResponse loginResponse2 = this$02.feedFragment.loginResponse;
                if (loginResponse2 == null) {
                    return;
                }
                String id = loginResponse2.getId();
                if (id == null) {
                    return;
                }
                this$02.openAttendeeSheet(id);
                return;
            // Same steps as case 1.
            default:
                FeedAdapter this$03 = this.adapter;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                LoginResponse loginResponse3 = this$03.feedFragment.loginResponse;
                if (loginResponse3 == null) {
                    return;
                }
                String id2 = loginResponse3.getId();
                if (id2 == null) {
                    return;
                }
                this$03.openAttendeeSheet(id2);
                return;
        }
    }

    public ProfileIdClickListener(FeedAdapter adapter, int classId) {
        this.classId = classId;
        this.adapter = adapter;
    }
}
