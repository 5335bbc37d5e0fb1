/*
 * A shared click listener that only reads SessionDetailActivity.classInitMarker; a click changes
 * nothing else.
 */
package app.session3;

import android.view.View;

import com.torritra.ui.activity.session.SessionDetailActivity;

public final class NoOpClickListener implements View.OnClickListener {

    public static final NoOpClickListener instance = new NoOpClickListener();

    @Override
    public final void onClick(View v) {
        int i = SessionDetailActivity.classInitMarker;
    }
}
