/*
 * Converts a successful response object into a feature-specific success result, acting as an
 * RxJava Function whose branch is chosen by the integer kind fixed at construction. Each public
 * static instance carries one kind. apply casts the value to the response type its branch expects,
 * rejects null through Kotlin's Intrinsics check, and wraps it in a new result. Most branches take
 * CommonResponse. Kinds 6, 9, 11, 12 and 15 take dedicated response models and are the only ones
 * that build a SuccessFromDb result. Failures for many of these families come from ApiErrorMapper,
 * whose kind numbers differ from the ones used here.
 */
package app.feed.data;

import com.torritra.models.common.CommonArrayResponse;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.joinroom.JoinRoomResponse;
import com.torritra.models.leaderboard.LeaderBoardResponse;
import com.torritra.models.lounge.LoungeResponse;
import com.torritra.models.meeting.MeetingJoinResponse;
import com.torritra.models.speakers.SpeakerResponse;
import com.torritra.models.dorteRex.GetQnAVoteListResponse;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;

/**
 * Wraps a successful response in the result type selected by {@code kind}.
 */
public final class ApiResponseMapper implements Function {
    /**
     * Kind 4 builds SurveyRepository.SurveyResult.Success. The same number gives
     * GetPollSuccessFromDb in ApiStateResponseMapper, so a kind only has meaning together with its
     * class.
     */
    public static final ApiResponseMapper surveySuccess = new ApiResponseMapper(4);
    public static final ApiResponseMapper getCommentsSuccess = new ApiResponseMapper(5);
    /**
     * qnaVoteListSuccessFromDb needs a GetQnAVoteListResponse. The plain GetQnAVoteListSuccess,
     * built from a CommonResponse, comes from ApiStateResponseMapper.qnaVoteListSuccess instead.
     */
    public static final ApiResponseMapper qnaVoteListSuccessFromDb = new ApiResponseMapper(6);
    public static final ApiResponseMapper chatStateSuccess = new ApiResponseMapper(7);
    public static final ApiResponseMapper chatLoadMoreSuccess = new ApiResponseMapper(8);
    /**
     * joinRoomSuccessFromDb expects a JoinRoomResponse. joinRoomValidationSuccess takes a
     * CommonResponse and builds a JoinRoomValidationUseCase result rather than a JoinRoomResult.
     */
    public static final ApiResponseMapper joinRoomSuccessFromDb = new ApiResponseMapper(9);
    public static final ApiResponseMapper joinRoomValidationSuccess = new ApiResponseMapper(10);
    public static final ApiResponseMapper leaderBoardSuccessFromDb = new ApiResponseMapper(11);
    /**
     * loungeSuccessFromDb takes a LoungeResponse, while loungeLeaveSuccess takes a CommonResponse.
     * LoungeSuccess and LoungeJoinSuccess come from ApiStateResponseMapper, and the LoungeFailure
     * comes from ApiErrorMapper.
     */
    public static final ApiResponseMapper loungeSuccessFromDb = new ApiResponseMapper(12);
    public static final ApiResponseMapper loungeLeaveSuccess = new ApiResponseMapper(13);
    /**
     * This builds MeetingInteractionRepository.Result.Success, a different nested type from the
     * MeetingInteractionResult that ApiStateResponseMapper.interactionSuccess and
     * ApiErrorMapper.interactionFailure produce.
     */
    public static final ApiResponseMapper interactionListSuccess = new ApiResponseMapper(14);
    public static final ApiResponseMapper meetingJoinSuccessFromDb = new ApiResponseMapper(15);
    public static final ApiResponseMapper meetingsSuccess = new ApiResponseMapper(16);
    public static final ApiResponseMapper navigationSuccess = new ApiResponseMapper(17);
    /**
     * No constant uses 18 and apply has no case for it, so new ApiResponseMapper(18) would build
     * SubmitQnAAnswerUseCase.Result.Success through the default branch.
     */
    public static final ApiResponseMapper notificationSuccess = new ApiResponseMapper(19);
    public static final ApiResponseMapper profileSettingSuccess = new ApiResponseMapper(20);
    public static final ApiResponseMapper quizSuccess = new ApiResponseMapper(21);
    public static final ApiResponseMapper recommendationSuccess = new ApiResponseMapper(22);
    public static final ApiResponseMapper sendMessageSuccess = new ApiResponseMapper(23);
    public static final ApiResponseMapper sessionFilterSuccess = new ApiResponseMapper(24);
    /**
     * Both this and ApiStateResponseMapper.sessionSuccess build
     * SessionRepository.SessionResult.Success from a CommonResponse.
     */
    public static final ApiResponseMapper sessionSuccess = new ApiResponseMapper(25);
    /**
     * Kind 26 is skipped. speakerListSuccess builds the same SpeakersResult.Success type as
     * ApiStateResponseMapper.speakerActionSuccess.
     */
    public static final ApiResponseMapper speakerListSuccess = new ApiResponseMapper(27);
    public static final ApiResponseMapper qualaRioAnalyticsSuccess = new ApiResponseMapper(28);
    /**
     * Kind 29 has no case of its own and is served by the default branch.
     */
    public static final ApiResponseMapper submitQnAAnswerSuccess = new ApiResponseMapper(29);
    /**
     * This is the only value the switch in apply reads, and it is assigned once in the
     * constructor.
     */
    public final int kind;

