/*
 * Builds one ViewModel per create call, choosing the class by the integer fixed at construction
 * and feeding it the single object the provider returns. The provider is declared for the chat
 * messages use case but is accepted raw, so at runtime it may hand back any of the dependency
 * types named in the switch. Each case casts that object to the type its ViewModel needs. The id
 * and the provider must therefore be paired to match, since a mismatched cast fails with
 * ClassCastException when create runs.
 */
package viewmodel.factory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.SavedStateHandle;
import app.feed.data.ContestRepository;
import app.feed.data.DeleteQnAQuestionsState;
import app.feed.data.ExhibitorAddBookMarkListUseCase;
import app.feed.data.ExhibitorCategoryListUseCase;
import app.feed.data.ExhibitorCategoryTagListUseCase;
import app.feed.data.ExhibitorRatingState;
import app.feed.data.ExhibitorRemoveBookMarkListUseCase;
import usecase.ExhibitorTeamMemberUseCase;
import domain.ExhibitorCentralRepository;
import app.feed.data.FeedPostStates;
import app.feed.data.FeedRepository;
import app.feed.data.SessionDetailState;
import app.feed.data.GetPollRepository;
import app.feed.data.GroupChatState;
import app.feed.data.LeaderBoardPointState;
import app.feed.data.LeaderBoardState;
import app.feed.data.LoungeRepository;
import app.feed.data.SendMessageState;
import app.feed.data.SessionRepository;
import app.feed.data.SetReactionRepository;
import app.feed.data.CreateQnAQuestionRepository;
import app.feed.data.SpeakerUseCase;
import app.feed.data.QualaRioAnalyticsState;
import app.feed.data.StateCallState;
import app.feed.data.SubmitQnAAnswerUseCase;
import app.feed.data.SubmitVotePollState;
import app.feed.data.UsersRepository;

import usecases.ChatMessagesUseCase;
import com.torritra.viewmodels.chat.ChatMessagesViewModel;
import com.torritra.viewmodels.chat.SendMessagesViewModel;
import com.torritra.viewmodels.chat.SetReactionViewModel;
import com.torritra.viewmodels.chat.UsersViewModel;
import com.torritra.viewmodels.contest.ContestViewModel;
import com.torritra.viewmodels.exhibitor.CreateQnAQuestionsViewModel;
import com.torritra.viewmodels.exhibitor.DeleteQnAQuestionsViewModel;
import com.torritra.viewmodels.exhibitor.ExhibitorAddBookMarkViewModel;
import com.torritra.viewmodels.exhibitor.ExhibitorCategoryListViewModel;
import com.torritra.viewmodels.exhibitor.ExhibitorRatingViewModel;
import com.torritra.viewmodels.exhibitor.ExhibitorRemoveBookMarkViewModel;
import com.torritra.viewmodels.exhibitor.ExhibitorTagListViewModel;
import com.torritra.viewmodels.exhibitor.ExhibitorTeamMemberViewModel;
import com.torritra.viewmodels.exhibitor.GetPollViewModel;
import com.torritra.viewmodels.exhibitor.GroupChatViewModel;
import com.torritra.viewmodels.exhibitor.SubmitQnAAnswersViewModel;
import com.torritra.viewmodels.exhibitor.SubmitVotePollViewModel;
import com.torritra.viewmodels.weldetec.WeldeTecViewModel;
import com.torritra.viewmodels.feed.FeedPostViewModel;
import com.torritra.viewmodels.feed.FeedViewModel;
import com.torritra.viewmodels.image.SignedUrlViewModel;
import com.torritra.viewmodels.leaderboard.LeaderBoardPointViewModel;
import com.torritra.viewmodels.leaderboard.LeaderBoardViewModel;
import com.torritra.viewmodels.lounge.LoungeViewModel;
import com.torritra.viewmodels.profile.ProfileSectionsViewModel;
import com.torritra.viewmodels.session.SessionDetailViewModel;
import com.torritra.viewmodels.session.SessionViewModel;
import com.torritra.viewmodels.speaker.SpeakerViewModel;
import com.torritra.viewmodels.qualaRio.QualaRioAnalyticsViewModel;

import com.torritra.viewmodels.statecall.StateCallViewModel;

import image.SignedUrlState;

import profilesections.ProfileSectionsResult;

import javax.inject.Provider;

import viewmodel.AssistedViewModelFactory;

