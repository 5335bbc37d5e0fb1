/*
 * Binding for a language row with a flag image and a label inside a themed ConstraintLayout root.
 * The public constructor maps the views into a three-slot array, passes them to the superclass,
 * clears the root's binding tag, registers itself on the root and requests a first pass. The
 * layout has no expressions, so a pass only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torritra.amcoe2023.R;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeConstraintLayout;
import com.torritra.theme.views.CustomThemeImageView;

public class LanguageItemBinding extends ConstraintCaptionBinding {

    /**
     * Slot 1 is the flag image and slot 2 the label; slot 0 is the tagged root.
     */
    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.ivFlagImage, 1);
        sViewIds.put(R.id.tvLanguageLabel, 2);
    }

    /**
     * All bits set, so a pass reads as pending from construction onward.
     */
    public long dirtyFlags = -1;

    public LanguageItemBinding(@Nullable DataBindingComponent bindingComponent,
                               @NonNull View root) {
        // Three slots: the root plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewIds));
    }

    private LanguageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CustomThemeConstraintLayout) bindings[0]
                , (CustomThemeImageView) bindings[1]
                , (HDSCaptionTextView) bindings[2]);
        this.rootLayout.setTag(null);
        // Lets the runtime find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * True after construction or invalidateAll, until executeBindings resets the flag to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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

    /**
     * Nothing is observed, so this always returns false and no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
