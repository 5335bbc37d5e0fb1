/*
 * Applies the result of a vote or a removal request to one row of the feed fragment's FeedAdapter
 * list. Type 0 reads a VoteResponse and copies its result, total votes and options into the row
 * before notifying a change. Any other type reads a FeedLikeResponse as confirmation, removes the
 * row, notifies a removal and a range change, then passes the success message to
 * AppUtils.handleApiError. Both resolve the row from the shared PreferenceStore's itemPosition,
 * defaulting to the position given at construction, and report any response error through
 * handleApiError. Nothing runs unless the fragment is added.
 */
package app.feed3;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.torritra.di.Store;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.feeds.FeedLikeResponse;
import com.torritra.models.feeds.FeedsItem;
import com.torritra.models.feeds.VoteResponse;

import app.ui.adapters.FeedAdapter;

import app.util.AppUtils;
import app.util.PreferenceStore;

import io.agora.rtc.R;

import java.util.ArrayList;
import java.util.Collection;

public final class VoteLikeObserver implements Observer {
    public final EventFeedFragment fragment;
    /**
     * Row index captured when the observer is made; used only as the default when the store holds
     * no itemPosition.
     */
    public final int position;

    // 0 applies a vote result, any other value removes the item
    public final int type;

    public VoteLikeObserver(EventFeedFragment eventFeedFragment, int position, int type) {
        this.type = type;
        this.fragment = eventFeedFragment;
        this.position = position;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        ArrayList<FeedsItem> arrayList;
        int type = this.type;
        // Empty default so a null error message reaches handleApiError as "".
        String errorMessage = "";
        EventFeedFragment fragment = this.fragment;
        switch (type) {
            case 0:
                int classInit = EventFeedFragment.classInit;
                if (fragment.isAdded()) {
                    CommonResponse commonResponse = (CommonResponse) obj;
                    if (commonResponse.getError() == null) {
                        Context requireContext = fragment.requireContext();
                        // The preference store is created once per process, bound to the first
                        // caller's context and a file named from the app name and Store.storeId;
                        // the file is private to the app.
                        if (PreferenceStore.instance == null) {
                            PreferenceStore.instance = new PreferenceStore();
                            PreferenceStore createdStore = PreferenceStore.instance;
                            if (createdStore != null) {
                                String appName = requireContext.getString(R.string.app_name);
                                Store store = Store.INSTANCE;
                                createdStore.preferences = requireContext.getSharedPreferences("TORRITRA_APP_" + appName + "_" + Store.storeId, Context.MODE_PRIVATE);
                            }
                        }
                        // No store gives -1, which skips the update; otherwise a stored
                        // itemPosition wins over this.position, e.g. stored 3 and position 8 give
                        // row 3.
                        PreferenceStore preferenceStore = PreferenceStore.instance;
                        int itemPosition;
                        if (preferenceStore == null) {
                            itemPosition = -1;
                        } else {
                            itemPosition = preferenceStore.getInt("itemPosition", this.position);
                        }
                        Success voteSuccess = commonResponse.getSuccess();
                        // Requires VoteResponse data and a resolved row before touching the list.
                        if ((voteSuccess == null ? null : (VoteResponse) voteSuccess.getData()) != null && itemPosition != -1) {
                            FeedAdapter sizeAdapter = fragment.feedsAdapter;
                            // The index must be below the list size; a missing adapter or list
                            // counts as size 0, so nothing is updated.
                            if (itemPosition < ((sizeAdapter == null || (arrayList = sizeAdapter.items) == null) ? 0 : arrayList.size())) {
                                Success resultSuccess = commonResponse.getSuccess();
                                VoteResponse voteResponse = resultSuccess == null ? null : (VoteResponse) resultSuccess.getData();
                                Collection option = voteResponse == null ? null : voteResponse.getOption();
                                // A null or empty option list skips the whole update, so result
                                // and total votes are not written on their own either.
                                if (!(option == null || option.isEmpty())) {
                                    FeedAdapter resultAdapter = fragment.feedsAdapter;
                                    FeedsItem resultItem = (resultAdapter == null || (arrayList = resultAdapter.items) == null) ? null : arrayList.get(itemPosition);
                                    if (resultItem != null) {
                                        // Each field is written to the same row fetched again from
                                        // the adapter; the three writes are followed by one
                                        // notifyItemChanged.
                                        resultItem.setResult(voteResponse == null ? null : voteResponse.getResult());
                                    }
                                    FeedAdapter votesAdapter = fragment.feedsAdapter;
                                    FeedsItem votesItem = (votesAdapter == null || (arrayList = votesAdapter.items) == null) ? null : arrayList.get(itemPosition);
                                    if (votesItem != null) {
                                        votesItem.setTotalVotes(voteResponse == null ? null : voteResponse.getTotalVotes());
                                    }
                                    FeedAdapter optionAdapter = fragment.feedsAdapter;
                                    FeedsItem optionItem = (optionAdapter == null || (arrayList = optionAdapter.items) == null) ? null : arrayList.get(itemPosition);
                                    if (optionItem != null) {
                                        optionItem.setOption(voteResponse == null ? null : voteResponse.getOption());
                                    }
                                    FeedAdapter changedAdapter = fragment.feedsAdapter;
                                    if (changedAdapter != null) {
                                        changedAdapter.notifyItemChanged(itemPosition);
                                    }
                                }
                            }
                        }
                    } else {
                        AppUtils appUtils = AppUtils.INSTANCE;
                        FragmentActivity requireActivity = fragment.requireActivity();
                        com.torritra.models.error.Error error = commonResponse.getError();
                        // The error object is passed along with its message; a null message
                        // becomes the empty default.
                        String message = commonResponse.getError().getMessage();
                        if (message != null) {
                            errorMessage = message;
                        }
                        appUtils.handleApiError(requireActivity, error, errorMessage);
                    }
                }
                return;
            default:
                int classInitDefault = EventFeedFragment.classInit;
                if (fragment.isAdded()) {
                    CommonResponse commonResponse2 = (CommonResponse) obj;
                    if (commonResponse2.getError() == null) {
                        Context requireContext = fragment.requireContext();
                        if (PreferenceStore.instance == null) {
                            PreferenceStore.instance = new PreferenceStore();
                            PreferenceStore createdStore = PreferenceStore.instance;
                            if (createdStore != null) {
                                String appName = requireContext.getString(R.string.app_name);
                                Store store = Store.INSTANCE;
                                createdStore.preferences = requireContext.getSharedPreferences("TORRITRA_APP_" + appName + "_" + Store.storeId, Context.MODE_PRIVATE);
                            }
                        }
                        PreferenceStore preferenceStore = PreferenceStore.instance;
                        int removedPosition;
                        if (preferenceStore == null) {
                            removedPosition = -1;
                        } else {
                            removedPosition = preferenceStore.getInt("itemPosition", this.position);
                        }
                        Success likeSuccess = commonResponse2.getSuccess();
                        // A removal needs FeedLikeResponse data and a resolved row; otherwise the
                        // list is left as is, but the success message below is still shown.
                        if ((likeSuccess == null ? null : (FeedLikeResponse) likeSuccess.getData()) != null && removedPosition != -1) {
                            FeedAdapter sizeAdapter = fragment.feedsAdapter;
                            if (removedPosition < ((sizeAdapter == null || (arrayList = sizeAdapter.items) == null) ? 0 : arrayList.size())) {
                                FeedAdapter removeAdapter = fragment.feedsAdapter;
                                if (removeAdapter != null && (arrayList = removeAdapter.items) != null) {
                                    // remove(int) drops the row and shifts later rows down by one;
                                    // e.g. removing index 2 from 5 items leaves 4, with old row 3
                                    // now at 2.
                                    arrayList.remove(removedPosition);
                                }
                                FeedAdapter removedAdapter = fragment.feedsAdapter;
                                if (removedAdapter != null) {
                                    removedAdapter.notifyItemRemoved(removedPosition);
                                }
                                FeedAdapter rangeAdapter = fragment.feedsAdapter;
                                if (rangeAdapter != null) {
                                    // Rebinds rows from the removed index onward so their shifted
                                    // positions refresh, passing getItemCount() as the count.
                                    rangeAdapter.notifyItemRangeChanged(removedPosition, rangeAdapter.getItemCount());
                                }
                            }
                        }
                        AppUtils appUtils = AppUtils.INSTANCE;
                        FragmentActivity requireActivity = fragment.requireActivity();
                        Success messageSuccess = commonResponse2.getSuccess();
                        // On success the message still goes through handleApiError, with a null
                        // error; a missing success object gives the string "null" via
                        // String.valueOf.
                        appUtils.handleApiError(requireActivity, null, String.valueOf(messageSuccess != null ? messageSuccess.getMessage() : null));
                    } else {
                        AppUtils appUtils = AppUtils.INSTANCE;
                        FragmentActivity requireActivity = fragment.requireActivity();
                        com.torritra.models.error.Error error = commonResponse2.getError();
                        String message = commonResponse2.getError().getMessage();
                        if (message != null) {
                            errorMessage = message;
                        }
                        appUtils.handleApiError(requireActivity, error, errorMessage);
                    }
                }
                return;
        }
    }
}
