/*
 * Binds a card layout with no variables: the root RelativeLayout and ten views found by id are
 * handed to the parent binding as typed fields. The public constructor maps the tree into an
 * 11-slot array and passes the slots up with zero local fields. It then clears the binding tag on
 * cardContent and registers the binding on the root view. invalidateAll sets mDirtyFlags to 1L and
 * requests a rebind, executeBindings resets it to 0, and hasPendingBindings reports whether it is
 * nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeCardView;

public class DorteRexSponsorBinding2 extends EventCardBinding2 {

    /**
     * With no include table, mapBindings creates no child bindings for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.cardSmall, 1);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.rlVBView, 2);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.ivDorteRexBanner, 3);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.tvSponsorCategory, 4);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.lvViewMore, 5);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.lvLogo, 6);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.relDorteRexSponsorImage, 7);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.emptyProfileLogo, 8);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.tvSponsorName, 9);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.ivLive, 10);
    }

    /**
     * -1L sets every bit, so hasPendingBindings already returns true before the constructor's
     * invalidateAll replaces it with 1L; every access runs under this object's lock, since Java
     * does not guarantee that a write to a plain long is atomic.
     */
    public long mDirtyFlags = -1L;

    public DorteRexSponsorBinding2(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DorteRexSponsorBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is registered, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (CustomThemeCardView) bindings[1]
            , (PorterShapeImageView) bindings[8]
            , (HDSCaptionTextView) bindings[10]
            , (AppCompatImageView) bindings[3]
            , (CustomThemeCardView) bindings[6]
            , (HDSCustomThemeButton) bindings[5]
            , (AppCompatImageView) bindings[7]
            , (RelativeLayout) bindings[0]
            , (RelativeLayout) bindings[2]
            , (HDSCaptionTextView) bindings[4]
            , (HDSHeadingTextView) bindings[9]
            );
        this.cardContent.setTag(null);
        // DataBindingUtil.getBinding reads the binding back from this tag on the root.
        root.setTag(com.torritra.amcoe2023.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value is all that hasPendingBindings checks.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and keeps nothing, so no variable reaches the views.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, clearing the flags completes the pass that
            // requestRebind scheduled.
            mDirtyFlags = 0;
        }
    }
}
