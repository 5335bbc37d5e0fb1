package profile

import app.profile.BriefcaseApi
import com.torritra.models.common.CommonResponse
import com.torritra.models.profile.BriefcaseFileResponse

/**
 * Briefcase files use case: the briefcase API of my files (briefcase/files) and the states
 * one request goes through.
 */
class BriefcaseFilesRepository(@JvmField val api: BriefcaseApi) {

    sealed class Result {
        object Loading : Result()
        class Success(@JvmField val response: CommonResponse<BriefcaseFileResponse>) : Result()
        class Failure(@JvmField val throwable: Throwable) : Result()
    }
}
