/*
 * Returns the data object from a response's success part, throwing instead of continuing when the
 * success part is null.
 */
package app.ui.base;

import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;

import kotlin.jvm.internal.Intrinsics;

public final class ResponseDataHelper {
    public static Object getSuccessData(CommonResponse response) {
        Success success = response.getSuccess();
        Intrinsics.checkNotNull(success);
        return success.getData();
    }
}
