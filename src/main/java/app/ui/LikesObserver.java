/*
 * Handles each paged likes response for a LikesBottomSheet: kind 0 reads a feed LikesResponse and
 * any other kind reads a ContestFeedLikesResponse, with the same steps in both branches. Each
 * response clears the sheet's loading flag and records the total page count in hasMoreItems. It
 * then either builds the adapter from the first page, or refills the sheet's page buffer and
 * appends it to the adapter. An empty first page closes the sheet, and a response carrying an
 * error goes to the API error handler. Once currentPage reaches the total page count, isFirstLoad
 * is turned off.
 */
package app.ui;

import android.content.Context;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import androidx.recyclerview.widget.RecyclerView;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.contest.ContestFeedLikesResponse;
import com.torritra.models.feeds.LikedByItem;
import com.torritra.models.feeds.LikesResponse;

import com.torritra.models.navigate.NavigateCallResponse;
import app.databinding.ShimmerListBinding2;
import app.ui.adapters.LikesAdapter2;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptyList;
import java.util.ArrayList;

import java.util.Collection;

public final class LikesObserver implements Observer {

    /**
     * Selects the response branch: 0 for feed likes, any other value for contest feed likes.
     */
    public final int kind;

    /**
     * Sheet whose paging fields, page buffer, binding and adapter this observer reads and updates.
     */
    public final LikesBottomSheet fragment;

