// Kinds of merged classes in this package that no code builds and that name classes the first commit doesn't
// hold; moved here from their classes (a comment names each), kept out of the build (README).

package app.feed.data;

// from ResponseMapper, imports of kinds 0, 1, 2, 3, 4, 8, 9, 12, 15, 19, 20 and 22
import chatevents.ChatEvents;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.lounge.LoungePeopleResponse;
import com.torritra.models.navigate.NavigateCallResponse;
import connectionlist.ConnectionListItem;
import connections.ConnectionList;
import feed.AnnouncementListItem;
import feed.PeopleListItem;
import feed.PostConnectionList;
import feed.PostLikes;
import groupchat.MarkDelivered;
import lounge.LoungePeople;
import myconnections.MyConnectionList;
import navigate.NavigateCall;
import profile.ProfileList;
import java.util.List;

// from ResponseMapper, kinds 0, 1, 2, 3, 4, 8, 9, 12, 15, 19, 20 and 22: constants
    public static final ResponseMapper RESPONSE_0 = new ResponseMapper(0);
    public static final ResponseMapper RESPONSE_1 = new ResponseMapper(1);
    public static final ResponseMapper RESPONSE_2 = new ResponseMapper(2);
    public static final ResponseMapper RESPONSE_3 = new ResponseMapper(3);
    public static final ResponseMapper RESPONSE_4 = new ResponseMapper(4);
    public static final ResponseMapper RESPONSE_8 = new ResponseMapper(8);
    public static final ResponseMapper RESPONSE_9 = new ResponseMapper(9);
    public static final ResponseMapper RESPONSE_12 = new ResponseMapper(12);
    public static final ResponseMapper RESPONSE_15 = new ResponseMapper(15);
    public static final ResponseMapper RESPONSE_19 = new ResponseMapper(19);
    public static final ResponseMapper RESPONSE_20 = new ResponseMapper(20);
    public static final ResponseMapper RESPONSE_22 = new ResponseMapper(22);

// from ResponseMapper, kind 0: apply branch (ConnectionListItem exists nowhere; no code builds this kind)
            case 0:
                return new ConnectionListItem.Success((CommonResponse) obj);

// from ResponseMapper, kind 1: apply branch (AnnouncementListItem exists nowhere; no code builds this kind)
            case 1:
                // Raw List cast: the element type is not checked here, so a list with the wrong
                // element type fails only later, when its items are read.
                return new AnnouncementListItem.Success((List) obj);

// from ResponseMapper, kind 2: apply branch (PeopleListItem exists nowhere; no code builds this kind)
            case 2:
                return new PeopleListItem.Success((CommonResponse) obj);

// from ResponseMapper, kind 3: apply branch (PostConnectionList exists nowhere; no code builds this kind)
            case 3:
                return new PostConnectionList.Success((CommonResponse) obj);

// from ResponseMapper, kind 4: apply branch (PostLikes exists nowhere; no code builds this kind)
            case 4:
                return new PostLikes.Success((CommonResponse) obj);

// from ResponseMapper, kind 8: apply branch (ProfileList exists nowhere; no code builds this kind)
            case 8:
                return new ProfileList.Success((CommonResponse) obj);

// from ResponseMapper, kind 9: apply branch (MarkDelivered exists nowhere; no code builds this kind)
            case 9:
                return new MarkDelivered.Success((CommonResponse) obj);

// from ResponseMapper, kind 12: apply branch (ChatEvents exists nowhere; no code builds this kind)
            case 12:
                return new ChatEvents.Success((CommonResponse) obj);

// from ResponseMapper, kind 15: apply branch (LoungePeople exists nowhere; no code builds this kind)
            case 15:
                return new LoungePeople.Success((LoungePeopleResponse) obj);

// from ResponseMapper, kind 19: apply branch (MyConnectionList exists nowhere; no code builds this kind)
            case 19:
                return new MyConnectionList.Success((CommonResponse) obj);

// from ResponseMapper, kind 20: apply branch (NavigateCall exists nowhere; no code builds this kind)
            case 20:
                return new NavigateCall.Success((NavigateCallResponse) obj);

// from ResponseMapper, kind 22: apply branch (ConnectionList exists nowhere; no code builds this kind)
            case 22:
                return new ConnectionList.Success((CommonResponse) obj);

