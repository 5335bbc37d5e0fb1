/*
 * Returns the message of a response's error, throwing rather than returning null when the message
 * is missing.
 */
package app.ui.base;

import com.torritra.models.common.CommonResponse;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorMessageHelper {
    public static String getErrorMessage(CommonResponse response) {
        String message = response.getError().getMessage();
        Intrinsics.checkNotNull(message);
        return message;
    }
}
