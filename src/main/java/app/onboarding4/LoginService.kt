package app.onboarding4

import com.torritra.models.appupdate.AppUpdateRequest
import com.torritra.models.appupdate.AppUpdateResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.login.LoginResponse
import com.torritra.models.login.UserRequest
import reactive.core.d_2
import reactive.core.k_2

/**
 * Remote login calls together with local session storage.
 */
interface LoginService {

    fun loginWithPassword(request: Request<UserRequest>): k_2<CommonResponse<LoginResponse>>

    fun loginWithOtp(request: Request<UserRequest>): k_2<CommonResponse<LoginResponse>>

    /**
     * Persists the login response locally; the result is a nullable Long.
     */
    fun saveLoginSession(response: LoginResponse): d_2<Long?>

    /**
     * The stored session id is read back as a nullable Int, unlike the Long from saving.
     */
    fun getLoginSessionId(): d_2<Int?>

    fun registerUser(request: Request<UserRequest>): k_2<CommonResponse<LoginResponse>>

    fun resetPassword(request: Request<UserRequest>): k_2<CommonResponse<LoginResponse>>

    fun checkAppUpdate(request: Request<AppUpdateRequest>): k_2<CommonResponse<AppUpdateResponse>>

    fun verifyOtp(request: Request<UserRequest>): k_2<CommonResponse<LoginResponse>>

    fun loginWithSocial(request: Request<UserRequest>): k_2<CommonResponse<LoginResponse>>

    fun logout(request: Request<UserRequest>): k_2<CommonResponse<Any>>

    fun refreshToken(request: Request<UserRequest>): k_2<CommonResponse<LoginResponse>>

}
