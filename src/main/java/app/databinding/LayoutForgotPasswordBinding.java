/*
 * Wraps an inflated forgot-password form. Nine identified views are mapped by id, two included
 * layouts get their own child bindings, and all are handed to the superclass in slot order. The
 * parent owns its two children, so invalidateAll, hasPendingBindings and executeBindings each
 * handle the parent's own dirty bit first and then pass through to both included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.amcoe2023.R;

/**
 * Binds layout_forgot_password: the email input with its header and powered-by includes. No variables.
 */
public class LayoutForgotPasswordBinding extends FormBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots, matching the count in the public constructor: slot 0 is the root, slots 1
        // and 2 are the includes, and slots 3 to 11 are the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The includes hang off the root at slot 0. The header layout's binding lands in slot 1
        // and the powered-by layout's in slot 2, which the constructor casts to TitleImageBinding
        // and BaseImageCaptionBinding.
        sIncludes.setIncludes(0, new String[]{"layout_signup_header", "layout_powered_by"}, new int[]{1, 2},
                new int[]{R.layout.layout_signup_header, R.layout.layout_powered_by});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edtEmail, 3);
        sViewsWithIds.put(R.id.frmCancel, 4);
        sViewsWithIds.put(R.id.icon, 5);
        sViewsWithIds.put(R.id.header, 6);
        sViewsWithIds.put(R.id.buttonLayout, 7);
        sViewsWithIds.put(R.id.layout, 8);
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.txtResetPassword, 10);
        sViewsWithIds.put(R.id.hint, 11);
    }

    public long mDirtyFlags = -1L;

    public LayoutForgotPasswordBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private LayoutForgotPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (android.widget.EditText) bindings[3]
                , (android.widget.FrameLayout) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                , (TitleImageBinding) bindings[1]
                , (android.widget.RelativeLayout) bindings[7]
                , (BaseImageCaptionBinding) bindings[2]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
        );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Makes this binding the parent of each child, so the children's rebind requests go
        // through this binding instead of being scheduled on their own.
        setContainedBinding(this.inputField);
        setContainedBinding(this.buttonBar);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The two local field slots use bits 0x1 and 0x2, so 0x4 is the first free bit and
            // marks a full rebind.
            mDirtyFlags = 0x4L;
        }
        inputField.invalidateAll();
        buttonBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child also counts, because contained children do not schedule
        // their own rebind.
        if (inputField.hasPendingBindings()) {
            return true;
        }
        if (buttonBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs a child's bindings when that child has pending work; the parent
        // flag is already cleared by this point.
        executeBindingsOn(inputField);
        executeBindingsOn(buttonBar);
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
