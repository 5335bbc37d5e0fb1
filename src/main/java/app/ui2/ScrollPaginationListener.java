/*
 * Drives paged loading for a QuestionFragment from NestedScrollView scroll events, reading and
 * updating the fragment's paging fields directly. When the user scrolls down to the bottom while
 * more pages remain and no load is running, it marks a load in progress, advances currentPage and
 * posts an ActionRunnable for the fragment. Scrolling back up to the very top calls
 * onScrolledToTop instead. As an Rx Consumer, it also shows a generic error message.
 */
package app.ui2;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;

import androidx.recyclerview.widget.LinearLayoutManager;
import app.dispatch.ScrollChildHeights;
import app.exhibitor.engage.ActionRunnable;
import app.util.AppUtils;
import com.torritra.amcoe2023.R;

import io.reactivex.functions.Consumer;

public final class ScrollPaginationListener implements NestedScrollView.OnScrollChangeListener, Consumer {
  public final QuestionFragment hostFragment;

  public ScrollPaginationListener(QuestionFragment hostFragment, int i) {
    this.hostFragment = hostFragment;
  }

  // Requests the next page when scrolled to the bottom; scrolling back to the top notifies the fragment.
  @Override
  public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
    QuestionFragment fragment = hostFragment;
    // Records that at least one scroll event has occurred.
    if (!fragment.hasScrolled) {
      fragment.hasScrolled = true;
    }
    // The index is -1 when the view has no children, and getChildAt then returns null, so nothing
    // happens for an empty scroll view.
    if (v.getChildAt(v.getChildCount() - 1) != null) {
      // Fires only near the bottom and only while scrolling down. For example, if
      // childHeightFromEnd returns 2000 and the view measures 800, then moving from scrollY 1190
      // to 1200 qualifies.
      if (scrollY >= ScrollChildHeights.childHeightFromEnd(v, 1) - v.getMeasuredHeight() && scrollY > oldScrollY) {
        if (scrollY > 0) {
          LinearLayoutManager layoutManager = fragment.layoutManager;
          if (layoutManager != null) {
            fragment.visibleItemCount = layoutManager.getChildCount();
            LinearLayoutManager currentManager = fragment.layoutManager;
            // A null layout manager counts as zero items, which the visible-plus-first test below
            // trivially meets.
            fragment.totalItemCount = currentManager == null ? 0 : currentManager.getItemCount();
            LinearLayoutManager latestManager = fragment.layoutManager;
            int firstVisible = latestManager == null ? 0 : latestManager.findFirstVisibleItemPosition();
            boolean loading = fragment.isLoading;
            // Example: 10 visible items starting at position 40 with 50 in total gives 50 >= 50,
            // so the next page loads if hasMorePages is true.
            if (!loading && fragment.visibleItemCount + firstVisible >= fragment.totalItemCount && !loading && fragment.hasMorePages) {
              // isLoading is set before the delayed post, so scroll events arriving during the 500
              // ms wait cannot bump currentPage again.
              fragment.isLoading = true;
              fragment.isInitialLoad = false;
              fragment.currentPage++;
              new Handler(Looper.getMainLooper()).postDelayed(new ActionRunnable(fragment), 500L);
            }
          }
        }
      } else if (scrollY == 0 && oldScrollY > scrollY) {
        fragment.onScrolledToTop();
      }
    }
  }

  // Shows a generic error message over the activity's window.
  @Override
  public void accept(Object p0) {
    // The argument is ignored. requireActivity throws IllegalStateException if the fragment is no
    // longer attached when this runs.
    FragmentActivity activity = hostFragment.requireActivity();
    String message = hostFragment.getString(R.string.SOMETHING_WENT_WRONG);
    AppUtils.INSTANCE.showCustomToast( activity, message, (ViewGroup) hostFragment.requireActivity().getWindow().getDecorView(), 3000, false, true);
  }
}