// Creates the ViewModel selected by factoryId from the single injected dependency
public final class AppViewModelFactory implements AssistedViewModelFactory {
    /**
     * Declared for ChatMessagesUseCase, yet the raw constructor parameter lets any provider be
     * stored here. create treats what it returns as a plain Object and casts it per branch.
     */
    public final Provider<ChatMessagesUseCase> provider;
    /**
     * Fixed for the factory's lifetime, so every create call on one instance builds the same
     * ViewModel class.
     */
    public final int factoryId;

    /**
     * With a raw Provider the compiler checks neither the element type nor its agreement with
     * factoryId. The caller must supply a provider whose objects fit the case this id selects.
     */
    public AppViewModelFactory(Provider provider, int factoryId) {
        this.factoryId = factoryId;
        this.provider = provider;
    }

    /**
     * Returns a new ViewModel on every call; nothing is cached in the factory.
     */
    @Override
    public ViewModel create(SavedStateHandle extras) {
        ViewModel viewModel;

        // Fetched once, before the switch, whichever branch then runs. The default branch needs a
        // StateCallState from it as well.
        Object dep = provider.get();

        // Example: with factoryId 19 the object is cast to FeedRepository and passed to a new
        // FeedViewModel. If that same factory's provider instead returns SessionRepository
        // objects, the cast throws ClassCastException before any ViewModel exists.
        switch (factoryId) {
            // Only this branch casts to the provider's declared type; every other branch casts the
            // same object to a different type.
            case 0: viewModel = new ChatMessagesViewModel((ChatMessagesUseCase) dep); break;
            case 1: viewModel = new SendMessagesViewModel((SendMessageState) dep); break;
            case 2: viewModel = new SetReactionViewModel((SetReactionRepository) dep); break;
            case 3: viewModel = new UsersViewModel((UsersRepository) dep); break;
            case 4: viewModel = new ContestViewModel((ContestRepository) dep); break;
            case 5: viewModel = new CreateQnAQuestionsViewModel((CreateQnAQuestionRepository) dep); break;
            case 6: viewModel = new DeleteQnAQuestionsViewModel((DeleteQnAQuestionsState) dep); break;
            case 7: viewModel = new ExhibitorAddBookMarkViewModel((ExhibitorAddBookMarkListUseCase) dep); break;
            case 8: viewModel = new ExhibitorCategoryListViewModel((ExhibitorCategoryListUseCase) dep); break;
            case 9: viewModel = new ExhibitorRatingViewModel((ExhibitorRatingState) dep); break;
            case 10: viewModel = new ExhibitorRemoveBookMarkViewModel((ExhibitorRemoveBookMarkListUseCase) dep); break;
            case 11: viewModel = new ExhibitorTagListViewModel((ExhibitorCategoryTagListUseCase) dep); break;
            case 12: viewModel = new ExhibitorTeamMemberViewModel((ExhibitorTeamMemberUseCase) dep); break;
            case 13: viewModel = new GetPollViewModel((GetPollRepository) dep); break;
            case 14: viewModel = new GroupChatViewModel((GroupChatState) dep); break;
            case 15: viewModel = new SubmitQnAAnswersViewModel((SubmitQnAAnswerUseCase) dep); break;
            case 16: viewModel = new SubmitVotePollViewModel((SubmitVotePollState) dep); break;
            case 17: viewModel = new WeldeTecViewModel((ExhibitorCentralRepository) dep); break;
            case 18: viewModel = new FeedPostViewModel((FeedPostStates) dep); break;
            case 19: viewModel = new FeedViewModel((FeedRepository) dep); break;
            case 20: viewModel = new SignedUrlViewModel((SignedUrlState) dep); break;
            case 21: viewModel = new LeaderBoardPointViewModel((LeaderBoardPointState) dep); break;
            case 22: viewModel = new LeaderBoardViewModel((LeaderBoardState) dep); break;
            case 23: viewModel = new LoungeViewModel((LoungeRepository) dep); break;
            case 24: viewModel = new ProfileSectionsViewModel((ProfileSectionsResult) dep); break;
            case 25: viewModel = new SessionDetailViewModel((SessionDetailState) dep); break;
            case 26: viewModel = new SessionViewModel((SessionRepository) dep); break;
            case 27: viewModel = new SpeakerViewModel((SpeakerUseCase) dep); break;
            case 28: viewModel = new QualaRioAnalyticsViewModel((QualaRioAnalyticsState) dep); break;
            // Any other id falls back to the state call ViewModel
            default: viewModel = new StateCallViewModel((StateCallState) dep); break;
        }

        // viewModel is assigned on every path, the default branch included, so this is always a
        // freshly constructed instance.
        return viewModel;
    }
}
