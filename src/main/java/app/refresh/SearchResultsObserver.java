/*
 * Applies paged search responses to a SearchActivity, with kind choosing the result type: 0 for
 * lounge tables, 1 for rooms, and any other value for agenda sessions. Each instance holds the
 * activity and the query string given at construction, and onChanged reads and writes the
 * activity's fields directly. Cases 0 and 1 share the activity's paging state. currentPage decides
 * whether the list is cleared and its adapter replaced, or the list is appended to and the adapter
 * notified. pageOffset keeps the total page count that was read from the page-1 response. The
 * agenda case rebuilds its list on every response and does no paging.
 */
package app.refresh;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.lounge.LoungeResponse;
import com.torritra.models.roomresponse.RoomResponse;
import com.torritra.models.session.AgendaItemItem;
import com.torritra.models.session.SessionResponse;
import com.torritra.ui.activity.search.SearchActivity;

import app.ui.adapters.LoungeTablesAdapter;
import app.ui.adapters.RoomsAdapter2;
import app.ui.adapters.AgendaAdapter;

import app.util.AppUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

public final class SearchResultsObserver implements Observer {
    /**
     * Selects the branch in onChanged: 0 lounge tables, 1 rooms, any other value agenda.
     */
    public final int kind;
    public final SearchActivity activity;
    /**
     * Query shown in the result headers; in the rooms case an empty string skips the response and
     * shows the empty state.
     */
    public final String search;

