package com.torritra.viewmodels.user

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.block.user.BlockedUsers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import app.feed.data.BlockedUsersRepository

/**
 * blockedUsersCount, blockedUsersPage, blockedUsersList and blockedUser are not written in this
 * class. unblockUser reports only through message.
 */
class BlockedUsersViewModel(private val blockedUsersUseCase: BlockedUsersRepository) : ViewModel() {
    private val disposables = CompositeDisposable()
    val blockedUsersCount: MutableLiveData<Long> = MutableLiveData()
    val blockedUsersPage: MutableLiveData<Int> = MutableLiveData()
    val blockedUsersList: MutableLiveData<List<BlockedUsers>> = MutableLiveData()
    val blockedUser: MutableLiveData<BlockedUsers> = MutableLiveData()

    val message: MutableLiveData<String?> = MutableLiveData()

    /**
     * Success and failure share message. Success posts response.success?.message, which is null
     * when success is absent, and failure posts the throwable's message, which may also be null.
     */
    fun unblockUser(userId:String) {
        val observable = blockedUsersUseCase.repository.unblockUser(userId)
        disposables.add(
            observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response -> message.postValue(response.success?.message) },
                    { throwable -> message.postValue(throwable.message) }
                )
        )
    }

}
