/*
 * Declares the client's HTTP contract with the event backend as a Retrofit interface. Nearly every
 * call is a POST whose body is a Request or Payload wrapper around a typed model, serialized by
 * the registered converter. The reply is decoded into a CommonResponse or CommonArrayResponse
 * around another model. Each method returns a cold Single, so nothing is sent until it is
 * subscribed, and each new subscription sends a fresh request. The interface keeps no shared state
 * and enforces no call order. Two calls take a caller-supplied base through an encoded path
 * segment, and one takes a whole URL in place of the base.
 */
package api

import com.torritra.models.analytics.AnalyticsRequest
import com.torritra.models.appupdate.AppUpdateRequest
import com.torritra.models.appupdate.AppUpdateResponse
import com.torritra.models.chat.AttendeeRequest
import com.torritra.models.chat.AttendeeResponse
import com.torritra.models.chat.ChatMessagesRequest
import com.torritra.models.chat.ChatMessagesResponse
import com.torritra.models.chat.ChatUserRequest
import com.torritra.models.chat.ChatUserResponse
import com.torritra.models.chat.DeleteChatDataRequest
import com.torritra.models.chat.DeleteChatRequest
import com.torritra.models.chat.SendMessageRequest
import com.torritra.models.chat.SendMessageResponse
import com.torritra.models.chat.SetReactionRequest
import com.torritra.models.chat.SetReactionResponse
import com.torritra.models.chat.UsersRequest
import com.torritra.models.chat.UsersResponse
import com.torritra.models.common.CommonArrayResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.DataCommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestCommentResponse
import com.torritra.models.contest.ContestDetailResponse
import com.torritra.models.contest.ContestFeedLikesResponse
import com.torritra.models.contest.ContestRequest
import com.torritra.models.contest.ContestResponse
import com.torritra.models.contest.CreateResponseContest
import com.torritra.models.contest.EntryContestResponse
import com.torritra.models.contest.QuizContestItem
import com.torritra.models.contest.QuizContestResponse
import com.torritra.models.contest.ResponseContestItem
import com.torritra.models.contest.ResponseContestResponse
import com.torritra.models.event_list.EventListRequest
import com.torritra.models.event_list.EventListResponse
import com.torritra.models.eventbanner.EventBannerRequest
import com.torritra.models.eventbanner.EventBannerResponse
import com.torritra.models.weldetec.ExhibitorAnalyticsActiveUserResponse
import com.torritra.models.weldetec.ExhibitorAnalyticsDownloadResponse
import com.torritra.models.weldetec.ExhibitorAnalyticsResponse
import com.torritra.models.weldetec.ExhibitorEngagementSaveRequest
import com.torritra.models.weldetec.ExhibitorResponse
import com.torritra.models.feeds.CommentResponse
import com.torritra.models.feeds.CommentsItem
import com.torritra.models.feeds.FeedDetailsRequst
import com.torritra.models.feeds.FeedItem
import com.torritra.models.feeds.FeedLikeResponse
import com.torritra.models.feeds.FeedPostRequest
import com.torritra.models.feeds.FeedRequest
import com.torritra.models.feeds.FeedResponse
import com.torritra.models.feeds.FeedsItem
import com.torritra.models.feeds.InterestsResponse
import com.torritra.models.feeds.LikesResponse
import com.torritra.models.feeds.PreviewLinkResponse
import com.torritra.models.feeds.TemplateVo
import com.torritra.models.feeds.UserResponseVo
import com.torritra.models.feeds.VoteResponse
import com.torritra.models.image.SignedUrlRequest
import com.torritra.models.image.SignedUrlResponse
import com.torritra.models.joinroom.JoinRoomRequest
import com.torritra.models.joinroom.JoinRoomResponse
import com.torritra.models.joinroom.JoinRoomValidationResponse
import com.torritra.models.leaderboard.LeaderBoardPointRequest
import com.torritra.models.leaderboard.LeaderBoardPointsResponse
import com.torritra.models.leaderboard.LeaderBoardRequest
import com.torritra.models.leaderboard.LeaderBoardResponse
import com.torritra.models.livestatus.LiveStatusCallRequest
import com.torritra.models.livestatus.LiveStatusCallResponse
import com.torritra.models.login.LoginResponse
import com.torritra.models.login.UserRequest
import com.torritra.models.lounge.LoungeJoinRequest
import com.torritra.models.lounge.LoungeJoinResponse
import com.torritra.models.lounge.LoungePeopleResponse
import com.torritra.models.lounge.LoungeRequest
import com.torritra.models.lounge.LoungeResponse
import com.torritra.models.meeting.CheckLocationResponse
import com.torritra.models.meeting.ListSchedule
import com.torritra.models.meeting.MeetingInteractionRequest
import com.torritra.models.meeting.MeetingJoinRequest
import com.torritra.models.meeting.MeetingJoinResponse
import com.torritra.models.meeting.MeetingRequest
import com.torritra.models.meeting.MeetingResponse
import com.torritra.models.meeting.SetMeetingResponse
import com.torritra.models.mySchedule.DownloadRequest
import com.torritra.models.mySchedule.DownloadResponse
import com.torritra.models.mysession.MySessionRequest
import com.torritra.models.mysession.MySessionResponse
import com.torritra.models.navigate.NavigateCallRequest
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.models.notes.Notes
import com.torritra.models.notification.NotificationRequest
import com.torritra.models.notification.NotificationResponse
import com.torritra.models.onboarding.CoverImages
import com.torritra.models.onboarding.IndustryListResponse
import com.torritra.models.onboarding.Languages
import com.torritra.models.onboarding.ProfileSettingResponse
import com.torritra.models.onboarding.ProfileUpdateRequest
import com.torritra.models.onboarding.Timezones
import com.torritra.models.onboarding.UserProfileFieldsItem
import com.torritra.models.onboarding.UserSettingRequest
import com.torritra.models.people.AttendeeReportRequest
import com.torritra.models.people.FilterRequest
import com.torritra.models.people.PeopleDetailResponse
import com.torritra.models.people.PeopleFilterResponse
import com.torritra.models.people.RecommendationRequest
import com.torritra.models.people.RecommendationResponse
import com.torritra.models.people.SimilarProfile
import com.torritra.models.profile.BookmarkListRequest
import com.torritra.models.profile.BookmarkListResponse
import com.torritra.models.profile.BriefcaseActionRequest
import com.torritra.models.profile.BriefcaseActionResponse
import com.torritra.models.profile.BriefcaseCertificatesRequest
import com.torritra.models.profile.BriefcaseCertificatesResponse
import com.torritra.models.profile.BriefcaseFileDownloadResponse
import com.torritra.models.profile.BriefcaseFileRequest
import com.torritra.models.profile.BriefcaseFileResponse
import com.torritra.models.profile.BriefcaseNoteRequest
import com.torritra.models.profile.BriefcaseNoteResponse
import com.torritra.models.profile.TicketInvoiceResponse
import com.torritra.models.profile.WebSettings
import com.torritra.models.quiz.GeneralQuizResponse
import com.torritra.models.quiz.QuizQuestionResponse
import com.torritra.models.quiz.QuizQuestionsRequest
import com.torritra.models.quiz.QuizSaveRequest
import com.torritra.models.quiz.QuizSaveResponse
import com.torritra.models.roomresponse.RoomRequest
import com.torritra.models.roomresponse.RoomResponse
import com.torritra.models.session.FetchMainStageResponse
import com.torritra.models.session.SessionDetailRequest
import com.torritra.models.session.SessionDetailResponse
import com.torritra.models.session.SessionFilterRequest
import com.torritra.models.session.SessionFilterResponse
import com.torritra.models.session.SessionRequest
import com.torritra.models.session.SessionResponse
import com.torritra.models.speakers.SpeakerRequest
import com.torritra.models.speakers.SpeakerResponse
import com.torritra.models.qualaRio.QualaRioAnalyticsRequest
import com.torritra.models.statecall.StateCallRequest
import com.torritra.models.statecall.StateCallResponse
import com.torritra.models.survey.GeneralSurveyRequest
import com.torritra.models.survey.GeneralSurveyResponse
import com.torritra.models.survey.SurveyQuestionResponse
import com.torritra.models.survey.SurveyQuestionsRequest
import com.torritra.models.survey.SurveySaveRequest
import com.torritra.models.survey.SurveySaveResponse
import com.torritra.models.tagging.HoverRequest
import com.torritra.models.tagging.TagSettingsResponse
import com.torritra.models.tagging.TagSuggestionRequest
import com.torritra.models.tagging.TagSuggestionsResponse
import com.torritra.models.userinteraction.UserInteractionRequest
import com.torritra.models.userinteraction.UserInteractionResponse
import com.torritra.models.usermeeting.UserMeetingResponse
import com.torritra.models.dorteRex.ActionPollResponse
import com.torritra.models.dorteRex.CreatePollResponse
import com.torritra.models.dorteRex.CreateQnAQuestionResponse
import com.torritra.models.dorteRex.DeleteQnAQuestionResponse
import com.torritra.models.dorteRex.ExhibitorBookmarkResponse
import com.torritra.models.dorteRex.ExhibitorCategoryListResponse
import com.torritra.models.dorteRex.ExhibitorDetailResponse
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ExhibitorListResponse
import com.torritra.models.dorteRex.ExhibitorRatingResponse
import com.torritra.models.dorteRex.ExhibitorRemoveBookmarkResponse
import com.torritra.models.dorteRex.ExhibitorTagListResponse
import com.torritra.models.dorteRex.ExhibitorTeamMemberResponse
import com.torritra.models.dorteRex.GetPollResponse
import com.torritra.models.dorteRex.GetQnAQuestionsResponse
import com.torritra.models.dorteRex.GetQnAVoteListResponse
import com.torritra.models.dorteRex.GroupChatDeleteResponse
import com.torritra.models.dorteRex.GroupChatListResponse
import com.torritra.models.dorteRex.GroupChatPinUnpinResponse
import com.torritra.models.dorteRex.LiveChatReactionRequest
import com.torritra.models.dorteRex.LiveChatRequest
import com.torritra.models.dorteRex.PollRequest
import com.torritra.models.dorteRex.QnARequest
import com.torritra.models.dorteRex.SubmitQnAAnswerResponse
import com.torritra.models.dorteRex.SubmitVoteResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

