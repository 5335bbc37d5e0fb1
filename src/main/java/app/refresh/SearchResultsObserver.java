package app.refresh;

import android.content.res.Resources;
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

/**
 * Observes one search result stream for SearchActivity: kind 0 is lounge tables, 1 is rooms, any
 * other value is sessions. search is the query text shown in the count.
 */
public final class SearchResultsObserver implements Observer {
    public final int kind;
    public final SearchActivity activity;
    public final String search;

    @Override
    public final void onChanged(Object obj) {
        int pageCount;
        // Stays true unless a further page is found below; it becomes isLoadingMore.
        boolean isLastPage = true;
        switch (kind) {
            case 0: {
                SearchActivity searchActivity = this.activity;
                String query = this.search;
                CommonResponse commonResponse = (CommonResponse) obj;
                int defaultSubPage = SearchActivity.DEFAULT_SUB_PAGE;
                searchActivity.getBinding8().loadingView.setVisibility(8);
                if (commonResponse.getError() == null && commonResponse.getSuccess() != null) {
                    Success success = commonResponse.getSuccess();
                    Objects.requireNonNull(success);
                    if (success.getData() != null) {
                        LoungeResponse loungeResponse = (LoungeResponse) (commonResponse.getSuccess() == null ? null : commonResponse.getSuccess().getData());
                        Objects.requireNonNull(loungeResponse);
                        // Page 1 clears old tables before the empty check, so an empty first page
                        // still replaces earlier results with an empty adapter.
                        if (searchActivity.currentPage == 1) {
                            searchActivity.loungeTables.clear();
                        }
                        if (loungeResponse.getLoungeTables() == null || loungeResponse.getLoungeTables().isEmpty()) {
                            if (searchActivity.currentPage == 1) {
                                searchActivity.getBinding8().rvLoungeTables.setAdapter(new LoungeTablesAdapter(searchActivity.loungeTables, searchActivity, searchActivity, searchActivity.cameFrom));
                            } else {
                                // On later pages an adapter must already be set; requireNonNull
                                // throws NullPointerException otherwise.
                                RecyclerView.Adapter adapter = searchActivity.getBinding8().rvLoungeTables.getAdapter();
                                Objects.requireNonNull(adapter);
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            searchActivity.loungeTables.addAll(loungeResponse.getLoungeTables());
                            searchActivity.getBinding8().loungeSection.setVisibility(0);
                            searchActivity.getBinding8().noResultsView.setVisibility(8);
                            searchActivity.getBinding8().tvLoungeResultCount.setVisibility(0);
                            // Example: query pool is shown as "pool" in quotes before the count.
                            String quotedQuery = "\"" + query + "\"";
                            searchActivity.getBinding8().tvLoungeResultCount.setText(SearchActivity.buildResultText$default(searchActivity, searchActivity.loungeTables.size(), quotedQuery, null, 4));
                            if (searchActivity.currentPage == 1) {
                                searchActivity.getBinding8().rvLoungeTables.setAdapter(new LoungeTablesAdapter(searchActivity.loungeTables, searchActivity, searchActivity, searchActivity.cameFrom));
                            } else {
                                RecyclerView.Adapter adapter = searchActivity.getBinding8().rvLoungeTables.getAdapter();
                                Objects.requireNonNull(adapter);
                                adapter.notifyDataSetChanged();
                            }
                        }
                        // pageOffset holds the total page count, read only from the first page's
                        // response; 0 or a failed read means a single page.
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
                        // Example: 3 total pages at currentPage 1 advance to 2 with isLoadingMore
                        // false; at currentPage 3 the page stays and isLoadingMore becomes true.
                        // Totals of 0 or 1 never advance.
                        if (!(pageCount == 0 || pageCount == 1)) {
                            int page = searchActivity.currentPage;
                            if (pageCount != page) {
                                searchActivity.currentPage = page + 1;
                                isLastPage = false;
                            }
                        }
                        searchActivity.isLoadingMore = isLastPage;
                    } else {
                        com.torritra.models.error.Error responseError = commonResponse.getError();
                        String message = responseError == null ? null : responseError.getMessage();
                        // An error without a message, or neither error nor data, throws
                        // NullPointerException here instead of showing a message.
                        Objects.requireNonNull(message);
                        AppUtils.INSTANCE.showErrorMessage(searchActivity, null, message, true);
                    }
                } else {
                    com.torritra.models.error.Error responseError = commonResponse.getError();
                    String message = responseError == null ? null : responseError.getMessage();
                    Objects.requireNonNull(message);
                    AppUtils.INSTANCE.showErrorMessage(searchActivity, null, message, true);
                }
                // The empty state is shown when no adapter is set or it holds no rows, including
                // after an error on page 1.
                if (searchActivity.getBinding8().rvLoungeTables.getAdapter() != null) {
                    RecyclerView.Adapter adapter = searchActivity.getBinding8().rvLoungeTables.getAdapter();
                    Objects.requireNonNull(adapter);
                    if (adapter.getItemCount() > 0) {
                        return;
                    }
                }
                searchActivity.getBinding8().noResultsView.setVisibility(0);
                searchActivity.getBinding8().tvLoungeResultCount.setVisibility(4);
                return;
            }
            case 1: {
                SearchActivity searchActivity = this.activity;
                String query = this.search;
                CommonResponse commonResponse = (CommonResponse) obj;
                int defaultSubPage = SearchActivity.DEFAULT_SUB_PAGE;
                searchActivity.getBinding8().loadingView.setVisibility(8);
                // An empty query ignores the response: the rooms section is hidden, no-results is
                // shown and stored rooms are dropped.
                if (!Objects.equals(query, "")) {
                    if (commonResponse.getError() == null && commonResponse.getSuccess() != null) {
                        Success success = commonResponse.getSuccess();
                        Objects.requireNonNull(success);
                        if (success.getData() != null) {
                            RoomResponse roomResponse = (RoomResponse) (commonResponse.getSuccess() == null ? null : commonResponse.getSuccess().getData());
                            Objects.requireNonNull(roomResponse);
                            // Same paging rules as the lounge branch: page 1 replaces, later pages
                            // append and notify the existing adapter.
                            if (searchActivity.currentPage == 1) {
                                searchActivity.rooms.clear();
                            }
                            if (roomResponse.getRooms() == null || roomResponse.getRooms().isEmpty()) {
                                if (searchActivity.currentPage == 1) {
                                    searchActivity.getBinding8().rvRooms.setAdapter(new RoomsAdapter2(searchActivity, searchActivity, searchActivity.rooms, "SearchActivity"));
                                } else {
                                    RecyclerView.Adapter adapter = searchActivity.getBinding8().rvRooms.getAdapter();
                                    Objects.requireNonNull(adapter);
                                    adapter.notifyDataSetChanged();
                                }
                            } else {
                                searchActivity.rooms.addAll(roomResponse.getRooms());
                                searchActivity.getBinding8().roomsSection.setVisibility(0);
                                searchActivity.getBinding8().noResultsView.setVisibility(8);
                                searchActivity.getBinding8().tvRoomsResultCount.setVisibility(0);
                                String quotedQuery = "\"" + query + "\"";
                                searchActivity.getBinding8().tvRoomsResultCount.setText(SearchActivity.buildResultText$default(searchActivity, searchActivity.rooms.size(), quotedQuery, null, 4));
                                if (searchActivity.currentPage == 1) {
                                    searchActivity.getBinding8().rvRooms.setAdapter(new RoomsAdapter2(searchActivity, searchActivity, searchActivity.rooms, "SearchActivity"));
                                } else {
                                    RecyclerView.Adapter adapter = searchActivity.getBinding8().rvRooms.getAdapter();
                                    Objects.requireNonNull(adapter);
                                    adapter.notifyDataSetChanged();
                                }
                            }
                            if (searchActivity.currentPage == 1) {
                                searchActivity.pageOffset = 0;
                                try {
                                    if (roomResponse.getTotalPages() != null) {
                                        // Rooms report total pages as text; a non-numeric value
                                        // leaves pageOffset at 0, which counts as a single page.
                                        searchActivity.pageOffset = Integer.parseInt(roomResponse.getTotalPages());
                                    }
                                } catch (Exception ignored) {
                                }
                            }
                            pageCount = searchActivity.pageOffset;
                            if (!(pageCount == 0 || pageCount == 1)) {
                                int page = searchActivity.currentPage;
                                if (pageCount != page) {
                                    searchActivity.currentPage = page + 1;
                                    isLastPage = false;
                                }
                            }
                            searchActivity.isLoadingMore = isLastPage;
                        } else {
                            com.torritra.models.error.Error responseError = commonResponse.getError();
                            // Unlike the lounge branch, a missing error object itself throws
                            // before the message is read.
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
                    // Paging is stopped after every rooms response, even when currentPage was just
                    // advanced above.
                    searchActivity.hasMoreResults = false;
                    searchActivity.getBinding8().rvRooms.s0();
                    if (searchActivity.getBinding8().rvRooms.getAdapter() != null) {
                        RecyclerView.Adapter adapter = searchActivity.getBinding8().rvRooms.getAdapter();
                        Objects.requireNonNull(adapter);
                        if (adapter.getItemCount() > 0) {
                            return;
                        }
                    }
                    searchActivity.getBinding8().noResultsView.setVisibility(0);
                    searchActivity.getBinding8().tvRoomsResultCount.setVisibility(4);
                    return;
                }
                searchActivity.getBinding8().roomsSection.setVisibility(8);
                searchActivity.getBinding8().noResultsView.setVisibility(0);
                searchActivity.getBinding8().tvRoomsResultCount.setVisibility(8);
                searchActivity.rooms.clear();
                return;
            }
            default: {
                SearchActivity searchActivity = this.activity;
                String query = this.search;
                CommonResponse commonResponse = (CommonResponse) obj;
                int defaultSubPage = SearchActivity.DEFAULT_SUB_PAGE;
                // Sessions are not paged: each successful response replaces agendaItems and
                // rebuilds the adapter.
                if (commonResponse.getError() == null) {
                    // With no error, success and its data must be present; requireNonNull throws
                    // NullPointerException otherwise.
                    SessionResponse sessionResponse = (SessionResponse) (commonResponse.getSuccess() == null ? null : commonResponse.getSuccess().getData());
                    Objects.requireNonNull(sessionResponse);
                    if (sessionResponse.getAgenda() != null) {
                        Collection agenda = sessionResponse.getAgenda();
                        Objects.requireNonNull(agenda);
                        if (!agenda.isEmpty()) {
                            // Whole-screen width from the system display metrics, not this
                            // window's, is handed to the adapter.
                            int widthPixels = Resources.getSystem().getDisplayMetrics().widthPixels;
                            searchActivity.agendaItems = new ArrayList<>();
                            searchActivity.agendaItems.clear();
                            ArrayList<AgendaItemItem> agendaItems = searchActivity.agendaItems;
                            List<AgendaItemItem> agendaList = sessionResponse.getAgenda();
                            Objects.requireNonNull(agendaList);
                            agendaItems.addAll(agendaList);
                            searchActivity.getBinding8().initialLayout.setVisibility(8);
                            searchActivity.getBinding8().headerLayout.setVisibility(8);
                            searchActivity.getBinding8().peopleSection.setVisibility(8);
                            searchActivity.getBinding8().sessionsSection.setVisibility(0);
                            searchActivity.getBinding8().noResultsView.setVisibility(8);
                            searchActivity.getBinding8().tvSessionsResultCount.setVisibility(0);
                            TextView textView = searchActivity.getBinding8().tvSessionsResultCount;
                            // Unlike lounge and rooms, the session count shows the query without
                            // quotes.
                            textView.setText(SearchActivity.buildResultText$default(searchActivity, searchActivity.agendaItems.size(), query, null, 4));
                            ShimmerRecyclerView shimmerRecyclerView = searchActivity.getBinding8().rvSessions;
                            shimmerRecyclerView.setAdapter(new AgendaAdapter(searchActivity, searchActivity, false, widthPixels, searchActivity.agendaItems, "SearchActivity"));
                            searchActivity.getBinding8().rvSessions.s0();
                            return;
                        }
                    }
                    // A null or empty agenda shows the sessions section with its no-results view,
                    // hiding the other sections.
                    searchActivity.getBinding8().initialLayout.setVisibility(8);
                    searchActivity.getBinding8().headerLayout.setVisibility(8);
                    searchActivity.getBinding8().peopleSection.setVisibility(8);
                    searchActivity.getBinding8().sessionsSection.setVisibility(0);
                    searchActivity.getBinding8().noResultsView.setVisibility(0);
                    searchActivity.getBinding8().tvSessionsResultCount.setVisibility(4);
                } else {
                    // An error only shows a message; section visibility stays as it was.
                    String message = commonResponse.getError().getMessage();
                    Objects.requireNonNull(message);
                    AppUtils.INSTANCE.showCustomToast( searchActivity, message, (ViewGroup) searchActivity.getWindow().getDecorView(), 3000, false, true);
                }
                searchActivity.getBinding8().rvSessions.s0();
                return;
            }
        }
    }

    public SearchResultsObserver(SearchActivity searchActivity, String search, int kind) {
        this.kind = kind;
        this.activity = searchActivity;
        this.search = search;
    }
}
