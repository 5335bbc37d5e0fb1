/*
 * Binds a screen whose root linear layout holds an app bar with an included toolbar layout, plus a
 * frame container found by id. Views are mapped once from the static tables and handed to the base
 * class. The included binding is then linked, so dirty state and execution pass through to it.
 * There are no variables, so the only state is a dirty flag that the constructor sets and
 * executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeAppBarLayout;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeLinearLayout;

public class ExhibitorBinding extends ToolbarBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    public ExhibitorBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0, the app bar at 1, the included toolbar binding at 2 and the
        // frame at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private ExhibitorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observed-field slot in the base and passes slots 1 to 3 in the order the
        // base constructor takes them.
        super(bindingComponent, root, 1, (CustomThemeAppBarLayout) bindings[1], (ToolbarWithTextBinding) bindings[2], (CustomThemeFrameLayout) bindings[3]);
        this.appBar.setTag(null);
        // Links the included binding to this one.
        if (this.toolbarInclude != null) {
            setContainedBinding(this.toolbarInclude);
        }

        ((CustomThemeLinearLayout) bindings[0]).setTag(null);
        root.setTag(com.torritra.amcoe2023.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a pass as pending; 2 replaces the initial -1.
            this.mDirtyFlags = 2L;
        }

        this.toolbarInclude.invalidateAll();

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // The toolbar's own pending work also counts, so a dirty toolbar keeps this binding
        // pending.
        if (this.toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }

        // Runs the included binding's pending work.
        executeBindingsOn(this.toolbarInclude);
    }

    static {
        // The static initializer runs when the class loads, before any constructor runs, so the
        // tables are ready even though they are written below the constructors.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Index 1 is the app bar that holds the include; the included layout's binding fills slot
        // 2.
        sIncludes.setIncludes(1, new String[]{"layout_exhibitor_central_app_bar"}, new int[]{2}, new int[]{com.torritra.amcoe2023.R.layout.layout_exhibitor_central_app_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.exhibitor_information_frame, 3);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id is accepted and its value discarded.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