import retrofit2.http.Url
import io.reactivex.Single

/**
 * Retrofit builds this interface, resolving each relative path such as "users/login" against the
 * configured base URL. That base URL must end in '/', and every method returns Single, so a call
 * adapter factory that accepts Single must be registered or the calls fail.
 */
interface EventApiService {
    /**
     * Seven calls, from here through signUp except logoutOtherDevices, share the
     * Request<UserRequest> body and the LoginResponse reply. A field added to either model
     * therefore changes the JSON of all of them. On a non-2xx status the RxJava 2 adapter fails
     * the Single with an HttpException and emits no body.
     */
    @POST("users/login")
    fun login(@Body loginRequest: Request<UserRequest>): Single<CommonResponse<LoginResponse>>

    /**
     * Uses the same body type as login, so the converter serializes every UserRequest field that
     * is set, whichever step of the flow is calling.
     */
    @POST("users/otp/validate")
    fun validateOtp(@Body otpRequest: Request<UserRequest>): Single<CommonResponse<LoginResponse>>

    @POST("users/social-login")
    fun socialLogin(@Body loginRequest: Request<UserRequest>): Single<CommonResponse<LoginResponse>>

    @POST("users/check-email")
    fun checkEmail(@Body emailRequest: Request<UserRequest>): Single<CommonResponse<LoginResponse>>

    @POST("users/email/send-code")
    fun sendEmailCode(@Body emailRequest: Request<UserRequest>): Single<CommonResponse<LoginResponse>>

    @POST("users/set-password")
    fun setPassword(@Body passwordRequest: Request<UserRequest>): Single<CommonResponse<LoginResponse>>

    /**
     * The reply's data is typed Any?, so whatever the server puts there is not mapped to a model.
     * Callers that need its contents must cast or re-parse it.
     */
    @POST("users/logout-other-devices")
    fun logoutOtherDevices(@Body emailRequest: Request<UserRequest>): Single<CommonResponse<Any?>>

    @POST("users/signup")
    fun signUp(@Body signupRequest: Request<UserRequest>): Single<CommonResponse<LoginResponse>>

    /**
     * The body wrapper carries no typed payload. A null inner value is serialized however the
     * configured converter treats nulls.
     */
    @POST("users/logout")
    fun logout(@Body logoutRequest: Request<Any?>): Single<CommonResponse<Any?>>

    /**
     * The version segment in the path is fixed here. Moving to another server version means
     * changing this string and, if needed, the body model.
     */
    @POST("users/on-board/ver/1_1")
    fun onboardUser(@Body profileUpdateRequest: Request<ProfileUpdateRequest>): Single<CommonResponse<Any?>>

    @POST("users/cover-images")
    fun getCoverImages(@Body payload: Request<Any?>): Single<CommonResponse<CoverImages>>

    /**
     * Sends one UserProfileFieldsItem and decodes a ProfileSettingResponse. The request and reply
     * models differ, so the reply is not an echo of what was sent.
     */
    @POST("users/profile/ver/1_2")
    fun updateProfileFields(@Body payload: Request<UserProfileFieldsItem>): Single<CommonResponse<ProfileSettingResponse>>

    /**
     * Retrofit appends eventId as the URL-encoded query parameter event_id in addition to the
     * body. Because the Kotlin type is non-null, the parameter is present on every call.
     */
    @POST("interest")
    fun getInterests(@Body payload: Request<Any?>, @Query("event_id") eventId: String): Single<CommonResponse<IndustryListResponse>>

    /**
     * Unlike the interest and industry calls on either side, this one sends no event_id query
     * parameter, only the body.
     */
    @POST("lookingfor")
    fun listLookingForIndustries(@Body payload: Request<Any?>): Single<CommonResponse<IndustryListResponse>>

    @POST("industry")
    fun getIndustries(@Body payload: Request<Any?>, @Query("event_id") eventId: String): Single<CommonResponse<IndustryListResponse>>

    /**
     * Languages and timezones are both requested with a UserSettingRequest body, but each decodes
     * into its own model.
     */
    @POST("language/list")
    fun listLanguages(@Body payload: Request<UserSettingRequest>): Single<CommonResponse<Languages>>

    @POST("timezones/list")
    fun listTimezones(@Body payload: Request<UserSettingRequest>): Single<CommonResponse<Timezones>>


    /**
     * The speakers list and this banner call each wrap a request model that carries the event
     * selection in the body rather than in the URL.
     */
    @POST("event-banner")
    fun getEventBanner(@Body eventIdRequest: Request<EventBannerRequest>): Single<CommonResponse<EventBannerResponse>>

    @POST("event/speakers")
    fun listSpeakers(@Body eventIdRequest: Request<SpeakerRequest>): Single<CommonResponse<SpeakerResponse>>

