/*
 * Binds a one-time-code screen: a toolbar with a close control, a code field in its input layout,
 * a verify button, resend and different-user texts, a timer text, and three included layouts (a
 * language option, a signup header and a powered-by footer). The constructor maps 16 slots, passes
 * the views and include bindings to TextFieldFormBinding, ties each include to this binding and
 * schedules a first rebind. Invalidation, pending checks and execution handle this binding first,
 * then the three includes in a fixed order. No variables or observed fields feed any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.amcoe2023.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.edittext.standard.HDSStandardTextField;
import com.torritra.hdscomponents.edittext.standard.HDSStandardTextInputLayout;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.toolbar.HDSToolbar;
import com.torritra.theme.views.CustomThemeConstraintLayout;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeRelativeLayout;

public class OtpVerificationBinding extends TextFieldFormBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    // Maps view ids to their index in the bindings array
    public static final SparseIntArray viewIndices;
    public long mDirtyFlags = -1L;

    static {
        // Two views host includes. The view at index 1 holds layout_language_selection_option,
        // whose binding goes to bindings[3]. The view at index 2 holds layout_signup_header and
        // layout_powered_by, placed at bindings[4] and bindings[5]. The constructor casts those
        // three slots to ConstraintCaptionBinding, TitleImageBinding and BaseImageCaptionBinding
        // in that order.
        includedLayouts = new ViewDataBinding.IncludedLayouts(16);
        includedLayouts.setIncludes(1,
                new String[]{"layout_language_selection_option"},
                new int[]{3},
                new int[]{R.layout.layout_language_selection_option});
        includedLayouts.setIncludes(2,
                new String[]{"layout_signup_header", "layout_powered_by"},
                new int[]{4, 5},
                new int[]{R.layout.layout_signup_header, R.layout.layout_powered_by});
        viewIndices = new SparseIntArray();
        viewIndices.put(R.id.relToolbar, 6);
        viewIndices.put(R.id.frmCancel, 7);
        viewIndices.put(R.id.imgClose, 8);
        viewIndices.put(R.id.linearOTPBox, 9);
        viewIndices.put(R.id.edtOtpInputLayout, 10);
        viewIndices.put(R.id.edtOtp, 11);
        viewIndices.put(R.id.txtVerify, 12);
        viewIndices.put(R.id.txtDifferentUser, 13);
        viewIndices.put(R.id.txtResendCode, 14);
        viewIndices.put(R.id.tvTime, 15);
    }

    public OtpVerificationBinding(DataBindingComponent bindingComponent, View root) {
        // The 16 slots cover indices 0 to 15: the view at 0, the two include hosts at 1 and 2, the
        // include bindings at 3 to 5, and id-matched views at 6 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includedLayouts, viewIndices));
    }

    private OtpVerificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
                , (HDSStandardTextField) bindings[11]
                , (HDSStandardTextInputLayout) bindings[10]
                , (CustomThemeFrameLayout) bindings[7]
                , (CustomThemeImageView) bindings[8]
                , (ConstraintCaptionBinding) bindings[3]
                , (LinearLayout) bindings[9]
                , (TitleImageBinding) bindings[4]
                , (CustomThemeRelativeLayout) bindings[0]
                , (BaseImageCaptionBinding) bindings[5]
                , (HDSToolbar) bindings[6]
                , (HDSBodyTextView) bindings[15]
                , (HDSBodyTextView) bindings[13]
                , (HDSBodyTextView) bindings[14]
                , (HDSCustomThemeButton) bindings[12]
        );
        // Link the included layouts' bindings to this one
        if (this.constraintCaptionInclude != null) {
            // Each include's mContainingBinding is set to this binding before the first invalidateAll.
            setContainedBinding(this.constraintCaptionInclude);
        }
        ((CustomThemeConstraintLayout) bindings[1]).setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        if (this.titleImageInclude != null) {
            setContainedBinding(this.titleImageInclude);
        }
        // relativeLayout is a field set by the superclass constructor; its tag is cleared like the
        // include hosts' tags above.
        this.relativeLayout.setTag(null);
        if (this.imageCaptionInclude != null) {
            setContainedBinding(this.imageCaptionInclude);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is bit 3, the first bit past the three local field slots (bits 0 to 2) requested
            // in the constructor.
            mDirtyFlags = 0x8L;
        }
        // Each include is invalidated before requestRebind, so the scheduled pass finds all four
        // bindings dirty.
        constraintCaptionInclude.invalidateAll();
        titleImageInclude.invalidateAll();
        imageCaptionInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks stop at the first include that still has work; the order changes which check
        // answers, not the result.
        if (constraintCaptionInclude.hasPendingBindings()) {
            return true;
        }
        if (titleImageInclude.hasPendingBindings()) {
            return true;
        }
        if (imageCaptionInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Each include's pending bindings run inside this pass, after this binding's own flags are
        // cleared.
        executeBindingsOn(constraintCaptionInclude);
        executeBindingsOn(titleImageInclude);
        executeBindingsOn(imageCaptionInclude);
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
