/*
 * Binds a header layout that includes layout_powered_by to the fields of StatusCardBinding, and
 * keeps the included binding in step with its own. mapBindings fills 10 slots using sIncludes and
 * sViewsWithIds. The private constructor casts those slots into the base, links the included
 * binding as a child and registers itself on the root. Each of invalidateAll, hasPendingBindings
 * and executeBindings handles this binding's dirty flag first and then applies the same call to
 * includedView.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.amcoe2023.R;

public class LoginHeaderBinding extends StatusCardBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 10 binding slots. The view in slot 1 contains the include named
        // layout_powered_by; its binding goes into slot 2 and is inflated from
        // R.layout.layout_powered_by. That is why the constructor can cast bindings[2] to
        // BaseImageCaptionBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"layout_powered_by"},
            new int[] {2},
            new int[] { R.layout.layout_powered_by});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relHeader, 3);
        sViewsWithIds.put(R.id.relToolbar, 4);
        sViewsWithIds.put(R.id.frmCancel, 5);
        sViewsWithIds.put(R.id.imgClose, 6);
        sViewsWithIds.put(R.id.txtEventName, 7);
        sViewsWithIds.put(R.id.txtDetail, 8);
        sViewsWithIds.put(R.id.txtBackToLogin, 9);
    }

    /**
     * Nonzero means a rebind is pending. The initial -1 is replaced when the constructor calls
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public LoginHeaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    // Receives the views mapped from the layout so they can be handed to the base binding.
    private LoginHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is passed as index here, while the bindings in these files without includes pass 0.
        // Slot 1 is not passed to the base; only its tag is cleared on the next line.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[5], (ImageView) bindings[6], (RelativeLayout) bindings[3], (RelativeLayout) bindings[0], (BaseImageCaptionBinding) bindings[2], (RelativeLayout) bindings[4], (TextView) bindings[9], (TextView) bindings[8], (TextView) bindings[7] );
        ((RelativeLayout) bindings[1]).setTag(null);
        this.rootLayout.setTag(null);
        if (this.includedView != null) {
            // Makes includedView a child binding, so any rebind it requests is routed through this
            // binding.
            setContainedBinding(this.includedView);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, so a single call refreshes both.
        includedView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flag is zero.
        if (includedView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Clears this binding's flag first and then runs the included binding's pending bindings
        // in the same pass.
        executeBindingsOn(includedView);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is accepted and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so this never asks for a rebind.
        return false;
    }
}
