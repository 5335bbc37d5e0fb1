/*
 * Binding for a surveys screen that maps eight views by id plus the root, nine slots in all, and
 * passes them to ShimmerListBinding6. Its only state is a dirty flag set by invalidateAll and
 * cleared by executeBindings, as no variables or observed fields are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.amcoe2023.R;
import com.torritra.hdscomponents.textview.HDSCustomThemeTextView;
import com.torritra.hdscomponents.toolbar.HDSToolbar;
import com.torritra.theme.views.CustomThemeAppBarLayout;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;

public class SurveysListBinding extends ShimmerListBinding6 {
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags;

    static  {
        // The ids fill slots 1 to 8; slot 0 is the root.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.appBarLayout, 1);
        VIEW_IDS.put(R.id.toolBar, 2);
        VIEW_IDS.put(R.id.rlTop, 3);
        VIEW_IDS.put(R.id.ivBack, 4);
        VIEW_IDS.put(R.id.nameToolbar, 5);
        VIEW_IDS.put(R.id.swipeRefreshLayout, 6);
        VIEW_IDS.put(R.id.rvSurveysList, 7);
        VIEW_IDS.put(R.id.progressBar, 8);
    }

    public SurveysListBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root plus eight ids, with no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, VIEW_IDS));
    }

    // Receives the views mapped from the layout root.
    private SurveysListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed to the parent as a CustomThemeLinearLayout, so the layout's
        // root must be that type; the other slots follow the parent's parameter order, e.g. slot 4
        // before 5 and slot 8 before 3.
        super(bindingComponent, root, 0, (CustomThemeAppBarLayout) bindings[1], (CustomThemeLinearLayout) bindings[0], (LinearLayout) bindings[4], (HDSCustomThemeTextView) bindings[5], (ContentLoadingProgressBar) bindings[8], (CustomThemeRelativeLayout) bindings[3], (ShimmerRecyclerView) bindings[7], (SwipeRefreshLayout) bindings[6], (HDSToolbar) bindings[2]);
        this.mDirtyFlags = -1L;
        // Clears the tag through the parent's themeContainer field rather than through the array,
        // and throws NullPointerException if that field is null.
        this.themeContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Trace: the -1 set above becomes 1 here, then 0 when the scheduled executeBindings
            // runs.
            this.mDirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag counts as pending, including the -1 set in the constructor.
            if (this.mDirtyFlags != 0x0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without keeping the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so every change is declined.
        return false;
    }
}