    /**
     * The constructor accepts any int without a check. A value such as 0, 18 or 26 is not rejected
     * and maps to the default branch.
     */
    public ApiResponseMapper(int kind) {
        this.kind = kind;
    }

    /**
     * Every call builds a new result object. The argument's runtime type must match the cast in
     * the branch that kind selects, or a ClassCastException is thrown before anything is wrapped.
     * A null argument passes any cast and goes on to Intrinsics.checkNotNullParameter.
     */
    @Override
    public final Object apply(Object obj) {
        // Example: chatStateSuccess (7) given a CommonResponse returns a new
        // GroupChatState.ChatStateResult.Success holding it. That same value passed to
        // joinRoomSuccessFromDb (9) would have to be a JoinRoomResponse for the cast there to
        // pass.
        switch (this.kind) {
            case 4:
                CommonResponse it5 = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(it5, "it");
                return new SurveyRepository.SurveyResult.Success(it5);
            // This builds a GetCommentsResult, a sibling of the GetQnAQuestionsResult that
            // ApiStateResponseMapper kind 5 and ApiErrorMapper kind 3 produce.
            case 5:
                CommonResponse it6 = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(it6, "it");
                return new GetQnAQuestionsRepository.GetCommentsResult.GetCommentsSuccess(it6);
            case 6:
                GetQnAVoteListResponse it7 = (GetQnAVoteListResponse) obj;
                Intrinsics.checkNotNullParameter(it7, "it");
                return new GetQnAVoteListRepository.GetQnAVoteListResult.GetQnAVoteListSuccessFromDb(it7);
            case 7:
                CommonResponse it8 = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(it8, "it");
                return new GroupChatState.ChatStateResult.Success(it8);
            // The load-more result is a separate type from the ChatStateResult of case 7, although
            // both take a CommonResponse.
            case 8:
                CommonResponse it9 = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(it9, "it");
                return new GroupChatState.ChatLoadMoreResult.Success(it9);
            case 9:
                JoinRoomResponse it10 = (JoinRoomResponse) obj;
                Intrinsics.checkNotNullParameter(it10, "it");
                return new JoinRoomState.JoinRoomResult.JoinRoomSuccessFromDb(it10);
            case 10:
                CommonResponse it11 = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(it11, "it");
                return new JoinRoomValidationUseCase.Result.Success(it11);
            case 11:
                LeaderBoardResponse it12 = (LeaderBoardResponse) obj;
                Intrinsics.checkNotNullParameter(it12, "it");
                return new LeaderBoardState.LeaderBoardResult.SuccessFromDb(it12);
            case 12:
                LoungeResponse it13 = (LoungeResponse) obj;
                Intrinsics.checkNotNullParameter(it13, "it");
                return new LoungeRepository.LoungeResult.LoungeSuccessFromDb(it13);
            case 13:
                CommonResponse it14 = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(it14, "it");
                return new LoungeRepository.LoungeResult.LoungeLeaveSuccess(it14);
            case 14:
                CommonResponse it15 = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(it15, "it");
                return new MeetingInteractionRepository.Result.Success(it15);
            case 15:
                MeetingJoinResponse it16 = (MeetingJoinResponse) obj;
                Intrinsics.checkNotNullParameter(it16, "it");
                return new MeetingJoinRepository.MeetingJoinResult.MeetingJoinSuccessFromDb(it16);
            case 16:
                CommonResponse it17 = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(it17, "it");
                return new MeetingsRepository.MeetingsResult.MeetingsSuccess(it17);
            case 17:
                CommonResponse it18 = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(it18, "it");
                return new NavigationCallRepository.NavigationResult.Success(it18);
            // Case 19 follows case 17, so kind 18 reaches the default branch.
            case 19:
                CommonResponse it20 = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(it20, "it");
                return new NotificationRepository.NotificationResult.NotificationSuccess(it20);
            // This is ProfileFieldsResult, distinct from the ProfileSettingUseCase.Result that
            // ApiStateResponseMapper.profileSuccess and ApiErrorMapper.profileFailure build.
            case 20:
                CommonResponse it21 = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(it21, "it");
                return new ProfileSettingUseCase.ProfileFieldsResult.Success(it21);
            case 21:
                CommonResponse it22 = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(it22, "it");
                return new QuizQuestionsResult.Result.Success(it22);
            case 22:
                CommonResponse it23 = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(it23, "it");
                return new RecommendationRepository.RecommendationResult.RecommendationSuccess(it23);
            case 23:
                CommonResponse it24 = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(it24, "it");
                return new SendMessageState.SendMessageResult.SendMessageSuccess(it24);
            // This is the only branch here whose result type name does not contain Success.
            case 24:
                CommonResponse it25 = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(it25, "it");
                return new SessionFilterResult.State.Result(it25);
            case 25:
                CommonResponse it26 = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(it26, "it");
                return new SessionRepository.SessionResult.Success(it26);
            case 27:
                CommonResponse it28 = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(it28, "it");
                return new SpeakerUseCase.SpeakersResult.Success(it28);
            case 28:
                CommonResponse it29 = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(it29, "it");
                return new QualaRioAnalyticsState.QualaRioAnalyticsResult.QualaRioAnalyticsSuccess(it29);
            // This branch is reached by kind 29 and by every kind without a case above, for
            // example 0, 18 or 26. Each needs a CommonResponse.
            default:
                CommonResponse it30 = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(it30, "it");
                return new SubmitQnAAnswerUseCase.Result.Success(it30);
        }
    }
}
