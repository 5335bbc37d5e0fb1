package app.repository

import api.EventApiService
import app.analytics.AnalyticsTracker
import app.dao.LoginStorage
import app.onboarding4.LoginService
import com.torritra.models.appupdate.AppUpdateRequest
import com.torritra.models.appupdate.AppUpdateResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.login.LoginResponse
import com.torritra.models.login.UserRequest
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * The user's server calls and saved session. The account calls go through [apiService] (its
 * method names don't say the endpoint: see LoginServiceImpl); users/logout, which it doesn't
 * carry, goes to the server client of [apiHolder]; the saved user is in [loginStorage].
 */
class UserRepository(
    val apiService: LoginService,
    private val apiHolder: AnalyticsTracker,
    private val loginStorage: LoginStorage
) {

    /**
     * Called on the caller's thread before a user call is built. Nothing needs preparing: the
     * server client is made on its first call.
     */
    fun prepare() {
    }

    /** users/login: with a password, or with otpLogin set to have a login code sent. */
    fun login(request: Request<UserRequest>?): Single<CommonResponse<LoginResponse>> =
        apiService.loginWithPassword(requireNotNull(request))

    /** users/check-email: tells whether the address is registered and how it logs in. */
    fun checkEmail(request: Request<UserRequest>?): Single<CommonResponse<LoginResponse>> =
        apiService.refreshToken(requireNotNull(request))

    /** users/check-email again, for the user of the current session. */
    fun loadSession(request: Request<UserRequest>?): Single<CommonResponse<LoginResponse>> =
        apiService.refreshToken(requireNotNull(request))

    /** users/otp/validate: logs in with the code that was sent. */
    fun verifyLoginCode(request: Request<UserRequest>?): Single<CommonResponse<LoginResponse>> =
        apiService.loginWithOtp(requireNotNull(request))

    /** users/email/send-code: sends a new login code. */
    fun resendLoginCode(request: Request<UserRequest>?): Single<CommonResponse<LoginResponse>> =
        apiService.resetPassword(requireNotNull(request))

    /** users/set-password: a new password (and its confirmation, or the old one). */
    fun updateUser(request: Request<UserRequest>?): Single<CommonResponse<LoginResponse>> =
        apiService.loginWithSocial(requireNotNull(request))

    /** users/set-password with the code entered in the change-password flow. */
    fun changePassword(request: Request<UserRequest>?): Single<CommonResponse<LoginResponse>> =
        apiService.loginWithSocial(requireNotNull(request))

    /** users/signup: registers a new attendee. */
    fun signUp(request: Request<UserRequest>?): Single<CommonResponse<LoginResponse>> =
        apiService.verifyOtp(requireNotNull(request))

    /** release/update-info: whether a newer app version must or can be installed. */
    fun checkAppUpdate(request: Request<AppUpdateRequest>?): Single<CommonResponse<AppUpdateResponse>> =
        apiService.checkAppUpdate(requireNotNull(request))

    /**
     * users/logout-other-devices (LoginService.logout): the single-device alert's call, which ends the
     * user's sessions on other devices. Its payload is a UserRequest.
     */
    @Suppress("UNCHECKED_CAST")
    fun logout(request: Request<Any?>?): Single<CommonResponse<Any?>> =
        apiService.logout(requireNotNull(request) as Request<UserRequest>)

    /** Forgets the saved user on this device. */
    fun logout(): Completable = loginStorage.deleteLoginSession()

    fun saveLoginResponse(response: LoginResponse): Maybe<Long?> = apiService.saveLoginSession(response)
}
