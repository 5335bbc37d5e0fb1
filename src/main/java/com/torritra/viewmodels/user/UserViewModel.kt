/*
 * Drives account flows through userModuleUseCase.repository: logout, session load, login with
 * password or code, email check, sign-up, user update and app update check. Each method turns one
 * repository call into a stream of Loading then one Success or one Failure. The stream runs on the
 * io scheduler, is observed on the main thread and is added to disposables. handleResult is the
 * common sink: it saves an error-free login and posts to loginResponse or errorData. loginUser and
 * checkEmail divert some successes to their own LiveData first. verifyLoginCode, signUp and
 * checkAppUpdate pass their items to consumer classes built with this view model.
 */
package com.torritra.viewmodels.user

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.appupdate.AppUpdateRequest
import com.torritra.models.appupdate.AppUpdateResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.login.LoginResponse
import com.torritra.models.login.UserRequest
import app.repository.UserRepository
import app.viewmodel2.UserViewModelConsumer
import app.viewmodel2.UserViewModelEventConsumer
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import userusecase.UserModuleUseCase

/**
 * Login, session load and user update all map to LoginResult and go through handleResult.
 * All three therefore post to loginResponse and errorData.
 */
class UserViewModel(private val userModuleUseCase: UserModuleUseCase) : ViewModel() {
    /**
     * Every subscription except the one in saveLoginResponse is added here; onCleared clears it.
     */
    val disposables = CompositeDisposable()
    @JvmField
    val loading: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * handleResult posts here on every Success, whether or not the response carries an error.
     */
    @JvmField
    val loginResponse: MutableLiveData<CommonResponse<LoginResponse>> =
        MutableLiveData()
    /**
     * loginResponseSecond is written by signUp, through UserViewModelConsumer kind 2.
     */
    @JvmField
    val loginResponseSecond: MutableLiveData<CommonResponse<LoginResponse>> =
        MutableLiveData()
    /**
     * Receives failures from handleResult and from logout. For an HttpException, handleResult also
     * fills in the status code.
     */
    @JvmField
    val errorData = MutableLiveData<Error>()

    /**
     * logout posts the response of a successful call here.
     */
    @JvmField
    val commonResponse = MutableLiveData<CommonResponse<Any?>>()

    /**
     * Nothing in this class posts here directly; checkAppUpdate passes its items to
     * UserViewModelEventConsumer.
     */
    @JvmField
    val appUpdateResponse: MutableLiveData<CommonResponse<AppUpdateResponse>> =
        MutableLiveData()

    /**
     * The check-email answer; the login screen sets it back to null once it has acted on it.
     */
    @JvmField
    val checkEmailLiveData: MutableLiveData<CommonResponse<LoginResponse>?> = MutableLiveData()

    /**
     * The answer of a users/login that asked for a login code (otpLogin), which is no login.
     */
    @JvmField
    val otpLoginResponse: MutableLiveData<CommonResponse<LoginResponse>> = MutableLiveData()

    // Other names that callers use for the members above.
    val useCase: UserModuleUseCase
        get() = userModuleUseCase
    val userUseCase: UserModuleUseCase
        get() = userModuleUseCase
    /**
     * A getter, so every access reads userModuleUseCase.repository again instead of holding its
     * own field.
     */
    val userRepository: UserRepository
        get() = userModuleUseCase.repository
    val compositeDisposable: CompositeDisposable
        get() = disposables
    val userResponse: MutableLiveData<CommonResponse<LoginResponse>>
        get() = loginResponse
    val errorResponse: MutableLiveData<Error>
        get() = errorData
    /**
     * logoutData and appUpdateResponse are one object, so a value posted through either reaches
     * observers of both.
     */
    val logoutData: MutableLiveData<CommonResponse<AppUpdateResponse>>
        get() = appUpdateResponse

