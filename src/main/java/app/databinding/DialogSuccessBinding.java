/*
 * Locates five views of one layout, a themed frame at the root plus four views looked up by id,
 * and hands the four to BaseCardBinding. No data flows into them: setVariable keeps nothing and
 * onFieldChange ignores changes. That leaves executeBindings only clearing the dirty flags that
 * invalidateAll sets and hasPendingBindings reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogSuccessBinding extends BaseCardBinding {

    /**
     * Maps each view id to its slot in the array built by mapBindings; slot 0 is left for the root
     * frame, so the count passed to mapBindings is 5.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(com.torritra.amcoe2023.R.id.imgClose, 1);
        VIEW_IDS.put(com.torritra.amcoe2023.R.id.completeIcon, 2);
        VIEW_IDS.put(com.facebook.R.id.title, 3);
        VIEW_IDS.put(com.torritra.amcoe2023.R.id.message2, 4);
    }
    /**
     * Dirty bits, read and written only under this object's lock; -1L sets every bit until the
     * constructor's invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public DialogSuccessBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }
    private DialogSuccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.torritra.theme.views.CustomThemeImageView) bindings[2]
            , (com.torritra.theme.views.CustomThemeImageView) bindings[1]
            , (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[4]
            , (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[3]
            );
        ((com.torritra.theme.views.CustomThemeFrameLayout) bindings[0]).setTag(null);
        root.setTag(com.torritra.amcoe2023.R.id.dataBinding, this);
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
