/*
 * Loads people filters and publishes the loading flag, the response and any error as LiveData.
 * filterPeople picks one of two requests by clearAll and wraps the outcome in a sealed
 * PeopleFilterResult stream that starts with Loading and turns errors into a Failure value.
 * ViewModelObserver then reads that stream and writes the fields. Subscriptions stay in
 * disposables until onCleared.
 */
package com.torritra.viewmodels.people

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.feed.data.PeopleFilterRepository
import app.rx.addTo
import io.reactivex.disposables.CompositeDisposable
import app.dorterex.ViewModelObserver
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.people.FilterRequest
import com.torritra.models.people.PeopleFilterResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PeopleFilterViewModel(@JvmField val useCase: PeopleFilterRepository) : ViewModel() {

    val disposables = CompositeDisposable()
    @JvmField
    val isLoading = MutableLiveData<Boolean>()
    @JvmField
    val peopleFilterResponse = MutableLiveData<CommonResponse<PeopleFilterResponse>>()
    @JvmField
    val error = MutableLiveData<Error>()


    /**
     * With clearAll false, body is not used and the stored filters are read, giving
     * PeopleFilterSuccessFromDb. With clearAll true, body is sent through filterPeople and the
     * result is PeopleFilterSuccess.
     */
    fun filterPeople(clearAll: Boolean,body: Request<FilterRequest>) {

        val filterObservable = if (!clearAll) {
            useCase.api.getPeopleFilters()
                .toObservable()
                .map<PeopleFilterRepository.PeopleFilterResult> { PeopleFilterRepository.PeopleFilterResult.PeopleFilterSuccessFromDb(it) }
                .onErrorReturn { PeopleFilterRepository.PeopleFilterResult.PeopleFilterFailure(it) }
                .startWith(PeopleFilterRepository.PeopleFilterResult.PeopleFilterLoading)
        } else {
            // The returned source is never subscribed.
            useCase.api.getTagSettings()
            // This chain is the last expression of the else branch, so it, not the line above,
            // becomes filterObservable.
            useCase.api.filterPeople(body)
                .toObservable()
                .map<PeopleFilterRepository.PeopleFilterResult> { PeopleFilterRepository.PeopleFilterResult.PeopleFilterSuccess(it) }
                .onErrorReturn { PeopleFilterRepository.PeopleFilterResult.PeopleFilterFailure(it) }
                .startWith(PeopleFilterRepository.PeopleFilterResult.PeopleFilterLoading)
        }
        filterObservable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ViewModelObserver(this))
            .addTo(disposables)
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
