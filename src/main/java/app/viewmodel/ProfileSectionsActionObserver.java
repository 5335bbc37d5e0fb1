/*
 * Routes profile-section repository results to a ProfileSectionsViewModel, choosing by the
 * result's own class and consulting mode only for a settings success. Loading of either result
 * family sets isLoading, and an action success goes to sectionActionResponse for every mode. Both
 * failure families only record their throwable, which one shared block at the end converts into an
 * Error model. Every update uses setValue, so accept has to be called on the main thread.
 */
package app.viewmodel;

import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.torritra.models.common.Success;
import com.torritra.viewmodels.profile.ProfileSectionsViewModel;

import io.reactivex.functions.Consumer;
import profile.ProfileSectionsRepository;

/**
 * Hands the results of the general settings and of the logout action to a ProfileSectionsViewModel.
 * Mode 0 takes a saved setting into sectionSettingsSaved, mode 1 a loaded one into
 * sectionSettingsUpdate, and any other mode an action answer into sectionActionResponse.
 */
public final class ProfileSectionsActionObserver implements Consumer {
    public final ProfileSectionsViewModel viewModel;
    public final int mode;

    public ProfileSectionsActionObserver(ProfileSectionsViewModel viewModel, int mode) {
        this.viewModel = viewModel;
        this.mode = mode;
    }

    @Override
    public final void accept(Object value) {
        // This stays null unless a failure branch fills it, so the error block below runs only for
        // failures.
        Throwable throwable = null;
        if (value instanceof ProfileSectionsRepository.SettingsResult.Loading
                || value instanceof ProfileSectionsRepository.ActionResult.Loading) {
            viewModel.isLoading.setValue(true);
        } else if (value instanceof ProfileSectionsRepository.SettingsResult.Success) {
            Success success = ((ProfileSectionsRepository.SettingsResult.Success) value).response.getSuccess();
            // A response without a success part gives null settings, and that null is still set on
            // the live data.
            Object settings = success == null ? null : success.getData();
            // Only mode 0 reaches sectionSettingsSaved; any other mode value, not just 1, goes to
            // sectionSettingsUpdate.
            if (mode == 0) {
                viewModel.sectionSettingsSaved.setValue((com.torritra.models.profile.WebSettings) settings);
            } else {
                viewModel.sectionSettingsUpdate.setValue((com.torritra.models.profile.WebSettings) settings);
            }
        } else if (value instanceof ProfileSectionsRepository.ActionResult.Success) {
            viewModel.sectionActionResponse.setValue(((ProfileSectionsRepository.ActionResult.Success) value).response);
        } else if (value instanceof ProfileSectionsRepository.SettingsResult.Failure) {
            throwable = ((ProfileSectionsRepository.SettingsResult.Failure) value).throwable;
        } else if (value instanceof ProfileSectionsRepository.ActionResult.Failure) {
            throwable = ((ProfileSectionsRepository.ActionResult.Failure) value).throwable;
        }
        if (throwable != null) {
            com.torritra.models.error.Error error = new com.torritra.models.error.Error();
            // An HTTP failure gives its status as text, so 500 becomes "500", along with the
            // status message. Any other throwable gets an empty code and its own message.
            if (throwable instanceof HttpException) {
                error.setCode(String.valueOf(((HttpException) throwable).code()));
                error.setMessage(((HttpException) throwable).message());
            } else {
                error.setCode("");
                error.setMessage(throwable.getMessage());
            }
            viewModel.error.setValue(error);
        }
    }
}
