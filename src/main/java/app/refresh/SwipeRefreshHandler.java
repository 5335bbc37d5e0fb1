/*
 * Handles pull-to-refresh for eleven screens, one constructor overload per screen type. Each
 * constructor stores a fixed kind number next to the screen. onRefresh() switches on that number,
 * casts target back, and works directly on that screen's fields, setters and binding. Most
 * branches reset the screen's paging state, start a fresh load and stop the spinner. In each
 * branch the resets run before the load call, so the load reads the reset values.
 */
package app.refresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.contest.ContestListFragment;
import app.onboarding.BookmarkListFragment;
import app.onboarding.FileAndDocumentsFragment;
import app.schedule2.MyScheduleMeetingsFragment;
import app.schedule2.MyScheduleSessionFragment;
import app.ui.base.EventBaseActivity;
import app.ui2.AttendeeFilterFragment;
import app.ui2.HappeningNowFragment;
import app.ui2.LeaderBoardFragment;
import app.ui2.LoungeFragment;

import com.torritra.survey.SurveyTypeEnum;
import com.torritra.ui.activity.search.SearchActivity;
import com.torritra.ui.activity.survey.GeneralSurveyActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Each instance serves one screen: the constructor fixes kind to match the type of target, and onRefresh()
 * casts target back according to kind.
 */
