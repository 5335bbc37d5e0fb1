/*
 * Builds the app's object graph by hand. One AnalyticsTracker, whose apiService is the Retrofit
 * client, and one Room database are created on first use and fed into the services and
 * repositories each view model needs; a few services sit in lazy fields so that several view
 * models share them. The viewModels map ties each view model class to a lambda that builds it, and
 * viewModelFactory checks that map before falling back to a supplied default factory. Constructing
 * the component builds the map but runs none of its lambdas, so neither the tracker nor the
 * database exists until the first view model needs one.
 */
package app.base2

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.room.Room
import app.analytics.AnalyticsTracker
import app.feed.FeedPostServiceImpl
import app.feed.FeedServiceImpl
import app.feed.data.AttendeeRepository
import app.feed.data.FeedPostStates
import app.feed.data.FeedRepository
import app.feed.data.JoinRoomState
import app.feed.data.JoinRoomValidationUseCase
import app.feed.data.LoungeRepository
import app.feed.data.MeetingInteractionRepository
import app.feed.data.MeetingJoinRepository
import app.feed.data.MeetingsRepository
import app.feed.data.PeopleFilterRepository
import app.feed.data.RecommendationRepository
import app.feed.data.RoomUseCase
import app.feed.data.SpeakerUseCase
import app.feed.data.UserMeetingResult
import app.lounge.LoungeService
import app.meeting.MeetingService
import app.people.PeopleService
import app.room.RoomService
import chat.api.AttendeeApiImpl
import com.torritra.viewmodels.chat.AttendeeViewModel
import com.torritra.viewmodels.feed.FeedPostViewModel
import com.torritra.viewmodels.feed.FeedViewModel
import com.torritra.viewmodels.lounge.LoungeViewModel
import com.torritra.viewmodels.meeting.MeetingInteractionViewModel
import com.torritra.viewmodels.meeting.MeetingJoinViewModel
import com.torritra.viewmodels.meeting.MeetingsViewModel
import com.torritra.viewmodels.people.PeopleFilterViewModel
import com.torritra.viewmodels.people.RecommendationViewModel
import com.torritra.viewmodels.room.RoomViewModel
import com.torritra.viewmodels.speaker.SpeakerViewModel
import com.torritra.viewmodels.usermeeting.UserMeetingViewModel
import meeting.api.UserMeetingApiImpl
import app.analytics.AnalyticsApiImpl
import app.feed.data.AnalyticsRepository
import app.feed.data.MarkReadRepository
import app.feed.data.NotificationRepository
import app.feed.data.QualaRioAnalyticsState
import app.notification.NotificationRepository as NotificationServiceImpl
import app.qualario.QualaRioAnalyticsClient
import com.torritra.viewmodels.analytics.AnalyticsViewModel
import com.torritra.viewmodels.notification.NotificationMarkReadViewModel
import com.torritra.viewmodels.notification.NotificationViewModel
import com.torritra.viewmodels.qualaRio.QualaRioAnalyticsViewModel
import app.feed.data.StateCallRepository
import app.dao.LoginStorageImpl
import app.feed.data.EventListRepository
import app.feed.data.LiveStatusRepository
import app.feed.data.NavigationCallRepository
import app.navigate.NavigateRepositoryImpl
import app.onboarding4.LoginServiceImpl
import app.repository.UserRepository
import com.torritra.viewmodels.event_list.EventListViewModel
import com.torritra.viewmodels.navigation.LiveStatusViewModel
import com.torritra.viewmodels.navigation.NavigationCallViewModel
import com.torritra.viewmodels.user.UserViewModel
import userusecase.UserModuleUseCase
import app.feed.data.StateCallState
import app.statecall.StateCallServiceImpl
import com.torritra.application.TorritraApplicationClass
import com.torritra.database.AppDatabase
import com.torritra.viewmodels.statecall.StateCallViewModel
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import app.api.CommonRequestClient
import app.dao.SessionDaoImpl
import app.feed.data.CalendarSyncRepository
import app.feed.data.MySessionRepository
import app.feed.data.SessionDetailState
import app.feed.data.SessionFilterResult
import app.feed.data.UserInteractionResult
import app.feed.data.WelcomeVideoUseCase
import app.session.data.SessionDetailRemote
import app.userinteraction.UserInteractionClient
import com.torritra.viewmodels.calendarsync.CalendarSyncViewModel
import com.torritra.viewmodels.mysession.MySessionViewModel
import com.torritra.viewmodels.session.SessionDetailViewModel
import com.torritra.viewmodels.session.SessionFilterViewModel
import com.torritra.viewmodels.session.SessionViewModel
import com.torritra.viewmodels.userinteraction.UserInteractionViewModel
import com.torritra.viewmodels.welcomevideo.WelcomeVideoViewModel
import app.feed.data.ContestItemRepository
import app.feed.data.ContestOptionsRepository
import app.feed.data.ContestRepository
import app.feed.data.GeneralQuizUseCase
import app.feed.data.LeaderBoardPointState
import app.feed.data.LeaderBoardState
import app.feed.data.QuizQuestionsResult
import app.feed.data.SurveyQuestionsResult
import app.feed.data.SurveyRepository
import app.remote.api.ContestApiImpl
import app.remote.api.ContestOptionsApiImpl
import app.remote.api.ContestResponseApiImpl
import com.torritra.viewmodels.contest.ContestOptionsViewModel
import com.torritra.viewmodels.contest.ContestViewModel
import com.torritra.viewmodels.contest.CreateContestViewModel
import com.torritra.viewmodels.leaderboard.LeaderBoardPointViewModel
import com.torritra.viewmodels.leaderboard.LeaderBoardViewModel
import com.torritra.viewmodels.quiz.QuizQuestionsViewModel
import com.torritra.viewmodels.quiz.QuizViewModel
import com.torritra.viewmodels.survey.SurveyQuestionsViewModel
import com.torritra.viewmodels.survey.SurveyViewModel
import dao.LeaderboardLocalDaoImpl
import leaderboard.LeaderBoardPointsRepository
import leaderboard.LeaderBoardRepository
import quiz.network.GeneralQuizApiDelegate
import quiz.network.QuizApiDelegate
import survey.GeneralSurveyApiImpl
import survey.SurveyApiImpl
import app.blockeduser.BlockedUsersRepository
import app.feed.data.ProfileSettingUseCase
import app.image.SignedUrlApiImpl
import app.onboarding4.CoverImagesServiceImpl
import app.onboarding4.LanguageServiceImpl
import app.onboarding4.ProfileServiceImpl
import app.onboarding4.TimezoneServiceImpl
import app.profile.BookmarkApiImpl
import app.profile.BriefcaseApiImpl
import app.usecase.TimezoneUseCase
import com.torritra.viewmodels.image.SignedUrlViewModel
import com.torritra.viewmodels.profile.BookmarksListViewModel
import com.torritra.viewmodels.profile.BriefcaseCertificatesViewModel
import com.torritra.viewmodels.profile.BriefcaseDownloadViewModel
import com.torritra.viewmodels.profile.BriefcaseFilesViewModel
import com.torritra.viewmodels.profile.BriefcaseNoteViewModel
import com.torritra.viewmodels.profile.FilesActionViewModel
import com.torritra.viewmodels.profile.ProfileSectionsViewModel
import com.torritra.viewmodels.user.BlockedUsersViewModel
import com.torritra.viewmodels.user.ProfileSettingViewModel
import com.torritra.viewmodels.user.UserLanguageViewModel
import com.torritra.viewmodels.user.UserTimeZoneViewModel
import coverimages.CoverImagesUseCase
import image.SignedUrlState
import profile.BookmarksRepository
import profile.BriefcaseCertificatesRepository
import profile.BriefcaseDownloadRepository
import profile.BriefcaseFilesRepository
import profile.BriefcaseNoteRepository
import profile.FilesActionResult
import profile.ProfileSectionsRepository
import profilesections.ProfileSectionsResult
import userusecase.UserLanguageUseCase
import app.feed.data.ExhibitorAddBookMarkListUseCase
import app.feed.data.ExhibitorCallCache
import app.feed.data.ExhibitorCategoryListUseCase
import app.feed.data.ExhibitorCategoryTagListUseCase
import app.feed.data.ExhibitorListRepository
import app.feed.data.CreatePollRepository
import app.feed.data.GetPollRepository
import app.feed.data.GetQnAVoteListRepository
import app.feed.data.ActionPollRepository
import app.feed.data.CreateQnAQuestionRepository
import app.feed.data.DeleteQnAQuestionsState
import domain.ExhibitorCentralRepository
import com.torritra.viewmodels.weldetec.WeldeTecViewModel
import app.feed.data.ExhibitorProfileRepository
import app.feed.data.ExhibitorRatingState
import app.feed.data.ExhibitorRemoveBookMarkListUseCase
import com.torritra.viewmodels.exhibitor.ExhibitorAddBookMarkViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorCategoryListViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorListViewModel
import com.torritra.viewmodels.exhibitor.CreatePollViewModel
import com.torritra.viewmodels.exhibitor.GetPollViewModel
import com.torritra.viewmodels.exhibitor.GetQnAVoteViewModel
import com.torritra.viewmodels.exhibitor.ActionPollViewModel
import com.torritra.viewmodels.exhibitor.CreateQnAQuestionsViewModel
import com.torritra.viewmodels.exhibitor.DeleteQnAQuestionsViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorProfileViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorRatingViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorRemoveBookMarkViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorTagListViewModel

