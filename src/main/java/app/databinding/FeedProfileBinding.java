/*
 * Binds a five-view row layout to the fields of its superclass. The ids map to slots 1 to 5,
 * mapBindings fills a six-slot array, and the private constructor passes those slots on in the
 * superclass's parameter order. No variables are bound. The dirty flag only tracks whether a
 * rebind is pending: invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.torritra.amcoe2023.R;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeImageView;

public class FeedProfileBinding extends AvatarItemBinding3 {

    /**
     * Slot number for each view id. Slot 0 goes to the root RelativeLayout, which the superclass
     * receives as its fourth view.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.ivProfilePic, 1);
        viewIdMap.put(R.id.llUserDetail, 2);
        viewIdMap.put(R.id.tvProfileName, 3);
        viewIdMap.put(R.id.tvFeedDesignation, 4);
        viewIdMap.put(R.id.ivMore, 5);
    }

    public long dirtyFlags = -1L;

    public FeedProfileBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots, indices 0 through 5, one more than the highest mapped index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }
    private FeedProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CustomThemeImageView) bindings[5]
            , (HDSCustomAvatarCircularImageView) bindings[1]
            , (LinearLayout) bindings[2]
            , (RelativeLayout) bindings[0]
            , (HDSCaptionTextView) bindings[4]
            , (HDSBodyTextView) bindings[3]
            );
        // Clears the tag on the superclass's containerLayout field after mapping, before this
        // binding is stored on the root.
        this.containerLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing it, so nothing is marked dirty.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
