/*
 * Declares the single RxJava call that fetches onboarding cover images wrapped in a
 * CommonResponse.
 */
package app.onboarding4

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.onboarding.CoverImages
import io.reactivex.Single
interface CoverImagesService {
    fun getCoverImages(request: Request<Any?>): Single<CommonResponse<CoverImages>>
}
