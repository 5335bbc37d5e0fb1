/*
 * Declares one call that sends a wrapped signed-URL request and returns a single wrapped
 * signed-URL response.
 */
package app.image

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.image.SignedUrlRequest
import com.torritra.models.image.SignedUrlResponse
import io.reactivex.Single

interface SignedUrlApi {
    fun getSignedUrl(request: Request<SignedUrlRequest>): Single<CommonResponse<SignedUrlResponse>>
}
