package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.torritra.amcoe2023.R;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

/**
 * Binds a layout of six slots, 0..5, with no variables or expressions. Slot 0 is the root, and the
 * remaining views are found by id.
 */
public class MenuItemBinding extends ListItemBinding  {

    public static final SparseIntArray VIEWS = new SparseIntArray();
    static {
        // Slot numbers must stay below 6, the count given to mapBindings.
        VIEWS.put(R.id.view, 1);
                VIEWS.put(R.id.linear, 2);
                VIEWS.put(R.id.imgMenuIcon, 3);
                VIEWS.put(R.id.txtMenuName, 4);
                VIEWS.put(R.id.liveTag, 5);

    }

    /**
     * All bits set until the constructor's invalidateAll replaces the value.
     */
    public long dirtyFlags = -1L;

    public MenuItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEWS));
    }
    private MenuItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observable is ever registered.
        super(bindingComponent, root, 0
            , (CustomThemeImageView) bindings[3]
            , (RelativeLayout) bindings[2]
            , (CustomThemeTextView) bindings[5]
            , (CustomThemeLinearLayout) bindings[0]
            , (HDSBodyTextView) bindings[4]
            , (CustomThemeLinearLayout) bindings[1]
        );
        // The tag is cleared once mapping has read it.
        this.llHeading.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single nonzero bit is enough to report pending work.
                this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the only work, because nothing is bound.
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
