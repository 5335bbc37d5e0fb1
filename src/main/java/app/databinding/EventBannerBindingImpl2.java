package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.torritra.amcoe2023.R;

/**
 * {@link ProfileCardBinding2} implementation for the event banner item.
 */
public class EventBannerBindingImpl2 extends ProfileCardBinding2  {

    /**
     * Ids take slots 1 to 5. Slot 0 is the root ConstraintLayout, so mapBindings gets 6.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivEventBanner, 1);
        sViewsWithIds.put(R.id.tvEventTitle, 2);
        sViewsWithIds.put(R.id.tvEventDate, 3);
        sViewsWithIds.put(R.id.tvEventLocation, 4);
        sViewsWithIds.put(R.id.btnJoinEvent, 5);
    }
    public long dirtyFlags = -1L;

    public EventBannerBindingImpl2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private EventBannerBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are declared, so the only dirty bit is the one invalidateAll() sets.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[5]
            , (ShapeableImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        // Slot 0 reached the superclass as the ConstraintLayout argument, so its tag is cleared
        // through rootLayout rather than by index.
        this.cardLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    /**
     * Marks the binding dirty and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is 1 << 0, the sole flag when there are no local fields. Reads and writes share
            // this monitor.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    /**
     * Clears the dirty flags; this layout has no bound expressions.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
        dirtyFlags = 0;
        }
    }
    /**
     * @return {@code true} if the binding has pending changes, {@code false} otherwise.
     */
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
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
