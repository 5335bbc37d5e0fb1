package com.torritra.common

import app.contest.ContestDetailFragment
import app.contest.ContestListFragment
import app.contest.ContestListFragment2
import app.contest.FullScreenVideoFragment
import app.contest.PostContestFragment
import app.contest.QuizFinishFragment
import app.weldetec.CaptionEditFragment
import app.weldetec.ErrorReportFragment2
import app.weldetec.WeldeTecBrochureFragment
import app.weldetec.WeldeTecFragment
import app.weldetec.WeldeTecHomeFragment
import app.weldetec.WeldeTecInformationFragment
import app.weldetec.WeldeTecSocialLinkFragment
import app.weldetec.ExhibitorCustomCtaFragment
import app.feed3.EventFeedFragment
import app.onboarding.BookmarksFragment
import app.onboarding.BriefcaseFragment
import app.onboarding.EditProfileFragment
import app.onboarding.LanguageTimezoneFragment
import app.onboarding.ProfileHomeFragment
import app.onboarding.SessionHistoryFragment
import app.onboarding.SettingsFragment
import app.onboarding.TicketAndInvoicesFragment
import app.ui2.AgendaFragment2
import app.ui2.EventModeFragment
import androidx.fragment.app.Fragment
import app.ui2.LeaderBoardFragment
import app.ui2.PeopleFragment
import app.ui2.RoomsFragment
import app.dorterex.ExhibitorFilterFragment
import com.torritra.ui.fragments.mySchedule.MyScheduleViewPagerFragment

/**
 * Maps each screen state to the Fragment class shown for it (WeldeTecNavigator instantiates it by
 * name); the bound rejects other classes at compile time. Because fragment is a var on a singleton constant, reassigning it
 * changes the mapping for the whole process. Declaration order fixes ordinal and values() order,
 * so reordering changes both.
 */
enum class AppFragmentState(var fragment: Class<out Fragment>) {
    CONTEST_POST_LIST(ContestListFragment::class.java),
    CONTEST_DETAIL(ContestDetailFragment::class.java),
    QUIZ_CONTEST_FINISH(QuizFinishFragment::class.java),
    POST_CONTEST(PostContestFragment::class.java),
    FULL_SCREEN_VIDEO(FullScreenVideoFragment::class.java),
    PROFILE_FRAGMENT(ProfileHomeFragment::class.java),
    LANGUAGE_TIMEZONE(LanguageTimezoneFragment::class.java),
    BRIEFCASE_FRAGMENT(BriefcaseFragment::class.java),
    TICKET_INVOICES_FRAGMENT(TicketAndInvoicesFragment::class.java),
    SETTINGS_FRAGMENT(SettingsFragment::class.java),
    BOOKMARKS_FRAGMENT(BookmarksFragment::class.java),
    SESSION_HISTORY_FRAGMENT(SessionHistoryFragment::class.java),
    EXHIBITOR_CENTRAL(WeldeTecHomeFragment::class.java),
    EXHIBITOR_CENTRAL_INFORMATION(WeldeTecInformationFragment::class.java),
    EXHIBITOR_CENTRAL_SOCIAL_LINK(WeldeTecSocialLinkFragment::class.java),
    EXHIBITOR_CENTRAL_BROUCHER(WeldeTecBrochureFragment::class.java),
    EXHIBITOR_CENTRAL_CTA(ExhibitorCustomCtaFragment::class.java),
    EXHIBITOR_CENTRAL_BANNER_IMAGE(ErrorReportFragment2::class.java),
    EXHIBITOR_CENTRAL_ADD_PRODUCT(WeldeTecFragment::class.java),
    EXHIBITOR_CENTRAL_ADD_VIDEO(CaptionEditFragment::class.java),
    EDIT_PROFILE_FRAGMENT(EditProfileFragment::class.java),
    ROOM_FRAGMENT(RoomsFragment::class.java),
    /** The lounge's tables, the main screen's LOUNGE section. */
    LOUNGE_FRAGMENT(app.ui2.LoungeFragment::class.java),
    SESSION_FRAGMENT(AgendaFragment2::class.java),
    LEADERBOARD_FRAGMENT(LeaderBoardFragment::class.java),
    MY_MEETING_FRAGMENT(MyScheduleViewPagerFragment::class.java),
    PEOPLE_FRAGMENT(PeopleFragment::class.java),
    VIRTUAL_BOOTH_FRAGMENT(ExhibitorFilterFragment::class.java),
    /** The contests list, the main screen's CONTESTS section (a contest opens in ContestNavigationActivity). */
    CONTESTS_FRAGMENT(ContestListFragment2::class.java),
    /** What's happening now: the sessions live now, opened from the reception's live sessions ("view all"). */
    HAPPENING_NOW_FRAGMENT(app.ui2.HappeningNowFragment::class.java),
    /**
     * The semicolon ends the entry list; it is required because a member follows.
     */
    FEED_FRAGMENT(EventFeedFragment::class.java);

    /**
     * Empty, but lets extension functions be declared and called on the type name as
     * AppFragmentState.name().
     */
    companion object
}
