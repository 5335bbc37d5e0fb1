package app.feed.data;

import chatevents.ChatEvents;
import com.torritra.models.common.CommonArrayResponse;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.lounge.LoungePeopleResponse;
import com.torritra.models.meeting.MeetingResponse;
import com.torritra.models.navigate.NavigateCallResponse;
import com.torritra.models.notification.NotificationResponse;
import com.torritra.models.people.RecommendationResponse;
import com.torritra.models.session.SessionFilterResponse;
import com.torritra.models.session.SessionResponse;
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

import java.util.List;

/**
 * Wraps a successful response in the Success result of one feature, chosen by the index. Index n
 * here builds the same outer type as index n in FailureMapper: 0 is ConnectionListItem in both,
 * and 29 is SpeakerList in both. The two tables must be reordered together to keep each feature's
 * success and failure paths paired.
 */
public final class ResponseMapper implements ValueMapper {

    /**
     * Each constant uses its own number as the index. These are shared instances with no state
     * beyond that number.
     */
    public static final ResponseMapper RESPONSE_0 = new ResponseMapper(0);
    public static final ResponseMapper RESPONSE_1 = new ResponseMapper(1);
    public static final ResponseMapper RESPONSE_2 = new ResponseMapper(2);
    public static final ResponseMapper RESPONSE_3 = new ResponseMapper(3);
    public static final ResponseMapper RESPONSE_4 = new ResponseMapper(4);
    public static final ResponseMapper RESPONSE_5 = new ResponseMapper(5);
    public static final ResponseMapper RESPONSE_6 = new ResponseMapper(6);
    public static final ResponseMapper RESPONSE_7 = new ResponseMapper(7);
    public static final ResponseMapper RESPONSE_8 = new ResponseMapper(8);
    public static final ResponseMapper RESPONSE_9 = new ResponseMapper(9);
    public static final ResponseMapper RESPONSE_10 = new ResponseMapper(10);
    public static final ResponseMapper RESPONSE_11 = new ResponseMapper(11);
    public static final ResponseMapper RESPONSE_12 = new ResponseMapper(12);
    public static final ResponseMapper RESPONSE_13 = new ResponseMapper(13);
    public static final ResponseMapper RESPONSE_14 = new ResponseMapper(14);
    public static final ResponseMapper RESPONSE_15 = new ResponseMapper(15);
    public static final ResponseMapper RESPONSE_16 = new ResponseMapper(16);
    public static final ResponseMapper RESPONSE_17 = new ResponseMapper(17);
    public static final ResponseMapper RESPONSE_18 = new ResponseMapper(18);
    public static final ResponseMapper RESPONSE_19 = new ResponseMapper(19);
    public static final ResponseMapper RESPONSE_20 = new ResponseMapper(20);
    public static final ResponseMapper RESPONSE_21 = new ResponseMapper(21);
    public static final ResponseMapper RESPONSE_22 = new ResponseMapper(22);
    public static final ResponseMapper RESPONSE_23 = new ResponseMapper(23);
    public static final ResponseMapper RESPONSE_24 = new ResponseMapper(24);
    public static final ResponseMapper RESPONSE_25 = new ResponseMapper(25);
    public static final ResponseMapper RESPONSE_26 = new ResponseMapper(26);
    public static final ResponseMapper RESPONSE_27 = new ResponseMapper(27);
    public static final ResponseMapper RESPONSE_28 = new ResponseMapper(28);
    public static final ResponseMapper RESPONSE_29 = new ResponseMapper(29);

    public final int index;

    public ResponseMapper(int index) {
        this.index = index;
    }

    /**
     * The expected argument type depends on the index. Most cases take a CommonResponse. Case 1
     * takes a List. Cases 13 and 28 take a CommonArrayResponse. Cases 15, 18, 20, 21, 24, 26 and
     * 27 take their own response classes. Passing the wrong type throws ClassCastException.
     * Changing a case's target type means changing what its upstream source emits.
     */
    @Override
    public Object apply(Object obj) {
        switch (index) {
            case 0:
                return new ConnectionListItem.Success((CommonResponse) obj);
            case 1:
                // Raw List cast: the element type is not checked here, so a list with the wrong
                // element type fails only later, when its items are read.
                return new AnnouncementListItem.Success((List) obj);
            case 2:
                return new PeopleListItem.Success((CommonResponse) obj);
            case 3:
                return new PostConnectionList.Success((CommonResponse) obj);
            case 4:
                return new PostLikes.Success((CommonResponse) obj);
            case 5:
                return new FeedPost.Success((CommonResponse) obj);
            case 6:
                return new GeneralTypeQuiz.Success((CommonResponse) obj);
            case 7:
                return new GetPollQuestion.Success((CommonResponse) obj);
            case 8:
                return new ProfileList.Success((CommonResponse) obj);
            case 9:
                return new MarkDelivered.Success((CommonResponse) obj);
            case 10:
                return new Delete.Success((CommonResponse) obj);
            case 11:
                return new Send.Success((CommonResponse) obj);
            case 12:
                return new ChatEvents.Success((CommonResponse) obj);
            case 13:
                return new LeaderBoard.Success((CommonArrayResponse) obj);
            case 14:
                return new LiveStatus.Success((CommonResponse) obj);
            case 15:
                return new LoungePeople.Success((LoungePeopleResponse) obj);
            case 16:
                return new InviteUsers.Success((CommonResponse) obj);
            case 17:
                return new UpdateState.Success((CommonResponse) obj);
            case 18:
                return new MyMeeting.Success((MeetingResponse) obj);
            case 19:
                return new MyConnectionList.Success((CommonResponse) obj);
            case 20:
                return new NavigateCall.Success((NavigateCallResponse) obj);
            case 21:
                return new NotificationList.Success((NotificationResponse) obj);
            case 22:
                return new ConnectionList.Success((CommonResponse) obj);
            case 23:
                return new ProfileSetting.Success((CommonResponse) obj);
            case 24:
                return new RecommendationList.Success((RecommendationResponse) obj);
            case 25:
                return new JoinRoom.Success((CommonResponse) obj);
            case 26:
                return new FilterValues.Success((SessionFilterResponse) obj);
            case 27:
                return new SessionList.Success((SessionResponse) obj);
            case 28:
                return new ReactionPost.Success((CommonArrayResponse) obj);
            // Reached for index 29 and for every index outside 0..28. Anything the caller passes
            // is cast to CommonResponse.
            default:
                return new SpeakerList.Success((CommonResponse) obj);
        }
    }
}
