/*
 * Holds the live state of poll creation: a loading flag, the creation response and a Boolean event
 * stream. No request starts in this class. The repository is also exposed as useCase so that the
 * result observer can reach it and fill these fields.
 */
package com.torritra.viewmodels.exhibitor

import livedata.SingleLiveEvent

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.feed.data.CreatePollRepository

import io.reactivex.disposables.CompositeDisposable

import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.CreatePollResponse

class CreatePollViewModel(val createPollUseCase: CreatePollRepository) : ViewModel() {

    val disposables = CompositeDisposable()
    /** The use case, under the name the result observer (app.dorterex.ViewModelObserver) reads. */
    @JvmField
    val useCase: CreatePollRepository = createPollUseCase

    @JvmField
    val loading = MutableLiveData<Boolean>()

    @JvmField
    val createPollResponse = MutableLiveData<CommonResponse<CreatePollResponse>>()

    @JvmField
    val pollEvents = SingleLiveEvent<Boolean>(12)

    public override fun onCleared() {
    }
}
