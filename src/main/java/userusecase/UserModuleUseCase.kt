package userusecase

import app.repository.UserRepository
import com.torritra.models.appupdate.AppUpdateResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.login.LoginResponse

/**
 * The user's use case: the repository of the account calls, and the states one call goes through
 * (Loading, then Success with the answer or Failure with the error). LoginResult carries a user
 * answer, AppUpdateResult the app-update check, CommonResult an answer without user data.
 */
class UserModuleUseCase(val repository: UserRepository) {

    sealed class LoginResult {
        object Loading : LoginResult()
        data class Success(@JvmField val response: CommonResponse<LoginResponse>) : LoginResult()
        data class Failure(@JvmField val throwable: Throwable) : LoginResult()
    }

    sealed class AppUpdateResult {
        object Loading : AppUpdateResult()
        data class Success(@JvmField val response: CommonResponse<AppUpdateResponse>) : AppUpdateResult()
        data class Failure(@JvmField val throwable: Throwable) : AppUpdateResult()
    }

    sealed class CommonResult {
        object Loading : CommonResult()
        data class Success(@JvmField val response: CommonResponse<Any?>) : CommonResult()
        data class Failure(@JvmField val throwable: Throwable) : CommonResult()
    }
}
