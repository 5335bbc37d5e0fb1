package coverimages

import app.onboarding4.CoverImagesService
import com.torritra.models.common.CommonResponse
import com.torritra.models.onboarding.CoverImages

/**
 * Cover images use case: the service of the profile cover images (users/cover-images) and the
 * states one load goes through.
 */
class CoverImagesUseCase(@JvmField val repository: CoverImagesService) {

    sealed class Result {
        object Loading : Result()
        class Success(@JvmField val response: CommonResponse<CoverImages>) : Result()
        class Failure(@JvmField val throwable: Throwable) : Result()
    }
}
