/*
 * Converts a Throwable into one of many feature-specific failure results, acting as an RxJava
 * Function whose branch is chosen by the integer kind fixed at construction. Callers use the
 * public static instances, each holding one kind, rather than building their own. apply casts its
 * argument to Throwable, rejects null through Kotlin's Intrinsics.checkNotNullParameter, and
 * passes the Throwable to the constructor of a new failure object. The failure types share result
 * families with the success values built by ApiResponseMapper and ApiStateResponseMapper. Kind
 * numbers are local to each class: 4 gives GetQnAVoteListFailure here but SurveyResult.Success in
 * ApiResponseMapper.
 */
package app.feed.data;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;

/**
 * Wraps an error in the failure type selected by {@code kind}.
 */
public final class ApiErrorMapper implements Function {
    /**
     * Each kind has one shared instance. kind is the only field and is final, so nothing in an
     * instance changes between calls. Kind 2 yields GetPollFailure, the counterpart of the
     * GetPollSuccessFromDb that ApiStateResponseMapper.pollSuccessFromDb builds.
     */
    public static final ApiErrorMapper pollFailure = new ApiErrorMapper(2);
    public static final ApiErrorMapper qnaQuestionsFailure = new ApiErrorMapper(3);
    /**
     * qnaVoteListFailure (4) has two success counterparts: GetQnAVoteListSuccess from
     * ApiStateResponseMapper kind 6 and GetQnAVoteListSuccessFromDb from ApiResponseMapper kind 6.
     */
    public static final ApiErrorMapper qnaVoteListFailure = new ApiErrorMapper(4);
    public static final ApiErrorMapper chatEditFailure = new ApiErrorMapper(5);
    public static final ApiErrorMapper chatReportFailure = new ApiErrorMapper(6);
    public static final ApiErrorMapper joinRoomFailure = new ApiErrorMapper(7);
    public static final ApiErrorMapper leaderBoardPointFailure = new ApiErrorMapper(8);
    public static final ApiErrorMapper leaderBoardFailure = new ApiErrorMapper(9);
    /**
     * loungeFailure (10) and anotherLoungeFailure (11) reach branches that build the same
     * LoungeFailure type, so for one Throwable both return a LoungeFailure holding it.
     */
    public static final ApiErrorMapper loungeFailure = new ApiErrorMapper(10);
    public static final ApiErrorMapper anotherLoungeFailure = new ApiErrorMapper(11);
    public static final ApiErrorMapper interactionFailure = new ApiErrorMapper(12);
    public static final ApiErrorMapper meetingJoinFailure = new ApiErrorMapper(13);
    public static final ApiErrorMapper mySessionFailure = new ApiErrorMapper(14);
    public static final ApiErrorMapper markReadFailure = new ApiErrorMapper(16);
    public static final ApiErrorMapper peopleFilterFailure = new ApiErrorMapper(17);
    public static final ApiErrorMapper profileFailure = new ApiErrorMapper(18);
    public static final ApiErrorMapper quizAnswerFailure = new ApiErrorMapper(19);
    public static final ApiErrorMapper roomFailure = new ApiErrorMapper(20);
    public static final ApiErrorMapper sessionDetailFailure = new ApiErrorMapper(21);
    /**
     * sessionFailure (22) and anotherSessionFailure (23) likewise both build
     * SessionRepository.SessionResult.Failure.
     */
    public static final ApiErrorMapper sessionFailure = new ApiErrorMapper(22);
    public static final ApiErrorMapper anotherSessionFailure = new ApiErrorMapper(23);
    public static final ApiErrorMapper speakerFailure = new ApiErrorMapper(24);
    public static final ApiErrorMapper stateCallFailure = new ApiErrorMapper(26);
    public static final ApiErrorMapper submitVotePollFailure = new ApiErrorMapper(27);
    public static final ApiErrorMapper surveyQuestionsFailure = new ApiErrorMapper(28);
    public static final ApiErrorMapper userMeetingFailure = new ApiErrorMapper(29);
    /**
     * This is the only input to the switch in apply, and it is set once in the constructor.
     */
    public final int kind;

    /**
     * The constructor accepts any int without checking it. A number with no case, such as 0, 15 or
     * 25, is not rejected here and later maps to the default branch.
     */
    public ApiErrorMapper(int kind) {
        this.kind = kind;
    }

