/*
 * Fetches timezones through EventApiService.listTimezones, casting the holder's apiService on each
 * call. The endpoint's Single is returned unchanged, so scheduling and error handling stay with
 * the subscriber.
 */
package app.onboarding4

import api.EventApiService
import app.analytics.AnalyticsTracker
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.onboarding.Timezones
import com.torritra.models.onboarding.UserSettingRequest
import io.reactivex.Single
class TimezoneServiceImpl(val apiHolder: AnalyticsTracker) : TimezoneService {

    override fun getTimezones(request: Request<UserSettingRequest>): Single<CommonResponse<Timezones>> {
        return (apiHolder.apiService as EventApiService).listTimezones(request)
    }

}
