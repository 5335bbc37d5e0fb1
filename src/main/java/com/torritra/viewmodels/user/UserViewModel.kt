package com.torritra.viewmodels.user

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.appupdate.AppUpdateResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.login.LoginResponse
import com.torritra.models.login.UserRequest
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import userusecase.UserModuleUseCase

/**
 * Login, session load and user update all map to LayoutInflaterHelper and go through handleResult.
 * All three therefore post to loginResponse and errorData.
 */
class UserViewModel(private val userModuleUseCase: UserModuleUseCase) : ViewModel() {
    private val disposables = CompositeDisposable()
    val loading: MutableLiveData<Boolean> = MutableLiveData()
    val loginResponse: MutableLiveData<CommonResponse<LoginResponse>> =
        MutableLiveData()
    /**
     * loginResponseSecond is not written anywhere in this class.
     */
    val loginResponseSecond: MutableLiveData<CommonResponse<LoginResponse>> =
        MutableLiveData()
    val errorData = MutableLiveData<Error>()

    val commonResponse = MutableLiveData<CommonResponse<Any>>()

    val appUpdateResponse: MutableLiveData<CommonResponse<AppUpdateResponse>> =
        MutableLiveData()

    /**
     * Logout success goes to commonResponse, not loginResponse. Its errors carry only a message,
     * with no code.
     */
    fun logout(request: Request<Any>?) {
        val observable =
            userModuleUseCase.repository.logout(request)
                .toObservable()
                .map<UserModuleUseCase.LogoutResult> { UserModuleUseCase.LogoutResult.Success(it) }
                .onErrorReturn { UserModuleUseCase.LogoutResult.Failure(it) }
                .startWith(UserModuleUseCase.LogoutResult.Loading)
        disposables.add(
            observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { result ->
                    when (result) {
                        is UserModuleUseCase.LogoutResult.Loading -> loading.postValue(true)
                        is UserModuleUseCase.LogoutResult.Success -> commonResponse.postValue(result.data)
                        is UserModuleUseCase.LogoutResult.Failure -> {
                            val error = Error()
                            error.message = result.error.message
                            errorData.postValue(error)
                        }
                    }
                }
        )
    }

    /**
     * prepare() runs on the calling thread before the session source is built. Only the
     * subscription moves to the io scheduler.
     */
    fun loadSession(request: Request<Any>?) {
        userModuleUseCase.repository.prepare()
        val observable =
            userModuleUseCase.repository.loadSession(request)
                .toObservable()
                .map<UserModuleUseCase.LayoutInflaterHelper> { UserModuleUseCase.LayoutInflaterHelper.Success(it) }
                .onErrorReturn { UserModuleUseCase.LayoutInflaterHelper.Failure(it) }
                .startWith(UserModuleUseCase.LayoutInflaterHelper.Loading)
        disposables.add(
            observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { handleResult(it) }
        )
    }

    fun loginUser(userRequest: Request<UserRequest>?) {
        val observable =
            userModuleUseCase.repository.login(userRequest)
                .toObservable()
                .map<UserModuleUseCase.LayoutInflaterHelper> { UserModuleUseCase.LayoutInflaterHelper.Success(it) }
                .onErrorReturn { UserModuleUseCase.LayoutInflaterHelper.Failure(it) }
                .startWith(UserModuleUseCase.LayoutInflaterHelper.Loading)
        disposables.add(
            observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { handleResult(it) }
        )
    }

    /**
     * it is nullable. A null value matches no branch and posts nothing.
     */
    fun handleResult(it: UserModuleUseCase.LayoutInflaterHelper?) {
        when (it) {

            is UserModuleUseCase.LayoutInflaterHelper.Loading -> {
                loading.postValue(true)
            }
            is UserModuleUseCase.LayoutInflaterHelper.Success -> {
                // The login data is saved only when the response has no error. The response is
                // posted to loginResponse either way, so observers must check error themselves.
                if (it.data.error == null) {
                    saveLoginResponse(it.data.success?.data!!)
                }
                loginResponse.postValue(it.data)
            }
            is UserModuleUseCase.LayoutInflaterHelper.Failure -> {
                val error = Error()
                // For an HttpException, the status becomes the code, so 401 becomes "401", and
                // message() supplies the text. Other Exceptions get an empty code. A Throwable
                // that is not an Exception matches neither branch, so an Error with no fields set
                // is posted.
                when (it.error) {
                    is HttpException -> {
                        error.code = it.error.code().toString()
                        error.message = it.error.message()
                    }
                    is Exception -> {
                        error.code = ""
                        error.message = it.error.message
                    }
                }
                errorData.postValue(error)
            }
        }
    }

    @SuppressLint("CheckResult")
    fun saveLoginResponse(it: LoginResponse) {
        userModuleUseCase.repository.saveLoginResponse(it)
            .subscribeOn(Schedulers.io())
            .subscribe()
    }
    /**
     * A successful update without error goes through handleResult. It therefore also re-saves the
     * login data and posts to loginResponse.
     */
    fun updateUser(userDataRequest: Request<UserRequest>?) {
        userModuleUseCase.repository.prepare()
        val observable =
            userModuleUseCase.repository.updateUser(userDataRequest)
                .toObservable()
                .map<UserModuleUseCase.LayoutInflaterHelper> { UserModuleUseCase.LayoutInflaterHelper.Success(it) }
                .onErrorReturn { UserModuleUseCase.LayoutInflaterHelper.Failure(it) }
                .startWith(UserModuleUseCase.LayoutInflaterHelper.Loading)
        disposables.add(
            observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { handleResult(it) }
        )
    }

    public override fun onCleared() {}
}
