/*
 * Binding for a screen with a toolbar, a back icon, a title and a content frame, all handed to
 * ToolbarBinding. Its only state is a dirty flag: invalidateAll sets it and schedules a rebind,
 * and executeBindings clears it, since there are no variables or observed fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.amcoe2023.R;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.toolbar.HDSToolbar;
import com.torritra.theme.views.CustomThemeCoordinatorLayout;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeRelativeLayout;

public class ToolbarContentBinding2 extends ToolbarBinding {
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags;

    static  {
        // The ids fill slots 1 to 5; slot 0 is the CustomThemeCoordinatorLayout root.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.toolBar, 1);
        VIEW_IDS.put(R.id.relToolbar, 2);
        VIEW_IDS.put(R.id.ivBack, 3);
        VIEW_IDS.put(R.id.txtToolBarTitle, 4);
        VIEW_IDS.put(R.id.content_frame, 5);
    }

    public ToolbarContentBinding2(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus five ids, with no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    // Receives the views mapped from the layout root.
    private ToolbarContentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the parent's parameter order: 5 as the content frame, 3 as the back icon, 2
        // as the toolbar row, 1 as the toolbar and 4 as the title.
        super(bindingComponent, root, 0, (CustomThemeFrameLayout) bindings[5], (CustomThemeImageView) bindings[3], (CustomThemeRelativeLayout) bindings[2], (HDSToolbar) bindings[1], (HDSBodyTextView) bindings[4]);
        // Holds -1 only until invalidateAll below sets it to 1.
        this.mDirtyFlags = -1L;
        ((CustomThemeCoordinatorLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Guarded by the binding's monitor so a caller on another thread and the UI-thread
            // rebind see the same flag value.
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
            // Non-zero means a rebind is still due; 0 only after executeBindings has run.
            if (this.mDirtyFlags != 0x0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change report is declined.
        return false;
    }
}
