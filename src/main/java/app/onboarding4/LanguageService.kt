/*
 * Declares saving language settings from a UserSettingRequest, with the server's Languages reply
 * arriving as one RxJava Single.
 */
package app.onboarding4

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.onboarding.Languages
import com.torritra.models.onboarding.UserSettingRequest
import io.reactivex.Single
interface LanguageService {
    fun saveLanguages(request: Request<UserSettingRequest>): Single<CommonResponse<Languages>>
}
