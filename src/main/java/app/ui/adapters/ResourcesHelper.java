/*
 * Returns a Context's Resources, throwing a NullPointerException carrying the expression text when
 * getResources gives null.
 */
package app.ui.adapters;

import android.content.Context;
import android.content.res.Resources;

import java.util.Objects;

public final class ResourcesHelper {
    public static Resources getResources(Context context, String expression, String extra) {
        Resources resources = context.getResources();
        Objects.requireNonNull(resources, expression);
        return resources;
    }
}
