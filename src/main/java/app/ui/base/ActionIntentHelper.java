/*
 * Builds an Intent that carries only the given action, with no data, extras or component set.
 */
package app.ui.base;

import android.content.Intent;

public final class ActionIntentHelper {
    public static Intent createActionIntent(String action) {
        Intent intent = new Intent();
        intent.setAction(action);
        return intent;
    }
}
