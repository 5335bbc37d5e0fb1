/*
 * Forwards the save to EventApiService.listLanguages and casts the holder's apiService on each
 * call. A holder whose apiService is another type fails with ClassCastException.
 */
package app.onboarding4

import api.EventApiService
import app.analytics.AnalyticsTracker
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.onboarding.Languages
import com.torritra.models.onboarding.UserSettingRequest
import io.reactivex.Single
class LanguageServiceImpl(val apiHolder: AnalyticsTracker) : LanguageService {
    override fun saveLanguages(request: Request<UserSettingRequest>): Single<CommonResponse<Languages>> {
        return (apiHolder.apiService as EventApiService).listLanguages(request)
    }
}
