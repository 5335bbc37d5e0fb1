// Kinds of merged classes in this package that no code builds and that name classes the first commit doesn't
// hold; moved here from their classes (a comment names each), kept out of the build (README).

package app.dispatch;


// from CursorAndErrorMapper, import of kinds 17 to 20
import app.feed.data.ExhibitorRepository;

// from CursorAndErrorMapper, kinds 8, 10, 17, 18, 19, 20, 26 and 29: constants
    public static final CursorAndErrorMapper CONTEST_OPTIONS_DETAIL_FAILURE = new CursorAndErrorMapper(8);
    public static final CursorAndErrorMapper QUIZ_ITEM_FAILURE = new CursorAndErrorMapper(10);
    public static final CursorAndErrorMapper EXHIBITOR_MUTATION_FAILURE = new CursorAndErrorMapper(17);
    public static final CursorAndErrorMapper EXHIBITOR_DETAIL_FAILURE = new CursorAndErrorMapper(18);
    public static final CursorAndErrorMapper EXHIBITOR_FOLLOW_FAILURE = new CursorAndErrorMapper(19);
    public static final CursorAndErrorMapper EXHIBITOR_ACTIVE_USERS_FAILURE = new CursorAndErrorMapper(20);
    public static final CursorAndErrorMapper FEED_POST_FAILURE = new CursorAndErrorMapper(26);
    public static final CursorAndErrorMapper FEED_DELETE_FAILURE = new CursorAndErrorMapper(29);

// from CursorAndErrorMapper, kind 8: apply branch (ContestOptionsDetailResult exists nowhere)
            case 8:
                Throwable contestOptionsError = (Throwable) obj;
                Intrinsics.checkNotNullParameter(contestOptionsError, "it");
                return new ContestOptionsRepository.ContestOptionsDetailResult.Failure(contestOptionsError);

// from CursorAndErrorMapper, kind 10: apply branch (ContestRepository.QuizItemResult exists nowhere)
            // Modes 9 and 10 both target ContestRepository but build different result types,
            // ResponseContestResult and QuizItemResult, so they are not interchangeable.
            case 10:
                Throwable quizItemError = (Throwable) obj;
                Intrinsics.checkNotNullParameter(quizItemError, "it");
                return new ContestRepository.QuizItemResult.Failure(quizItemError);

// from CursorAndErrorMapper, kinds 17 to 20: apply branches (ExhibitorRepository exists nowhere)
            case 17:
                Throwable mutationError = (Throwable) obj;
                Intrinsics.checkNotNullParameter(mutationError, "it");
                return new ExhibitorRepository.ExhibitorMutationResult.Failure(mutationError);
            case 18:
                Throwable detailError = (Throwable) obj;
                Intrinsics.checkNotNullParameter(detailError, "it");
                return new ExhibitorRepository.ExhibitorDetailResult.Failure(detailError);
            case 19:
                Throwable followError = (Throwable) obj;
                Intrinsics.checkNotNullParameter(followError, "it");
                return new ExhibitorRepository.ExhibitorFollowResult.Failure(followError);
            case 20:
                Throwable activeUsersError = (Throwable) obj;
                Intrinsics.checkNotNullParameter(activeUsersError, "it");
                return new ExhibitorRepository.ExhibitorActiveUsersResult.Failure(activeUsersError);

// from CursorAndErrorMapper, kind 26: apply branch (FeedRepository.FeedPostResult exists nowhere)
            case 26:
                Throwable feedPostError = (Throwable) obj;
                Intrinsics.checkNotNullParameter(feedPostError, "it");
                return new FeedRepository.FeedPostResult.Failure(feedPostError);

// from CursorAndErrorMapper, kind 29 (default): apply branch (FeedRepository.FeedDeleteResult exists nowhere)
            // Mode 29 reaches this branch, as does any mode without a case of its own. obj must
            // then be a Throwable.
            default:
                Throwable feedDeleteError = (Throwable) obj;
                Intrinsics.checkNotNullParameter(feedDeleteError, "it");
                return new FeedRepository.FeedDeleteResult.Failure(feedDeleteError);

