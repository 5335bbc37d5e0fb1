/*
 * Sends onboarding profile updates and option-list lookups to EventApiService, casting the
 * holder's apiService on each call.
 */
package app.onboarding4

import api.EventApiService
import app.analytics.AnalyticsTracker
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.onboarding.IndustryListResponse
import com.torritra.models.onboarding.ProfileSettingResponse
import com.torritra.models.onboarding.ProfileUpdateRequest
import com.torritra.models.onboarding.UserProfileFieldsItem
import io.reactivex.Single
class ProfileServiceImpl(val apiHolder: AnalyticsTracker) : ProfileService {

    /**
     * Posts to onboardUser and yields an untyped Any? body.
     */
    override fun updateProfile(request: Request<ProfileUpdateRequest>): Single<CommonResponse<Any?>> {
        return (apiHolder.apiService as EventApiService).onboardUser(request)
    }

    override fun saveProfileSetting(request: Request<UserProfileFieldsItem>): Single<CommonResponse<ProfileSettingResponse>> {
        return (apiHolder.apiService as EventApiService).updateProfileFields(request)
    }

    override fun getOptionList(request: Request<Any?>, search: String, listType: String): Single<CommonResponse<IndustryListResponse>> {
        // Chooses the endpoint by listType. LOOKING_FOR_LIST ignores search, while INTERESTS_LIST
        // and INDUSTRY_LIST pass it on. Any other value falls back to the industries list, so for
        // example "INTEREST_LIST" fetches industries, not interests.
        return when (listType) {
            "LOOKING_FOR_LIST" -> (apiHolder.apiService as EventApiService).listLookingForIndustries(request)
            "INTERESTS_LIST" -> (apiHolder.apiService as EventApiService).getInterests(request, search)
            "INDUSTRY_LIST" -> (apiHolder.apiService as EventApiService).getIndustries(request, search)
            else -> (apiHolder.apiService as EventApiService).getIndustries(request, search)
        }
    }

}