public final class SwipeRefreshHandler implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Set once by the constructor: 0 to 9 each select their own case, and 10 reaches the default
     * branch.
     */
    public final int kind;
    /**
     * Final and paired with its kind only by the constructors, so the cast in the selected branch
     * matches the stored screen.
     */
    public final Object target;

    @Override
    public final void onRefresh() {
        switch (kind) {
            case 0: {
                SearchActivity activity = (SearchActivity) target;
                // Search only stops the spinner; nothing is reloaded.
                activity.getBinding().viewflipLayout.setRefreshing(false);
                return;
            }
            case 1: {
                GeneralSurveyActivity activity = (GeneralSurveyActivity) target;
                activity.getBinding().refreshLayout.setRefreshing(false);
                // Paging restarts from the first page (surveys count from 0, quizzes from 1), and
                // the next response replaces the list.
                activity.setFirstLoad(true);
                activity.setCurrentPage(0);
                activity.setQuizPage(1);
                activity.setHasNextPage(true);
                SurveyTypeEnum.SurveyQuizFeature feature = activity.getSurveyQuizFeature();
                // Features other than SURVEY and QUIZ reset paging but load nothing; a null
                // feature throws NullPointerException at this switch.
                switch (feature) {
                    case SURVEY:
                        activity.loadSurveys();
                        break;
                    case QUIZ:
                        activity.loadQuizzes();
                        break;
                    default:
                        break;
                }
                return;
            }
            case 2: {
                AttendeeFilterFragment fragment = (AttendeeFilterFragment) target;
                // The list restarts from the first page of the selected group.
                if (fragment.isAdded() && app.network.NetworkUtils.isNetworkConnected(fragment.requireContext())) {
                    // isAdded() is tested first because requireContext() throws when the fragment
                    // is not attached.
                    fragment.loadData(false);
                }
                // The spinner stops whether or not a load started, for example when there is no
                // network.
                fragment.fragmentLayoutBinding.swipeRefresh.setRefreshing(false);
                return;
            }
            case 3: {
                LeaderBoardFragment fragment = (LeaderBoardFragment) target;
                // Page, loading flag and retry count are reset before loadLeaderBoard() so that
                // call starts from page 0 with no retries counted.
                fragment.setPage(0);
                fragment.setLoading(false);
                fragment.setRetryCount(0);
                fragment.loadLeaderBoard();
                fragment.getFragmentLayoutBinding().swipeRefresh.setRefreshing(false);
                return;
            }
            case 4: {
                LoungeFragment fragment = (LoungeFragment) target;
                // Paging restarts at page 1 with the current active-tables choice.
                fragment.currentPage = 1;
                fragment.pageOffset = 0;
                fragment.isRefreshing = false;
                fragment.hasNextPage = false;
                // The active-tables choice is kept across the refresh rather than reset.
                fragment.loadTables(fragment.showActiveTables);
                fragment.getBinding().swipeRefreshLayout.setRefreshing(false);
                return;
            }
            case 5: {
                HappeningNowFragment fragment = (HappeningNowFragment) target;
                // Existing sessions are cleared and isRefresh is set before loadHappeningNow()
                // runs.
                fragment.sessionList.clear();
                fragment.isRefresh = true;
                fragment.loadHappeningNow("", "YES");
                fragment.getBinding().swipeRefresh.setRefreshing(false);
                return;
            }
            case 6: {
                ContestListFragment fragment = (ContestListFragment) target;
                // The contest's list reloads from its first page.
                fragment.setCount(0);
                fragment.setPage(0);
                // Without a contest item only the counters reset and nothing loads.
                if (fragment.getContestItem() != null) {
                    fragment.loadContests(fragment.getContestItem());
                }
                // The binding can be null here, so the spinner is stopped only when both the
                // binding and its layout exist.
                SwipeRefreshLayout swipeRefreshLayout = fragment.getBinding() == null ? null : fragment.getBinding().swipeRefreshLayout;
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                return;
            }
            case 7: {
                MyScheduleMeetingsFragment fragment = (MyScheduleMeetingsFragment) target;
                // Meetings restart with offset 1 and page 0; the list is emptied and the fetching
                // and end flags cleared before loadMeetings().
                fragment.offset = 1;
                fragment.page = 0;
                fragment.meetings.clear();
                fragment.isFetching = false;
                fragment.isEndReached = false;
                fragment.loadMeetings();
                fragment.fragmentMyScheduleMeetingsBinding.refreshLayout.setRefreshing(false);
                return;
            }
            case 8: {
                MyScheduleSessionFragment fragment = (MyScheduleSessionFragment) target;
                // Page, count and the loading and last-page flags return to their start values
                // before loadSessions().
                fragment.currentPage = 0;
                fragment.totalCount = 0;
                fragment.isLoading = false;
                fragment.isLastPage = false;
                fragment.loadSessions();
                fragment.getBinding().refreshLayout.setRefreshing(false);
                return;
            }
            case 9: {
                BookmarkListFragment fragment = (BookmarkListFragment) target;
                // Bookmarks page from 1; totals, lastPosition and the first-load and loading flags
                // reset with it.
                fragment.currentPage = 1;
                fragment.totalCount = 0;
                fragment.totalPages = 0;
                fragment.isFirstLoad = true;
                fragment.isLoading = false;
                fragment.lastPosition = 0;
                String bookmarkType = fragment.listType;
                // Only the list matching listType is cleared: "ATTENDEE" clears attendees,
                // "SPEAKER" clears speakers, and any other or null type clears neither.
                if (Intrinsics.areEqual(bookmarkType, "ATTENDEE")) {
                    fragment.attendees.clear();
                } else if (Intrinsics.areEqual(bookmarkType, "SPEAKER")) {
                    fragment.speakers.clear();
                }
                fragment.loadBookmarks(true);
                return;
            }
            default: {
                FileAndDocumentsFragment fragment = (FileAndDocumentsFragment) target;
                // A missing switch counts as off and fetches with "NO"; a checked switch fetches
                // with "YES"; the page resets to 0 either way.
                if (fragment.getBinding().switchView.getSwitch() != null && fragment.getBinding().switchView.getSwitch().isChecked()) {
                    fragment.setPage(0);
                    fragment.fetchFiles("YES");
                } else {
                    fragment.setPage(0);
                    fragment.fetchFiles("NO");
                }
                return;
            }
        }
    }

    public SwipeRefreshHandler(BookmarkListFragment target) {
        this.kind = 9;
        this.target = target;
    }

    /**
     * 10 has no numbered case, so onRefresh() handles this screen in its default branch.
     */
    public SwipeRefreshHandler(FileAndDocumentsFragment target) {
        this.kind = 10;
        this.target = target;
    }

    public SwipeRefreshHandler(SearchActivity target) {
        this.kind = 0;
        this.target = target;
    }

    public SwipeRefreshHandler(GeneralSurveyActivity target) {
        this.kind = 1;
        this.target = target;
    }

    public SwipeRefreshHandler(LeaderBoardFragment target) {
        this.kind = 3;
        this.target = target;
    }

    public SwipeRefreshHandler(HappeningNowFragment target) {
        this.kind = 5;
        this.target = target;
    }

    public SwipeRefreshHandler(AttendeeFilterFragment target) {
        this.kind = 2;
        this.target = target;
    }

    public SwipeRefreshHandler(LoungeFragment target) {
        this.kind = 4;
        this.target = target;
    }

    public SwipeRefreshHandler(ContestListFragment target) {
        this.kind = 6;
        this.target = target;
    }

    public SwipeRefreshHandler(MyScheduleMeetingsFragment target) {
        this.kind = 7;
        this.target = target;
    }

    public SwipeRefreshHandler(MyScheduleSessionFragment target) {
        this.kind = 8;
        this.target = target;
    }
}
