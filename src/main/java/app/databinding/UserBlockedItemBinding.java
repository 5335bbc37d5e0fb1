/*
 * Binds a list row in which an avatar, a name, a caption, a button and a divider are found by view
 * id and passed to AvatarRowBinding2. The ConstraintLayout in slot 0 has its tag cleared. No
 * variables or observed fields exist, so each binding pass only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.torritra.amcoe2023.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeDividerLine;

public class UserBlockedItemBinding extends AvatarRowBinding2 {

    /**
     * For example, R.id.tvUnBlock maps to slot 2, which the constructor casts to
     * HDSCustomThemeButton; slot 5 holds the divider.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.ivUserPic, 1);
        VIEW_IDS.put(R.id.tvUnBlock, 2);
        VIEW_IDS.put(R.id.tvUserName, 3);
        VIEW_IDS.put(R.id.tvDesignation, 4);
        VIEW_IDS.put(R.id.divider, 5);
    }

    public long dirtyFlags;

    public UserBlockedItemBinding(DataBindingComponent bindingComponent, View view) {
        // 6 slots cover index 0 plus the five ids above; null means there are no included layouts.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, VIEW_IDS));
    }

    private UserBlockedItemBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 0, (CustomThemeDividerLine) objects[5],
                (HDSCustomAvatarCircularImageView) objects[1], (HDSCaptionTextView) objects[4],
                (HDSCustomThemeButton) objects[2], (HDSBodyTextView) objects[3]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) objects[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Runs last, after the binding is stored on the view, so the first scheduled pass sees a
        // fully set-up binding with dirtyFlags 1.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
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
