/*
 * Binds a layout whose root view is itself an HDSCaptionTextView, so the one slot that mapBindings
 * fills is the root. No includes or id map are needed. Construction clears the tag, stores the
 * binding on the root and marks it dirty. executeBindings only clears the flag, and variables and
 * field changes are ignored.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.hdscomponents.textview.HDSCaptionTextView;

public class CaptionTextBinding extends CaptionLabelBinding  {

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x1.
     */
    public long mDirtyFlags = -1L;

    public CaptionTextBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0
                , (HDSCaptionTextView) mapBindings(bindingComponent, root, 1, null, null)[0]
        );
        this.captionView.setTag(null);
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
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