    @Override
    public final void onChanged(Object obj) {
        int pageCount;
        // Stays true unless a paged case moves currentPage forward; its final value is then copied
        // to isLoadingMore.
        boolean isLastPage = true;
        switch (kind) {
            case 0: {
                SearchActivity searchActivity = this.activity;
                String query = this.search;
                CommonResponse commonResponse = (CommonResponse) obj;
                int defaultSubPage = SearchActivity.DEFAULT_SUB_PAGE;
                // Hidden before the response is checked, so it ends up hidden on both the success
                // and the error paths.
                searchActivity.getBinding().sw.setVisibility(View.GONE);
                // Data is handled only when there is no error and a success object exists; any
                // other response shows the error message instead.
                if (commonResponse.getError() == null && commonResponse.getSuccess() != null) {
                    Success success = commonResponse.getSuccess();
                    Objects.requireNonNull(success);
                    if (success.getData() != null) {
                        LoungeResponse loungeResponse = (LoungeResponse) (commonResponse.getSuccess() == null ? null : commonResponse.getSuccess().getData());
                        Objects.requireNonNull(loungeResponse);
                        // Page 1 starts a fresh result set, so the shared list is emptied before
                        // anything is added; later pages append to it.
                        if (searchActivity.currentPage == 1) {
                            searchActivity.loungeTables.clear();
                        }
                        // An empty or missing page still attaches an adapter on page 1, so a
                        // cleared list shows as empty; the header text is left unchanged.
                        if (loungeResponse.getLoungeTables() == null || loungeResponse.getLoungeTables().isEmpty()) {
                            if (searchActivity.currentPage == 1) {
                                searchActivity.getBinding().networkedMemberList.setAdapter(new LoungeTablesAdapter(searchActivity.loungeTables, searchActivity, searchActivity, searchActivity.cameFrom));
                            } else {
                                RecyclerView.Adapter adapter = searchActivity.getBinding().networkedMemberList.getAdapter();
                                Objects.requireNonNull(adapter);
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            searchActivity.loungeTables.addAll(loungeResponse.getLoungeTables());
                            searchActivity.getBinding().llPnpActivity2.setVisibility(View.VISIBLE);
                            searchActivity.getBinding().layoutNoResult.setVisibility(View.GONE);
                            searchActivity.getBinding().txtHeader.setVisibility(View.VISIBLE);
                            // The query is wrapped in double quotes, so foo shows as "foo". The
                            // count passed is the running size of loungeTables: two pages of 10
                            // tables read 20.
                            String quotedQuery = "\"" + query + "\"";
                            searchActivity.getBinding().txtHeader.setText(searchActivity.buildResultText(searchActivity.loungeTables.size(), quotedQuery, ""));
                            // Page 1 attaches a new adapter over the shared list. Later pages only
                            // notify, because the existing adapter already wraps the list that was
                            // just appended to.
                            if (searchActivity.currentPage == 1) {
                                searchActivity.getBinding().networkedMemberList.setAdapter(new LoungeTablesAdapter(searchActivity.loungeTables, searchActivity, searchActivity, searchActivity.cameFrom));
                            } else {
                                RecyclerView.Adapter adapter = searchActivity.getBinding().networkedMemberList.getAdapter();
                                Objects.requireNonNull(adapter);
                                adapter.notifyDataSetChanged();
                            }
                        }
                        // The total page count is read only from the page-1 response and kept in
                        // pageOffset for later pages; a null total or an exception leaves it at 0.
                        if (searchActivity.currentPage == 1) {
                            searchActivity.pageOffset = 0;
                            try {
                                Integer totalPages = loungeResponse.getTotalPages();
                                if (totalPages != null) {
                                    searchActivity.pageOffset = totalPages.intValue();
                                }
                            } catch (Exception ignored) {
                            }
                        }
                        // Move on to the next page only while more pages remain.
                        pageCount = searchActivity.pageOffset;
                        // Example with pageOffset 3: page 1 moves to 2 and page 2 moves to 3, each
                        // clearing isLastPage. At page 3 the count equals the page, so currentPage
                        // stays and isLastPage remains true. A count of 0 or 1 never advances.
                        if (!(pageCount == 0 || pageCount == 1)) {
                            int page = searchActivity.currentPage;
                            if (pageCount != page) {
                                searchActivity.currentPage = page + 1;
                                isLastPage = false;
                            }
                        }
                        // Becomes true when no further page is due and false when currentPage was
                        // just moved forward.
                        searchActivity.isLoadingMore = isLastPage;
                    } else {
                        // Reached when success has no data; the response must then carry an error
                        // message, or requireNonNull throws NullPointerException.
                        com.torritra.models.error.Error responseError = commonResponse.getError();
                        String message = responseError == null ? null : responseError.getMessage();
                        Objects.requireNonNull(message);
                        AppUtils.INSTANCE.showErrorMessage(searchActivity, null, message, true);
                    }
                } else {
                    com.torritra.models.error.Error responseError = commonResponse.getError();
                    String message = responseError == null ? null : responseError.getMessage();
                    Objects.requireNonNull(message);
                    AppUtils.INSTANCE.showErrorMessage(searchActivity, null, message, true);
                }
                // Runs after every outcome of this case. If an adapter with items is attached, the
                // view is left as it is; with no adapter or zero items, the no-result layout is
                // shown.
                if (searchActivity.getBinding().networkedMemberList.getAdapter() != null) {
                    RecyclerView.Adapter adapter = searchActivity.getBinding().networkedMemberList.getAdapter();
                    Objects.requireNonNull(adapter);
                    if (adapter.getItemCount() > 0) {
                        return;
                    }
                }
                searchActivity.getBinding().layoutNoResult.setVisibility(View.VISIBLE);
                // INVISIBLE keeps the header's layout space, unlike GONE.
                searchActivity.getBinding().txtHeader.setVisibility(View.INVISIBLE);
                return;
            }
            case 1: {
                SearchActivity searchActivity = this.activity;
                String query = this.search;
                CommonResponse commonResponse = (CommonResponse) obj;
                int defaultSubPage = SearchActivity.DEFAULT_SUB_PAGE;
                searchActivity.getBinding().sw.setVisibility(View.GONE);
                // Objects.equals treats a null query as different from the empty string, so only
                // exactly "" takes the early empty-state path at the end of this case.
                if (!Objects.equals(query, "")) {
                    if (commonResponse.getError() == null && commonResponse.getSuccess() != null) {
                        Success success = commonResponse.getSuccess();
                        Objects.requireNonNull(success);
                        if (success.getData() != null) {
                            RoomResponse roomResponse = (RoomResponse) (commonResponse.getSuccess() == null ? null : commonResponse.getSuccess().getData());
                            Objects.requireNonNull(roomResponse);
                            if (searchActivity.currentPage == 1) {
                                searchActivity.roomsList.clear();
                            }
                            if (roomResponse.getRooms() == null || roomResponse.getRooms().isEmpty()) {
                                if (searchActivity.currentPage == 1) {
                                    searchActivity.getBinding().switchButton.setAdapter(new RoomsAdapter2(searchActivity, searchActivity, searchActivity.roomsList, "SearchActivity"));
                                } else {
                                    RecyclerView.Adapter adapter = searchActivity.getBinding().switchButton.getAdapter();
                                    Objects.requireNonNull(adapter);
                                    adapter.notifyDataSetChanged();
                                }
                            } else {
                                searchActivity.roomsList.addAll(roomResponse.getRooms());
                                searchActivity.getBinding().llPnpAttendee.setVisibility(View.VISIBLE);
                                searchActivity.getBinding().layoutNoResult.setVisibility(View.GONE);
                                searchActivity.getBinding().txtBody.setVisibility(View.VISIBLE);
                                String quotedQuery = "\"" + query + "\"";
                                searchActivity.getBinding().txtBody.setText(searchActivity.buildResultText(searchActivity.roomsList.size(), quotedQuery, ""));
                                if (searchActivity.currentPage == 1) {
                                    searchActivity.getBinding().switchButton.setAdapter(new RoomsAdapter2(searchActivity, searchActivity, searchActivity.roomsList, "SearchActivity"));
                                } else {
                                    RecyclerView.Adapter adapter = searchActivity.getBinding().switchButton.getAdapter();
                                    Objects.requireNonNull(adapter);
                                    adapter.notifyDataSetChanged();
                                }
                            }
                            // Same page-1 rule as the lounge case. Here the total arrives as a
                            // String and is parsed, so "4" gives 4, while non-numeric text throws
                            // NumberFormatException, which is caught and leaves 0.
                            if (searchActivity.currentPage == 1) {
                                searchActivity.pageOffset = 0;
                                try {
                                    if (roomResponse.getTotalPages() != null) {
                                        searchActivity.pageOffset = Integer.parseInt(roomResponse.getTotalPages());
                                    }
                                } catch (Exception ignored) {
                                }
                            }
                            pageCount = searchActivity.pageOffset;
                            // Same advance rule as the lounge case: currentPage moves forward only
                            // while it differs from a page count above 1.
                            if (!(pageCount == 0 || pageCount == 1)) {
                                int page = searchActivity.currentPage;
                                if (pageCount != page) {
                                    searchActivity.currentPage = page + 1;
                                    isLastPage = false;
                                }
                            }
                            searchActivity.isLoadingMore = isLastPage;
                        } else {
                            // With no data, the response must carry an Error with a message;
                            // otherwise requireNonNull throws NullPointerException before the
                            // toast is shown.
                            com.torritra.models.error.Error responseError = commonResponse.getError();
                            Objects.requireNonNull(responseError);
                            String message = responseError.getMessage();
                            Objects.requireNonNull(message);
                            AppUtils.INSTANCE.showCustomToast( searchActivity, message, (ViewGroup) searchActivity.getWindow().getDecorView(), 3000, false, true);
                        }
                    } else {
                        com.torritra.models.error.Error responseError = commonResponse.getError();
                        Objects.requireNonNull(responseError);
                        String message = responseError.getMessage();
                        Objects.requireNonNull(message);
                        AppUtils.INSTANCE.showCustomToast( searchActivity, message, (ViewGroup) searchActivity.getWindow().getDecorView(), 3000, false, true);
                    }
                    // Cleared and the shimmer hidden after every response with a non-empty query,
                    // on success and error alike.
                    searchActivity.hasMoreResults = false;
                    searchActivity.getBinding().switchButton.hideShimmerAdapter();
                    if (searchActivity.getBinding().switchButton.getAdapter() != null) {
                        RecyclerView.Adapter adapter = searchActivity.getBinding().switchButton.getAdapter();
                        Objects.requireNonNull(adapter);
                        if (adapter.getItemCount() > 0) {
                            return;
                        }
                    }
                    searchActivity.getBinding().layoutNoResult.setVisibility(View.VISIBLE);
                    searchActivity.getBinding().txtBody.setVisibility(View.INVISIBLE);
                    return;
                }
                // Empty-query path: the rooms section is hidden, the no-result layout shown and
                // roomsList emptied, so a later page-1 response starts from an empty list.
                searchActivity.getBinding().llPnpAttendee.setVisibility(View.GONE);
                searchActivity.getBinding().layoutNoResult.setVisibility(View.VISIBLE);
                searchActivity.getBinding().txtBody.setVisibility(View.GONE);
                searchActivity.roomsList.clear();
                return;
            }
            default: {
                SearchActivity searchActivity = this.activity;
                String query = this.search;
                CommonResponse commonResponse = (CommonResponse) obj;
                int defaultSubPage = SearchActivity.DEFAULT_SUB_PAGE;
                // Only the error is checked here; a response with neither an error nor success
                // data fails at the requireNonNull on sessionResponse.
                if (commonResponse.getError() == null) {
                    SessionResponse sessionResponse = (SessionResponse) (commonResponse.getSuccess() == null ? null : commonResponse.getSuccess().getData());
                    Objects.requireNonNull(sessionResponse);
                    if (sessionResponse.getAgenda() != null) {
                        Collection agenda = sessionResponse.getAgenda();
                        Objects.requireNonNull(agenda);
                        if (!agenda.isEmpty()) {
                            // Taken from the system display metrics rather than the activity's
                            // resources, and passed to AgendaAdapter.
                            int widthPixels = Resources.getSystem().getDisplayMetrics().widthPixels;
                            // A new list is assigned on each response, so the previously attached
                            // adapter keeps its own list and is replaced below.
                            searchActivity.agendaItems = new ArrayList<>();
                            searchActivity.agendaItems.clear();
                            ArrayList<AgendaItemItem> agendaItems = searchActivity.agendaItems;
                            List<AgendaItemItem> agendaList = sessionResponse.getAgenda();
                            Objects.requireNonNull(agendaList);
                            agendaItems.addAll(agendaList);
                            searchActivity.getBinding().swipeToRefresh.setVisibility(View.GONE);
                            searchActivity.getBinding().rgeForm.setVisibility(View.GONE);
                            searchActivity.getBinding().llPnpLounge2.setVisibility(View.GONE);
                            searchActivity.getBinding().llPnpLounge.setVisibility(View.VISIBLE);
                            searchActivity.getBinding().layoutNoResult.setVisibility(View.GONE);
                            searchActivity.getBinding().txtBody2.setVisibility(View.VISIBLE);
                            TextView textView = searchActivity.getBinding().txtBody2;
                            // Unlike the lounge and room cases, the query is passed without
                            // surrounding quotes.
                            textView.setText(searchActivity.buildResultText(searchActivity.agendaItems.size(), query, ""));
                            ShimmerRecyclerView shimmerRecyclerView = searchActivity.getBinding().viewParticipant;
                            shimmerRecyclerView.setAdapter(new AgendaAdapter(searchActivity, searchActivity, false, widthPixels, searchActivity.agendaItems, "SearchActivity"));
                            // Returns early, so the shared shimmer hide at the end of this case
                            // runs only on the empty and error paths.
                            searchActivity.getBinding().viewParticipant.hideShimmerAdapter();
                            return;
                        }
                    }
                    // A null or empty agenda falls through to here and shows the agenda section
                    // with the no-result layout.
                    searchActivity.getBinding().swipeToRefresh.setVisibility(View.GONE);
                    searchActivity.getBinding().rgeForm.setVisibility(View.GONE);
                    searchActivity.getBinding().llPnpLounge2.setVisibility(View.GONE);
                    searchActivity.getBinding().llPnpLounge.setVisibility(View.VISIBLE);
                    searchActivity.getBinding().layoutNoResult.setVisibility(View.VISIBLE);
                    searchActivity.getBinding().txtBody2.setVisibility(View.INVISIBLE);
                } else {
                    String message = commonResponse.getError().getMessage();
                    Objects.requireNonNull(message);
                    AppUtils.INSTANCE.showCustomToast( searchActivity, message, (ViewGroup) searchActivity.getWindow().getDecorView(), 3000, false, true);
                }
                searchActivity.getBinding().viewParticipant.hideShimmerAdapter();
                return;
            }
        }
    }

    /**
     * The activity and query are fixed per instance, so a new query needs a new observer.
     */
    public SearchResultsObserver(SearchActivity searchActivity, String search, int kind) {
        this.kind = kind;
        this.activity = searchActivity;
        this.search = search;
    }
}
