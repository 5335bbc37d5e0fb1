package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.DataCommonResponse
import com.torritra.models.common.Request
import com.torritra.models.tagging.EntityHoverResponse
import com.torritra.models.tagging.HoverRequest
import com.torritra.models.tagging.TagSuggestionRequest
import com.torritra.models.tagging.TagSuggestionsResponse
import com.torritra.models.dorteRex.GroupChatDeleteResponse
import com.torritra.models.dorteRex.GroupChatListResponse
import com.torritra.models.dorteRex.GroupChatPinUnpinResponse
import com.torritra.theme.views.MentionTextView
import common.EventData
import disposal.DisposableBag
import app.rx.addTo
import groupchat.TagSuggestionConsumer
import groupchat.UpdateMessageConsumer
import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn
import lambdas.HoverResultConsumer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import usecase.DataMappers
import usecase.ErrorMappers
import usecase.FailureMappers
import usecase.FallbackMappers
import usecase.GroupChatUseCase
import usecase.ResultMappers
import usecase.SuccessMappers

/**
 * Every call here goes straight to the repository with no saved-data path. Each emits its own
 * Loading state first and adds its subscription to disposables.
 */
class GroupChatViewModel(
    val groupChatUseCase: GroupChatUseCase
) :
    ViewModel() {
    val disposables = DisposableBag(0)
    val loading = MutableLiveData<Boolean>()
    val response = MutableLiveData<CommonResponse<GroupChatListResponse>>()
    val dataResponse = MutableLiveData<CommonResponse<DataCommonResponse>>()
    val deleteResponse = MutableLiveData<CommonResponse<GroupChatDeleteResponse>>()
    val pinUnpinResponse = MutableLiveData<CommonResponse<GroupChatPinUnpinResponse>>()
    val error = MutableLiveData<com.torritra.models.error.Error>()
    val actionResponse = MutableLiveData<CommonResponse<Any>>()
    val tagSuggestionsResponse = MutableLiveData<CommonResponse<TagSuggestionsResponse>>()
    /**
     * Unlike the other fields, this is an EventData rather than a MutableLiveData.
     */
    val entityHover = EventData<EntityHoverResponse>()

    /**
     * The hover callback is handed to HoverResultConsumer together with this view model, so the
     * result reaches both.
     */
    fun fetchEntityHover(
        entityHoverRequest: Request<HoverRequest>,
        type: MentionTextView.HoverCallback
    ) {
        ObservableOnErrorReturn(
            ObservableMap(groupChatUseCase.repository.requestEntityHover(entityHoverRequest).toStream(), SuccessMappers.entityHover),
            FailureMappers.entityHover
        ).startWith(GroupChatUseCase.HoverResult.Loading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(HoverResultConsumer(this, type))
            .addTo(disposables)
    }

    /**
     * The message id travels separately from the request body into updateMessage.
     */
    fun updateGroupChatMessage(
        updateRequest: Request<*>,
        id: Int
    ) {
        // The Loading state comes before the updated-message result or its fallback mapping, and
        // all of it is observed on the main thread.
        ObservableOnErrorReturn(
            ObservableMap(groupChatUseCase.repository.updateMessage(updateRequest, id).toStream(), DataMappers.updatedMessage),
            FallbackMappers.updatedMessage
        ).startWith(GroupChatUseCase.UpdateResult.Loading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(UpdateMessageConsumer(this, 2))
            .addTo(disposables)
    }

    /**
     * Suggestions are mapped by ResultMappers on success and ErrorMappers on failure, then handled
     * by TagSuggestionConsumer on the main thread.
     */
    fun fetchTagSuggestions(
        payloadRequest: Request<TagSuggestionRequest>
    ) {
        ObservableOnErrorReturn(
            ObservableMap(groupChatUseCase.repository.requestTagSuggestions(payloadRequest).toStream(), ResultMappers.tagSuggestions),
            ErrorMappers.tagSuggestions
        ).startWith(GroupChatUseCase.TagSuggestionResult.Loading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(TagSuggestionConsumer(this, 0))
            .addTo(disposables)
    }

    override fun onCleared() {
    }
}
