/*
 * Applies a server response to an EventListActivity screen, with the constructor's kind choosing
 * between two jobs. For the event list it reads and writes the activity's binding, adapters,
 * currentPage, type and its isFetching, listEndReached and isWebViewLoadable flags. It stops the
 * loading visuals, replaces the list on page 1 or appends on later pages, swaps between the list
 * and a no-data message, fills the chip counts, and stores the received items in the activity's
 * view model. For the update check it shows a non-cancelable update bottom sheet when the response
 * reports an update. Both jobs cast the observed value to CommonResponse, so the observer must
 * watch data of that type.
 */
package app.eventlist2;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import androidx.lifecycle.Observer;
import com.torritra.amcoe2023.R;
import com.torritra.enumeration.EventListType;
import com.torritra.models.appupdate.AppUpdateResponse;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.event_list.EventListItem;
import com.torritra.models.event_list.EventListResponse;
import com.torritra.ui.activity.event_list.EventListActivity;

import com.torritra.ui.adapters.event_list.AllEventsAdapter;
import app.databinding.ExploreFeedBinding2;
import app.events.ui.OngoingEventAdapter;
import app.ui.AppUpdateBottomSheet;

import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import java.util.Locale;
import kotlin.text.StringsKt;


/**
 * Raw Observer, so onChanged takes Object and each branch casts it; a value of another type throws
 * ClassCastException.
 */
public final class EventListObserver implements Observer {
    public final EventListActivity activity;

