/*
 * Forwards a click on a row view to one of two callbacks on an ActionAdapter. It passes along the
 * item position that was stored when the listener was built.
 */
package app.chat.conversation;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public ActionClickListener(ActionAdapter adapter, int pos, int variant) {
        this.variant = variant;
        this.adapter = adapter;
        this.pos = pos;
    }

    // selects which of the adapter's callbacks receives the click
    public final int variant;
    public final ActionAdapter adapter;
    public final int pos;

    @Override
    public final void onClick(View view) {
        switch (variant) {
            case 0:
                adapter.onItemClick.invoke(pos);
                return;
            // Every variant other than 0, negative values included, goes to onSecondaryClick.
            default:
                adapter.onSecondaryClick.invoke(pos);
                return;
        }
    }
}