    /**
     * A non-Throwable argument throws ClassCastException at the cast. A null passes the cast and
     * is then refused by Intrinsics.checkNotNullParameter under the name "it". Every call builds a
     * new failure object, so two calls with the same Throwable return distinct instances.
     */
    @Override
    public final Object apply(Object obj) {
        // The branch depends on kind alone. The Throwable's class or message is never inspected,
        // so every error handed to one instance maps to the same failure type.
        switch (this.kind) {
            case 2:
                Throwable it3 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(it3, "it");
                return new GetPollRepository.GetPollResult.GetPollFailure(it3);
            case 3:
                Throwable it4 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(it4, "it");
                return new GetQnAQuestionsRepository.GetQnAQuestionsResult.GetQnAQuestionsFailure(it4);
            case 4:
                Throwable it5 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(it5, "it");
                return new GetQnAVoteListRepository.GetQnAVoteListResult.GetQnAVoteListFailure(it5);
            // Kinds 5 and 6 both target GroupChatState but build different results, ChatEditResult
            // and ChatReportResult. Their Success values come from ApiStateResponseMapper kinds 7
            // and 8.
            case 5:
                Throwable it6 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(it6, "it");
                return new GroupChatState.ChatEditResult.Failure(it6);
            case 6:
                Throwable it7 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(it7, "it");
                return new GroupChatState.ChatReportResult.Failure(it7);
            case 7:
                Throwable it8 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(it8, "it");
                return new JoinRoomState.JoinRoomResult.JoinRoomFailure(it8);
            case 8:
                Throwable it9 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(it9, "it");
                return new LeaderBoardPointState.LeaderBoardPointResult.Failure(it9);
            case 9:
                Throwable it10 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(it10, "it");
                return new LeaderBoardState.LeaderBoardResult.Failure(it10);
            case 10:
                Throwable it11 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(it11, "it");
                return new LoungeRepository.LoungeResult.LoungeFailure(it11);
            case 11:
                Throwable it12 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(it12, "it");
                return new LoungeRepository.LoungeResult.LoungeFailure(it12);
            case 12:
                Throwable it13 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(it13, "it");
                return new MeetingInteractionRepository.MeetingInteractionResult.MeetingInteractionFailure(it13);
            case 13:
                Throwable it14 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(it14, "it");
                return new MeetingJoinRepository.MeetingJoinResult.MeetingJoinFailure(it14);
            case 14:
                Throwable it15 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(it15, "it");
                return new MySessionRepository.MySessionResult.MySessionFailure(it15);
            // There is no case for 15, so an ApiErrorMapper built with 15 passes over every case
            // and reaches default.
            case 16:
                Throwable it17 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(it17, "it");
                return new MarkReadRepository.MarkReadResult.MarkReadFailure(it17);
            case 17:
                Throwable it18 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(it18, "it");
                return new PeopleFilterRepository.PeopleFilterResult.PeopleFilterFailure(it18);
            // ProfileSettingUseCase.Result.Failure pairs with the Result.Success from
            // ApiStateResponseMapper.profileSuccess, not with the ProfileFieldsResult.Success that
            // ApiResponseMapper kind 20 builds.
            case 18:
                Throwable it19 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(it19, "it");
                return new ProfileSettingUseCase.Result.Failure(it19);
            case 19:
                Throwable it20 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(it20, "it");
                return new QuizQuestionsResult.QuizAnswerResult.Failure(it20);
            // This is RoomUseCase.State.Failure. The other RoomUseCase state built in these
            // mappers, LocalData, comes from ApiStateResponseMapper.roomSuccessFromDb.
            case 20:
                Throwable it21 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(it21, "it");
                return new RoomUseCase.State.Failure(it21);
            case 21:
                Throwable it22 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(it22, "it");
                return new SessionDetailState.SessionDetailResult.SessionDetailFailure(it22);
            case 22:
                Throwable it23 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(it23, "it");
                return new SessionRepository.SessionResult.Failure(it23);
            case 23:
                Throwable it24 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(it24, "it");
                return new SessionRepository.SessionResult.Failure(it24);
            // This is SpeakersResult.Failure. The matching SpeakersResult.Success is built both by
            // ApiResponseMapper.speakerListSuccess and by
            // ApiStateResponseMapper.speakerActionSuccess.
            case 24:
                Throwable it25 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(it25, "it");
                return new SpeakerUseCase.SpeakersResult.Failure(it25);
            // Kind 25 has no case and falls to default, while 26 yields StateCallResult.Failure.
            case 26:
                Throwable it27 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(it27, "it");
                return new StateCallState.StateCallResult.Failure(it27);
            case 27:
                Throwable it28 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(it28, "it");
                return new SubmitVotePollState.SubmitVotePollResult.Failure(it28);
            case 28:
                Throwable it29 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(it29, "it");
                return new SurveyQuestionsResult.State.Failure(it29);
            // This branch is reached by kind 29 (userMeetingFailure) and by any kind without a
            // case above, such as 1, 15, 25 or 30. All of them return
            // UserMeetingResult.Result.Failure.
            default:
                Throwable it30 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(it30, "it");
                return new UserMeetingResult.Result.Failure(it30);
        }
    }
}
