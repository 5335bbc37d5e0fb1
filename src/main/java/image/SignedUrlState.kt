package image

import app.image.SignedUrlApi
import com.torritra.models.common.CommonResponse
import com.torritra.models.image.SignedUrlResponse

/**
 * Signed URL use case: the API that hands out upload URLs (get-signed-url) and the states one
 * request goes through.
 */
class SignedUrlState(val repository: SignedUrlApi) {

    sealed class Result {
        object Loading : Result()
        class Success(@JvmField val response: CommonResponse<SignedUrlResponse>) : Result()
        class Failure(@JvmField val throwable: Throwable) : Result()
    }
}
