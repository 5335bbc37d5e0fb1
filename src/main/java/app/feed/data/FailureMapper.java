/*
 * Turns a Throwable into a failure result, with the result class chosen by an integer index fixed
 * when the mapper is built. Its index set is exactly ResponseMapper's. Each index builds the
 * failure of the same result family that ResponseMapper builds a success for, so two mappers with
 * the same number handle both outcomes for one family. apply keeps no state beyond the final
 * index, so the static instances can be reused.
 */
package app.feed.data;

import io.reactivex.functions.Function;

public final class FailureMapper implements Function {

    public static final FailureMapper FAILURE_5 = new FailureMapper(5);
    public static final FailureMapper FAILURE_6 = new FailureMapper(6);
    public static final FailureMapper FAILURE_7 = new FailureMapper(7);
    public static final FailureMapper FAILURE_10 = new FailureMapper(10);
    public static final FailureMapper FAILURE_11 = new FailureMapper(11);
    public static final FailureMapper FAILURE_13 = new FailureMapper(13);
    public static final FailureMapper FAILURE_14 = new FailureMapper(14);
    public static final FailureMapper FAILURE_16 = new FailureMapper(16);
    public static final FailureMapper FAILURE_17 = new FailureMapper(17);
    public static final FailureMapper FAILURE_18 = new FailureMapper(18);
    public static final FailureMapper FAILURE_21 = new FailureMapper(21);
    public static final FailureMapper FAILURE_23 = new FailureMapper(23);
    public static final FailureMapper FAILURE_24 = new FailureMapper(24);
    public static final FailureMapper FAILURE_25 = new FailureMapper(25);
    public static final FailureMapper FAILURE_26 = new FailureMapper(26);
    public static final FailureMapper FAILURE_27 = new FailureMapper(27);
    public static final FailureMapper FAILURE_28 = new FailureMapper(28);
    public static final FailureMapper FAILURE_29 = new FailureMapper(29);

    /**
     * Selects the switch branch. The value is not range-checked, so any unmatched value yields the
     * SpeakerUseCase failure.
     */
    public final int index;

    public FailureMapper(int index) {
        this.index = index;
    }

    @Override
    public Object apply(Object obj) {
        // Every branch casts to Throwable, so a non-Throwable argument throws ClassCastException
        // out of apply before any result is built.
        switch (index) {
            case 5:
                return new FeedPostStates.FeedPostState.FeedPostFailure((Throwable) obj);
            case 6:
                return new GeneralQuizUseCase.Result.Failure((Throwable) obj);
            case 7:
                return new GetPollRepository.GetPollResult.GetPollFailure((Throwable) obj);
            case 10:
                return new GroupChatState.ChatDeleteResult.Failure((Throwable) obj);
            case 11:
                return new GroupChatState.ChatSendResult.Failure((Throwable) obj);
            case 13:
                return new LeaderBoardPointState.LeaderBoardPointResult.Failure((Throwable) obj);
            case 14:
                return new LiveStatusRepository.LiveStatusResult.LiveStatusFailure((Throwable) obj);
            case 16:
                // Indexes 16 and 17 both target MeetingInteractionRepository but use different
                // nested result types, MeetingInteractionResult and Result, so they cannot be
                // swapped.
                return new MeetingInteractionRepository.MeetingInteractionResult.MeetingInteractionFailure((Throwable) obj);
            case 17:
                return new MeetingInteractionRepository.Result.Failure((Throwable) obj);
            case 18:
                return new MeetingsRepository.MeetingsResult.MeetingsFailure((Throwable) obj);
            case 21:
                return new NotificationRepository.NotificationResult.NotificationFailure((Throwable) obj);
            case 23:
                return new ProfileSettingUseCase.ProfileFieldsResult.Failure((Throwable) obj);
            case 24:
                return new RecommendationRepository.RecommendationResult.RecommendationFailure((Throwable) obj);
            case 25:
                return new JoinRoomState.JoinRoomResult.JoinRoomFailure((Throwable) obj);
            case 26:
                return new SessionFilterResult.State.Failure((Throwable) obj);
            case 27:
                return new SessionRepository.SessionResult.Failure((Throwable) obj);
            case 28:
                return new SetReactionRepository.SetReactionResult.SetReactionFailure((Throwable) obj);
            // Reached by 29 and by every index without its own case.
            default:
                return new SpeakerUseCase.SpeakersResult.Failure((Throwable) obj);
        }
    }
}
