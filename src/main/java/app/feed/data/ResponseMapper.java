/*
 * Wraps a response object in a success result, with the result class chosen by an integer index
 * fixed at construction. Its index set mirrors FailureMapper's. Each index builds the success
 * counterpart of the failure that FailureMapper makes for the same number, so the two mappers can
 * be paired to turn one stream's value or error into results of one family. Unlike the failure
 * side, the expected argument type changes from branch to branch.
 */
package app.feed.data;

import com.torritra.models.common.CommonArrayResponse;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.meeting.MeetingResponse;
import com.torritra.models.notification.NotificationResponse;
import com.torritra.models.people.RecommendationResponse;
import com.torritra.models.session.SessionFilterResponse;
import com.torritra.models.session.SessionResponse;
import io.reactivex.functions.Function;


public final class ResponseMapper implements Function {

    public static final ResponseMapper RESPONSE_5 = new ResponseMapper(5);
    public static final ResponseMapper RESPONSE_6 = new ResponseMapper(6);
    public static final ResponseMapper RESPONSE_7 = new ResponseMapper(7);
    public static final ResponseMapper RESPONSE_10 = new ResponseMapper(10);
    public static final ResponseMapper RESPONSE_11 = new ResponseMapper(11);
    public static final ResponseMapper RESPONSE_13 = new ResponseMapper(13);
    public static final ResponseMapper RESPONSE_14 = new ResponseMapper(14);
    public static final ResponseMapper RESPONSE_16 = new ResponseMapper(16);
    public static final ResponseMapper RESPONSE_17 = new ResponseMapper(17);
    public static final ResponseMapper RESPONSE_18 = new ResponseMapper(18);
    public static final ResponseMapper RESPONSE_21 = new ResponseMapper(21);
    public static final ResponseMapper RESPONSE_23 = new ResponseMapper(23);
    public static final ResponseMapper RESPONSE_24 = new ResponseMapper(24);
    public static final ResponseMapper RESPONSE_25 = new ResponseMapper(25);
    public static final ResponseMapper RESPONSE_26 = new ResponseMapper(26);
    public static final ResponseMapper RESPONSE_27 = new ResponseMapper(27);
    public static final ResponseMapper RESPONSE_28 = new ResponseMapper(28);
    public static final ResponseMapper RESPONSE_29 = new ResponseMapper(29);

    /**
     * The index also decides which response class apply casts to. Because Function is used raw,
     * pairing an index with the wrong upstream value fails at runtime, not at compile time.
     */
    public final int index;

    public ResponseMapper(int index) {
        this.index = index;
    }

    @Override
    public Object apply(Object obj) {
        // Most branches cast to CommonResponse. Indexes 13 and 28 expect CommonArrayResponse, and
        // 18, 21, 24, 26 and 27 expect their own response models; index 18, for example, casts to
        // MeetingResponse and builds MeetingsSuccessFromDb.
        switch (index) {
            case 5:
                return new FeedPostStates.FeedPostState.FeedPostSuccess((CommonResponse) obj);
            case 6:
                return new GeneralQuizUseCase.Result.Success((CommonResponse) obj);
            case 7:
                return new GetPollRepository.GetPollResult.GetPollSuccess((CommonResponse) obj);
            case 10:
                return new GroupChatState.ChatDeleteResult.Success((CommonResponse) obj);
            case 11:
                return new GroupChatState.ChatSendResult.Success((CommonResponse) obj);
            case 13:
                return new LeaderBoardPointState.LeaderBoardPointResult.Success((CommonArrayResponse) obj);
            case 14:
                return new LiveStatusRepository.LiveStatusResult.LiveStatusSuccess((CommonResponse) obj);
            case 16:
                return new MeetingInteractionRepository.MeetingInteractionResult.MeetingInteractionSuccess((CommonResponse) obj);
            case 17:
                return new MeetingInteractionRepository.Result.Success((CommonResponse) obj);
            case 18:
                // For 18, 21, 24 and 27 the success class is a FromDb variant, while
                // FailureMapper's counterpart at the same index is the family's general failure.
                return new MeetingsRepository.MeetingsResult.MeetingsSuccessFromDb((MeetingResponse) obj);
            case 21:
                return new NotificationRepository.NotificationResult.NotificationSuccessFromDb((NotificationResponse) obj);
            case 23:
                return new ProfileSettingUseCase.ProfileFieldsResult.Success((CommonResponse) obj);
            case 24:
                return new RecommendationRepository.RecommendationResult.RecommendationSuccessFromDb((RecommendationResponse) obj);
            case 25:
                return new JoinRoomState.JoinRoomResult.JoinRoomSuccess((CommonResponse) obj);
            case 26:
                // Index 26 builds LocalData rather than a Success type, yet it still pairs with
                // SessionFilterResult.State.Failure at index 26 in FailureMapper.
                return new SessionFilterResult.State.LocalData((SessionFilterResponse) obj);
            case 27:
                return new SessionRepository.SessionResult.FromDbSuccess((SessionResponse) obj);
            case 28:
                return new SetReactionRepository.SetReactionResult.SetReactionSuccess((CommonArrayResponse) obj);
            // Index 29 and any index without its own case end here, and they expect a
            // CommonResponse.
            default:
                return new SpeakerUseCase.SpeakersResult.Success((CommonResponse) obj);
        }
    }
}
