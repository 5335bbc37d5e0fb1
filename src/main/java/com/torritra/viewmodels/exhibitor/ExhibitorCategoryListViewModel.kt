/*
 * Holds the live state of the exhibitor category list: a loading flag, the category response and
 * an error. No request starts in this class; useCase is public so code outside it can drive
 * loading.
 */
package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.feed.data.ExhibitorCategoryListUseCase

import io.reactivex.disposables.CompositeDisposable

import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.dorteRex.ExhibitorCategoryListResponse

class ExhibitorCategoryListViewModel(@JvmField val useCase: ExhibitorCategoryListUseCase): ViewModel() {

    val compositeDisposable = CompositeDisposable()

    @JvmField
    val loading = MutableLiveData<Boolean>()

    @JvmField
    val categoryResponse = MutableLiveData<CommonResponse<ExhibitorCategoryListResponse>>()

    @JvmField
    val error = MutableLiveData<Error>()

    public override fun onCleared() {
        // Disposes every subscription that was added to compositeDisposable.
        compositeDisposable.clear()
        super.onCleared()
    }
}
