/*
 * Binds a speaker row layout with an avatar image and a body text view inside a themed relative
 * layout, and it has no variables to bind. The public constructor maps three ids, passes the views
 * to AvatarRowBinding, clears the root's tag, tags the root with this binding and marks it dirty.
 * A single dirty bit is then set, tested and cleared under the binding's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public class SessionSpeakerBinding extends AvatarRowBinding {

    /**
     * relMain takes slot 1, ivSessionSpeaker slot 2 and tvSessionSpeakerName slot 3. The
     * RelativeLayout root stays at slot 0.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.relMain, 1);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.ivSessionSpeaker, 2);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.tvSessionSpeakerName, 3);
    }
    public long mDirtyFlags = -1L;

    public SessionSpeakerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private SessionSpeakerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The avatar at slot 2 is passed first, the container at slot 1 second and the name text
        // at slot 3 last, matching AvatarRowBinding's parameter order.
        super(bindingComponent, root, 0
            , (com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView) bindings[2]
            , (com.torritra.theme.views.CustomThemeRelativeLayout) bindings[1]
            , (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[3]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(com.torritra.amcoe2023.R.id.dataBinding, this);
        // Replaces the all-bits-set initial flag value with the single bit 0x1 and schedules the
        // first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
                mDirtyFlags = 0x0L;
            }
        }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any variable id as accepted and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any local field, so no observed change triggers a rebind.
        return false;
    }
}