// from FailureMapper, imports of kinds 0, 1, 2, 3, 4, 8, 9, 12, 15, 19, 20 and 22
import chatevents.ChatEvents;
import connectionlist.ConnectionListItem;
import connections.ConnectionList;
import feed.AnnouncementListItem;
import feed.PeopleListItem;
import feed.PostConnectionList;
import feed.PostLikes;
import groupchat.MarkDelivered;
import lounge.LoungePeople;
import myconnections.MyConnectionList;
import navigate.NavigateCall;
import profile.ProfileList;

// from FailureMapper, kinds 0, 1, 2, 3, 4, 8, 9, 12, 15, 19, 20 and 22: constants
    public static final FailureMapper FAILURE_0 = new FailureMapper(0);
    public static final FailureMapper FAILURE_1 = new FailureMapper(1);
    public static final FailureMapper FAILURE_2 = new FailureMapper(2);
    public static final FailureMapper FAILURE_3 = new FailureMapper(3);
    public static final FailureMapper FAILURE_4 = new FailureMapper(4);
    public static final FailureMapper FAILURE_8 = new FailureMapper(8);
    public static final FailureMapper FAILURE_9 = new FailureMapper(9);
    public static final FailureMapper FAILURE_12 = new FailureMapper(12);
    public static final FailureMapper FAILURE_15 = new FailureMapper(15);
    public static final FailureMapper FAILURE_19 = new FailureMapper(19);
    public static final FailureMapper FAILURE_20 = new FailureMapper(20);
    public static final FailureMapper FAILURE_22 = new FailureMapper(22);

// from FailureMapper, kind 0: apply branch (ConnectionListItem exists nowhere; no code builds this kind)
            case 0:
                return new ConnectionListItem.Failure((Throwable) obj);

// from FailureMapper, kind 1: apply branch (AnnouncementListItem exists nowhere; no code builds this kind)
            case 1:
                return new AnnouncementListItem.Failure((Throwable) obj);

// from FailureMapper, kind 2: apply branch (PeopleListItem exists nowhere; no code builds this kind)
            case 2:
                return new PeopleListItem.Failure((Throwable) obj);

// from FailureMapper, kind 3: apply branch (PostConnectionList exists nowhere; no code builds this kind)
            case 3:
                return new PostConnectionList.Failure((Throwable) obj);

// from FailureMapper, kind 4: apply branch (PostLikes exists nowhere; no code builds this kind)
            case 4:
                return new PostLikes.Failure((Throwable) obj);

// from FailureMapper, kind 8: apply branch (ProfileList exists nowhere; no code builds this kind)
            case 8:
                return new ProfileList.Failure((Throwable) obj);

// from FailureMapper, kind 9: apply branch (MarkDelivered exists nowhere; no code builds this kind)
            case 9:
                return new MarkDelivered.Failure((Throwable) obj);

// from FailureMapper, kind 12: apply branch (ChatEvents exists nowhere; no code builds this kind)
            case 12:
                return new ChatEvents.Failure((Throwable) obj);

// from FailureMapper, kind 15: apply branch (LoungePeople exists nowhere; no code builds this kind)
            case 15:
                return new LoungePeople.Failure((Throwable) obj);

// from FailureMapper, kind 19: apply branch (MyConnectionList exists nowhere; no code builds this kind)
            case 19:
                return new MyConnectionList.Failure((Throwable) obj);

// from FailureMapper, kind 20: apply branch (NavigateCall exists nowhere; no code builds this kind)
            case 20:
                return new NavigateCall.Failure((Throwable) obj);

// from FailureMapper, kind 22: apply branch (ConnectionList exists nowhere; no code builds this kind)
            case 22:
                return new ConnectionList.Failure((Throwable) obj);

// from ErrorMapper, imports of kinds 0, 2, 3, 4, 5, 6, 7, 9, 10, 12, 13, 14, 15, 16, 18, 20, 21, 23, 24 and 26
import blog.GetPost;
import chatevents.ChatEvents;
import editprofile.EditProfile;
import feed.DeletePost;
import feed.Poll;
import feed.PostParticipants;
import feed.ReportPost;
import feed.SubmitQuizAnswer;
import gate.Init;
import groupchat.UserSync;
import lounge.LoungePeople;
import meetinglist.MyMeetingListItem;
import navigate.NavigateCall;
import navigate.SendConnectionRequest;
import participants.ParticipantListItem;
import postinapp.PostInApp;
import profileupdate.ProfileUpdate;
import quizlist.QuizList;
import quizresult.QuizResultDetail;

