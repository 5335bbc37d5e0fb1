/*
 * Converts a successful response into a feature-specific success or local-data result, acting as
 * an RxJava Function whose branch is chosen by the integer kind fixed at construction. Each public
 * static instance carries one kind. apply casts the value to the type its branch expects, rejects
 * null with Kotlin's Intrinsics.checkNotNullParameter, and returns a new result built from it.
 * Kinds 4, 5, 10, 16, 19, 22 and the default take dedicated response models and the rest take
 * CommonResponse. Many of these families get their failure values from ApiErrorMapper and further
 * success variants from ApiResponseMapper.
 */
package app.feed.data;

import com.torritra.models.common.CommonResponse;
import com.torritra.models.leaderboard.LeaderBoardPointsResponse;
import com.torritra.models.mysession.MySessionResponse;
import com.torritra.models.navigate.NavigateCallResponse;
import com.torritra.models.people.PeopleFilterResponse;
import com.torritra.models.roomresponse.RoomResponse;
import com.torritra.models.statecall.StateCallResponse;
import com.torritra.models.dorteRex.GetPollResponse;
import com.torritra.models.dorteRex.GetQnAQuestionsResponse;
import com.torritra.models.dorteRex.SubmitVoteResponse;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;

/**
 * Wraps a successful response in the result type selected by {@code kind}.
 */
public final class ApiStateResponseMapper implements Function {
    /**
     * pollSuccessFromDb takes a GetPollResponse. Its failure counterpart is
     * ApiErrorMapper.pollFailure, which uses kind 2, not 4.
     */
    public static final ApiStateResponseMapper pollSuccessFromDb = new ApiStateResponseMapper(4);
    /**
     * qnaQuestionsSuccessFromDb requires a GetQnAQuestionsResponse. The matching failure comes
     * from ApiErrorMapper.qnaQuestionsFailure (3).
     */
    public static final ApiStateResponseMapper qnaQuestionsSuccessFromDb = new ApiStateResponseMapper(5);
    /**
     * qnaVoteListSuccess takes a CommonResponse. The FromDb variant, which needs a
     * GetQnAVoteListResponse, is ApiResponseMapper.qnaVoteListSuccessFromDb.
     */
    public static final ApiStateResponseMapper qnaVoteListSuccess = new ApiStateResponseMapper(6);
    public static final ApiStateResponseMapper chatEditSuccess = new ApiStateResponseMapper(7);
    public static final ApiStateResponseMapper chatReportSuccess = new ApiStateResponseMapper(8);
    /**
     * joinRoomSuccess builds JoinRoomSuccess from a CommonResponse. JoinRoomSuccessFromDb comes
     * from ApiResponseMapper kind 9 and JoinRoomFailure comes from ApiErrorMapper kind 7.
     */
    public static final ApiStateResponseMapper joinRoomSuccess = new ApiStateResponseMapper(9);
    /**
     * leaderBoardPointSuccessFromDb needs a LeaderBoardPointsResponse. leaderBoardSuccess takes a
     * CommonResponse, while its FromDb form comes from ApiResponseMapper kind 11 with a
     * LeaderBoardResponse.
     */
    public static final ApiStateResponseMapper leaderBoardPointSuccessFromDb = new ApiStateResponseMapper(10);
    public static final ApiStateResponseMapper leaderBoardSuccess = new ApiStateResponseMapper(11);
    public static final ApiStateResponseMapper loungeSuccess = new ApiStateResponseMapper(12);
    /**
     * loungeSuccess and loungeJoinSuccess both take CommonResponse but build distinct LoungeResult
     * types.
     */
    public static final ApiStateResponseMapper loungeJoinSuccess = new ApiStateResponseMapper(13);
    public static final ApiStateResponseMapper interactionSuccess = new ApiStateResponseMapper(14);
    public static final ApiStateResponseMapper meetingJoinSuccess = new ApiStateResponseMapper(15);
    /**
     * Kind 17 is skipped, so it would reach the default branch and require a SubmitVoteResponse.
     */
    public static final ApiStateResponseMapper mySessionSuccessFromDb = new ApiStateResponseMapper(16);
    public static final ApiStateResponseMapper markReadSuccess = new ApiStateResponseMapper(18);
    public static final ApiStateResponseMapper peopleFilterSuccessFromDb = new ApiStateResponseMapper(19);
    public static final ApiStateResponseMapper profileSuccess = new ApiStateResponseMapper(20);
    public static final ApiStateResponseMapper quizAnswerSuccess = new ApiStateResponseMapper(21);
    /**
     * roomSuccessFromDb builds RoomUseCase.State.LocalData rather than a type named Success. Its
     * failure state comes from ApiErrorMapper.roomFailure.
     */
    public static final ApiStateResponseMapper roomSuccessFromDb = new ApiStateResponseMapper(22);
    public static final ApiStateResponseMapper sessionDetailSuccess = new ApiStateResponseMapper(23);
    /**
     * fetchMainStageSuccess (24) and sessionSuccess (25) both build
     * SessionRepository.SessionResult values, but of different types: FetchMainStageSuccess and
     * Success.
     */
    public static final ApiStateResponseMapper fetchMainStageSuccess = new ApiStateResponseMapper(24);
    public static final ApiStateResponseMapper sessionSuccess = new ApiStateResponseMapper(25);
    public static final ApiStateResponseMapper speakerActionSuccess = new ApiStateResponseMapper(26);
    /**
     * Kind 29 has no case, so submitVotePollSuccessFromDb works through the default branch. Kinds
     * 27 and 28 would be handled the same way.
     */
    public static final ApiStateResponseMapper submitVotePollSuccessFromDb = new ApiStateResponseMapper(29);
    /**
     * This is the sole value the switch in apply reads, and it is fixed by the constructor.
     */
    public final int kind;

