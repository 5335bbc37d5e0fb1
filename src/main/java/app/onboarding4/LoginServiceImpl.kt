/*
 * Implements LoginService by delegating session persistence to LoginStorage and every other method
 * to an EventApiService endpoint. Each network method casts apiHolder.apiService to
 * EventApiService at call time, so the holder must expose that type or the call throws
 * ClassCastException. No response is checked, transformed or stored here. Saving a session after
 * login is left to the caller, who passes the LoginResponse to saveLoginSession.
 */
package app.onboarding4

import api.EventApiService
import app.dao.LoginStorage
import app.analytics.AnalyticsTracker
import com.torritra.models.appupdate.AppUpdateRequest
import com.torritra.models.appupdate.AppUpdateResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.login.LoginResponse
import com.torritra.models.login.UserRequest
import io.reactivex.Maybe
import io.reactivex.Single
class LoginServiceImpl(
    val apiHolder: AnalyticsTracker,
    val loginStorage: LoginStorage
) : LoginService {

    /**
     * Each call returns the endpoint's Single directly, with no retries, scheduling or error
     * mapping added, so subscribeOn and error handling belong to the caller.
     */
    override fun loginWithPassword(request: Request<UserRequest>): Single<CommonResponse<LoginResponse>> {
        return (apiHolder.apiService as EventApiService).login(request)
    }

    override fun loginWithOtp(request: Request<UserRequest>): Single<CommonResponse<LoginResponse>> {
        return (apiHolder.apiService as EventApiService).validateOtp(request)
    }

    /**
     * Only these two methods touch local storage. They pass LoginStorage's Maybe through, so an
     * empty result reaches the caller unchanged.
     */
    override fun saveLoginSession(response: LoginResponse): Maybe<Long?> {
        return loginStorage.saveLoginSession(response)
    }

    override fun getLoginSessionId(): Maybe<Int?> {
        return loginStorage.getLoginSessionId()
    }

    override fun registerUser(request: Request<UserRequest>): Single<CommonResponse<LoginResponse>> {
        return (apiHolder.apiService as EventApiService).socialLogin(request)
    }

    override fun resetPassword(request: Request<UserRequest>): Single<CommonResponse<LoginResponse>> {
        return (apiHolder.apiService as EventApiService).sendEmailCode(request)
    }

    override fun checkAppUpdate(request: Request<AppUpdateRequest>): Single<CommonResponse<AppUpdateResponse>> {
        return (apiHolder.apiService as EventApiService).getAppUpdateInfo(request)
    }

    override fun verifyOtp(request: Request<UserRequest>): Single<CommonResponse<LoginResponse>> {
        return (apiHolder.apiService as EventApiService).signUp(request)
    }

    override fun loginWithSocial(request: Request<UserRequest>): Single<CommonResponse<LoginResponse>> {
        return (apiHolder.apiService as EventApiService).setPassword(request)
    }

    /**
     * Uses the logoutOtherDevices endpoint and returns an untyped Any? body, unlike the
     * LoginResponse-typed calls.
     */
    override fun logout(request: Request<UserRequest>): Single<CommonResponse<Any?>> {
        return (apiHolder.apiService as EventApiService).logoutOtherDevices(request)
    }

    override fun refreshToken(request: Request<UserRequest>): Single<CommonResponse<LoginResponse>> {
        return (apiHolder.apiService as EventApiService).checkEmail(request)
    }

}
