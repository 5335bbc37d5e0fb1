/*
 * Holds LiveData for loading, a QualaRioAnalyticsRequest and errors, plus a private
 * CompositeDisposable. The class has no methods, so nothing here reads the use case or writes
 * these public fields.
 */
package com.torritra.viewmodels.qualaRio

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.error.Error
import com.torritra.models.qualaRio.QualaRioAnalyticsRequest
import io.reactivex.disposables.CompositeDisposable
import app.feed.data.QualaRioAnalyticsState

class QualaRioAnalyticsViewModel(private val sponsoradanalyticsUseCase: QualaRioAnalyticsState) :
    ViewModel() {
    private val disposables = CompositeDisposable()
    @JvmField
    val loading: MutableLiveData<Boolean> = MutableLiveData()
    @JvmField
    val qualaRioAnalyticsRequest: MutableLiveData<QualaRioAnalyticsRequest?> =
        MutableLiveData()
    @JvmField
    val errorData = MutableLiveData<Error>()

}
