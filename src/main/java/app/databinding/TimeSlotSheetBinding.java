/*
 * Builds the binding for a time-slot sheet layout. One lookup over the root fills a 21-slot array
 * from the id table. The private constructor casts each slot and passes them to SheetLayoutBinding
 * in that class's parameter order, then clears the llContainer tag, tags the root with this
 * binding and marks it dirty. The sheet has no variables or observed fields, so executeBindings
 * only resets the dirty flag and setVariable ignores its value.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public class TimeSlotSheetBinding extends SheetLayoutBinding  {

    // Maps the layout's view ids to their index in the bindings array.
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Indices 1 to 20 must stay below 21, the size given to mapBindings; slot 0 is not in the
        // table and is passed to the superclass as a LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.relNotch, 1);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.linMain, 2);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.appBarLayout, 3);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.profileLayout, 4);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.cancelBtn, 5);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.txtTitle, 6);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.divider, 7);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.recyclerViewDate, 8);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.dividerDates, 9);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.bottomSheetNestedScroll, 10);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.txtSelectedTimeSlot, 11);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.txtTimeZone, 12);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.txtNoSlot, 13);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.hrzScrollTimeSlot, 14);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.radioGrpMeetingSlot, 15);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.txtAgendaForMeet, 16);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.linMeetingMsg, 17);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.edtMeetingMsg, 18);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.txtPhysicalMeetError, 19);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.txtSubmit, 20);
    }
    public long mDirtyFlags = -1L;
    /**
     * The null argument to mapBindings means no included layouts are resolved for this sheet.
     */
    public TimeSlotSheetBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Views are looked up once and passed on to the constructor below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }
    private TimeSlotSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow each view's type in the layout, so slot 15 is a RadioGroup and slot 18 an
        // HDSTextAreaTextField; a mismatch throws ClassCastException when this binding is built.
        super(bindingComponent, root, 0, (com.torritra.theme.views.CustomThemeAppBarLayout) bindings[3], (android.widget.LinearLayout) bindings[0], (androidx.core.widget.NestedScrollView) bindings[10], (android.widget.ImageButton) bindings[5], (com.torritra.theme.views.CustomThemeDividerLine) bindings[7], (com.torritra.theme.views.CustomThemeDividerLine) bindings[9], (com.torritra.hdscomponents.edittext.textarea.HDSTextAreaTextField) bindings[18], (android.widget.HorizontalScrollView) bindings[14], (android.widget.RelativeLayout) bindings[2], (com.torritra.hdscomponents.edittext.standard.HDSStandardTextInputLayout) bindings[17], (LinearLayout) bindings[4], (android.widget.RadioGroup) bindings[15], (androidx.recyclerview.widget.RecyclerView) bindings[8], (android.widget.RelativeLayout) bindings[1], (com.torritra.hdscomponents.textview.HDSCaptionTextView) bindings[16], (com.torritra.hdscomponents.textview.HDSCaptionTextView) bindings[13], (android.widget.TextView) bindings[19], (com.torritra.hdscomponents.textview.HDSCaptionTextView) bindings[11], (com.torritra.hdscomponents.button.HDSCustomThemeButton) bindings[20], (com.torritra.hdscomponents.textview.HDSCaptionTextView) bindings[12], (com.torritra.hdscomponents.textview.HDSHeadingTextView) bindings[6]);
        // llContainer is a superclass field that the super call has already assigned, so it can be
        // read here; this clears the tag the view carried in the layout.
        this.llContainer.setTag(null);
        root.setTag(com.torritra.amcoe2023.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check runs under the lock so that a flag written by invalidateAll on another
            // thread is seen here; the flag starts at -1, so this returns true before the first
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        // Setting the flag to 1 before requestRebind asks the base class to schedule
        // executeBindings means a check made in between already reports true.
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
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
