/*
 * Binding for a user row with rank, avatar, name, designation and points views. It has two
 * rank-and-avatar sets, one of them named for reception, and sits inside a themed RelativeLayout
 * root. The public constructor maps twelve ids plus the root into a thirteen-slot array and passes
 * them to the superclass in its own order. It then clears the tag on infoLayout, registers itself
 * on the root and requests a first pass. There are no expressions, so a pass only clears
 * dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torritra.amcoe2023.R;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeRelativeLayout;

public class UserRankBinding extends AvatarListItemBinding {

    /**
     * Twelve ids map to slots 1 to 12; slot 0 is the tagged root.
     */
    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.relUser, 1);
        sViewIds.put(R.id.bgView, 2);
        sViewIds.put(R.id.linUser, 3);
        sViewIds.put(R.id.frmUserRank, 4);
        sViewIds.put(R.id.txtUserRank, 5);
        sViewIds.put(R.id.imgUser, 6);
        sViewIds.put(R.id.frmUserRankReception, 7);
        sViewIds.put(R.id.txtUserRankReception, 8);
        sViewIds.put(R.id.imgUserReception, 9);
        sViewIds.put(R.id.txtUserName, 10);
        sViewIds.put(R.id.txtFourthUserDesignation, 11);
        sViewIds.put(R.id.txtFourthUserPoints, 12);
    }

    /**
     * Starts at -1 with every bit set, so hasPendingBindings is true until the first pass.
     */
    public long dirtyFlags = -1;

    public UserRankBinding(@Nullable DataBindingComponent bindingComponent,
                           @NonNull View root) {
        // Thirteen slots: the twelve mapped ids and the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewIds));
    }

    private UserRankBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass signature, not slot order. For example, bgView (slot 2)
        // comes first, the root (slot 0) is seventh, and the texts go 11, 12, 10. Both rank frames
        // (slots 4 and 7) are cast to LinearLayout, so the layout must declare them that way or
        // construction throws.
        super(bindingComponent, root, 0
                , (View) bindings[2]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[7]
                , (HDSCustomAvatarCircularImageView) bindings[6]
                , (HDSCustomAvatarCircularImageView) bindings[9]
                , (LinearLayout) bindings[3]
                , (CustomThemeRelativeLayout) bindings[0]
                , (RelativeLayout) bindings[1]
                , (HDSCaptionTextView) bindings[11]
                , (HDSBodyTextView) bindings[12]
                , (HDSBodyTextView) bindings[10]
                , (HDSCaptionTextView) bindings[5]
                , (HDSBodyTextView) bindings[8]);
        // Clears the binding tag on infoLayout once mapping is done.
        this.infoLayout.setTag(null);
        // Registers this binding on the root view.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * There are no expressions, so a pass only marks the binding clean.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * True while dirtyFlags is non-zero.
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
     * No observables are registered, so this returns false and nothing is rebound.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
