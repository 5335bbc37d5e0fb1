package com.torritra.viewmodels.navigation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.events.ObservableViewModel
import app.feed.data.ApiErrorMapper
import app.feed.data.ApiResponseMapper
import app.feed.data.ApiStateResponseMapper
import app.feed.data.ErrorMapper
import app.feed.data.NavigationCallRepository
import app.navigation.NavigationCallObserver
import app.rx.addTo
import app.rx.disposables.DisposableContainer
import app.util.TagSettingsObserver
import com.torritra.models.common.CommonResponse
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.models.tagging.TagSettingsResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Navigation actions load as soon as an instance is built. Tag settings load only when
 * fetchTagSettings is called.
 */
class NavigationCallViewModel(val navigationCallUseCase: NavigationCallRepository) : ViewModel() {

    val disposables = DisposableContainer(0)
    val isLoading = MutableLiveData<Boolean>()
    val navigateResponse = MutableLiveData<CommonResponse<NavigateCallResponse>>()
    val eventQueue = ObservableViewModel<Any>(12)
    val errorSignal = MutableLiveData<Throwable>()
    val tagSettingsResponse = MutableLiveData<CommonResponse<TagSettingsResponse>>()

    /**
     * Loading goes out first, then the mapped response. A failure becomes a mapped error value
     * rather than onError, so TagSettingsResult reaches the observer as plain values.
     */
    fun fetchTagSettings() {
        navigationCallUseCase.api.getTagSettings()
            .toObservable()
            .map(ApiStateResponseMapper.TAG_SETTINGS)
            .onErrorReturn(ApiErrorMapper.TAG_SETTINGS)
            .startWith(NavigationCallRepository.TagSettingsResult.Loading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(TagSettingsObserver(this))
            .addTo(disposables)
    }

    /**
     * Runs on construction, so no caller is needed to start loading the navigation actions.
     */
    init {
        val navigationActions = navigationCallUseCase.api
            .loadNavigationActions()
            .toObservable()
            .map(ApiResponseMapper.NAVIGATION_ACTIONS)
            .onErrorReturn(ErrorMapper.NAVIGATION_ACTIONS)
            .startWith(NavigationCallRepository.NavigationResult.Loading)
        // The request runs on the io scheduler and NavigationCallObserver receives values on the
        // main thread. The subscription is kept in disposables.
        navigationActions.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(NavigationCallObserver(this, 0))
            .addTo(disposables)
    }

    override fun onCleared() {
    }
}