// from ErrorMapper, kinds 0, 2, 3, 4, 5, 6, 7, 9, 10, 12, 13, 14, 15, 16, 18, 20, 21, 23, 24 and 26: constants
    public static final ErrorMapper FAILURE_0 = new ErrorMapper(0);
    public static final ErrorMapper FAILURE_2 = new ErrorMapper(2);
    public static final ErrorMapper FAILURE_3 = new ErrorMapper(3);
    public static final ErrorMapper FAILURE_4 = new ErrorMapper(4);
    public static final ErrorMapper FAILURE_5 = new ErrorMapper(5);
    public static final ErrorMapper FAILURE_6 = new ErrorMapper(6);
    public static final ErrorMapper FAILURE_7 = new ErrorMapper(7);
    public static final ErrorMapper FAILURE_9 = new ErrorMapper(9);
    public static final ErrorMapper FAILURE_10 = new ErrorMapper(10);
    public static final ErrorMapper FAILURE_12 = new ErrorMapper(12);
    public static final ErrorMapper FAILURE_13 = new ErrorMapper(13);
    public static final ErrorMapper FAILURE_14 = new ErrorMapper(14);
    public static final ErrorMapper FAILURE_15 = new ErrorMapper(15);
    public static final ErrorMapper FAILURE_16 = new ErrorMapper(16);
    public static final ErrorMapper FAILURE_18 = new ErrorMapper(18);
    public static final ErrorMapper FAILURE_20 = new ErrorMapper(20);
    public static final ErrorMapper FAILURE_21 = new ErrorMapper(21);
    public static final ErrorMapper FAILURE_23 = new ErrorMapper(23);
    public static final ErrorMapper FAILURE_24 = new ErrorMapper(24);
    public static final ErrorMapper FAILURE_26 = new ErrorMapper(26);

// from ErrorMapper, kind 0: apply branch (ParticipantListItem exists nowhere; no code builds this kind)
            case 0:
                return new ParticipantListItem.Failure((Throwable) obj);

// from ErrorMapper, kind 2: apply branch (PostParticipants exists nowhere; no code builds this kind)
            case 2:
                return new PostParticipants.Failure((Throwable) obj);

// from ErrorMapper, kind 3: apply branch (DeletePost exists nowhere; no code builds this kind)
            case 3:
                return new DeletePost.Failure((Throwable) obj);

// from ErrorMapper, kind 4: apply branch (ReportPost exists nowhere; no code builds this kind)
            case 4:
                return new ReportPost.Failure((Throwable) obj);

// from ErrorMapper, kind 5: apply branch (Poll exists nowhere; no code builds this kind)
            case 5:
                return new Poll.Failure((Throwable) obj);

// from ErrorMapper, kind 6: apply branch (SubmitQuizAnswer exists nowhere; no code builds this kind)
            case 6:
                return new SubmitQuizAnswer.Failure((Throwable) obj);

// from ErrorMapper, kind 7: apply branch (QuizResultDetail exists nowhere; no code builds this kind)
            case 7:
                return new QuizResultDetail.Failure((Throwable) obj);

// from ErrorMapper, kind 9: apply branch (Init exists nowhere; no code builds this kind)
            case 9:
                return new Init.Failure((Throwable) obj);

// from ErrorMapper, kind 10: apply branch (UserSync exists nowhere; no code builds this kind)
            case 10:
                return new UserSync.Failure((Throwable) obj);

// from ErrorMapper, kind 12: apply branch (ChatEvents exists nowhere; no code builds this kind)
            case 12:
                return new ChatEvents.Failure((Throwable) obj);

// from ErrorMapper, kind 13: apply branch (QuizList exists nowhere; no code builds this kind)
            case 13:
                return new QuizList.Failure((Throwable) obj);

// from ErrorMapper, kind 14: apply branch (GetPost exists nowhere; no code builds this kind)
            case 14:
                return new GetPost.Failure((Throwable) obj);

// from ErrorMapper, kind 15: apply branch (LoungePeople exists nowhere; no code builds this kind)
            case 15:
                return new LoungePeople.Failure((Throwable) obj);

// from ErrorMapper, kind 16: apply branch (LoungePeople exists nowhere; no code builds this kind)
            case 16:
                return new LoungePeople.Failure((Throwable) obj);

// from ErrorMapper, kind 18: apply branch (MyMeetingListItem exists nowhere; no code builds this kind)
            case 18:
                return new MyMeetingListItem.Failure((Throwable) obj);

