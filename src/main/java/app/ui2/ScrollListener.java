/*
 * Serves PollsFragment in two roles. As an RxJava Consumer, it shows a custom toast with the
 * SOMETHING_WENT_WRONG string on the activity's decor view, whatever value is emitted. As a
 * NestedScrollView scroll listener, it requests the next page when the user scrolls down to the
 * bottom while no load is running and canLoadMore allows it. It calls resetScroll when the user
 * scrolls back to the top. It reads and writes the fragment's paging fields directly: page,
 * isLoading, canLoadMore, visibleCount and totalCount.
 */
package app.ui2;

import android.view.ViewGroup;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;
import com.torritra.amcoe2023.R;
import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

public final class ScrollListener implements Consumer, androidx.core.widget.NestedScrollView.OnScrollChangeListener {

    /**
     * Picks the accept branch. Kinds 0, 2 and any other value all show the same toast.
     */
    public final int kind;

    public final PollsFragment fragment;

    public ScrollListener(PollsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void accept(Object obj) {
        // The default label comes before case 2, but Java still matches case 2 by value, so kind 2
        // takes its own branch. That branch differs only in loading the string through the
        // activity.
        switch (this.kind) {
            case 0: {
                PollsFragment fragment = this.fragment;
                Boolean bool2 = (Boolean) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentActivity activity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "it1");
                String message = fragment.getString(R.string.SOMETHING_WENT_WRONG);
                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.SOMETHING_WENT_WRONG)");
                AppUtils.INSTANCE.showCustomToast(activity, message, (ViewGroup) fragment.requireActivity().getWindow().getDecorView(), 3000, false, true);
                return;
            }
            default: {
                PollsFragment fragment = this.fragment;
                Boolean bool3 = (Boolean) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentActivity activity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "it1");
                String message = fragment.getString(R.string.SOMETHING_WENT_WRONG);
                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.SOMETHING_WENT_WRONG)");
                AppUtils.INSTANCE.showCustomToast(activity, message, (ViewGroup) fragment.requireActivity().getWindow().getDecorView(), 3000, false, true);
                return;
            }
            case 2: {
                PollsFragment fragment = this.fragment;
                Boolean bool4 = (Boolean) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentActivity activity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "it1");
                String message = fragment.requireActivity().getString(R.string.SOMETHING_WENT_WRONG);
                Intrinsics.checkNotNullExpressionValue(message, "this.requireActivity().getString(R.string.SOMETHING_WENT_WRONG)");
                AppUtils.INSTANCE.showCustomToast(activity, message, (ViewGroup) fragment.requireActivity().getWindow().getDecorView(), 3000, false, true);
                return;
            }
        }
    }

    /**
     * Every scroll event passes through here. Loading and reset depend on direction and on
     * position against the content height.
     */
    @Override
    public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        PollsFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(nestedScrollView, "v");
        // hasScrolled becomes true on the first scroll event and is not reset here.
        if (!fragment.hasScrolled) {
            fragment.hasScrolled = true;
        }
        // The last child of the scroll view is the content whose height sets the scroll range.
        // With no child, nothing below runs.
        if (nestedScrollView.getChildAt(nestedScrollView.getChildCount() - 1) != null) {
            // scrolled down to the bottom of the content
            if (scrollY >= nestedScrollView.getChildAt(nestedScrollView.getChildCount() - 1).getMeasuredHeight() - nestedScrollView.getMeasuredHeight() && scrollY > oldScrollY) {
                if (scrollY > 0) {
                    System.out.println((Object) "Scrolling when simple logic");
                    // Without a layout manager there is nothing to measure, so no page is
                    // requested.
                    if (fragment.layoutManager != null) {
                        fragment.visibleCount = fragment.layoutManager.getChildCount();
                        RecyclerView.LayoutManager manager = fragment.layoutManager;
                        Intrinsics.checkNotNull(manager);
                        fragment.totalCount = manager.getItemCount();
                        LinearLayoutManager linearLayoutManager = fragment.layoutManager;
                        Intrinsics.checkNotNull(linearLayoutManager);
                        int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                        // A load starts only when the attached children reach the end of the
                        // adapter, no load is running, and canLoadMore allows it. For example, 10
                        // children from position 15 in 25 items gives 25 >= 25, so page goes up by
                        // one and loadMore runs.
                        if (!fragment.isLoading && fragment.visibleCount + firstVisibleItemPosition >= fragment.totalCount && !fragment.isLoading && fragment.canLoadMore) {
                            // isLoading is set before loadMore, so later scroll events skip this
                            // block until something clears it.
                            fragment.canScroll = false;
                            fragment.isLoading = true;
                            fragment.page++;
                            fragment.loadMore();
                        }
                    }
                }
            } else if (scrollY == 0 && oldScrollY > scrollY) {
                // A scroll back to the very top (scrollY 0, coming from further down) only logs
                // positions, then calls resetScroll.
                System.out.println((Object) ("Scrolling when up scroll scrollY = " + scrollY + " oldScrollY = " + oldScrollY + " currentPage = " + fragment.currentPage));
                StringBuilder sb = new StringBuilder();
                sb.append("Scrolling Positions = ");
                LinearLayoutManager linearLayoutManager2 = fragment.layoutManager;
                sb.append(linearLayoutManager2 == null ? null : Integer.valueOf(linearLayoutManager2.findLastVisibleItemPosition()));
                sb.append("  + -> ");
                LinearLayoutManager linearLayoutManager3 = fragment.layoutManager;
                sb.append(linearLayoutManager3 != null ? Integer.valueOf(linearLayoutManager3.findFirstCompletelyVisibleItemPosition()) : null);
                sb.append(' ');
                System.out.println((Object) sb.toString());
                fragment.resetScroll();
            }
        }
    }
}
