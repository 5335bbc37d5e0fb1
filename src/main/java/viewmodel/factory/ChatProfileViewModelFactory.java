/*
 * Builds one of two ViewModels from a pair of providers, chosen by the id fixed at construction.
 * Id 0 passes both provided objects, in their declared types, to the chat deletion ViewModel. Any
 * other id reuses the same two providers for the profile setting ViewModel and reinterprets their
 * objects through casts.
 */
package viewmodel.factory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.SavedStateHandle;
import app.feed.data.DeleteChatDataRepository;
import app.feed.data.DeleteChatState;

import app.feed.data.ProfileSettingUseCase;
import com.torritra.viewmodels.chat.DeleteChatViewModel;

import com.torritra.viewmodels.user.ProfileSettingViewModel;

import coverimages.CoverImagesUseCase;

import javax.inject.Provider;

public final class ChatProfileViewModelFactory implements viewmodel.AssistedViewModelFactory {
    public final Provider<DeleteChatState> chatProvider;
    public final Provider<DeleteChatDataRepository> profileProvider;
    public final int factoryId;

    public ChatProfileViewModelFactory(Provider chatProvider,
                                       Provider profileProvider, int factoryId) {
        this.factoryId = factoryId;
        this.chatProvider = chatProvider;
        this.profileProvider = profileProvider;
    }

    @Override
    public ViewModel create(SavedStateHandle extras) {
        ViewModel viewModel;
        switch (factoryId) {
            case 0:
                viewModel = new DeleteChatViewModel(
                        chatProvider.get(),
                        profileProvider.get()
                );
                break;

            // Any other id creates the profile setting ViewModel
            default:
                // The compiler always accepts a cast through Object, so the declared provider
                // types give no check here. The runtime classes of the supplied objects must match
                // these two types, or a ClassCastException is thrown.
                viewModel = new ProfileSettingViewModel(
                        (ProfileSettingUseCase) (Object) chatProvider.get(),
                        (CoverImagesUseCase) (Object) profileProvider.get()
                );
                break;
        }
        return viewModel;
    }
}
