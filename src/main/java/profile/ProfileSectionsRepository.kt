/*
 * Pairs the briefcase API with four families of request states, one per kind of call. Each family
 * has the same shape: a single shared Loading object, a Success that wraps the server's
 * CommonResponse and a Failure that wraps the Throwable. The class makes no request itself; it
 * only names the states a request can be in, so callers branch on the subtype.
 */
package profile

import app.profile.BriefcaseApi
import com.torritra.models.common.CommonResponse
import com.torritra.models.profile.BriefcaseFileDownloadResponse
import com.torritra.models.profile.WebSettings

/**
 * The profile sections' repository: the briefcase API (settings, ticket, delete-my-data and
 * logout calls) and the states each kind of call goes through.
 */
class ProfileSectionsRepository(@JvmField val api: BriefcaseApi) {

    sealed class SettingsResult {
        object Loading : SettingsResult()
        class Success(@JvmField val response: CommonResponse<WebSettings>) : SettingsResult()
        class Failure(@JvmField val throwable: Throwable) : SettingsResult()
    }

    /**
     * The reply body is typed Any?, so a Success here carries no typed data to read back.
     */
    sealed class SectionDeleteResult {
        object Loading : SectionDeleteResult()
        class Success(@JvmField val response: CommonResponse<Any?>) : SectionDeleteResult()
        class Failure(@JvmField val throwable: Throwable) : SectionDeleteResult()
    }

    /**
     * Same three states and response type as BriefcaseDownloadRepository.Result.
     */
    sealed class FileDownloadResult {
        object Loading : FileDownloadResult()
        class Success(@JvmField val response: CommonResponse<BriefcaseFileDownloadResponse>) : FileDownloadResult()
        class Failure(@JvmField val throwable: Throwable) : FileDownloadResult()
    }

    sealed class ActionResult {
        object Loading : ActionResult()
        class Success(@JvmField val response: CommonResponse<Any?>) : ActionResult()
        class Failure(@JvmField val throwable: Throwable) : ActionResult()
    }
}
