/*
 * Updates a SearchActivity from speaker search results and from Error values, with kind choosing
 * how the value is read. Kinds 0 to 3 take an Error and pass a non-null one to AppUtils, either
 * showErrorMessage or handleApiError; kind 1 also hides sw and clears hasMoreResults first. Any
 * other kind takes a CommonResponse of speakers. That branch processes data only while
 * isSpeakerFirstPage is true, and clears the flag once data arrives. Either way it ends by
 * clearing hasMoreResults, hiding the shimmer and, outside a new search, choosing between the list
 * and the empty state.
 */
package app.refresh;

import android.view.View;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.torritra.amcoe2023.R;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.session.AgendaItemItem;
import com.torritra.models.speakers.SpeakerResponse;

import com.torritra.ui.activity.search.SearchActivity;

import app.ui.adapters.SpeakersAdapter;
import app.ui.adapters.TeamSelectionCallback;

import app.ui2.PeopleFragment;

import app.util.AppUtils;
import java.util.Objects;

import kotlin.collections.EmptyList;

public final class SpeakerSearchObserver implements Observer {
    /**
     * 0 to 3 are Error handlers; any other value handles a CommonResponse of speakers.
     */
    public final int kind;
    public final SearchActivity activity;

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0: {
                SearchActivity searchActivity = this.activity;
                com.torritra.models.error.Error error = (com.torritra.models.error.Error) obj;
                int defaultSubPage = SearchActivity.DEFAULT_SUB_PAGE;
                // A null Error is ignored; no message is shown.
                if (error != null) {
                    AppUtils.INSTANCE.showErrorMessage(searchActivity, error, "", false);
                    return;
                }
                return;
            }
            case 1: {
                SearchActivity searchActivity = this.activity;
                com.torritra.models.error.Error error = (com.torritra.models.error.Error) obj;
                int defaultSubPage = SearchActivity.DEFAULT_SUB_PAGE;
                searchActivity.getBinding().sw.setVisibility(View.GONE);
                searchActivity.hasMoreResults = false;
                if (error != null) {
                    AppUtils.INSTANCE.showErrorMessage(searchActivity, error, "", false);
                    return;
                }
                return;
            }
            case 2: {
                SearchActivity searchActivity = this.activity;
                com.torritra.models.error.Error error = (com.torritra.models.error.Error) obj;
                int defaultSubPage = SearchActivity.DEFAULT_SUB_PAGE;
                if (error != null) {
                    AppUtils.INSTANCE.showErrorMessage(searchActivity, error, "", false);
                    return;
                }
                return;
            }
            // Differs from kinds 0 and 2 only in routing the Error through handleApiError instead
            // of showErrorMessage.
            case 3: {
                SearchActivity searchActivity = this.activity;
                com.torritra.models.error.Error error = (com.torritra.models.error.Error) obj;
                int defaultSubPage = SearchActivity.DEFAULT_SUB_PAGE;
                if (error != null) {
                    AppUtils.INSTANCE.handleApiError(searchActivity, error, "");
                    return;
                }
                return;
            }
            default: {
                SearchActivity searchActivity = this.activity;
                CommonResponse commonResponse = (CommonResponse) obj;
                int defaultSubPage = SearchActivity.DEFAULT_SUB_PAGE;
                searchActivity.getBinding().sw.setVisibility(View.GONE);
                searchActivity.getBinding().recyclerView.setVisibility(View.VISIBLE);
                // Once a response with data has cleared this flag, later responses skip straight
                // to the shared closing steps below.
                if (searchActivity.isSpeakerFirstPage) {
                    if (commonResponse.getError() == null && commonResponse.getSuccess() != null) {
                        Success success = commonResponse.getSuccess();
                        Objects.requireNonNull(success);
                        if (success.getData() != null) {
                            searchActivity.isSpeakerFirstPage = false;
                            Success responseSuccess = commonResponse.getSuccess();
                            SpeakerResponse speakerResponse = responseSuccess == null ? null : (SpeakerResponse) responseSuccess.getData();
                            Objects.requireNonNull(speakerResponse);
                            Integer total = speakerResponse.getTotal();
                            // A null total is stored as 0.
                            searchActivity.speakerSectionCount = total == null ? 0 : total.intValue();
                            if (speakerResponse.getSpeakers() != null && !speakerResponse.getSpeakers().isEmpty()) {
                                // Page 1 replaces the speaker list and reveals the heading; later
                                // pages append to it.
                                if (searchActivity.speakerPage == 1) {
                                    searchActivity.speakers.clear();
                                    searchActivity.getBinding().txtHeading2.setVisibility(View.VISIBLE);
                                }
                                searchActivity.speakers.addAll(speakerResponse.getSpeakers());
                                // A new vertical LinearLayoutManager is set on each non-empty
                                // response, not only on page 1.
                                searchActivity.getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(searchActivity, LinearLayoutManager.VERTICAL, false));
                                searchActivity.getBinding().llPnpLounge2.setVisibility(View.VISIBLE);
                                searchActivity.getBinding().layoutNoResult.setVisibility(View.GONE);
                                // Both branches show llPnpLounge2, txtBody5 and llPnpLounge4 and
                                // hide swipeToRefresh. A new search also shows txtBody7 and
                                // rgeForm2, while other searches hide txtBody7.
                                if (searchActivity.isNewSearch) {
                                    searchActivity.getBinding().llPnpLounge2.setVisibility(View.VISIBLE);
                                    searchActivity.getBinding().txtBody5.setVisibility(View.VISIBLE);
                                    searchActivity.getBinding().swipeToRefresh.setVisibility(View.GONE);
                                    searchActivity.getBinding().llPnpLounge4.setVisibility(View.VISIBLE);
                                    searchActivity.getBinding().txtBody7.setVisibility(View.VISIBLE);
                                    searchActivity.getBinding().rgeForm2.setVisibility(View.VISIBLE);
                                } else {
                                    searchActivity.getBinding().llPnpLounge2.setVisibility(View.VISIBLE);
                                    searchActivity.getBinding().txtBody5.setVisibility(View.VISIBLE);
                                    searchActivity.getBinding().swipeToRefresh.setVisibility(View.GONE);
                                    searchActivity.getBinding().llPnpLounge4.setVisibility(View.VISIBLE);
                                    searchActivity.getBinding().txtBody7.setVisibility(View.GONE);
                                }
                                // With search text, the count is quoted and labelled. A new search
                                // adds searchCountAttendee and uses the ALL string, so 5 speakers
                                // and 3 attendees read 8; other searches count speakers only.
                                // Without search text, a new search hides the header containers.
                                if (searchActivity.searchText.length() > 0) {
                                    String quotedSearch = "\"" + searchActivity.searchText + "\"";
                                    if (!searchActivity.isNewSearch) {
                                        searchActivity.getBinding().txtBody5.setText(searchActivity.buildResultText(searchActivity.speakers.size(), quotedSearch, searchActivity.speakerLabel));
                                    } else {
                                        searchActivity.getBinding().txtBody5.setText(searchActivity.buildResultText(searchActivity.speakers.size() + searchActivity.searchCountAttendee, quotedSearch, searchActivity.getResources().getString(R.string.ALL)));
                                    }
                                } else if (!searchActivity.isNewSearch) {
                                    searchActivity.getBinding().txtBody5.setText(searchActivity.buildResultText(searchActivity.speakers.size(), searchActivity.speakerLabel, searchActivity.speakerLabel));
                                } else {
                                    searchActivity.getBinding().llPnpLounge2.setVisibility(View.GONE);
                                    searchActivity.getBinding().txtBody5.setVisibility(View.GONE);
                                    searchActivity.getBinding().llPnpLounge4.setVisibility(View.GONE);
                                }
                                // Page 1 attaches a new adapter over the shared speakers list;
                                // later pages notify the existing one, and a missing adapter is
                                // skipped.
                                if (searchActivity.speakerPage == 1) {
                                    // The trailing AgendaItemItem is built with every field left at its default.
                                    searchActivity.getBinding().recyclerView.setAdapter(new SpeakersAdapter(searchActivity, searchActivity, searchActivity.speakers, EmptyList.INSTANCE, "SearchActivity", EmptyList.INSTANCE, new TeamSelectionCallback(), "People", 0, new AgendaItemItem()));
                                } else {
                                    RecyclerView.Adapter adapter = searchActivity.getBinding().recyclerView.getAdapter();
                                    if (adapter != null) {
                                        adapter.notifyDataSetChanged();
                                    }
                                }
                            }
                            // Total pages goes to pageOffset, defaulting to 0, unless cameFrom
                            // equals PeopleFragment's simple class name. In that case it goes to
                            // speakerPageCount, defaulting to 1. Both are read only when
                            // speakerPage is 1.
                            if (!Objects.equals(searchActivity.cameFrom, PeopleFragment.class.getSimpleName())) {
                                if (searchActivity.speakerPage == 1) {
                                    searchActivity.pageOffset = 0;
                                    try {
                                        Integer totalPages = speakerResponse.getTotalPages();
                                        if (totalPages != null) {
                                            searchActivity.pageOffset = totalPages.intValue();
                                        }
                                    } catch (Exception ignored) {
                                    }
                                }
                            } else if (searchActivity.speakerPage == 1) {
                                searchActivity.speakerPageCount = 1;
                                try {
                                    Integer totalPages = speakerResponse.getTotalPages();
                                    if (totalPages != null) {
                                        searchActivity.speakerPageCount = totalPages.intValue();
                                    }
                                } catch (Exception ignored) {
                                }
                            }
                        } else {
                            // Success without data: paging stops and the error is shown if
                            // present, while isSpeakerFirstPage stays true for the next response.
                            searchActivity.hasMoreResults = false;
                            com.torritra.models.error.Error responseError = commonResponse.getError();
                            // A null error shows no message on this path; the empty state
                            // below still applies.
                            if (responseError != null) {
                                AppUtils.INSTANCE.showErrorMessage(searchActivity, responseError, "", false);
                            }
                        }
                    } else {
                        searchActivity.hasMoreResults = false;
                        com.torritra.models.error.Error responseError = commonResponse.getError();
                        if (responseError != null) {
                            AppUtils.INSTANCE.showErrorMessage(searchActivity, responseError, "", false);
                        }
                    }
                }
                // Reached on every path of this branch, including responses skipped because
                // isSpeakerFirstPage was already false.
                searchActivity.hasMoreResults = false;
                searchActivity.getBinding().recyclerView.hideShimmerAdapter();
                // Outside a new search, the final visibility depends only on whether speakers
                // holds any entries, and overrides what was set above. A new search keeps the
                // visibility set earlier.
                if (!searchActivity.isNewSearch) {
                    if (searchActivity.speakers.size() > 0) {
                        searchActivity.getBinding().layoutNoResult.setVisibility(View.GONE);
                        searchActivity.getBinding().txtBody5.setVisibility(View.VISIBLE);
                        searchActivity.getBinding().llPnpLounge4.setVisibility(View.VISIBLE);
                        searchActivity.getBinding().recyclerView.setVisibility(View.VISIBLE);
                        return;
                    }
                    searchActivity.getBinding().layoutNoResult.setVisibility(View.VISIBLE);
                    searchActivity.getBinding().txtBody5.setVisibility(View.INVISIBLE);
                    searchActivity.getBinding().llPnpLounge4.setVisibility(View.GONE);
                    searchActivity.getBinding().recyclerView.setVisibility(View.GONE);
                    return;
                }
                return;
            }
        }
    }

    /**
     * Kinds 0 to 3 receive Error values and any other kind receives CommonResponse values, so each
     * instance must observe the matching data.
     */
    public SpeakerSearchObserver(SearchActivity searchActivity, int kind) {
        this.kind = kind;
        this.activity = searchActivity;
    }
}
