package app.feed.data;

import blog.GetPost;
import chatevents.ChatEvents;
import connectionlist.PollListItem;
import editprofile.EditProfile;
import feed.DeletePost;
import feed.Poll;
import feed.PostParticipants;
import feed.ReportPost;
import feed.SubmitQuizAnswer;
import gate.Init;
import groupchat.SendMessage;
import groupchat.UserSync;
import lounge.LoungePeople;
import mapping.ValueMapper;
import meetinglist.MyMeetingListItem;
import meetingnetwork.InviteUsers;
import mymeeting.MyMeeting;
import navigate.NavigateCall;
import navigate.SendConnectionRequest;
import notification.NotificationList;
import participants.ParticipantListItem;
import people.RecommendationList;
import postinapp.PostInApp;
import profile.Bookmark;
import profileupdate.ProfileUpdate;
import quizlist.QuizList;
import quizresult.QuizResultDetail;
import session.SessionList;
import sessionfilter.FilterValues;
import speaker.SpeakerReaction;

/**
 * Turns a Throwable into the Failure result of one feature, chosen by the index fixed at
 * construction. Instances hold no other state, so the shared FAILURE_n constants can be reused
 * freely.
 */
public final class ErrorMapper implements ValueMapper {

    /**
     * Constant n is built with index n. Callers rely on that number, so renumbering a case below
     * changes which Failure type every holder of that constant gets.
     */
    public static final ErrorMapper FAILURE_0 = new ErrorMapper(0);
    public static final ErrorMapper FAILURE_1 = new ErrorMapper(1);
    public static final ErrorMapper FAILURE_2 = new ErrorMapper(2);
    public static final ErrorMapper FAILURE_3 = new ErrorMapper(3);
    public static final ErrorMapper FAILURE_4 = new ErrorMapper(4);
    public static final ErrorMapper FAILURE_5 = new ErrorMapper(5);
    public static final ErrorMapper FAILURE_6 = new ErrorMapper(6);
    public static final ErrorMapper FAILURE_7 = new ErrorMapper(7);
    public static final ErrorMapper FAILURE_8 = new ErrorMapper(8);
    public static final ErrorMapper FAILURE_9 = new ErrorMapper(9);
    public static final ErrorMapper FAILURE_10 = new ErrorMapper(10);
    public static final ErrorMapper FAILURE_11 = new ErrorMapper(11);
    public static final ErrorMapper FAILURE_12 = new ErrorMapper(12);
    public static final ErrorMapper FAILURE_13 = new ErrorMapper(13);
    public static final ErrorMapper FAILURE_14 = new ErrorMapper(14);
    public static final ErrorMapper FAILURE_15 = new ErrorMapper(15);
    public static final ErrorMapper FAILURE_16 = new ErrorMapper(16);
    public static final ErrorMapper FAILURE_17 = new ErrorMapper(17);
    public static final ErrorMapper FAILURE_18 = new ErrorMapper(18);
    public static final ErrorMapper FAILURE_19 = new ErrorMapper(19);
    public static final ErrorMapper FAILURE_20 = new ErrorMapper(20);
    public static final ErrorMapper FAILURE_21 = new ErrorMapper(21);
    public static final ErrorMapper FAILURE_22 = new ErrorMapper(22);
    public static final ErrorMapper FAILURE_23 = new ErrorMapper(23);
    public static final ErrorMapper FAILURE_24 = new ErrorMapper(24);
    public static final ErrorMapper FAILURE_25 = new ErrorMapper(25);
    public static final ErrorMapper FAILURE_26 = new ErrorMapper(26);
    public static final ErrorMapper FAILURE_27 = new ErrorMapper(27);
    public static final ErrorMapper FAILURE_28 = new ErrorMapper(28);
    public static final ErrorMapper FAILURE_29 = new ErrorMapper(29);

    /**
     * Any int is accepted. Values outside 0..28 all fall through to the default branch.
     */
    public final int index;

    public ErrorMapper(int index) {
        this.index = index;
    }

    /**
     * Only casts the argument and wraps it; nothing is logged or rethrown. A non-Throwable
     * argument throws ClassCastException here. A null argument passes the cast and goes to the
     * constructor unchanged.
     */
    @Override
    public Object apply(Object obj) {
        switch (index) {
            case 0:
                return new ParticipantListItem.Failure((Throwable) obj);
            case 1:
                return new PollListItem.Failure((Throwable) obj);
            case 2:
                return new PostParticipants.Failure((Throwable) obj);
            case 3:
                return new DeletePost.Failure((Throwable) obj);
            case 4:
                return new ReportPost.Failure((Throwable) obj);
            case 5:
                return new Poll.Failure((Throwable) obj);
            case 6:
                return new SubmitQuizAnswer.Failure((Throwable) obj);
            case 7:
                return new QuizResultDetail.Failure((Throwable) obj);
            case 8:
                return new Bookmark.Failure((Throwable) obj);
            case 9:
                return new Init.Failure((Throwable) obj);
            case 10:
                return new UserSync.Failure((Throwable) obj);
            case 11:
                return new SendMessage.Failure((Throwable) obj);
            case 12:
                return new ChatEvents.Failure((Throwable) obj);
            case 13:
                return new QuizList.Failure((Throwable) obj);
            case 14:
                return new GetPost.Failure((Throwable) obj);
            case 15:
                return new LoungePeople.Failure((Throwable) obj);
            case 16:
                return new LoungePeople.Failure((Throwable) obj);
            case 17:
                return new InviteUsers.Failure((Throwable) obj);
            case 18:
                return new MyMeetingListItem.Failure((Throwable) obj);
            case 19:
                return new MyMeeting.Failure((Throwable) obj);
            case 20:
                return new SendConnectionRequest.Failure((Throwable) obj);
            case 21:
                return new NavigateCall.Failure((Throwable) obj);
            case 22:
                return new NotificationList.Failure((Throwable) obj);
            case 23:
                return new EditProfile.Failure((Throwable) obj);
            case 24:
                return new ProfileUpdate.Failure((Throwable) obj);
            case 25:
                return new RecommendationList.Failure((Throwable) obj);
            case 26:
                return new PostInApp.Failure((Throwable) obj);
            case 27:
                return new FilterValues.Failure((Throwable) obj);
            case 28:
                return new SessionList.Failure((Throwable) obj);
            // Covers index 29 and also any negative or larger index, so a bad index still yields a
            // SpeakerReaction.Failure instead of an error.
            default:
                return new SpeakerReaction.Failure((Throwable) obj);
        }
    }
}
