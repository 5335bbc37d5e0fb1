/*
 * Fetches session filter values either from the dao's request or from its saved response, and
 * turns them into a stream of State values. Three pairs of response and error LiveData exist side
 * by side, and the type string passed with each call goes to ActionDispatcher. Subscriptions go
 * into disposables and are cleared in onCleared.
 */
package com.torritra.viewmodels.session

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.session.SessionFilterResponse
import io.reactivex.disposables.CompositeDisposable
import app.dispatch.ActionDispatcher
import app.feed.data.SessionFilterResult
import app.rx.addTo
import com.torritra.models.common.Request
import com.torritra.models.session.SessionFilterRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SessionFilterViewModel(@JvmField val sessionFilterUseCase: SessionFilterResult) :
    ViewModel() {
    private val disposables = CompositeDisposable()
    @JvmField
    val isLoading = MutableLiveData<Boolean>()
    @JvmField
    val sessionFilterResponse = MutableLiveData<CommonResponse<SessionFilterResponse>>()
    @JvmField
    val sessionFilterResponse2 = MutableLiveData<CommonResponse<SessionFilterResponse>>()
    @JvmField
    val sessionFilterResponse3 = MutableLiveData<CommonResponse<SessionFilterResponse>>()
    @JvmField
    val error = MutableLiveData<Error>()
    @JvmField
    val error2 = MutableLiveData<Error>()
    @JvmField
    val error3 = MutableLiveData<Error>()

    /**
     * Loads the filter values (filters/tag/list), or the saved ones without a refresh; the states
     * reach the holders of sessionFilterType through ActionDispatcher on the main thread.
     */
    fun fetchSessionFilter(pageRefresh: Boolean, request: Request<SessionFilterRequest>, sessionFilterType: String) {
        // A refresh wraps the dao's fetch result in Result, and otherwise the saved response is
        // wrapped in LocalData. The explicit State type argument on map lets the later operators
        // emit the other State subclasses.
        val source = if (pageRefresh) {
            sessionFilterUseCase.dao.fetchSessionFilter(request).toObservable()
                .map<SessionFilterResult.State> { SessionFilterResult.State.Result(it) }
        } else {
            sessionFilterUseCase.dao.getFilterResponseFlow().toObservable()
                .map<SessionFilterResult.State> { SessionFilterResult.State.LocalData(it) }
        }
        // onErrorReturn comes after the branch, so both sources end with Failure on error.
        // Example: pageRefresh false with a readable saved response gives Loading then LocalData;
        // a failing fetch on refresh gives Loading then Failure.
        source.onErrorReturn { SessionFilterResult.State.Failure(it) }
            .startWith(SessionFilterResult.State.Loading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ActionDispatcher(this, sessionFilterType))
            .addTo(disposables)
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
