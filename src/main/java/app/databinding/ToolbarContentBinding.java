/*
 * Locates nine views and passes eight of them to ToolbarScreenBinding. Besides a CoordinatorLayout
 * root, they are views found by id, among them a toolbar, a title text view, a button and a
 * FrameLayout at content_frame. The binding has no variables or observed fields, so invalidateAll,
 * hasPendingBindings and executeBindings only set, read and clear a dirty bit while holding this
 * object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ToolbarContentBinding extends ToolbarScreenBinding {

    /**
     * Slots 1 to 8 in listed order; slot 0 is the root CoordinatorLayout, giving the count of 9.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(com.torritra.amcoe2023.R.id.llMain, 1);
        VIEW_IDS.put(com.torritra.amcoe2023.R.id.toolBar, 2);
        VIEW_IDS.put(com.torritra.amcoe2023.R.id.relToolbar, 3);
        VIEW_IDS.put(com.torritra.amcoe2023.R.id.ivBack, 4);
        VIEW_IDS.put(com.torritra.amcoe2023.R.id.toolBarTitle, 5);
        VIEW_IDS.put(com.torritra.amcoe2023.R.id.ivInfo, 6);
        VIEW_IDS.put(com.torritra.amcoe2023.R.id.tvPost, 7);
        VIEW_IDS.put(com.torritra.amcoe2023.R.id.content_frame, 8);
    }
    public long mDirtyFlags = -1L;

    public ToolbarContentBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, VIEW_IDS));
    }
    private ToolbarContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order differs from slot order: slot 8, the content_frame FrameLayout, is the first
        // argument, and slot 7, the tvPost button, is the last.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[8]
            , (com.torritra.theme.views.CustomThemeImageView) bindings[4]
            , (com.torritra.theme.views.CustomThemeImageView) bindings[6]
            , (com.torritra.theme.views.CustomThemeLinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.torritra.hdscomponents.toolbar.HDSToolbar) bindings[2]
            , (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[5]
            , (com.torritra.hdscomponents.button.HDSCustomThemeButton) bindings[7]
            );
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        root.setTag(com.torritra.amcoe2023.R.id.dataBinding, this);
        invalidateAll();
        }

        @Override
    public void invalidateAll() {
        // The lock pairs with the ones in hasPendingBindings and executeBindings, so the flags are
        // set, read and cleared consistently when called from different threads.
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
