/*
 * Binds a sponsor list row: a name container, logo and profile avatars, name and category text, an
 * arrow, a chat button and a divider, inside a ConstraintLayout root. Nine IDs from the static
 * table take slots 1 to 9 of a 10-slot array filled by mapBindings, and slot 0 holds the root. The
 * private constructor passes the slots to ConnectionItemBinding in that class's order. dirtyFlags
 * is shared by invalidateAll, hasPendingBindings and executeBindings under the instance lock, and
 * a pass only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class SponsorItemBinding extends ConnectionItemBinding {
    /**
     * The value for each ID is its index in the bindings array; the divider at 9 is the highest
     * index.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;
    static {
        sViewsWithIds = new SparseIntArray();


        sViewsWithIds.put(com.torritra.amcoe2023.R.id.llSponsorName, 1);

        sViewsWithIds.put(com.torritra.amcoe2023.R.id.ivProfileLogo, 2);

        sViewsWithIds.put(com.torritra.amcoe2023.R.id.imgProfile, 3);

        sViewsWithIds.put(com.torritra.amcoe2023.R.id.linDetails, 4);

        sViewsWithIds.put(com.torritra.amcoe2023.R.id.txtName, 5);

        sViewsWithIds.put(com.torritra.amcoe2023.R.id.tvCategory, 6);

        sViewsWithIds.put(com.torritra.amcoe2023.R.id.imgArrow, 7);

        sViewsWithIds.put(com.torritra.amcoe2023.R.id.frmChat, 8);

        sViewsWithIds.put(com.torritra.amcoe2023.R.id.divider, 9);
    }
    public SponsorItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 10 slots hold the root plus nine IDs. A smaller count would drop the divider in slot 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private SponsorItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order runs mostly from high slots to low: slot 9 (divider), 8 (frmChat), 7
        // (imgArrow), 3 (imgProfile), 2 (ivProfileLogo). The root from slot 0 comes eighth.
        super(bindingComponent, root, 0
                , (com.torritra.theme.views.CustomThemeDividerLine) bindings[9]
                , (com.torritra.hdscomponents.button.HDSCustomThemeButton) bindings[8]
                , (com.torritra.theme.views.CustomThemeImageView) bindings[7]
                , (com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView) bindings[3]
                , (com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[4]
                , (com.torritra.theme.views.CustomThemeLinearLayout) bindings[1]
                , (com.torritra.theme.views.CustomThemeConstraintLayout) bindings[0]
                , (com.torritra.hdscomponents.textview.HDSCaptionTextView) bindings[6]
                , (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[5]
                );
        // Clears the tag on the inherited rootLayout view after the views have been mapped.
        this.rootLayout.setTag(null);
        root.setTag(com.torritra.amcoe2023.R.id.dataBinding, this);
        // Runs last, so that every field is set before a pass can be scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough to mark the binding dirty, because no expression has its own
                // flag.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the instance lock, the same lock that invalidateAll and
            // executeBindings use.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag finishes the pass; the row's views keep their current values.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable ID; nothing is kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
