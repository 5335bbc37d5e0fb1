/*
 * Builds the date and time picker sheet binding from an inflated root. mapBindings walks the view
 * tree and places each view with an id in its slot, and the private constructor casts the slots to
 * their view types and hands them to CalendarBinding. It then tags the root with this binding and
 * marks it dirty. A later executeBindings clears the dirty flag without touching any view, so
 * hasPendingBindings is true only between construction or invalidateAll and the next
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.amcoe2023.R;
import com.torritra.utils.CalendarView;
import com.torritra.utils.DigitTextView;

/**
 * Binding without variables for the date and time picker layout. All twenty-two mapped slots are
 * handed on.
 */
@SuppressWarnings("unchecked")
public class TimePickerSheetBinding extends CalendarBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 21 and the root takes slot 0, so mapBindings is asked for 22 slots.
        // A new id needs slot 22 and a count of 23.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relNotch, 1);
        sViewsWithIds.put(R.id.linMain, 2);
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.bottomSheetNestedScroll, 4);
        sViewsWithIds.put(R.id.calendarView, 5);
        sViewsWithIds.put(R.id.frmPrevHour, 6);
        sViewsWithIds.put(R.id.imgPrevHour, 7);
        sViewsWithIds.put(R.id.txtHour, 8);
        sViewsWithIds.put(R.id.frmNextHour, 9);
        sViewsWithIds.put(R.id.imgNextHour, 10);
        sViewsWithIds.put(R.id.txtColun, 11);
        sViewsWithIds.put(R.id.frmPrevMinu, 12);
        sViewsWithIds.put(R.id.imgPrevMinute, 13);
        sViewsWithIds.put(R.id.txtMinute, 14);
        sViewsWithIds.put(R.id.frmNextMinu, 15);
        sViewsWithIds.put(R.id.imgNextMinute, 16);
        sViewsWithIds.put(R.id.radioGrpAMPM, 17);
        sViewsWithIds.put(R.id.radioAM, 18);
        sViewsWithIds.put(R.id.radioPM, 19);
        sViewsWithIds.put(R.id.hourPicker, 20);
        sViewsWithIds.put(R.id.minutePicker, 21);
    }
    /**
     * Starts at -1 and is set to 1 by the constructor's invalidateAll. Any nonzero value means a
     * rebind is pending.
     */
    public long mDirtyFlags = -1L;

    @SuppressWarnings("unchecked")
    public TimePickerSheetBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }

    // Receives the views found under the root by mapBindings.
    private TimePickerSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow CalendarBinding's parameter order, not slot order: slot 3, the app bar
        // layout, comes first, and the hour and minute NumberPickers from slots 20 and 21 come
        // last. The slots cast to DigitTextView are the hour and minute texts in slots 8 and 14.
        super(bindingComponent, root, 0, (LinearLayout) bindings[3], (LinearLayout) bindings[0], (NestedScrollView) bindings[4], (CalendarView) bindings[5], (FrameLayout) bindings[9], (FrameLayout) bindings[15], (FrameLayout) bindings[6], (FrameLayout) bindings[12], (ImageView) bindings[10], (ImageView) bindings[16], (ImageView) bindings[7], (ImageView) bindings[13], (RelativeLayout) bindings[2], (RadioButton) bindings[18], (RadioGroup) bindings[17], (RadioButton) bindings[19], (RelativeLayout) bindings[1], (TextView) bindings[11], (DigitTextView) bindings[8], (DigitTextView) bindings[14], (NumberPicker) bindings[20], (NumberPicker) bindings[21]);
        // rightLayout is set inside the super constructor, so its tag can only be cleared after
        // super returns.
        this.rightLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Called last so that the binding is fully built before a rebind is requested.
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
        // Returns true for any id and keeps nothing, so a set variable never reaches the views.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
