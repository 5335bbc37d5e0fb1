/*
 * Holds the live state of an action poll screen: a loading flag, the poll response and a Boolean
 * event stream. No request starts in this class. The repository is also exposed as useCase so that
 * the result observer can reach it and fill these fields.
 */
package com.torritra.viewmodels.exhibitor

import livedata.SingleLiveEvent

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.feed.data.ActionPollRepository

import io.reactivex.disposables.CompositeDisposable

import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.ActionPollResponse

class ActionPollViewModel(val actionPollUseCase: ActionPollRepository) : ViewModel() {

    val disposables = CompositeDisposable()
    /** The use case, under the name the result observer (app.dorterex.ViewModelObserver) reads. */
    @JvmField
    val useCase: ActionPollRepository = actionPollUseCase

    @JvmField
    val loading = MutableLiveData<Boolean>()

    @JvmField
    val pollResponse = MutableLiveData<CommonResponse<ActionPollResponse>>()

    @JvmField
    val pollEvents = SingleLiveEvent<Boolean>(12)

    public override fun onCleared() {
    }
}
