/*
 * Binds a header layout of an image, a heading text view and a body text view inside a
 * RelativeLayout root, with no variables. mapBindings fills four slots, which the private
 * constructor casts into the parent's fields. invalidateAll sets a dirty flag, and executeBindings
 * clears it without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.amcoe2023.R;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;

public class LayoutSignupHeaderBinding extends TitleImageBinding {

    /**
     * Ids take slots 1 to 3 and the root takes slot 0, so the array size passed below is 4.
     */
    public static final SparseIntArray idMap = new SparseIntArray();

    static {
        idMap.put(R.id.imgEventLogo, 1);
        idMap.put(R.id.txtEventName, 2);
        idMap.put(R.id.txtDetail, 3);
    }

    public long dirtyFlags = -1L;

    public LayoutSignupHeaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, idMap));
    }

    // The views are looked up once and handed out by index.
    private LayoutSignupHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's parameters: slot 3, the body text, comes before slot 2, the
        // heading.
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (RelativeLayout) bindings[0],
                (HDSBodyTextView) bindings[3],
                (HDSHeadingTextView) bindings[2]);
        this.container.setTag(null);
        // Stored on the root so DataBindingUtil.getBinding can find this binding from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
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