import app.feed.data.ChatUsersRepository
import app.feed.data.DeleteChatDataRepository
import app.feed.data.DeleteChatState
import app.feed.data.GroupChatState
import app.feed.data.SendMessageState
import app.feed.data.SetReactionRepository
import app.feed.data.UsersRepository
import app.socket.SocketRepository
import chat.api.ChatApiImpl
import chat.api.ChatUserApiImpl
import chat.api.GroupChatApi
import chat.api.UsersApiImpl
import com.torritra.socket.SocketViewModel
import com.torritra.viewmodels.ChatUsersViewModel
import com.torritra.viewmodels.chat.ChatMessagesViewModel
import com.torritra.viewmodels.chat.DeleteChatViewModel
import com.torritra.viewmodels.chat.SendMessagesViewModel
import com.torritra.viewmodels.chat.SetReactionViewModel
import com.torritra.viewmodels.chat.UsersViewModel
import com.torritra.viewmodels.exhibitor.GroupChatViewModel
import usecases.ChatMessagesUseCase
/**
 * The application's component, created by BaseApplication: it holds the app-wide objects (the
 * server client and the database, each made on first use) and builds the view models with their
 * repositories.
 */
class AppComponent(private val application: Application) : AppInjector, GeneratedComponent,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {

    /**
     * Created on first access and then shared: the services and API objects below that take a
     * tracker all get this same instance, and the exhibitor, poll and QnA entries reach the
     * network through its apiService. Kotlin's default lazy is synchronized, so two threads
     * touching it first still see one tracker.
     */
    val analyticsTracker: AnalyticsTracker by lazy { AnalyticsTracker() }

