package app.session3;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.torritra.ui.activity.session.SessionDetailActivity;

import app.onboarding3.DelayedEnableViewRunnable;
import app.onboarding3.EnableViewRunnable;

public final class UserNameClickListener implements View.OnClickListener {

    public final int action;
    public final fk.r_2 firstName;
    public final SessionDetailActivity activity;
    public final fk.r_2 resultedUserId;

    public UserNameClickListener(fk.r_2 firstName, SessionDetailActivity activity, fk.r_2 resultedUserId, int action) {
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
                fk.r_2 firstName = this.firstName;
                SessionDetailActivity activity = this.activity;
                fk.r_2 resultedUserId = this.resultedUserId;
                int i = SessionDetailActivity.classInitMarker;
                d3.d_2.k(firstName, "$firstName");
                d3.d_2.k(activity, "this$0");
                d3.d_2.k(resultedUserId, "$resultedUserId");
                if (!mk.i_2.z((String) firstName.h, "Anonymous", true)) {
                        activity.openUserProfile((String) resultedUserId.h);
                    }
                // Actions 0 and 1 disable the view on every tap, anonymous ones included. A
                // runnable is posted to the main looper 500 ms later.
                v.setEnabled(false);
                new Handler(Looper.getMainLooper()).postDelayed(new EnableViewRunnable(v, 1), 500L
        );
                return;
            }
            case 1: {
                fk.r_2 firstName = this.firstName;
                SessionDetailActivity activity = this.activity;
                fk.r_2 resultedUserId = this.resultedUserId;
                int i = SessionDetailActivity.classInitMarker;
                d3.d_2.k(firstName, "$firstName");
                d3.d_2.k(activity, "this$0");
                d3.d_2.k(resultedUserId, "$resultedUserId");
                if (!mk.i_2.z((String) firstName.h, "Anonymous", true)) {
                        activity.openUserProfile((String) resultedUserId.h);
                    }
                v.setEnabled(false);
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedEnableViewRunnable(v, 3), 500L
        );
                return;
            }
            default: {
                fk.r_2 firstName = this.firstName;
                SessionDetailActivity activity = this.activity;
                fk.r_2 resultedUserId = this.resultedUserId;
                int i = SessionDetailActivity.classInitMarker;
                d3.d_2.k(firstName, "$firstName");
                d3.d_2.k(activity, "this$0");
                d3.d_2.k(resultedUserId, "$resultedUserId");
                // The default action disables the view only when a profile opens. Anonymous taps
                // leave it enabled and post nothing.
                if (!mk.i_2.z((String) firstName.h, "Anonymous", true)) {
                        activity.openUserProfile((String) resultedUserId.h);
                        v.setEnabled(false);
                        new Handler(Looper.getMainLooper()).postDelayed(new DelayedEnableViewRunnable(v, 2), 500L
        );
                    }

                return;
            }
        }
    }
}
