/*
 * Binds a tag filter row. VIEWS places three named views in slots 1 to 3, mapBindings fills a
 * 4-slot array, and the cast entries go to ImageCaptionBinding. Nothing is bound, so the rebind
 * cycle only sets and clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.torritra.amcoe2023.R;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeImageView;

public class TagFilterItemBinding extends ImageCaptionBinding  {

    /**
     * Slot 0 is kept for the root LinearLayout.
     */
    public static final SparseIntArray VIEWS = new SparseIntArray();
    static {
        VIEWS.put(R.id.llFilterRowContainer, 1);
                VIEWS.put(R.id.tvTagName, 2);
                VIEWS.put(R.id.ivCheck, 3);

    }

    public long dirtyFlags = -1L;

    public TagFilterItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEWS));
    }
    private TagFilterItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order. Slot 3
        // (R.id.ivCheck) goes first as a CustomThemeImageView, and slot 2 (R.id.tvTagName) goes
        // last as an HDSCaptionTextView.
        super(bindingComponent, root, 0
            , (CustomThemeImageView) bindings[3]
            , (LinearLayout) bindings[1]
            , (HDSCaptionTextView) bindings[2]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Leaves the new binding pending, so the first rebind pass clears the flag.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.dirtyFlags = 0x1L;
        }
        requestRebind();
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
            // The result is true from construction until executeBindings resets the flag.
            if(this.dirtyFlags!=0){
                return true;
            }
        }return !!false ;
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