    /**
     * Room builds the database with the application context on the first use of this field. Every
     * DAO, data source and DAO wrapper the map hands out comes from this one instance.
     */
    val database: AppDatabase by lazy {
        // Changing the file name opens a different, empty database, so data already stored under
        // the old name is no longer seen.
        Room.databaseBuilder(application, AppDatabase::class.java, "app_database").build()
    }

    /**
     * Shared by the speaker, people filter and recommendation view models; whichever of them is
     * created first builds the service, and the database with it.
     */
    private val peopleService by lazy {
        // The people filter data source is fetched here and again for PeopleFilterRepository
        // below; both come from the same database.
        PeopleService(analyticsTracker, database.getSpeakerDao(), database.getPeopleFilterDataSource())
    }

    /**
     * One MeetingService serves the meetings, meeting join and meeting interaction view models,
     * while each of those view models gets its own repository.
     */
    private val meetingService by lazy { MeetingService(analyticsTracker, database.getMeetingDao()) }

    /**
     * The socket.io connection; it follows the app between foreground and background.
     */
    private val socketRepository by lazy {
        // The sessionTracker assignment happens once, on first access, which is when the first
        // SocketViewModel is created. The as? cast yields null for any other Application type, so
        // the assignment is then skipped instead of throwing.
        SocketRepository(application).also { (application as? TorritraApplicationClass)?.sessionTracker = it }
    }

    /**
     * Shared by the chat messages, delete chat, send message and set reaction entries; the chat
     * users, users and group chat entries build their own API objects instead.
     */
    private val chatApi by lazy { ChatApiImpl(analyticsTracker) }

