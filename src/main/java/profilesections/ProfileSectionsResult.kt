package profilesections

import com.torritra.models.common.CommonResponse
import com.torritra.models.profile.WebSettings
import profile.ProfileSectionsRepository

/**
 * Profile sections use case: its repository, and the states of a saved notification setting.
 */
class ProfileSectionsResult(@JvmField val repository: ProfileSectionsRepository) {

    sealed class State {
        object Loading : State()
        class Result(@JvmField val response: CommonResponse<WebSettings>) : State()
        class Failure(@JvmField val throwable: Throwable) : State()
    }
}
