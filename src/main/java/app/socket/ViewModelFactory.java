/*
 * Builds one of thirty view model classes for an assisted-injection factory, chosen by the integer
 * type fixed at construction. The constructor stores the type and a javax.inject Provider.
 * create() then switches on the type, asks the provider for a repository, casts it to the class
 * that view model needs and hands it to the view model's constructor. The provider must therefore
 * supply the repository class paired with the chosen type. Otherwise the ClassCastException
 * surfaces in create(), not at construction. The SavedStateHandle argument plays no part in the
 * choice.
 */
package app.socket;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.SavedStateHandle;

import com.torritra.socket.SocketViewModel;
import com.torritra.viewmodels.ChatUsersViewModel;
import com.torritra.viewmodels.analytics.AnalyticsViewModel;
import com.torritra.viewmodels.calendarsync.CalendarSyncViewModel;
import com.torritra.viewmodels.chat.AttendeeViewModel;
import com.torritra.viewmodels.contest.ContestOptionsViewModel;
import com.torritra.viewmodels.contest.CreateContestViewModel;
import com.torritra.viewmodels.event_list.EventListViewModel;
import com.torritra.viewmodels.eventbanner.EventBannerViewModel;
import com.torritra.viewmodels.exhibitor.ActionPollViewModel;
import com.torritra.viewmodels.exhibitor.CreatePollViewModel;
import com.torritra.viewmodels.exhibitor.ExhibitorListViewModel;
import com.torritra.viewmodels.exhibitor.ExhibitorProfileViewModel;
import com.torritra.viewmodels.exhibitor.GetQnAQuestionsViewModel;
import com.torritra.viewmodels.exhibitor.GetQnAVoteViewModel;
import com.torritra.viewmodels.meeting.MeetingInteractionViewModel;
import com.torritra.viewmodels.meeting.MeetingJoinViewModel;
import com.torritra.viewmodels.meeting.MeetingsViewModel;
import com.torritra.viewmodels.mysession.MySessionViewModel;
import com.torritra.viewmodels.navigation.LiveStatusViewModel;
import com.torritra.viewmodels.navigation.NavigationCallViewModel;
import com.torritra.viewmodels.notification.NotificationMarkReadViewModel;
import com.torritra.viewmodels.notification.NotificationViewModel;
import com.torritra.viewmodels.people.PeopleFilterViewModel;
import com.torritra.viewmodels.people.RecommendationViewModel;
import com.torritra.viewmodels.profile.BookmarksListViewModel;
import com.torritra.viewmodels.profile.BriefcaseCertificatesViewModel;
import com.torritra.viewmodels.profile.BriefcaseDownloadViewModel;
import com.torritra.viewmodels.profile.BriefcaseFilesViewModel;
import com.torritra.viewmodels.profile.BriefcaseNoteViewModel;

import profile.BookmarksRepository;
import profile.BriefcaseCertificatesRepository;
import profile.BriefcaseDownloadRepository;
import profile.BriefcaseFilesRepository;
import profile.BriefcaseNoteRepository;

import javax.inject.Provider;

import app.feed.data.ActionPollRepository;
import app.feed.data.AnalyticsRepository;
import app.feed.data.AttendeeRepository;
import app.feed.data.CalendarSyncRepository;
import app.feed.data.ChatUsersRepository;
import app.feed.data.ContestItemRepository;
import app.feed.data.ContestOptionsRepository;
import app.feed.data.CreatePollRepository;
import app.feed.data.EventBannerRepository;
import app.feed.data.EventListRepository;
import app.feed.data.ExhibitorListRepository;
import app.feed.data.ExhibitorProfileRepository;
import app.feed.data.GetQnAQuestionsRepository;
import app.feed.data.GetQnAVoteListRepository;
import app.feed.data.LiveStatusRepository;
import app.feed.data.MarkReadRepository;
import app.feed.data.MeetingInteractionRepository;
import app.feed.data.MeetingJoinRepository;
import app.feed.data.MeetingsRepository;
import app.feed.data.MySessionRepository;
import app.feed.data.NavigationCallRepository;
import app.feed.data.NotificationRepository;
import app.feed.data.PeopleFilterRepository;
import app.feed.data.RecommendationRepository;

import viewmodel.AssistedViewModelFactory;

public final class ViewModelFactory implements AssistedViewModelFactory {
    /**
     * Supplies the repository for create(); its value is cast according to type, so a provider
     * must match the type it is paired with.
     */
    public final Provider provider;
    // Selects which view model create() builds
    public final int type;

