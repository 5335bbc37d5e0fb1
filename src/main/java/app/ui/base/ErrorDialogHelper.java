/*
 * Passes the given error object and the response's error message to AppUtils.handleApiError for
 * the activity. String.valueOf turns a null message into the text "null" rather than failing.
 */
package app.ui.base;

import androidx.fragment.app.FragmentActivity;

import com.torritra.models.common.CommonResponse;

import app.util.AppUtils;

public final class ErrorDialogHelper {
    public static void showError(CommonResponse response, AppUtils appUtils, FragmentActivity activity,
            com.torritra.models.error.Error error) {
        appUtils.handleApiError(activity, error, String.valueOf(response.getError().getMessage()));
    }
}
