package app.onboarding4

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.onboarding.Languages
import com.torritra.models.onboarding.UserSettingRequest
import reactive.core.k_2

interface LanguageService {
    /**
     * Sends a user settings request; the response carries Languages.
     */
    fun saveLanguages(request: Request<UserSettingRequest>): k_2<CommonResponse<Languages>>
}
