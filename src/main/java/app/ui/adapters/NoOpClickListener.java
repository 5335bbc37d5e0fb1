/*
 * A single shared click listener whose onClick does nothing.
 */
package app.ui.adapters;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(View view) {
        // do nothing
    }
}
