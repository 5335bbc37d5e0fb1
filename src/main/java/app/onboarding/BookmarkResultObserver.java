/*
 * Observer tied to a BookmarkListFragment, and its kind decides how each emitted value is handled.
 * With kind 0 the value is a BookmarkListResponse page. It stops the refresh spinner, records the
 * page count on page 1, appends attendees or speakers according to listType, and redraws the whole
 * adapter. With any other kind the value is a CommonResponse. If it has a success part and no
 * error, the first list item whose id equals the response's module id is removed and only that row
 * is notified. Both paths change the fragment's attendees and speakers lists in place and then
 * call its matching update method.
 */
package app.onboarding;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.profile.AttendeeItem;
import com.torritra.models.profile.BookmarkListResponse;
import com.torritra.models.profile.SpeakerItem;

import com.torritra.models.dorteRex.ExhibitorRemoveBookmarkResponse;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.collections.IndexedValue;
import kotlin.collections.IndexingIterable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class BookmarkResultObserver implements Observer
{
   /**
    * Chooses the branch in onChanged: 0 means a page of results, and any other value means a
    * single-item removal result.
    */
   public final int kind;
   /**
    * Fragment whose lists, binding and paging fields both branches read and change; it must be
    * non-null or the null check in onChanged throws.
    */
   public final BookmarkListFragment fragment;
   /**
    * The value is cast to the type its kind expects, so pairing a kind with the wrong value type
    * fails with a ClassCastException; a null value passes through both branches without error.
    */
   @Override
   public final void onChanged(final Object response) {
      switch (this.kind) {
         default: {
            final BookmarkListFragment listFragment = this.fragment;
            final CommonResponse commonResponse = (CommonResponse)response;
            Intrinsics.checkNotNullParameter(listFragment, "this$0");
            // A null response, an error, or a missing success part leaves both lists and the
            // adapter untouched.
            if (((commonResponse == null) ? null : commonResponse.getError()) == null && ((commonResponse == null) ? null : commonResponse.getSuccess()) != null) {
               final String listType = listFragment.listType;
               // A listType other than ATTENDEE or SPEAKER matches neither branch, so nothing is
               // removed.
               if (Intrinsics.areEqual(listType, "ATTENDEE")) {
                  // next.getIndex() is used as the position and next.getValue() as the item, so the index removed
                  // below is the item's place in attendees.
                  final Iterator iterator = ((IndexingIterable) CollectionsKt.withIndex(listFragment.attendees)).iterator();
                  boolean found = false;
                  int index = 0;
                  while (iterator.hasNext()) {
                     final IndexedValue next = (IndexedValue)iterator.next();
                     index = next.getIndex();
                     final AttendeeItem item = (AttendeeItem)next.getValue();
                     // A null slot in the list yields a null id, and Intrinsics.areEqual treats
                     // two nulls as equal, so such a slot matches a null module id.
                     final String id = (item == null) ? null : item.getId();
                     Success success = null;
                     if (commonResponse != null) {
                        success = commonResponse.getSuccess();
                     }
                     ExhibitorRemoveBookmarkResponse removeResponse;
                     if (success == null) {
                        removeResponse = null;
                     }
                     else {
                        // The module id comes from the same response on every pass and does not
                        // depend on the current item.
                        removeResponse = (ExhibitorRemoveBookmarkResponse)success.getData();
                     }
                     if (Intrinsics.areEqual(id, (removeResponse == null) ? null : removeResponse.getModuleId())) {
                        found = true;
                        break;
                     }
                  }
                  // Only remove when the bookmarked item is actually in the list
                  if (found) {
                     // Example: attendees holds ids "4", "7", "9" and the module id is "7". The
                     // loop stops with index 1, so the second item is removed and row 1 is
                     // notified.
                     listFragment.attendees.remove(index);
                     // Only the one removed row is reported to the adapter. A missing RecyclerView
                     // or adapter skips that notice, but the list change stays.
                     final RecyclerView recyclerView = listFragment.getBinding().shimmerList;
                     if (recyclerView != null) {
                        final RecyclerView.Adapter adapter = recyclerView.getAdapter();
                        if (adapter != null) {
                           adapter.notifyItemRemoved(index);
                        }
                     }
                     // Runs after both the list and the adapter have changed, so it sees the
                     // shortened list.
                     listFragment.updateAttendees();
                  }
               }
               else if (Intrinsics.areEqual(listType, "SPEAKER")) {
                  final Iterator iterator = ((IndexingIterable) CollectionsKt.withIndex(listFragment.speakers)).iterator();
                  boolean found = false;
                  int index = 0;
                  while (iterator.hasNext()) {
                     final IndexedValue next = (IndexedValue)iterator.next();
                     index = next.getIndex();
                     final SpeakerItem item = (SpeakerItem)next.getValue();
                     // String.valueOf turns the speaker id into text for comparison with the
                     // module id. A null item or null id becomes the text "null", not a null
                     // reference.
                     final String speakerId = String.valueOf((item == null) ? null : item.getSpeakerId());
                     Success success = null;
                     if (commonResponse != null) {
                        success = commonResponse.getSuccess();
                     }
                     ExhibitorRemoveBookmarkResponse removeResponse;
                     if (success == null) {
                        removeResponse = null;
                     }
                     else {
                        removeResponse = (ExhibitorRemoveBookmarkResponse)success.getData();
                     }
                     if (Intrinsics.areEqual(speakerId, (removeResponse == null) ? null : removeResponse.getModuleId())) {
                        found = true;
                        break;
                     }
                  }
                  if (found) {
                     // Same removal as the attendee branch, using the index found in the speaker
                     // list.
                     listFragment.speakers.remove(index);
                     final RecyclerView recyclerView = listFragment.getBinding().shimmerList;
                     if (recyclerView != null) {
                        final RecyclerView.Adapter adapter = recyclerView.getAdapter();
                        if (adapter != null) {
                           adapter.notifyItemRemoved(index);
                        }
                     }
                     listFragment.updateSpeakers();
                  }
               }
            }
            break;
         }
         case 0: {
            final BookmarkListFragment listFragment = this.fragment;
            final BookmarkListResponse list = (BookmarkListResponse)response;
            Intrinsics.checkNotNullParameter(listFragment, "this$0");
            // The refresh spinner is stopped for every page, including a null response.
            listFragment.getBinding().refreshLayout.setRefreshing(false);
            // Only page 1 sets totalPages and hides the shimmer placeholder; later pages keep the
            // count from page 1. A null response or a missing total stores 0.
            if (listFragment.currentPage == 1) {
               final Integer pages = (list == null) ? null : list.getTotalPages();
               listFragment.totalPages = (pages == null) ? 0 : pages;
               listFragment.getBinding().shimmerList.hideShimmerAdapter();
            }
            final String listType = listFragment.listType;
            if (Intrinsics.areEqual(listType, "ATTENDEE")) {
               final ArrayList<AttendeeItem> attendees = listFragment.attendees;
               List attendee;
               if (list == null) {
                  attendee = null;
               }
               else {
                  attendee = list.getAttendee();
               }
               // A missing attendee list is treated as empty, so addAll always gets a list.
               if (attendee == null) {
                  attendee = EmptyList.INSTANCE;
               }
               // Appends to what is already in the list; this observer never clears it.
               attendees.addAll(attendee);
               listFragment.updateAttendees();
            }
            else if (Intrinsics.areEqual(listType, "SPEAKER")) {
               final ArrayList<SpeakerItem> speakers = listFragment.speakers;
               List speaker;
               if (list == null) {
                  speaker = null;
               }
               else {
                  speaker = list.getSpeaker();
               }
               if (speaker == null) {
                  speaker = EmptyList.INSTANCE;
               }
               speakers.addAll(speaker);
               listFragment.updateSpeakers();
            }
            // The whole adapter is refreshed here, whether rows were added to either list or, for
            // an unmatched listType, to none.
            final RecyclerView recyclerView = listFragment.getBinding().shimmerList;
            if (recyclerView != null) {
               final RecyclerView.Adapter adapter = recyclerView.getAdapter();
               if (adapter != null) {
                  adapter.notifyDataSetChanged();
               }
            }
            break;
         }
      }
   }
   
   /**
    * Both fields are final, so the target fragment and the branch selector are fixed for the
    * observer's lifetime.
    */
   public BookmarkResultObserver(final BookmarkListFragment fragment, final int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }
}
