/*
 * Binds a sign-up form that nests two included layouts, a header and a powered-by footer, inside a
 * linear layout. The constructor maps fifteen slots, including the child bindings for the
 * includes, and passes them to the superclass. It then registers the children as contained
 * bindings and marks everything dirty. invalidateAll, hasPendingBindings and executeBindings each
 * act first on this binding's mDirtyFlags under its lock and then on the header and footer
 * bindings, so pending work in either child keeps the parent pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextField;
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextInputLayout;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.toolbar.HDSToolbar;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeRelativeLayout;

public class SignupFormBinding extends EditFormBinding {
    
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    
    public static final SparseIntArray sViewIndexes;
    static { 
        // Fifteen matches the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The view in slot 1 hosts the two includes. layout_signup_header becomes the child
        // binding in slot 2 and layout_powered_by the one in slot 3; the constructor casts them to
        // LayoutSignupHeaderBinding and BaseImageCaptionBinding.
        sIncludes.setIncludes(1, 
        new String[] {"layout_signup_header", "layout_powered_by"},
        new int[] {2, 3},
        new int[] {com.torritra.amcoe2023.R.layout.layout_signup_header,
                com.torritra.amcoe2023.R.layout.layout_powered_by}
        );
        // Mapped ids take slots 4 to 14, because slots 0 to 3 belong to the top view, the include
        // host and the two child bindings.
        sViewIndexes = new SparseIntArray();
        sViewIndexes.put(com.torritra.amcoe2023.R.id.relToolbar, 4);
        sViewIndexes.put(com.torritra.amcoe2023.R.id.frmCancel, 5);
        sViewIndexes.put(com.torritra.amcoe2023.R.id.imgClose, 6);
        sViewIndexes.put(com.torritra.amcoe2023.R.id.linPassword, 7);
        sViewIndexes.put(com.torritra.amcoe2023.R.id.edtPasswordInputLayout, 8);
        sViewIndexes.put(com.torritra.amcoe2023.R.id.edtPassword, 9);
        sViewIndexes.put(com.torritra.amcoe2023.R.id.llConfirmPassword, 10);
        sViewIndexes.put(com.torritra.amcoe2023.R.id.edtConfirmPasswordInputLayout, 11);
        sViewIndexes.put(com.torritra.amcoe2023.R.id.etConfirmPassword, 12);
        sViewIndexes.put(com.torritra.amcoe2023.R.id.txtVerify, 13);
        sViewIndexes.put(com.torritra.amcoe2023.R.id.txtSkipPassword, 14);
    }
    
    public long mDirtyFlags = -1L;

    public SignupFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewIndexes));
    }

    // The views are mapped first so they can be handed to the superclass constructor.
    private SignupFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves two local fields in the superclass, unlike the sibling bindings that pass 0.
        super(bindingComponent, root, 2
        , (HDSLeftIconTextInputLayout) bindings[11], (HDSLeftIconTextField) bindings[9],
                (HDSLeftIconTextInputLayout) bindings[8], (HDSLeftIconTextField) bindings[12],
                (CustomThemeFrameLayout) bindings[5], (CustomThemeImageView) bindings[6], (LinearLayout) bindings[7],
                (LinearLayout) bindings[10], (LayoutSignupHeaderBinding) bindings[2],
                (BaseImageCaptionBinding) bindings[3], (HDSToolbar) bindings[4], (HDSBodyTextView) bindings[14],
                (HDSCustomThemeButton) bindings[13]);
        ((CustomThemeRelativeLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Registering the children as contained bindings makes this binding their container, so a
        // rebind requested by a child is routed through this binding.
        setContainedBinding(this.headerBinding);
        setContainedBinding(this.footerBinding);
        root.setTag(com.torritra.amcoe2023.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Uses bit 0x4 and leaves 0x1 and 0x2 clear; hasPendingBindings only tests for
                // nonzero.
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated before requestRebind so that their own flags are already
        // set when the rebind runs.
        headerBinding.invalidateAll();
        footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work makes the whole form pending even when this binding's own
        // flags are zero.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings, the header before the footer,
        // after this binding's flag is cleared.
        executeBindingsOn(headerBinding);
        executeBindingsOn(footerBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports success for any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
