/*
 * Connects a text field's IME action to a no-argument callback. Only the Done action runs the
 * callback, and false is always returned.
 */
package app.ui;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class DoneActionListener implements TextView.OnEditorActionListener {
    public final Function0 callback;

    public DoneActionListener(Function0 callback) {
        this.callback = callback;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        Function0 callback = this.callback;
        Intrinsics.checkNotNullParameter(callback, "$callback");
        if (actionId != EditorInfo.IME_ACTION_DONE) {
            return false;
        }
        callback.invoke();
        // Returning false even after the callback leaves the action's default handling to the
        // platform.
        return false;
    }
}
