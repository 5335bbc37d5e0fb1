/*
 * Binds a list item whose root linear layout holds a themed relative layout, a shaped image, two
 * texts and a themed image. The public constructor maps the six views by id from a static table
 * and passes them to the base in the order it takes. It then tags the root and marks a first pass
 * pending. There are no variables or includes, so the dirty flag only records whether that pass
 * has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemePorterShapeImageView;
import com.torritra.theme.views.CustomThemeRelativeLayout;

public class ProductItemBinding extends ImageCaptionBinding2 {

    /**
     * Created at its declaration, which runs before the static block below fills it, so the puts
     * never see null.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    public ProductItemBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0 plus the five id-mapped views at 1 to 5; no include table is
        // needed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private ProductItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to the base's parameter order: ivMore at slot 5 goes first, then
        // slots 2, 1, 4 and 3.
        super(bindingComponent, root, 0, (CustomThemeImageView) bindings[5], (CustomThemePorterShapeImageView) bindings[2], (CustomThemeRelativeLayout) bindings[1], (HDSCaptionTextView) bindings[4], (HDSBodyTextView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(com.torritra.amcoe2023.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use when
            // writing it.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass; no view is updated from data.
            this.mDirtyFlags = 0L;
        }
    }

    static {
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.llProductAndServiceBackground, 1);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.ivProduct, 2);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.tvProductName, 3);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.tvProductDescription, 4);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.ivMore, 5);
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
