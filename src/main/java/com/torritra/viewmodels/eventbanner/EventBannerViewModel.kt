/*
 * Holds the live state of an event banner screen: a loading flag, the banner response and an
 * error, all of which are set from outside this class. It starts no requests of its own and keeps
 * the repository under two names, eventBannerUseCase and useCase.
 */
package com.torritra.viewmodels.eventbanner

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.feed.data.EventBannerRepository

import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.eventbanner.EventBannerResponse

import io.reactivex.disposables.CompositeDisposable

class EventBannerViewModel(val eventBannerUseCase: EventBannerRepository) : ViewModel() {


    val disposables = CompositeDisposable()

    /** The repository, under the name the result observer uses for it. */
    @JvmField
    val useCase: EventBannerRepository = eventBannerUseCase
    @JvmField
    val loading = MutableLiveData<Boolean>()
    @JvmField
    val bannerResponse = MutableLiveData<CommonResponse<EventBannerResponse>>()
    @JvmField
    val error = MutableLiveData<Error>()

    public override fun onCleared() {
    }
}