// from ErrorMapper, kind 20: apply branch (SendConnectionRequest exists nowhere; no code builds this kind)
            case 20:
                return new SendConnectionRequest.Failure((Throwable) obj);

// from ErrorMapper, kind 21: apply branch (NavigateCall exists nowhere; no code builds this kind)
            case 21:
                return new NavigateCall.Failure((Throwable) obj);

// from ErrorMapper, kind 23: apply branch (EditProfile exists nowhere; no code builds this kind)
            case 23:
                return new EditProfile.Failure((Throwable) obj);

// from ErrorMapper, kind 24: apply branch (ProfileUpdate exists nowhere; no code builds this kind)
            case 24:
                return new ProfileUpdate.Failure((Throwable) obj);

// from ErrorMapper, kind 26: apply branch (PostInApp exists nowhere; no code builds this kind)
            case 26:
                return new PostInApp.Failure((Throwable) obj);

// from ApiErrorMapper, imports of kinds 0, 1, 25
import kotlin.jvm.internal.Intrinsics;

// from ApiErrorMapper, kinds 0, 1, 25: constants
    public static final ApiErrorMapper feedPageFailure = new ApiErrorMapper(0);
    public static final ApiErrorMapper feedFailure = new ApiErrorMapper(1);
    /**
     * Unlike the others, this kind wraps into the top-level ErrorResult, not a nested Failure
     * type.
     */
    public static final ApiErrorMapper errorResult = new ApiErrorMapper(25);

// from ApiErrorMapper, kind 0: apply branch (FeedRepository.FeedPageResult exists nowhere; no code builds this kind)
            case 0:
                Throwable it = (Throwable) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                return new FeedRepository.FeedPageResult.Failure(it);

// from ApiErrorMapper, kind 1: apply branch (FeedRepository.FeedResult exists nowhere; no code builds this kind)
            case 1:
                Throwable it2 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                return new FeedRepository.FeedResult.Failure(it2);

// from ApiErrorMapper, kind 25: apply branch (ErrorResult exists nowhere; no code builds this kind)
            case 25:
                Throwable it26 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(it26, "it");
                return new ErrorResult(it26);

// from ApiStateResponseMapper, imports of kinds 0, 1, 2, 3, 17, 27, 28
import com.torritra.models.common.CommonResponse;
import com.torritra.models.navigate.NavigateCallResponse;
import com.torritra.models.statecall.StateCallResponse;
import kotlin.jvm.internal.Intrinsics;

// from ApiStateResponseMapper, kinds 0, 1, 2, 3, 17, 27, 28: constants
    public static final ApiStateResponseMapper feedStateSuccess = new ApiStateResponseMapper(0);
    public static final ApiStateResponseMapper feedCommentSuccess = new ApiStateResponseMapper(1);
    public static final ApiStateResponseMapper feedPageSuccess = new ApiStateResponseMapper(2);
    public static final ApiStateResponseMapper feedSuccess = new ApiStateResponseMapper(3);
    public static final ApiStateResponseMapper navigateCallSuccessFromDb = new ApiStateResponseMapper(17);
    /**
     * Unlike the others, this kind wraps into the top-level ResponseResult, not a type nested in a
     * repository or state class.
     */
    public static final ApiStateResponseMapper responseResult = new ApiStateResponseMapper(27);
    public static final ApiStateResponseMapper stateCallSuccessFromDb = new ApiStateResponseMapper(28);

// from ApiStateResponseMapper, kind 0: apply branch (FeedRepository.FeedStateResult exists nowhere; no code builds this kind)
            case 0:
                CommonResponse it = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                return new FeedRepository.FeedStateResult.Success(it);

// from ApiStateResponseMapper, kind 1: apply branch (FeedRepository.FeedCommentResult exists nowhere; no code builds this kind)
            case 1:
                CommonResponse it2 = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                return new FeedRepository.FeedCommentResult.Success(it2);

// from ApiStateResponseMapper, kind 2: apply branch (FeedRepository.FeedPageResult exists nowhere; no code builds this kind)
            case 2:
                CommonResponse it3 = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(it3, "it");
                return new FeedRepository.FeedPageResult.Success(it3);

// from ApiStateResponseMapper, kind 3: apply branch (FeedRepository.FeedResult exists nowhere; no code builds this kind)
            case 3:
                CommonResponse it4 = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(it4, "it");
                return new FeedRepository.FeedResult.Success(it4);

