/*
 * Gives each fragment, sheet and dialog of the screens imported above the component that their
 * Hilt set-up and injection calls reach. The only work it does is view model creation, which it
 * leaves to the factory held by its activity's component: a fragment asks for that factory and
 * gets back the activity's own object. Every per-screen entry point returns at once and ignores
 * its argument, so the order and number of calls make no difference. It keeps no state apart from
 * the activity component it was built with.
 */
package app.base2

import app.belvavia.BaseFragment3
import app.belvavia.DorteRexUpVoteSheet
import app.belvavia.ExhibitorBoothSheet
import app.belvavia.ExhibitorProfileFragment
import app.contest.ContestCarouselFragment
import app.contest.ContestDetailFragment
import app.contest.ContestListFragment
import app.contest.ContestListFragment2
import app.contest.PostContestFragment
import app.dorterex.DorteRexFragment
import app.dorterex.ExhibitorFilterFragment
import app.feed3.EventFeedFragment
import app.fragments.ChatConversationFragment
import app.fragments.NewChatFragment
import app.onboarding.BookmarkListFragment
import app.onboarding.BookmarksFragment
import app.onboarding.BriefcaseFragment
import app.onboarding.CertificatesFragment
import app.onboarding.EditProfileFragment
import app.onboarding.FileAndDocumentsFragment
import app.onboarding.FullScreenImagePreviewDialog
import app.onboarding.InterestsFragment
import app.onboarding.LanguageTimezoneFragment
import app.onboarding.LookingForFragment
import app.onboarding.NotesFragment
import app.onboarding.NotificationSettingsFragment
import app.onboarding.PersonalInfoFragment
import app.onboarding.ProfileHomeFragment
import app.onboarding.SettingsFragment
import app.onboarding.SessionHistoryFragment
import app.onboarding.SettingsGeneralFragment
import app.onboarding.SocialLinksFragment
import app.onboarding.TicketAndInvoicesFragment
import app.ui.AttendeeReportOptionsSheet
import app.ui.ContestInfoBottomSheet
import app.ui.DelegateProfileBottomSheet
import app.ui.DialogSheetInjector
import app.ui.EditCoverImageSheet
import app.ui.ErrorHandlingFragment
import app.ui.FeedMoreDialog
import app.ui.FilterBottomSheet
import app.ui.LanguageTimeZoneDialog
import app.ui.LikesBottomSheet
import app.ui.LoungeJoinSheet
import app.ui.NoteBottomSheet
import app.ui.PeopleProfileBottomSheet
import app.ui.ReportOptionsSheet
import app.ui.RoomJoinSheet
import app.ui.RoomLeaveSheet
import app.ui.ScheduleMeetingSheet
import app.ui.SessionDetailBottomSheet
import app.ui.SingleDeviceAlertSheet
import app.ui.TalsaRiaProfileSheet
import app.ui2.AttendeeFilterFragment
import app.ui2.AttendeeFragment
import app.ui2.FeedFragment
import app.ui2.GroupChatFragment
import app.ui2.HappeningNowFragment
import app.ui2.LeaderBoardFragment
import app.ui2.LoungeFragment
import app.ui2.ParticipantFragment
import app.ui2.PeopleFilterFragment
import app.ui2.PeopleFragment
import app.ui2.PeopleFragment2
import app.ui2.QuestionFragment
import app.ui2.ReceptionFragment
import app.ui2.RoomsFragment
import app.ui2.StateResult
import app.weldetec.CaptionEditFragment
import app.weldetec.ErrorFragment4
import app.weldetec.WeldeTecSocialLinkFragment
import app.weldetec.ErrorReportFragment2
import app.weldetec.ExhibitorCustomCtaFragment
import app.weldetec.MeetingClickListener
import app.weldetec.WeldeTecBrochureFragment
import app.weldetec.WeldeTecEditProfileFragment
import app.weldetec.WeldeTecEngagementFragment
import app.weldetec.WeldeTecAnalyticsFragment
import app.weldetec.WeldeTecFragment
import app.weldetec.WeldeTecHomeFragment
import app.weldetec.WeldeTecInformationFragment
import com.torritra.ui.fragments.embed_your_app.WebViewFragment
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

