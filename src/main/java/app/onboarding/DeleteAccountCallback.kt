package app.onboarding

import app.feed.data.DetailResponseMapper
import app.permission.PermissionCallback
import app.repository.ErrorConverter
import app.repository.ProfileSectionsRepository
import app.rx.DisposableUtils
import app.viewmodel.ProfileSectionsObserver
import com.torritra.models.common.Request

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
        DisposableUtils.addTo(repository.api.deleteAccount(request).c().b(DetailResponseMapper.DELETE_ACCOUNT)
            .d(ErrorConverter.DELETE_ACCOUNT).e(ProfileSectionsRepository.DeleteResult.Loading).h(ij.a_2.b)
            .c(vi.a_2.a()).f(ProfileSectionsObserver(model, 2)), model.compositeDisposable)
    }

    override fun onCancelled() {

    }
}
