package app.dorterex;

import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.amcoe2023.R;

import app.dispatch.ScrollChildHeights;
import app.util.AppUtils;

/**
 * kind matters only for accept; onScrollChange ignores it.
 */
public final class PaginationScrollListener implements NestedScrollView.OnScrollChangeListener, xi.d_2 {
    public final int kind;
    public final ExhibitorTeamMemberFragment fragment;

    public PaginationScrollListener(ExhibitorTeamMemberFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    // Loads the next page once the list is scrolled down to its end.
    @Override // androidx.core.widget.NestedScrollView.OnScrollChangeListener
    public final void onScrollChange(NestedScrollView v, int i, int i2, int i3, int i4) {
        RecyclerView.LayoutManager layoutManager;
        ExhibitorTeamMemberFragment owner = this.fragment;
        int i5 = ExhibitorTeamMemberFragment.DEFAULT_INDEX;
        d3.d_2.k(owner, "this$0");
        d3.d_2.k(v, "v");
        // Does nothing when the scroll view has no children.
        if (v.getChildAt(v.getChildCount() - 1) != null) {
            // Continues only when scrolling down (new Y above old Y and above 0), at or past the
            // threshold, with a layout manager set. Example: if getChildMeasuredHeightFromEnd
            // gives 2000 and the view measures 800, the threshold is 1200; moving from 1150 to
            // 1210 passes, while moving from 1210 to 1150 does not.
            if (i2 < ScrollChildHeights.getChildMeasuredHeightFromEnd(v, 1) - v.getMeasuredHeight() || i2 <= i4 || i2 <= 0 || (layoutManager = owner.gridLayoutManager) == null) {
                return;
            }
            // These counts are refreshed on every qualifying scroll, even when no page is
            // requested.
            owner.loadedCount = layoutManager.J();
            RecyclerView.LayoutManager layoutManager2 = owner.gridLayoutManager;
            d3.d_2.h(layoutManager2);
            owner.totalCount = layoutManager2.T();
            LinearLayoutManager linearLayoutManager = owner.gridLayoutManager;
            d3.d_2.h(linearLayoutManager);
            int i12 = linearLayoutManager.i1();
            if (!owner.isHost) {
                int i6 = owner.loadedCount;
                // Also requires isFirstLoad; setting isHost first blocks further requests from
                // this listener while it stays true.
                if (i6 + i12 >= owner.totalCount && !owner.isHost && owner.isFirstLoad) {
                    owner.isHost = true;
                    // currentPage is advanced before loadTeamMembers runs, so that call sees the
                    // new page number.
                    owner.currentPage++;
                    owner.loadTeamMembers();
                }
            }
        }
    }

    @Override // xi.d_2
    public void accept(Object obj) {
        // All three kinds show the same generic error snackbar; the Boolean value is never read.
        switch (this.kind) {
            case 1:
                ExhibitorTeamMemberFragment owner = this.fragment;
                Boolean it = (Boolean) obj;
                int i = ExhibitorTeamMemberFragment.DEFAULT_INDEX;
                d3.d_2.k(owner, "this$0");
                FragmentActivity requireActivity = owner.requireActivity();
                // The snackbar is shown only while the fragment is added.
                if (owner.isAdded()) {
                    AppUtils appUtils = AppUtils.INSTANCE;
                    d3.d_2.i(requireActivity, "it1");
                    String string = owner.getString(R.string.SOMETHING_WENT_WRONG);
                    d3.d_2.i(string, "getString(R.string.SOMETHING_WENT_WRONG)");
                    AppUtils.showSnackBar(appUtils, requireActivity, string, (ViewGroup) owner.requireActivity().getWindow().getDecorView(), 3000, false, false, 48);
                    return;
                }
                return;
            case 2:
                ExhibitorTeamMemberFragment owner2 = this.fragment;
                Boolean it2 = (Boolean) obj;
                int i2 = ExhibitorTeamMemberFragment.DEFAULT_INDEX;
                d3.d_2.k(owner2, "this$0");
                FragmentActivity requireActivity2 = owner2.requireActivity();
                if (owner2.isAdded()) {
                    AppUtils appUtils2 = AppUtils.INSTANCE;
                    d3.d_2.i(requireActivity2, "it1");
                    String string2 = owner2.getString(R.string.SOMETHING_WENT_WRONG);
                    d3.d_2.i(string2, "getString(R.string.SOMETHING_WENT_WRONG)");
                    AppUtils.showSnackBar(appUtils2, requireActivity2, string2, (ViewGroup) owner2.requireActivity().getWindow().getDecorView(), 3000, false, false, 48);
                    return;
                }
                return;
            default:
                ExhibitorTeamMemberFragment owner3 = this.fragment;
                Boolean it3 = (Boolean) obj;
                int i3 = ExhibitorTeamMemberFragment.DEFAULT_INDEX;
                d3.d_2.k(owner3, "this$0");
                FragmentActivity requireActivity3 = owner3.requireActivity();
                if (owner3.isAdded()) {
                    AppUtils appUtils3 = AppUtils.INSTANCE;
                    d3.d_2.i(requireActivity3, "it1");
                    String string3 = owner3.getString(R.string.SOMETHING_WENT_WRONG);
                    d3.d_2.i(string3, "getString(R.string.SOMETHING_WENT_WRONG)");
                    AppUtils.showSnackBar(appUtils3, requireActivity3, string3, (ViewGroup) owner3.requireActivity().getWindow().getDecorView(), 3000, false, false, 48);
                    return;
                }
                return;
        }
    }
}
