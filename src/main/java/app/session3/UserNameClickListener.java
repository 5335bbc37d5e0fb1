/*
 * Handles taps on a user name: it opens that user's profile unless the name is Anonymous, then
 * disables the clicked view for a short time. The name and user id come through Kotlin
 * Ref.ObjectRef holders that are read at click time, so any value assigned to them after the
 * listener is built is the one used. The three action codes differ only in which runnable is
 * posted 500 ms later and in whether the view is disabled for anonymous names.
 */
package app.session3;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.torritra.ui.activity.session.SessionDetailActivity;
import app.onboarding3.DelayedEnableViewRunnable;
import app.onboarding3.EnableViewRunnable;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

public final class UserNameClickListener implements View.OnClickListener {

    public final int action;
    public final Ref.ObjectRef firstName;
    public final SessionDetailActivity activity;
    public final Ref.ObjectRef resultedUserId;

    public UserNameClickListener(Ref.ObjectRef firstName, SessionDetailActivity activity, Ref.ObjectRef resultedUserId, int action) {
        this.action = action;
        this.firstName = firstName;
        this.activity = activity;
        this.resultedUserId = resultedUserId;
    }

    @Override
    public final void onClick(View v) {
    int action = this.action;
        switch (action) {
            case 0: {
                Ref.ObjectRef firstName = this.firstName;
                SessionDetailActivity activity = this.activity;
                Ref.ObjectRef resultedUserId = this.resultedUserId;
                int i = SessionDetailActivity.classInitMarker;
                Intrinsics.checkNotNullParameter(firstName, "$firstName");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(resultedUserId, "$resultedUserId");
                // The comparison ignores case, so "anonymous" or "ANONYMOUS" also skip the
                // profile. A null name is not equal, so it does open the profile, with the id
                // passed as it is.
                if (!StringsKt.equals((String) firstName.element, "Anonymous", true)) {
                        activity.openUserProfile((String) resultedUserId.element);
                    }
                // Actions 0 and 1 disable the view even for anonymous names, and a disabled view
                // receives no clicks. The runnable posted to the main thread for 500 ms later gets
                // that view.
                v.setEnabled(false);
                new Handler(Looper.getMainLooper()).postDelayed(new EnableViewRunnable(v, 1), 500L
        );
                return;
            }
            case 1: {
                Ref.ObjectRef firstName = this.firstName;
                SessionDetailActivity activity = this.activity;
                Ref.ObjectRef resultedUserId = this.resultedUserId;
                int i = SessionDetailActivity.classInitMarker;
                Intrinsics.checkNotNullParameter(firstName, "$firstName");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(resultedUserId, "$resultedUserId");
                if (!StringsKt.equals((String) firstName.element, "Anonymous", true)) {
                        activity.openUserProfile((String) resultedUserId.element);
                    }
                v.setEnabled(false);
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedEnableViewRunnable(v, 3), 500L
        );
                return;
            }
            default: {
                Ref.ObjectRef firstName = this.firstName;
                SessionDetailActivity activity = this.activity;
                Ref.ObjectRef resultedUserId = this.resultedUserId;
                int i = SessionDetailActivity.classInitMarker;
                Intrinsics.checkNotNullParameter(firstName, "$firstName");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(resultedUserId, "$resultedUserId");
                // Unlike actions 0 and 1, the default disables the view and posts its runnable
                // only when a profile was opened, so an anonymous tap leaves the view enabled.
                if (!StringsKt.equals((String) firstName.element, "Anonymous", true)) {
                        activity.openUserProfile((String) resultedUserId.element);
                        v.setEnabled(false);
                        new Handler(Looper.getMainLooper()).postDelayed(new DelayedEnableViewRunnable(v, 2), 500L
        );
                    }

                return;
            }
        }
    }
}
