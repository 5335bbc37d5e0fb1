package app.onboarding4

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.onboarding.IndustryListResponse
import com.torritra.models.onboarding.ProfileSettingResponse
import com.torritra.models.onboarding.ProfileUpdateRequest
import com.torritra.models.onboarding.UserProfileFieldsItem
import reactive.core.k_2

interface ProfileService {

    /**
     * Returns an untyped response body.
     */
    fun updateProfile(request: Request<ProfileUpdateRequest>): k_2<CommonResponse<Any>>

    fun saveProfileSetting(request: Request<UserProfileFieldsItem>): k_2<CommonResponse<ProfileSettingResponse>>

    /**
     * listType selects which option list to fetch; search is the filter text.
     */
    fun getOptionList(request: Request<Any>, search: String, listType: String): k_2<CommonResponse<IndustryListResponse>>

}