    /**
     * Retrofit URL-encodes id before putting it into {id}, so an id containing '/' stays one
     * escaped path segment. The body uses the Payload wrapper instead of Request, typed with the
     * same model the reply decodes into.
     */
    @POST("event/speakers/{id}/view/ver/1_1")
    fun getSpeakerProfile(@Path(value = "id") id: String, @Body payload: Payload<PeopleDetailResponse>): Single<CommonResponse<PeopleDetailResponse>>

    /**
     * Same shape as the speaker profile call, but under the attendee path. The version segment is
     * part of the fixed path string.
     */
    @POST("attendee/{id}/view/ver/1_1")
    fun getAttendeeProfile(@Path(value = "id") id: String, @Body payload: Payload<PeopleDetailResponse>): Single<CommonResponse<PeopleDetailResponse>>

    /**
     * The path segment is spelled exactly as the server route expects. Changing its spelling here
     * changes the URL that is called.
     */
    @POST("attendee/{id}/simmilar")
    fun getSimilarProfiles(@Path(value = "id") id: String, @Body payload: Payload<PeopleDetailResponse>): Single<CommonResponse<SimilarProfile>>

    /**
     * Body and reply both use SetMeetingResponse, so one object can describe the requested meeting
     * on the way out and on the way back. checkMeetingLocation also sends this model.
     */
    @POST("attendee/{id}/meet")
    fun requestMeeting(@Path(value = "id") id: String, @Body request: Request<SetMeetingResponse>): Single<CommonResponse<SetMeetingResponse>>

    /**
     * The available filter options come back as a PeopleFilterResponse. The attendee list call
     * below takes its own AttendeeRequest body.
     */
    @POST("attendee/filters")
    fun getAttendeeFilters(@Body request: Request<FilterRequest>): Single<CommonResponse<PeopleFilterResponse>>

    /**
     * listSessionAttendees uses the same AttendeeRequest and AttendeeResponse pair, so changes to
     * those models affect both lists.
     */
    @POST("attendee")
    fun getAttendees(@Body request: Request<AttendeeRequest>): Single<CommonResponse<AttendeeResponse>>

    @POST("attendee/recommendations")
    fun getRecommendations(@Body request: Request<RecommendationRequest>): Single<CommonResponse<RecommendationResponse>>

    /**
     * Only the wrapper of the reply is typed. The data part is Any? and is not inspected through
     * this interface.
     */
    @POST("attendee/report")
    fun reportAttendee(@Body request: Request<AttendeeReportRequest>): Single<CommonResponse<Any?>>

    //--------------------Exhibitor Api start---------------------------------------------------------

    @POST("exhibitors/tag-list")
    fun listExhibitorTags(@Body request: Request<ExhibitorListRequest>): Single<CommonResponse<ExhibitorTagListResponse>>

    /**
     * ExhibitorListRequest is the body for most calls in this section, from tag and category lists
     * to ratings and bookmarks. Adding a field to it changes the JSON of all of them unless the
     * converter leaves out unset values.
     */
    @POST("exhibitors/category-list")
    fun listExhibitorCategories(@Body request: Request<ExhibitorListRequest>): Single<CommonResponse<ExhibitorCategoryListResponse>>

    @POST("exhibitors/exhibitor-details")
    fun getExhibitorDetails(@Body exhibitorDetailRequest: Request<ExhibitorListRequest>): Single<CommonResponse<ExhibitorDetailResponse>>

    /**
     * The team members are fetched with the same request model as the exhibitor list, with a reply
     * typed for members.
     */
    @POST("exhibitors/team-members")
    fun listExhibitorTeamMembers(@Body exhibitorListRequest: Request<ExhibitorListRequest>):Single<CommonResponse<ExhibitorTeamMemberResponse>>

    @POST("exhibitors/ver/1_1")
    fun listExhibitors(@Body exhibitorListRequest: Request<ExhibitorListRequest>): Single<CommonResponse<ExhibitorListResponse>>

    /**
     * This is one of the few exhibitor calls with its own request model. The reply is left as
     * untyped data.
     */
    @POST("exhibitors/exhibitor-engagement")
    fun saveExhibitorEngagement(@Body exhibitorEngagementSaveRequest: Request<ExhibitorEngagementSaveRequest>): Single<CommonResponse<Any?>>

    @POST("exhibitors/share-details")
    fun shareExhibitorDetails(@Body shareDetailsRequest: Request<ExhibitorListRequest>): Single<CommonResponse<Any?>>

    @POST("exhibitors/update/product")
    fun updateExhibitorProduct(@Body updateProductRequest: Request<ExhibitorListRequest>): Single<CommonResponse<Any?>>

    /**
     * With no parameter, Retrofit still sends a POST, using an empty request body because POST
     * requires one. The reply is decoded into ExhibitorResponse.
     */
    @POST("exhibitors/get-exhibitor-data")
    fun getExhibitorData(): Single<CommonResponse<ExhibitorResponse>>

    @POST("exhibitors/active-users")
    fun getExhibitorActiveUsers(@Body analyticsRequest: Request<ExhibitorListRequest>): Single<CommonResponse<ExhibitorAnalyticsActiveUserResponse>>

    @POST("exhibitors/save-exhibitor-info")
    fun saveExhibitorInfo(@Body updateProductRequest: Request<ExhibitorListRequest>): Single<CommonResponse<Any?>>

    /**
     * Export and the analytics call below both send ExhibitorListRequest. Export decodes into a
     * download response, while the analytics call decodes into the figures themselves.
     */
    @POST("exhibitors/analytics-export")
    fun exportExhibitorAnalytics(@Body analyticsDetails: Request<ExhibitorListRequest>): Single<CommonResponse<ExhibitorAnalyticsDownloadResponse>>

    @POST("exhibitors/exhibitor-analytics")
    fun getExhibitorAnalytics(@Body analyticsRequest: Request<ExhibitorListRequest>): Single<CommonResponse<ExhibitorAnalyticsResponse>>

    /**
     * The consent call uses the general UserInteractionRequest and UserInteractionResponse pair
     * instead of the exhibitor models.
     */
    @POST("exhibitors/consent")
    fun submitExhibitorConsent(@Body consentRequest: Request<UserInteractionRequest>): Single<CommonResponse<UserInteractionResponse>>

    /**
     * Lead status updates decode into ExhibitorRatingResponse, the same reply type as
     * addExhibitorRating.
     */
    @POST("exhibitors/attendee-lead-status-update")
    fun updateAttendeeLeadStatus(@Body attendeeLeadRequest: Request<ExhibitorListRequest>): Single<CommonResponse<ExhibitorRatingResponse>>

    /**
     * Rating and both bookmark paths sit outside the exhibitors/ prefix, though they take the
     * exhibitor request model.
     */
    @POST("add-rating")
    fun addExhibitorRating(@Body ratingRequest: Request<ExhibitorListRequest>): Single<CommonResponse<ExhibitorRatingResponse>>

    @POST("bookmark/add")
    fun addBookmark(@Body bookmarkRequest: Request<ExhibitorListRequest>): Single<CommonResponse<ExhibitorBookmarkResponse>>

    /**
     * Adding and removing a bookmark post the same body type to two separate paths, and each
     * decodes its own reply model.
     */
    @POST("bookmark/remove")
    fun removeBookmark(@Body bookmarkRequest: Request<ExhibitorListRequest>): Single<CommonResponse<ExhibitorRemoveBookmarkResponse>>

    //--------------------Exhibitor Api end-----------------------------------------------------------

    @POST("bookmark/list")
    fun listBookmarks(@Body bookmarkListRequest: Request<BookmarkListRequest>): Single<CommonResponse<BookmarkListResponse>>

    //--------------------Tagging Api start-----------------------------------------------------------

