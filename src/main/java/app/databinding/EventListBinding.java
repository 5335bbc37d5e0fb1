/*
 * Turns an inflated screen layout into typed view references: a toolbar, pull-to-refresh, a scroll
 * area, filter chips, two shimmer lists, an empty-state text and a progress bar. mapBindings
 * collects nineteen views by id plus the root into a twenty-slot array. The private constructor
 * casts each slot and forwards it, then invalidateAll schedules a rebind, and executeBindings only
 * clears the flag that hasPendingBindings reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.imageview.ShapeableImageView;
import com.torritra.amcoe2023.R;
import com.torritra.hdscomponents.toolbar.HDSToolbar;

/**
 * Binds the event list layout to the fields of ExploreFeedBinding2. It has no bound variables, so
 * binding only tracks a pending flag.
 */
public class EventListBinding extends ExploreFeedBinding2 {

    /**
     * The 19 ids fill slots 1 to 19 and the root takes slot 0, hence the array size 20 passed to
     * mapBindings.
     */
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags = -1;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.toolBar,
                1);
        VIEW_IDS.put(R.id.relToolbar,
                2);
        VIEW_IDS.put(R.id.imgLogo,
                3);
        VIEW_IDS.put(R.id.toolBarTitle,
                4);
        VIEW_IDS.put(R.id.pullToRefresh,
                5);
        VIEW_IDS.put(R.id.nestedScroll,
                6);
        VIEW_IDS.put(R.id.tvOngoingTag,
                7);
        VIEW_IDS.put(R.id.ongoingEventRecyclerView,
                8);
        VIEW_IDS.put(R.id.tvAllEventsTag,
                9);
        VIEW_IDS.put(R.id.ivFilter,
                10);
        VIEW_IDS.put(R.id.chipGroupContainer,
                11);
        VIEW_IDS.put(R.id.chipGroup,
                12);
        VIEW_IDS.put(R.id.chipAll,
                13);
        VIEW_IDS.put(R.id.chipOngoing,
                14);
        VIEW_IDS.put(R.id.chipUpcoming,
                15);
        VIEW_IDS.put(R.id.chipPast,
                16);
        VIEW_IDS.put(R.id.allEventRecyclerView,
                17);
        VIEW_IDS.put(R.id.tvNoData,
                18);
        VIEW_IDS.put(R.id.eventListProgressBar,
                19);
    }

    public EventListBinding(DataBindingComponent bindingComponent,
                                      View root) {
        // Mapping runs inside the this(...) call because a constructor must invoke another
        // constructor before any other statement, and the mapped array supplies nineteen super
        // arguments.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 20, null,
                        VIEW_IDS));
    }

    private EventListBinding(DataBindingComponent bindingComponent,
                             View root,
                             Object[] bindings) {
        // Arguments follow the ExploreFeedBinding2 parameter order, not slot order: slot 17 goes
        // first and slot 7 goes last. A cast that does not match the layout's view type throws
        // ClassCastException during construction.
        super(bindingComponent, root, 0,
                (ShimmerRecyclerView) bindings[17],
                (Chip) bindings[13],
                (ChipGroup) bindings[12],
                (HorizontalScrollView) bindings[11],
                (Chip) bindings[14],
                (Chip) bindings[16],
                (Chip) bindings[15],
                (ProgressBar) bindings[19],
                (ImageView) bindings[3],
                (ShapeableImageView) bindings[10],
                (NestedScrollView) bindings[6],
                (ShimmerRecyclerView) bindings[8],
                (SwipeRefreshLayout) bindings[5],
                (LinearLayout) bindings[2],
                (HDSToolbar) bindings[1],
                (TextView) bindings[4],
                (TextView) bindings[9],
                (TextView) bindings[18],
                (TextView) bindings[7]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Sets the flag to 1 and asks the framework to schedule a rebind. The constructor calls this
     * last, so a new instance reports pending bindings until the first executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags =  1;
        }
        requestRebind();
    }

    /**
     * Clears the flag without touching any view. After this, hasPendingBindings returns false
     * until invalidateAll runs again.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and returns true for any id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
