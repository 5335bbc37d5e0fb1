/*
 * Concrete binding for a product video item. sViewsWithIds places six view IDs in slots 1 to 6 of
 * a 7-entry array that mapBindings fills, and slot 0 holds the root LinearLayout. The private
 * constructor casts those slots into the ImageCardBinding fields, clears the root's tag, stores
 * itself on the root and marks itself dirty. No data is bound, so the dirty flag only records that
 * a rebind was requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.torritra.amcoe2023.R;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemePorterShapeImageView;
import com.torritra.theme.views.CustomThemeRelativeLayout;

/**
 * {@link ImageCardBinding} implementation for the product video item.
 */
public class ProductVideoBindingImpl extends ImageCardBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llProductVideoBackground, 1);
        sViewsWithIds.put(R.id.frProductVideo, 2);
        sViewsWithIds.put(R.id.ivProductVideo, 3);
        sViewsWithIds.put(R.id.tvEventName, 4);
        sViewsWithIds.put(R.id.tvEventDescription, 5);
        sViewsWithIds.put(R.id.ivMore, 6);
    }
    public long dirtyFlags = -1L;

    public ProductVideoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 is the array length: slot 0 for the root and slots 1 to 6 for the view IDs above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ProductVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields. The casts follow the ImageCardBinding parameter order rather
        // than slot order: slots 2, 6, 3, 1, 5 and 4.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (CustomThemeImageView) bindings[6]
            , (CustomThemePorterShapeImageView) bindings[3]
            , (CustomThemeRelativeLayout) bindings[1]
            , (HDSCaptionTextView) bindings[5]
            , (HDSBodyTextView) bindings[4]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stored under R.id.dataBinding so the binding can be found again from its root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    /**
     * Marks the binding dirty and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only dirty bit; it is set here and zeroed in executeBindings(), both
            // under the instance lock.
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
