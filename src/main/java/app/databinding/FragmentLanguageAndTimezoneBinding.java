/*
 * Binds the language and time zone screen, which has no variables; it holds a toolbar, a button
 * and two left-icon input fields with their layouts, among other views. The public constructor
 * finds all eleven views through mapBindings in one pass. The private one casts them into
 * LeftIconFormBinding in slot order. The dirty-flag methods only record whether the constructor's
 * scheduled rebind has run, and executeBindings updates no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.amcoe2023.R;

/**
 * Binds fragment_languageandtimezone: the language and time zone fields. No variables.
 */
public class FragmentLanguageAndTimezoneBinding extends LeftIconFormBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each slot number must match the bindings index its view is cast from below; slot 0 is
        // the root, so eleven ids give the size 12.
        sViewsWithIds.put(R.id.button, 1);
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.frameLayout, 3);
        sViewsWithIds.put(R.id.inputLayout, 4);
        sViewsWithIds.put(R.id.secondInputLayout, 5);
        sViewsWithIds.put(R.id.secondInputLayoutWrapper, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.textView, 8);
        sViewsWithIds.put(R.id.inputField, 9);
        sViewsWithIds.put(R.id.label, 10);
        sViewsWithIds.put(R.id.secondInputField, 11);
    }

    public long mDirtyFlags = -1L;

    public FragmentLanguageAndTimezoneBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private FragmentLanguageAndTimezoneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are cast from slots 1 to 11 in order; a view whose real type differs from its
        // cast throws ClassCastException here.
        super(bindingComponent, root, 0
                , (com.torritra.hdscomponents.button.HDSCustomThemeButton) bindings[1]
                , (com.torritra.theme.views.CustomThemeImageView) bindings[2]
                , (android.widget.FrameLayout) bindings[3]
                , (com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextInputLayout) bindings[4]
                , (com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextInputLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                , (androidx.appcompat.widget.Toolbar) bindings[7]
                , (com.torritra.theme.views.CustomThemeTextView) bindings[8]
                , (com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextField) bindings[9]
                , (com.torritra.theme.views.CustomThemeTextView) bindings[10]
                , (com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextField) bindings[11]
        );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // There are no local fields, so bit 0 alone is the invalidate-all flag.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id while storing nothing, so setting a variable has no effect on
        // the views.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a field change never triggers a rebind.
        return false;
    }
}