    /**
     * The type is stored first. Every branch, default included, stores the same provider, so any
     * int is accepted and the provider is set whatever the type.
     */
    public ViewModelFactory(Provider provider, int type) {
        this.type = type;
        switch (type) {
            case 1:
                this.provider = provider;
                return;
            case 2:
                this.provider = provider;
                return;
            case 3:
                this.provider = provider;
                return;
            case 4:
                this.provider = provider;
                return;
            case 5:
                this.provider = provider;
                return;
            case 6:
                this.provider = provider;
                return;
            case 7:
                this.provider = provider;
                return;
            case 8:
                this.provider = provider;
                return;
            case 9:
                this.provider = provider;
                return;
            case 10:
                this.provider = provider;
                return;
            case 11:
                this.provider = provider;
                return;
            case 12:
                this.provider = provider;
                return;
            case 13:
                this.provider = provider;
                return;
            case 14:
                this.provider = provider;
                return;
            case 15:
                this.provider = provider;
                return;
            case 16:
                this.provider = provider;
                return;
            case 17:
                this.provider = provider;
                return;
            case 18:
                this.provider = provider;
                return;
            case 19:
                this.provider = provider;
                return;
            case 20:
                this.provider = provider;
                return;
            case 21:
                this.provider = provider;
                return;
            case 22:
                this.provider = provider;
                return;
            case 23:
                this.provider = provider;
                return;
            case 24:
                this.provider = provider;
                return;
            case 25:
                this.provider = provider;
                return;
            case 26:
                this.provider = provider;
                return;
            case 27:
                this.provider = provider;
                return;
            case 28:
                this.provider = provider;
                return;
            case 29:
                this.provider = provider;
                return;
            default:
                // Taken by type 0, by type 29 and by any value outside 1 to 28.
                this.provider = provider;
                return;
        }
    }

    @Override
    public ViewModel create(SavedStateHandle objectInfo) {
        // Types 0 to 28 each map to their own view model; 29 and every other value, negatives
        // included, fall to the default.
        switch (this.type) {
            case 0:
                // Type 0 passes the provider's value on as the socket repository.
                return new SocketViewModel((SocketRepository) this.provider.get());
            case 1:
                return new ChatUsersViewModel((ChatUsersRepository) this.provider.get());
            case 2:
                return new AnalyticsViewModel((AnalyticsRepository) this.provider.get());
            case 3:
                return new CalendarSyncViewModel((CalendarSyncRepository) this.provider.get());
            case 4:
                return new AttendeeViewModel((AttendeeRepository) this.provider.get());
            // Types 5 and 6 are the contest view models. Type 6 pairs CreateContestViewModel with
            // ContestItemRepository, so its provider must supply that class rather than one named
            // after the view model.
            case 5:
                return new ContestOptionsViewModel((ContestOptionsRepository) this.provider.get());
            case 6:
                return new CreateContestViewModel((ContestItemRepository) this.provider.get());
            case 7:
                return new EventListViewModel((EventListRepository) this.provider.get());
            case 8:
                return new EventBannerViewModel((EventBannerRepository) this.provider.get());
            // Types 9 to 14 cover the exhibitor-package view models: polls, the exhibitor list and
            // profile, and Q&A questions and votes.
            case 9:
                return new ActionPollViewModel((ActionPollRepository) this.provider.get());
            case 10:
                return new CreatePollViewModel((CreatePollRepository) this.provider.get());
            case 11:
                return new ExhibitorListViewModel((ExhibitorListRepository) this.provider.get());
            case 12:
                return new ExhibitorProfileViewModel((ExhibitorProfileRepository) this.provider.get());
            case 13:
                return new GetQnAQuestionsViewModel((GetQnAQuestionsRepository) this.provider.get());
            // Type 14 expects GetQnAVoteListRepository, whose name differs from the view model's.
            case 14:
                return new GetQnAVoteViewModel((GetQnAVoteListRepository) this.provider.get());
            // Types 15 to 17 are the meeting view models, each cast from its matching meeting
            // repository.
            case 15:
                return new MeetingInteractionViewModel((MeetingInteractionRepository) this.provider.get());
            case 16:
                return new MeetingJoinViewModel((MeetingJoinRepository) this.provider.get());
            case 17:
                return new MeetingsViewModel((MeetingsRepository) this.provider.get());
            case 18:
                return new MySessionViewModel((MySessionRepository) this.provider.get());
            case 19:
                return new LiveStatusViewModel((LiveStatusRepository) this.provider.get());
            case 20:
                return new NavigationCallViewModel((NavigationCallRepository) this.provider.get());
            // Type 21 expects MarkReadRepository for the notification read-marking view model.
            case 21:
                return new NotificationMarkReadViewModel((MarkReadRepository) this.provider.get());
            case 22:
                return new NotificationViewModel((NotificationRepository) this.provider.get());
            case 23:
                return new PeopleFilterViewModel((PeopleFilterRepository) this.provider.get());
            case 24:
                return new RecommendationViewModel((RecommendationRepository) this.provider.get());
            // Types 25 to 28 and the default take repositories from the profile package rather
            // than app.feed.data.
            case 25:
                return new BookmarksListViewModel((BookmarksRepository) this.provider.get());
            case 26:
                return new BriefcaseCertificatesViewModel((BriefcaseCertificatesRepository) this.provider.get());
            case 27:
                return new BriefcaseDownloadViewModel((BriefcaseDownloadRepository) this.provider.get());
            case 28:
                return new BriefcaseFilesViewModel((BriefcaseFilesRepository) this.provider.get());
            // Reached for type 29 and for any type not listed above. An unlisted type therefore
            // still yields BriefcaseNoteViewModel, provided the provider supplies a
            // BriefcaseNoteRepository; otherwise the cast throws.
            default:
                return new BriefcaseNoteViewModel((BriefcaseNoteRepository) this.provider.get());
        }
    }
}