    @POST("tagged_chat/get-entity")
    fun getTaggedEntity(@Body payload: Request<HoverRequest>): Single<CommonResponse<Any?>>

    /**
     * Posts with an empty body, as in getExhibitorData. The settings come back as a
     * TagSettingsResponse.
     */
    @POST("settings/tagging-chat")
    fun getTaggingSettings(): Single<CommonResponse<TagSettingsResponse>>

    /**
     * Takes a TagSuggestionRequest and decodes a TagSuggestionsResponse. The path is the bare word
     * search at the base URL root.
     */
    @POST("search")
    fun searchTags(@Body searchRequest: Request<TagSuggestionRequest>): Single<CommonResponse<TagSuggestionsResponse>>

    //--------------------Tagging Api end-------------------------------------------------------------

    @POST("community/update")
    fun updateCommunity(@Body payload: Request<UserInteractionRequest>): Single<CommonResponse<UserInteractionResponse>>

    /**
     * Posts to the same path as updateCommunity but with WebSettings as both body and reply. Which
     * method is called decides the JSON shape sent and how the reply is parsed.
     */
    @POST("community/update")
    fun updateCommunitySettings(@Body payload: Request<WebSettings>): Single<CommonResponse<WebSettings>>

    /**
     * FeedRequest is the body for most feed calls, including report, delete, like, likes and
     * comments. Their JSON depends on which of its fields the caller sets.
     */
    @POST("feed/feeds")
    fun listFeeds(@Body feedRequest: Request<FeedRequest>): Single<CommonResponse<FeedResponse>>

    /**
     * The detail call uses its own request model, FeedDetailsRequst, spelled as declared, and
     * decodes a single FeedsItem.
     */
    @POST("feed/feed-detail")
    fun getFeedDetail(@Body payload: Request<FeedDetailsRequst>): Single<CommonResponse<FeedsItem>>

    @POST("feed/report")
    fun reportFeed(@Body reportRequest: Request<FeedRequest>): Single<CommonResponse<FeedItem>>

    /**
     * CommonArrayResponse<String> means the reply is decoded as an array wrapper of plain strings
     * rather than a model object.
     */
    @POST("feed/reportOption")
    fun listFeedReportOptions(@Body reportRequest: Request<FeedRequest>): Single<CommonArrayResponse<String>>

    /**
     * Delete decodes into FeedLikeResponse, the same reply type as likeFeed.
     */
    @POST("feed/delete")
    fun deleteFeed(@Body deleteRequest: Request<FeedRequest>): Single<CommonResponse<FeedLikeResponse>>

    /**
     * This vote call sends a FeedRequest to poll/vote. The later PollRequest calls use different
     * poll paths.
     */
    @POST("poll/vote")
    fun votePoll(@Body voteRequest: Request<FeedRequest>): Single<CommonResponse<VoteResponse>>

    /**
     * The link preview takes a FeedPostRequest, the same model used to create posts, and decodes a
     * PreviewLinkResponse.
     */
    @POST("link-preview")
    fun getLinkPreview(@Body linkPreviewRequest: Request<FeedPostRequest>): Single<CommonResponse<PreviewLinkResponse>>

    @POST("feed/like")
    fun likeFeed(@Body likeRequest: Request<FeedRequest>): Single<CommonResponse<FeedLikeResponse>>

    @POST("feed/likes")
    fun listFeedLikes(@Body likeRequest: Request<FeedRequest>): Single<CommonResponse<LikesResponse>>

    /**
     * Fetching comments decodes into a CommentResponse. Adding and deleting a comment below each
     * decode a single CommentsItem.
     */
    @POST("feed/comment")
    fun getFeedComments(@Body commentRequest: Request<FeedRequest>): Single<CommonResponse<CommentResponse>>

    @POST("feed/comment/add")
    fun addFeedComment(@Body commentRequest: Request<FeedRequest>): Single<CommonResponse<CommentsItem>>

    @POST("feed/comment/delete")
    fun deleteFeedComment(@Body deleteRequest: Request<FeedRequest>): Single<CommonResponse<CommentsItem>>

    @POST("feed/create")
    fun createFeed(@Body feedPostRequest: Request<FeedPostRequest>): Single<CommonResponse<FeedsItem>>

    @POST("feed/introduction")
    fun createFeedIntroduction(@Body feedPostRequest: Request<FeedPostRequest>): Single<CommonResponse<FeedsItem>>

    /**
     * This path differs from the next call's only by a final letter. It decodes an array of
     * UserResponseVo, while the next decodes one InterestsResponse object.
     */
    @POST("feed/introduction/interest")
    fun listFeedIntroductionInterests(@Body request: Request<FeedRequest>): Single<CommonArrayResponse<UserResponseVo>>

    @POST("feed/introduction/interests")
    fun getFeedInterests(@Body request: Request<FeedRequest>): Single<CommonResponse<InterestsResponse>>

    /**
     * Templates come back as an array of TemplateVo inside CommonArrayResponse.
     */
    @POST("feed/templates")
    fun listFeedTemplates(@Body request: Request<FeedPostRequest>): Single<CommonArrayResponse<TemplateVo>>

    /**
     * This poll is created through a FeedPostRequest and returns a FeedsItem. The
     * PollRequest-based createLiveAgendaPoll and createCommonPoll are separate calls.
     */
    @POST("poll/create")
    fun createPoll(@Body feedPostRequest: Request<FeedPostRequest>): Single<CommonResponse<FeedsItem>>

    /**
     * Cancel sits under attendee/ while accept sits under meetings/. Both send
     * MeetingInteractionRequest and decode a ListSchedule.
     */
    @POST("attendee/cancel-meet")
    fun cancelMeeting(@Body cancelMeetingRequest: Request<MeetingInteractionRequest>): Single<CommonResponse<ListSchedule>>

    @POST("meetings/accept-meet")
    fun acceptMeeting(@Body cancelMeetingRequest: Request<MeetingInteractionRequest>): Single<CommonResponse<ListSchedule>>

    /**
     * Sends the same SetMeetingResponse model used by requestMeeting and decodes a
     * CheckLocationResponse.
     */
    @POST("meetings/check-location")
    fun checkMeetingLocation(@Body locationRequest: Request<SetMeetingResponse>): Single<CommonResponse<CheckLocationResponse>>

    @POST("users/meetings")
    fun listMeetings(@Body meetingRequest: Request<MeetingRequest>): Single<CommonResponse<MeetingResponse>>

    /**
     * id is URL-encoded into the path. The body uses the Payload wrapper typed with the reply
     * model, as in the profile calls.
     */
    @POST("users/user-meeting/{id}")
    fun getUserMeeting(@Path(value = "id") id: String, @Body payload: Payload<UserMeetingResponse>): Single<CommonResponse<UserMeetingResponse>>

    /**
     * Points come back as an array inside CommonArrayResponse, while the leaderboard itself below
     * decodes one LeaderBoardResponse.
     */
    @POST("event/leaderboard/points")
    fun getLeaderboardPoints(@Body leaderboardRequest: Request<LeaderBoardPointRequest>): Single<CommonArrayResponse<LeaderBoardPointsResponse>>

    @POST("event/leaderboard")
    fun getLeaderboard(@Body leaderboardRequest: Request<LeaderBoardRequest>): Single<CommonResponse<LeaderBoardResponse>>

    @POST("lounge/lounges")
    fun listLounges(@Body loungeRequest: Request<LoungeRequest>): Single<CommonResponse<LoungeResponse>>

