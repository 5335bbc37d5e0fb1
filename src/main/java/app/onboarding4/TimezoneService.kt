/*
 * Declares fetching the timezone list for a UserSettingRequest, returned once through an RxJava
 * Single inside a CommonResponse.
 */
package app.onboarding4

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.onboarding.Timezones
import com.torritra.models.onboarding.UserSettingRequest
import io.reactivex.Single
interface TimezoneService {
    fun getTimezones(request: Request<UserSettingRequest>): Single<CommonResponse<Timezones>>
}