/**
 * A fragment's component, built by its activity's [ActivityComponent], whose view model factory
 * it shares.
 */
class FragmentComponent(private val activityComponent: ActivityComponent) : FragmentInjectorBase(),
    dagger.hilt.android.components.FragmentComponent, DialogSheetInjector {

    /**
     * Returns the activity component's factory instead of building one, so a fragment and its host
     * activity share one factory object. Hilt's fragment view model factory lookup reaches this
     * method and wraps the result around the fragment's default factory. Per
     * ViewModelComponent.factoryFactory, view models whose class names the application component
     * lists are made by that component, and all others come from the default factory.
     */
    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
        activityComponent.hiltInternalFactoryFactory

    // The fragments declare no injected members: their view models come from the factory above,
    // so each entry point has nothing to set.
    override fun onLoaded(sheet: NoteBottomSheet) {}
    /**
     * The overloads of inject, onResult, injectFragment, injectInto and the other shared names are
     * picked by the argument's declared type at the call site. Because every body is empty,
     * whichever overload a call resolves to leaves the instance unchanged.
     */
    override fun inject(fragment: AttendeeReportOptionsSheet) {}
    override fun inject(sheet: ContestInfoBottomSheet) {}
    override fun onValueSelected(sheet: DelegateProfileBottomSheet) {}
    override fun inject(fragment: EditCoverImageSheet) {}
    override fun onSelected(f: FeedMoreDialog) {}
    override fun onSuccess(fragment: FilterBottomSheet) {}
    /**
     * app.ui.ChatFragment and app.ui2.ChatFragment (onEvent below) share a simple name. Writing
     * both with their package keeps the two overloads apart, since an import can bring in only one
     * of them.
     */
    override fun onConfirm(chat: app.ui.ChatFragment) {}
    override fun onItem(dialog: LanguageTimeZoneDialog) {}
    override fun inject(fragment: LikesBottomSheet) {}
    override fun inject(fragment: LoungeJoinSheet) {}
    override fun inject(sheet: PeopleProfileBottomSheet) {}
    override fun onResult(reportOptionsSheet: ReportOptionsSheet) {}
    /**
     * RoomJoinSheet has a second entry point, injectDialogSheet at the end. Neither sets anything,
     * so it makes no difference which one the sheet calls, or whether it calls both.
     */
    override fun onSelect(sheet: RoomJoinSheet) {}
    override fun onLoad(sheet: RoomLeaveSheet) {}
    override fun onSelected(sheet: TalsaRiaProfileSheet) {}
    override fun inject(fragment: ScheduleMeetingSheet) {}
    override fun onResult(sheet: SessionDetailBottomSheet) {}
    override fun onRequest(sheet: SingleDeviceAlertSheet) {}
    override fun inject(fragment: ErrorHandlingFragment) {}
    override fun onEvent(fragment: BaseFragment3) {}
    override fun onSurveyAction(sheet: DorteRexUpVoteSheet) {}
    override fun onBoothEvent(sheet: ExhibitorBoothSheet) {}
    override fun inject(fragment: ExhibitorProfileFragment) {}
    override fun onFragment(fragment: AttendeeFilterFragment) {}
    /**
     * Takes a StateResult value rather than a fragment; like every method here, it ignores its
     * argument.
     */
    override fun onState(state: StateResult) {}
    override fun onData(data: LeaderBoardFragment) {}
    /**
     * GroupChatFragment, PeopleFragment, ChatConversationFragment, ContestListFragment2,
     * WebViewFragment, ErrorReportFragment2, DorteRexFragment and the dorterex
     * ExhibitorTeamMemberFragment all go through injectFragment. Overload resolution alone tells
     * these calls apart.
     */
    override fun injectFragment(fragment: GroupChatFragment) {}
    override fun onResult(ctx: LoungeFragment) {}
    override fun injectFragment(fragment: PeopleFragment) {}
    override fun onItem(item: PeopleFragment2) {}
    override fun injectViewModel(fragment: ReceptionFragment) {}
    override fun onParticipantUpdate(participantFragment: ParticipantFragment) {}
    override fun inject(fragment: RoomsFragment) {}
    override fun onEvent(ctx: app.ui2.ChatFragment) {}
    override fun onResult(result: QuestionFragment) {}
    override fun injectService(attendeeFragment: AttendeeFragment) {}
    override fun onError(error: PeopleFilterFragment) {}
    override fun onScroll(data: HappeningNowFragment) {}
    override fun register(feedFragment: FeedFragment) {}
    override fun injectFragment(fragment: ChatConversationFragment) {}
    override fun injectSheet(fragment: NewChatFragment) {}
    override fun inject(contestDetailFragment: ContestDetailFragment) {}
    override fun injectFragment(contestListFragment2: ContestListFragment2) {}
    /**
     * injectActivity takes fragments here, ContestCarouselFragment and, further down,
     * ExhibitorFilterFragment; neither reads its argument.
     */
    override fun injectActivity(adapterListener: ContestCarouselFragment) {}
    override fun inject(postContestFragment: PostContestFragment) {}
    override fun injectFeed(contestListFragment: ContestListFragment) {}
    override fun injectFragment(webViewFragment: WebViewFragment) {}
    override fun inject(fragment: EventFeedFragment) {}
    override fun injectInto(fragment: WeldeTecFragment) {}
    override fun injectInto(fragment: CaptionEditFragment) {}
    override fun onEvent(activity: WeldeTecAnalyticsFragment) {}
    override fun injectFragment(fragment: ErrorReportFragment2) {}
    override fun injectList(view: WeldeTecBrochureFragment) {}
    override fun injectInto(fragment: ExhibitorCustomCtaFragment) {}
    override fun injectInto(fragment: WeldeTecEditProfileFragment) {}
    override fun onResult(fragment: WeldeTecEngagementFragment) {}
    override fun injectWidget(view: WeldeTecHomeFragment) {}
    override fun injectInto(fragment: WeldeTecInformationFragment) {}
    override fun injectInto(fragment: ErrorFragment4) {}
    /**
     * MeetingClickListener is passed like the fragments are, and the body ignores it.
     */
    override fun onBind(fragment: MeetingClickListener) {}
    override fun onChange(fragment: WeldeTecSocialLinkFragment) {}
    /**
     * There are two ExhibitorTeamMemberFragment classes, in app.weldetec and app.dorterex
     * (injectFragment below). The full package names keep the two overloads distinct.
     */
    override fun injectView(view: app.weldetec.ExhibitorTeamMemberFragment) {}
    override fun inject(fragment: SessionHistoryFragment) {}
    override fun onBookmarkAction(fragment: BookmarkListFragment) {}
    override fun onResult(fragment: BookmarksFragment) {}
    override fun inject(fragment: BriefcaseFragment) {}
    override fun inject(fragment: CertificatesFragment) {}
    override fun inject(fragment: EditProfileFragment) {}
    override fun onToggle(fileAndDocumentsFragment: FileAndDocumentsFragment) {}
    override fun onState(fullScreenImagePreviewDialog: FullScreenImagePreviewDialog) {}
    override fun onInterest(interestsFragment: InterestsFragment) {}
    override fun onItem(languageTimezoneFragment: LanguageTimezoneFragment) {}
    override fun inject(fragment: LookingForFragment) {}
    override fun inject(fragment: NotesFragment) {}
    override fun onItemSelected(fragment: PersonalInfoFragment) {}
    override fun onStateUpdated(fragment: ProfileHomeFragment) {}
    override fun onPageChanged(fragment: SettingsFragment) {}
    override fun inject(fragment: SettingsGeneralFragment) {}
    override fun inject(fragment: NotificationSettingsFragment) {}
    override fun onProfile(socialLinksFragment: SocialLinksFragment) {}
    override fun inject(fragment: TicketAndInvoicesFragment) {}
    override fun injectFragment(fragment: DorteRexFragment) {}
    override fun injectActivity(fragment: ExhibitorFilterFragment) {}
    override fun injectFragment(fragment: app.dorterex.ExhibitorTeamMemberFragment) {}
    /**
     * Second entry point for RoomJoinSheet (see onSelect above). It is the only method in this
     * class with the injectDialogSheet name.
     */
    override fun injectDialogSheet(sheet: RoomJoinSheet) {}
}
