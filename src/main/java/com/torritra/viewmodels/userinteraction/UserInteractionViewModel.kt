package com.torritra.viewmodels.userinteraction

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.userinteraction.UserInteractionRequest
import com.torritra.models.userinteraction.UserInteractionResponse
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import app.rx.disposables.DisposableContainer
import app.rx.DisposableUtils
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import app.feed.data.UserInteractionResult

class UserInteractionViewModel(private val userInteractionUseCase: UserInteractionResult) : ViewModel() {
    private val disposables = DisposableContainer(0)
    val loading = MutableLiveData<Boolean>()
    val userInteractionResponse = MutableLiveData<CommonResponse<UserInteractionResponse>>()
    val userInteractionSubmitResponse = MutableLiveData<CommonResponse<UserInteractionResponse>>()
    val error = MutableLiveData<Error>()

    fun sendInteraction(
        loading: Boolean,
        data: Request<UserInteractionRequest>?,
        apiType: String
    ) {
        // Work runs on the background scheduler and results arrive on the main thread, so
        // handleState sees each state there.
        val disposable = userInteractionUseCase.execute(
            data,
            apiType
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { handleState(it) }

        // The subscription is kept in disposables with this view model's other subscriptions
        // rather than dropped.
        DisposableUtils.addTo(disposable, disposables)
    }

    /**
     * A null state or any state not listed here is ignored.
     */
    fun handleState(state: UserInteractionResult.State?) {
        when (state) {
            is UserInteractionResult.State.Loading -> {
                loading.setValue(true)
            }

            is UserInteractionResult.State.Success -> {
                userInteractionResponse.setValue(state.response)
            }

            is UserInteractionResult.State.Failure -> {
                val error = Error()

                // A Throwable that is neither case leaves code and message unset, yet the error is
                // still posted.
                when (state.throwable) {
                    is HttpException -> {
                        // HTTP failures carry the status as text, so 404 becomes "404".
                        error.code = (state.throwable as HttpException).code().toString()
                        error.message = (state.throwable as HttpException).message()
                    }

                    is Exception -> {
                        // Failures other than HTTP have no status, so code is blank.
                        error.code = ""
                        error.message = (state.throwable as Exception).message
                    }
                }

                this.error.setValue(error)
            }

            else -> {}
        }
    }
}
