package com.torritra.viewmodels.people

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.feed.data.ApiErrorMapper
import app.feed.data.ApiStateResponseMapper
import app.feed.data.FailureMapper
import app.feed.data.PeopleFilterRepository
import app.feed.data.ResponseMapper
import app.rx.addTo
import app.rx.disposables.DisposableContainer
import app.dorterex.ViewModelObserver
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.people.FilterRequest
import com.torritra.models.people.PeopleFilterResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PeopleFilterViewModel(val peopleFilterUseCase: PeopleFilterRepository) : ViewModel() {

    val disposables = DisposableContainer(0)
    val isLoading = MutableLiveData<Boolean>()
    val peopleFilterResponse = MutableLiveData<CommonResponse<PeopleFilterResponse>>()
    val error = MutableLiveData<Error>()


    /**
     * When clearAll is false, the filter options are loaded and body is ignored. When it is true,
     * body is posted through filterPeople.
     */
    fun filterPeople(clearAll: Boolean,body: Request<FilterRequest>) {

        // Both branches emit Loading first and turn failures into values, so the shared
        // subscription below never receives onError.
        val filterObservable = if (!clearAll) {
            peopleFilterUseCase.api.getPeopleFilters()
                .toObservable()
                .map(ApiStateResponseMapper.PEOPLE_FILTERS)
                .onErrorReturn(ApiErrorMapper.PEOPLE_FILTERS)
                .startWith(PeopleFilterRepository.FilterResult.Loading)
        } else {
            // The returned source is never subscribed.
            peopleFilterUseCase.api.getTagSettings()
            peopleFilterUseCase.api.filterPeople(body)
                .toObservable()
                .map(ResponseMapper.FILTER_PEOPLE)
                .onErrorReturn(FailureMapper.FILTER_PEOPLE)
                .startWith(PeopleFilterRepository.FilterResult.Loading)
        }
        // Each call adds another subscription to disposables. Requests from earlier calls keep
        // running alongside it.
        filterObservable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(ViewModelObserver(this))
            .addTo(disposables)
    }

    override fun onCleared() {
    }
}