    /**
     * Each value is a lambda, so nothing in it runs until a view model is requested, and each run
     * builds a new view model along with every dependency not held in a lazy field above. Lookup
     * is by exact class, so a subclass of a listed class does not match. If a class were listed
     * twice, mapOf would keep only the later entry.
     */
    val viewModels: Map<Class<out ViewModel>, () -> ViewModel> = mapOf(
        SocketViewModel::class.java to { SocketViewModel(socketRepository) },
        ChatUsersViewModel::class.java to { ChatUsersViewModel(ChatUsersRepository(ChatUserApiImpl(analyticsTracker))) },
        UsersViewModel::class.java to { UsersViewModel(UsersRepository(UsersApiImpl(analyticsTracker))) },
        ChatMessagesViewModel::class.java to { ChatMessagesViewModel(ChatMessagesUseCase(chatApi)) },
        DeleteChatViewModel::class.java to { DeleteChatViewModel(DeleteChatState(chatApi), DeleteChatDataRepository(chatApi)) },
        SendMessagesViewModel::class.java to { SendMessagesViewModel(SendMessageState(chatApi)) },
        SetReactionViewModel::class.java to { SetReactionViewModel(SetReactionRepository(chatApi)) },
        GroupChatViewModel::class.java to { GroupChatViewModel(GroupChatState(GroupChatApi(analyticsTracker))) },
        SignedUrlViewModel::class.java to { SignedUrlViewModel(SignedUrlState(SignedUrlApiImpl(analyticsTracker))) },
        ProfileSettingViewModel::class.java to {
            // The two use cases each get their own service object, both built with the shared
            // tracker.
            ProfileSettingViewModel(ProfileSettingUseCase(ProfileServiceImpl(analyticsTracker)),
                CoverImagesUseCase(CoverImagesServiceImpl(analyticsTracker)))
        },
        UserLanguageViewModel::class.java to { UserLanguageViewModel(UserLanguageUseCase(LanguageServiceImpl(analyticsTracker))) },
        UserTimeZoneViewModel::class.java to { UserTimeZoneViewModel(TimezoneUseCase(TimezoneServiceImpl(analyticsTracker))) },
        BlockedUsersViewModel::class.java to { BlockedUsersViewModel(BlockedUsersRepository(database.getBlockedUsersDao())) },
        BookmarksListViewModel::class.java to { BookmarksListViewModel(BookmarksRepository(BookmarkApiImpl(analyticsTracker))) },
        BriefcaseCertificatesViewModel::class.java to {
            // Each of the six briefcase and profile section entries builds its own
            // BriefcaseApiImpl, so none of those view models share an API object.
            BriefcaseCertificatesViewModel(BriefcaseCertificatesRepository(BriefcaseApiImpl(analyticsTracker)))
        },
        BriefcaseDownloadViewModel::class.java to { BriefcaseDownloadViewModel(BriefcaseDownloadRepository(BriefcaseApiImpl(analyticsTracker))) },
        BriefcaseFilesViewModel::class.java to { BriefcaseFilesViewModel(BriefcaseFilesRepository(BriefcaseApiImpl(analyticsTracker))) },
        BriefcaseNoteViewModel::class.java to { BriefcaseNoteViewModel(BriefcaseNoteRepository(BriefcaseApiImpl(analyticsTracker))) },
        FilesActionViewModel::class.java to { FilesActionViewModel(FilesActionResult(BriefcaseApiImpl(analyticsTracker))) },
        ProfileSectionsViewModel::class.java to {
            // Three layers here: the view model gets a result object wrapping a repository that
            // wraps the API.
            ProfileSectionsViewModel(ProfileSectionsResult(ProfileSectionsRepository(BriefcaseApiImpl(analyticsTracker))))
        },
        AttendeeViewModel::class.java to { AttendeeViewModel(AttendeeRepository(AttendeeApiImpl(analyticsTracker))) },
        SpeakerViewModel::class.java to { SpeakerViewModel(SpeakerUseCase(peopleService)) },
        PeopleFilterViewModel::class.java to {
            // The repository gets the people filter data source directly, as well as through the
            // shared peopleService.
            PeopleFilterViewModel(PeopleFilterRepository(peopleService, database.getPeopleFilterDataSource()))
        },
        RecommendationViewModel::class.java to {
            RecommendationViewModel(RecommendationRepository(peopleService, database.getRecommendationDataSource()))
        },
        UserMeetingViewModel::class.java to { UserMeetingViewModel(UserMeetingResult(UserMeetingApiImpl(analyticsTracker))) },
        MeetingsViewModel::class.java to { MeetingsViewModel(MeetingsRepository(meetingService, database.getMeetingDao())) },
        MeetingJoinViewModel::class.java to { MeetingJoinViewModel(MeetingJoinRepository(meetingService, database.getMeetingDao())) },
        MeetingInteractionViewModel::class.java to { MeetingInteractionViewModel(MeetingInteractionRepository(meetingService)) },
        LoungeViewModel::class.java to {
            // Unlike the people and meeting services, LoungeService is new for each
            // LoungeViewModel; the lounge DAO is handed both to the service and to the repository.
            LoungeViewModel(LoungeRepository(LoungeService(analyticsTracker, database.getLoungeDao()), database.getLoungeDao()))
        },
        RoomViewModel::class.java to {
            // Kept in a local so the room use case, join validation and join state of one
            // RoomViewModel share a single RoomService; another RoomViewModel gets a different
            // one.
            val roomService = RoomService(analyticsTracker, database.getRoomDao())
            RoomViewModel(RoomUseCase(roomService, database.getRoomDao()), JoinRoomValidationUseCase(roomService),
                JoinRoomState(roomService))
        },
        SurveyViewModel::class.java to { SurveyViewModel(SurveyRepository(GeneralSurveyApiImpl(analyticsTracker))) },
        SurveyQuestionsViewModel::class.java to { SurveyQuestionsViewModel(SurveyQuestionsResult(SurveyApiImpl(analyticsTracker))) },
        QuizViewModel::class.java to { QuizViewModel(GeneralQuizUseCase(GeneralQuizApiDelegate(analyticsTracker))) },
        QuizQuestionsViewModel::class.java to { QuizQuestionsViewModel(QuizQuestionsResult(QuizApiDelegate(analyticsTracker))) },
        LeaderBoardViewModel::class.java to {
            // LeaderboardLocalDaoImpl takes the whole database, while the points entry below takes
            // only the leaderboard DAO.
            LeaderBoardViewModel(LeaderBoardState(LeaderBoardRepository(analyticsTracker, LeaderboardLocalDaoImpl(database))))
        },
        LeaderBoardPointViewModel::class.java to {
            LeaderBoardPointViewModel(LeaderBoardPointState(LeaderBoardPointsRepository(analyticsTracker, database.getLeaderboardDao())))
        },
        ContestViewModel::class.java to { ContestViewModel(ContestRepository(ContestApiImpl(analyticsTracker))) },
        ContestOptionsViewModel::class.java to { ContestOptionsViewModel(ContestOptionsRepository(ContestOptionsApiImpl(analyticsTracker))) },
        CreateContestViewModel::class.java to { CreateContestViewModel(ContestItemRepository(ContestResponseApiImpl(analyticsTracker))) },
        SessionViewModel::class.java to {
            // Three different SessionRepository classes appear in this map, none imported: here
            // app.feed.data.SessionRepository wraps app.session.data.SessionRepository, and
            // MySessionViewModel below uses app.session.SessionRepository. The full names keep
            // them apart, so check the package before changing either.
            SessionViewModel(app.feed.data.SessionRepository(
                app.session.data.SessionRepository(analyticsTracker, SessionDaoImpl(database))))
        },
        SessionDetailViewModel::class.java to {
            // The session detail path gets only the tracker and no DAO from the database.
            SessionDetailViewModel(SessionDetailState(SessionDetailRemote(analyticsTracker)))
        },
        SessionFilterViewModel::class.java to {
            // Fully qualified for the same reason: this SessionFilterRepository is the class from
            // app.session.data.
            SessionFilterViewModel(SessionFilterResult(
                app.session.data.SessionFilterRepository(analyticsTracker, database.getSessionFilterDao())))
        },
        UserInteractionViewModel::class.java to {
            // UserInteractionClient is made per view model with the shared tracker, as is
            // CommonRequestClient below.
            UserInteractionViewModel(UserInteractionResult(UserInteractionClient(analyticsTracker)))
        },
        CalendarSyncViewModel::class.java to {
            CalendarSyncViewModel(CalendarSyncRepository(CommonRequestClient(analyticsTracker)))
        },
        MySessionViewModel::class.java to {
            // The third SessionRepository, from app.session, backed by the my-session DAO.
            MySessionViewModel(MySessionRepository(
                app.session.SessionRepository(analyticsTracker, database.getMySessionDao())))
        },
        WelcomeVideoViewModel::class.java to {
            // Only the welcome video DAO is passed; nothing on this path is handed the tracker.
            WelcomeVideoViewModel(WelcomeVideoUseCase(database.getWelcomeVideoDao()))
        },
        UserViewModel::class.java to {
            // A local so that the LoginServiceImpl and the UserRepository of one UserViewModel
            // share the same login storage.
            val loginStorage = LoginStorageImpl(database)
            // The tracker is passed twice, to the login service and to the repository directly.
            UserViewModel(UserModuleUseCase(UserRepository(
                LoginServiceImpl(analyticsTracker, loginStorage), analyticsTracker, loginStorage)))
        },
        NavigationCallViewModel::class.java to {
            NavigationCallViewModel(NavigationCallRepository(
                NavigateRepositoryImpl(analyticsTracker, database.getNavigateLocalSource())))
        },
        LiveStatusViewModel::class.java to { LiveStatusViewModel(LiveStatusRepository(analyticsTracker)) },
        EventListViewModel::class.java to { EventListViewModel(EventListRepository(analyticsTracker)) },
        StateCallViewModel::class.java to {
            // Four layers: state, repository and service, with the state call DAO at the bottom.
            StateCallViewModel(StateCallState(StateCallRepository(
                StateCallServiceImpl(analyticsTracker, database.getStateCallDao()))))
        },
        NotificationViewModel::class.java to {
            // NotificationServiceImpl is an import alias for
            // app.notification.NotificationRepository; the outer NotificationRepository is the
            // app.feed.data class that wraps it. The notification local source is passed to both
            // layers.
            NotificationViewModel(NotificationRepository(
                NotificationServiceImpl(analyticsTracker, database.getNotificationLocalSource()),
                database.getNotificationLocalSource()))
        },
        NotificationMarkReadViewModel::class.java to {
            // A separate NotificationServiceImpl from the one above, so the mark-read and list
            // view models share no service object.
            NotificationMarkReadViewModel(MarkReadRepository(
                NotificationServiceImpl(analyticsTracker, database.getNotificationLocalSource())))
        },
        AnalyticsViewModel::class.java to { AnalyticsViewModel(AnalyticsRepository(AnalyticsApiImpl(analyticsTracker))) },
        QualaRioAnalyticsViewModel::class.java to {
            QualaRioAnalyticsViewModel(QualaRioAnalyticsState(QualaRioAnalyticsClient(analyticsTracker)))
        },
        ExhibitorProfileViewModel::class.java to {
            // apiService is read inside the lambda, so the Retrofit client is touched only when
            // ExhibitorCallCache runs it, not when the view model is made; it is whatever argument
            // the cache passes.
            ExhibitorProfileViewModel(ExhibitorProfileRepository(ExhibitorCallCache { analyticsTracker.apiService.getExhibitorDetails(it) }))
        },
        ExhibitorRatingViewModel::class.java to {
            // Here apiService is also passed as a plain argument, which is evaluated when the view
            // model is made, so creating this view model builds the Retrofit client if it does not
            // exist yet.
            ExhibitorRatingViewModel(ExhibitorRatingState(ExhibitorCallCache { analyticsTracker.apiService.addExhibitorRating(it) }, analyticsTracker.apiService))
        },
        ExhibitorAddBookMarkViewModel::class.java to {
            // Add and remove bookmark each get their own ExhibitorCallCache around a different
            // apiService call.
            ExhibitorAddBookMarkViewModel(ExhibitorAddBookMarkListUseCase(ExhibitorCallCache { analyticsTracker.apiService.addBookmark(it) }))
        },
        ExhibitorRemoveBookMarkViewModel::class.java to {
            ExhibitorRemoveBookMarkViewModel(ExhibitorRemoveBookMarkListUseCase(ExhibitorCallCache { analyticsTracker.apiService.removeBookmark(it) }))
        },
        ExhibitorCategoryListViewModel::class.java to {
            // The category list data source combines the server client with the category DAO; the
            // tag list entry below has its own DataSource with only the client.
            ExhibitorCategoryListViewModel(ExhibitorCategoryListUseCase(
                ExhibitorCategoryListUseCase.DataSource(analyticsTracker.apiService, database.getExhibitorCategoryDao())))
        },
        ExhibitorTagListViewModel::class.java to {
            ExhibitorTagListViewModel(ExhibitorCategoryTagListUseCase(ExhibitorCategoryTagListUseCase.DataSource(analyticsTracker.apiService)))
        },
        ExhibitorListViewModel::class.java to {
            // The repository takes the client directly and the exhibitor list DAO through its
            // nested LocalSource.
            ExhibitorListViewModel(ExhibitorListRepository(analyticsTracker.apiService,
                ExhibitorListRepository.LocalSource(database.getExhibitorListDao())))
        },
        GetPollViewModel::class.java to { GetPollViewModel(GetPollRepository(analyticsTracker.apiService)) },
        CreatePollViewModel::class.java to { CreatePollViewModel(CreatePollRepository(analyticsTracker.apiService)) },
        GetQnAVoteViewModel::class.java to { GetQnAVoteViewModel(GetQnAVoteListRepository(analyticsTracker.apiService)) },
        ActionPollViewModel::class.java to { ActionPollViewModel(ActionPollRepository(analyticsTracker.apiService)) },
        CreateQnAQuestionsViewModel::class.java to {
            // These poll and QnA entries, like the four fully qualified ones below, take
            // apiService as an argument, so creating any of them builds the Retrofit client on
            // first use.
            CreateQnAQuestionsViewModel(CreateQnAQuestionRepository(analyticsTracker.apiService))
        },
        DeleteQnAQuestionsViewModel::class.java to { DeleteQnAQuestionsViewModel(DeleteQnAQuestionsState(analyticsTracker.apiService)) },
        com.torritra.viewmodels.exhibitor.SubmitQnAAnswersViewModel::class.java to {
            // Written with full names because these classes are not imported; the use case takes
            // the client directly.
            com.torritra.viewmodels.exhibitor.SubmitQnAAnswersViewModel(app.feed.data.SubmitQnAAnswerUseCase(analyticsTracker.apiService))
        },
        com.torritra.viewmodels.exhibitor.GetQnAQuestionsViewModel::class.java to {
            com.torritra.viewmodels.exhibitor.GetQnAQuestionsViewModel(app.feed.data.GetQnAQuestionsRepository(analyticsTracker.apiService))
        },
        com.torritra.viewmodels.exhibitor.ExhibitorTeamMemberViewModel::class.java to {
            // ExhibitorTeamMemberUseCase comes from the usecase package, not from app.feed.data
            // like its neighbours.
            com.torritra.viewmodels.exhibitor.ExhibitorTeamMemberViewModel(usecase.ExhibitorTeamMemberUseCase(analyticsTracker.apiService))
        },
        com.torritra.viewmodels.exhibitor.SubmitVotePollViewModel::class.java to {
            com.torritra.viewmodels.exhibitor.SubmitVotePollViewModel(app.feed.data.SubmitVotePollState(analyticsTracker.apiService))
        },
        WeldeTecViewModel::class.java to {
            // ExhibitorCentralRepository reaches the client through its nested Source.
            WeldeTecViewModel(ExhibitorCentralRepository(ExhibitorCentralRepository.Source(analyticsTracker.apiService)))
        },
        FeedViewModel::class.java to {
            // The feed service gets the feed cache from the database alongside the tracker;
            // FeedPostServiceImpl below gets only the tracker.
            FeedViewModel(FeedRepository(FeedServiceImpl(analyticsTracker, database.getFeedCache())))
        },
        FeedPostViewModel::class.java to { FeedPostViewModel(FeedPostStates(FeedPostServiceImpl(analyticsTracker))) }
    )

    /**
     * Builds the component each activity keeps across configuration changes ([RetainedComponent]).
     */
    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder =
        ActivityRetainedComponentBuilder { RetainedComponent(this) }

    /**
     * The application declares no injected members.
     */
    override fun inject(application: TorritraApplicationClass) {
    }

    /**
     * Creates the view models above; any other comes from [defaultFactory].
     */
    fun viewModelFactory(defaultFactory: ViewModelProvider.Factory): ViewModelProvider.Factory =
        object : ViewModelProvider.Factory {
            // The cast is unchecked: it relies on each key's lambda building an instance of that
            // key's class, and since T is erased a mismatched pair would not fail here but later,
            // wherever the result is used as the requested type. A missing key makes ?.invoke()
            // yield null, so the Elvis hands the class and its extras to defaultFactory;
            // FeedViewModel::class.java hits the map and gets a new FeedViewModel, while an
            // unlisted class goes to the default factory.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
                viewModels[modelClass]?.invoke() as T? ?: defaultFactory.create(modelClass, extras)
        }
}