    /**
     * logout skips prepare() and handleResult. Loading sets loading, Success posts the response to
     * commonResponse, and Failure posts an Error that carries only the message.
     */
    fun logout(request: Request<Any?>?) {
        val observable =
            userModuleUseCase.repository.logout(request)
                .toObservable()
                .map<UserModuleUseCase.CommonResult> { UserModuleUseCase.CommonResult.Success(it) }
                .onErrorReturn { UserModuleUseCase.CommonResult.Failure(it) }
                .startWith(UserModuleUseCase.CommonResult.Loading)
        disposables.add(
            observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { result ->
                    when (result) {
                        is UserModuleUseCase.CommonResult.Loading -> loading.postValue(true)
                        is UserModuleUseCase.CommonResult.Success -> commonResponse.postValue(result.response)
                        is UserModuleUseCase.CommonResult.Failure -> {
                            val error = Error()
                            error.message = result.throwable.message
                            errorData.postValue(error)
                        }
                    }
                }
        )
    }

    fun loadSession(request: Request<UserRequest>?) {
        // prepare() runs on the calling thread before the session request is built. Only
        // loadSession and updateUser call it here.
        userModuleUseCase.repository.prepare()
        val observable =
            userModuleUseCase.repository.loadSession(request)
                .toObservable()
                .map<UserModuleUseCase.LoginResult> { UserModuleUseCase.LoginResult.Success(it) }
                .onErrorReturn { UserModuleUseCase.LoginResult.Failure(it) }
                .startWith(UserModuleUseCase.LoginResult.Loading)
        // Every item, Loading included, goes to handleResult on the main thread.
        disposables.add(
            observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { handleResult(it) }
        )
    }

