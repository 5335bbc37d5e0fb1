/*
 * Binds a card layout of a masked image, a plain image, two buttons, two text views and nested
 * relative and constraint layouts to CardActionBaseBinding fields. The constructor maps eleven
 * slots, passes ten of them to the base class, clears the root's lookup tag, registers itself on
 * the root and schedules one bind. A bind evaluates nothing: executeBindings just clears the
 * single flag bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.amcoe2023.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;

import com.torritra.theme.views.CustomThemeCardView;

public class DelegateCardBinding extends CardActionBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers follow the order ids are added; slot 0 is the root, which has no entry
        // here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.delegateCardMain, 1);
        sViewsWithIds.put(R.id.relPeopleMain, 2);
        sViewsWithIds.put(R.id.constraintLayout, 3);
        sViewsWithIds.put(R.id.rlView, 4);
        sViewsWithIds.put(R.id.imgDelegate, 5);
        sViewsWithIds.put(R.id.frBookMark, 6);
        sViewsWithIds.put(R.id.frmIndicator, 7);
        sViewsWithIds.put(R.id.ivLive, 8);
        sViewsWithIds.put(R.id.txtName, 9);
        sViewsWithIds.put(R.id.tvDesignation, 10);
    }

    public DelegateCardBinding(DataBindingComponent bindingComponent, View root) {
        // 11 slots: the root at 0 plus ten id-mapped views; no included layouts, so null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private DelegateCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 goes first and slot 1 second, so the cast index, not the parameter position, ties
        // a view to its field. The two HDSCustomThemeButton slots 6 and 7 share a type, so
        // swapping them would compile and still bind the wrong buttons.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[3]
                , (CustomThemeCardView) bindings[1]
                , (HDSCustomThemeButton) bindings[6]
                , (HDSCustomThemeButton) bindings[7]
                , (PorterShapeImageView) bindings[5]
                , (ImageView) bindings[8]
                , (RelativeLayout) bindings[2]
                , (RelativeLayout) bindings[4]
                , (HDSCaptionTextView) bindings[10]
                , (HDSBodyTextView) bindings[9]
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this object later.
        root.setTag(R.id.dataBinding, this);
        // Sets flag 0x1 over the all-ones field default and requests the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Only this binding's own flag counts; there is no included binding to check.
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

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
