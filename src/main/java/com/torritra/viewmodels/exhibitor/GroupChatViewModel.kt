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
import com.torritra.models.dorteRex.LiveChatRequest
import com.torritra.theme.views.MentionTextView
import app.dispatch.ActionDispatcher
import app.feed.data.GroupChatState
import app.groupchat.callbacks.GroupChatActionConsumer
import app.groupchat.callbacks.GroupChatUpdateConsumer
import app.rx.addTo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import livedata.SingleLiveEvent
import usecases.GroupChatUseCase

/**
 * Every call here goes straight to the repository with no saved-data path. Each emits its own
 * Loading state first and adds its subscription to compositeDisposable.
 */
class GroupChatViewModel(
    val repository: GroupChatState
) :
    ViewModel() {
    val compositeDisposable = CompositeDisposable()
    @JvmField
    val loading = MutableLiveData<Boolean>()
    @JvmField
    val response = MutableLiveData<CommonResponse<GroupChatListResponse>>()
    @JvmField
    val dataResponse = MutableLiveData<CommonResponse<DataCommonResponse>>()
    @JvmField
    val deleteResponse = MutableLiveData<CommonResponse<GroupChatDeleteResponse>>()
    @JvmField
    val pinUnpinResponse = MutableLiveData<CommonResponse<GroupChatPinUnpinResponse>>()
    @JvmField
    val error = MutableLiveData<com.torritra.models.error.Error>()
    @JvmField
    val actionResponse = MutableLiveData<CommonResponse<Any?>>()
    @JvmField
    val tagSuggestionsResponse = MutableLiveData<CommonResponse<TagSuggestionsResponse>>()
    /**
     * Unlike the other fields, this is a SingleLiveEvent rather than a plain MutableLiveData.
     */
    @JvmField
    val entityHover = SingleLiveEvent<EntityHoverResponse>()

    /**
     * The tapped mention is handed to ActionDispatcher together with this view model, so the
     * result reaches entityHover paired with it.
     */
    fun fetchEntityHover(
        entityHoverRequest: Request<HoverRequest>,
        type: MentionTextView.MentionData
    ) {
        repository.apiService.requestEntityHover(entityHoverRequest).toObservable()
            .map<GroupChatUseCase.GroupChatState> { GroupChatUseCase.GroupChatState.Result(it) }
            .onErrorReturn { GroupChatUseCase.GroupChatState.Failure(it) }
            .startWith(GroupChatUseCase.GroupChatState.Loading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ActionDispatcher(this, type))
            .addTo(compositeDisposable)
    }

    /**
     * Pins or unpins a message. The chat event code travels separately from the request body.
     */
    fun updateGroupChatMessage(
        updateRequest: Request<LiveChatRequest>,
        id: Int
    ) {
        // The Loading state comes before the updated-message result or its failure, and all of it
        // is observed on the main thread.
        repository.apiService.chatAction(updateRequest, id).toObservable()
            .map<GroupChatState.ChatReportResult> { GroupChatState.ChatReportResult.Success(it) }
            .onErrorReturn { GroupChatState.ChatReportResult.Failure(it) }
            .startWith(GroupChatState.ChatReportResult.Loading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(GroupChatUpdateConsumer(this, 2))
            .addTo(compositeDisposable)
    }

    /**
     * Suggestions are wrapped in ChatStateResult states, then handled by GroupChatActionConsumer on
     * the main thread.
     */
    fun fetchTagSuggestions(
        payloadRequest: Request<TagSuggestionRequest>
    ) {
        repository.apiService.requestTagSuggestions(payloadRequest).toObservable()
            .map<GroupChatState.ChatStateResult> { GroupChatState.ChatStateResult.Success(it) }
            .onErrorReturn { GroupChatState.ChatStateResult.Failure(it) }
            .startWith(GroupChatState.ChatStateResult.Loading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(GroupChatActionConsumer(this, 2))
            .addTo(compositeDisposable)
    }

    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }
}