// from ApiStateResponseMapper, kind 17: apply branch (NavigationCallRepository.NavigateCallResult (NavigationResult has no from-db variant) exists nowhere; no code builds this kind)
            case 17:
                NavigateCallResponse it18 = (NavigateCallResponse) obj;
                Intrinsics.checkNotNullParameter(it18, "it");
                return new NavigationCallRepository.NavigateCallResult.SuccessFromDb(it18);

// from ApiStateResponseMapper, kind 27: apply branch (ResponseResult exists nowhere; no code builds this kind)
            case 27:
                CommonResponse it28 = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(it28, "it");
                return new ResponseResult(it28);

// from ApiStateResponseMapper, kind 28: apply branch (StateCallState.StateCallResult.SuccessFromDb exists nowhere; no code builds this kind)
            case 28:
                StateCallResponse it29 = (StateCallResponse) obj;
                Intrinsics.checkNotNullParameter(it29, "it");
                return new StateCallState.StateCallResult.SuccessFromDb(it29);

// from ApiErrorMapper, imports of kind 15
import kotlin.jvm.internal.Intrinsics;

// from ApiErrorMapper, kind 15: constants
    public static final ApiErrorMapper navigateCallFailure = new ApiErrorMapper(15);

// from ApiErrorMapper, kind 15: apply branch (NavigationCallRepository.NavigateCallResult (ApiResponseMapper builds NavigationResult and NavigateCallResult side by side, so they differ) exists nowhere; no code builds this kind)
            case 15:
                Throwable it16 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(it16, "it");
                return new NavigationCallRepository.NavigateCallResult.Failure(it16);

// from ApiResponseMapper, imports of kinds 0, 1, 2, 3, 18, 26
import com.torritra.models.common.CommonArrayResponse;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.speakers.SpeakerResponse;
import kotlin.jvm.internal.Intrinsics;

// from ApiResponseMapper, kinds 0, 1, 2, 3, 18, 26: constants
    public static final ApiResponseMapper feedDetailSuccess = new ApiResponseMapper(0);
    public static final ApiResponseMapper feedLikeSuccess = new ApiResponseMapper(1);
    public static final ApiResponseMapper feedListSuccess = new ApiResponseMapper(2);
    public static final ApiResponseMapper feedCommentSuccess = new ApiResponseMapper(3);
    public static final ApiResponseMapper navigateCallSuccess = new ApiResponseMapper(18);
    public static final ApiResponseMapper speakerSuccess = new ApiResponseMapper(26);

// from ApiResponseMapper, kind 0: apply branch (FeedRepository.FeedDetailResult exists nowhere; no code builds this kind)
            case 0:
                CommonResponse it = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                return new FeedRepository.FeedDetailResult.Success(it);

// from ApiResponseMapper, kind 1: apply branch (FeedRepository.FeedLikeResult exists nowhere; no code builds this kind)
            case 1:
                CommonArrayResponse it2 = (CommonArrayResponse) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                return new FeedRepository.FeedLikeResult.Success(it2);

// from ApiResponseMapper, kind 2: apply branch (FeedRepository.FeedListResult exists nowhere; no code builds this kind)
            case 2:
                CommonArrayResponse it3 = (CommonArrayResponse) obj;
                Intrinsics.checkNotNullParameter(it3, "it");
                return new FeedRepository.FeedListResult.Success(it3);

// from ApiResponseMapper, kind 3: apply branch (FeedRepository.FeedCommentResult exists nowhere; no code builds this kind)
            // This yields the same type as feedCommentSuccess in ApiStateResponseMapper, even
            // though that instance uses a different kind number.
            case 3:
                CommonResponse it4 = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(it4, "it");
                return new FeedRepository.FeedCommentResult.Success(it4);

// from ApiResponseMapper, kind 18: apply branch (NavigationCallRepository.NavigateCallResult exists nowhere; no code builds this kind)
            case 18:
                CommonResponse it19 = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(it19, "it");
                return new NavigationCallRepository.NavigateCallResult.Success(it19);

// from ApiResponseMapper, kind 26: apply branch (SpeakerUseCase.SpeakerResult exists nowhere; no code builds this kind)
            case 26:
                SpeakerResponse it27 = (SpeakerResponse) obj;
                Intrinsics.checkNotNullParameter(it27, "it");
                return new SpeakerUseCase.SpeakerResult.SpeakerSuccess(it27);
