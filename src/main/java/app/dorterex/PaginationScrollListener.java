/*
 * Does two jobs for an ExhibitorTeamMemberFragment. As a NestedScrollView listener it requests the
 * next page of team members once the user scrolls down to the end of the content. As an RxJava
 * Consumer it shows a generic error toast whenever a value arrives while the fragment is added.
 * The paging state lives in fields of the fragment: loadedCount, totalCount, currentPage, isHost
 * and isFirstLoad. Setting isHost to true before a load stops further scroll-triggered loads for
 * as long as it stays true.
 */
package app.dorterex;

import android.view.ViewGroup;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.recyclerview.widget.RecyclerView;

import com.torritra.amcoe2023.R;
import app.dispatch.ScrollChildHeights;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

public final class PaginationScrollListener implements NestedScrollView.OnScrollChangeListener, Consumer {
    /**
     * Read only by accept, and all three branches there do the same thing, so every kind gives the
     * same toast.
     */
    public final int kind;
    public final ExhibitorTeamMemberFragment fragment;

    public PaginationScrollListener(ExhibitorTeamMemberFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    // Loads the next page once the list is scrolled down to its end.
    @Override // androidx.core.widget.NestedScrollView.OnScrollChangeListener
    public final void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        RecyclerView.LayoutManager layoutManager;
        ExhibitorTeamMemberFragment owner = this.fragment;
        int i5 = ExhibitorTeamMemberFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(v, "v");
        // getChildAt returns null when the scroll view has no children, and then nothing happens.
        if (v.getChildAt(v.getChildCount() - 1) != null) {
            // Loading goes ahead only when all of these hold: scrollY has reached
            // childHeightFromEnd(v, 1) minus the view's measured height, the scroll moved down,
            // scrollY is positive, and a layout manager is set. For example, with a value of 2000
            // and a height of 800, scrollY must be at least 1200.
            if (scrollY < ScrollChildHeights.childHeightFromEnd(v, 1) - v.getMeasuredHeight() || scrollY <= oldScrollY || scrollY <= 0 || (layoutManager = owner.gridLayoutManager) == null) {
                return;
            }
            // Copies into the fragment the number of laid-out children and, two lines below, the
            // adapter's total item count.
            owner.loadedCount = layoutManager.getChildCount();
            RecyclerView.LayoutManager layoutManager2 = owner.gridLayoutManager;
            Intrinsics.checkNotNull(layoutManager2);
            owner.totalCount = layoutManager2.getItemCount();
            LinearLayoutManager linearLayoutManager = owner.gridLayoutManager;
            Intrinsics.checkNotNull(linearLayoutManager);
            int firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition();
            if (!owner.isHost) {
                int loadedCount = owner.loadedCount;
                // The end is reached when the visible children plus the first visible position
                // reach the item count. For example, 10 children starting at position 40 with 50
                // items gives 50 >= 50, which loads a page if isFirstLoad is true.
                if (loadedCount + firstVisiblePosition >= owner.totalCount && !owner.isHost && owner.isFirstLoad) {
                    // Set before the load, so further scroll events request nothing while it stays
                    // true.
                    owner.isHost = true;
                    // The page number is advanced before loadTeamMembers is called.
                    owner.currentPage++;
                    owner.loadTeamMembers();
                }
            }
        }
    }

    @Override // Consumer
    public void accept(Object value) {
        switch (this.kind) {
            case 1:
                ExhibitorTeamMemberFragment owner = this.fragment;
                // The Boolean's value is never read, so any emission leads to the toast; a value
                // that is not a Boolean throws ClassCastException.
                Boolean it = (Boolean) value;
                int i = ExhibitorTeamMemberFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // getActivity can return null once the fragment is detached, so the toast only
                // runs when isAdded is true.
                FragmentActivity requireActivity = owner.getActivity();
                if (owner.isAdded()) {
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "it1");
                    String string = owner.getString(R.string.SOMETHING_WENT_WRONG);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.SOMETHING_WENT_WRONG)");
                    // requireActivity is safe to call here only because isAdded was checked above,
                    // since it throws IllegalStateException when the fragment is not attached.
                    AppUtils.INSTANCE.showCustomToast( requireActivity, string, (ViewGroup) owner.requireActivity().getWindow().getDecorView(), 3000, false, true);
                    return;
                }
                return;
            case 2:
                ExhibitorTeamMemberFragment owner2 = this.fragment;
                Boolean it2 = (Boolean) value;
                int i2 = ExhibitorTeamMemberFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(owner2, "this$0");
                FragmentActivity requireActivity2 = owner2.getActivity();
                if (owner2.isAdded()) {
                    Intrinsics.checkNotNullExpressionValue(requireActivity2, "it1");
                    String string2 = owner2.getString(R.string.SOMETHING_WENT_WRONG);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.SOMETHING_WENT_WRONG)");
                    AppUtils.INSTANCE.showCustomToast( requireActivity2, string2, (ViewGroup) owner2.requireActivity().getWindow().getDecorView(), 3000, false, true);
                    return;
                }
                return;
            default:
                ExhibitorTeamMemberFragment owner3 = this.fragment;
                Boolean it3 = (Boolean) value;
                int i3 = ExhibitorTeamMemberFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(owner3, "this$0");
                FragmentActivity requireActivity3 = owner3.getActivity();
                if (owner3.isAdded()) {
                    Intrinsics.checkNotNullExpressionValue(requireActivity3, "it1");
                    String string3 = owner3.getString(R.string.SOMETHING_WENT_WRONG);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.SOMETHING_WENT_WRONG)");
                    AppUtils.INSTANCE.showCustomToast( requireActivity3, string3, (ViewGroup) owner3.requireActivity().getWindow().getDecorView(), 3000, false, true);
                    return;
                }
                return;
        }
    }
}
