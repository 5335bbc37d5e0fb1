/*
 * Concrete binding for an event card layout. It finds six views once, passes them to
 * CardItemBinding3 and keeps a dirty flag for the data binding scheduler. The public constructor
 * maps the views through VIEW_IDS. The private constructor casts each slot to its view type,
 * clears the root layout's tag and registers itself on the root. No variables or observable fields
 * are bound, so a rebind only resets mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.amcoe2023.R;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeCardView;
import com.torritra.theme.views.CustomThemeConstraintLayout;
import com.torritra.theme.views.CustomThemeImageView;

public class EventCardBinding3 extends CardItemBinding3 {

    @Nullable
    public static final SparseIntArray VIEW_IDS;
    /**
     * Starts with every bit set. The constructor narrows it to 1 through invalidateAll, so
     * hasPendingBindings stays true until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public EventCardBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots. Slot 0 is the root layout, found by its layout tag, and slots 1 to 5 come
        // from VIEW_IDS. A view missing from the inflated layout leaves its slot null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    // Views are mapped once and handed over here
    private EventCardBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 1 (cardLogo) is
        // passed before slot 0 (the root layout).
        super(bindingComponent, root, 0, (CustomThemeCardView) bindings[1],
                (CustomThemeConstraintLayout) bindings[0],
                (CustomThemeImageView) bindings[2],
                (Barrier) bindings[4],
                (HDSHeadingTextView) bindings[3],
                (HDSCaptionTextView) bindings[5]);

        rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this object later.
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With a local field count of 0, bit 0 is the only flag. requestRebind runs outside
            // the lock and schedules executeBindings.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.cardLogo, 1);
        VIEW_IDS.put(R.id.ivEventLogo, 2);
        VIEW_IDS.put(R.id.tvEventLogoText, 3);
        VIEW_IDS.put(R.id.labelBarrier, 4);
        VIEW_IDS.put(R.id.tvEventName, 5);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id, stores nothing and reports the variable as handled.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable local fields, a field change never triggers a rebind.
        return false;
    }
}