    /**
     * The bare lounge path returns the people in a lounge. It takes the same LoungeJoinRequest as
     * joinLounge.
     */
    @POST("lounge")
    fun getLoungePeople(@Body loungePeopleRequest: Request<LoungeJoinRequest>): Single<CommonResponse<LoungePeopleResponse>>

    @POST("lounge/join")
    fun joinLounge(@Body loungeJoinRequest: Request<LoungeJoinRequest>): Single<CommonResponse<LoungeJoinResponse>>

    /**
     * Leaving a lounge and the lounge screen-share calls use the general UserInteractionRequest
     * and UserInteractionResponse pair instead of the lounge models.
     */
    @POST("lounge/leave")
    fun leaveLounge(@Body userInteractionRequest: Request<UserInteractionRequest>): Single<CommonResponse<UserInteractionResponse>>

    @POST("lounge/screen-share/join")
    fun joinLoungeScreenShare(@Body userInteractionRequest: Request<UserInteractionRequest>): Single<CommonResponse<UserInteractionResponse>>

    @POST("lounge/screen-share/leave")
    fun leaveLoungeScreenShare(@Body userInteractionRequest: Request<UserInteractionRequest>): Single<CommonResponse<UserInteractionResponse>>

    /**
     * Joining takes a JoinRoomRequest and decodes a JoinRoomResponse. listLiveRoomUsers reuses
     * this pair.
     */
    @POST("rooms/join")
    fun joinRoom(@Body request: Request<JoinRoomRequest>): Single<CommonResponse<JoinRoomResponse>>

    @POST("rooms/leave")
    fun leaveRoom(@Body userInteractionRequest: Request<UserInteractionRequest>): Single<CommonResponse<UserInteractionResponse>>

    /**
     * From here to turnOffRoomAudioVideo, every rooms/ call except liveUsers and join-validation
     * sends Request<UserInteractionRequest> and decodes UserInteractionResponse. They differ only
     * by path, so calling the wrong method sends a valid body to the wrong action with no
     * compile-time error.
     */
    @POST("rooms/acceptRaiseHandRequest")
    fun acceptRaiseHand(@Body userInteractionRequest: Request<UserInteractionRequest>): Single<CommonResponse<UserInteractionResponse>>

    @POST("rooms/muteByModerator")
    fun muteByModerator(@Body userInteractionRequest: Request<UserInteractionRequest>): Single<CommonResponse<UserInteractionResponse>>

    @POST("rooms/offAVByModerator")
    fun turnOffAvByModerator(@Body userInteractionRequest: Request<UserInteractionRequest>): Single<CommonResponse<UserInteractionResponse>>

    @POST("rooms/muteAudioApproved")
    fun approveAudioRequest(@Body userInteractionRequest: Request<UserInteractionRequest>): Single<CommonResponse<UserInteractionResponse>>

    @POST("rooms/sendRaiseHandRequest")
    fun sendRaiseHandRequest(@Body userInteractionRequest: Request<UserInteractionRequest>): Single<CommonResponse<UserInteractionResponse>>

    @POST("rooms/kickOff")
    fun kickOffRoomUser(@Body userInteractionRequest: Request<UserInteractionRequest>): Single<CommonResponse<UserInteractionResponse>>

    @POST("rooms/banUser")
    fun banRoomUser(@Body userInteractionRequest: Request<UserInteractionRequest>): Single<CommonResponse<UserInteractionResponse>>

    @POST("rooms/screenShareJoin")
    fun joinRoomScreenShare(@Body userInteractionRequest: Request<UserInteractionRequest>): Single<CommonResponse<UserInteractionResponse>>

    @POST("rooms/screenShareLeave")
    fun leaveRoomScreenShare(@Body userInteractionRequest: Request<UserInteractionRequest>): Single<CommonResponse<UserInteractionResponse>>

    @POST("rooms/sendAudioVideoRequest")
    fun sendAudioVideoRequest(@Body userInteractionRequest: Request<UserInteractionRequest>): Single<CommonResponse<UserInteractionResponse>>

    @POST("rooms/acceptAudioVideoRequest")
    fun acceptAudioVideoRequest(@Body userInteractionRequest: Request<UserInteractionRequest>): Single<CommonResponse<UserInteractionResponse>>

    /**
     * The live user list reuses the join request and reply types, so its reply has the same shape
     * as joinRoom's.
     */
    @POST("rooms/liveUsers")
    fun listLiveRoomUsers(@Body roomRequest: Request<JoinRoomRequest>): Single<CommonResponse<JoinRoomResponse>>

    /**
     * Posts to rooms/join-validation and decodes a JoinRoomValidationResponse. validateRoomJoin
     * below is a different call on a different path.
     */
    @POST("rooms/join-validation")
    fun validateRoomJoin2(@Body joinRequest: Request<JoinRoomRequest>): Single<CommonResponse<JoinRoomValidationResponse>>

    @POST("rooms/endRoom")
    fun endRoom(@Body joinRequest: Request<UserInteractionRequest>): Single<CommonResponse<UserInteractionResponse>>

    @POST("rooms/organisation")
    fun setRoomOrganisation(@Body organisationRequest: Request<UserInteractionRequest>): Single<CommonResponse<UserInteractionResponse>>

    @POST("rooms/offAudioVideo")
    fun turnOffRoomAudioVideo(@Body offRequest: Request<UserInteractionRequest>): Single<CommonResponse<UserInteractionResponse>>

    /**
     * Posts to notes/add with a UserInteractionRequest body. addNote below posts to the same path
     * with a Notes body.
     */
    @POST("notes/add")
    fun submitNoteInteraction(@Body noteInteractionRequest: Request<UserInteractionRequest>): Single<CommonResponse<UserInteractionResponse>>

    /**
     * Same path as submitNoteInteraction, but sends and decodes the Notes model, so the reply is
     * parsed as a note object.
     */
    @POST("notes/add")
    fun addNote(@Body note: Request<Notes>): Single<CommonResponse<Notes>>


    /**
     * Reads notes through the general interaction models rather than the Notes model used by
     * addNote.
     */
    @POST("notes/get")
    fun getNotes(@Body notesRequest: Request<UserInteractionRequest>): Single<CommonResponse<UserInteractionResponse>>

    /**
     * Adding to and removing from the schedule share one body type and differ only by path.
     */
    @POST("sessions/my-schedule/add")
    fun addToMySchedule(@Body notesRequest: Request<UserInteractionRequest>): Single<CommonResponse<UserInteractionResponse>>

    @POST("sessions/my-schedule/remove")
    fun removeFromMySchedule(@Body notesRequest: Request<UserInteractionRequest>): Single<CommonResponse<UserInteractionResponse>>

    /**
     * baseUrl is inserted unencoded, so slashes and colons pass through as written. If the value
     * is an absolute URL, the result replaces the configured base. If it is relative, for example
     * v2/, the request goes to v2/download/schedule under the base. A value without a trailing
     * slash, such as v2, would produce v2download/schedule.
     */
    @POST("{baseUrl}download/schedule")
    fun downloadSchedule(@Path(value = "baseUrl", encoded = true) baseUrl: String,
                         @Body request: Request<DownloadRequest>)
            : Single<CommonResponse<DownloadResponse>>

    @POST("sessions/register")
    fun registerSession(@Body notesRequest: Request<UserInteractionRequest>): Single<CommonResponse<UserInteractionResponse>>

    /**
     * Posts to sessions/unregister, the counterpart of registerSession's sessions/register, with
     * the same body and reply types.
     */
    @POST("sessions/unregister")
    fun validateRoomJoin(@Body notesRequest: Request<UserInteractionRequest>): Single<CommonResponse<UserInteractionResponse>>

