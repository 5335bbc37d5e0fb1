/*
 * Runs the navigate call and the tag-settings call through the repository's api and publishes the
 * answers as LiveData. Each request is mapped into a sealed result that begins with Loading and
 * turns errors into a Failure value. That stream is handed to an outside observer built with this
 * view model, and the observer writes the fields. The navigate call starts as soon as the view
 * model is built, while tag settings load only when fetchTagSettings is called.
 */
package com.torritra.viewmodels.navigation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.feed.data.NavigationCallRepository
import app.navigation.NavigationCallObserver
import app.rx.addTo
import io.reactivex.disposables.CompositeDisposable
import app.util.TagSettingsObserver
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.navigate.NavigateCallRequest
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.models.tagging.TagSettingsResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class NavigationCallViewModel(val navigationCallUseCase: NavigationCallRepository) : ViewModel() {

    val disposables = CompositeDisposable()
    val isLoading = MutableLiveData<Boolean>()
    val navigateResponse = MutableLiveData<CommonResponse<NavigateCallResponse>>()
    /**
     * 12 is only the starting capacity; the deque grows past it.
     */
    val eventQueue = ArrayDeque<Any>(12)
    val errorSignal = MutableLiveData<Throwable>()
    val tagSettingsResponse = MutableLiveData<CommonResponse<TagSettingsResponse>>()

    fun fetchTagSettings() {
        navigationCallUseCase.api.getTagSettings()
            .toObservable()
            .map<NavigationCallRepository.TagSettingsResult> { NavigationCallRepository.TagSettingsResult.Success(it) }
            .onErrorReturn { NavigationCallRepository.TagSettingsResult.Failure(it) }
            .startWith(NavigationCallRepository.TagSettingsResult.Loading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(TagSettingsObserver(this))
            .addTo(disposables)
    }

    /**
     * Kotlin runs property initialisers and init blocks in declaration order, so this block sees
     * disposables and the LiveData fields already set. Moving it above them would reach addTo
     * before disposables exists.
     */
    init {
        loadNavigation()
    }

    /**
     * Sends the navigate call (platformNew/navigate-new/ver/1_2); the answer reaches navigateResponse.
     */
    fun loadNavigation() {
        val navigationActions = navigationCallUseCase.api
            .navigate(Request(Payload(NavigateCallRequest())))
            .toObservable()
            .map<NavigationCallRepository.NavigationResult> { NavigationCallRepository.NavigationResult.Success(it) }
            .onErrorReturn { NavigationCallRepository.NavigationResult.Failure(it) }
            .startWith(NavigationCallRepository.NavigationResult.Loading)
        // The Loading item is emitted on subscription, so the observer sees it on the main thread
        // before any network result.
        navigationActions.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(NavigationCallObserver(this, 0))
            .addTo(disposables)
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
