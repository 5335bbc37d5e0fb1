package profile

import app.profile.BriefcaseApi
import com.torritra.models.common.CommonResponse
import com.torritra.models.profile.BriefcaseNoteResponse

/**
 * Briefcase notes use case: the briefcase API of my notes (briefcase/notes) and the states
 * one request goes through.
 */
class BriefcaseNoteRepository(@JvmField val api: BriefcaseApi) {

    sealed class Result {
        object Loading : Result()
        class Success(@JvmField val response: CommonResponse<BriefcaseNoteResponse>) : Result()
        class Failure(@JvmField val throwable: Throwable) : Result()
    }
}
