package profile

import app.profile.BriefcaseApi
import com.torritra.models.common.CommonResponse
import com.torritra.models.profile.BriefcaseFileDownloadResponse

/**
 * Briefcase download use case: the briefcase API that prepares a download (briefcase/notes/download) and the states
 * one request goes through.
 */
class BriefcaseDownloadRepository(@JvmField val api: BriefcaseApi) {

    sealed class Result {
        object Loading : Result()
        class Success(@JvmField val response: CommonResponse<BriefcaseFileDownloadResponse>) : Result()
        class Failure(@JvmField val throwable: Throwable) : Result()
    }
}
