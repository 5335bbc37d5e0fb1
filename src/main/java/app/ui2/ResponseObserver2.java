/*
 * Feeds network results into an AttendeeFilterFragment. Mode 0 takes a CommonResponse of
 * recommendations, copies each one into a MembersItem in the fragment's members list, and shows
 * them in a horizontal list through a MemberListAdapter. Any other mode takes one AttendeeResponse
 * page, appends it to attendeeList, builds the AttendeeListAdapter on page 0 or refreshes it on
 * later pages, and advances the page counter used for paging. Both modes do nothing unless the
 * fragment is added, and both may ask the host activity to refresh navigation.
 */
package app.ui2;

import android.view.View;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class ResponseObserver2 implements Observer {
    /**
     * 0 selects the recommendations path; every other value selects the attendee paging path.
     */
    public final int mode;

    public final AttendeeFilterFragment fragment;

    public ResponseObserver2(AttendeeFilterFragment fragment,
                             int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // lastPage starts true and becomes false only when the paging branch advances the page.
        // index is the loop cursor for mode 0.
        boolean lastPage = true;
        int index = 0;
        switch (this.mode) {

            case 0: {
                AttendeeFilterFragment fragment = this.fragment;
                com.torritra.models.common.CommonResponse commonResponse = (com.torritra.models.common.CommonResponse) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (fragment.isAdded()) {
                    // Needs no error and a present success part. The success data is then cast to
                    // RecommendationResponse, and any other type throws ClassCastException.
                    if (commonResponse.getError() == null && commonResponse.getSuccess() != null) {
                        com.torritra.models.common.Success success = commonResponse.getSuccess();
                        if ((success == null ? null : (com.torritra.models.people.RecommendationResponse) success.getData()) != null &&
                                fragment.isAdded()) {
                            com.torritra.models.common.Success success2 = commonResponse.getSuccess();
                            com.torritra.models.people.RecommendationResponse data;
                            if (success2 == null) {
                                data = null;
                            } else {
                                data = (com.torritra.models.people.RecommendationResponse) success2.getData();
                            }
                            // A missing or empty recommendation list skips the list setup, but
                            // navigation is still refreshed below.
                            if ((data == null ? null : data.getRecommendation()) != null &&
                                    !data.getRecommendation().isEmpty()) {
                                // The grid and caption become visible. The grid gets a horizontal,
                                // non-reversed LinearLayoutManager before its adapter is set.
                                fragment.fragmentLayoutBinding.shimmerGrid.setVisibility(View.VISIBLE);
                                fragment.fragmentLayoutBinding.captionText.setVisibility(View.VISIBLE);
                                fragment.fragmentLayoutBinding.shimmerGrid.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(
                                        fragment.requireActivity(), androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL, false));
                                // size holds the last valid index, so the loop covers 0 through
                                // size inclusive. For example, 3 recommendations give size 2, and
                                // indices 0, 1 and 2 are copied. The 0 <= size test always passes
                                // here because the list was checked to be non-empty.
                                int size = data.getRecommendation().size() - 1;
                                if (0 <= size) {
                                    while (true) {
                                        int next = index + 1;
                                        // Each recommendation becomes one MembersItem. Every
                                        // argument is read behind null checks, so a null entry,
                                        // user or profile pictures object gives null fields
                                        // instead of an exception. Items are appended, so members
                                        // keeps whatever it already held.
                                        fragment.members.add(new com.torritra.models.dorteRex.MembersItem(
                                                (data.getRecommendation().get(index) == null || data.getRecommendation().get(index).getUser() == null) ? null : data.getRecommendation().get(index).getUser().getLastName(),
                                                new com.torritra.models.dorteRex.ProfilePicturesTeamMember(
                                                        (data.getRecommendation().get(index) == null || data.getRecommendation().get(index).getUser() == null
                                                                || data.getRecommendation().get(index).getUser().getProfilePictures() == null) ? null : data.getRecommendation().get(index).getUser().getProfilePictures().getThumb(),
                                                        (data.getRecommendation().get(index) == null || data.getRecommendation().get(index).getUser() == null
                                                                || data.getRecommendation().get(index).getUser().getProfilePictures() == null) ? null : data.getRecommendation().get(index).getUser().getProfilePictures().getOrignal()
                                                ),
                                                data.getRecommendation().get(index) != null ? data.getRecommendation().get(index).getGroups() : null,
                                                (data.getRecommendation().get(index) == null || data.getRecommendation().get(index).getUser() == null) ? null : data.getRecommendation().get(index).getUser().getOrganisationName(),
                                                data.getRecommendation().get(index) == null ? null : data.getRecommendation().get(index).getUserId(),
                                                data.getRecommendation().get(index) == null ? null : data.getRecommendation().get(index).getAccessType(),
                                                (data.getRecommendation().get(index) == null || data.getRecommendation().get(index).getUser() == null) ? null : data.getRecommendation().get(index).getUser().getFirstName(),
                                                data.getRecommendation().get(index) == null ? null : data.getRecommendation().get(index).getId(),
                                                (data.getRecommendation().get(index) == null || data.getRecommendation().get(index).getUser() == null) ? null : data.getRecommendation().get(index).getUser().getDesignation(),
                                                data.getRecommendation().get(index) == null ? null : data.getRecommendation().get(index).isBookmark()));
                                        // Stops after copying the entry at index size; otherwise
                                        // moves on to the next index.
                                        if (next > size) {
                                            break;
                                        } else {
                                            index = next;
                                        }
                                    }
                                }
                                // Each pass through this path builds a new MemberListAdapter over
                                // the whole members list, with an AdapterListener bound to the
                                // fragment, and sets it on the grid.
                                java.util.ArrayList<com.torritra.models.dorteRex.MembersItem> items = fragment.members;
                                String simpleName = AttendeeFilterFragment.class.getSimpleName();
                                FragmentActivity requireActivity = fragment.requireActivity();
                                Intrinsics.checkNotNullExpressionValue(requireActivity, "this.requireActivity()");
                                android.content.Context requireContext = fragment.requireContext();
                                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                                AdapterListener adapterListener = new AdapterListener(fragment);
                                fragment.memberAdapter = new app.ui.adapters.MemberListAdapter(items, simpleName, requireActivity, requireContext, adapterListener);
                                fragment.fragmentLayoutBinding.shimmerGrid.setAdapter(fragment.memberAdapter);
                            }
                            // Only a MainActivity or ViewAllNavigationActivity host is asked to
                            // refresh navigation; any other host is left alone.
                            if (fragment.requireActivity() instanceof com.torritra.ui.activity.main.MainActivity) {
                                ((com.torritra.ui.activity.main.MainActivity) fragment.requireActivity()).refreshNavigation();
                            } else if (fragment.requireActivity() instanceof com.torritra.ui.activity.ViewAllNavigationActivity) {
                                ((com.torritra.ui.activity.ViewAllNavigationActivity) fragment.requireActivity()).refreshNavigation();
                            }
                        }
                    }
                }
                return;
            }

            // Every mode other than 0 handles one page of attendees.
            default: {
                AttendeeFilterFragment fragment = this.fragment;
                com.torritra.models.chat.AttendeeResponse attendeeResponse = (com.torritra.models.chat.AttendeeResponse) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (fragment.isAdded()) {
                    // panelStart is hidden as soon as any value arrives, null included.
                    fragment.fragmentLayoutBinding.panelStart.setVisibility(View.GONE);
                    if (attendeeResponse != null) {
                        // An empty attendee list adds nothing, but the paging logic below still
                        // runs.
                        if (!attendeeResponse.getAttendees().isEmpty() &&
                                attendeeResponse.getAttendees().size() > 0) {
                            // On page 0 the list is cleared first, so a fresh first page replaces
                            // old results instead of adding to them.
                            if (fragment.page == 0) {
                                fragment.attendeeList.clear();
                                fragment.fragmentLayoutBinding.contentContainer.setVisibility(View.VISIBLE);
                            }
                            fragment.attendeeList.addAll(attendeeResponse.getAttendees());
                            // Page 0 builds a new AttendeeListAdapter over attendeeList that
                            // carries the fragment's showRemoveIcon flag. Later pages keep the
                            // existing adapter and call notifyDataSetChanged after attendeeList
                            // has grown.
                            if (fragment.page == 0) {
                                java.util.ArrayList<com.torritra.models.chat.Attendees> models = fragment.attendeeList;
                                FragmentActivity requireActivity2 = fragment.requireActivity();
                                Intrinsics.checkNotNullExpressionValue(requireActivity2, "this.requireActivity()");
                                android.content.Context requireContext2 = fragment.requireContext();
                                Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                                String simpleName2 = AttendeeFilterFragment.class.getSimpleName();
                                AttendeesListener attendeesListener = new AttendeesListener(fragment);
                                boolean showRemoveIcon = fragment.showRemoveIcon;
                                fragment.attendeeAdapter = new app.ui.adapters.AttendeeListAdapter(models, requireActivity2, requireContext2, simpleName2, attendeesListener, showRemoveIcon);
                                fragment.fragmentLayoutBinding.shimmerList.setAdapter(fragment.attendeeAdapter);
                            } else {
                                androidx.recyclerview.widget.RecyclerView.Adapter<?> adapter = fragment.attendeeAdapter;
                                if (adapter != null) {
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        }
                        // totalPages is read only on page 0 and kept for later pages. If reading
                        // it throws, it stays 0, and the check below then treats the results as a
                        // single page.
                        if (fragment.page == 0) {
                            fragment.totalPages = 0;
                            try {
                                fragment.totalPages = attendeeResponse.getTotalPages();
                            } catch (Exception e) {
                                // total pages stay 0 when the response has none
                            }
                        }
                        int totalPages = fragment.totalPages;
                        // page advances unless totalPages is 0 or 1 or equals page. For
                        // example, with totalPages 3, page goes 0→1→2→3 and stops at 3.
                        if (totalPages != 0 && totalPages != 1 && totalPages != fragment.page) {
                            lastPage = false;
                            int page = fragment.page;
                            fragment.page = page + 1;
                        }
                        // hasMorePages is the inverse of lastPage, so it is true only after the
                        // page advanced. For example, totalPages 1 leaves page at 0 and
                        // hasMorePages false.
                        fragment.hasMorePages = !lastPage;
                    }
                    if (fragment.requireActivity() instanceof com.torritra.ui.activity.main.MainActivity) {
                        ((com.torritra.ui.activity.main.MainActivity) fragment.requireActivity()).refreshNavigation();
                    } else if (fragment.requireActivity() instanceof com.torritra.ui.activity.ViewAllNavigationActivity) {
                        ((com.torritra.ui.activity.ViewAllNavigationActivity) fragment.requireActivity()).refreshNavigation();
                    }
                    // isLoading is cleared whatever the response held, null included.
                    fragment.isLoading = false;
                    // When attendeeList is empty, panelEnd is shown in place of the list.
                    if (fragment.attendeeList.size() > 0) {
                        fragment.fragmentLayoutBinding.panelEnd.setVisibility(View.GONE);
                        fragment.fragmentLayoutBinding.shimmerList.setVisibility(View.VISIBLE);
                    } else {
                        fragment.fragmentLayoutBinding.panelEnd.setVisibility(View.VISIBLE);
                        fragment.fragmentLayoutBinding.shimmerList.setVisibility(View.GONE);
                    }
                }
                return;
            }
        }
    }
}
