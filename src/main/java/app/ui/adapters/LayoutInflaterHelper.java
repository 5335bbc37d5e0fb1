/*
 * Gets a LayoutInflater for a parent ViewGroup's context, failing early with the caller's messages
 * when the group or the inflater is null.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.Objects;

public final class LayoutInflaterHelper {
    public static LayoutInflater getLayoutInflater(ViewGroup group, String parameterName, String expression) {
        // parameterName becomes the NullPointerException message when group is null.
        Objects.requireNonNull(group, parameterName);
        LayoutInflater inflater = LayoutInflater.from(group.getContext());
        Objects.requireNonNull(inflater, expression);
        return inflater;
    }
}
