/*
 * Applies server results for a single feed item back into the fragment's FeedAdapter list. With
 * type 0 the response is a CommonResponse carrying a FeedLikeResponse: the item's liked flag is
 * set from isLike and the returned count is added to the stored like count. Any other type takes a
 * CommonArrayResponse and sets the item's interested flag to "true". Both branches find the row
 * through the shared PreferenceStore's itemPosition value, falling back to the item's own
 * position; they create that store on first use, check bounds against the adapter list and then
 * call notifyItemChanged for the row. Nothing happens unless the fragment is added.
 */
package app.feed3;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.torritra.di.Store;
import com.torritra.models.common.CommonArrayResponse;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.feeds.FeedLikeResponse;
import com.torritra.models.feeds.FeedsItem;

import app.ui.adapters.FeedAdapter;

import app.util.PreferenceStore;

import io.agora.rtc.R;

import java.util.ArrayList;
import kotlin.text.StringsKt;

public final class FeedItemObserver implements Observer {
    public final EventFeedFragment fragment;
    /**
     * Item the request was made for; only its position is read, as the fallback row index.
     */
    public final FeedsItem feedItem;

    // 0 applies a like result, any other value marks the item as interested
    public final int type;

    public FeedItemObserver(EventFeedFragment eventFeedFragment, FeedsItem feedsItem, int type) {
        this.type = type;
        this.fragment = eventFeedFragment;
        this.feedItem = feedsItem;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        ArrayList<FeedsItem> arrayList;
        int type = this.type;
        FeedsItem feedItem = this.feedItem;
        EventFeedFragment fragment = this.fragment;
        // countedItem and likeCount start null and addedCount 0; each is filled only on the paths
        // below.
        FeedsItem countedItem = null;
        Integer likeCount = null;
        Integer addedCount = 0;
        switch (type) {
            case 0:
                int classInit = EventFeedFragment.classInit;
                if (fragment.isAdded()) {
                    CommonResponse commonResponse = (CommonResponse) obj;
                    // Only error-free responses update the list, but setLoadingFeeds(false) below
                    // runs either way once the fragment is added.
                    if (commonResponse.getError() == null) {
                        Success success = commonResponse.getSuccess();
                        FeedLikeResponse feedLikeResponse = success == null ? null : (FeedLikeResponse) success.getData();
                        if (fragment.feedsAdapter != null) {
                            Context requireContext = fragment.requireContext();
                            // Lazily creates the process-wide PreferenceStore bound to a
                            // MODE_PRIVATE SharedPreferences file named from the app name and
                            // Store.storeId; later calls reuse it whichever context created it.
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
                            // Row resolution starts at -1, takes feedItem.position if set, then
                            // lets a stored itemPosition override it; e.g. position 4 and stored 7
                            // give 7, while position null and nothing stored give -1, which skips
                            // the update.
                            int likedPosition = -1;
                            if (preferenceStore != null) {
                                Integer position = feedItem.getPosition();
                                if (position != null) {
                                    likedPosition = position;
                                }
                                likedPosition = preferenceStore.getInt("itemPosition", likedPosition);
                            }
                            if (likedPosition >= 0) {
                                FeedAdapter feedAdapter = fragment.feedsAdapter;
                                // isEmpty is null when there is no adapter or list, and null is
                                // treated as empty, so the update is skipped.
                                Boolean isEmpty = (feedAdapter == null || (arrayList = feedAdapter.items) == null) ? null : Boolean.valueOf(arrayList.isEmpty());
                                if (!(isEmpty == null ? true : isEmpty.booleanValue())) {
                                    FeedAdapter sizeAdapter = fragment.feedsAdapter;
                                    // Bounds check: with 5 items, index 5 or more is skipped; a
                                    // missing list counts as size 0.
                                    if (likedPosition < ((sizeAdapter == null || (arrayList = sizeAdapter.items) == null) ? 0 : arrayList.size())) {
                                        FeedAdapter itemAdapter = fragment.feedsAdapter;
                                        FeedsItem currentItem = (itemAdapter == null || (arrayList = itemAdapter.items) == null) ? null : arrayList.get(likedPosition);
                                        if (currentItem != null) {
                                            FeedAdapter likedAdapter = fragment.feedsAdapter;
                                            FeedsItem likedItem = (likedAdapter == null || (arrayList = likedAdapter.items) == null) ? null : arrayList.get(likedPosition);
                                            if (likedItem != null) {
                                                String like = feedLikeResponse == null ? null : feedLikeResponse.isLike();
                                                // isLike is compared to "YES" ignoring case, so
                                                // "yes" gives true, any other string false, and a
                                                // null value sets liked to null.
                                                likedItem.setLiked(like == null ? null : StringsKt.equals(like, "YES", true));
                                            }
                                            FeedAdapter countAdapter = fragment.feedsAdapter;
                                            if (countAdapter != null) {
                                                ArrayList<FeedsItem> items = countAdapter.items;
                                                countedItem = items == null ? null : items.get(likedPosition);
                                            }
                                            if (countedItem != null) {
                                                FeedAdapter previousAdapter = fragment.feedsAdapter;
                                                FeedsItem previousItem;
                                                if (previousAdapter != null && (arrayList = previousAdapter.items) != null
                                                        && (previousItem = arrayList.get(likedPosition)) != null) {
                                                    likeCount = previousItem.getLikeCount();
                                                }
                                                if (likeCount == null) {
                                                    likeCount = 0;
                                                }
                                                // New count is the stored likeCount (null becomes 0)
                                                // plus the response count parsed as an int (missing
                                                // or unparseable becomes 0); e.g. stored 10 and
                                                // count "-1" give 9, stored null and count "abc"
                                                // give 0.
                                                int storedLikes = likeCount.intValue();
                                                String count = feedLikeResponse == null ? null : feedLikeResponse.getCount();
                                                if (count != null) {
                                                    addedCount = StringsKt.toIntOrNull(count);
                                                }
                                                if (addedCount == null) {
                                                    addedCount = 0;
                                                }
                                                countedItem.setLikeCount(addedCount.intValue() + storedLikes);
                                            }
                                            FeedAdapter changedAdapter = fragment.feedsAdapter;
                                            if (changedAdapter != null) {
                                                // Tells the adapter only this row changed, after
                                                // both the liked flag and the count are written.
                                                changedAdapter.notifyItemChanged(likedPosition);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Clears the loading flag after any like response, error or not, while the
                    // fragment is added.
                    fragment.setLoadingFeeds(false);
                }
                return;
            default:
                int classInitDefault = EventFeedFragment.classInit;
                if (fragment.isAdded()) {
                    // Casts to CommonArrayResponse, unlike the like branch; a response with an
                    // error is ignored with no message shown.
                    if (((CommonArrayResponse) obj).getError() == null && fragment.feedsAdapter != null) {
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
                        int interestPosition;
                        // Same row rule as the like branch written directly: no store gives -1;
                        // otherwise the stored itemPosition, defaulting to the item's position or
                        // -1.
                        if (preferenceStore == null) {
                            interestPosition = -1;
                        } else {
                            Integer position = feedItem.getPosition();
                            interestPosition = preferenceStore.getInt("itemPosition", position == null ? -1 : position.intValue());
                        }
                        // -1 means no row could be resolved, so nothing is marked.
                        if (interestPosition != -1) {
                            int size = 0;
                            FeedAdapter sizeAdapter = fragment.feedsAdapter;
                            if (sizeAdapter != null && (arrayList = sizeAdapter.items) != null) {
                                size = arrayList.size();
                            }
                            if (interestPosition < size) {
                                FeedsItem interestItem = null;
                                FeedAdapter itemAdapter = fragment.feedsAdapter;
                                if (itemAdapter != null && (arrayList = itemAdapter.items) != null) {
                                    interestItem = arrayList.get(interestPosition);
                                }
                                if (interestItem != null) {
                                    // The interested flag is stored as the string "true", not a
                                    // Boolean.
                                    interestItem.setIntrested("true");
                                }
                                FeedAdapter changedAdapter = fragment.feedsAdapter;
                                if (changedAdapter != null) {
                                    changedAdapter.notifyItemChanged(interestPosition);
                                }
                            }
                        }
                    }
                }
                return;
        }
    }
}
