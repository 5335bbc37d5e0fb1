/*
 * Handles taps on feed controls of a FeedAdapter, and classId picks the action. Case 0 starts
 * FeedCreateActivity from the adapter's context. All other values open the attendee sheet for the
 * logged-in user, read from the feed fragment's loginResponse.
 */
package app.ui.adapters;

import android.content.Intent;
import android.view.View;

import com.torritra.models.login.LoginResponse;
import com.torritra.ui.activity.feed.FeedCreateActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FeedCreateClickListener implements View.OnClickListener {
    public final int classId;
    public final FeedAdapter adapter;

    @Override
    public void onClick(View v) {
        switch (this.classId) {
            case 0:
                FeedAdapter this$0 = this.adapter;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.context.startActivity(new Intent(this$0.context, FeedCreateActivity.class));
                return;
            case 1:
                FeedAdapter this$02 = this.adapter;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                LoginResponse loginResponse = this$02.feedFragment.loginResponse;
                // With no login or no id, String.valueOf turns the null into the text "null", and
                // the sheet is still opened with that string.
                this$02.openAttendeeSheet(String.valueOf(loginResponse == null ? null : loginResponse.getId()));
                return;
            default:
                FeedAdapter this$03 = this.adapter;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                LoginResponse loginResponse2 = this$03.feedFragment.loginResponse;
                // Unlike case 1, this case opens nothing when the login or its id is missing.
                if (loginResponse2 == null) {
                    return;
                }
                String id = loginResponse2.getId();
                if (id == null) {
                    return;
                }
                this$03.openAttendeeSheet(id);
                return;
        }
    }

    /**
     * Any int is accepted for classId; only 0 and 1 are told apart, and every other value takes
     * the default branch.
     */
    public FeedCreateClickListener(FeedAdapter adapter, int classId) {
        this.classId = classId;
        this.adapter = adapter;
    }
}