// from CursorAndFactoryDispatcher, imports of kinds 12 and 22 to 25
import app.feed.data.ActiveUserRepository;
import app.feed.data.ExhibitorRepository;

// from CursorAndFactoryDispatcher, kinds 12, 13 and 22 to 25: constants
    public static final CursorAndFactoryDispatcher ACTIVE_USER_FAILURE = new CursorAndFactoryDispatcher(12);
    public static final CursorAndFactoryDispatcher CONTEST_OPTIONS_DETAIL_FAILURE = new CursorAndFactoryDispatcher(13);
    public static final CursorAndFactoryDispatcher EXHIBITOR_BOOKMARK_FAILURE = new CursorAndFactoryDispatcher(22);
    public static final CursorAndFactoryDispatcher EXHIBITOR_DELETE_FAILURE = new CursorAndFactoryDispatcher(23);
    public static final CursorAndFactoryDispatcher EXHIBITOR_SAVE_FAILURE = new CursorAndFactoryDispatcher(24);
    public static final CursorAndFactoryDispatcher EXHIBITOR_RATINGS_FAILURE = new CursorAndFactoryDispatcher(25);

// from CursorAndFactoryDispatcher, kind 12: apply branch (ActiveUserRepository exists nowhere)
            case 12:
                Throwable activeUserError = (Throwable) obj;
                Intrinsics.checkNotNullParameter(activeUserError, "it");
                return new ActiveUserRepository.ActiveUserResult.Failure(activeUserError);

// from CursorAndFactoryDispatcher, kind 13: apply branch (ContestOptionsDetailResult exists nowhere)
            // Modes 13 and 14 both target ContestOptionsRepository but build
            // ContestOptionsDetailResult and ContestOptionsResult respectively. Modes 15 and 16
            // split ContestRepository the same way.
            case 13:
                Throwable contestOptionsDetailError = (Throwable) obj;
                Intrinsics.checkNotNullParameter(contestOptionsDetailError, "it");
                return new ContestOptionsRepository.ContestOptionsDetailResult.Failure(contestOptionsDetailError);

// from CursorAndFactoryDispatcher, kinds 22 to 25: apply branches (ExhibitorRepository exists nowhere)
            // Modes 22 to 25 each build a different ExhibitorRepository result, and only the
            // result type separates them.
            case 22:
                Throwable exhibitorBookmarkError = (Throwable) obj;
                Intrinsics.checkNotNullParameter(exhibitorBookmarkError, "it");
                return new ExhibitorRepository.ExhibitorBookmarkResult.Failure(exhibitorBookmarkError);
            case 23:
                Throwable exhibitorDeleteError = (Throwable) obj;
                Intrinsics.checkNotNullParameter(exhibitorDeleteError, "it");
                return new ExhibitorRepository.ExhibitorDeleteResult.Failure(exhibitorDeleteError);
            case 24:
                Throwable exhibitorSaveError = (Throwable) obj;
                Intrinsics.checkNotNullParameter(exhibitorSaveError, "it");
                return new ExhibitorRepository.ExhibitorSaveResult.Failure(exhibitorSaveError);
            case 25:
                Throwable exhibitorRatingsError = (Throwable) obj;
                Intrinsics.checkNotNullParameter(exhibitorRatingsError, "it");
                return new ExhibitorRepository.ExhibitorRatingsResult.Failure(exhibitorRatingsError);

// from JsonFallbackMapper, imports of kinds 22 to 25 and 29
import data.ExhibitorActionRepository;
import app.feed.data.ExhibitorTeamMemberRepository;

// from JsonFallbackMapper, kinds 13, 22 to 25 and 29: constants
    public static final JsonFallbackMapper SUBMIT_OPTION_FAILURE = new JsonFallbackMapper(13);
    public static final JsonFallbackMapper ACTION_UPDATE_FAILURE = new JsonFallbackMapper(22);
    public static final JsonFallbackMapper ACTION_SUBMIT_FAILURE = new JsonFallbackMapper(23);
    public static final JsonFallbackMapper ACTION_DETAIL_FAILURE = new JsonFallbackMapper(24);
    public static final JsonFallbackMapper ACTION_DELETE_FAILURE = new JsonFallbackMapper(25);
    public static final JsonFallbackMapper TEAM_MEMBER_FAILURE = new JsonFallbackMapper(29);

