/*
 * Locates eleven views and passes ten of them to ScreenFramesBinding. Besides a themed
 * LinearLayout root, they are views found by id: a toolbar, a title text view, a LinearLayout,
 * four FrameLayouts and three themed image views. No data is bound, and the lifecycle overrides
 * only set, test and clear one dirty bit under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ToolbarSearchBinding extends ScreenFramesBinding {

    /**
     * Ids map to slots 1 to 10 in listed order; slot 0 is the root, so the count given to
     * mapBindings is 11.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(com.torritra.amcoe2023.R.id.toolBar, 1);
        VIEW_IDS.put(com.torritra.amcoe2023.R.id.relToolbar, 2);
        VIEW_IDS.put(com.torritra.amcoe2023.R.id.frmCancel, 3);
        VIEW_IDS.put(com.torritra.amcoe2023.R.id.cancelBtn, 4);
        VIEW_IDS.put(com.torritra.amcoe2023.R.id.toolBarTitle, 5);
        VIEW_IDS.put(com.torritra.amcoe2023.R.id.frmSearch, 6);
        VIEW_IDS.put(com.torritra.amcoe2023.R.id.ivSearch, 7);
        VIEW_IDS.put(com.torritra.amcoe2023.R.id.frmDownload, 8);
        VIEW_IDS.put(com.torritra.amcoe2023.R.id.ivDownload, 9);
        VIEW_IDS.put(com.torritra.amcoe2023.R.id.frmProfileSectionContainer, 10);
    }
    public long mDirtyFlags = -1L;

    public ToolbarSearchBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, VIEW_IDS));
    }
    private ToolbarSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered for the superclass: the cancelBtn image view from slot 4 leads, the
        // four FrameLayouts from slots 3, 8, 10 and 6 follow, and the title text view from slot 5
        // is last.
        super(bindingComponent, root, 0
            , (com.torritra.theme.views.CustomThemeImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[6]
            , (com.torritra.theme.views.CustomThemeImageView) bindings[9]
            , (com.torritra.theme.views.CustomThemeImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (com.torritra.hdscomponents.toolbar.HDSToolbar) bindings[1]
            , (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[5]
            );
        ((com.torritra.theme.views.CustomThemeLinearLayout) bindings[0]).setTag(null);
        root.setTag(com.torritra.amcoe2023.R.id.dataBinding, this);
        // Sets the flags from -1L to 0x1 and requests the first binding pass.
        invalidateAll();
        }

        @Override
    public void invalidateAll() {
        synchronized(this) {
        mDirtyFlags = 0x1L;
        }
        requestRebind();
        }

        @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
        if (mDirtyFlags != 0) {
        return true;
        }
        }
        // Reached only when the flags are 0, that is after executeBindings has run and nothing has
        // invalidated the binding since.
        return false;
        }

        @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
        }

        @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
        }

        @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        }
}
