/*
 * Binds a layout of 31 view slots, three of which hold bindings for included layouts. The public
 * constructor maps views and includes into an array. The private one casts each slot, passes them
 * to ProfileEditBinding, links the three included bindings to this one, clears tags and requests a
 * rebind. invalidateAll(), hasPendingBindings() and executeBindings() each act on this binding's
 * flag and then on the three included bindings in a fixed order, so an included layout's pending
 * work counts as this binding's.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.amcoe2023.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextField;
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextInputLayout;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.toolbar.HDSToolbar;
import com.torritra.theme.views.CustomThemeConstraintLayout;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeRelativeLayout;

public class SignUpBinding extends ProfileEditBinding {
    /**
     * Records which views contain included layouts and which slots receive their bindings;
     * mapBindings() reads it to fill slots 4, 5 and 6.
     */
    public static final IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sIncludes = new IncludedLayouts(31);
        // The view at slot 1 contains the include of layout_language_selection_option, whose
        // binding goes to slot 4; the views at slots 2 and 3 hold the next two includes, bound
        // into slots 5 and 6.
        sIncludes.setIncludes(1, new String[]{"layout_language_selection_option"}, new int[]{4}, new int[]{R.layout.layout_language_selection_option});
        sIncludes.setIncludes(2, new String[]{"layout_signup_header"}, new int[]{5}, new int[]{R.layout.layout_signup_header});
        sIncludes.setIncludes(3, new String[]{"layout_powered_by"}, new int[]{6}, new int[]{R.layout.layout_powered_by});
        // Plain views take slots 7 to 30; slot 0 holds the root relative layout and slots 1 to 3
        // the include containers, none of which are listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relToolbar, 7);
        sViewsWithIds.put(R.id.frmCancel, 8);
        sViewsWithIds.put(R.id.imgClose, 9);
        sViewsWithIds.put(R.id.linEmail, 10);
        sViewsWithIds.put(R.id.edtEmailInputLayout, 11);
        sViewsWithIds.put(R.id.edtEmail, 12);
        sViewsWithIds.put(R.id.linFirstName, 13);
        sViewsWithIds.put(R.id.edtFirstNameInputLayout, 14);
        sViewsWithIds.put(R.id.edtFirstName, 15);
        sViewsWithIds.put(R.id.linLastName, 16);
        sViewsWithIds.put(R.id.edtLastNameInputLayout, 17);
        sViewsWithIds.put(R.id.edtLastName, 18);
        sViewsWithIds.put(R.id.linPassword, 19);
        sViewsWithIds.put(R.id.edtPasswordInputLayout, 20);
        sViewsWithIds.put(R.id.edtPassword, 21);
        sViewsWithIds.put(R.id.linConfirmPassword, 22);
        sViewsWithIds.put(R.id.edtConfirmPasswordInputLayout, 23);
        sViewsWithIds.put(R.id.edtConfirmPassword, 24);
        sViewsWithIds.put(R.id.rvUserConsent, 25);
        sViewsWithIds.put(R.id.checkboxTerms, 26);
        sViewsWithIds.put(R.id.txtTermsAndConditions, 27);
        sViewsWithIds.put(R.id.txtSignUp, 28);
        sViewsWithIds.put(R.id.txtRegistrationLink, 29);
        sViewsWithIds.put(R.id.txtLogin, 30);
    }

    public SignUpBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private SignUpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 3 as localFieldCount makes ViewDataBinding reserve three observable local
        // fields. The included bindings arrive as slots 4, 5 and 6, cast to
        // ConstraintCaptionBinding, TitleImageBinding and BaseImageCaptionBinding.
        super(bindingComponent, root, 3, (CheckBox) bindings[26],
                (HDSLeftIconTextField) bindings[24],
                (HDSLeftIconTextInputLayout) bindings[23],
                (HDSLeftIconTextField) bindings[12],
                (HDSLeftIconTextInputLayout) bindings[11],
                (HDSLeftIconTextField) bindings[15],
                (HDSLeftIconTextInputLayout) bindings[14],
                (HDSLeftIconTextField) bindings[18],
                (HDSLeftIconTextInputLayout) bindings[17],
                (HDSLeftIconTextField) bindings[21],
                (HDSLeftIconTextInputLayout) bindings[20],
                (CustomThemeFrameLayout) bindings[8], (CustomThemeImageView) bindings[9],
                (ConstraintCaptionBinding) bindings[4], (LinearLayout) bindings[22],
                (LinearLayout) bindings[10], (LinearLayout) bindings[13],
                (LinearLayout) bindings[16], (LinearLayout) bindings[19],
                (TitleImageBinding) bindings[5], (CustomThemeRelativeLayout) bindings[0],
                (BaseImageCaptionBinding) bindings[6], (HDSToolbar) bindings[7],
                (RecyclerView) bindings[25], (HDSBodyTextView) bindings[30],
                (HDSBodyTextView) bindings[29], (HDSCustomThemeButton) bindings[28],
                (TextView) bindings[27]);
        // Each included layout binding is told that this binding contains it
        ViewDataBinding languageSelection = this.layoutImg;
        if (languageSelection != null) {
            // setContainedBinding() makes this binding the container, so a rebind request from the
            // included binding is passed up to this one.
            setContainedBinding(languageSelection);
        }
        ((CustomThemeConstraintLayout) bindings[1]).setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        ((LinearLayout) bindings[3]).setTag(null);
        ViewDataBinding signupHeader = this.mainPanel;
        if (signupHeader != null) {
            setContainedBinding(signupHeader);
        }
        // Clears the tag on the rlSignUp field view after mapping; the views in slots 1 to 3 had
        // theirs cleared above.
        this.rlSignUp.setTag(null);
        ViewDataBinding poweredBy = this.sectionProfile;
        if (poweredBy != null) {
            setContainedBinding(poweredBy);
        }
        // Stored under R.id.dataBinding so DataBindingUtil.getBinding(root) finds this instance.
        root.setTag(R.id.dataBinding, this);
        // Runs only after all three included bindings are linked, because invalidateAll() calls
        // into each of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 sets bit 3 only; as with any non-zero value, hasPendingBindings() reports it until
            // executeBindings() resets it.
            this.mDirtyFlags = 8L;
        }
        // Each included binding gets invalidateAll() as well, before requestRebind() is called.
        this.layoutImg.invalidateAll();
        this.mainPanel.invalidateAll();
        this.sectionProfile.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The included bindings are checked outside the lock, one after another, and the first one
        // with pending work ends the check.
        if (this.layoutImg.hasPendingBindings()) {
            return true;
        }
        if (this.mainPanel.hasPendingBindings()) {
            return true;
        }
        if (this.sectionProfile.hasPendingBindings()) {
            return true;
        }
        // False only when this flag is 0 and none of the three included bindings has pending work.
        return false;
    }

    @Override
    public void executeBindings() {
        // Own flags are cleared first, then executeBindingsOn() is called on each included binding in the same
        // order as in invalidateAll().
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // executeBindingsOn() runs the included binding's own binding pass, so one pass here also
        // brings all three included layouts up to date.
        executeBindingsOn(this.layoutImg);
        executeBindingsOn(this.mainPanel);
        executeBindingsOn(this.sectionProfile);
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
