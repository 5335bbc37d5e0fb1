/*
 * Binds a participants bottom sheet: a title row with a cancel button, a people-joined caption, a
 * RecyclerView of participants, an available-spots caption and a submit button. The constructor
 * maps these views out of the root into 12 slots and hands them to BaseRecyclerBinding in its
 * parameter order. It then tags the root with this binding and schedules the first rebind. There
 * are no variables, so the dirty flag only tracks whether executeBindings has run since the last
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.amcoe2023.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeLinearLayout;

@SuppressWarnings("unchecked")
public class ParticipantsSheetBinding extends BaseRecyclerBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eleven ids fill slots 1 to 11 and the root fills slot 0, which gives the count of 12
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topNotch, 1);
        sViewsWithIds.put(R.id.linMain, 2);
        sViewsWithIds.put(R.id.titleLayout, 3);
        sViewsWithIds.put(R.id.cancelBtn, 4);
        sViewsWithIds.put(R.id.txtTitle, 5);
        sViewsWithIds.put(R.id.bottomSheetNestedScroll, 6);
        sViewsWithIds.put(R.id.txtPeopleJoined, 7);
        sViewsWithIds.put(R.id.recyclerViewParticipates, 8);
        sViewsWithIds.put(R.id.txtAvailableLayout, 9);
        sViewsWithIds.put(R.id.txtAvailableSpots, 10);
        sViewsWithIds.put(R.id.txtSubmit, 11);
    }
    public long mDirtyFlags = -1L;

    @SuppressWarnings("unchecked")
    public ParticipantsSheetBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    // Receives the views found under the root by mapBindings.
    private ParticipantsSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root from slot 0 is not passed on. The next line casts it to CustomThemeLinearLayout
        // only to clear its tag, so a root of any other type throws ClassCastException there.
        super(bindingComponent, root, 0, (NestedScrollView) bindings[6], (ImageButton) bindings[4], (RelativeLayout) bindings[2], (RecyclerView) bindings[8], (LinearLayout) bindings[3], (CustomThemeLinearLayout) bindings[1], (CustomThemeLinearLayout) bindings[9], (HDSCaptionTextView) bindings[10], (HDSCaptionTextView) bindings[7], (HDSCustomThemeButton) bindings[11], (HDSHeadingTextView) bindings[5]);
        ((CustomThemeLinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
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
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the only thing a rebind does here.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        // The super constructor was given 0 local fields, so no observed field can report a
        // change, and this returns false.
        return false;
    }
}
