package app.onboarding4

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.onboarding.Timezones
import com.torritra.models.onboarding.UserSettingRequest
import reactive.core.k_2

interface TimezoneService {
    /**
     * Takes a user settings request and returns the timezone list.
     */
    fun getTimezones(request: Request<UserSettingRequest>): k_2<CommonResponse<Timezones>>
}
