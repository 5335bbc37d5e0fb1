/*
 * Returns a response's error message as text, turning a null message into "null" instead of
 * throwing.
 */
package app.ui.base;

import com.torritra.models.common.CommonResponse;

public final class ErrorTextHelper {
    public static String getErrorText(CommonResponse response) {
        return String.valueOf(response.getError().getMessage());
    }
}
