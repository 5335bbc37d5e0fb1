/*
 * View model holding LiveData for a list of reaction replies, an error and a loading flag, with a
 * CompositeDisposable and the SetReactionRepository exposed as a public property.
 */
package com.torritra.viewmodels.chat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.chat.SetReactionResponse
import com.torritra.models.error.Error
import app.feed.data.SetReactionRepository
import io.reactivex.disposables.CompositeDisposable

class SetReactionViewModel(val setChatReactionUseCase: SetReactionRepository) : ViewModel() {

    val disposables = CompositeDisposable()
    @JvmField
    val loadingState = MutableLiveData<Boolean>()
    @JvmField
    val reactionResponse = MutableLiveData<List<SetReactionResponse>>()
    @JvmField
    val errorResponse = MutableLiveData<Error>()

}
