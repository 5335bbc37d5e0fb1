/*
 * Concrete binding for the exhibitor profile edit form. It maps twenty id-tagged views plus the
 * root layout into a 21-slot array and hands them to FormFieldsBinding in the order that
 * constructor expects. It binds no variables, observable fields or included layouts, so after
 * construction its only state is a dirty flag. invalidateAll sets the flag and requests a rebind,
 * hasPendingBindings reads it, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.amcoe2023.R;
import com.torritra.hdscomponents.edittext.prefix.HDSPrefixTextField;
import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField;
import com.torritra.hdscomponents.edittext.textarea.HDSTextAreaTextField;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;

public class ExhibitorProfileEditBinding extends FormFieldsBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        // Each id's number is its slot in the array mapBindings returns. Slot 0 is left for the
        // root, so the highest index, 20, makes the array size 21.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottomSheetNestedScroll, 1);
        sViewsWithIds.put(R.id.profileLayout, 2);
        sViewsWithIds.put(R.id.imgProfileBanner, 3);
        sViewsWithIds.put(R.id.flWeldeTecInformationLogo, 4);
        sViewsWithIds.put(R.id.llViewProfileLogo, 5);
        sViewsWithIds.put(R.id.ivLogo, 6);
        sViewsWithIds.put(R.id.llUploadLogo, 7);
        sViewsWithIds.put(R.id.llProfileBg, 8);
        sViewsWithIds.put(R.id.tvSelectOption, 9);
        sViewsWithIds.put(R.id.llChooseOption, 10);
        sViewsWithIds.put(R.id.tvImage, 11);
        sViewsWithIds.put(R.id.tvVideo, 12);
        sViewsWithIds.put(R.id.tvNone, 13);
        sViewsWithIds.put(R.id.tvUploadSizeInfo, 14);
        sViewsWithIds.put(R.id.edtExhibitorName, 15);
        sViewsWithIds.put(R.id.edtExhibitorDescription, 16);
        sViewsWithIds.put(R.id.edtContactEmailAddress, 17);
        sViewsWithIds.put(R.id.edtPhoneNumber, 18);
        sViewsWithIds.put(R.id.edtAddress, 19);
        sViewsWithIds.put(R.id.llSaveChangesBottomView, 20);
    }

    public ExhibitorProfileEditBinding(DataBindingComponent bindings, View root) {
        // Null means the layout has no included bindings to map.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 21, null, sViewsWithIds));
    }

    // Views are mapped before the superclass receives them
    private ExhibitorProfileEditBinding(DataBindingComponent bindings, View root, Object[] bindings2) {
        // Arguments do not follow slot order. For example, slot 1 (the scroll view) comes first
        // and slot 19 (edtAddress) second. A new view must go where FormFieldsBinding's parameter
        // list expects it, with a matching cast.
        super(bindings, root, 0, (NestedScrollView) bindings2[1], (HDSTextAreaTextField) bindings2[19],
                (HDSSuffixTextField) bindings2[17], (HDSTextAreaTextField) bindings2[16],
                (HDSSuffixTextField) bindings2[15], (HDSPrefixTextField) bindings2[18],
                (CustomThemeFrameLayout) bindings2[4], (AppCompatImageView) bindings2[3],
                (PorterShapeImageView) bindings2[6], (LinearLayout) bindings2[10], (LinearLayout) bindings2[8],
                (CustomThemeFrameLayout) bindings2[20], (LinearLayout) bindings2[7], (LinearLayout) bindings2[5],
                (RelativeLayout) bindings2[2], (HDSBodyTextView) bindings2[11], (HDSBodyTextView) bindings2[13],
                (HDSCaptionTextView) bindings2[9], (HDSBodyTextView) bindings2[14], (HDSBodyTextView) bindings2[12]);
        ((CustomThemeRelativeLayout) bindings2[0]).setTag(null);
        // Lets a later lookup on the root view find this binding instead of creating another.
        root.setTag(R.id.dataBinding, this);
        // Called last so the first rebind sees a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks pending work; 1 replaces the initial -1.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings use, so a flag set on
        // another thread is seen.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so clearing the flag is the whole work.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no change ever triggers a rebind.
        return false;
    }
}