    /**
     * kind is fixed for the observer's lifetime and picks the branch in onChanged on every call.
     */
    public EventListObserver(EventListActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    public final int kind;

    @Override
    public final void onChanged(Object obj) {

        // 0 handles the event list response, anything else the app update check
        switch (this.kind) {
            case 0: {
                EventListActivity eventListActivity = this.activity;
                // A null value passes the cast but throws at getSuccess below.
                final CommonResponse commonResponse = (CommonResponse) obj;
                int defaultFlag = EventListActivity.DEFAULT_FLAG;
                // Throws if the activity reference is null.
                Intrinsics.checkNotNullParameter(eventListActivity, "this$0");
                Success success = commonResponse.getSuccess();
                // Without a success or without data, nothing on screen changes and isFetching
                // keeps its value, so loading visuals stay as they were.
                if (success != null) {
                    final EventListResponse eventListResponse = (EventListResponse) success.getData();
                    if (eventListResponse != null) {
                        // Cleared first so the activity can start another fetch once this response
                        // is applied.
                        eventListActivity.isFetching = false;

                        ExploreFeedBinding2 exploreFeedBinding = eventListActivity.binding;
                        // binding behaves like an uninitialised lateinit field: the helper throws
                        // UninitializedPropertyAccessException, and the throw null after it is
                        // never reached. Every binding read below repeats this check.
                        if (exploreFeedBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Stops the pull-to-refresh spinner and hides both shimmer placeholders
                        // whichever page arrived.
                        exploreFeedBinding.swipeRefreshLayout.setRefreshing(false);
                        ExploreFeedBinding2 exploreFeedBinding2 = eventListActivity.binding;
                        if (exploreFeedBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        exploreFeedBinding2.shimmerRecyclerView.hideShimmerAdapter();
                        ExploreFeedBinding2 exploreFeedBinding3 = eventListActivity.binding;
                        if (exploreFeedBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        exploreFeedBinding3.listShimmer.hideShimmerAdapter();
                        ExploreFeedBinding2 exploreFeedBinding4 = eventListActivity.binding;
                        if (exploreFeedBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View chipGroup = exploreFeedBinding4.chipGroup;
                        Intrinsics.checkNotNullExpressionValue(chipGroup, "binding.chipGroup");
                        chipGroup.setVisibility(View.VISIBLE);

                        Integer totalPage = eventListResponse.getTotalPage();
                        // A missing total page count counts as 0, so any current page marks the
                        // list end. For example, currentPage 3 with totalPage 3 marks it, while
                        // totalPage 4 leaves it as it was. Nothing here sets it back to false.
                        if (eventListActivity.currentPage >= (totalPage == null ? 0 : totalPage.intValue())) {
                            eventListActivity.listEndReached = true;
                        }

                        // Page 1 rebuilds the main list and may update the no-data message and
                        // chips; any other page only appends to the main list.
                        if (eventListActivity.currentPage == 1) {
                            OngoingEventAdapter ongoingEventAdapter = eventListActivity.shimmerAdapter;
                            if (ongoingEventAdapter != null) {
                                List<EventListItem> ongoingEventList = eventListResponse.getOngoingEventList();
                                if (ongoingEventList != null) {
                                    List<EventListItem> list = ongoingEventAdapter.items;
                                    if (list != null) {
                                        // Ongoing items are added to whatever the adapter already
                                        // holds; nothing here clears that list first.
                                        list.addAll(ongoingEventList);
                                    }
                                    List<EventListItem> list2 = ongoingEventAdapter.items;
                                    Integer itemCount = list2 == null ? null : list2.size();
                                    // Start of the inserted range is the new size minus the added
                                    // count. For example, 2 items before and 3 received give size
                                    // 5, so the range starts at 2 and covers 3 items.
                                    int insertStart = (itemCount != null ? itemCount.intValue() : 0) - ongoingEventList.size();
                                    List<EventListItem> list3 = ongoingEventAdapter.items;
                                    // If the adapter has no list, the count is 0; the start is
                                    // then negative, but no items are reported.
                                    ongoingEventAdapter.notifyItemRangeInserted(insertStart, list3 == null ? 0 : ongoingEventList.size());
                                }
                            }

                            AllEventsAdapter allEventsAdapter = eventListActivity.adapter;
                            if (allEventsAdapter != null) {
                                EventListType eventListType = eventListActivity.type;
                                Intrinsics.checkNotNullParameter(eventListType, "type");
                                List<EventListItem> list4 = allEventsAdapter.items;
                                if (list4 != null) {
                                    // The main list is cleared before the new items are added, so
                                    // page 1 always replaces older content.
                                    list4.clear();
                                }
                                // The adapter's listType follows the activity's current type so
                                // items are shown for the selected category.
                                allEventsAdapter.listType = eventListType;
                                List<EventListItem> eventList = eventListResponse.getEventList();
                                if (eventList != null) {
                                    List<EventListItem> list5 = allEventsAdapter.items;
                                    if (list5 != null) {
                                        list5.addAll(eventList);
                                    }
                                }
                                // A full refresh is used because the whole content was replaced,
                                // not just a range.
                                allEventsAdapter.notifyDataSetChanged();
                            }

                            List<EventListItem> eventList2 = eventListResponse.getEventList();
                            // A null list counts as empty, so a response without an event list
                            // shows the no-data message.
                            if ((eventList2 == null ? 0 : eventList2.size()) > 0) {
                                ExploreFeedBinding2 exploreFeedBinding6 = eventListActivity.binding;
                                if (exploreFeedBinding6 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }

                                View recyclerView = exploreFeedBinding6.shimmerRecyclerView;
                                Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.allEventRecyclerView");
                                recyclerView.setVisibility(View.VISIBLE);
                                ExploreFeedBinding2 exploreFeedBinding7 = eventListActivity.binding;
                                if (exploreFeedBinding7 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                View noDataView = exploreFeedBinding7.tvMessage;
                                Intrinsics.checkNotNullExpressionValue(noDataView, "binding.tvNoData");
                                noDataView.setVisibility(View.GONE);

                            } else {
                                ExploreFeedBinding2 exploreFeedBinding8 = eventListActivity.binding;
                                if (exploreFeedBinding8 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                View recyclerView2 = exploreFeedBinding8.shimmerRecyclerView;
                                Intrinsics.checkNotNullExpressionValue(recyclerView2, "binding.allEventRecyclerView");
                                recyclerView2.setVisibility(View.GONE);
                                ExploreFeedBinding2 exploreFeedBinding9 = eventListActivity.binding;
                                if (exploreFeedBinding9 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                View noDataView2 = exploreFeedBinding9.tvMessage;
                                Intrinsics.checkNotNullExpressionValue(noDataView2, "binding.tvNoData");
                                noDataView2.setVisibility(View.VISIBLE);
                                // Types are compared by enum name. ALL gets a fixed message; every
                                // other type formats NO_EVENTS_LIST_HERE with a category label.
                                if (Intrinsics.areEqual(eventListActivity.type.name(), EventListType.ALL.name())) {
                                    ExploreFeedBinding2 exploreFeedBinding10 = eventListActivity.binding;
                                    if (exploreFeedBinding10 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    exploreFeedBinding10.tvMessage.setText(eventListActivity.getResources().getString(R.string.NO_EVENTS_HERE));
                                } else {
                                    ExploreFeedBinding2 exploreFeedBinding11 = eventListActivity.binding;
                                    if (exploreFeedBinding11 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }

                                    TextView noDataText = exploreFeedBinding11.tvMessage;
                                    Resources resources2 = eventListActivity.getResources();
                                    int messageRes = R.string.NO_EVENTS_LIST_HERE;
                                    Object[] formatArgs = new Object[1];

                                    // label of the selected category, lower-cased unless it is "all"
                                    EventListType selectedType = eventListActivity.type;
                                    Intrinsics.checkNotNullParameter(selectedType, "type");
                                    String typeName = selectedType.name();
                                    String string2;
                                    if (Intrinsics.areEqual(typeName, EventListType.ALL.name())) {
                                        string2 = eventListActivity.getResources().getString(R.string.ALL);
                                        Intrinsics.checkNotNullExpressionValue(string2, "{\n                resources.getString(R.string.ALL)\n            }");
                                    } else if (Intrinsics.areEqual(typeName, EventListType.UPCOMING.name())) {
                                        String upcomingLabel = eventListActivity.getResources().getString(R.string.UPCOMING_MULTI_EVENT_LABEL);
                                        Intrinsics.checkNotNullExpressionValue(upcomingLabel, "resources.getString(R.string.UPCOMING_MULTI_EVENT_LABEL)");
                                        // Locale.ROOT keeps the lower-casing the same on every
                                        // device language; trim then removes surrounding spaces
                                        // before the label is placed in the message.
                                        String lowerCase = upcomingLabel.toLowerCase(Locale.ROOT);
                                        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                                        string2 = StringsKt.trim(lowerCase).toString();
                                    } else if (Intrinsics.areEqual(typeName, EventListType.ONGOING.name())) {
                                        String ongoingLabel = eventListActivity.getResources().getString(R.string.ONGOING_MULTI_EVENT_LABEL);
                                        Intrinsics.checkNotNullExpressionValue(ongoingLabel, "resources.getString(R.string.ONGOING_MULTI_EVENT_LABEL)");
                                        String lowerCase = ongoingLabel.toLowerCase(Locale.ROOT);
                                        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                                        string2 = StringsKt.trim(lowerCase).toString();
                                    } else {
                                        // Any type that is not ALL, UPCOMING or ONGOING gets the
                                        // past-events label.
                                        String pastLabel = eventListActivity.getResources().getString(R.string.EVENT_TITLE_PAST);
                                        Intrinsics.checkNotNullExpressionValue(pastLabel, "resources.getString(R.string.EVENT_TITLE_PAST)");
                                        String lowerCase = pastLabel.toLowerCase(Locale.ROOT);
                                        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                                        string2 = StringsKt.trim(lowerCase).toString();
                                    }
                                    formatArgs[0] = string2;
                                    noDataText.setText(resources2.getString(messageRes, formatArgs));
                                }
                            }
                            // This block sets isWebViewLoadable to true itself, so chip labels and
                            // ongoing visibility are written only while the flag is still false.
                            // Later responses skip this until something else resets it.
                            if (!eventListActivity.isWebViewLoadable) {
                                AppUtils appUtils3 = AppUtils.INSTANCE;
                                Integer totalCount = eventListResponse.getTotalCount();
                                // Each missing count is shown as 0.
                                int totalNumber = totalCount == null ? 0 : totalCount.intValue();
                                Integer upcomingCount = eventListResponse.getUpcomingCount();
                                int upcomingNumber = upcomingCount == null ? 0 : upcomingCount.intValue();
                                Integer ongoingCount = eventListResponse.getOngoingCount();
                                int ongoingNumber = ongoingCount == null ? 0 : ongoingCount.intValue();
                                Integer endedcount = eventListResponse.getEndedcount();
                                int endedNumber = endedcount == null ? 0 : endedcount.intValue();
                                // Set before the chips are written, so this block runs at most
                                // once until the flag is cleared elsewhere.
                                eventListActivity.isWebViewLoadable = true;
                                ExploreFeedBinding2 exploreFeedBinding12 = eventListActivity.binding;
                                if (exploreFeedBinding12 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // Each chip reads as its label, a space and the formatted count in
                                // parentheses; chipAll shows the total count.
                                exploreFeedBinding12.chipAll.setText(eventListActivity.getResources().getString(R.string.ALL_MULTI_EVENT_LABEL) + " (" + AppUtils.INSTANCE.formatIntegerNumber( totalNumber, null, null) + ")");
                                ExploreFeedBinding2 exploreFeedBinding13 = eventListActivity.binding;
                                if (exploreFeedBinding13 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // chipRecent pairs the past label with the ended count,
                                // chipFavorites the upcoming label with the upcoming count, and
                                // chipTrending the ongoing label with the ongoing count.
                                exploreFeedBinding13.chipRecent.setText(eventListActivity.getResources().getString(R.string.EVENT_TITLE_PAST) + " (" + AppUtils.INSTANCE.formatIntegerNumber( endedNumber, null, null) + ")");
                                ExploreFeedBinding2 exploreFeedBinding14 = eventListActivity.binding;
                                if (exploreFeedBinding14 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                exploreFeedBinding14.chipFavorites.setText(eventListActivity.getResources().getString(R.string.UPCOMING_MULTI_EVENT_LABEL) + " (" + AppUtils.INSTANCE.formatIntegerNumber( upcomingNumber, null, null) + ")");
                                ExploreFeedBinding2 exploreFeedBinding15 = eventListActivity.binding;
                                if (exploreFeedBinding15 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                exploreFeedBinding15.chipTrending.setText(eventListActivity.getResources().getString(R.string.ONGOING_MULTI_EVENT_LABEL) + " (" + AppUtils.INSTANCE.formatIntegerNumber( ongoingNumber, null, null) + ")");

                                Integer ongoingCount2 = eventListResponse.getOngoingCount();

                                // The ongoing list and its title are shown only when the reported
                                // ongoing count is above 0; a missing count hides them. This runs
                                // only inside the once-only block above.
                                if ((ongoingCount2 == null ? 0 : ongoingCount2.intValue()) > 0) {
                                    ExploreFeedBinding2 exploreFeedBinding16 = eventListActivity.binding;
                                    if (exploreFeedBinding16 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    View recyclerView3 = exploreFeedBinding16.listShimmer;
                                    Intrinsics.checkNotNullExpressionValue(recyclerView3, "binding.ongoingEventRecyclerView");
                                    recyclerView3.setVisibility(View.VISIBLE);
                                    ExploreFeedBinding2 exploreFeedBinding17 = eventListActivity.binding;
                                    if (exploreFeedBinding17 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    View ongoingTag = exploreFeedBinding17.tvTitle;
                                    Intrinsics.checkNotNullExpressionValue(ongoingTag, "binding.tvOngoingTag");
                                    ongoingTag.setVisibility(View.VISIBLE);
                                } else {
                                    ExploreFeedBinding2 exploreFeedBinding18 = eventListActivity.binding;
                                    if (exploreFeedBinding18 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    View recyclerView4 = exploreFeedBinding18.listShimmer;
                                    Intrinsics.checkNotNullExpressionValue(recyclerView4, "binding.ongoingEventRecyclerView");
                                    recyclerView4.setVisibility(View.GONE);
                                    ExploreFeedBinding2 exploreFeedBinding19 = eventListActivity.binding;
                                    if (exploreFeedBinding19 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    View ongoingTag2 = exploreFeedBinding19.tvTitle;
                                    Intrinsics.checkNotNullExpressionValue(ongoingTag2, "binding.tvOngoingTag");
                                    ongoingTag2.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            // Later pages keep the existing items and append, but listType is
                            // still updated to the current type.
                            AllEventsAdapter allEventsAdapter2 = eventListActivity.adapter;
                            if (allEventsAdapter2 != null) {
                                EventListType eventListType2 = eventListActivity.type;
                                Intrinsics.checkNotNullParameter(eventListType2, "type");
                                allEventsAdapter2.listType = eventListType2;
                                List<EventListItem> eventList3 = eventListResponse.getEventList();
                                if (eventList3 != null) {
                                    List<EventListItem> list6 = allEventsAdapter2.items;
                                    if (list6 != null) {
                                        list6.addAll(eventList3);
                                    }
                                    List<EventListItem> list7 = allEventsAdapter2.items;
                                    Integer allItemCount = list7 == null ? null : list7.size();
                                    // Same range arithmetic as the ongoing list: for example, 10
                                    // items before and 10 received give size 20, start 10, count
                                    // 10.
                                    int allInsertStart = (allItemCount != null ? allItemCount.intValue() : 0) - eventList3.size();
                                    List<EventListItem> list8 = allEventsAdapter2.items;
                                    allEventsAdapter2.notifyItemRangeInserted(allInsertStart, list8 == null ? 0 : eventList3.size());
                                }
                            }

                        }
                        // Runs for every response with data, on any page: the ongoing list and
                        // then the main list are each passed to saveEventList in separate calls.
                        List<EventListItem> ongoingEventList2 = eventListResponse.getOngoingEventList();
                        if (ongoingEventList2 != null) {
                            eventListActivity.getEventListViewModel().saveEventList(ongoingEventList2);
                        }

                        List<EventListItem> eventList4 = eventListResponse.getEventList();
                        if (eventList4 != null) {
                            eventListActivity.getEventListViewModel().saveEventList(eventList4);
                        }
                    }
                }
                return;
            }
            default: {
                // The activity is used here only as a FragmentActivity, for its support fragment
                // manager.
                FragmentActivity fragmentActivity = (FragmentActivity) this.activity;
                final CommonResponse commonResponse2 = (CommonResponse) obj;
                int defaultFlag2 = EventListActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragmentActivity, "this$0");
                // A response carrying an error is ignored, even if it also holds success data.
                if (commonResponse2.getError() == null) {
                    Success success2 = commonResponse2.getSuccess();
                    AppUpdateResponse appUpdateResponse = success2 == null ? null : (AppUpdateResponse) success2.getData();
                    boolean updateAvailable = false;
                    if (appUpdateResponse != null) {
                        // A missing availability flag counts as no update, so the sheet is shown
                        // only for an explicit true.
                        updateAvailable = Intrinsics.areEqual(appUpdateResponse.isUpateAvailable(), Boolean.TRUE);
                    }
                    if (updateAvailable) {
                        AppUpdateBottomSheet.Companion companion = AppUpdateBottomSheet.Companion;
                        // Missing button title, message and link become empty strings, and a
                        // missing compulsory flag becomes false, so the sheet always gets non-null
                        // values.
                        String buttonTitle = appUpdateResponse.getButtonTitle();
                        if (buttonTitle == null) {
                            buttonTitle = "";
                        }
                        String message = appUpdateResponse.getMessage();
                        if (message == null) {
                            message = "";
                        }
                        Boolean compulsory = appUpdateResponse.getCompulsory();
                        boolean isCompulsory = compulsory == null ? false : compulsory.booleanValue();
                        String link = appUpdateResponse.getLink();
                        if (link == null) {
                            link = "";
                        }
                        DialogFragment newInstance = AppUpdateBottomSheet.newInstance(true, buttonTitle, message, isCompulsory, link);
                        // Not cancelable, so tapping outside or pressing back does not dismiss the
                        // sheet.
                        newInstance.setCancelable(false);
                        FragmentManager supportFragmentManager = fragmentActivity.getSupportFragmentManager();
                        AppUpdateBottomSheet.Companion companion2 = AppUpdateBottomSheet.Companion;
                        // Shown under the sheet's TAG through the support fragment manager.
                        newInstance.show(supportFragmentManager, AppUpdateBottomSheet.TAG);
                    }
                }
                return;
            }
        }
    }
}
