/*
 * Holds the live state of the exhibitor tag list: a loading flag, the tag response and a Boolean
 * event stream. No request starts in this class; useCase is public so code outside it can drive
 * loading.
 */
package com.torritra.viewmodels.exhibitor

import livedata.SingleLiveEvent

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.feed.data.ExhibitorCategoryTagListUseCase

import io.reactivex.disposables.CompositeDisposable

import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.ExhibitorTagListResponse

class ExhibitorTagListViewModel(@JvmField val useCase: ExhibitorCategoryTagListUseCase):ViewModel() {

    val compositeDisposable = CompositeDisposable()

    @JvmField
    val loading = MutableLiveData<Boolean>()

    @JvmField
    val tagResponse = MutableLiveData<CommonResponse<ExhibitorTagListResponse>>()

    @JvmField
    val tagEvents = SingleLiveEvent<Boolean>(12)

    public override fun onCleared() {
        // Disposes every subscription that was added to compositeDisposable.
        compositeDisposable.clear()
        super.onCleared()
    }
}
