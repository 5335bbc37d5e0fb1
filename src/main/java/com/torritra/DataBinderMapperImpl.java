/*
 * Maps this app's data-binding layouts to their binding classes, in both directions. getDataBinder
 * first turns a layout resource id into a dense local id from 1 to 374 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then picks a block of 50 ids: it handles the first two blocks
 * inline and passes the rest to internalGetViewDataBinding3 to internalGetViewDataBinding8, where
 * the root view's tag is checked before the binding is built. getLayoutId goes the other way, from
 * a root tag to the resource id, through InnerLayoutIdLookup, and convertBrIdToString names BR ids
 * through InnerBrLookup. Static initializers fill every table, which is only read afterwards.
 */
package com.torritra;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.amcoe2023.R;

import app.databinding.ContestPostVideoBinding;
import app.databinding.DropdownRecyclerviewBinding;
import app.databinding.FragmentCertificatesBinding;
import app.databinding.FragmentWeldeTecEngagementBinding;
import app.databinding.FragmentLanguageAndTimezoneBinding;
import app.databinding.NotchBottomSheetBinding;
import app.databinding.EventHeaderBinding;
import app.databinding.ReplyMessageBinding;
import app.databinding.DorteRexSponsorBinding;
import app.databinding.PollEditBinding;
import app.databinding.RoomJoinBinding;
import app.databinding.SessionDetailBinding;
import app.databinding.ProfileCardBinding;
import app.databinding.PeopleItemBinding;
import app.databinding.ReportOptionsBinding;
import app.databinding.FrameProgressBinding;
import app.databinding.HomeActivityBinding;
import app.databinding.ConfirmDialogBinding;
import app.databinding.FeedHeaderBinding;
import app.databinding.FragmentPersonalInfoBinding;
import app.databinding.ActivityBlockedUsersBinding;
import app.databinding.ItemSurveyQuestionBinding;
import app.databinding.LayoutAskQuestionItemBinding;
import app.databinding.WeldeTecBinding;
import app.databinding.ChatBinding;
import app.databinding.ProfilePicMenuBinding;
import app.databinding.EditTimeBinding;
import app.databinding.ProfileHeaderBinding;
import app.databinding.RelativeRootBinding;
import app.databinding.ProfileHeaderBinding2;
import app.databinding.ContestPostBinding;
import app.databinding.ChatConversationBinding;
import app.databinding.ExhibitorProfileEditBinding;
import app.databinding.UpvoteBottomSheetBinding;
import app.databinding.EventLogoBinding;
import app.databinding.ItemNameBinding;
import app.databinding.BannerBinding;
import app.databinding.SpectatorModeBinding;
import app.databinding.SessionSpeakerBinding;
import app.databinding.LoungeBinding;
import app.databinding.FileItemBinding;
import app.databinding.DialogSuccessBinding;
import app.databinding.ToolbarSearchBinding;
import app.databinding.ReportOptionsBinding2;
import app.databinding.ProfilePicBinding;
import app.databinding.FeedDetailBinding;
import app.databinding.ProfileSettingsBinding2;
import app.databinding.EmojiItemBinding;
import app.databinding.MeetingDateBinding;
import app.databinding.RateItemBinding;
import app.databinding.FeedbackSheetBinding;
import app.databinding.ParticipantsSheetBinding;
import app.databinding.PoweredByBinding;
import app.databinding.TimePickerSheetBinding;
import app.databinding.SessionItemBinding;
import app.databinding.LikeBarBinding;
import app.databinding.HelpHeaderBinding;
import app.databinding.ContestListBindingImpl;
import app.databinding.ProductListBinding;
import app.databinding.LoungeTabsBinding;
import app.databinding.NotesListBinding;
import app.databinding.SponsorProfileBinding;
import app.databinding.ProfileItemBinding;
import app.databinding.LinearProgressBinding;
import app.databinding.HostItemBinding;
import app.databinding.SessionExhibitorBinding;
import app.databinding.LoungeItemBinding;
import app.databinding.SessionItemBinding2;
import app.databinding.CaptionTextBinding;
import app.databinding.DateSelectBinding;
import app.databinding.ScannerBinding2;
import app.databinding.CreditDialogBinding;
import app.databinding.ContestPostBinding2;
import app.databinding.ToastMessageBinding;
import app.databinding.FeedItemBinding;
import app.databinding.ShowcaseBindingImpl;
import app.databinding.ActiveUserBinding;
import app.databinding.MeetingScheduleBinding;
import app.databinding.SurveyMessageBinding;
import app.databinding.FileItemBinding2;
import app.databinding.PoweredByBinding2;
import app.databinding.RoomCardBinding;
import app.databinding.SessionItemBinding3;
import app.databinding.LoungeItemBinding2;
import app.databinding.ContestScreenBinding;
import app.databinding.FileOptionsBinding;
import app.databinding.ContestDetailBinding;
import app.databinding.ProductVideosBinding;
import app.databinding.CommentsShimmerBinding;
import app.databinding.LeadDetailBinding;
import app.databinding.DorteRexProfileBinding;
import app.databinding.UserBlockedItemBinding;
import app.databinding.CancelReasonBinding;
import app.databinding.FileItemBinding3;
import app.databinding.QnaPollBinding;
import app.databinding.SignUpBinding;
import app.databinding.SpinnerItemBinding;
import app.databinding.ScreenTitleBinding2;
import app.databinding.DropdownOtherBinding;
import app.databinding.SearchAllResultsBinding;
import app.databinding.MenuItemBinding;
import app.databinding.TagFilterItemBinding;
import app.databinding.EventDetailsItemBinding;
import app.databinding.ContestPostBinding3;
import app.databinding.AnalyticsSummaryBindingImpl;
import app.databinding.SessionCardBindingImpl;
import app.databinding.ConsentBindingImpl;
import app.databinding.FilterFooterBindingImpl;
import app.databinding.DateHeaderBindingImpl;
import app.databinding.LikesBindingImpl;
import app.databinding.BlockedUsersBindingImpl;
import app.databinding.RoomBannerBindingImpl;
import app.databinding.ContestListBinding2;
import app.databinding.CountrySearchBinding;
import app.databinding.FilterSearchBinding;
import app.databinding.BannerUploadBinding;
import app.databinding.SocialLinksBinding;
import app.databinding.LookingForBinding;
import app.databinding.FilesListBinding;
import app.databinding.FragmentDorteRexViewProfileTeamMemberBinding;
import app.databinding.ItemBookmarkBoothBinding;
import app.databinding.ItemDorteRexSearchCategoryBinding;
import app.databinding.LayoutChangePasswordBinding;
import app.databinding.LayoutRoomParticipantsBottomSheetBinding;
import app.databinding.LayoutSignupHeaderBinding;
import app.databinding.PollEditBinding2;
import app.databinding.SearchFilterBinding;
import app.databinding.TextAreaBinding2;
import app.databinding.SessionDetailBinding2;
import app.databinding.SingleDeviceAlertBinding;
import app.databinding.FeedBinding;
import app.databinding.CreateFeedPollBinding;
import app.databinding.BoothItemBinding;
import app.databinding.BrochureItemBinding;
import app.databinding.PeopleItemBinding2;
import app.databinding.FilterBottomSheetBinding;
import app.databinding.MoreOptionsSheetBindingImpl;
import app.databinding.EventBannerBindingImpl;
import app.databinding.RoomCardBindingImpl;
import app.databinding.SpeakerItemBindingImpl;
import app.databinding.ExhibitorRoomCardBindingImpl;
import app.databinding.UserProfileItemBindingImpl;
import app.databinding.ContestItemBinding2;
import app.databinding.PollOptionsBinding2;
import app.databinding.AppUpdateDialogBinding;
import app.databinding.TabbedPagerBinding;
import app.databinding.TeamMembersBinding;
import app.databinding.ChatListBinding;
import app.databinding.TabLayoutPagerBinding2;
import app.databinding.WebViewPageBinding;
import app.databinding.ProfileUserBinding;
import app.databinding.DorteRexSearchBinding;
import app.databinding.ReactionEmojiSheetBinding;
import app.databinding.RoomCardBinding2;
import app.databinding.SortSheetBinding;
import app.databinding.SearchBarBinding2;
import app.databinding.SignupFormBinding;
import app.databinding.SurveyDialogBinding;
import app.databinding.EventListBinding;
import app.databinding.CertificateItemBinding;
import app.databinding.EngageUserItemBinding;
import app.databinding.FilterItemBinding;
import app.databinding.MessageRequestItemBinding;
import app.databinding.BannerItemBinding;
import app.databinding.SpectatorItemBinding;
import app.databinding.VideoCallBinding;
import app.databinding.LoungeTableItemBinding;
import app.databinding.ContestPostBinding4;
import app.databinding.SingleLayoutBinding;
import app.databinding.BottomNavBinding;
import app.databinding.AppUpdateDialogBinding2;
import app.databinding.AddProductBinding;
import app.databinding.VideoEmbedBinding;
import app.databinding.ChatOptionsBinding;
import app.databinding.SettingsBinding;
import app.databinding.DialogBinding;
import app.databinding.SingleRootBinding;
import app.databinding.NoteItemBinding;
import app.databinding.SponsorItemBinding;
import app.databinding.EmptyStateBinding;
import app.databinding.RoomCardBinding3;
import app.databinding.MeetSlotBinding;
import app.databinding.SessionListBinding;
import app.databinding.SurveyBinding;
import app.databinding.ContestListBinding3;
import app.databinding.SingleItemBinding;
import app.databinding.ExhibitorBinding;
import app.databinding.ProductItemBinding;
import app.databinding.LayoutForgotPasswordBinding;
import app.databinding.OnboardProfileBinding;
import app.databinding.ReceptionSessionBinding;
import app.databinding.SponsoredBannerBinding;
import app.databinding.VideoGridBinding;
import app.databinding.PollQuestionBinding;
import app.databinding.MeetSlotBinding2;
import app.databinding.FeedProfileBinding;
import app.databinding.ContestDetailBinding2;
import app.databinding.FileUploadItemBinding;
import app.databinding.QnaEmptyBinding;
import app.databinding.ProductVideoBinding;
import app.databinding.NotchActionBinding;
import app.databinding.MeetingDetailBinding;
import app.databinding.NotificationSettingsBinding;
import app.databinding.ContestVideoBinding;
import app.databinding.ChatMessageBinding;
import app.databinding.UserProfileBinding;
import app.databinding.MediaCoverBinding;
import app.databinding.RoomListFragmentBinding;
import app.databinding.SessionListFragmentBinding;
import app.databinding.VideoScreenBinding;
import app.databinding.ChatInputBinding;
import app.databinding.FilterTagBinding;
import app.databinding.FeedDetailBindingImpl;
import app.databinding.ProductVideoBindingImpl;
import app.databinding.EventBannerBindingImpl2;
import app.databinding.QuestionItemBinding;
import app.databinding.AttendeeItemBinding;
import app.databinding.SessionSpeakersBinding;
import app.databinding.DropdownSheetBinding;
import app.databinding.ShimmerProfileBinding;
import app.databinding.QnaAnswerBinding;
import app.databinding.SettingsMenuBinding;
import app.databinding.PhoneCodeDividerBinding;
import app.databinding.ContestCardBinding;
import app.databinding.DelegateCardBinding;
import app.databinding.TabPagerBinding2;
import app.databinding.AnalyticsBinding;
import app.databinding.ChatOptionsBinding2;
import app.databinding.ScheduleListBinding;
import app.databinding.CustomFieldsBinding;
import app.databinding.SponsorScreenBinding;
import app.databinding.ChatMessageBinding3;
import app.databinding.EventItemBinding;
import app.databinding.QnaUserBinding;
import app.databinding.ProfileDetailBinding;
import app.databinding.ProfileItemBinding2;
import app.databinding.TimeSlotSheetBinding;
import app.databinding.QuizScoreBinding;
import app.databinding.SessionCardBinding;
import app.databinding.ToastMessageBinding2;
import app.databinding.ToolbarContentBinding;
import app.databinding.ToolbarContentBinding2;
import app.databinding.MessageItemBinding;
import app.databinding.ProfileHeaderBinding6;
import app.databinding.SurveysListBinding;
import app.databinding.MessageContainerBinding;
import app.databinding.GenderOptionBinding;
import app.databinding.EmojiItemBinding2;
import app.databinding.ProgressLoaderBinding;
import app.databinding.InterestItemBinding;
import app.databinding.EventsLayoutBinding;
import app.databinding.DialogLayoutBinding;
import app.databinding.LeaderboardFragLayoutBinding;
import app.databinding.MultiSelectItemBinding;
import app.databinding.ContestLikeCountLayoutBinding;
import app.databinding.BookmarkBoothTabBinding;
import app.databinding.WeldeTecBinding2;
import app.databinding.FilesAndDocumentsBinding;
import app.databinding.MyScheduleBinding;
import app.databinding.ConfirmationDialogBinding;
import app.databinding.ToolTipBinding;
import app.databinding.ProductCardBinding2;
import app.databinding.PeopleProfileBottomSheetBinding;
import app.databinding.EmptyStateBinding4;
import app.databinding.NotificationBadgeBinding;
import app.databinding.QuizResultBinding;
import app.databinding.WebViewBinding2;
import app.databinding.ChatMessageBinding4;
import app.databinding.FeedVideoItemBinding;
import app.databinding.MainDrawerBinding;
import app.databinding.ChatMessageBinding5;
import app.databinding.ItemSelectableBinding;
import app.databinding.RadioOptionBinding;
import app.databinding.ExportDialogBinding;
import app.databinding.LanguageItemBinding;
import app.databinding.RoomCardBinding4;
import app.databinding.UnderstoodDialogBinding;
import app.databinding.UserRankBinding;
import app.databinding.SessionListBinding2;
import app.databinding.SingleLayoutBinding2;
import app.databinding.ContestPostItemBinding;
import app.databinding.ConfirmDialogBinding2;
import app.databinding.BookmarksTabBinding;
import app.databinding.UploadBrochureSheetBinding;
import app.databinding.FilterSortSheetBinding;
import app.databinding.ContactSearchBinding;
import app.databinding.InvoiceItemBinding;
import app.databinding.ChatMessageItemBinding;
import app.databinding.SelectableItemBinding;
import app.databinding.ProductVideoBinding2;
import app.databinding.ShimmerProfileBinding2;
import app.databinding.RoomCardBinding5;
import app.databinding.UserProfileItemBinding2;
import app.databinding.TabExhibitorBinding;
import app.databinding.EmptyContainerBinding;
import app.databinding.QuizQuestionBinding;
import app.databinding.ShopItemBinding;
import app.databinding.VideoPlayerBinding2;
import app.databinding.CommentOptionsBinding;
import app.databinding.FeedItemBinding3;
import app.databinding.ChatListBinding2;
import app.databinding.ChatMessageBinding6;
import app.databinding.DorteRexSponsorBinding2;
import app.databinding.JoinSessionBinding;
import app.databinding.CoverImageSheetBinding;
import app.databinding.LeaderboardBinding;
import app.databinding.TabItemBinding;
import app.databinding.LeaderboardUserBinding;
import app.databinding.RemoveFromRoomBinding;
import app.databinding.RoomsScreenBinding;
import app.databinding.FeedHeaderBinding2;
import app.databinding.MenuItemBinding2;
import app.databinding.TabPagerBinding4;
import app.databinding.EditLinkSheetBinding;
import app.databinding.QrCodeScreenBinding;
import app.databinding.NotesListBinding2;
import app.databinding.DorteRexListBinding;
import app.databinding.StageInteractionBinding;
import app.databinding.DorteRexSponsorBinding3;
import app.databinding.PhoneCodeBottomSheetBinding;
import app.databinding.LoginHeaderBinding;
import app.databinding.LoungeChatBinding;
import app.databinding.TabItemBinding2;
import app.databinding.UserPointsBinding;
import app.databinding.QuizOptionBinding;
import app.databinding.PostHeaderBinding;
import app.databinding.ImageUploadBinding;
import app.databinding.CommentItemBinding3;
import app.databinding.LikeCommentBarBinding;
import app.databinding.ChatFrameBinding;
import app.databinding.NotificationItemBinding;
import app.databinding.SelectItemBinding;
import app.databinding.TimeZoneSettingsBinding;
import app.databinding.EmptyScreenBinding2;
import app.databinding.LoginFormBinding;
import app.databinding.TabTitleBinding;
import app.databinding.PeopleSelectionBinding;
import app.databinding.FeedHeaderBinding3;
import app.databinding.ContestPostBinding5;
import app.databinding.MenuItemsBinding2;
import app.databinding.ContestDetailBinding3;
import app.databinding.ExhibitorLinksBinding;
import app.databinding.InterestSearchBinding;
import app.databinding.NotificationListBinding;
import app.databinding.ProductDetailsBinding;
import app.databinding.GalleryItemBinding;
import app.databinding.PostItemBinding;
import app.databinding.EventCardBinding3;
import app.databinding.PinnedChatBinding;
import app.databinding.HostItemBinding2;
import app.databinding.SessionDetailBinding4;
import app.databinding.UserPointsBinding2;
import app.databinding.ProfileItemBinding3;
import app.databinding.CounterItemBinding;
import app.databinding.UserProfileBinding2;
import app.databinding.TakeNoteSheetBinding;
import app.databinding.DialogImageBinding;
import app.databinding.FeedItemBinding5;
import app.databinding.ParticipantsBinding;
import app.databinding.VideoPlayerBinding4;
import app.databinding.SurveyBinding2;
import app.databinding.EventSetupBinding;
import app.databinding.MainActivityBinding;
import app.databinding.OtpVerificationBinding;
import app.databinding.NoteEditBinding;
import app.databinding.SpinnerItemBinding2;
import app.databinding.CommentItemBinding2;
import app.databinding.TabbedViewPagerBinding;
import app.databinding.MenuItemsBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The data binding library calls this mapper for views of this module. Each override answers only
 * for the layouts in the tables below and returns null, 0 or an exception as described at each
 * method. Adding a layout takes four edits kept in step: a local id constant, its
 * INTERNAL_LAYOUT_ID_LOOKUP entry, a case in the method that serves its block, and an
 * InnerLayoutIdLookup entry whose key equals the tag string in that case.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

	/**
	 * Gives the library the extra mappers to merge with this one. The list holds exactly one, the
	 * base adapters mapper, so a layout or BR id this class does not know can be looked up there.
	 */
	@Override
	public List<DataBinderMapper> collectDependencies() {
		// Initial capacity 1 matches the single mapper added next, so the backing array never has
		// to grow.
		ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
		// The base adapters mapper is a separate class in the androidx library package; this class
		// only constructs it and does not hold on to it.
		result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
		return result;
	}

	/**
	 * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key.
	 * getDataBinder reads 0 as "not a layout of this mapper", so no real layout may be numbered 0.
	 * Id 1 gives (1 - 1) / 50 = 0, the first inline block, where the case expects the root tag
	 * "layout/activity_blocked_users_0".
	 */
	private static final int LAYOUT_ACTIVITYBLOCKEDUSERS = 1;

	/**
	 * Local ids run without gaps from 1 to 374, in ascending order of layout name. The block that
	 * serves an id is (id - 1) / 50, so id 2 gives 1 / 50 = 0 and is matched in the first inline
	 * switch of getDataBinder.
	 */
	private static final int LAYOUT_ACTIVITYCONTESTNAVIGATION = 2;

	/**
	 * Id 3 gives 2 / 50 = 0, so it is block 0. Its case expects the tag
	 * "layout/activity_controls_check_0".
	 */
	private static final int LAYOUT_ACTIVITYCONTROLSCHECK = 3;

	private static final int LAYOUT_ACTIVITYCREATECONTEST = 4;

	/**
	 * Id 5 gives 4 / 50 = 0. Inserting a new constant before this one would shift every later id
	 * by one and could push a boundary id into the next block.
	 */
	private static final int LAYOUT_ACTIVITYCREATEFEED = 5;

	private static final int LAYOUT_ACTIVITYEVENTLIST = 6;

	private static final int LAYOUT_ACTIVITYEXHIBITORCENTRAL = 7;

	private static final int LAYOUT_ACTIVITYFEEDDETAIL = 8;

	private static final int LAYOUT_ACTIVITYGENERALSURVEY = 9;

	/**
	 * Id 10 gives 9 / 50 = 0, so it is handled inline. The root of this layout must carry the tag
	 * "layout/activity_main_0", or getDataBinder throws IllegalArgumentException.
	 */
	private static final int LAYOUT_ACTIVITYMAIN = 10;

	private static final int LAYOUT_ACTIVITYMESSAGELIST = 11;

	private static final int LAYOUT_ACTIVITYNEWCHAT = 12;

	private static final int LAYOUT_ACTIVITYPRODUCTVIDEO = 13;

	private static final int LAYOUT_ACTIVITYPROFILE = 14;

	/**
	 * Id 15 gives 14 / 50 = 0. Its case expects the tag "layout/activity_profile_sections_0".
	 */
	private static final int LAYOUT_ACTIVITYPROFILESECTIONS = 15;

	private static final int LAYOUT_ACTIVITYSCANLEAD = 16;

	private static final int LAYOUT_ACTIVITYSEARCH = 17;

	private static final int LAYOUT_ACTIVITYSESSIONLISTDETAIL = 18;

	private static final int LAYOUT_ACTIVITYSETPASSWORD = 19;

	/**
	 * Id 20 gives 19 / 50 = 0, so it is still in the first inline switch.
	 */
	private static final int LAYOUT_ACTIVITYSURVEYQUESTION = 20;

	private static final int LAYOUT_ACTIVITYVIDEOCALL = 21;

	private static final int LAYOUT_ACTIVITYVIEWALLNAVIGATION = 22;

	private static final int LAYOUT_ACTIVITYWEBVIEW = 23;

	private static final int LAYOUT_ACTIVITYWELCOMEVIDEO = 24;

	/**
	 * Id 25 gives 24 / 50 = 0. This is the midpoint of block 0, which holds ids 1 to 50.
	 */
	private static final int LAYOUT_ADDIMAGEROWITEM = 25;

	private static final int LAYOUT_ADDNOTESBOTTOMSHEETLAYOUT = 26;

	/**
	 * Id 27 gives 26 / 50 = 0. Its case expects the tag "layout/base_activity_0".
	 */
	private static final int LAYOUT_BASEACTIVITY = 27;

	private static final int LAYOUT_BOTTOMSHEETATTENDEEREPORTOPTIONS = 28;

	private static final int LAYOUT_BOTTOMSHEETFORCPECREDITCERTIFICATION = 29;

	private static final int LAYOUT_BOTTOMSHEETNAVMENUITEM = 30;

	private static final int LAYOUT_BOTTOMSHEETSINGLEDEVICEALERT = 31;

	private static final int LAYOUT_BOTTOMSHEETTOSHOWQUIZANDSURVEYBUTTONS = 32;

	private static final int LAYOUT_CATEGORYCONTESTSLIST = 33;

	private static final int LAYOUT_CHATEDITTEXTLAYOUT = 34;

	/**
	 * Id 35 gives 34 / 50 = 0. Its case expects the tag "layout/chat_message_item_0".
	 */
	private static final int LAYOUT_CHATMESSAGEITEM = 35;

	private static final int LAYOUT_CHATMESSAGEITEMSHIMMER = 36;

	private static final int LAYOUT_COMMENTDELETEPOPUPLAYOUT = 37;

	private static final int LAYOUT_COMMENTROWLAYOUT = 38;

	private static final int LAYOUT_COMMONNOENTITYFOUNDDIALOG = 39;

	/**
	 * Id 40 gives 39 / 50 = 0, so it is handled inline.
	 */
	private static final int LAYOUT_COMMONYESNODIALOG = 40;

	private static final int LAYOUT_CONTESTCOMMENT = 41;

	private static final int LAYOUT_CONTESTDETAILFRAGMENT = 42;

	private static final int LAYOUT_CONTESTFILTERROWLAYOUT = 43;

	private static final int LAYOUT_CONTESTFRAGMENTLAYOUT = 44;

	/**
	 * Id 45 gives 44 / 50 = 0, so it is handled inline.
	 */
	private static final int LAYOUT_CONTESTFRAGMENTROWITEM = 45;

	/**
	 * Id 46 gives 45 / 50 = 0. Its case builds SingleLayoutBinding, the same class built for ids
	 * 62, 189, 196, 355 and 372, so a change to that class affects all six layouts.
	 */
	private static final int LAYOUT_CONTESTFRAGMENTROWITEMSHIMMER = 46;

	private static final int LAYOUT_CONTESTINFOBOTTOMSHEETLAYOUT = 47;

	private static final int LAYOUT_CONTESTJOINROWITEM = 48;

	/**
	 * Id 49 gives 48 / 50 = 0, so it is one of the last ids of block 0.
	 */
	private static final int LAYOUT_CONTESTLIKECOUNTLAYOUT = 49;

	/**
	 * Id 50 gives 49 / 50 = 0, the last id of block 0, and its case is the final one in the first
	 * inline switch. Id 51 already belongs to block 1.
	 */
	private static final int LAYOUT_CONTESTPOSTIMAGE = 50;

	/**
	 * Id 51 gives 50 / 50 = 1, the first id of block 1. Its case must sit in the second inline
	 * switch; in the first switch it would never be reached.
	 */
	private static final int LAYOUT_CONTESTPOSTNAMETITLE = 51;

	private static final int LAYOUT_CONTESTPOSTTEXT = 52;

	/**
	 * Id 53 gives 52 / 50 = 1. Its case expects the tag "layout/contest_post_video_0".
	 */
	private static final int LAYOUT_CONTESTPOSTVIDEO = 53;

	private static final int LAYOUT_CONTESTROWHEADER = 54;

	private static final int LAYOUT_CONTESTTEXTLIKECOUNTLAYOUT = 55;

	private static final int LAYOUT_CONTESTVIEWPAGERFRAGMENTLAYOUT = 56;

	/**
	 * Id 57 gives 56 / 50 = 1, so it is handled in the second inline switch.
	 */
	private static final int LAYOUT_COUNTRYBOTTOMSHEETLAYOUT = 57;

	private static final int LAYOUT_CREATEFEEDPOLLLAYOUT = 58;

	private static final int LAYOUT_CUSTOMBOTTOMMENU = 59;

	private static final int LAYOUT_CUSTOMFILEINPUT = 60;

	private static final int LAYOUT_DELEGATESLISTITEM = 61;

	/**
	 * Id 62 gives 61 / 50 = 1. Its case builds SingleLayoutBinding, the class shared with ids 46,
	 * 189, 196, 355 and 372.
	 */
	private static final int LAYOUT_DELEGATESLISTITEMSHIMPLACEHOLDER = 62;

	private static final int LAYOUT_DIALOGCONFIRMATION = 63;

	private static final int LAYOUT_DROPDOWNITEMMENU = 64;

	private static final int LAYOUT_DROPDOWNMENU = 65;

	private static final int LAYOUT_DROPDOWNRECYCLERVIEW = 66;

	/**
	 * Id 67 gives 66 / 50 = 1. Its case expects the tag "layout/empty_contest_list_0".
	 */
	private static final int LAYOUT_EMPTYCONTESTLIST = 67;

	private static final int LAYOUT_ERRORINFOBOTTOMSHEETLAYOUT = 68;

	private static final int LAYOUT_ERRORTOASTLAYOUT = 69;

	private static final int LAYOUT_EVENTDETAILSHEADER = 70;

	private static final int LAYOUT_EVENTFEEDSFRAGLAYOUT = 71;

	private static final int LAYOUT_FEEDCOMMENT = 72;

	private static final int LAYOUT_FEEDEMPTY = 73;

	private static final int LAYOUT_FEEDFILTERROWLAYOUT = 74;

	/**
	 * Id 75 gives 74 / 50 = 1, the middle of block 1, which holds ids 51 to 100.
	 */
	private static final int LAYOUT_FEEDHEADER = 75;

	private static final int LAYOUT_FEEDIMAGE = 76;

	private static final int LAYOUT_FEEDINTRODUCTION = 77;

	private static final int LAYOUT_FEEDLIKECOUNTLAYOUT = 78;

	private static final int LAYOUT_FEEDLINK = 79;

	private static final int LAYOUT_FEEDNAMETITLE = 80;

	private static final int LAYOUT_FEEDPOLL = 81;

	/**
	 * Id 82 gives 81 / 50 = 1. Its case expects the tag "layout/feed_text_0".
	 */
	private static final int LAYOUT_FEEDTEXT = 82;

	private static final int LAYOUT_FILESANDDOCUMENTPOPUPLAYOUT = 83;

	private static final int LAYOUT_FILTERFRAGMENTLAYOUT = 84;

	private static final int LAYOUT_FRAGMENTAPPUPDATE = 85;

	private static final int LAYOUT_FRAGMENTAPPUPDATEMULTIEVENT = 86;

	private static final int LAYOUT_FRAGMENTASKQUESTIONSTATUS = 87;

	/**
	 * Id 88 gives 87 / 50 = 1, so it is handled inline.
	 */
	private static final int LAYOUT_FRAGMENTBOOKMARKS = 88;

	private static final int LAYOUT_FRAGMENTBOOKMARKSBOOTHTAB = 89;

	private static final int LAYOUT_FRAGMENTBOOKMARKSSPEAKERDELEGATE = 90;

	private static final int LAYOUT_FRAGMENTBRIEFCASE = 91;

	private static final int LAYOUT_FRAGMENTCATEGORYCONTESTSLIST = 92;

	private static final int LAYOUT_FRAGMENTCERTIFICATES = 93;

	private static final int LAYOUT_FRAGMENTCHATCOVERSATION = 94;

	/**
	 * Id 95 gives 94 / 50 = 1. Its case builds ContestListBindingImpl.
	 */
	private static final int LAYOUT_FRAGMENTCONTEST = 95;

	private static final int LAYOUT_FRAGMENTCONTESTDETAIL = 96;

	private static final int LAYOUT_FRAGMENTECBANNERIMAGES = 97;

	private static final int LAYOUT_FRAGMENTEDITPROFILE = 98;

	private static final int LAYOUT_FRAGMENTEXHIBITORCENTRAL = 99;

	/**
	 * Id 100 gives 99 / 50 = 1, the last id handled inline in getDataBinder.
	 */
	private static final int LAYOUT_FRAGMENTEXHIBITORCENTRALADDPRODUCT = 100;

	/**
	 * Id 101 gives 100 / 50 = 2, the first id routed to internalGetViewDataBinding3, which serves
	 * ids 101 to 150.
	 */
	private static final int LAYOUT_FRAGMENTEXHIBITORCENTRALADDVIDEO = 101;

	private static final int LAYOUT_FRAGMENTEXHIBITORCENTRALANALYTICS = 102;

	private static final int LAYOUT_FRAGMENTEXHIBITORCENTRALBROUCHER = 103;

	private static final int LAYOUT_FRAGMENTEXHIBITORCENTRALCUSTOMCTA = 104;

	private static final int LAYOUT_FRAGMENTEXHIBITORCENTRALEDITPROFILE = 105;

	/**
	 * Id 106 gives 105 / 50 = 2, so it is handled by internalGetViewDataBinding3. Its case expects
	 * the tag "layout/fragment_exhibitor_central_engagement_0".
	 */
	private static final int LAYOUT_FRAGMENTEXHIBITORCENTRALENGAGEMENT = 106;

	private static final int LAYOUT_FRAGMENTEXHIBITORCENTRALINFORMATION = 107;

	private static final int LAYOUT_FRAGMENTEXHIBITORCENTRALPRODUCTANDSERVICE = 108;

	private static final int LAYOUT_FRAGMENTEXHIBITORCENTRALPRODUCTVIDEOS = 109;

	private static final int LAYOUT_FRAGMENTEXHIBITORCENTRALSOCIALLINKS = 110;

	private static final int LAYOUT_FRAGMENTEXHIBITORCENTRALTEAMMEMBER = 111;

	private static final int LAYOUT_FRAGMENTEXHIBITORCENTRALVIDEOSELECTIONBOTTOMSHEET = 112;

	/**
	 * Id 113 gives 112 / 50 = 2. Its case expects the tag "layout/fragment_feed_more_0".
	 */
	private static final int LAYOUT_FRAGMENTFEEDMORE = 113;

	private static final int LAYOUT_FRAGMENTFILEPICKEROPTIONSBOTTOMSHEET = 114;

	private static final int LAYOUT_FRAGMENTFILESANDDOCUMENTS = 115;

	private static final int LAYOUT_FRAGMENTFILTER = 116;

	private static final int LAYOUT_FRAGMENTFULLSCREENIMAGEPREVIEW = 117;

	private static final int LAYOUT_FRAGMENTINTERESTS = 118;

	private static final int LAYOUT_FRAGMENTLANGUAGEANDTIMEZONE = 119;

	/**
	 * Id 120 gives 119 / 50 = 2. Its case expects the tag "layout/fragment_layout_0".
	 */
	private static final int LAYOUT_FRAGMENTLAYOUT = 120;

	private static final int LAYOUT_FRAGMENTLAYOUTLOUNGEVIEWPAGER = 121;

	private static final int LAYOUT_FRAGMENTLIKES = 122;

	private static final int LAYOUT_FRAGMENTLOOKINGFOR = 123;

	private static final int LAYOUT_FRAGMENTMESSAGESLISTBOTTOMSHEET = 124;

	private static final int LAYOUT_FRAGMENTMESSAGESLISTOPTIONSBOTTOMSHEET = 125;

	private static final int LAYOUT_FRAGMENTMYSCHEDULEMEETINGBOTTMSHEET = 126;

	/**
	 * Id 127 gives 126 / 50 = 2, so it is handled by internalGetViewDataBinding3.
	 */
	private static final int LAYOUT_FRAGMENTMYSCHEDULEMEETINGS = 127;

	private static final int LAYOUT_FRAGMENTMYSCHEDULESESSION = 128;

	private static final int LAYOUT_FRAGMENTNEWCHAT = 129;

	private static final int LAYOUT_FRAGMENTNOTES = 130;

	private static final int LAYOUT_FRAGMENTNOTIFICATIONLISTBOTTOMSHEET = 131;

	private static final int LAYOUT_FRAGMENTONE = 132;

	private static final int LAYOUT_FRAGMENTPERSONALINFO = 133;

	/**
	 * Id 134 gives 133 / 50 = 2. Its case expects the tag "layout/fragment_profile_home_0".
	 */
	private static final int LAYOUT_FRAGMENTPROFILEHOME = 134;

	private static final int LAYOUT_FRAGMENTPROFILESECTIONSEARCH = 135;

	private static final int LAYOUT_FRAGMENTSCANLEADDELEGATEPROFILEBOTTOMSHEET = 136;

	private static final int LAYOUT_FRAGMENTSESSIONHISTORY = 137;

	private static final int LAYOUT_FRAGMENTSETTINGS = 138;

	private static final int LAYOUT_FRAGMENTSETTINGSGENERALTAB = 139;

	private static final int LAYOUT_FRAGMENTSETTINGSNOTIFICATIONSTAB = 140;

	/**
	 * Id 141 gives 140 / 50 = 2, so it is handled by internalGetViewDataBinding3.
	 */
	private static final int LAYOUT_FRAGMENTSOCIALLINKS = 141;

	private static final int LAYOUT_FRAGMENTSWITCHEVENTALERTBOTTOMSHEET = 142;

	private static final int LAYOUT_FRAGMENTTICKETANDINVOICES = 143;

	private static final int LAYOUT_FRAGMENTVIRTUALBOOTH = 144;

	private static final int LAYOUT_FRAGMENTVIRTUALBOOTHPRODUCTDETAIL = 145;

	private static final int LAYOUT_FRAGMENTVIRTUALBOOTHUSERMEET = 146;

	private static final int LAYOUT_FRAGMENTVIRTUALBOOTHUSERUPVOTE = 147;

	private static final int LAYOUT_FRAGMENTVIRTUALBOOTHVIEWMORE = 148;

	private static final int LAYOUT_FRAGMENTVIRTUALBOOTHVIEWPROFILE = 149;

	/**
	 * Id 150 gives 149 / 50 = 2, the last case in internalGetViewDataBinding3. If it became 151
	 * after an insertion, its case would have to move to internalGetViewDataBinding4; otherwise
	 * the lookup would find no case and return null.
	 */
	private static final int LAYOUT_FRAGMENTVIRTUALBOOTHVIEWPROFILETEAMMEMBER = 150;

	/**
	 * Id 151 gives 150 / 50 = 3, the first id served by internalGetViewDataBinding4, which covers
	 * ids 151 to 200.
	 */
	private static final int LAYOUT_FRAGMENTWEBVIEW = 151;

	private static final int LAYOUT_FRAGMENTYESNOBOTTOMSHEET = 152;

	private static final int LAYOUT_FULLVIDEOFRAGMENT = 153;

	private static final int LAYOUT_HAPPENINGNOWFRAGLAYOUT = 154;

	/**
	 * Id 155 gives 154 / 50 = 3. Its case expects the tag "layout/info_tooltip_onboarding_0".
	 */
	private static final int LAYOUT_INFOTOOLTIPONBOARDING = 155;

	private static final int LAYOUT_INTERACTIVECHATMESSAGEITEM = 156;

	private static final int LAYOUT_INTERACTIVELAYOUT = 157;

	private static final int LAYOUT_INTRODUCTIONIMAGETHUMBLAYOUT = 158;

	private static final int LAYOUT_ITEMALLEVENTS = 159;

	private static final int LAYOUT_ITEMALLEVENTSDEMO = 160;

	private static final int LAYOUT_ITEMATTENDEELIST = 161;

	private static final int LAYOUT_ITEMBLOCKEDUSER = 162;

	private static final int LAYOUT_ITEMBOOKMARKBOOTH = 163;

	private static final int LAYOUT_ITEMBOOKMARKBOOTHSHIMMER = 164;

	/**
	 * Id 165 gives 164 / 50 = 3, so it is handled by internalGetViewDataBinding4.
	 */
	private static final int LAYOUT_ITEMCERTIFICATES = 165;

	private static final int LAYOUT_ITEMCERTIFICATESSHRIMMER = 166;

	private static final int LAYOUT_ITEMCHATCONVERSATIONDOCUMENT = 167;

	private static final int LAYOUT_ITEMCHATCONVERSATIONIMAGE = 168;

	private static final int LAYOUT_ITEMCHATCONVERSATIONSHIMMER = 169;

	private static final int LAYOUT_ITEMCHATCONVERSATIONTEXT = 170;

	private static final int LAYOUT_ITEMCHATCONVERSATIONVIDEO = 171;

	private static final int LAYOUT_ITEMCHATMESSAGESLIST = 172;

	private static final int LAYOUT_ITEMCHATMESSAGESLISTSHIMMER = 173;

	private static final int LAYOUT_ITEMCHATREPLYTAG = 174;

	private static final int LAYOUT_ITEMCOUNTRYLAYOUT = 175;

	/**
	 * Id 176 gives 175 / 50 = 3. Its case expects the tag "layout/item_emoji_0".
	 */
	private static final int LAYOUT_ITEMEMOJI = 176;

	private static final int LAYOUT_ITEMEXHIBITORCENTRALACTIVEUSER = 177;

	private static final int LAYOUT_ITEMEXHIBITORCENTRALANALYTICS = 178;

	private static final int LAYOUT_ITEMEXHIBITORCENTRALBROUCHER = 179;

	private static final int LAYOUT_ITEMEXHIBITORCENTRALENGAGEUSER = 180;

	private static final int LAYOUT_ITEMEXHIBITORCENTRALPRODUCTANDSERVICES = 181;

	private static final int LAYOUT_ITEMEXHIBITORCENTRALPRODUCTVIDEO = 182;

	private static final int LAYOUT_ITEMGENDERLIST = 183;

	private static final int LAYOUT_ITEMLANGUAGELAYOUT = 184;

	private static final int LAYOUT_ITEMLANGUAGELAYOUTSHIMMER = 185;

	/**
	 * Id 186 gives 185 / 50 = 3. This is the large booth card; the medium card (188) is in the
	 * same block, and the small card (201) falls into the next block.
	 */
	private static final int LAYOUT_ITEMLARGEVIRTUALBOOTH = 186;

	private static final int LAYOUT_ITEMLOGGEDINEVENT = 187;

	private static final int LAYOUT_ITEMMEDIUMVIRTUALBOOTH = 188;

	/**
	 * Id 189 gives 188 / 50 = 3. Its case builds SingleLayoutBinding, shared with ids 46, 62, 196,
	 * 355 and 372.
	 */
	private static final int LAYOUT_ITEMMULTICHOICE = 189;

	private static final int LAYOUT_ITEMMYSCHEDULEMEETINGDATE = 190;

	private static final int LAYOUT_ITEMMYSCHEDULEMEETINGLIST = 191;

	private static final int LAYOUT_ITEMMYSCHEDULESESSIONSLIST = 192;

	private static final int LAYOUT_ITEMNEWCHATCONTACTLIST = 193;

	private static final int LAYOUT_ITEMNEWCHATCONTACTLISTSHIMMER = 194;

	private static final int LAYOUT_ITEMNOTES = 195;

	/**
	 * Id 196 gives 195 / 50 = 3. Its case also builds SingleLayoutBinding.
	 */
	private static final int LAYOUT_ITEMNOTESSHIMMER = 196;

	private static final int LAYOUT_ITEMONGOINGEVENT = 197;

	private static final int LAYOUT_ITEMONGOINGEVENTDEMO = 198;

	private static final int LAYOUT_ITEMREACTIONEMOJIWITHCOUNT = 199;

	/**
	 * Id 200 gives 199 / 50 = 3, the last case in internalGetViewDataBinding4.
	 */
	private static final int LAYOUT_ITEMREPORTOPTION = 200;

	/**
	 * Id 201 gives 200 / 50 = 4, the first id of internalGetViewDataBinding5, which covers ids 201
	 * to 250. This is the small booth card, so the three booth card sizes are split across two
	 * helper methods.
	 */
	private static final int LAYOUT_ITEMSMALLVIRTUALBOOTH = 201;

	private static final int LAYOUT_ITEMSURVEYCHECKBOXRADIO = 202;

	private static final int LAYOUT_ITEMSURVEYLIST = 203;

	private static final int LAYOUT_ITEMSURVEYQUESTION = 204;

	private static final int LAYOUT_ITEMSURVEYQUESTIONRATINGBAR = 205;

	private static final int LAYOUT_ITEMSURVEYSHIMMER = 206;

	/**
	 * Id 207 gives 206 / 50 = 4. Its case builds ConsentBindingImpl.
	 */
	private static final int LAYOUT_ITEMUSERCONSENT = 207;

	private static final int LAYOUT_ITEMVIRTUALBOOTHSEARCHCATEGORY = 208;

	private static final int LAYOUT_ITEMVIRTUALBOOTHSEARCHLIST = 209;

	private static final int LAYOUT_ITEMVIRTUALBOOTHSEARCHLISTALL = 210;

	private static final int LAYOUT_ITEMVIRTUALBOOTHUSERMEET = 211;

	private static final int LAYOUT_ITEMVIRTUALBOOTHUSERUPVOTE = 212;

	private static final int LAYOUT_ITEMVIRTUALBOOTHVIEWPROFILEPRODUCT = 213;

	private static final int LAYOUT_ITEMVIRTUALBOOTHVIEWPROFILEVIDEO = 214;

	private static final int LAYOUT_JOINSESSIONBOTTOMLAYOUT = 215;

	private static final int LAYOUT_LANGUAGETIMEZONEBOTTOMSHEETLAYOUT = 216;

	/**
	 * Id 217 gives 216 / 50 = 4. Its case expects the tag "layout/layout_app_controller_0".
	 */
	private static final int LAYOUT_LAYOUTAPPCONTROLLER = 217;

	private static final int LAYOUT_LAYOUTASKQUESTIONITEM = 218;

	private static final int LAYOUT_LAYOUTBANNERVIEWPAGERITEM = 219;

	private static final int LAYOUT_LAYOUTBOTTOMLOADER = 220;

	private static final int LAYOUT_LAYOUTCANCELREASONBOTTOMSHEET = 221;

	private static final int LAYOUT_LAYOUTCHANGEPASSWORD = 222;

	private static final int LAYOUT_LAYOUTCHATOPTIONSBOTTOMSHEET = 223;

	private static final int LAYOUT_LAYOUTCONTESTEMPTYSCREEN = 224;

	private static final int LAYOUT_LAYOUTCOVERIMAGEITEM = 225;

	private static final int LAYOUT_LAYOUTDELEGATEPROFILE = 226;

	private static final int LAYOUT_LAYOUTDIALOGLOADING = 227;

	private static final int LAYOUT_LAYOUTDOWNLOADSCHEDULEFILEBOTTOMSHEET = 228;

	private static final int LAYOUT_LAYOUTEDITCOVERIMAGE = 229;

	/**
	 * Id 230 gives 229 / 50 = 4, so it is handled by internalGetViewDataBinding5.
	 */
	private static final int LAYOUT_LAYOUTEMPTYSCREEN = 230;

	private static final int LAYOUT_LAYOUTEVENTDESCRIPTIONPOPUP = 231;

	private static final int LAYOUT_LAYOUTEXHIBITORCENTRALAPPBAR = 232;

	private static final int LAYOUT_LAYOUTFEEDBACKBOTTOMSHEET = 233;

	private static final int LAYOUT_LAYOUTFILESBROUCHERITEM = 234;

	private static final int LAYOUT_LAYOUTFILESBROUCHERITEMSHIMMER = 235;

	private static final int LAYOUT_LAYOUTFILTERBOTTOMBUTTON = 236;

	private static final int LAYOUT_LAYOUTFILTERBOTTOMSHEET = 237;

	private static final int LAYOUT_LAYOUTFILTERITEM = 238;

	private static final int LAYOUT_LAYOUTFORGOTPASSWORD = 239;

	private static final int LAYOUT_LAYOUTHEADERCOMMONUI = 240;

	private static final int LAYOUT_LAYOUTINTERESTLISTITEM = 241;

	private static final int LAYOUT_LAYOUTLANGUAGESELECTIONOPTION = 242;

	private static final int LAYOUT_LAYOUTLEADERBOARDPOINTS = 243;

	/**
	 * Id 244 gives 243 / 50 = 4. Its case expects the tag "layout/layout_login_0".
	 */
	private static final int LAYOUT_LAYOUTLOGIN = 244;

	private static final int LAYOUT_LAYOUTLOGINWITHCODE = 245;

	private static final int LAYOUT_LAYOUTLOUNGECHATPARTICIPATE = 246;

	private static final int LAYOUT_LAYOUTLOUNGEJOIN = 247;

	private static final int LAYOUT_LAYOUTMAINBOTTOMSHEETLOGO = 248;

	private static final int LAYOUT_LAYOUTMEETINGDATEWITHDAY = 249;

	/**
	 * Id 250 gives 249 / 50 = 4, the last case in internalGetViewDataBinding5.
	 */
	private static final int LAYOUT_LAYOUTMOREUSERACTIONBOTTOMSHEET = 250;

	/**
	 * Id 251 gives 250 / 50 = 5, the first id of internalGetViewDataBinding6, which covers ids 251
	 * to 300.
	 */
	private static final int LAYOUT_LAYOUTNOTIFICATIONITEMLIST = 251;

	private static final int LAYOUT_LAYOUTONBOARDING = 252;

	private static final int LAYOUT_LAYOUTPARTICIPATELISTITEM = 253;

	private static final int LAYOUT_LAYOUTPARTICIPATELISTITEMSHIMMERITEM = 254;

	private static final int LAYOUT_LAYOUTPEOPLEPROFILE = 255;

	private static final int LAYOUT_LAYOUTPEOPLEPROFILESHIMPLACEHOLDER = 256;

	private static final int LAYOUT_LAYOUTPHONECODEBOTTOMSHEET = 257;

	private static final int LAYOUT_LAYOUTPINNEDCHAT = 258;

	private static final int LAYOUT_LAYOUTPOLLITEM = 259;

	private static final int LAYOUT_LAYOUTPOPUPEDITPROFILE = 260;

	private static final int LAYOUT_LAYOUTPOWEREDBY = 261;

	/**
	 * Id 262 gives 261 / 50 = 5. Its case builds RoomCardBinding; the other room card classes
	 * (RoomCardBinding2 to 5 and RoomCardBindingImpl) belong to nearby ids in this same block.
	 */
	private static final int LAYOUT_LAYOUTPRIVATEROOMSINGLEITEM = 262;

	private static final int LAYOUT_LAYOUTREACTIONEMOJISCROLLVIEW = 263;

	private static final int LAYOUT_LAYOUTRECEPTIONEVENTBANNER = 264;

	private static final int LAYOUT_LAYOUTRECEPTIONEXHIBITORSPONSORROW = 265;

	private static final int LAYOUT_LAYOUTRECEPTIONFEATUREDSESSIONROW = 266;

	private static final int LAYOUT_LAYOUTRECEPTIONFEATUREDSESSIONSPEAKERROW = 267;

	/**
	 * Id 268 gives 267 / 50 = 5. Its case expects the tag "layout/layout_reception_main_0".
	 */
	private static final int LAYOUT_LAYOUTRECEPTIONMAIN = 268;

	private static final int LAYOUT_LAYOUTRECEPTIONROOMSROW = 269;

	private static final int LAYOUT_LAYOUTRECEPTIONROOMSROWSHIMER = 270;

	private static final int LAYOUT_LAYOUTRESETPASSWORD = 271;

	private static final int LAYOUT_LAYOUTROOMDETAILHOST = 272;

	private static final int LAYOUT_LAYOUTROOMJOIN = 273;

	private static final int LAYOUT_LAYOUTROOMLEAVEBOTTOMSHEET = 274;

	private static final int LAYOUT_LAYOUTROOMMODERATORJOINBOTTOM = 275;

	private static final int LAYOUT_LAYOUTROOMPARTICIPANTS = 276;

	private static final int LAYOUT_LAYOUTROOMPARTICIPANTSBOTTOMSHEET = 277;

	private static final int LAYOUT_LAYOUTROOMSHIMMER = 278;

	private static final int LAYOUT_LAYOUTROOMSINGLEITEM = 279;

	private static final int LAYOUT_LAYOUTROOMVIEWPAGERITEM = 280;

	/**
	 * Id 281 gives 280 / 50 = 5, so it is handled by internalGetViewDataBinding6. Its case expects
	 * the tag "layout/layout_rooms_main_0".
	 */
	private static final int LAYOUT_LAYOUTROOMSMAIN = 281;

	private static final int LAYOUT_LAYOUTSCHEDULEMEETING = 282;

	private static final int LAYOUT_LAYOUTSEARCHEMPTYSCREEN = 283;

	private static final int LAYOUT_LAYOUTSESSIONATTENDEEITEM = 284;

	private static final int LAYOUT_LAYOUTSESSIONBOTTOMTABS = 285;

	private static final int LAYOUT_LAYOUTSESSIONLISTDETAILBOTTOMSHEET = 286;

	private static final int LAYOUT_LAYOUTSESSIONLISTDETAILBOTTOMSHEETSHIMMER = 287;

	private static final int LAYOUT_LAYOUTSESSIONSPEAKERITEM = 288;

	private static final int LAYOUT_LAYOUTSESSIONSPONSORSITEM = 289;

	/**
	 * Id 290 gives 289 / 50 = 5. Its case expects the tag "layout/layout_sign_up_0".
	 */
	private static final int LAYOUT_LAYOUTSIGNUP = 290;

	private static final int LAYOUT_LAYOUTSIGNUPHEADER = 291;

	private static final int LAYOUT_LAYOUTSORTBOTTOMSHEET = 292;

	private static final int LAYOUT_LAYOUTSPECTATORPHOTO = 293;

	private static final int LAYOUT_LAYOUTSPONSORADVIEWPAGER = 294;

	private static final int LAYOUT_LAYOUTSURVEYQUESTIONBOTTOMSHEET = 295;

	private static final int LAYOUT_LAYOUTSYNCCALENDARBOTTOMSHEET = 296;

	private static final int LAYOUT_LAYOUTSYNCCALENDARINFOBOTTOMSHEET = 297;

	private static final int LAYOUT_LAYOUTTABEXHIBITORCENTRALBOTTOMSHEET = 298;

	private static final int LAYOUT_LAYOUTTABLOUNGEBOTTOMSHEET = 299;

	/**
	 * Id 300 gives 299 / 50 = 5, the last case in internalGetViewDataBinding6.
	 */
	private static final int LAYOUT_LAYOUTTABSESSIONBOTTOMSHEET = 300;

	/**
	 * Id 301 gives 300 / 50 = 6, the first id of internalGetViewDataBinding7, which covers ids 301
	 * to 350.
	 */
	private static final int LAYOUT_LAYOUTTABSESSIONSTATUSBOTTOMSHEET = 301;

	private static final int LAYOUT_LAYOUTTAKEANOTEBOTTOMSHEET = 302;

	private static final int LAYOUT_LAYOUTTIMEDATESELECTIONFRAGMENT = 303;

	private static final int LAYOUT_LAYOUTTIMESELECTIONBOTTOMSHEET = 304;

	private static final int LAYOUT_LAYOUTUPCOMMINGSESSIONITEM = 305;

	private static final int LAYOUT_LAYOUTUSERBLOCKED = 306;

	private static final int LAYOUT_LAYOUTVIDEOCALLITEM = 307;

	private static final int LAYOUT_LAYOUTVIDEOSCREENBOTTOMSHEETCONTENT = 308;

	private static final int LAYOUT_LAYOUTVIDEOSCREENCONTENTMAIN = 309;

	private static final int LAYOUT_LAYOUTVIRTUALBOOTHVIEWPROFILESHIMMERPLACEHOLDER = 310;

	/**
	 * Id 311 gives 310 / 50 = 6. Its case expects the tag "layout/leaderboard_frag_layout_0".
	 */
	private static final int LAYOUT_LEADERBOARDFRAGLAYOUT = 311;

	private static final int LAYOUT_LEADERBOARDLISTITEM = 312;

	private static final int LAYOUT_LEADERBOARDLISTITEMSHIMMERPLACEHOLDER = 313;

	private static final int LAYOUT_LEADERBOARDLISTPOINTITEMSHIMMERPLACEHOLDER = 314;

	private static final int LAYOUT_LEADERBOARDPOINTLISTITEM = 315;

	private static final int LAYOUT_LIKESROWITEM = 316;

	private static final int LAYOUT_LOUNGEFRAGLAYOUT = 317;

	private static final int LAYOUT_LOUNGELISTITEM = 318;

	private static final int LAYOUT_LOUNGELISTITEMSHIMMER = 319;

	private static final int LAYOUT_LOUNGELISTPARTICIPATEIMAGE = 320;

	private static final int LAYOUT_LOUNGEROOMINFO = 321;

	private static final int LAYOUT_LOUNGETABLEINFO = 322;

	/**
	 * Id 323 gives 322 / 50 = 6. Its case builds PollQuestionBinding.
	 */
	private static final int LAYOUT_MAINSTAGEPOLL = 323;

	private static final int LAYOUT_MAINSTAGEQNA = 324;

	private static final int LAYOUT_MULTISELECTITEM = 325;

	private static final int LAYOUT_NOTIFICATIONBADGE = 326;

	private static final int LAYOUT_OPTIONSPROFILEONLINESTATUS = 327;

	private static final int LAYOUT_PARTICIPANTPOPUPLAYOUT = 328;

	private static final int LAYOUT_PEOPLEDELEGATEFRAGLAYOUT = 329;

	private static final int LAYOUT_PEOPLEDELEGATESEARCHLISTITEM = 330;

	private static final int LAYOUT_PEOPLELISTITEM = 331;

	private static final int LAYOUT_PEOPLELISTITEMSHIMPLACEHOLDER = 332;

	private static final int LAYOUT_PEOPLEPROFILESESSIONITEM = 333;

	private static final int LAYOUT_PEOPLEPROFILESESSIONITEMSHIMPLACEHOLDER = 334;

	private static final int LAYOUT_PHONECODETEXTVIEW = 335;

	private static final int LAYOUT_POLLPARTICIPATEROWITEM = 336;

	/**
	 * Id 337 gives 336 / 50 = 6. Its case expects the tag "layout/popup_menu_layout_0".
	 */
	private static final int LAYOUT_POPUPMENULAYOUT = 337;

	private static final int LAYOUT_PROFILEMEETINGSLOTITEM = 338;

	private static final int LAYOUT_PROFILEMEETINGSLOTITEMSHIMPLACEHOLDER = 339;

	private static final int LAYOUT_PROFILESECTIONNAVIGATIONDRAWER = 340;

	private static final int LAYOUT_QUIZCOMPLETEDDIALOG = 341;

	private static final int LAYOUT_QUIZCONTESTFINISH = 342;

	private static final int LAYOUT_QUIZCONTESTLAYOUT = 343;

	private static final int LAYOUT_QUIZOPTIONROWITEM = 344;

	private static final int LAYOUT_QUIZWINNERSITEM = 345;

	private static final int LAYOUT_REPORTOPTIONS = 346;

	private static final int LAYOUT_ROWITEMFILEATTACHMENT = 347;

	private static final int LAYOUT_ROWITEMINTEREST = 348;

	private static final int LAYOUT_SCREENTITLELAYOUT = 349;

	/**
	 * Id 350 gives 349 / 50 = 6, the last case in internalGetViewDataBinding7.
	 */
	private static final int LAYOUT_SEARCHLAYOUT = 350;

	/**
	 * Id 351 gives 350 / 50 = 7, the first id of internalGetViewDataBinding8, which covers ids 351
	 * to 374.
	 */
	private static final int LAYOUT_SEARCHLAYOUTWITHBACK = 351;

	private static final int LAYOUT_SESSIONFRAGMENTLAYOUT = 352;

	private static final int LAYOUT_SESSIONHAPPENINGNOWFRAGLAYOUT = 353;

	private static final int LAYOUT_SESSIONINNERLISTITEM = 354;

	/**
	 * Id 355 gives 354 / 50 = 7. Its case builds SingleLayoutBinding, shared with ids 46, 62, 189,
	 * 196 and 372.
	 */
	private static final int LAYOUT_SESSIONINNERLISTITEMSHIMMER = 355;

	private static final int LAYOUT_SESSIONLISTITEM = 356;

	private static final int LAYOUT_SESSIONVIEWPAGERFRAGMENTLAYOUT = 357;

	private static final int LAYOUT_SHIMARCOMMENTROWLAYOUT = 358;

	private static final int LAYOUT_SHIMARFEED = 359;

	private static final int LAYOUT_SHIMARLIKESROWITEM = 360;

	private static final int LAYOUT_SPINNERLISTITEM = 361;

	/**
	 * Id 362 gives 361 / 50 = 7. Its case expects the tag "layout/splash_activity_0".
	 */
	private static final int LAYOUT_SPLASHACTIVITY = 362;

	private static final int LAYOUT_SURVEYCOMPLETEDDIALOG = 363;

	private static final int LAYOUT_SURVEYQUESTIONDATEPICKER = 364;

	private static final int LAYOUT_SURVEYQUESTIONDROPDOWN = 365;

	private static final int LAYOUT_SURVEYQUESTIONEDITTEXT = 366;

	private static final int LAYOUT_TAGSUGGESTIONITEM = 367;

	private static final int LAYOUT_TEXTCONTESTLAYOUT = 368;

	private static final int LAYOUT_TEXTCONTESTPOSTNAMETITLE = 369;

	private static final int LAYOUT_TIMEZONERECOMMENDEDLAYOUT = 370;

	private static final int LAYOUT_TOASTLAYOUT = 371;

	/**
	 * Id 372 gives 371 / 50 = 7. This is the sixth layout whose case builds SingleLayoutBinding.
	 */
	private static final int LAYOUT_VIEWPROFILECHATMESSAGEITEM = 372;

	/**
	 * Id 373 gives 372 / 50 = 7. Its case builds SingleLayoutBinding2, which is a separate class
	 * from SingleLayoutBinding.
	 */
	private static final int LAYOUT_VIRTUALBOOTHLISTITEMSHIMMERPLACEHOLDER = 373;

	/**
	 * Id 374 is the highest, and 373 / 50 = 7 puts it in the last block. It equals the number of
	 * layouts, which is the capacity given to both lookup tables. An id of 401 or more would give
	 * block 8, which has no case in getDataBinder and would return null.
	 */
	private static final int LAYOUT_VIRTUALBOOTHPRODUCTDETAILBOTTOMLAYOUT = 374;

	/**
	 * Keys are R.layout resource ids and values are local ids. SparseIntArray keeps its keys
	 * sorted and finds them by binary search, and an initial capacity of 374 holds every put below
	 * without growing. get returns 0 for a resource id that is not listed, which getDataBinder
	 * reads as "not handled here".
	 */
	public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(374);

	static {
		// The first entry pairs the resource id with local id 1. Each put below links one layout
		// to the constant whose case will build its binding.
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_blocked_users, LAYOUT_ACTIVITYBLOCKEDUSERS);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contest_navigation, LAYOUT_ACTIVITYCONTESTNAVIGATION);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_controls_check, LAYOUT_ACTIVITYCONTROLSCHECK);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_contest, LAYOUT_ACTIVITYCREATECONTEST);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_feed, LAYOUT_ACTIVITYCREATEFEED);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_event_list, LAYOUT_ACTIVITYEVENTLIST);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exhibitor_central, LAYOUT_ACTIVITYEXHIBITORCENTRAL);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_detail, LAYOUT_ACTIVITYFEEDDETAIL);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_general_survey, LAYOUT_ACTIVITYGENERALSURVEY);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_list, LAYOUT_ACTIVITYMESSAGELIST);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_chat, LAYOUT_ACTIVITYNEWCHAT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_video, LAYOUT_ACTIVITYPRODUCTVIDEO);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_sections, LAYOUT_ACTIVITYPROFILESECTIONS);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_lead, LAYOUT_ACTIVITYSCANLEAD);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_session_list_detail, LAYOUT_ACTIVITYSESSIONLISTDETAIL);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_password, LAYOUT_ACTIVITYSETPASSWORD);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_survey_question, LAYOUT_ACTIVITYSURVEYQUESTION);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_call, LAYOUT_ACTIVITYVIDEOCALL);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_all_navigation, LAYOUT_ACTIVITYVIEWALLNAVIGATION);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome_video, LAYOUT_ACTIVITYWELCOMEVIDEO);
		// Local id 25 for add_image_row_item; getDataBinder maps it to block (25 - 1) / 50 = 0.
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_image_row_item, LAYOUT_ADDIMAGEROWITEM);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_notes_bottom_sheet_layout, LAYOUT_ADDNOTESBOTTOMSHEETLAYOUT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_activity, LAYOUT_BASEACTIVITY);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_attendee_report_options, LAYOUT_BOTTOMSHEETATTENDEEREPORTOPTIONS);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_for_cpe_credit_certification, LAYOUT_BOTTOMSHEETFORCPECREDITCERTIFICATION);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_nav_menu_item, LAYOUT_BOTTOMSHEETNAVMENUITEM);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_single_device_alert, LAYOUT_BOTTOMSHEETSINGLEDEVICEALERT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_to_show_quiz_and_survey_buttons, LAYOUT_BOTTOMSHEETTOSHOWQUIZANDSURVEYBUTTONS);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_contests_list, LAYOUT_CATEGORYCONTESTSLIST);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_edit_text_layout, LAYOUT_CHATEDITTEXTLAYOUT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_message_item, LAYOUT_CHATMESSAGEITEM);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_message_item_shimmer, LAYOUT_CHATMESSAGEITEMSHIMMER);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comment_delete_popup_layout, LAYOUT_COMMENTDELETEPOPUPLAYOUT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comment_row_layout, LAYOUT_COMMENTROWLAYOUT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_no_entity_found_dialog, LAYOUT_COMMONNOENTITYFOUNDDIALOG);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_yes_no_dialog, LAYOUT_COMMONYESNODIALOG);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contest_comment, LAYOUT_CONTESTCOMMENT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contest_detail_fragment, LAYOUT_CONTESTDETAILFRAGMENT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contest_filter_row_layout, LAYOUT_CONTESTFILTERROWLAYOUT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contest_fragment_layout, LAYOUT_CONTESTFRAGMENTLAYOUT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contest_fragment_row_item, LAYOUT_CONTESTFRAGMENTROWITEM);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contest_fragment_row_item_shimmer, LAYOUT_CONTESTFRAGMENTROWITEMSHIMMER);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contest_info_bottom_sheet_layout, LAYOUT_CONTESTINFOBOTTOMSHEETLAYOUT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contest_join_row_item, LAYOUT_CONTESTJOINROWITEM);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contest_like_count_layout, LAYOUT_CONTESTLIKECOUNTLAYOUT);
		// Local id 50, the end of block 0. A lookup of R.layout.contest_post_image returns 50, and
		// 49 / 50 = 0 sends it to the first inline switch.
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contest_post_image, LAYOUT_CONTESTPOSTIMAGE);
		// Local id 51 starts block 1. R.layout.contest_post_name_title returns 51, which lands in
		// the second inline switch.
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contest_post_name_title, LAYOUT_CONTESTPOSTNAMETITLE);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contest_post_text, LAYOUT_CONTESTPOSTTEXT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contest_post_video, LAYOUT_CONTESTPOSTVIDEO);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contest_row_header, LAYOUT_CONTESTROWHEADER);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contest_text_like_count_layout, LAYOUT_CONTESTTEXTLIKECOUNTLAYOUT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contest_viewpager_fragment_layout, LAYOUT_CONTESTVIEWPAGERFRAGMENTLAYOUT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.country_bottom_sheet_layout, LAYOUT_COUNTRYBOTTOMSHEETLAYOUT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.create_feed_poll_layout, LAYOUT_CREATEFEEDPOLLLAYOUT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_bottom_menu, LAYOUT_CUSTOMBOTTOMMENU);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_file_input, LAYOUT_CUSTOMFILEINPUT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delegates_list_item, LAYOUT_DELEGATESLISTITEM);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delegates_list_item_shim_placeholder, LAYOUT_DELEGATESLISTITEMSHIMPLACEHOLDER);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirmation, LAYOUT_DIALOGCONFIRMATION);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dropdown_item_menu, LAYOUT_DROPDOWNITEMMENU);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dropdown_menu, LAYOUT_DROPDOWNMENU);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dropdown_recyclerview, LAYOUT_DROPDOWNRECYCLERVIEW);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_contest_list, LAYOUT_EMPTYCONTESTLIST);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.error_info_bottom_sheet_layout, LAYOUT_ERRORINFOBOTTOMSHEETLAYOUT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.error_toast_layout, LAYOUT_ERRORTOASTLAYOUT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_details_header, LAYOUT_EVENTDETAILSHEADER);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_feeds_frag_layout, LAYOUT_EVENTFEEDSFRAGLAYOUT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_comment, LAYOUT_FEEDCOMMENT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_empty, LAYOUT_FEEDEMPTY);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_filter_row_layout, LAYOUT_FEEDFILTERROWLAYOUT);
		// Local id 75, so R.layout.feed_header resolves to block 74 / 50 = 1.
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_header, LAYOUT_FEEDHEADER);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_image, LAYOUT_FEEDIMAGE);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_introduction, LAYOUT_FEEDINTRODUCTION);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_like_count_layout, LAYOUT_FEEDLIKECOUNTLAYOUT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_link, LAYOUT_FEEDLINK);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_name_title, LAYOUT_FEEDNAMETITLE);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_poll, LAYOUT_FEEDPOLL);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_text, LAYOUT_FEEDTEXT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.files_and_document_popup_layout, LAYOUT_FILESANDDOCUMENTPOPUPLAYOUT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_fragment_layout, LAYOUT_FILTERFRAGMENTLAYOUT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_update, LAYOUT_FRAGMENTAPPUPDATE);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_update_multi_event, LAYOUT_FRAGMENTAPPUPDATEMULTIEVENT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ask_question_status, LAYOUT_FRAGMENTASKQUESTIONSTATUS);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bookmarks, LAYOUT_FRAGMENTBOOKMARKS);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bookmarks_booth_tab, LAYOUT_FRAGMENTBOOKMARKSBOOTHTAB);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bookmarks_speaker_delegate, LAYOUT_FRAGMENTBOOKMARKSSPEAKERDELEGATE);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_briefcase, LAYOUT_FRAGMENTBRIEFCASE);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category_contests_list, LAYOUT_FRAGMENTCATEGORYCONTESTSLIST);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_certificates, LAYOUT_FRAGMENTCERTIFICATES);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_coversation, LAYOUT_FRAGMENTCHATCOVERSATION);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contest, LAYOUT_FRAGMENTCONTEST);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contest_detail, LAYOUT_FRAGMENTCONTESTDETAIL);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ec_banner_images, LAYOUT_FRAGMENTECBANNERIMAGES);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_profile, LAYOUT_FRAGMENTEDITPROFILE);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exhibitor_central, LAYOUT_FRAGMENTEXHIBITORCENTRAL);
		// Local id 100, the last inline id: R.layout.fragment_exhibitor_central_add_product gives
		// 99 / 50 = 1.
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exhibitor_central_add_product, LAYOUT_FRAGMENTEXHIBITORCENTRALADDPRODUCT);
		// Local id 101: R.layout.fragment_exhibitor_central_add_video gives 100 / 50 = 2, so the
		// lookup moves into internalGetViewDataBinding3.
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exhibitor_central_add_video, LAYOUT_FRAGMENTEXHIBITORCENTRALADDVIDEO);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exhibitor_central_analytics, LAYOUT_FRAGMENTEXHIBITORCENTRALANALYTICS);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exhibitor_central_broucher, LAYOUT_FRAGMENTEXHIBITORCENTRALBROUCHER);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exhibitor_central_custom_cta, LAYOUT_FRAGMENTEXHIBITORCENTRALCUSTOMCTA);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exhibitor_central_edit_profile, LAYOUT_FRAGMENTEXHIBITORCENTRALEDITPROFILE);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exhibitor_central_engagement, LAYOUT_FRAGMENTEXHIBITORCENTRALENGAGEMENT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exhibitor_central_information, LAYOUT_FRAGMENTEXHIBITORCENTRALINFORMATION);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exhibitor_central_product_and_service, LAYOUT_FRAGMENTEXHIBITORCENTRALPRODUCTANDSERVICE);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exhibitor_central_product_videos, LAYOUT_FRAGMENTEXHIBITORCENTRALPRODUCTVIDEOS);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exhibitor_central_social_links, LAYOUT_FRAGMENTEXHIBITORCENTRALSOCIALLINKS);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exhibitor_central_team_member, LAYOUT_FRAGMENTEXHIBITORCENTRALTEAMMEMBER);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exhibitor_central_video_selection_bottom_sheet, LAYOUT_FRAGMENTEXHIBITORCENTRALVIDEOSELECTIONBOTTOMSHEET);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feed_more, LAYOUT_FRAGMENTFEEDMORE);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_file_picker_options_bottom_sheet, LAYOUT_FRAGMENTFILEPICKEROPTIONSBOTTOMSHEET);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_files_and_documents, LAYOUT_FRAGMENTFILESANDDOCUMENTS);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filter, LAYOUT_FRAGMENTFILTER);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_full_screen_image_preview, LAYOUT_FRAGMENTFULLSCREENIMAGEPREVIEW);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_interests, LAYOUT_FRAGMENTINTERESTS);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_languageandtimezone, LAYOUT_FRAGMENTLANGUAGEANDTIMEZONE);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_layout, LAYOUT_FRAGMENTLAYOUT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_layout_lounge_viewpager, LAYOUT_FRAGMENTLAYOUTLOUNGEVIEWPAGER);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_likes, LAYOUT_FRAGMENTLIKES);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_looking_for, LAYOUT_FRAGMENTLOOKINGFOR);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_messages_list_bottom_sheet, LAYOUT_FRAGMENTMESSAGESLISTBOTTOMSHEET);
		// Local id 125, so this layout is served by internalGetViewDataBinding3 (124 / 50 = 2).
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_messages_list_options_bottom_sheet, LAYOUT_FRAGMENTMESSAGESLISTOPTIONSBOTTOMSHEET);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_schedule_meeting_bottm_sheet, LAYOUT_FRAGMENTMYSCHEDULEMEETINGBOTTMSHEET);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_schedule_meetings, LAYOUT_FRAGMENTMYSCHEDULEMEETINGS);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_schedule_session, LAYOUT_FRAGMENTMYSCHEDULESESSION);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_chat, LAYOUT_FRAGMENTNEWCHAT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notes, LAYOUT_FRAGMENTNOTES);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_list_bottom_sheet, LAYOUT_FRAGMENTNOTIFICATIONLISTBOTTOMSHEET);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_one, LAYOUT_FRAGMENTONE);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_info, LAYOUT_FRAGMENTPERSONALINFO);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_home, LAYOUT_FRAGMENTPROFILEHOME);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_section_search, LAYOUT_FRAGMENTPROFILESECTIONSEARCH);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scan_lead_delegate_profile_bottomsheet, LAYOUT_FRAGMENTSCANLEADDELEGATEPROFILEBOTTOMSHEET);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_session_history, LAYOUT_FRAGMENTSESSIONHISTORY);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_general_tab, LAYOUT_FRAGMENTSETTINGSGENERALTAB);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_notifications_tab, LAYOUT_FRAGMENTSETTINGSNOTIFICATIONSTAB);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_social_links, LAYOUT_FRAGMENTSOCIALLINKS);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_switch_event_alert_bottom_sheet, LAYOUT_FRAGMENTSWITCHEVENTALERTBOTTOMSHEET);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ticket_and_invoices, LAYOUT_FRAGMENTTICKETANDINVOICES);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_virtual_booth, LAYOUT_FRAGMENTVIRTUALBOOTH);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_virtual_booth_product_detail, LAYOUT_FRAGMENTVIRTUALBOOTHPRODUCTDETAIL);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_virtual_booth_user_meet, LAYOUT_FRAGMENTVIRTUALBOOTHUSERMEET);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_virtual_booth_user_up_vote, LAYOUT_FRAGMENTVIRTUALBOOTHUSERUPVOTE);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_virtual_booth_view_more, LAYOUT_FRAGMENTVIRTUALBOOTHVIEWMORE);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_virtual_booth_view_profile, LAYOUT_FRAGMENTVIRTUALBOOTHVIEWPROFILE);
		// Local id 150, the last entry served by internalGetViewDataBinding3.
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_virtual_booth_view_profile_team_member, LAYOUT_FRAGMENTVIRTUALBOOTHVIEWPROFILETEAMMEMBER);
		// Local id 151: R.layout.fragment_web_view gives 150 / 50 = 3 and goes to
		// internalGetViewDataBinding4.
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_yes_no_bottom_sheet, LAYOUT_FRAGMENTYESNOBOTTOMSHEET);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.full_video_fragment, LAYOUT_FULLVIDEOFRAGMENT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.happening_now_frag_layout, LAYOUT_HAPPENINGNOWFRAGLAYOUT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.info_tooltip_onboarding, LAYOUT_INFOTOOLTIPONBOARDING);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.interactive_chat_message_item, LAYOUT_INTERACTIVECHATMESSAGEITEM);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.interactive_layout, LAYOUT_INTERACTIVELAYOUT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.introduction_image_thumb_layout, LAYOUT_INTRODUCTIONIMAGETHUMBLAYOUT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_all_events, LAYOUT_ITEMALLEVENTS);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_all_events_demo, LAYOUT_ITEMALLEVENTSDEMO);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attendee_list, LAYOUT_ITEMATTENDEELIST);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_blocked_user, LAYOUT_ITEMBLOCKEDUSER);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bookmark_booth, LAYOUT_ITEMBOOKMARKBOOTH);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bookmark_booth_shimmer, LAYOUT_ITEMBOOKMARKBOOTHSHIMMER);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_certificates, LAYOUT_ITEMCERTIFICATES);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_certificates_shrimmer, LAYOUT_ITEMCERTIFICATESSHRIMMER);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_conversation_document, LAYOUT_ITEMCHATCONVERSATIONDOCUMENT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_conversation_image, LAYOUT_ITEMCHATCONVERSATIONIMAGE);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_conversation_shimmer, LAYOUT_ITEMCHATCONVERSATIONSHIMMER);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_conversation_text, LAYOUT_ITEMCHATCONVERSATIONTEXT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_conversation_video, LAYOUT_ITEMCHATCONVERSATIONVIDEO);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_messages_list, LAYOUT_ITEMCHATMESSAGESLIST);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_messages_list_shimmer, LAYOUT_ITEMCHATMESSAGESLISTSHIMMER);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_reply_tag, LAYOUT_ITEMCHATREPLYTAG);
		// Local id 175, so R.layout.item_country_layout is served by internalGetViewDataBinding4
		// (174 / 50 = 3).
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_country_layout, LAYOUT_ITEMCOUNTRYLAYOUT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_emoji, LAYOUT_ITEMEMOJI);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exhibitor_central_active_user, LAYOUT_ITEMEXHIBITORCENTRALACTIVEUSER);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exhibitor_central_analytics, LAYOUT_ITEMEXHIBITORCENTRALANALYTICS);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exhibitor_central_broucher, LAYOUT_ITEMEXHIBITORCENTRALBROUCHER);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exhibitor_central_engage_user, LAYOUT_ITEMEXHIBITORCENTRALENGAGEUSER);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exhibitor_central_product_and_services, LAYOUT_ITEMEXHIBITORCENTRALPRODUCTANDSERVICES);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exhibitor_central_product_video, LAYOUT_ITEMEXHIBITORCENTRALPRODUCTVIDEO);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gender_list, LAYOUT_ITEMGENDERLIST);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language_layout, LAYOUT_ITEMLANGUAGELAYOUT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language_layout_shimmer, LAYOUT_ITEMLANGUAGELAYOUTSHIMMER);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_large_virtual_booth, LAYOUT_ITEMLARGEVIRTUALBOOTH);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_logged_in_event, LAYOUT_ITEMLOGGEDINEVENT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_medium_virtual_booth, LAYOUT_ITEMMEDIUMVIRTUALBOOTH);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multi_choice, LAYOUT_ITEMMULTICHOICE);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_schedule_meeting_date, LAYOUT_ITEMMYSCHEDULEMEETINGDATE);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_schedule_meeting_list, LAYOUT_ITEMMYSCHEDULEMEETINGLIST);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_schedule_sessions_list, LAYOUT_ITEMMYSCHEDULESESSIONSLIST);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_chat_contact_list, LAYOUT_ITEMNEWCHATCONTACTLIST);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_chat_contact_list_shimmer, LAYOUT_ITEMNEWCHATCONTACTLISTSHIMMER);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notes, LAYOUT_ITEMNOTES);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notes_shimmer, LAYOUT_ITEMNOTESSHIMMER);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ongoing_event, LAYOUT_ITEMONGOINGEVENT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ongoing_event_demo, LAYOUT_ITEMONGOINGEVENTDEMO);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reaction_emoji_with_count, LAYOUT_ITEMREACTIONEMOJIWITHCOUNT);
		// Local id 200, the last entry served by internalGetViewDataBinding4.
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report_option, LAYOUT_ITEMREPORTOPTION);
		// Local id 201: R.layout.item_small_virtual_booth gives 200 / 50 = 4 and goes to
		// internalGetViewDataBinding5.
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_small_virtual_booth, LAYOUT_ITEMSMALLVIRTUALBOOTH);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_survey_checkbox_radio, LAYOUT_ITEMSURVEYCHECKBOXRADIO);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_survey_list, LAYOUT_ITEMSURVEYLIST);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_survey_question, LAYOUT_ITEMSURVEYQUESTION);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_survey_question_ratingbar, LAYOUT_ITEMSURVEYQUESTIONRATINGBAR);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_survey_shimmer, LAYOUT_ITEMSURVEYSHIMMER);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_consent, LAYOUT_ITEMUSERCONSENT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_virtual_booth_search_category, LAYOUT_ITEMVIRTUALBOOTHSEARCHCATEGORY);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_virtual_booth_search_list, LAYOUT_ITEMVIRTUALBOOTHSEARCHLIST);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_virtual_booth_search_list_all, LAYOUT_ITEMVIRTUALBOOTHSEARCHLISTALL);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_virtual_booth_user_meet, LAYOUT_ITEMVIRTUALBOOTHUSERMEET);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_virtual_booth_user_up_vote, LAYOUT_ITEMVIRTUALBOOTHUSERUPVOTE);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_virtual_booth_view_profile_product, LAYOUT_ITEMVIRTUALBOOTHVIEWPROFILEPRODUCT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_virtual_booth_view_profile_video, LAYOUT_ITEMVIRTUALBOOTHVIEWPROFILEVIDEO);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.join_session_bottom_layout, LAYOUT_JOINSESSIONBOTTOMLAYOUT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.language_timezone_bottom_sheet_layout, LAYOUT_LANGUAGETIMEZONEBOTTOMSHEETLAYOUT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_app_controller, LAYOUT_LAYOUTAPPCONTROLLER);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ask_question_item, LAYOUT_LAYOUTASKQUESTIONITEM);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_banner_viewpager_item, LAYOUT_LAYOUTBANNERVIEWPAGERITEM);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_loader, LAYOUT_LAYOUTBOTTOMLOADER);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cancel_reason_bottom_sheet, LAYOUT_LAYOUTCANCELREASONBOTTOMSHEET);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_change_password, LAYOUT_LAYOUTCHANGEPASSWORD);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_options_bottom_sheet, LAYOUT_LAYOUTCHATOPTIONSBOTTOMSHEET);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_contest_empty_screen, LAYOUT_LAYOUTCONTESTEMPTYSCREEN);
		// Local id 225, served by internalGetViewDataBinding5 (224 / 50 = 4).
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cover_image_item, LAYOUT_LAYOUTCOVERIMAGEITEM);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_delegate_profile, LAYOUT_LAYOUTDELEGATEPROFILE);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_loading, LAYOUT_LAYOUTDIALOGLOADING);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_download_schedule_file_bottom_sheet, LAYOUT_LAYOUTDOWNLOADSCHEDULEFILEBOTTOMSHEET);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_edit_cover_image, LAYOUT_LAYOUTEDITCOVERIMAGE);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_screen, LAYOUT_LAYOUTEMPTYSCREEN);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_event_description_popup, LAYOUT_LAYOUTEVENTDESCRIPTIONPOPUP);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_exhibitor_central_app_bar, LAYOUT_LAYOUTEXHIBITORCENTRALAPPBAR);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_feed_back_bottom_sheet, LAYOUT_LAYOUTFEEDBACKBOTTOMSHEET);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_files_broucher_item, LAYOUT_LAYOUTFILESBROUCHERITEM);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_files_broucher_item_shimmer, LAYOUT_LAYOUTFILESBROUCHERITEMSHIMMER);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_filter_bottom_button, LAYOUT_LAYOUTFILTERBOTTOMBUTTON);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_filter_bottom_sheet, LAYOUT_LAYOUTFILTERBOTTOMSHEET);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_filter_item, LAYOUT_LAYOUTFILTERITEM);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_forgot_password, LAYOUT_LAYOUTFORGOTPASSWORD);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_header_common_ui, LAYOUT_LAYOUTHEADERCOMMONUI);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_interest_list_item, LAYOUT_LAYOUTINTERESTLISTITEM);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_language_selection_option, LAYOUT_LAYOUTLANGUAGESELECTIONOPTION);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_leaderboard_points, LAYOUT_LAYOUTLEADERBOARDPOINTS);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_login, LAYOUT_LAYOUTLOGIN);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_login_with_code, LAYOUT_LAYOUTLOGINWITHCODE);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_lounge_chat_participate, LAYOUT_LAYOUTLOUNGECHATPARTICIPATE);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_lounge_join, LAYOUT_LAYOUTLOUNGEJOIN);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_main_bottom_sheet_logo, LAYOUT_LAYOUTMAINBOTTOMSHEETLOGO);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_meeting_date_with_day, LAYOUT_LAYOUTMEETINGDATEWITHDAY);
		// Local id 250, the last entry served by internalGetViewDataBinding5.
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_more_user_action_bottom_sheet, LAYOUT_LAYOUTMOREUSERACTIONBOTTOMSHEET);
		// Local id 251: R.layout.layout_notification_item_list gives 250 / 50 = 5 and goes to
		// internalGetViewDataBinding6.
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_notification_item_list, LAYOUT_LAYOUTNOTIFICATIONITEMLIST);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_onboarding, LAYOUT_LAYOUTONBOARDING);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_participate_list_item, LAYOUT_LAYOUTPARTICIPATELISTITEM);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_participate_list_item_shimmer_item, LAYOUT_LAYOUTPARTICIPATELISTITEMSHIMMERITEM);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_people_profile, LAYOUT_LAYOUTPEOPLEPROFILE);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_people_profile_shim_placeholder, LAYOUT_LAYOUTPEOPLEPROFILESHIMPLACEHOLDER);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_phone_code_bottom_sheet, LAYOUT_LAYOUTPHONECODEBOTTOMSHEET);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pinned_chat, LAYOUT_LAYOUTPINNEDCHAT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_poll_item, LAYOUT_LAYOUTPOLLITEM);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_popup_edit_profile, LAYOUT_LAYOUTPOPUPEDITPROFILE);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_powered_by, LAYOUT_LAYOUTPOWEREDBY);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_private_room_single_item, LAYOUT_LAYOUTPRIVATEROOMSINGLEITEM);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reaction_emoji_scrollview, LAYOUT_LAYOUTREACTIONEMOJISCROLLVIEW);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reception_eventbanner, LAYOUT_LAYOUTRECEPTIONEVENTBANNER);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reception_exhibitor_sponsor_row, LAYOUT_LAYOUTRECEPTIONEXHIBITORSPONSORROW);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reception_featured_session_row, LAYOUT_LAYOUTRECEPTIONFEATUREDSESSIONROW);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reception_featured_session_speaker_row, LAYOUT_LAYOUTRECEPTIONFEATUREDSESSIONSPEAKERROW);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reception_main, LAYOUT_LAYOUTRECEPTIONMAIN);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reception_rooms_row, LAYOUT_LAYOUTRECEPTIONROOMSROW);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reception_rooms_row_shimer, LAYOUT_LAYOUTRECEPTIONROOMSROWSHIMER);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reset_password, LAYOUT_LAYOUTRESETPASSWORD);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_room_detail_host, LAYOUT_LAYOUTROOMDETAILHOST);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_room_join, LAYOUT_LAYOUTROOMJOIN);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_room_leave_bottom_sheet, LAYOUT_LAYOUTROOMLEAVEBOTTOMSHEET);
		// Local id 275, served by internalGetViewDataBinding6 (274 / 50 = 5).
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_room_moderator_join_bottom, LAYOUT_LAYOUTROOMMODERATORJOINBOTTOM);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_room_participants, LAYOUT_LAYOUTROOMPARTICIPANTS);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_room_participants_bottom_sheet, LAYOUT_LAYOUTROOMPARTICIPANTSBOTTOMSHEET);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_room_shimmer, LAYOUT_LAYOUTROOMSHIMMER);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_room_single_item, LAYOUT_LAYOUTROOMSINGLEITEM);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_room_viewpager_item, LAYOUT_LAYOUTROOMVIEWPAGERITEM);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rooms_main, LAYOUT_LAYOUTROOMSMAIN);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_schedule_meeting, LAYOUT_LAYOUTSCHEDULEMEETING);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_empty_screen, LAYOUT_LAYOUTSEARCHEMPTYSCREEN);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_session_attendee_item, LAYOUT_LAYOUTSESSIONATTENDEEITEM);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_session_bottom_tabs, LAYOUT_LAYOUTSESSIONBOTTOMTABS);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_session_list_detail_bottom_sheet, LAYOUT_LAYOUTSESSIONLISTDETAILBOTTOMSHEET);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_session_list_detail_bottom_sheet_shimmer, LAYOUT_LAYOUTSESSIONLISTDETAILBOTTOMSHEETSHIMMER);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_session_speaker_item, LAYOUT_LAYOUTSESSIONSPEAKERITEM);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_session_sponsors_item, LAYOUT_LAYOUTSESSIONSPONSORSITEM);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sign_up, LAYOUT_LAYOUTSIGNUP);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_signup_header, LAYOUT_LAYOUTSIGNUPHEADER);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sort_bottom_sheet, LAYOUT_LAYOUTSORTBOTTOMSHEET);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_spectator_photo, LAYOUT_LAYOUTSPECTATORPHOTO);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sponsor_ad_viewpager, LAYOUT_LAYOUTSPONSORADVIEWPAGER);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_survey_question_bottom_sheet, LAYOUT_LAYOUTSURVEYQUESTIONBOTTOMSHEET);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sync_calendar_bottom_sheet, LAYOUT_LAYOUTSYNCCALENDARBOTTOMSHEET);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sync_calendar_info_bottom_sheet, LAYOUT_LAYOUTSYNCCALENDARINFOBOTTOMSHEET);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tab_exhibitor_central_bottomsheet, LAYOUT_LAYOUTTABEXHIBITORCENTRALBOTTOMSHEET);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tab_lounge_bottomsheet, LAYOUT_LAYOUTTABLOUNGEBOTTOMSHEET);
		// Local id 300, the last entry served by internalGetViewDataBinding6.
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tab_session_bottomsheet, LAYOUT_LAYOUTTABSESSIONBOTTOMSHEET);
		// Local id 301: R.layout.layout_tab_session_status_bottomsheet gives 300 / 50 = 6 and goes
		// to internalGetViewDataBinding7.
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tab_session_status_bottomsheet, LAYOUT_LAYOUTTABSESSIONSTATUSBOTTOMSHEET);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_take_a_note_bottom_sheet, LAYOUT_LAYOUTTAKEANOTEBOTTOMSHEET);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_time_date_selection_fragment, LAYOUT_LAYOUTTIMEDATESELECTIONFRAGMENT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_time_selection_bottom_sheet, LAYOUT_LAYOUTTIMESELECTIONBOTTOMSHEET);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_upcomming_session_item, LAYOUT_LAYOUTUPCOMMINGSESSIONITEM);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_user_blocked, LAYOUT_LAYOUTUSERBLOCKED);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_video_call_item, LAYOUT_LAYOUTVIDEOCALLITEM);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_video_screen_bottomsheet_content, LAYOUT_LAYOUTVIDEOSCREENBOTTOMSHEETCONTENT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_video_screen_content_main, LAYOUT_LAYOUTVIDEOSCREENCONTENTMAIN);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_virtual_booth_view_profile_shimmer_placeholder, LAYOUT_LAYOUTVIRTUALBOOTHVIEWPROFILESHIMMERPLACEHOLDER);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.leaderboard_frag_layout, LAYOUT_LEADERBOARDFRAGLAYOUT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.leaderboard_list_item, LAYOUT_LEADERBOARDLISTITEM);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.leaderboard_list_item_shimmer_placeholder, LAYOUT_LEADERBOARDLISTITEMSHIMMERPLACEHOLDER);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.leaderboard_list_point_item_shimmer_placeholder, LAYOUT_LEADERBOARDLISTPOINTITEMSHIMMERPLACEHOLDER);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.leaderboard_point_list_item, LAYOUT_LEADERBOARDPOINTLISTITEM);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.likes_row_item, LAYOUT_LIKESROWITEM);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lounge_frag_layout, LAYOUT_LOUNGEFRAGLAYOUT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lounge_list_item, LAYOUT_LOUNGELISTITEM);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lounge_list_item_shimmer, LAYOUT_LOUNGELISTITEMSHIMMER);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lounge_list_participate_image, LAYOUT_LOUNGELISTPARTICIPATEIMAGE);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lounge_room_info, LAYOUT_LOUNGEROOMINFO);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lounge_table_info, LAYOUT_LOUNGETABLEINFO);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mainstage_poll, LAYOUT_MAINSTAGEPOLL);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mainstage_qna, LAYOUT_MAINSTAGEQNA);
		// Local id 325, served by internalGetViewDataBinding7 (324 / 50 = 6).
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.multi_select_item, LAYOUT_MULTISELECTITEM);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_badge, LAYOUT_NOTIFICATIONBADGE);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.options_profile_online_status, LAYOUT_OPTIONSPROFILEONLINESTATUS);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.participant_pop_up_layout, LAYOUT_PARTICIPANTPOPUPLAYOUT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.people_delegate_frag_layout, LAYOUT_PEOPLEDELEGATEFRAGLAYOUT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.people_delegate_search_list_item, LAYOUT_PEOPLEDELEGATESEARCHLISTITEM);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.people_list_item, LAYOUT_PEOPLELISTITEM);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.people_list_item_shim_placeholder, LAYOUT_PEOPLELISTITEMSHIMPLACEHOLDER);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.people_profile_session_item, LAYOUT_PEOPLEPROFILESESSIONITEM);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.people_profile_session_item_shim_placeholder, LAYOUT_PEOPLEPROFILESESSIONITEMSHIMPLACEHOLDER);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.phone_code_text_view, LAYOUT_PHONECODETEXTVIEW);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.poll_participate_row_item, LAYOUT_POLLPARTICIPATEROWITEM);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_menu_layout, LAYOUT_POPUPMENULAYOUT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_meeting_slot_item, LAYOUT_PROFILEMEETINGSLOTITEM);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_meeting_slot_item_shim_placeholder, LAYOUT_PROFILEMEETINGSLOTITEMSHIMPLACEHOLDER);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_section_navigation_drawer, LAYOUT_PROFILESECTIONNAVIGATIONDRAWER);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quiz_completed_dialog, LAYOUT_QUIZCOMPLETEDDIALOG);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quiz_contest_finish, LAYOUT_QUIZCONTESTFINISH);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quiz_contest_layout, LAYOUT_QUIZCONTESTLAYOUT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quiz_option_row_item, LAYOUT_QUIZOPTIONROWITEM);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quiz_winners_item, LAYOUT_QUIZWINNERSITEM);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_options, LAYOUT_REPORTOPTIONS);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_file_attachment, LAYOUT_ROWITEMFILEATTACHMENT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_interest, LAYOUT_ROWITEMINTEREST);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_title_layout, LAYOUT_SCREENTITLELAYOUT);
		// Local id 350, the last entry served by internalGetViewDataBinding7.
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_layout, LAYOUT_SEARCHLAYOUT);
		// Local id 351: R.layout.search_layout_with_back gives 350 / 50 = 7 and goes to
		// internalGetViewDataBinding8.
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_layout_with_back, LAYOUT_SEARCHLAYOUTWITHBACK);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.session_fragment_layout, LAYOUT_SESSIONFRAGMENTLAYOUT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.session_happening_now_frag_layout, LAYOUT_SESSIONHAPPENINGNOWFRAGLAYOUT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.session_inner_list_item, LAYOUT_SESSIONINNERLISTITEM);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.session_inner_list_item_shimmer, LAYOUT_SESSIONINNERLISTITEMSHIMMER);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.session_list_item, LAYOUT_SESSIONLISTITEM);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.session_viewpager_fragment_layout, LAYOUT_SESSIONVIEWPAGERFRAGMENTLAYOUT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimar_comment_row_layout, LAYOUT_SHIMARCOMMENTROWLAYOUT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimar_feed, LAYOUT_SHIMARFEED);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimar_likes_row_item, LAYOUT_SHIMARLIKESROWITEM);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spinner_list_item, LAYOUT_SPINNERLISTITEM);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_activity, LAYOUT_SPLASHACTIVITY);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.survey_completed_dialog, LAYOUT_SURVEYCOMPLETEDDIALOG);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.survey_question_datepicker, LAYOUT_SURVEYQUESTIONDATEPICKER);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.survey_question_dropdown, LAYOUT_SURVEYQUESTIONDROPDOWN);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.survey_question_edittext, LAYOUT_SURVEYQUESTIONEDITTEXT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tag_suggestion_item, LAYOUT_TAGSUGGESTIONITEM);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.text_contest_layout, LAYOUT_TEXTCONTESTLAYOUT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.text_contest_post_name_title, LAYOUT_TEXTCONTESTPOSTNAMETITLE);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.timezone_recommended_layout, LAYOUT_TIMEZONERECOMMENDEDLAYOUT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toast_layout, LAYOUT_TOASTLAYOUT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_profile_chat_message_item, LAYOUT_VIEWPROFILECHATMESSAGEITEM);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.virtual_booth_list_item_shimmer_placeholder, LAYOUT_VIRTUALBOOTHLISTITEMSHIMMERPLACEHOLDER);
		// Local id 374, the last of the 374 puts, which matches the initial capacity set above.
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.virtual_booth_product_detail_bottom_layout, LAYOUT_VIRTUALBOOTHPRODUCTDETAILBOTTOMLAYOUT);
	}

	/**
	 * Builds the binding for a single root view. It translates the resource id to a local id,
	 * requires a tag on the root, picks the block of 50 and matches the exact tag string before
	 * constructing the class. It returns null for layouts not listed here. For a listed layout it
	 * throws RuntimeException if the root has no tag and IllegalArgumentException if the tag is
	 * wrong.
	 */
	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
		// SparseIntArray.get returns 0 on a miss, and no local id is 0, so the next test splits
		// known layouts from foreign ones with a single comparison.
		int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
		// Anything that is not a layout of this mapper skips all checks and ends in the final
		// return null, so another mapper may still answer for it.
		if(localizedLayoutId > 0) {
			// The tag is kept as Object. Every case calls equals on its String literal, so a tag
			// of another type just fails the match and no cast is needed.
			final Object tag = view.getTag();
			if(tag == null) {
				// A listed layout whose root has no tag cannot be matched to any case, so this is
				// reported before the block switch. Unlisted layouts never reach this check.
				throw new RuntimeException("view must have a tag");
			}
			// Layout ids are handled in groups of 50, starting at 1
			switch((localizedLayoutId - 1) / 50) {
				// Block 0 holds local ids 1 to 50. For example, id 35 gives (35 - 1) / 50 = 0, and
				// the nested switch below matches it to the chat_message_item case.
				case 0:
					switch(localizedLayoutId) {
						// Each case has the same shape: one expected tag string, one binding
						// class, and an exception for any other tag.
						case  LAYOUT_ACTIVITYBLOCKEDUSERS: {
							// The root's tag must equal this literal exactly, "layout/" plus the
							// layout name plus "_0". A tag with any other suffix or prefix fails
							// the match.
							if ("layout/activity_blocked_users_0".equals(tag)) {
								// The binding is built over the given view with the supplied
								// component. This mapper keeps no reference to it.
								return new ActivityBlockedUsersBinding(component, view);
							}
							// A tag that does not match means the view does not belong to this
							// layout. This throws rather than returning null, so a caller cannot
							// silently get a binding for the wrong view tree. The message includes
							// the received tag.
							throw new IllegalArgumentException("The tag for activity_blocked_users is invalid. Received: " + tag);
						}
						case  LAYOUT_ACTIVITYCONTESTNAVIGATION: {
							if ("layout/activity_contest_navigation_0".equals(tag)) {
								return new ToolbarContentBinding(component, view);
							}
							throw new IllegalArgumentException("The tag for activity_contest_navigation is invalid. Received: " + tag);
						}
						case  LAYOUT_ACTIVITYCONTROLSCHECK: {
							if ("layout/activity_controls_check_0".equals(tag)) {
								return new ShowcaseBindingImpl(component, view);
							}
							throw new IllegalArgumentException("The tag for activity_controls_check is invalid. Received: " + tag);
						}
						case  LAYOUT_ACTIVITYCREATECONTEST: {
							if ("layout/activity_create_contest_0".equals(tag)) {
								return new ContestPostBinding3(component, view);
							}
							throw new IllegalArgumentException("The tag for activity_create_contest is invalid. Received: " + tag);
						}
						case  LAYOUT_ACTIVITYCREATEFEED: {
							if ("layout/activity_create_feed_0".equals(tag)) {
								return new CreateFeedPollBinding(component, view);
							}
							throw new IllegalArgumentException("The tag for activity_create_feed is invalid. Received: " + tag);
						}
						case  LAYOUT_ACTIVITYEVENTLIST: {
							if ("layout/activity_event_list_0".equals(tag)) {
								return new EventListBinding(component, view);
							}
							throw new IllegalArgumentException("The tag for activity_event_list is invalid. Received: " + tag);
						}
						case  LAYOUT_ACTIVITYEXHIBITORCENTRAL: {
							if ("layout/activity_exhibitor_central_0".equals(tag)) {
								return new ExhibitorBinding(component, view);
							}
							throw new IllegalArgumentException("The tag for activity_exhibitor_central is invalid. Received: " + tag);
						}
						case  LAYOUT_ACTIVITYFEEDDETAIL: {
							if ("layout/activity_feed_detail_0".equals(tag)) {
								return new FeedDetailBindingImpl(component, view);
							}
							throw new IllegalArgumentException("The tag for activity_feed_detail is invalid. Received: " + tag);
						}
						case  LAYOUT_ACTIVITYGENERALSURVEY: {
							if ("layout/activity_general_survey_0".equals(tag)) {
								return new SurveysListBinding(component, view);
							}
							throw new IllegalArgumentException("The tag for activity_general_survey is invalid. Received: " + tag);
						}
						// The binding class for activity_main is MainDrawerBinding. Nothing links
						// the two names except this case, so renaming the layout needs the tag
						// string here, this constant's lookup entry and the InnerLayoutIdLookup
						// key changed together.
						case  LAYOUT_ACTIVITYMAIN: {
							if ("layout/activity_main_0".equals(tag)) {
								return new MainDrawerBinding(component, view);
							}
							throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
						}
						case  LAYOUT_ACTIVITYMESSAGELIST: {
							if ("layout/activity_message_list_0".equals(tag)) {
								return new ChatListBinding2(component, view);
							}
							throw new IllegalArgumentException("The tag for activity_message_list is invalid. Received: " + tag);
						}
						case  LAYOUT_ACTIVITYNEWCHAT: {
							if ("layout/activity_new_chat_0".equals(tag)) {
								return new ChatFrameBinding(component, view);
							}
							throw new IllegalArgumentException("The tag for activity_new_chat is invalid. Received: " + tag);
						}
						case  LAYOUT_ACTIVITYPRODUCTVIDEO: {
							if ("layout/activity_product_video_0".equals(tag)) {
								return new VideoPlayerBinding4(component, view);
							}
							throw new IllegalArgumentException("The tag for activity_product_video is invalid. Received: " + tag);
						}
						case  LAYOUT_ACTIVITYPROFILE: {
							if ("layout/activity_profile_0".equals(tag)) {
								return new FrameProgressBinding(component, view);
							}
							throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
						}
						case  LAYOUT_ACTIVITYPROFILESECTIONS: {
							if ("layout/activity_profile_sections_0".equals(tag)) {
								return new ToolbarSearchBinding(component, view);
							}
							throw new IllegalArgumentException("The tag for activity_profile_sections is invalid. Received: " + tag);
						}
						case  LAYOUT_ACTIVITYSCANLEAD: {
							if ("layout/activity_scan_lead_0".equals(tag)) {
								return new ScannerBinding2(component, view);
							}
							throw new IllegalArgumentException("The tag for activity_scan_lead is invalid. Received: " + tag);
						}
						case  LAYOUT_ACTIVITYSEARCH: {
							if ("layout/activity_search_0".equals(tag)) {
								return new SearchAllResultsBinding(component, view);
							}
							throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
						}
						case  LAYOUT_ACTIVITYSESSIONLISTDETAIL: {
							if ("layout/activity_session_list_detail_0".equals(tag)) {
								return new SessionDetailBinding2(component, view);
							}
							throw new IllegalArgumentException("The tag for activity_session_list_detail is invalid. Received: " + tag);
						}
						case  LAYOUT_ACTIVITYSETPASSWORD: {
							if ("layout/activity_set_password_0".equals(tag)) {
								return new SignupFormBinding(component, view);
							}
							throw new IllegalArgumentException("The tag for activity_set_password is invalid. Received: " + tag);
						}
						case  LAYOUT_ACTIVITYSURVEYQUESTION: {
							if ("layout/activity_survey_question_0".equals(tag)) {
								return new SurveyBinding(component, view);
							}
							throw new IllegalArgumentException("The tag for activity_survey_question is invalid. Received: " + tag);
						}
						case  LAYOUT_ACTIVITYVIDEOCALL: {
							if ("layout/activity_video_call_0".equals(tag)) {
								return new VideoScreenBinding(component, view);
							}
							throw new IllegalArgumentException("The tag for activity_video_call is invalid. Received: " + tag);
						}
						case  LAYOUT_ACTIVITYVIEWALLNAVIGATION: {
							if ("layout/activity_view_all_navigation_0".equals(tag)) {
								return new ToolbarContentBinding2(component, view);
							}
							throw new IllegalArgumentException("The tag for activity_view_all_navigation is invalid. Received: " + tag);
						}
						case  LAYOUT_ACTIVITYWEBVIEW: {
							if ("layout/activity_web_view_0".equals(tag)) {
								return new WebViewBinding2(component, view);
							}
							throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
						}
						case  LAYOUT_ACTIVITYWELCOMEVIDEO: {
							if ("layout/activity_welcome_video_0".equals(tag)) {
								return new VideoPlayerBinding2(component, view);
							}
							throw new IllegalArgumentException("The tag for activity_welcome_video is invalid. Received: " + tag);
						}
						case  LAYOUT_ADDIMAGEROWITEM: {
							if ("layout/add_image_row_item_0".equals(tag)) {
								return new ImageUploadBinding(component, view);
							}
							throw new IllegalArgumentException("The tag for add_image_row_item is invalid. Received: " + tag);
						}
						case  LAYOUT_ADDNOTESBOTTOMSHEETLAYOUT: {
							if ("layout/add_notes_bottom_sheet_layout_0".equals(tag)) {
								return new TakeNoteSheetBinding(component, view);
							}
							throw new IllegalArgumentException("The tag for add_notes_bottom_sheet_layout is invalid. Received: " + tag);
						}
						case  LAYOUT_BASEACTIVITY: {
							if ("layout/base_activity_0".equals(tag)) {
								// base_activity is bound with HomeActivityBinding, chosen only by
								// this case.
								return new HomeActivityBinding(component, view);
							}
							throw new IllegalArgumentException("The tag for base_activity is invalid. Received: " + tag);
						}
						case  LAYOUT_BOTTOMSHEETATTENDEEREPORTOPTIONS: {
							if ("layout/bottom_sheet_attendee_report_options_0".equals(tag)) {
								return new ReportOptionsBinding2(component, view);
							}
							throw new IllegalArgumentException("The tag for bottom_sheet_attendee_report_options is invalid. Received: " + tag);
						}
						case  LAYOUT_BOTTOMSHEETFORCPECREDITCERTIFICATION: {
							if ("layout/bottom_sheet_for_cpe_credit_certification_0".equals(tag)) {
								return new CreditDialogBinding(component, view);
							}
							throw new IllegalArgumentException("The tag for bottom_sheet_for_cpe_credit_certification is invalid. Received: " + tag);
						}
						case  LAYOUT_BOTTOMSHEETNAVMENUITEM: {
							if ("layout/bottom_sheet_nav_menu_item_0".equals(tag)) {
								return new MenuItemBinding(component, view);
							}
							throw new IllegalArgumentException("The tag for bottom_sheet_nav_menu_item is invalid. Received: " + tag);
						}
						case  LAYOUT_BOTTOMSHEETSINGLEDEVICEALERT: {
							if ("layout/bottom_sheet_single_device_alert_0".equals(tag)) {
								return new SingleDeviceAlertBinding(component, view);
							}
							throw new IllegalArgumentException("The tag for bottom_sheet_single_device_alert is invalid. Received: " + tag);
						}
						case  LAYOUT_BOTTOMSHEETTOSHOWQUIZANDSURVEYBUTTONS: {
							if ("layout/bottom_sheet_to_show_quiz_and_survey_buttons_0".equals(tag)) {
								return new SurveyDialogBinding(component, view);
							}
							throw new IllegalArgumentException("The tag for bottom_sheet_to_show_quiz_and_survey_buttons is invalid. Received: " + tag);
						}
						case  LAYOUT_CATEGORYCONTESTSLIST: {
							if ("layout/category_contests_list_0".equals(tag)) {
								return new ContestListBinding3(component, view);
							}
							throw new IllegalArgumentException("The tag for category_contests_list is invalid. Received: " + tag);
						}
						case  LAYOUT_CHATEDITTEXTLAYOUT: {
							if ("layout/chat_edit_text_layout_0".equals(tag)) {
								return new ChatInputBinding(component, view);
							}
							throw new IllegalArgumentException("The tag for chat_edit_text_layout is invalid. Received: " + tag);
						}
						case  LAYOUT_CHATMESSAGEITEM: {
							if ("layout/chat_message_item_0".equals(tag)) {
								return new MessageItemBinding(component, view);
							}
							throw new IllegalArgumentException("The tag for chat_message_item is invalid. Received: " + tag);
						}
						case  LAYOUT_CHATMESSAGEITEMSHIMMER: {
							if ("layout/chat_message_item_shimmer_0".equals(tag)) {
								return new ChatMessageBinding4(component, view);
							}
							throw new IllegalArgumentException("The tag for chat_message_item_shimmer is invalid. Received: " + tag);
						}
						case  LAYOUT_COMMENTDELETEPOPUPLAYOUT: {
							if ("layout/comment_delete_popup_layout_0".equals(tag)) {
								return new CommentOptionsBinding(component, view);
							}
							throw new IllegalArgumentException("The tag for comment_delete_popup_layout is invalid. Received: " + tag);
						}
						case  LAYOUT_COMMENTROWLAYOUT: {
							if ("layout/comment_row_layout_0".equals(tag)) {
								return new CommentItemBinding3(component, view);
							}
							throw new IllegalArgumentException("The tag for comment_row_layout is invalid. Received: " + tag);
						}
						case  LAYOUT_COMMONNOENTITYFOUNDDIALOG: {
							if ("layout/common_no_entity_found_dialog_0".equals(tag)) {
								return new DialogImageBinding(component, view);
							}
							throw new IllegalArgumentException("The tag for common_no_entity_found_dialog is invalid. Received: " + tag);
						}
						case  LAYOUT_COMMONYESNODIALOG: {
							if ("layout/common_yes_no_dialog_0".equals(tag)) {
								return new ConfirmDialogBinding(component, view);
							}
							throw new IllegalArgumentException("The tag for common_yes_no_dialog is invalid. Received: " + tag);
						}
						case  LAYOUT_CONTESTCOMMENT: {
							if ("layout/contest_comment_0".equals(tag)) {
								return new ProfilePicBinding(component, view);
							}
							throw new IllegalArgumentException("The tag for contest_comment is invalid. Received: " + tag);
						}
						case  LAYOUT_CONTESTDETAILFRAGMENT: {
							if ("layout/contest_detail_fragment_0".equals(tag)) {
								return new ContestPostBinding2(component, view);
							}
							throw new IllegalArgumentException("The tag for contest_detail_fragment is invalid. Received: " + tag);
						}
						case  LAYOUT_CONTESTFILTERROWLAYOUT: {
							if ("layout/contest_filter_row_layout_0".equals(tag)) {
								return new TagFilterItemBinding(component, view);
							}
							throw new IllegalArgumentException("The tag for contest_filter_row_layout is invalid. Received: " + tag);
						}
						case  LAYOUT_CONTESTFRAGMENTLAYOUT: {
							if ("layout/contest_fragment_layout_0".equals(tag)) {
								return new ContestListBinding2(component, view);
							}
							throw new IllegalArgumentException("The tag for contest_fragment_layout is invalid. Received: " + tag);
						}
						case  LAYOUT_CONTESTFRAGMENTROWITEM: {
							if ("layout/contest_fragment_row_item_0".equals(tag)) {
								return new ContestItemBinding2(component, view);
							}
							throw new IllegalArgumentException("The tag for contest_fragment_row_item is invalid. Received: " + tag);
						}
						// Id 46 is one of six layouts whose case builds SingleLayoutBinding.
						case  LAYOUT_CONTESTFRAGMENTROWITEMSHIMMER: {
							if ("layout/contest_fragment_row_item_shimmer_0".equals(tag)) {
								// The same SingleLayoutBinding class is also built for
								// delegates_list_item_shim_placeholder, item_multi_choice,
								// item_notes_shimmer, session_inner_list_item_shimmer and
								// view_profile_chat_message_item.
								return new SingleLayoutBinding(component, view);
							}
							throw new IllegalArgumentException("The tag for contest_fragment_row_item_shimmer is invalid. Received: " + tag);
						}
						case  LAYOUT_CONTESTINFOBOTTOMSHEETLAYOUT: {
							if ("layout/contest_info_bottom_sheet_layout_0".equals(tag)) {
								return new ContestDetailBinding2(component, view);
							}
							throw new IllegalArgumentException("The tag for contest_info_bottom_sheet_layout is invalid. Received: " + tag);
						}
						case  LAYOUT_CONTESTJOINROWITEM: {
							if ("layout/contest_join_row_item_0".equals(tag)) {
								return new ContestCardBinding(component, view);
							}
							throw new IllegalArgumentException("The tag for contest_join_row_item is invalid. Received: " + tag);
						}
						case  LAYOUT_CONTESTLIKECOUNTLAYOUT: {
							if ("layout/contest_like_count_layout_0".equals(tag)) {
								return new ContestLikeCountLayoutBinding(component, view);
							}
							throw new IllegalArgumentException("The tag for contest_like_count_layout is invalid. Received: " + tag);
						}
						// Id 50 is the last id of block 0, so this is the final case of the first
						// nested switch.
						case  LAYOUT_CONTESTPOSTIMAGE: {
							if ("layout/contest_post_image_0".equals(tag)) {
								return new ContestPostItemBinding(component, view);
							}
							throw new IllegalArgumentException("The tag for contest_post_image is invalid. Received: " + tag);
						}
					}
					// Reached only when an id of block 0 has no case in the nested switch. The
					// caller then gets null, just as for a layout not listed here.
					return null;
				// Block 1 holds ids 51 to 100. For example, id 75 gives 74 / 50 = 1 and matches
				// the feed_header case below.
				case 1:
					switch(localizedLayoutId) {
						// Id 51 is the first case of block 1. Its binding class,
						// FeedHeaderBinding2, differs from FeedHeaderBinding (id 80) and
						// FeedHeaderBinding3 (id 359).
						case  LAYOUT_CONTESTPOSTNAMETITLE: {
							if ("layout/contest_post_name_title_0".equals(tag)) {
								return new FeedHeaderBinding2(component, view);
							}
							throw new IllegalArgumentException("The tag for contest_post_name_title is invalid. Received: " + tag);
						}
						case  LAYOUT_CONTESTPOSTTEXT: {
							if ("layout/contest_post_text_0".equals(tag)) {
								return new ContestPostBinding5(component, view);
							}
							throw new IllegalArgumentException("The tag for contest_post_text is invalid. Received: " + tag);
						}
						case  LAYOUT_CONTESTPOSTVIDEO: {
							if ("layout/contest_post_video_0".equals(tag)) {
								return new ContestPostVideoBinding(component, view);
							}
							throw new IllegalArgumentException("The tag for contest_post_video is invalid. Received: " + tag);
						}
						case  LAYOUT_CONTESTROWHEADER: {
							if ("layout/contest_row_header_0".equals(tag)) {
								return new ProfileHeaderBinding2(component, view);
							}
							throw new IllegalArgumentException("The tag for contest_row_header is invalid. Received: " + tag);
						}
						case  LAYOUT_CONTESTTEXTLIKECOUNTLAYOUT: {
							if ("layout/contest_text_like_count_layout_0".equals(tag)) {
								return new LikeBarBinding(component, view);
							}
							throw new IllegalArgumentException("The tag for contest_text_like_count_layout is invalid. Received: " + tag);
						}
						case  LAYOUT_CONTESTVIEWPAGERFRAGMENTLAYOUT: {
							if ("layout/contest_viewpager_fragment_layout_0".equals(tag)) {
								return new ContestScreenBinding(component, view);
							}
							throw new IllegalArgumentException("The tag for contest_viewpager_fragment_layout is invalid. Received: " + tag);
						}
						case  LAYOUT_COUNTRYBOTTOMSHEETLAYOUT: {
							if ("layout/country_bottom_sheet_layout_0".equals(tag)) {
								return new CountrySearchBinding(component, view);
							}
							throw new IllegalArgumentException("The tag for country_bottom_sheet_layout is invalid. Received: " + tag);
						}
						case  LAYOUT_CREATEFEEDPOLLLAYOUT: {
							if ("layout/create_feed_poll_layout_0".equals(tag)) {
								return new PollOptionsBinding2(component, view);
							}
							throw new IllegalArgumentException("The tag for create_feed_poll_layout is invalid. Received: " + tag);
						}
						case  LAYOUT_CUSTOMBOTTOMMENU: {
							if ("layout/custom_bottom_menu_0".equals(tag)) {
								return new BottomNavBinding(component, view);
							}
							throw new IllegalArgumentException("The tag for custom_bottom_menu is invalid. Received: " + tag);
						}
						case  LAYOUT_CUSTOMFILEINPUT: {
							if ("layout/custom_file_input_0".equals(tag)) {
								return new FileUploadItemBinding(component, view);
							}
							throw new IllegalArgumentException("The tag for custom_file_input is invalid. Received: " + tag);
						}
						case  LAYOUT_DELEGATESLISTITEM: {
							if ("layout/delegates_list_item_0".equals(tag)) {
								return new DelegateCardBinding(component, view);
							}
							throw new IllegalArgumentException("The tag for delegates_list_item is invalid. Received: " + tag);
						}
						// Id 62 has the same shared-class situation as id 46: both cases build
						// SingleLayoutBinding.
						case  LAYOUT_DELEGATESLISTITEMSHIMPLACEHOLDER: {
							if ("layout/delegates_list_item_shim_placeholder_0".equals(tag)) {
								// The instance is new each time; only the class is shared with the
								// other five layouts.
								return new SingleLayoutBinding(component, view);
							}
							throw new IllegalArgumentException("The tag for delegates_list_item_shim_placeholder is invalid. Received: " + tag);
						}
						case  LAYOUT_DIALOGCONFIRMATION: {
							if ("layout/dialog_confirmation_0".equals(tag)) {
								return new ConfirmDialogBinding2(component, view);
							}
							throw new IllegalArgumentException("The tag for dialog_confirmation is invalid. Received: " + tag);
						}
						case  LAYOUT_DROPDOWNITEMMENU: {
							if ("layout/dropdown_item_menu_0".equals(tag)) {
								return new MenuItemBinding2(component, view);
							}
							throw new IllegalArgumentException("The tag for dropdown_item_menu is invalid. Received: " + tag);
						}
						case  LAYOUT_DROPDOWNMENU: {
							if ("layout/dropdown_menu_0".equals(tag)) {
								return new MenuItemsBinding2(component, view);
							}
							throw new IllegalArgumentException("The tag for dropdown_menu is invalid. Received: " + tag);
						}
						case  LAYOUT_DROPDOWNRECYCLERVIEW: {
							if ("layout/dropdown_recyclerview_0".equals(tag)) {
								return new DropdownRecyclerviewBinding(component, view);
							}
							throw new IllegalArgumentException("The tag for dropdown_recyclerview is invalid. Received: " + tag);
						}
						case  LAYOUT_EMPTYCONTESTLIST: {
							if ("layout/empty_contest_list_0".equals(tag)) {
								return new ContestPostBinding(component, view);
							}
							throw new IllegalArgumentException("The tag for empty_contest_list is invalid. Received: " + tag);
						}
						case  LAYOUT_ERRORINFOBOTTOMSHEETLAYOUT: {
							if ("layout/error_info_bottom_sheet_layout_0".equals(tag)) {
								return new HelpHeaderBinding(component, view);
							}
							throw new IllegalArgumentException("The tag for error_info_bottom_sheet_layout is invalid. Received: " + tag);
						}
						case  LAYOUT_ERRORTOASTLAYOUT: {
							if ("layout/error_toast_layout_0".equals(tag)) {
								return new ToastMessageBinding(component, view);
							}
							throw new IllegalArgumentException("The tag for error_toast_layout is invalid. Received: " + tag);
						}
						case  LAYOUT_EVENTDETAILSHEADER: {
							if ("layout/event_details_header_0".equals(tag)) {
								return new EventDetailsItemBinding(component, view);
							}
							throw new IllegalArgumentException("The tag for event_details_header is invalid. Received: " + tag);
						}
						case  LAYOUT_EVENTFEEDSFRAGLAYOUT: {
							if ("layout/event_feeds_frag_layout_0".equals(tag)) {
								return new FeedBinding(component, view);
							}
							throw new IllegalArgumentException("The tag for event_feeds_frag_layout is invalid. Received: " + tag);
						}
						case  LAYOUT_FEEDCOMMENT: {
							if ("layout/feed_comment_0".equals(tag)) {
								return new CommentItemBinding2(component, view);
							}
							throw new IllegalArgumentException("The tag for feed_comment is invalid. Received: " + tag);
						}
						case  LAYOUT_FEEDEMPTY: {
							if ("layout/feed_empty_0".equals(tag)) {
								return new SingleItemBinding(component, view);
							}
							throw new IllegalArgumentException("The tag for feed_empty is invalid. Received: " + tag);
						}
						case  LAYOUT_FEEDFILTERROWLAYOUT: {
							if ("layout/feed_filter_row_layout_0".equals(tag)) {
								return new FilterTagBinding(component, view);
							}
							throw new IllegalArgumentException("The tag for feed_filter_row_layout is invalid. Received: " + tag);
						}
						case  LAYOUT_FEEDHEADER: {
							if ("layout/feed_header_0".equals(tag)) {
								return new ProfileHeaderBinding6(component, view);
							}
							throw new IllegalArgumentException("The tag for feed_header is invalid. Received: " + tag);
						}
						case  LAYOUT_FEEDIMAGE: {
							if ("layout/feed_image_0".equals(tag)) {
								return new FeedVideoItemBinding(component, view);
							}
							throw new IllegalArgumentException("The tag for feed_image is invalid. Received: " + tag);
						}
						case  LAYOUT_FEEDINTRODUCTION: {
							if ("layout/feed_introduction_0".equals(tag)) {
								return new FeedItemBinding3(component, view);
							}
							throw new IllegalArgumentException("The tag for feed_introduction is invalid. Received: " + tag);
						}
						case  LAYOUT_FEEDLIKECOUNTLAYOUT: {
							if ("layout/feed_like_count_layout_0".equals(tag)) {
								return new LikeCommentBarBinding(component, view);
							}
							throw new IllegalArgumentException("The tag for feed_like_count_layout is invalid. Received: " + tag);
						}
						case  LAYOUT_FEEDLINK: {
							if ("layout/feed_link_0".equals(tag)) {
								return new FeedItemBinding5(component, view);
							}
							throw new IllegalArgumentException("The tag for feed_link is invalid. Received: " + tag);
						}
						case  LAYOUT_FEEDNAMETITLE: {
							if ("layout/feed_name_title_0".equals(tag)) {
								return new FeedHeaderBinding(component, view);
							}
							throw new IllegalArgumentException("The tag for feed_name_title is invalid. Received: " + tag);
						}
						case  LAYOUT_FEEDPOLL: {
							if ("layout/feed_poll_0".equals(tag)) {
								return new FeedDetailBinding(component, view);
							}
							throw new IllegalArgumentException("The tag for feed_poll is invalid. Received: " + tag);
						}
						case  LAYOUT_FEEDTEXT: {
							if ("layout/feed_text_0".equals(tag)) {
								return new FeedItemBinding(component, view);
							}
							throw new IllegalArgumentException("The tag for feed_text is invalid. Received: " + tag);
						}
						case  LAYOUT_FILESANDDOCUMENTPOPUPLAYOUT: {
							if ("layout/files_and_document_popup_layout_0".equals(tag)) {
								return new FileOptionsBinding(component, view);
							}
							throw new IllegalArgumentException("The tag for files_and_document_popup_layout is invalid. Received: " + tag);
						}
						case  LAYOUT_FILTERFRAGMENTLAYOUT: {
							if ("layout/filter_fragment_layout_0".equals(tag)) {
								return new FilterSearchBinding(component, view);
							}
							throw new IllegalArgumentException("The tag for filter_fragment_layout is invalid. Received: " + tag);
						}
						case  LAYOUT_FRAGMENTAPPUPDATE: {
							if ("layout/fragment_app_update_0".equals(tag)) {
								return new AppUpdateDialogBinding(component, view);
							}
							throw new IllegalArgumentException("The tag for fragment_app_update is invalid. Received: " + tag);
						}
						case  LAYOUT_FRAGMENTAPPUPDATEMULTIEVENT: {
							if ("layout/fragment_app_update_multi_event_0".equals(tag)) {
								return new AppUpdateDialogBinding2(component, view);
							}
							throw new IllegalArgumentException("The tag for fragment_app_update_multi_event is invalid. Received: " + tag);
						}
						case  LAYOUT_FRAGMENTASKQUESTIONSTATUS: {
							if ("layout/fragment_ask_question_status_0".equals(tag)) {
								return new QnaEmptyBinding(component, view);
							}
							throw new IllegalArgumentException("The tag for fragment_ask_question_status is invalid. Received: " + tag);
						}
						case  LAYOUT_FRAGMENTBOOKMARKS: {
							if ("layout/fragment_bookmarks_0".equals(tag)) {
								return new TabPagerBinding2(component, view);
							}
							throw new IllegalArgumentException("The tag for fragment_bookmarks is invalid. Received: " + tag);
						}
						case  LAYOUT_FRAGMENTBOOKMARKSBOOTHTAB: {
							if ("layout/fragment_bookmarks_booth_tab_0".equals(tag)) {
								return new BookmarkBoothTabBinding(component, view);
							}
							throw new IllegalArgumentException("The tag for fragment_bookmarks_booth_tab is invalid. Received: " + tag);
						}
						case  LAYOUT_FRAGMENTBOOKMARKSSPEAKERDELEGATE: {
							if ("layout/fragment_bookmarks_speaker_delegate_0".equals(tag)) {
								return new BookmarksTabBinding(component, view);
							}
							throw new IllegalArgumentException("The tag for fragment_bookmarks_speaker_delegate is invalid. Received: " + tag);
						}
						case  LAYOUT_FRAGMENTBRIEFCASE: {
							if ("layout/fragment_briefcase_0".equals(tag)) {
								return new TabPagerBinding4(component, view);
							}
							throw new IllegalArgumentException("The tag for fragment_briefcase is invalid. Received: " + tag);
						}
						case  LAYOUT_FRAGMENTCATEGORYCONTESTSLIST: {
							if ("layout/fragment_category_contests_list_0".equals(tag)) {
								return new ContestDetailBinding3(component, view);
							}
							throw new IllegalArgumentException("The tag for fragment_category_contests_list is invalid. Received: " + tag);
						}
						case  LAYOUT_FRAGMENTCERTIFICATES: {
							if ("layout/fragment_certificates_0".equals(tag)) {
								return new FragmentCertificatesBinding(component, view);
							}
							throw new IllegalArgumentException("The tag for fragment_certificates is invalid. Received: " + tag);
						}
						case  LAYOUT_FRAGMENTCHATCOVERSATION: {
							if ("layout/fragment_chat_coversation_0".equals(tag)) {
								return new ChatConversationBinding(component, view);
							}
							throw new IllegalArgumentException("The tag for fragment_chat_coversation is invalid. Received: " + tag);
						}
						// fragment_contest is the layout whose case builds ContestListBindingImpl
						// directly. The other contest list layouts build ContestListBinding2 (id
						// 44) and ContestListBinding3 (id 33).
						case  LAYOUT_FRAGMENTCONTEST: {
							if ("layout/fragment_contest_0".equals(tag)) {
								return new ContestListBindingImpl(component, view);
							}
							throw new IllegalArgumentException("The tag for fragment_contest is invalid. Received: " + tag);
						}
						case  LAYOUT_FRAGMENTCONTESTDETAIL: {
							if ("layout/fragment_contest_detail_0".equals(tag)) {
								return new ContestDetailBinding(component, view);
							}
							throw new IllegalArgumentException("The tag for fragment_contest_detail is invalid. Received: " + tag);
						}
						case  LAYOUT_FRAGMENTECBANNERIMAGES: {
							if ("layout/fragment_ec_banner_images_0".equals(tag)) {
								return new BannerUploadBinding(component, view);
							}
							throw new IllegalArgumentException("The tag for fragment_ec_banner_images is invalid. Received: " + tag);
						}
						case  LAYOUT_FRAGMENTEDITPROFILE: {
							if ("layout/fragment_edit_profile_0".equals(tag)) {
								return new TabbedPagerBinding(component, view);
							}
							throw new IllegalArgumentException("The tag for fragment_edit_profile is invalid. Received: " + tag);
						}
						case  LAYOUT_FRAGMENTEXHIBITORCENTRAL: {
							if ("layout/fragment_exhibitor_central_0".equals(tag)) {
								return new WeldeTecBinding2(component, view);
							}
							throw new IllegalArgumentException("The tag for fragment_exhibitor_central is invalid. Received: " + tag);
						}
						// Id 100 is the last id of block 1, so this is the final case of the
						// second nested switch.
						case  LAYOUT_FRAGMENTEXHIBITORCENTRALADDPRODUCT: {
							if ("layout/fragment_exhibitor_central_add_product_0".equals(tag)) {
								return new AddProductBinding(component, view);
							}
							throw new IllegalArgumentException("The tag for fragment_exhibitor_central_add_product is invalid. Received: " + tag);
						}
					}
					// Same as the end of block 0: an id of block 1 with no case returns null.
					return null;
				// Ids 101 to 150; for example, id 120 gives 119 / 50 = 2. The tag has already been
				// checked for null, and the helper repeats the per-case tag match.
				case 2:
					// The local id is passed on, not the resource id, because the helper's cases
					// use the local id constants.
					return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
				// Ids 151 to 200; for example, id 176 gives 175 / 50 = 3.
				case 3:
					return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
				// Ids 201 to 250; for example, id 230 gives 229 / 50 = 4.
				case 4:
					return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
				// Ids 251 to 300; for example, id 281 gives 280 / 50 = 5.
				case 5:
					return internalGetViewDataBinding6(component, view, localizedLayoutId, tag);
				// Ids 301 to 350; for example, id 311 gives 310 / 50 = 6.
				case 6:
					return internalGetViewDataBinding7(component, view, localizedLayoutId, tag);
				// Ids 351 to 374; for example, id 374 gives 373 / 50 = 7. There is no case 8, so
				// raising the highest id past 400 would also need a new helper and a new case
				// here.
				case 7:
					// This helper holds only 24 cases, one for each id from 351 to 374.
					return internalGetViewDataBinding8(component, view, localizedLayoutId, tag);
			}
		}
		// Reached for every layout not listed in INTERNAL_LAYOUT_ID_LOOKUP, and for a block index
		// with no case.
		return null;
	}

	/**
	 * Overload for layouts whose content is several root views. It returns null for a null or
	 * empty array, throws RuntimeException for a listed layout whose first view has no tag, and
	 * returns null in every other case, because this mapper builds no multi-root binding.
	 */
	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
		// Check for a merge tag
		if(views == null || views.length == 0) {
			// With no views there is nothing to inspect, so the table is not consulted and no
			// exception is thrown.
			return null;
		}
		// Only views[0] is examined, and only for a layout listed here. An untagged first root of
		// a listed layout is reported with the same message as the single-view overload.
		if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
			throw new RuntimeException("view must have a tag");
		}
		// Even a tagged, listed layout ends here with null.
		return null;
	}

	/**
	 * Serves block 2, local ids 101 to 150, for getDataBinder, which has already translated the
	 * resource id and read the tag. It matches on the local id, so passing a resource id or an id
	 * from another block (for example 151) returns null. Called directly with a null tag, it does
	 * not throw the "must have a tag" error; the equals test fails and the exception reads
	 * "Received: null".
	 */
	public final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
			View view, int internalId, Object tag) {
		// The constants below are compile-time values, which is what lets them serve as case
		// labels in this switch.
		switch(internalId) {
			// Id 101, the first case of this helper.
			case  LAYOUT_FRAGMENTEXHIBITORCENTRALADDVIDEO: {
				// As in the inline switches, the whole tag string must match.
				if ("layout/fragment_exhibitor_central_add_video_0".equals(tag)) {
					return new ProductVideoBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_exhibitor_central_add_video is invalid. Received: " + tag);
			}
			case  LAYOUT_FRAGMENTEXHIBITORCENTRALANALYTICS: {
				if ("layout/fragment_exhibitor_central_analytics_0".equals(tag)) {
					return new AnalyticsBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_exhibitor_central_analytics is invalid. Received: " + tag);
			}
			case  LAYOUT_FRAGMENTEXHIBITORCENTRALBROUCHER: {
				if ("layout/fragment_exhibitor_central_broucher_0".equals(tag)) {
					return new UploadBrochureSheetBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_exhibitor_central_broucher is invalid. Received: " + tag);
			}
			case  LAYOUT_FRAGMENTEXHIBITORCENTRALCUSTOMCTA: {
				if ("layout/fragment_exhibitor_central_custom_cta_0".equals(tag)) {
					return new EditLinkSheetBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_exhibitor_central_custom_cta is invalid. Received: " + tag);
			}
			case  LAYOUT_FRAGMENTEXHIBITORCENTRALEDITPROFILE: {
				if ("layout/fragment_exhibitor_central_edit_profile_0".equals(tag)) {
					return new ExhibitorLinksBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_exhibitor_central_edit_profile is invalid. Received: " + tag);
			}
			case  LAYOUT_FRAGMENTEXHIBITORCENTRALENGAGEMENT: {
				if ("layout/fragment_exhibitor_central_engagement_0".equals(tag)) {
					// The engagement screen is built with FragmentWeldeTecEngagementBinding,
					// chosen only by this case.
					return new FragmentWeldeTecEngagementBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_exhibitor_central_engagement is invalid. Received: " + tag);
			}
			case  LAYOUT_FRAGMENTEXHIBITORCENTRALINFORMATION: {
				if ("layout/fragment_exhibitor_central_information_0".equals(tag)) {
					return new ExhibitorProfileEditBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_exhibitor_central_information is invalid. Received: " + tag);
			}
			case  LAYOUT_FRAGMENTEXHIBITORCENTRALPRODUCTANDSERVICE: {
				if ("layout/fragment_exhibitor_central_product_and_service_0".equals(tag)) {
					return new ProductListBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_exhibitor_central_product_and_service is invalid. Received: " + tag);
			}
			case  LAYOUT_FRAGMENTEXHIBITORCENTRALPRODUCTVIDEOS: {
				if ("layout/fragment_exhibitor_central_product_videos_0".equals(tag)) {
					return new ProductVideosBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_exhibitor_central_product_videos is invalid. Received: " + tag);
			}
			case  LAYOUT_FRAGMENTEXHIBITORCENTRALSOCIALLINKS: {
				if ("layout/fragment_exhibitor_central_social_links_0".equals(tag)) {
					return new SocialLinksBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_exhibitor_central_social_links is invalid. Received: " + tag);
			}
			case  LAYOUT_FRAGMENTEXHIBITORCENTRALTEAMMEMBER: {
				if ("layout/fragment_exhibitor_central_team_member_0".equals(tag)) {
					return new TeamMembersBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_exhibitor_central_team_member is invalid. Received: " + tag);
			}
			case  LAYOUT_FRAGMENTEXHIBITORCENTRALVIDEOSELECTIONBOTTOMSHEET: {
				if ("layout/fragment_exhibitor_central_video_selection_bottom_sheet_0".equals(tag)) {
					return new VideoEmbedBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_exhibitor_central_video_selection_bottom_sheet is invalid. Received: " + tag);
			}
			case  LAYOUT_FRAGMENTFEEDMORE: {
				if ("layout/fragment_feed_more_0".equals(tag)) {
					return new NotchActionBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_feed_more is invalid. Received: " + tag);
			}
			case  LAYOUT_FRAGMENTFILEPICKEROPTIONSBOTTOMSHEET: {
				if ("layout/fragment_file_picker_options_bottom_sheet_0".equals(tag)) {
					return new ChatOptionsBinding2(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_file_picker_options_bottom_sheet is invalid. Received: " + tag);
			}
			case  LAYOUT_FRAGMENTFILESANDDOCUMENTS: {
				if ("layout/fragment_files_and_documents_0".equals(tag)) {
					return new FilesAndDocumentsBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_files_and_documents is invalid. Received: " + tag);
			}
			case  LAYOUT_FRAGMENTFILTER: {
				if ("layout/fragment_filter_0".equals(tag)) {
					return new FilterSortSheetBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_filter is invalid. Received: " + tag);
			}
			case  LAYOUT_FRAGMENTFULLSCREENIMAGEPREVIEW: {
				if ("layout/fragment_full_screen_image_preview_0".equals(tag)) {
					return new QrCodeScreenBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_full_screen_image_preview is invalid. Received: " + tag);
			}
			case  LAYOUT_FRAGMENTINTERESTS: {
				if ("layout/fragment_interests_0".equals(tag)) {
					return new InterestSearchBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_interests is invalid. Received: " + tag);
			}
			case  LAYOUT_FRAGMENTLANGUAGEANDTIMEZONE: {
				if ("layout/fragment_languageandtimezone_0".equals(tag)) {
					return new FragmentLanguageAndTimezoneBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_languageandtimezone is invalid. Received: " + tag);
			}
			case  LAYOUT_FRAGMENTLAYOUT: {
				if ("layout/fragment_layout_0".equals(tag)) {
					// fragment_layout gets TabbedViewPagerBinding, a separate class from
					// TabbedPagerBinding (id 98).
					return new TabbedViewPagerBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_layout is invalid. Received: " + tag);
			}
			case  LAYOUT_FRAGMENTLAYOUTLOUNGEVIEWPAGER: {
				if ("layout/fragment_layout_lounge_viewpager_0".equals(tag)) {
					return new LoungeTabsBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_layout_lounge_viewpager is invalid. Received: " + tag);
			}
			case  LAYOUT_FRAGMENTLIKES: {
				if ("layout/fragment_likes_0".equals(tag)) {
					return new CommentsShimmerBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_likes is invalid. Received: " + tag);
			}
			case  LAYOUT_FRAGMENTLOOKINGFOR: {
				if ("layout/fragment_looking_for_0".equals(tag)) {
					return new LookingForBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_looking_for is invalid. Received: " + tag);
			}
			case  LAYOUT_FRAGMENTMESSAGESLISTBOTTOMSHEET: {
				if ("layout/fragment_messages_list_bottom_sheet_0".equals(tag)) {
					return new ChatListBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_messages_list_bottom_sheet is invalid. Received: " + tag);
			}
			case  LAYOUT_FRAGMENTMESSAGESLISTOPTIONSBOTTOMSHEET: {
				if ("layout/fragment_messages_list_options_bottom_sheet_0".equals(tag)) {
					return new ChatOptionsBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_messages_list_options_bottom_sheet is invalid. Received: " + tag);
			}
			case  LAYOUT_FRAGMENTMYSCHEDULEMEETINGBOTTMSHEET: {
				if ("layout/fragment_my_schedule_meeting_bottm_sheet_0".equals(tag)) {
					return new MeetingDetailBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_my_schedule_meeting_bottm_sheet is invalid. Received: " + tag);
			}
			case  LAYOUT_FRAGMENTMYSCHEDULEMEETINGS: {
				if ("layout/fragment_my_schedule_meetings_0".equals(tag)) {
					return new ScheduleListBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_my_schedule_meetings is invalid. Received: " + tag);
			}
			case  LAYOUT_FRAGMENTMYSCHEDULESESSION: {
				if ("layout/fragment_my_schedule_session_0".equals(tag)) {
					return new MyScheduleBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_my_schedule_session is invalid. Received: " + tag);
			}
			case  LAYOUT_FRAGMENTNEWCHAT: {
				if ("layout/fragment_new_chat_0".equals(tag)) {
					return new ContactSearchBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_new_chat is invalid. Received: " + tag);
			}
			case  LAYOUT_FRAGMENTNOTES: {
				if ("layout/fragment_notes_0".equals(tag)) {
					return new NotesListBinding2(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_notes is invalid. Received: " + tag);
			}
			case  LAYOUT_FRAGMENTNOTIFICATIONLISTBOTTOMSHEET: {
				if ("layout/fragment_notification_list_bottom_sheet_0".equals(tag)) {
					return new NotificationListBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_notification_list_bottom_sheet is invalid. Received: " + tag);
			}
			case  LAYOUT_FRAGMENTONE: {
				if ("layout/fragment_one_0".equals(tag)) {
					// fragment_one is bound with ParticipantsBinding, set only by this case.
					return new ParticipantsBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_one is invalid. Received: " + tag);
			}
			case  LAYOUT_FRAGMENTPERSONALINFO: {
				if ("layout/fragment_personal_info_0".equals(tag)) {
					return new FragmentPersonalInfoBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_personal_info is invalid. Received: " + tag);
			}
			case  LAYOUT_FRAGMENTPROFILEHOME: {
				if ("layout/fragment_profile_home_0".equals(tag)) {
					return new ProfileSettingsBinding2(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_profile_home is invalid. Received: " + tag);
			}
			case  LAYOUT_FRAGMENTPROFILESECTIONSEARCH: {
				if ("layout/fragment_profile_section_search_0".equals(tag)) {
					return new NotesListBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_profile_section_search is invalid. Received: " + tag);
			}
			case  LAYOUT_FRAGMENTSCANLEADDELEGATEPROFILEBOTTOMSHEET: {
				if ("layout/fragment_scan_lead_delegate_profile_bottomsheet_0".equals(tag)) {
					return new LeadDetailBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_scan_lead_delegate_profile_bottomsheet is invalid. Received: " + tag);
			}
			case  LAYOUT_FRAGMENTSESSIONHISTORY: {
				if ("layout/fragment_session_history_0".equals(tag)) {
					return new FilesListBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_session_history is invalid. Received: " + tag);
			}
			case  LAYOUT_FRAGMENTSETTINGS: {
				if ("layout/fragment_settings_0".equals(tag)) {
					return new TabLayoutPagerBinding2(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
			}
			case  LAYOUT_FRAGMENTSETTINGSGENERALTAB: {
				if ("layout/fragment_settings_general_tab_0".equals(tag)) {
					return new SettingsBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_settings_general_tab is invalid. Received: " + tag);
			}
			case  LAYOUT_FRAGMENTSETTINGSNOTIFICATIONSTAB: {
				if ("layout/fragment_settings_notifications_tab_0".equals(tag)) {
					return new NotificationSettingsBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_settings_notifications_tab is invalid. Received: " + tag);
			}
			case  LAYOUT_FRAGMENTSOCIALLINKS: {
				if ("layout/fragment_social_links_0".equals(tag)) {
					return new CustomFieldsBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_social_links is invalid. Received: " + tag);
			}
			case  LAYOUT_FRAGMENTSWITCHEVENTALERTBOTTOMSHEET: {
				if ("layout/fragment_switch_event_alert_bottom_sheet_0".equals(tag)) {
					return new ConfirmationDialogBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_switch_event_alert_bottom_sheet is invalid. Received: " + tag);
			}
			case  LAYOUT_FRAGMENTTICKETANDINVOICES: {
				if ("layout/fragment_ticket_and_invoices_0".equals(tag)) {
					return new InvoiceItemBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_ticket_and_invoices is invalid. Received: " + tag);
			}
			case  LAYOUT_FRAGMENTVIRTUALBOOTH: {
				if ("layout/fragment_virtual_booth_0".equals(tag)) {
					return new DorteRexListBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_virtual_booth is invalid. Received: " + tag);
			}
			case  LAYOUT_FRAGMENTVIRTUALBOOTHPRODUCTDETAIL: {
				if ("layout/fragment_virtual_booth_product_detail_0".equals(tag)) {
					return new ProductDetailsBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_virtual_booth_product_detail is invalid. Received: " + tag);
			}
			case  LAYOUT_FRAGMENTVIRTUALBOOTHUSERMEET: {
				if ("layout/fragment_virtual_booth_user_meet_0".equals(tag)) {
					return new NotchBottomSheetBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_virtual_booth_user_meet is invalid. Received: " + tag);
			}
			case  LAYOUT_FRAGMENTVIRTUALBOOTHUSERUPVOTE: {
				if ("layout/fragment_virtual_booth_user_up_vote_0".equals(tag)) {
					return new UpvoteBottomSheetBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_virtual_booth_user_up_vote is invalid. Received: " + tag);
			}
			case  LAYOUT_FRAGMENTVIRTUALBOOTHVIEWMORE: {
				if ("layout/fragment_virtual_booth_view_more_0".equals(tag)) {
					return new SponsorProfileBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_virtual_booth_view_more is invalid. Received: " + tag);
			}
			case  LAYOUT_FRAGMENTVIRTUALBOOTHVIEWPROFILE: {
				if ("layout/fragment_virtual_booth_view_profile_0".equals(tag)) {
					return new DorteRexProfileBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_virtual_booth_view_profile is invalid. Received: " + tag);
			}
			// Id 150 is the last case of this helper; the next id is handled by
			// internalGetViewDataBinding4.
			case  LAYOUT_FRAGMENTVIRTUALBOOTHVIEWPROFILETEAMMEMBER: {
				if ("layout/fragment_virtual_booth_view_profile_team_member_0".equals(tag)) {
					return new FragmentDorteRexViewProfileTeamMemberBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_virtual_booth_view_profile_team_member is invalid. Received: " + tag);
			}
		}
		// Ids outside 101 to 150 end here with null.
		return null;
	}

	/**
	 * Serves block 3, local ids 151 to 200, with the same contract as internalGetViewDataBinding3.
	 * A local id from another block returns null, and a null tag gives IllegalArgumentException
	 * through a failed equals.
	 */
	public final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
			View view, int internalId, Object tag) {
		switch(internalId) {
			// Id 151, the first case of this helper.
			case  LAYOUT_FRAGMENTWEBVIEW: {
				if ("layout/fragment_web_view_0".equals(tag)) {
					return new WebViewPageBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
			}
			case  LAYOUT_FRAGMENTYESNOBOTTOMSHEET: {
				if ("layout/fragment_yes_no_bottom_sheet_0".equals(tag)) {
					return new DialogBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_yes_no_bottom_sheet is invalid. Received: " + tag);
			}
			case  LAYOUT_FULLVIDEOFRAGMENT: {
				if ("layout/full_video_fragment_0".equals(tag)) {
					return new ContestVideoBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for full_video_fragment is invalid. Received: " + tag);
			}
			case  LAYOUT_HAPPENINGNOWFRAGLAYOUT: {
				if ("layout/happening_now_frag_layout_0".equals(tag)) {
					return new SponsorScreenBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for happening_now_frag_layout is invalid. Received: " + tag);
			}
			case  LAYOUT_INFOTOOLTIPONBOARDING: {
				if ("layout/info_tooltip_onboarding_0".equals(tag)) {
					return new ToolTipBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for info_tooltip_onboarding is invalid. Received: " + tag);
			}
			case  LAYOUT_INTERACTIVECHATMESSAGEITEM: {
				if ("layout/interactive_chat_message_item_0".equals(tag)) {
					return new ChatMessageItemBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for interactive_chat_message_item is invalid. Received: " + tag);
			}
			case  LAYOUT_INTERACTIVELAYOUT: {
				if ("layout/interactive_layout_0".equals(tag)) {
					return new StageInteractionBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for interactive_layout is invalid. Received: " + tag);
			}
			case  LAYOUT_INTRODUCTIONIMAGETHUMBLAYOUT: {
				if ("layout/introduction_image_thumb_layout_0".equals(tag)) {
					return new GalleryItemBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for introduction_image_thumb_layout is invalid. Received: " + tag);
			}
			case  LAYOUT_ITEMALLEVENTS: {
				if ("layout/item_all_events_0".equals(tag)) {
					return new EventHeaderBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for item_all_events is invalid. Received: " + tag);
			}
			case  LAYOUT_ITEMALLEVENTSDEMO: {
				if ("layout/item_all_events_demo_0".equals(tag)) {
					return new EventLogoBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for item_all_events_demo is invalid. Received: " + tag);
			}
			case  LAYOUT_ITEMATTENDEELIST: {
				if ("layout/item_attendee_list_0".equals(tag)) {
					return new ProfileItemBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for item_attendee_list is invalid. Received: " + tag);
			}
			case  LAYOUT_ITEMBLOCKEDUSER: {
				if ("layout/item_blocked_user_0".equals(tag)) {
					return new UserBlockedItemBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for item_blocked_user is invalid. Received: " + tag);
			}
			case  LAYOUT_ITEMBOOKMARKBOOTH: {
				if ("layout/item_bookmark_booth_0".equals(tag)) {
					return new ItemBookmarkBoothBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for item_bookmark_booth is invalid. Received: " + tag);
			}
			// The booth shimmer placeholder gets BoothItemBinding, which is separate from
			// ItemBookmarkBoothBinding used for the real item (id 163).
			case  LAYOUT_ITEMBOOKMARKBOOTHSHIMMER: {
				if ("layout/item_bookmark_booth_shimmer_0".equals(tag)) {
					return new BoothItemBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for item_bookmark_booth_shimmer is invalid. Received: " + tag);
			}
			case  LAYOUT_ITEMCERTIFICATES: {
				if ("layout/item_certificates_0".equals(tag)) {
					return new CertificateItemBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for item_certificates is invalid. Received: " + tag);
			}
			// The certificates shimmer uses SingleRootBinding, not the SingleLayoutBinding shared
			// by the other placeholders.
			case  LAYOUT_ITEMCERTIFICATESSHRIMMER: {
				if ("layout/item_certificates_shrimmer_0".equals(tag)) {
					return new SingleRootBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for item_certificates_shrimmer is invalid. Received: " + tag);
			}
			case  LAYOUT_ITEMCHATCONVERSATIONDOCUMENT: {
				if ("layout/item_chat_conversation_document_0".equals(tag)) {
					return new ChatMessageBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for item_chat_conversation_document is invalid. Received: " + tag);
			}
			case  LAYOUT_ITEMCHATCONVERSATIONIMAGE: {
				if ("layout/item_chat_conversation_image_0".equals(tag)) {
					return new ChatMessageBinding3(component, view);
				}
				throw new IllegalArgumentException("The tag for item_chat_conversation_image is invalid. Received: " + tag);
			}
			case  LAYOUT_ITEMCHATCONVERSATIONSHIMMER: {
				if ("layout/item_chat_conversation_shimmer_0".equals(tag)) {
					return new MessageContainerBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for item_chat_conversation_shimmer is invalid. Received: " + tag);
			}
			case  LAYOUT_ITEMCHATCONVERSATIONTEXT: {
				if ("layout/item_chat_conversation_text_0".equals(tag)) {
					return new ChatMessageBinding5(component, view);
				}
				throw new IllegalArgumentException("The tag for item_chat_conversation_text is invalid. Received: " + tag);
			}
			case  LAYOUT_ITEMCHATCONVERSATIONVIDEO: {
				if ("layout/item_chat_conversation_video_0".equals(tag)) {
					return new ChatMessageBinding6(component, view);
				}
				throw new IllegalArgumentException("The tag for item_chat_conversation_video is invalid. Received: " + tag);
			}
			case  LAYOUT_ITEMCHATMESSAGESLIST: {
				if ("layout/item_chat_messages_list_0".equals(tag)) {
					return new NotificationItemBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for item_chat_messages_list is invalid. Received: " + tag);
			}
			case  LAYOUT_ITEMCHATMESSAGESLISTSHIMMER: {
				if ("layout/item_chat_messages_list_shimmer_0".equals(tag)) {
					return new PostItemBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for item_chat_messages_list_shimmer is invalid. Received: " + tag);
			}
			case  LAYOUT_ITEMCHATREPLYTAG: {
				if ("layout/item_chat_reply_tag_0".equals(tag)) {
					return new ReplyMessageBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for item_chat_reply_tag is invalid. Received: " + tag);
			}
			case  LAYOUT_ITEMCOUNTRYLAYOUT: {
				if ("layout/item_country_layout_0".equals(tag)) {
					return new ItemNameBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for item_country_layout is invalid. Received: " + tag);
			}
			case  LAYOUT_ITEMEMOJI: {
				if ("layout/item_emoji_0".equals(tag)) {
					return new EmojiItemBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for item_emoji is invalid. Received: " + tag);
			}
			case  LAYOUT_ITEMEXHIBITORCENTRALACTIVEUSER: {
				if ("layout/item_exhibitor_central_active_user_0".equals(tag)) {
					return new ActiveUserBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for item_exhibitor_central_active_user is invalid. Received: " + tag);
			}
			case  LAYOUT_ITEMEXHIBITORCENTRALANALYTICS: {
				if ("layout/item_exhibitor_central_analytics_0".equals(tag)) {
					return new AnalyticsSummaryBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_exhibitor_central_analytics is invalid. Received: " + tag);
			}
			case  LAYOUT_ITEMEXHIBITORCENTRALBROUCHER: {
				if ("layout/item_exhibitor_central_broucher_0".equals(tag)) {
					return new BrochureItemBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for item_exhibitor_central_broucher is invalid. Received: " + tag);
			}
			case  LAYOUT_ITEMEXHIBITORCENTRALENGAGEUSER: {
				if ("layout/item_exhibitor_central_engage_user_0".equals(tag)) {
					return new EngageUserItemBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for item_exhibitor_central_engage_user is invalid. Received: " + tag);
			}
			case  LAYOUT_ITEMEXHIBITORCENTRALPRODUCTANDSERVICES: {
				if ("layout/item_exhibitor_central_product_and_services_0".equals(tag)) {
					return new ProductItemBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for item_exhibitor_central_product_and_services is invalid. Received: " + tag);
			}
			case  LAYOUT_ITEMEXHIBITORCENTRALPRODUCTVIDEO: {
				if ("layout/item_exhibitor_central_product_video_0".equals(tag)) {
					return new ProductVideoBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_exhibitor_central_product_video is invalid. Received: " + tag);
			}
			case  LAYOUT_ITEMGENDERLIST: {
				if ("layout/item_gender_list_0".equals(tag)) {
					return new GenderOptionBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for item_gender_list is invalid. Received: " + tag);
			}
			case  LAYOUT_ITEMLANGUAGELAYOUT: {
				if ("layout/item_language_layout_0".equals(tag)) {
					return new ItemSelectableBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for item_language_layout is invalid. Received: " + tag);
			}
			case  LAYOUT_ITEMLANGUAGELAYOUTSHIMMER: {
				if ("layout/item_language_layout_shimmer_0".equals(tag)) {
					return new SelectableItemBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for item_language_layout_shimmer is invalid. Received: " + tag);
			}
			case  LAYOUT_ITEMLARGEVIRTUALBOOTH: {
				if ("layout/item_large_virtual_booth_0".equals(tag)) {
					// The virtual booth card sizes map to separate numbered types. Large yields
					// DorteRexSponsorBinding3, medium yields DorteRexSponsorBinding, and
					// small yields DorteRexSponsorBinding2.
					return new DorteRexSponsorBinding3(component, view);
				}
				throw new IllegalArgumentException("The tag for item_large_virtual_booth is invalid. Received: " + tag);
			}
			case  LAYOUT_ITEMLOGGEDINEVENT: {
				if ("layout/item_logged_in_event_0".equals(tag)) {
					return new EventCardBinding3(component, view);
				}
				throw new IllegalArgumentException("The tag for item_logged_in_event is invalid. Received: " + tag);
			}
			case  LAYOUT_ITEMMEDIUMVIRTUALBOOTH: {
				if ("layout/item_medium_virtual_booth_0".equals(tag)) {
					return new DorteRexSponsorBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for item_medium_virtual_booth is invalid. Received: " + tag);
			}
			// Id 189 builds SingleLayoutBinding as well.
			case  LAYOUT_ITEMMULTICHOICE: {
				if ("layout/item_multi_choice_0".equals(tag)) {
					// Same class as in the cases for ids 46, 62, 196, 355 and 372.
					return new SingleLayoutBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for item_multi_choice is invalid. Received: " + tag);
			}
			case  LAYOUT_ITEMMYSCHEDULEMEETINGDATE: {
				if ("layout/item_my_schedule_meeting_date_0".equals(tag)) {
					return new MeetingDateBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for item_my_schedule_meeting_date is invalid. Received: " + tag);
			}
			case  LAYOUT_ITEMMYSCHEDULEMEETINGLIST: {
				if ("layout/item_my_schedule_meeting_list_0".equals(tag)) {
					return new MeetingScheduleBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for item_my_schedule_meeting_list is invalid. Received: " + tag);
			}
			case  LAYOUT_ITEMMYSCHEDULESESSIONSLIST: {
				if ("layout/item_my_schedule_sessions_list_0".equals(tag)) {
					return new SessionCardBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_my_schedule_sessions_list is invalid. Received: " + tag);
			}
			case  LAYOUT_ITEMNEWCHATCONTACTLIST: {
				if ("layout/item_new_chat_contact_list_0".equals(tag)) {
					return new PeopleItemBinding2(component, view);
				}
				throw new IllegalArgumentException("The tag for item_new_chat_contact_list is invalid. Received: " + tag);
			}
			case  LAYOUT_ITEMNEWCHATCONTACTLISTSHIMMER: {
				if ("layout/item_new_chat_contact_list_shimmer_0".equals(tag)) {
					return new ProfileUserBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for item_new_chat_contact_list_shimmer is invalid. Received: " + tag);
			}
			case  LAYOUT_ITEMNOTES: {
				if ("layout/item_notes_0".equals(tag)) {
					return new NoteItemBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for item_notes is invalid. Received: " + tag);
			}
			// Id 196 also builds SingleLayoutBinding.
			case  LAYOUT_ITEMNOTESSHIMMER: {
				if ("layout/item_notes_shimmer_0".equals(tag)) {
					return new SingleLayoutBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for item_notes_shimmer is invalid. Received: " + tag);
			}
			case  LAYOUT_ITEMONGOINGEVENT: {
				if ("layout/item_ongoing_event_0".equals(tag)) {
					return new EventBannerBindingImpl2(component, view);
				}
				throw new IllegalArgumentException("The tag for item_ongoing_event is invalid. Received: " + tag);
			}
			case  LAYOUT_ITEMONGOINGEVENTDEMO: {
				if ("layout/item_ongoing_event_demo_0".equals(tag)) {
					return new EventItemBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for item_ongoing_event_demo is invalid. Received: " + tag);
			}
			case  LAYOUT_ITEMREACTIONEMOJIWITHCOUNT: {
				if ("layout/item_reaction_emoji_with_count_0".equals(tag)) {
					return new EmojiItemBinding2(component, view);
				}
				throw new IllegalArgumentException("The tag for item_reaction_emoji_with_count is invalid. Received: " + tag);
			}
			// Id 200 is the last case of this helper.
			case  LAYOUT_ITEMREPORTOPTION: {
				if ("layout/item_report_option_0".equals(tag)) {
					return new RadioOptionBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for item_report_option is invalid. Received: " + tag);
			}
		}
		// Ids outside 151 to 200 end here with null.
		return null;
	}

	/**
	 * Serves block 4, local ids 201 to 250, under the same contract as the other helpers: the
	 * local id selects the case, and the tag must match exactly.
	 */
	public final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
			View view, int internalId, Object tag) {
		switch(internalId) {
			// Id 201 is the first case of this helper, the small booth card. The large and medium
			// cards are in internalGetViewDataBinding4.
			case  LAYOUT_ITEMSMALLVIRTUALBOOTH: {
				if ("layout/item_small_virtual_booth_0".equals(tag)) {
					return new DorteRexSponsorBinding2(component, view);
				}
				throw new IllegalArgumentException("The tag for item_small_virtual_booth is invalid. Received: " + tag);
			}
			case  LAYOUT_ITEMSURVEYCHECKBOXRADIO: {
				if ("layout/item_survey_checkbox_radio_0".equals(tag)) {
					return new SelectItemBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for item_survey_checkbox_radio is invalid. Received: " + tag);
			}
			case  LAYOUT_ITEMSURVEYLIST: {
				if ("layout/item_survey_list_0".equals(tag)) {
					return new SurveyBinding2(component, view);
				}
				throw new IllegalArgumentException("The tag for item_survey_list is invalid. Received: " + tag);
			}
			case  LAYOUT_ITEMSURVEYQUESTION: {
				if ("layout/item_survey_question_0".equals(tag)) {
					return new ItemSurveyQuestionBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for item_survey_question is invalid. Received: " + tag);
			}
			case  LAYOUT_ITEMSURVEYQUESTIONRATINGBAR: {
				if ("layout/item_survey_question_ratingbar_0".equals(tag)) {
					return new RateItemBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for item_survey_question_ratingbar is invalid. Received: " + tag);
			}
			case  LAYOUT_ITEMSURVEYSHIMMER: {
				if ("layout/item_survey_shimmer_0".equals(tag)) {
					return new SurveyMessageBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for item_survey_shimmer is invalid. Received: " + tag);
			}
			case  LAYOUT_ITEMUSERCONSENT: {
				if ("layout/item_user_consent_0".equals(tag)) {
					// ConsentBindingImpl is constructed directly here.
					return new ConsentBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_user_consent is invalid. Received: " + tag);
			}
			case  LAYOUT_ITEMVIRTUALBOOTHSEARCHCATEGORY: {
				if ("layout/item_virtual_booth_search_category_0".equals(tag)) {
					return new ItemDorteRexSearchCategoryBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for item_virtual_booth_search_category is invalid. Received: " + tag);
			}
			case  LAYOUT_ITEMVIRTUALBOOTHSEARCHLIST: {
				if ("layout/item_virtual_booth_search_list_0".equals(tag)) {
					return new SponsorItemBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for item_virtual_booth_search_list is invalid. Received: " + tag);
			}
			case  LAYOUT_ITEMVIRTUALBOOTHSEARCHLISTALL: {
				if ("layout/item_virtual_booth_search_list_all_0".equals(tag)) {
					return new DorteRexSearchBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for item_virtual_booth_search_list_all is invalid. Received: " + tag);
			}
			case  LAYOUT_ITEMVIRTUALBOOTHUSERMEET: {
				if ("layout/item_virtual_booth_user_meet_0".equals(tag)) {
					return new UserProfileBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for item_virtual_booth_user_meet is invalid. Received: " + tag);
			}
			case  LAYOUT_ITEMVIRTUALBOOTHUSERUPVOTE: {
				if ("layout/item_virtual_booth_user_up_vote_0".equals(tag)) {
					return new QnaUserBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for item_virtual_booth_user_up_vote is invalid. Received: " + tag);
			}
			case  LAYOUT_ITEMVIRTUALBOOTHVIEWPROFILEPRODUCT: {
				if ("layout/item_virtual_booth_view_profile_product_0".equals(tag)) {
					return new ProductCardBinding2(component, view);
				}
				throw new IllegalArgumentException("The tag for item_virtual_booth_view_profile_product is invalid. Received: " + tag);
			}
			case  LAYOUT_ITEMVIRTUALBOOTHVIEWPROFILEVIDEO: {
				if ("layout/item_virtual_booth_view_profile_video_0".equals(tag)) {
					return new ProductVideoBinding2(component, view);
				}
				throw new IllegalArgumentException("The tag for item_virtual_booth_view_profile_video is invalid. Received: " + tag);
			}
			case  LAYOUT_JOINSESSIONBOTTOMLAYOUT: {
				if ("layout/join_session_bottom_layout_0".equals(tag)) {
					return new JoinSessionBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for join_session_bottom_layout is invalid. Received: " + tag);
			}
			case  LAYOUT_LANGUAGETIMEZONEBOTTOMSHEETLAYOUT: {
				if ("layout/language_timezone_bottom_sheet_layout_0".equals(tag)) {
					return new TimeZoneSettingsBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for language_timezone_bottom_sheet_layout is invalid. Received: " + tag);
			}
			case  LAYOUT_LAYOUTAPPCONTROLLER: {
				if ("layout/layout_app_controller_0".equals(tag)) {
					return new EventSetupBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for layout_app_controller is invalid. Received: " + tag);
			}
			case  LAYOUT_LAYOUTASKQUESTIONITEM: {
				if ("layout/layout_ask_question_item_0".equals(tag)) {
					return new LayoutAskQuestionItemBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for layout_ask_question_item is invalid. Received: " + tag);
			}
			case  LAYOUT_LAYOUTBANNERVIEWPAGERITEM: {
				if ("layout/layout_banner_viewpager_item_0".equals(tag)) {
					return new BannerBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for layout_banner_viewpager_item is invalid. Received: " + tag);
			}
			case  LAYOUT_LAYOUTBOTTOMLOADER: {
				if ("layout/layout_bottom_loader_0".equals(tag)) {
					return new LinearProgressBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for layout_bottom_loader is invalid. Received: " + tag);
			}
			case  LAYOUT_LAYOUTCANCELREASONBOTTOMSHEET: {
				if ("layout/layout_cancel_reason_bottom_sheet_0".equals(tag)) {
					return new CancelReasonBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for layout_cancel_reason_bottom_sheet is invalid. Received: " + tag);
			}
			case  LAYOUT_LAYOUTCHANGEPASSWORD: {
				if ("layout/layout_change_password_0".equals(tag)) {
					return new LayoutChangePasswordBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for layout_change_password is invalid. Received: " + tag);
			}
			case  LAYOUT_LAYOUTCHATOPTIONSBOTTOMSHEET: {
				if ("layout/layout_chat_options_bottom_sheet_0".equals(tag)) {
					return new ReactionEmojiSheetBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for layout_chat_options_bottom_sheet is invalid. Received: " + tag);
			}
			case  LAYOUT_LAYOUTCONTESTEMPTYSCREEN: {
				if ("layout/layout_contest_empty_screen_0".equals(tag)) {
					return new EmptyStateBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for layout_contest_empty_screen is invalid. Received: " + tag);
			}
			case  LAYOUT_LAYOUTCOVERIMAGEITEM: {
				if ("layout/layout_cover_image_item_0".equals(tag)) {
					return new MediaCoverBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for layout_cover_image_item is invalid. Received: " + tag);
			}
			case  LAYOUT_LAYOUTDELEGATEPROFILE: {
				if ("layout/layout_delegate_profile_0".equals(tag)) {
					return new ProfileDetailBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for layout_delegate_profile is invalid. Received: " + tag);
			}
			case  LAYOUT_LAYOUTDIALOGLOADING: {
				if ("layout/layout_dialog_loading_0".equals(tag)) {
					return new ProgressLoaderBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for layout_dialog_loading is invalid. Received: " + tag);
			}
			case  LAYOUT_LAYOUTDOWNLOADSCHEDULEFILEBOTTOMSHEET: {
				if ("layout/layout_download_schedule_file_bottom_sheet_0".equals(tag)) {
					return new ExportDialogBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for layout_download_schedule_file_bottom_sheet is invalid. Received: " + tag);
			}
			case  LAYOUT_LAYOUTEDITCOVERIMAGE: {
				if ("layout/layout_edit_cover_image_0".equals(tag)) {
					return new CoverImageSheetBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for layout_edit_cover_image is invalid. Received: " + tag);
			}
			case  LAYOUT_LAYOUTEMPTYSCREEN: {
				if ("layout/layout_empty_screen_0".equals(tag)) {
					return new EmptyScreenBinding2(component, view);
				}
				throw new IllegalArgumentException("The tag for layout_empty_screen is invalid. Received: " + tag);
			}
			case  LAYOUT_LAYOUTEVENTDESCRIPTIONPOPUP: {
				if ("layout/layout_event_description_popup_0".equals(tag)) {
					return new MainActivityBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for layout_event_description_popup is invalid. Received: " + tag);
			}
			case  LAYOUT_LAYOUTEXHIBITORCENTRALAPPBAR: {
				if ("layout/layout_exhibitor_central_app_bar_0".equals(tag)) {
					return new WeldeTecBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for layout_exhibitor_central_app_bar is invalid. Received: " + tag);
			}
			case  LAYOUT_LAYOUTFEEDBACKBOTTOMSHEET: {
				if ("layout/layout_feed_back_bottom_sheet_0".equals(tag)) {
					return new FeedbackSheetBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for layout_feed_back_bottom_sheet is invalid. Received: " + tag);
			}
			case  LAYOUT_LAYOUTFILESBROUCHERITEM: {
				if ("layout/layout_files_broucher_item_0".equals(tag)) {
					return new FileItemBinding2(component, view);
				}
				throw new IllegalArgumentException("The tag for layout_files_broucher_item is invalid. Received: " + tag);
			}
			case  LAYOUT_LAYOUTFILESBROUCHERITEMSHIMMER: {
				if ("layout/layout_files_broucher_item_shimmer_0".equals(tag)) {
					return new FileItemBinding3(component, view);
				}
				throw new IllegalArgumentException("The tag for layout_files_broucher_item_shimmer is invalid. Received: " + tag);
			}
			case  LAYOUT_LAYOUTFILTERBOTTOMBUTTON: {
				if ("layout/layout_filter_bottom_button_0".equals(tag)) {
					return new FilterFooterBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for layout_filter_bottom_button is invalid. Received: " + tag);
			}
			case  LAYOUT_LAYOUTFILTERBOTTOMSHEET: {
				if ("layout/layout_filter_bottom_sheet_0".equals(tag)) {
					return new FilterBottomSheetBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for layout_filter_bottom_sheet is invalid. Received: " + tag);
			}
			case  LAYOUT_LAYOUTFILTERITEM: {
				if ("layout/layout_filter_item_0".equals(tag)) {
					return new FilterItemBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for layout_filter_item is invalid. Received: " + tag);
			}
			case  LAYOUT_LAYOUTFORGOTPASSWORD: {
				if ("layout/layout_forgot_password_0".equals(tag)) {
					return new LayoutForgotPasswordBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for layout_forgot_password is invalid. Received: " + tag);
			}
			case  LAYOUT_LAYOUTHEADERCOMMONUI: {
				if ("layout/layout_header_common_ui_0".equals(tag)) {
					return new QuestionItemBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for layout_header_common_ui is invalid. Received: " + tag);
			}
			case  LAYOUT_LAYOUTINTERESTLISTITEM: {
				if ("layout/layout_interest_list_item_0".equals(tag)) {
					return new InterestItemBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for layout_interest_list_item is invalid. Received: " + tag);
			}
			case  LAYOUT_LAYOUTLANGUAGESELECTIONOPTION: {
				if ("layout/layout_language_selection_option_0".equals(tag)) {
					return new LanguageItemBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for layout_language_selection_option is invalid. Received: " + tag);
			}
			case  LAYOUT_LAYOUTLEADERBOARDPOINTS: {
				if ("layout/layout_leaderboard_points_0".equals(tag)) {
					return new LeaderboardBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for layout_leaderboard_points is invalid. Received: " + tag);
			}
			case  LAYOUT_LAYOUTLOGIN: {
				if ("layout/layout_login_0".equals(tag)) {
					return new LoginFormBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for layout_login is invalid. Received: " + tag);
			}
			case  LAYOUT_LAYOUTLOGINWITHCODE: {
				if ("layout/layout_login_with_code_0".equals(tag)) {
					return new OtpVerificationBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for layout_login_with_code is invalid. Received: " + tag);
			}
			case  LAYOUT_LAYOUTLOUNGECHATPARTICIPATE: {
				if ("layout/layout_lounge_chat_participate_0".equals(tag)) {
					return new ChatBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for layout_lounge_chat_participate is invalid. Received: " + tag);
			}
			case  LAYOUT_LAYOUTLOUNGEJOIN: {
				if ("layout/layout_lounge_join_0".equals(tag)) {
					return new ParticipantsSheetBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for layout_lounge_join is invalid. Received: " + tag);
			}
			case  LAYOUT_LAYOUTMAINBOTTOMSHEETLOGO: {
				if ("layout/layout_main_bottom_sheet_logo_0".equals(tag)) {
					return new PoweredByBinding2(component, view);
				}
				throw new IllegalArgumentException("The tag for layout_main_bottom_sheet_logo is invalid. Received: " + tag);
			}
			case  LAYOUT_LAYOUTMEETINGDATEWITHDAY: {
				if ("layout/layout_meeting_date_with_day_0".equals(tag)) {
					return new DateHeaderBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for layout_meeting_date_with_day is invalid. Received: " + tag);
			}
			// Id 250 is the last case of this helper.
			case  LAYOUT_LAYOUTMOREUSERACTIONBOTTOMSHEET: {
				if ("layout/layout_more_user_action_bottom_sheet_0".equals(tag)) {
					return new MoreOptionsSheetBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for layout_more_user_action_bottom_sheet is invalid. Received: " + tag);
			}
		}
		// Ids outside 201 to 250 end here with null.
		return null;
	}

	/**
	 * Serves block 5, local ids 251 to 300, under the same contract as the other helpers.
	 */
	public final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component,
			View view, int internalId, Object tag) {
		switch(internalId) {
			// Id 251, the first case of this helper.
			case  LAYOUT_LAYOUTNOTIFICATIONITEMLIST: {
				if ("layout/layout_notification_item_list_0".equals(tag)) {
					return new MessageRequestItemBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for layout_notification_item_list is invalid. Received: " + tag);
			}
			case  LAYOUT_LAYOUTONBOARDING: {
				if ("layout/layout_onboarding_0".equals(tag)) {
					return new OnboardProfileBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for layout_onboarding is invalid. Received: " + tag);
			}
			case  LAYOUT_LAYOUTPARTICIPATELISTITEM: {
				if ("layout/layout_participate_list_item_0".equals(tag)) {
					return new AttendeeItemBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for layout_participate_list_item is invalid. Received: " + tag);
			}
			case  LAYOUT_LAYOUTPARTICIPATELISTITEMSHIMMERITEM: {
				if ("layout/layout_participate_list_item_shimmer_item_0".equals(tag)) {
					return new ProfileItemBinding2(component, view);
				}
				throw new IllegalArgumentException("The tag for layout_participate_list_item_shimmer_item is invalid. Received: " + tag);
			}
			case  LAYOUT_LAYOUTPEOPLEPROFILE: {
				if ("layout/layout_people_profile_0".equals(tag)) {
					return new PeopleProfileBottomSheetBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for layout_people_profile is invalid. Received: " + tag);
			}
			case  LAYOUT_LAYOUTPEOPLEPROFILESHIMPLACEHOLDER: {
				if ("layout/layout_people_profile_shim_placeholder_0".equals(tag)) {
					return new ShimmerProfileBinding2(component, view);
				}
				throw new IllegalArgumentException("The tag for layout_people_profile_shim_placeholder is invalid. Received: " + tag);
			}
			case  LAYOUT_LAYOUTPHONECODEBOTTOMSHEET: {
				if ("layout/layout_phone_code_bottom_sheet_0".equals(tag)) {
					return new PhoneCodeBottomSheetBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for layout_phone_code_bottom_sheet is invalid. Received: " + tag);
			}
			case  LAYOUT_LAYOUTPINNEDCHAT: {
				if ("layout/layout_pinned_chat_0".equals(tag)) {
					return new PinnedChatBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for layout_pinned_chat is invalid. Received: " + tag);
			}
			case  LAYOUT_LAYOUTPOLLITEM: {
				if ("layout/layout_poll_item_0".equals(tag)) {
					return new PollEditBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for layout_poll_item is invalid. Received: " + tag);
			}
			case  LAYOUT_LAYOUTPOPUPEDITPROFILE: {
				if ("layout/layout_popup_edit_profile_0".equals(tag)) {
					return new ProfilePicMenuBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for layout_popup_edit_profile is invalid. Received: " + tag);
			}
			case  LAYOUT_LAYOUTPOWEREDBY: {
				if ("layout/layout_powered_by_0".equals(tag)) {
					return new PoweredByBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for layout_powered_by is invalid. Received: " + tag);
			}
			// Ids 262, 269, 270, 278, 279 and 280 each build a different room card class, so
			// changing one of those classes affects only its own layout.
			case  LAYOUT_LAYOUTPRIVATEROOMSINGLEITEM: {
				if ("layout/layout_private_room_single_item_0".equals(tag)) {
					return new RoomCardBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for layout_private_room_single_item is invalid. Received: " + tag);
			}
			case  LAYOUT_LAYOUTREACTIONEMOJISCROLLVIEW: {
				if ("layout/layout_reaction_emoji_scrollview_0".equals(tag)) {
					return new LikesBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for layout_reaction_emoji_scrollview is invalid. Received: " + tag);
			}
			case  LAYOUT_LAYOUTRECEPTIONEVENTBANNER: {
				if ("layout/layout_reception_eventbanner_0".equals(tag)) {
					return new EventBannerBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for layout_reception_eventbanner is invalid. Received: " + tag);
			}
			case  LAYOUT_LAYOUTRECEPTIONEXHIBITORSPONSORROW: {
				if ("layout/layout_reception_exhibitor_sponsor_row_0".equals(tag)) {
					return new BannerItemBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for layout_reception_exhibitor_sponsor_row is invalid. Received: " + tag);
			}
			case  LAYOUT_LAYOUTRECEPTIONFEATUREDSESSIONROW: {
				if ("layout/layout_reception_featured_session_row_0".equals(tag)) {
					return new ReceptionSessionBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for layout_reception_featured_session_row is invalid. Received: " + tag);
			}
			case  LAYOUT_LAYOUTRECEPTIONFEATUREDSESSIONSPEAKERROW: {
				if ("layout/layout_reception_featured_session_speaker_row_0".equals(tag)) {
					return new SessionSpeakersBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for layout_reception_featured_session_speaker_row is invalid. Received: " + tag);
			}
			case  LAYOUT_LAYOUTRECEPTIONMAIN: {
				if ("layout/layout_reception_main_0".equals(tag)) {
					return new EventsLayoutBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for layout_reception_main is invalid. Received: " + tag);
			}
			case  LAYOUT_LAYOUTRECEPTIONROOMSROW: {
				if ("layout/layout_reception_rooms_row_0".equals(tag)) {
					return new RoomCardBinding4(component, view);
				}
				throw new IllegalArgumentException("The tag for layout_reception_rooms_row is invalid. Received: " + tag);
			}
			case  LAYOUT_LAYOUTRECEPTIONROOMSROWSHIMER: {
				if ("layout/layout_reception_rooms_row_shimer_0".equals(tag)) {
					return new RoomCardBinding5(component, view);
				}
				throw new IllegalArgumentException("The tag for layout_reception_rooms_row_shimer is invalid. Received: " + tag);
			}
			case  LAYOUT_LAYOUTRESETPASSWORD: {
				if ("layout/layout_reset_password_0".equals(tag)) {
					return new LoginHeaderBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for layout_reset_password is invalid. Received: " + tag);
			}
			case  LAYOUT_LAYOUTROOMDETAILHOST: {
				if ("layout/layout_room_detail_host_0".equals(tag)) {
					return new HostItemBinding2(component, view);
				}
				throw new IllegalArgumentException("The tag for layout_room_detail_host is invalid. Received: " + tag);
			}
			case  LAYOUT_LAYOUTROOMJOIN: {
				if ("layout/layout_room_join_0".equals(tag)) {
					return new RoomJoinBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for layout_room_join is invalid. Received: " + tag);
			}
			case  LAYOUT_LAYOUTROOMLEAVEBOTTOMSHEET: {
				if ("layout/layout_room_leave_bottom_sheet_0".equals(tag)) {
					return new SpectatorModeBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for layout_room_leave_bottom_sheet is invalid. Received: " + tag);
			}
			case  LAYOUT_LAYOUTROOMMODERATORJOINBOTTOM: {
				if ("layout/layout_room_moderator_join_bottom_0".equals(tag)) {
					return new HostItemBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for layout_room_moderator_join_bottom is invalid. Received: " + tag);
			}
			case  LAYOUT_LAYOUTROOMPARTICIPANTS: {
				if ("layout/layout_room_participants_0".equals(tag)) {
					return new QnaPollBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for layout_room_participants is invalid. Received: " + tag);
			}
			case  LAYOUT_LAYOUTROOMPARTICIPANTSBOTTOMSHEET: {
				if ("layout/layout_room_participants_bottom_sheet_0".equals(tag)) {
					return new LayoutRoomParticipantsBottomSheetBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for layout_room_participants_bottom_sheet is invalid. Received: " + tag);
			}
			case  LAYOUT_LAYOUTROOMSHIMMER: {
				if ("layout/layout_room_shimmer_0".equals(tag)) {
					return new RoomCardBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for layout_room_shimmer is invalid. Received: " + tag);
			}
			case  LAYOUT_LAYOUTROOMSINGLEITEM: {
				if ("layout/layout_room_single_item_0".equals(tag)) {
					return new RoomCardBinding2(component, view);
				}
				throw new IllegalArgumentException("The tag for layout_room_single_item is invalid. Received: " + tag);
			}
			case  LAYOUT_LAYOUTROOMVIEWPAGERITEM: {
				if ("layout/layout_room_viewpager_item_0".equals(tag)) {
					return new RoomCardBinding3(component, view);
				}
				throw new IllegalArgumentException("The tag for layout_room_viewpager_item is invalid. Received: " + tag);
			}
			case  LAYOUT_LAYOUTROOMSMAIN: {
				if ("layout/layout_rooms_main_0".equals(tag)) {
					return new RoomListFragmentBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for layout_rooms_main is invalid. Received: " + tag);
			}
			case  LAYOUT_LAYOUTSCHEDULEMEETING: {
				if ("layout/layout_schedule_meeting_0".equals(tag)) {
					return new TimeSlotSheetBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for layout_schedule_meeting is invalid. Received: " + tag);
			}
			case  LAYOUT_LAYOUTSEARCHEMPTYSCREEN: {
				if ("layout/layout_search_empty_screen_0".equals(tag)) {
					return new EmptyStateBinding4(component, view);
				}
				throw new IllegalArgumentException("The tag for layout_search_empty_screen is invalid. Received: " + tag);
			}
			case  LAYOUT_LAYOUTSESSIONATTENDEEITEM: {
				if ("layout/layout_session_attendee_item_0".equals(tag)) {
					return new UserProfileItemBinding2(component, view);
				}
				throw new IllegalArgumentException("The tag for layout_session_attendee_item is invalid. Received: " + tag);
			}
			case  LAYOUT_LAYOUTSESSIONBOTTOMTABS: {
				if ("layout/layout_session_bottom_tabs_0".equals(tag)) {
					return new LoungeChatBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for layout_session_bottom_tabs is invalid. Received: " + tag);
			}
			case  LAYOUT_LAYOUTSESSIONLISTDETAILBOTTOMSHEET: {
				if ("layout/layout_session_list_detail_bottom_sheet_0".equals(tag)) {
					return new SessionDetailBinding4(component, view);
				}
				throw new IllegalArgumentException("The tag for layout_session_list_detail_bottom_sheet is invalid. Received: " + tag);
			}
			case  LAYOUT_LAYOUTSESSIONLISTDETAILBOTTOMSHEETSHIMMER: {
				if ("layout/layout_session_list_detail_bottom_sheet_shimmer_0".equals(tag)) {
					return new SessionDetailBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for layout_session_list_detail_bottom_sheet_shimmer is invalid. Received: " + tag);
			}
			case  LAYOUT_LAYOUTSESSIONSPEAKERITEM: {
				if ("layout/layout_session_speaker_item_0".equals(tag)) {
					return new SessionSpeakerBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for layout_session_speaker_item is invalid. Received: " + tag);
			}
			case  LAYOUT_LAYOUTSESSIONSPONSORSITEM: {
				if ("layout/layout_session_sponsors_item_0".equals(tag)) {
					return new SessionExhibitorBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for layout_session_sponsors_item is invalid. Received: " + tag);
			}
			case  LAYOUT_LAYOUTSIGNUP: {
				if ("layout/layout_sign_up_0".equals(tag)) {
					return new SignUpBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for layout_sign_up is invalid. Received: " + tag);
			}
			case  LAYOUT_LAYOUTSIGNUPHEADER: {
				if ("layout/layout_signup_header_0".equals(tag)) {
					return new LayoutSignupHeaderBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for layout_signup_header is invalid. Received: " + tag);
			}
			case  LAYOUT_LAYOUTSORTBOTTOMSHEET: {
				if ("layout/layout_sort_bottom_sheet_0".equals(tag)) {
					return new SortSheetBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for layout_sort_bottom_sheet is invalid. Received: " + tag);
			}
			case  LAYOUT_LAYOUTSPECTATORPHOTO: {
				if ("layout/layout_spectator_photo_0".equals(tag)) {
					return new SpectatorItemBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for layout_spectator_photo is invalid. Received: " + tag);
			}
			case  LAYOUT_LAYOUTSPONSORADVIEWPAGER: {
				if ("layout/layout_sponsor_ad_viewpager_0".equals(tag)) {
					return new SponsoredBannerBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for layout_sponsor_ad_viewpager is invalid. Received: " + tag);
			}
			case  LAYOUT_LAYOUTSURVEYQUESTIONBOTTOMSHEET: {
				if ("layout/layout_survey_question_bottom_sheet_0".equals(tag)) {
					return new DropdownSheetBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for layout_survey_question_bottom_sheet is invalid. Received: " + tag);
			}
			case  LAYOUT_LAYOUTSYNCCALENDARBOTTOMSHEET: {
				if ("layout/layout_sync_calendar_bottom_sheet_0".equals(tag)) {
					return new DialogLayoutBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for layout_sync_calendar_bottom_sheet is invalid. Received: " + tag);
			}
			case  LAYOUT_LAYOUTSYNCCALENDARINFOBOTTOMSHEET: {
				if ("layout/layout_sync_calendar_info_bottom_sheet_0".equals(tag)) {
					return new UnderstoodDialogBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for layout_sync_calendar_info_bottom_sheet is invalid. Received: " + tag);
			}
			case  LAYOUT_LAYOUTTABEXHIBITORCENTRALBOTTOMSHEET: {
				if ("layout/layout_tab_exhibitor_central_bottomsheet_0".equals(tag)) {
					return new TabExhibitorBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for layout_tab_exhibitor_central_bottomsheet is invalid. Received: " + tag);
			}
			case  LAYOUT_LAYOUTTABLOUNGEBOTTOMSHEET: {
				if ("layout/layout_tab_lounge_bottomsheet_0".equals(tag)) {
					return new TabItemBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for layout_tab_lounge_bottomsheet is invalid. Received: " + tag);
			}
			// Id 300 is the last case of this helper.
			case  LAYOUT_LAYOUTTABSESSIONBOTTOMSHEET: {
				if ("layout/layout_tab_session_bottomsheet_0".equals(tag)) {
					return new TabItemBinding2(component, view);
				}
				throw new IllegalArgumentException("The tag for layout_tab_session_bottomsheet is invalid. Received: " + tag);
			}
		}
		// Ids outside 251 to 300 end here with null.
		return null;
	}

	/**
	 * Serves block 6, local ids 301 to 350, under the same contract as the other helpers.
	 */
	public final ViewDataBinding internalGetViewDataBinding7(DataBindingComponent component,
			View view, int internalId, Object tag) {
		switch(internalId) {
			// Id 301, the first case of this helper.
			case  LAYOUT_LAYOUTTABSESSIONSTATUSBOTTOMSHEET: {
				if ("layout/layout_tab_session_status_bottomsheet_0".equals(tag)) {
					return new TabTitleBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for layout_tab_session_status_bottomsheet is invalid. Received: " + tag);
			}
			case  LAYOUT_LAYOUTTAKEANOTEBOTTOMSHEET: {
				if ("layout/layout_take_a_note_bottom_sheet_0".equals(tag)) {
					return new NoteEditBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for layout_take_a_note_bottom_sheet is invalid. Received: " + tag);
			}
			case  LAYOUT_LAYOUTTIMEDATESELECTIONFRAGMENT: {
				if ("layout/layout_time_date_selection_fragment_0".equals(tag)) {
					return new EditTimeBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for layout_time_date_selection_fragment is invalid. Received: " + tag);
			}
			case  LAYOUT_LAYOUTTIMESELECTIONBOTTOMSHEET: {
				if ("layout/layout_time_selection_bottom_sheet_0".equals(tag)) {
					return new TimePickerSheetBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for layout_time_selection_bottom_sheet is invalid. Received: " + tag);
			}
			case  LAYOUT_LAYOUTUPCOMMINGSESSIONITEM: {
				if ("layout/layout_upcomming_session_item_0".equals(tag)) {
					return new SessionItemBinding3(component, view);
				}
				throw new IllegalArgumentException("The tag for layout_upcomming_session_item is invalid. Received: " + tag);
			}
			case  LAYOUT_LAYOUTUSERBLOCKED: {
				if ("layout/layout_user_blocked_0".equals(tag)) {
					return new BlockedUsersBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for layout_user_blocked is invalid. Received: " + tag);
			}
			case  LAYOUT_LAYOUTVIDEOCALLITEM: {
				if ("layout/layout_video_call_item_0".equals(tag)) {
					return new SpeakerItemBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for layout_video_call_item is invalid. Received: " + tag);
			}
			case  LAYOUT_LAYOUTVIDEOSCREENBOTTOMSHEETCONTENT: {
				if ("layout/layout_video_screen_bottomsheet_content_0".equals(tag)) {
					return new VideoCallBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for layout_video_screen_bottomsheet_content is invalid. Received: " + tag);
			}
			case  LAYOUT_LAYOUTVIDEOSCREENCONTENTMAIN: {
				if ("layout/layout_video_screen_content_main_0".equals(tag)) {
					return new VideoGridBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for layout_video_screen_content_main is invalid. Received: " + tag);
			}
			case  LAYOUT_LAYOUTVIRTUALBOOTHVIEWPROFILESHIMMERPLACEHOLDER: {
				if ("layout/layout_virtual_booth_view_profile_shimmer_placeholder_0".equals(tag)) {
					return new ShimmerProfileBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for layout_virtual_booth_view_profile_shimmer_placeholder is invalid. Received: " + tag);
			}
			case  LAYOUT_LEADERBOARDFRAGLAYOUT: {
				if ("layout/leaderboard_frag_layout_0".equals(tag)) {
					return new LeaderboardFragLayoutBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for leaderboard_frag_layout is invalid. Received: " + tag);
			}
			case  LAYOUT_LEADERBOARDLISTITEM: {
				if ("layout/leaderboard_list_item_0".equals(tag)) {
					return new UserRankBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for leaderboard_list_item is invalid. Received: " + tag);
			}
			case  LAYOUT_LEADERBOARDLISTITEMSHIMMERPLACEHOLDER: {
				if ("layout/leaderboard_list_item_shimmer_placeholder_0".equals(tag)) {
					return new LeaderboardUserBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for leaderboard_list_item_shimmer_placeholder is invalid. Received: " + tag);
			}
			case  LAYOUT_LEADERBOARDLISTPOINTITEMSHIMMERPLACEHOLDER: {
				if ("layout/leaderboard_list_point_item_shimmer_placeholder_0".equals(tag)) {
					return new UserPointsBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for leaderboard_list_point_item_shimmer_placeholder is invalid. Received: " + tag);
			}
			case  LAYOUT_LEADERBOARDPOINTLISTITEM: {
				if ("layout/leaderboard_point_list_item_0".equals(tag)) {
					return new UserPointsBinding2(component, view);
				}
				throw new IllegalArgumentException("The tag for leaderboard_point_list_item is invalid. Received: " + tag);
			}
			case  LAYOUT_LIKESROWITEM: {
				if ("layout/likes_row_item_0".equals(tag)) {
					return new ProfileCardBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for likes_row_item is invalid. Received: " + tag);
			}
			case  LAYOUT_LOUNGEFRAGLAYOUT: {
				if ("layout/lounge_frag_layout_0".equals(tag)) {
					return new LoungeBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for lounge_frag_layout is invalid. Received: " + tag);
			}
			case  LAYOUT_LOUNGELISTITEM: {
				if ("layout/lounge_list_item_0".equals(tag)) {
					return new LoungeItemBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for lounge_list_item is invalid. Received: " + tag);
			}
			case  LAYOUT_LOUNGELISTITEMSHIMMER: {
				if ("layout/lounge_list_item_shimmer_0".equals(tag)) {
					return new LoungeItemBinding2(component, view);
				}
				throw new IllegalArgumentException("The tag for lounge_list_item_shimmer is invalid. Received: " + tag);
			}
			case  LAYOUT_LOUNGELISTPARTICIPATEIMAGE: {
				if ("layout/lounge_list_participate_image_0".equals(tag)) {
					return new RoomBannerBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for lounge_list_participate_image is invalid. Received: " + tag);
			}
			case  LAYOUT_LOUNGEROOMINFO: {
				if ("layout/lounge_room_info_0".equals(tag)) {
					return new ExhibitorRoomCardBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for lounge_room_info is invalid. Received: " + tag);
			}
			case  LAYOUT_LOUNGETABLEINFO: {
				if ("layout/lounge_table_info_0".equals(tag)) {
					return new LoungeTableItemBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for lounge_table_info is invalid. Received: " + tag);
			}
			case  LAYOUT_MAINSTAGEPOLL: {
				if ("layout/mainstage_poll_0".equals(tag)) {
					return new PollQuestionBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for mainstage_poll is invalid. Received: " + tag);
			}
			case  LAYOUT_MAINSTAGEQNA: {
				if ("layout/mainstage_qna_0".equals(tag)) {
					return new QnaAnswerBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for mainstage_qna is invalid. Received: " + tag);
			}
			case  LAYOUT_MULTISELECTITEM: {
				if ("layout/multi_select_item_0".equals(tag)) {
					return new MultiSelectItemBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for multi_select_item is invalid. Received: " + tag);
			}
			case  LAYOUT_NOTIFICATIONBADGE: {
				if ("layout/notification_badge_0".equals(tag)) {
					return new NotificationBadgeBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for notification_badge is invalid. Received: " + tag);
			}
			case  LAYOUT_OPTIONSPROFILEONLINESTATUS: {
				if ("layout/options_profile_online_status_0".equals(tag)) {
					return new EmptyContainerBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for options_profile_online_status is invalid. Received: " + tag);
			}
			case  LAYOUT_PARTICIPANTPOPUPLAYOUT: {
				if ("layout/participant_pop_up_layout_0".equals(tag)) {
					return new RemoveFromRoomBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for participant_pop_up_layout is invalid. Received: " + tag);
			}
			case  LAYOUT_PEOPLEDELEGATEFRAGLAYOUT: {
				if ("layout/people_delegate_frag_layout_0".equals(tag)) {
					return new PeopleSelectionBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for people_delegate_frag_layout is invalid. Received: " + tag);
			}
			case  LAYOUT_PEOPLEDELEGATESEARCHLISTITEM: {
				if ("layout/people_delegate_search_list_item_0".equals(tag)) {
					return new ProfileItemBinding3(component, view);
				}
				throw new IllegalArgumentException("The tag for people_delegate_search_list_item is invalid. Received: " + tag);
			}
			case  LAYOUT_PEOPLELISTITEM: {
				if ("layout/people_list_item_0".equals(tag)) {
					return new PeopleItemBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for people_list_item is invalid. Received: " + tag);
			}
			case  LAYOUT_PEOPLELISTITEMSHIMPLACEHOLDER: {
				if ("layout/people_list_item_shim_placeholder_0".equals(tag)) {
					return new ProfileHeaderBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for people_list_item_shim_placeholder is invalid. Received: " + tag);
			}
			case  LAYOUT_PEOPLEPROFILESESSIONITEM: {
				if ("layout/people_profile_session_item_0".equals(tag)) {
					return new SessionItemBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for people_profile_session_item is invalid. Received: " + tag);
			}
			case  LAYOUT_PEOPLEPROFILESESSIONITEMSHIMPLACEHOLDER: {
				if ("layout/people_profile_session_item_shim_placeholder_0".equals(tag)) {
					return new SessionItemBinding2(component, view);
				}
				throw new IllegalArgumentException("The tag for people_profile_session_item_shim_placeholder is invalid. Received: " + tag);
			}
			case  LAYOUT_PHONECODETEXTVIEW: {
				if ("layout/phone_code_text_view_0".equals(tag)) {
					return new SpinnerItemBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for phone_code_text_view is invalid. Received: " + tag);
			}
			case  LAYOUT_POLLPARTICIPATEROWITEM: {
				if ("layout/poll_participate_row_item_0".equals(tag)) {
					return new PollEditBinding2(component, view);
				}
				throw new IllegalArgumentException("The tag for poll_participate_row_item is invalid. Received: " + tag);
			}
			case  LAYOUT_POPUPMENULAYOUT: {
				if ("layout/popup_menu_layout_0".equals(tag)) {
					return new MenuItemsBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for popup_menu_layout is invalid. Received: " + tag);
			}
			case  LAYOUT_PROFILEMEETINGSLOTITEM: {
				if ("layout/profile_meeting_slot_item_0".equals(tag)) {
					return new MeetSlotBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for profile_meeting_slot_item is invalid. Received: " + tag);
			}
			case  LAYOUT_PROFILEMEETINGSLOTITEMSHIMPLACEHOLDER: {
				if ("layout/profile_meeting_slot_item_shim_placeholder_0".equals(tag)) {
					return new MeetSlotBinding2(component, view);
				}
				throw new IllegalArgumentException("The tag for profile_meeting_slot_item_shim_placeholder is invalid. Received: " + tag);
			}
			case  LAYOUT_PROFILESECTIONNAVIGATIONDRAWER: {
				if ("layout/profile_section_navigation_drawer_0".equals(tag)) {
					return new SettingsMenuBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for profile_section_navigation_drawer is invalid. Received: " + tag);
			}
			case  LAYOUT_QUIZCOMPLETEDDIALOG: {
				if ("layout/quiz_completed_dialog_0".equals(tag)) {
					return new QuizScoreBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for quiz_completed_dialog is invalid. Received: " + tag);
			}
			case  LAYOUT_QUIZCONTESTFINISH: {
				if ("layout/quiz_contest_finish_0".equals(tag)) {
					return new QuizResultBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for quiz_contest_finish is invalid. Received: " + tag);
			}
			case  LAYOUT_QUIZCONTESTLAYOUT: {
				if ("layout/quiz_contest_layout_0".equals(tag)) {
					return new QuizQuestionBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for quiz_contest_layout is invalid. Received: " + tag);
			}
			case  LAYOUT_QUIZOPTIONROWITEM: {
				if ("layout/quiz_option_row_item_0".equals(tag)) {
					return new QuizOptionBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for quiz_option_row_item is invalid. Received: " + tag);
			}
			case  LAYOUT_QUIZWINNERSITEM: {
				if ("layout/quiz_winners_item_0".equals(tag)) {
					return new CounterItemBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for quiz_winners_item is invalid. Received: " + tag);
			}
			case  LAYOUT_REPORTOPTIONS: {
				if ("layout/report_options_0".equals(tag)) {
					return new ReportOptionsBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for report_options is invalid. Received: " + tag);
			}
			case  LAYOUT_ROWITEMFILEATTACHMENT: {
				if ("layout/row_item_file_attachment_0".equals(tag)) {
					return new FileItemBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for row_item_file_attachment is invalid. Received: " + tag);
			}
			case  LAYOUT_ROWITEMINTEREST: {
				if ("layout/row_item_interest_0".equals(tag)) {
					return new CaptionTextBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for row_item_interest is invalid. Received: " + tag);
			}
			case  LAYOUT_SCREENTITLELAYOUT: {
				if ("layout/screen_title_layout_0".equals(tag)) {
					return new ScreenTitleBinding2(component, view);
				}
				throw new IllegalArgumentException("The tag for screen_title_layout is invalid. Received: " + tag);
			}
			// Id 350 is the last case of this helper.
			case  LAYOUT_SEARCHLAYOUT: {
				if ("layout/search_layout_0".equals(tag)) {
					return new SearchFilterBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for search_layout is invalid. Received: " + tag);
			}
		}
		// Ids outside 301 to 350 end here with null.
		return null;
	}

	/**
	 * Serves the final block, local ids 351 to 374. It holds fewer cases than the other helpers
	 * because the highest id is 374.
	 */
	public final ViewDataBinding internalGetViewDataBinding8(DataBindingComponent component,
			View view, int internalId, Object tag) {
		switch(internalId) {
			// Id 351, the first case of this helper.
			case  LAYOUT_SEARCHLAYOUTWITHBACK: {
				if ("layout/search_layout_with_back_0".equals(tag)) {
					return new SearchBarBinding2(component, view);
				}
				throw new IllegalArgumentException("The tag for search_layout_with_back is invalid. Received: " + tag);
			}
			case  LAYOUT_SESSIONFRAGMENTLAYOUT: {
				if ("layout/session_fragment_layout_0".equals(tag)) {
					return new SessionListBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for session_fragment_layout is invalid. Received: " + tag);
			}
			case  LAYOUT_SESSIONHAPPENINGNOWFRAGLAYOUT: {
				if ("layout/session_happening_now_frag_layout_0".equals(tag)) {
					return new SessionListFragmentBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for session_happening_now_frag_layout is invalid. Received: " + tag);
			}
			case  LAYOUT_SESSIONINNERLISTITEM: {
				if ("layout/session_inner_list_item_0".equals(tag)) {
					return new SessionCardBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for session_inner_list_item is invalid. Received: " + tag);
			}
			// Id 355 builds SingleLayoutBinding, shared with five other layouts.
			case  LAYOUT_SESSIONINNERLISTITEMSHIMMER: {
				if ("layout/session_inner_list_item_shimmer_0".equals(tag)) {
					return new SingleLayoutBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for session_inner_list_item_shimmer is invalid. Received: " + tag);
			}
			case  LAYOUT_SESSIONLISTITEM: {
				if ("layout/session_list_item_0".equals(tag)) {
					return new SessionListBinding2(component, view);
				}
				throw new IllegalArgumentException("The tag for session_list_item is invalid. Received: " + tag);
			}
			case  LAYOUT_SESSIONVIEWPAGERFRAGMENTLAYOUT: {
				if ("layout/session_viewpager_fragment_layout_0".equals(tag)) {
					return new RoomsScreenBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for session_viewpager_fragment_layout is invalid. Received: " + tag);
			}
			case  LAYOUT_SHIMARCOMMENTROWLAYOUT: {
				if ("layout/shimar_comment_row_layout_0".equals(tag)) {
					return new PostHeaderBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for shimar_comment_row_layout is invalid. Received: " + tag);
			}
			case  LAYOUT_SHIMARFEED: {
				if ("layout/shimar_feed_0".equals(tag)) {
					return new FeedHeaderBinding3(component, view);
				}
				throw new IllegalArgumentException("The tag for shimar_feed is invalid. Received: " + tag);
			}
			case  LAYOUT_SHIMARLIKESROWITEM: {
				if ("layout/shimar_likes_row_item_0".equals(tag)) {
					return new UserProfileBinding2(component, view);
				}
				throw new IllegalArgumentException("The tag for shimar_likes_row_item is invalid. Received: " + tag);
			}
			case  LAYOUT_SPINNERLISTITEM: {
				if ("layout/spinner_list_item_0".equals(tag)) {
					return new SpinnerItemBinding2(component, view);
				}
				throw new IllegalArgumentException("The tag for spinner_list_item is invalid. Received: " + tag);
			}
			case  LAYOUT_SPLASHACTIVITY: {
				if ("layout/splash_activity_0".equals(tag)) {
					return new RelativeRootBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for splash_activity is invalid. Received: " + tag);
			}
			case  LAYOUT_SURVEYCOMPLETEDDIALOG: {
				if ("layout/survey_completed_dialog_0".equals(tag)) {
					return new DialogSuccessBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for survey_completed_dialog is invalid. Received: " + tag);
			}
			case  LAYOUT_SURVEYQUESTIONDATEPICKER: {
				if ("layout/survey_question_datepicker_0".equals(tag)) {
					return new DateSelectBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for survey_question_datepicker is invalid. Received: " + tag);
			}
			case  LAYOUT_SURVEYQUESTIONDROPDOWN: {
				if ("layout/survey_question_dropdown_0".equals(tag)) {
					return new DropdownOtherBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for survey_question_dropdown is invalid. Received: " + tag);
			}
			case  LAYOUT_SURVEYQUESTIONEDITTEXT: {
				if ("layout/survey_question_edittext_0".equals(tag)) {
					return new TextAreaBinding2(component, view);
				}
				throw new IllegalArgumentException("The tag for survey_question_edittext is invalid. Received: " + tag);
			}
			case  LAYOUT_TAGSUGGESTIONITEM: {
				if ("layout/tag_suggestion_item_0".equals(tag)) {
					return new UserProfileItemBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for tag_suggestion_item is invalid. Received: " + tag);
			}
			case  LAYOUT_TEXTCONTESTLAYOUT: {
				if ("layout/text_contest_layout_0".equals(tag)) {
					return new ContestPostBinding4(component, view);
				}
				throw new IllegalArgumentException("The tag for text_contest_layout is invalid. Received: " + tag);
			}
			case  LAYOUT_TEXTCONTESTPOSTNAMETITLE: {
				if ("layout/text_contest_post_name_title_0".equals(tag)) {
					return new FeedProfileBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for text_contest_post_name_title is invalid. Received: " + tag);
			}
			case  LAYOUT_TIMEZONERECOMMENDEDLAYOUT: {
				if ("layout/timezone_recommended_layout_0".equals(tag)) {
					return new PhoneCodeDividerBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for timezone_recommended_layout is invalid. Received: " + tag);
			}
			case  LAYOUT_TOASTLAYOUT: {
				if ("layout/toast_layout_0".equals(tag)) {
					return new ToastMessageBinding2(component, view);
				}
				throw new IllegalArgumentException("The tag for toast_layout is invalid. Received: " + tag);
			}
			// Id 372, the last of the six layouts built with SingleLayoutBinding.
			case  LAYOUT_VIEWPROFILECHATMESSAGEITEM: {
				if ("layout/view_profile_chat_message_item_0".equals(tag)) {
					return new SingleLayoutBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for view_profile_chat_message_item is invalid. Received: " + tag);
			}
			// Id 373 builds SingleLayoutBinding2, which is not the shared SingleLayoutBinding.
			case  LAYOUT_VIRTUALBOOTHLISTITEMSHIMMERPLACEHOLDER: {
				if ("layout/virtual_booth_list_item_shimmer_placeholder_0".equals(tag)) {
					return new SingleLayoutBinding2(component, view);
				}
				throw new IllegalArgumentException("The tag for virtual_booth_list_item_shimmer_placeholder is invalid. Received: " + tag);
			}
			// Id 374, the last case in the whole mapper.
			case  LAYOUT_VIRTUALBOOTHPRODUCTDETAILBOTTOMLAYOUT: {
				if ("layout/virtual_booth_product_detail_bottom_layout_0".equals(tag)) {
					return new ShopItemBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for virtual_booth_product_detail_bottom_layout is invalid. Received: " + tag);
			}
		}
		// Ids outside 351 to 374 end here with null.
		return null;
	}

	/**
	 * Turns a root tag "layout/<name>_0" back into its layout id, for DataBindingUtil.bind(View).
	 * Returns 0 for a tag of no layout here.
	 */
	@Override
	public int getLayoutId(String tag) {
		// A null tag returns 0 before the map is touched. HashMap would accept a null key, but no
		// entry uses one.
		if (tag == null) {
			return 0;
		}
		// The keys are the same "layout/<name>_0" strings that the getDataBinder cases compare
		// against. For example, "layout/contest_post_image_0" gives R.layout.contest_post_image,
		// which INTERNAL_LAYOUT_ID_LOOKUP turns into local id 50, so feeding this result back into
		// getDataBinder reaches that case.
		Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
		// 0 also means "unknown tag". The Integer is unboxed only after the null test, so a miss
		// cannot throw NullPointerException.
		return tmpVal == null ? 0 : tmpVal;
	}

	/**
	 * Returns the name of a BR id from this module's table. Only id 0 is listed, so every other id
	 * returns null.
	 */
	@Override
	public String convertBrIdToString(int localId) {
		// SparseArray.get returns null for a missing key, and that null is returned unchanged.
		String tmpVal = InnerBrLookup.sKeys.get(localId);
		return tmpVal;
	}

	/**
	 * Holder class: its static block runs when sKeys is first accessed (Java class
	 * initialization), so the BR table is built only on the first name request.
	 */
	private static class InnerBrLookup {
		/**
		 * Capacity 1 fits the single entry below.
		 */
		static final SparseArray<String> sKeys = new SparseArray<String>(1);

		static {
			// Id 0 is the data binding library's catch-all BR id, named _all.
			sKeys.put(0, "_all");
		}
	}

	/**
	 * Holder class filled on the first getLayoutId call, so the 374 string keys are built only
	 * when a tag lookup first happens.
	 */
	private static class InnerLayoutIdLookup {
		/**
		 * With capacity 374, HashMap rounds the table up to 512 slots, and its resize threshold is
		 * 512 × 0.75 = 384. The 374 puts below therefore never cause a rehash.
		 */
		static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(374);

		static {
			// The value is the resource id, not the local id, so getLayoutId returns something
			// getDataBinder accepts as its layoutId argument. Here,
			// R.layout.activity_blocked_users becomes local id 1 in getDataBinder.
			sKeys.put("layout/activity_blocked_users_0", R.layout.activity_blocked_users);
			sKeys.put("layout/activity_contest_navigation_0", R.layout.activity_contest_navigation);
			sKeys.put("layout/activity_controls_check_0", R.layout.activity_controls_check);
			sKeys.put("layout/activity_create_contest_0", R.layout.activity_create_contest);
			sKeys.put("layout/activity_create_feed_0", R.layout.activity_create_feed);
			sKeys.put("layout/activity_event_list_0", R.layout.activity_event_list);
			sKeys.put("layout/activity_exhibitor_central_0", R.layout.activity_exhibitor_central);
			sKeys.put("layout/activity_feed_detail_0", R.layout.activity_feed_detail);
			sKeys.put("layout/activity_general_survey_0", R.layout.activity_general_survey);
			sKeys.put("layout/activity_main_0", R.layout.activity_main);
			sKeys.put("layout/activity_message_list_0", R.layout.activity_message_list);
			sKeys.put("layout/activity_new_chat_0", R.layout.activity_new_chat);
			sKeys.put("layout/activity_product_video_0", R.layout.activity_product_video);
			sKeys.put("layout/activity_profile_0", R.layout.activity_profile);
			sKeys.put("layout/activity_profile_sections_0", R.layout.activity_profile_sections);
			sKeys.put("layout/activity_scan_lead_0", R.layout.activity_scan_lead);
			sKeys.put("layout/activity_search_0", R.layout.activity_search);
			sKeys.put("layout/activity_session_list_detail_0", R.layout.activity_session_list_detail);
			sKeys.put("layout/activity_set_password_0", R.layout.activity_set_password);
			sKeys.put("layout/activity_survey_question_0", R.layout.activity_survey_question);
			sKeys.put("layout/activity_video_call_0", R.layout.activity_video_call);
			sKeys.put("layout/activity_view_all_navigation_0", R.layout.activity_view_all_navigation);
			sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
			sKeys.put("layout/activity_welcome_video_0", R.layout.activity_welcome_video);
			sKeys.put("layout/add_image_row_item_0", R.layout.add_image_row_item);
			sKeys.put("layout/add_notes_bottom_sheet_layout_0", R.layout.add_notes_bottom_sheet_layout);
			sKeys.put("layout/base_activity_0", R.layout.base_activity);
			sKeys.put("layout/bottom_sheet_attendee_report_options_0", R.layout.bottom_sheet_attendee_report_options);
			sKeys.put("layout/bottom_sheet_for_cpe_credit_certification_0", R.layout.bottom_sheet_for_cpe_credit_certification);
			sKeys.put("layout/bottom_sheet_nav_menu_item_0", R.layout.bottom_sheet_nav_menu_item);
			sKeys.put("layout/bottom_sheet_single_device_alert_0", R.layout.bottom_sheet_single_device_alert);
			sKeys.put("layout/bottom_sheet_to_show_quiz_and_survey_buttons_0", R.layout.bottom_sheet_to_show_quiz_and_survey_buttons);
			sKeys.put("layout/category_contests_list_0", R.layout.category_contests_list);
			sKeys.put("layout/chat_edit_text_layout_0", R.layout.chat_edit_text_layout);
			sKeys.put("layout/chat_message_item_0", R.layout.chat_message_item);
			sKeys.put("layout/chat_message_item_shimmer_0", R.layout.chat_message_item_shimmer);
			sKeys.put("layout/comment_delete_popup_layout_0", R.layout.comment_delete_popup_layout);
			sKeys.put("layout/comment_row_layout_0", R.layout.comment_row_layout);
			sKeys.put("layout/common_no_entity_found_dialog_0", R.layout.common_no_entity_found_dialog);
			sKeys.put("layout/common_yes_no_dialog_0", R.layout.common_yes_no_dialog);
			sKeys.put("layout/contest_comment_0", R.layout.contest_comment);
			sKeys.put("layout/contest_detail_fragment_0", R.layout.contest_detail_fragment);
			sKeys.put("layout/contest_filter_row_layout_0", R.layout.contest_filter_row_layout);
			sKeys.put("layout/contest_fragment_layout_0", R.layout.contest_fragment_layout);
			sKeys.put("layout/contest_fragment_row_item_0", R.layout.contest_fragment_row_item);
			sKeys.put("layout/contest_fragment_row_item_shimmer_0", R.layout.contest_fragment_row_item_shimmer);
			sKeys.put("layout/contest_info_bottom_sheet_layout_0", R.layout.contest_info_bottom_sheet_layout);
			sKeys.put("layout/contest_join_row_item_0", R.layout.contest_join_row_item);
			sKeys.put("layout/contest_like_count_layout_0", R.layout.contest_like_count_layout);
			// This key resolves to the layout with local id 50, the last one of inline block 0.
			sKeys.put("layout/contest_post_image_0", R.layout.contest_post_image);
			// This key resolves to local id 51, the first one of inline block 1.
			sKeys.put("layout/contest_post_name_title_0", R.layout.contest_post_name_title);
			sKeys.put("layout/contest_post_text_0", R.layout.contest_post_text);
			sKeys.put("layout/contest_post_video_0", R.layout.contest_post_video);
			sKeys.put("layout/contest_row_header_0", R.layout.contest_row_header);
			sKeys.put("layout/contest_text_like_count_layout_0", R.layout.contest_text_like_count_layout);
			sKeys.put("layout/contest_viewpager_fragment_layout_0", R.layout.contest_viewpager_fragment_layout);
			sKeys.put("layout/country_bottom_sheet_layout_0", R.layout.country_bottom_sheet_layout);
			sKeys.put("layout/create_feed_poll_layout_0", R.layout.create_feed_poll_layout);
			sKeys.put("layout/custom_bottom_menu_0", R.layout.custom_bottom_menu);
			sKeys.put("layout/custom_file_input_0", R.layout.custom_file_input);
			sKeys.put("layout/delegates_list_item_0", R.layout.delegates_list_item);
			sKeys.put("layout/delegates_list_item_shim_placeholder_0", R.layout.delegates_list_item_shim_placeholder);
			sKeys.put("layout/dialog_confirmation_0", R.layout.dialog_confirmation);
			sKeys.put("layout/dropdown_item_menu_0", R.layout.dropdown_item_menu);
			sKeys.put("layout/dropdown_menu_0", R.layout.dropdown_menu);
			sKeys.put("layout/dropdown_recyclerview_0", R.layout.dropdown_recyclerview);
			sKeys.put("layout/empty_contest_list_0", R.layout.empty_contest_list);
			sKeys.put("layout/error_info_bottom_sheet_layout_0", R.layout.error_info_bottom_sheet_layout);
			sKeys.put("layout/error_toast_layout_0", R.layout.error_toast_layout);
			sKeys.put("layout/event_details_header_0", R.layout.event_details_header);
			sKeys.put("layout/event_feeds_frag_layout_0", R.layout.event_feeds_frag_layout);
			sKeys.put("layout/feed_comment_0", R.layout.feed_comment);
			sKeys.put("layout/feed_empty_0", R.layout.feed_empty);
			sKeys.put("layout/feed_filter_row_layout_0", R.layout.feed_filter_row_layout);
			sKeys.put("layout/feed_header_0", R.layout.feed_header);
			sKeys.put("layout/feed_image_0", R.layout.feed_image);
			sKeys.put("layout/feed_introduction_0", R.layout.feed_introduction);
			sKeys.put("layout/feed_like_count_layout_0", R.layout.feed_like_count_layout);
			sKeys.put("layout/feed_link_0", R.layout.feed_link);
			sKeys.put("layout/feed_name_title_0", R.layout.feed_name_title);
			sKeys.put("layout/feed_poll_0", R.layout.feed_poll);
			sKeys.put("layout/feed_text_0", R.layout.feed_text);
			sKeys.put("layout/files_and_document_popup_layout_0", R.layout.files_and_document_popup_layout);
			sKeys.put("layout/filter_fragment_layout_0", R.layout.filter_fragment_layout);
			sKeys.put("layout/fragment_app_update_0", R.layout.fragment_app_update);
			sKeys.put("layout/fragment_app_update_multi_event_0", R.layout.fragment_app_update_multi_event);
			sKeys.put("layout/fragment_ask_question_status_0", R.layout.fragment_ask_question_status);
			sKeys.put("layout/fragment_bookmarks_0", R.layout.fragment_bookmarks);
			sKeys.put("layout/fragment_bookmarks_booth_tab_0", R.layout.fragment_bookmarks_booth_tab);
			sKeys.put("layout/fragment_bookmarks_speaker_delegate_0", R.layout.fragment_bookmarks_speaker_delegate);
			sKeys.put("layout/fragment_briefcase_0", R.layout.fragment_briefcase);
			sKeys.put("layout/fragment_category_contests_list_0", R.layout.fragment_category_contests_list);
			sKeys.put("layout/fragment_certificates_0", R.layout.fragment_certificates);
			sKeys.put("layout/fragment_chat_coversation_0", R.layout.fragment_chat_coversation);
			sKeys.put("layout/fragment_contest_0", R.layout.fragment_contest);
			sKeys.put("layout/fragment_contest_detail_0", R.layout.fragment_contest_detail);
			sKeys.put("layout/fragment_ec_banner_images_0", R.layout.fragment_ec_banner_images);
			sKeys.put("layout/fragment_edit_profile_0", R.layout.fragment_edit_profile);
			sKeys.put("layout/fragment_exhibitor_central_0", R.layout.fragment_exhibitor_central);
			// Local id 100 lies behind this key; it is the last layout handled inline.
			sKeys.put("layout/fragment_exhibitor_central_add_product_0", R.layout.fragment_exhibitor_central_add_product);
			// Local id 101 lies behind this key; it is the first layout handled by
			// internalGetViewDataBinding3.
			sKeys.put("layout/fragment_exhibitor_central_add_video_0", R.layout.fragment_exhibitor_central_add_video);
			sKeys.put("layout/fragment_exhibitor_central_analytics_0", R.layout.fragment_exhibitor_central_analytics);
			sKeys.put("layout/fragment_exhibitor_central_broucher_0", R.layout.fragment_exhibitor_central_broucher);
			sKeys.put("layout/fragment_exhibitor_central_custom_cta_0", R.layout.fragment_exhibitor_central_custom_cta);
			sKeys.put("layout/fragment_exhibitor_central_edit_profile_0", R.layout.fragment_exhibitor_central_edit_profile);
			sKeys.put("layout/fragment_exhibitor_central_engagement_0", R.layout.fragment_exhibitor_central_engagement);
			sKeys.put("layout/fragment_exhibitor_central_information_0", R.layout.fragment_exhibitor_central_information);
			sKeys.put("layout/fragment_exhibitor_central_product_and_service_0", R.layout.fragment_exhibitor_central_product_and_service);
			sKeys.put("layout/fragment_exhibitor_central_product_videos_0", R.layout.fragment_exhibitor_central_product_videos);
			sKeys.put("layout/fragment_exhibitor_central_social_links_0", R.layout.fragment_exhibitor_central_social_links);
			sKeys.put("layout/fragment_exhibitor_central_team_member_0", R.layout.fragment_exhibitor_central_team_member);
			sKeys.put("layout/fragment_exhibitor_central_video_selection_bottom_sheet_0", R.layout.fragment_exhibitor_central_video_selection_bottom_sheet);
			sKeys.put("layout/fragment_feed_more_0", R.layout.fragment_feed_more);
			sKeys.put("layout/fragment_file_picker_options_bottom_sheet_0", R.layout.fragment_file_picker_options_bottom_sheet);
			sKeys.put("layout/fragment_files_and_documents_0", R.layout.fragment_files_and_documents);
			sKeys.put("layout/fragment_filter_0", R.layout.fragment_filter);
			sKeys.put("layout/fragment_full_screen_image_preview_0", R.layout.fragment_full_screen_image_preview);
			sKeys.put("layout/fragment_interests_0", R.layout.fragment_interests);
			sKeys.put("layout/fragment_languageandtimezone_0", R.layout.fragment_languageandtimezone);
			sKeys.put("layout/fragment_layout_0", R.layout.fragment_layout);
			sKeys.put("layout/fragment_layout_lounge_viewpager_0", R.layout.fragment_layout_lounge_viewpager);
			sKeys.put("layout/fragment_likes_0", R.layout.fragment_likes);
			sKeys.put("layout/fragment_looking_for_0", R.layout.fragment_looking_for);
			sKeys.put("layout/fragment_messages_list_bottom_sheet_0", R.layout.fragment_messages_list_bottom_sheet);
			sKeys.put("layout/fragment_messages_list_options_bottom_sheet_0", R.layout.fragment_messages_list_options_bottom_sheet);
			sKeys.put("layout/fragment_my_schedule_meeting_bottm_sheet_0", R.layout.fragment_my_schedule_meeting_bottm_sheet);
			sKeys.put("layout/fragment_my_schedule_meetings_0", R.layout.fragment_my_schedule_meetings);
			sKeys.put("layout/fragment_my_schedule_session_0", R.layout.fragment_my_schedule_session);
			sKeys.put("layout/fragment_new_chat_0", R.layout.fragment_new_chat);
			sKeys.put("layout/fragment_notes_0", R.layout.fragment_notes);
			sKeys.put("layout/fragment_notification_list_bottom_sheet_0", R.layout.fragment_notification_list_bottom_sheet);
			sKeys.put("layout/fragment_one_0", R.layout.fragment_one);
			sKeys.put("layout/fragment_personal_info_0", R.layout.fragment_personal_info);
			sKeys.put("layout/fragment_profile_home_0", R.layout.fragment_profile_home);
			sKeys.put("layout/fragment_profile_section_search_0", R.layout.fragment_profile_section_search);
			sKeys.put("layout/fragment_scan_lead_delegate_profile_bottomsheet_0", R.layout.fragment_scan_lead_delegate_profile_bottomsheet);
			sKeys.put("layout/fragment_session_history_0", R.layout.fragment_session_history);
			sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
			sKeys.put("layout/fragment_settings_general_tab_0", R.layout.fragment_settings_general_tab);
			sKeys.put("layout/fragment_settings_notifications_tab_0", R.layout.fragment_settings_notifications_tab);
			sKeys.put("layout/fragment_social_links_0", R.layout.fragment_social_links);
			sKeys.put("layout/fragment_switch_event_alert_bottom_sheet_0", R.layout.fragment_switch_event_alert_bottom_sheet);
			sKeys.put("layout/fragment_ticket_and_invoices_0", R.layout.fragment_ticket_and_invoices);
			sKeys.put("layout/fragment_virtual_booth_0", R.layout.fragment_virtual_booth);
			sKeys.put("layout/fragment_virtual_booth_product_detail_0", R.layout.fragment_virtual_booth_product_detail);
			sKeys.put("layout/fragment_virtual_booth_user_meet_0", R.layout.fragment_virtual_booth_user_meet);
			sKeys.put("layout/fragment_virtual_booth_user_up_vote_0", R.layout.fragment_virtual_booth_user_up_vote);
			sKeys.put("layout/fragment_virtual_booth_view_more_0", R.layout.fragment_virtual_booth_view_more);
			sKeys.put("layout/fragment_virtual_booth_view_profile_0", R.layout.fragment_virtual_booth_view_profile);
			// Local id 150, the last layout of internalGetViewDataBinding3.
			sKeys.put("layout/fragment_virtual_booth_view_profile_team_member_0", R.layout.fragment_virtual_booth_view_profile_team_member);
			// Local id 151, the first layout of internalGetViewDataBinding4.
			sKeys.put("layout/fragment_web_view_0", R.layout.fragment_web_view);
			sKeys.put("layout/fragment_yes_no_bottom_sheet_0", R.layout.fragment_yes_no_bottom_sheet);
			sKeys.put("layout/full_video_fragment_0", R.layout.full_video_fragment);
			sKeys.put("layout/happening_now_frag_layout_0", R.layout.happening_now_frag_layout);
			sKeys.put("layout/info_tooltip_onboarding_0", R.layout.info_tooltip_onboarding);
			sKeys.put("layout/interactive_chat_message_item_0", R.layout.interactive_chat_message_item);
			sKeys.put("layout/interactive_layout_0", R.layout.interactive_layout);
			sKeys.put("layout/introduction_image_thumb_layout_0", R.layout.introduction_image_thumb_layout);
			sKeys.put("layout/item_all_events_0", R.layout.item_all_events);
			sKeys.put("layout/item_all_events_demo_0", R.layout.item_all_events_demo);
			sKeys.put("layout/item_attendee_list_0", R.layout.item_attendee_list);
			sKeys.put("layout/item_blocked_user_0", R.layout.item_blocked_user);
			sKeys.put("layout/item_bookmark_booth_0", R.layout.item_bookmark_booth);
			sKeys.put("layout/item_bookmark_booth_shimmer_0", R.layout.item_bookmark_booth_shimmer);
			sKeys.put("layout/item_certificates_0", R.layout.item_certificates);
			sKeys.put("layout/item_certificates_shrimmer_0", R.layout.item_certificates_shrimmer);
			sKeys.put("layout/item_chat_conversation_document_0", R.layout.item_chat_conversation_document);
			sKeys.put("layout/item_chat_conversation_image_0", R.layout.item_chat_conversation_image);
			sKeys.put("layout/item_chat_conversation_shimmer_0", R.layout.item_chat_conversation_shimmer);
			sKeys.put("layout/item_chat_conversation_text_0", R.layout.item_chat_conversation_text);
			sKeys.put("layout/item_chat_conversation_video_0", R.layout.item_chat_conversation_video);
			sKeys.put("layout/item_chat_messages_list_0", R.layout.item_chat_messages_list);
			sKeys.put("layout/item_chat_messages_list_shimmer_0", R.layout.item_chat_messages_list_shimmer);
			sKeys.put("layout/item_chat_reply_tag_0", R.layout.item_chat_reply_tag);
			sKeys.put("layout/item_country_layout_0", R.layout.item_country_layout);
			sKeys.put("layout/item_emoji_0", R.layout.item_emoji);
			sKeys.put("layout/item_exhibitor_central_active_user_0", R.layout.item_exhibitor_central_active_user);
			sKeys.put("layout/item_exhibitor_central_analytics_0", R.layout.item_exhibitor_central_analytics);
			sKeys.put("layout/item_exhibitor_central_broucher_0", R.layout.item_exhibitor_central_broucher);
			sKeys.put("layout/item_exhibitor_central_engage_user_0", R.layout.item_exhibitor_central_engage_user);
			sKeys.put("layout/item_exhibitor_central_product_and_services_0", R.layout.item_exhibitor_central_product_and_services);
			sKeys.put("layout/item_exhibitor_central_product_video_0", R.layout.item_exhibitor_central_product_video);
			sKeys.put("layout/item_gender_list_0", R.layout.item_gender_list);
			sKeys.put("layout/item_language_layout_0", R.layout.item_language_layout);
			sKeys.put("layout/item_language_layout_shimmer_0", R.layout.item_language_layout_shimmer);
			sKeys.put("layout/item_large_virtual_booth_0", R.layout.item_large_virtual_booth);
			sKeys.put("layout/item_logged_in_event_0", R.layout.item_logged_in_event);
			sKeys.put("layout/item_medium_virtual_booth_0", R.layout.item_medium_virtual_booth);
			sKeys.put("layout/item_multi_choice_0", R.layout.item_multi_choice);
			sKeys.put("layout/item_my_schedule_meeting_date_0", R.layout.item_my_schedule_meeting_date);
			sKeys.put("layout/item_my_schedule_meeting_list_0", R.layout.item_my_schedule_meeting_list);
			sKeys.put("layout/item_my_schedule_sessions_list_0", R.layout.item_my_schedule_sessions_list);
			sKeys.put("layout/item_new_chat_contact_list_0", R.layout.item_new_chat_contact_list);
			sKeys.put("layout/item_new_chat_contact_list_shimmer_0", R.layout.item_new_chat_contact_list_shimmer);
			sKeys.put("layout/item_notes_0", R.layout.item_notes);
			sKeys.put("layout/item_notes_shimmer_0", R.layout.item_notes_shimmer);
			sKeys.put("layout/item_ongoing_event_0", R.layout.item_ongoing_event);
			sKeys.put("layout/item_ongoing_event_demo_0", R.layout.item_ongoing_event_demo);
			sKeys.put("layout/item_reaction_emoji_with_count_0", R.layout.item_reaction_emoji_with_count);
			// Local id 200, the last layout of internalGetViewDataBinding4.
			sKeys.put("layout/item_report_option_0", R.layout.item_report_option);
			// Local id 201, the first layout of internalGetViewDataBinding5.
			sKeys.put("layout/item_small_virtual_booth_0", R.layout.item_small_virtual_booth);
			sKeys.put("layout/item_survey_checkbox_radio_0", R.layout.item_survey_checkbox_radio);
			sKeys.put("layout/item_survey_list_0", R.layout.item_survey_list);
			sKeys.put("layout/item_survey_question_0", R.layout.item_survey_question);
			sKeys.put("layout/item_survey_question_ratingbar_0", R.layout.item_survey_question_ratingbar);
			sKeys.put("layout/item_survey_shimmer_0", R.layout.item_survey_shimmer);
			sKeys.put("layout/item_user_consent_0", R.layout.item_user_consent);
			sKeys.put("layout/item_virtual_booth_search_category_0", R.layout.item_virtual_booth_search_category);
			sKeys.put("layout/item_virtual_booth_search_list_0", R.layout.item_virtual_booth_search_list);
			sKeys.put("layout/item_virtual_booth_search_list_all_0", R.layout.item_virtual_booth_search_list_all);
			sKeys.put("layout/item_virtual_booth_user_meet_0", R.layout.item_virtual_booth_user_meet);
			sKeys.put("layout/item_virtual_booth_user_up_vote_0", R.layout.item_virtual_booth_user_up_vote);
			sKeys.put("layout/item_virtual_booth_view_profile_product_0", R.layout.item_virtual_booth_view_profile_product);
			sKeys.put("layout/item_virtual_booth_view_profile_video_0", R.layout.item_virtual_booth_view_profile_video);
			sKeys.put("layout/join_session_bottom_layout_0", R.layout.join_session_bottom_layout);
			sKeys.put("layout/language_timezone_bottom_sheet_layout_0", R.layout.language_timezone_bottom_sheet_layout);
			sKeys.put("layout/layout_app_controller_0", R.layout.layout_app_controller);
			sKeys.put("layout/layout_ask_question_item_0", R.layout.layout_ask_question_item);
			sKeys.put("layout/layout_banner_viewpager_item_0", R.layout.layout_banner_viewpager_item);
			sKeys.put("layout/layout_bottom_loader_0", R.layout.layout_bottom_loader);
			sKeys.put("layout/layout_cancel_reason_bottom_sheet_0", R.layout.layout_cancel_reason_bottom_sheet);
			sKeys.put("layout/layout_change_password_0", R.layout.layout_change_password);
			sKeys.put("layout/layout_chat_options_bottom_sheet_0", R.layout.layout_chat_options_bottom_sheet);
			sKeys.put("layout/layout_contest_empty_screen_0", R.layout.layout_contest_empty_screen);
			sKeys.put("layout/layout_cover_image_item_0", R.layout.layout_cover_image_item);
			sKeys.put("layout/layout_delegate_profile_0", R.layout.layout_delegate_profile);
			sKeys.put("layout/layout_dialog_loading_0", R.layout.layout_dialog_loading);
			sKeys.put("layout/layout_download_schedule_file_bottom_sheet_0", R.layout.layout_download_schedule_file_bottom_sheet);
			sKeys.put("layout/layout_edit_cover_image_0", R.layout.layout_edit_cover_image);
			sKeys.put("layout/layout_empty_screen_0", R.layout.layout_empty_screen);
			sKeys.put("layout/layout_event_description_popup_0", R.layout.layout_event_description_popup);
			sKeys.put("layout/layout_exhibitor_central_app_bar_0", R.layout.layout_exhibitor_central_app_bar);
			sKeys.put("layout/layout_feed_back_bottom_sheet_0", R.layout.layout_feed_back_bottom_sheet);
			sKeys.put("layout/layout_files_broucher_item_0", R.layout.layout_files_broucher_item);
			sKeys.put("layout/layout_files_broucher_item_shimmer_0", R.layout.layout_files_broucher_item_shimmer);
			sKeys.put("layout/layout_filter_bottom_button_0", R.layout.layout_filter_bottom_button);
			sKeys.put("layout/layout_filter_bottom_sheet_0", R.layout.layout_filter_bottom_sheet);
			sKeys.put("layout/layout_filter_item_0", R.layout.layout_filter_item);
			sKeys.put("layout/layout_forgot_password_0", R.layout.layout_forgot_password);
			sKeys.put("layout/layout_header_common_ui_0", R.layout.layout_header_common_ui);
			sKeys.put("layout/layout_interest_list_item_0", R.layout.layout_interest_list_item);
			sKeys.put("layout/layout_language_selection_option_0", R.layout.layout_language_selection_option);
			sKeys.put("layout/layout_leaderboard_points_0", R.layout.layout_leaderboard_points);
			sKeys.put("layout/layout_login_0", R.layout.layout_login);
			sKeys.put("layout/layout_login_with_code_0", R.layout.layout_login_with_code);
			sKeys.put("layout/layout_lounge_chat_participate_0", R.layout.layout_lounge_chat_participate);
			sKeys.put("layout/layout_lounge_join_0", R.layout.layout_lounge_join);
			sKeys.put("layout/layout_main_bottom_sheet_logo_0", R.layout.layout_main_bottom_sheet_logo);
			sKeys.put("layout/layout_meeting_date_with_day_0", R.layout.layout_meeting_date_with_day);
			// Local id 250, the last layout of internalGetViewDataBinding5.
			sKeys.put("layout/layout_more_user_action_bottom_sheet_0", R.layout.layout_more_user_action_bottom_sheet);
			// Local id 251, the first layout of internalGetViewDataBinding6.
			sKeys.put("layout/layout_notification_item_list_0", R.layout.layout_notification_item_list);
			sKeys.put("layout/layout_onboarding_0", R.layout.layout_onboarding);
			sKeys.put("layout/layout_participate_list_item_0", R.layout.layout_participate_list_item);
			sKeys.put("layout/layout_participate_list_item_shimmer_item_0", R.layout.layout_participate_list_item_shimmer_item);
			sKeys.put("layout/layout_people_profile_0", R.layout.layout_people_profile);
			sKeys.put("layout/layout_people_profile_shim_placeholder_0", R.layout.layout_people_profile_shim_placeholder);
			sKeys.put("layout/layout_phone_code_bottom_sheet_0", R.layout.layout_phone_code_bottom_sheet);
			sKeys.put("layout/layout_pinned_chat_0", R.layout.layout_pinned_chat);
			sKeys.put("layout/layout_poll_item_0", R.layout.layout_poll_item);
			sKeys.put("layout/layout_popup_edit_profile_0", R.layout.layout_popup_edit_profile);
			sKeys.put("layout/layout_powered_by_0", R.layout.layout_powered_by);
			sKeys.put("layout/layout_private_room_single_item_0", R.layout.layout_private_room_single_item);
			sKeys.put("layout/layout_reaction_emoji_scrollview_0", R.layout.layout_reaction_emoji_scrollview);
			sKeys.put("layout/layout_reception_eventbanner_0", R.layout.layout_reception_eventbanner);
			sKeys.put("layout/layout_reception_exhibitor_sponsor_row_0", R.layout.layout_reception_exhibitor_sponsor_row);
			sKeys.put("layout/layout_reception_featured_session_row_0", R.layout.layout_reception_featured_session_row);
			sKeys.put("layout/layout_reception_featured_session_speaker_row_0", R.layout.layout_reception_featured_session_speaker_row);
			sKeys.put("layout/layout_reception_main_0", R.layout.layout_reception_main);
			sKeys.put("layout/layout_reception_rooms_row_0", R.layout.layout_reception_rooms_row);
			sKeys.put("layout/layout_reception_rooms_row_shimer_0", R.layout.layout_reception_rooms_row_shimer);
			sKeys.put("layout/layout_reset_password_0", R.layout.layout_reset_password);
			sKeys.put("layout/layout_room_detail_host_0", R.layout.layout_room_detail_host);
			sKeys.put("layout/layout_room_join_0", R.layout.layout_room_join);
			sKeys.put("layout/layout_room_leave_bottom_sheet_0", R.layout.layout_room_leave_bottom_sheet);
			sKeys.put("layout/layout_room_moderator_join_bottom_0", R.layout.layout_room_moderator_join_bottom);
			sKeys.put("layout/layout_room_participants_0", R.layout.layout_room_participants);
			sKeys.put("layout/layout_room_participants_bottom_sheet_0", R.layout.layout_room_participants_bottom_sheet);
			sKeys.put("layout/layout_room_shimmer_0", R.layout.layout_room_shimmer);
			sKeys.put("layout/layout_room_single_item_0", R.layout.layout_room_single_item);
			sKeys.put("layout/layout_room_viewpager_item_0", R.layout.layout_room_viewpager_item);
			sKeys.put("layout/layout_rooms_main_0", R.layout.layout_rooms_main);
			sKeys.put("layout/layout_schedule_meeting_0", R.layout.layout_schedule_meeting);
			sKeys.put("layout/layout_search_empty_screen_0", R.layout.layout_search_empty_screen);
			sKeys.put("layout/layout_session_attendee_item_0", R.layout.layout_session_attendee_item);
			sKeys.put("layout/layout_session_bottom_tabs_0", R.layout.layout_session_bottom_tabs);
			sKeys.put("layout/layout_session_list_detail_bottom_sheet_0", R.layout.layout_session_list_detail_bottom_sheet);
			sKeys.put("layout/layout_session_list_detail_bottom_sheet_shimmer_0", R.layout.layout_session_list_detail_bottom_sheet_shimmer);
			sKeys.put("layout/layout_session_speaker_item_0", R.layout.layout_session_speaker_item);
			sKeys.put("layout/layout_session_sponsors_item_0", R.layout.layout_session_sponsors_item);
			sKeys.put("layout/layout_sign_up_0", R.layout.layout_sign_up);
			sKeys.put("layout/layout_signup_header_0", R.layout.layout_signup_header);
			sKeys.put("layout/layout_sort_bottom_sheet_0", R.layout.layout_sort_bottom_sheet);
			sKeys.put("layout/layout_spectator_photo_0", R.layout.layout_spectator_photo);
			sKeys.put("layout/layout_sponsor_ad_viewpager_0", R.layout.layout_sponsor_ad_viewpager);
			sKeys.put("layout/layout_survey_question_bottom_sheet_0", R.layout.layout_survey_question_bottom_sheet);
			sKeys.put("layout/layout_sync_calendar_bottom_sheet_0", R.layout.layout_sync_calendar_bottom_sheet);
			sKeys.put("layout/layout_sync_calendar_info_bottom_sheet_0", R.layout.layout_sync_calendar_info_bottom_sheet);
			sKeys.put("layout/layout_tab_exhibitor_central_bottomsheet_0", R.layout.layout_tab_exhibitor_central_bottomsheet);
			sKeys.put("layout/layout_tab_lounge_bottomsheet_0", R.layout.layout_tab_lounge_bottomsheet);
			// Local id 300, the last layout of internalGetViewDataBinding6.
			sKeys.put("layout/layout_tab_session_bottomsheet_0", R.layout.layout_tab_session_bottomsheet);
			// Local id 301, the first layout of internalGetViewDataBinding7.
			sKeys.put("layout/layout_tab_session_status_bottomsheet_0", R.layout.layout_tab_session_status_bottomsheet);
			sKeys.put("layout/layout_take_a_note_bottom_sheet_0", R.layout.layout_take_a_note_bottom_sheet);
			sKeys.put("layout/layout_time_date_selection_fragment_0", R.layout.layout_time_date_selection_fragment);
			sKeys.put("layout/layout_time_selection_bottom_sheet_0", R.layout.layout_time_selection_bottom_sheet);
			sKeys.put("layout/layout_upcomming_session_item_0", R.layout.layout_upcomming_session_item);
			sKeys.put("layout/layout_user_blocked_0", R.layout.layout_user_blocked);
			sKeys.put("layout/layout_video_call_item_0", R.layout.layout_video_call_item);
			sKeys.put("layout/layout_video_screen_bottomsheet_content_0", R.layout.layout_video_screen_bottomsheet_content);
			sKeys.put("layout/layout_video_screen_content_main_0", R.layout.layout_video_screen_content_main);
			sKeys.put("layout/layout_virtual_booth_view_profile_shimmer_placeholder_0", R.layout.layout_virtual_booth_view_profile_shimmer_placeholder);
			sKeys.put("layout/leaderboard_frag_layout_0", R.layout.leaderboard_frag_layout);
			sKeys.put("layout/leaderboard_list_item_0", R.layout.leaderboard_list_item);
			sKeys.put("layout/leaderboard_list_item_shimmer_placeholder_0", R.layout.leaderboard_list_item_shimmer_placeholder);
			sKeys.put("layout/leaderboard_list_point_item_shimmer_placeholder_0", R.layout.leaderboard_list_point_item_shimmer_placeholder);
			sKeys.put("layout/leaderboard_point_list_item_0", R.layout.leaderboard_point_list_item);
			sKeys.put("layout/likes_row_item_0", R.layout.likes_row_item);
			sKeys.put("layout/lounge_frag_layout_0", R.layout.lounge_frag_layout);
			sKeys.put("layout/lounge_list_item_0", R.layout.lounge_list_item);
			sKeys.put("layout/lounge_list_item_shimmer_0", R.layout.lounge_list_item_shimmer);
			sKeys.put("layout/lounge_list_participate_image_0", R.layout.lounge_list_participate_image);
			sKeys.put("layout/lounge_room_info_0", R.layout.lounge_room_info);
			sKeys.put("layout/lounge_table_info_0", R.layout.lounge_table_info);
			sKeys.put("layout/mainstage_poll_0", R.layout.mainstage_poll);
			sKeys.put("layout/mainstage_qna_0", R.layout.mainstage_qna);
			sKeys.put("layout/multi_select_item_0", R.layout.multi_select_item);
			sKeys.put("layout/notification_badge_0", R.layout.notification_badge);
			sKeys.put("layout/options_profile_online_status_0", R.layout.options_profile_online_status);
			sKeys.put("layout/participant_pop_up_layout_0", R.layout.participant_pop_up_layout);
			sKeys.put("layout/people_delegate_frag_layout_0", R.layout.people_delegate_frag_layout);
			sKeys.put("layout/people_delegate_search_list_item_0", R.layout.people_delegate_search_list_item);
			sKeys.put("layout/people_list_item_0", R.layout.people_list_item);
			sKeys.put("layout/people_list_item_shim_placeholder_0", R.layout.people_list_item_shim_placeholder);
			sKeys.put("layout/people_profile_session_item_0", R.layout.people_profile_session_item);
			sKeys.put("layout/people_profile_session_item_shim_placeholder_0", R.layout.people_profile_session_item_shim_placeholder);
			sKeys.put("layout/phone_code_text_view_0", R.layout.phone_code_text_view);
			sKeys.put("layout/poll_participate_row_item_0", R.layout.poll_participate_row_item);
			sKeys.put("layout/popup_menu_layout_0", R.layout.popup_menu_layout);
			sKeys.put("layout/profile_meeting_slot_item_0", R.layout.profile_meeting_slot_item);
			sKeys.put("layout/profile_meeting_slot_item_shim_placeholder_0", R.layout.profile_meeting_slot_item_shim_placeholder);
			sKeys.put("layout/profile_section_navigation_drawer_0", R.layout.profile_section_navigation_drawer);
			sKeys.put("layout/quiz_completed_dialog_0", R.layout.quiz_completed_dialog);
			sKeys.put("layout/quiz_contest_finish_0", R.layout.quiz_contest_finish);
			sKeys.put("layout/quiz_contest_layout_0", R.layout.quiz_contest_layout);
			sKeys.put("layout/quiz_option_row_item_0", R.layout.quiz_option_row_item);
			sKeys.put("layout/quiz_winners_item_0", R.layout.quiz_winners_item);
			sKeys.put("layout/report_options_0", R.layout.report_options);
			sKeys.put("layout/row_item_file_attachment_0", R.layout.row_item_file_attachment);
			sKeys.put("layout/row_item_interest_0", R.layout.row_item_interest);
			sKeys.put("layout/screen_title_layout_0", R.layout.screen_title_layout);
			// Local id 350, the last layout of internalGetViewDataBinding7.
			sKeys.put("layout/search_layout_0", R.layout.search_layout);
			// Local id 351, the first layout of internalGetViewDataBinding8.
			sKeys.put("layout/search_layout_with_back_0", R.layout.search_layout_with_back);
			sKeys.put("layout/session_fragment_layout_0", R.layout.session_fragment_layout);
			sKeys.put("layout/session_happening_now_frag_layout_0", R.layout.session_happening_now_frag_layout);
			sKeys.put("layout/session_inner_list_item_0", R.layout.session_inner_list_item);
			sKeys.put("layout/session_inner_list_item_shimmer_0", R.layout.session_inner_list_item_shimmer);
			sKeys.put("layout/session_list_item_0", R.layout.session_list_item);
			sKeys.put("layout/session_viewpager_fragment_layout_0", R.layout.session_viewpager_fragment_layout);
			sKeys.put("layout/shimar_comment_row_layout_0", R.layout.shimar_comment_row_layout);
			sKeys.put("layout/shimar_feed_0", R.layout.shimar_feed);
			sKeys.put("layout/shimar_likes_row_item_0", R.layout.shimar_likes_row_item);
			sKeys.put("layout/spinner_list_item_0", R.layout.spinner_list_item);
			sKeys.put("layout/splash_activity_0", R.layout.splash_activity);
			sKeys.put("layout/survey_completed_dialog_0", R.layout.survey_completed_dialog);
			sKeys.put("layout/survey_question_datepicker_0", R.layout.survey_question_datepicker);
			sKeys.put("layout/survey_question_dropdown_0", R.layout.survey_question_dropdown);
			sKeys.put("layout/survey_question_edittext_0", R.layout.survey_question_edittext);
			sKeys.put("layout/tag_suggestion_item_0", R.layout.tag_suggestion_item);
			sKeys.put("layout/text_contest_layout_0", R.layout.text_contest_layout);
			sKeys.put("layout/text_contest_post_name_title_0", R.layout.text_contest_post_name_title);
			sKeys.put("layout/timezone_recommended_layout_0", R.layout.timezone_recommended_layout);
			sKeys.put("layout/toast_layout_0", R.layout.toast_layout);
			sKeys.put("layout/view_profile_chat_message_item_0", R.layout.view_profile_chat_message_item);
			sKeys.put("layout/virtual_booth_list_item_shimmer_placeholder_0", R.layout.virtual_booth_list_item_shimmer_placeholder);
			// The 374th key, matching local id 374 and the map's initial capacity. A tag added to
			// a layout's case must also be added here, or getLayoutId returns 0 for it.
			sKeys.put("layout/virtual_booth_product_detail_bottom_layout_0", R.layout.virtual_booth_product_detail_bottom_layout);
		}
	}
}
