/*
 * Copies the text held in a shared Ref.ObjectRef into a TextView when run. The text is read at run
 * time, so it is whatever element holds at that moment. Modes 0, 1, 2 and the default write the
 * same way. Mode only changes which activity's DEFAULT_STATE is read and whether textView is
 * null-checked first.
 */
package app.ui.base;

import android.widget.TextView;
import com.torritra.ui.activity.WelcomeVideoActivity;

import com.torritra.ui.activity.session.SessionDetailActivity;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Ref;

/**
 * Writes time.element into textView when run. Because it touches a view, it must run on the main thread.
 */
public final class TextTimeUpdater implements Runnable {
    /**
     * Any int is accepted: 0 to 2 select named cases and every other value takes the default.
     */
    public final int mode;
    public final TextView textView;
    /**
     * Element is cast to CharSequence when run, so a non-null value of another type throws
     * ClassCastException.
     */
    public final Ref.ObjectRef time;

    public TextTimeUpdater(TextView textView, Ref.ObjectRef time, int mode) {
        this.mode = mode;
        this.textView = textView;
        this.time = time;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                TextView textView = this.textView;
                Ref.ObjectRef time = this.time;
                int defaultState = WelcomeVideoActivity.DEFAULT_STATE;
                // Throws with the given parameter name if textView or time is null.
                Intrinsics.checkNotNullParameter(textView, "$textView");
                Intrinsics.checkNotNullParameter(time, "$time");
                textView.setText((CharSequence) time.element);
                break;
            }

            case 1: {
                TextView textView = this.textView;
                Ref.ObjectRef time = this.time;
                int defaultState = WelcomeVideoActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(textView, "$textView");
                Intrinsics.checkNotNullParameter(time, "$time");
                textView.setText((CharSequence) time.element);
                break;
            }

            // Identical to the cases above except that it reads SessionDetailActivity's
            // DEFAULT_STATE.
            case 2: {
                TextView textView = this.textView;
                Ref.ObjectRef time = this.time;
                int defaultState = SessionDetailActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(textView, "$textView");
                Intrinsics.checkNotNullParameter(time, "$time");
                textView.setText((CharSequence) time.element);
                break;
            }

            default: {
                TextView textView = this.textView;
                Ref.ObjectRef time = this.time;
                // Only time is checked here, so a null textView fails at setText instead.
                Intrinsics.checkNotNullParameter(time, "$time");
                textView.setText((CharSequence) time.element);
                break;
            }
        }
    }
}
