/*
 * Handles two kinds of CommonResponse emitted to a LoungeFragment, with caseId picking the branch.
 * Case 0 takes one page of lounge tables: it appends them to the fragment's tablesList, builds or
 * refreshes the list adapter, advances the page counter from the total page count and then shows
 * either the list or the empty-state layout. Any other caseId takes organisation filter data,
 * turns each organisation into a Tags entry marked selected when its id is in tableIds, and opens
 * a FilterBottomSheet with those tags. Both branches read and write the fragment's own fields, so
 * they share its paging and filter state.
 */
package app.ui2;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.FilterBottomSheet;
import app.ui.adapters.LoungeTablesAdapter;
import app.ui.base.EventBaseActivity;
import app.util.AppUtils;

import com.torritra.amcoe2023.R;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.feeds.Tags;
import com.torritra.models.lounge.LoungeResponse;
import com.torritra.models.lounge.LoungeTablesItem;
import com.torritra.models.userinteraction.OrganisationListItem;
import com.torritra.models.userinteraction.UserInteractionResponse;
import com.torritra.ui.activity.main.MainActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class LoungeListObserver implements Observer {
    /**
     * 0 selects the lounge-table page handler; every other value selects the filter handler.
     */
    public final int caseId;
    public final LoungeFragment fragment;

    public LoungeListObserver(LoungeFragment loungeFragment, int caseId) {
        this.caseId = caseId;
        this.fragment = loungeFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        LoungeResponse loungeResponse;
        int index = 0;
        LoungeFragment loungeFragment = this.fragment;
        // Set true only when the page just handled is the last one; copied into isRefreshing.
        boolean reachedLastPage = false;
        switch (this.caseId) {
            case 0:
                CommonResponse commonResponse = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(loungeFragment, "this$0");
                // Nothing runs once the fragment is detached, since the steps below need its
                // activity and binding.
                if (loungeFragment.isAdded()) {
                    loungeFragment.getBinding().swtchShowBannedSpectators.setVisibility(View.GONE);
                    loungeFragment.getBinding().rvParticipate.hideShimmerAdapter();
                    // currentPage 1 means a fresh load, so earlier tables are dropped before this
                    // page is added.
                    if (loungeFragment.currentPage == 1) {
                        System.out.println((Object) "Should clear lounge list");
                        loungeFragment.tablesList.clear();
                        loungeFragment.getBinding().elementSpeaker.setVisibility(View.VISIBLE);
                    }
                    // An error, a missing success or missing data all count as failure: paging
                    // stops and only a non-null error message is shown.
                    if (commonResponse.getError() != null || commonResponse.getSuccess() == null || commonResponse.getSuccess().getData() == null) {
                        System.out.println((Object) "Error room1");
                        loungeFragment.hasNextPage = false;
                        com.torritra.models.error.Error error = commonResponse.getError();
                        String message = error == null ? null : error.getMessage();
                        if (message != null) {
                            FragmentActivity requireActivity = loungeFragment.requireActivity();
                            Intrinsics.checkNotNullExpressionValue(requireActivity, "this.requireActivity()");
                            AppUtils.INSTANCE.showErrorMessage(requireActivity, null, message, true);
                        }
                    } else {
                        Success success = commonResponse.getSuccess();
                        if (success == null) {
                            loungeResponse = null;
                        } else {
                            loungeResponse = (LoungeResponse) success.getData();
                        }
                        // An empty or missing table list adds nothing and leaves the adapter
                        // untouched.
                        if ((loungeResponse == null ? null : loungeResponse.getLoungeTables()) != null && !loungeResponse.getLoungeTables().isEmpty()) {
                            loungeFragment.tablesList.addAll(loungeResponse.getLoungeTables());
                            // The first page gets a new adapter over tablesList; later pages only
                            // notify the adapter created for page 1.
                            if (loungeFragment.currentPage == 1) {
                                ArrayList<LoungeTablesItem> arrayList = loungeFragment.tablesList;
                                Context requireContext = loungeFragment.requireContext();
                                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                                FragmentActivity requireActivity2 = loungeFragment.requireActivity();
                                Intrinsics.checkNotNullExpressionValue(requireActivity2, "this.requireActivity()");
                                String cameFrom = loungeFragment.cameFrom;
                                loungeFragment.adapter = new LoungeTablesAdapter(arrayList, requireContext, requireActivity2, cameFrom);
                                loungeFragment.getBinding().rvParticipate.setAdapter(loungeFragment.adapter);
                            } else {
                                RecyclerView.Adapter adapter = loungeFragment.adapter;
                                Intrinsics.checkNotNull(adapter);
                                adapter.notifyDataSetChanged();
                            }
                        }
                        // The total page count is read only from page 1 and kept in pageOffset for
                        // later pages; a missing value or any exception leaves it at 0.
                        if (loungeFragment.currentPage == 1) {
                            loungeFragment.pageOffset = 0;
                            try {
                                if ((loungeResponse == null ? null : loungeResponse.getTotalPages()) != null) {
                                    loungeFragment.pageOffset = loungeResponse.getTotalPages();
                                }
                            } catch (Exception unused) {
                            }
                        }
                        // Paging stops when there is at most one page or the current page is the last one
                        int pageCount = loungeFragment.pageOffset;
                        // Example: totalPages 3 gives pageOffset 3; after page 1 currentPage
                        // becomes 2, after page 2 it becomes 3, and on page 3 pageCount equals
                        // currentPage so reachedLastPage is set. A count of 0 or 1 stops after the
                        // first page.
                        if (pageCount == 0 || pageCount == 1 || pageCount == loungeFragment.currentPage) {
                            reachedLastPage = true;
                        } else {
                            // currentPage then names the next page to request.
                            loungeFragment.currentPage++;
                        }
                        // isRefreshing is true only after the last page and false while more pages
                        // remain.
                        loungeFragment.isRefreshing = reachedLastPage;
                        ((MainActivity) loungeFragment.requireActivity()).hideLoader();
                    }
                    // hasNextPage is cleared on every emission handled while the fragment is
                    // added, whichever branch ran above.
                    loungeFragment.hasNextPage = false;
                    loungeFragment.getBinding().emptyScreenLayout.iconImage.setImageDrawable(ContextCompat.getDrawable(loungeFragment.requireContext(), R.drawable.ic_empty_lounge));
                    // The title names the lounge tab with the label from EventBaseActivity; other
                    // host activities leave the title unchanged.
                    if (loungeFragment.requireActivity() instanceof EventBaseActivity) {
                        loungeFragment.getBinding().emptyScreenLayout.titleText.setText(loungeFragment.getResources().getString(R.string.NO_LOUNGE_AVAILABLE, new Object[]{((EventBaseActivity) loungeFragment.requireActivity()).getTabLabel("LOUNGE")}));
                    }
                    loungeFragment.getBinding().emptyScreenLayout.descriptionText.setText("");
                    // The empty-state layout is shown when the list has no adapter or its adapter
                    // reports zero items; otherwise the list is shown and the empty state hidden.
                    if (loungeFragment.getBinding().rvParticipate.getAdapter() == null || loungeFragment.getBinding().rvParticipate.getAdapter().getItemCount() <= 0) {
                        loungeFragment.getBinding().elementSpeaker.setVisibility(View.GONE);
                        loungeFragment.getBinding().relativeLayout.setVisibility(View.VISIBLE);
                        return;
                    }
                    loungeFragment.getBinding().relativeLayout.setVisibility(View.GONE);
                    loungeFragment.getBinding().elementSpeaker.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            default:
                CommonResponse commonResponse2 = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(loungeFragment, "this$0");
                // Pending subscriptions on the user-interaction view model are cleared before the
                // response is used.
                loungeFragment.getUserInteractionViewModel().disposables.clear();
                loungeFragment.isFilterActive = true;
                // Success needs no error plus non-null success data; otherwise only an error
                // message, if any, is shown as a toast.
                if (commonResponse2.getError() == null && commonResponse2.getSuccess() != null && commonResponse2.getSuccess().getData() != null) {
                    UserInteractionResponse data = null;
                    Success success2 = commonResponse2.getSuccess();
                    if (success2 != null) {
                        data = (UserInteractionResponse) success2.getData();
                    }
                    Intrinsics.checkNotNull(data);
                    Bundle bundle = new Bundle();
                    // Both lists are rebuilt from scratch, so repeated emissions do not duplicate
                    // entries.
                    loungeFragment.organisationList.clear();
                    loungeFragment.tagsList.clear();
                    ArrayList<OrganisationListItem> arrayList2 = loungeFragment.organisationList;
                    List<OrganisationListItem> organisationList = data.getOrganisationList();
                    Intrinsics.checkNotNull(organisationList);
                    arrayList2.addAll(organisationList);
                    // size is the last valid index; an empty list gives -1 and the loop is
                    // skipped. Example: three organisations give size 2, indexes 0, 1 and 2 are
                    // visited, and the loop breaks when nextIndex reaches 3.
                    int size = data.getOrganisationList().size() - 1;
                    if (size >= 0) {
                        while (true) {
                            int nextIndex = index + 1;
                            OrganisationListItem selectedItem = data.getOrganisationList().get(index);
                            // Each organisation item and its id, name and type must be non-null,
                            // or checkNotNull throws a NullPointerException.
                            Intrinsics.checkNotNull(selectedItem);
                            String selectedId = selectedItem.getId();
                            Intrinsics.checkNotNull(selectedId);
                            // An organisation is marked selected when its id is already among
                            // tableIds.
                            boolean isSelected = loungeFragment.tableIds.contains(selectedId);
                            ArrayList<Tags> arrayList3 = loungeFragment.tagsList;
                            OrganisationListItem organisationListItem = data.getOrganisationList().get(index);
                            Intrinsics.checkNotNull(organisationListItem);
                            String name = organisationListItem.getName();
                            Intrinsics.checkNotNull(name);
                            OrganisationListItem organisationListItem2 = data.getOrganisationList().get(index);
                            Intrinsics.checkNotNull(organisationListItem2);
                            String id = organisationListItem2.getId();
                            Intrinsics.checkNotNull(id);
                            OrganisationListItem organisationListItem3 = data.getOrganisationList().get(index);
                            Intrinsics.checkNotNull(organisationListItem3);
                            String type = organisationListItem3.getType();
                            Intrinsics.checkNotNull(type);
                            arrayList3.add(new Tags(name, isSelected, id, "", "", type, false, false));
                            if (nextIndex > size) {
                                break;
                            }
                            index = nextIndex;
                        }
                    }
                    // The same key is passed to FilterBottomSheet below as its last constructor
                    // argument.
                    bundle.putSerializable("ROOM_ORGANISATION_SERIALIZABLE", loungeFragment.tagsList);
                    bundle.putSerializable("ROOM_DATE_SERIALIZABLE", loungeFragment.userIds);
                    // The sheet is given the number of ids in tableIds as its applied filter
                    // count.
                    bundle.putInt("APPLIED_FILTER_COUNT", loungeFragment.tableIds.size());
                    if (loungeFragment.isFilterActive) {
                        if (loungeFragment.requireActivity() instanceof MainActivity) {
                            ((MainActivity) loungeFragment.requireActivity()).hideLoader();
                        }
                        // The sheet gets the fragment's simple class name, four listeners, three
                        // of them bound to loungeFragment, and the organisation key, and is shown
                        // in the fragment's child fragment manager under FilterBottomSheet.TAG.
                        FilterBottomSheet filterBottomSheet = new FilterBottomSheet(LoungeFragment.class.getSimpleName(), new TagListener(loungeFragment), new CategorySelectionHandler(), new DateRangeFilterListener(loungeFragment), new FilterChangeListener(loungeFragment), "ROOM_ORGANISATION_SERIALIZABLE");
                        filterBottomSheet.setArguments(bundle);
                        FragmentManager childFragmentManager = loungeFragment.getChildFragmentManager();
                        filterBottomSheet.show(childFragmentManager, FilterBottomSheet.TAG);
                        return;
                    }
                    return;
                }
                String message2 = commonResponse2.getError() == null ? null : commonResponse2.getError().getMessage();
                if (message2 != null) {
                    FragmentActivity requireActivity3 = loungeFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity3, "this.requireActivity()");
                    // Shown over the activity's decor view, with 3000 passed as the duration
                    // argument.
                    AppUtils.INSTANCE.showCustomToast( requireActivity3, message2, (ViewGroup) loungeFragment.requireActivity().getWindow().getDecorView(), 3000, false, true);
                }
                return;
        }
    }
}
