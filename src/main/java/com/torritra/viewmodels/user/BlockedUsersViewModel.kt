package com.torritra.viewmodels.user

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.block.user.BlockedUsers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import app.blockeduser.BlockedUsersRepository

/**
 * blockedUsersCount, blockedUsersList and blockedUser are written by the screens' subscriptions to
 * the repository (BlockedUsersLiveDataConsumer, BlockedUsersErrorConsumer).
 */
class BlockedUsersViewModel(@JvmField val repository: BlockedUsersRepository) : ViewModel() {
    @JvmField
    val disposables = CompositeDisposable()
    @JvmField
    val blockedUsersCount: MutableLiveData<Long> = MutableLiveData()
    @JvmField
    val blockedUsersPage: MutableLiveData<Int> = MutableLiveData()
    @JvmField
    val blockedUsersList: MutableLiveData<List<BlockedUsers>> = MutableLiveData()
    @JvmField
    val blockedUser: MutableLiveData<BlockedUsers> = MutableLiveData()

    @JvmField
    val message: MutableLiveData<String?> = MutableLiveData()

    /**
     * Removes the user from the blocked users. Success posts the number of rows removed to
     * blockedUsersPage, and failure posts the throwable's message, which may be null.
     */
    fun unblockUser(userId:String) {
        val observable = repository.unblockUser(userId)
        disposables.add(
            observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { count -> blockedUsersPage.postValue(count) },
                    { throwable -> message.postValue(throwable.message) }
                )
        )
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
