/*
 * Binds a list screen with a sort control, a shimmer list, and an empty-state image and text to
 * the fields of its superclass. Six ids plus the root fill a seven-slot array, which the private
 * constructor casts and passes on in the superclass's order. It then clears the scroll view's tag,
 * stores the binding on the root and invalidates it. The rest keeps only a dirty flag, since no
 * variable or field is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.amcoe2023.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.theme.views.CustomThemeTextView;

public class QnaEmptyBinding extends QnaBindingBase {

    /**
     * Six ids map to slots 1 to 6, and the NestedScrollView root takes slot 0.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.relSort, 1);
        viewIdMap.put(R.id.txtSort, 2);
        viewIdMap.put(R.id.rvQNAState, 3);
        viewIdMap.put(R.id.lnEmptyImage, 4);
        viewIdMap.put(R.id.ivEmptyImage, 5);
        viewIdMap.put(R.id.tvEmptyText, 6);
    }

    public long dirtyFlags = -1L;

    public QnaEmptyBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }
    private QnaEmptyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The txtSort slot is cast to HDSCustomThemeButton and the root to NestedScrollView. The
        // superclass receives them in its own parameter order, not slot order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[4]
            , (NestedScrollView) bindings[0]
            , (RelativeLayout) bindings[1]
            , (ShimmerRecyclerView) bindings[3]
            , (CustomThemeTextView) bindings[6]
            , (HDSCustomThemeButton) bindings[2]
            );
        // Clears the tag on the superclass's qnaScrollView field once mapping is done.
        qnaScrollView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
