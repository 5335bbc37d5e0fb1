package app.usecase

import app.onboarding4.TimezoneService
import com.torritra.models.common.CommonResponse
import com.torritra.models.onboarding.Timezones

/**
 * Time zone use case: the service of the time zone list (timezones/list) and the states one load
 * goes through.
 */
class TimezoneUseCase(@JvmField val repository: TimezoneService) {

    sealed class Result {
        object Loading : Result()
        class Success(@JvmField val data: CommonResponse<Timezones>) : Result()
        class Failure(@JvmField val throwable: Throwable) : Result()
    }
}
