/*
 * Builds a RoomViewModel from three injected providers, for a framework that hands over a
 * SavedStateHandle. Each create call asks each provider for an instance once and passes all three
 * to the view model constructor. The handle is accepted but not passed on, so the view model
 * receives no saved state from this factory.
 */
package app.room;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.SavedStateHandle;

import app.feed.data.JoinRoomState;
import app.feed.data.JoinRoomValidationUseCase;
import app.feed.data.RoomUseCase;

import com.torritra.viewmodels.room.RoomViewModel;

import javax.inject.Provider;

import viewmodel.AssistedViewModelFactory;

public final class RoomViewModelFactory implements AssistedViewModelFactory {

    /**
     * Supplies the first constructor argument of RoomViewModel; the order of the three providers
     * matches the constructor's parameter order.
     */
    public final Provider<RoomUseCase> roomRepoProvider;
    public final Provider<JoinRoomValidationUseCase> joinRepoProvider;
    public final Provider<JoinRoomState> joinRoomProvider;

    public RoomViewModelFactory(Provider<RoomUseCase> roomRepoProvider, Provider<JoinRoomValidationUseCase> joinRepoProvider, Provider<JoinRoomState> joinRoomProvider) {
        this.roomRepoProvider = roomRepoProvider;
        this.joinRepoProvider = joinRepoProvider;
        this.joinRoomProvider = joinRoomProvider;
    }

    @Override
    public ViewModel create(SavedStateHandle handle) {
        // Providers are read lazily here, not in the constructor, so the dependencies are resolved
        // only when a view model is requested.
        return new RoomViewModel(this.roomRepoProvider.get(), this.joinRepoProvider.get(), this.joinRoomProvider.get());
    }
}
