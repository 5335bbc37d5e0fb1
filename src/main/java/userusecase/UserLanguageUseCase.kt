package userusecase

import app.onboarding4.LanguageService
import com.torritra.models.common.CommonResponse
import com.torritra.models.onboarding.Languages

/**
 * Language use case: the service of the event's language list (language/list) and the states one
 * load goes through.
 */
class UserLanguageUseCase(@JvmField val repository: LanguageService) {

    sealed class State {
        object Loading : State()
        class Success(@JvmField val data: CommonResponse<Languages>) : State()
        class Failure(@JvmField val throwable: Throwable) : State()
    }
}
