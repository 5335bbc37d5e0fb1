/*
 * Concrete binding for a profile row, built on ProfileAvatarBinding: a ConstraintLayout root
 * holding logo and profile avatars, an indicator, name and category text, an arrow, a chat button
 * and a divider. The public constructor collects the eleven id-tagged views plus the root into a
 * twelve-slot array. The private constructor casts each slot into the superclass constructor, tags
 * the root with this binding and requests a first rebind, which binds nothing and only clears the
 * dirty flag.
 */
package app.databinding;

import android.view.View;

import com.torritra.amcoe2023.R;

public class ProfileItemBinding extends ProfileAvatarBinding {

    /**
     * The slot numbers here must match the bindings[] indexes below, which follow the superclass
     * parameter order rather than slot order. For example, divider sits in slot 11 but is passed
     * first, and the root in slot 0 is passed tenth.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    public long dirtyFlags = -1L;

    static{
        sViewsWithIds.put(R.id.relImages, 1);
        sViewsWithIds.put(R.id.ivProfileLogo, 2);
        sViewsWithIds.put(R.id.imgProfile, 3);
        sViewsWithIds.put(R.id.frmIndicator, 4);
        sViewsWithIds.put(R.id.ivIndicator, 5);
        sViewsWithIds.put(R.id.linDetails, 6);
        sViewsWithIds.put(R.id.txtName, 7);
        sViewsWithIds.put(R.id.tvCategory, 8);
        sViewsWithIds.put(R.id.imgArrow, 9);
        sViewsWithIds.put(R.id.frmChat, 10);
        sViewsWithIds.put(R.id.divider, 11);
    }

    public ProfileItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings is static and runs before any constructor body. The 12 is the array size,
        // one more than the highest slot, 11. An id missing from the inflated tree leaves its slot
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ProfileItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.torritra.theme.views.CustomThemeDividerLine) bindings[11]
            , (com.torritra.hdscomponents.button.HDSCustomThemeButton) bindings[10]
            , (com.torritra.theme.views.CustomThemeFrameLayout) bindings[4]
            , (com.torritra.theme.views.CustomThemeImageView) bindings[9]
            , (com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView) bindings[3]
            , (com.torritra.theme.views.CustomThemeImageView) bindings[5]
            , (com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.torritra.hdscomponents.textview.HDSCaptionTextView) bindings[8]
            , (com.torritra.hdscomponents.textview.HDSHeadingTextView) bindings[7]
            );
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0x0L;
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
