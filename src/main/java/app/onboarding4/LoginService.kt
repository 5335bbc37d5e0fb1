/*
 * Declares the login flow's operations as Single results: password, OTP and social login,
 * registration, password reset, OTP verification, logout, token refresh and app-update checks. It
 * also declares saving and reading the stored login session.
 */
package app.onboarding4

import com.torritra.models.appupdate.AppUpdateRequest
import com.torritra.models.appupdate.AppUpdateResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.login.LoginResponse
import com.torritra.models.login.UserRequest
import io.reactivex.Maybe
import io.reactivex.Single
interface LoginService {

    fun loginWithPassword(request: Request<UserRequest>): Single<CommonResponse<LoginResponse>>

    fun loginWithOtp(request: Request<UserRequest>): Single<CommonResponse<LoginResponse>>

    /**
     * The session calls use Maybe, so they may complete with no value. Saving yields a Long, and
     * reading yields the stored session id as an Int.
     */
    fun saveLoginSession(response: LoginResponse): Maybe<Long?>

    fun getLoginSessionId(): Maybe<Int?>

    fun registerUser(request: Request<UserRequest>): Single<CommonResponse<LoginResponse>>

    fun resetPassword(request: Request<UserRequest>): Single<CommonResponse<LoginResponse>>

    fun checkAppUpdate(request: Request<AppUpdateRequest>): Single<CommonResponse<AppUpdateResponse>>

    fun verifyOtp(request: Request<UserRequest>): Single<CommonResponse<LoginResponse>>

    fun loginWithSocial(request: Request<UserRequest>): Single<CommonResponse<LoginResponse>>

    fun logout(request: Request<UserRequest>): Single<CommonResponse<Any?>>

    fun refreshToken(request: Request<UserRequest>): Single<CommonResponse<LoginResponse>>

}
