/*
 * Binds a feed header row with an avatar, a user-details block, a name, a time and a more icon.
 * The constructor maps six slots and passes them to ProfileHeaderBinding7, with the root
 * RelativeLayout as the container. It then clears that container's tag and records this binding on
 * the root. The dirty flag runs through invalidateAll(), executeBindings() and
 * hasPendingBindings() under one lock. With no variables or observed fields, executing only resets
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.amcoe2023.R;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeImageView;

public class FeedHeaderBinding2 extends ProfileHeaderBinding7  {

    /**
     * The ids map to slots 1 to 5 of the mapBindings() array. The root layout sits in slot 0 and
     * is the container passed to the superclass.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profilePic, 1);
        sViewsWithIds.put(R.id.linUserDetails, 2);
        sViewsWithIds.put(R.id.profileName, 3);
        sViewsWithIds.put(R.id.feedTime, 4);
        sViewsWithIds.put(R.id.imgMore, 5);
    }

    public long mDirtyFlags = -1L;

    public FeedHeaderBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FeedHeaderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (HDSCaptionTextView) bindings[4], (CustomThemeImageView) bindings[5],
                (LinearLayout) bindings[2], (HDSHeadingTextView) bindings[3],
                (HDSCustomAvatarCircularImageView) bindings[1], (RelativeLayout) bindings[0]);
        // container is the slot-0 root. Clearing its tag removes the layout marker that
        // mapBindings() read, so the view keeps no stale tag.
        this.container.setTag(null);
        View v = root;
        v.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Invalidates all binding expressions.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Executes pending expressions.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    /**
     * Stays true from invalidateAll() until executeBindings() clears the flags. With no includes, only this binding's own
     * flags count.
     */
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
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field id, so no observable change marks this binding dirty.
        return false;
    }
}