    /**
     * A request with otpLogin set only has a login code sent: its answer goes to
     * otpLoginResponse and is not saved as the logged-in user.
     */
    fun loginUser(userRequest: Request<UserRequest>?) {
        // Read once, before the call, from the request's payload data. A null anywhere on that
        // path counts as false, so the result is handled as an ordinary login.
        val codeRequest = userRequest?.payload?.data?.otpLogin == true
        val observable =
            userModuleUseCase.repository.login(userRequest)
                .toObservable()
                .map<UserModuleUseCase.LoginResult> { UserModuleUseCase.LoginResult.Success(it) }
                .onErrorReturn { UserModuleUseCase.LoginResult.Failure(it) }
                .startWith(UserModuleUseCase.LoginResult.Loading)
        disposables.add(
            observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Only a Success is diverted for a code request; its Loading and Failure still
                    // pass through handleResult. For example, with otpLogin true a Success posts
                    // to otpLoginResponse, leaves loginResponse untouched and saves nothing.
                    if (codeRequest && it is UserModuleUseCase.LoginResult.Success) {
                        otpLoginResponse.postValue(it.response)
                    } else {
                        handleResult(it)
                    }
                }
        )
    }

    /**
     * users/check-email: the answer goes to checkEmailLiveData, errors to errorData.
     */
    fun checkEmail(userRequest: Request<UserRequest>?) {
        val observable =
            userModuleUseCase.repository.checkEmail(userRequest)
                .toObservable()
                .map<UserModuleUseCase.LoginResult> { UserModuleUseCase.LoginResult.Success(it) }
                .onErrorReturn { UserModuleUseCase.LoginResult.Failure(it) }
                .startWith(UserModuleUseCase.LoginResult.Loading)
        disposables.add(
            observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // A Success posts only to checkEmailLiveData, so nothing is saved and
                    // loginResponse is not posted. Loading and Failure still go through
                    // handleResult.
                    if (it is UserModuleUseCase.LoginResult.Success) {
                        checkEmailLiveData.postValue(it.response)
                    } else {
                        handleResult(it)
                    }
                }
        )
    }

    /**
     * users/otp/validate: logs in with the code, like loginUser with a password.
     */
    fun verifyLoginCode(userRequest: Request<UserRequest>?) {
        // Every item, Loading included, is handed to UserViewModelConsumer with this view model
        // and kind 0 instead of to handleResult.
        val observable =
            userModuleUseCase.repository.verifyLoginCode(userRequest)
                .toObservable()
                .map<UserModuleUseCase.LoginResult> { UserModuleUseCase.LoginResult.Success(it) }
                .onErrorReturn { UserModuleUseCase.LoginResult.Failure(it) }
                .startWith(UserModuleUseCase.LoginResult.Loading)
        disposables.add(
            observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(UserViewModelConsumer(this, 0))
        )
    }

    /**
     * users/signup: the new user is saved and the answer goes to loginResponseSecond.
     */
    fun signUp(userRequest: Request<UserRequest>?) {
        val observable =
            userModuleUseCase.repository.signUp(userRequest)
                .toObservable()
                .map<UserModuleUseCase.LoginResult> { UserModuleUseCase.LoginResult.Success(it) }
                .onErrorReturn { UserModuleUseCase.LoginResult.Failure(it) }
                .startWith(UserModuleUseCase.LoginResult.Loading)
        disposables.add(
            observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(UserViewModelConsumer(this, 2))
        )
    }

    /**
     * release/update-info: the answer goes to appUpdateResponse.
     */
    fun checkAppUpdate(request: Request<AppUpdateRequest>?) {
        // The items are AppUpdateResult, not LoginResult, and go to UserViewModelEventConsumer
        // with kind 1.
        val observable =
            userModuleUseCase.repository.checkAppUpdate(request)
                .toObservable()
                .map<UserModuleUseCase.AppUpdateResult> { UserModuleUseCase.AppUpdateResult.Success(it) }
                .onErrorReturn { UserModuleUseCase.AppUpdateResult.Failure(it) }
                .startWith(UserModuleUseCase.AppUpdateResult.Loading)
        disposables.add(
            observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(UserViewModelEventConsumer(this, 1))
        )
    }

    /**
     * it is nullable. A null value posts nothing.
     */
    fun handleResult(it: UserModuleUseCase.LoginResult?) {
        when (it) {
            null -> {}

            is UserModuleUseCase.LoginResult.Loading -> {
                loading.postValue(true)
            }
            is UserModuleUseCase.LoginResult.Success -> {
                // The login is saved only when the response carries no error. A response that does
                // carry an error is still posted to loginResponse.
                if (it.response.error == null) {
                    saveLoginResponse(it.response.success?.data!!)
                }
                loginResponse.postValue(it.response)
            }
            is UserModuleUseCase.LoginResult.Failure -> {
                val error = Error()
                // An HttpException supplies the HTTP status code and status message; for example,
                // status 401 gives code "401". Any other Exception gets an empty code and its own
                // message. A Throwable that is not an Exception matches neither branch and leaves
                // the new Error as constructed.
                when (it.throwable) {
                    is HttpException -> {
                        error.code = it.throwable.code().toString()
                        error.message = it.throwable.message()
                    }
                    is Exception -> {
                        error.code = ""
                        error.message = it.throwable.message
                    }
                }
                errorData.postValue(error)
            }
        }
    }

    /**
     * The save runs on the io scheduler with empty success and error callbacks, so its outcome and
     * any failure are ignored. Its Disposable is not kept (which the CheckResult suppression
     * permits), so onCleared does not cancel it.
     */
    @SuppressLint("CheckResult")
    fun saveLoginResponse(it: LoginResponse) {
        userModuleUseCase.repository.saveLoginResponse(it)
            .subscribeOn(Schedulers.io())
            .subscribe({}, {})
    }
    /**
     * Same shape as loadSession: prepare() runs first, then the updateUser results go through
     * handleResult. An update whose response has no error is therefore saved as the login response
     * and posted to loginResponse.
     */
    fun updateUser(userDataRequest: Request<UserRequest>?) {
        userModuleUseCase.repository.prepare()
        val observable =
            userModuleUseCase.repository.updateUser(userDataRequest)
                .toObservable()
                .map<UserModuleUseCase.LoginResult> { UserModuleUseCase.LoginResult.Success(it) }
                .onErrorReturn { UserModuleUseCase.LoginResult.Failure(it) }
                .startWith(UserModuleUseCase.LoginResult.Loading)
        disposables.add(
            observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { handleResult(it) }
        )
    }

    /**
     * Clears every subscription held in disposables. The save started by saveLoginResponse is not
     * among them and keeps running.
     */
    public override fun onCleared() {
        disposables.clear()
    }
}
