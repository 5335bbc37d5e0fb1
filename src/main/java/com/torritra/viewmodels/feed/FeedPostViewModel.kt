/*
 * Holds the observable state of a post screen as LiveData (a loading flag, the posted item, the
 * template list, a link preview and the last error), beside a disposable container that onCleared
 * empties.
 */
package com.torritra.viewmodels.feed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonArrayResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.feeds.FeedsItem
import com.torritra.models.feeds.PreviewLinkResponse
import com.torritra.models.feeds.TemplateVo
import app.feed.data.FeedPostStates
import io.reactivex.disposables.CompositeDisposable

class FeedPostViewModel(
    @JvmField val feedPostUseCase: FeedPostStates
) : ViewModel() {

    /**
     * Subscriptions added here are disposed in onCleared, so none outlives the view model.
     */
    @JvmField val compositeDisposable = CompositeDisposable()

    @JvmField val loading = MutableLiveData<Boolean>()
    @JvmField val feedPostResult = MutableLiveData<CommonResponse<FeedsItem>>()
    @JvmField val templatesResult = MutableLiveData<CommonArrayResponse<TemplateVo>>()
    @JvmField val previewLinkResult = MutableLiveData<CommonResponse<PreviewLinkResponse>>()
    @JvmField val error = MutableLiveData<Error>()

    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }
}