    @POST("sessions/leave")
    fun leaveSession(@Body notesRequest: Request<UserInteractionRequest>): Single<CommonResponse<UserInteractionResponse>>

    /**
     * The body's type parameter is non-null Any, unlike the Any? used by most untyped bodies here.
     */
    @POST("calendar/sync")
    fun syncCalendar(@Body notesRequest: Request<Any>): Single<CommonResponse<Any?>>

    /**
     * Web settings and privacy settings are both read and written as WebSettings. Each get call
     * takes an untyped body, and each update call sends the model back.
     */
    @POST("settings/get-settings-web")
    fun getWebSettings(@Body filterRequest: Request<Any?>): Single<CommonResponse<WebSettings>>

    @POST("settings/update-settings-web")
    fun updateWebSettings(@Body filterRequest: Request<WebSettings>): Single<CommonResponse<WebSettings>>

    @POST("settings/my-privacy")
    fun getMyPrivacySettings(@Body filterRequest: Request<Any?>): Single<CommonResponse<WebSettings>>

    @POST("settings/update-my-privacy")
    fun updateMyPrivacySettings(@Body payload: Request<WebSettings>): Single<CommonResponse<WebSettings>>

    /**
     * Sends an untyped body and receives untyped data. Only the wrapper of the reply is modelled.
     */
    @POST("settings/delete-my-data")
    fun deleteMyData(@Body payload: Request<Any?>): Single<CommonResponse<Any?>>

    /**
     * Creates a question under qna/ and returns untyped data. addQnaQuestion creates one under
     * common/ and decodes a CreateQnAQuestionResponse.
     */
    @POST("qna/create-question")
    fun createQnaQuestion(@Body payload: Request<QnARequest>): Single<CommonResponse<Any?>>

    /**
     * Stream control decodes into SubmitQnAAnswerResponse, the same reply type as answerQna.
     */
    @POST("qna/stream_qna_control")
    fun controlQnaStream(@Body request: Request<QnARequest>): Single<CommonResponse<SubmitQnAAnswerResponse>>

    /**
     * The live Q&A stream decodes into CommentResponse, the model also used for feed comments.
     */
    @POST("qna/stream_live_qna")
    fun streamLiveQna(@Body request: Request<QnARequest>): Single<CommonResponse<CommentResponse>>

    @POST("qna/votes/get")
    fun getQnaVotes(@Body request: Request<QnARequest>): Single<CommonResponse<GetQnAVoteListResponse>>

    @POST("qna/delete-question")
    fun deleteQnaQuestion(@Body request: Request<QnARequest>): Single<CommonResponse<DeleteQnAQuestionResponse>>

    /**
     * A GET with no body. Each map entry becomes a URL-encoded query parameter, and an empty map
     * sends none. JvmSuppressWildcards keeps the parameter's Java signature as a plain Map<String,
     * String> for Retrofit's reflection.
     */
    @GET("engagement/quiz/detail")
    @JvmSuppressWildcards
    fun getQuizDetail(@QueryMap request: Map<String, String>): Single<CommonResponse<GeneralQuizResponse>>

    /**
     * Starting a quiz and saving its responses use separate request models under the same
     * engagement/quiz/responses/ prefix.
     */
    @POST("engagement/quiz/responses/start")
    fun startQuiz(@Body request: Request<QuizQuestionsRequest>): Single<CommonResponse<QuizQuestionResponse>>

    @POST("engagement/quiz/responses/save")
    fun saveQuizResponses(@Body request: Request<QuizSaveRequest>): Single<CommonResponse<QuizSaveResponse>>

    @POST("survey/list")
    fun listSurveys(@Body payload: Request<GeneralSurveyRequest>): Single<CommonResponse<GeneralSurveyResponse>>

    /**
     * Survey details take a SurveyQuestionsRequest and return a SurveyQuestionResponse, one level
     * below the list call.
     */
    @POST("survey/details")
    fun getSurveyDetails(@Body payload: Request<SurveyQuestionsRequest>): Single<CommonResponse<SurveyQuestionResponse>>

    @POST("survey/save")
    fun saveSurvey(@Body request: Request<SurveySaveRequest>): Single<CommonResponse<SurveySaveResponse>>

    @POST("briefcase/notes")
    fun saveBriefcaseNote(@Body request: Request<BriefcaseNoteRequest>): Single<CommonResponse<BriefcaseNoteResponse>>

    /**
     * The notes download decodes into BriefcaseFileDownloadResponse, the same reply type as
     * downloadTicket.
     */
    @POST("briefcase/notes/download")
    fun downloadBriefcaseNotes(@Body request: Request<Any?>): Single<CommonResponse<BriefcaseFileDownloadResponse>>

    @POST("chat/getChatUsers")
    fun getChatUsers(@Body request: Request<ChatUserRequest>): Single<CommonResponse<ChatUserResponse>>

    /**
     * Two separate user lookups exist under chat/, getChatUsers and get-users, each with its own
     * request and reply models.
     */
    @POST("chat/get-users")
    fun getUsers(@Body request: Request<UsersRequest>): Single<CommonResponse<UsersResponse>>

    @POST("chat/getChatMessages")
    fun getChatMessages(@Body request: Request<ChatMessagesRequest>): Single<CommonResponse<ChatMessagesResponse>>

    @POST("chat/send-message")
    fun sendChatMessage(@Body request: Request<SendMessageRequest>): Single<CommonResponse<SendMessageResponse>>

    /**
     * Sits among the chat calls but posts to a sessions/ path with the general interaction models,
     * as getSessionJoinUrl does.
     */
    @POST("sessions/get-session-join-url-meeting")
    fun getSessionJoinUrlForMeeting(@Body request: Request<UserInteractionRequest>): Single<CommonResponse<UserInteractionResponse>>

    @POST("chat/delete-chat-data")
    fun deleteChatData(@Body request: Request<DeleteChatDataRequest>): Single<CommonResponse<Any?>>

    @POST("chat/delete-chat")
    fun deleteChat(@Body request: Request<DeleteChatRequest>): Single<CommonResponse<Any?>>

    /**
     * Setting a reaction decodes an array of SetReactionResponse, not a single object.
     */
    @POST("chat/set-reaction")
    fun setChatReaction(@Body request: Request<SetReactionRequest>): Single<CommonArrayResponse<SetReactionResponse>>

    //Group Chat API
    @POST("group/chat/send")
    fun sendGroupChatMessage(@Body request: Request<LiveChatRequest>): Single<CommonResponse<DataCommonResponse>>

    /**
     * Group, room and session chat lists all decode into GroupChatListResponse, so changing that
     * model affects all three.
     */
    @POST("group/chat/list")
    fun listGroupChat(@Body request: Request<LiveChatRequest>): Single<CommonResponse<GroupChatListResponse>>

    @POST("group/chat/delete")
    fun deleteGroupChat(@Body request: Request<LiveChatRequest>): Single<CommonResponse<GroupChatDeleteResponse>>

    @POST("group/chat/pin-unpin")
    fun pinUnpinGroupChat(@Body request: Request<LiveChatRequest>): Single<CommonResponse<GroupChatPinUnpinResponse>>

    @POST("group/chat/reaction")
    fun reactToGroupChat(@Body request: Request<LiveChatReactionRequest>): Single<CommonResponse<Any?>>

    //Room Chat API
    @POST("roomchat/create")
    fun createRoomChat(@Body request: Request<LiveChatRequest>): Single<CommonResponse<DataCommonResponse>>

    /**
     * Room chat has create, list, delete and reaction calls but no pin-unpin call, unlike group
     * and session chat.
     */
    @POST("roomchat/list")
    fun listRoomChat(@Body request: Request<LiveChatRequest>): Single<CommonResponse<GroupChatListResponse>>