    /**
     * The constructor accepts any int unchecked. A kind without a case is not rejected and is
     * treated like 29 in apply.
     */
    public ApiStateResponseMapper(int kind) {
        this.kind = kind;
    }

    /**
     * A value whose runtime type does not match the cast of the chosen branch throws
     * ClassCastException before any result is built. A null passes the cast and is refused by
     * Intrinsics.checkNotNullParameter under the name "it". Each successful call returns a new
     * result object.
     */
    @Override
    public final Object apply(Object obj) {
        // Example: chatReportSuccess (8) given a CommonResponse returns a new
        // GroupChatState.ChatReportResult.Success. Given a value that is not a CommonResponse, it
        // throws at the cast.
        switch (this.kind) {
            case 4:
                GetPollResponse it5 = (GetPollResponse) obj;
                Intrinsics.checkNotNullParameter(it5, "it");
                return new GetPollRepository.GetPollResult.GetPollSuccessFromDb(it5);
            case 5:
                GetQnAQuestionsResponse it6 = (GetQnAQuestionsResponse) obj;
                Intrinsics.checkNotNullParameter(it6, "it");
                return new GetQnAQuestionsRepository.GetQnAQuestionsResult.GetQnAQuestionsSuccessFromDb(it6);
            case 6:
                CommonResponse it7 = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(it7, "it");
                return new GetQnAVoteListRepository.GetQnAVoteListResult.GetQnAVoteListSuccess(it7);
            case 7:
                CommonResponse it8 = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(it8, "it");
                return new GroupChatState.ChatEditResult.Success(it8);
            case 8:
                CommonResponse it9 = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(it9, "it");
                return new GroupChatState.ChatReportResult.Success(it9);
            case 9:
                CommonResponse it10 = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(it10, "it");
                return new JoinRoomState.JoinRoomResult.JoinRoomSuccess(it10);
            // LeaderBoardPointsResponse is one of the few non-CommonResponse inputs in this class.
            // The result is a SuccessFromDb.
            case 10:
                LeaderBoardPointsResponse it11 = (LeaderBoardPointsResponse) obj;
                Intrinsics.checkNotNullParameter(it11, "it");
                return new LeaderBoardPointState.LeaderBoardPointResult.SuccessFromDb(it11);
            case 11:
                CommonResponse it12 = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(it12, "it");
                return new LeaderBoardState.LeaderBoardResult.Success(it12);
            case 12:
                CommonResponse it13 = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(it13, "it");
                return new LoungeRepository.LoungeResult.LoungeSuccess(it13);
            case 13:
                CommonResponse it14 = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(it14, "it");
                return new LoungeRepository.LoungeResult.LoungeJoinSuccess(it14);
            case 14:
                CommonResponse it15 = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(it15, "it");
                return new MeetingInteractionRepository.MeetingInteractionResult.MeetingInteractionSuccess(it15);
            case 15:
                CommonResponse it16 = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(it16, "it");
                return new MeetingJoinRepository.MeetingJoinResult.MeetingJoinSuccess(it16);
            case 16:
                MySessionResponse it17 = (MySessionResponse) obj;
                Intrinsics.checkNotNullParameter(it17, "it");
                return new MySessionRepository.MySessionResult.MySessionSuccessFromDb(it17);
            // Case 18 follows case 16, so kind 17 falls through to the default branch.
            case 18:
                CommonResponse it19 = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(it19, "it");
                return new MarkReadRepository.MarkReadResult.MarkReadSuccess(it19);
            case 19:
                PeopleFilterResponse it20 = (PeopleFilterResponse) obj;
                Intrinsics.checkNotNullParameter(it20, "it");
                return new PeopleFilterRepository.PeopleFilterResult.PeopleFilterSuccessFromDb(it20);
            case 20:
                CommonResponse it21 = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(it21, "it");
                return new ProfileSettingUseCase.Result.Success(it21);
            case 21:
                CommonResponse it22 = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(it22, "it");
                return new QuizQuestionsResult.QuizAnswerResult.Success(it22);
            // RoomResponse is wrapped as LocalData, the one branch here whose result type name
            // lacks Success.
            case 22:
                RoomResponse it23 = (RoomResponse) obj;
                Intrinsics.checkNotNullParameter(it23, "it");
                return new RoomUseCase.State.LocalData(it23);
            case 23:
                CommonResponse it24 = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(it24, "it");
                return new SessionDetailState.SessionDetailResult.SessionDetailSuccess(it24);
            case 24:
                CommonResponse it25 = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(it25, "it");
                return new SessionRepository.SessionResult.FetchMainStageSuccess(it25);
            case 25:
                CommonResponse it26 = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(it26, "it");
                return new SessionRepository.SessionResult.Success(it26);
            // This builds the same SpeakersResult.Success type as ApiResponseMapper kind 27, which
            // also starts from a CommonResponse.
            case 26:
                CommonResponse it27 = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(it27, "it");
                return new SpeakerUseCase.SpeakersResult.Success(it27);
            // This branch is reached by kind 29 and by every kind without a case above, such as 0,
            // 17, 27 or 28. Each requires a SubmitVoteResponse.
            default:
                SubmitVoteResponse it30 = (SubmitVoteResponse) obj;
                Intrinsics.checkNotNullParameter(it30, "it");
                return new SubmitVotePollState.SubmitVotePollResult.SuccessFromDb(it30);
        }
    }
}