    @Override
    public final void onChanged(Object object) {
        int kind = this.kind;
        boolean isEmpty = true;
        switch (kind) {
            case  0:
                LikesBottomSheet likesBottomSheet = this.fragment;
                CommonResponse commonResponse = (CommonResponse) object;
                LikesBottomSheet.Companion companion = LikesBottomSheet.Companion;
                Intrinsics.checkNotNullParameter(likesBottomSheet, "this$0");
                // Cleared before anything else, so a new page can be requested even when the
                // response carries an error or no data.
                likesBottomSheet.isLoading = false;
                if (commonResponse.getError() == null) {
                    Success success = commonResponse.getSuccess();
                    // A missing success block yields null data, which skips all list handling
                    // while still leaving isLoading false.
                    LikesResponse likesResponse = success == null ? null : (LikesResponse) success.getData();
                    if (likesResponse != null) {
                        Integer totalPages = likesResponse.getTotalPages();
                        // hasMoreItems holds the total page count, not a flag; a missing count
                        // becomes 0, so the check at the end turns isFirstLoad off for any
                        // currentPage of 0 or more.
                        likesBottomSheet.hasMoreItems = totalPages == null ? 0 : totalPages.intValue();
                        // The first page creates the adapter, later pages replace the buffered page and append it
                        if (likesBottomSheet.likesAdapter == null) {
                            likesBottomSheet.likedByItems = new ArrayList<>();
                            ArrayList<LikedByItem> likesList = likesResponse.getLikesList();
                            // The fresh list assigned just above is replaced at once, so the
                            // buffer becomes the response's own list, or null when the response
                            // has none.
                            likesBottomSheet.likedByItems = likesList;
                            if (likesList != null && !likesList.isEmpty()) {
                                isEmpty = false;
                            }
                            // A null or empty first page dismisses the sheet and creates no
                            // adapter, so the next response takes this branch again.
                            if (isEmpty) {
                                likesBottomSheet.getBottomSheet().dismiss();
                            } else {
                                FragmentActivity requireActivity = likesBottomSheet.requireActivity();
                                Intrinsics.checkNotNullExpressionValue(requireActivity, "this.requireActivity()");
                                Context requireContext = likesBottomSheet.requireContext();
                                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                                NavigateCallResponse navigateCallResponse = likesBottomSheet.navigateResponse;
                                // The adapter is stored on the sheet before use; its presence is
                                // what routes every later response to the append branch.
                                LikesAdapter2 likesAdapter = likesBottomSheet.likesAdapter = new LikesAdapter2(requireActivity, requireContext, likesBottomSheet, navigateCallResponse);
                                ShimmerListBinding2 shimmerListBinding = likesBottomSheet.binding;
                                if (shimmerListBinding == null) {
                                    // A null binding throws UninitializedPropertyAccessException
                                    // here instead of setting the adapter.
                                    Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetBinding");
                                    throw null;
                                }
                                shimmerListBinding.shimmerList.setAdapter(likesAdapter);
                                LikesAdapter2 likesAdapter2 = likesBottomSheet.likesAdapter;
                                if (likesAdapter2 != null) {
                                    ArrayList<LikedByItem> likedByItems = likesBottomSheet.likedByItems;
                                    if (likedByItems == null) {
                                        likedByItems = new ArrayList<>();
                                    }
                                    // Seeds the adapter's list with the whole first page.
                                    likesAdapter2.likes.addAll(likedByItems);
                                }
                            }
                        } else {
                            ArrayList<LikedByItem> likedByItems2 = likesBottomSheet.likedByItems;
                            if (likedByItems2 != null) {
                                // The buffer is reused for each new page; clearing it first keeps
                                // earlier pages from being appended a second time.
                                likedByItems2.clear();
                            }
                            ArrayList<LikedByItem> likedByItems3 = likesBottomSheet.likedByItems;
                            if (likedByItems3 != null) {
                                Collection likesList2 = likesResponse.getLikesList();
                                if (likesList2 == null) {
                                    // A missing list counts as an empty page, so nothing is added
                                    // but the adapter is still refreshed.
                                    likesList2 = EmptyList.INSTANCE;
                                }
                                likedByItems3.addAll(likesList2);
                            }
                            LikesAdapter2 likesAdapter3 = likesBottomSheet.likesAdapter;
                            if (likesAdapter3 != null) {
                                ArrayList<LikedByItem> likedByItems4 = likesBottomSheet.likedByItems;
                                if (likedByItems4 == null) {
                                    likedByItems4 = new ArrayList<>();
                                }
                                // Appends only the current page: for example, with 20 rows shown
                                // and a second page of 20, the buffer holds those 20 and the
                                // adapter's list grows to 40.
                                likesAdapter3.likes.addAll(likedByItems4);
                            }
                            RecyclerView.Adapter adapter = likesBottomSheet.likesAdapter;
                            if (adapter != null) {
                                // notifyDataSetChanged redraws the whole list rather than only the
                                // appended range.
                                adapter.notifyDataSetChanged();
                            }
                        }
                        // Example: with 3 total pages, reaching currentPage 3 turns isFirstLoad
                        // off, while currentPage 2 leaves it on.
                        if (likesBottomSheet.currentPage >= likesBottomSheet.hasMoreItems) {
                            likesBottomSheet.isFirstLoad = false;
                        }
                    }
                } else {
                    AppUtils appUtils = AppUtils.INSTANCE;
                    FragmentActivity requireActivity2 = likesBottomSheet.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity2, "this.requireActivity()");
                    // String.valueOf turns a null message into the text "null" rather than
                    // throwing.
                    appUtils.handleApiError(requireActivity2, commonResponse.getError(), String.valueOf(commonResponse.getError().getMessage()));
                }
                return;
            default:
                LikesBottomSheet likesBottomSheet2 = this.fragment;
                CommonResponse commonResponse2 = (CommonResponse) object;
                LikesBottomSheet.Companion companion2 = LikesBottomSheet.Companion;
                Intrinsics.checkNotNullParameter(likesBottomSheet2, "this$0");
                likesBottomSheet2.isLoading = false;
                if (commonResponse2.getError() == null) {
                    Success success2 = commonResponse2.getSuccess();
                    ContestFeedLikesResponse contestFeedLikesResponse = success2 == null ? null : (ContestFeedLikesResponse) success2.getData();
                    if (contestFeedLikesResponse != null) {
                        // Unlike the feed branch, a missing total page count leaves the previous
                        // hasMoreItems value in place.
                        if (contestFeedLikesResponse.getTotalPages() != null) {
                            likesBottomSheet2.hasMoreItems = contestFeedLikesResponse.getTotalPages();
                        }
                        if (likesBottomSheet2.likesAdapter == null) {
                            likesBottomSheet2.likedByItems = new ArrayList<>();
                            ArrayList<LikedByItem> likesList3 = contestFeedLikesResponse.getLikesList();
                            likesBottomSheet2.likedByItems = likesList3;
                            if (likesList3 != null && !likesList3.isEmpty()) {
                                isEmpty = false;
                            }
                            if (isEmpty) {
                                // Same empty-first-page rule as the feed branch: the sheet is
                                // dismissed and no adapter is made.
                                likesBottomSheet2.getBottomSheet().dismiss();
                            } else {
                                FragmentActivity requireActivity3 = likesBottomSheet2.requireActivity();
                                Intrinsics.checkNotNullExpressionValue(requireActivity3, "this.requireActivity()");
                                Context requireContext2 = likesBottomSheet2.requireContext();
                                Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                                NavigateCallResponse navigateCallResponse2 = likesBottomSheet2.navigateResponse;
                                // Built with the sheet itself and its stored navigate response,
                                // exactly as in the feed branch.
                                LikesAdapter2 likesAdapter4 = likesBottomSheet2.likesAdapter = new LikesAdapter2(requireActivity3, requireContext2, likesBottomSheet2, navigateCallResponse2);
                                ShimmerListBinding2 shimmerListBinding2 = likesBottomSheet2.binding;
                                if (shimmerListBinding2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetBinding");
                                    throw null;
                                }
                                shimmerListBinding2.shimmerList.setAdapter(likesAdapter4);
                                LikesAdapter2 likesAdapter5 = likesBottomSheet2.likesAdapter;
                                if (likesAdapter5 != null) {
                                    ArrayList<LikedByItem> likedByItems5 = likesBottomSheet2.likedByItems;
                                    if (likedByItems5 == null) {
                                        likedByItems5 = new ArrayList<>();
                                    }
                                    likesAdapter5.likes.addAll(likedByItems5);
                                }
                            }
                        } else {
                            ArrayList<LikedByItem> likedByItems6 = likesBottomSheet2.likedByItems;
                            if (likedByItems6 != null) {
                                // Cleared before refilling for the same reason as in the feed
                                // branch: only the newest contest page is appended.
                                likedByItems6.clear();
                            }
                            ArrayList<LikedByItem> likedByItems7 = likesBottomSheet2.likedByItems;
                            if (likedByItems7 != null) {
                                Collection likesList4 = contestFeedLikesResponse.getLikesList();
                                if (likesList4 == null) {
                                    likesList4 = EmptyList.INSTANCE;
                                }
                                likedByItems7.addAll(likesList4);
                            }
                            LikesAdapter2 likesAdapter6 = likesBottomSheet2.likesAdapter;
                            if (likesAdapter6 != null) {
                                ArrayList<LikedByItem> likedByItems8 = likesBottomSheet2.likedByItems;
                                if (likedByItems8 == null) {
                                    likedByItems8 = new ArrayList<>();
                                }
                                // Same append step as the feed branch: the adapter's list grows by
                                // exactly the page just received.
                                likesAdapter6.likes.addAll(likedByItems8);
                            }
                            RecyclerView.Adapter adapter2 = likesBottomSheet2.likesAdapter;
                            if (adapter2 != null) {
                                adapter2.notifyDataSetChanged();
                            }
                        }
                        // Compared against the last known total, which may come from an earlier
                        // response when this one had none.
                        if (likesBottomSheet2.currentPage >= likesBottomSheet2.hasMoreItems) {
                            likesBottomSheet2.isFirstLoad = false;
                        }
                    }
                } else {
                    // Errors are reported the same way as in the feed branch.
                    AppUtils appUtils2 = AppUtils.INSTANCE;
                    FragmentActivity requireActivity4 = likesBottomSheet2.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity4, "this.requireActivity()");
                    appUtils2.handleApiError(requireActivity4, commonResponse2.getError(), String.valueOf(commonResponse2.getError().getMessage()));
                }
                return;
        }
    }

    /**
     * kind picks the response type; the constructor does not check it, and every value other than
     * 0 takes the contest branch.
     */
    public LikesObserver(LikesBottomSheet likesBottomSheet, int kind) {
        this.kind = kind;
        this.fragment = likesBottomSheet;
    }
}
