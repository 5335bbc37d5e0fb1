package app.onboarding4

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.onboarding.IndustryListResponse
import com.torritra.models.onboarding.ProfileSettingResponse
import com.torritra.models.onboarding.ProfileUpdateRequest
import com.torritra.models.onboarding.UserProfileFieldsItem
import io.reactivex.Single
interface ProfileService {

    /**
     * Returns an untyped response body.
     */
    fun updateProfile(request: Request<ProfileUpdateRequest>): Single<CommonResponse<Any?>>

    fun saveProfileSetting(request: Request<UserProfileFieldsItem>): Single<CommonResponse<ProfileSettingResponse>>

    /**
     * listType selects which option list to fetch; search is the event id, sent as the event_id query.
     */
    fun getOptionList(request: Request<Any?>, search: String, listType: String): Single<CommonResponse<IndustryListResponse>>

}
