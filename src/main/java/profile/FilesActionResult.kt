package profile

import app.profile.BriefcaseApi
import com.torritra.models.common.CommonResponse
import com.torritra.models.profile.BriefcaseActionResponse

/**
 * File action use case: the briefcase API that acts on a file (briefcase/files/action) and the states
 * one request goes through.
 */
class FilesActionResult(@JvmField val api: BriefcaseApi) {

    sealed class Result {
        object Loading : Result()
        class Success(@JvmField val response: CommonResponse<BriefcaseActionResponse>) : Result()
        class Failure(@JvmField val throwable: Throwable) : Result()
    }
}