    @POST("roomchat/delete")
    fun deleteRoomChat(@Body request: Request<LiveChatRequest>): Single<CommonResponse<GroupChatDeleteResponse>>

    @POST("roomchat/reaction")
    fun reactToRoomChat(@Body request: Request<LiveChatReactionRequest>): Single<CommonResponse<Any?>>

    //Session Chat API
    @POST("session/chat/create")
    fun createSessionChat(@Body request: Request<LiveChatRequest>): Single<CommonResponse<DataCommonResponse>>

    /**
     * Posts to session/chat/list. It is the session chat list, paired with createSessionChat
     * above.
     */
    @POST("session/chat/list")
    fun listGroupChatMessages(@Body request: Request<LiveChatRequest>): Single<CommonResponse<GroupChatListResponse>>

    @POST("session/chat/pin-unpin")
    fun pinUnpinSessionChat(@Body request: Request<LiveChatRequest>): Single<CommonResponse<GroupChatPinUnpinResponse>>

    @POST("session/chat/delete")
    fun deleteSessionChat(@Body request: Request<LiveChatRequest>): Single<CommonResponse<GroupChatDeleteResponse>>

    @POST("session/chat/reaction")
    fun reactToSessionChat(@Body request: Request<LiveChatReactionRequest>): Single<CommonResponse<Any?>>

    @POST("sessions/live-agenda/get")
    fun getLiveAgendaSession(@Body request: Request<SessionDetailRequest>): Single<CommonResponse<SessionDetailResponse>>

    /**
     * Session attendees use the same AttendeeRequest and AttendeeResponse pair as the event-wide
     * getAttendees.
     */
    @POST("sessions/attendees")
    fun listSessionAttendees(@Body request: Request<AttendeeRequest>): Single<CommonResponse<AttendeeResponse>>

    @POST("sessions/get-session-join-url")
    fun getSessionJoinUrl(@Body request: Request<UserInteractionRequest>): Single<CommonResponse<UserInteractionResponse>>

    /**
     * url is used as given. An absolute value replaces the base URL entirely, and a relative one
     * is resolved against it. The reply must parse as CommonResponse<UserInteractionResponse>, or
     * the Single fails with the converter's exception.
     */
    @GET
    fun fetchFromUrl(@Url url: String): Single<CommonResponse<UserInteractionResponse>>

    /**
     * Creating, answering and deleting questions under common/ all send QnARequest and decode
     * their own reply types.
     */
    @POST("common/create/question")
    fun addQnaQuestion(@Body request: Request<QnARequest>): Single<CommonResponse<CreateQnAQuestionResponse>>

    @POST("common/answer/question")
    fun answerQna(@Body request: Request<QnARequest>): Single<CommonResponse<SubmitQnAAnswerResponse>>

    /**
     * Decodes a DeleteQnAQuestionResponse, the same type returned by the qna/ delete call.
     */
    @POST("common/delete/question")
    fun deleteCommonQuestion(@Body request: Request<QnARequest>): Single<CommonResponse<DeleteQnAQuestionResponse>>

    @POST("get-signed-url")
    fun getSignedUrl(@Body request: Request<SignedUrlRequest>): Single<CommonResponse<SignedUrlResponse>>

    /**
     * Both query values are URL-encoded and added in declaration order, giving ent then entId,
     * alongside the SessionRequest body.
     */
    @POST("engagement/attendee/stage/fetch")
    fun fetchMainStage(@Query("ent") ent: String,
                       @Query("entId") entId: String,
                       @Body request: Request<SessionRequest>)
            : Single<CommonResponse<FetchMainStageResponse>>

    //START: Briefcase Api(s)
    @POST("briefcase/files")
    fun listBriefcaseFiles(@Body request: Request<BriefcaseFileRequest>): Single<CommonResponse<BriefcaseFileResponse>>

    /**
     * File actions take a BriefcaseActionRequest and decode a BriefcaseActionResponse, separate
     * from the file list call above.
     */
    @POST("briefcase/files/action")
    fun actOnBriefcaseFile(@Body request: Request<BriefcaseActionRequest>): Single<CommonResponse<BriefcaseActionResponse>>

    /**
     * Uses the same caller-supplied base pattern as downloadSchedule. The value must end in '/' so
     * that briefcase/files/certificates starts a new path segment.
     */
    @POST("{baseUrl}briefcase/files/certificates")
    fun getBriefcaseCertificates(@Path(value = "baseUrl", encoded = true) baseUrl: String,
                                 @Body request: Request<BriefcaseCertificatesRequest>)
            : Single<CommonResponse<BriefcaseCertificatesResponse>>
    //END

    //Navigate API
    @POST("platformNew/navigate-new/ver/1_2")
    fun getNavigateState(@Body navigateCallRequest: Request<NavigateCallRequest>): Single<CommonResponse<NavigateCallResponse>>

    /**
     * Live status and web state are sent under the platformNew/ prefix, next to the navigate call.
     * Each has its own request and reply models.
     */
    @POST("platformNew/live-status")
    fun getLiveStatus(@Body navigateCallRequest: Request<LiveStatusCallRequest>):Single<CommonResponse<LiveStatusCallResponse>>
    @POST("platformNew/web-state-new")
    fun getWebState(@Body navigateCallRequest: Request<StateCallRequest>):Single<CommonResponse<StateCallResponse>>

    /**
     * The bare rooms path lists rooms with a RoomRequest, separate from the rooms/ action calls
     * above.
     */
    @POST("rooms")
    fun getLiveRooms(@Body request: Request<RoomRequest>): Single<CommonResponse<RoomResponse>>

    /**
     * The event list is fetched with an EventListRequest and decodes an EventListResponse.
     */
    @POST("multipleEvents/list")
    fun listEvents(@Body request: Request<EventListRequest>): Single<CommonResponse<EventListResponse>>

    @POST("filters/tag/list")
    fun listSessionFilters(@Body request: Request<SessionFilterRequest>): Single<CommonResponse<SessionFilterResponse>>

    /**
     * Upcoming sessions and the full session list share SessionRequest and SessionResponse and
     * differ only by path.
     */
    @POST("sessions/upcoming/list")
    fun listUpcomingSessions(@Body request: Request<SessionRequest>): Single<CommonResponse<SessionResponse>>

    /**
     * The personal schedule uses its own MySessionRequest and MySessionResponse models.
     */
    @POST("sessions/my-schedules")
    fun listMySchedules(@Body request: Request<MySessionRequest>): Single<CommonResponse<MySessionResponse>>

    @POST("sessions/get-sessions")
    fun listSessions(@Body request: Request<SessionRequest>): Single<CommonResponse<SessionResponse>>

    //START: Quiz Listing Api(s)
    @POST("contests/quiz/list")
    fun listContestQuizzes(@Body request: Request<ContestRequest>): Single<CommonResponse<QuizContestResponse>>

    /**
     * Responses and contest winners both decode into ResponseContestResponse, while quizzes and
     * quiz winners share QuizContestResponse.
     */
    @POST("contests/response/list")
    fun listContestResponses(@Body request: Request<ContestRequest>): Single<CommonResponse<ResponseContestResponse>>

    @POST("contests/entry/list")
    fun listContestEntries(@Body request: Request<ContestRequest>): Single<CommonResponse<EntryContestResponse>>

    /**
     * The quiz winners list reuses QuizContestResponse, so it parses exactly like the quiz list.
     */
    @POST("contests/quiz-winner/list")
    fun listQuizWinners(@Body request: Request<ContestRequest>): Single<CommonResponse<QuizContestResponse>>

