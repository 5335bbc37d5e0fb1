/*
 * Binds an exhibitor room card layout of thirteen id-bearing views under a NestedScrollView root,
 * and binds no data. The constructor maps the layout into a fourteen-slot array, casts each slot
 * to its widget type and passes them to PollItemBinding, then tags the root with this binding and
 * schedules a first pass. The dirty flag, guarded by this object's monitor, is set by
 * invalidateAll and cleared by executeBindings, which has nothing else to bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import androidx.recyclerview.widget.RecyclerView;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.amcoe2023.R;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeCardView;

import com.torritra.theme.views.CustomThemeLinearLayout;

public class ExhibitorRoomCardBindingImpl extends PollItemBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    // Index of each view with an id in the bindings array
    static {
        // Index 0 is left for the root view, so the ids start at 1.
        sViewsWithIds.put(R.id.cardRoomMain, 1);
        sViewsWithIds.put(R.id.relMainBorder, 2);
        sViewsWithIds.put(R.id.crdExhibitor, 3);
        sViewsWithIds.put(R.id.imgExhibitorLogo, 4);
        sViewsWithIds.put(R.id.txtRoomName, 5);
        sViewsWithIds.put(R.id.txtStartsAt, 6);
        sViewsWithIds.put(R.id.relProfile, 7);
        sViewsWithIds.put(R.id.imgProfileBg, 8);
        sViewsWithIds.put(R.id.imgRoom, 9);
        sViewsWithIds.put(R.id.tvOpen, 10);
        sViewsWithIds.put(R.id.txtLoungeTableDesc, 11);
        sViewsWithIds.put(R.id.linHosts, 12);
        sViewsWithIds.put(R.id.rvHosts, 13);
    }

    public ExhibitorRoomCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root slot plus thirteen ids; adding an id to the layout means raising this
        // count and adding a matching put above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ExhibitorRoomCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow PollItemBinding's parameter order, not index order: slot 5,
        // txtRoomName, is passed as the HDSHeadingTextView and slot 6, txtStartsAt, as the
        // HDSCaptionTextView; a view whose layout type no longer matches its cast throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (CustomThemeCardView) bindings[1]
            , (CustomThemeCardView) bindings[3]
            , (ImageView) bindings[4]
            , (View) bindings[8]
            , (PorterShapeImageView) bindings[9]
            , (LinearLayout) bindings[12]
            , (CustomThemeLinearLayout) bindings[2]
            , (RelativeLayout) bindings[7]
            , (RecyclerView) bindings[13]
            , (TextView) bindings[10]
            , (HDSBodyTextView) bindings[11]
            , (HDSHeadingTextView) bindings[5]
            , (HDSCaptionTextView) bindings[6]
            );
        ((NestedScrollView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the flag and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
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
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
