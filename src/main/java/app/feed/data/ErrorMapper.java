/*
 * Wraps a Throwable in one of several failure result types, chosen by an integer index fixed at
 * construction. Each static constant is a preset instance. apply switches on that index, casts its
 * argument to Throwable and returns a new failure object. Because the class implements the RxJava
 * Function interface, an instance can be passed wherever a mapping function is expected.
 */
package app.feed.data;

import io.reactivex.functions.Function;
import profile.BookmarksRepository;

public final class ErrorMapper implements Function {

    /**
     * These index numbers do not match FailureMapper's: MeetingsFailure, for example, is 19 here
     * but 18 there.
     */
    public static final ErrorMapper FAILURE_1 = new ErrorMapper(1);
    public static final ErrorMapper FAILURE_8 = new ErrorMapper(8);
    public static final ErrorMapper FAILURE_11 = new ErrorMapper(11);
    public static final ErrorMapper FAILURE_17 = new ErrorMapper(17);
    public static final ErrorMapper FAILURE_19 = new ErrorMapper(19);
    public static final ErrorMapper FAILURE_22 = new ErrorMapper(22);
    public static final ErrorMapper FAILURE_25 = new ErrorMapper(25);
    public static final ErrorMapper FAILURE_27 = new ErrorMapper(27);
    public static final ErrorMapper FAILURE_28 = new ErrorMapper(28);
    public static final ErrorMapper FAILURE_29 = new ErrorMapper(29);

    public final int index;

    public ErrorMapper(int index) {
        this.index = index;
    }

    @Override
    public Object apply(Object obj) {
        // Only the listed cases are matched. Index 29, and any value with no case of its own,
        // falls through to the SetReactionFailure default.
        switch (index) {
            case 1:
                // A non-Throwable argument makes this cast throw ClassCastException. A null
                // argument passes the cast and reaches the constructor.
                return new FeedPostStates.PostActionState.PostActionErrorState((Throwable) obj);
            case 8:
                return new BookmarksRepository.BookmarksResult.BookmarksFailure((Throwable) obj);
            case 11:
                return new SendMessageState.SendMessageResult.SendMessageFailure((Throwable) obj);
            case 17:
                return new MeetingInteractionRepository.MeetingInteractionResult.MeetingInteractionFailure((Throwable) obj);
            case 19:
                return new MeetingsRepository.MeetingsResult.MeetingsFailure((Throwable) obj);
            case 22:
                return new NotificationRepository.NotificationResult.NotificationFailure((Throwable) obj);
            case 25:
                return new RecommendationRepository.RecommendationResult.RecommendationFailure((Throwable) obj);
            case 27:
                return new SessionFilterResult.State.Failure((Throwable) obj);
            case 28:
                return new SessionRepository.SessionResult.Failure((Throwable) obj);
            default:
                return new SetReactionRepository.SetReactionResult.SetReactionFailure((Throwable) obj);
        }
    }
}
