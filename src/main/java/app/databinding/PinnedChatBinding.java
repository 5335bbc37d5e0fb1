/*
 * Concrete binding for a pinned-chat header whose root is an AppBarLayout. mapBindings fills a
 * nine-slot array from the root and the eight ids in sViewsWithIds. The private constructor casts
 * each slot and passes it to AppBarLayoutBinding in that class's parameter order, then tags the
 * root with this binding and marks it dirty. No variables or observable fields are bound, so
 * executeBindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.torritra.amcoe2023.R;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

public class PinnedChatBinding extends AppBarLayoutBinding {

    /**
     * Each id maps to its slot in the bindings array; slot 0 holds the root AppBarLayout, which is
     * why the numbering starts at 1.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linMainPinned, 1);
        sViewsWithIds.put(R.id.collapsedPinChat, 2);
        sViewsWithIds.put(R.id.txtUserProfileName, 3);
        sViewsWithIds.put(R.id.txtPinnedConversation, 4);
        sViewsWithIds.put(R.id.expandedPinChat, 5);
        sViewsWithIds.put(R.id.imgProfile, 6);
        sViewsWithIds.put(R.id.txtPinnedBy, 7);
        sViewsWithIds.put(R.id.txtPinnedMessage, 8);
    }
    public long mDirtyFlags = -1L;
    public PinnedChatBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    /**
     * Slots are passed out of numeric order to match the superclass parameters; for example,
     * txtUserProfileName sits in slot 3 but is the last argument, so changing an id's slot means
     * changing its cast here too.
     */
    private PinnedChatBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[5]
                , (CircularImageView) bindings[6]
                , (LinearLayout) bindings[1]
                , (AppBarLayout) bindings[0]
                , (CustomThemeTextView) bindings[7]
                , (CustomThemeTextView) bindings[4]
                , (CustomThemeTextView) bindings[8]
                , (CustomThemeTextView) bindings[3]
        );
        // Clears the root's plain view tag; the binding itself is stored under the separate
        // R.id.dataBinding key.
        this.appBar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Narrows the all-ones start value to 0x1, which is enough for hasPendingBindings to
            // return true until executeBindings runs.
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
        synchronized (this) {
            mDirtyFlags = 0;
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
