package app.feed.data

import app.onboarding4.ProfileService
import com.torritra.models.common.CommonResponse
import com.torritra.models.onboarding.IndustryListResponse
import com.torritra.models.onboarding.ProfileSettingResponse

/**
 * Profile setting use case: the profile service (profile fields, option lists, profile update) and
 * the states its loads go through.
 */
class ProfileSettingUseCase(@JvmField val repository: ProfileService) {

    sealed class ProfileFieldsResult {
        object Loading : ProfileFieldsResult()
        class Success(val data: CommonResponse<ProfileSettingResponse>) : ProfileFieldsResult()
        class Failure(val error: Throwable) : ProfileFieldsResult()
    }

    /**
     * The states of a profile update.
     */
    sealed class Result {
        object Loading : Result()
        class Success(@JvmField val response: CommonResponse<Any?>) : Result()
        class Failure(@JvmField val throwable: Throwable) : Result()
    }

    /**
     * The states of an option list load (interests, looking for, industries).
     */
    sealed class State {
        object Loading : State()
        class Result(@JvmField val data: CommonResponse<IndustryListResponse>) : State()
        class Failure(@JvmField val throwable: Throwable) : State()
    }
}
