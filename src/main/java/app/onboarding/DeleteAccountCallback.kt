package app.onboarding

import app.feed.data.DetailResponseMapper
import app.permission.PermissionCallback
import app.repository.ErrorConverter
import app.repository.ProfileSectionsRepository
import app.rx.DisposableUtils
import app.viewmodel.ProfileSectionsObserver
import com.torritra.models.common.Request
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Deletion runs only after the user confirms the dialog; cancelling does nothing.
 */
class DeleteAccountCallback(val fragment : SettingsGeneralFragment) : PermissionCallback {

    override fun onConfirmed() {
        val model = fragment.viewModel
        val request = Request<Any>()
        val repository = model.repository
        // The subscription is kept in the view model's composite disposable, and results go to
        // ProfileSectionsObserver with mode 2.
        DisposableUtils.addTo(repository.api.deleteAccount(request).toObservable().map(DetailResponseMapper.DELETE_ACCOUNT)
            .onErrorReturn(ErrorConverter.DELETE_ACCOUNT).startWith(ProfileSectionsRepository.DeleteResult.Loading).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(ProfileSectionsObserver(model, 2)), model.compositeDisposable)
    }

    override fun onCancelled() {

    }
}
