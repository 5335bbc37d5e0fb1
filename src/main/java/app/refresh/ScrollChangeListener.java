/*
 * Watches a NestedScrollView on the search screen and asks for more results when the user scrolls
 * down to the bottom of its last child. Variant 0 shows the sw view and posts a TaskRunnable to
 * the main thread after 500 ms, guarded by hasMoreResults. Any other variant checks the
 * layoutManager to see whether the list end is visible, then requests the next page with
 * searchExhibitorsByCategory or searchExhibitors, depending on isAllSelected. Both variants share
 * SearchActivity's public paging fields, which the search radio listener resets when a new search
 * starts.
 */
package app.refresh;

import android.os.Handler;
import android.os.Looper;

import android.view.View;
import app.tasks.TaskRunnable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torritra.ui.activity.search.SearchActivity;

import app.network.NetworkUtils;

public final class ScrollChangeListener implements NestedScrollView.OnScrollChangeListener {

    // Selects which scroll handler runs for this listener instance.
    public final int variant;

    public final SearchActivity activity;

    public ScrollChangeListener(SearchActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override // androidx.core.widget.NestedScrollView.OnScrollChangeListener
    public final void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        switch (this.variant) {
            case 0: {
                SearchActivity searchActivity = this.activity;
                int defaultSubPage = SearchActivity.DEFAULT_SUB_PAGE;
                // The bottom is reached when scrollY is at least the last child's height minus the
                // viewport height: a 3000 px child in a 1000 px view triggers at scrollY 2000.
                // Only downward scrolls count.
                if (nestedScrollView.getChildAt(nestedScrollView.getChildCount() - 1) != null && scrollY >= nestedScrollView.getChildAt(nestedScrollView.getChildCount() - 1).getMeasuredHeight() - nestedScrollView.getMeasuredHeight() && scrollY > oldScrollY && !searchActivity.isLoadingMore) {
                    if (NetworkUtils.isNetworkAvailable(searchActivity.getApplicationContext()) && !searchActivity.hasMoreResults) {
                        // hasMoreResults is set before the delayed task is posted, so later scroll
                        // events do not post it again while the flag stays true.
                        searchActivity.hasMoreResults = true;
                        searchActivity.getBinding().sw.setVisibility(View.VISIBLE);
                        new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable(searchActivity), 500L);
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                SearchActivity searchActivity = this.activity;
                int defaultSubPage = SearchActivity.DEFAULT_SUB_PAGE;
                // The same bottom test applies, with scrollY above 0 also required.
                if (nestedScrollView.getChildAt(nestedScrollView.getChildCount() - 1) != null && scrollY >= nestedScrollView.getChildAt(nestedScrollView.getChildCount() - 1).getMeasuredHeight() - nestedScrollView.getMeasuredHeight() && scrollY > oldScrollY && scrollY > 0) {
                    LinearLayoutManager linearLayoutManager = searchActivity.layoutManager;
                    if (linearLayoutManager != null) {
                        // getChildCount here is the number of attached item views. With 10 of
                        // them, first visible position 40 and 50 items, 10 + 40 >= 50 requests
                        // more.
                        searchActivity.lastLoadedPage = linearLayoutManager.getChildCount();
                        searchActivity.lastRoomPage = searchActivity.layoutManager.getItemCount();
                        int firstVisible = searchActivity.layoutManager.findFirstVisibleItemPosition();
                        if (!searchActivity.isLoadingMore && searchActivity.lastLoadedPage + firstVisible >= searchActivity.lastRoomPage) {
                            // isLoadingMore is set even when pageOffset is 1 or less and no page
                            // is requested, which blocks further requests until it is reset, as
                            // the search radio listener does on a new search.
                            searchActivity.isLoadingMore = true;
                            if (searchActivity.pageOffset > 1) {
                                searchActivity.currentPage++;
                                if (searchActivity.isAllSelected) {
                                    searchActivity.searchExhibitorsByCategory(searchActivity.searchText, searchActivity.categoryNames);
                                } else {
                                    searchActivity.searchExhibitors(searchActivity.searchText, searchActivity.selectedCategories);
                                }
                            }
                        }
                    }
                }
                return;
            }
        }
    }
}