    @POST("contests/winner/list")
    fun listContestWinners(@Body request: Request<ContestRequest>): Single<CommonResponse<ResponseContestResponse>>
    //END

    @POST("contests/contest-details")
    fun getContestDetails(@Body request: Request<ContestRequest>): Single<CommonResponse<ContestDetailResponse>>

    /**
     * listMyContestParticipants also decodes into ContestResponse, so both lists share one parser.
     */
    @POST("contests/list")
    fun listContests(@Body request: Request<ContestRequest>): Single<CommonResponse<ContestResponse>>

    @POST("contests/report")
    fun reportContest(@Body request: Request<ContestRequest>): Single<CommonResponse<Any?>>

    /**
     * A quiz submission returns a single QuizContestItem.
     */
    @POST("contests/submit-quiz")
    fun submitContestQuiz(@Body request: Request<ContestRequest>): Single<CommonResponse<QuizContestItem>>

    /**
     * Liking a contest feed sends a FeedRequest, while deleting one sends a ContestRequest.
     */
    @POST("contests/feed/like")
    fun likeContestFeed(@Body request: Request<FeedRequest>): Single<CommonResponse<FeedLikeResponse>>

    @POST("contests/feed/delete")
    fun deleteContestFeed(@Body request: Request<ContestRequest>): Single<CommonResponse<Any?>>

    @POST("contests/feed-comment/like")
    fun likeFeedComment(@Body request: Request<FeedRequest>): Single<CommonResponse<FeedLikeResponse>>

    /**
     * Shares its path with addContestResponseComment. This variant sends a FeedRequest and decodes
     * a ContestCommentResponse.
     */
    @POST("contests/feed-comment/create")
    fun addContestComment(@Body request: Request<FeedRequest>): Single<CommonResponse<ContestCommentResponse>>

    /**
     * Same path as addContestComment, but the body is a ResponseContestItem and the reply a
     * CreateResponseContest.
     */
    @POST("contests/feed-comment/create")
    fun addContestResponseComment(@Body request: Request<ResponseContestItem>): Single<CommonResponse<CreateResponseContest>>

    @POST("contests/feed-comment/delete")
    fun deleteContestComment(@Body request: Request<FeedRequest>): Single<CommonResponse<ContestCommentResponse>>

    /**
     * Likes on comments and likes on entries are fetched from different paths but decode into the
     * same ContestFeedLikesResponse.
     */
    @POST("contests/feed-comment/likes/list")
    fun listContestCommentLikes(@Body request: Request<FeedRequest>): Single<CommonResponse<ContestFeedLikesResponse>>

    @POST("contests/entry/like/list")
    fun listContestEntryLikes(@Body request: Request<FeedRequest>): Single<CommonResponse<ContestFeedLikesResponse>>

    @POST("contests/my-participants")
    fun listMyContestParticipants(@Body request: Request<ContestRequest>): Single<CommonResponse<ContestResponse>>

    /**
     * Creating an entry decodes the new entry as a ResponseContestItem, the same model
     * addContestResponseComment sends.
     */
    @POST("contests/entry/create")
    fun createContestEntry(@Body request: Request<ContestRequest>): Single<CommonResponse<ResponseContestItem>>

    /**
     * Two poll action paths exist, poll/action here and common/action/poll below. Both send
     * PollRequest and decode ActionPollResponse.
     */
    @POST("poll/action")
    fun actOnPoll(@Body request: Request<PollRequest>): Single<CommonResponse<ActionPollResponse>>

    @POST("common/list/poll")
    fun listCommonPolls(@Body request: Request<PollRequest>): Single<CommonResponse<GetPollResponse>>

    /**
     * Live polls and common polls both decode into GetPollResponse from different paths.
     */
    @POST("poll/live/list")
    fun listLivePolls(@Body request: Request<PollRequest>): Single<CommonResponse<GetPollResponse>>

    /**
     * Sends a QnARequest but decodes the same vote list type as getQnaVotes.
     */
    @POST("common/votes/get")
    fun getCommonVotes(@Body request: Request<QnARequest>): Single<CommonResponse<GetQnAVoteListResponse>>

    @POST("common/vote/poll")
    fun submitPollVote(@Body request: Request<PollRequest>): Single<CommonResponse<SubmitVoteResponse>>

    /**
     * Creating a live agenda poll and creating a common poll share request and reply types and
     * differ only by path.
     */
    @POST("poll/live-agenda/create")
    fun createLiveAgendaPoll(@Body request: Request<PollRequest>): Single<CommonResponse<CreatePollResponse>>

    @POST("common/create/poll")
    fun createCommonPoll(@Body request: Request<PollRequest>): Single<CommonResponse<CreatePollResponse>>

    @POST("common/list/question")
    fun listQnaQuestions(@Body request: Request<QnARequest>): Single<CommonResponse<GetQnAQuestionsResponse>>

    @POST("common/action/poll")
    fun actOnCommonPoll(@Body request: Request<PollRequest>): Single<CommonResponse<ActionPollResponse>>

    /**
     * The agenda vote decodes a SubmitVoteResponse, like submitPollVote.
     */
    @POST("poll/agenda/vote")
    fun voteOnAgendaPoll(@Body request: Request<PollRequest>): Single<CommonResponse<SubmitVoteResponse>>

    /**
     * Joining and leaving a one-to-one meeting send the same MeetingJoinRequest and decode the
     * same MeetingJoinResponse.
     */
    @POST("meetings/one-to-one/join")
    fun joinOneToOneMeeting(@Body request: Request<MeetingJoinRequest>): Single<CommonResponse<MeetingJoinResponse>>

    @POST("meetings/one-to-one/leave")
    fun leaveOneToOneMeeting(@Body request: Request<MeetingJoinRequest>): Single<CommonResponse<MeetingJoinResponse>>

    /**
     * With no parameter, Retrofit sends the POST with an empty body.
     */
    @POST("ticket")
    fun getTicket(): Single<CommonResponse<TicketInvoiceResponse>>

    /**
     * The body type is TicketInvoiceResponse, the model getTicket decodes, so an object received
     * from getTicket can be wrapped and sent here.
     */
    @POST("ticket/download")
    fun downloadTicket(@Body request: Request<TicketInvoiceResponse>): Single<CommonResponse<BriefcaseFileDownloadResponse>>

    /**
     * The reply is typed with the request model, so the decoded data has the same shape as the
     * body sent.
     */
    @POST("sponsors/banners/analytics")
    fun recordSponsorBannerAnalytics(
        @Body request: Request<QualaRioAnalyticsRequest>
    ): Single<CommonResponse<QualaRioAnalyticsRequest>>

    /**
     * The reply is typed with the request model, as in the sponsor banner call, so the decoded
     * data mirrors AnalyticsRequest.
     */
    @POST("analytics/record")
    fun recordAnalytics(
        @Body request: Request<AnalyticsRequest>
    ): Single<CommonResponse<AnalyticsRequest>>

    /**
     * Takes an AppUpdateRequest and decodes an AppUpdateResponse.
     */
    @POST("release/update-info")
    fun getAppUpdateInfo(@Body body: Request<AppUpdateRequest>): Single<CommonResponse<AppUpdateResponse>>

    @POST("notifications/list")
    fun listNotifications(@Body request: Request<NotificationRequest>): Single<CommonResponse<NotificationResponse>>

    /**
     * Marking notifications read sends an untyped non-null body and receives untyped data.
     */
    @POST("notifications/mark/read")
    fun markNotificationsRead(@Body request: Request<Any>): Single<CommonResponse<Any?>>
}