// from JsonFallbackMapper, kinds 4 to 9 and 29 (default): apply branch (ExhibitorTeamMemberRepository exists nowhere)
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            // Kinds 4 to 9 end here, as does anything above 28 such as TEAM_MEMBER_FAILURE. Each
            // wraps obj in a TeamMemberResult.Failure, so obj must be a Throwable.
            default:
                return new ExhibitorTeamMemberRepository.TeamMemberResult.Failure((Throwable) obj);

// from JsonFallbackMapper, kind 13: apply branch (ContestOptionsRepository.SubmitOptionResult exists nowhere)
            case 13:
                return new ContestOptionsRepository.SubmitOptionResult.Failure((Throwable) obj);

// from JsonFallbackMapper, kinds 22 to 25: apply branches (ExhibitorActionRepository exists nowhere)
            case 22:
                return new ExhibitorActionRepository.UpdateResult.Failure((Throwable) obj);
            case 23:
                return new ExhibitorActionRepository.SubmitResult.Failure((Throwable) obj);
            case 24:
                return new ExhibitorActionRepository.DetailResult.Failure((Throwable) obj);
            case 25:
                return new ExhibitorActionRepository.DeleteResult.Failure((Throwable) obj);

// from JsonResponseMapper, imports of kinds 9, 19 to 22 and 27
import data.ChatRepository;
import data.ExhibitorActionRepository;
import app.feed.data.ExhibitorTeamMemberRepository;

// from JsonResponseMapper, kinds 9, 10, 19 to 22, 27 and 29: constants
    public static final JsonResponseMapper CHAT_SUCCESS = new JsonResponseMapper(9);
    public static final JsonResponseMapper OPTION_LIST_SUCCESS = new JsonResponseMapper(10);
    public static final JsonResponseMapper ACTION_LIST_SUCCESS = new JsonResponseMapper(19);
    public static final JsonResponseMapper ACTION_UPDATE_SUCCESS = new JsonResponseMapper(20);
    public static final JsonResponseMapper ACTION_FETCH_SUCCESS = new JsonResponseMapper(21);
    public static final JsonResponseMapper ACTION_SAVE_SUCCESS = new JsonResponseMapper(22);
    public static final JsonResponseMapper TEAM_MEMBER_SUCCESS = new JsonResponseMapper(27);
    public static final JsonResponseMapper FEED_SUCCESS = new JsonResponseMapper(29);

// from JsonResponseMapper, kinds 3 to 7 and 29 (default): apply branch (FeedRepository.FeedResult exists nowhere)
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            // Kinds 3 to 7 end here, as does anything above 28 such as FEED_SUCCESS. For those
            // instances apply casts its input to CommonResponse and builds FeedResult.Success.
            default:
                return new FeedRepository.FeedResult.Success((CommonResponse) obj);

// from JsonResponseMapper, kinds 9 and 10: apply branches (ChatRepository and ContestOptionsRepository.OptionListResult exist nowhere)
            case 9:
                return new ChatRepository.ChatResult.Success((CommonResponse) obj);
            case 10:
                return new ContestOptionsRepository.OptionListResult.Success((CommonResponse) obj);

// from JsonResponseMapper, kinds 19 to 22: apply branches (ExhibitorActionRepository exists nowhere)
            case 19:
                return new ExhibitorActionRepository.ListResult.Success((CommonResponse) obj);
            case 20:
                return new ExhibitorActionRepository.UpdateResult.Success((CommonResponse) obj);
            case 21:
                return new ExhibitorActionRepository.FetchResult.Success((CommonResponse) obj);
            case 22:
                return new ExhibitorActionRepository.SaveResult.Success((CommonResponse) obj);

// from JsonResponseMapper, kind 27: apply branch (ExhibitorTeamMemberRepository exists nowhere)
            case 27:
                return new ExhibitorTeamMemberRepository.TeamMemberResult.Success((CommonResponse) obj);

// from ResponseEncoder, imports of kinds 19 to 22
import app.feed.data.ExhibitorRepository;
import com.torritra.models.weldetec.ExhibitorAnalyticsActiveUserResponse;
import com.torritra.models.weldetec.ExhibitorResponse;

