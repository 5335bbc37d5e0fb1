/*
 * View model holding LiveData for an analytics request, an error and a loading flag, with a
 * CompositeDisposable for subscriptions; the AnalyticsRepository it receives stays private.
 */
package com.torritra.viewmodels.analytics

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.analytics.AnalyticsRequest
import com.torritra.models.error.Error
import app.feed.data.AnalyticsRepository
import io.reactivex.disposables.CompositeDisposable

class AnalyticsViewModel(private val analyticsUseCase: AnalyticsRepository) : ViewModel() {

    val disposables = CompositeDisposable()
    @JvmField
    val loadingState = MutableLiveData<Boolean>()
    @JvmField
    val analyticsRequest = MutableLiveData<AnalyticsRequest>()
    @JvmField
    val errorResponse = MutableLiveData<Error>()

}
