/*
 * Binds a form screen with a toolbar holding a cancel button and title, and a note text view. It
 * also has three left-icon text fields, each wrapped in an input layout, and a submit button, all
 * inside a themed linear root. mapBindings returns fourteen slots, which the private constructor
 * casts into the parent's fields. With no variables declared, executeBindings only clears the
 * dirty flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.amcoe2023.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextField;
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextInputLayout;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.toolbar.HDSToolbar;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;

public class LayoutChangePasswordBinding extends ProfileFormBinding {

    /**
     * Thirteen ids take slots 1 to 13. Slot 0 is the root CustomThemeLinearLayout, so the array
     * size is 14.
     */
    public static final SparseIntArray idMap = new SparseIntArray();

    static {
        idMap.put(R.id.toolBar, 1);
        idMap.put(R.id.relToolbar, 2);
        idMap.put(R.id.frmCancel, 3);
        idMap.put(R.id.cancelBtn, 4);
        idMap.put(R.id.toolBarTitle, 5);
        idMap.put(R.id.tvSocialLoginPassword, 6);
        idMap.put(R.id.linOldPassword, 7);
        idMap.put(R.id.etOldPassword, 8);
        idMap.put(R.id.linNewPassword, 9);
        idMap.put(R.id.edtNewPassword, 10);
        idMap.put(R.id.linConfirmNewPassword, 11);
        idMap.put(R.id.edtConfirmNewPassword, 12);
        idMap.put(R.id.txtChangePassword, 13);
    }

    public long dirtyFlags = -1L;

    public LayoutChangePasswordBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, idMap));
    }

    // The views are looked up once and handed out by index.
    private LayoutChangePasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The text fields arrive in reverse id order: slot 12 goes before 10 and 8, and their
        // input layouts follow as 11, 9 and 7. Many arguments share a type, so a swap here would
        // still compile but wire the wrong view.
        super(bindingComponent, root, 0,
                (CustomThemeImageView) bindings[4],
                (HDSLeftIconTextField) bindings[12],
                (HDSLeftIconTextField) bindings[10],
                (HDSLeftIconTextField) bindings[8],
                (FrameLayout) bindings[3],
                (HDSLeftIconTextInputLayout) bindings[11],
                (HDSLeftIconTextInputLayout) bindings[9],
                (HDSLeftIconTextInputLayout) bindings[7], (CustomThemeLinearLayout) bindings[0],
                (LinearLayout) bindings[2],
                (HDSToolbar) bindings[1],
                (HDSBodyTextView) bindings[5],
                (HDSBodyTextView) bindings[6],
                (HDSCustomThemeButton) bindings[13]);
        // container is the root taken from slot 0. This clears the tag that mapBindings read from
        // it.
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs after every field is set, so the first scheduled pass sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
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