// from ResponseEncoder, kinds 10, 12, 19 to 22 and 28: constants
    public static final ResponseEncoder CONTEST_OPTIONS_DETAIL_SUCCESS = new ResponseEncoder(10);
    public static final ResponseEncoder QUIZ_ITEM_SUCCESS = new ResponseEncoder(12);
    public static final ResponseEncoder EXHIBITOR_MUTATION_SUCCESS = new ResponseEncoder(19);
    public static final ResponseEncoder EXHIBITOR_DETAIL_SUCCESS = new ResponseEncoder(20);
    public static final ResponseEncoder EXHIBITOR_FOLLOW_SUCCESS = new ResponseEncoder(21);
    public static final ResponseEncoder EXHIBITOR_ACTIVE_USERS_SUCCESS = new ResponseEncoder(22);
    public static final ResponseEncoder FEED_POST_SUCCESS = new ResponseEncoder(28);

// from ResponseEncoder, kind 10: apply branch (ContestOptionsDetailResult exists nowhere)
            // Modes 10 to 13 build the Success2 variants of their result types, not a class named
            // Success.
            case 10:
                CommonResponse contestOptionsResponse = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(contestOptionsResponse, "it");
                return new ContestOptionsRepository.ContestOptionsDetailResult.Success2(contestOptionsResponse);

// from ResponseEncoder, kind 12: apply branch (ContestRepository.QuizItemResult exists nowhere)
            case 12:
                CommonResponse quizItemResponse = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(quizItemResponse, "it");
                return new ContestRepository.QuizItemResult.Success2(quizItemResponse);

// from ResponseEncoder, kinds 19 to 22: apply branches (ExhibitorRepository exists nowhere)
            case 19:
                CommonResponse mutationResponse = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(mutationResponse, "it");
                return new ExhibitorRepository.ExhibitorMutationResult.Success(mutationResponse);
            case 20:
                ExhibitorResponse exhibitorResponse = (ExhibitorResponse) obj;
                Intrinsics.checkNotNullParameter(exhibitorResponse, "it");
                return new ExhibitorRepository.ExhibitorDetailResult.Success(exhibitorResponse);
            case 21:
                CommonResponse followResponse = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(followResponse, "it");
                return new ExhibitorRepository.ExhibitorFollowResult.Success(followResponse);
            case 22:
                ExhibitorAnalyticsActiveUserResponse exhibitorAnalyticsActiveUserResponse = (ExhibitorAnalyticsActiveUserResponse) obj;
                Intrinsics.checkNotNullParameter(exhibitorAnalyticsActiveUserResponse, "it");
                return new ExhibitorRepository.ExhibitorActiveUsersResult.Success(exhibitorAnalyticsActiveUserResponse);

// from ResponseEncoder, kind 28: apply branch (FeedRepository.FeedPostResult exists nowhere)
            case 28:
                CommonResponse feedPostResponse = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(feedPostResponse, "it");
                return new FeedRepository.FeedPostResult.Success(feedPostResponse);

// from ActionDispatcher, import of kind 9
import com.torritra.viewmodels.event_list.EventListViewModel;

// from ActionDispatcher, kind 9: its interface (io.reactivex.functions.Action)
        Action {

// from ActionDispatcher, kind 9: run (EventListViewModel has no useCase, and EventListRepository no dao with insertEvents, anywhere)
    @Override
    public void run() {
        EventListViewModel viewModel = (EventListViewModel) target;
        List events = (List) arg;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(events, "$events");
        EventListRepository eventListRepository = viewModel.useCase;
        Objects.requireNonNull(eventListRepository);
        Intrinsics.checkNotNullParameter(events, "events");
        // All events go to the dao in a single insert call. An empty list is passed through as it
        // is.
        eventListRepository.dao.insertEvents(events);
    }

// from ActionDispatcher, kind 9: constructor
    public ActionDispatcher(EventListViewModel viewModel, List events) {
        // Used by run(). No switch reads this opcode.
        opcode = 9;
        this.target = viewModel;
        arg = events;
    }
