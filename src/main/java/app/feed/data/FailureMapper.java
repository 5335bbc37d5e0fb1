package app.feed.data;

import chatevents.ChatEvents;
import connectionlist.ConnectionListItem;
import connections.ConnectionList;
import editprofile.ProfileSetting;
import exhibitorchat.JoinRoom;
import feed.AnnouncementListItem;
import feed.FeedPost;
import feed.PeopleListItem;
import feed.PostConnectionList;
import feed.PostLikes;
import feedreaction.ReactionPost;
import groupchat.Delete;
import groupchat.MarkDelivered;
import groupchat.Send;
import leaderboard.LeaderBoard;
import livestatus.LiveStatus;
import lounge.LoungePeople;
import mapping.ValueMapper;
import meetingnetwork.InviteUsers;
import meetingnetwork.UpdateState;
import myconnections.MyConnectionList;
import mymeeting.MyMeeting;
import navigate.NavigateCall;
import notification.NotificationList;
import people.RecommendationList;
import poll.GetPollQuestion;
import profile.ProfileList;
import quiz.GeneralTypeQuiz;
import session.SessionList;
import sessionfilter.FilterValues;
import speaker.SpeakerList;

/**
 * Failure counterpart of ResponseMapper. Index n wraps the Throwable in the Failure type of the
 * same feature that ResponseMapper index n wraps in Success. Keep both switch tables in the same
 * order.
 */
public final class FailureMapper implements ValueMapper {

    /**
     * Same numbering as ResponseMapper's RESPONSE_n. FAILURE_n and RESPONSE_n are meant to be used
     * as a pair on one call.
     */
    public static final FailureMapper FAILURE_0 = new FailureMapper(0);
    public static final FailureMapper FAILURE_1 = new FailureMapper(1);
    public static final FailureMapper FAILURE_2 = new FailureMapper(2);
    public static final FailureMapper FAILURE_3 = new FailureMapper(3);
    public static final FailureMapper FAILURE_4 = new FailureMapper(4);
    public static final FailureMapper FAILURE_5 = new FailureMapper(5);
    public static final FailureMapper FAILURE_6 = new FailureMapper(6);
    public static final FailureMapper FAILURE_7 = new FailureMapper(7);
    public static final FailureMapper FAILURE_8 = new FailureMapper(8);
    public static final FailureMapper FAILURE_9 = new FailureMapper(9);
    public static final FailureMapper FAILURE_10 = new FailureMapper(10);
    public static final FailureMapper FAILURE_11 = new FailureMapper(11);
    public static final FailureMapper FAILURE_12 = new FailureMapper(12);
    public static final FailureMapper FAILURE_13 = new FailureMapper(13);
    public static final FailureMapper FAILURE_14 = new FailureMapper(14);
    public static final FailureMapper FAILURE_15 = new FailureMapper(15);
    public static final FailureMapper FAILURE_16 = new FailureMapper(16);
    public static final FailureMapper FAILURE_17 = new FailureMapper(17);
    public static final FailureMapper FAILURE_18 = new FailureMapper(18);
    public static final FailureMapper FAILURE_19 = new FailureMapper(19);
    public static final FailureMapper FAILURE_20 = new FailureMapper(20);
    public static final FailureMapper FAILURE_21 = new FailureMapper(21);
    public static final FailureMapper FAILURE_22 = new FailureMapper(22);
    public static final FailureMapper FAILURE_23 = new FailureMapper(23);
    public static final FailureMapper FAILURE_24 = new FailureMapper(24);
    public static final FailureMapper FAILURE_25 = new FailureMapper(25);
    public static final FailureMapper FAILURE_26 = new FailureMapper(26);
    public static final FailureMapper FAILURE_27 = new FailureMapper(27);
    public static final FailureMapper FAILURE_28 = new FailureMapper(28);
    public static final FailureMapper FAILURE_29 = new FailureMapper(29);

    public final int index;

    public FailureMapper(int index) {
        this.index = index;
    }

    /**
     * Every case casts to Throwable, so a non-Throwable argument throws ClassCastException
     * whatever the index. A null argument passes the cast unchanged.
     */
    @Override
    public Object apply(Object obj) {
        switch (index) {
            case 0:
                return new ConnectionListItem.Failure((Throwable) obj);
            case 1:
                return new AnnouncementListItem.Failure((Throwable) obj);
            case 2:
                return new PeopleListItem.Failure((Throwable) obj);
            case 3:
                return new PostConnectionList.Failure((Throwable) obj);
            case 4:
                return new PostLikes.Failure((Throwable) obj);
            case 5:
                return new FeedPost.Failure((Throwable) obj);
            case 6:
                return new GeneralTypeQuiz.Failure((Throwable) obj);
            case 7:
                return new GetPollQuestion.Failure((Throwable) obj);
            case 8:
                return new ProfileList.Failure((Throwable) obj);
            case 9:
                return new MarkDelivered.Failure((Throwable) obj);
            case 10:
                return new Delete.Failure((Throwable) obj);
            case 11:
                return new Send.Failure((Throwable) obj);
            case 12:
                return new ChatEvents.Failure((Throwable) obj);
            case 13:
                return new LeaderBoard.Failure((Throwable) obj);
            case 14:
                return new LiveStatus.Failure((Throwable) obj);
            case 15:
                return new LoungePeople.Failure((Throwable) obj);
            case 16:
                return new InviteUsers.Failure((Throwable) obj);
            case 17:
                return new UpdateState.Failure((Throwable) obj);
            case 18:
                return new MyMeeting.Failure((Throwable) obj);
            case 19:
                return new MyConnectionList.Failure((Throwable) obj);
            case 20:
                return new NavigateCall.Failure((Throwable) obj);
            case 21:
                return new NotificationList.Failure((Throwable) obj);
            case 22:
                return new ConnectionList.Failure((Throwable) obj);
            case 23:
                return new ProfileSetting.Failure((Throwable) obj);
            case 24:
                return new RecommendationList.Failure((Throwable) obj);
            case 25:
                return new JoinRoom.Failure((Throwable) obj);
            case 26:
                return new FilterValues.Failure((Throwable) obj);
            case 27:
                return new SessionList.Failure((Throwable) obj);
            case 28:
                return new ReactionPost.Failure((Throwable) obj);
            // Index 29 and any index outside 0..28 end here and produce a SpeakerList.Failure.
            default:
                return new SpeakerList.Failure((Throwable) obj);
        }
    }
}
